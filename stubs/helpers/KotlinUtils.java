package helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

/** Kotlin's String.toInt and coroutine intrinsics under the name app.util.AppUtils uses. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The suspend block as a coroutine on receiver, not started yet; it ends in completion. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2<Object, Object, Object> block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}

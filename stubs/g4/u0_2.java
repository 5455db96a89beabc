package g4;

import kotlin.ResultKt;

/** Kotlin's Result helpers under their shrunk names: w(result) rethrows a failed result's exception. */
public final class u0_2 {
    private u0_2() {
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

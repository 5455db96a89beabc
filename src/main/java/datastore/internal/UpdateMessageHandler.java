/*
 * Shared two-argument handler that receives a message and an optional throwable. It acts only on
 * UpdateMessage, failing its source and ignoring every other message kind, and always returns
 * Unit.
 */
package datastore.internal;

import F5.a0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class UpdateMessageHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final UpdateMessageHandler HANDLER = new UpdateMessageHandler(2);

    public UpdateMessageHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UpdateMessageBase updateMessageBase = (UpdateMessageBase) first;
        Throwable cause = (Throwable) second;
        Intrinsics.checkNotNullParameter(updateMessageBase, "msg");
        if (updateMessageBase instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) updateMessageBase;
            // A null cause becomes a CancellationException, so the source always receives a
            // throwable.
            Throwable failure = cause == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause;
            a0 pending = updateMessage.source;
            F5.n completion = new F5.n(failure, false);
            Object state;
            // fail the waiting update, retrying while the state keeps changing
            do {
                // The loop condition reduces to repeating only while O returns w_2.e. Results c
                // and d, or any other value, end it.
                state = pending.O(pending.A(), completion);
            } while (state != F5.w_2.c && state != F5.w_2.d && state == F5.w_2.e);
        }
        return Unit.INSTANCE;
    }
}

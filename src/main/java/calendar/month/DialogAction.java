/*
 * invoke unboxes its argument as a Boolean and runs action only when it is true, returning Unit in
 * both cases. kind is only stored.
 */
package calendar.month;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A dialog's answer: once the user confirms (true), runs the action the dialog was asked for.
 */
public final class DialogAction implements Function1<Object, Object> {
    public final Function0<Object> action;
    public final int kind;

    public DialogAction(Function0<Object> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object confirmed) {
        // The cast and unboxing require a non-null Boolean; a null argument throws
        // NullPointerException.
        if ((Boolean) confirmed) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}

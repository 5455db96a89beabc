package calendar.month;

import kotlin.Unit;

/**
 * A dialog's answer: once the user confirms (true), runs the action the dialog was asked for.
 */
public final class DialogAction implements v5.l_2 {
    public final v5.a_2 action;
    public final int kind;

    public DialogAction(v5.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object g(Object confirmed) {
        if ((Boolean) confirmed) {
            action.b();
        }
        return Unit.INSTANCE;
    }
}

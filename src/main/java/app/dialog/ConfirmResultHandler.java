/*
 * Takes the Boolean result of the event editor's permission request. A grant saves the event off
 * the main thread and passes on the old repeat state. A denial opens a confirm dialog whose action
 * is a SaveCallback with code 5.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.reminder.CalendarUtils;

/**
 * Saves the event in the background once the permission is granted,
 * otherwise shows an explanation dialog.
 */
public final class ConfirmResultHandler implements Function1<Object, Object> {
    public final EventEditFragment editor;
    /**
     * Whether the event repeated before editing; it is only passed to the background save.
     */
    public final boolean isRecurring;

    public ConfirmResultHandler(EventEditFragment targetFragment, boolean repeatable) {
        editor = targetFragment;
        isRecurring = repeatable;
    }

    @Override
    public final Object invoke(Object input) {
        boolean granted = (Boolean) input;
        EventEditFragment editor = this.editor;
        if (granted) {
            boolean isRecurring = this.isRecurring;
            CalendarUtils.runOffMainThread(new SaveInBackground(editor, isRecurring));
        } else {
            base.BaseActivity activity = editor.M();
            // The message is loaded before the dialog is built, and the check throws if the lookup
            // returns null.
            String text = editor.p(2131952006);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            SaveCallback onConfirm = new SaveCallback(editor, 5);
            new ConfirmDialog(activity, text, 2131951654, 2131951995, 2131951692, onConfirm);
        }
        return Unit.INSTANCE;
    }
}

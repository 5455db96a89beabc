/*
 * Builds and shows an AlertDialog in one constructor call and keeps the shown dialog in a public
 * field, so the caller can close it later.
 */
package app.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * Asks the user to confirm: shows the message (the string messageId when message is empty) with a
 * positive and a negative button, and shows itself. Only the positive button calls back, with
 * true.
 */
public final class ConfirmDialog {
    public final AlertDialog dialog;

    public ConfirmDialog(Activity activity, String message, int messageId, int positiveId, int negativeId, Function1 callback) {
        // Only a positive tap calls back; the negative button and any cancel just close the
        // dialog, and the callback is not told.
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage(message.isEmpty() ? activity.getString(messageId) : message)
                .setPositiveButton(positiveId, (dialogInterface, which) -> callback.invoke(Boolean.TRUE))
                .setNegativeButton(negativeId, null)
                .show();
    }
}

package base;

// Stand-in for androidx.appcompat's AlertDialog as the shrunk code reaches into it: the dialog and
// the fields of its AlertController (custom view, message view).

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** Holds an alert dialog whose controller fields are set before it is shown. */
public class DialogHolder {
    public final ControlledDialog dialog;

    public DialogHolder(Context context) {
        dialog = new ControlledDialog(context);
    }

    /** An AlertDialog that takes its custom view from the controller when it is created. */
    public static class ControlledDialog extends AlertDialog {
        public final Controller controller = new Controller();

        public ControlledDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            if (controller.customView != null) {
                setView(controller.customView);
            }
            super.onCreate(savedInstanceState);
        }
    }

    /** The controller fields the code sets. */
    public static class Controller {
        public View customView;
        /**
         * The stub reads neither hasCustomView nor messageView, while AppCompat's AlertController
         * finds its own message view when it installs its content.
         */
        public boolean hasCustomView;
        public TextView messageView;
    }
}

package A;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** appcompat's AppCompatDialog under its shrunk name. */
public class M_2 extends AppCompatDialog {
    public M_2(Context context) {
        super(context);
    }
}

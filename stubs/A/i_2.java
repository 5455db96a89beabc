package A;

import android.content.Context;

/**
 * appcompat's AlertDialog under its shrunk name, kept below M_2 (AppCompatDialog) as the shrunk
 * code has it; its content is the view it is given.
 */
public class i_2 extends M_2 {
    public i_2(Context context) {
        super(context);
    }
}

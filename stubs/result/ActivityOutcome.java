package result;

import android.content.Intent;

// Stand-in for androidx activity's ActivityResult, as SwitchHolder names it.

/** A launched activity's result code and data. */
public class ActivityOutcome {
    public int resultCode;
    public Intent data;
}

package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's search bar. onTextChanged, when set, receives the typed search text.
 */
public class MySearchMenu extends RelativeLayout {
    public Function1<String, Unit> onTextChanged;

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

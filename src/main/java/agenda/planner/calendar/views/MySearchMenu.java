/*
 * Search bar view that inflates its own layout, wraps the inflated children in a binding and
 * reports every edit of the input as the full current text.
 */
package agenda.planner.calendar.views;

import kotlin.jvm.functions.Function1;
import agenda.planner.calendar.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.binding.SearchBarBinding;
import app.callbacks.UiUpdateCallback;

/**
 * The main screen's search bar: its layout is search_bar (binding). Each change of the typed
 * text goes to onTextChanged, when set, through UiUpdateCallback kind 11.
 */
public class MySearchMenu extends RelativeLayout {
    public Function1<Object, Object> onTextChanged;
    public final SearchBarBinding binding;

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view, so the findViewById calls below must come
        // after it or they would find nothing.
        inflate(context, R.layout.search_bar, this);
        binding = new SearchBarBinding(findViewById(R.id.search_bar_root), findViewById(R.id.search_bar_layout),
                findViewById(R.id.search_bar_input_layout), findViewById(R.id.search_bar_input),
                findViewById(R.id.search_bar_icon), findViewById(R.id.search_bar_empty));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // A new callback is built for each change and given the whole text, not just the
                // changed span; text set from code fires it as well.
                new UiUpdateCallback(11, MySearchMenu.this).invoke(text.toString());
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
    }
}

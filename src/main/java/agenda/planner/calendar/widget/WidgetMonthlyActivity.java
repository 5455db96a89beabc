package agenda.planner.calendar.widget;

import ads.BaseAdActivity;

/**
 * Configuration screen of the monthly widget. Its binding is built by BindingFactory.
 */
public class WidgetMonthlyActivity extends BaseAdActivity {
    /** The widget background's opacity, 0 (clear) to 1, as the seek bar sets it. */
    public float backgroundAlpha;

    /**
     * Shows the background at backgroundAlpha on the widget preview; the preview comes with the
     * widget configuration, until then there is nothing to repaint.
     */
    public void updateBackground() {
    }

    /** BindingFactory's variant for this screen: any value past 3 selects it. */
    public static final int DEFAULT_MODE = 4;

    /** This screen's views (app.binding.ThemeSettingsBinding), bound on first use. */
    public final kotlin.Lazy binding = com.bumptech.glide.c_2.A(kotlin.LazyThreadSafetyMode.NONE, new app.callbacks.BindingFactory(this, DEFAULT_MODE));

    public final app.binding.ThemeSettingsBinding getBinding() {
        return (app.binding.ThemeSettingsBinding) binding.getValue();
    }
}

package agenda.planner.calendar.widget;

import ads.BaseAdActivity;

/**
 * Configuration screen of the date widget. Its binding is built by BindingFactory.
 */
public class WidgetDateActivity extends BaseAdActivity {
    /** The widget background's opacity, 0 (clear) to 1, as the seek bar sets it. */
    public float backgroundAlpha;

    /**
     * Shows the background at backgroundAlpha on the widget preview; the preview comes with the
     * widget configuration, until then there is nothing to repaint.
     */
    public void updateBackground() {
    }
}

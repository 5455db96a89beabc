/*
 * Sets up the event-list widget's configuration screen. onCreate reads the widget id and the
 * stored widget colours, splits the background into an opaque colour plus an opacity, loads the
 * last used period, and then wires the seek bar and four click listeners. The fields bgColor,
 * bgAlpha, textColor and selectedPeriod are the state those listeners change. updatePeriod,
 * updateBgColor and updateTextColor redraw from those fields, and every view access goes through
 * getBinding.
 */
package agenda.planner.calendar.widget;

import agenda.planner.calendar.R;

import ads.BaseAdActivity;

import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.binding.WidgetConfigListBinding;
import app.callbacks.BindingFactory;
import app.reminder.AdsHelper;
import app.util.AppUtils;
import app.widget.ui.WidgetListCallback;
import app.widget.ui.WidgetListClickListener;

import com.google.android.gms.internal.measurement.D_2;

/**
 * Configuration screen of the event list widget, opened when the widget is placed: the period of
 * coming events it lists (a preset or a custom one), the background and text colours (the two
 * swatches open pickers), the background's opacity, and save. Opened from the settings with
 * "is_customizing_colors", it shows the colours only. Its binding is built by BindingFactory.
 */
public class WidgetListActivity extends BaseAdActivity {
    /** Read by the widget callbacks and EventSelector so that this class is loaded first. */
    public static int initMarker;
    /** The period of a widget that has none saved yet, until one is saved ("last_used_event_span"). */
    public static final int DEFAULT_PERIOD = 2592000;
    /** The widget background's opacity, 0 (clear) to 1, as the seek bar sets it. */
    public float bgAlpha;
    /**
     * Id of the widget being configured, or AppWidgetManager.INVALID_APPWIDGET_ID when the intent
     * carries none.
     */
    public int widgetId;
    /**
     * Always held opaque; the stored colour's alpha lives in bgAlpha instead, and the two are
     * joined again only in finalBgColor.
     */
    public int bgColor;
    public int textColor;
    /** bgColor at bgAlpha: the background that is saved. */
    public int finalBgColor;
    /** The span of coming events the widget lists, in seconds (-1: the rest of today). */
    public int selectedPeriod;

    /**
     * LazyThreadSafetyMode.NONE means first access takes no lock, so this is for the UI thread
     * only. The value built by BindingFactory variant 3 must be a WidgetConfigListBinding, or
     * getBinding's cast fails.
     */
    public final kotlin.Lazy binding = com.bumptech.glide.c_2.A(kotlin.LazyThreadSafetyMode.NONE, new BindingFactory(this, 3));

    public final WidgetConfigListBinding getBinding() {
        return (WidgetConfigListBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving without saving cancels the placing of the widget.
        setResult(RESULT_CANCELED);
        WidgetConfigListBinding views = getBinding();
        setContentView(views.rootLayout);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        D_2 config = AdsHelper.prefsHolder(this);
        // Example: a stored colour with alpha 128 gives an opaque bgColor and bgAlpha 128 / 255 ≈
        // 0.502. The seek bar then shows 50, and updateBgColor rebuilds the alpha as round(0.502 *
        // 255) = 128.
        bgColor = ColorUtils.setAlphaComponent(config.r(), 255);
        bgAlpha = Color.alpha(config.r()) / 255f;
        textColor = config.getWidgetTextColor();
        updatePeriod(config.getPrefs().getInt("last_used_event_span", DEFAULT_PERIOD));
        if (getIntent().getBooleanExtra("is_customizing_colors", false)) {
            views.emptyLayout.setVisibility(View.GONE);
        }
        // The progress is set before AppUtils.setSeekBarListener installs the callback, so this
        // initial value reaches no WidgetListCallback.
        views.seekBar.setProgress(Math.round(bgAlpha * 100));
        AppUtils.setSeekBarListener(views.seekBar, new WidgetListCallback(this, 1));
        // The four views share one listener class, told apart by index 0 to 3: emptyLayout,
        // actionButton, the background swatch iconView and the text swatch backIcon.
        views.emptyLayout.setOnClickListener(new WidgetListClickListener(this, 0));
        views.actionButton.setOnClickListener(new WidgetListClickListener(this, 1));
        views.iconView.setOnClickListener(new WidgetListClickListener(this, 2));
        views.backIcon.setOnClickListener(new WidgetListClickListener(this, 3));
        updateBgColor();
        updateTextColor();
    }

    /** Takes the period (seconds, -1 the rest of today) and shows it. */
    public void updatePeriod(int period) {
        selectedPeriod = period;
        getBinding().emptySubtitle.setText(getPeriodText(period));
    }

    /** The label of a period: "Today only", or its length such as "1 week" or "30 days". */
    public String getPeriodText(int period) {
        // -1 is the only special value; every other period, including 0, goes to
        // AdsHelper.formatSeconds.
        return period == -1 ? getString(R.string.today_only) : AdsHelper.formatSeconds(this, period);
    }

    /** Shows the background colour at bgAlpha on the preview, and keeps it as finalBgColor. */
    public void updateBgColor() {
        // Only the preview listView gets the translucent colour. The swatch gets opaque bgColor,
        // so it still shows the hue at opacity 0, when finalBgColor is fully clear.
        finalBgColor = ColorUtils.setAlphaComponent(bgColor, Math.round(bgAlpha * 255));
        getBinding().listView.setBackgroundColor(finalBgColor);
        getBinding().iconView.setBackgroundColor(bgColor);
    }

    /** Shows the text colour on its swatch. */
    public void updateTextColor() {
        getBinding().backIcon.setBackgroundColor(textColor);
    }
}

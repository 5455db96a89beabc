/*
 * Activity that configures a date widget. onCreate loads the colours, fills the preview with
 * today's date and wires the seek bar and three tappable views. updateBgColor and updateTextColor
 * repaint the preview from the fields whenever they change. The background colour is kept split
 * into an opaque bgColor and a separate backgroundAlpha.
 */
package agenda.planner.calendar.widget;

import ads.BaseAdActivity;

import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.graphics.ColorUtils;

import app.binding.WidgetConfigDateBinding;
import app.callbacks.BindingFactory;
import app.callbacks.UiUpdateCallback;
import app.reminder.AdsHelper;
import app.util.AppUtils;
import app.widget.ui.DateWidgetClickListener;

import com.google.android.gms.internal.measurement.D_2;

import org.joda.time.DateTime;

/**
 * Configuration screen of the date widget, opened when the widget is placed: a preview of today's
 * date, the background and text colours (the two swatches open pickers), the background's
 * opacity, and save. Its binding is built by BindingFactory.
 */
public class WidgetDateActivity extends BaseAdActivity {
    /** Read by the widget callbacks so that this class is loaded first. */
    public static int initMarker;
    /** The widget background's opacity, 0 (clear) to 1, as the seek bar sets it. */
    public float backgroundAlpha;
    public int widgetId;
    public int bgColor;
    public int textColor;
    /** bgColor at backgroundAlpha: the background that is saved. */
    public int finalBgColor;

    public final kotlin.Lazy binding = com.bumptech.glide.c_2.A(kotlin.LazyThreadSafetyMode.NONE, new BindingFactory(this, 2));

    public final WidgetConfigDateBinding getBinding() {
        return (WidgetConfigDateBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving without saving cancels the placing of the widget.
        setResult(RESULT_CANCELED);
        WidgetConfigDateBinding views = getBinding();
        setContentView(views.rootLayout);
        // A launch without a widget id leaves widgetId at INVALID_APPWIDGET_ID.
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        D_2 config = AdsHelper.prefsHolder(this);
        // config.r() is split in two: bgColor is its colour at full alpha and backgroundAlpha its
        // alpha as a fraction, so 0x80FF0000 gives 0xFFFF0000 and 128/255, about 0.502.
        bgColor = ColorUtils.setAlphaComponent(config.r(), 255);
        backgroundAlpha = Color.alpha(config.r()) / 255f;
        textColor = config.getWidgetTextColor();
        DateTime today = new DateTime();
        views.titleText.setText(String.valueOf(today.getDayOfMonth()));
        views.subtitleText.setText(today.dayOfWeek().getAsText());
        // The fraction becomes a percent for the seek bar, so 0.502 shows as 50.
        views.seekBar.setProgress(Math.round(backgroundAlpha * 100));
        AppUtils.setSeekBarListener(views.seekBar, ((kotlin.jvm.functions.Function1<Object, ?>) new UiUpdateCallback(12, this))::invoke);
        views.saveButton.setOnClickListener(new DateWidgetClickListener(this, 0));
        // iconView and deleteIcon also serve as the background and text colour swatches, which the
        // two update methods repaint.
        views.iconView.setOnClickListener(new DateWidgetClickListener(this, 1));
        views.deleteIcon.setOnClickListener(new DateWidgetClickListener(this, 2));
        // Called last, after the fields are loaded, so the preview starts with the loaded colours.
        updateBgColor();
        updateTextColor();
    }

    /** Shows the background colour at backgroundAlpha on the preview, and keeps it as finalBgColor. */
    public void updateBgColor() {
        // Alpha is rebuilt from the fraction, so 0.502 gives round(128.0) = 128 and the loaded
        // colour comes back unchanged.
        finalBgColor = ColorUtils.setAlphaComponent(bgColor, Math.round(backgroundAlpha * 255));
        getBinding().contentLayout.setBackgroundColor(finalBgColor);
        // The swatch shows the colour without its opacity.
        getBinding().iconView.setBackgroundColor(bgColor);
    }

    /** Shows the text colour on the preview. */
    public void updateTextColor() {
        getBinding().titleText.setTextColor(textColor);
        getBinding().subtitleText.setTextColor(textColor);
        getBinding().deleteIcon.setBackgroundColor(textColor);
    }
}

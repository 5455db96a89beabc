/*
 * Sets up the monthly widget's configuration screen. onCreate loads the widget id and stored
 * colours, splits the background into opaque bgColor and backgroundAlpha, wires the seek bar and
 * three click listeners, then draws the swatches and the month preview. updateBgColor recomputes
 * finalBgColor from bgColor and backgroundAlpha. refreshPreview rebuilds the title, the weekday
 * letters and a 42-cell day grid from MyWidgetMonthlyProvider.referenceDate and textColor.
 */
package agenda.planner.calendar.widget;

import ads.BaseAdActivity;

import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.binding.WidgetMonthPreviewBinding;
import app.callbacks.UiUpdateCallback;
import app.reminder.AdsHelper;
import app.util.AppUtils;
import app.widget.ui.MonthlyWidgetClickListener;

import calendar.month.EventDateFormat;

import com.google.android.gms.internal.measurement.D_2;

import org.joda.time.DateTime;

/**
 * Configuration screen of the monthly widget, opened when the widget is placed: a preview of the
 * month, the background and text colours (the two swatches open pickers), the background's
 * opacity, and save. Its binding is built by BindingFactory.
 */
public class WidgetMonthlyActivity extends BaseAdActivity {
    /** Read by the widget callbacks so that this class is loaded first. */
    public static int initMarker;
    /** The widget background's opacity, 0 (clear) to 1, as the seek bar sets it. */
    public float backgroundAlpha;
    public int widgetId;
    /**
     * Kept opaque; the stored alpha goes to backgroundAlpha, so a stored alpha of 255 gives
     * backgroundAlpha 1.0 and a seek bar at 100.
     */
    public int bgColor;
    public int textColor;
    /** bgColor at backgroundAlpha: the background that is saved. */
    public int finalBgColor;

    /** BindingFactory's variant for this screen: any value past 3 selects it. */
    public static final int DEFAULT_MODE = 4;

    /** This screen's views (app.binding.WidgetConfigMonthlyBinding), bound on first use. */
    public final kotlin.Lazy binding = com.bumptech.glide.c_2.A(kotlin.LazyThreadSafetyMode.NONE, new app.callbacks.BindingFactory(this, DEFAULT_MODE));

    public final app.binding.WidgetConfigMonthlyBinding getBinding() {
        return (app.binding.WidgetConfigMonthlyBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving without saving cancels the placing of the widget.
        setResult(RESULT_CANCELED);
        setContentView(getBinding().rootLayout);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        D_2 config = AdsHelper.prefsHolder(this);
        bgColor = ColorUtils.setAlphaComponent(config.r(), 255);
        backgroundAlpha = Color.alpha(config.r()) / 255f;
        textColor = config.getWidgetTextColor();
        getBinding().seekBar.setProgress(Math.round(backgroundAlpha * 100));
        // UiUpdateCallback variant 13 is passed through its invoke method as the seek bar
        // callback. The progress set just above is already in place before it is attached.
        AppUtils.setSeekBarListener(getBinding().seekBar, ((kotlin.jvm.functions.Function1<Object, ?>) new UiUpdateCallback(13, this))::invoke);
        getBinding().confirmButton.setOnClickListener(new MonthlyWidgetClickListener(this, 0));
        // iconView is drawn in bgColor and closeIcon in textColor, so these two listeners sit on
        // the background and text swatches.
        getBinding().iconView.setOnClickListener(new MonthlyWidgetClickListener(this, 1));
        getBinding().closeIcon.setOnClickListener(new MonthlyWidgetClickListener(this, 2));
        updateBgColor();
        updateTextColor();
        // Runs after the colours are loaded because the preview reads textColor directly.
        refreshPreview();
    }

    /** Shows the background colour at backgroundAlpha on the preview, and keeps it as finalBgColor. */
    public void updateBgColor() {
        finalBgColor = ColorUtils.setAlphaComponent(bgColor, Math.round(backgroundAlpha * 255));
        getBinding().contentBinding.rootLayout.setBackgroundColor(finalBgColor);
        getBinding().iconView.setBackgroundColor(bgColor);
    }

    /** Shows the text colour on its swatch. */
    public void updateTextColor() {
        // Only the swatch changes here; the preview's texts keep their old colour until
        // refreshPreview runs again.
        getBinding().closeIcon.setBackgroundColor(textColor);
    }

    /**
     * Draws the preview of the month of MyWidgetMonthlyProvider.referenceDate in the text colour:
     * its title, the day letters and the 42 days from the week of its first day (other months'
     * days faded).
     */
    public void refreshPreview() {
        WidgetMonthPreviewBinding preview = getBinding().contentBinding;
        // Start of the 1st of the reference month; every date in the preview is derived from it.
        DateTime first = MyWidgetMonthlyProvider.referenceDate.withDayOfMonth(1).withTimeAtStartOfDay();
        preview.labelOne.setText(EventDateFormat.getMonthTitle(this, first.toString(EventDateFormat.DAY_CODE_PATTERN)));
        preview.labelOne.setTextColor(textColor);
        TextView[] letters = {preview.footerBinding.dayLabel1, preview.footerBinding.dayLabel2, preview.footerBinding.dayLabel3,
                preview.footerBinding.dayLabel4, preview.footerBinding.dayLabel5, preview.footerBinding.dayLabel6, preview.footerBinding.dayLabel7};
        for (int i = 0; i < 7; i++) {
            // The value AdsHelper.getDayType gives for column i is used as a Joda day of the week,
            // so it must be 1 to 7 or withDayOfWeek throws. Only the first letter of the short
            // name is shown.
            letters[i].setText(first.withDayOfWeek(AdsHelper.getDayType(this, i)).dayOfWeek().getAsShortText().substring(0, 1));
            letters[i].setTextColor(textColor);
        }
        // Steps back getFirstDayOffset days so the grid begins in the first column's weekday. With
        // an offset of 3 and a 31-day month, cells 3 to 33 hold the month and the other 11 cells
        // are faded.
        DateTime day = first.minusDays(AdsHelper.getFirstDayOffset(this, first));
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            // The 42 day cells have consecutive ids, the first one's in the first cell.
            LinearLayout cell = preview.rootLayout.findViewById(2131362029 + i);
            TextView number = new TextView(this);
            number.setText(String.valueOf(day.getDayOfMonth()));
            // Only the month number is compared, since 42 days starting near the 1st can't reach
            // the same month of another year. Days of other months get alpha 128, which replaces
            // textColor's own alpha.
            number.setTextColor(day.getMonthOfYear() == first.getMonthOfYear() ? textColor : ColorUtils.setAlphaComponent(textColor, 128));
            // Clearing first keeps repeated refreshes from stacking numbers in a cell.
            cell.removeAllViews();
            cell.addView(number);
        }
    }
}

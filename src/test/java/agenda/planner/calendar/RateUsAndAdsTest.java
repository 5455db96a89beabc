/*
 * Covers the rate-us dialog, whose stars fill up to the one tapped and whose positive button opens
 * the store, falling back to a web page when market links have no handler. It also covers ad
 * handling when unit ids are configured but no ad is ever served: the app still reaches the main
 * screen, saves events, hides ad areas and survives a return from the background. Ad unit ids are
 * written to the "iCalendarApp" preferences before the app starts. The static fields of
 * BaseAdActivity are set directly to force the counted interstitial branch.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.BaseAdActivity;

import app.binding.FragmentEventEditBinding;
import app.binding.SettingsFormBinding;
import app.dialog.RadioDialog;
import app.dialog.RateUsDialog;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RateUsAndAdsTest {
    /**
     * The star ids in order, so index i is star i + 1.
     */
    private static final int[] STARS = {R.id.rate_us_star_1, R.id.rate_us_star_2, R.id.rate_us_star_3, R.id.rate_us_star_4, R.id.rate_us_star_5};

    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void thirdStarThenRateNowOpensTheStorePage() {
        MainActivity main = (MainActivity) AppRunner.start();
        SettingsFormBinding form = SettingsTest.openSettings(main);
        RateUsDialog dialog = openRateUs(form);
        dialog.findViewById(R.id.rate_us_star_3).performClick();
        // After tapping star 3, indices 0 to 2 must show the filled image and indices 3 and 4 the
        // empty one, compared by the drawable's source resource id.
        for (int i = 0; i < STARS.length; i++) {
            ImageView star = dialog.findViewById(STARS[i]);
            assertEquals(i < 3 ? R.drawable.rate_star_filled : R.drawable.rate_star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        dialog.findViewById(R.id.dialog_positive_button).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=agenda.planner.calendar", store.getDataString());

        // With no app for market links, the store's web page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=agenda.planner.calendar"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // The first dialog closed when its button was pressed, so a new one is opened.
        openRateUs(form).findViewById(R.id.dialog_positive_button).performClick();
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void withEveryAdIdSetNoAdIsServedAndTheAppGoesOn() {
        SharedPreferences.Editor ids = RuntimeEnvironment.getApplication().getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"g_open_splash", "g_open", "g_intertitial", "fb_intertitial", "g_native", "g_native_small", "g_banner", "fb_native_banner"}) {
            ids.putString(key, "unit-" + key);
        }
        // commit writes synchronously, so the ids are in place before the app reads them at
        // launch.
        ids.commit();
        Activity shown = AppRunner.start();
        // The first activity shown must be MainActivity even though an app-open ad id is set.
        assertTrue(shown instanceof MainActivity);
        MainActivity main = (MainActivity) shown;

        FragmentEventEditBinding editor = NewEventTest.openNewEvent(main);
        // With no ad delivered, the editor ends with switchLayout hidden.
        assertTrue(AppRunner.until(() -> editor.switchLayout.getVisibility() == View.GONE));
        int day = DateTime.now().getDayOfMonth() == 10 ? 11 : 10;
        editor.searchInput.setText("Dentist");
        NewEventTest.pickStartDay(editor, day);
        editor.valueText.performClick();
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Dentist").size() == 1));

        ((ViewGroup) NewEventTest.labelsOn(day, "Dentist").get(0).getParent()).performClick();
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof RadioDialog));
        RadioGroup events = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        assertTrue(((RadioButton) events.getChildAt(0)).getText().toString().endsWith("Dentist"));
        ShadowDialog.getLatestDialog().dismiss();

        SettingsFormBinding settings = SettingsTest.openSettings(main);
        assertTrue(AppRunner.until(() -> settings.secondSection.getVisibility() == View.GONE));

        // Leaving the app and coming back: the app-open ad is asked for, none comes, the screen stays.
        ActivityController<? extends Activity> screen = AppRunner.controller;
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        // ProcessLifecycleOwner sends its stop only after a delay, so one second of idling lets
        // the process lifecycle fall to CREATED before the screen returns.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        screen.start().resume();
        AppRunner.settle();
        assertEquals(Lifecycle.State.RESUMED, process.getCurrentState());
        // Returning must start no other activity and must not finish the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theCountedCallAsksFacebookAndItsNativeBannerLoadEndsHidden() {
        SharedPreferences.Editor ids = RuntimeEnvironment.getApplication().getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"g_intertitial", "fb_intertitial", "fb_native_banner"}) {
            ids.putString(key, "unit-" + key);
        }
        ids.commit();
        MainActivity main = (MainActivity) AppRunner.start();
        assertTrue(BaseAdActivity.hasNetwork);
        // Every adFrequency-th call tries an interstitial; with no AdMob ad Facebook is asked.
        BaseAdActivity.preferAdmob = false;
        BaseAdActivity.admobFailed = false;
        BaseAdActivity.adCounter = BaseAdActivity.adFrequency - 1;
        assertNull(BaseAdActivity.adManager.facebookInterstitial);
        boolean[] ran = {false};
        main.showInterstitialThen(main, () -> ran[0] = true);
        // The callback must already have run when showInterstitialThen returns, even though no ad
        // was shown.
        assertTrue(ran[0]);
        assertNotNull(BaseAdActivity.adManager.facebookInterstitial);

        // A detached layout serves as the banner slot; once its load ends without an ad, the slot
        // must be GONE.
        RelativeLayout slot = new RelativeLayout(main);
        main.showFacebookNativeBanner(slot);
        AppRunner.settle();
        assertEquals(View.GONE, slot.getVisibility());
    }

    private static RateUsDialog openRateUs(SettingsFormBinding form) {
        // eighthText in settings opens the rate-us dialog, which is then taken as the latest
        // dialog.
        form.eighthText.performClick();
        return (RateUsDialog) ShadowDialog.getLatestDialog();
    }
}

/*
 * Settings screen for the theme and reminder options. onCreateView inflates the layout, throws as
 * soon as any required child view is missing, and stores the views in binding. onViewCreated then
 * loads the stored colors, registers two themes, selects the one whose colors match, and wires
 * every switch and row. Choosing a theme goes through selectTheme, which copies that theme's
 * colors into the fields, saves them to preferences, repaints the form through updateColors and
 * refreshes the host activity. The color fields and binding are shared by all these methods, and
 * binding is set only from onCreateView until A() clears it.
 */
package app.dialog;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.MyTheme;
import agenda.planner.calendar.views.MyTextView;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.SettingsFormBinding;
import app.callbacks.CalendarImportHandler;
import app.calendar.ui.ClickActionListener;
import app.collections.ArrayUtils;
import app.fragment.BaseFragment;
import androidx.fragment.app.FragmentActivity;
import app.reminder.CalendarUtils;
import app.prefs.PreferenceWriter;
import app.reminder.AdsHelper;
import app.ui.common.AppUtils;
import consent.ConsentHub;
import consent.ConsentInfo;
import consent.InstanceProvider;
import app.theme.ThemeColors;
import util.ViewFinder;
import visibility.ViewUtils;
import calendar.month.BaseActivity;

/**
 * Settings form showing the theme choice and reminder switches. It builds its two themes in
 * onViewCreated and saves the chosen theme's colors to preferences.
 */
public final class SettingsFragment extends BaseFragment {
   public final CalendarImportHandler callback;
   public final int secondThemeKey;
   /**
    * Insertion order is kept, so matching and label lookup always visit key 0 before
    * secondThemeKey.
    */
   public final LinkedHashMap<Integer, MyTheme> themes;
   /**
    * Holds every view of the form. The methods that touch views read it without a null check, so
    * they must run while it is set.
    */
   public SettingsFormBinding binding;
   /**
    * The nine color fields form the working palette. They stay 0 until onViewCreated loads them
    * from preferences, selectTheme overwrites them from a theme's resources, and updateColors
    * paints from them.
    */
   public int textColor;
   public int backgroundColor;
   public int bottomNavigationColor;
   public int itemColor;
   public int itemSecondColor;
   public int dialogBackgroundColor;
   public int dialogLineColor;
   public int primaryColor;
   public int accentColor;
   /**
    * A key of themes, not a list position.
    */
   public int selectedThemeIndex;

   /**
    * themes starts empty and is filled only in onViewCreated. Until then getThemeLabel returns its
    * fallback and selectTheme finds no theme.
    */
   public SettingsFragment(CalendarImportHandler callback) {
      this.callback = callback;
      // Fixed key for the second theme. The first theme always uses key 0.
      this.secondThemeKey = 1;
      this.themes = new LinkedHashMap<>();
   }

   @Override
   public final void A() {
      // Marks the lifecycle call as handled without calling the super implementation.
      this.b0 = true;
      // Views are released here. Any later call to updateColors or selectTheme would dereference a
      // null binding.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      // super.onResume must run first, because the fragment framework requires the super call in
      // this lifecycle method.
      super.onResume();
      BaseActivity activity = (BaseActivity) this.requireActivity();
      BaseActivity.setupBottomSheet(this.E0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      // attachToRoot is false because the fragment framework attaches the returned view to the
      // container itself.
      View view = inflater.inflate(2131558480, group, false);
      // The casts trust the layout's view types. A view found with the wrong type throws
      // ClassCastException here rather than the missing-view error.
      MyTextView actionText1 = (MyTextView) ViewFinder.findChildViewById(view, 2131361881);
      if (actionText1 == null) {
         // Every lookup below is mandatory. If the layout drops or renames any of these ids,
         // inflation fails with the resource name in the message.
         throw missingView(view, 2131361881);
      }
      LinearLayout sectionHolder1 = (LinearLayout) ViewFinder.findChildViewById(view, 2131361929);
      if (sectionHolder1 == null) {
         throw missingView(view, 2131361929);
      }
      MyTextView optionalActionText = (MyTextView) ViewFinder.findChildViewById(view, 2131362022);
      if (optionalActionText == null) {
         throw missingView(view, 2131362022);
      }
      MyTextView themeText = (MyTextView) ViewFinder.findChildViewById(view, 2131362023);
      if (themeText == null) {
         throw missingView(view, 2131362023);
      }
      ConstraintLayout themeHolder = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362024);
      if (themeHolder == null) {
         throw missingView(view, 2131362024);
      }
      MyTextView actionText2 = (MyTextView) ViewFinder.findChildViewById(view, 2131362085);
      if (actionText2 == null) {
         throw missingView(view, 2131362085);
      }
      // The layout root must be a RelativeLayout or this cast throws. It is passed to the binding
      // twice, once as the root and once as rootLayout.
      RelativeLayout rootLayout = (RelativeLayout) view;
      LinearLayout sectionHolder2 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362167);
      if (sectionHolder2 == null) {
         throw missingView(view, 2131362167);
      }
      LinearLayout sectionHolder3 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362212);
      if (sectionHolder3 == null) {
         throw missingView(view, 2131362212);
      }
      MyTextView actionText3 = (MyTextView) ViewFinder.findChildViewById(view, 2131362245);
      if (actionText3 == null) {
         throw missingView(view, 2131362245);
      }
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131362251);
      if (iconImage == null) {
         throw missingView(view, 2131362251);
      }
      MyTextView dependentActionText = (MyTextView) ViewFinder.findChildViewById(view, 2131362303);
      if (dependentActionText == null) {
         throw missingView(view, 2131362303);
      }
      LinearLayout sectionHolder4 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362370);
      if (sectionHolder4 == null) {
         throw missingView(view, 2131362370);
      }
      MyTextView actionText4 = (MyTextView) ViewFinder.findChildViewById(view, 2131362471);
      if (actionText4 == null) {
         throw missingView(view, 2131362471);
      }
      MyTextView statusActionText = (MyTextView) ViewFinder.findChildViewById(view, 2131362472);
      if (statusActionText == null) {
         throw missingView(view, 2131362472);
      }
      MyTextView actionText5 = (MyTextView) ViewFinder.findChildViewById(view, 2131362482);
      if (actionText5 == null) {
         throw missingView(view, 2131362482);
      }
      LinearLayout sectionHolder5 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362489);
      if (sectionHolder5 == null) {
         throw missingView(view, 2131362489);
      }
      RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131362500);
      if (headerLayout == null) {
         throw missingView(view, 2131362500);
      }
      LinearLayout contentHolder = (LinearLayout) ViewFinder.findChildViewById(view, 2131362534);
      if (contentHolder == null) {
         throw missingView(view, 2131362534);
      }
      MyTextView snoozeTimeText = (MyTextView) ViewFinder.findChildViewById(view, 2131362552);
      if (snoozeTimeText == null) {
         throw missingView(view, 2131362552);
      }
      MyTextView snoozeTimeLabel = (MyTextView) ViewFinder.findChildViewById(view, 2131362553);
      if (snoozeTimeLabel == null) {
         throw missingView(view, 2131362553);
      }
      SwitchCompat dependentOptionSwitch = (SwitchCompat) ViewFinder.findChildViewById(view, 2131362581);
      if (dependentOptionSwitch == null) {
         throw missingView(view, 2131362581);
      }
      SwitchCompat loopRemindersSwitch = (SwitchCompat) ViewFinder.findChildViewById(view, 2131362582);
      if (loopRemindersSwitch == null) {
         throw missingView(view, 2131362582);
      }
      SwitchCompat featureSwitch = (SwitchCompat) ViewFinder.findChildViewById(view, 2131362583);
      if (featureSwitch == null) {
         throw missingView(view, 2131362583);
      }
      SwitchCompat sameSnoozeSwitch = (SwitchCompat) ViewFinder.findChildViewById(view, 2131362584);
      if (sameSnoozeSwitch == null) {
         throw missingView(view, 2131362584);
      }
      SwitchCompat extraFeatureSwitch = (SwitchCompat) ViewFinder.findChildViewById(view, 2131362585);
      if (extraFeatureSwitch == null) {
         throw missingView(view, 2131362585);
      }
      LinearLayout sectionHolder6 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362617);
      if (sectionHolder6 == null) {
         throw missingView(view, 2131362617);
      }
      MyTextView primaryActionText = (MyTextView) ViewFinder.findChildViewById(view, 2131362660);
      if (primaryActionText == null) {
         throw missingView(view, 2131362660);
      }
      MyTextView actionText6 = (MyTextView) ViewFinder.findChildViewById(view, 2131362663);
      if (actionText6 == null) {
         throw missingView(view, 2131362663);
      }
      MyTextView titleText = (MyTextView) ViewFinder.findChildViewById(view, 2131362686);
      if (titleText == null) {
         throw missingView(view, 2131362686);
      }
      // Required by the layout but not kept in the binding.
      if ((MyTextView) ViewFinder.findChildViewById(view, 2131362691) == null) {
         throw missingView(view, 2131362691);
      }
      // Divider views are only checked for presence. They keep the plain View type because
      // updateColors only sets their background color.
      View divider1 = ViewFinder.findChildViewById(view, 2131362708);
      if (divider1 == null) {
         throw missingView(view, 2131362708);
      }
      View divider2 = ViewFinder.findChildViewById(view, 2131362709);
      if (divider2 == null) {
         throw missingView(view, 2131362709);
      }
      View divider3 = ViewFinder.findChildViewById(view, 2131362710);
      if (divider3 == null) {
         throw missingView(view, 2131362710);
      }
      View optionalActionDivider = ViewFinder.findChildViewById(view, 2131362711);
      if (optionalActionDivider == null) {
         throw missingView(view, 2131362711);
      }
      View divider4 = ViewFinder.findChildViewById(view, 2131362712);
      if (divider4 == null) {
         throw missingView(view, 2131362712);
      }
      View snoozeTimeDivider = ViewFinder.findChildViewById(view, 2131362713);
      if (snoozeTimeDivider == null) {
         throw missingView(view, 2131362713);
      }
      View dependentActionDivider = ViewFinder.findChildViewById(view, 2131362714);
      if (dependentActionDivider == null) {
         throw missingView(view, 2131362714);
      }
      View divider5 = ViewFinder.findChildViewById(view, 2131362715);
      if (divider5 == null) {
         throw missingView(view, 2131362715);
      }
      View statusActionDivider = ViewFinder.findChildViewById(view, 2131362716);
      if (statusActionDivider == null) {
         throw missingView(view, 2131362716);
      }
      View divider6 = ViewFinder.findChildViewById(view, 2131362717);
      if (divider6 == null) {
         throw missingView(view, 2131362717);
      }
      // Arguments are positional. Two views of the same type swapped here still compile, but each
      // field is then bound to the other view.
      this.binding = new SettingsFormBinding(rootLayout, actionText1, sectionHolder1, optionalActionText,
              themeText, themeHolder, actionText2, rootLayout, sectionHolder2,
              sectionHolder3, actionText3, iconImage, dependentActionText, sectionHolder4,
              actionText4, statusActionText, actionText5, sectionHolder5, headerLayout,
              contentHolder, snoozeTimeText, snoozeTimeLabel, dependentOptionSwitch,
              loopRemindersSwitch, featureSwitch, sameSnoozeSwitch, extraFeatureSwitch,
              sectionHolder6, primaryActionText, actionText6, titleText, divider1,
              divider2, divider3, optionalActionDivider, divider4, snoozeTimeDivider,
              dependentActionDivider, divider5, statusActionDivider, divider6);
      // rootLayout is the inflated view itself, returned as the fragment's view.
      return rootLayout;
   }

   /**
    * Returns rather than throws, so callers write "throw missingView(...)" and the compiler sees
    * the branch end. getResourceName throws Resources.NotFoundException if the id is not a known
    * resource.
    */
   private static NullPointerException missingView(View root, int id) {
      // The message carries the full package:type/name form that getResourceName returns, so the
      // missing view can be found in the layout.
      String resourceName = root.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      // onViewCreated runs after onCreateView, so the binding is set here.
      SettingsFormBinding formBinding = this.binding;
      // textColor, backgroundColor and primaryColor come through accessors on the config. The
      // other six are read straight from its preferences, each with a color resource as the
      // default.
      this.textColor = AdsHelper.getBaseConfig(this.requireActivity()).o();
      this.backgroundColor = AdsHelper.getBaseConfig(this.requireActivity()).g();
      // A fresh config is fetched for each key, and nothing is cached between reads.
      com.google.android.gms.internal.measurement.D_2 config = AdsHelper.getBaseConfig(this.requireActivity());
      int defaultColor = ((Context) config.A).getColor(2131099686);
      // When no color has been stored, the value falls back to the resource color read just above.
      // The same pattern repeats for the other keys.
      this.bottomNavigationColor = ((SharedPreferences) config.z).getInt("bottom_navigation_color", defaultColor);
      config = AdsHelper.getBaseConfig(this.requireActivity());
      defaultColor = ((Context) config.A).getColor(2131099782);
      this.itemColor = ((SharedPreferences) config.z).getInt("item_color", defaultColor);
      config = AdsHelper.getBaseConfig(this.requireActivity());
      defaultColor = ((Context) config.A).getColor(2131099781);
      this.itemSecondColor = ((SharedPreferences) config.z).getInt("item_second_color", defaultColor);
      config = AdsHelper.getBaseConfig(this.requireActivity());
      defaultColor = ((Context) config.A).getColor(2131099763);
      this.dialogBackgroundColor = ((SharedPreferences) config.z).getInt("dialog_background_color", defaultColor);
      config = AdsHelper.getBaseConfig(this.requireActivity());
      defaultColor = ((Context) config.A).getColor(2131099765);
      this.dialogLineColor = ((SharedPreferences) config.z).getInt("dialog_line_color", defaultColor);
      this.primaryColor = AdsHelper.getBaseConfig(this.requireActivity()).l();
      config = AdsHelper.getBaseConfig(this.requireActivity());
      defaultColor = ((Context) config.A).getColor(2131099706);
      this.accentColor = ((SharedPreferences) config.z).getInt("accent_color", defaultColor);
      // This label string is the same one getThemeLabel falls back to, so an unmatched index and
      // the first theme show the same text.
      String firstLabel = this.requireActivity().getString(2131952124);
      // Several of these ids are the same defaults used for the stored colors above. So with no
      // stored value, those colors already agree with this first entry.
      this.themes.put(0, new MyTheme(firstLabel, 2131100472, 2131099679, 2131099686, 2131099782, 2131099781, 2131099763, 2131099765, 2131099706));
      String secondLabel = this.requireActivity().getString(2131951674);
      // put replaces any entries left by an earlier onViewCreated, so recreating the view keeps
      // the map at exactly two themes, under keys 0 and 1.
      this.themes.put(this.secondThemeKey, new MyTheme(secondLabel, 2131100471, 2131099678, 2131099685, 2131099779, 2131099780, 2131099762, 2131099764, 2131099707));
      Resources resources = this.requireActivity().getResources();
      Iterator<Map.Entry<Integer, MyTheme>> themeIterator = this.themes.entrySet().iterator();
      int matchedIndex = 0;

      // Pick the theme whose colors all match the stored ones.
      while (themeIterator.hasNext()) {
         Map.Entry<Integer, MyTheme> entry = themeIterator.next();
         int key = entry.getKey();
         MyTheme theme = entry.getValue();
         // A theme counts as the stored one only when all eight compared colors equal its
         // resources; accent color is not compared. With no match the index stays 0, the first
         // theme. If both entries match, the later one wins because the loop never stops early.
         if (this.textColor == resources.getColor(theme.getTextColorId()) && this.backgroundColor == resources.getColor(theme.getBackgroundColorId()) && this.bottomNavigationColor == resources.getColor(theme.getBottomNavigationColorId()) && this.itemColor == resources.getColor(theme.getItemBgColorId()) && this.itemSecondColor == resources.getColor(theme.getItemBgSecondColorId()) && this.dialogBackgroundColor == resources.getColor(theme.getDialogBackgroundColor()) && this.dialogLineColor == resources.getColor(theme.getDialogLineColor()) && this.primaryColor == resources.getColor(theme.getPrimaryColorId())) {
            // For example, stored colors all equal to the second theme's resources set
            // matchedIndex to 1. A single differing color, even one off by a shade, leaves it at 0
            // and the first theme is shown.
            matchedIndex = key;
         }
      }

      // Set before getThemeLabel is called, because that method reads this field.
      this.selectedThemeIndex = matchedIndex;
      formBinding.secondText.setText(this.getThemeLabel());
      // Click actions are told apart only by the number given to each SettingsActionClickListener.
      // Across this form, each of the numbers 0 to 10 is used exactly once.
      formBinding.contentLayout.setOnClickListener(new SettingsActionClickListener(this, 6));
      // Must follow the color reads above, because updateColors paints from the fields and would
      // otherwise use their zero defaults.
      this.updateColors();
      formBinding.secondText.setText(this.getThemeLabel());
      formBinding.twelfthText.setOnClickListener(new SettingsActionClickListener(this, 9));
      boolean featureEnabled = AdsHelper.getConfig(this.requireActivity()).getUse24HourFormat();
      SwitchCompat featureSwitch = formBinding.switchThree;
      // The stored state is set before the listener is attached, so this initial setChecked does
      // not trigger SettingsSwitchListener. Every switch below keeps the same order.
      featureSwitch.setChecked(featureEnabled);
      featureSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, formBinding, 1));
      // Consent status is read once here. No method in this class updates the status action or its
      // divider afterwards.
      ConsentInfo status = (ConsentInfo) ((InstanceProvider) ConsentHub.get(this.requireActivity()).informationProvider).provide();
      // The divider and the action share one condition, so they appear and disappear together.
      ViewUtils.setVisible(formBinding.dividerNine, status.getStatus() == 3);
      View statusAction = formBinding.seventhText;
      ViewUtils.setVisible(statusAction, status.getStatus() == 3);
      statusAction.setOnClickListener(new SettingsActionClickListener(this, 10));
      // The divider and the action both depend on isOreoOrLater, so they show or hide together.
      ViewUtils.setVisible(formBinding.dividerFour, CalendarUtils.isOreoOrLater());
      View optionalAction = formBinding.firstText;
      ViewUtils.setVisible(optionalAction, CalendarUtils.isOreoOrLater());
      // The listener is attached even when the action is hidden. A hidden view receives no clicks,
      // so in practice the action works only on Oreo or later.
      optionalAction.setOnClickListener(new SettingsActionClickListener(this, 5));
      boolean extraFeatureEnabled = AdsHelper.getConfig(this.requireActivity()).isExtraFeatureEnabled();
      SwitchCompat extraFeatureSwitch = formBinding.switchFive;
      extraFeatureSwitch.setChecked(extraFeatureEnabled);
      extraFeatureSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, formBinding, 0));
      // loop_reminders defaults to false when it was never stored, so a fresh install shows this
      // switch off.
      boolean loopReminders = ((SharedPreferences) AdsHelper.getConfig(this.requireActivity()).z).getBoolean("loop_reminders", false);
      SwitchCompat loopRemindersSwitch = formBinding.switchTwo;
      loopRemindersSwitch.setChecked(loopReminders);
      loopRemindersSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, formBinding, 3));
      MyTextView snoozeText = formBinding.ninthText;
      // The divider, label and value share the use_same_snooze visibility.
      Iterator snoozeViews = ArrayUtils.arrayListOf(new View[]{formBinding.dividerSix, formBinding.tenthText, snoozeText}).iterator();

      while (snoozeViews.hasNext()) {
         View snoozeView = (View) snoozeViews.next();
         // Uses the same key and default (true) as the switch below. Both defaults must stay
         // equal, or a fresh install would show the snooze views and the switch out of step.
         ViewUtils.setVisible(snoozeView, ((SharedPreferences) AdsHelper.getConfig(this.requireActivity()).z).getBoolean("use_same_snooze", true));
      }

      boolean useSameSnooze = ((SharedPreferences) AdsHelper.getConfig(this.requireActivity()).z).getBoolean("use_same_snooze", true);
      SwitchCompat sameSnoozeSwitch = formBinding.switchFour;
      sameSnoozeSwitch.setChecked(useSameSnooze);
      sameSnoozeSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, formBinding, 4));
      // snooze_delay is stored in minutes and formatted from seconds. The default 10 becomes 600
      // seconds.
      String snoozeDelay = AdsHelper.formatSeconds(this.requireActivity(), ((SharedPreferences) AdsHelper.getConfig(this.requireActivity()).z).getInt("snooze_delay", 10) * 60);
      snoozeText.setText(snoozeDelay);
      MyTextView[] snoozeTexts = new MyTextView[]{formBinding.tenthText, snoozeText};
      Iterator snoozeTextIterator = ArrayUtils.arrayListOf(snoozeTexts).iterator();

      // Tapping either the label or the value opens the same snooze action.
      while (snoozeTextIterator.hasNext()) {
         ((MyTextView) snoozeTextIterator.next()).setOnClickListener(new ClickActionListener(this, 6, formBinding));
      }

      // refresh repeats this switch, action and divider setup later, so the two places must stay
      // in step.
      boolean dependentOptionEnabled = AdsHelper.getConfig(this.requireActivity()).isCalDavEnabled();
      SwitchCompat dependentOptionSwitch = formBinding.switchOne;
      dependentOptionSwitch.setChecked(dependentOptionEnabled);
      dependentOptionSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, formBinding, 2));
      View dependentAction = formBinding.fifthText;
      // Visibility is set from the stored flag at creation time. The action and its divider follow
      // the same flag.
      ViewUtils.setVisible(dependentAction, AdsHelper.getConfig(this.requireActivity()).isCalDavEnabled());
      ViewUtils.setVisible(formBinding.dividerSeven, AdsHelper.getConfig(this.requireActivity()).isCalDavEnabled());
      dependentAction.setOnClickListener(new SettingsActionClickListener(this, 2));
      formBinding.headerText.setOnClickListener(new SettingsActionClickListener(this, 4));
      formBinding.thirdText.setOnClickListener(new SettingsActionClickListener(this, 3));
      formBinding.eighthText.setOnClickListener(new SettingsActionClickListener(this, 1));
      formBinding.fourthText.setOnClickListener(new SettingsActionClickListener(this, 7));
      formBinding.sixthText.setOnClickListener(new SettingsActionClickListener(this, 8));
      // The same five switches, in the same order, as the list in updateColors. A new switch must
      // be added to both lists to be colored and tinted.
      SwitchCompat[] switches = new SwitchCompat[]{formBinding.switchThree, formBinding.switchFive, formBinding.switchTwo, formBinding.switchFour, formBinding.switchOne};
      Iterator switchIterator = ArrayUtils.arrayListOf(switches).iterator();

      // Each switch gets its track tint from its starting checked state.
      while (switchIterator.hasNext()) {
         SwitchCompat settingSwitch = (SwitchCompat) switchIterator.next();
         settingSwitch.setTextColor(this.textColor);
         // For example, with loop_reminders unset, switchTwo starts unchecked and so receives the
         // unchecked track tint.
         this.tintSwitch(settingSwitch, settingSwitch.isChecked());
      }

      formBinding.eleventhText.setOnClickListener(new SettingsActionClickListener(this, 0));
   }

   /**
    * Repaints the form from the current color fields: the root and section backgrounds, text
    * colors, dividers and switch text. It needs binding set and is called from onViewCreated and
    * from selectTheme.
    */
   public final void updateColors() {
      SettingsFormBinding formBinding = this.binding;
      this.requireActivity().setTheme(android.support.v4.media.session.a_2.n(this.requireActivity(), 2));
      // getBackground must return a drawable. A root with no background in the layout would make
      // the next line throw.
      Drawable rootBackground = formBinding.rootLayout.getBackground();
      // mutate() gives this view its own drawable state. Without it the color filter could spread
      // to other views loaded from the same drawable resource.
      rootBackground.mutate().setColorFilter(this.bottomNavigationColor, PorterDuff.Mode.SRC_IN);
      // Text is painted with textColor, and the eleventhText action uses primaryColor.
      formBinding.thirteenthText.setTextColor(this.textColor);
      formBinding.eleventhText.setTextColor(this.primaryColor);
      AppUtils.setImageTint(formBinding.iconView, android.support.v4.media.session.a_2.a(this.textColor, 0.5F));
      // Every divider in the layout is listed here. A divider added to the layout stays uncolored
      // unless it is added to this array.
      View[] dividers = new View[]{formBinding.dividerOne, formBinding.dividerThree, formBinding.dividerFour, formBinding.dividerFive, formBinding.dividerSix, formBinding.dividerSeven, formBinding.dividerEight, formBinding.dividerNine, formBinding.dividerTen, formBinding.dividerTwo};
      Iterator dividerIterator = ArrayUtils.arrayListOf(dividers).iterator();

      while (dividerIterator.hasNext()) {
         ((View) dividerIterator.next()).setBackgroundColor(this.textColor);
      }

      // rowFive is not in this list; it is handled by the separate call after the loop.
      LinearLayout[] sections = new LinearLayout[]{formBinding.rowSix, formBinding.rowTwo, formBinding.rowFour, formBinding.headerRow, formBinding.rowOne, formBinding.rowThree};
      Iterator sectionIterator = ArrayUtils.arrayListOf(sections).iterator();

      while (sectionIterator.hasNext()) {
         // Each section row also needs a background drawable, for the same reason as the root.
         Drawable sectionBackground = ((LinearLayout) sectionIterator.next()).getBackground();
         // Same mutate() rule as the root background: each section is tinted without touching
         // shared drawable state.
         sectionBackground.mutate().setColorFilter(this.itemColor, PorterDuff.Mode.SRC_IN);
      }

      com.bumptech.glide.c_2.H(this.requireActivity(), formBinding.rowFive);
      // Only the text color changes here. Thumb and track tints stay as tintSwitch last set them.
      SwitchCompat[] switches = new SwitchCompat[]{formBinding.switchThree, formBinding.switchFive, formBinding.switchTwo, formBinding.switchFour, formBinding.switchOne};
      Iterator switchIterator = ArrayUtils.arrayListOf(switches).iterator();

      while (switchIterator.hasNext()) {
         ((SwitchCompat) switchIterator.next()).setTextColor(this.textColor);
      }

      ((BaseActivity) this.requireActivity()).showNativeAd(formBinding.secondSection);
   }

   /**
    * The thumb tint is the same in both states; only the track tint depends on checked.
    */
   public final void tintSwitch(SwitchCompat settingSwitch, boolean checked) {
      // For example, refresh with sync off passes false, so switchOne gets the unchecked track
      // color resource.
      if (checked) {
         settingSwitch.setThumbTintList(ThemeColors.getColorStateList(this.requireActivity(), 2131100475));
         settingSwitch.setTrackTintList(ThemeColors.getColorStateList(this.requireActivity(), 2131100463));
      } else {
         settingSwitch.setThumbTintList(ThemeColors.getColorStateList(this.requireActivity(), 2131100475));
         settingSwitch.setTrackTintList(ThemeColors.getColorStateList(this.requireActivity(), 2131100470));
      }

   }

   /**
    * Falls back to the same string resource as the first theme's label. That covers an index with
    * no entry, and a call made before onViewCreated fills themes.
    */
   public final String getThemeLabel() {
      String label = this.requireActivity().getString(2131952124);
      Iterator<Map.Entry<Integer, MyTheme>> themeIterator = this.themes.entrySet().iterator();

      while (themeIterator.hasNext()) {
         Map.Entry<Integer, MyTheme> entry = themeIterator.next();
         int key = entry.getKey();
         MyTheme theme = entry.getValue();
         // Keys are unique, so at most one entry matches. The loop still runs to the end, and with
         // no match the fallback label stays.
         if (key == this.selectedThemeIndex) {
            label = theme.getLabel();
         }
      }

      return label;
   }

   /**
    * index must be a key of themes. Any other value makes get return null and the next line throw
    * a NullPointerException. binding must also be set, so this is only valid between onCreateView
    * and onDestroyView.
    */
   public final void selectTheme(int index) {
      // Stored first, so the getThemeLabel call below shows the new theme's label.
      this.selectedThemeIndex = index;
      SettingsFormBinding formBinding = this.binding;
      formBinding.secondText.setText(this.getThemeLabel());
      Resources resources = this.requireActivity().getResources();
      MyTheme theme = this.themes.get(this.selectedThemeIndex);
      // Resources.getColor resolves each id to a color int. These values are the ones written to
      // preferences below.
      this.textColor = resources.getColor(theme.getTextColorId());
      this.backgroundColor = resources.getColor(theme.getBackgroundColorId());
      this.bottomNavigationColor = resources.getColor(theme.getBottomNavigationColorId());
      this.itemColor = resources.getColor(theme.getItemBgColorId());
      this.itemSecondColor = resources.getColor(theme.getItemBgSecondColorId());
      this.dialogBackgroundColor = resources.getColor(theme.getDialogBackgroundColor());
      this.dialogLineColor = resources.getColor(theme.getDialogLineColor());
      this.primaryColor = resources.getColor(theme.getPrimaryColorId());
      this.accentColor = resources.getColor(theme.getPrimaryColorId());
      this.requireActivity().setTheme(android.support.v4.media.session.a_2.n(this.requireActivity(), 2));
      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // method works only while the fragment is attached.
      FragmentActivity host = this.requireActivity();
      Activity activity;
      // The window background and the navigation bar are only changed when the host is a
      // BaseActivity. Otherwise those steps are skipped without error.
      if (host instanceof BaseActivity) {
         activity = (BaseActivity) host;
      } else {
         activity = null;
      }

      if (activity != null) {
         // The window's decor view takes the new backgroundColor, so areas outside the form match
         // the theme at once.
         activity.getWindow().getDecorView().setBackgroundColor(this.backgroundColor);
      }

      host = this.requireActivity();
      BaseActivity baseActivity;
      if (host instanceof BaseActivity) {
         baseActivity = (BaseActivity) host;
      } else {
         baseActivity = null;
      }

      if (baseActivity != null) {
         int navigationColor = this.bottomNavigationColor;
         // The navigation bar and the task description both use bottomNavigationColor.
         baseActivity.getWindow().setNavigationBarColor(navigationColor);
         // The label and icon are null, so only the color is applied to the task description.
         baseActivity.setTaskDescription(new ActivityManager.TaskDescription(null, null, navigationColor));
      }

      com.google.android.gms.internal.measurement.D_2 config = AdsHelper.getBaseConfig(this.requireActivity());
      // Every key except accent_color goes through PreferenceWriter; accent_color is written with
      // a direct edit and apply.
      SharedPreferences prefs = (SharedPreferences) config.z;
      // These keys are the ones onViewCreated reads back. Renaming one here without changing the
      // read side would stop the saved theme from being matched on the next open.
      PreferenceWriter.putInt(prefs, "text_color", this.textColor);
      PreferenceWriter.putInt(prefs, "background_color", this.backgroundColor);
      PreferenceWriter.putInt(prefs, "bottom_navigation_color", this.bottomNavigationColor);
      PreferenceWriter.putInt(prefs, "item_color", this.itemColor);
      PreferenceWriter.putInt(prefs, "item_second_color", this.itemSecondColor);
      PreferenceWriter.putInt(prefs, "dialog_background_color", this.dialogBackgroundColor);
      PreferenceWriter.putInt(prefs, "dialog_line_color", this.dialogLineColor);
      PreferenceWriter.putInt(prefs, "primary_color", this.primaryColor);
      // SharedPreferences.apply updates memory at once and writes to disk asynchronously, so the
      // refreshes below already see the new value.
      prefs.edit().putInt("accent_color", this.accentColor).apply();
      // Must run after the fields and preferences are updated, because updateColors paints from
      // the fields.
      this.updateColors();
      host = this.requireActivity();
      MainActivity mainActivity;
      if (host instanceof MainActivity) {
         mainActivity = (MainActivity) host;
      } else {
         mainActivity = null;
      }

      // Only a MainActivity host re-applies theme, colors and views. Other hosts just get the
      // recolored form.
      if (mainActivity != null) {
         mainActivity.refreshTheme(null);
         mainActivity.refreshColors();
         mainActivity.updateViews();
      }

   }

   /**
    * Applies the selected theme again: its colours are stored, the form and the activity are
    * repainted.
    */
   public final void refreshTheme() {
      this.selectTheme(this.selectedThemeIndex);
   }

   /**
    * Shows the device-calendar sync state again (after the calendar picker): the switch, and the
    * synced-calendars row with its divider while sync is on. The switch's listener is held off so
    * setting it starts no permission request.
    */
   public final void refresh() {
      // Reads the stored flag fresh rather than trusting the switch's current state.
      boolean enabled = AdsHelper.getConfig(this.requireActivity()).isCalDavEnabled();
      // Needs binding set; calling refresh after A() has cleared it throws NullPointerException.
      SwitchCompat syncSwitch = this.binding.switchOne;
      syncSwitch.setOnCheckedChangeListener(null);
      syncSwitch.setChecked(enabled);
      // A new listener is attached with the current binding, matching the one onViewCreated set
      // up.
      syncSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, this.binding, 2));
      // The tint and the two views follow the stored flag, as in onViewCreated.
      this.tintSwitch(syncSwitch, enabled);
      ViewUtils.setVisible(this.binding.fifthText, enabled);
      ViewUtils.setVisible(this.binding.dividerSeven, enabled);
   }
}

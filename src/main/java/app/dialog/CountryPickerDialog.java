/*
 * Shows a country picker in which each row pairs a display name, a .ics file name and a flag
 * drawable. z() inflates the layout, finds four child views and stores them in a
 * CountryPickerBinding. J() then uses that binding to tint the root and texts, wire the close
 * button and fill the RecyclerView with RadioImgItem rows through a RadioImgAdapter. A() drops the
 * binding, so J() works only between z() and A(); otherwise its checkNotNull throws. On dismissal,
 * when notifyOnDismiss is set and the host is a BaseActivity, showInterstitialThen is called on
 * that host.
 */
package app.dialog;

import agenda.planner.calendar.model.RadioImgItem;
import agenda.planner.calendar.views.MyTextView;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import android.app.Activity;
import T2.a_2;
import ads.BaseAdActivity;
import actions.ClickAction;
import app.binding.CountryPickerBinding;
import app.calendar.ui.RadioImgAdapter;
import app.callbacks.UiUpdateCallback;
import calendar.month.BaseActivity;
import app.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CountryPickerDialog extends BaseFragment {
   /**
    * Set by z() and cleared by A(); J() requires it to be non-null.
    */
   public CountryPickerBinding binding;
   /**
    * Within this class only onDismiss reads it, and its default of false means dismissal triggers
    * nothing extra unless something sets it.
    */
   public boolean notifyOnDismiss;

   @Override
   public void A() {
      b0 = true;
      // Once the binding is released here, any later J() call fails its checkNotNull until z()
      // builds a new one.
      this.binding = null;
   }

   @Override
   public void H() {
      super.H();
      // fails early when the host is not a BaseActivity
      BaseActivity activity = (BaseActivity) this.M();
      BaseActivity.setupBottomSheet(E0);
   }

   @Override
   public void J(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      CountryPickerBinding binding = this.binding;
      // The binding must come from an earlier z() call, and checkNotNull makes a missing one fail
      // at once rather than part way through the tinting.
      Intrinsics.checkNotNull(binding);
      ((BaseActivity) this.M()).showBanner((RelativeLayout) binding.bannerLayout);
      Drawable background = ((RelativeLayout) binding.rootLayout).getBackground();
      Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
      int backgroundColor = c_2.o(this.M());
      // mutate() gives this view its own drawable state, so the SRC_IN filter recolors only this
      // background and not other views sharing the drawable; SRC_IN keeps the shape and takes its
      // color from the c_2.o value.
      background.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
      int titleColor = c_2.t(this.M());
      ((MyTextView) binding.titleView).setTextColor(titleColor);
      int closeColor = c_2.s(this.M());
      MyTextView closeButton = (MyTextView) binding.closeButton;
      closeButton.setTextColor(closeColor);
      closeButton.setOnClickListener(new ClickAction(12, this));
      ArrayList<RadioImgItem> items = new ArrayList<>();
      // A LinkedHashMap keeps insertion order, and the loop below relies on that to pair the nth
      // country with the nth entry of flagIcons. A repeated key would replace the earlier value
      // and shorten the map by one, so every later country would pick up the flag meant for the
      // one before it.
      Map<String, String> countries = new LinkedHashMap<>();
      countries.put("Algeria", "algeria.ics");
      countries.put("Argentina", "argentina.ics");
      countries.put("Australia", "australia.ics");
      countries.put("België", "belgium.ics");
      countries.put("Bolivia", "bolivia.ics");
      countries.put("Brasil", "brazil.ics");
      countries.put("България", "bulgaria.ics");
      countries.put("Canada", "canada.ics");
      countries.put("China", "china.ics");
      countries.put("Colombia", "colombia.ics");
      countries.put("Česká republika", "czech.ics");
      countries.put("Danmark", "denmark.ics");
      countries.put("Deutschland", "germany.ics");
      countries.put("Eesti", "estonia.ics");
      countries.put("España", "spain.ics");
      countries.put("Éire", "ireland.ics");
      countries.put("France", "france.ics");
      countries.put("Fürstentum Liechtenstein", "liechtenstein.ics");
      countries.put("Hellas", "greece.ics");
      countries.put("Hrvatska", "croatia.ics");
      countries.put("India", "india.ics");
      countries.put("Indonesia", "indonesia.ics");
      countries.put("Ísland", "iceland.ics");
      countries.put("Israel", "israel.ics");
      countries.put("Italia", "italy.ics");
      countries.put("Қазақстан Республикасы", "kazakhstan.ics");
      countries.put("المملكة المغربية", "morocco.ics");
      countries.put("Latvija", "latvia.ics");
      countries.put("Lietuva", "lithuania.ics");
      countries.put("Luxemburg", "luxembourg.ics");
      countries.put("Makedonija", "macedonia.ics");
      countries.put("Malaysia", "malaysia.ics");
      countries.put("Magyarország", "hungary.ics");
      countries.put("México", "mexico.ics");
      countries.put("Nederland", "netherlands.ics");
      countries.put("Rep\u00fablica de Nicaragua", "nicaragua.ics");
      countries.put("日本", "japan.ics");
      countries.put("Nigeria", "nigeria.ics");
      countries.put("Norge", "norway.ics");
      countries.put("Österreich", "austria.ics");
      countries.put("Pākistān", "pakistan.ics");
      countries.put("Polska", "poland.ics");
      countries.put("Portugal", "portugal.ics");
      countries.put("Россия", "russia.ics");
      countries.put("Rep\u00fablica de Costa Rica", "costarica.ics");
      countries.put("Rep\u00fablica Oriental del Uruguay", "uruguay.ics");
      countries.put("R\u00e9publique d'Ha\u00efti", "haiti.ics");
      countries.put("România", "romania.ics");
      countries.put("Schweiz", "switzerland.ics");
      countries.put("Singapore", "singapore.ics");
      countries.put("한국", "southkorea.ics");
      countries.put("Srbija", "serbia.ics");
      countries.put("Slovenija", "slovenia.ics");
      countries.put("Slovensko", "slovakia.ics");
      countries.put("South Africa", "southafrica.ics");
      countries.put("Sri Lanka", "srilanka.ics");
      countries.put("Suomi", "finland.ics");
      countries.put("Sverige", "sweden.ics");
      countries.put("Taiwan", "taiwan.ics");
      countries.put("ราชอาณาจักรไทย", "thailand.ics");
      countries.put("Türkiye Cumhuriyeti", "turkey.ics");
      countries.put("Ukraine", "ukraine.ics");
      countries.put("United Kingdom", "unitedkingdom.ics");
      countries.put("United States", "unitedstates.ics");
      // flag drawables, in the same order as the countries above
      ArrayList<Integer> flagIcons = new ArrayList<>();
      // Both lists hold 64 entries. A country added without a matching flag here makes
      // flagIcons.get throw IndexOutOfBoundsException in the loop, while an extra flag is never
      // read.
      flagIcons.add(2131230897);
      flagIcons.add(2131230899);
      flagIcons.add(2131230903);
      flagIcons.add(2131230905);
      flagIcons.add(2131230906);
      flagIcons.add(2131230907);
      flagIcons.add(2131230908);
      flagIcons.add(2131230916);
      flagIcons.add(2131230921);
      flagIcons.add(2131230924);
      flagIcons.add(2131230927);
      flagIcons.add(2131230929);
      flagIcons.add(2131230936);
      flagIcons.add(2131230932);
      flagIcons.add(2131230991);
      flagIcons.add(2131230943);
      flagIcons.add(2131230935);
      flagIcons.add(2131230951);
      flagIcons.add(2131230937);
      flagIcons.add(2131230926);
      flagIcons.add(2131230941);
      flagIcons.add(2131230942);
      flagIcons.add(2131230940);
      flagIcons.add(2131230944);
      flagIcons.add(2131230945);
      flagIcons.add(2131230947);
      flagIcons.add(2131230961);
      flagIcons.add(2131230949);
      flagIcons.add(2131230953);
      flagIcons.add(2131230954);
      flagIcons.add(2131230958);
      flagIcons.add(2131230959);
      flagIcons.add(2131230939);
      flagIcons.add(2131230960);
      flagIcons.add(2131230967);
      flagIcons.add(2131230968);
      flagIcons.add(2131230946);
      flagIcons.add(2131230969);
      flagIcons.add(2131230970);
      flagIcons.add(2131230904);
      flagIcons.add(2131230972);
      flagIcons.add(2131230975);
      flagIcons.add(2131230976);
      flagIcons.add(2131230978);
      flagIcons.add(2131230925);
      flagIcons.add(2131231007);
      flagIcons.add(2131230938);
      flagIcons.add(2131230977);
      flagIcons.add(2131230996);
      flagIcons.add(2131230984);
      flagIcons.add(2131230990);
      flagIcons.add(2131230982);
      flagIcons.add(2131230987);
      flagIcons.add(2131230986);
      flagIcons.add(2131230989);
      flagIcons.add(2131230992);
      flagIcons.add(2131230934);
      flagIcons.add(2131230995);
      flagIcons.add(2131230997);
      flagIcons.add(2131230999);
      flagIcons.add(2131231003);
      flagIcons.add(2131231004);
      flagIcons.add(2131231005);
      flagIcons.add(2131231006);
      // index grows with each map entry and serves both as the RadioImgItem id and as the position
      // in flagIcons; for example "Algeria" gets 0 and the first flag, and "United States" gets 63
      // and the last.
      int index = 0;

      for(Iterator<Map.Entry<String, String>> iterator = countries.entrySet().iterator(); iterator.hasNext(); ++index) {
         Map.Entry<String, String> entry = iterator.next();
         String name = entry.getKey();
         String fileName = entry.getValue();
         Object icon = flagIcons.get(index);
         Intrinsics.checkNotNullExpressionValue(icon, "get(...)");
         // Each item gets the index, the display name, the .ics file name and the unboxed flag
         // value, in that order.
         items.add(new RadioImgItem(index, name, fileName, ((Number)icon).intValue()));
      }

      // The adapter receives the item list and a UiUpdateCallback bound to this fragment, so any
      // reaction to a selection lives in that callback.
      RadioImgAdapter adapter = new RadioImgAdapter(this.M(), items, new UiUpdateCallback(3, this));
      RecyclerView recyclerView = (RecyclerView)binding.recyclerView;
      recyclerView.setAdapter(adapter);
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      BaseAdActivity adActivity = null;
      // H() casts the host without checking, but here a host that is not a BaseActivity is skipped
      // silently, and nothing happens at all unless notifyOnDismiss is set.
      if(this.notifyOnDismiss) {
         Activity hostActivity = this.M();
         if(hostActivity instanceof BaseActivity) {
            adActivity = (BaseActivity)hostActivity;
         }

         if(adActivity != null) {
            adActivity.showInterstitialThen(this.M(), new NullCallable());
         }
      }

   }

   @Override
   public View z(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // With attachToRoot false the view comes back unattached, and container only supplies layout
      // parameters.
      View rootView = inflater.inflate(2131558475, container, false);
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // id always holds the id of the lookup about to run, so when one returns null the exception
      // names exactly that view; for example, a null banner lookup leaves id at 2131362497.
      int id = 2131362488;
      RecyclerView recyclerViewCountries = (RecyclerView) a_2.k(rootView, 2131362488);
      if (recyclerViewCountries != null) {
         id = 2131362497;
         RelativeLayout bannerLayout = (RelativeLayout) a_2.k(rootView, 2131362497);
         if (bannerLayout != null) {
            id = 2131362659;
            MyTextView btnClose = (MyTextView) a_2.k(rootView, 2131362659);
            if (btnClose != null) {
               id = 2131362685;
               MyTextView textViewTitle = (MyTextView) a_2.k(rootView, 2131362685);
               if (textViewTitle != null) {
                  // The inflated root goes in two argument positions, followed by the four views
                  // found above.
                  CountryPickerBinding binding = new CountryPickerBinding(rootLayout, rootLayout, recyclerViewCountries, bannerLayout, btnClose, textViewTitle, 8);
                  this.binding = binding;
                  Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                  return rootLayout;
               }
            }
         }
      }
      // This is reached only when a lookup returned null; getResourceName turns the saved id into
      // a readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

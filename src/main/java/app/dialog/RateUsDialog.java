/*
 * Builds a rating dialog over an AppCompatActivity and shows it, all inside the constructor. The
 * constructor inflates the layout and looks up thirteen child views, throwing a
 * NullPointerException that names the first one not found. It then bundles the root, the five star
 * images, the two texts and the two dividers into a u3_2 holder. Next it sizes the dialog to 80%
 * of the screen width and recolors the background, dividers and texts. Finally it wires the stars
 * to RatingStarClickListener modes 0 to 4 and the two texts to StoreLinkClickListener modes 0 and
 * 1, so constructing an instance is enough to display it.
 */
package app.dialog;

import agenda.planner.calendar.views.MyTextView;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.u3_2;

import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;
import T2.a_2;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsDialog extends Dialog {
   /**
    * Used for color lookups in the constructor and read by StoreLinkClickListener, which casts it
    * to base.BaseActivity.
    */
   public final AppCompatActivity activity;

   public RateUsDialog(AppCompatActivity activity) {
      super(activity);
      this.activity = activity;
      LayoutInflater inflater = this.activity.getLayoutInflater();
      // id tracks the lookup in progress, so the exception at the end names the view that was not
      // found; the same pattern runs through all thirteen lookups.
      int id = 2131362292;
      // Inflated with a null parent, so the root has no layout params until setContentView
      // supplies them.
      View rootView = inflater.inflate(2131558478, (ViewGroup)null, false);
      LinearLayout buttonCancel = (LinearLayout) a_2.k(rootView, 2131362292);
      if (buttonCancel != null) {
         id = 2131362296;
         LinearLayout buttonLater = (LinearLayout) a_2.k(rootView, 2131362296);
         if (buttonLater != null) {
            id = 2131362476;
            ImageView imageStarOne = (ImageView) a_2.k(rootView, 2131362476);
            if (imageStarOne != null) {
               id = 2131362477;
               ImageView imageStarTwo = (ImageView) a_2.k(rootView, 2131362477);
               if (imageStarTwo != null) {
                  id = 2131362478;
                  ImageView imageStarThree = (ImageView) a_2.k(rootView, 2131362478);
                  if (imageStarThree != null) {
                     id = 2131362479;
                     ImageView imageStarFour = (ImageView) a_2.k(rootView, 2131362479);
                     if (imageStarFour != null) {
                        id = 2131362480;
                        ImageView imageStarFive = (ImageView) a_2.k(rootView, 2131362480);
                        if (imageStarFive != null) {
                           id = 2131362481;
                           MyTextView labelLater = (MyTextView) a_2.k(rootView, 2131362481);
                           if(labelLater != null) {
                              RelativeLayout rootViewInside = (RelativeLayout) rootView;
                              id = 2131362483;
                              MyTextView labelTitle = (MyTextView) a_2.k(rootView, 2131362483);
                              if (labelTitle != null) {
                                 id = 2131362680;
                                 TextView textNotNow = (TextView) a_2.k(rootView, 2131362680);
                                 if (textNotNow != null) {
                                    id = 2131362698;
                                    TextView textRateNow = (TextView) a_2.k(rootView, 2131362698);
                                    if (textRateNow != null) {
                                       id = 2131362720;
                                       View divider1 = a_2.k(rootView, 2131362720);
                                       if (divider1 != null) {
                                          id = 2131362722;
                                          View divider2 = a_2.k(rootView, 2131362722);
                                          if (divider2 != null) {
                                             u3_2 rateUsHolder = new u3_2(rootViewInside, imageStarOne, imageStarTwo, imageStarThree, imageStarFour, imageStarFive, rootViewInside, textNotNow, textRateNow, divider1, divider2, 3);
                                             this.setContentView(rootViewInside);
                                             DisplayMetrics displayMetrics = new DisplayMetrics();
                                             activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                             float widthRatio = 0.8F;
                                             // The width is 80% of the display's pixel width,
                                             // truncated to int; a 1080-pixel wide screen gives
                                             // (int)(1080 * 0.8) = 864.
                                             int dialogWidth = (int)((float)displayMetrics.widthPixels * widthRatio);
                                             // The params are read after setContentView because
                                             // the view was inflated without a parent; before that
                                             // call getLayoutParams would return null and the
                                             // width assignment would throw.
                                             ViewGroup.LayoutParams layoutParams = rootViewInside.getLayoutParams();
                                             layoutParams.width = dialogWidth;
                                             // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the
                                             // height follows the content.
                                             layoutParams.height = -2;
                                             rootViewInside.setLayoutParams(layoutParams);
                                             Window window = this.getWindow();
                                             Intrinsics.checkNotNull(window);
                                             // A transparent window background leaves the root's
                                             // own tinted background as the only visible backdrop.
                                             window.setBackgroundDrawableResource(android.R.color.transparent);
                                             Drawable drawable = rootViewInside.getBackground();
                                             Intrinsics.checkNotNullExpressionValue(drawable, "getBackground(...)");
                                             int cardColor = c_2.p(activity);
                                             // mutate() keeps the SRC_IN tint from reaching other
                                             // users of the same drawable, and the c_2.p value
                                             // replaces the drawable's color while keeping its
                                             // shape.
                                             drawable.mutate().setColorFilter(cardColor, PorterDuff.Mode.SRC_IN);
                                             // Both dividers get the color from c_2.q, fetched
                                             // again on each pass.
                                             Iterator iterator = ArraysKt.asList(new View[]{divider2, divider1}).iterator();

                                             while(iterator.hasNext()) {
                                                ((View)iterator.next()).setBackgroundColor(c_2.q(this.activity));
                                             }

                                             // The two TextViews read back from the holder both
                                             // get the color from c_2.s.
                                             iterator = ArraysKt.asList(new TextView[]{(TextView)rateUsHolder.H, (TextView)rateUsHolder.G}).iterator();

                                             while(iterator.hasNext()) {
                                                ((TextView)iterator.next()).setTextColor(c_2.s(this.activity));
                                             }

                                             RelativeLayout holderLayout = (RelativeLayout)rateUsHolder.F;
                                             Intrinsics.checkNotNullExpressionValue(holderLayout, "rateUsHolder");
                                             c_2.H(this.activity, holderLayout);
                                             imageStarOne = (ImageView)rateUsHolder.A;
                                             // Each star listener receives its view's position
                                             // among the five, 0 to 4, and RatingStarClickListener
                                             // treats that position as the last star to show as
                                             // selected.
                                             imageStarOne.setOnClickListener(new RatingStarClickListener(rateUsHolder, 0));
                                             imageStarTwo = (ImageView)rateUsHolder.B;
                                             imageStarTwo.setOnClickListener(new RatingStarClickListener(rateUsHolder, 1));
                                             imageStarThree = (ImageView)rateUsHolder.C;
                                             imageStarThree.setOnClickListener(new RatingStarClickListener(rateUsHolder, 2));
                                             imageStarFour = (ImageView)rateUsHolder.D;
                                             imageStarFour.setOnClickListener(new RatingStarClickListener(rateUsHolder, 3));
                                             imageStarFive = (ImageView)rateUsHolder.E;
                                             imageStarFive.setOnClickListener(new RatingStarClickListener(rateUsHolder, 4));
                                             textNotNow = (TextView)rateUsHolder.G;
                                             // Mode 0 on this text only dismisses; mode 1 on the
                                             // next one dismisses and also sends the store link.
                                             textNotNow.setOnClickListener(new StoreLinkClickListener(this, 0));
                                             textRateNow = (TextView)rateUsHolder.H;
                                             textRateNow.setOnClickListener(new StoreLinkClickListener(this, 1));
                                             // The dialog is shown from the constructor itself,
                                             // after every listener is attached.
                                             this.show();
                                             return;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a lookup returned null; the saved id is turned into its resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

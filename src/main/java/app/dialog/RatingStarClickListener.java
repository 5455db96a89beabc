/*
 * Click handler for the rating dialog's stars that redraws all five star images from the position
 * it was created with. The holder's ImageView fields A to E form a row in that order: positions up
 * to and including mode receive 2131230993 and the rest receive 2131230994. Every star is
 * reassigned on each click, so tapping a lower star after a higher one clears the later stars
 * again. The listener keeps no rating of its own, and the displayed images are the only state.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.u3_2;

public final class RatingStarClickListener implements View.OnClickListener {
    /**
     * Fields A to E are cast to ImageView on every click, so a field of another type throws
     * ClassCastException at click time, not at construction.
     */
    public final u3_2 holder;
    /**
     * Values 0 to 3 each have their own branch, and every other value, including 4, falls to the
     * default branch.
     */
    public final int mode;

    public RatingStarClickListener(u3_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // mode is the index of the tapped star: stars up to it get 2131230993, the rest 2131230994
    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0 : {
                // Mode 0 gives only A the selected image; the loop then clears B, C, D and E and
                // stops once i reaches 4.
                ImageView[] stars = new ImageView[4];
                ImageView[] filledStars = new ImageView[1];
                filledStars[0] = (ImageView) holder.A;
                filledStars[0].setImageResource(2131230993);
                ImageView starFour = (ImageView) holder.D;
                ImageView starFive = (ImageView) holder.E;
                stars[0] = (ImageView) holder.B;
                stars[1] = (ImageView) holder.C;
                stars[2] = starFour;
                stars[3] = starFive;
                int i = 0;

                do {
                    if(i >= 4) {
                        break;
                    }

                    ImageView star = stars[i];
                    star.setImageResource(2131230994);
                    ++i;
                } while(!false);
                break;
            }
            case 1: {
                // Mode 1 selects A and B, then clears C, D and E.
                ImageView[] filledStars = new ImageView[2];
                filledStars[0] = (ImageView) holder.A;
                filledStars[1] = (ImageView) holder.B;

                for(int j = 0; j < 2; ++j) {
                    ImageView filledStar = filledStars[j];
                    filledStar.setImageResource(2131230993);
                }

                ImageView starThree = (ImageView) holder.C;
                ImageView starFour = (ImageView) holder.D;
                ImageView starFive = (ImageView) holder.E;
                ImageView[] emptyStars = new ImageView[]{starThree, starFour, starFive};
                int i = 0;

                do {
                    if(i >= 3) {
                        break;
                    }

                    ImageView emptyStar = emptyStars[i];
                    emptyStar.setImageResource(2131230994);
                    ++i;
                } while(!false);
                break;
            }

            case 2 : {
                // Mode 2 selects A, B and C and clears D and E; for example, a tap on the third
                // star shows three selected stars and two cleared ones.
                ImageView[] starsSelected = new ImageView[3];
                starsSelected[0] = (ImageView) holder.A;
                starsSelected[1] = (ImageView) holder.B;
                starsSelected[2] = (ImageView) holder.C;

                for(int i2 = 0; i2 < 3; ++i2) {
                    ImageView selectedStar = starsSelected[i2];
                    selectedStar.setImageResource(2131230993);
                }

                ImageView unselectedStarStart = (ImageView) holder.D;
                ImageView unselectedStarEnd = (ImageView) holder.E;

                starsSelected = new ImageView[]{unselectedStarStart, unselectedStarEnd};
                for(int i = 0; i < 2; ++i) {
                    unselectedStarEnd = starsSelected[i];
                    unselectedStarEnd.setImageResource(2131230994);
                }

                break;
            }
            case 3  : {
                // Mode 3 selects A to D and clears only E.
                ImageView[] starsSelected1 = new ImageView[4];
                starsSelected1[0] = (ImageView) holder.A;
                starsSelected1[1] = (ImageView) holder.B;
                starsSelected1[2] = (ImageView) holder.C;
                starsSelected1[3] = (ImageView) holder.D;

                for(int i1 = 0; i1 < 4; ++i1) {
                    ImageView selectedStar = starsSelected1[i1];
                    selectedStar.setImageResource(2131230993);
                }

                ImageView unselectedStar1 = (ImageView) holder.E;

                starsSelected1 = new ImageView[]{unselectedStar1};
                for(int i = 0; i < 1; ++i) {
                    unselectedStar1 = starsSelected1[i];
                    unselectedStar1.setImageResource(2131230994);
                }

                break;
            }

            default : {
                // The default branch covers mode 4 and any unexpected value: all five stars get
                // the selected image and none is cleared.
                ImageView[] starsSelected2 = new ImageView[5];
                ImageView starOne = (ImageView) holder.A;
                ImageView starFour = (ImageView) holder.D;
                ImageView starFive = (ImageView) holder.E;
                starsSelected2[0] = starOne;
                starsSelected2[1] = (ImageView) holder.B;
                starsSelected2[2] = (ImageView) holder.C;
                starsSelected2[3] = starFour;
                starsSelected2[4] = starFive;

                for(int i = 0; i < 5; ++i) {
                    ImageView star = starsSelected2[i];
                    star.setImageResource(2131230993);
                }

                break;
            }
        }
    }
}

/*
 * Builds a new view-binding object on each invoke() for one of five host activity types. It
 * inflates a layout through the host's LayoutInflater, passes the inflated view and a series of
 * integer IDs to T2.a_2.k, and treats a null result as a missing view. The variant set at
 * construction decides which cast of host is made, which layout ID is inflated, which IDs are
 * tried and which binding class receives the results. Each try stores its ID in a local before
 * testing the result, so a null result leaves a labeled block and the throw after it names exactly
 * the first ID that failed. The fallback branch nests two more labeled blocks and builds two inner
 * bindings before the outer one. Nothing is cached between calls, and both fields stay fixed after
 * the constructor.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.activity.SplashActivity;
import agenda.planner.calendar.views.MyRecyclerView;
import agenda.planner.calendar.views.MySearchMenu;
import agenda.planner.calendar.views.MySeekBar;
import agenda.planner.calendar.views.MyTextView;
import agenda.planner.calendar.widget.WidgetDateActivity;
import agenda.planner.calendar.widget.WidgetListActivity;
import agenda.planner.calendar.widget.WidgetMonthlyActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ads.BaseAdActivity;
import app.binding.WidgetMonthPreviewBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivitySplashBinding;
import app.binding.WidgetConfigListBinding;
import app.binding.WidgetConfigDateBinding;
import app.binding.WidgetConfigMonthlyBinding;
import app.binding.MonthPreviewWeekDaysBinding;

// Inflates the layout of the host activity selected by variant and binds its child views.
// A missing required child view stops the lookup and is reported by its resource name.
public final class BindingFactory implements Function0<Object> {

    /**
     * Selects the host type and layout used by invoke(): 0 MainActivity, 1 SplashActivity, 2
     * WidgetDateActivity, 3 WidgetListActivity, anything else WidgetMonthlyActivity.
     */
    public final int variant;
    /**
     * Activity whose LayoutInflater every branch of invoke() uses. It is stored as the base type
     * and cast to the class that variant selects only inside invoke(). A mismatched pair, such as
     * variant 1 with a MainActivity, therefore throws ClassCastException on the first call, before
     * any layout is inflated.
     */
    public final BaseAdActivity host;

    /**
     * Neither argument is checked here. A host that does not match variant fails only when invoke()
     * runs.
     */
    public BindingFactory(BaseAdActivity host, int variant) {
        // Both fields are final, so a given factory always produces the same binding class from
        // the same activity. A binding for another variant needs a second factory.
        this.variant = variant;
        this.host = host;
    }

    /**
     * Implements the no-argument Function0 callback, so the result is typed Object and the caller
     * must cast it to the binding class that matches variant. Each call inflates a new tree and
     * returns a new binding, so two calls yield two unrelated view hierarchies. A call either
     * returns a complete binding or throws: ClassCastException for a host or view of the wrong
     * class, NullPointerException for a null lookup result.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 3 are exact matches. Every other int, for example 4, 9 or -1, falls to
        // default and builds the monthly configuration binding.
        switch (variant) {
            case 0: {
                // The cast runs first, so a host of the wrong class fails here before any
                // inflation work is done.
                MainActivity activity = (MainActivity) this.host;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // A null parent with attachToRoot false returns the layout root itself, detached
                // from any parent. Layout parameters on that root are not resolved against a
                // parent here.
                View inflate = layoutInflater.inflate(2131558429, null, false);

                // The inflated root must be a ConstraintLayout or this cast throws. The same
                // object is later passed twice to the binding.
                ConstraintLayout root = (ConstraintLayout) inflate;
                // Declared outside the labeled block so its value survives the break, and the code
                // after the block can read which ID was being tried.
                int id;
                // Each lookup below assigns id, calls T2.a_2.k and breaks on null, which skips the
                // return and lands on the throw after the block. The order of the assignments
                // therefore decides which ID is reported when several are absent: only the first
                // null in this sequence is named.
                missingId: {
                    id = 2131362209;
                    // The cast is applied before the null test. A null passes through any cast, so
                    // only a non-null view of another class throws here.
                    FrameLayout layout = (FrameLayout) T2.a_2.k(inflate, id);
                    if (layout == null) {
                        break missingId;
                    }
                    id = 2131362290;
                    LinearLayout layout2 = (LinearLayout) T2.a_2.k(inflate, id);
                    if (layout2 == null) {
                        break missingId;
                    }
                    id = 2131362299;
                    ConstraintLayout layout3 = (ConstraintLayout) T2.a_2.k(inflate, id);
                    if (layout3 == null) {
                        break missingId;
                    }
                    id = 2131362300;
                    MySearchMenu menu = (MySearchMenu) T2.a_2.k(inflate, id);
                    if (menu == null) {
                        break missingId;
                    }
                    id = 2131362497;
                    RelativeLayout layout4 = (RelativeLayout) T2.a_2.k(inflate, id);
                    if (layout4 == null) {
                        break missingId;
                    }
                    id = 2131362501;
                    RelativeLayout layout5 = (RelativeLayout) T2.a_2.k(inflate, id);
                    if (layout5 == null) {
                        break missingId;
                    }
                    id = 2131362521;
                    RelativeLayout layout6 = (RelativeLayout) T2.a_2.k(inflate, id);
                    if (layout6 == null) {
                        break missingId;
                    }
                    id = 2131362523;
                    // The MyTextView casts here and at the later text lookups require that class.
                    // A view of a different class at one of these IDs throws ClassCastException
                    // rather than the missing-view NullPointerException.
                    MyTextView view1 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view1 == null) {
                        break missingId;
                    }
                    id = 2131362524;
                    MyTextView view2 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view2 == null) {
                        break missingId;
                    }
                    id = 2131362526;
                    MyRecyclerView view3 = (MyRecyclerView) T2.a_2.k(inflate, id);
                    if (view3 == null) {
                        break missingId;
                    }
                    id = 2131362625;
                    MaterialToolbar toolbar = (MaterialToolbar) T2.a_2.k(inflate, id);
                    if (toolbar == null) {
                        break missingId;
                    }
                    id = 2131362658;
                    MyTextView view4 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view4 == null) {
                        break missingId;
                    }
                    id = 2131362686;
                    MyTextView view5 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view5 == null) {
                        break missingId;
                    }
                    id = 2131362693;
                    MyTextView view6 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view6 == null) {
                        break missingId;
                    }
                    id = 2131362722;
                    // The last two lookups keep the result as plain View with no cast, so a view
                    // of any class at these IDs satisfies the binding.
                    View view7 = T2.a_2.k(inflate, id);
                    if (view7 == null) {
                        break missingId;
                    }
                    id = 2131362723;
                    View view8 = T2.a_2.k(inflate, id);
                    if (view8 == null) {
                        break missingId;
                    }

                    // The root is passed as both the first and second argument. The remaining
                    // sixteen arguments follow the lookup order above, so reordering the lookups
                    // without reordering these arguments would put views in the wrong binding
                    // slots.
                    return new ActivityMainBinding(
                            root,
                            root,
                            layout,
                            layout2,
                            layout3,
                            menu,
                            layout4,
                            layout5,
                            layout6,
                            view1,
                            view2,
                            view3,
                            toolbar,
                            view4,
                            view5,
                            view6,
                            view7,
                            view8
                    );
                }
                // Worked case: if the lookup for 2131362290 returns null, id still holds
                // 2131362290 when the break runs. This line converts that ID to its resource name
                // through the inflated view's resources, and the message becomes the fixed prefix
                // followed by that name. If the ID cannot be resolved, getResourceName throws
                // Resources.NotFoundException instead.
                String resourceName = inflate.getResources().getResourceName(id);
                // A missing view is reported as a NullPointerException carrying the resource name,
                // never as a null field. Every binding returned by invoke() holds only non-null views.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Variant 1 requires a SplashActivity host; as in case 0, the cast runs before
                // inflation.
                SplashActivity activity = (SplashActivity) this.host;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated detached in the same way as case 0, producing a new tree on each call.
                View inflate = layoutInflater.inflate(2131558430, null, false);

                int id;
                missingId: {
                    id = 2131362232;
                    LinearLayout layout = (LinearLayout) T2.a_2.k(inflate, id);
                    if (layout == null) {
                        break missingId;
                    }
                    // The root cast sits after the first lookup. A missing 2131362232 is therefore
                    // reported even when the root is not a ConstraintLayout; the cast is checked
                    // only once that first view is found.
                    ConstraintLayout root2 = (ConstraintLayout) inflate;
                    id = 2131362694;
                    MyTextView view1 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view1 == null) {
                        break missingId;
                    }
                    id = 2131362695;
                    // Cast to TextView rather than MyTextView, so a view of any TextView subclass
                    // at this ID is accepted.
                    TextView view2 = (TextView) T2.a_2.k(inflate, id);
                    if (view2 == null) {
                        break missingId;
                    }

                    // The root fills both the first and third slots, with the LinearLayout between
                    // them. The two text views follow in lookup order.
                    return new ActivitySplashBinding(root2, layout, root2, view1, view2);
                }
                String resourceName = inflate.getResources().getResourceName(id);
                // Same reporting rule as case 0: the message names the last ID assigned before the
                // break.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // Variant 2 requires a WidgetDateActivity host.
                WidgetDateActivity activity = (WidgetDateActivity) this.host;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View inflate = layoutInflater.inflate(2131558601, null, false);

                int id;
                missingId: {
                    // The first three IDs here, 2131361982 to 2131361984, are tried in the same
                    // order and with the same classes in case 3 and in default. A layout missing
                    // any of them fails the same way in all three branches.
                    id = 2131361982;
                    ImageView view1 = (ImageView) T2.a_2.k(inflate, id);
                    if (view1 == null) {
                        break missingId;
                    }
                    id = 2131361983;
                    // The MySeekBar cast means a seek bar of another class at this ID throws
                    // ClassCastException.
                    MySeekBar bar = (MySeekBar) T2.a_2.k(inflate, id);
                    if (bar == null) {
                        break missingId;
                    }
                    id = 2131361984;
                    // The result is only tested for null and not kept. This view must exist for
                    // the call to succeed, even though the returned binding holds no reference to
                    // it.
                    if ((RelativeLayout) T2.a_2.k(inflate, id) == null) {
                        break missingId;
                    }

                    // The root must be a CoordinatorLayout. This cast runs only after the first
                    // three lookups succeed.
                    CoordinatorLayout root2 = (CoordinatorLayout) inflate;
                    id = 2131361987;
                    // Like 2131361984, this ID must be present but is only null-checked.
                    if ((RelativeLayout) T2.a_2.k(inflate, id) == null) {
                        break missingId;
                    }
                    id = 2131361988;
                    // Kept and later passed as the fourth binding argument.
                    RelativeLayout relativeLayout = (RelativeLayout) T2.a_2.k(inflate, id);
                    if (relativeLayout == null) {
                        break missingId;
                    }
                    id = 2131361992;
                    Button button = (Button) T2.a_2.k(inflate, id);
                    if (button == null) {
                        break missingId;
                    }
                    id = 2131361993;
                    ImageView view3 = (ImageView) T2.a_2.k(inflate, id);
                    if (view3 == null) {
                        break missingId;
                    }

                    // Lookups continue with 2131362770 and 2131362779. A null from either is named
                    // in the exception, as with the earlier IDs.
                    id = 2131362770;
                    TextView view6 = (TextView) T2.a_2.k(inflate, id);
                    if (view6 == null) {
                        break missingId;
                    }
                    id = 2131362779;
                    TextView view7 = (TextView) T2.a_2.k(inflate, id);
                    if (view7 == null) {
                        break missingId;
                    }

                    // Eight arguments in lookup order. The two views that were only null-checked
                    // have no slot here.
                    return new WidgetConfigDateBinding(
                            root2,
                            view1,
                            bar,
                            relativeLayout,
                            button,
                            view3,
                            view6,
                            view7
                    );
                }
                String resourceName = inflate.getResources().getResourceName(id);
                // Names whichever of the nine tried IDs was the first to yield null.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // Variant 3 requires a WidgetListActivity host.
                WidgetListActivity activity = (WidgetListActivity) this.host;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Uses a different layout ID from case 2, but the same detached inflation.
                View inflate = layoutInflater.inflate(2131558604, null, false);

                int id;
                missingId: {
                    id = 2131361982;
                    ImageView view1 = (ImageView) T2.a_2.k(inflate, id);
                    if (view1 == null) {
                        break missingId;
                    }
                    id = 2131361983;
                    MySeekBar bar = (MySeekBar) T2.a_2.k(inflate, id);
                    if (bar == null) {
                        break missingId;
                    }
                    id = 2131361984;
                    // Must be present but is only null-checked, as in case 2.
                    if ((RelativeLayout) T2.a_2.k(inflate, id) == null) {
                        break missingId;
                    }
                    // Cast after the three shared lookups, in the same place as in case 2.
                    CoordinatorLayout root2 = (CoordinatorLayout) inflate;
                    id = 2131361989;
                    // Kept as the fourth binding argument.
                    MyRecyclerView view2 = (MyRecyclerView) T2.a_2.k(inflate, id);
                    if (view2 == null) {
                        break missingId;
                    }
                    id = 2131361991;
                    // Another ID that must exist but is not passed to the binding.
                    if ((RelativeLayout) T2.a_2.k(inflate, id) == null) {
                        break missingId;
                    }
                    id = 2131361992;
                    Button button = (Button) T2.a_2.k(inflate, id);
                    if (button == null) {
                        break missingId;
                    }
                    id = 2131361993;
                    ImageView view4 = (ImageView) T2.a_2.k(inflate, id);
                    if (view4 == null) {
                        break missingId;
                    }
                    id = 2131362463;
                    // Looked up after the button and image view and passed after them, so the
                    // argument order still matches the lookup order.
                    RelativeLayout relativeLayout = (RelativeLayout) T2.a_2.k(inflate, id);
                    if (relativeLayout == null) {
                        break missingId;
                    }
                    id = 2131362464;
                    MyTextView view7 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view7 == null) {
                        break missingId;
                    }
                    id = 2131362465;
                    MyTextView view8 = (MyTextView) T2.a_2.k(inflate, id);
                    if (view8 == null) {
                        break missingId;
                    }

                    // The root followed by the eight kept views in lookup order. IDs 2131361984
                    // and 2131361991 have no slot.
                    return new WidgetConfigListBinding(
                            root2,
                            view1,
                            bar,
                            view2,
                            button,
                            view4,
                            relativeLayout,
                            view7,
                            view8
                    );
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached for every variant value except 0 to 3. Any other value selects this branch
            // and then requires a WidgetMonthlyActivity host.
            default: {
                WidgetMonthlyActivity activity = (WidgetMonthlyActivity) this.host;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated detached, like the other branches.
                View inflate = layoutInflater.inflate(2131558600, null, false);

                int id;
                missingId: {
                    id = 2131361982;
                    ImageView view1 = (ImageView) T2.a_2.k(inflate, id);
                    if (view1 == null) {
                        break missingId;
                    }
                    id = 2131361983;
                    MySeekBar bar = (MySeekBar) T2.a_2.k(inflate, id);
                    if (bar == null) {
                        break missingId;
                    }
                    id = 2131361984;
                    // Must be present but is only null-checked, as in cases 2 and 3.
                    if ((RelativeLayout) T2.a_2.k(inflate, id) == null) {
                        break missingId;
                    }
                    id = 2131361985;
                    // Kept as plain View because it serves as the parent for the inner lookups
                    // below. It is cast to RelativeLayout only later, when the inner binding is
                    // built.
                    View view2 = T2.a_2.k(inflate, id);
                    if (view2 == null) {
                        break missingId;
                    }

                    // Views of the included calendar preview are looked up inside view2
                    int previewId;
                    // Nested inside missingId. A break to this label exits only the inner block
                    // and reaches the throw that uses view2 and previewId. A break to missingId
                    // from anywhere inside still skips both inner throws.
                    missingPreviewId: {
                        previewId = 2131362029;
                        // The 42 row layouts use consecutive IDs 2131362029 to 2131362070
                        // (2131362070 - 2131362029 + 1 = 42). They reach WidgetMonthPreviewBinding in the
                        // same order, layout1 first, so inserting or removing one shifts every
                        // later argument.
                        LinearLayout layout1 = (LinearLayout) T2.a_2.k(view2, previewId);
                        // The first null among the 42 row lookups stops the sequence. With
                        // layout17 absent, previewId holds 2131362045 and the preview throw names
                        // that ID.
                        if (layout1 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362030;
                        LinearLayout layout2 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout2 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362031;
                        LinearLayout layout3 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout3 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362032;
                        LinearLayout layout4 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout4 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362033;
                        LinearLayout layout5 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout5 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362034;
                        LinearLayout layout6 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout6 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362035;
                        LinearLayout layout7 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout7 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362036;
                        LinearLayout layout8 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout8 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362037;
                        LinearLayout layout9 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout9 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362038;
                        LinearLayout layout10 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout10 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362039;
                        LinearLayout layout11 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout11 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362040;
                        LinearLayout layout12 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout12 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362041;
                        LinearLayout layout13 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout13 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362042;
                        LinearLayout layout14 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout14 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362043;
                        LinearLayout layout15 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout15 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362044;
                        LinearLayout layout16 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout16 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362045;
                        LinearLayout layout17 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout17 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362046;
                        LinearLayout layout18 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout18 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362047;
                        LinearLayout layout19 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout19 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362048;
                        LinearLayout layout20 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout20 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362049;
                        LinearLayout layout21 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout21 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362050;
                        LinearLayout layout22 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout22 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362051;
                        LinearLayout layout23 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout23 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362052;
                        LinearLayout layout24 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout24 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362053;
                        LinearLayout layout25 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout25 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362054;
                        LinearLayout layout26 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout26 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362055;
                        LinearLayout layout27 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout27 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362056;
                        LinearLayout layout28 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout28 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362057;
                        LinearLayout layout29 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout29 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362058;
                        LinearLayout layout30 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout30 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362059;
                        LinearLayout layout31 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout31 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362060;
                        LinearLayout layout32 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout32 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362061;
                        LinearLayout layout33 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout33 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362062;
                        LinearLayout layout34 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout34 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362063;
                        LinearLayout layout35 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout35 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362064;
                        LinearLayout layout36 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout36 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362065;
                        LinearLayout layout37 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout37 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362066;
                        LinearLayout layout38 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout38 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362067;
                        LinearLayout layout39 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout39 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362068;
                        LinearLayout layout40 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout40 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362069;
                        LinearLayout layout41 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout41 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362070;
                        LinearLayout layout42 = (LinearLayout) T2.a_2.k(view2, previewId);
                        if (layout42 == null) {
                            break missingPreviewId;
                        }
                        previewId = 2131362194;
                        // Looked up under view2, not under the inflated root, and kept as plain
                        // View until it is cast to LinearLayout for weekDaysBinding.
                        View view9 = T2.a_2.k(view2, previewId);
                        if (view9 == null) {
                            break missingPreviewId;
                        }

                        // Text views of the included toolbar are looked up inside view9
                        int toolbarId;
                        // Innermost labeled block. Its break lands on the throw that reads view9's
                        // resources, so only these eight lookups report through toolbarId.
                        missingToolbarId: {
                            toolbarId = 2131362272;
                            // The first seven IDs run consecutively from 2131362272 to 2131362278
                            // and map in order to view10 through view16.
                            MyTextView view10 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view10 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362273;
                            MyTextView view11 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view11 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362274;
                            MyTextView view12 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view12 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362275;
                            MyTextView view13 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view13 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362276;
                            MyTextView view14 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view14 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362277;
                            MyTextView view15 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view15 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362278;
                            MyTextView view16 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view16 == null) {
                                break missingToolbarId;
                            }
                            toolbarId = 2131362749;
                            // The eighth ID, 2131362749, is not consecutive with the seven before
                            // it, yet it is still passed last to weekDaysBinding.
                            MyTextView view17 = (MyTextView) T2.a_2.k(view9, toolbarId);
                            if (view17 == null) {
                                break missingToolbarId;
                            }
                            // view9 must be a LinearLayout or this cast throws. The eight text
                            // views go in lookup order, and the final literal is passed unchanged.
                            MonthPreviewWeekDaysBinding weekDaysBinding = new MonthPreviewWeekDaysBinding((LinearLayout) view9, view10, view11, view12, view13, view14, view15, view16, view17, 8);

                            // The parent of the inner lookups becomes the root slot of
                            // previewBinding. A view2 of another class throws ClassCastException
                            // here, after all 43 lookups under view2 and the eight under view9
                            // have already succeeded.
                            RelativeLayout relativeLayout = (RelativeLayout) view2;
                            previewId = 2131362356;
                            // These seven lookups, 2131362356 to 2131362361 and then 2131362587,
                            // must succeed but are not kept. They run inside missingToolbarId yet
                            // break to missingPreviewId, so a failure is reported with view2's
                            // resources rather than view9's.
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362357;
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362358;
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362359;
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362360;
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362361;
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362587;
                            if ((LinearLayout) T2.a_2.k(view2, previewId) == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362750;
                            MyTextView view18 = (MyTextView) T2.a_2.k(view2, previewId);
                            if (view18 == null) {
                                // A null here also breaks to missingPreviewId. previewBinding has
                                // not been constructed yet, so nothing built so far reaches the
                                // caller.
                                break missingPreviewId;
                            }
                            previewId = 2131362751;
                            MyTextView view19 = (MyTextView) T2.a_2.k(view2, previewId);
                            if (view19 == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362752;
                            MyTextView view20 = (MyTextView) T2.a_2.k(view2, previewId);
                            if (view20 == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362753;
                            MyTextView view21 = (MyTextView) T2.a_2.k(view2, previewId);
                            if (view21 == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362754;
                            MyTextView view22 = (MyTextView) T2.a_2.k(view2, previewId);
                            if (view22 == null) {
                                break missingPreviewId;
                            }
                            previewId = 2131362755;
                            MyTextView view23 = (MyTextView) T2.a_2.k(view2, previewId);
                            if (view23 == null) {
                                break missingPreviewId;
                            }
                            // Argument order follows lookup order: the preview root, the 42 row
                            // layouts, weekDaysBinding, then the six text views from 2131362750 to
                            // 2131362755.
                            WidgetMonthPreviewBinding previewBinding = new WidgetMonthPreviewBinding(relativeLayout, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10, layout11, layout12, layout13, layout14, layout15, layout16, layout17, layout18, layout19, layout20, layout21, layout22, layout23, layout24, layout25, layout26, layout27, layout28, layout29, layout30, layout31, layout32, layout33, layout34, layout35, layout36, layout37, layout38, layout39, layout40, layout41, layout42, weekDaysBinding, view18, view19, view20, view21, view22, view23);

                            // The root cast waits until previewBinding is complete, so a missing
                            // preview view is reported even when the root has the wrong class.
                            CoordinatorLayout root2 = (CoordinatorLayout) inflate;
                            // id was last set to 2131361985 for view2. Reassigning it here makes a
                            // later failure name this ID instead of that one.
                            id = 2131361990;
                            // Must be present but is only null-checked, like the other unkept IDs.
                            if ((RelativeLayout) T2.a_2.k(inflate, id) == null) {
                                break missingId;
                            }
                            id = 2131361992;
                            Button button = (Button) T2.a_2.k(inflate, id);
                            if (button == null) {
                                break missingId;
                            }
                            id = 2131361993;
                            ImageView view3 = (ImageView) T2.a_2.k(inflate, id);
                            if (view3 == null) {
                                break missingId;
                            }

                            // Six arguments: the two shared views found first, the whole preview
                            // as one nested binding, then the button and the image view. The two
                            // IDs that were only null-checked have no slot.
                            return new WidgetConfigMonthlyBinding(root2, view1, bar, previewBinding, button, view3);
                        }
                        // Example: a null for 2131362275 leaves toolbarId at that value and exits
                        // only missingToolbarId. The name is then looked up through view9's
                        // resources.
                        String resourceName = view9.getResources().getResourceName(toolbarId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Reached by a break to missingPreviewId: from a row layout, from view9, or
                    // from a lookup placed after weekDaysBinding was built.
                    String resourceName = view2.getResources().getResourceName(previewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached by a break to missingId: from one of the four lookups before view2, or
                // from one of the three after previewBinding.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

}

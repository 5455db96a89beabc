/*
 * Builds and shows a dialog for choosing one RadioItem. The init block inflates the layout and
 * looks up each required child in a fixed order, throwing with the name of the first one that is
 * missing. It then sizes the root to 80% of the display width and tints backgrounds and text. Next
 * it adds one radio button per item, checking each button whose item id equals selectedId.
 * selectedIndex records that position and decides whether the select button gets a listener and
 * whether a layout callback is registered on the scroll view. Click handling is passed to
 * ItemClickListener and DismissOrSelectClickListener, which receive this dialog.
 */
package app.dialog

import T2.a_2
import agenda.planner.calendar.model.RadioItem
import agenda.planner.calendar.views.MyCompatRadioButton
import app.calendar.ui.ItemClickListener
import android.app.Activity
import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import app.callbacks.MultiActionCallback
import com.bumptech.glide.c_2
import extensions.ViewUtils
import holders.RadioDialogBinding

class RadioDialog(
    val activity: Activity,
    @JvmField val items: ArrayList<RadioItem>,
    val selectedId: Int,
    showSelectButton: Boolean,
    @JvmField val listener: (Any) -> Unit
) : Dialog(activity) {
    /**
     * Stays -1 until an item's id equals selectedId. If several items match, the last match wins,
     * because the loop overwrites it each time.
     */
    @JvmField var selectedIndex: Int = -1
    /**
     * Set just before show(), so construction either reaches that point with it true or throws.
     */
    @JvmField val initialized: Boolean

    init {
        val inflate = activity.layoutInflater.inflate(2131558477, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131362110
        // Becomes true only once every lookup succeeds and setup finishes. Otherwise the throw
        // after the chain fires.
        var viewsFound = false
        // missingId is updated before each lookup and each lookup runs only if the previous one
        // was non-null. When a lookup returns null, missingId names the first failing id. For
        // example, a null here leaves it at 2131362110.
        val radioGroup = a_2.k(inflate, 2131362110) as RadioGroup?
        if (radioGroup != null) {
            missingId = 2131362111
            val findViewById = a_2.k(inflate, 2131362111) as ScrollView?
            if (findViewById != null) {
                missingId = 2131362292
                // This LinearLayout only has to be present; it is not passed into the binding.
                if ((a_2.k(inflate, 2131362292) as LinearLayout?) != null) {
                    val relativeLayout = inflate as RelativeLayout
                    missingId = 2131362680
                    val textView = a_2.k(inflate, 2131362680) as TextView?
                    if (textView != null) {
                        missingId = 2131362698
                        val textView2 = a_2.k(inflate, 2131362698) as TextView?
                        if (textView2 != null) {
                            missingId = 2131362720
                            val view = a_2.k(inflate, 2131362720) as View?
                            if (view != null) {
                                missingId = 2131362722
                                val view2 = a_2.k(inflate, 2131362722) as View?
                                if (view2 != null) {
                                    val radioDialogBinding = RadioDialogBinding(
                                        relativeLayout,
                                        radioGroup,
                                        findViewById,
                                        relativeLayout,
                                        textView,
                                        textView2,
                                        view,
                                        view2
                                    )
                                    // The root was inflated with no parent, so setContentView must
                                    // run first. Only then does it have the layout params that are
                                    // read and resized below.
                                    setContentView(relativeLayout)
                                    val displayMetrics = DisplayMetrics()
                                    activity.getWindowManager().getDefaultDisplay()
                                        .getMetrics(displayMetrics)
                                    // Truncates 80% of the display width, so a 1080-pixel-wide
                                    // display gives 864. Height -2 is WRAP_CONTENT.
                                    val width = (displayMetrics.widthPixels * 0.8f).toInt()
                                    val layoutParams = relativeLayout.getLayoutParams()
                                    layoutParams.width = width
                                    layoutParams.height = -2
                                    relativeLayout.setLayoutParams(layoutParams)
                                    // With the window background transparent, only the root's own
                                    // tinted background shows around the content.
                                    getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
                                    val background: Drawable =
                                        relativeLayout.getBackground()
                                    var color: Int = c_2.p(activity)
                                    // mutate() keeps this color filter from reaching other views
                                    // that share the drawable.
                                    background.mutate()
                                        .setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                    listOf(view2, view).forEach {
                                        it.setBackgroundColor(c_2.q(activity))
                                    }
                                    val selectButton = radioDialogBinding.selectButton as TextView
                                    val dismissButton = radioDialogBinding.dismissButton as TextView
                                    listOf(selectButton, dismissButton).forEach {
                                        it.setTextColor(c_2.s(activity))
                                    }
                                    // Each item gets a newly inflated button whose view id is set
                                    // to its index i. The group's button ids are therefore
                                    // positions in items, not item ids.
                                    var i = 0
                                    while (i < items.size) {
                                        val radioButton =
                                            activity.layoutInflater.inflate(2131558586, null) as RadioButton
                                        val compatButton = radioButton.findViewById<MyCompatRadioButton>(
                                            2131362107
                                        )
                                        val textColor: Int = c_2.t(activity)
                                        val textColor2: Int = c_2.s(activity)
                                        val primaryColor: Int = c_2.n(activity)
                                        compatButton!!.setColors(textColor, textColor2)
                                        radioButton.setText(items.get(i).title)
                                        // A button is checked when its item id equals selectedId,
                                        // and the same test sets selectedIndex below.
                                        radioButton.setChecked(items.get(i).id == selectedId)
                                        radioButton.setId(i)
                                        // The listener receives the index i, the tag 4 and this
                                        // dialog.
                                        radioButton.setOnClickListener(ItemClickListener(i, 4, this))
                                        if (items.get(i).id == selectedId) {
                                            selectedIndex = i
                                        }
                                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                        // height, so each button spans the group's width.
                                        val layoutParams2 = RadioGroup.LayoutParams(-1, -2)
                                        (radioDialogBinding.radioGroup as RadioGroup).addView(
                                            radioButton as View,
                                            layoutParams2
                                        )
                                        i++
                                    }
                                    // The dismiss button always gets a listener (tag 0), whatever
                                    // the selection.
                                    dismissButton.setOnClickListener(DismissOrSelectClickListener(this, 0))
                                    // The select button gets a listener only when some item
                                    // matched selectedId and showSelectButton is true. Otherwise
                                    // it is left without a click handler here.
                                    if (selectedIndex != -1 && showSelectButton) {
                                        selectButton.setOnClickListener(DismissOrSelectClickListener(this, 1))
                                    }
                                    if (selectedIndex != -1) {
                                        val scrollView2 = radioDialogBinding.scrollView as ScrollView
                                        // Registered only when there is a selection. It hands the
                                        // scroll view, the binding and this dialog to a
                                        // MultiActionCallback tagged 3, which runs on a global
                                        // layout of the scroll view.
                                        ViewUtils.onGlobalLayout(scrollView2, MultiActionCallback(scrollView2, radioDialogBinding, this, 3))
                                    }
                                    viewsFound = true
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!viewsFound) {
            // getResourceName turns the first missing id into its resource name for the message.
            throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(missingId)))
        }
        this.initialized = true
        // Because show() runs inside init, constructing a RadioDialog also displays it.
        this.show()
    }
}

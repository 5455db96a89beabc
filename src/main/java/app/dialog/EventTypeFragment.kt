/*
 * Shows a sheet with two lists and two action labels. onCreateView inflates the layout and looks
 * up each required child in a fixed order. It either builds an EventTypeBinding or throws, naming
 * the first id that came back null. onViewCreated then tints backgrounds and text with values from
 * c_2, shows a banner, and starts refreshEvents with a sheet callback tagged 1. It also wires both
 * action labels to ActionClickListener. The binding exists only between onCreateView and
 * onDestroyView. showEventTypeDialog opens the editor with a callback tagged 0.
 */
package app.dialog

import T2.a_2
import agenda.planner.calendar.model.EventType
import agenda.planner.calendar.views.MyRecyclerView
import agenda.planner.calendar.views.MyTextView
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.reminder.AdsHelper
import app.fragment.BaseFragment
import calendar.month.BaseActivity
import com.bumptech.glide.c_2
import layouts.EventTypeBinding

class EventTypeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and nulled in onDestroyView. onViewCreated asserts it is non-null,
     * so it relies on onCreateView having returned normally rather than thrown.
     */
    @JvmField var binding: EventTypeBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it after the view is destroyed keeps the fragment from holding views past their
        // lifetime.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as BaseActivity
        // This runs on every resume, so the sheet setup is applied again each time the fragment
        // returns to the foreground.
        BaseActivity.setupBottomSheet(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val background: Drawable = (binding.container as RelativeLayout).background
        var color: Int = c_2.o(requireActivity())
        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // views that share the same background drawable.
        background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
        listOf(
            binding.headerLabel as MyTextView,
            binding.primaryLabel as MyTextView,
            binding.secondaryLabel as MyTextView
        ).forEach {
            it.setTextColor(c_2.t(requireActivity()))
        }
        val primaryAction = binding.primaryAction as MyTextView
        val secondaryAction = binding.secondaryAction as MyTextView
        listOf(primaryAction, secondaryAction).forEach {
            it.setTextColor(c_2.s(requireActivity()))
        }
        // Both list backgrounds are mutated and filtered the same way, each using the value from
        // c_2.r.
        val primaryList = binding.primaryList as MyRecyclerView
        val recyclerView: Drawable = primaryList.background
        var color2: Int = c_2.r(requireActivity())
        recyclerView.mutate().setColorFilter(color2, PorterDuff.Mode.SRC_IN)
        val secondaryList = binding.secondaryList as MyRecyclerView
        val recyclerView2: Drawable = secondaryList.background
        var color3: Int = c_2.r(requireActivity())
        recyclerView2.mutate().setColorFilter(color3, PorterDuff.Mode.SRC_IN)
        val activity = requireActivity() as BaseActivity
        activity.showBanner(binding.bannerHolder as RelativeLayout)
        // Passes false and a callback tagged 1. showEventTypeDialog builds the same callback class
        // with tag 0.
        AdsHelper.getHelper(requireActivity()).refreshEvents(requireActivity(), false, EventTypeSheetCallback(this, 1))
        c_2.H(requireActivity(), primaryList)
        c_2.H(requireActivity(), secondaryList)
        // Both labels use the same listener class with this fragment; only the tag differs, 0 for
        // the primary and 1 for the secondary.
        primaryAction.setOnClickListener(ActionClickListener(this, 0))
        secondaryAction.setOnClickListener(ActionClickListener(this, 1))
    }

    fun showEventTypeDialog(item: EventType?) {
        // Passes item?.copy(), so a null item gives a null argument. The dialog is shown with a
        // null tag.
        EventTypeEditorFragment(item?.copy(), EventTypeSheetCallback(this, 0)).show(
            requireActivity().supportFragmentManager,
            null as String?
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val inflate = inflater.inflate(2131558474, container, false)
        val relativeLayout = inflate as RelativeLayout
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131362301
        // Each lookup runs only if the one before it returned non-null. missingId is updated just
        // before each lookup, so on failure it holds the id of the first lookup that returned
        // null. For example, if the third lookup returns null, missingId is 2131362497.
        val fixedEventList = a_2.k(inflate, 2131362301) as MyRecyclerView?
        if (fixedEventList != null) {
            missingId = 2131362302
            val fixedEventListHeader = a_2.k(inflate, 2131362302) as MyRecyclerView?
            if (fixedEventListHeader != null) {
                missingId = 2131362497
                val secondBlockIconFrame =
                    a_2.k(inflate, 2131362497) as RelativeLayout?
                if (secondBlockIconFrame != null) {
                    missingId = 2131362649
                    val secondBlockIcon = a_2.k(inflate, 2131362649) as MyTextView?
                    if (secondBlockIcon != null) {
                        missingId = 2131362659
                        val secondBlockText = a_2.k(inflate, 2131362659) as MyTextView?
                        if (secondBlockText != null) {
                            missingId = 2131362672
                            val subTaskIcon = a_2.k(inflate, 2131362672) as MyTextView?
                            if (subTaskIcon != null) {
                                missingId = 2131362675
                                val adHolder = a_2.k(inflate, 2131362675) as MyTextView?
                                if (adHolder != null) {
                                    missingId = 2131362696
                                    val thirdBlockIcon =
                                        a_2.k(inflate, 2131362696) as MyTextView?
                                    if (thirdBlockIcon != null) {
                                        // The root RelativeLayout fills both of the first two
                                        // constructor slots, followed by the eight looked-up views
                                        // in lookup order.
                                        this.binding = EventTypeBinding(
                                            relativeLayout,
                                            relativeLayout,
                                            fixedEventList,
                                            fixedEventListHeader,
                                            secondBlockIconFrame,
                                            secondBlockIcon,
                                            secondBlockText,
                                            subTaskIcon,
                                            adHolder,
                                            thirdBlockIcon
                                        )
                                        return relativeLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into the
        // resource name shown in the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(missingId)))
    }
}

/*
 * Edits one calendar event in a dialog. onCreateView inflates the layout, looks up every required
 * child by id and builds the binding, and onViewCreated tints those views and starts the first
 * load off the main thread. The start and end are held as two Joda DateTimes; the date and time
 * setters change them, keep the duration when the start moves, and refresh the labels, which turn
 * red when the start is after the end. getEventTimeRange turns them into seconds, shifted when the
 * time zone changed, and saveEvent inserts or updates mEvent through the repository. The binding
 * exists only from onCreateView to onDestroyView, and mEvent and both DateTimes must be assigned
 * before any setter or label method runs.
 */
package app.dialog

import agenda.planner.calendar.R
import agenda.planner.calendar.model.Attendee
import agenda.planner.calendar.model.CalDAVCalendar
import agenda.planner.calendar.model.Event
import agenda.planner.calendar.model.MyTimeZone
import agenda.planner.calendar.model.RadioItem
import agenda.planner.calendar.views.MyEditText
import agenda.planner.calendar.views.MyTextView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseFragment
import app.binding.FragmentEventEditBinding
import app.calendar.ui.OptionsAdapter
import app.callbacks.EventDateChangeTask
import app.callbacks.MultiActionCallback
import app.model.TimeRange
import app.reminder.AdsHelper
import app.reminder.CalendarUtils
import app.theme.ThemeColors
import app.ui.common.AppUtils
import app.util.TimeMillisUtils
import util.ViewFinder
import visibility.ViewUtils
import calendar.month.BaseActivity
import calendar.month.DividerDecoration
import calendar.month.EventDateFormat
import fragments.EventDateSetListener
import fragments.EventEditClickListener
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.D_2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.TreeSet

/**
 * Edits one event. The constructor values all default to 0 or false, so a fragment built with no
 * arguments starts with zero ids and times.
 * The slots are read as: eventId, a new event's start in seconds; startMillis, the id of the
 * stored event to open (0 opens a new event); endMillis, the start in seconds of the occurrence
 * to open (0: the event's own start); showReminder, a one-hour duration for a new event instead
 * of the default one.
 */
class EventEditFragment @JvmOverloads constructor(
    @JvmField val eventId: Long = 0L,
    val startMillis: Long = 0L,
    @JvmField val endMillis: Long = 0L,
    @JvmField val showReminder: Boolean = false
) : BaseFragment() {

    companion object {
        /**
         * Shows a popup list of reminder choices, right-aligned under view. minutes is in minutes,
         * while the list and formatReminder work in seconds. The choices are -1, 0, 60, 300, 600,
         * 1800 and 3600 seconds plus the current value, followed by a manual-entry item and, when
         * showNone is true, a no-notification item. The choice goes to a
         * ReminderSelectionListener, which gets the popup, the fragment, the current value in
         * seconds and listener.
         */
        @JvmStatic
        fun showReminderMenu(
            fragment: EventEditFragment,
            view: View,
            minutes: Int,
            showNone: Boolean,
            listener: ((Any?) -> Any?)?,
        ) {
            AppUtils.hideKeyboard(fragment.requireActivity())

            val dialogBinding = D_2.t(fragment.requireActivity().layoutInflater)
            val root: View = dialogBinding.A as RecyclerView
            val popup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            // Turns minutes into seconds but keeps -1 as it is, so it is not scaled to -60. For
            // example, 10 becomes 600.
            val selectedValue = if (minutes != -1) {
                minutes * 60
            } else {
                minutes
            }

            // A TreeSet sorts the values and drops duplicates, so the current value appears once.
            // For example, minutes = 5 gives 300, which is already in the set, so it adds no row.
            // minutes = 15 gives 900, which lands between 600 and 1800.
            val values = TreeSet<Int>()
            values.add(-1)
            values.add(0)
            values.add(60)
            values.add(300)
            values.add(600)
            values.add(1800)
            values.add(3600)
            values.add(selectedValue)

            var selectedItem = 0
            val list = ArrayList<RadioItem>(values.size + 1).apply {
                // Indexes follow the sorted order. With 900 seconds selected, the set is -1, 0,
                // 60, 300, 600, 900, 1800, 3600, so selectedItem is 5.
                values.forEachIndexed { index, value ->
                    if (value == selectedValue) {
                        selectedItem = index
                    }
                    val label = AdsHelper.formatReminder(fragment.requireActivity(), value, true)
                    add(RadioItem(index, label, value))
                }

                val manual = fragment.getString(R.string.manual_entry)
                // The extra items use ids -2 and -3, which cannot clash with the index ids of the
                // time choices, because those start at 0.
                add(RadioItem(-2, manual))
                if (showNone) {
                    val noNotification = fragment.getString(R.string.no_notification)
                    add(RadioItem(-3, noNotification))
                }
            }

            val verticalPadding = fragment.resources.getDimensionPixelSize(R.dimen.activity_margin)
            val itemDecoration = DividerDecoration(fragment.requireActivity(), verticalPadding)
            val recyclerView = dialogBinding.z as RecyclerView
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.background.mutate().setColorFilter(c_2.p(fragment.requireActivity()), PorterDuff.Mode.SRC_IN)

            recyclerView.adapter = OptionsAdapter(
                fragment.requireActivity(),
                list,
                selectedItem,
                ReminderSelectionListener(popup, fragment, false, selectedValue, listener),
                1
            )

            // Finds the anchor's position on screen so the popup can be placed relative to it.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The popup root has not been laid out yet, so it is measured first. Without this,
            // measuredWidth would still be 0.
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Lines up the popup's right edge with the anchor's right edge. For example, anchor x
            // = 100, anchor width = 300 and popup width = 200 give x = 200, so the right edge is
            // at 400.
            val x = location[0] + (view.width - root.measuredWidth)
            val y = location[1] + view.height
            popup.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
        }
    }

    /**
     * Set by onCreateView and cleared by onDestroyView. Every method that uses binding!! throws if
     * it is called outside that window.
     */
    @JvmField var binding: FragmentEventEditBinding? = null
    @JvmField val isReadOnly = false
    /**
     * Matches a "latitude, longitude" pair. Latitude runs from -90 to 90 and longitude from -180
     * to 180, the separator is a comma or a semicolon, and spaces may follow it. For example,
     * "48.85, 2.35" matches, but "91;0" and "10,181" do not.
     */
    @JvmField val coordinatePattern = "^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?)([,;])\\s*[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$"
    /**
     * onActivityResult accepts a time-zone result only when it carries this request code.
     */
    val timeZoneRequestCode = 1
    @JvmField var eventAllDay = false
    /**
     * Stored in minutes, where -1 is kept apart from real values. updateReminderLabels and
     * showReminderMenu multiply every other value by 60.
     */
    @JvmField var reminder1Minutes = -1
    @JvmField var reminder2Minutes = -1
    var reminder3Minutes = 0
    var reminderType = 0
    /**
     * 0 means no repeat: updateRepeatUi hides the repeat rows for it. saveEvent sends any positive
     * value on an existing event through UiActionRunnable instead of a plain update.
     */
    @JvmField var repeatRule = 0
    var repeatLimitType = 0
    /**
     * Zero means no limit. updateRepeatUi replaces a negative value with
     * CalendarUtils.currentTimeSeconds, so it is handled as seconds there.
     */
    @JvmField var repeatUntilMillis = 0L
    /**
     * setRepeatRule sets this either to the single bit for the start weekday or to 1.
     */
    @JvmField var repeatWeekMask = 0
    @JvmField var repeatInterval = 1L

    init {
        // list allocated but never stored
        ArrayList<Any>()
    }

    @JvmField var originalStartMillis = 0L
    @JvmField var calendarId = 0
    val reminders = ArrayList<Any>()
    val attendees = ArrayList<Any>()
    val attachments = ArrayList<Any>()
    @JvmField var recurrenceType = 0
    @JvmField var repeatExceptions = ArrayList<Any>()
    /**
     * Starts as the device's zone id. getEventTimeRange compares it with the event's zone to
     * decide whether to shift the times.
     */
    @JvmField var originalTimeZone: String = DateTimeZone.getDefault().id
    var eventTypeId = 0L
    var originalEndMillis = 0L
    @JvmField var color = 0
    /** Types of the first and second reminder (0: notification), stored as reminder1Type and reminder2Type. */
    @JvmField var reminderOffset = 0
    @JvmField var repeatCount = 0
    /** 1 while the event belongs to a synced device calendar (calendarId != 0), 0 when stored locally only. */
    @JvmField var priority = 0
    /** Start and end, in seconds, of the edited occurrence when the editor opened. */
    @JvmField var createdMillis = 0L
    @JvmField var modifiedMillis = 0L
    /** Attendees picked from the contacts, the inputs of typed attendee e-mails, and the contacts offered. */
    @JvmField var selectedAttendees = ArrayList<Attendee>()
    @JvmField var attendeeInputs = ArrayList<EditText>()
    @JvmField var availableAttendees = ArrayList<Attendee>()

    lateinit var mEvent: Event
    lateinit var mEventStartDateTime: DateTime
    lateinit var mEventEndDateTime: DateTime

    /**
     * Each listener holds this fragment and an integer tag that tells the instances apart. All of
     * them are created together with the fragment.
     */
    @JvmField val startDateListener = EventDateSetListener(this, 0)
    @JvmField val startTimeListener = TimeSetListener(this, 0)
    @JvmField val endDateListener = EventDateSetListener(this, 1)
    @JvmField val endTimeListener = TimeSetListener(this, 1)
    @JvmField val repeatLimitDateListener = EventDateSetListener(this, 2)

    override fun onDestroyView() {
        // marks the destroy-view callback as handled for the base class
        super.onDestroyView()
        // Drops the view references once the view is gone. Any binding!! access after this throws
        // a NullPointerException.
        binding = null
    }

    /** Closes the editor. */
    fun closeEditor() {
        dismiss()
    }

    /** The cancel control: hides the keyboard and closes the editor without saving. */
    fun refreshView() {
        AppUtils.hideKeyboard(requireActivity())
        closeEditor()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as BaseActivity
        // Runs on every resume, so the bottom-sheet setup is applied again each time the dialog
        // comes back to the front.
        BaseActivity.setupBottomSheet(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding was set by onCreateView, which throws instead of returning when a view is
        // missing, so the !! holds here.
        with(binding!!) {
            (requireActivity() as BaseActivity).showBanner(switchLayout)
            rootLayout.background.mutate().setColorFilter(c_2.o(requireActivity()), PorterDuff.Mode.SRC_IN)

            arrayListOf(statusText, valueText, errorText).forEach {
                it.setTextColor(c_2.s(requireActivity()))
            }

            arrayListOf(secondaryActionText, switchCompat).forEach {
                it.setTextColor(c_2.t(requireActivity()))
            }

            c_2.H(requireActivity(), scrollView)

            val rowBackgrounds = arrayListOf(seventhRow, eleventhRow, eighthRow, fourthRow, secondRow, tenthRow, errorText)
            rowBackgrounds.forEach {
                val background = it.background
                val color = c_2.r(requireActivity())
                background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            arrayListOf(searchInput, notesInput).forEach {
                val textColor = c_2.t(requireActivity())
                val accentColor = c_2.s(requireActivity())
                c_2.n(requireActivity())

                val drawable = it.background?.mutate()
                drawable?.mutate()?.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)

                it.setTextColor(textColor)
                it.setHintTextColor(a_2.a(textColor, 0.5f))
                it.setLinkTextColor(accentColor)
            }

            arrayListOf(bottomDivider, dividerTop, switchDivider, dividerMiddle, dividerBottom, bottomSpacer).forEach {
                it.setBackgroundColor(c_2.t(requireActivity()))
            }

            AppUtils.setImageTint(sixthIcon, c_2.s(requireActivity()))
            arrayListOf(seventhIcon, fourthIcon, thirdIcon, firstIcon, secondIcon, eighthIcon, fifthIcon).forEach {
                AppUtils.setImageTint(it, c_2.t(requireActivity()))
            }

            arrayListOf(titleText, hintText, summaryText, footerText, subtitleText).forEach {
                val background = it.background
                // The background color comes from the "item_second_color" preference, which falls
                // back to the R.color.item_second_color resource when unset.
                val prefs = AdsHelper.getPrefs(requireActivity())
                val defaultColor = (prefs.A as Context).getColor(R.color.item_second_color)
                val backgroundColor = (prefs.z as SharedPreferences).getInt("item_second_color", defaultColor)
                background.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
            }

            // The first load runs off the main thread and receives startMillis and the saved
            // state. The two click listeners below are bound right away, without waiting for the
            // load.
            CalendarUtils.runOffMainThread(InitialLoadRunnable(this@EventEditFragment, startMillis, savedInstanceState))
            // The integer tags 14 and 15 tell the two instances of EventEditClickListener apart.
            statusText.setOnClickListener(EventEditClickListener(this@EventEditFragment, 14))
            valueText.setOnClickListener(EventEditClickListener(this@EventEditFragment, 15))
        }
    }

    /**
     * Both branches use the same thumb color and differ only in the track: deep purple when the
     * flag is true, gray when it is false.
     */
    fun applySwitchTint(switch: SwitchCompat, vibrate: Boolean) {
        if (vibrate) {
            switch.thumbTintList = ThemeColors.getColorStateList(requireActivity(), R.color.text_color)
            switch.trackTintList = ThemeColors.getColorStateList(requireActivity(), R.color.deep_purple_50)
        } else {
            switch.thumbTintList = ThemeColors.getColorStateList(requireActivity(), R.color.text_color)
            switch.trackTintList = ThemeColors.getColorStateList(requireActivity(), R.color.gray_50)
        }
    }

    fun updateReminderLabels() {
        // Converts minutes to seconds before formatting, keeping -1 as it is. For example, 30
        // becomes 1800.
        val formatted = AdsHelper.formatReminder(
            requireActivity(),
            if (reminder1Minutes != -1) reminder1Minutes * 60 else reminder1Minutes,
            true
        )
        binding!!.labelText.text = formatted

        // thirdRow is shown only while reminder1Minutes is not -1.
        ViewUtils.setVisible(binding!!.thirdRow, reminder1Minutes != -1)

        val formattedSecond = AdsHelper.formatReminder(
            requireActivity(),
            if (reminder2Minutes != -1) reminder2Minutes * 60 else reminder2Minutes,
            true
        )
        binding!!.captionText.text = formattedSecond
    }

    /**
     * A rule of 0 hides both fifthRow and sixthRow. Any other rule shows fifthRow, shows sixthRow
     * only when repeatUntilMillis is set, and otherwise leaves sixthRow as it was.
     */
    fun updateRepeatUi(rule: Int) {
        ViewUtils.setVisible(binding!!.fifthRow, rule != 0)
        if (rule == 0) ViewUtils.hide(binding!!.sixthRow)
        else if (repeatUntilMillis != 0L) ViewUtils.show(binding!!.sixthRow)

        // The until label and date are refreshed whenever a limit is set, even when the rule is 0.
        if (repeatUntilMillis != 0L) {
            binding!!.actionText.text = getString(R.string.until)
            // The outer check rules out 0, so only negative values reach this replacement with the
            // current time.
            if (repeatUntilMillis <= 0) {
                repeatUntilMillis = CalendarUtils.currentTimeSeconds()
            }
            val repeatDateTime = EventDateFormat.toDateTime(repeatUntilMillis)
            binding!!.subtitleText.text = EventDateFormat.format(requireActivity(), repeatDateTime)
        }
    }

    fun updateDateTimeColors() {
        // Only a start strictly after the end turns red. A start equal to the end keeps the normal
        // color.
        val dateColor = if (mEventStartDateTime.isAfter(mEventEndDateTime)) {
            resources.getColor(R.color.red_finished)
        } else {
            c_2.t(requireActivity())
        }

        binding!!.titleText.setTextColor(dateColor)
        binding!!.summaryText.setTextColor(dateColor)
    }

    /**
     * monthOfYear is 0-based, and Joda months are 1-based, hence the +1: 0 becomes January.
     * Changing the start keeps the duration. For example, 10 Mar 09:00 to 11:00 (7200 s) with the
     * start moved to 12 Mar gives 12 Mar 09:00 to 11:00. Changing the end moves only the end,
     * which may put it before the start and turn the labels red.
     */
    fun setEventDate(year: Int, monthOfYear: Int, dayOfMonth: Int, isStartTime: Boolean) {
        if (isStartTime) {
            // The gap is measured before the start moves, because it is needed to rebuild the end
            // afterwards.
            val secondsDiff = TimeMillisUtils.toSeconds(mEventEndDateTime) - TimeMillisUtils.toSeconds(mEventStartDateTime)
            mEventStartDateTime = mEventStartDateTime.withDate(year, monthOfYear + 1, dayOfMonth)
            updateStartDateLabel()

            mEventEndDateTime = mEventStartDateTime.plusSeconds(secondsDiff.toInt())
            updateEndDateLabel()
            updateEndTimeLabel()
        } else {
            mEventEndDateTime = mEventEndDateTime.withDate(year, monthOfYear + 1, dayOfMonth)
            updateEndDateLabel()
        }
    }

    /**
     * Returns the start and end in seconds. For an all-day event, the start is the start of its
     * day and the end is noon of the end day; for example, 10 Mar 15:00 to 11 Mar 08:00 gives 10
     * Mar 00:00 to 11 Mar 12:00. For a timed event, both are shifted by the zone difference when
     * zone changes are allowed.
     */
    fun getEventTimeRange(): TimeRange {
        return if (eventAllDay) {
            val startMillis = TimeMillisUtils.toSeconds(mEventStartDateTime.withTimeAtStartOfDay())
            val endMillis = TimeMillisUtils.toSeconds(mEventEndDateTime.withTimeAtStartOfDay().withHourOfDay(12))
            TimeRange(startMillis, endMillis)
        } else {
            var tzOffset = 0L
            if ((AdsHelper.getConfig(requireActivity()).z as SharedPreferences).getBoolean("allow_changing_time_zones", false)) {
                // The zone names are compared ignoring case, so a difference in letter case alone
                // causes no shift.
                if (!mEvent.getTimeZoneString().equals(originalTimeZone, true)) {
                    // An empty originalTimeZone is treated as the device's default zone.
                    val fromTimeZoneName = if (originalTimeZone.isEmpty()) {
                        DateTimeZone.getDefault().id
                    } else {
                        originalTimeZone
                    }

                    // Both offsets are taken at the current instant, not at the event's date, so
                    // they follow the daylight-saving state of today.
                    val now = System.currentTimeMillis()
                    val toTZOffset = DateTimeZone.forID(mEvent.getTimeZoneString()).getOffset(now)
                    val fromTZOffset = DateTimeZone.forID(fromTimeZoneName).getOffset(now)
                    // getOffset returns milliseconds, so dividing by 1000 gives seconds. For
                    // example, from UTC to a +02:00 zone gives 7200000 / 1000 = 7200, and both
                    // times move 7200 seconds earlier.
                    tzOffset = (toTZOffset - fromTZOffset) / 1000L
                }
            }

            val startMillis = TimeMillisUtils.toSeconds(mEventStartDateTime) - tzOffset
            val endMillis = TimeMillisUtils.toSeconds(mEventEndDateTime) - tzOffset
            TimeRange(startMillis, endMillis)
        }
    }

    /**
     * Stores the rule, shows its text and updates the repeat rows before the week mask is derived.
     */
    fun setRepeatRule(rule: Int) {
        repeatRule = rule
        binding!!.linkText.text = AdsHelper.getRepeatText(requireActivity(), repeatRule)
        updateRepeatUi(rule)

        if (a_2.q(repeatRule)) {
            // The mask gets the bit for the start weekday. Joda's dayOfWeek runs from 1 (Monday)
            // to 7 (Sunday), so Monday gives 1 and Sunday gives 2^6 = 64.
            repeatWeekMask = Math.pow(2.0, (mEventStartDateTime.dayOfWeek - 1).toDouble()).toInt()
            if (repeatWeekMask == 0) {
                setRepeatRule(0)
            }
        } else if (repeatRule != 0 && repeatRule % 2592001 == 0 || a_2.r(repeatRule)) {
            repeatWeekMask = 1
        }
    }

    /**
     * A new event, one whose id is null, is inserted with callback tag 0. An existing repeating
     * event saved with create = true goes through UiActionRunnable, tag 1, on the UI thread. Every
     * other existing event is updated with callback tag 3. runOnUiThread runs the action at once
     * on the main thread and posts it from any other thread.
     */
    fun saveEvent(create: Boolean) {
        if (mEvent.id == null) {
            AdsHelper.getRepository(requireActivity()).insertEvent(mEvent, true, true, EventInsertCallback(this, 0))
        } else {
            if (repeatRule > 0 && create) {
                requireActivity().runOnUiThread(UiActionRunnable(this, 1))
            } else {
                AppUtils.hideKeyboard(requireActivity())
                AdsHelper.getRepository(requireActivity()).updateEvent(mEvent, true, true, EventInsertCallback(this, 3))
            }
        }
    }

    /**
     * Works like setEventDate, but for hours and minutes. Moving the start keeps the duration; for
     * example, 09:00 to 10:30 with the start moved to 14:00 gives 14:00 to 15:30. Moving the end
     * changes only the end.
     */
    fun setEventTime(hourOfDay: Int, minuteOfHour: Int, isStartTime: Boolean) {
        try {
            if (isStartTime) {
                val secondsDiff = TimeMillisUtils.toSeconds(mEventEndDateTime) - TimeMillisUtils.toSeconds(mEventStartDateTime)
                mEventStartDateTime = mEventStartDateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minuteOfHour)
                updateStartTimeLabel()

                mEventEndDateTime = mEventStartDateTime.plusSeconds(secondsDiff.toInt())
                updateEndDateLabel()
                updateEndTimeLabel()
            } else {
                mEventEndDateTime = mEventEndDateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minuteOfHour)
                updateEndTimeLabel()
            }
        } catch (_: Exception) {
            // If that wall-clock time cannot be set (for example, one that does not exist in the
            // zone), it retries one hour later, up to 23:00.
            if (hourOfDay < 23) setEventTime(hourOfDay + 1, minuteOfHour, isStartTime)
        }
    }

    /**
     * When the flag is true, it hides the two time texts, footerText and summaryText. If the end
     * is before the start on the same day of the month and the same month (the year is not
     * compared), the end takes the start's time, with milliseconds set to 0. For example, 10 Mar
     * 14:00 to 10 Mar 09:00 becomes 14:00 to 14:00.
     */
    fun setAllDay(vibrate: Boolean) {
        AppUtils.hideKeyboard(requireActivity())
        eventAllDay = vibrate
        ViewUtils.setVisible(binding!!.footerText, !eventAllDay)
        ViewUtils.setVisible(binding!!.summaryText, !eventAllDay)
        if (mEventEndDateTime.isBefore(mEventStartDateTime) && mEventStartDateTime.dayOfMonth() == mEventEndDateTime.dayOfMonth() && mEventStartDateTime.monthOfYear() == mEventEndDateTime.monthOfYear()) {
            val startHourOfDay = mEventStartDateTime.hourOfDay
            val startMinuteOfDay = mEventStartDateTime.minuteOfHour
            mEventEndDateTime = mEventEndDateTime.withTime(startHourOfDay, startMinuteOfDay, mEventStartDateTime.secondOfMinute, 0)
            updateEndTimeLabel()
            updateDateTimeColors()
        }
    }

    /**
     * A null calendar resets calendarId to 0 and runs EventDateChangeTask, tag 4. Any other
     * calendar shows its account name and runs MultiActionCallback, tag 1. Both tasks run off the
     * main thread.
     */
    fun setCalendar(calendar: CalDAVCalendar?) {
        val eventBinding = binding!!
        if (calendar == null) {
            calendarId = 0
            CalendarUtils.runOffMainThread(EventDateChangeTask(this, 4, eventBinding))
        } else {
            eventBinding.hintLabel.text = calendar.accountName
            CalendarUtils.runOffMainThread(MultiActionCallback(this, calendar, eventBinding, 1))
        }
    }

    fun updateEndDateLabel() {
        binding!!.titleText.text = EventDateFormat.format(requireActivity(), mEventEndDateTime)
        updateDateTimeColors()
    }

    fun updateEndTimeLabel() {
        // The 24-hour setting picks "HH:mm", as in "14:05", or else "hh:mm a", as in "02:05 PM".
        binding!!.summaryText.text = mEventEndDateTime.toString(if (AdsHelper.getConfig(requireActivity()).use24HourFormat) "HH:mm" else "hh:mm a")
        updateDateTimeColors()
    }

    fun updateColor(color: Int) {
        // The event's own color wins when it is not 0. The argument is used only as a fallback.
        val eventColor = if (this.color != 0) this.color else color
        AppUtils.setCircleBackground(binding!!.headerIcon, eventColor, c_2.n(requireActivity()))
    }

    fun updateRecurrenceLabel() {
        // A recurrenceType of 1 shows status_free, and every other value shows status_busy.
        binding!!.buttonText.text = getString(if (recurrenceType == 1) R.string.status_free else R.string.status_busy)
    }

    fun updateStartDateLabel() {
        binding!!.hintText.text = EventDateFormat.format(requireActivity(), mEventStartDateTime)
        updateDateTimeColors()
    }

    fun updateStartTimeLabel() {
        binding!!.footerText.text = mEventStartDateTime.toString(if (AdsHelper.getConfig(requireActivity()).use24HourFormat) "HH:mm" else "hh:mm a")
        updateDateTimeColors()
    }

    /**
     * Only an OK result for timeZoneRequestCode that carries a "time_zone" extra changes mEvent's
     * zone. getEventTimeRange then compares that zone with originalTimeZone. Every result is still
     * passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == timeZoneRequestCode && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("time_zone")) {
            val timeZone: MyTimeZone = data.getSerializableExtra("time_zone") as MyTimeZone
            mEvent.timeZone = timeZone.zoneName
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child. id always holds
     * the id being looked up, so a failed lookup can name the missing view. The do/while(false)
     * lets each break jump straight to the throw after the loop.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_event_edit, container, false)
        var id = 2131361888
        do {
            // Each lookup follows the same pattern: set id, find the view, and break if it is
            // null. A view of the wrong type throws a ClassCastException from the cast instead of
            // reaching the break.
            val dividerTop = ViewFinder.findChildViewById(view, id) ?: break
            id = 2131361996
            val firstRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131361997
            val secondRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131361998
            val thirdRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131361999
            val fourthRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362000
            val fifthRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362001
            val sixthRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362002
            // This lookup only checks that the view exists; the result is not kept. The other
            // unnamed lookups below work the same way.
            ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362004
            val seventhRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362005
            val eighthRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362006
            val ninthRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362007
            val tenthRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362008
            ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = 2131362009
            val eleventhRow = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: break
            // The root must be a RelativeLayout. It is passed to the binding in two slots.
            val eventHolder = view as RelativeLayout
            id = 2131362157
            val dividerBottom = ViewFinder.findChildViewById(view, id) ?: break
            id = 2131362159
            val dividerMiddle = ViewFinder.findChildViewById(view, id) ?: break
            id = 2131362163
            val headerIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362164
            val eventEndDate = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362165
            val repeatLimitText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362166
            val eventEndTime = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362175
            val noteInput = ViewFinder.findChildViewById(view, id) as MyEditText? ?: break
            id = 2131362176
            val scrollView = ViewFinder.findChildViewById(view, id) as NestedScrollView? ?: break
            id = 2131362178
            val eventStartDate = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362179
            val eventStartTime = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362180
            val searchInput = ViewFinder.findChildViewById(view, id) as MyEditText? ?: break
            id = 2131362249
            val firstIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362250
            val secondIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362252
            val thirdIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362253
            val fourthIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362254
            val fifthIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362256
            val sixthIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362259
            val seventhIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362260
            val eighthIcon = ViewFinder.findChildViewById(view, id) as ImageView? ?: break
            id = 2131362497
            val switchLayout = ViewFinder.findChildViewById(view, id) as RelativeLayout? ?: break
            id = 2131362571
            val switchDivider = ViewFinder.findChildViewById(view, id) ?: break
            id = 2131362580
            val switchCompat = ViewFinder.findChildViewById(view, id) as SwitchCompat? ?: break
            id = 2131362622
            val bottomDivider = ViewFinder.findChildViewById(view, id) ?: break
            id = 2131362649
            val valueText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362650
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362651
            val labelText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362652
            val captionText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362653
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362656
            val middleText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362657
            val hintLabel = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362659
            val statusText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362665
            val errorText = ViewFinder.findChildViewById(view, id) as TextView? ?: break
            id = 2131362668
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362669
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362670
            val actionText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362671
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362679
            val secondaryActionText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362682
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362683
            val buttonText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362687
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362688
            val recurrenceText = ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362689
            ViewFinder.findChildViewById(view, id) as MyTextView? ?: break
            id = 2131362728
            val bottomSpacer = ViewFinder.findChildViewById(view, id) ?: break

            // The argument order must match the binding's constructor, so the views are passed in
            // the order they were found.
            binding = FragmentEventEditBinding(
                eventHolder, dividerTop, firstRow, secondRow,
                thirdRow, fourthRow, fifthRow, sixthRow,
                seventhRow, eighthRow, ninthRow, tenthRow,
                eleventhRow, eventHolder, dividerBottom, dividerMiddle, headerIcon,
                eventEndDate, repeatLimitText, eventEndTime, noteInput, scrollView, eventStartDate,
                eventStartTime, searchInput, firstIcon, secondIcon, thirdIcon,
                fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon,
                switchLayout, switchDivider, switchCompat, bottomDivider,
                valueText, labelText, captionText, middleText, hintLabel,
                statusText, errorText, actionText, secondaryActionText, buttonText,
                recurrenceText, bottomSpacer
            )
            return eventHolder
        } while (false)
        // id still holds the id of the lookup that failed, so the message names the missing view's
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}

/*
 * Dispatches a one-argument callback by kind, casting target to the object that owns the work and
 * value to the argument that kind expects. Most branches just forward value into the target's
 * state or hand it to another task. The larger branches turn event lists into widget list rows
 * (kind 1) or into per-month buckets for the year page (kind 10). Kinds 9 and 10 compare the
 * list's hashCode with a stored lastHash, so an unchanged list does not trigger a redraw. Kind 3
 * starts MultiActionCallback's holiday import off the main thread.
 */
package app.callbacks

import agenda.planner.calendar.activity.MainActivity
import agenda.planner.calendar.activity.SnoozeReminderActivity
import agenda.planner.calendar.model.DayMonthly
import agenda.planner.calendar.model.Event
import agenda.planner.calendar.model.EventType
import agenda.planner.calendar.model.ListEvent
import agenda.planner.calendar.model.ListSectionDay
import agenda.planner.calendar.model.ListSectionMonth
import calendar.month.BaseActivity
import calendar.month.CalendarMonthPresenter
import calendar.month.EventDateFormat
import agenda.planner.calendar.views.MySearchMenu
import agenda.planner.calendar.widget.WidgetDateActivity
import agenda.planner.calendar.widget.WidgetMonthlyActivity
import android.util.SparseArray
import android.view.WindowManager
import app.actions.ListUpdateAction
import app.calendar.ui.EventTextComparator
import app.calendar.ui.EventComparator
import app.calendar.ui.EventWidgetViewsFactory
import app.dialog.CountryPickerDialog
import app.dialog.DeferredTaskRunner
import app.dialog.SelectionDialog
import app.dialog.SettingsFragment
import app.fragments.EventTypeColorsHolder
import fragments.MonthFragment
import app.fragments.ListHolder
import app.fragments.YearPageFragment
import app.lambdas.BaseComparator
import app.lambdas.YearPageRedrawAction
import app.month.MonthEventsGrouper
import app.reminder.AdsHelper
import app.reminder.CalendarUtils
import app.tasks.DayAction
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Any kind that is not 0 to 12 falls through to the monthly widget opacity branch.
 */
class UiUpdateCallback(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = target as SnoozeReminderActivity
                // The chosen snooze value is handled off the main thread.
                CalendarUtils.runOffMainThread(SnoozeActionHandler(it, value as Int))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val it = value as ArrayList<Event>
                val listItems = ArrayList<Any>(it.size)
                val loader = target as EventWidgetViewsFactory
                val is24HourFormat = AdsHelper.getConfig(loader.context).getUse24HourFormat()

                // Events are sorted before grouping, because a header is only emitted when the
                // month or day differs from the previous event's.
                val sortedEvents = it.sortedWith(EventTextComparator(EventComparator(1, EventComparator(0, BaseComparator(7))), is24HourFormat, 0))

                val now = CalendarUtils.currentTimeSeconds()
                val todayDayCode = EventDateFormat.getDayCodeFromTS(now)
                val context = loader.context
                val todayTitle = EventDateFormat.getDateTitle(context, todayDayCode, true)
                var prevMonthTitle = ""
                var prevDayCode = ""

                for (event in sortedEvents) {
                    val dayCode = EventDateFormat.getDayCodeFromTS(event.startTS)
                    val monthTitle = EventDateFormat.getMonthTitle(context, dayCode)
                    if (monthTitle != prevMonthTitle) {
                        listItems.add(ListSectionMonth(monthTitle))
                        prevMonthTitle = monthTitle
                    }

                    if (dayCode != prevDayCode) {
                        val dayTitle = EventDateFormat.getDayTitle(dayCode)
                        val isToday = dayTitle == todayTitle
                        // A day section counts as past only when it is not today and its first
                        // event, in sorted order, started before now. For example, yesterday's
                        // section is past, while today's and tomorrow's are not.
                        val isPastSection = !(isToday || event.startTS >= now)
                        listItems.add(ListSectionDay(dayTitle, dayCode, isToday, isPastSection))
                        prevDayCode = dayCode
                    }

                    val isRepeatable = event.repeatInterval > 0
                    // Each event becomes a flat ListEvent row under the most recent headers.
                    // Repeatable means repeatInterval is above zero, and the event id must be
                    // non-null.
                    listItems.add(ListEvent(event.id!!, event.startTS, event.endTS, event.title, event.description, event.getIsAllDay(), event.color, event.location, event.isPastEvent, isRepeatable, event.isTask, event.isTaskCompleted, event.isAttendeeInviteDeclined))
                }

                // The rows replace the loader's items in one assignment.
                loader.items = listItems
            }
            2 -> {
                val selected = value as Int
                val it = target as SelectionDialog
                // When clearDimOnSelect is on, the dim behind the dialog is cleared at most once,
                // on the first selection.
                if (it.clearDimOnSelect && !it.dimCleared) {
                    it.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    it.dimCleared = true
                }
                it.onSelected?.invoke(selected)
            }
            3 -> {
                val selectedHoliday = value as Any
                // Filtering the fixed list leaves [0], which is then padded back to three slots,
                // so holidays is always [0, -1, -1].
                val arr = arrayListOf(0, -1, -1).filter { it != -1 }.toList()
                val holidays = arrayListOf(arr.getOrNull(0) ?: -1, arr.getOrNull(1) ?: -1, arr.getOrNull(2) ?: -1)

                val dialog = target as CountryPickerDialog
                // A toast is shown first; the import then runs off the main thread as
                // MultiActionCallback kind 2.
                AdsHelper.showToast(dialog.requireActivity(), 2131951811, 0)
                CalendarUtils.runOffMainThread(MultiActionCallback(dialog, selectedHoliday, holidays))
            }
            4 -> {
                val isChecked = value as Boolean
                // Only turning the switch on queues the deferred task; turning it off does nothing
                // here.
                if (isChecked) {
                    val activity = (target as SettingsFragment).requireActivity()
                    CalendarUtils.runOffMainThread(DeferredTaskRunner(2, activity))
                }
            }
            5 -> {
                // The tapped day is opened in the main activity, and then a DayAction for it is
                // passed to showInterstitialThen.
                val day = value as DayMonthly
                val it = target as MonthFragment
                (it.dataPasser as MainActivity).openDay(day.code)
                (it.activity as BaseActivity).showInterstitialThen(it.activity, DayAction(it, 3, day))
            }
            6 -> {
                @Suppress("UNCHECKED_CAST") val eventTypes = value as ArrayList<EventType>
                // Each event type's colour is stored by id, overwriting any earlier colour for the
                // same id; map is used only for this side effect.
                eventTypes.map { eventType ->
                    (target as EventTypeColorsHolder).eventTypeColors.put(eventType.id!!, eventType.color)
                }
            }
            7 -> {
                if (value as Boolean) {
                    AdsHelper.onConfirmed(target as BaseActivity)
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST") val it = value as ArrayList<Event>
                val presenter = target as CalendarMonthPresenter
                // The events are stored before buildMonthGrid so that the grid is built from the
                // new list.
                presenter.events = it
                presenter.buildMonthGrid(true)
            }
            9 -> {
                val events = value as ArrayList<*>
                val fragment = (target as ListHolder).fragment
                val callbackHash = events.hashCode()
                // The update is skipped when the list hashes the same as the last one applied,
                // when updates are ignored, or when the fragment has no context. lastHash is
                // updated before posting, so a repeat of the same list is dropped.
                if (callbackHash != fragment.lastHash && !fragment.ignoreUpdates && fragment.context != null) {
                    fragment.lastHash = callbackHash
                    fragment.requireActivity().runOnUiThread(ListUpdateAction(fragment, 13, events))
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST") val eventsList = value as ArrayList<Event>
                val builder = target as MonthEventsGrouper
                // Buckets are later read as index + 1 for each month holder, and the capacity of
                // 12 matches that.
                val eventsByDay = SparseArray<ArrayList<Event>>(12)

                // multi-day events are added to every day they span
                for (event in eventsList) {
                    // Timestamps are in seconds, so they are multiplied by 1000 for Joda, and days
                    // are taken in the default time zone.
                    var currentDay = DateTime(event.startTS * 1000L, DateTimeZone.getDefault())
                    builder.addEvent(eventsByDay, currentDay, event)
                    // Day codes compare whole calendar days. An event ending two days after the
                    // day it starts is added to three days: the start day plus two more from the
                    // loop.
                    val startDayCode = currentDay.toString("YYYYMMdd")
                    val endDayCode = DateTime(1000L * event.endTS, DateTimeZone.getDefault()).toString("YYYYMMdd")
                    if (startDayCode != endDayCode) {
                        while (currentDay.toString("YYYYMMdd") != endDayCode) {
                            currentDay = currentDay.plusDays(1)
                            builder.addEvent(eventsByDay, currentDay, event)
                        }
                    }
                }

                val incomingHash = eventsList.hashCode()
                val child = builder.fragment as YearPageFragment
                // Month views are refreshed only while the fragment is added and the grouped list
                // differs from the last one applied.
                if (child.isAdded && incomingHash != child.lastHash) {
                    child.lastHash = incomingHash
                    // The holder at index 0 gets bucket 1, and so on; a month with no events gets
                    // null from the SparseArray.
                    child.monthHolders.forEachIndexed { index, holder ->
                        holder.monthView.setEvents(eventsByDay.get(index + 1))
                    }

                    // Posted to the navigation bar's view, so the redraw runs on the UI thread
                    // after the month views have their events.
                    child.topNavigationBinding.root.post(YearPageRedrawAction(19, child))
                }
            }
            11 -> {
                val text = value as String
                val instance = target as MySearchMenu
                instance.onTextChanged?.invoke(text)
            }
            12 -> {
                val progress = value as Int
                val context = target as WidgetDateActivity
                // The progress value is turned into an alpha fraction; for example, progress 40
                // gives 0.4f. updateBgColor must follow so the new alpha is applied.
                context.backgroundAlpha = progress / 100f
                context.updateBgColor()
            }
            else -> {
                // Same conversion as the branch above, but for the monthly widget activity.
                val progress = value as Int
                val activity = target as WidgetMonthlyActivity
                activity.backgroundAlpha = progress / 100f
                activity.updateBgColor()
            }
        }
    }
}

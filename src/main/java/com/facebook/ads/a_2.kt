/*
 * Implements many small callback interfaces in one class, where each instance plays one role
 * picked at construction and acts on the object held in z. Each method casts z to the type its
 * role needs, so calling a method meant for another role throws ClassCastException. Some roles
 * forward to builders, stores, swipe dismissal or sheet insets. Others track measurement sessions
 * and consent, page an event list in 90-day windows, or queue crash handling behind a worker's
 * task chain and wait for it. The session methods l, n and t share the SessionManager's persisted
 * state: l and n decide when a new session is due, and t starts it.
 */
package com.facebook.ads

import accessibility.ViewCommand
import agenda.planner.calendar.adapter.EventListAdapter
import adapters.TaskContinuation
import agenda.planner.calendar.model.ListItem
import agenda.planner.calendar.views.MyLinearLayoutManager
import agenda.planner.calendar.views.MyRecyclerView
import agenda.planner.calendar.views.MyTextView
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import assembly.AssembledComponent
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.ads.Bt
import com.google.android.gms.internal.ads.KG
import com.google.android.gms.internal.ads.Pq
import com.google.android.gms.internal.ads.dE
import com.google.android.gms.internal.ads.p7
import com.google.android.gms.internal.ads.v7
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import config.RuntimeSettings
import p5.ContinuationImpl
import crashlytics.CrashReporter
import crashlytics.TaskAwaiter
import crashlytics.UncaughtExceptionTask
import crashlytics.ValueHolder
import datastore.internal.StoreImpl
import datastore.internal.UpdateStep
import deferred.DeferredTask
import eventlist.EventListFragment
import eventlist.EventsCallback
import app.reminder.AdsHelper
import factories.DependencyPair
import factory.InstanceFactory
import flows.DataFlow
import inject.ValueProvider
import measurement.ConsentSource
import measurement.ConsentType
import measurement.EventHandler
import measurement.MeasurementHost
import measurement.MeasurementService
import measurement.PersistedState
import measurement.SessionManager
import modules.ContextHolder
import paging.RangeLoader
import runtime.RuntimeConfig
import settings.SettingsProvider
import sheets.EdgeToEdgeCallback
import sheets.SheetDialog
import tasks.EventActionCallback
import tasks.TaskCompletion
import tasks.TaskImpl
import transforms.UpdateTransform
import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.ViewCompatStore
import a1.a_2 as ViewSource
import java.util.EnumMap
import java.util.concurrent.TimeoutException

/**
 * Shared implementation of several callbacks; [y] selects which role an instance plays
 * and [z] holds the object it works on.
 */
class a_2 : AdViewParentApi, ViewSource, ValueProvider, EventHandler, RangeLoader, ContentBuilder,
    EventActionCallback, ViewCommand, InsetsListener, UpdateStep, InstanceFactory {

    /**
     * Role code fixed at construction; toString is the only reader here, where 5 selects the
     * consent encoding.
     */
    @JvmField
    val y: Int

    /**
     * Target of the current role; each method casts it to its own expected type, and only
     * constructors assign it here.
     */
    @JvmField
    var z: Any? = null

    constructor(type: Int, target: Any?) {
        y = type
        z = target
    }

    /**
     * With a non-empty appId, posts a DeferredTask carrying this instance, the arguments, 10 and
     * false to the service's scheduler, so the event is handled later rather than inline. With an
     * empty or null appId it logs a warning and returns if the service has a host; with no host
     * the event is dropped without any log.
     */
    override fun a(appId: String?, eventName: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val service = z as MeasurementService
        if (empty) {
            val host = service.host
            if (host != null) {
                val logger = host.logger
                MeasurementHost.checkComponent(logger)
                logger.warn.logValue(eventName, "AppId not known when logging event")
                return
            }
        } else {
            service.scheduler().post(DeferredTask(this, appId, eventName, bundle, 10, false))
        }
    }

    override fun b(): View {
        return z as MyTextView
    }

    override fun build(): ContentPayload {
        return ContentPayload(ValueHolder((z as ContentInfo.Builder).build()))
    }

    override fun update(transform: Function2<Any?, Any?, Any?>, continuation: ContinuationImpl): Any? {
        val wrapped = UpdateTransform(transform, null)
        return (z as StoreImpl).update(wrapped, continuation)
    }

    /**
     * If the behavior allows, dismisses the view at once by sliding it one full width and making
     * it transparent, then returns true; otherwise returns false and leaves the view as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(view: View): Boolean {
        val behavior = z as SwipeDismissBehavior<View>
        val canDismiss = behavior.canSwipeDismissView(view)
        var rtl = 0
        if (canDismiss) {
            val tags = ViewCompatStore.tags
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = SwipeDismissAccess.swipeDirection(behavior)
            // Direction 0 in RTL or 1 in LTR gives -width; every other combination, including
            // other direction values, gives +width. For example, width 300, direction 0, LTR moves
            // the view right by 300.
            view.offsetLeftAndRight(if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun e(bundle: Bundle?) {
        dE.v(z as ContentInfo.Builder, bundle)
    }

    override fun f(uri: Uri?) {
        dE.u(z as ContentInfo.Builder, uri)
    }

    /**
     * Returns the held context's package name; a null name throws NullPointerException instead of
     * being returned.
     */
    override fun get(): Any {
        val packageName = ((z as ContextHolder).context as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun getData(): DataFlow {
        return (z as StoreImpl).data
    }

    /**
     * The pair's order matters: first must be a RuntimeConfig and second a Pq, or the casts throw.
     */
    override fun h(): Any {
        val pair = z as DependencyPair
        return AssembledComponent(pair.first as RuntimeConfig, pair.second as Pq)
    }

    override fun i(flags: Int) {
        dE.t(z as ContentInfo.Builder, flags)
    }

    /**
     * Runs under the reporter's lock, so crashes on several threads are handled one at a time. It
     * logs at level 3 when that level is enabled, builds an UncaughtExceptionTask stamped with the
     * current time, chains it after the worker's tail and blocks until it finishes. A timeout or
     * other failure is logged and swallowed, so the method always returns normally.
     */
    fun j(settings: SettingsProvider, thread: Thread, e: Throwable) {
        val reporter = z as CrashReporter
        synchronized(reporter) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val worker = reporter.workers.common
            val task = UncaughtExceptionTask(reporter, currentTimeMillis, e, thread, settings)
            // Queue the handling behind the worker's pending tasks.
            val chained: TaskImpl = synchronized(worker.lock) {
                // Chaining and replacing the tail together under worker.lock keeps tasks in
                // submission order; otherwise two threads could both chain onto the same old tail.
                val next = worker.tail.chain(worker.executor, TaskContinuation(16, task))
                worker.tail = next
                next
            }
            try {
                TaskAwaiter.await(chained)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (failure: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure)
            }
        }
    }

    /**
     * The result is ignored; the held task is completed whatever value arrives.
     */
    override fun k(result: Any?) {
        ((z as ValueHolder).value as TaskCompletion).task.complete()
    }

    /**
     * On the worker thread, checks whether the session has timed out as of now. If so, it sets the
     * new-session flag and starts the session right away only when process importance is 100
     * (IMPORTANCE_FOREGROUND). In the background the flag stays set, so the next n call starts the
     * session.
     */
    fun l() {
        val manager = z as SessionManager
        manager.checkOnWorkerThread()
        val state: PersistedState = manager.state()
        val host = manager.host as MeasurementHost
        if (state.isSessionTimedOut(System.currentTimeMillis())) {
            manager.state().startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                manager.logger().verbose.log("Detected application was in foreground")
                t(System.currentTimeMillis())
            }
        }
    }

    /**
     * Loads the 90 days before the current range. It stores the first visible item as currentItem,
     * moves rangeStart back by 7,776,000 seconds, and requests events from the new start to one
     * second before the old start, so the windows do not overlap. For example, a start of
     * 10,000,000 becomes 2,224,000 and the request covers 2,224,000..9,999,999.
     */
    override fun m() {
        val fragment = z as EventListFragment
        val layoutManager = (fragment.binding.list as MyRecyclerView).layoutManager as MyLinearLayoutManager
        val position = layoutManager.firstVisiblePosition()
        val adapter = (fragment.binding.list as MyRecyclerView).adapter as EventListAdapter
        fragment.currentItem = adapter.listItems[position]
        val start = fragment.rangeStart
        // 7776000 = 90 * 86400
        fragment.rangeStart = start - 7776000
        AdsHelper.getEventRepository(fragment.requireContext()).loadEvents(
            fragment.rangeStart,
            start - 1L,
            0L,
            null,
            EventsCallback(fragment, 3),
        )
    }

    /**
     * Records activity at timestamp. A timeout, checked before lastActivity is overwritten, sets
     * the new-session flag and resets the events' session state. Whenever the flag is set,
     * including one left by l, t then starts a session.
     */
    fun n(timestamp: Long, flag: Boolean) {
        val manager = z as SessionManager
        manager.checkOnWorkerThread()
        manager.checkInitialized()
        if (manager.state().isSessionTimedOut(timestamp)) {
            manager.state().startNewSession.set(true)
            (manager.host as MeasurementHost).events().resetSessionState()
        }
        manager.state().lastActivity.set(timestamp)
        if (manager.state().startNewSession.get()) {
            t(timestamp)
        }
    }

    /**
     * A non-empty bt.b is copied to overlay.b unless the settings flag v7.Qa is true. Then bt.a
     * picks the action: 8152, 8153 and 8155 report opened, clicked and close with an empty map.
     * 8157 clears b, c and a. 8160 to 8162 report failed-to-open with the code under "error", for
     * example {"error": "8161"}. Any other code does nothing.
     */
    fun o(bt: Bt) {
        val overlay = z as KG
        val b1 = bt.b
        if (!TextUtils.isEmpty(b1)) {
            val flag: p7 = v7.Qa
            if (!(RuntimeSettings.settings.flags.get(flag) as Boolean)) {
                overlay.b = b1
            }
        }
        val code = bt.a
        when (code) {
            8152 -> overlay.c(HashMap<String, String>(), "onLMDOverlayOpened")
            8153 -> overlay.c(HashMap<String, String>(), "onLMDOverlayClicked")
            8155 -> overlay.c(HashMap<String, String>(), "onLMDOverlayClose")
            8157 -> {
                overlay.b = null
                overlay.c = null
                overlay.a = false
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                map["error"] = code.toString()
                overlay.c(map, "onLMDOverlayFailedToOpen")
            }
            else -> {
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        (z as AdView).onConfigurationChanged(configuration)
    }

    @Suppress("UNCHECKED_CAST")
    fun p(type: ConsentType, priority: Int) {
        var source = ConsentSource.UNSET
        if (priority != -30) {
            if (priority != -20) {
                if (priority == -10) {
                    source = ConsentSource.MANIFEST
                } else if (priority != 0) {
                    if (priority == 30) {
                        source = ConsentSource.INITIALIZATION
                    }
                } else {
                    source = ConsentSource.API
                }
            } else {
                source = ConsentSource.API
            }
        } else {
            source = ConsentSource.TCF
        }
        (z as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Mirrors m for later dates but leaves currentItem alone. It extends rangeEnd by 90 days and
     * loads from one second after the old end through the new end. For example, an end of
     * 1,000,000 loads 1,000,001..8,776,000.
     */
    override fun q() {
        val fragment = z as EventListFragment
        val end = fragment.rangeEnd
        // 7776000 = 90 * 86400
        fragment.rangeEnd = end + 7776000
        AdsHelper.getEventRepository(fragment.requireContext()).loadEvents(
            end + 1L,
            fragment.rangeEnd,
            0L,
            null,
            EventsCallback(fragment, 4),
        )
    }

    /**
     * Stores the source directly, replacing any earlier entry for type.
     */
    @Suppress("UNCHECKED_CAST")
    fun r(type: ConsentType, source: ConsentSource) {
        (z as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Returns true only when appId is empty and the logger accepts level 3; a non-empty appId
     * always gives false.
     */
    fun s(): Boolean {
        val host = z as MeasurementHost
        if (TextUtils.isEmpty(host.appId)) {
            val logger = host.logger
            MeasurementHost.checkComponent(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when the host is disabled, so a pending new-session flag stays set. Otherwise
     * the session id is the timestamp in whole seconds; for example, 5,000,123 ms gives 5,000. The
     * id becomes the _sid user property, is saved in state, clears the flag, and is logged in an
     * _s event. A stored referrer is also sent as _ffr in an _ssr event.
     */
    fun t(timestamp: Long) {
        val manager = z as SessionManager
        manager.checkOnWorkerThread()
        val host = manager.host as MeasurementHost
        if (!host.isEnabled()) {
            return
        }
        manager.state().lastActivity.set(timestamp)
        // This elapsed-time value is only logged; the session id comes from timestamp.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = manager.logger()
        logger.verbose.logValue(elapsedRealtime, "Session started, time")
        val sessionId = timestamp / 1000L
        manager.events().setUserProperty(timestamp, sessionId, "auto", "_sid")
        manager.state().sessionId.set(sessionId)
        manager.state().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        manager.events().logEvent(timestamp, bundle, "auto", "_s")
        val referrer = manager.state().referrer.get()
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            manager.events().logEvent(timestamp, referrerBundle, "auto", "_ssr")
        }
    }

    override fun toString(): String {
        // Role 5 encodes consent as "1" followed by each ConsentType's source code in enum
        // declaration order, with missing entries written as UNSET. Other roles use the default
        // Object text.
        when (y) {
            5 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (z as EnumMap<*, *>)[type] as ConsentSource?
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Replaces the sheet's edge-to-edge callback each time insets arrive. It removes the previous
     * callback from the behavior, builds a new one from the sheet and the new insets, attaches it
     * to the window, and registers it. The insets are returned unchanged.
     */
    override fun w(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = z as SheetDialog
        val previous = dialog.edgeCallback
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous)
        }
        val callback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeCallback = callback
        callback.attach(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val current = dialog.edgeCallback
        // This adds the callback only once.
        behavior.addBottomSheetCallback(current)
        return insets
    }

    /**
     * z stays null for this role.
     */
    constructor(type: Int, flag: Boolean) {
        y = type
    }

    /**
     * Type 14 gets a fresh TaskImpl; any other type gets an empty consent map for p and r to fill.
     */
    constructor(type: Int) {
        y = type
        when (type) {
            14 -> {
                z = TaskImpl()
                return
            }
            else -> {
                z = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
                return
            }
        }
    }

    /**
     * Role 4 holds the first view, which b returns.
     */
    constructor(textView: MyTextView, otherView: MyTextView) {
        y = 4
        this.z = textView
    }

    /**
     * The map is copied, so later changes to the caller's map do not affect this instance.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        y = 5
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        z = copy
        copy.putAll(map)
    }

    constructor(data: ClipData, source: Int) {
        y = 11
        z = dE.k(data, source)
    }

    companion object {
        /**
         * Builds a role-12 instance around a CollectionItemInfo that is never a heading, with
         * selection taken from selected.
         */
        @JvmStatic
        fun g(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): a_2 {
            return a_2(12, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected))
        }
    }
}

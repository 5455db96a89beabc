/*
 * Routes many unrelated interface callbacks through one object: the kind number picks the
 * behaviour, and the single value is cast to whatever each method needs. The constructors set up
 * the pairing. The Context one stores application meta-data under kind 18, the array one stores
 * view-model initializers under kind 7, and the Int one stores a cache or a set chosen by kind.
 * buildLoader, copy and createInstance branch on kind. Most other methods just cast value and
 * throw ClassCastException if the holder was built for a different purpose. Several callbacks take
 * a lock or monitor owned by the held object before changing its state.
 */
package app.util.dispatch

import adload.AdRequester
import adload.AdResponse
import agenda.planner.calendar.activity.MainActivity
import agenda.planner.calendar.adapter.EventListAdapter
import agenda.planner.calendar.model.ListItem
import agenda.planner.calendar.views.MyLinearLayoutManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.E_2
import androidx.fragment.app.H_2
import androidx.fragment.app.t_2
import androidx.lifecycle.M_2
import androidx.lifecycle.O_2
import recycler.RecyclerInternals as RecyclerView
import banner.BannerAd
import block.CollectBlock
import collect.CheckedCollector
import com.google.android.gms.internal.ads.Hw
import com.google.android.gms.internal.ads.L4_2
import com.google.android.gms.internal.ads.aw
import com.google.android.gms.internal.ads.ej
import com.google.android.gms.internal.ads.kw
import com.google.gson.JsonIOException
import connect.ConnectionCallbacks
import connect.ConnectionTracker
import core.InstanceCreator
import flow.CollectableFlow
import flow.ValueCollector
import holder.ValueHolder
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.WeakHashMap
import kotlin.coroutines.coroutineContext
import loader.AssetFetcherFactory
import loader.AssetResourceLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelCache
import loader.ModelLoader
import loader.UriFetcherFactory
import loader.UriLoader
import pager.PageChangeListener
import provider.DelegateProvider
import provider.NodeProvider
import provider.ProviderNode
import provider.RequestState
import provider.Source
import provider.Supplier
import recycler.BoundsCallback
import recycler.ItemHolder
import recycler.ItemLayoutManager
import recycler.ItemLayoutParams
import recycler.UpdateOp
import reflect.ReflectionSupport
import request.AdSource
import result.ActivityOutcome
import result.ResultCallback
import app.reminder.AdsHelper
import status.ConnectionResult
import tasks.DismissListener as CompletionListener
import tasks.PendingTask
import tasks.TaskListener
import app.callbacks.MainEventHandler
import ui.TaskCompleter
import viewmodel.InitializerEntry
import viewmodel.ModelExtras

/**
 * Holds a single [value] whose type depends on [kind]; each method works on the
 * value of the kind it belongs to.
 */
class SwitchHolder(val kind: Int, var value: Any?) : LoaderFactory, AssetFetcherFactory, UriFetcherFactory, kw, aw, O_2, InstanceCreator, CollectableFlow, ConnectionCallbacks, BoundsCallback, ValueHolder, PageChangeListener, ResultCallback, Source, CompletionListener, Supplier, TaskListener, AdSource {

        companion object {
          @JvmField
          @Volatile
          var instance: SwitchHolder? = null
        }

        /**
         * The marker flag is ignored; value starts as null, so a method that casts value to a
         * non-null type will fail until value is assigned.
         */
        constructor(kind: Int, marker: Boolean) : this(kind, null)

        /**
         * Flag 128 is PackageManager.GET_META_DATA, so the manifest meta-data bundle is read here;
         * an app with no meta-data gets Bundle.EMPTY, which keeps isSessionsEnabled from ever
         * seeing a null bundle.
         */
        constructor(context: Context) : this(
          18,
          context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: Bundle.EMPTY,
        )

        constructor(kind: Int) : this(
          kind,
          when (kind) {
            // Kind 2 holds a ModelCache built with 0 and 500L, kind 12 a set whose entries are
            // held weakly through a WeakHashMap, and every other kind a plain HashSet.
            2 -> ModelCache(0, 500L)
            12 -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            else -> HashSet<Any>()
          },
        )

        /**
         * Kind 7 pairs with o(), which casts value back to this array to find a matching
         * initializer.
         */
        constructor(initializers: Array<InitializerEntry>) : this(7, initializers)

        override fun buildLoader(registry: LoaderRegistry): ModelLoader {
          // Kind 1 expects an AssetManager and kind 3 a Resources; any other kind wraps this
          // holder in a UriLoader, which makes this object the factory for its fetchers.
          return when (this.kind) {
            1 -> {
              val assetManager = value as AssetManager
              AssetResourceLoader(assetManager, 0, this)
            }
            3 -> {
              // For kind 3 the registry must already be able to build a Uri-to-InputStream loader,
              // because the resource loader delegates to it.
              val uriLoader = registry.build(Uri::class.java, InputStream::class.java)
              val resources = value as Resources
              AssetResourceLoader(resources, uriLoader)
            }
            else -> UriLoader(this)
          }
        }

        override fun getChildAt(index: Int): View? {
          val layoutManager = value as ItemLayoutManager
          return layoutManager.getChildAt(index)
        }

        /**
         * Returns the first attached holder at the given position that is neither removed nor
         * hidden. A hidden match is remembered but the scan goes on looking for a visible one, and
         * the check after the loop turns a hidden-only result into null.
         */
        fun findViewHolderForLayoutPosition(position: Int): ItemHolder? {
          val recyclerView = value as RecyclerView
          val childCount = recyclerView.C.childCount()
          var found: ItemHolder? = null
          for (index in 0 until childCount) {
            val view = recyclerView.C.childAt(index)
            val holder = RecyclerView.I(view)
            if (holder != null) {
              if (!holder.isRemoved() && holder.position == position) {
                if (!(recyclerView.C.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                  found = holder
                  break
                }
                found = holder
              }
            }

          }

          if (found == null) {
            return null
          }

          if ((recyclerView.C.hiddenViews as ArrayList<*>).contains(found.itemView)) {
            return null
          }

          return found
        }

        /**
         * The collector is wrapped together with the current coroutine context before the block
         * runs, so the block emits through the checked wrapper rather than the raw collector.
         */
        override suspend fun collectFlow(collector: ValueCollector) {
          val checkedCollector = CheckedCollector(collector, coroutineContext)
          try {
            (value as CollectBlock).execute(checkedCollector)
          } finally {
            // Release runs in finally, so the wrapper is released even when the block throws or
            // the coroutine is cancelled.
            checkedCollector.release()
          }
        }

        override fun get(): Any? {
          return this.value
        }

        /**
         * Usable width is the layout manager's width minus its right padding, e.g. width 1080 and
         * paddingRight 24 give 1056.
         */
        override fun getRemainingSpace(): Int {
          val layoutManager = value as ItemLayoutManager
          return layoutManager.width - layoutManager.paddingRight()
        }

        override fun getItemCount(): Int {
          val layoutManager = value as ItemLayoutManager
          return layoutManager.paddingLeft()
        }

        /**
         * The result is stored and delivered while the tracker's lock is held, so delivery cannot
         * interleave with togglePanel or onCreate, which take the same lock.
         */
        override fun setState(result: ConnectionResult) {
          val tracker = value as ConnectionTracker
          val lock = tracker.lock
          lock.lock()

          try {
            tracker.connectionResult = result
            ConnectionTracker.deliverResult(tracker)
          } finally { lock.unlock() }

        }

        /**
         * Marks every attached and cached holder whose position lies in the half-open range from
         * positionStart to positionStart plus itemCount, e.g. start 3 and count 2 touch only
         * positions 3 and 4.
         */
        fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
          val recyclerView = value as RecyclerView
          val childCount = recyclerView.C.childCount()
          val positionEnd = itemCount + positionStart
          var index = 0

          while (index < childCount) {
            val view = recyclerView.C.childAt(index)
            val holder = RecyclerView.I(view)
            if (holder != null) {
              if (!holder.shouldIgnore()) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                  holder.addFlags(2)
                  // A null payload adds flag 1024. Once that flag is set, later payloads are no
                  // longer collected for that holder.
                  if (payload == null) {
                    holder.addFlags(1024)
                  } else if ((holder.flags and 1024) == 0) {
                    // The payload list and its unmodifiable view are created together on first
                    // use, so both always refer to the same backing list.
                    if (holder.payloads == null) {
                      val list = ArrayList<Any>()
                      holder.payloads = list
                      holder.unmodifiablePayloads = Collections.unmodifiableList(list)
                    }
                    holder.payloads!!.add(payload)
                  }
                  val layoutParams = view.layoutParams as ItemLayoutParams
                  // Marking insets dirty on each changed child makes its decoration insets get
                  // recomputed on the next layout.
                  layoutParams.insetsDirty = true
                }

              }
            }
            ++index
          }
          val recycler = recyclerView.z
          val cachedViews = recycler.cachedViews
          val cachedCount = cachedViews.size
          val lastIndex = cachedCount - 1
          // Cached views are walked from the last index down, so if recycling an entry removes it
          // from the list, the entries still to be visited keep their indices.
          var cachedIndex = lastIndex

          while (cachedIndex >= 0) {
            val holder = cachedViews[cachedIndex] as ItemHolder?
            if (holder != null) {
              val position = holder.position
              if (position >= positionStart && position < positionEnd) {
                holder.addFlags(2)
                recycler.recycleCachedViewAt(cachedIndex)
              }
            }
            --cachedIndex
          }
          recyclerView.G0 = true
        }

        override fun togglePanel(cause: Int) {
          val tracker = value as ConnectionTracker
          val lock = tracker.lock
          lock.lock()

          try {
            if (tracker.suspended) {
              tracker.suspended = false
              ConnectionTracker.handleSuspension(tracker, cause)
            } else {
              tracker.suspended = true
              tracker.delegate.onConnectionSuspended(cause)
            }
          } finally { lock.unlock() }

        }

        fun dismissSheet() {
          val sheet = value as t_2
          sheet.I.K()
        }

        /**
         * Shifts every attached holder at or after positionStart by itemCount, e.g. inserting 2
         * items at 5 moves a holder from 7 to 9 while one at 4 stays put. Cached holders get the
         * same shift but with the second argument true.
         */
        fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
          val recyclerView = value as RecyclerView
          val childCount = recyclerView.C.childCount()

          var index = 0
          while (index < childCount) {
            val holder = RecyclerView.I(recyclerView.C.childAt(index))
            if (holder != null) {
              if (!holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                // Any shift of an attached holder flags a structure change on C0, so the next
                // layout treats the data set as altered.
                recyclerView.C0.structureChanged = true
              }
            }
            ++index
          }
          val cachedViews = recyclerView.z.cachedViews
          val cachedCount = cachedViews.size
          var cachedIndex = 0
          while (cachedIndex < cachedCount) {
            val holder = cachedViews[cachedIndex] as ItemHolder?
            if (holder != null) {
              if (holder.position >= positionStart) {
                holder.offsetPosition(itemCount, true)
              }
            }
            ++cachedIndex
          }
          // A layout is requested after both passes, so it sees the shifted positions of attached
          // and cached holders alike.
          recyclerView.requestLayout()
          recyclerView.F0 = true
        }

        /**
         * Holders in the inclusive range between from and to are shifted. The one at from jumps by
         * to minus from, and the others slide one step toward the vacated slot. For example,
         * moving 2 to 5 sends 2 to 5 and moves 3, 4 and 5 to 2, 3 and 4.
         */
        fun onItemMoved(from: Int, to: Int) {
          val recyclerView = value as RecyclerView
          val childCount = recyclerView.C.childCount()
          var cachedOffset = -1
          val offset: Int
          val lower: Int
          val upper: Int
          if (from < to) {
            lower = from
            upper = to
            offset = -1
          } else {
            lower = to
            upper = from
            offset = 1
          }
          var index = 0
          while (index < childCount) {
            val holder = RecyclerView.I(recyclerView.C.childAt(index))
            if (holder != null) {
              val position = holder.position
              if (position >= lower && position <= upper) {
                if (position == from) {
                  holder.offsetPosition(to - from, false)
                } else {
                  holder.offsetPosition(offset, false)
                }
                recyclerView.C0.structureChanged = true
              }
            }
            ++index
          }
          val recycler = recyclerView.z
          // The cached pass recomputes the same one-step direction as offset: minus one when
          // moving forward and plus one when moving backward or in place.
          if (from >= to) {
            cachedOffset = 1
          }
          val cachedViews = recycler.cachedViews
          var cachedIndex = 0
          val cachedCount = cachedViews.size
          while (cachedIndex < cachedCount) {
            val holder = cachedViews[cachedIndex] as ItemHolder?
            if (holder != null) {
              val position = holder.position
              if (position >= lower && position <= upper) {
                if (position == from) {
                  holder.offsetPosition(to - from, false)
                } else {
                  holder.offsetPosition(cachedOffset, false)
                }
              }
            }
            ++cachedIndex
          }
          recyclerView.requestLayout()
          recyclerView.F0 = true
        }

        override fun loadBannerAd(): BannerAd? {
          val requester = value as AdRequester
          val extras = Bundle()
          // A "BANNER" request is made with the requester's own context and an empty extras
          // bundle; a null result from resolve passes through the cast as null.
          val request = requester.requestAd(requester.context, null, "BANNER", null, null, extras)
          val ad = request.pending.resolve()
          return ad as BannerAd?
        }

        override fun resetConsent(
          task: PendingTask?,
        ) {
          val state = value as RequestState
          // requesting is cleared only while state.lock is held, so other code synchronizing on
          // the same lock sees a consistent flag.
          synchronized(state.lock) {
            state.requesting = false
            return@synchronized
          }

        }

        /**
         * Same locked store-and-deliver path as setState, but it always delivers
         * ConnectionResult.SUCCESS.
         */
        override fun onCreate(bundle: Bundle?) {
          val tracker = value as ConnectionTracker
          val lock = tracker.lock
          lock.lock()

          try {
            tracker.connectionResult = ConnectionResult.SUCCESS
            ConnectionTracker.deliverResult(tracker)
          } finally { lock.unlock() }

        }

        override fun onFragmentResult(result: Any?) {
          val outcome = result as ActivityOutcome?
          val fragmentManager = value as H_2
          // Requests are taken from the front of the queue, so results are matched to requests in
          // the order they were started; an empty queue only logs a warning.
          val request = fragmentManager.C.pollFirst() as E_2?
          if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
          } else {
            val store = fragmentManager.c
            val who = request.y
            val fragment = store.findFragment(who)
            if (fragment == null) {
              Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            } else {
              // The outcome must be non-null once a fragment is found, since its result code is
              // read through a non-null assertion.
              val resultCode = outcome!!.resultCode
              fragment.w(request.z, resultCode, outcome.data)
            }
          }
        }

        /**
         * Kind 25 builds a new NodeProvider around the parent of the held node. Every other kind
         * needs a non-null DelegateProvider and throws IllegalStateException when value is null.
         */
        override fun copy(): Any? {
          when (this.kind) {
            25 -> {
              return NodeProvider((this.value as ProviderNode).parent as ProviderNode)
            }
            else -> {
              val delegate = (value as DelegateProvider?) ?: throw IllegalStateException()
              return delegate.copy()
            }
          }
        }

        override fun dismiss(
          task: PendingTask?,
        ) {
          val completer = value as TaskCompleter
          completer.complete()
        }

        /**
         * The bottom edge adds the decoration inset and the bottom margin to the view's bottom,
         * e.g. bottom 200, inset 4 and margin 8 give 212.
         */
        override fun getDecoratedBottom(view: View): Int {
          val layoutParams = view.layoutParams as ItemLayoutParams
          val itemParams = view.layoutParams as ItemLayoutParams
          val insets = itemParams.decorInsets
          val margin = layoutParams.bottomMargin
          return view.bottom + insets.bottom + margin
        }

        /**
         * The top edge is the mirror of getDecoratedBottom: top 100, inset 4 and margin 8 give 88.
         */
        override fun getDecoratedTop(view: View): Int {
          val layoutParams = view.layoutParams as ItemLayoutParams
          val itemParams = view.layoutParams as ItemLayoutParams
          val insets = itemParams.decorInsets
          val margin = layoutParams.topMargin
          return view.top - insets.top - margin
        }

        /**
         * Returns null when the meta-data has no such key, so a caller can tell a missing setting
         * apart from an explicit false.
         */
        fun isSessionsEnabled(): Boolean? {
          val metaData = value as Bundle
          var enabled: Boolean? = null
          if (metaData.containsKey("firebase_sessions_enabled")) {
            enabled =
              java.lang.Boolean.valueOf(metaData.getBoolean("firebase_sessions_enabled"))
          }
          return enabled
        }

        override fun createAssetFetcher(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
          // Uses only its arguments and not value, so it works for any kind.
          return com.bumptech.glide.load.data.j_2(assetManager, path, 1)
        }

        override fun x(error: Throwable) {
          val target = value as ej
          val message = error.message
          // The call is made while holding the target's monitor, the same lock p takes on the same
          // object.
          synchronized(target) {
            target.m1(Hw(message, 5))
            return@synchronized
          }

        }

        override fun o(
          modelClass: Class<*>?,
          extras: ModelExtras,
        ): M_2 {
          val initializers = value as Array<InitializerEntry>
          var model: M_2? = null
          // Every initializer is checked and the loop does not stop early, so when several entries
          // match the class, the result from the last match is the one kept.
          for (initializer in initializers) {
            if (initializer.modelClass == modelClass) {
              model = androidx.lifecycle.H_2.z.invoke(extras) as M_2?
            }
          }

          // Throws when no entry matched or the matching call returned null, naming the requested
          // class in the message.
          if (model == null) {
            throw IllegalArgumentException(
              "No initializer set for given class ${modelClass!!.name}"
            )
          }

          return model
        }

        override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
          return com.bumptech.glide.load.data.a_2(value as ContentResolver, uri, 1)
        }

        fun dispatchUpdate(op: UpdateOp) {
          val cmd = op.cmd
          val recyclerView = value as RecyclerView
          // Command 1 maps to added, 4 to updated, 2 to removed and 8 to moved; for a move,
          // positionStart and itemCount are passed through as the two positions, and any other
          // command is ignored.
          when (cmd) {
            1 -> recyclerView.K.onItemsAdded(op.positionStart, op.itemCount)
            4 -> recyclerView.K.onItemsUpdated(op.positionStart, op.itemCount)
            2 -> recyclerView.K.onItemsRemoved(op.positionStart, op.itemCount)
            8 -> recyclerView.K.onItemsMoved(op.positionStart, op.itemCount)
          }
        }

        @Suppress("UNCHECKED_CAST")
        override fun createInstance(): Any? {
          when (this.kind) {
            // Kind 19 needs a parameterized type whose first type argument is a plain Class. A raw
            // type, or an argument such as a wildcard or type variable, throws JsonIOException
            // with the type in the message.
            19 -> {
              val type = value as Type
              if (type !is ParameterizedType) {
                throw JsonIOException("Invalid EnumSet type: " + type.toString())
              }
              val elementType = type.actualTypeArguments[0]
              if (elementType !is Class<*>) {
                throw JsonIOException("Invalid EnumSet type: " + type.toString())
              }
              return EnumSet.noneOf(elementType as Class<Nothing>)
            }
            else -> {
              // Any other kind calls the no-argument constructor. InstantiationException and
              // IllegalAccessException are wrapped as they are, while an InvocationTargetException
              // is unwrapped so that the exception thrown inside the constructor becomes the
              // cause.
              val constructor = value as Constructor<*>
              try {
                return constructor.newInstance()
              } catch (e: InstantiationException) {
                throw RuntimeException(
                  "Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args",
                  e,
                )
              } catch (e: InvocationTargetException) {
                throw RuntimeException(
                  "Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args",
                  e.cause,
                )
              } catch (e: IllegalAccessException) {
                ReflectionSupport.accessFilter
                throw RuntimeException(
                  "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                  e,
                )
              }
            }
          }
        }

        override fun loadNextPeriod() {
          val activity = value as MainActivity
          // Each call moves searchEndTs forward by 2592000 times 3, which is 7776000. For example,
          // an end of 1000000 becomes 8776000, and events from 1000001 to 8776000 are requested.
          val end = activity.searchEndTs
          // no further periods are loaded past this end
          val limit = 2051218800L
          // Loading stops once the end reaches or steps past the limit.
          if (end < limit) {
            activity.searchEndTs = end + 2592000L * 3L
            // Passing end plus 1 as the start keeps the new range from overlapping the one already
            // loaded, which ended at end.
            AdsHelper.getEventRepository(activity).loadEvents(end + 1L, activity.searchEndTs, 0L, activity.searchQuery, MainEventHandler(activity, 4))
          }
        }

        override fun onPageScrolled(position: Int, offset: Float) {}

        override fun loadPreviousPeriod() {
          val activity = value as MainActivity
          // A searchStartTs of 0 skips loading entirely.
          if (activity.searchStartTs != 0L) {
            val layoutManager = activity.getBinding().recyclerView.layoutManager
            val position = (layoutManager as MyLinearLayoutManager).firstVisiblePosition()
            val adapter = activity.getBinding().recyclerView.adapter
            // The first visible list item is saved as anchorItem before the earlier range is
            // loaded. The list item is read at the index reported by firstVisiblePosition, so that
            // index must fall inside listItems.
            activity.anchorItem = (adapter as EventListAdapter).listItems[position] as ListItem
            val start = activity.searchStartTs
            val step = 2592000L * 3L
            val newStart = start - step
            activity.searchStartTs = newStart
            // The start moves back by 7776000 and the request ends at the old start minus 1. For
            // example, a start of 10000000 loads 2224000 to 9999999, which leaves no gap and no
            // overlap with events already shown.
            AdsHelper.getEventRepository(activity).loadEvents(newStart, start - 1L, 0L, activity.searchQuery, MainEventHandler(activity, 5))
          }
        }

        override fun onPageSelected(position: Int) {}

        override fun p(result: Any?) {
          val target = value as ej
          val response = result as AdResponse?
          synchronized(target) {
            target.m1(L4_2(17, response))
            return@synchronized
          }

        }

        override fun onPageScrollStateChanged(state: Int) {}
}

/*
 * Holds a set of static helpers in the companion of an abstract class whose own abstract members
 * are left to subclasses. The helpers resolve theme attributes into ints, interpolators and
 * drawables, build and show a themed alert dialog, hide the soft keyboard on the main thread,
 * check index ranges with formatted messages, find a system emoji font provider, clear offline
 * storage, show a duration picker, and copy shared-preference values into a Bundle from a JSON
 * description. The only shared state is themeDrawableSupported, which getDrawableCompat turns off
 * for the rest of the process after the themed drawable path fails with NoClassDefFoundError.
 */
package app.ui.common

import agenda.planner.calendar.model.RadioItem
import agenda.planner.calendar.views.MyTextView
import android.animation.TimeInterpolator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.support.v4.media.session.a_2
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.emoji2.text.o
import androidx.emoji2.text.p_2
import app.callbacks.EventDateChangeTask
import app.dialog.RadioDialog
import app.reminder.AdsHelper
import app.reminder.CalendarUtils
import app.reminder.ReminderChoiceListener
import app.util.TimeMillisUtils
import com.google.android.material.resources.MaterialAttributes
import base.BaseActivity
import base.DialogHolder
import cache.TypedValueCache
import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.Ot
import com.google.android.gms.internal.ads.p7
import com.google.android.gms.internal.ads.pt
import com.google.android.gms.internal.ads.qr
import com.google.android.gms.internal.ads.qt
import com.google.android.gms.internal.ads.rt
import com.google.android.gms.internal.ads.v7
import config.RuntimeSettings
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import androidx.appcompat.content.res.AppCompatResources
import emoji.SignatureProvider
import androidx.core.provider.FontRequest
import androidx.core.graphics.PathParser.PathDataNode
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.TreeSet
import logging.JsonLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkContext
import tasks.KeyboardHideTask
import themes.ThemeContextWrapper
import androidx.core.graphics.PathParser

/**
 * No companion helper calls any of the abstract members, so all helpers can be used without a
 * subclass instance.
 */
abstract class AppUtils {
    abstract fun getFieldNames(type: Class<*>): Array<String?>

    abstract fun getAccessorMethod(fieldType: Class<*>?, fieldName: Field): Method?

    abstract fun findConstructor(instantiableType: Class<*>?): Constructor<*>?

    abstract fun isSupportedType(valueType: Class<*>?): Boolean

    abstract fun isAvailable(): Boolean

    abstract fun filterInputs(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setEnabledState(value: Boolean)

    abstract fun setShownState(value: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod

    companion object {
        /**
         * Read and written by getDrawableCompat from any thread. It starts true and is only ever
         * set to false, so once the themed path fails it is skipped for good.
         */
        @Volatile
        var themeDrawableSupported: Boolean = true

        /**
         * Returns the attribute's data only when it resolves to a plain decimal integer. A null
         * resolve result, or any other value type such as hex or a dimension, yields defaultValue.
         */
        fun getThemeInt(context: Context, attribute: Int, defaultValue: Int): Int {
            return MaterialAttributes.resolve(context, attribute)?.let { tv ->
                if (tv.type == TypedValue.TYPE_INT_DEC) tv.data else defaultValue
            } ?: defaultValue
        }

        /**
         * An unresolved attribute returns defaultInterpolator, and any value that is not a string
         * throws. A string of the form cubic-bezier(...) or path(...) is parsed in place, and any
         * other string is loaded as an interpolator resource through its resourceId. For example,
         * "cubic-bezier(0.4,0,0.2,1)" loses its 13-character prefix and its closing parenthesis,
         * leaving "0.4,0,0.2,1", which becomes PathInterpolator(0.4f, 0f, 0.2f, 1f).
         */
        fun resolveMotionEasing(context: Context, easingResId: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
            val tv = TypedValue()
            if (!context.theme.resolveAttribute(easingResId, tv, true)) return defaultInterpolator
            if (tv.type == TypedValue.TYPE_STRING) {
                val easing = tv.string.toString()
                if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
                    return if (isFunctionCall(easing, "cubic-bezier")) {
                        // dropLastWhile removes trailing empty parts, so a trailing comma as in
                        // "a,b,c,d," still yields four points rather than five.
                        val points = easing.substring(13, easing.length - 1).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        require(points.size == 4) { "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size }
                        val x1 = parseControlPoint(0, points)
                        val y1 = parseControlPoint(1, points)
                        val x2 = parseControlPoint(2, points)
                        val y2 = parseControlPoint(3, points)
                        PathInterpolator(x1, y1, x2, y2)
                    } else if (isFunctionCall(easing, "path")) {
                        // Removes the 5-character "path(" prefix and the closing parenthesis,
                        // leaving only the SVG path data.
                        val path = easing.substring(5, easing.length - 1)
                        val parsedPath = Path()
                        val nodes = PathParser.createNodesFromPathData(path)
                        // A parse failure is rethrown with the offending path text attached, so
                        // the bad theme value shows up in the stack trace.
                        try { PathDataNode.nodesToPath(nodes, parsedPath) } catch (e: RuntimeException) { throw RuntimeException("Error in parsing $path", e) }
                        PathInterpolator(parsedPath)
                    } else throw IllegalArgumentException("Invalid motion easing type: $easing")
                } else {
                    // A resolved @interpolator reference also arrives as a string, but its
                    // resourceId points at the interpolator resource, so it is loaded from there.
                    return AnimationUtils.loadInterpolator(context, tv.resourceId)
                }
            }
            throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
        }

        /**
         * Bounds are inclusive: 0 and 1 are accepted, while 1.01 throws IllegalArgumentException.
         * Text that is not a number throws from toFloat before the range check runs.
         */
        fun parseControlPoint(index: Int, points: Array<String>): Float {
            val value = points[index].toFloat()
            require(!(value < 0 || value > 1)) {
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            }
            return value
        }

        /**
         * Both the "name(" prefix and the ")" suffix are required, so "path()" matches and leaves
         * an empty path to parse.
         */
        fun isFunctionCall(easing: String, function: String): Boolean {
            return easing.startsWith("$function(") && easing.endsWith(")")
        }

        /**
         * The element stands for a one-element context: removing its own key leaves
         * EmptyCoroutineContext, and any other key leaves the element unchanged.
         */
        fun minusKey(ce: Element, key: Key<*>): CoroutineContext = if (ce.key == key) EmptyCoroutineContext else ce

        fun getElementIfKeyMatches(ce: Element, key: Key<*>): Element? = if (ce.key == key) ce else null

        @JvmStatic
        fun setCircleBackground(view: ImageView, color: Int, strokeColorRes: Int) {
            val circleDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                view.background = this
            }
            if (strokeColorRes == color || color == -2 && strokeColorRes == -1) {
                circleDrawable.setStroke(2, a_2.a(a_2.m(strokeColorRes), 0.5f))
            }
        }

        /**
         * Below API 26, Log.isLoggable throws for tags longer than 23 characters, so the tag is
         * cut to that length. The 9-character "TRuntime." prefix leaves room for 14 characters of
         * message: "Uploader" gives "TRuntime.Uploader" unchanged, while longer names are
         * truncated.
         */
        fun makeLogTag(message: String): String {
            val debugTag = "TRuntime.$message"
            return if (Build.VERSION.SDK_INT < 26 && debugTag.length > 23) debugTag.substring(0, 23) else debugTag
        }

        /**
         * logMessage is a format string that takes one argument. It is formatted only when debug
         * logging is enabled for the tag, so disabled logging costs no formatting.
         */
        fun logDebug(arg: Any?, tag: String, logMessage: String) {
            val debugTag = makeLogTag(tag)
            if (Log.isLoggable(debugTag, Log.DEBUG)) {
                Log.d(debugTag, String.format(logMessage, arg))
            }
        }

        /**
         * The local shadows the parameter; only the prefixed tag is used for both the check and
         * the log call.
         */
        fun logError(debugTag: String, errorMessage: String?, exception: Exception?) {
            val debugTag = makeLogTag(debugTag)
            if (Log.isLoggable(debugTag, Log.ERROR)) {
                Log.e(debugTag, errorMessage, exception)
            }
        }

        /**
         * Setting bit value 4 in flags forces message to 0, so no message view is built. The
         * method does nothing for a destroyed or finishing activity. After showing the dialog it
         * colors the buttons and sets the window background, and the listener receives the dialog
         * last, with its return value ignored.
         */
        fun showThemedDialog(activity: Activity, view: View, holder: DialogHolder, messageId: Int, listener: (Any?) -> Any?, flags: Int) {
            val message = if (flags and 4 != 0) 0 else messageId
            if (activity.isDestroyed || activity.isFinishing) return

            val textColor = c_2.t(activity)
            c_2.n(activity)
            val accentColor = c_2.s(activity)
            when (view) {
                is ViewGroup -> c_2.H(activity, view)
                is MyTextView -> view.apply {
                    setTextColor(textColor)
                    setLinkTextColor(accentColor)
                }
            }

            var msg: MyTextView? = null
            // In effect a message view is inflated only when message is nonzero. The inflated root
            // must be a MyTextView, or the cast below throws ClassCastException.
            if (!(message == 0 && "".isEmpty())) {
                val rootView = activity.layoutInflater.inflate(2131558481, null as ViewGroup?, false)
                    ?: throw NullPointerException("rootView")
                val messageView = rootView as MyTextView
                msg = messageView
                messageView.apply {
                    if ("".isNotEmpty()) text = "" else setText(message)
                    setTextColor(textColor)
                }
            }
            // When the accent color equals the value read from the preferences object, the buttons
            // use the text color instead.
            val customColor = if (accentColor != AdsHelper.getPrefs(activity).g()) accentColor else textColor
            val dialog = holder.dialog
            dialog.controller.apply {
                customView = view
                hasCustomView = false
            }
            // The title feature has to be removed before show, because window features cannot be
            // requested once the dialog's content has been created.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.controller.messageView = msg
            dialog.setCanceledOnTouchOutside(true)
            // The finishing check is repeated here because the activity may have started finishing
            // during the setup above.
            if (!activity.isFinishing) dialog.show()
            // AlertDialog buttons exist only after the dialog has been created, so they are
            // colored after show.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(customColor)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(customColor)
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(customColor)
            val drawable = if (c_2.w(activity)) {
                activity.resources.getDrawable(2131230845, activity.theme)
            } else {
                val resources = activity.resources
                val prefs = AdsHelper.getPrefs(activity)
                val color = (prefs.A as Context).getColor(2131099782)
                // The stored "item_color" preference tints the background drawable, falling back
                // to the resource color when it is unset.
                TimeMillisUtils.loadDrawable(resources, 2131231102, (prefs.z as SharedPreferences).getInt("item_color", color))
            }
            dialog.window?.setBackgroundDrawable(drawable)
            listener(dialog)
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val view = CalendarUtils.DESCRIPTION_PATTERN
            if (Looper.myLooper() == Looper.getMainLooper()) {
                hideKeyboardNow(activity)
            } else {
                Handler(Looper.getMainLooper()).post(KeyboardHideTask(activity, 1))
            }
        }

        /**
         * Hides the soft keyboard, using a new view's window token when nothing has focus,
         * and clears the current focus.
         * @param activity
         */
        @JvmStatic
        fun hideKeyboardNow(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, so a fresh View stands in to avoid a
            // null dereference.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
            // Setting the soft input mode keeps the keyboard from coming back on its own when the
            // window regains focus.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            activity.currentFocus?.clearFocus()
        }

        @JvmStatic
        fun hideKeyboardThenRun(activity: BaseActivity, text: String?) {
            hideKeyboard(activity)
            // When called off the main thread, the keyboard is hidden through a post. The link
            // can then open before the keyboard is gone. It opens on the caller's thread, so a
            // link that no app takes throws to the caller.
            EventDateChangeTask(text, 6, activity).invoke()
        }

        /**
         * Builds the error message for a position `index` outside the range `[0, limit]`.
         *
         * @param index the invalid position
         * @param desc  the name of the position, used in the error message
         * @param limit the upper bound of the range
         * @return the error message
         */
        fun buildRangeMessage(index: Int, desc: String, limit: Int): String {
            // The negative-index case is checked before the size, so a negative index paired with
            // a negative limit returns the "must not be negative" text instead of throwing.
            return if (index < 0) {
                a_2.t("%s (%s) must not be negative", desc, index)
            } else if (limit < 0) {
                throw IllegalArgumentException("negative size: $limit")
            } else {
                a_2.t("%s (%s) must not be greater than size (%s)", desc, index, limit)
            }
        }

        /**
         * Ensures that `index` specifies a valid *element* in an aggregate object
         * of size `size`.
         *
         * @param index an index in the range `[0, size)`
         * @param size  the size of the aggregate
         * @throws IndexOutOfBoundsException if `index` is negative or is not less than `size`
         * @throws IllegalArgumentException  if `size` is negative
         */
        fun checkElementIndex(index: Int, size: Int) {
            // The upper bound is exclusive: index 3 with size 3 throws, and so does index 0 with
            // size 0. A negative size throws IllegalArgumentException while the message is being
            // chosen, before any IndexOutOfBoundsException is created.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(when {
                    index < 0 -> a_2.t("%s (%s) must not be negative", "index", index)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> a_2.t("%s (%s) must be less than size (%s)", "index", index, size)
                })
            }
        }

        @JvmStatic
        fun setImageTint(view: ImageView, color: Int) {
            // SRC_IN keeps the image's alpha but replaces all of its colors with color, so
            // transparent areas stay transparent.
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        /**
         * Only the first count entries are checked, and the exception names the first null index
         * found. A count larger than the array throws ArrayIndexOutOfBoundsException instead.
         */
        fun checkNoNullElements(count: Int, references: Array<Any?>) {
            for (i in 0 until count) {
                if (references[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * Unlike checkElementIndex, index equal to size is allowed here: index 3 with size 3
         * passes, and 4 throws.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(buildRangeMessage(index, "index", size))
            }
        }

        /**
         * Valid only when 0 <= start <= end <= size. The message reports a bad start first, then a
         * bad end, and only then end < start. With size 5, (2, 1) gets the "less than start" text
         * and (0, 6) gets the end-index text.
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(when {
                        start in 0..size -> when {
                            end in 0..size -> a_2.t("end index (%s) must not be less than start index (%s)", end, start)
                            else -> buildRangeMessage(end, "end index", size)
                        }
                        else -> buildRangeMessage(start, "start index", size)
                    }
                )
            }
        }

        /**
         * context is used only to compare packages. A themed lookup that hits a missing class
         * turns themeDrawableSupported off for good. An IllegalStateException is rethrown for the
         * app's own package, but for another package the drawable is loaded with that context's
         * theme. NotFoundException falls through to the plain lookup below, which is also the only
         * path once the flag is off.
         */
        fun getDrawableCompat(context: Context, resource: Context, id: Int, activityTheme: Resources.Theme?): Drawable? {
            try {
                if (themeDrawableSupported) {
                    return getDrawableWithTheme(resource, id, activityTheme)
                }
            } catch (e: NoClassDefFoundError) {
                themeDrawableSupported = false
            } catch (e: IllegalStateException) {
                if (context.packageName == resource.packageName) {
                    throw e
                }
                return resource.getDrawable(id)
            } catch (e: Resources.NotFoundException) {
            }

            // A missing activity theme falls back to the theme of the context the resources come
            // from.
            val themeToUse = activityTheme ?: resource.theme
            val resources = resource.resources
            val typedValues = TypedValueCache.typedValues
            @Suppress("DEPRECATION")
            return resources.getDrawable(id, themeToUse)
        }

        /**
         * With a theme, the context is wrapped so that AppCompatResources resolves theme
         * attributes against that theme and its resources' configuration. Without one, the context
         * is used as it is. A null result throws through !!.
         */
        fun getDrawableWithTheme(context: Context, id: Int, theme: Resources.Theme?): Drawable {
            var context2 = context
            theme?.let {
                context2 = ThemeContextWrapper(context).apply {
                    themeOverride = it
                    applyConfiguration(it.resources.configuration)
                }
            }
            return AppCompatResources.getDrawable(context2, id)!!
        }

        /**
         * Returns null when no system app offers the font provider, or when the provider's package
         * cannot be found. Otherwise it builds a FontRequest from the provider's authority and
         * package, FONT_QUERY, and the package's signatures, using one of two signature providers
         * depending on whether the SDK level is at least 28.
         */
        fun createEmojiConfig(context: Context): p_2? {
            val signatureProvider: SignatureProvider = if (Build.VERSION.SDK_INT >= 28) androidx.emoji2.text.c_2(17) else SignatureProvider(17)
            val providerAuthority = "androidx.content.action.LOAD_EMOJI_FONT"
            val packageManager = context.packageManager
            a_2.h(packageManager, "Package manager required to locate emoji font provider")

            // First provider that belongs to a system app
            val providerInfo: ProviderInfo? = packageManager.queryIntentContentProviders(Intent(providerAuthority), 0)
                .asSequence()
                .filter {
                    val applicationInfo = it.providerInfo?.applicationInfo
                    val appFlags: Int = (applicationInfo?.flags ?: 0)
                    // A provider whose applicationInfo is null counts as having flags 0, so it is
                    // excluded.
                    appFlags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM
                }.map {
                    it.providerInfo
                }.firstOrNull()

            return providerInfo?.let {
                try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    val signatures = signatureProvider.getSignatures(packageManager, providerPackage)
                    val certificates = signatures.map { it.toByteArray() }.toList()
                    // FontRequest takes a list of certificate sets, and here all of the package's
                    // signatures form a single set.
                    val signatureCerts = listOf(certificates)
                    p_2(o(context, FontRequest(providerAuthority, providerPackage, FONT_QUERY, signatureCerts)))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf(TAG, e)
                    null
                }
            }
        }

        /**
         * The database is deleted only when the runtime flag is on and context is non-null. The
         * remaining cleanup runs either way, and any IOException from it is logged rather than
         * rethrown.
         */
        fun clearOfflineStorage(context: Context?) {
            val enableSyncCache: p7 = v7.Q5
            val flags = RuntimeSettings.settings.flags
            if (flags.get(enableSyncCache) as Boolean && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }

            try {
                val offlineAdEvents = pt.f(context)
                val sessionManager = qt.f(context)
                val offlineUploadTask = rt.A(context)

                // d is called first with false and then with true. Each call holds the lock on
                // pt's class object in its own block, so the lock is released between the two
                // calls.
                synchronized(pt::class.java) {
                    offlineAdEvents.d(false)
                }

                synchronized(pt::class.java) {
                    offlineAdEvents.d(true)
                }

                sessionManager.g()
                offlineUploadTask.D()

            } catch (e: IOException) {
                SdkContext.instance.logger.logError("clearStorageOnIdlessMode", e)
            }
        }

        /**
         * An input type of 0 means the field takes no keyboard input, so any other value returns
         * true.
         */
        fun hasInputType(text: EditText): Boolean {
            return text.inputType != 0
        }
        /**
         * Used as the log tag when the emoji provider's package cannot be found.
         */
        private const val TAG = "emoji2.text.DefaultEmojiConfig"

        private const val FONT_QUERY = "emojicompat-emoji-font"

        /**
         * These are internal codes for bundleFromJsonPrefs and differ from the JSON type numbers:
         * JSON 0, 1 and 2 map to STRING, INT and BOOL, while UNKNOWN marks an entry to skip.
         */
        private const val DATA_TYPE_UNKNOWN = 0
        private const val DATA_TYPE_STRING = 1
        private const val DATA_TYPE_INT = 2
        private const val DATA_TYPE_BOOL = 3

        @JvmStatic
        fun showDurationPicker(activity: BaseActivity, duration: Int, listener: (Any?) -> Any?, flags: Int) {
            var dur = duration

            if (dur != -1) dur *= 60 // get duration in seconds
            hideKeyboard(activity)
            val items: TreeSet<Int> = TreeSet<Int>()
            items.apply {
                add(60); add(5 * 60); add(10 * 60); add(30 * 60); add(60 * 60); add(dur)
            }
            // Capacity is one more than the set size to make room for the extra item added after
            // the loop.
            val radioItems: ArrayList<RadioItem> = (ArrayList<RadioItem>(items.size + 1))
            items.forEachIndexed { index, it -> radioItems.add(RadioItem(index, AdsHelper.formatReminder(activity, it, false), it)) }
            var defaultItem = 0
            // The default selection is the sorted position of dur. Because dur is always in the
            // set, a match is always found.
            items.forEachIndexed { index, it -> if (it == dur) defaultItem = index }
            val notAttendingString = activity.getString(2131951732)
            radioItems.add(RadioItem(-2, notAttendingString))
            RadioDialog(activity, radioItems, defaultItem, true, ReminderChoiceListener(activity, false, dur, listener)::invoke)
        }

        /**
         * Returns a [Bundle] filled with values from shared preferences, as described by the
         * JSON array [keyMappings].
         *
         * Each entry in the JSON array is formatted as follows:
         * `{"type":2, "sk":"store.name/key", "bk":"bundle.key.to.put"}`
         * where type is one of:
         *  0 SharedPreference String
         *  1 SharedPreference Integer (also Long, Float)
         *  2 SharedPreference Boolean
         *
         * `sk` is either a key in the default preferences or a preferences file name and a key
         * separated by `/`. Entries that are invalid or whose value is missing or of another type
         * are skipped.
         */
        fun bundleFromJsonPrefs(context: Context, keyMappings: String?): Bundle {
            // A null or empty mapping, or one that fails to parse, returns Bundle.EMPTY. That
            // bundle is shared and immutable, so callers must not add values to it.
            var data: JSONArray? = null
            if (!TextUtils.isEmpty(keyMappings)) {
                try {
                    data = JSONArray(keyMappings)
                } catch (e: JSONException) {
                    JsonLogger.error("JSON parsing error", e)
                }
            }
            if (data == null) return Bundle.EMPTY
            val bundle = Bundle()
            val limit = data.length()
            for (i in 0 until limit) {
                // Array entries that are not JSON objects are skipped.
                val mapping: JSONObject = data.optJSONObject(i) ?: continue
                val bundleKey = mapping.optString("bk")
                val storeKey = mapping.optString("sk")
                // A missing or out-of-range type becomes DATA_TYPE_UNKNOWN, and optString returns
                // "" for a missing key, so either case skips the entry.
                val type = mapping.optInt("type", -1)
                val dataType = when (type) {
                    0 -> DATA_TYPE_STRING
                    1 -> DATA_TYPE_INT
                    2 -> DATA_TYPE_BOOL
                    else -> DATA_TYPE_UNKNOWN
                }
                if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(storeKey) && dataType != DATA_TYPE_UNKNOWN) {
                    // Only one or two parts are used: ["theme"] reads "theme" from the default
                    // preferences, and ["settings","theme"] reads "theme" from the "settings"
                    // file. Any other count gives null, and the entry is skipped.
                    val k: List<*> = qr.p(Ot('/')).s(storeKey)
                    // Reading through the all map keeps the stored type as it is and avoids the
                    // ClassCastException that a typed getter would throw on a mismatch. A key that
                    // is absent reads as null.
                    val `val`: Any? = if (k.size > 2 || k.isEmpty()) null else (if (k.size == 1) PreferenceManager.getDefaultSharedPreferences(context) else context.getSharedPreferences(k[0] as String, Context.MODE_PRIVATE))
                        .all[k[if (k.size == 1) 0 else 1] as String]

                    if (`val` != null) {
                        when (dataType) {
                            DATA_TYPE_STRING -> if (`val` is String) bundle.putString(bundleKey, `val`)
                            // Int, Long and Float each keep their own type in the bundle. A value
                            // of any other type, such as a String under type 1, is left out.
                            DATA_TYPE_INT -> when (`val`) {
                                is Int -> bundle.putInt(bundleKey, `val`)
                                is Long -> bundle.putLong(bundleKey, `val`)
                                is Float -> bundle.putFloat(bundleKey, `val`)
                            }
                            DATA_TYPE_BOOL -> if (`val` is Boolean) bundle.putBoolean(bundleKey, `val`)
                        }
                    }
                }
            }
            return bundle
        }

    }
}

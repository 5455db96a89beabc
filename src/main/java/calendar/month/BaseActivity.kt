/*
 * Base activity that applies the app theme and status bar and toolbar styling, runs a runtime
 * permission flow and, under some conditions, sets up a remote configuration task when created.
 * requestPermission keeps one pending listener in permissionCallback and makes the system request
 * under permissionRequestCode. onRequestPermissionsResult later hands that listener the first
 * grant result, so a new request replaces any earlier pending one. useAppTheme is read in onCreate
 * and onResume, so a subclass must set it before super.onCreate runs.
 */
package calendar.month

import agenda.planner.calendar.R
import agenda.planner.calendar.activity.MainActivity
import ads.BaseAdActivity
import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.a_2
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callbacks.NavigationClickListener
import app.dialog.RationaleCallback
import app.reminder.AdsHelper
import app.reminder.CalendarUtils
import app.reminder.NavigationMode
import app.util.TimeMillisUtils
import app.util.dispatch.ConfigUpdateListener
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

@Suppress("DEPRECATION")
abstract class BaseActivity : BaseAdActivity() {

    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Request code for every system permission request made here; results under any other code are
     * ignored.
     */
    private val permissionRequestCode = 100
    private val timeoutMillis: Long = 3000
    private val handler = Handler()
    private val observer: F1_2 = F1_2(this, Handler())
    private var dismissCallback: (() -> Unit)? = null
    var useAppTheme: Boolean = true

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * Collapses the dialog's bottom sheet with an automatic peek height and attaches a
         * BottomSheetStateCallback built from its layout params. A null dialog is ignored. It
         * throws if the dialog has no design_bottom_sheet view or if that view's params are not
         * CoordinatorLayout params.
         */
        @JvmStatic fun setupBottomSheet(dialog: Dialog?) {
            if (dialog != null) {
                val bottomSheet: View = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
                val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                val layoutParams: CoordinatorLayout.LayoutParams =
                    bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                bottomSheet.layoutParams = layoutParams
                // 4 is BottomSheetBehavior.STATE_COLLAPSED, and -1 on the next line is
                // PEEK_HEIGHT_AUTO.
                behavior.state = 4
                behavior.peekHeight = -1
                val bottomSheetCallback: BottomSheetStateCallback = BottomSheetStateCallback(0, layoutParams)
                // addBottomSheetCallback adds it only when no equal callback is registered yet.
                val callbacks = behavior
                run {
                    callbacks.addBottomSheetCallback(bottomSheetCallback)
                }
            }
        }
    }

    fun applyStatusBarColor(@ColorInt color: Int) {
        window.statusBarColor = color
        // Sets the light status bar flag when a_2.m(color) equals CalendarUtils.OPAQUE_BLACK and
        // clears it otherwise.
        if (a_2.m(color) == CalendarUtils.OPAQUE_BLACK) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // OR-ing the flag in and then subtracting it clears it whether or not it was set, and
            // leaves the other bits alone. With the flag (0x2000) on, (0x2000 or 0x2000) - 0x2000
            // gives 0. With it off, (0 or 0x2000) - 0x2000 also gives 0.
            window.decorView.systemUiVisibility =
                (window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) - View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the activity creates its
        // views.
        if (useAppTheme) {
            setTheme(a_2.n(this, 1));
        }
        super.onCreate(savedInstanceState)
        // This branch runs only with a network connection, admobFirst false and the
        // is_holiday_show preference true; the preference defaults to false.
        if (isNetworkConnected() && !admobFirst) {
            val isHolidayShow =
                AdsHelper.getConfig(this).prefs.getBoolean("is_holiday_show", false)
            if (isHolidayShow) {
                // The map stays empty, so no default values are registered below.
                val configValues = HashMap<String, Any?>()
                val remoteConfig = (Q3.g_2.c().b(H4.j_2::class.java) as H4.j_2).a()
                remoteConfig.d()
                val builder = H4.e_2()
                builder.a = 0L
                val configSettings = H4.e_2(builder)
                TimeMillisUtils.h(remoteConfig.c, H4.a_2(remoteConfig, 0, configSettings))
                remoteConfig.e(configValues)
                val fetchTask = remoteConfig.a()
                fetchTask.b.i(l3.k_2(l3.h_2.a, ConfigUpdateListener(remoteConfig, 11, this)))
                fetchTask.q()
            }
        }
    }

    fun requestPermission(requestCode: Int, listener: (Boolean) -> Unit) {
        // Cleared first so that a listener left from an earlier request is not invoked by this
        // request's result.
        permissionCallback = null
        val hasPermission = AdsHelper.hasPermission(this, requestCode)
        if (hasPermission) {
            // When the permission is already granted, the listener runs at once and nothing is
            // stored or requested.
            listener.invoke(true)
        } else {
            permissionCallback = listener
            val permissionName: String = AdsHelper.permissionName(this, requestCode)
            val requestedPermissions = arrayOf<String?>(permissionName)
            val i = permissionRequestCode
            val skippedPermissions = HashSet<Int>()
            for (index in requestedPermissions.indices) {
                if (TextUtils.isEmpty(requestedPermissions[index])) {
                    // A null or empty name from AdsHelper.permissionName throws here.
                    throw IllegalArgumentException(
                        "Permission request for permissions " + Arrays.toString(requestedPermissions) +
                                " must not contain null or empty values"
                    )
                }
                // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so it is marked as
                // skipped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && TextUtils.equals(requestedPermissions[index], Manifest.permission.POST_NOTIFICATIONS)) {
                    skippedPermissions.add(index)
                }
            }
            val skippedCount = skippedPermissions.size
            val filteredPermissions: Array<String?> = if ((skippedCount) > 0) {
                arrayOfNulls<String?>(requestedPermissions.size - skippedCount)
            } else requestedPermissions
            if ((skippedCount) > 0) {
                // There is only one name, so if it was skipped the method returns with no system
                // request made.
                if (skippedCount == requestedPermissions.size) {
                    return
                }
                var filteredIndex = 0
                for (index in requestedPermissions.indices) {
                    if (!skippedPermissions.contains(Integer.valueOf(index))) {
                        filteredPermissions[filteredIndex] = requestedPermissions[index]
                        filteredIndex += 1
                    }
                }
            }
            // The request is made under permissionRequestCode, which onRequestPermissionsResult
            // matches to reach the stored listener.
            requestPermissions(requestedPermissions, i)
        }
    }

    /**
     * On API 33 and above it calls requestPermission with code 17 and the listener wrapped in a
     * RationaleCallback. Below that the listener gets true at once.
     */
    fun requestNotificationPermission(listener: (Boolean) -> Unit) {
        val requestCode = CalendarUtils.DESCRIPTION_PATTERN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val a2 = RationaleCallback(2, listener)
            requestPermission(17, a2)
        } else {
            listener.invoke(true)
        }
    }

    @Suppress("DEPRECATION")
    fun setupToolbar(
        toolbar: MaterialToolbar,
        mode: NavigationMode) {
        // Any mode other than None shows the back arrow, with the mode's label as its
        // accessibility description; None removes the icon.
        if (mode != NavigationMode.None) {
            val navIcon: Drawable =
                TimeMillisUtils.loadDrawable(resources, R.drawable.ic_arrow_back, com.bumptech.glide.c_2.s(this))
            toolbar.navigationIcon = navIcon
            toolbar.setNavigationContentDescription(mode.label)
        } else {
            toolbar.navigationIcon = null
        }
        // The click listener is set in both cases. The cast throws ClassCastException unless this
        // activity is a MainActivity.
        toolbar.setNavigationOnClickListener(NavigationClickListener(this as MainActivity?, 4))
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.permissionRequestCode) {
            // Only the first grant result is read, and an empty result array invokes nothing. The
            // listener is not cleared afterwards.
            if (grantResults.size != 0 && permissionCallback != null) {
                val resultEquals = grantResults[0] == PackageManager.PERMISSION_GRANTED
                permissionCallback?.invoke(resultEquals)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: it reapplies the theme and sets the window background from the
        // config, so a changed value shows when the activity returns.
        if (useAppTheme) {
            setTheme(a_2.n(this, 1))
            val backgroundColor =
                AdsHelper.getConfig(this).g()
            window.decorView.setBackgroundColor(backgroundColor)
        }
    }

}

// Stand-in for com.intentfilter android-permissions (not served by any registry): only the members this app calls.
package com.intentfilter.androidpermissions

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.intentfilter.androidpermissions.models.DeniedPermissions
import java.util.concurrent.atomic.AtomicInteger

/**
 * Checks runtime permissions and asks the user for those not yet granted, through the activity
 * the context belongs to, then tells the listener whether all were granted.
 */
class PermissionManager private constructor(private val context: Context) {

    interface PermissionRequestListener {
        fun onPermissionGranted()
        fun onPermissionDenied(deniedPermissions: DeniedPermissions)
    }

    fun checkPermissions(permissions: Collection<String>, listener: PermissionRequestListener) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted()
            return
        }
        // When no ComponentActivity sits behind the context, this stub reports every missing
        // permission as denied without asking. The library itself asks through an activity of its
        // own, so it can ask from any context.
        val activity = context.findActivity()
        if (activity == null) {
            listener.onPermissionDenied(DeniedPermissions(missing.toSet()))
            return
        }
        val key = "android-permissions-" + requestCount.incrementAndGet()
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            val denied = missing.filter { results[it] != true }.toSet()
            if (denied.isEmpty()) listener.onPermissionGranted()
            else listener.onPermissionDenied(DeniedPermissions(denied))
        }
        launcher.launch(missing.toTypedArray())
    }

    private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    companion object {
        private val requestCount = AtomicInteger()

        @JvmStatic
        fun getInstance(context: Context?): PermissionManager =
            PermissionManager(requireNotNull(context) { "PermissionManager needs a context" })
    }
}

/*
 * Asks for location permission through an AndroidX result launcher that is registered on the
 * fragment when the manager is built, so from() must run before the fragment is started, since
 * AndroidX refuses registration later. Each result goes to didPermissionGrantedCallback, which
 * must be assigned before a result arrives.
 */
package com.garrilix.libsbaselibrary.permissions

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class PermissionManager private constructor(private val fragment: WeakReference<Fragment>) {
    var askPermissionAttempt = 0

    lateinit var didPermissionGrantedCallback: (Boolean) -> Unit

    private val locationPermissionRequest: ActivityResultLauncher<Array<String>>? = fragment.get()?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        askPermissionAttempt++
        when {
            // The user granting either of the two location entries counts as success.
            permissions.isNotEmpty() && permissions[Permission.Location.permissions[0]] == true -> {
                didPermissionGrantedCallback.invoke(true)
            }
            permissions.isNotEmpty() && permissions[Permission.Location.permissions[1]] == true -> {
                didPermissionGrantedCallback.invoke(true)
            }
            else -> {
                // False is reported only on the first denial. The second denial prompts again
                // silently, and after the third no further prompt is made.
                if (askPermissionAttempt == 1) {
                    didPermissionGrantedCallback.invoke(false)
                }

                if (askPermissionAttempt < 3) {
                    requestLocationPermission()
                }
            }
        }
    }

    fun requestLocationPermission() {
        locationPermissionRequest?.launch(Permission.from(Manifest.permission.ACCESS_FINE_LOCATION).permissions)
    }

    companion object {
        fun from(fragment: WeakReference<Fragment>): PermissionManager {
            return PermissionManager(fragment)
        }
    }
}

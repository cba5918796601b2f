/*
 * Groups Android manifest permission strings into three fixed sets, so a request is made per set
 * rather than per string. The from function maps one string back to its set: either location
 * string gives Location, and either storage string gives Storage.
 */
package com.garrilix.libsbaselibrary.permissions

import android.Manifest

sealed class Permission(val permissions: Array<String>) {
    companion object {
        /**
         * Any string outside the five listed, such as a misspelled name, throws
         * IllegalArgumentException instead of returning null.
         */
        fun from(permission: String): Permission {
            return when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> Location
                Manifest.permission.CAMERA -> Camera
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE -> Storage
                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
        }
    }

    object Storage : Permission(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    object Camera : Permission(
        arrayOf(
            Manifest.permission.CAMERA
        )
    )

    object Location : Permission(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

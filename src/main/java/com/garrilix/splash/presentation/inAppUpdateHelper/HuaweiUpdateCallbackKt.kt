/*
 * Adds an Intent extension that reads a Serializable extra as T, using the typed lookup on API 33+
 * and a safe cast before that; a missing or mistyped extra gives null.
 */
@file:JvmName("HuaweiUpdateCallbackKt")

package com.garrilix.splash.presentation.inAppUpdateHelper

import android.content.Intent
import android.os.Build
import java.io.Serializable

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }

}

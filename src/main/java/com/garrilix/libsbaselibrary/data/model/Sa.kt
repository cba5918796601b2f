/*
 * Parcelable pair of optional Ar and En values, each null by default.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sa(
    val ar: Ar? = null,
    val en: En? = null
) : Parcelable

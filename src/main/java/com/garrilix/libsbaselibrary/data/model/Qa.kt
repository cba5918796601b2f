/*
 * Parcelable pair of optional Ar and En values, with @Parcelize generating its parcel code.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Qa(
    val ar: Ar? = null,
    val en: En? = null
) : Parcelable

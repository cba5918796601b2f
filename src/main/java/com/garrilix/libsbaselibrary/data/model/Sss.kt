/*
 * Parcelable grouping of optional Qa, Ae, Kw and Sa values, each null by default.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sss(
    val qa: Qa? = null,
    val ae: Ae? = null,
    val kw: Kw? = null,
    val sa: Sa? = null
) : Parcelable

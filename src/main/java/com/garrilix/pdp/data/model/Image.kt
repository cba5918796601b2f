package com.garrilix.pdp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * One product image: disBaseLink is the resizable base url (callers add ?sw=..&sh=..), link the full one.
 */
@Parcelize
data class Image(
    @SerializedName("dis_base_link")
    val disBaseLink: String,
    @SerializedName("link")
    val link: String
) : Parcelable, Serializable

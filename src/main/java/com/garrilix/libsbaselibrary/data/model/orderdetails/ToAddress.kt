package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The delivery address of a fluent order; the app shows its name.
 */
data class ToAddress(
    @SerializedName("name")
    val name: String?
) : Serializable

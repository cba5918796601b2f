/*
 * Holds one spin-wheel record as Gson reads or writes it, with @SerializedName binding each
 * property to its JSON key.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only key_property is read-only; every other field can be reassigned after parsing.
 */
data class SpinWheelModel(
    @SerializedName("_v")
    var _v: String,
    @SerializedName("_type")
    var _type: String,
    @SerializedName("key_property")
    val key_property: String,
    @SerializedName("object_type")
    var object_type: String,
    @SerializedName("c_value")
    var c_value: String,
    @SerializedName("c_timestamp")
    var c_timestamp: Long
)

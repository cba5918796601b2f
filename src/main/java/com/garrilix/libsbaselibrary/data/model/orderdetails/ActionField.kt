/*
 * Read-only pair of an option string and a step number, which Gson maps from the JSON keys
 * "option" and "step".
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActionField(
        @SerializedName("option")
        val option: String,
        @SerializedName("step")
        val step: Int
) : Serializable

/*
 * Gson-mapped, Java-serializable product reference with an id, a link and a type read from the
 * _type key.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RepresentedProduct(
        @SerializedName("id") val id: String,
        @SerializedName("link") val link: String,
        @SerializedName("_type") val type: String
):Serializable

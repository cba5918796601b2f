/*
 * Wraps one product ID read from the JSON key "ID"; a missing key leaves it empty.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SamePromoProduct(
    @SerializedName("ID")
    val id: String = ""
): Serializable

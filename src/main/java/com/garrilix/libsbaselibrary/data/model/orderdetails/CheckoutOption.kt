/*
 * Gson model wrapping a single ActionField read from the JSON key actionField.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutOption(
    @SerializedName("actionField")
    val actionField: ActionField
): Serializable

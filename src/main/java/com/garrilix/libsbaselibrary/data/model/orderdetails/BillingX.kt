/*
 * Holds only a billing completion flag, read from the JSON key iscompleted.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillingX(
    @SerializedName("iscompleted")
    val iscompleted: Boolean
): Serializable

/*
 * Serializable Gson model of three order flags that turn off cancel, return/exchange and
 * cancel-return actions. Each flag defaults to null.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderActions(
    @SerializedName("disable_cancel_order") var disableCancelOrder: Boolean? = null,
    @SerializedName("disable_return_exchange") var disableReturnExchange: Boolean? = null,
    @SerializedName("disable_cancel_return")
    var disableCancelReturn : Boolean? = null
) : Serializable

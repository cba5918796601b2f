/*
 * Carries a basket's express-shipping flag and its nested ExpressObj, which Gson reads from the
 * JSON keys "enabled" and "expObj".
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpressShippingResponse(@SerializedName("enabled")
                                   val enabled: Boolean? = false,
                                   @SerializedName("expObj")
                                   val expressObj: ExpressObj? = ExpressObj()) : Serializable

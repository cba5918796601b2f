/*
 * Request body whose only field serializes under the JSON key c_action.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class ReferralCodeRequestModel(@SerializedName("c_action")
                                    val cAction: String)

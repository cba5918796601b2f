/*
 * Registration request body nesting a Customer under "customer" next to a top-level "password"
 * string.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class RegisterAPIRequest(@SerializedName("customer") val customer: Customer,
                              @SerializedName("password") val password: String)

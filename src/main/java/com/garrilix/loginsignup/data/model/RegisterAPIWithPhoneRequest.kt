/*
 * Phone-based registration body shaped like RegisterAPIRequest, but nesting a CustomerWithPhone
 * under "customer".
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class RegisterAPIWithPhoneRequest(@SerializedName("customer") val customer: CustomerWithPhone,
                                       @SerializedName("password") val password: String)

/*
 * Gson body that carries the current password and the new one; either may be null.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest (
    @SerializedName("current_password")
    val current_password: String? = null,
    @SerializedName("password")
    val password: String? = null
)

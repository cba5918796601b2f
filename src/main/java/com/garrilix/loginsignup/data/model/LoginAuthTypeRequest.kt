package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a customers/auth login: {"type":"credentials"}.
 */
data class LoginAuthTypeRequest(@SerializedName("type") val type: String)

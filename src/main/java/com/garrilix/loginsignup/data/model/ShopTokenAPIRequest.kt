package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a customers/auth token request: {"type":"guest"} for a new guest token.
 */
data class ShopTokenAPIRequest(@SerializedName("type") val type: String)

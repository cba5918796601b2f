package com.garrilix.splash.data.model.shopAuth

import com.google.gson.annotations.SerializedName

/**
 * Body of the customers/auth call: {"type": "guest" | "credentials" | "refresh"}.
 */
data class ShopTokenAPIRequest(
    @SerializedName("type") val type: String
)

/*
 * Customer number and token, serialized by Gson under keys customerNo and token.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

import com.google.gson.annotations.SerializedName

data class BalanceParams(
    @SerializedName("customerNo")
    val customerNo: String,
    @SerializedName("token")
    val token: String

    )

/*
 * Request body for a wallet profile edit, serialized under the c_ogloba currency, ID and PIN keys.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class EditProfileForWalletRequest(
    @SerializedName("c_oglobaCurrency")
    val cOglobaCurrency: String,
    @SerializedName("c_oglobaID")
    val cOglobaID: String,
    @SerializedName("c_oglobaPin")
    val cOglobaPin: String
)

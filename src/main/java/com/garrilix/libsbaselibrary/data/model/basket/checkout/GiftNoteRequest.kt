/*
 * Request body that marks an order as a gift and carries its message.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class GiftNoteRequest(
    @SerializedName("gift")
    val gift: Boolean,
    @SerializedName("gift_message")
    val giftMessage: String
)

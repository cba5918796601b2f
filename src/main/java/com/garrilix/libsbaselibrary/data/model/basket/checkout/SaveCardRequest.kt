/*
 * Body of a save-card request: Gson nests SaveCardDetails under "payment_card" and writes the
 * default flag under "c_defaultPaymentInstrument" rather than its property name.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class SaveCardRequest(
    @SerializedName("payment_card")
    val saveCardDetails: SaveCardDetails,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("c_defaultPaymentInstrument")
    val isDefaultPaymentInstrument:Boolean,
)

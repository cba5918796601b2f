/*
 * Gson model that holds only the list of selected payment instruments.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("selectedPaymentInstruments")
    val selectedPaymentInstruments: List<SelectedPaymentInstrument>
)

/*
 * Holds secure-checkout choices in one mutable, Serializable value: a selected store, two
 * credit-card payment-instrument requests, and guest cards with a selected index.
 */
package com.garrilix.checkout.domain.model

import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentIdRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data

import java.io.Serializable

/**
 * The index defaults to -1, outside any list, so check its bounds before indexing
 * listOfGuestCardModel.
 */
data class SecureCheckOutModel(
    var selectedStore: Data?,
    var creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest?,
    var creditCardPaymentInstrumentRequest: CreditCardPaymentInstrumentRequest?,
    var listOfGuestCardModel: ArrayList<GuestCardModel> = ArrayList(),
    var guestCardModelSelectedPosition: Int = -1
) : Serializable

/*
 * Holds one guest-entered card plus its validation error, validity flag and selection state.
 */
package com.garrilix.checkout.domain.model

import com.garrilix.libsbaselibrary.data.model.basket.CardErrorMessage
import java.io.Serializable

/**
 * As a data class, its equals and hashCode include the mutable cardCVV, error, validity and
 * selection fields.
 */
data class GuestCardModel(
    val cardNumber: String,
    val cardName: String,
    val month: String,
    val cardExpiry: String,
    var cardCVV: String, val cardType: Int,
    val numberLastDigit: String, val cardTypeName: String,
    var c_card_error_message: CardErrorMessage? = null,
    var c_is_valid: Boolean? = null,
    var isSelected: Boolean = false
    ) : Serializable

/*
 * Holds a payment method's id, list position and mutable added/removed flags.
 */
package com.garrilix.checkout.domain.model

import java.io.Serializable

data class AppliedPaymentMethod(
    val paymentMethodId: String,
    val position: Int,
    var isAdded: Boolean,
    var isRemoved: Boolean
) : Serializable

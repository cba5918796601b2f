/*
 * Holds a payment method id with two mutable flags, isRemoved and isAdded.
 */
package com.garrilix.checkout.domain.model

data class CouponCodePaymentMethod(
    val paymentMethodId: String,
    var isRemoved: Boolean,
    var isAdded: Boolean
)

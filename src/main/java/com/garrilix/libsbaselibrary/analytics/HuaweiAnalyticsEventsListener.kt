/*
 * Declares four events that track a purchase: product view, add to cart, choice of payment method
 * and completed purchase. Unlike GAEventsListener, none of these methods takes a Context.
 */
package com.garrilix.libsbaselibrary.analytics

interface HuaweiAnalyticsEventsListener {

    fun reportViewProductEvent(
        productID: String,
        productName: String,
        brand: String,
        category: String
    )

    fun reportAddToCart(
        productID: String,
        productName: String,
        brand: String,
        category: String,
        price: Double
    )

    fun reportInitiatePurchase(
        paymentMethodName: String
    )

    fun reportSuccessfulPurchase(
        productID: String,
        productName: String,
        quantity: Long,
        revenue: Double,
        brand: String,
        category: String
    )

}

/*
 * Declares the contract for sending commerce and custom analytics events: product views,
 * impressions, clicks, cart changes, checkout steps and purchases. Every method receives a
 * Context, the event data and a SnowPlowEventsListener. One call therefore hands an implementation
 * everything it needs to report the same action to the Snowplow tracker too, though whether it
 * does so is up to the implementation. Only bundlesList holds state between calls.
 */
package com.garrilix.libsbaselibrary.analytics

import android.content.Context
import android.os.Bundle

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

import java.util.ArrayList

interface GAEventsListener {

    /**
     * The five item String parameters keep one order (id, name, category, variant, brand) in every
     * item method here. The compiler cannot check that order, so named arguments prevent silent
     * swaps.
     */
    fun trackAddToCart(
        context: Context,
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Double,
        currency : String,
        quantity: Long,
        snowPlowEventsListener: SnowPlowEventsListener,
        screenName: String
    )

    fun trackProductClick(
        context: Context,
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Double,
        currency : String,
        snowPlowEventsListener: SnowPlowEventsListener
    )

    fun trackProductDetailEvent(
        context: Context,
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Double,
        currency : String,
        snowPlowEventsListener: SnowPlowEventsListener,
        screenName: String
    )

    fun trackCheckoutStep(
        context: Context,
        createCartResponse: CreateCartResponse,
        paymentMethod: String,
        stepIndex: Long,
        snowPlowEventsListener: SnowPlowEventsListener
    )

    /**
     * Here screenName comes before snowPlowEventsListener, the reverse of trackAddToCart and
     * trackProductDetailEvent. Because their types differ, the compiler rejects a swap.
     */
    fun trackProductImpressionEvent(
        context: Context,
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Double,
        currency : String,
        screenName: String,
        snowPlowEventsListener: SnowPlowEventsListener,
        position : Int
    )

    fun trackProductImpressionEventRecommendation(
        context: Context,
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Double,
        currency : String,
        screenName: String,
        snowPlowEventsListener: SnowPlowEventsListener,
        position : Int
    )

    fun trackRemoveFromCart(
        context: Context,
        itemId: String,
        itemName: String,
        itemCategory: String,
        itemVariant: String,
        itemBrand: String,
        price: Double,
        currency : String,
        quantity: Long,
        snowPlowEventsListener: SnowPlowEventsListener
    )

    /**
     * Both cart arguments have the type CreateCartResponse, so the compiler does not check which
     * one goes where.
     */
    fun trackPurchase(
        context: Context,
        createCartResponse: CreateCartResponse,
        cartResponse: CreateCartResponse,
        paymentMethod: String,
        orderId: String,
        coupon : String,
        snowPlowEventsListener: SnowPlowEventsListener
    )

    fun trackCustomEvent(
        context: Context,
        category: String,
        action: String,
        label: String,
        value: String,
        eventName : String,
        snowPlowEventsListener: SnowPlowEventsListener
    )

    fun trackWidgetImpressionCustomEvent(
        context: Context,
        category_name: String,
        widget_type: String,
        block_label: String,
        block_image_url: String,
        snowPlowEventsListener: SnowPlowEventsListener
    )

    /**
     * It is declared var, so every implementation must provide both a getter and a setter for the
     * list.
     */
    var bundlesList: ArrayList<Bundle>
}

/*
 * Defines a callback contract through which screens report browsing, product, search, cart,
 * checkout, menu, registration and screen-visit events to an analytics implementation. Almost
 * every value is passed as a plain string. The cart and checkout calls instead pass a whole
 * CreateCartResponse for the implementation to read. The interface sets no call order and holds no
 * shared state, so each implementation decides how and where events are sent.
 */
package com.garrilix.libsbaselibrary.analytics

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

interface XPEventsListener {
    fun reportPageBrowse(
        email: String,
        region: String,
        source: String,
        category: String,
        subCategory: String,
        brand: String,
        sport: String,
        gender: String,
        language: String,
        pageTitle: String
    )

    /**
     * price is the only numeric parameter here and elsewhere in this interface; all other values,
     * including currency and skuNumber, arrive as strings.
     */
    fun reportProductView(
        productName: String,
        region: String,
        category: String,
        subCategory: String,
        price: Double,
        currency: String,
        color: String,
        brand: String,
        sport: String,
        skuNumber: String,
        gender: String
    )

    fun reportProductSearch(
        searchItem: String,
        source: String,
        region: String,
        language: String
    )

    /**
     * Receives the full cart response instead of separate item fields, so implementations pick the
     * product details out of it themselves.
     */
    fun reportAddToCart(
        region: String,
        language: String,
        createCartResponse: CreateCartResponse
    )

    /**
     * orderDate is a String, so its format is whatever the caller supplies; nothing here parses or
     * checks it.
     */
    fun reportCheckout(
        region: String,
        language: String,
        category: String,
        subCategory: String,
        createCartResponse: CreateCartResponse,
        orderDate: String
    )

    fun reportClickMegaMenu(region: String, language: String, category: String)

    fun reportCategoryView(
        region: String,
        language: String,
        category: String,
        subCategory: String,
        brand: String,
        sport: String
    )

    fun reportRegistration(
        firstName: String,
        lastName: String,
        region: String,
        language: String,
        registrationType: String,
        source: String,
        phone: String,
        email: String,
        gender: String,
        sfscId: String
    )

    /**
     * Takes the same fields as reportRegistration except phone and sfscId.
     */
    fun reportSocialRegistration(
        firstName: String,
        lastName: String,
        region: String,
        language: String,
        registrationType: String,
        source: String,
        email: String,
        gender: String
    )

    fun reportScreenVisit(
        screenName: String
    )
}

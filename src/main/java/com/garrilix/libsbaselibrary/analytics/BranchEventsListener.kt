/*
 * Declares the Branch analytics calls the app makes: search selection, product list and product
 * views, wishlist and add-to-cart events, checkout steps, cart views and purchases. The two
 * constructBUOList overloads turn a CreateCartResponse into BranchUniversalObject lists. The
 * initiate-purchase, payment-info, view-cart and purchase methods take such a list as input, so
 * the cart is converted before those calls. How each call reaches Branch is left to the
 * implementation.
 */
package com.garrilix.libsbaselibrary.analytics

import android.content.Context
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import io.branch.indexing.BranchUniversalObject

interface BranchEventsListener {

    fun trackSelectedSearchItem(context: Context, searchQuery: String, selectedSearchItem: String)
    /**
     * The price is a Double here and in trackAddToCartEvent.
     */
    fun trackPlpViewEvent(context: Context, productName: String, productId: String, productBrand: String, productDescription: String, productPrice: Double, currency: String)
    /**
     * Every product field, price included, is passed as a String, unlike the Double prices of the
     * list view and add-to-cart methods.
     */
    fun trackProductViewEvent(context: Context,
                              sfscId: String,
                              region: String,
                              language: String,
                              productId: String,
                              productSize: String,
                              productName: String,
                              productPrice: String,
                              productColor: String,
                              productBrand: String,
                              currency: String,
                              image: String,
    )
    fun trackAddToWishlistEvent(context: Context,
                                productId: String,
                                productName: String,
                                productPrice: String,
                                productBrand: String,
                                currency: String,
                                image: String,
    )
    fun constructBUOList(createCartResponse: CreateCartResponse): List<BranchUniversalObject>
    /**
     * Differs from the overload above only by the extra stepIndex argument.
     */
    fun constructBUOList(createCartResponse: CreateCartResponse, stepIndex: Long): List<BranchUniversalObject>
    fun trackAddToCartEvent(context: Context,
                            productName: String,
                            productId: String,
                            productBrand: String,
                            productDescription: String,
                            productPrice: Double,
                            quantity: Int,
                            currency: String,
                            image: String)

    fun trackInititatePurchaseEvent(context: Context,
                                    buoList: List<BranchUniversalObject>,
                                    stepIndex: Long,
                                    screenName: String)

    /**
     * The only checkout method without a product list; it takes just the step index and screen
     * name.
     */
    fun trackCheckoutSteps(context: Context,
                            stepIndex: Long,
                            screenName: String)

    /**
     * Takes an ArrayList rather than a List, together with the full cart response beside the
     * prebuilt object list.
     */
    fun trackPurchaseEvent(context: Context, buoList: ArrayList<BranchUniversalObject>,
                           orderNumber: String, orderTotal: Double, tax: Double,
                           currency: String, locale: String, couponCode: String, cartResponse: CreateCartResponse)

    fun trackAddPaymentInfoEvent(context: Context,
                    buoList: List<BranchUniversalObject>,
                    stepIndex: Long,
                    screenName: String
                            )

    /**
     * Unlike the other list-taking methods, it has no step index.
     */
    fun trackViewCartEvent(context: Context,
                           buoList: List<BranchUniversalObject>,
                           screenName: String
    )
}

/*
 * Declares the calls for reporting screen visits, browsing, registration, search, cart, checkout,
 * points and game events. Most of them take region and language along with plain values. The
 * values arrive as separate parameters, most of them String, so the order in each signature is the
 * contract callers must follow. Cart events take a whole CreateCartResponse and leave its
 * unpacking to the implementation.
 */
package com.garrilix.libsbaselibrary.analytics

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

interface OptimoveListener {
    fun reportScreenVisit(screenName: String)
    /**
     * These are thirteen String parameters in a row, which the compiler cannot tell apart, so
     * named arguments guard against swapped values.
     */
    fun reportPageBrowse(
        email: String, region: String, source: String, category: String,
        subCategory: String, brand: String, sport: String, gender: String,
        language: String, pageTitle: String, url: String, dimension: String,
        ctaText: String
    )

    fun reportCategoryView(
        region: String, language: String, category: String,
        subCategory: String,brand : String,sport : String
    )

    fun reportCategoryViewImage(
        region: String, language: String, image: String,
        video: String
    )

    /**
     * This is overloaded by the reportProductView below. Which one runs depends on the arguments:
     * five Strings here against eleven mixed values there.
     */
    fun reportProductView(
        region: String, language: String, imageUrl: String,
        productUrl: String, swipe: String
    )

    /**
     * This differs from reportSocialRegistration by also taking phone and sfscId; in both,
     * registrationType comes before source.
     */
    fun reportRegistration(
        firstName: String, lastName: String, region: String, language: String, registrationType: String, source: String,
        phone: String, email: String, gender: String, sfscId: String
    )

    fun reportSocialRegistration(
        firstName: String, lastName: String, region: String, language: String, registrationType: String,
        source: String, email: String, gender: String
    )

    fun reportProductSearch(
        searchItem: String, source: String,
        region: String, language: String
    )

    fun reportSearchNavMenu(
        region: String, language: String, bannerName: String,
        url: String, category: String, brand: String, ctaText: String
    )

    fun reportAddToCart(
        region: String,
        language: String,
        createCartResponse: CreateCartResponse,
        email: String
    )

    fun reportCheckout(region: String, language: String, category: String, subCategory: String,
                       createCartResponse: CreateCartResponse, orderDate: String)

    fun reportClickMegaMenu(region: String, language: String, category: String)

    fun itemInCartEvent(region: String, language: String, createCartResponse: CreateCartResponse)

    fun cartEmptyEvent(region: String, language: String)

    fun reportProductSearchFilter(region: String, language: String,
                                  filterCategory: String, filterGender: String, filterBrand: String, filterPrice: String, filterSport: String, filterSize: String, filterColor: String, filterMenu:String)

    fun reportProductView(productName: String, region: String, category: String, subCategory: String,
                          price: Double, currency: String, color: String, brand: String, sport: String,
                          skuNumber: String, gender: String)

    fun reportPointsEarned(region: String, language: String, totalPoints: Int)

    fun reportPointsRedeemed(region: String, language: String, pointsSpent: Int)

    fun rewardClaimedEvent(region: String, language: String, reward_claimed: Boolean, reward: String)

    /**
     * streak_day, days_left and milestone are all Int, so the compiler does not check their order.
     */
    fun streakathonEvent(region: String, language: String, streak_day: Int, streak_break: Boolean,
                         days_left: Int, milestone: Int)

    fun reportAppLaunchEvent(email: String, region: String, source: String, language: String,
                             is_first_launch : Boolean)

    fun gameSharedEvent(region: String, language: String, game_name: String,
                        medium: String)
    /**
     * attempt_number and attemptedCount are both Int, so swapping them compiles without error.
     */
    fun gamificationEvent(region: String, language: String,
                          game_name: String, reward: String, attempt_number:Int, attemptedCount : Int)

}

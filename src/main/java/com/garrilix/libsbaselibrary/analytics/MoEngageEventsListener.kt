/*
 * Declares the analytics callbacks the app fires for user profile, app launch, navigation,
 * listing, search, product detail, cart, wishlist, checkout, payment, wallet, game and return
 * events. Nearly every argument is nullable, so callers can pass whatever they have. Only
 * trackUserAttribute has a body: it writes profile fields straight to MoEngage through
 * MoEAnalyticsHelper with the given Context. Every other member is abstract, so each implementer
 * decides how the arguments become events or attributes. The interface itself holds no state and
 * imposes no call order.
 */
package com.garrilix.libsbaselibrary.analytics

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ReturnedProduct
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

interface MoEngageEventsListener {

    /**
     * Pushes the user's profile to MoEngage one attribute at a time. Each nullable argument is
     * sent only when it is non-null, so passing null skips that call and this method leaves any
     * earlier value for that attribute alone. For example, a call with only email set sends the
     * user name and the email and nothing else.
     */
    fun trackUserAttribute(
        context: Context,
        firstName: String?,
        lastName: String?,
        phone: String?,
        email: String?,
        gender: UserGender?
    ) {
        firstName?.let { MoEAnalyticsHelper.setFirstName(context, it) }
        lastName?.let { MoEAnalyticsHelper.setLastName(context, it) }
        // The user name is written on every call with a fixed value, whatever first and last names
        // are passed in.
        MoEAnalyticsHelper.setUserName(context, "");
        // Gender uses the SDK's UserGender type here, whereas trackUserGenderAttribute and
        // reportNewCustomerRegistration take gender as a String.
        if (gender!=null) {
            MoEAnalyticsHelper.setGender(context, gender);
        }
        phone?.let { MoEAnalyticsHelper.setMobileNumber(context, it) }
        email?.let { MoEAnalyticsHelper.setEmailId(context, it) }
    }


    fun reportFirstLaunch(
        firstLaunchDate: String?,
        firstLaunchGender: String?,
        source: String?,
        region: String?,
        language: String?
    )

    fun reportAppLaunchEvent(source: String?, firstName: String?)

    /**
     * The three flags are separate booleans, so nothing here stops a caller from setting more than
     * one of them, or none.
     */
    fun reportSplashScreenRedirect(
        timeOut: Boolean,
        skip: Boolean,
        ctaClick: Boolean
    )

    fun reportExitApp(sessionDuration: String?)

    fun trackUserGenderAttribute(gender: String?)

    /**
     * newsletterSubscription is a nullable Boolean, so implementers must handle a third, unknown
     * state besides true and false.
     */
    fun reportNewCustomerRegistration(
        firstName: String?,
        lastName: String?,
        region: String?,
        language: String?,
        registrationDate: String?,
        source: String?,
        phone: String?,
        email: String?,
        gender: String?,
        newsletterSubscription: Boolean?
    )

    fun reportGenderLastPreferred(genderLastPreferred: String?)

    fun reportLanguageUpdate(newLang: String?, prevLang: String?)

    fun reportRegionUpdate(newRegion: String?, prevRegion: String?)

    fun reportPageView(pageName: String?)

    fun reportHpBanners(
        bannerName: String?,
        bannerPosition: String?,
        bannerUrl: String?,
        bannerImageUrl: String?
    )

    fun reportHpCategory(
        categoryName: String?,
        categoryUrl: String?,
        categoryCta: String?
    )

    fun reportHpBrand(
        brandName: String?,
        brandUrl: String?,
        brandCta: String?
    )

    fun reportHpBottomNav(bottomNavCta: String?)

    fun reportHpMegaMenu(menuOption: String?)

    /**
     * This is the full listing-page variant carrying the hierarchy fields. The three-argument
     * overload below shares the name, and Kotlin picks between them by argument count and types.
     */
    fun reportPlpView(
        plpTitle: String?,
        plpGender: String?,
        plpCategory: String?,
        plpSubcategory: String?,
        plpBrand: String?,
        plpSports: String?,
        primaryCategoryId: String?,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?
    )

    fun reportPlpView(plpTitle: String?, plpGender: String?, primaryCategoryId: String?)

    fun reportPlpSort(
        plpSortOption: String?,
        plpCategoryId: String?,
        plpTitle: String?
    )

    fun reportPlpFilters(
        filterName: String?,
        filterValue: String?,
        plpCategoryId: String?,
        plpTitle: String?
    )

    fun reportPlpClickOut(plpTitle: String?, itemPosition: Int?, timeOnPlp: String?)

    fun reportCategoryPageClickOut(
        gender: String?,
        sport: String?,
        category: String?,
        brandName: String?,
        bannerClick: Boolean
    )

    fun reportBrandPageBrowse(brandName: String?, brandUrl: String?)

    fun reportGameShared(
        gameName: String?,
        medium: String?,
        region: String?,
        language: String?
    )
    fun reportGamification(
        gameName: String?,
        reward: String?,
        attemptNumber: Int?,
        region: String?,
        language: String?,
    )
    fun reportStrekathon(
        region: String?,
        language: String?,
        streakDay: Int?,
        streakBreak: Boolean?,
        daysLeft: Int?,
        streakMilestone: Int?,
    )
    fun reportStrekathon2(
        region: String?,
        language: String?,
        rewardClaimed: Boolean,
        reward: String?
    )

    fun reportSearch(
        searchString: String?,
        searchSelectSuggestion: String?,
        landingUrl: String?,
        searchZeroResults: Boolean?
    )

    /**
     * Takes the same product fields as reportCartItemAdded and reportWishlistItemAdded, without
     * size, quantity and discount, with prices as nullable Doubles.
     */
    fun reportPdpView(
        productName: String?,
        brand: String?,
        category: String?,
        subCategory: String?,
        division: String?,
        ah1: String?,
        ah2: String?,
        listPrice: Double?,
        salePrice: Double?,
        currency: String?,
        color: String?,
        sport: String?,
        skuId: String?,
        prodGender: String?,
        kidsGender: String?,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?,
        primaryCategoryId: String?
    )

    /**
     * Adds size, quantity and a nullable discountPercentage to the product-detail fields, with
     * prices as nullable Doubles.
     */
    fun reportCartItemAdded(
        skuId: String?,
        productName: String?,
        brand: String?,
        category: String?,
        subCategory: String?,
        division: String?,
        ah1: String?,
        ah2: String?,
        listPrice: Double?,
        salePrice: Double?,
        currency: String?,
        color: String?,
        sport: String?,
        prodGender: String?,
        kidsGender: String?,
        prodSize: String?,
        prodQty: Int?,
        discountPercentage: Double?,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?,
        primaryCategoryId: String?
    )

    fun reportCartItemRemoved(
        cartEmpty: Boolean,
        skuId: String?
    )

    /**
     * couponValid, couponDiscountPercentage and couponDiscount are required, so a rejected coupon
     * still needs numeric discount values from the caller.
     */
    fun reportCouponApplication(
        couponText: String?,
        couponValid: Boolean,
        couponDiscountPercentage: Double,
        couponDiscount: Double,
        currency: String?
    )

    /**
     * Unlike the cart variant, discountPercentage is a non-null Double here, so callers must
     * supply a number even when no discount applies.
     */
    fun reportWishlistItemAdded(
        skuId: String?,
        productName: String?,
        brand: String?,
        category: String?,
        subCategory: String?,
        division: String?,
        ah1: String?,
        ah2: String?,
        listPrice: Double?,
        salePrice: Double?,
        currency: String?,
        color: String?,
        sport: String?,
        prodGender: String?,
        kidsGender: String?,
        discountPercentage: Double,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?,
        primaryCategoryId: String?
    )

    fun reportWishlistItemRemoved(
        wishlistEmpty: Boolean,
        skuId: String?
    )

    fun reportPdpImageview(imageScroll: Boolean?, image360: Boolean?)

    fun reportPdpSelectSize(pdpSizeClick: Boolean?, pdpSizeSelected: String?)

    fun reportPdpReco(
        pdpBrand: String?,
        pdpCategory: String?,
        pdpSubcategory: String?,
        pdpDivision: String?,
        pdpAh1: String?,
        pdpAh2: String?,
        recoType: String?,
        moreCtaText: String?,
        pdpRecoSizeClick: String?,
        pdpRecoRedirectCategory: String?,
        pdpRecoRedirectSubcategory: String?,
        pdpRecoRedirectSku: String?,
        pdpRecoRedirectBrand: String?,
        moreCtaPlpCGid: String?
    )

    /**
     * Takes the whole CreateCartResponse rather than individual fields, so the implementer reads
     * totals and items from it and must allow for it being null.
     */
    fun reportCheckoutClick(
        couponApplied: String?,
        couponAutoApplied: String?,
        createCartResponse: CreateCartResponse?
    )

    fun reportWalletCredit(amountCredited: String?, totalBalance: Double)

    fun reportWalletDebit(amountDebited: String?, totalBalance: Double)

    fun reportPaymentFailure(
        paymentMethod: String?,
        orderId: String?,
        orderValue: Double,
        currency: String?
    )

    /**
     * Order-level purchase event. Item details are reported separately through
     * reportPurchaseSuccessfulItems, which takes the same orderId so the two can be related.
     */
    fun reportPurchaseSuccessful(
        paymentMethod: String?,
        orderId: String?,
        orderValue: Double,
        orderToken: String?,
        currency: String?,
        couponApplied: String?,
        couponAutoApplied: String?,
        purchaseItems: Int,
        orderDate: String?,
        couponDiscount: Double,
        totalDiscount: Double,
        totalDiscountPercentage: Double,
        purchaseCity: String?,
        isFirstPurchase: Boolean
    )

    /**
     * Prices here are nullable Ints, not Doubles as in reportCartItemAdded, so a caller holding a
     * Double price must convert it before calling. prodQty is required.
     */
    fun reportPurchaseSuccessfulItems(
        skuId: String?,
        orderId: String?,
        productName: String?,
        brand: String?,
        category: String?,
        subCategory: String?,
        division: String?,
        imageUrl: String?,
        ah1: String?,
        ah2: String?,
        listPrice: Int?,
        salePrice: Int?,
        currency: String?,
        color: String?,
        sport: String?,
        prodGender: String?,
        kidsGender: String?,
        prodSize: String?,
        prodQty: Int,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?,
        primaryCategoryId: String?
    )

    fun reportOrderPlaceClick(
        paymentMethod: String?,
        orderValue: Double?,
        currency: String?
    )

    fun reportOrderCancellation(
        cancellationReason: String?,
        orderId: String?
    )

    fun trackInventoryOOS(reason: String?)
    /**
     * The defaults belong to this declaration, so callers may omit any argument. Kotlin does not
     * let an overriding implementation declare defaults of its own, so every implementer receives
     * null for the omitted ones.
     */
    fun trackOrderReturn(
        orderId: String? = null,
        returnDate: String? = null,
        refundMethod: String? = null,
        products: List<ReturnedProduct>? = null
    )

    /**
     * The SPDataManager may be null, so implementers must cope with having no stored preferences
     * to read region and language from.
     */
    fun trackRegionAndLanguageAttributes(spDataManager: SPDataManager?)
}

/*
 * Turns each analytics callback of the shared events listener into a MoEngage custom event. Every
 * reporting method builds a fresh Properties bag from its arguments and passes it to
 * MoEAnalyticsHelper.trackEvent with the stored context. On the way, some values are normalised:
 * language codes are lowercased, prices are floored, and missing product fields get defaults. Some
 * methods write user attributes through setUserAttribute, either instead of an event or as well as
 * one. The first-launch and last-preferred-gender reports both send their gender through the same
 * mapping into preferred_gender. The only state kept between calls is the context and a log tag,
 * so the methods can be called in any order.
 */
package com.garrilix.garrilix.analytics

import android.content.Context
import android.util.Log
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ReturnedProduct
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.garrilix.R
import kotlin.math.floor

/**
 * Callers see only the MoEngageEventsListener interface. The constructor context is kept for the
 * object's lifetime, passed to every SDK call, and also used to resolve the localized gender
 * strings in trackUserGenderAttribute.
 */
class MoEngageHelper(val context: Context) : MoEngageEventsListener {

    /**
     * Used only by the launch and exit debug messages. The order-return and PLP-view logs use
     * their own literal tags.
     */
    private val tag = "MoEngageEventsListener"

    /**
     * Sends site_launch with source and first name exactly as given. Nothing is lowercased or
     * defaulted here.
     */
    override fun reportAppLaunchEvent(source: String?, firstName: String?) {
        val properties = Properties()

        properties.addAttribute("source", source)
        properties.addAttribute("first_name", firstName)

        MoEAnalyticsHelper.trackEvent(context, "site_launch", properties)

        // The message includes the context's toString, so the log line shows which context
        // instance reported the launch.
        Log.d(tag, "AppLaunchEvent reported from MoEngage: $source, $firstName, context= $context")
    }

    override fun reportFirstLaunch(
        firstLaunchDate: String?,
        firstLaunchGender: String?,
        source: String?,
        region: String?,
        language: String?
    ) {
        // Builds the app_first_launch event; the gender is then reused below for the user
        // attribute.
        val properties = Properties()

        properties.addAttribute("first_launch_date", firstLaunchDate)
        properties.addAttribute("first_launch_gender", firstLaunchGender)
        properties.addAttribute("source", source)
        properties.addAttribute("region", region)
        // Kotlin's lowercase() does not depend on the device locale, so "EN" becomes "en" on any
        // device. A null language stays null through the safe call.
        properties.addAttribute("language", language?.lowercase())

        MoEAnalyticsHelper.trackEvent(context, "app_first_launch", properties)

        // Runs after the event is tracked and also stores the first-launch gender as the
        // preferred_gender user attribute. A null gender is turned into the empty string before
        // the mapping.
        trackUserGenderAttribute(firstLaunchGender ?: Constants.EMPTY_STRING)
    }

    override fun reportExitApp(sessionDuration: String?) {
        val properties = Properties()
        // The duration arrives as a string and is forwarded unparsed, so its format is whatever
        // the caller produced.
        properties.addAttribute("session_duration", sessionDuration)

        MoEAnalyticsHelper.trackEvent(context, "site_exit", properties)

        Log.d(tag, "ExitApp reported from MoEngage: sessionDuration: $sessionDuration")
    }

    override fun reportRegionUpdate(newRegion: String?, prevRegion: String?) {
        val properties = Properties()
        // Both old and new region go into one event, so a single region_update record describes
        // the whole change.
        properties.addAttribute("new_region", newRegion)
        properties.addAttribute("prev_region", prevRegion)

        MoEAnalyticsHelper.trackEvent(context, "region_update", properties)
    }

    override fun reportLanguageUpdate(newLang: String?, prevLang: String?) {
        val properties = Properties()

        // Both languages are lowercased the same way as in reportFirstLaunch, so "AR" and "ar" are
        // recorded identically.
        properties.addAttribute("new_lang", newLang?.lowercase())
        properties.addAttribute("prev_lang", prevLang?.lowercase())

        MoEAnalyticsHelper.trackEvent(context, "language_update", properties)

    }

    override fun trackOrderReturn(
        orderId: String?,
        returnDate: String?,
        refundMethod: String?,
        products: List<ReturnedProduct>?
    ) {
        // Emits one order_return event per returned product, not one per order, and a null or
        // empty list sends nothing. For example, two returned products give two events, each
        // repeating the same order_id, return_date and refund_method next to its own product
        // fields.
        products?.forEach { returnedProduct ->
            val properties = Properties()
            properties.addAttribute("order_id", orderId)
            properties.addAttribute("return_date", returnDate)
            properties.addAttribute("refund_method", refundMethod)
            // Missing product fields are replaced with the empty string, or 0 for
            // quantity_returned, so every per-product key always gets a non-null value.
            properties.addAttribute(
                "product_category",
                returnedProduct.productCategory ?: Constants.EMPTY_STRING
            )
            properties.addAttribute("quantity_returned", returnedProduct.quantityReturned ?: 0)
            properties.addAttribute(
                "product_brand",
                returnedProduct.productBrand ?: Constants.EMPTY_STRING
            )
            properties.addAttribute(
                "return_reason",
                returnedProduct.returnReason ?: Constants.EMPTY_STRING
            )

            // Logs the JSON form of the bag, from the library's toJson extension, before tracking,
            // so the exact payload of each product's event shows in debug output.
            Log.d("trackOrderReturn", properties.toJson().toString())
            MoEAnalyticsHelper.trackEvent(context, "order_return", properties)
        }
    }

    override fun reportNewCustomerRegistration(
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
    ) {
        // Assembles new_customer_registration from the profile fields. This event carries the
        // phone and email values given by the caller.
        val properties = Properties()
        properties.addAttribute("first_name", firstName)
        properties.addAttribute("last_name", lastName)
        properties.addAttribute("region", region)
        // Only language and gender are lowercased. Names, region, phone, email and source are sent
        // exactly as passed.
        properties.addAttribute("language", language?.lowercase())
        properties.addAttribute("registration_date", registrationDate)
        properties.addAttribute("source", source)
        properties.addAttribute("phone", phone)
        properties.addAttribute("email", email)
        properties.addAttribute("gender", gender?.lowercase())
        // The nullable Boolean is forwarded as is, without a false default.
        properties.addAttribute("newsletter_subscription", newsletterSubscription)

        MoEAnalyticsHelper.trackEvent(context, "new_customer_registration", properties)
    }

    override fun reportSearch(
        searchString: String?,
        searchSelectSuggestion: String?,
        landingUrl: String?,
        searchZeroResults: Boolean?
    ) {
        // All four search values are forwarded unchanged; search_zero_results is the caller's
        // nullable flag, not something this method derives.
        val properties = Properties()
        properties.addAttribute("search_string", searchString)
        properties.addAttribute("search_select_suggestion", searchSelectSuggestion)
        properties.addAttribute("landing_url", landingUrl)
        properties.addAttribute("search_zero_results", searchZeroResults)

        MoEAnalyticsHelper.trackEvent(context, "search", properties)
    }

    override fun reportPageView(pageName: String?) {
        // Sends only page_name under page_view; the page name is not normalised.
        val properties = Properties()
        properties.addAttribute("page_name", pageName)

        MoEAnalyticsHelper.trackEvent(context, "page_view", properties)
    }

    // region HP
    override fun reportHpMegaMenu(menuOption: String?) {
        // Records which mega-menu option was chosen under hp_megamenu.
        val properties = Properties()
        properties.addAttribute("menu_option", menuOption)

        MoEAnalyticsHelper.trackEvent(context, "hp_megamenu", properties)
    }

    override fun reportGenderLastPreferred(genderLastPreferred: String?) {
        // Sends the gender_lastpreferred event with the raw value first. Mapping to a user
        // attribute happens after.
        val properties = Properties()
        properties.addAttribute("gender_lastpreferred", genderLastPreferred)

        MoEAnalyticsHelper.trackEvent(context, "gender_lastpreferred", properties)

        // Same attribute update as in reportFirstLaunch. Whichever of these two methods runs last
        // decides the stored preferred_gender.
        trackUserGenderAttribute(genderLastPreferred ?: Constants.EMPTY_STRING)
    }

    override fun reportHpBottomNav(bottomNavCta: String?) {
        // Forwards the bottom navigation label under bottomnav_cta.
        val properties = Properties()
        properties.addAttribute("bottomnav_cta", bottomNavCta)

        MoEAnalyticsHelper.trackEvent(context, "hp_bottomnav", properties)
    }

    override fun reportHpBanners(
        bannerName: String?,
        bannerPosition: String?,
        bannerUrl: String?,
        bannerImageUrl: String?
    ) {
        // All four banner values, including both URLs, are forwarded unchanged under hp_banners.
        val properties = Properties()
        properties.addAttribute("banner_name", bannerName)
        properties.addAttribute("banner_position", bannerPosition)
        properties.addAttribute("banner_url", bannerUrl)
        properties.addAttribute("banner_image_url", bannerImageUrl)

        MoEAnalyticsHelper.trackEvent(context, "hp_banners", properties)

    }

    override fun reportHpCategory(categoryName: String?, categoryUrl: String?, categoryCta: String?) {
        // Only category_name and category_url go into the hp_category event.
        val properties = Properties()
        properties.addAttribute("category_name", categoryName)
        properties.addAttribute("category_url", categoryUrl)

        MoEAnalyticsHelper.trackEvent(context, "hp_category", properties)

    }

    override fun reportHpBrand(brandName: String?, brandUrl: String?, brandCta: String?) {
        // Only brand_name and brand_url go into the hp_brand event.
        val properties = Properties()
        properties.addAttribute("brand_name", brandName)
        properties.addAttribute("brand_url", brandUrl)

        MoEAnalyticsHelper.trackEvent(context, "hp_brand", properties)
    }

    override fun reportBrandPageBrowse(brandName: String?, brandUrl: String?) {
        // Uses the same brand_name and brand_url keys as reportHpBrand, but sends them under the
        // brand_pagebrowse event name.
        val properties = Properties()
        properties.addAttribute("brand_name", brandName)
        properties.addAttribute("brand_url", brandUrl)

        MoEAnalyticsHelper.trackEvent(context, "brand_pagebrowse", properties)
    }

    override fun reportCategoryPageClickOut(
        gender: String?,
        sport: String?,
        category: String?,
        brandName: String?,
        bannerClick: Boolean
    ) {
        // bannerClick is a non-null Boolean here, so banner_click is always true or false. The
        // string fields may be null.
        val properties = Properties()
        properties.addAttribute("gender", gender)
        properties.addAttribute("sport", sport)
        properties.addAttribute("category", category)
        properties.addAttribute("brand_name", brandName)
        properties.addAttribute("banner_click", bannerClick)

        MoEAnalyticsHelper.trackEvent(context, "categorypage_clickout", properties)

    }

    // endregion HP

    // region PLP
    override fun reportPlpView(plpTitle: String?, plpGender: String?, primaryCategoryId: String?) {
        // Short overload of reportPlpView. It sends the same plp_view event name as the long
        // overload below, with only three keys. Consumers of plp_view therefore see events whose
        // key sets depend on which overload was called.
        val properties = Properties()
        properties.addAttribute("plp_title", plpTitle)
        properties.addAttribute("plp_gender", plpGender)
        properties.addAttribute("primary_categoryid", primaryCategoryId)

        MoEAnalyticsHelper.trackEvent(context, "plp_view", properties)
    }

    override fun reportPlpView(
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
    ) {

        // Logs every argument under the MoEngageHelper tag before tracking, which makes it easy to
        // compare the raw inputs with what was sent.
        Log.d(
            "MoEngageHelper",
            "reportPlpView() called with: plpTitle = $plpTitle, plpGender = $plpGender, plpCategory = $plpCategory, plpSubcategory = $plpSubcategory, plpBrand = $plpBrand, plpSports = $plpSports, primaryCategoryId = $primaryCategoryId, brandDash = $brandDash, categoryDash = $categoryDash, subCategoryDash = $subCategoryDash, subCategory2 = $subCategory2, subCategory2Dash = $subCategory2Dash, sportsDash = $sportsDash"
        )

        // Long overload. It carries the title, gender and primary category id like the short one,
        // plus category, subcategory, brand and sports values.
        val properties = Properties()
        properties.addAttribute("plp_title", plpTitle)
        properties.addAttribute("plp_gender", plpGender)
        properties.addAttribute("plp_category", plpCategory)
        properties.addAttribute("plp_subcategory", plpSubcategory)
        properties.addAttribute("plp_brand", plpBrand)
        properties.addAttribute("plp_sports", plpSports)
        properties.addAttribute("primary_categoryid", primaryCategoryId)

        // The dash-suffixed values and sub_category2 are sent as separate keys next to the plain
        // ones, unchanged. No key is derived from another.
        properties.addAttribute("brand_dash", brandDash)
        properties.addAttribute("category_dash", categoryDash)
        properties.addAttribute("sub_category_dash", subCategoryDash)
        properties.addAttribute("sub_category2", subCategory2)
        properties.addAttribute("sub_category2_dash", subCategory2Dash)
        properties.addAttribute("sports_dash", sportsDash)

        MoEAnalyticsHelper.trackEvent(context, "plp_view", properties)
    }

    override fun reportPlpClickOut(plpTitle: String?, itemPosition: Int?, timeOnPlp: String?) {
        // item_position is the caller's nullable Int. Time on the PLP is forwarded as a string
        // under the key timeonplp, which has no underscore.
        val properties = Properties()
        properties.addAttribute("plp_title", plpTitle)
        properties.addAttribute("item_position", itemPosition)
        properties.addAttribute("timeonplp", timeOnPlp)

        MoEAnalyticsHelper.trackEvent(context, "plp_clickout", properties)
    }

    override fun reportPlpFilters(
        filterName: String?,
        filterValue: String?,
        plpCategoryId: String?,
        plpTitle: String?
    ) {
        // Each filter change is one plp_filters event with a single name/value pair plus the PLP's
        // category id and title.
        val properties = Properties()
        properties.addAttribute("filter_name", filterName)
        properties.addAttribute("filter_value", filterValue)
        properties.addAttribute("plp_categoryid", plpCategoryId)
        properties.addAttribute("plp_title", plpTitle)

        MoEAnalyticsHelper.trackEvent(context, "plp_filters", properties)
    }

    override fun reportPlpSort(plpSortOption: String?, plpCategoryId: String?, plpTitle: String?) {
        // Sends the chosen sort option together with the PLP category id and title under plp_sort.
        val properties = Properties()
        properties.addAttribute("plp_sortoption", plpSortOption)
        properties.addAttribute("plp_categoryid", plpCategoryId)
        properties.addAttribute("plp_title", plpTitle)

        MoEAnalyticsHelper.trackEvent(context, "plp_sort", properties)

    }
    // endregion PLP

    // region PDP
    override fun reportPdpView(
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
    ) {
        // Builds the pdp_view payload. The wishlist and cart add events repeat this product key
        // set, with their own extra keys.
        val properties = Properties()
        properties.addAttribute("product_name", productName)
        properties.addAttribute("brand", brand)
        properties.addAttribute("category", category)
        properties.addAttribute("sub_category", subCategory)
        properties.addAttribute("division", division)
        properties.addAttribute("ah1", ah1)
        properties.addAttribute("ah2", ah2)
        // floor rounds toward negative infinity and keeps a Double, so 249.99 is sent as 249.0. A
        // null price is replaced by 0.0 first, so a missing price arrives as 0.0.
        properties.addAttribute("list_price", floor(listPrice ?: 0.0))
        properties.addAttribute("sale_price", floor(salePrice ?: 0.0))
        properties.addAttribute("currency", currency)
        properties.addAttribute("color", color)
        properties.addAttribute("sport", sport)
        properties.addAttribute("sku_id", skuId)
        properties.addAttribute("prod_gender", prodGender)
        properties.addAttribute("kids_gender", kidsGender)

        // The dash-suffixed variants and primary_categoryid close the payload, sent exactly as
        // received.
        properties.addAttribute("brand_dash", brandDash)
        properties.addAttribute("category_dash", categoryDash)
        properties.addAttribute("sub_category_dash", subCategoryDash)
        properties.addAttribute("sub_category2", subCategory2)
        properties.addAttribute("sub_category2_dash", subCategory2Dash)
        properties.addAttribute("sports_dash", sportsDash)
        properties.addAttribute("primary_categoryid", primaryCategoryId)

        MoEAnalyticsHelper.trackEvent(context, "pdp_view", properties)
    }

    override fun reportPdpSelectSize(pdpSizeClick: Boolean?, pdpSizeSelected: String?) {
        // The size-click flag and the selected size are independent nullable values. Either can be
        // sent without the other being set.
        val properties = Properties()
        properties.addAttribute("pdp_sizeclick", pdpSizeClick)
        properties.addAttribute("pdp_sizeselected", pdpSizeSelected)

        MoEAnalyticsHelper.trackEvent(context, "pdp_selectsize", properties)

    }

    override fun reportPdpImageview(imageScroll: Boolean?, image360: Boolean?) {
        // Records whether the user scrolled images and whether the 360 view was used, as nullable
        // flags.
        val properties = Properties()
        properties.addAttribute("image_scroll", imageScroll)
        properties.addAttribute("image_360", image360)

        MoEAnalyticsHelper.trackEvent(context, "pdp_imageview", properties)

    }

    override fun reportPdpReco(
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
    ) {
        // Forwards all fourteen string arguments unchanged under pdp_reco. The source product's
        // brand, category, subcategory, division, ah1 and ah2 go under pdp_* keys. The redirect
        // target's category, subcategory, sku and brand go under pdp_reco_redirect_* keys. The
        // remaining four are reco_type, more_cta_text, pdp_reco_sizeclick and more_cta_plp_cgid.
        val properties = Properties()
        properties.addAttribute("pdp_brand", pdpBrand)
        properties.addAttribute("pdp_category", pdpCategory)
        properties.addAttribute("pdp_subcategory", pdpSubcategory)
        properties.addAttribute("pdp_division", pdpDivision)
        properties.addAttribute("pdp_ah1", pdpAh1)
        properties.addAttribute("pdp_ah2", pdpAh2)
        properties.addAttribute("reco_type", recoType)
        properties.addAttribute("more_cta_text", moreCtaText)
        properties.addAttribute("pdp_reco_sizeclick", pdpRecoSizeClick)
        properties.addAttribute("pdp_reco_redirect_category", pdpRecoRedirectCategory)
        properties.addAttribute("pdp_reco_redirect_subcategory", pdpRecoRedirectSubcategory)
        properties.addAttribute("pdp_reco_redirect_sku", pdpRecoRedirectSku)
        properties.addAttribute("pdp_reco_redirect_brand", pdpRecoRedirectBrand)
        properties.addAttribute("more_cta_plp_cgid", moreCtaPlpCGid)

        MoEAnalyticsHelper.trackEvent(context, "pdp_reco", properties)

    }

    // endregion PDP

    // region - Wishlist / Basket

    override fun reportWishlistItemAdded(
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
    ) {

        // Sends the same product keys as pdp_view, with prices floored the same way, plus
        // discount_percentage.
        val properties = Properties()
        properties.addAttribute("sku_id", skuId)
        properties.addAttribute("product_name", productName)
        properties.addAttribute("brand", brand)
        properties.addAttribute("category", category)
        properties.addAttribute("sub_category", subCategory)
        properties.addAttribute("division", division)
        properties.addAttribute("ah1", ah1)
        properties.addAttribute("ah2", ah2)
        properties.addAttribute("list_price", floor(listPrice ?: 0.0))
        properties.addAttribute("sale_price", floor(salePrice ?: 0.0))
        properties.addAttribute("currency", currency)
        properties.addAttribute("color", color)
        properties.addAttribute("sport", sport)
        properties.addAttribute("prod_gender", prodGender)
        properties.addAttribute("kids_gender", kidsGender)
        // The discount is non-nullable here and is not floored, so 33.33 is sent as 33.33.
        properties.addAttribute("discount_percentage", discountPercentage)

        properties.addAttribute("brand_dash", brandDash)
        properties.addAttribute("category_dash", categoryDash)
        properties.addAttribute("sub_category_dash", subCategoryDash)
        properties.addAttribute("sub_category2", subCategory2)
        properties.addAttribute("sub_category2_dash", subCategory2Dash)
        properties.addAttribute("sports_dash", sportsDash)
        properties.addAttribute("primary_categoryid", primaryCategoryId)

        MoEAnalyticsHelper.trackEvent(
            context,
            "wishlist_itemadded",
            properties
        )
    }

    override fun reportCartItemAdded(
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
    ) {

        // Sends the wishlist payload plus prod_size and prod_qty. Here discountPercentage is
        // nullable and is forwarded as is, also without flooring.
        val properties = Properties()
        properties.addAttribute("sku_id", skuId)
        properties.addAttribute("product_name", productName)
        properties.addAttribute("brand", brand)
        properties.addAttribute("category", category)
        properties.addAttribute("sub_category", subCategory)
        properties.addAttribute("division", division)
        properties.addAttribute("ah1", ah1)
        properties.addAttribute("ah2", ah2)
        // Same flooring rule as pdp_view: 99.5 becomes 99.0 and a null price becomes 0.0.
        properties.addAttribute("list_price", floor(listPrice ?: 0.0))
        properties.addAttribute("sale_price", floor(salePrice ?: 0.0))
        properties.addAttribute("currency", currency)
        properties.addAttribute("color", color)
        properties.addAttribute("sport", sport)
        properties.addAttribute("prod_gender", prodGender)
        properties.addAttribute("kids_gender", kidsGender)
        properties.addAttribute("prod_size", prodSize)
        properties.addAttribute("prod_qty", prodQty)
        properties.addAttribute("discount_percentage", discountPercentage)

        properties.addAttribute("brand_dash", brandDash)
        properties.addAttribute("category_dash", categoryDash)
        properties.addAttribute("sub_category_dash", subCategoryDash)
        properties.addAttribute("sub_category2", subCategory2)
        properties.addAttribute("sub_category2_dash", subCategory2Dash)
        properties.addAttribute("sports_dash", sportsDash)
        properties.addAttribute("primary_categoryid", primaryCategoryId)

        MoEAnalyticsHelper.trackEvent(
            context,
            "cart_itemadded",
            properties
        )
    }

    override fun reportWishlistItemRemoved(wishlistEmpty: Boolean, skuId: String?) {
        val properties = Properties()
        // wishlist_empty comes from the caller; this method does not look at the wishlist itself.
        properties.addAttribute("wishlist_empty", wishlistEmpty)
        properties.addAttribute("sku_id", skuId)

        MoEAnalyticsHelper.trackEvent(context, "wishlist_itemremoved", properties)
    }

    override fun reportCartItemRemoved(cartEmpty: Boolean, skuId: String?) {
        val properties = Properties()
        // As with the wishlist, cart_empty is taken from the caller rather than computed here.
        properties.addAttribute("cart_empty", cartEmpty)
        properties.addAttribute("sku_id", skuId)

        MoEAnalyticsHelper.trackEvent(context, "cart_itemremoved", properties)
    }

    override fun reportCouponApplication(
        couponText: String?,
        couponValid: Boolean,
        couponDiscountPercentage: Double,
        couponDiscount: Double,
        currency: String?
    ) {
        // Both the percentage and the absolute coupon discount are sent unrounded. coupon_valid is
        // always true or false because its parameter is non-null.
        val properties = Properties()
        properties.addAttribute("coupon_text", couponText)
        properties.addAttribute("coupon_valid", couponValid)
        properties.addAttribute("coupon_discountpercentage", couponDiscountPercentage)
        properties.addAttribute("coupon_discount", couponDiscount)
        properties.addAttribute("currency", currency)

        MoEAnalyticsHelper.trackEvent(context, "coupon_application", properties)

    }

    override fun reportCheckoutClick(
        couponApplied: String?,
        couponAutoApplied: String?,
        createCartResponse: CreateCartResponse?
    ) {
        // The cart's item list, which is null when either the response or its cartItems is null.
        // The per-item keys below are read from it.
        var displayNameOfItems: ArrayList<CartItem>? = createCartResponse?.cartItems
        val properties = Properties()
        // The item count, or null when there is no response or no item list.
        properties.addAttribute("checkout_click_items", displayNameOfItems?.size)

        // Takes orderTotal first, then productSubTotal, then 0.0. A response with a null
        // orderTotal and a productSubTotal of 120.5 reports 120.5, and a null response reports
        // 0.0.
        val orderTotal: Double =
            createCartResponse?.orderTotal ?: createCartResponse?.productSubTotal ?: 0.0
        properties.addAttribute("checkout_click_total", orderTotal)
        properties.addAttribute("currency", createCartResponse?.currency)

        // Per-item keys are added only when at least one item exists. An empty cart sends just the
        // totals and coupon fields.
        if (displayNameOfItems.isNullOrEmpty().not()) {
            // attribute keys are numbered from 1
            for (index in displayNameOfItems?.indices ?: IntRange.EMPTY) {
                // Adds six keys per item, so the key count grows with cart size. A three-item cart
                // gets category1 to category3, subcategory1 to subcategory3, brand1 to brand3,
                // ah1_1 to ah1_3, ah2_1 to ah2_3 and division1 to division3. Missing item fields
                // become empty strings.
                properties.addAttribute(
                    "category" + (index + 1),
                    displayNameOfItems?.get(index)?.category ?: Constants.EMPTY_STRING
                )
                properties.addAttribute(
                    "subcategory" + (index + 1),
                    displayNameOfItems?.get(index)?.subCategory ?: Constants.EMPTY_STRING
                )
                // The brand is taken from c_brandTranslated through toString(), so whatever type
                // that field has is sent as its string form. A null value becomes the empty
                // string.
                properties.addAttribute(
                    "brand" + (index + 1),
                    displayNameOfItems?.get(index)?.c_brandTranslated?.toString() ?: Constants.EMPTY_STRING
                )
                // The ah keys put an underscore before the item number, giving ah1_1 and ah2_1 for
                // the first item, unlike the other per-item keys.
                properties.addAttribute(
                    "ah1_" + (index + 1),
                    displayNameOfItems?.get(index)?.c_ah1text ?: Constants.EMPTY_STRING
                )
                properties.addAttribute(
                    "ah2_" + (index + 1),
                    displayNameOfItems?.get(index)?.c_ah2text ?: Constants.EMPTY_STRING
                )
                properties.addAttribute(
                    "division" + (index + 1),
                    displayNameOfItems?.get(index)?.c_division ?: Constants.EMPTY_STRING
                )
            }
        }

        // The two coupon values are strings from the caller and are added after the per-item keys.
        properties.addAttribute("coupon_applied", couponApplied)
        properties.addAttribute("coupon_autoapplied", couponAutoApplied)

        MoEAnalyticsHelper.trackEvent(context, "checkout_click", properties)
    }

    override fun reportOrderPlaceClick(paymentMethod: String?, orderValue: Double?, currency: String?) {
        val properties = Properties()
        properties.addAttribute("payment_method", paymentMethod)
        // order_value is forwarded unrounded and may be null here. This differs from
        // reportPaymentFailure, which floors and converts it.
        properties.addAttribute("order_value", orderValue)
        properties.addAttribute("currency", currency)
        MoEAnalyticsHelper.trackEvent(context, "order_place_click", properties)
    }

    override fun reportPaymentFailure(
        paymentMethod: String?,
        orderId: String?,
        orderValue: Double,
        currency: String?
    ) {
        val properties = Properties()
        properties.addAttribute("payment_method", paymentMethod)
        properties.addAttribute("order_id", orderId)
        // The value is floored and then turned into an Int, so 349.75 is sent as 349. Kotlin's
        // toInt turns NaN into 0 and clamps values beyond the Int range to Int.MAX_VALUE or
        // Int.MIN_VALUE.
        properties.addAttribute("order_value", floor(orderValue).toInt())
        properties.addAttribute("currency", currency)
        MoEAnalyticsHelper.trackEvent(context, "payment_failure", properties)
    }

    override fun reportPurchaseSuccessful(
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
    ) {
        // Sends the order-level purchase_successful event. All amounts are unrounded, and
        // purchase_items is the count supplied by the caller, not derived here.
        val properties = Properties()
        properties.addAttribute("payment_method", paymentMethod)
        properties.addAttribute("order_id", orderId)
        properties.addAttribute("order_value", orderValue)
        properties.addAttribute("order_token", orderToken)
        properties.addAttribute("currency", currency)
        properties.addAttribute("coupon_applied", couponApplied)
        properties.addAttribute("coupon_autoapplied", couponAutoApplied)
        properties.addAttribute("purchase_items", purchaseItems)
        properties.addAttribute("order_date", orderDate)
        properties.addAttribute("coupon_discount", couponDiscount)
        properties.addAttribute("total_discount", totalDiscount)
        properties.addAttribute("total_discountpercentage", totalDiscountPercentage)
        properties.addAttribute("purchase_city", purchaseCity)
        // is_first_purchase is non-nullable, so it is always true or false.
        properties.addAttribute("is_first_purchase", isFirstPurchase)
        MoEAnalyticsHelper.trackEvent(context, "purchase_successful", properties)
    }

    override fun reportPurchaseSuccessfulItems(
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
    ) {
        // Sends purchase_successful_items for one product. It carries order_id like
        // purchase_successful, so the two events share that key.
        val properties = Properties()
        properties.addAttribute("sku_id", skuId)
        properties.addAttribute("order_id", orderId)
        properties.addAttribute("product_name", productName)
        properties.addAttribute("brand", brand)
        properties.addAttribute("category", category)
        properties.addAttribute("sub_category", subCategory)
        properties.addAttribute("division", division)
        properties.addAttribute("image_url", imageUrl)
        properties.addAttribute("ah1", ah1)
        properties.addAttribute("ah2", ah2)
        // Prices arrive here as nullable Ints and are forwarded without flooring or defaulting.
        // This differs from the Double prices floored in the view and add-to-cart events.
        properties.addAttribute("list_price", listPrice)
        properties.addAttribute("sale_price", salePrice)
        properties.addAttribute("currency", currency)
        properties.addAttribute("color", color)
        properties.addAttribute("sport", sport)
        properties.addAttribute("prod_gender", prodGender)
        properties.addAttribute("kids_gender", kidsGender)
        properties.addAttribute("prod_size", prodSize)
        properties.addAttribute("prod_qty", prodQty)

        properties.addAttribute("brand_dash", brandDash)
        properties.addAttribute("category_dash", categoryDash)
        properties.addAttribute("sub_category_dash", subCategoryDash)
        properties.addAttribute("sub_category2", subCategory2)
        properties.addAttribute("sub_category2_dash", subCategory2Dash)
        properties.addAttribute("sports_dash", sportsDash)
        properties.addAttribute("primary_categoryid", primaryCategoryId)

        MoEAnalyticsHelper.trackEvent(context, "purchase_successful_items", properties)
    }

    override fun reportOrderCancellation(cancellationReason: String?, orderId: String?) {
        // Sends the cancellation reason and order id as given under order_cancellation.
        val properties = Properties()
        properties.addAttribute("cancellation_reason", cancellationReason)
        properties.addAttribute("order_id", orderId)

        MoEAnalyticsHelper.trackEvent(context, "order_cancellation", properties)
    }

    // endregion

    override fun reportGamification(
        gameName: String?,
        reward: String?,
        attemptNumber: Int?,
        region: String?,
        language: String?
    ) {
        // Sends the gamification event with the language lowercased and attempt_number as a
        // nullable Int.
        val properties = Properties()
        properties.addAttribute("game_name", gameName)
        properties.addAttribute("reward", reward)
        properties.addAttribute("attempt_number", attemptNumber)
        properties.addAttribute("region", region)
        properties.addAttribute("language", language?.lowercase())

        MoEAnalyticsHelper.trackEvent(context, "gamification", properties)
    }

    override fun reportGameShared(gameName: String?, medium: String?, region: String?, language: String?) {
        // Sends the sharing medium along with the game name and lowercased region language under
        // game_shared.
        val properties = Properties()
        properties.addAttribute("game_name", gameName)
        properties.addAttribute("medium", medium)
        properties.addAttribute("region", region)
        properties.addAttribute("language", language?.lowercase())

        MoEAnalyticsHelper.trackEvent(context, "game_shared", properties)
    }

    override fun reportStrekathon(
        region: String?,
        language: String?,
        streakDay: Int?,
        streakBreak: Boolean?,
        daysLeft: Int?,
        streakMilestone: Int?
    ) {
        // Sends the streak counters as nullable Ints and streak_break as a nullable Boolean, with
        // the language lowercased.
        val properties = Properties()
        properties.addAttribute("region", region)
        properties.addAttribute("language", language?.lowercase())
        properties.addAttribute("streak_day", streakDay)
        properties.addAttribute("streak_break", streakBreak)
        properties.addAttribute("days_left", daysLeft)
        properties.addAttribute("streak_milestone", streakMilestone)

        MoEAnalyticsHelper.trackEvent(context, "strekathon", properties)
    }

    override fun reportStrekathon2(region: String?, language: String?, rewardClaimed: Boolean, reward: String?) {
        // Unlike reportStrekathon, the language here is passed unchanged rather than lowercased.
        // reward_claimed is a non-null Boolean.
        val properties = Properties()
        properties.addAttribute("region", region)
        properties.addAttribute("language", language)
        properties.addAttribute("reward_claimed", rewardClaimed)
        properties.addAttribute("reward", reward)

        MoEAnalyticsHelper.trackEvent(context, "strekathon_2", properties)
    }

    override fun reportWalletCredit(amountCredited: String?, totalBalance: Double) {
        // The credited amount is a string, while total_balance is a Double sent unrounded.
        val properties = Properties()
        properties.addAttribute("amount_credited", amountCredited)
        properties.addAttribute("total_balance", totalBalance)

        MoEAnalyticsHelper.trackEvent(context, "wallet_credit", properties)
    }

    override fun reportWalletDebit(amountDebited: String?, totalBalance: Double) {
        // Mirrors reportWalletCredit, but under the amount_debited key and the wallet_debit event.
        val properties = Properties()
        properties.addAttribute("amount_debited", amountDebited)
        properties.addAttribute("total_balance", totalBalance)
        MoEAnalyticsHelper.trackEvent(context, "wallet_debit", properties)
    }

    override fun reportSplashScreenRedirect(timeOut: Boolean, skip: Boolean, ctaClick: Boolean) {
        // Three independent non-null flags describing how the splash screen was left. Each is sent
        // as given without checking that only one is set.
        val properties = Properties()
        properties.addAttribute("time_out", timeOut)
        properties.addAttribute("skip", skip)
        properties.addAttribute("cta_click", ctaClick)

        MoEAnalyticsHelper.trackEvent(context, "splash_screen_redirect", properties)
    }

    override fun trackRegionAndLanguageAttributes(spDataManager: SPDataManager?) {
        // Without a data manager the method returns at once, and no user attribute is written.
        spDataManager ?: return
        // A case-sensitive match against the Arabic code gives the Arabic label. Any other
        // language code gives the English label.
        val displayLanguage = if (spDataManager.languageCode.equals(Constants.Language.ARABIC))
            Constants.LanguageName.ARABIC_LABEL
        else
            Constants.LanguageName.ENGLISH_LABEL

        // Writes user attributes rather than an event. A null regionFullForm is stored as the
        // empty string.
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "region",
            spDataManager.regionFullForm ?: Constants.EMPTY_STRING
        )
        MoEAnalyticsHelper.setUserAttribute(context, "language", displayLanguage)
        // The locale string is lowercased without depending on the device locale, so "EN-US" is
        // stored as "en-us".
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "locale",
            spDataManager.localeString.lowercase()
        )
    }

    override fun trackInventoryOOS(reason: String?) {
        // The reason is stored under failure_reason. The event name is sent exactly as written,
        // including the capital O.
        val properties = Properties()
        properties.addAttribute("failure_reason", reason)
        MoEAnalyticsHelper.trackEvent(context, "Order_failed", properties)
    }

    override fun trackUserGenderAttribute(gender: String?) {
        // Compares the input, ignoring case, with the men, women and kids strings resolved from
        // the context's resources, so the match follows the locale that context resolves to. For
        // example, if the men string resolves to "Men", the input "MEN" maps to
        // Constants.Gender.MENS. A null input matches nothing and falls to the empty-string
        // branch.
        val moeUserGender = when {
            gender.equals(context.getString(R.string.men), true) -> Constants.Gender.MENS
            gender.equals(context.getString(R.string.women), true) -> Constants.Gender.WOMENS
            gender.equals(context.getString(R.string.kids), true) -> Constants.Gender.KIDS
            else -> Constants.EMPTY_STRING
        }
        // Each call overwrites preferred_gender, so the most recent caller decides the stored
        // value, including an empty one when nothing matched.
        MoEAnalyticsHelper.setUserAttribute(context, "preferred_gender", moeUserGender)
    }
}

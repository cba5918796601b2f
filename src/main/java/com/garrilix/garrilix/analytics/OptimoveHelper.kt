/*
 * Turns app analytics callbacks into Optimove custom events, and forwards a few of them to a
 * MoEngage listener. Each callback follows the same pattern. It builds a fresh HashMap from its
 * arguments and uppercases the region with Locale.ROOT. It then hands the map to the Optimove
 * singleton under a fixed event name and logs the map. The cart and checkout callbacks also read
 * totals and line items from a CreateCartResponse. The class keeps no state of its own, so the
 * methods can be called in any order; the injected MoEngage listener is the only shared
 * collaborator.
 */
package com.garrilix.garrilix.analytics

import android.util.Log
import com.optimove.android.Optimove
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.analytics.OptimoveListener
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import java.util.Locale

/**
 * Implements OptimoveListener. The injected MoEngage listener receives page views, gamification,
 * game-shared and streak events after the matching Optimove call.
 */
class OptimoveHelper(private val moEngageEventsListener: MoEngageEventsListener) :
    OptimoveListener {

    // Page View/Screen View
    override fun reportScreenVisit(screenName: String) {
        // Only this callback catches exceptions. If the Optimove call throws, the MoEngage page
        // view is skipped and the stack trace is printed instead of propagating.
        try {
            Optimove.getInstance().reportScreenVisit(screenName)
            moEngageEventsListener.reportPageView(
                screenName
            )
            Log.e("===>SCREENNAME", screenName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // Registration Event
    override fun reportRegistration(
        firstName: String, lastName: String, region: String, language: String,
        registrationType: String, source: String, phone: String, email: String,
        gender: String, sfscId: String
    ) {
        // The sfscId argument is not put into the map, so the Optimove "registration" event
        // carries nine attributes.
        val registrationData = HashMap<String, Any>()
        registrationData["first_name"] = firstName
        registrationData["last_name"] = lastName
        // Locale.ROOT keeps the uppercasing independent of the device language, so "ae" becomes
        // "AE" even where locale rules would change letters such as "i". Every event in this class
        // builds its region value this way.
        registrationData["region"] = region.toUpperCase(Locale.ROOT)
        registrationData["language"] = language
        registrationData["registration_type"] = registrationType
        registrationData["source"] = source
        registrationData["phone"] = phone
        registrationData["email"] = email
        registrationData["gender"] = gender

        Optimove.getInstance().reportEvent("registration", registrationData)
        Log.e("====REGISTRATION=", registrationData.toString())
    }

    // Page Browse
    override fun reportPageBrowse(
        email: String, region: String, source: String,
        category: String, subCategory: String, brand: String,
        sport: String, gender: String, language: String,
        pageTitle: String, url: String, dimension: String, ctaText: String
    ) {
        // The page_browse payload sends all thirteen arguments as strings, with camel-case names
        // mapped to snake_case keys such as sub_category and cta_text.
        val pageBrowserData = HashMap<String, Any>()
        pageBrowserData["email"] = email
        pageBrowserData["region"] = region.toUpperCase(Locale.ROOT)
        pageBrowserData["source"] = source
        pageBrowserData["category"] = category
        pageBrowserData["sub_category"] = subCategory
        pageBrowserData["brand"] = brand
        pageBrowserData["sport"] = sport
        pageBrowserData["gender"] = gender
        pageBrowserData["language"] = language
        pageBrowserData["page_title"] = pageTitle
        pageBrowserData["url"] = url
        pageBrowserData["dimension"] = dimension
        pageBrowserData["cta_text"] = ctaText

        Optimove.getInstance().reportEvent("page_browse", pageBrowserData)
        Log.e("====PAGE_BROWSE=", pageBrowserData.toString())
    }

    // Category Views
    override fun reportCategoryView(
        region: String, language: String, category: String,
        subCategory: String, brand: String, sport: String
    ) {
        // This callback reports under "plp_view". reportCategoryViewImage below uses the separate
        // "category_view" event.
        val categoryViewData = HashMap<String, Any>()
        categoryViewData["region"] = region.toUpperCase(Locale.ROOT)
        categoryViewData["language"] = language
        categoryViewData["category"] = category
        categoryViewData["sub_category"] = subCategory
        categoryViewData["brand"] = brand
        categoryViewData["sport"] = sport

        Optimove.getInstance().reportEvent("plp_view", categoryViewData)
        Log.e("====PLP_VIEW=", categoryViewData.toString())
    }

    // Product Search
    override fun reportProductSearch(
        searchItem: String, source: String,
        region: String, language: String
    ) {
        val productSearchData = HashMap<String, Any>()
        productSearchData["search_item"] = searchItem
        productSearchData["source"] = source
        productSearchData["region"] = region.toUpperCase(Locale.ROOT)
        productSearchData["language"] = language

        Optimove.getInstance().reportEvent("product_search", productSearchData)
        Log.e("====PRODUCT_SEARCH=", productSearchData.toString())
    }

    // Product View/Product Page View
    override fun reportProductView(
        productName: String, region: String, category: String,
        subCategory: String, price: Double, currency: String,
        color: String, brand: String, sport: String,
        skuNumber: String, gender: String
    ) {
        // Price is stored as a Double rather than a string, so Optimove receives a numeric
        // attribute.
        val productViewData = HashMap<String, Any>()
        productViewData["product_name"] = productName
        productViewData["region"] = region.toUpperCase(Locale.ROOT)
        productViewData["category"] = category
        productViewData["sub_category"] = subCategory
        productViewData["price"] = price
        productViewData["currency"] = currency
        productViewData["color"] = color
        productViewData["brand"] = brand
        productViewData["sport"] = sport
        productViewData["sku_number"] = skuNumber
        productViewData["gender"] = gender

        // This overload reports "pdp_view", while the five-argument overload below reports
        // "product_view". The two are distinguished only by their parameter lists.
        Optimove.getInstance().reportEvent("pdp_view", productViewData)
        Log.e("====PRODUCT_VIEW=", productViewData.toString())

    }

    /**
     * This overload describes a swipeable product card by image and product URL. The swipe
     * argument is sent under the key swipe_options.
     */
    override fun reportProductView(
        region: String,
        language: String,
        imageUrl: String,
        productUrl: String,
        swipe: String
    ) {
        val productViewData = HashMap<String, Any>()
        productViewData["region"] = region.toUpperCase(Locale.ROOT)
        productViewData["language"] = language
        productViewData["image_url"] = imageUrl
        productViewData["product_url"] = productUrl
        productViewData["swipe_options"] = swipe

        Optimove.getInstance().reportEvent("product_view", productViewData)
        Log.e("====PRODUCT_VIEW=", productViewData.toString())
    }


    // Add to Cart
    override fun reportAddToCart(
        region: String,
        language: String,
        createCartResponse: CreateCartResponse,
        email: String
    ) {
        // Order total wins unless it is null or exactly 0.0, in which case productTotal is used.
        // For example, orderTotal 0.0 with productTotal 149.5 gives 149.5. On that fallback path
        // productTotal must be non-null, or the !! throws NullPointerException.
        var amount = 0.0
        var discount: Double

        if (createCartResponse.orderTotal != null && createCartResponse.orderTotal != 0.0)
            amount = createCartResponse.orderTotal!!
        else
            amount = createCartResponse.productTotal!!

        // The discount is the value of cSavings when both the object and its value are present,
        // otherwise 0.0. A response with no savings still sends a discount key.
        if (createCartResponse.cSavings != null && createCartResponse.cSavings!!.value != null) {
            discount = createCartResponse.cSavings!!.value!!
        } else {
            discount = 0.0
        }

        val addToCartData = HashMap<String, Any>()
        addToCartData["region"] = region.toUpperCase(Locale.ROOT)
        addToCartData["language"] = language
        addToCartData["total_cart_value"] = amount
        addToCartData["discount"] = discount
        // A null currency becomes the text "null", because Kotlin's toString on a nullable value
        // does that.
        addToCartData["currency"] = createCartResponse.currency.toString()
        addToCartData["email"] = email

        // Newest items first, at most 10 of them
        val cartItems = createCartResponse.cartItems?.asReversed()
        // asReversed returns a reversed view of the list, so index 0 is the last element of
        // cartItems. With 12 items, keys _1.._10 describe original positions 11 down to 2, and the
        // two oldest items are dropped.
        if (cartItems != null && cartItems.size >= 10) {
            // mapIndexed is used only for its side effects, and its result list is discarded. The
            // index < 10 check is what caps the attributes at ten numbered groups.
            cartItems.mapIndexed { index, cartItem ->
                if (index < 10) {
                    // Every cart item reached here must have a non-null itemText, because the !!
                    // throws NullPointerException and aborts the whole add_to_cart report.
                    Log.e("====ITEMS_IN_CART=", cartItems[index].itemText!!)
                    // Numbering starts at 1. A null productName or brandName is sent as the text
                    // "null", while category and subCategory fall back to Constants.EMPTY_STRING.
                    addToCartData["product_name_${index + 1}"] = cartItems[index].productName.toString()
                    addToCartData["category_${index + 1}"] = cartItems[index].category ?: Constants.EMPTY_STRING
                    addToCartData["sub_category_${index + 1}"] = cartItems[index].subCategory ?: Constants.EMPTY_STRING
                    addToCartData["brand_${index + 1}"] = cartItems[index].brandName.toString()
                }
            }
        } else if (cartItems != null && cartItems.size > 0) {
            // Handles one to nine items. The index < size check always holds, so every item gets a
            // numbered group. With 3 items, product_name_1 is the last original item and
            // product_name_3 the first. An empty or null list adds no item keys.
            cartItems.mapIndexed { index, cartItem ->
                if (index < cartItems.size) {
                    Log.e("====ITEMS_IN_CART=", cartItems[index].itemText!!)
                    addToCartData["product_name_${index + 1}"] = cartItems[index].productName.toString()
                    addToCartData["category_${index + 1}"] = cartItems[index].category ?: Constants.EMPTY_STRING
                    addToCartData["sub_category_${index + 1}"] = cartItems[index].subCategory ?: Constants.EMPTY_STRING
                    addToCartData["brand_${index + 1}"] = cartItems[index].brandName.toString()
                }
            }
        }
        // The event is sent even when no item attributes were added, for example when cartItems is
        // null.
        Optimove.getInstance().reportEvent("add_to_cart", addToCartData)
        Log.e("====ITEMS_IN_CART=", addToCartData.toString())
    }

    // Checkout
    override fun reportCheckout(
        region: String,
        language: String,
        category: String,
        subCategory: String,
        createCartResponse: CreateCartResponse,
        orderDate: String
    ) {
        var amount = 0.0

        // Uses the same total rule as reportAddToCart. orderTotal is used when non-null and
        // non-zero, otherwise productTotal, which must then be non-null.
        if (createCartResponse.orderTotal != null && createCartResponse.orderTotal != 0.0)
            amount = createCartResponse.orderTotal!!
        else
            amount = createCartResponse.productTotal!!

        val checkoutData = HashMap<String, Any>()
        checkoutData["region"] = region.toUpperCase(Locale.ROOT)
        checkoutData["language"] = language
        checkoutData["total_order_value"] = amount
        checkoutData["order_date"] = orderDate
        checkoutData["voucher_code"] = ""
        checkoutData["currency"] = createCartResponse.currency.toString()

        // Unlike add_to_cart, checkout walks cartItems in its original order with no cap, so a
        // 15-item cart yields suffixes _1 to _15. cartItems must be non-null or the !! throws
        // before anything is reported.
        createCartResponse.cartItems!!.mapIndexed { index, cartItem ->
            checkoutData["sku_number_${index + 1}"] =
                createCartResponse.cartItems!![index].productId.toString()
            checkoutData["product_name_${index + 1}"] =
                createCartResponse.cartItems!![index].productName.toString()
            checkoutData["product_size_${index + 1}"] =
                createCartResponse.cartItems!![index].selectedSize.toString()
            // sport, quantity and gender are stored without toString, so each item's value must be
            // non-null to fit the HashMap<String, Any>.
            checkoutData["sport_${index + 1}"] = createCartResponse.cartItems!![index].sport
            checkoutData["brand_${index + 1}"] =
                createCartResponse.cartItems!![index].brandName.toString()
            checkoutData["quantity_${index + 1}"] =
                createCartResponse.cartItems!![index].quantity
            checkoutData["item_gender_${index + 1}"] =
                createCartResponse.cartItems!![index].gender
            // category and sub_category carry no index suffix. Each iteration overwrites them, so
            // the event keeps the values of the last cart item; the category and subCategory
            // parameters are not used.
            checkoutData["category"] =
                createCartResponse.cartItems!![index].category.toString()
            checkoutData["sub_category"] =
                createCartResponse.cartItems!![index].subCategory.toString()
        }

        Optimove.getInstance().reportEvent("checkout", checkoutData)
        Log.e("====CHECKOUT=", checkoutData.toString())
    }

    // Click Mega menu
    override fun reportClickMegaMenu(region: String, language: String, category: String) {
        // Reports which top-level category was chosen from the mega menu, with region and
        // language.
        val megaMenuData = HashMap<String, Any>()
        megaMenuData["region"] = region.toUpperCase(Locale.ROOT)
        megaMenuData["language"] = language
        megaMenuData["category"] = category

        Optimove.getInstance().reportEvent("click_mega_menu", megaMenuData)
        Log.e("====CLICK_MEGA_MENU=", megaMenuData.toString())
    }


    override fun reportSearchNavMenu(
        region: String,
        language: String,
        bannerName: String,
        url: String,
        category: String,
        brand: String,
        ctaText: String
    ) {
        // Reports a banner or link picked from the search navigation menu under "search_nav_menu",
        // sending URL, category, brand and CTA text alongside the banner name.
        val navMenuData = HashMap<String, Any>()
        navMenuData["region"] = region.toUpperCase(Locale.ROOT)
        navMenuData["language"] = language
        navMenuData["banner_name"] = bannerName
        navMenuData["url"] = url
        navMenuData["category"] = category
        navMenuData["brand"] = brand
        navMenuData["cta_text"] = ctaText

        Optimove.getInstance().reportEvent("search_nav_menu", navMenuData)
        Log.e("====SEARCH_NAV_MENU=", navMenuData.toString())

    }


    // Filter in Search
    override fun reportProductSearchFilter(
        region: String, language: String, filterCategory: String,
        filterGender: String, filterBrand: String, filterPrice: String,
        filterSport: String, filterSize: String, filterColor: String, filterMenu: String
    ) {
        // Each filter dimension is sent under its own filter_ key as a string, so the filter state
        // travels as ten separate attributes rather than one list.
        val filterData = HashMap<String, Any>()
        filterData["region"] = region.toUpperCase(Locale.ROOT)
        filterData["language"] = language
        filterData["filter_category"] = filterCategory
        filterData["filter_gender"] = filterGender
        filterData["filter_brand"] = filterBrand
        filterData["filter_price"] = filterPrice
        filterData["filter_sport"] = filterSport
        filterData["filter_size"] = filterSize
        filterData["filter_color"] = filterColor
        filterData["filter_menu"] = filterMenu

        Optimove.getInstance().reportEvent("product_search_filter", filterData)
        Log.e("====PRODUCT_FILTER=", filterData.toString())
    }

    // Category Views
    override fun reportCategoryViewImage(
        region: String, language: String, image: String, video: String
    ) {
        // Reports media shown on a category page, image and video, under the "category_view" event
        // name.
        val categoryViewData = HashMap<String, Any>()
        categoryViewData["region"] = region.toUpperCase(Locale.ROOT)
        categoryViewData["language"] = language
        categoryViewData["image"] = image
        categoryViewData["video"] = video

        Optimove.getInstance().reportEvent("category_view", categoryViewData)
        Log.e("====CATEGORY_VIEW=", categoryViewData.toString())
    }

    // Social Registration
    override fun reportSocialRegistration(
        firstName: String, lastName: String, region: String, language: String,
        registrationType: String, source: String, email: String, gender: String
    ) {
        // Carries the same fields as reportRegistration minus phone, reported under the separate
        // "social_registration" event.
        val registrationData = HashMap<String, Any>()
        registrationData["first_name"] = firstName
        registrationData["last_name"] = lastName
        registrationData["region"] = region.toUpperCase(Locale.ROOT)
        registrationData["language"] = language
        registrationData["registration_type"] = registrationType
        registrationData["source"] = source
        registrationData["email"] = email
        registrationData["gender"] = gender

        Optimove.getInstance().reportEvent("social_registration", registrationData)
        Log.e("====SOCIAL_REGISTRA=", registrationData.toString())
    }

    // Cart Empty
    override fun cartEmptyEvent(region: String, language: String) {
        // Only region and language are sent. The map name is reused from the registration methods,
        // but the event is "cart_empty".
        val registrationData = HashMap<String, Any>()
        registrationData["region"] = region.toUpperCase(Locale.ROOT)
        registrationData["language"] = language

        Optimove.getInstance().reportEvent("cart_empty", registrationData)
        Log.e("====CART_EMPTY=", registrationData.toString())
    }

    // Item in Cart
    override fun itemInCartEvent(region: String, language: String, createCartResponse: CreateCartResponse) {
        var discount: Double
        // Takes the last element of cartItems. A non-null but empty list makes last() throw
        // NoSuchElementException. A null list leaves this value null, so the item fields below
        // become the text "null" or Constants.EMPTY_STRING.
        val cartItems = createCartResponse.cartItems?.last()
        // Uses the same fallback as the other cart events: orderTotal unless it is null or 0.0,
        // else productTotal, which must then be non-null.
        val amount = if (createCartResponse.orderTotal != null && createCartResponse.orderTotal != 0.0)
            createCartResponse.orderTotal!!
        else
            createCartResponse.productTotal!!

        if (createCartResponse.cSavings != null && createCartResponse.cSavings!!.value != null) {
            discount = createCartResponse.cSavings!!.value!!
        } else {
            discount = 0.0
        }

        val cartData = HashMap<String, Any>()
        cartData["region"] = region.toUpperCase(Locale.ROOT)
        cartData["language"] = language
        cartData["total_cart_value"] = amount
        cartData["discount"] = discount
        cartData["currency"] = createCartResponse.currency.toString()
        // Only one product is described here, without numbered suffixes, in contrast to
        // add_to_cart and checkout.
        cartData["sku_number"] = cartItems?.productId.toString()
        cartData["product_name"] = cartItems?.productName.toString()
        cartData["product_size"] = cartItems?.selectedSize.toString()
        cartData["category"] = cartItems?.category ?: Constants.EMPTY_STRING
        cartData["sub_category"] = cartItems?.subCategory ?: Constants.EMPTY_STRING
        cartData["brand"] = cartItems?.brandName.toString()

        Optimove.getInstance().reportEvent("item_in_cart", cartData)
        Log.e("====Cart Item===", cartData.toString())
    }

    // Gamification Event
    override fun gamificationEvent(
        region: String,
        language: String,
        game_name: String,
        reward: String,
        attempt_number: Int,
        attemptedCount: Int
    ) {
        // Optimove receives attempt_number as attempt_no, while MoEngage is given attemptedCount.
        // The two counts are separate arguments and are not compared here.
        val gamificationData = HashMap<String, Any>()
        gamificationData["region"] = region.toUpperCase(Locale.ROOT)
        gamificationData["language"] = language
        gamificationData["game_name"] = game_name
        gamificationData["reward"] = reward
        gamificationData["attempt_no"] = attempt_number

        // The Optimove event keeps language as passed. The MoEngage call below receives both
        // region and language uppercased.
        Optimove.getInstance().reportEvent("gamification", gamificationData)
        // MO-Engage Custom Event Gamification
        moEngageEventsListener.reportGamification(game_name, reward, attemptedCount,
            region.toUpperCase(Locale.ROOT), language.toUpperCase(Locale.ROOT))

        Log.e("====GAMIFICATION=", gamificationData.toString())
    }

    // Game Shared
    override fun gameSharedEvent(
        region: String,
        language: String,
        game_name: String,
        medium: String
    ) {
        // Game shared follows the same split as gamification: Optimove gets the map first, then
        // MoEngage gets game name and medium with uppercased region and language.
        val gameShared = HashMap<String, Any>()
        gameShared["region"] = region.toUpperCase(Locale.ROOT)
        gameShared["language"] = language
        gameShared["game_name"] = game_name
        gameShared["medium"] = medium

        Optimove.getInstance().reportEvent("game_shared", gameShared)
        // MO-Engage Custom Event Game Shared
        moEngageEventsListener.reportGameShared(game_name, medium,
            region.toUpperCase(Locale.ROOT), language.toUpperCase(Locale.ROOT))

        Log.e("====GAME_SHARED=", gameShared.toString())
    }

    // Points Redeemed Event
    override fun reportPointsRedeemed(region: String, language: String, pointsSpent: Int) {
        // Sends the points spent as an Int attribute, and logs with the "@@@" prefix like
        // reportPointsEarned.
        val data = HashMap<String, Any>()
        data["region"] = region.toUpperCase(Locale.ROOT)
        data["language"] = language
        data["points_spent"] = pointsSpent
        Optimove.getInstance().reportEvent("points_redeemed", data)

        Log.e("Optimove-Event", "@@@ Optimove Event -> points_redeemed: $data")
    }

    override fun reportPointsEarned(region: String, language: String, totalPoints: Int) {
        // total_points carries the totalPoints argument unchanged. Any notion of a running total
        // is up to the caller.
        val data = HashMap<String, Any>()
        data["region"] = region.toUpperCase(Locale.ROOT)
        data["language"] = language
        data["total_points"] = totalPoints
        Optimove.getInstance().reportEvent("points_earned", data)

        Log.e("Optimove-Event", "@@@ Optimove Event -> points_earned: $data")
    }

    // Reward Claimed Event
    override fun rewardClaimedEvent(
        region: String,
        language: String,
        reward_claimed: Boolean,
        reward: String
    ) {
        // reward_claimed is sent as a Boolean attribute next to the reward text.
        val rewardClaimed = HashMap<String, Any>()
        rewardClaimed["region"] = region.toUpperCase(Locale.ROOT)
        rewardClaimed["language"] = language
        rewardClaimed["reward_claimed"] = reward_claimed
        rewardClaimed["reward"] = reward

        Optimove.getInstance().reportEvent("reward_claimed", rewardClaimed)
        Log.e("====REWARD_CLAIMED=", rewardClaimed.toString())
    }

    // Streak Event
    override fun streakathonEvent(
        region: String,
        language: String,
        streak_day: Int,
        streak_break: Boolean,
        days_left: Int,
        milestone: Int
    ) {
        // The streak payload mixes Int and Boolean values. The same six values go to MoEngage
        // afterwards, with region and language uppercased.
        val gamificationData = HashMap<String, Any>()
        gamificationData["region"] = region.toUpperCase(Locale.ROOT)
        gamificationData["language"] = language
        gamificationData["streak_day"] = streak_day
        gamificationData["streak_break"] = streak_break
        gamificationData["days_left"] = days_left
        gamificationData["milestone"] = milestone

        Optimove.getInstance().reportEvent("streakathon", gamificationData)
        // Streak A Thon in MO-Engage
        moEngageEventsListener.reportStrekathon(region.toUpperCase(Locale.ROOT),
            language.toUpperCase(Locale.ROOT), streak_day, streak_break, days_left, milestone)

        Log.e("====STREAKATHON=", gamificationData.toString())
    }

    // App Launch Event
    override fun reportAppLaunchEvent(
        email: String,
        region: String,
        source: String,
        language: String,
        is_first_launch: Boolean
    ) {
        // Here the map is logged before the Optimove call, so the log entry appears even if
        // reportEvent throws.
        val appLaunchData = HashMap<String, Any>()
        appLaunchData["email"] = email
        appLaunchData["region"] = region.toUpperCase(Locale.ROOT)
        appLaunchData["source"] = source
        appLaunchData["language"] = language
        appLaunchData["is_first_launch"] = is_first_launch

        Log.e("====App Launch===", appLaunchData.toString())
        Optimove.getInstance().reportEvent("app_launch", appLaunchData)
    }
}

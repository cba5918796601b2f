/*
 * Implements the XPEventsListener analytics callbacks. Each of the seven methods that build an
 * event copies its string arguments into a new HashMap under snake_case keys and passes that map,
 * with a fixed event name, to reportEvent. Six of those seven also write the same map to Logcat at
 * error level. The class has no fields, so no state is shared between calls and the methods can be
 * called in any order. Registration is the only call that also touches the push library, where it
 * sets the connected user to sfscId after the event has been reported.
 */
package com.garrilix.garrilix.analytics

import android.util.Log
import com.garrilix.libsbaselibrary.analytics.XPEventsListener
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import ie.imobile.extremepush.PushConnector

class XPHelper : XPEventsListener {
    override fun reportRegistration(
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
    ) {
        // Every key below is distinct, so no value overwrites another. sfscId is not put in the
        // map and is used only by setUser below.
        val params = HashMap<String, String>()
        params["first_name"] = firstName
        params["last_name"] = lastName
        params["region"] = region
        params["language"] = language
        params["registration_type"] = registrationType
        params["source"] = source
        params["phone"] = phone
        params["email"] = email
        params["gender"] = gender
        // Unlike the other reporters, registration writes nothing to the log.
        reportEvent("registration", params)
        // This goes through the push library's static mPushConnector instance and is the only
        // place in this class that passes a user identifier to that library.
        PushConnector.mPushConnector.setUser(sfscId)
    }

    override fun reportPageBrowse(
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
    ) {
        val params = HashMap<String, String>()
        params["email"] = email
        params["region"] = region
        params["source"] = source
        params["category"] = category
        params["sub_category"] = subCategory
        params["brand"] = brand
        params["sport"] = sport
        params["gender"] = gender
        params["language"] = language
        params["page_title"] = pageTitle

        // The Log.e line after this prints the map as {key=value, ...}. Entries appear in HashMap
        // iteration order, not in the order they were put.
        reportEvent("page_browse", params)
        Log.e("====PAGE_BROWSE=", params.toString())
    }

    override fun reportCategoryView(
        region: String,
        language: String,
        category: String,
        subCategory: String,
        brand: String,
        sport: String
    ) {
        val params = HashMap<String, String>()
        params["region"] = region
        params["language"] = language
        params["category"] = category
        params["sub_category"] = subCategory
        params["brand"] = brand
        params["sport"] = sport
        // Category views are reported under the event name plp_view, so the method name and the
        // event string differ.
        reportEvent("plp_view", params)
        Log.e("====PLP_VIEW=", params.toString())
    }

    override fun reportProductSearch(
        searchItem: String,
        source: String,
        region: String,
        language: String
    ) {
        val params = HashMap<String, String>()
        params["search_item"] = searchItem
        params["source"] = source
        params["region"] = region
        params["language"] = language
        reportEvent("product_search", params)
        Log.e("====PRODUCT_SEARCH=", params.toString())
    }

    override fun reportProductView(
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
    ) {
        val params = HashMap<String, String>()
        params["product_name"] = productName
        params["region"] = region
        params["category"] = category
        params["sub_category"] = subCategory
        // Concatenating with an empty string uses Double's toString. So 19.9 becomes "19.9", 20
        // becomes "20.0", and values of ten million or more switch to exponent form, such as
        // "1.0E7".
        params["price"] = "" + price
        params["currency"] = currency
        params["color"] = color
        params["brand"] = brand
        params["sport"] = sport
        params["sku_number"] = skuNumber
        params["gender"] = gender
        // Product detail views go out as pdp_view, and skuNumber is sent exactly as given.
        reportEvent("pdp_view", params)
        Log.e("====PRODUCT_VIEW=", params.toString())
    }

    override fun reportClickMegaMenu(region: String, language: String, category: String) {
        val params = HashMap<String, String>()
        params["region"] = region
        params["language"] = language
        params["category"] = category
        // This event carries only region, language and category, with no user fields.
        reportEvent("click_mega_menu", params)
        Log.e("====CLICK_MEGA_MENU=", params.toString())
    }

    override fun reportSocialRegistration(
        firstName: String,
        lastName: String,
        region: String,
        language: String,
        registrationType: String,
        source: String,
        email: String,
        gender: String
    ) {
        val params = HashMap<String, String>()
        params["first_name"] = firstName
        params["last_name"] = lastName
        params["region"] = region
        params["language"] = language
        params["registration_type"] = registrationType
        params["source"] = source
        params["email"] = email
        params["gender"] = gender
        // The keys match registration without phone, so the two registration kinds share field
        // names but use different event names.
        reportEvent("social_registration", params)
        Log.e("====SOCIAL_REGISTRA=", params.toString())
    }

    override fun reportAddToCart(
        region: String,
        language: String,
        createCartResponse: CreateCartResponse
    ) {
    }

    override fun reportCheckout(
        region: String,
        language: String,
        category: String,
        subCategory: String,
        createCartResponse: CreateCartResponse,
        orderDate: String
    ) {
    }

    override fun reportScreenVisit(screenName: String) {

    }

    private fun reportEvent(eventName: String, params: HashMap<String, String>) {
    }

}

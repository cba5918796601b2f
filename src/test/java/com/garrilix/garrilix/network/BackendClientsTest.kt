package com.garrilix.garrilix.network

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.garrilix.garrilix.di.provideMoshi
import com.garrilix.garrilix.di.provideRetrofitClient
import com.garrilix.home.presentation.data.api.PhoenixAPI
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeleteAccountHelper
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.ProductItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CODPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PlaceOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Query
import com.garrilix.libsbaselibrary.data.model.basket.checkout.TextQuery
import com.garrilix.libsbaselibrary.data.sharedapi.BasketAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CCSessionBridgeAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomerSearchAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DataAPIToken
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.loginsignup.data.api.LoginSignupAPI
import com.garrilix.loginsignup.data.model.Customer
import com.garrilix.loginsignup.data.model.LoginAuthTypeRequest
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.ShopTokenAPIRequest
import com.garrilix.pdp.data.api.PDPApi
import com.garrilix.plp.data.api.PlpAPI
import com.garrilix.search.data.api.SearchAPI
import com.garrilix.splash.data.api.SplashAPI
import com.garrilix.widgetprovider.screens.Screen
import kotlinx.coroutines.runBlocking
import moe.banana.jsonapi2.Document
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.util.Base64

/**
 * The app's own Retrofit interfaces, built by provideRetrofitClient on the base URLs the app binds them to, against the
 * backend replacement that the setting points them at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendClientsTest {
    private val server = BackendServer.startForApp()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SPDataManager(app.getSharedPreferences("SSS_APP_OCAPI_PREFS", Context.MODE_PRIVATE)).apply {
        saveLanguage("en"); saveCountry("AE"); saveCountryBasket("AE"); saveSiteID("UAE")
    }

    private fun <T> api(baseUrl: String, type: Class<T>): T = provideRetrofitClient(baseUrl, app, prefs, GA4Helper()).create(type)

    @After
    fun stop() = server.stop()

    @Test
    fun startConfigurationHomeScreenAndProductPage() = runBlocking {
        val splash = api(SHOP, SplashAPI::class.java)
        val guest = splash.getShopApiToken(com.garrilix.splash.data.model.shopAuth.ShopTokenAPIRequest("guest"))
        assertEquals("guest", guest.body()!!.authType)
        assertTrue(guest.headers()["Authorization"]!!.startsWith("Bearer "))
        assertEquals("AED", splash.getSiteLocales().body()!!.defaultCurrency)
        val config = api(STORE, CustomObjectAPI::class.java).getCustomObjectWithSite("production_site_preferences")
        assertEquals(200, config.code())
        assertTrue(config.body()!!.cContent.contains("c_customOCAPIClientId"))
        val phoenix = api(PHOENIX, PhoenixAPI::class.java)
        assertEquals(false, phoenix.callMaintenanceApi().body()!!.maintainance!!.isAllSiteDown)
        val home = phoenix.getScreenWidgets("home", 1, "widgets.blocks.actions,widgets.blocks.customisations").body()!!.string()
        val screen = provideMoshi().adapter(Document::class.java).fromJson(home)!!.asArrayDocument<Screen>()[0]
        assertTrue(screen.widgets.isNotEmpty())

        val pdp = api(SHOP, PDPApi::class.java)
        val master = server.catalog.products.values.first()
        val product = pdp.getProductDetails(master.id, "en-AE").body()!!
        assertEquals(master.variants.size, product.variants!!.size)
        assertEquals(master.price, product.price, 0.001)
        assertEquals(7, pdp.getContentAll().body()!!.count)
    }

    @Test
    fun productListAndSearch() = runBlocking {
        val plp = api(SHOP, PlpAPI::class.java)
        val men = plp.getProductsByCategoryId("cgid=men", 0, 5).body()!!
        assertEquals(5, men.product.size)
        val brand = men.refinements.first { it.attributeId == "c_brand" }.values[0]
        val sorted = plp.getSortedRefinedProductsByCategoryId("cgid=men", mapOf("refine_1" to "c_brand=${brand.value}"),
            "price-high-to-low", 0, 50).body()!!
        assertEquals(brand.hitCount, sorted.total)
        assertEquals(sorted.product.map { it.price }.sortedDescending(), sorted.product.map { it.price })
        assertTrue(sorted.product.all { it.brandName == brand.value })

        val suggestions = api(SHOP, SearchAPI::class.java).getSearchSuggestions("legg", "en-AE").body()!!
        assertTrue(suggestions.productSuggestions.products.isNotEmpty())
    }

    @Test
    fun guestBasketToOrder() = runBlocking {
        val token = api(SHOP, LoginSignupAPI::class.java).getShopApiToken(ShopTokenAPIRequest("guest")).headers()["Authorization"]!!
        val baskets = api(SHOP, BasketAPI::class.java)
        val variant = server.catalog.products.values.first { server.catalog.promotionFor(it) == null }.variants.first { it.stock >= 2 }
        val created = baskets.createBasket(CreateCartRequest(arrayListOf(ProductItem("", variant.id, 2.0, "", variant.size, 2.0, null))), token).body()!!
        val id = created.basketId
        val coupon = baskets.applyPromoCode(token, ApplyPromoRequest("WELCOME10"), id).body()!!
        assertEquals(variant.master.price * 2 * 0.9, coupon.orderTotal!! - (coupon.shippingTotal as Number).toDouble(), 0.011)
        assertEquals("InvalidCouponCodeException", NetworkErrorHandler.getFormattedResponse(
            baskets.applyPromoCode(token, ApplyPromoRequest("NOPE"), id).errorBody()).error!!.fault!!.type)

        baskets.assignCustomerToBasket(id, token, AssignCustomerToCartRequest("", "guest@example.com"))
        baskets.assignShippingAddressToBasket(AssignShippingAddressRequest("1 Road", "Deira", "guest@example.com", null, "Dubai", "AE",
            "Sam", "Sam Ray", "me", "Ray", "+971501234567", null, null), token, id, "me", false)
        val total = baskets.getCartItems(token, id).body()!!.orderTotal!!
        baskets.addCODPaymentInstrument(CODPaymentInstrumentRequest(total, "CASH_ON_DELIVERY"), token, id)
        api(SHOP, CCSessionBridgeAPI::class.java).getSessionBridge(token)
        assertTrue(DeleteAccountHelper.sessionCookies.startsWith("dwsid="))

        val order = baskets.placeOrder(PlaceOrderRequest(id), token).body()!!
        assertEquals(total, order.orderTotal!!, 0.001)
        assertEquals(404, baskets.getCartItems(token, id).code())
    }

    @Test
    fun signupLoginAndCustomerSearch() = runBlocking {
        val login = api(SHOP, LoginSignupAPI::class.java)
        val guest = login.getShopApiToken(ShopTokenAPIRequest("guest")).headers()["Authorization"]!!
        val customer = Customer("lee@example.com", "lee@example.com", "Lee", "Park", "2", false, "", "", "", "", null)
        val registered = login.registerUser("en-AE", guest, RegisterAPIRequest(customer, "Secret123"))
        assertTrue(registered.headers()["Authorization"]!!.startsWith("Bearer "))
        assertEquals(400, login.registerUser("en-AE", guest, RegisterAPIRequest(customer, "Secret123")).code())

        fun basic(password: String) = "Basic " + Base64.getEncoder().encodeToString("lee@example.com:$password".toByteArray())
        assertEquals(registered.body()!!.customerId, login.loginUser(basic("Secret123"), LoginAuthTypeRequest("credentials")).body()!!.customerId)
        assertEquals(401, login.loginUser(basic("wrong"), LoginAuthTypeRequest("credentials")).code())

        val dataToken = api(ACCOUNT, DataAPIToken::class.java).getDataAPIToken(basic("x"), "client_credentials").body()!!
        val search = api(DATA, CustomerSearchAPI::class.java).searchCustomer("${dataToken.tokenType} ${dataToken.accessToken}",
            CustomerSearchRequest(Query(TextQuery(listOf("credentials.login"), "lee@example.com")))).body()!!
        assertEquals(1, search.count)
    }

    private companion object {
        const val SHOP = "https://www.storefront.example/s/site_id/dw/shop/shop_api_version/"
        const val STORE = "https://www.store.example/s/site_id/dw/shop/shop_api_version/"
        const val PHOENIX = "https://api-legacy.shop.example/"
        const val ACCOUNT = "https://account.demandware.com/dw/oauth2/"
        const val DATA = "https://www.shop.example/s/-/dw/data/shop_api_version/"
    }
}

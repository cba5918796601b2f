/*
 * Runs PlpViewModel with its real use cases and PlpRepositoryImpl against BackendServer; the API
 * clients come from the app's provideRetrofitClient. categoryPage asks for a category and waits
 * for a new products event. The view model keeps its paging offset between calls, so repeated
 * calls walk through the pages until resetPaging. Refinements are built as SelectedRefinementsMap
 * values from attribute and value pairs. Some results are read from LiveData in PlpViewModel's
 * companion rather than on the instance.
 */
package com.garrilix.plp.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.garrilix.di.provideRetrofitClient
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.repositoryImpl.DeepLinkRepositoryImpl
import com.garrilix.libsbaselibrary.data.sharedapi.DeepLinkAPI
import com.garrilix.libsbaselibrary.domain.usecase.DeepLinkUseCase
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.pdp.data.api.EinsteinAPI
import com.garrilix.plp.data.api.EinsteinRecAPI
import com.garrilix.plp.data.api.PlpAPI
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SelectedRefinementsMap
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.data.repositoryimpl.PlpRepositoryImpl
import com.garrilix.plp.domain.entities.plp.ProductsEntity
import com.garrilix.plp.domain.usecase.GetProductsListUseCase
import com.garrilix.plp.domain.usecase.GetSubCategoriesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The product list's rules, through PlpViewModel, its use cases, PlpRepositoryImpl and the app's PlpAPI client against the
 * backend replacement: paging, refinements and sort as product_search takes them, a refined list that finds nothing, a
 * refinement the shop refuses, a search within a category, and the size order of the filter values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlpViewModelTest {
    private val server = BackendServer.startForApp()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Language en, country AE and site UAE are saved before any client is built from these prefs.
     */
    private val prefs = SPDataManager(app.getSharedPreferences("SSS_APP_OCAPI_PREFS", Context.MODE_PRIVATE)).apply {
        saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE")
    }
    private fun <T> api(baseUrl: String, type: Class<T>): T = provideRetrofitClient(baseUrl, app, prefs, GA4Helper()).create(type)
    private val repository = PlpRepositoryImpl(api(SHOP, PlpAPI::class.java), api(RECS, EinsteinRecAPI::class.java), api(ACTIVITIES, EinsteinAPI::class.java))
    private val vm = PlpViewModel(GetSubCategoriesUseCase(repository), GetProductsListUseCase(repository),
        DeepLinkUseCase(DeepLinkRepositoryImpl(api(STORE, DeepLinkAPI::class.java))), app)

    @After
    fun stop() = server.stop()

    /** Runs the main looper until [live] holds a new value (not [old]) that [ready] accepts. */
    private fun <T> await(live: LiveData<T>, old: T? = null, ready: (T) -> Boolean = { true }): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { if (it !== old && ready(it)) return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /**
     * Groups the pairs by attribute id and uses each value string as both value and label. For
     * example, refinements("c_brand" to "X", "c_brand" to "Y") maps c_brand to two Values, X and
     * Y.
     */
    private fun refinements(vararg pairs: Pair<String, String>) = SelectedRefinementsMap(HashMap(pairs.groupBy({ it.first }) {
        Value(0, it.second, "", it.second, null, null)
    }.mapValues { ArrayList(it.value) }))

    private fun categoryPage(cgid: String, selected: SelectedRefinementsMap = refinements()): ProductsEntity {
        // The value held before the request is kept so that await skips it and returns the new
        // page.
        val old = vm.productsListLiveData.value
        vm.getProductsByCategoryId(cgid, selected, Constants.HTYPE_VARIATION_GROUP, countryCode = "AE", location = null)
        return await(vm.productsListLiveData, old).peekContent()
    }

    @Test
    fun pagesRefinementsAndSort() {
        val first = categoryPage("root")
        assertEquals(vm.count, first.products!!.size)
        assertEquals(server.catalog.products.size, vm.getTotal())
        // After the first page the offset equals the page size.
        assertEquals(vm.count, vm.start)
        val second = categoryPage("root")
        // The second page is either full or holds what remains: with a page size of 24 and 30
        // products it would hold 6.
        assertEquals(minOf(vm.count, server.catalog.products.size - vm.count), second.products!!.size)
        // Paging must not repeat a product across the two pages.
        assertTrue(first.products!!.none { p -> second.products!!.any { it.productId == p.productId } })

        val brand = server.catalog.products.values.first().brand
        // The sort is set before the refined request, so the refined list must come back in
        // ascending price order.
        vm.applySort("price-low-to-high")
        val refined = categoryPage("root", refinements("c_brand" to brand))
        assertTrue(refined.products!!.all { it.brandName == brand })
        assertEquals(refined.products!!.map { it.price }.sortedBy { it }, refined.products!!.map { it.price })
        assertEquals(brand, refined.selectedRefinements!!["c_brand"])
        // The companion's refinementsFetchLiveData must carry the same total as the refined list.
        assertEquals(refined.total, PlpViewModel.refinementsFetchLiveData.value!!.peekContent().productsEntity.total)
    }

    @Test
    fun refinedListWithNothingLeavesTheListAndAStrangeRefinementFails() {
        categoryPage("men")
        // The first page moved the offset; resetPaging returns it to 0 before the refined request.
        vm.resetPaging()
        vm.getProductsByCategoryId("men", refinements("c_gender" to "Women"), Constants.HTYPE_VARIATION_GROUP, countryCode = "AE", location = null)
        // Waits for the event whose content is true, not for just any value.
        assertEquals(true, await(vm.noFilterItemsLiveData) { it.peekContent() }.peekContent())
        assertEquals(true, PlpViewModel.onNoProductsFoundLiveData.value!!.peekContent())
        // A refined request that finds nothing leaves the offset at 0.
        assertEquals(0, vm.start)

        // c_nope is an attribute the shop doesn't know, so genericError must fire, and the
        // no-products flag must read true afterwards too.
        vm.getProductsByCategoryId("men", refinements("c_nope" to "x"), Constants.HTYPE_VARIATION_GROUP, countryCode = "AE", location = null)
        await(vm.genericError)
        assertEquals(true, PlpViewModel.onNoProductsFoundLiveData.value!!.peekContent())
    }

    @Test
    fun searchWithinACategory() {
        // "shoes#*women" is the search-within-a-category query the test name refers to; every
        // product found must have c_gender Women.
        vm.getProductsBySearchQuery("shoes#*women", refinements(), 10, Constants.HTYPE_VARIATION_GROUP, countryCode = "AE", location = null)
        val found = await(vm.productsListLiveData).peekContent()
        assertTrue(found.total > 0)
        assertTrue(found.products!!.all { it.c_gender == "Women" })
    }

    @Test
    fun sizeValuesInSizeOrder() {
        fun value(v: String) = Value(1, v, "", v, null, null)
        // Clothing sizes must come back in size order and EU shoe sizes in numeric order, half
        // size included. Brand values keep the order given, and so do the refinements themselves.
        vm.getRefinementsListObjectSorted(listOf(
            Refinement("c_size", "Size", "", mutableListOf(value("XL"), value("S"), value("M"))),
            Refinement("c_shoesEUSize", "Size", "", mutableListOf(value("42"), value("39.5"), value("41"))),
            Refinement("c_brand", "Brand", "", mutableListOf(value("B"), value("A")))), null)
        val sorted = await(vm.refinementsListObjectSortedLiveData).peekContent().refinementsList
        assertEquals(listOf("S", "M", "XL"), sorted[0].values.map { it.value })
        assertEquals(listOf("39.5", "41", "42"), sorted[1].values.map { it.value })
        assertEquals(listOf("B", "A"), sorted[2].values.map { it.value })
    }

    private companion object {
        const val SHOP = "https://www.storefront.example/s/site_id/dw/shop/shop_api_version/"
        const val STORE = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/"
        const val RECS = "https://api.cquotient.com/v3/personalization/recs/site-e-id/"
        const val ACTIVITIES = "https://api.cquotient.com/v3/activities/site-e-id/"
    }
}

package com.garrilix.shop

import com.garrilix.garrilix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Product lists, the product page and search, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ProductJobsTest : ShopRun() {

    @Test
    fun aCategorysListSorts() {
        start()
        tap("Shop running")
        tap("Sort")
        tap("Price Low To High")
        // cheapest first: 396, 448, 494, 548, 628
        val order = listOf("Stridex Tempo Racer", "Peakline Trail Blazer", "Kinetik Glide Max", "Solace Cloudrun", "Aerofit Pace Runner")
        val names = shown().filter { it in order }
        assertEquals(order.take(names.size), names)
        assertTrue(names.size >= 2)
    }

    @Test
    fun withTheAlgoliaSettingTheListComesFromAlgolia() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Shop running")
        assertEquals("PLPFragmentNew", screen())
        assertTrue(shown().containsAll(listOf("Running Shoes", "5 Products", "Stridex Tempo Racer")))
    }

    @Test
    fun theProductPageTakesASizeIntoTheBag() {
        start()
        tap("Shop running")
        tap("Stridex Tempo Racer")
        assertEquals("ProductDetailsRevampFragment", screen())
        assertTrue(shown().containsAll(listOf("Stridex Tempo Racer", "AED 396.00", "39", "45", "Add to bag")))
        tap("42")
        tap("Add to bag")
        assertTrue(shown().containsAll(listOf("Size: 42", "AED 316.80", "Checkout securely")))
        tap("Checkout securely")
        assertEquals("ShoppingCartFragment", screen())
        assertTrue(shown().containsAll(listOf("Stridex Tempo Racer", "Color: Red | Size: 42", "Subtotal (1 item)")))
    }

    @Test
    fun searchsCategoriesOpenAList() {
        start()
        tap("Search")
        assertTrue(shown().toString(), shown().containsAll(listOf("Men", "Women", "Kids", "Accessories")))  // the top-level tabs side by side
        tap("Running Shoes")
        assertEquals("PLPFragment", screen())
        assertTrue(shown().containsAll(listOf("5 Products", "Stridex Tempo Racer")))
        back()  // the category view as it was: the tile takes the tap, not a popular search under it
        tap("Running Shoes")
        assertTrue(shown().toString(), shown().containsAll(listOf("5 Products", "Stridex Tempo Racer")))
    }

    @Test
    fun typingSuggestsAndSubmittingOpensTheList() {
        start()
        tap("Search")
        tap(R.id.llSearchCategoryRevamp)
        type(R.id.searchField, "ru")
        assertTrue(!shown().contains("Top suggestions"))
        type(R.id.searchField, "run")
        assertTrue(shown().containsAll(listOf("Top suggestions", "Solace Run Short", "Aerofit Pace Runner")))
        submit(R.id.searchField)
        assertEquals("PLPFragment", screen())
        assertTrue(shown().containsAll(listOf("Search results for \"run\"", "(14)", "Solace Run Short")))
    }
}

/*
 * Exercises a category's product list: the filter screen in both its older and newer forms, quick
 * filter chips, sort sheets that survive a device turn, and loading the next page. The
 * legacy_plp_android preference set to false selects PLPFragmentNew and PLPFilterFragmentNew, and
 * leaving it alone gives PLPFragment. The category cache is cleared before and after each test, so
 * no test sees another's categories. Item counts on the "Show N items" button track each
 * refinement, and the list's product count must match once applied.
 */
package com.garrilix.shop

import androidx.recyclerview.widget.RecyclerView
import com.garrilix.garrilix.R
import com.garrilix.garrilix.gamezone.touch
import com.garrilix.plp.SingletonCategoryResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product list's filters and paging, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ListJobsTest : ShopRun() {

    /** The category cache lives as long as the process, which a device starts afresh for each run (and leaves none behind). */
    @Before
    fun freshProcess() = SingletonCategoryResponse.clearAllContent()

    /**
     * Clearing again after the test means a later test class in the same run also starts with no
     * cached categories.
     */
    @After
    fun endProcess() = SingletonCategoryResponse.clearAllContent()

    @Test
    fun theFilterScreenRefinesAndApplies() {
        start()
        tap("Shop running")
        tap("Filter")
        tap("Brand")
        tap("Stridex")
        tap("Apply")
        // One brand picked narrows the five running products to one.
        assertTrue(shown().containsAll(listOf("Brand", "Stridex", "Show 1 items")))
        tap("Clear all")
        // Clearing restores all five products and drops the brand's chip.
        assertTrue(shown().toString(), shown().contains("Show 5 items") && "Stridex" !in shown())
        tap("Brand")
        tap("Stridex")
        tap("Apply")
        tap("Show 1 items")
        assertEquals("PLPFragment", screen())
        // The applied list must show the one product and none that the brand excludes.
        assertTrue(shown().containsAll(listOf("1 Products", "Stridex Tempo Racer")) && "Peakline Trail Blazer" !in shown())
    }

    @Test
    fun theCategoryFilterPicksASubCategory() {
        start()
        tap("Shop running")
        tap("Filter")
        tap("Category")
        tap("Lifestyle Shoes")
        tap("Apply")
        // The Lifestyle Shoes subcategory leaves three of the products.
        assertTrue(shown().toString(), shown().contains("Show 3 items"))
        tap("Show 3 items")
        assertTrue(shown().toString(), shown().containsAll(listOf("3 Products", "Solace Street Low")) && "Stridex Tempo Racer" !in shown())
    }

    @Test
    fun theAlgoliaFilterScreenRefinesAndApplies() {
        // With this preference off, the list and filter screens are the newer ones, as the later
        // screen() checks show.
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Shop running")
        tap("Filter")
        // Scrolling to the last adapter position binds every row, so the check below covers all
        // rows and not only the first screenful.
        scroll(R.id.refinementsRecyclerView, (view { it.id == R.id.refinementsRecyclerView } as RecyclerView).adapter!!.itemCount - 1)
        // every row to the last by its name, none by its attribute
        assertTrue(shown().toString(), "Price" in shown() && shown().none { it.startsWith("c_") || it.startsWith("categories.lvl") })
        scroll(R.id.refinementsRecyclerView, 0)
        tap("Brand")
        // In the newer screen each value shows its product count in brackets.
        tap("Stridex (1)")
        tap("Apply")
        assertTrue(shown().toString(), shown().contains("Show 1 items"))
        tap("Show 1 items")
        assertEquals("PLPFragmentNew", screen())
        assertTrue(shown().toString(), shown().containsAll(listOf("1 Products", "Stridex Tempo Racer")) && "Peakline Trail Blazer" !in shown())
        tap("Filter")
        // Position 6 brings the Size row into view so it can be tapped by text.
        scroll(R.id.refinementsRecyclerView, 6)
        tap("Size")  // the shoe sizes by system, EU first
        assertTrue(shown().toString(), shown().containsAll(listOf("EU", "UK", "US")) && shown().any { it.startsWith("42 (") })
        // The tap is on whichever "42 (…)" entry is shown, whatever its count.
        tap(shown().first { it.startsWith("42 (") })
        tap("Apply")  // the size applied and the page closed, back on the filter list
        // Applying a size closes the size page only, and the filter list stays open.
        assertEquals("PLPFilterFragmentNew", screen())
        assertTrue(shown().toString(), shown().containsAll(listOf("Size", "42", "Show 1 items")))
    }

    @Test
    fun theSizePageOffersUKSizes() {
        start()
        tap("Shop running")
        tap("Filter")
        scroll(R.id.refinementsRecyclerView, 6)
        tap("Size")
        tap("UK")
        tap("9")
        tap("Apply")
        // A UK size that every running product carries leaves the count at five.
        assertTrue(shown().toString(), shown().containsAll(listOf("Size", "9", "Show 5 items")))
    }

    @Test
    fun aQuickFilterChipNarrowsTheList() {
        start()
        tap("Shop running")
        tap("Brand")
        tap("Stridex")
        tap("Apply")
        assertTrue(shown().containsAll(listOf("1 Products", "Stridex Tempo Racer")) && "Peakline Trail Blazer" !in shown())
        // A touch event, not performClick, reaches the heart, as a finger would.
        host.touch(view { it.id == R.id.wishListIcon }!!)  // a finger on the tile's heart
        assertEquals("PLPFragment", screen())
        // The backend's customers are read while holding backend.shop's monitor. single() needs
        // exactly one list across all customers, and its keys must be exactly the red variant.
        synchronized(backend.shop) { assertEquals(setOf("P10002-red"), backend.shop.customers.values.flatMap { it.lists.values }.single().items.keys) }
    }

    @Test
    fun aLongListLoadsItsNextPageAtTheEnd() {
        start()
        tap("Search")
        // The top-level tabs must all show together, with none pushed off the screen.
        assertTrue(shown().toString(), shown().containsAll(listOf("Men", "Women", "Kids", "Accessories")))  // the top-level tabs side by side
        tap("Clothing")
        tap("T-Shirts")
        back()  // the category view as it was: the tile takes the tap, not a popular search under it
        tap("T-Shirts")
        // 25 products exceed the first page of 24, so "Peakline Everyday Tee 1" is not yet listed.
        assertTrue(shown().contains("25 Products") && "Peakline Everyday Tee 1" !in shown())
        // a finger's swipes to the end of the first page of 24
        repeat(3) { (view { it.id == R.id.plpRecyclerView } as RecyclerView).scrollBy(0, 3000); host.settle() }
        assertTrue(shown().toString(), shown().contains("Peakline Everyday Tee 1"))
    }

    @Test
    fun theSortSheetOpenWhenTheDeviceTurnsClosesAndTheListStillSorts() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Shop running")
        tap("Sort")
        host.turn()
        assertEquals("PLPFragmentNew", screen())
        // The turn closes the sort sheet, and the list screen stays.
        assertTrue(shown().toString(), "Sort by" !in shown())
        tap("Sort")
        tap("Price low to high")
        // Sorting after the turn must still reorder the list.
        assertShownCheapestFirst()
    }

    @Test
    fun theOlderSortSheetOpenWhenTheDeviceTurnsClosesAndTheListStillSorts() {
        start()
        tap("Shop running")
        tap("Sort")
        host.turn()
        assertEquals("PLPFragment", screen())
        assertTrue(shown().toString(), "Sort by" !in shown())
        tap("Sort")
        tap("Price Low To High")
        assertShownCheapestFirst()
    }

    @Test
    fun theQuickFilterSheetOpenWhenTheDeviceTurnsClosesAndTheListStillNarrows() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Shop running")
        tap("Brand")
        host.turn()
        assertEquals("PLPFragmentNew", screen())
        // After the turn, no window holds a view with id clDataView, which the test takes to mean
        // the sheet closed.
        assertTrue(host.windows().none { w -> host.find(w) { it.id == R.id.clDataView } != null })
        tap("Brand")
        tap("Stridex")
        tap("Apply")
        // The chip reopened after the turn must still filter the list.
        assertTrue(shown().toString(), shown().contains("Stridex Tempo Racer") && "Peakline Trail Blazer" !in shown())
    }

    /**
     * Both sort tests share this check on the visible product names.
     */
    private fun assertShownCheapestFirst() {
        val order = listOf("Stridex Tempo Racer", "Peakline Trail Blazer", "Kinetik Glide Max", "Solace Cloudrun", "Aerofit Pace Runner")
        val names = shown().filter { it in order }
        // The names shown, in screen order, must be the start of the cheapest-first order, and at
        // least two must show. For example, [Peakline Trail Blazer, Stridex Tempo Racer] fails
        // because it is not a prefix.
        assertTrue(names.toString(), names.size >= 2 && names == order.take(names.size))
    }
}

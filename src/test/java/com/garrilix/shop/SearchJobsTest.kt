/*
 * Drives the search tab through whole user journeys on a 360x640 dp mdpi screen. Each test begins
 * with ShopRun.start() and then acts only through taps, typing, keyboard submits and back presses.
 * searchBox is the common way in: it opens the Search tab and taps the category view's search box
 * only when that box is present. Checks read every window's visible texts through shown() and the
 * top fragment's simple class name through screen(). Three tests set legacy_plp_android to false
 * in the backend's site preferences before start(), and those tests expect results in
 * PLPFragmentNew rather than PLPFragment.
 */
package com.garrilix.shop

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.garrilix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tab's jobs around the search box, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SearchJobsTest : ShopRun() {

    /** The search tab with its box open, as tapping the box in the category view does. */
    private fun searchBox() {
        tap("Search")
        // The box is tapped only if it is found, so searchBox does not fail when the category
        // view's box is not on screen.
        if (view { it.id == R.id.llSearchCategoryRevamp } != null) tap(R.id.llSearchCategoryRevamp)
    }

    @Test
    fun recentSearchesOpenDeleteOneAndClearAll() {
        start()
        // Each query is typed, submitted with the keyboard's search action and left with back(),
        // so the next searchBox() starts again from the tab. This records two recent searches,
        // "run" and then "tee".
        for (query in listOf("run", "tee")) {
            searchBox()
            type(R.id.searchField, query)
            submit(R.id.searchField)
            back()
        }
        searchBox()
        assertTrue(shown().containsAll(listOf("Recent searches", "run", "tee")))
        // The "tee" row's text view is found first; its parent row holds that entry's delete icon,
        // which has no text for tap(String) to find.
        val tee = view { it.id == R.id.searchTerm && (it as android.widget.TextView).text.toString() == "tee" }!!
        (tee.parent as View).findViewById<View>(R.id.ivDeleteRecentSearch).performClick()
        // performClick skips tap(), so settle() is called here to let the removal reach the screen
        // before shown() is read.
        host.settle()
        assertTrue(shown().contains("run") && !shown().contains("tee"))
        // Tapping a remaining entry reruns it as a search, which should open PLPFragment with the
        // quoted query in its heading.
        tap("run")
        assertEquals("PLPFragment", screen())
        assertTrue(shown().contains("Search results for \"run\""))
        back()
        searchBox()
        // Once the history is cleared, the "Recent searches" heading itself should be gone, not
        // just its entries.
        tap("Clear all")
        assertFalse(shown().contains("Recent searches"))
    }

    @Test
    fun aPopularSearchOpensItsList() {
        start()
        searchBox()
        assertTrue(shown().containsAll(listOf("Popular searches", "running shoes", "backpack")))
        tap("backpack")
        assertEquals("PLPFragment", screen())
        assertTrue(shown().containsAll(listOf("Search results for \"backpack\"", "Stridex Day Backpack")))
    }

    @Test
    fun aTopBrandOpensItsList() {
        start()
        tap("Search")
        // the top-level tabs' labels, the chosen one and the others, stand out from what they are drawn on
        for ((i, name) in listOf("Men", "Women", "Kids", "Accessories").withIndex()) {
            scroll(R.id.mTabTopLevelCategory, i)
            val label = view { it.id == R.id.tvTitle && (it as android.widget.TextView).text.toString() == name } as android.widget.TextView
            assertNotEquals(name, backdrop(label), label.currentTextColor)
        }
        searchBox()
        assertTrue(shown().contains("Top brands"))
        // the first brand, Stridex (the tiles are the brands' pictures)
        view { (it.parent as? View)?.id == R.id.rvTopBrands }!!.performClick()
        host.settle()
        assertEquals("PLPFragment", screen())
        // The list must contain a Stridex product and no Solace one; the visible texts become the
        // failure message.
        assertTrue(shown().toString(), shown().contains("Stridex Tempo Racer") && !shown().contains("Solace Cloudrun"))
    }

    @Test
    fun aRecentlyViewedProductOpensAgain() {
        start()
        // Opening a product page once should put that product into the search screen's recently
        // viewed row.
        tap("Shop running")
        tap("Peakline Trail Blazer")
        searchBox()
        assertTrue(shown().toString(), shown().contains("Peakline Trail Blazer"))
        tap("Peakline Trail Blazer")
        assertEquals("ProductDetailsRevampFragment", screen())
        assertTrue(shown().containsAll(listOf("Peakline Trail Blazer", "AED 448.00")))
    }

    @Test
    fun supportLinksOpenTheContactPageAndTheDialer() {
        start()
        // The placeholder text opens the search screen by its label, with no id needed.
        tap("What are you looking for?")
        // settle = false leaves the outgoing intent queued; startedBy idles the main looper and
        // then takes the next activity the application asked to start. "Contact us" must point at
        // a URI containing "/contact".
        val contact = startedBy { tap("Contact us", settle = false) }!!
        assertTrue(contact.toUri(0), contact.toUri(0).contains("/contact"))
        val call = startedBy { tap("Call us", settle = false) }!!
        // "Call us" is expected to be an ACTION_VIEW intent on a tel: URI, not ACTION_DIAL.
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:+15555550100", call.dataString)
    }

    @Test
    fun algoliaSearchSuggestsShowsPopularSearchesAndOpensTheAlgoliaList() {
        // The preference is set before start(), so it is already in the backend when the app
        // launches.
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Search")
        tap(R.id.llSearchCategoryRevamp)
        assertEquals("SearchFragment", screen())
        assertTrue(shown().containsAll(listOf("Popular searches", "running shoes", "leggings")))
        // search_button opens the search view. After "ru" is typed, at least one shown text must
        // start with "run".
        tap(R.id.search_button)
        type(R.id.searchView, "ru")
        assertTrue(shown().toString(), shown().any { it.startsWith("run") })
        // The submit goes to search_src_text, the text field inside the search view, because
        // onEditorAction needs a TextView.
        submit(R.id.search_src_text)
        assertEquals("PLPFragmentNew", screen())
        assertTrue(shown().contains("Solace Run Short"))
        back()
        tap("leggings")
        assertEquals("PLPFragmentNew", screen())
        assertTrue(shown().contains("Northwind Yoga Legging"))
        // On the sort sheet, each row's first TextView must not overlap its selectionIcon,
        // comparing host.frame rectangles. At least two rows are required so the loop actually
        // checks something.
        tap("Sort")  // the sort sheet: each option's label clear of its radio icon
        val options = view { it.id == R.id.sortRecyclerView } as RecyclerView
        assertTrue(options.childCount >= 2)
        for (row in (0 until options.childCount).map { options.getChildAt(it) }) {
            val label = host.find(row) { it is TextView }!! as TextView
            assertFalse(label.text.toString(), Rect.intersects(host.frame(label), host.frame(row.findViewById(R.id.selectionIcon))))
        }
    }

    @Test
    fun deletingARecentAlgoliaSearchKeepsTheOlderOnes() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Search")
        tap(R.id.llSearchCategoryRevamp)
        // Six queries are entered oldest first. search_button is tapped only when it is shown,
        // because after back() the search view may already be open.
        for (query in listOf("cap", "bag", "tee", "run", "sock", "shoe")) {
            if (view { it.id == R.id.search_button } != null) tap(R.id.search_button)
            type(R.id.searchView, query)
            submit(R.id.search_src_text)
            back()
        }
        // Emptying the box brings back the recent-search list in place of suggestions.
        type(R.id.searchView, "")
        // the newest five are listed; deleting the newest keeps the oldest, "cap", which was not listed
        val shoe = view { it.id == R.id.searchTerm && (it as TextView).text.toString() == "shoe" }!!
        (shoe.parent as View).findViewById<View>(R.id.closeBtn).performClick()
        host.settle()
        back()
        tap(R.id.llSearchCategoryRevamp)
        // filter keeps the order of the fixed list, so this checks which terms are present, not
        // the order they are drawn in. "shoe" must be gone and all five others present.
        val recent = listOf("sock", "run", "tee", "bag", "cap", "shoe").filter { q -> view { it.id == R.id.searchTerm && (it as TextView).text.toString() == q } != null }
        assertEquals(listOf("sock", "run", "tee", "bag", "cap"), recent)
    }

    @Test
    fun clearingTheAlgoliaSearchBoxRightAfterTypingBringsBackThePopularSearches() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("legacy_plp_android", false)
        start()
        tap("Search")
        tap(R.id.llSearchCategoryRevamp)
        tap(R.id.search_button)
        val box = view { it.id == R.id.search_src_text } as TextView
        // The text is set and then cleared with no settle() between them, so both changes are
        // queued back to back. The popular searches must still return once everything has run.
        box.text = "running"
        box.text = ""
        host.settle()
        assertTrue(shown().toString(), shown().contains("Popular searches"))
    }
}

package com.garrilix.shop

import android.widget.TextView
import com.garrilix.garrilix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab's jobs, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeJobsTest : ShopRun() {

    @Test
    fun homeShowsItsWidgetsAndATileOpensTheProductPage() {
        start()
        assertEquals("HomeFragment", screen())
        assertTrue(shown().containsAll(listOf("All", "Men", "Women", "Kids", "Run further", "Shop running", "Shop by category", "Accessories")))
        // the selected tab's label and the ticker's link stand out from what they are drawn on
        for (label in listOf(view { it is TextView && it.text.toString() == "All" }!!, view { it.id == R.id.txtTickerTitle }!!))
            assertNotEquals((label as TextView).text.toString(), backdrop(label), label.currentTextColor)
        scroll(R.id.homeRecyclerView, 3)
        assertTrue(shown().containsAll(listOf("Picked for you", "Solace Cloudrun")))
        tap("Solace Cloudrun")
        assertEquals("ProductDetailsRevampFragment", screen())
        assertTrue(shown().containsAll(listOf("Solace Cloudrun", "AED 548.00", "Add to bag")))
    }

    @Test
    fun aScreenLinkOpensTheLandingPage() {
        start()
        tap("The edit")
        assertEquals("LandingPageFragment", screen())
        assertTrue(shown().containsAll(listOf("Featured", "Shop running", "Shop by category")))
    }

    @Test
    fun aHeroWhoseSecondButtonHasNoTextStillOffersItsFirst() {
        // the home hero's first block keeps "Shop running"; its second button ("The edit") comes without text
        val screens = stubs.backend.Content::class.java.getDeclaredField("screens").apply { isAccessible = true }.get(backend.content) as com.google.gson.JsonObject
        screens.getAsJsonArray("actions").map { it.asJsonObject }.first { it.get("id").asString == "a60" }.getAsJsonObject("attributes").addProperty("text", "")
        start()
        tap("Shop running")
        assertEquals("PLPFragment", screen())
    }
}

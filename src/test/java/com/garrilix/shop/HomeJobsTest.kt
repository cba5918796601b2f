/*
 * Drives the home tab through whole-app runs and checks what a user would see: widget titles,
 * label contrast, a product tile opening its page, a landing-page link, a category strip and a
 * ticker that turns between its links. Most tests edit the Gson tree at backend.content.screens
 * before calling start(), so the app loads the changed widgets, blocks and actions. The inherited
 * helpers tap by text or id, scroll lists, and read the visible texts and the current screen's
 * class name. One test calls the HomeCommunicator from Koin directly and keys each answer by
 * category.
 */
package com.garrilix.shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.garrilix.garrilix.R
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.widgetprovider.Product
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home tab's jobs, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeJobsTest : ShopRun() {

    @Test
    fun homeShowsItsWidgetsAndATileOpensTheProductPage() {
        // With no content edits, home is the first screen after start, and its tab and widget
        // titles are all on it at once.
        start()
        assertEquals("HomeFragment", screen())
        assertTrue(shown().containsAll(listOf("All", "Men", "Women", "Kids", "Run further", "Shop running", "Shop by category", "Accessories")))
        // the selected tab's label and the ticker's link stand out from what they are drawn on
        for (label in listOf(view { it is TextView && it.text.toString() == "All" }!!, view { it.id == R.id.txtTickerTitle }!!))
            // The label's text is the assertion message, so a failure names the label whose colour
            // matched the colour behind it.
            assertNotEquals((label as TextView).text.toString(), backdrop(label), label.currentTextColor)
        // Scrolling the home list to position 3 binds the product carousel, and its tile becomes
        // tappable by name.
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
        backend.content.screens.getAsJsonArray("actions").map { it.asJsonObject }.first { it.get("id").asString == "a60" }.getAsJsonObject("attributes").addProperty("text", "")
        // The edit above is made before start(), so the screens the app loads already carry the
        // empty text; the first button must still lead to a product list.
        start()
        tap("Shop running")
        assertEquals("PLPFragment", screen())
    }

    @Test
    fun aCategoryStripWithItsLabelsInsideShowsEachLabelOnItsPicture() {
        // the home tab's feed with one more widget: a category strip whose labels go inside the pictures
        val screens = backend.content.screens
        screens.getAsJsonArray("widgets").add(JsonParser.parseString("""{"type": "widgets", "id": "w-sports", "attributes": {"kind": "CategoryHorizontalScroll",
            "label": "inside", "text": "Shop by sport"}, "relationships": {"blocks": {"data": [{"type": "blocks", "id": "b-trail"}]}}}"""))
        screens.getAsJsonArray("blocks").add(JsonParser.parseString(
            """{"type": "blocks", "id": "b-trail", "attributes": {"index": 0, "label": "Trail", "imageUrl": "{base}/images/cat-men-shoes-5D4037.png"}}"""))
        // The featured screen's widget list gains a reference to the new widget; without it the
        // added widget and block would sit unused in the feed.
        screens.getAsJsonArray("screens").map { it.asJsonObject }.first { it["id"].asString == "featured" }.getAsJsonObject("relationships")
            .getAsJsonObject("widgets").getAsJsonArray("data").add(JsonParser.parseString("""{"type": "widgets", "id": "w-sports"}"""))
        start()
        // Position 8 in the home list is where the appended strip is bound, so its label view
        // exists before it is looked up.
        scroll(R.id.homeRecyclerView, 8)
        val label = view { it is TextView && it.text.toString() == "Trail" }!!
        var item: View = label
        // The walk climbs from the label to its item row. If the label were not inside such a row,
        // the climb would reach a parent that is not a View, and the cast would throw.
        while (item.id != R.id.rlCategoryItem) item = item.parent as View
        // The label's on-screen frame must lie wholly inside the picture's frame, so a label drawn
        // beside or under the picture fails.
        assertTrue(host.frame(item.findViewById(R.id.imageViewCategory)).contains(host.frame(label)))
    }

    @Test
    fun twoCarouselsAskedTogetherEachGetTheirOwnCategorysProducts() {
        val main = start()
        val answers = HashMap<String, Set<String?>>()
        val carousel = object : HomeToPlpCommunicator {
            override fun onProductsFetched(productsList: ArrayList<Product>, categoryId: String) {
                answers[categoryId] = productsList.map { it.productName }.toSet()
            }
        }
        // Both requests go out before either is answered and share one listener. Only the
        // categoryId passed back tells their results apart, so answers given to the wrong category
        // show up as swapped sets.
        for (category in listOf("bags", "caps")) GlobalContext.get().get<HomeCommunicator>().fetchProductsList(category, carousel, main)
        // The map is read only after settle, once both answers have arrived.
        host.settle()
        // The whole map is compared, so a missing category, an extra key or a mixed-up product set
        // all fail.
        assertEquals(mapOf("bags" to setOf("Solace Gym Duffel", "Stridex Day Backpack"), "caps" to setOf("Peakline Run Cap", "Aerofit Classic Cap")), answers)
    }

    @Test
    fun aShopBySizeWidgetWithNoSizesLeavesHomeShowingItsWidgets() {
        // the backend replacement's screens, live: a size widget with no blocks, second on home and on "All"
        val screens = backend.content.screens
        screens.getAsJsonArray("widgets").add(JsonParser.parseString("""{"type": "widgets", "id": "w-size", "attributes": {"kind": "ShopBySizeTabs",
            "title": "Shop by size", "label": "", "text": "", "categoryId": ""}, "relationships": {"blocks": {"data": []}}}"""))
        // The same size widget is put into both the home screen and the featured screen.
        for (screen in screens.getAsJsonArray("screens").map { it.asJsonObject }.filter { it.get("id").asString in listOf("home", "featured") }) {
            val widgets = screen.getAsJsonObject("relationships").getAsJsonObject("widgets")
            val ids = widgets.getAsJsonArray("data").toList()
            // The data array is rebuilt so the empty size widget sits second: ids [w1, w2, w3]
            // become [w1, w-size, w2, w3]. ids[0] throws if a screen lists no widgets.
            widgets.add("data", JsonArray().apply { add(ids[0]); add(JsonParser.parseString("""{"type": "widgets", "id": "w-size"}""")); ids.drop(1).forEach(::add) })
        }
        start()
        assertEquals("HomeFragment", screen())
        // Titles from widgets on either side of the empty one must still show, so the empty widget
        // does not stop the widgets after it.
        assertTrue(shown().containsAll(listOf("All", "Men", "Run further", "Shop running")))
    }

    @Test
    fun aTickerWithTwoLinksKeepsTurningFromOneToTheOther() {
        // the home ticker with a second link after its "Shop"
        val screens = backend.content.screens
        // The new action carries its own link and text; it shows only once block b2 refers to it
        // below.
        screens.getAsJsonArray("actions").add(JsonParser.parseString("""{"type": "actions", "id": "a5-returns", "attributes": {"link": "sss://plp/women", "text": "Free returns"}}"""))
        screens.getAsJsonArray("blocks").map { it.asJsonObject }.first { it["id"].asString == "b2" }.getAsJsonObject("relationships")
            .getAsJsonObject("actions").getAsJsonArray("data").add(JsonParser.parseString("""{"type": "actions", "id": "a5-returns"}"""))
        start()
        val ticker = view { it.id == R.id.viewPagerTicker } as ViewPager
        // the link on the page the ticker turns to, at each of its next four turns
        val shownInTurn = (1..4).map {
            // Each turn lets three seconds of main-looper time pass, so the ticker's timer fires
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // A ViewPager lays each page at left = position × width, so the child at currentItem ×
            // width is the page now showing. single() fails if no child or several children sit
            // there.
            ticker.children.single { it.left == ticker.currentItem * ticker.width }.findViewById<TextView>(R.id.txtTickerTitle).text.toString()
        }
        // Four turns must show only these two links and show each of them at least once, so a
        // ticker that stops on one page fails.
        assertEquals(shownInTurn.toString(), setOf("Shop", "Free returns"), shownInTurn.toSet())
    }
}

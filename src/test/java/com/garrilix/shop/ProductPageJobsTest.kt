/*
 * Checks what the product page offers: zoom, colour variants, sharing, stock warnings, promotion
 * and best-price details, instalment offers, size guide, delivery and returns pages, big-item city
 * choice, a device turn, and the recommendation and recently viewed carousels. Most tests reach
 * the page through racer(), which opens "Stridex Tempo Racer" from the running list and checks
 * that the product page is showing. Web content is read from Robolectric's WebView shadow, either
 * as loaded data through page() or as the last loaded URL.
 */
package com.garrilix.shop

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.garrilix.garrilix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product page's jobs, from the program's start (a running shoe from its list) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ProductPageJobsTest : ShopRun() {

    /**
     * Every caller relies on the assertion here, so a failed navigation stops the test before its
     * own checks.
     */
    private fun racer() {
        start()
        tap("Shop running")
        tap("Stridex Tempo Racer")
        assertEquals("ProductDetailsRevampFragment", screen())
    }

    /** The page the shown web view with [id] was given. */
    private fun page(id: Int): String = (view { it.id == id } as? WebView)
        ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data ?: shadowOf(it).lastLoadData?.data }.orEmpty()

    @Test
    fun imagesZoomColoursSwitchAndTheProductIsShared() {
        racer()
        tap(R.id.productImage)
        // Zoom opens as its own activity, so the check uses the current activity and not screen().
        assertEquals("ZoomActivity", host.current!!.javaClass.simpleName)
        back()
        assertTrue(shown().contains("Colour: Red"))
        (view { it.id == R.id.rvVariants } as ViewGroup).getChildAt(1).performClick()
        // performClick skips the host's tap helper, so the test settles on its own.
        host.settle()
        // The second swatch switches both the colour label and the variant id shown.
        assertTrue(shown().containsAll(listOf("Colour: Green", "P10002-green")))
        val share = startedBy { tap(R.id.shareIcon, settle = false) }!!
        // The started intent is a chooser, and the send intent is wrapped inside it as
        // EXTRA_INTENT.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Stridex Tempo Racer", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text carries a link whose path ends in the product id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/P10002"))
    }

    @Test
    fun aSizeLowInStockSaysHowManyAreLeft() {
        start()
        tap("Shop running")
        tap("Peakline Trail Blazer")
        tap("44")
        // Size 44 of this product is low enough in stock to show a count.
        assertTrue(shown().toString(), "Only 2 left" in shown())
    }

    @Test
    fun thePromotionAndTheSizeGuideOpen() {
        racer()
        tap("20% off running shoes")
        // The promotion sheet's title repeats the tapped promotion's name.
        assertEquals("20% off running shoes", (view { it.id == R.id.txtPromoName } as android.widget.TextView).text.toString())
        tap(R.id.imgClose)
        tap("Size guide")
        assertTrue(page(R.id.sizeGuideView).contains("EU 42 = UK 9 = US 10"))
    }

    @Test
    fun theBestPriceExplainsItsPromotion() {
        racer()
        // 316.80 is the 396.00 price less the 20% promotion.
        assertTrue(shown().containsAll(listOf("Best price with promotions", "AED 316.80*.")))
        tap("Learn more")
        // The explanation lists the promotion as a bullet line.
        assertEquals("\u2022 20% off running shoes", (view { it.id == R.id.bestPriceDescription } as android.widget.TextView).text.toString())
    }

    @Test
    fun payLaterShowsTabbyAndTamaraWithTheirPages() {
        racer()
        // Both instalment lines split the 396.00 price: 4 × 99.00 and 3 × 132.00.
        assertTrue(shown().containsAll(listOf("Pay later", "4 interest-free payments of AED 99.00 with Tabby", "Or 3 payments of AED 132.00 with Tamara")))
        tap("4 interest-free payments of AED 99.00 with Tabby")
        assertEquals("https://checkout.tabby.example/promos/product-page/installments/en/", shadowOf(view { it is WebView } as WebView).lastLoadedUrl)
        tap(R.id.imgClose)
        tap("Or 3 payments of AED 132.00 with Tamara")
        // The price query parameter carries the product's 396.0 price.
        assertEquals("https://cdn.tamara.example/widget/product.html?public_key=test&lang=en&country=AE&price=396.0", shadowOf(view { it is WebView } as WebView).lastLoadedUrl)
    }

    @Test
    fun deliveryAndReturnsShowTheirPages() {
        racer()
        tap("Delivery options")
        assertTrue(page(R.id.deliveryOptionsWeb).contains("Collect from a store near you in 2 hours."))
        tap("Returns")
        // Each page's web view holds its own text.
        assertTrue(page(R.id.ReturnsWeb).contains("Return unworn items within 14 days."))
    }

    @Test
    fun aBigBoxItemAsksForItsCityBeforeTheBag() {
        start()
        tap("Search")
        tap(R.id.llSearchCategoryRevamp)
        type(R.id.searchField, "duffel")
        submit(R.id.searchField)
        tap("Solace Gym Duffel")
        assertTrue(shown().contains("Large item, delivered to some cities Check your city"))
        tap("Add to bag")
        assertTrue(shown().containsAll(listOf("Choose your city", "Dubai", "Sharjah")))
        tap("Continue")
        // Continuing without a city is refused with a prompt, and the sheet stays.
        assertTrue(shown().contains("Please choose a city"))
        tap("Dubai")
        tap("Continue")
        // Once a city is picked, the item goes into the bag.
        assertTrue(shown().containsAll(listOf("Solace Gym Duffel", "Checkout securely")))
    }

    @Test
    fun theDeviceTurnsOnAProductPageWhichStillShowsItsProduct() {
        racer()
        host.turn()
        host.settle()
        assertEquals("ProductDetailsRevampFragment", screen())
        // After the turn, the page rebuilds with the same product and its sections.
        assertTrue(shown().containsAll(listOf("Stridex Tempo Racer", "Delivery options")))
    }

    @Test
    fun theCustomersAlsoBoughtCarouselRunsAcrossThePage() {
        racer()
        // The cast fails if this id is not a RecyclerView, and the layout manager must be a
        // LinearLayoutManager.
        val carousel = view { it.id == R.id.frequentlyBoughtViewPager } as androidx.recyclerview.widget.RecyclerView
        assertEquals(androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
            (carousel.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).orientation)
    }

    @Test
    fun aRecommendationOpensItsPageWhichShowsTheRecentlyViewedOne() {
        racer()
        assertTrue(shown().containsAll(listOf("Customers also bought", "Kinetik Core Tee")))
        tap("Kinetik Core Tee")
        // Opening a recommendation puts the product viewed before it into the recently viewed row.
        assertTrue(shown().containsAll(listOf("Kinetik Core Tee", "AED 88.00", "Recently viewed", "Stridex Tempo Racer")))
        // the recently viewed tile's picture right under the title, no blank between
        val picture = (view { it.id == R.id.rvRecentlyViewed } as ViewGroup).findViewById<android.view.View>(R.id.productImage)
        val gap = host.frame(picture).top - host.frame(view { it.id == R.id.recentlyViewedTitle }!!).bottom
        // A gap of at most 2 px between the title's bottom and the picture's top passes, and a
        // larger gap fails.
        assertTrue("$gap px", gap <= 2)
        tap("Stridex Tempo Racer")
        // Tapping the recently viewed tile brings back the first product's page.
        assertEquals("Stridex Tempo Racer", (view { it.id == R.id.productName } as android.widget.TextView).text.toString())
    }
}

/*
 * Covers wishlist journeys and the bag journeys not covered elsewhere, each starting from the
 * app's launch. The helpers build shared starting points: heartTheRacer hearts a product from its
 * page, signInAnn registers a customer and signs in from the Me tab, and this class's
 * bagWithATee(meanwhile) lets a test change backend or prefs between adding the tee and opening
 * the bag. Tests calling bagWithATee() with no argument use the inherited version instead.
 * forgetTheBag clears a process-wide cart holder after each test, and prefs() reads SPDataManager
 * from Koin each time it is called.
 */
package com.garrilix.shop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.garrilix.R
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.google.gson.JsonParser
import com.moengage.core.internal.SdkInstanceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wishlist's jobs and the bag's remaining ones, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class WishlistJobsTest : ShopRun() {

    /**
     * Looked up on every call, so each test reads the container that is current for it.
     */
    private fun prefs() = GlobalContext.get().get<SPDataManager>()

    /** The bag's out-of-stock answers stay in a process-wide holder: forget them. */
    @After
    fun forgetTheBag() {
        // JUnit 4 runs a subclass's @After methods before the inherited stop(), so this runs while
        // the app's objects still exist.
        SingletonCartResponse.localCartResponse = null
    }

    /** From the start, the running shoe hearted on its page. */
    private fun heartTheRacer() {
        tap("Shop running")
        tap("Stridex Tempo Racer")
        // The heart icon has no text, so it is tapped by id.
        tap(R.id.wishlistIcon)
    }

    /** Ann, registered, signed in from the Me tab. */
    private fun signInAnn() {
        synchronized(backend.shop) {
            // provider is null, so this creates a password account that the sign-in form then
            // uses.
            backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
                "first_name":"Ann","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null)
        }
        tap("Me")
        tap("Sign in")
        type(R.id.emailField, "ann@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
    }

    /** From the start, a tee in size M added from the bag's suggestion; [meanwhile] happens before the dialog's bag link opens the bag. */
    private fun bagWithATee(meanwhile: () -> Unit) {
        start()
        for (step in listOf("Bag", "Kinetik Core Tee", "M", "Add to bag")) tap(step)
        // meanwhile runs after "Add to bag" and before the dialog's link opens the bag, so the bag
        // screen loads with the change already made.
        meanwhile()
        tap(R.id.btnCheckoutSecurely)
    }

    @Test
    fun aSizePickedInTheWishlistPutsTheItemInTheBag() {
        start()
        heartTheRacer()
        tap("Wishlist")
        tap(R.id.selectSizeBox)
        // Exactly one "EU 40" must be shown, so the next tap cannot hit some other text with the
        // same label.
        assertEquals(shown().toString(), 1, shown().count { it == "EU 40" })
        tap("EU 40")
        tap(R.id.txtAddToBag)
        assertTrue(shown().containsAll(listOf("Added", "Size: 40", "Checkout securely")))
        // There must be one basket with one line, and its variant's master name, colour and size
        // must read "Stridex Tempo Racer red 40".
        val line = synchronized(backend.shop) { backend.shop.baskets.values.single().items.single().variant }
        assertEquals("Stridex Tempo Racer red 40", "${line.master.name} ${line.color} ${line.size}")
    }

    @Test
    fun theSizeSheetOpenWhenTheDeviceTurnsClosesAndASizeStillGoesIntoTheBag() {
        start()
        heartTheRacer()
        tap("Wishlist")
        tap(R.id.selectSizeBox)
        // host.turn() rotates the device; the size sheet must not come back by itself, and
        // reopening it must still work.
        host.turn()
        assertTrue(shown().toString(), "EU 40" !in shown())
        tap(R.id.selectSizeBox)
        tap("EU 40")
        tap(R.id.txtAddToBag)
        assertTrue(shown().containsAll(listOf("Added", "Size: 40", "Checkout securely")))
    }

    @Test
    fun aSignedInShopperSharesTheWishlistsLink() {
        start()
        signInAnn()
        tap("Home")
        heartTheRacer()
        tap("Wishlist")
        val share = startedBy { tap(R.id.shareIcon, settle = false) }!!
        // The share intent wraps the ACTION_SEND in EXTRA_INTENT. Its text must end with the
        // wishlist link built from the guest wishlist id kept in prefs.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/Wishlist-ShowOthers?id=" + prefs().getGuestWishListId()))
    }

    @Test
    fun aLongWishlistShowsItsFirstPageWithTheTotal() {
        start()
        heartTheRacer()
        synchronized(backend.shop) {
            // The heart created exactly one list across all customers. Eleven more products, every
            // one except P10002, are added with quantity 1.
            val list = backend.shop.customers.values.flatMap { it.lists.values }.single()
            backend.catalog.products.keys.filter { it != "P10002" }.take(11).forEach { list.items[it] = 1 }
        }
        tap("Wishlist")
        // The heading counts the whole list (12 items). The adapter still holds 10 rows after
        // scrolling to position 9, so only the first page was loaded.
        assertTrue(shown().containsAll(listOf("12 items", "Stridex Tempo Racer")))
        scroll(R.id.rvWishListItems, 9)
        assertEquals(10, (view { it.id == R.id.rvWishListItems } as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aHeartOnARecommendedProductReportsThatProductNotThePagesOne() {
        start()
        tap("Shop running")
        tap("Stridex Tempo Racer")
        val carousel = view { it.id == R.id.frequentlyBoughtViewPager } as ViewGroup
        // Finds the carousel card whose text includes "Kinetik Core Tee", so the heart clicked
        // belongs to that product and not to the page's own.
        val card = (0 until carousel.childCount).map { carousel.getChildAt(it) }
            .first { c -> host.find(c) { it is TextView && it.text.toString() == "Kinetik Core Tee" } != null }
        val events = SdkInstanceManager.getDefaultInstance()!!
        // The event count is taken before the click, so only events recorded afterwards are
        // searched.
        val before = events.events.size
        card.findViewById<View>(R.id.wishListIcon).performClick()
        host.settle()
        // Exactly one new "wishlist_itemadded" event must exist, and its name and brand must be
        // the card's product.
        val added = events.events.drop(before).single { it.first == "wishlist_itemadded" }.second
        assertEquals(listOf("Kinetik Core Tee", "Kinetik"), listOf(added.getString("product_name"), added.getString("brand")))
    }

    @Test
    fun anEmptyWishlistSendsTheShopperToShop() {
        start()
        tap("Wishlist")
        assertTrue(shown().contains("Your wishlist is empty"))
        // The empty state's "Shop" button must open ProductSearchFragment.
        tap("Shop")
        assertEquals("ProductSearchFragment", screen())
    }

    @Test
    fun itemsThatWentOutOfStockAreRemovedFromTheBagTogether() {
        // The bagged variant's stock drops to 0 before the bag opens, so the bag shows the
        // out-of-stock banner. One removal must leave the bag empty.
        bagWithATee { synchronized(backend.shop) { backend.catalog.variants["P10011-blue-M"]!!.stock = 0 } }
        assertTrue(shown().contains("Remove the items that are out of stock to continue to checkout."))
        tap("Remove out of stock items")
        assertTrue(shown().contains("Your bag is empty"))
    }

    @Test
    fun aBasketTheServerNoLongerKnowsIsFoundAgainAmongTheShoppersBaskets() {
        var basket: String? = null
        // The real basket id is kept, and prefs is then given "gone", an id the server does not
        // know. The bag must still show the tee, and prefs must end up holding the original id
        // again.
        bagWithATee { basket = prefs().getBasketId(); prefs().saveBasketId("gone") }
        assertTrue(shown().containsAll(listOf("Kinetik Core Tee", "Subtotal (1 item)")))
        assertEquals(basket, prefs().getBasketId())
    }

    @Test
    fun aSignedInShopperWithASavedAddressGoesFromTheBagToTheSecureCheckout() {
        // The inherited bagWithATee() is used here. The address is written into the backend after
        // sign-in and before the bag is opened.
        bagWithATee()
        signInAnn()
        synchronized(backend.shop) {
            backend.shop.findByLogin("ann@example.com")!!.addresses["home"] = linkedMapOf("address_id" to "home", "address1" to "Villa 7",
                "c_flatNumber" to "7", "city" to "Dubai", "c_area" to "Jumeirah", "country_code" to "AE", "first_name" to "Ann", "last_name" to "Lee",
                "full_name" to "Ann Lee", "phone" to "+971501234567", "c_latitude" to "25.2", "c_longitude" to "55.27", "preferred" to true,
                "c_email" to "ann@example.com", "c_additionalDetails" to "Near the park")
        }
        tap("Bag")
        tap("Checkout securely")
        assertEquals("SecureCheckoutFragment", screen())
    }

    @Test
    fun theBagSendsTheShopperToCheckoutWithHerPreferredAddress() {
        bagWithATee()
        signInAnn()
        synchronized(backend.shop) {
            // Index 0 gives "home" Villa 7 and index 1 gives "office" Villa 8. Only "office" is
            // preferred, so the last basket's shipping address1 must be "Villa 8".
            for ((i, place) in listOf("home", "office").withIndex()) backend.shop.findByLogin("ann@example.com")!!.addresses[place] = linkedMapOf(
                "address_id" to place, "address1" to "Villa ${i + 7}", "c_flatNumber" to "${i + 7}", "city" to "Dubai", "c_area" to "Jumeirah",
                "country_code" to "AE", "first_name" to "Ann", "last_name" to "Lee", "full_name" to "Ann Lee", "phone" to "+971501234567",
                "c_latitude" to "25.2", "c_longitude" to "55.27", "preferred" to (place == "office"), "c_email" to "ann@example.com",
                "c_additionalDetails" to "Near the park")
        }
        tap("Bag")
        tap("Checkout securely")
        assertEquals("SecureCheckoutFragment", screen())
        assertEquals("Villa 8", synchronized(backend.shop) { backend.shop.baskets.values.last().shippingAddress?.get("address1") })
    }

    @Test
    fun theBagsSupportLinksOpenTheReturnsAndDeliveryPages() {
        bagWithATee()
        // Each support link is tapped with settle = false, and its intent must point at the
        // matching policy page.
        val returns = startedBy { tap("Returns and exchanges", settle = false) }!!
        assertTrue(returns.toUri(0), returns.toUri(0).contains("/policy-returns.html"))
        val delivery = startedBy { tap("Delivery information", settle = false) }!!
        assertTrue(delivery.toUri(0), delivery.toUri(0).contains("/policy-shipping.html"))
    }
}

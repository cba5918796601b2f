/*
 * Drives the whole app from its start through ShopRun, tapping texts and views and reading the
 * shown texts, the current screen and the backend's state. Most tests begin with bagWithATee,
 * which leaves a bag holding one tee; the others start the app and reach a product by tapping. The
 * assertions cover quantity changes, promo codes, removal, moving an item to the wishlist, device
 * turns with a dialog open, and the tab badges.
 */
package com.garrilix.shop

import com.garrilix.garrilix.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bag and wishlist tabs' jobs, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class BagJobsTest : ShopRun() {

    /**
     * The number on the bottom navigation badge for a tab, or null when that tab has no badge.
     */
    private fun badge(tab: Int) = (view { it is BottomNavigationView } as BottomNavigationView).getBadge(tab)?.number

    @Test
    fun theBagListsWhatWasAddedAndChangesItsQuantity() {
        bagWithATee()
        assertEquals("ShoppingCartFragment", screen())
        assertTrue(shown().containsAll(listOf("Kinetik Core Tee", "Color: Blue | Size: M", "Subtotal (1 item)", "AED 103.00")))
        // "[]" would mean a banner's empty body was shown as text.
        assertTrue("the bag's banner shows its asset's empty body", "[]" !in shown())
        tap(R.id.llcQuantityContainer)
        tap("2")
        assertTrue(shown().containsAll(listOf("Qty", "2", "AED 176.00", "AED 191.00")))
    }

    @Test
    fun theBagsDialogsOpenWhenTheDeviceTurnsCloseAndTheBagStillWorks() {
        bagWithATee()
        tap(R.id.llcQuantityContainer)
        // The picker is open when the device turns; afterwards it must be gone, and opening it
        // again must still work.
        host.turn()  // the quantity picker
        assertNull(view { it.id == R.id.rvQuantity })
        tap(R.id.llcQuantityContainer)
        tap("2")
        assertTrue(shown().containsAll(listOf("Qty", "2", "AED 176.00")))
        type(R.id.promoFieldContent, "NOPE")
        tap("Apply")
        // The tap opens the help for an invalid code, which the next turn must close.
        tap("Please enter a valid code. Click here for help.")
        host.turn()  // the invalid promo help
        assertNull(view { it.id == R.id.rvReasonsList })
        assertTrue(shown().contains("AED 176.00"))
    }

    @Test
    fun removingTheOnlyItemEmptiesTheBagAndContinueShoppingGoesHome() {
        bagWithATee()
        tap("Remove")
        assertTrue(shown().toString(), shown().contains("Your bag is empty"))
        tap("Continue shopping")
        assertEquals("HomeFragment", screen())
    }

    @Test
    fun aValidPromoCodeIsAppliedAndAnInvalidOneRefused() {
        bagWithATee()
        type(R.id.promoFieldContent, "NOPE")
        tap("Apply")
        assertTrue(shown().contains("Please enter a valid code. Click here for help."))
        type(R.id.promoFieldContent, "WELCOME10")
        tap("Apply")
        assertTrue(shown().containsAll(listOf("Coupon WELCOME10 applied", "- AED 8.80", "AED 94.20")))
    }

    @Test
    fun movingToTheWishlistTakesTheItemOutOfTheBagIntoTheWishlistTab() {
        bagWithATee()
        assertEquals(1, badge(R.id.shoppingCartFragment))
        tap("Move to wishlist")
        assertTrue(shown().contains("Your bag is empty"))
        // After the move the bag badge is gone and the wishlist badge shows 1.
        assertEquals(listOf(null, 1), listOf(badge(R.id.shoppingCartFragment), badge(R.id.myWishListFragment)))
        tap("Wishlist")
        assertTrue(shown().containsAll(listOf("1 item", "Kinetik Core Tee")))
        // the wishlist keeps the tee's colour: its size sheet lists each size once, and a size picked there is that colour's
        assertEquals(listOf("P10011-blue"), synchronized(backend.shop) { backend.shop.customers.values.flatMap { c -> c.lists.values.flatMap { it.items.keys } } })
        tap(R.id.selectSizeBox)
        // M must appear once in the size sheet.
        assertEquals(shown().toString(), 1, shown().count { it == "M" })
        tap("M")
        tap(R.id.txtAddToBag)
        // The bag must get the M size of the blue variant.
        assertEquals(listOf("P10011-blue-M"), synchronized(backend.shop) { backend.shop.baskets.values.flatMap { it.items }.map { it.variant.id } })
    }

    @Test
    fun theBagTabShowsTheBagAfterAProductOpenedFromItWasAdded() {
        start()
        // Opens a product from the bag tab, adds size M, continues to Home, then returns to the
        // bag tab, which must show the bag and not the product.
        for (step in listOf("Bag", "Kinetik Core Tee", "M", "Add to bag", "Continue shopping", "Home", "Bag")) tap(step)
        assertEquals("ShoppingCartFragment", screen())
        assertTrue(shown().containsAll(listOf("Kinetik Core Tee", "Color: Blue | Size: M")))
    }

    @Test
    fun aHeartedProductIsListedInTheWishlistTabAndRemovedThere() {
        start()
        tap("Shop running")
        tap("Stridex Tempo Racer")
        tap(R.id.wishlistIcon)
        tap("Wishlist")
        assertTrue(shown().containsAll(listOf("1 item", "Stridex Tempo Racer")))
        // The heart on the wishlist screen has the id wishListIcon, unlike the product page's
        // wishlistIcon.
        tap(R.id.wishListIcon)
        assertTrue(shown().contains("Your wishlist is empty"))
    }
}

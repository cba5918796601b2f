package com.garrilix.shop

import com.garrilix.garrilix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wishlist's jobs and the bag's remaining ones, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class WishlistJobsTest : ShopRun() {

    private fun show(step: String) = println("==== $step -> ${host.screenName()}\n  " + shown().joinToString(" | "))

    @Test
    fun aSizePickedInTheWishlistPutsTheItemInTheBag() {
        start()
        tap("Shop running")
        tap("Stridex Tempo Racer")
        tap(R.id.wishlistIcon)
        tap("Wishlist")
        tap(R.id.selectSizeBox)
        tap("EU 40")
        tap(R.id.txtAddToBag)
        assertTrue(shown().containsAll(listOf("Added", "Size: 40", "Checkout securely")))
        val line = synchronized(backend.shop) { backend.shop.baskets.values.single().items.single().variant }
        assertEquals("Stridex Tempo Racer 40", "${line.master.name} ${line.size}")
    }
}

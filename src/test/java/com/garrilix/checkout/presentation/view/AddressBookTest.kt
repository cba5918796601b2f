/*
 * Checks the checkout address book end to end: a signed-in customer gets two addresses through the
 * view model, the fragment is hosted as if opened from checkout, and its rows are clicked by view
 * id name. Each step is wrapped in awaitTrue, which runs the main looper while polling, so
 * background calls and list refreshes finish before the next check. The steps depend on their
 * order: Office becomes the default before Home is removed, so the one address left is the default
 * one, and that address is the one handed to checkout.
 */
package com.garrilix.checkout.presentation.view

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The checkout address book (ShippingAddressRevampFragment) against the backend replacement: it lists the
 * customer's addresses, makes one the default, removes one, and hands the chosen one back to checkout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressBookTest {
    /**
     * JUnit makes a new instance for each test, so every test starts its own backend and Koin
     * here.
     */
    private val app = CheckoutAddressApp()

    @After
    fun stop() = app.stop()

    /**
     * Waits until a view holder is bound at position i, then finds the child by its id resource
     * name. The result of awaitTrue is not checked, so a row that never binds fails on the !!
     * below.
     */
    private fun RecyclerView.row(i: Int, id: String): View { app.awaitTrue { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById(resources.getIdentifier(id, "id", context.packageName)) }

    @Test
    fun theBookListsSetsTheDefaultRemovesAndHandsTheChoiceToCheckout() {
        val customerId = app.signIn()
        // The assertions below rely on the backend giving these addresses the ids addr-1 (Home)
        // and addr-2 (Office), in the order they are added.
        app.addAddress(customerId, "Home", true)
        app.addAddress(customerId, "Office", false)
        // This is the backend's own address map, so changes made through the screen show up here
        // without another fetch.
        val saved = app.backend.shop.customers[customerId]!!.addresses

        // The fragment reads where it was opened from as the ordinal of a Route, not the enum
        // itself.
        val book = app.host(ShippingAddressRevampFragment().apply { arguments = bundleOf("is_from" to Route.CHECKOUT.ordinal) })
        val list = book.requireView().findViewById<RecyclerView>(com.garrilix.checkout.R.id.rvShippingAddress)
        assertTrue(app.awaitTrue { list.adapter?.itemCount == 2 })
        assertEquals("Office", (list.row(1, "txtPlace") as TextView).text)

        list.row(1, "txtSetAsDefault").performClick()
        // Making Office the default must also clear the flag on Home.
        assertTrue(app.awaitTrue { saved["addr-2"]!!["preferred"] == true && saved["addr-1"]!!["preferred"] == false })
        assertTrue(app.awaitTrue { list.row(1, "txtDefaultLabel").visibility == View.VISIBLE }) // the book is fetched again

        list.row(0, "txtRemove").performClick()
        // Row 0 is Home (addr-1), so only addr-2 stays, both in the backend and in the list.
        assertTrue(app.awaitTrue { saved.keys == setOf("addr-2") && list.adapter?.itemCount == 1 })

        list.row(0, "itemLayout").performClick()
        book.requireView().findViewById<View>(com.garrilix.checkout.R.id.btnApply).performClick()
        assertEquals(listOf("navigateShippingAddressToDestination"), app.routes)
        assertEquals("addr-2", app.prefs.getSelectedShippingAddressId())
    }
}

package com.garrilix.checkout.presentation.view

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Adding an address from checkout (AddEditShippingAddressFragment) against the backend replacement: an empty
 * flat number is refused on the form, a complete form is saved to the customer's address book and handed back
 * to checkout as the chosen address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddAddressTest {
    private val app = CheckoutAddressApp()

    @After
    fun stop() = app.stop()

    private fun View.field(id: Int) = findViewById<CustomInputLayout>(id)

    @Test
    fun anIncompleteFormIsRefusedAndACompleteOneIsSavedForCheckout() {
        val customerId = app.signIn()
        val form = app.host(AddEditShippingAddressFragment().apply { arguments = bundleOf(
            "is_from" to Route.CHECKOUT.ordinal, "location" to Location(LatLng(25.2, 55.27), "Jumeirah", "Dubai")) })
        val customer = app.backend.shop.customers[customerId]!!
        with(form.requireView()) {
            field(R.id.custom_view_landmark).setText("Near the park")
            field(R.id.customViewFirstName).setText("Ann")
            field(R.id.customViewLastName).setText("Lee")
            field(R.id.customViewPhoneField).setText("501234567")
            findViewById<View>(R.id.btnApply).performClick()
            assertTrue(app.awaitTrue { field(R.id.customViewFlatVila).getError().isNotEmpty() })
            assertTrue(customer.addresses.isEmpty())

            field(R.id.customViewFlatVila).setText("Villa 7")
            Thread.sleep(1_100) // the save button takes one tap a second
            findViewById<View>(R.id.btnApply).performClick()
        }
        assertTrue(app.awaitTrue { "navigateAddEditShippingAddressToDestination" in app.routes })
        val saved = customer.addresses.values.single()
        assertEquals(listOf("Villa 7", "+971501234567", "Dubai"), listOf(saved["address1"], saved["phone"], saved["city"]))
        assertEquals(saved["address_id"], app.prefs.getSelectedShippingAddressId())
    }
}

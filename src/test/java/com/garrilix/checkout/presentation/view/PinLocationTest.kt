package com.garrilix.checkout.presentation.view

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pinning an address's location from the address form (PinYourLocationFragment). This host has no Google Play
 * services, so the map never becomes ready: the screen shows its search bar, Confirm stays off until a point
 * inside the delivery coverage is known, and back returns to the form with the address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinLocationTest {
    private val app = CheckoutAddressApp()

    @After
    fun stop() = app.stop()

    @Test
    fun withoutACoveredPointConfirmStaysOffAndBackReturnsToTheForm() {
        app.signIn()
        val address = ShippingAddress().apply { addressId = "addr-1"; firstName = "Ann" }
        val pin = app.host(PinYourLocationFragment().apply { arguments = bundleOf("is_from" to Route.CHECKOUT.ordinal,
            "isEditMapLocation" to true, "shippingAddressObj" to address, "location" to Location(LatLng(25.2, 55.27), "Jumeirah", "Dubai")) })
        val screen = pin.requireView()
        assertEquals("Pin your location", screen.findViewById<TextView>(R.id.title).text)
        assertEquals("Search your area", screen.findViewById<EditText>(R.id.places_autocomplete_search_input).hint)
        assertFalse(screen.findViewById<View>(R.id.buttonConfirmLocation).isEnabled)

        screen.findViewById<View>(R.id.backBtn).performClick()
        assertEquals(listOf("navigatePinYourLocationToAddEditShippingAddressFragment"), app.routes)
    }
}

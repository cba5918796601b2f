/*
 * Tests the address rules through CheckoutViewModel with no screen involved. The first test calls
 * validateAddressForm with one field spoilt at a time. Each call posts a fresh event to that
 * field's LiveData, and peekContent reads it without consuming it. The second test seeds 51
 * addresses, pages through them, then deletes an id that does not exist.
 */
package com.garrilix.checkout.presentation.view

import android.app.Application
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel.Companion.VALID
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the address screens rest on, through the app's CheckoutViewModel against the backend replacement: what
 * the address form accepts, and the address book's paging and error path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressRulesTest {
    private val app = CheckoutAddressApp()
    private val vm = app.checkout
    private val codes = app.app.resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
    /**
     * The prefs hold a bare JSON array of countries, saved in CheckoutAddressApp's init. Wrapping
     * it as {"countriesList": [...]} lets Gson build a CountryList from it.
     */
    private val countries = Gson().fromJson("{\"countriesList\":${app.prefs.sortedCountryCodes}}", CountryCodeDialogFragment.CountryList::class.java)
    private val pinned = Location(LatLng(25.2, 55.27), "Jumeirah", "Dubai")

    @After
    fun stop() = app.stop()

    /** The form as AddEditShippingAddressFragment submits it (signed in, from checkout). */
    private fun submit(location: Location? = pinned, flat: String = "Villa 7", other: Boolean = false, label: String = "",
                       email: String = "ann@example.com", phone: String = "501234567") =
        vm.validateAddressForm(true, location, flat, "Near the park", other, label, "Ann", "Lee", email, "+971", phone,
            true, app.app, codes, countries, "", true)

    @Test
    fun theFormNeedsAPinnedPointAFlatNumberAValidEmailAndPhoneAndANameForOther() {
        // The default arguments form a valid address, so every later call differs from it in one
        // field only.
        assertTrue(submit())
        assertEquals(VALID, vm.invalidPhoneLiveData.value!!.peekContent())
        // Each failing case checks only the LiveData of the field it spoilt, because other fields
        // may keep the result of an earlier call.
        assertFalse(submit(location = null))
        assertNotEquals(VALID, vm.invalidAddressLiveData.value!!.peekContent())
        assertFalse(submit(flat = ""))
        assertNotEquals(VALID, vm.invalidFlatNumberLiveData.value!!.peekContent())
        assertFalse(submit(email = "ann@"))
        assertNotEquals(VALID, vm.invalidEmailLiveData.value!!.peekContent())
        assertFalse(submit(phone = "1234"))
        assertNotEquals(VALID, vm.invalidPhoneLiveData.value!!.peekContent())
        // Choosing "other" with an empty label fails on the address name alone. Giving a label
        // ("Gym") makes the form valid again and turns on the continue button.
        assertFalse(submit(other = true))
        assertNotEquals(VALID, vm.emptyAddressNameLiveData.value!!.peekContent())
        assertTrue(submit(other = true, label = "Gym"))
        assertEquals(true, vm.enableContinueBtnLiveData.value!!.peekContent())
    }

    @Test
    fun theBookIsFetchedFiftyAtATimeAndRemovingAGoneAddressIsAnError() {
        val customerId = app.signIn()
        // 51 addresses is one more than a page, so the second page holds exactly 1.
        repeat(51) { app.addAddress(customerId, "Place $it", false) }
        with(app) {
            vm.fetchShippingAddresses(prefs.getShopAPIToken(), customerId, prefs.getLocaleString())
            assertEquals(50, vm.getAddressResponseLiveData.await()!!.peekContent().addresses!!.size)
            // The first page's event is kept so that the next await waits for a different object
            // (compared by identity), not the one already there.
            val first = vm.getAddressResponseLiveData.value
            vm.fetchShippingAddresses(prefs.getShopAPIToken(), customerId, prefs.getLocaleString())
            assertEquals(1, vm.getAddressResponseLiveData.await(first)!!.peekContent().addresses!!.size)
            // After two fetches of 50, start stands at 100.
            assertEquals(100, vm.start)

            // Only addr-1 to addr-51 exist, so this delete must fail: apiError is set and all 51
            // addresses stay.
            vm.deleteAddress(prefs.getShopAPIToken(), customerId, "addr-99")
            assertTrue(awaitTrue { vm.apiError.value != null })
            assertEquals(51, backend.shop.customers[customerId]!!.addresses.size)
        }
    }
}

/*
 * Exercises SPDataManager over a preferences file that Robolectric gives each test fresh: locale
 * building, session values and their clearing at logout, first-launch flags, and that neighbouring
 * settings are kept under separate keys. Each test writes through the save or set methods and
 * reads back through the getters or properties.
 */
package com.garrilix.libsbaselibrary

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SPDataManagerTest {

    private val spDataManager = SPDataManager(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    @Test
    fun localeIsBuiltFromTheSavedLanguageAndCountry() {
        spDataManager.saveLanguage("ar")
        spDataManager.saveCountry("kw")
        // An empty language is ignored, so ar stays saved.
        spDataManager.saveLanguage("")

        // The country keeps its lower case: the shop locale joins with a hyphen, the Phoenix one
        // with an underscore.
        assertEquals("ar-kw", spDataManager.sfccLocale)
        assertEquals("ar_kw", spDataManager.phoenixLocale)
        assertEquals("ar", spDataManager.languageCode)
    }

    @Test
    fun sessionValuesSurviveASaveAndALogOut() {
        spDataManager.saveShopAPIToken("Bearer abc")
        spDataManager.saveBasketId("b-1")
        spDataManager.saveShipmentId("me")
        // Login is set as a property and read back through both the method and the property.
        spDataManager.isUserLoggedIn = true
        assertEquals("Bearer abc", spDataManager.shopAPIToken)
        assertEquals("b-1", spDataManager.basketId)
        assertEquals("me", spDataManager.getShipmentId())
        assertTrue(spDataManager.isUserLoggedIn())

        // Logging out clears the login flag and leaves basket id and token as empty strings, not
        // null; the shipment id is not checked afterwards.
        AppUtils.logOutUser(spDataManager)

        assertFalse(spDataManager.isUserLoggedIn)
        assertEquals("", spDataManager.basketId)
        assertEquals("", spDataManager.getShopAPIToken())
    }

    @Test
    fun firstLaunchFlagsTurnOffOnceSet() {
        // Both flags are true on fresh preferences and each turns off through its own setter.
        assertTrue(spDataManager.isFirstLaunch())
        assertTrue(spDataManager.isFirstLaunchAfterInstall())

        spDataManager.setFirstLaunchFalse()
        spDataManager.setFirstLaunchAfterInstall()

        assertFalse(spDataManager.isFirstLaunch())
        assertFalse(spDataManager.isFirstLaunchAfterInstall())
    }

    @Test
    fun theStoreListAndTheOldLocationAreKeptApart() {
        // Saving one of these must not overwrite the other.
        spDataManager.saveOldLocation("""{"area":"Marina","city":"Dubai"}""")
        spDataManager.saveSites("""[{"id":"ae"}]""")

        assertEquals("""{"area":"Marina","city":"Dubai"}""", spDataManager.fetchOldLocation())
        assertEquals("""[{"id":"ae"}]""", spDataManager.getSites())
    }

    @Test
    fun popularSearchesReadBeforeAnyWereSavedAreNone() {
        // Without a saved value the getter gives null.
        assertNull(spDataManager.getPopularSearches())
    }

    @Test
    fun theBarcodeStoreListVersionAndThePdpAssetVersionAreKeptApart() {
        // Different numbers show the two versions live under separate keys.
        spDataManager.setPDPOLDAssetVersion(3)
        spDataManager.setContentStoreListBarcode(5)

        assertEquals(3, spDataManager.getPDPOLDAssetVersion())
        assertEquals(5, spDataManager.getContentStoreListBarcode())
    }
}

/*
 * Checks AppUtils helpers and extension functions on values chosen to show their rules: price and
 * currency layout per language, Arabic-Indic digits, location status, city names, size order, span
 * fonts, shoe-size facet text and JWT payload decoding. The preferences file named test is fresh
 * for each test under Robolectric, and the language saved just before a call decides its output.
 * One test also checks that a ShippingAddress stays findable in a hash set after its selection
 * flag changes.
 */
package com.garrilix.libsbaselibrary

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import org.robolectric.RuntimeEnvironment
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    private val spDataManager = SPDataManager(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    @Test
    fun pricesGetTwoDecimalsAndTheCurrencyOnTheLanguagesSide() {
        spDataManager.saveCountry("AE")
        spDataManager.saveLanguage("en")
        // In English 1234.5 gets two decimals and a thousands comma, 1,234.50, led by the currency
        // code and a space.
        assertEquals("AED 1,234.50", 1234.5.toCurrency().withCurrency(spDataManager))
        // A negative amount keeps its minus in front of the currency, set off by a space.
        assertEquals("- AED 50.00", "-50.00".withCurrency(spDataManager))

        spDataManager.saveLanguage("ar")
        // In Arabic the same amount keeps Latin digits and the currency name moves after it.
        assertEquals("1,234.50 درهم", 1234.5.toCurrency().withCurrency(spDataManager))
        // The wallet currency stays the Latin code even in Arabic.
        assertEquals("KWD", AppUtils.getCurrency("KW", "ar", isWalletCurrency = true))
        // With an empty first argument the second comes back as given, even though it is no
        // number.
        assertEquals("abc", AppUtils.formatPrice("", "abc"))
    }

    @Test
    fun arabicDigitsAndTimersAreWrittenInLatinDigits() {
        // Arabic-Indic digits and the Arabic decimal separator become 12.5.
        assertEquals("12.5", AppUtils.replaceNonstandardDigits("١٢٫٥"))
        // Each field is padded to two digits: 1, 2 and 5 give 01:02:05.
        assertEquals("01:02:05", String.format(Constants.TIME_FORMATTER, 1, 2, 5))
    }

    @Test
    fun locationStatusDependsOnLoginLocationAndRoute() {
        // Going by the expected states the first flag is login and the second a saved location: a
        // guest with one, a logged-in user without one on the account route, and a logged-in user
        // with one on PLP.
        assertEquals(UserLocationStatus.GuestWithSavedLocation, AppUtils.getUserLocationStatus(false, true, Route.ACCOUNT))
        assertEquals(UserLocationStatus.MyAccountNoSavedLocation, AppUtils.getUserLocationStatus(true, false, Route.ACCOUNT))
        assertEquals(UserLocationStatus.LoggedInWithSavedLocation, AppUtils.getUserLocationStatus(true, true, Route.PLP))
    }

    @Test
    fun cityNamesFollowTheLanguage() {
        spDataManager.saveLanguage("ar")
        // The stored city holds both names split by a vertical bar; Arabic takes the part after
        // it, English the part before.
        assertEquals("دبي", AppUtils.getAreaCityName(spDataManager, "Dubai | دبي"))
        spDataManager.saveLanguage("en")
        assertEquals("Dubai", AppUtils.getAreaCityName(spDataManager, "Dubai | دبي"))
    }

    @Test
    fun sizesAreSortedInTheGivenOrderWithTheRestAfter() {
        val sizes = arrayListOf("L", "S", "XL", "M", "S")
        // The list is sorted in place: both S entries first, then M and L, and XL, absent from the
        // order, goes last.
        AppUtils.sortAccording(sizes, ArrayList("S,M,L".split(",")))
        assertEquals(listOf("S", "S", "M", "L", "XL"), sizes)
    }

    @Test
    fun changeFontSetsTheLoadedFontOnTheRange() {
        val context = RuntimeEnvironment.getApplication()
        val face = ResourcesCompat.getFont(context, R.font.italian_plate_no2_expanded_bold)
        // The font goes on characters 4 to 6, the digits 12.
        val text = SpannableString("Red 12").changeFont(context, 4, 6, R.font.italian_plate_no2_expanded_bold, 10)
        val paint = TextPaint()
        text.getSpans(4, 6, TypefaceSpan::class.java).forEach { it.updateDrawState(paint) }
        assertNotNull(face)
        // Applying the spans to a paint has to give the very Typeface object ResourcesCompat
        // returns for that font, not an equal copy.
        assertSame(face, paint.typeface)
    }

    @Test
    fun anAddressIsStillFoundInASetAfterItIsSelected() {
        val address = ShippingAddress().apply { addressId = "addr-1" }
        val book = hashSetOf(address)
        // The address is put in the set before it is selected, so the selection flag must not
        // change the hash it was filed under.
        address.isSelected = true
        assertTrue(address in book)
    }

    @Test
    fun aSelectedUkOrUsShoeSizeIsShownWhenTheResultsHaveNoEuSizes() {
        val context = RuntimeEnvironment.getApplication()
        // The facet view gets the attribute display order and a new AlgoliaViewModel.
        val facets = SSSDynamicFacetListView(arrayOf("Category", "Shoe Size", "Price"), AlgoliaViewModel(context))
        val uk = Attribute("c_shoesUKSize")
        val us = Attribute("c_shoesUSSize")
        // The results offer UK sizes 8 and 9 and US size 10, but no EU sizes.
        facets.setOrderedFacets(arrayListOf(
            AttributedFacets(Attribute("c_brand"), listOf(Facet("Nike", 3))),
            AttributedFacets(uk, listOf(Facet("8", 2), Facet("9", 1))),
            AttributedFacets(us, listOf(Facet("10", 1)))
        ))
        facets.setSelections(mapOf(uk to setOf("8"), us to setOf("10")))
        // The selected UK and US sizes are joined with a comma and a space, UK first.
        assertEquals("8, 10", AppUtils.getSelectedShoesFacetsCommaSeparated(facets))
    }

    @Test
    fun aSelectedUkOrUsShoeSizeTheResultsNoLongerOfferIsNotShown() {
        val context = RuntimeEnvironment.getApplication()
        val facets = SSSDynamicFacetListView(arrayOf("Category", "Shoe Size", "Price"), AlgoliaViewModel(context))
        val uk = Attribute("c_shoesUKSize")
        val us = Attribute("c_shoesUSSize")
        facets.setOrderedFacets(arrayListOf(AttributedFacets(uk, listOf(Facet("8", 2))), AttributedFacets(us, listOf(Facet("10", 1)))))
        // UK 7 and US 11 are selected but no longer among the offered facets, so they are left out
        // of the text.
        facets.setSelections(mapOf(uk to setOf("8", "7"), us to setOf("10", "11")))
        assertEquals("8, 10", AppUtils.getSelectedShoesFacetsCommaSeparated(facets))
    }

    @Test
    fun aJwtIsDecodedToItsPayloadClaims() {
        // Each segment is base64url without padding, as JWT segments are.
        val segment = { json: String -> java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray()) }
        val jwt = segment("""{"alg":"HS256","typ":"JWT"}""") + "." +
            segment("""{"exp":1700003600,"iat":1700000000,"iss":"shop","_v":"2"}""") + ".sig"
        val token = AppUtils.decoded(jwt)
        assertEquals("shop", token?.iss)
        assertEquals(1700003600, token?.exp)
    }
}

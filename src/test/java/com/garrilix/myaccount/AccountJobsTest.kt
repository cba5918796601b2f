/*
 * Runs the account tab's jobs end to end under Robolectric on a 360 by 640 dp mdpi screen, using
 * the ShopRun helpers. A typical test puts a customer into the backend's store, starts the app,
 * signs in through the UI, works the screens, and then checks both the visible text and the
 * customer record kept by the backend. Every read or write of that store happens inside
 * synchronized(backend.shop), so it never interleaves with other code that locks the same object.
 * Several tests turn the device while a dialog or list is open and require it to be gone before
 * repeating the step. Some tests change backend content flags before signing in.
 */
package com.garrilix.myaccount

import android.widget.CompoundButton
import com.garrilix.garrilix.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.shop.ShopRun
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The Me tab's jobs, from the program's start against the backend replacement: Ann signs in from the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AccountJobsTest : ShopRun() {

    /**
     * This is a getter, not a stored field, so it resolves against whichever Koin context is
     * global at the moment it is read.
     */
    private val prefs get() = GlobalContext.get().get<SPDataManager>()
    /**
     * Finds the customer by the original login. It returns null once that login has been changed
     * or the account deleted.
     */
    private fun ann() = synchronized(backend.shop) { backend.shop.findByLogin("ann@example.com") }

    /** Ann (registered with [profile]'s extra fields) signs in from the Me tab; the tab then greets her. */
    private fun signedIn(profile: String = "", asGuestFirst: () -> Unit = {}) {
        synchronized(backend.shop) {
            // The profile parameter is raw JSON text pasted after last_name, so callers must start
            // it with a comma, for example ,"c_gameId":"streak-7".
            backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
                "first_name":"Ann","last_name":"Lee"$profile},"password":"Secret123"}""").asJsonObject, null)
        }
        start()
        tap("Me")
        // Runs after the account tab opens and before sign-in, so a caller can check the guest
        // view there.
        asGuestFirst()
        tap("Sign in")
        type(R.id.emailField, "ann@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
    }

    @Test
    fun theMeTabOffersAGuestSignInAndShowsACustomerHerAccountWithWishlistAndRecentlyViewed() {
        // The lambda checks the guest labels while still signed out. The assertion that follows
        // checks the signed-in view.
        signedIn { assertTrue(shown().containsAll(listOf("Welcome", "Sign in", "Register", "Track your order", "Settings"))) }
        assertTrue(shown().containsAll(listOf("Hello, Ann", "ann@example.com", "Orders", "Payment methods", "Profile", "Wishlist",
            "Recently viewed", "Your wishlist is empty")))
    }

    @Test
    fun signedInTheAccountShowsTheFunZoneAndStreakTiles() {
        signedIn()
        assertTrue(shown().toString(), shown().containsAll(listOf("Fun zone", "My streak")))
    }

    @Test
    fun aProductSeenShowsOnTheRecentlyViewedTabOnce() {
        start()
        tap("Search")
        tap(R.id.llSearchCategoryRevamp)
        type(R.id.searchField, "racer")
        submit(R.id.searchField)
        tap("Stridex Tempo Racer")
        tap("Me")
        // The tab is found as a TabLayout.TabView by its label and clicked directly, then the host
        // settles before the text is read.
        view { it is com.google.android.material.tabs.TabLayout.TabView && it.tab?.text == "Recently viewed" }!!.performClick()
        host.settle()
        // The product must appear exactly once, even though it was opened only once.
        assertEquals(shown().toString(), 1, shown().count { it == "Stridex Tempo Racer" })
        tap("Stridex Tempo Racer")
        // screen() is compared with the class name of the fragment on show.
        assertEquals("ProductDetailsRevampFragment", screen())
    }

    @Test
    fun aPlayerInTheStreakWithNoVisitYetStartsItAtDayOne() {
        // The profile names a game but holds no c_lastGameVisitDay, so signing in must set that
        // day to 1.
        signedIn(""","c_gameId":"streak-7"""")
        host.settle()
        // The value is read as Number so any stored numeric type compares as Int. A missing value
        // stays null and fails the check.
        synchronized(backend.shop) { assertEquals(1, (ann()!!.profile["c_lastGameVisitDay"] as Number?)?.toInt()) }
    }

    @Test
    fun theAccountTilesShowOnceTheCustomersRecordFailsToLoad() {
        signedIn()
        tap("Profile")
        backend.stop()  // the network goes down
        back()
        // Going back while the server is stopped must still show the account tiles.
        assertTrue(shown().toString(), "Fun zone" in shown())
    }

    @Test
    fun theProfileSavesNameAndTitleThenAChangedPassword() {
        signedIn(""","phone_mobile":"+971501234567","c_phoneWhatsApp":"+971501234567"""")
        tap("Profile")
        // the fields one under the other, in the order the form asks for them, each seen where it stands
        val fields = listOf(R.id.nameTitleDropDown, R.id.firstNameField, R.id.lastNameField, R.id.tilEmailField, R.id.phoneField,
            R.id.passwordField, R.id.saveBtn).map { id -> view { it.id == id }!! }
        // zipWithNext pairs each field with the one below it, for example title with first name
        // and first name with last name. Each lower top edge must sit at or below the upper bottom
        // edge, so the fields keep their order and never overlap.
        fields.zipWithNext { above, below -> assertTrue(host.frame(below).top >= host.frame(above).bottom) }
        for (field in fields) {
            field.requestRectangleOnScreen(android.graphics.Rect(0, 0, field.width, field.height), true)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // After each field is scrolled into view, the topmost view at its spot, walked up
            // through its parents, must reach the field itself. That means nothing else covers it.
            assertTrue(generateSequence(host.topmostAt(field)) { it.parent as? android.view.View }.any { it === field })
        }
        tap(R.id.saveBtn)  // no title chosen yet
        assertTrue(shown().toString(), "Please select a title" in shown())
        type(R.id.firstNameField, "Anna")
        tap(R.id.nameTitleDropDown)
        tap("Miss")
        tap(R.id.saveBtn)
        // The title is stored under salutation, next to first_name.
        synchronized(backend.shop) { assertEquals(listOf("Anna", "Miss"), listOf(ann()!!.profile["first_name"], ann()!!.profile["salutation"])) }
        assertTrue(shown().toString(), "Hello, Anna" in shown())

        tap("Profile")
        assertTrue(shown().toString(), "Miss" in shown())  // the title (the customer's gender, "salutation")
        type(R.id.passwordField, "Secret000")
        type(R.id.newPasswordField, "Secret456")
        type(R.id.confirmPasswordField, "Secret456")
        tap(R.id.saveBtn)
        // A wrong current password blocks both the password change and the save, and the reason
        // appears as a toast.
        assertEquals("The current password is not correct.", ShadowToast.getTextOfLatestToast())
        type(R.id.passwordField, "Secret123")
        tap(R.id.saveBtn)
        // The same form succeeds once the current password is correct.
        synchronized(backend.shop) { assertEquals("Secret456", ann()!!.password) }
    }

    @Test
    fun aChangedEmailIsSavedWithTheCurrentPassword() {
        signedIn(""","salutation":"Miss","phone_mobile":"+971501234567","c_phoneWhatsApp":"+971501234567"""")
        tap("Profile")
        type(R.id.emailField, "anna@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.saveBtn)
        // The record is looked up by the new login, because ann() searches by the old one and
        // would find nothing.
        synchronized(backend.shop) { assertEquals("anna@example.com", backend.shop.findByLogin("anna@example.com")?.login) }
        assertTrue(shown().toString(), "anna@example.com" in shown())
    }

    @Test
    fun anEmailWithoutAnAtIsRefusedAndTheLoginStays() {
        signedIn(""","salutation":"Miss","phone_mobile":"+971501234567","c_phoneWhatsApp":"+971501234567"""")
        tap("Profile")
        type(R.id.emailField, "ramzi.example.net")
        type(R.id.passwordField, "Secret123")
        tap(R.id.saveBtn)
        assertTrue(shown().toString(), "Please enter a valid email address" in shown())
        // A refused email leaves the stored login unchanged.
        synchronized(backend.shop) { assertEquals("ann@example.com", ann()?.login) }
    }

    @Test
    fun aCardAddedFromPaymentMethodsIsSavedToTheAccount() {
        signedIn()
        tap("Payment methods")
        assertTrue("You have no saved payment methods." in shown())
        tap("Add payment method")
        tap(R.id.cardMethod)
        // the card form under the title and the payment options, not over them
        assertTrue(host.frame(view { it.id == R.id.cardField }!!).top >= host.frame(view { it is android.widget.TextView && it.text.toString() == "E-wallet" }!!).bottom)
        // the form's labels and button, the name under the number
        assertTrue(shown().toString(), shown().containsAll(listOf("Expiry", "CVV", "Make this my default payment method", "Add card")))
        assertTrue(host.frame(view { it.id == R.id.nameField }!!).top >= host.frame(view { it.id == R.id.cardField }!!).bottom)
        type(R.id.cardField, "4111111111111111")
        type(R.id.nameField, "Ann Lee")
        type(R.id.monthTitleText, "12")
        type(R.id.yearTitleText, "2031")
        type(R.id.CVVText, "123")
        tap(R.id.addcardBtn)
        // The nested payment_card map keeps only the number's last four digits, so
        // 4111111111111111 is stored as "1111". Calling single() also requires exactly one saved
        // instrument.
        synchronized(backend.shop) { assertEquals("1111", (ann()!!.cards.values.single()["payment_card"] as Map<*, *>)["number_last_digits"]) }
        assertEquals("PaymentMethodsFragment", screen())
    }

    @Test
    fun aCardFormOpenWhenTheDeviceTurnsClosesAndACardIsStillAdded() {
        signedIn()
        tap("Payment methods")
        tap("Add payment method")
        tap(R.id.cardMethod)
        host.turn()  // the card form, whose listener was the screen before the turn
        // After the turn the form is gone, so the next tap opens it again under the recreated
        // screen.
        assertNull(view { it.id == R.id.cardField })
        tap(R.id.cardMethod)
        type(R.id.cardField, "4111111111111111")
        type(R.id.nameField, "Ann Lee")
        type(R.id.monthTitleText, "12")
        type(R.id.yearTitleText, "2031")
        type(R.id.CVVText, "123")
        tap(R.id.addcardBtn)
        synchronized(backend.shop) { assertEquals("1111", (ann()!!.cards.values.single()["payment_card"] as Map<*, *>)["number_last_digits"]) }
        assertEquals("PaymentMethodsFragment", screen())
    }

    /** Ann's saved Visa ending 1111. */
    private fun aSavedVisa() = synchronized(backend.shop) {
        // Seeds a card under the id cpi1 directly in the store, so this must run after sign-in
        // because ann()!! needs the customer registered. The expiration year is stored as two
        // digits, 31, and the edit test expects "31" on screen.
        ann()!!.cards["cpi1"] = linkedMapOf("_type" to "customer_payment_instrument", "payment_instrument_id" to "cpi1",
            "payment_method_id" to "CREDIT_CARD", "creation_date" to "2026-12-01", "last_modified" to "2026-12-01",
            "payment_card" to linkedMapOf("_type" to "payment_card", "card_type" to "Visa", "holder" to "Ann Lee",
                "expiration_month" to 12, "expiration_year" to 31, "masked_number" to "************1111",
                "number_last_digits" to "1111", "credit_card_expired" to false, "credit_card_token" to "tok1"))
    }

    @Test
    fun aSavedCardIsEditedThenDeleted() {
        signedIn()
        aSavedVisa()
        tap("Payment methods")
        tap("Edit")
        assertTrue(shown().toString(), shown().containsAll(listOf("Edit payment method", "**** **** **** 1111", "Ann Lee", "12", "31")))
        type(R.id.cardField, "")  // a backspace empties the masked number
        type(R.id.cardField, "5555555555554444")
        type(R.id.CVVText, "123")
        tap(R.id.addcardBtn)
        // single() shows the edit replaced the card instead of adding a second one.
        val saved = synchronized(backend.shop) { ann()!!.cards.values.single() }
        assertEquals("4444", (saved["payment_card"] as Map<*, *>)["number_last_digits"])
        assertEquals("PaymentMethodsFragment", screen())
        tap("Edit")
        tap("Delete card")
        // Deleting from the edit form removes the only card, and the list then shows its empty
        // text.
        synchronized(backend.shop) { assertTrue(ann()!!.cards.isEmpty()) }
        assertTrue("You have no saved payment methods." in shown())
    }

    @Test
    fun aCardNumberTypedInTheEditFormShowsItsCardType() {
        signedIn()
        aSavedVisa()
        tap("Payment methods")
        tap("Edit")
        type(R.id.cardField, "")  // a backspace empties the masked number
        type(R.id.cardField, "5555555555554444")
        val logo = view { it.id == R.id.cardLogo } as? android.widget.ImageView
        assertTrue("no card logo shows", logo != null)
        // createdFromResId gives the resource the logo drawable was loaded from. After
        // 5555555555554444 is typed, it must be ic_mastercard.
        assertEquals(R.drawable.ic_mastercard, shadowOf(logo!!.drawable).createdFromResId)
    }

    @Test
    fun theMonthListOpenWhenTheDeviceTurnsClosesAndAMonthIsStillPicked() {
        signedIn()
        aSavedVisa()
        tap("Payment methods")
        tap("Edit")
        tap(R.id.monthTitleDropDown)
        host.turn()  // the month list, whose listener was the screen before the turn
        // The month list is gone after the turn. The test reopens it and picks 3, which must then
        // show in cardMonthTitleText.
        assertNull(view { it.id == R.id.rvMonth })
        tap(R.id.monthTitleDropDown)
        tap("3")
        assertEquals("3", (view { it.id == R.id.cardMonthTitleText } as android.widget.TextView).text.toString())
    }

    @Test
    fun anEWalletIsAddedFromPaymentMethods() {
        signedIn()
        tap("Payment methods")
        tap("Add payment method")
        tap(R.id.walletMethod)
        tap(R.id.addSSSWalletCard)
        type(R.id.cardField, "6000000000000001")
        type(R.id.pinField, "1234")
        tap(R.id.addssswallet)
        assertEquals("PaymentMethodsFragment", screen())
        synchronized(backend.shop) {
            assertEquals("6000000000000001", ann()!!.cards.values.single()["c_oglobaCardNumber"])
            // Adding the wallet must write the number in two places: on the instrument and in the
            // profile's c_oglobaID.
            assertEquals("6000000000000001", ann()!!.profile["c_oglobaID"])
        }
        back()  // the list shows the wallet the profile names, as read when the screen was first made
        tap("Payment methods")
        assertTrue(shown().toString(), "E-wallet" in shown())
    }

    @Test
    fun theSavedEWalletShowsItsBalanceAndIsReplacedFromItsEdit() {
        // The profile and the eWallet instrument are seeded with the same number. The instrument's
        // credit_card_token holds the same 1234 as c_oglobaPin.
        signedIn(""","c_oglobaID":"6000000000000001","c_oglobaPin":"1234"""")
        synchronized(backend.shop) {
            ann()!!.cards["cpi1"] = linkedMapOf("_type" to "customer_payment_instrument", "payment_instrument_id" to "cpi1",
                "payment_method_id" to "eWallet", "c_oglobaCardNumber" to "6000000000000001",
                "payment_card" to linkedMapOf("_type" to "payment_card", "credit_card_token" to "1234"))
        }
        tap("Payment methods")
        // Any shown text containing the balance string is enough.
        assertTrue(shown().toString(), shown().any { "AED 250.00" in it })
        tap("Edit")
        type(R.id.cardField, "6000000000000002")
        type(R.id.pinField, "5678")
        tap(R.id.addssswallet)
        synchronized(backend.shop) {
            assertEquals("6000000000000002", ann()!!.cards.values.single()["c_oglobaCardNumber"])
            // Saving from the wallet's edit form must replace both the instrument's number and the
            // profile's c_oglobaID. single() requires that no second instrument was added.
            assertEquals("6000000000000002", ann()!!.profile["c_oglobaID"])
        }
    }

    @Test
    fun aChangedPhoneIsSavedOnceItsOneTimeCodeIsVerified() {
        // The one-time-code flag is set in the backend content before signedIn starts the app.
        backend.content.customObjectContent("mobileOrganizationOcapi", "production_global")
            .getAsJsonObject("data").getAsJsonObject("android").addProperty("isAEOTPRequired", true)
        signedIn(""","salutation":"Miss","phone_mobile":"+971501234567","c_phoneWhatsApp":"+971501234567"""")
        tap("Profile")
        // The number is typed without a country prefix and is expected to be saved as +971
        // followed by these digits: 502345678 becomes +971502345678.
        type(R.id.phoneField, "502345678")
        type(R.id.passwordField, "Secret123")
        tap(R.id.saveBtn)
        // Reflection reads the backend's private storefront field and then its otps map. The last
        // value is taken as the code to type.
        val codes = ReflectionHelpers.getField<Map<String, String>>(ReflectionHelpers.getField(backend, "storefront"), "otps")
        type(R.id.customViewOTPField, codes.values.last())
        tap(R.id.verifyBtn)
        synchronized(backend.shop) { assertEquals("+971502345678", ann()!!.profile["phone_mobile"]) }
    }

    @Test
    fun aProfileDialogOpenWhenTheDeviceTurnsClosesAndTheProfileStillWorks() {
        backend.content.customObjectContent("mobileOrganizationOcapi", "production_global")
            .getAsJsonObject("data").getAsJsonObject("android").addProperty("isAEOTPRequired", true)
        signedIn(""","salutation":"Miss","phone_mobile":"+971501234567","c_phoneWhatsApp":"+971501234567"""")
        tap("Profile")
        type(R.id.phoneField, "502345678")
        type(R.id.passwordField, "Secret123")
        tap(R.id.saveBtn)
        host.turn()  // the one-time code dialog
        // The code dialog is gone after the turn, so the test saves again to reach it and then
        // goes on to the number change sheet.
        assertNull(view { it.id == R.id.verifyBtn })
        type(R.id.phoneField, "502345678")
        type(R.id.passwordField, "Secret123")
        tap(R.id.saveBtn)
        tap("Change number")
        host.turn()  // the number change sheet
        assertNull(view { it.id == R.id.changeMobileBtn })
        tap(R.id.nameTitleDropDown)
        host.turn()  // the title list
        // The title list closed during the turn, so its Mrs option is no longer shown. Picking Mr
        // afterwards must still fill the title text.
        assertTrue(shown().toString(), "Mrs" !in shown())
        tap(R.id.nameTitleDropDown)
        tap("Mr")
        assertEquals("Mr", (view { it.id == R.id.nameTitleText } as android.widget.TextView).text.toString())
    }

    @Test
    fun theCountryCodeListOpenWhenTheDeviceTurnsClosesAndACodeIsStillPicked() {
        signedIn(""","salutation":"Miss","phone_mobile":"+971501234567"""")
        tap("Profile")
        tap(R.id.mobileNumberCountryCodeCustomView)
        host.turn()  // the code list, whose listener was the screen before the turn
        // The code list is gone after the turn. Picking a country from the reopened list must show
        // its code, +966.
        assertNull(view { it.id == R.id.ccRecyclerView })
        tap(R.id.mobileNumberCountryCodeCustomView)
        tap("Saudi Arabia")
        assertTrue(shown().toString(), "+966" in shown())
    }

    @Test
    fun pointsShowTheirHistoryAndAreRedeemedAtTheThreshold() {
        // The point history is a JSON array held as a string, so its quotes are escaped inside the
        // profile text.
        signedIn(""","c_availableCashBackPoint":150,"c_totalEquivalentAmount":15.0,
            "c_cashbackPointHistory":"[{\"eventText\":\"Order\",\"point\":\"150\",\"type\":\"collect\",\"date\":\"2026-12-01\"}]"""")
        assertTrue("150 points" in shown())
        tap("View history")
        assertEquals("PointsHistoryFragment", screen())
        assertTrue(shown().toString(), "+150" in shown())
        // Back is sent to the current activity directly and then settled, returning from the
        // history screen to the account tab.
        host.current!!.onBackPressed()
        host.settle()
        tap("Redeem")
        // Redeeming takes the balance on the backend from 150 to 0.
        synchronized(backend.shop) { assertEquals(0, ann()!!.profile["c_availableCashBackPoint"]) }
        tap("View history")
        assertTrue(shown().toString(), shown().any { it.startsWith("0.00 = AED") })
    }

    @Test
    fun theReferralCodeIsMadeOnceAndShared() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("is_referral_enabled", true)
        signedIn()
        tap("Invite friends")
        // The referral code is read back from the profile field the app created, so the test needs
        // no fixed code.
        val code = synchronized(backend.shop) { ann()!!.profile["c_referralCode"] as String }
        assertTrue(code in shown())
        view { it.id == R.id.btnShare }!!.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The share starts a chooser. The actual share intent travels inside the chooser as
        // EXTRA_INTENT, and its EXTRA_TEXT must contain the code.
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT).orEmpty().contains(code))
    }

    @Test
    fun settingsChangeTheCategoryPreferenceAndTheCommunicationConsent() {
        signedIn()
        tap("Settings")
        tap("Category preference")
        tap("Men")
        // Choosing Men must store "men" in prefs under the home screen set key.
        assertEquals("men", prefs.geSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID))
        host.current!!.onBackPressed()
        host.settle()
        tap("Communication preference")
        tap("Yes")
        assertTrue(shown().toString(), shown().containsAll(listOf("Email", "SMS")))
        tap("SMS")
        tap("Update")
        // The consents map must hold one entry, CONFIRMED.
        assertEquals(listOf("CONFIRMED"), backend.services.consents.values.toList())
        // reopened, the screen shows what was saved: Yes, and SMS the one channel ticked
        tap("Communication preference")
        assertTrue((view { it.id == R.id.radioButtonYes } as CompoundButton).isChecked)
        // Keeps only the channel labels whose checkbox is checked, which must leave just SMS.
        assertEquals(listOf("SMS"), listOf("Email", "SMS").filter { n -> (view { it is CompoundButton && it.text == n } as CompoundButton).isChecked })
        tap("No")
        tap("Update")
        // Updating again leaves a single entry, now WITHDRAWN, so the consent is replaced rather
        // than added.
        assertEquals(listOf("WITHDRAWN"), backend.services.consents.values.toList())
    }

    @Test
    fun aGuestChangesTheCountryFromSettings() {
        start()
        tap("Me")
        tap("Settings")
        tap("UAE : AED")
        tap("KSA: SAR")
        // Picking the other country must store "SA" as the country in prefs.
        assertEquals("SA", prefs.country)
    }

    @Test
    fun aGuestChangesTheLanguageToArabicFromSettings() {
        start()
        tap("Me")
        tap("Settings")
        tap("العربية")
        tap("العربية")
        // After the Arabic label has been tapped twice, the stored language code must be "ar".
        assertEquals("ar", prefs.languageCode)
        // the restarted app speaks Arabic: the bottom bar's tabs, then the Me tab's labels
        assertTrue(shown().toString(), shown().containsAll(listOf("الرئيسية", "البحث", "المفضلة", "الحقيبة", "حسابي")))
        tap("حسابي")
        assertTrue(shown().toString(), shown().containsAll(listOf("تسجيل الدخول", "تتبع طلبك", "الإعدادات")))
    }

    /**
     * Must be called with the reason list open. It picks a reason, ticks the terms, deletes, and
     * requires the customer gone from the store.
     */
    private fun deleteForAReason() {
        tap("I have another account")
        tap("I have read and agree to the terms above")
        tap(R.id.deleteButton)
        assertNull(ann())
    }

    @Test
    fun deletingTheAccountNeedsAReasonAndTheTermsThenRemovesItAndLeavesAGuest() {
        signedIn()
        tap("Settings")
        tap("Delete your account")
        // The delete button stays disabled until a reason and the terms are chosen.
        assertTrue(!view { it.id == R.id.deleteButton }!!.isEnabled)
        tap(R.id.reasonsDropDown)
        deleteForAReason()
        assertTrue(shown().toString(), "Your account has been deleted." in shown())
        // After deletion the prefs must no longer report a signed-in user.
        assertTrue(!prefs.isUserLoggedIn())
    }

    @Test
    fun theReasonListOpenWhenTheDeviceTurnsClosesAndTheAccountIsStillDeleted() {
        signedIn()
        tap("Settings")
        tap("Delete your account")
        tap(R.id.reasonsDropDown)
        host.turn()  // the reason list, whose listener was the screen before the turn
        // After the turn the reason list, rvEmirate, is gone. Reopening it must still allow the
        // deletion to finish.
        assertNull(view { it.id == R.id.rvEmirate })
        tap(R.id.reasonsDropDown)
        deleteForAReason()
    }

    @Test
    fun aSavedAddressIsEditedFromTheAddressBook() {
        signedIn()
        synchronized(backend.shop) {
            // Seeds one preferred address under the id addr-1, so the address book has a single
            // Edit to tap.
            ann()!!.addresses["addr-1"] = linkedMapOf("address_id" to "addr-1", "c_addressName" to "Home", "address1" to "Villa 7",
                "c_additionalDetails" to "Near the park", "first_name" to "Ann", "last_name" to "Lee", "full_name" to "Ann Lee",
                "phone" to "+971501234567", "c_email" to "ann@example.com", "city" to "Dubai", "c_area" to "Jumeirah",
                "country_code" to "AE", "c_latitude" to "25.2", "c_longitude" to "55.27", "preferred" to true)
        }
        tap("Addresses")
        tap("Edit")
        type(R.id.customViewFlatVila, "Villa 9")
        tap(R.id.btnApply)
        assertEquals("ShippingAddressRevampFragment", screen())
        assertTrue(shown().toString(), shown().any { it.startsWith("Villa 9") })
        // The edit must change address1 on the same addr-1 entry rather than add a new one.
        synchronized(backend.shop) { assertEquals("Villa 9", ann()!!.addresses["addr-1"]!!["address1"]) }
    }

    @Test
    @Config(shadows = [com.garrilix.checkout.StandInMap.Device::class, com.garrilix.checkout.StandInMap.Camera::class])
    fun aNewAddressIsPinnedAndSavedFromTheAddressBook() {
        signedIn()
        tap("Addresses")
        tap("Add new address")
        tap(R.id.buttonConfirmLocation)
        // the email under its label as the names under theirs
        val email = view { it.id == R.id.emailField } as android.widget.TextView
        val firstName = host.find(view { it.id == R.id.customViewFirstName }!!) { it is android.widget.EditText } as android.widget.TextView
        // host.find searches inside the custom first-name view for its EditText. The email field
        // must match that EditText's top padding and text size.
        assertEquals(listOf(firstName.totalPaddingTop, firstName.textSize), listOf(email.totalPaddingTop, email.textSize))
        for ((id, text) in listOf(R.id.customViewFlatVila to "Villa 20", R.id.custom_view_landmark to "By the mall",
                R.id.customViewFirstName to "Ann", R.id.customViewLastName to "Lee", R.id.customViewPhoneField to "501234567")) type(id, text)
        tap(R.id.btnApply)
        assertEquals("ShippingAddressRevampFragment", screen())
        // the pinned area and city, in the address book as in the other addresses (area, city)
        assertTrue(shown().toString(), shown().any { it.startsWith("Villa 20") && "Jumeirah, Dubai" in it })
        // Only the villa, landmark, names and phone are typed. The city and area must still come
        // through from the pinned location.
        synchronized(backend.shop) { assertEquals(listOf("Villa 20", "Dubai", "Jumeirah"), ann()!!.addresses.values.single().let { listOf(it["address1"], it["city"], it["c_area"]) }) }
    }

    @Test
    fun aWalletFormOpenWhenTheDeviceTurnsClosesAndAWalletIsStillAdded() {
        signedIn()
        tap("Payment methods")
        tap("Add payment method")
        tap(R.id.walletMethod)
        host.turn()  // the wallet form, whose listener was the screen before the turn
        // After the turn the wallet form is gone, so the test reopens it before adding the wallet.
        assertNull(view { it.id == R.id.addSSSWalletCard })
        tap(R.id.walletMethod)
        tap(R.id.addSSSWalletCard)
        type(R.id.cardField, "6000000000000001")
        type(R.id.pinField, "1234")
        tap(R.id.addssswallet)
        assertEquals("PaymentMethodsFragment", screen())
        synchronized(backend.shop) { assertEquals("6000000000000001", ann()!!.cards.values.single()["c_oglobaCardNumber"]) }
    }

    @Test
    fun aCustomerWithALongEmailChangesHerPasswordAndNameTogether() {
        // with the new password, more than 57 characters to sign in again with
        val email = "annabel.whitfield-montgomery@longmail-example.com"
        synchronized(backend.shop) {
            backend.shop.register(JsonParser.parseString("""{"customer":{"login":"$email","email":"$email","first_name":"Ann","last_name":"Lee",
                "salutation":"Miss","phone_mobile":"+971501234567","c_phoneWhatsApp":"+971501234567"},"password":"Secret123"}""").asJsonObject, null)
        }
        start()
        tap("Me")
        tap("Sign in")
        type(R.id.emailField, email)
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
        tap("Profile")
        type(R.id.firstNameField, "Anna")
        type(R.id.passwordField, "Secret123")
        type(R.id.newPasswordField, "Secret456")
        type(R.id.confirmPasswordField, "Secret456")
        tap(R.id.saveBtn)
        // One save must store both changes: the new password and the new first name.
        synchronized(backend.shop) { backend.shop.findByLogin(email)!!.let { assertEquals(listOf("Secret456", "Anna"), listOf(it.password, it.profile["first_name"])) } }
    }
}

/*
 * Fills in an add-shipping-address checkout form from picker callbacks and starts validation of
 * that form. Country, emirate, area and title choices are written into the form's text views and
 * close their dialogs. Emirate and area choices also re-check the form through
 * CheckoutUtils.validateData, which gets every field's current value. A country change clears
 * stored session data: logged-in users keep their login and re-authenticate, while guests lose the
 * session and the app restarts at the splash screen. validate() sends the whole form to
 * checkoutViewModel.validateForm.
 */
package com.garrilix.checkout.presentation.view

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

@Suppress("UNREACHABLE_CODE", "DEPRECATION")
class AddShippingAddressSecureCheckoutFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener,
    dialogSelectionListener {
    /**
     * Callbacks close this dialog only if it has been set, so a selection that arrives before it
     * is created does not throw.
     */
    private lateinit var emirateDialog: EmirateSelectionDialog
    private lateinit var areaDialog: AreaSelectionDialog
    /**
     * Holds the option from the most recent emirate choice; a new emirate clears the area text but
     * does not reset selectedAreaValue.
     */
    private var selectedEmirateValue: Option? = null
    private var selectedAreaValue: OptionX? = null
    /**
     * Passed to validateData and validateForm without an isInitialized check, so it must be set
     * before an emirate or area choice or a validate() call.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    private lateinit var genderDialog: SelectGenderDialog
    /**
     * When true, the emirate, area and title analytics events are skipped.
     */
    private var isEditAddress = false

    /**
     * Shows the country's display name, looked up in the global address mappings. The language
     * code must be non-null or the !! throws.
     */
    override fun onCountrySelected(country: String) {
        requireView().findViewById<TextView>(R.id.countryText).text =
            AppUtils.getCountryName(spDataManager.getGlobalAddressMappings(), country, spDataManager.getLanguageCode()!!)
    }


    /**
     * Applies a new shipping country by resetting stored state. The path depends on whether the
     * user is logged in, and both paths use the site id that the mappings give for the country.
     */
    override fun onCountryChanged(country: String) {
        if (::countrySelectionDialog.isInitialized) countrySelectionDialog.dismiss()
        if (spDataManager.isUserLoggedIn()) {
            initChangeCountry(AppUtils.getSiteId(spDataManager.getGlobalAddressMappings(), country, spDataManager.getLanguageCode()!!))
        } else {
            initChangeCountryGuest(AppUtils.getSiteId(spDataManager.getGlobalAddressMappings(), country, spDataManager.getLanguageCode()!!))
        }
        // The text shows the raw country string, and emirate and area are cleared because they
        // belonged to the old country.
        requireView().findViewById<TextView>(R.id.countryText).text = country
        requireView().findViewById<TextView>(R.id.emirateText).text = Constants.EMPTY_STRING
        requireView().findViewById<TextView>(R.id.areaText).text = Constants.EMPTY_STRING
    }

    private lateinit var countrySelectionDialog: ChangeShippingCountryDialogFragment
    /**
     * Guest path: clears auth, basket, wish lists, user details, cart ids and the bag count,
     * keeping only the new site id, then restarts the app.
     */
    private fun initChangeCountryGuest(countryName: String) {
        spDataManager.isOldUser(false)

        // Reset login token , save user details,login state , country,basket
        spDataManager.saveLoggedInAuth(Constants.EMPTY_STRING)
        spDataManager.saveSiteID(countryName)
        spDataManager.saveBasketId(Constants.EMPTY_STRING)
        spDataManager.saveWishList(Constants.EMPTY_STRING)
        spDataManager.saveGuestWishListId(Constants.EMPTY_STRING)
        spDataManager.saveCountry(Constants.EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(Constants.EMPTY_STRING)
        spDataManager.saveShopAPIToken(Constants.EMPTY_STRING)
        spDataManager.saveUserDetails(Constants.EMPTY_STRING)
        spDataManager.setUserLoggedIn(false)
        spDataManager.saveLoggedInAuth(AppUtils.EMPTY_STRING)
        spDataManager.saveCartProductIds(AppUtils.EMPTY_STRING)
        spDataManager.setBagCount(0)
        spDataManager.setUserLogInProvider(Constants.EMPTY_STRING)
        // No network call is made on this path, so the loader is hidden before leaving the screen.
        hideLoader()

        // The splash screen lives in another module, so it is looked up by name
        try {
            val c = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            startActivity(Intent(activity, c))
            // Finishing the activity keeps back navigation from returning to a checkout built for
            // the old country.
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }

    /**
     * Logged-in path: keeps the auth token, user details and login flag, and resets basket and
     * wish-list data. It shows a loader and then re-authenticates through loginViewModel.
     */
    private fun initChangeCountry(countryName: String) {
        showLoader()

        spDataManager.isOldUser(false)
        spDataManager.saveSiteID(countryName)
        spDataManager.saveWishList(Constants.EMPTY_STRING)
        spDataManager.saveGuestWishListId(Constants.EMPTY_STRING)
        // Saves the basket locale derived from the new site id.
        spDataManager.saveCountryBasket(AppUtils.getLocalByCountry(countryName))
        spDataManager.saveBasketId(Constants.EMPTY_STRING)
        spDataManager.saveCountry(Constants.EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(Constants.EMPTY_STRING)
        spDataManager.saveCartProductIds(AppUtils.EMPTY_STRING)
        initLogin()
    }

    private fun initLogin() {
        loginViewModel.initAuthLogin()
    }

    /**
     * Stores the chosen option, shows the emirate name and clears the area, because areas depend
     * on the emirate. It then re-validates with "emirateText" as the changed field.
     */
    override fun onEmirateSelected(emirate: String, option: Option) {
        selectedEmirateValue = option

        requireView().findViewById<TextView>(R.id.emirateText).text = emirate
        requireView().findViewById<TextView>(R.id.areaText).text = Constants.EMPTY_STRING
        if (::emirateDialog.isInitialized) emirateDialog.dismiss()
        // The first value is read back from the view just after it was set, so it equals emirate.
        // The same view text is passed again among the full field list.
        CheckoutUtils.validateData(
                spDataManager.isUserLoggedIn(),
                checkoutViewModel,
                requireView().findViewById<TextView>(R.id.emirateText).text.toString(),
                "emirateText",
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                requireView().findViewById<EditText>(R.id.addressNameField).text,
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
        )
        // Blank or whitespace-only choices and edits of an existing address send no analytics
        // event.
        if (!isEditAddress && emirate.trim().isNotEmpty()) {
            trackSnowPlowEvents(
                    "checkout - seamless", "Add Shipping address",
                    "Emirates entered"
            )
        }
    }

    /**
     * Reports the area to analytics first, then applies it and re-validates with "areaText" as the
     * changed field.
     */
    override fun onAreaSelected(area: String, optionX: OptionX) {
        try {
            gaEventsListener.trackCustomEvent(
                    requireContext(),
                    "Checkout - shipping",
                    "Dropdown",
                    area,
                    Constants.ZERO_VALUE,
                    "GAEvent124",
                    getSnowPlowEventsListener()
            )
        } catch (e: Exception) {
            // Analytics failures are printed and swallowed so the selection is still applied.
            e.printStackTrace()
        }
        // Like the emirate case, this fires only when adding a new address and only for a
        // non-blank area.
        if (!isEditAddress && area.trim().isNotEmpty()) {
            trackSnowPlowEvents(
                    "checkout - seamless", "Add Shipping address",
                    "Area entered"
            )
        }
        // The option is stored only after the analytics calls, so an analytics failure cannot stop
        // the store.
        selectedAreaValue = optionX
        requireView().findViewById<TextView>(R.id.areaText).text = area
        if (::areaDialog.isInitialized) areaDialog.dismiss()
        CheckoutUtils.validateData(
                spDataManager.isUserLoggedIn(),
                checkoutViewModel,
                requireView().findViewById<TextView>(R.id.areaText).text.toString(),
                "areaText",
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                requireView().findViewById<EditText>(R.id.addressNameField).text,
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
        )
    }

    /**
     * Sets only the title text; unlike emirate and area, no validation runs.
     */
    override fun onGenderSelected(gender: String) {
        requireView().findViewById<TextView>(R.id.nameTitleText).text = gender
        if (::genderDialog.isInitialized) genderDialog.dismiss()
        if (!isEditAddress && gender.trim().isNotEmpty()) {
            trackSnowPlowEvents(
                    "checkout - seamless", "Add Shipping address",
                    "Title entered"
            )
        }
    }

    /**
     * Sends every field to validateForm. Its argument order differs from validateData: the address
     * name comes second, not last. The constant true and "" are passed as they stand.
     */
    private fun validate() {
        checkoutViewModel.validateForm(
                spDataManager.isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.addressNameField).text,
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                true,
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list,
                ""
        )
    }

}

/*
 * Handles the callbacks from the dialogs on the shipping address form: phone verification, country
 * code picker, shipping country picker and emirate picker. Each callback writes the chosen value
 * into the form's views, then either re-runs CheckoutUtils.validateData on the whole form or
 * starts a view-model request. The callbacks share storeConfig, countryCodeHashMap, otpDialog and
 * list. These must be assigned before any dialog calls back, because they are read with !! or are
 * lateinit. Changing the shipping country rewrites the stored session through spDataManager, so
 * the screen state does not last past that call.
 */
package com.garrilix.checkout.presentation.view

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.isVisible
import com.google.android.material.checkbox.MaterialCheckBox
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * Implements three listener interfaces, so every override here runs when one of the dialogs calls
 * back into this fragment.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class AddShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener,
    dialogSelectionListener {

    /**
     * Read with !! whenever an OTP is sent or resent, so it must be set before the verify dialog
     * can call back.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Passed to AppUtils.findCountryCode to find the dialling prefix at the start of a number
     * typed into the verify dialog.
     */
    private var countryCodeHashMap: HashMap<String, String>? = null

    /**
     * Dismissed in onNumberChanged, so it must be assigned before that callback or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var otpDialog: VerifyNumberDialogFragment

    /**
     * Checked with isInitialized before it is dismissed, because a country change can arrive
     * without this dialog ever having been created.
     */
    private lateinit var countrySelectionDialog: ChangeShippingCountryDialogFragment
    private lateinit var emirateDialog: EmirateSelectionDialog
    /**
     * Holds the Option from the most recent emirate pick. Only onEmirateSelected assigns it.
     */
    private var selectedEmirateValue: Option? = null

    /**
     * Passed as the last argument to each validateData call, so it must be assigned before any
     * picker callback fires.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * A visible loader means a request is still running, so returning here stops repeated taps
     * from sending duplicate resend requests.
     */
    override fun onResendOTPClicked(phone: String) {
        if (requireView().findViewById<RelativeLayout>(R.id.loaderLayout).isVisible) return
        showLoader()
        // The resend call passes only the client id and not the phone argument.
        checkoutViewModel.resendOTP(
            storeConfig!!.cCustomOCAPIClientId
        )
    }

    override fun onNumberChanged(newNumber: String) {
        // An empty number, or one with no known prefix, leaves the form and the dialog untouched.
        if (TextUtils.isEmpty(newNumber)) return
        val countryCode = AppUtils.findCountryCode(newNumber, countryCodeHashMap)
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(newNumber)) return
        // Splitting on the prefix removes it. For example, "+971501234567" with code "+971" splits
        // into ["", "501234567"], and index 1 gives "501234567".
        val parsedPhoneNumber = newNumber.split(countryCode)[1]
        requireView().findViewById<EditText>(R.id.phoneField)
            .setText(parsedPhoneNumber)
        requireView().findViewById<TextView>(R.id.countryCode)
            .text = countryCode
        AppUtils.setFlagByCountryCode(
            requireContext(),
            countryCode,
            spDataManager,
            requireView().findViewById(R.id.flagIcon)
        )
        // The new code and number are written into the views first, and sendOTP then reads them
        // back from those views. The verify dialog is dismissed before the request goes out.
        showLoader()
        otpDialog.dismiss()
        // The phone sent is the displayed code joined to the field text, for example "+971" +
        // "501234567", together with the email field's text.
        checkoutViewModel.sendOTP(
            SendOTPRequest(
                "" + requireView().findViewById<TextView>(R.id.countryCode).text
                    .toString() + requireView().findViewById<EditText>(R.id.phoneField).text.toString(),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString()
            ),
            storeConfig!!.cCustomOCAPIClientId
        )
    }

    /**
     * Cancelling does not leave verification; it opens the verify dialog again.
     */
    override fun onCancelClicked() {
        showVerifyNumberDialog()
    }

    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        //use CC flag and code
        if (!TextUtils.isEmpty(tag) && tag.equals("ccDialog")) {
            requireView().findViewById<ImageView>(R.id.flagIcon).setImageResource(flagResId)
            requireView().findViewById<TextView>(R.id.countryCode).text = code
            // The first two string arguments are the changed value and its field key ("phone"
            // here). The remaining arguments pass every form field, so the whole form is checked
            // again.
            CheckoutUtils.validateData(
                spDataManager.isUserLoggedIn(),
                checkoutViewModel,
                requireView().findViewById<TextView>(R.id.countryCode).text.toString(),
                "phone",
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                "",
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
            )
        } else {
            requireView().findViewById<ImageView>(R.id.whatsappFlagIcon).setImageResource(flagResId)
            requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text = code
            // Same check as the primary branch, but the changed value is the WhatsApp code, under
            // the key "WhatsappPhone".
            CheckoutUtils.validateData(
                spDataManager.isUserLoggedIn(),
                checkoutViewModel,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text.toString(),
                "WhatsappPhone",
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                "",
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
            )
        }
        // Runs after either branch, once the new code has been written to the views.
        initTextWatchers()
    }

    override fun onCountrySelected(country: String) {
        // Turns the country value into a display name using the global address mappings and the
        // current language. The language code is read with !!, so it must be stored.
        requireView().findViewById<TextView>(R.id.countryText).text =
            AppUtils.getCountryName(
                spDataManager.getGlobalAddressMappings(),
                country,
                spDataManager.getLanguageCode()!!
            )
    }

    override fun onCountryChanged(country: String) {
        // Any shipping country pick goes through here. Logged-in users keep their auth and log in
        // again, while guests get a full session reset.
        if (::countrySelectionDialog.isInitialized) countrySelectionDialog.dismiss()
        if (spDataManager.isUserLoggedIn())
            initChangeCountry(
                AppUtils.getSiteId(
                    spDataManager.getGlobalAddressMappings(),
                    country,
                    spDataManager.getLanguageCode()!!
                )
            )
        else {
            initChangeCountryGuest(
                AppUtils.getSiteId(
                    spDataManager.getGlobalAddressMappings(),
                    country,
                    spDataManager.getLanguageCode()!!
                )
            )
        }
        // Emirate and area are cleared because they belonged to the previous country.
        requireView().findViewById<TextView>(R.id.countryText).text = country
        requireView().findViewById<TextView>(R.id.emirateText).text = EMPTY_STRING
        requireView().findViewById<TextView>(R.id.areaText).text =
            EMPTY_STRING
    }

    private fun initChangeCountryGuest(countryName: String) {
        // Clears the guest's auth, basket, wishlist, cart ids, bag count and login provider, and
        // saves the new site id.
        spDataManager.isOldUser(false)
        spDataManager.saveLoggedInAuth(EMPTY_STRING)
        spDataManager.saveSiteID(countryName)
        spDataManager.saveBasketId(EMPTY_STRING)
        spDataManager.saveWishList(EMPTY_STRING)
        spDataManager.saveGuestWishListId(EMPTY_STRING)
        spDataManager.saveCountry(EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(EMPTY_STRING)
        spDataManager.saveShopAPIToken(EMPTY_STRING)
        spDataManager.saveUserDetails(EMPTY_STRING)
        spDataManager.setUserLoggedIn(false)
        spDataManager.saveLoggedInAuth(AppUtils.EMPTY_STRING)
        spDataManager.saveCartProductIds(AppUtils.EMPTY_STRING)
        spDataManager.setBagCount(0)
        spDataManager.setUserLogInProvider(EMPTY_STRING)
        // The loader is hidden before the app is relaunched, because this fragment's activity is
        // about to finish.
        hideLoader()
        try {
            // The splash activity is looked up by name at runtime. If the class cannot be found,
            // the exception is caught with no action and the current screen stays open.
            val xlass: Class<*> = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            val intent = Intent(activity, xlass)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }

    //Country changed
    //Load country specific.
    private fun initChangeCountry(countryName: String) {

        // The loader is shown here and this method does not hide it. Unlike the guest path, auth
        // and user details are kept and the basket locale is saved before login runs again.
        showLoader()
        spDataManager.isOldUser(false)
        spDataManager.saveSiteID(countryName)
        spDataManager.saveWishList(EMPTY_STRING)
        spDataManager.saveGuestWishListId(EMPTY_STRING)
        // The basket locale is derived from the new site id through AppUtils.getLocalByCountry.
        spDataManager.saveCountryBasket(AppUtils.getLocalByCountry(countryName))
        spDataManager.saveBasketId(EMPTY_STRING)
        spDataManager.saveCountry(EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(EMPTY_STRING)
        spDataManager.saveCartProductIds(AppUtils.EMPTY_STRING)
        initLogin()
    }

    private fun initLogin() {
        // Starts a fresh auth login, whose result arrives through loginViewModel.
        loginViewModel.initAuthLogin()
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
        // The Option is stored along with the display text shown in emirateText.
        selectedEmirateValue = option
        requireView().findViewById<TextView>(R.id.emirateText).text = emirate
        // The area is cleared because a new emirate makes the previously chosen area invalid.
        requireView().findViewById<TextView>(R.id.areaText).text =
            EMPTY_STRING
        if (::emirateDialog.isInitialized) emirateDialog.dismiss()
        // Re-checks the whole form with the key "emirateText", after the emirate has been written
        // and the area cleared, so validation sees the new pair.
        CheckoutUtils.validateData(
            spDataManager.isUserLoggedIn(),
            checkoutViewModel,
            requireView().findViewById<TextView>(R.id.emirateText).text.toString(),
            "emirateText",
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
            requireView().findViewById<TextView>(R.id.countryCode).text,
            requireView().findViewById<EditText>(R.id.phoneField).text,
            requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
            requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            requireView().findViewById<EditText>(R.id.whatsappField).text,
            requireView().findViewById<EditText>(R.id.firstNameField).text,
            requireView().findViewById<EditText>(R.id.lastNameField).text,
            requireView().findViewById<EditText>(R.id.addressLineField).text,
            requireView().findViewById<TextView>(R.id.emirateText).text,
            requireView().findViewById<TextView>(R.id.areaText).text,
            "",
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list
        )
    }
}

/*
 * Drives the shipping-contact form of checkout, where the user enters name, title, email, phone
 * and WhatsApp numbers, address line, emirate and area. Setup happens in onViewCreated, in a fixed
 * order: it builds the country-code data, formats the fields, parses the stored global and
 * storefront configs with Gson, and reads the fragment arguments (isFromReview,
 * shippingAddressObj, guest email). Only after that does it load the basket, either from
 * SingletonCartResponse or by fetching it. The global config must be parsed before the email
 * suggestions are set up and before the promo-dialog click handler runs, because both read it.
 * Dependencies come from Koin.
 */
package com.garrilix.checkout.presentation.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import co.gistech.libs.countrieskit.LibCK

import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.dradelor.wishlist.WishListManager

import kotlinx.android.synthetic.main.fragment_contact_details.*

import org.koin.android.ext.android.inject

/**
 * Shipping address form fragment of the checkout flow.
 */
@SuppressLint("RestrictedApi", "CheckResult", "NonConstantResourceId")
class AddShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener,
    dialogSelectionListener {
    /**
     * Koin's inject() is a lazy delegate, so each of these dependencies is resolved on first
     * access rather than when the fragment is built.
     */
    private val checkoutNavigation: CheckoutNavigation by inject()

    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val wishListManager: WishListManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    val dataTransferViewModel: DataTransferViewModel by inject()
    var footer: View?= null
    var summaryItems: RecyclerView?= null
    var summaryArrow: ImageView?= null

    private var selectedAreaValue: OptionX? = null
    private var selectedEmirateValue: Option? = null
    private var areaDialog: AreaSelectionDialog? = null
    private var emirateDialog: EmirateSelectionDialog? = null
    private var otpDialog: VerifyNumberDialogFragment? = null
    private var genderDialog: SelectGenderDialog? = null
    private var shippingAddressrequest: AssignShippingAddressRequest? = null
    private var updateShippingAddressRequest: ShippingAddress? = null
    private var isEmailNotAssigned = false
    /**
     * Stays false unless the arguments carry isFromReview as true. When true, the primary button
     * reads "continue to payment" instead of "select delivery method".
     */
    var isFromReview = false

    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    private var appliedPromoCode: CouponItem? = null
    var selectedShippingAddress: ShippingAddress? = null
    private var globalConfig: ConfigEntity? = null

    /**
     * Starts empty and is replaced by the map that AppUtils builds from the context when the view
     * is created.
     */
    private var countryCodeHashMap: HashMap<String?, String> = HashMap<String?, String> ()
    /**
     * Stays null until onViewCreated parses it from the stored, sorted country codes.
     */
    private var list: CountryCodeDialogFragment.CountryList?= null
    private var countryCodeTemp : String? = ""
    private var countrySelectionDialog: ChangeShippingCountryDialogFragment? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_contact_details, container, false)
    }

    /**
     * Lint will flag callers below API 23 (M).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("RestrictedApi", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The country-code data is prepared first, before any field setup.
        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        val orderCountryCode = spDataManager.sortedCountryCodes
        // The stored country codes are inserted as-is, so they must already be JSON array text.
        // For example, a stored [a,b] becomes {"countriesList":[a,b]}, which Gson then maps onto
        // the countriesList property of CountryList.
        val jsonCountryList = "{\"countriesList\":$orderCountryCode}"
        list = Gson().fromJson(jsonCountryList, CountryCodeDialogFragment.CountryList::class.java)

        AppUtils.replacePrefixSpace(firstNameField)
        AppUtils.replacePrefixSpace(lastNameField)

        updateCountryCode()

        // Linking the view to loader layout in order to show loader
        setLoader(loaderLayout)

        initTextWatchers()
        addRedAsterisk()
        // This is the default label; it is overwritten a few lines below when the screen is opened
        // from review.
        checkoutBtn.text = resources.getString(R.string.select_delivery_method)

        // Parsed before setCustomerEmailAddressIfEmpty and before the promo click handler, because
        // both use it. The click handler dereferences it with !!.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        if (arguments != null) {
            // getBoolean returns false when the key is absent, so a missing flag means the screen
            // was not opened from review.
            isFromReview = requireArguments().getBoolean("isFromReview")
        }
        if (isFromReview) {
            checkoutBtn.text = resources.getString(R.string.continue_to_payment)
        }

        // Runs before prefillForm, so login or guest values go in first and the saved address is
        // applied afterwards.
        setCustomerEmailAddressIfEmpty()
        if (arguments != null) {
            // Both checks are needed: the key must exist and its value must be non-null before the
            // value is cast. A value of any other type than ShippingAddress would make the cast
            // below throw.
            if (requireArguments()
                    .containsKey("shippingAddressObj") && requireArguments().getSerializable(
                    "shippingAddressObj"
                ) != null
            ) {

                selectedShippingAddress = requireArguments().getSerializable(
                    "shippingAddressObj"
                ) as ShippingAddress
                prefillForm()
            }
        }

        storeConfig = Gson().fromJson(  spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
        // If the storefront config is missing, the checkbox keeps its layout default. When gift
        // messages are disabled, the box is also unchecked, so no gift choice stays selected while
        // it is hidden.
        storeConfig?.let {
            if (!it.cEnableGiftMessage) {
                giftCheckBox.isChecked = false
                giftCheckBox.visibility = View.GONE
            } else {
                giftCheckBox.visibility = View.VISIBLE
            }
        }

        getNavigationView()?.visibility = View.GONE

        initLiveData()

        // A basket already cached in the singleton is reused; otherwise the basket is fetched.
        if (SingletonCartResponse.localCartResponse == null) {
            initGetCart()
        } else {
            setBasketData(SingletonCartResponse.localCartResponse!!)
        }

        // The same screen name is reported to both analytics channels.
        recordScreenView("checkout_add_shipping_address")
        getOptimoveEventsListener().reportScreenVisit("checkout_add_shipping_address")

        // The dialog opens only while the fragment is attached to an activity. Closing it removes
        // the applied coupon.
        invalid_promo_text.setOnClickListener {
            activity?.supportFragmentManager?.let { it1 ->
                InvalidPromoDialog( globalConfig!!.data.common.invalidPromoReasons, spDataManager.languageCode, object :
                    InvalidPromoListener {
                    override fun dialogClosed() {
                        removeCoupon()
                    }
                }).show(it1, "promoDialog")
            }
        }

    }
    /**
     * Does nothing when no country was selected, which leaves the layout defaults in place.
     * Otherwise it sets the prefix and flag for both the mobile and the WhatsApp number, using
     * identical inputs, so both start with the same country.
     */
    private fun updateCountryCode() {
        val resideCountryCode = spDataManager.userSelectedCountry
        if (!TextUtils.isEmpty(resideCountryCode)) {

            //Mobile number country code
                AppUtils.getDefaultCountryCodeAndFlag(
                    resideCountryCode!!,
                    countryCode,
                    flagIcon,
                    LibCK.getCountriesList(context),
                    spDataManager.sortedCountryCodes,
                    resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
                )

            //Whatsapp country code
            AppUtils.getDefaultCountryCodeAndFlag(
                resideCountryCode,
                countryCodeWhatsapp,
                whatsappFlagIcon,
                LibCK.getCountriesList(context),
                spDataManager.sortedCountryCodes,
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            )
        }
    }

    /**
     * First attaches email autocomplete when a host activity and the email field exist. The
     * dropdown is resized to the number of matching suggestions each time the filter changes. It
     * then fills in any fields that are still blank.
     */
    private fun setCustomerEmailAddressIfEmpty() {
        val hostActivity = activity
        if (hostActivity != null) {
            if (emailField != null) {
                AppUtils.setAutoCompleteEmailSuggestion(
                    emailField,
                    globalConfig,
                    hostActivity,
                    object : EmailFilterAdapter.FilterItemListener {
                        override fun onItemChangedListener(size: Int) {
                            emailField?.dropDownHeight =
                                AppUtils.getEmailDropDownHeight(size, hostActivity)
                        }
                    })
            }
        }

        // A logged-in customer's email takes precedence. A guest email is used only when the user
        // is not logged in and the argument is non-empty.
        if (TextUtils.isEmpty(emailField.text.toString())) {
            if (spDataManager.isUserLoggedIn) {
                emailField.setText(customerDetailsProvider.customerEmail)
            } else if (!TextUtils.isEmpty(arguments?.getString(Constants.KEY_GUEST_EMAIL))) {
                emailField.setText(arguments?.getString(Constants.KEY_GUEST_EMAIL))
            }
        }
        // Name fields are filled only for logged-in users and only when blank, so text already
        // typed is never overwritten. The title is replaced only if the provider returns a
        // non-empty value.
        if (spDataManager.isUserLoggedIn) {
            if (TextUtils.isEmpty(firstNameField.text.toString())) {
                firstNameField.setText(customerDetailsProvider.customerFirstName)
            }
            if (TextUtils.isEmpty(lastNameField.text.toString())) {
                lastNameField.setText(customerDetailsProvider.customerLastName)
            }
            if (!TextUtils.isEmpty(customerDetailsProvider.getGenderTitle())) {
                nameTitleText.text = customerDetailsProvider.getGenderTitle()
            }
        }
    }

    /**
     * Marks the eight required inputs with a red asterisk: name title, first and last name, email,
     * phone, address line, emirate and area.
     */
    private fun addRedAsterisk() {
        AppUtils.addRedAsterisk(firstNameField)
        AppUtils.addRedAsterisk(lastNameField)
        AppUtils.addRedAsterisk(emailField)
        AppUtils.addRedAsterisk(addressLineField)
        AppUtils.addRedAsterisk(emirateText)
        AppUtils.addRedAsterisk(areaText)

        AppUtils.addRedAsterisk(phoneField)
        AppUtils.addRedAsterisk(nameTitleText)
    }

}

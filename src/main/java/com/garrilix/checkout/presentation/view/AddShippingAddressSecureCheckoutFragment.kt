/*
 * Shows the checkout form for adding or editing a shipping address and prefills it from stored
 * settings, fragment arguments and the signed-in customer's details. onCreateView inflates the
 * layout and caches the toolbar views. onViewCreated then wires navigation, parses the stored
 * country codes and configs with Gson, shows or hides the sections meant for signed-in users, and
 * chooses add or edit mode from the arguments. setCustomerEmailAddressIfEmpty reads globalConfig,
 * so onViewCreated must parse that config before it calls the method.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import co.gistech.libs.countrieskit.LibCK
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.inject

/**
 * Acts as the listener for the verification, country-code and selection dialogs, besides being the
 * checkout form screen.
 */
class AddShippingAddressSecureCheckoutFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {
    /**
     * Koin resolves these injected dependencies lazily, on first access.
     */
    private val checkoutNavigation: CheckoutNavigation by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val loginViewModel: LoginViewModel by inject()
    /**
     * Assigned in onViewCreated from the stored sorted country codes; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    private val wishListManager: WishListManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    val dataTransferViewModel: DataTransferViewModel by inject()

    private var assignAddEditAddressObject: AddressBookObject? = null
    /**
     * Taken from the "shippingAddressObj" argument when that argument is present and non-null;
     * otherwise it stays null.
     */
    var selectedShippingAddress: ShippingAddress? = null
    /**
     * Both entry flags stay false unless the arguments bundle sets them, because getBoolean
     * returns false for a missing key.
     */
    var isFromReview: Boolean = false
    var isFromCart: Boolean = false

    private var isEmailNotAssigned: Boolean = false

    private var updateShippingAddressRequest: ShippingAddress? = null

    private var emirateDialog: EmirateSelectionDialog? = null
    private var selectedEmirateValue: Option? = null

    private var areaDialog: AreaSelectionDialog? = null
    private var selectedAreaValue: OptionX? = null

    private var countrySelectionDialog: ChangeShippingCountryDialogFragment? = null

    private var shippingAddressrequest: AssignShippingAddressRequest? = null

    private var toolbar_back: ImageView? = null

    private var mCancelTextView: TextView? = null

    private var appliedPromoCode: CouponItem? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var globalConfig: ConfigEntity? = null
    private var genderDialog: SelectGenderDialog? = null
    private var mTextViewTitle: TextView? = null

    /**
     * True only when an address argument is supplied and "isFromGuestSignup" is not true; guest
     * signup with an address still counts as adding.
     */
    var isEditAddress: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view itself.
        val view = inflater.inflate(R.layout.add_shipping_address_secure_checkout, container, false)
        // These views are cached as nullable fields, so every later use goes through safe calls.
        mTextViewTitle = view.findViewById(R.id.titleToolbar)
        mCancelTextView = view.findViewById(R.id.mCancelTextView)
        toolbar_back = view.findViewById(R.id.toolbar_back)
        return view
    }

    /**
     * Starts empty and is replaced in onViewCreated with the map AppUtils builds from the context.
     */
    private var countryCodeHashMap: HashMap<String, String> = HashMap()
    private var countryCodeTemp = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.replacePrefixSpace(requireView().findViewById<EditText>(R.id.firstNameField))
        AppUtils.replacePrefixSpace(requireView().findViewById<EditText>(R.id.lastNameField))

        // The back and cancel listeners are set only when the back arrow exists. For Arabic,
        // scaleX -1 mirrors the arrow to point the other way for right-to-left reading.
        if (toolbar_back != null) {
            if (baseDtaManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC)) {
                toolbar_back?.scaleX = -1f
            } else {
                toolbar_back?.scaleX = 1f
            }

            // Back arrow and cancel text do the same thing: they delegate to the activity's back
            // handling.
            toolbar_back?.setOnClickListener {
                requireActivity().onBackPressed()
            }
            mCancelTextView?.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        // The stored value is a bare JSON array, so it is wrapped as {"countriesList": ...} to let
        // Gson fill the CountryList wrapper's field.
        list = Gson().fromJson(
            "{\"countriesList\":" + spDataManager.sortedCountryCodes + "}",
            CountryCodeDialogFragment.CountryList::class.java
        )

        // The default-address option is only offered to signed-in users.
        if(spDataManager.isUserLoggedIn()){
            requireView().findViewById<LinearLayout>(R.id.mIdDefaultBox).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.mIdDefaultBox).visibility = View.GONE
        }

        // Needs requireView, so it must run after the view exists, which holds here inside
        // onViewCreated.
        updateCountryCode()
        setLoader(requireView().findViewById<RelativeLayout>(R.id.loaderLayout))

        addRedAsterisk()

        (requireView().findViewById(R.id.checkoutBtn) as MovableButton).text =
            resources.getString(R.string.save_and_next)
        // Must be parsed before setCustomerEmailAddressIfEmpty runs. Gson returns null for a null
        // JSON string, and then the email suggestions are skipped.
        globalConfig =
            Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        if (arguments != null) {
            isFromReview = requireArguments().getBoolean("isFromReview")
            isFromCart = requireArguments().getBoolean("isFromCart")
        }
        if (isFromReview) {
            (requireView().findViewById(R.id.checkoutBtn) as MovableButton).text =
                resources.getString(R.string.save_and_next)
        }

        if(spDataManager.isUserLoggedIn()) {
            requireView().findViewById<RelativeLayout>(R.id.mRelativeAddressName).visibility =
                View.VISIBLE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.mRelativeAddressName).visibility =
                View.GONE
        }

        setCustomerEmailAddressIfEmpty()

        setupWhatsAppNoVisibility()

        // Edit or prefill happens only when the key exists and its serialized value is non-null;
        // every other case falls to plain add mode.
        if (arguments != null && requireArguments().containsKey("shippingAddressObj") && requireArguments().getSerializable(
                "shippingAddressObj") != null) {
            if(requireArguments().containsKey("isFromGuestSignup") &&
                requireArguments().getBoolean("isFromGuestSignup", false)){
                isEditAddress = false
                mTextViewTitle?.setText(requireActivity().getString(R.string.add_shipping_address))
            }else{
                // In edit mode the back arrow is hidden and the cancel text takes its place.
                isEditAddress = true
                mTextViewTitle?.setText(requireActivity().getString(R.string.edit_shipping_address))
                toolbar_back?.visibility = View.GONE
                mCancelTextView?.visibility = View.VISIBLE
            }

            // Set before prefillForm so the form can be filled from this address.
            selectedShippingAddress = requireArguments().getSerializable("shippingAddressObj") as ShippingAddress?

            prefillForm()
        } else {
            isEditAddress = false
            mTextViewTitle?.setText(requireActivity().getString(R.string.add_shipping_address))
        }

        // If this config is missing, the visibility of the gift checkbox is left as the layout
        // defines it.
        storeConfig = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )

        storeConfig?.let {
            // With gift messages disabled, the box is unchecked as well as hidden, so no earlier
            // check state stays selected.
            if (!it.getCEnableGiftMessage()) {
                requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).isChecked = false
                requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).visibility = View.GONE
            } else {
                requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).visibility = View.VISIBLE
            }
        }
        // Hides the navigation view held by the base fragment while this form is shown.
        val navigationView = navigationView
        navigationView?.let { nw ->
            nw.visibility = View.GONE
        }
        initLiveData()

        // Reports the same screen name to both analytics paths.
        recordScreenView("checkout_add_shipping_address")
        optimoveEventsListener.reportScreenVisit("checkout_add_shipping_address")
        initTextWatchers()
    }

    /**
     * Applies the user's selected country to both the phone and WhatsApp code and flag views.
     * TextUtils.isEmpty returns true for null, so the later non-null assertion is reached only
     * with a non-empty value.
     */
    private fun updateCountryCode(){
        val simCode = spDataManager.userSelectedCountry
        if (!TextUtils.isEmpty(simCode)) {
            AppUtils.getDefaultCountryCodeAndFlag(
                simCode!!,
                requireView().findViewById(R.id.countryCode),
                requireView().findViewById(R.id.flagIcon),
                LibCK.getCountriesList(context), spDataManager.sortedCountryCodes,
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            )

            AppUtils.getDefaultCountryCodeAndFlag(
                simCode,
                requireView().findViewById(R.id.countryCodeWhatsapp),
                requireView().findViewById(R.id.whatsappFlagIcon),
                LibCK.getCountriesList(context), spDataManager.sortedCountryCodes,
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            )
        }
    }

    /**
     * Attaches email autocomplete when globalConfig and the activity are both available, then
     * fills email and name fields that are still empty.
     */
    private fun setCustomerEmailAddressIfEmpty() {
        globalConfig?.let {
            activity?.let { fragmentActivity ->
                this.requireView()
                    .findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)?.let { autoEmailTextById ->
                    AppUtils.setAutoCompleteEmailSuggestion(autoEmailTextById,
                        it,
                        fragmentActivity,
                        object : EmailFilterAdapter.FilterItemListener {
                            // Recomputes the dropdown height each time the filtered suggestion
                            // count changes, so the popup fits the current number of matches.
                            override fun onItemChangedListener(adapterSize: Int) {
                                requireView().findViewById<AppCompatAutoCompleteTextView>(
                                    R.id.emailField
                                )
                                    ?.let { textViewById ->
                                        textViewById.dropDownHeight =
                                            AppUtils.getEmailDropDownHeight(adapterSize,
                                                fragmentActivity)
                                    }
                            }
                        })
                }
            }
        }

        // Fills the email only when the field is empty, so a value already prefilled from an
        // address is not overwritten.
        if (TextUtils.isEmpty(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString())) {
            if (spDataManager.isUserLoggedIn()) {
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)
                    .setText(customerDetailsProvider.customerEmail)
            } else if (!TextUtils.isEmpty(requireArguments().getString(Constants.KEY_GUEST_EMAIL))) {
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)
                    .setText(requireArguments().getString(Constants.KEY_GUEST_EMAIL))
                // After the guest email is prefilled, the save button is left disabled.
                requireView().findViewById<MovableButton>(R.id.checkoutBtn).isEnabled = false
            }
        }

        // Names are taken from the signed-in customer's profile, each only when its own field is
        // still empty.
        if (spDataManager.isUserLoggedIn()) {
            if (TextUtils.isEmpty(
                    requireView().findViewById<EditText>(R.id.firstNameField).text.toString()
                )
            ) {
                requireView().findViewById<EditText>(R.id.firstNameField)
                    .setText(customerDetailsProvider.customerFirstName)
            }

            if (TextUtils.isEmpty(
                    requireView().findViewById<EditText>(R.id.lastNameField).text.toString()
                )
            ) {
                requireView().findViewById<EditText>(R.id.lastNameField)
                    .setText(customerDetailsProvider.customerLastName)
            }
            // The title text is replaced only when a gender title exists; otherwise the view keeps
            // its current text.
            if (!TextUtils.isEmpty(customerDetailsProvider.genderTitle)) {
                requireView().findViewById<TextView>(R.id.nameTitleText)
                    .setText(customerDetailsProvider.genderTitle)
            }
        }
    }

}

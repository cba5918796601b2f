/*
 * Runs the checkout screen where a customer adds or edits a shipping address, then saves it to the
 * address book or assigns it to the basket. onCreate reads the route ordinal, an address to edit,
 * a location and a guest email from the arguments. onViewCreated parses stored configs, prefills
 * the form, attaches field watchers and registers the view model observers. Saving may pass
 * through validation, a session bridge and phone OTP in VerifyNumberDialogFragment, whose
 * callbacks land back here. Logged-in users then add or edit the address and page through their
 * addresses before navigating by route, while guests have the address assigned to the basket's
 * shipment.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.checkout.presentation.viewmodel.PAGE_SIZE_ADDRESS
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.inject
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.underline
import android.text.TextUtils
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.checkout.presentation.view.utils.FormTextWatcherRevamp
import com.garrilix.checkout.presentation.view.utils.PatternInputFilter
import java.util.regex.Pattern
import com.garrilix.libsbaselibrary.hasValidCharLength
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.NumberParseException
import android.text.TextWatcher
import android.widget.TextView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.dradelor.wishlist.domain.entities.WishListEntity
import android.content.Context
import android.content.Intent
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.scrollToViewBottom
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import java.util.HashMap
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.pdp.data.model.ProductResponse

/**
 * Acts as the listener for three dialog types. The OTP dialog calls onVerifyClickedListener,
 * onResendOTPClicked, onNumberChanged and onCancelClicked. The country code picker calls
 * onCCClickListener with the tag it was shown under. The selection dialog interface brings
 * onGenderSelected and the month, year, area, emirate and country callbacks. Form state lives in
 * this fragment's fields and the view binding, and the injected view models return network results
 * through the observers registered in initLiveData.
 */
class AddEditShippingAddressFragment: BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {
    /**
     * Assigned in onCreateView; every method that touches the form reads it, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: FragmentAddEditShippingAddressBinding
    /**
     * Assigned only by showVerifyNumberDialog. The resend and check OTP observers call it with no
     * initialization check, so those responses are expected only after an OTP response has opened
     * the dialog. onNumberChanged checks isInitialized before dismissing it.
     */
    private lateinit var otpDialog: VerifyNumberDialogFragment
    private lateinit var genderDialog: SelectGenderDialog
    /**
     * Collects the filtered addresses of every page fetched after an add or edit. The address
     * response observer replaces it with a new list on the first page and appends later pages,
     * then searches it for addressId once all pages are in.
     */
    private var shippingAddressList: ArrayList<ShippingAddress> = ArrayList()

    /*contains shippingAddress object for edit address*/
    private var selectedShippingAddress: ShippingAddress? = null
    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    private val checkoutNavigation by inject<CheckoutNavigation>()
    private val checkoutViewModel by inject<CheckoutViewModel>()

    /**
     * Holds the last guest request built by initAddShippingAddressFlow. It is null until that
     * method runs and stays null when getShippingAddressRequest returns null, in which case no
     * assignment is sent.
     */
    private var shippingAddressrequest: AssignShippingAddressRequest? = null
    private val spDataManager by inject<SPDataManager>()
    /**
     * Parsed from the stored global config JSON in onViewCreated. The save click reads the
     * per-country OTP flags through !!, so a config that parsed to a non-null object is a
     * precondition of saving. Other readers use ?. or hand it to AppUtils as a nullable value.
     */
    private var globalConfig: ConfigEntity? = null
    private  var assignAddEditAddressObject:AddressBookObject? =null
    private val loginViewModel by inject<LoginViewModel>()
    private val wishListManager by inject<WishListManager>()

    /**
     * Radio button whose label decides the address name. It is null until
     * setRadioGroupChangeListener sets it to radHome. In that state
     * checkedRadioButton?.text.toString() yields the text "null", which does not match the
     * localized other label. The first initTextWatchers call in onViewCreated therefore builds
     * every watcher with the other flag false.
     */
    private var checkedRadioButton: RadioButton? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    /**
     * Map location of the address. It comes from the "location" argument, or else updateLocation
     * fills it from the edited address or from locationViewModel. Add, edit and assign requests
     * read its English city and area names and its latitude and longitude.
     */
    private var savedLocation: Location? = null
    /**
     * Ordinal of the Route the screen was opened from, or null when the argument is absent. It is
     * compared with Route.X.ordinal to choose the direct assignment for guests from the bag, the
     * navigation after saving and the product id sent when fetching addresses.
     */
    private var isFrom: Int? = null
    /**
     * Read by the guest branch of initAddShippingAddressFlow. While it is true, the cart is first
     * assigned to the customer with the typed email. The assignCustomerLiveData observer then sets
     * it to false and clicks save again.
     */
    private var isEmailNotAssigned: Boolean = false

    /**
     * Guest email passed in the "guestEmail" argument. When it is not empty, the save button reads
     * confirm address and a passed address is not treated as an edit. It also lets
     * scrollToViewAfterValidation scroll to the first invalid field.
     */
    private var isGuestEmail: String? = null

    /**
     * Country list parsed in onViewCreated and handed to every watcher and validation call. It is
     * lateinit, so initTextWatchers, validate and the submit checks must not run before
     * onViewCreated has parsed it.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Id returned by the last add or edit. After paging finishes, the matching entry of
     * shippingAddressList is the address passed to the navigation step.
     */
    private var addressId:String?= null
    /**
     * True only when an address was passed in and no guest email was. It shows the back button and
     * lets validation scroll. It also makes setProfilePhoneNumber clear the phone field when no
     * verified profile phone fits the selected country.
     */
    private var isEditAddress:Boolean = false
    private val locationViewModel by inject<LocationViewModel>()
    /**
     * Country code map rebuilt from resources in onViewCreated. It feeds the country code picker
     * and lets onNumberChanged split a full number into code and local part.
     */
    private var countryCodeHashMap = hashMapOf<String, String>()
    /**
     * Every watcher added through attachTextWatcher is recorded here with its view.
     * initTextWatchers uses this record to remove the previous set before attaching a new one, so
     * repeated calls do not stack duplicates.
     */
    private val attachedTextWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

    // The parts reach the injected members through getters.
    @JvmName("spDataManagerOf") private fun getSpDataManager() = spDataManager
    @JvmName("checkoutViewModelOf") private fun getCheckoutViewModel() = checkoutViewModel
    @JvmName("customerDetailsProviderOf") private fun getCustomerDetailsProvider() = customerDetailsProvider
    @JvmName("checkoutNavigationOf") private fun getCheckoutNavigation() = checkoutNavigation

    /**
     * Copies the arguments into fields; a missing key leaves the field at its default. The as?
     * cast turns a serialized object of another type into null, which then means add mode. A
     * guestEmail entry stored as null becomes AppUtils.EMPTY_STRING.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("is_from"))
                isFrom = it.getInt("is_from")
            if (it.containsKey("shippingAddressObj"))
                selectedShippingAddress = it.getSerializable("shippingAddressObj") as? ShippingAddress
            if (it.containsKey("location"))
                savedLocation = it.getParcelable("location")
            if (it.containsKey("guestEmail"))
                isGuestEmail = it.getString("guestEmail") ?: AppUtils.EMPTY_STRING
        }
    }

    /**
     * Inflates the binding with the fragment's own layoutInflater and without a parent view group;
     * the returned root becomes the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("kuwait regex", ": " + checkoutViewModel.spDataManager.kuwaitPhoneRegex)
        // Inflate the layout for this fragment
        binding = FragmentAddEditShippingAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order of steps matters here. countryCodeHashMap and list are built before the first
     * initTextWatchers call. Both configs are parsed before the length filters and email
     * suggestions read them. setRadioGroupChangeListener runs before prefillForm, so the prefill
     * choice replaces the Home default and the listener already reacts to that check.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderLayout()

        val languageCode = spDataManager.getLanguageCode()
        if (languageCode == Constants.Language.ARABIC) {
            // Only the phone row is forced right-to-left here, and only for Arabic.
            binding.customViewPhoneField.layoutDirection =
                android.util.LayoutDirection.RTL
        }

        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        val sortedCountries = spDataManager.getSortedCountryCodes()
        // Wraps the stored array text in an object so Gson can map it to CountryList. A stored
        // value of [{...}] becomes {"countriesList":[{...}]}. A null or empty value becomes
        // {"countriesList":[]}, which parses to an empty list rather than failing.
        val jsonList = "{\"countriesList\":${if (sortedCountries.isNullOrEmpty()) "[]" else sortedCountries}}"
        list = Gson().fromJson(jsonList, CountryCodeDialogFragment.CountryList::class.java)

        setLoader(binding.loaderLayout)

        addRedAsterisk()
        // Gson returns null for a null JSON string, so both configs can stay null when nothing is
        // stored. A null storeConfig skips the country code picker setup below and makes
        // prefillForm fall back to the profile phone.
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)

        navigationView?.visibility = View.GONE

        initAddressMaxLengthFilters()
        initLiveData()
        setInitialCountryCode()

        recordScreenView("checkout_add_shipping_address")

        moEngageMasterListener.reportScreenVisit("checkout_add_shipping_address")
        // First watcher set. checkedRadioButton is still null at this point, so the other-address
        // watcher is not attached. The radio listener and the edit branch below rebuild the set
        // once the address type is known.
        initTextWatchers()
        // Guests get no address label, radio group or default checkbox. Because those views are
        // hidden, getRadioButtonText returns null for guests. The preferred flag, which needs a
        // visible checked box, also comes out false for them.
        if(spDataManager.isUserLoggedIn()){
            binding.tvAddressLabel.visibility = View.VISIBLE
            binding.radioGroupAddress.visibility = View.VISIBLE
            binding.dividerInfoRadio.visibility = View.VISIBLE
            binding.defaultShippingCheckBox.visibility = View.VISIBLE
        } else {
            binding.tvAddressLabel.visibility = View.GONE
            binding.radioGroupAddress.visibility = View.GONE
            binding.customViewOtherAddress.visibility = View.GONE // Make sure other address field is hidden too
            binding.tvAddressLabel.visibility = View.GONE
            binding.dividerInfoRadio.visibility = View.GONE
            binding.defaultShippingCheckBox.visibility = View.GONE
        }
        // Fills fields only where they are empty. prefillForm runs afterwards and sets the names
        // from the edited address, so for an edit the address values replace the profile names.
        setCustomerEmailAddressIfEmpty()
        setRadioGroupChangeListener()
        // A passed address with no guest email sets edit mode and shows the back button. With a
        // guest email the form is still prefilled and titled edit, but isEditAddress stays false.
        // In both cases prefillValidationLiveData is raised so the first invalid field reported
        // afterwards is scrolled into view. The watchers are rebuilt after prefillForm has set the
        // address type.
        if (selectedShippingAddress != null) {
            if(!isGuestEmail.isNullOrEmpty()) {
                isEditAddress = false
            } else {
                isEditAddress = true
                binding.toolbar.backBtn.visibility = View.VISIBLE
            }
            binding.toolbar.title.text = requireActivity().getString(R.string.edit_address)
            checkoutViewModel.prefillValidationLiveData = true
            prefillForm()
            initTextWatchers()
        } else {
            isEditAddress = false
            binding.toolbar.title.text =
                requireActivity().getString(R.string.add_a_new_shipping_address)
        }

        // Only the label differs for guests with an email; the click handler below is the same for
        // both.
        if (!isGuestEmail.isNullOrEmpty()){
            binding.btnApply.text = resources.getString(R.string.confirm_address)
        } else {
            binding.btnApply.text = resources.getString(R.string.save_address)
        }

        binding.tvEditLocation.underline()

        // Copies the current form into selectedShippingAddress and opens the pin location map, so
        // the typed values travel to that screen in the bundle.
        binding.imgLocation.setOnClickListener {
            updateShippingAddress()
            ga4Helper.trackEditMapLocationClick()
        }

        // The save handler first reports GA4 events from the cached cart, then picks a path. When
        // the country needs OTP and the phone is not already verified, checkSubmitFormValidation
        // starts the session bridge and OTP steps. Otherwise initAddShippingAddressFlow saves
        // directly.
        AppUtils.setOnSingleClickListener(binding.btnApply, { clickedView ->
            SingletonCartResponse.localCartResponse?.let {
                // Runs only when a cart is cached. Each cart item's ga4Data is updated in place
                // from the stored product origin with the same sku id, so the cached cart keeps
                // these values. An item with no match gets index 1, list id and name "cart", and
                // null origin fields. The coupon is the cart's GA4 coupon string, else the first
                // coupon with status "applied", else empty.
                val storedProductOrigin = spDataManager.getStoredProductOrigin()
                ga4Helper.trackMyAccountInfoSaved()
                ga4Helper.trackAddressSavedEComEvent(
                    it.currency.toString(),
                    it.cGa4total ?: it.productSubTotal ?: 0.0,
                    it.cGa4CouponsStr
                        ?: it.couponItems?.firstOrNull { item -> item.statusCode == "applied" }?.code
                        ?: AppUtils.EMPTY_STRING,
                    it.shipments?.firstOrNull()?.shippingMethod?.name,
                    it.cartItems?.mapNotNull { cartItem ->
                        val originData =
                            storedProductOrigin.firstOrNull { storedProduct -> storedProduct.skuId == cartItem.ga4Data?.itemId }
                        cartItem.ga4Data?.itemOrigin = originData?.itemOrigin
                        cartItem.ga4Data?.index = originData?.index ?: 1
                        cartItem.ga4Data?.promotionId = originData?.promoId
                        cartItem.ga4Data?.searchTerm = originData?.searchTerm
                        cartItem.ga4Data?.promotionName = originData?.promoName
                        cartItem.ga4Data?.coupon =
                            it.cGa4CouponsStr ?: AppUtils.EMPTY_STRING
                        cartItem.ga4Data?.itemListId = originData?.listId ?: "cart"
                        cartItem.ga4Data?.itemListName = originData?.listName ?: "cart"
                        // A stored notification title is recorded as item category 5 in the form
                        // "notification : <title>".
                        originData?.pnTitle?.let {
                            cartItem.ga4Data?.itemCategory5 =
                                "notification : $it"
                        }
                        cartItem.ga4Data
                    } ?: emptyList()
                )
            }

            ga4Helper.trackCTAClickWithPos(
                getString(R.string.save_address),
                clickedView!!.getViewPosition()
            )
            val shippingAddressArgument = "shippingAddressObj"
            // Only a guest who arrived with a non-null address argument triggers the retain
            // address event.
            if (!spDataManager.isUserLoggedIn() && arguments != null
                && requireArguments().containsKey(shippingAddressArgument)
                && requireArguments().getSerializable(shippingAddressArgument) != null
            ) {
                trackRetainAddressGAEvent()
            }
           // isOTPRequired gets one flag per supported country plus the current country. The
           // country must be non-null here because of the !!.
           val isOTPEnabled = AppUtils.isOTPRequired(
                globalConfig!!.data.android.isAEOTPRequired,
                globalConfig!!.data.android.isSAOTPRequired,
               globalConfig!!.data.android.isKWOTPRequired,
               globalConfig!!.data.android.isQAOTPRequired,
               globalConfig!!.data.android.isBHOTPRequired,
               globalConfig!!.data.android.isOMOTPRequired,
               spDataManager.getCountry()!!
            )
            if (isOTPEnabled) {
                if (spDataManager.isUserLoggedIn()) {
                    // A logged-in user skips OTP only when the phone is verified and the stored
                    // OTP phone equals the country code text followed by the typed number. For
                    // example, code "+971" and field "500000000" must match "+971500000000"
                    // exactly; anything else runs the validation and OTP path.
                    if (!customerDetailsProvider.isOtpVerified || customerDetailsProvider.getOtpPhone()
                            .isNullOrEmpty() || customerDetailsProvider.getOtpPhone() != "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.getText()}"
                    ) {
                        checkSubmitFormValidation()
                    } else {
                        initAddShippingAddressFlow()
                    }
                } else {
                    // Guests with OTP enabled go through validation and OTP on every save. The
                    // verified-phone shortcut applies only to logged-in users.
                    checkSubmitFormValidation()
                }
            } else {
                initAddShippingAddressFlow()
            }

        })

        if(storeConfig != null) {
            // Sets up the country code selector only when the storefront config parsed. When its
            // drop-down flag is true, the picker dialog is shown with tag "ccDialog".
            // onCCClickListener checks for that tag before applying the chosen code.
            binding.mobileNumberCountryCodeCustomView.init(
                storeConfig?.isCCDropDownEnabled == true,
                spDataManager
            ) {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this,
                        spDataManager.getLanguageCode() ?: Constants.EMPTY_STRING
                    )
                        .show(fragmentManager, "ccDialog")
                }
            }

        }


        setFocusChangeListener()

        // Walks the whole form, so a touch outside the inputs clears their focus and hides the
        // keyboard.
        setupOutSideTouch(binding.mainContainer)

    }

    /**
     * Adds the watcher and records the pair; initTextWatchers relies on this record to remove the
     * watcher later.
     */
    private fun attachTextWatcher(view: TextView, watcher: TextWatcher) {
        view.addTextChangedListener(watcher)
        attachedTextWatchers.add(view to watcher)
    }

    /**
     * Both address fields share the configured maximum. toIntOrNull yields null when the
     * configured value is not a whole number, and that null is what the custom view receives.
     */
    private fun initAddressMaxLengthFilters() {
        binding.customViewFlatVila.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(globalConfig).toIntOrNull()
        )
        binding.customViewLandmark.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(globalConfig).toIntOrNull()
        )
    }

    /**
     * Home is checked before the listener is set, so that default does not trigger it. Later
     * checks update checkedRadioButton and show the other-address field only when the label equals
     * the localized other label, hiding the divider while it is shown. The watchers are rebuilt
     * because each one captures the other flag when it is built.
     */
    private fun setRadioGroupChangeListener() {
        binding.radHome.isChecked = true
        checkedRadioButton = binding.radHome
        binding.radioGroupAddress.setOnCheckedChangeListener { group, checkedId ->
            checkedRadioButton = group?.findViewById(checkedId)
            if (checkedRadioButton?.text != null && checkedRadioButton?.text == resources.getString(R.string.lbl_other)) {
                binding.customViewOtherAddress.visibility = View.VISIBLE
                binding.dividerInfoRadio.visibility = View.GONE
            } else {
                binding.customViewOtherAddress.visibility = View.GONE
                binding.dividerInfoRadio.visibility = View.VISIBLE
            }
            initTextWatchers()
        }
    }

    /**
     * For Arabic the back arrow is rotated and mirrored; the language comparison ignores case.
     */
    private fun setHeaderLayout() {
        val isArabic =
            baseDtaManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC, true)
        if (isArabic) {
            binding.toolbar.backBtn.rotation = 180f
            binding.toolbar.backBtn.scaleX = -1f
        } else {
            binding.toolbar.backBtn.scaleX = 1f
        }
        binding.toolbar.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * The email suggestion adapter resizes the drop-down from its filter count. The email field is
     * then filled only when empty, so a value already present is kept. For a logged-in user, empty
     * first and last names are filled from the profile, and the phone is offered from the profile
     * through setProfilePhoneNumber.
     */
    private fun setCustomerEmailAddressIfEmpty() {
        globalConfig?.let { config ->
            activity?.let { activity ->
                val emailField = binding.emailField
                AppUtils.setAutoCompleteEmailSuggestion(
                    emailField,
                    config,
                    activity,
                    object : EmailFilterAdapter.FilterItemListener {
                        override fun onItemChangedListener(filterCount: Int) {
                            binding.emailField.dropDownHeight =
                                AppUtils.getEmailDropDownHeight(filterCount, activity)
                        }
                    })
            }
        }

        //Fill an empty email from the customer profile or, for a guest, from the fragment arguments
        if (TextUtils.isEmpty(binding.emailField.text.toString())) {
            if (spDataManager.isUserLoggedIn()) {
                binding.emailField.setText(customerDetailsProvider.getCustomerEmail())
            } else if (!TextUtils.isEmpty(isGuestEmail)) {
                // The guest text is read from the Constants.KEY_GUEST_EMAIL argument, while the
                // check uses the value read from the "guestEmail" argument in onCreate.
                binding.emailField.setText(requireArguments().getString(Constants.KEY_GUEST_EMAIL))
            }
        }

        if (spDataManager.isUserLoggedIn()) {
            if (TextUtils.isEmpty(binding.customViewFirstName.text)) {
                binding.customViewFirstName.setText(customerDetailsProvider.getCustomerFirstName())
            }

            if (TextUtils.isEmpty(binding.customViewLastName.text)) {
                binding.customViewLastName.setText(customerDetailsProvider.getCustomerLastName())
            }

            setProfilePhoneNumber()
        }

    }

    /**
     * Keeps an existing savedLocation. Otherwise it tries the edited address's location and then
     * locationViewModel.fetchLocation(false). If either of the first two throws, the fetch is used
     * instead.
     */
    private fun updateLocation() {
        try {
            savedLocation =
                savedLocation ?: selectedShippingAddress?.getLocation(requireContext())
                        ?: locationViewModel.fetchLocation(false)
        } catch (e: Exception) {
            savedLocation = locationViewModel.fetchLocation(false)
        }
    }

    /**
     * Called from onResume and takes one of three cases. With a known area, line one shows the
     * looked-up area, and line two joins area and city with Constants.COMMA and Constants.SPACE.
     * With only coordinates, the edited address's area and city are written into savedLocation and
     * shown, and the form is validated on the UI thread. Without a location, both lines are
     * hidden.
     */
    private fun setCustomerLocationAddress() {
        updateLocation()
        if (savedLocation != null && savedLocation?.area?.isNotEmpty() == true) {
            val areaCity = AppUtils.getAreaCityName(spDataManager, savedLocation?.area)
            val cityCity = AppUtils.getAreaCityName(spDataManager, savedLocation?.city)
            binding.tvAddressLine1.text = areaCity
            binding.tvAddressLine2.text = areaCity + Constants.COMMA + Constants.SPACE + cityCity
            binding.mapLocationError.visibility = View.GONE
        } else if (savedLocation != null && savedLocation?.latLng != null) {
            val area = selectedShippingAddress?.cArea ?: AppUtils.EMPTY_STRING
            val city = selectedShippingAddress?.city ?: AppUtils.EMPTY_STRING
            savedLocation?.area = area
            savedLocation?.city = city

            binding.tvAddressLine1.text = area
            binding.tvAddressLine2.text =
                area + " " + Constants.COMMA + " " + Constants.SPACE + " " + city
            binding.mapLocationError.visibility = View.GONE
            requireActivity().runOnUiThread { validate() }
        } else {
            binding.tvAddressLine1.visibility = View.GONE
            binding.tvAddressLine2.visibility = View.GONE
        }
    }

    /**
     * Marks the required fields. The other-address field is marked only for logged-in users, since
     * guests never see the address type choice. The email hint gets the asterisk appended to its
     * text.
     */
    private fun addRedAsterisk() {
        binding.customViewFlatVila.inputLayout.addRedAsterisk(true, false)
        binding.customViewLandmark.inputLayout.addRedAsterisk(true, false)
        if (spDataManager.isUserLoggedIn()) {
            binding.customViewOtherAddress.inputLayout.addRedAsterisk(true, false)
        }
        binding.customViewFirstName.inputLayout.addRedAsterisk(true, false)
        binding.customViewLastName.inputLayout.addRedAsterisk(true, false)
        binding.customViewPhoneField.inputLayout.addRedAsterisk(true, false)
        binding.inputLayoutEmailField.hint =
            this.resources.getString(R.string.email_address) + Constants.ASTERISK
    }


    /**
     * Attaches a form text watcher to each address field, adds the pattern filter to the
     * name fields and re-applies the name text when their focus changes.
     */
    private fun initTextWatchers() {


        // The "other" flag below is evaluated once per watcher at construction.
        // Watchers attached by an earlier call are removed first and the pattern filter is added
        // once, so calling this method again replaces them. requireContext()
        // throws if the fragment is not attached.
        attachedTextWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        attachedTextWatchers.clear()
        // Each watcher gets the field it watches, a key string, the current value of savedLocation
        // and references to every other form view. The location is passed as it is at this call,
        // so a later reassignment of savedLocation reaches the watchers only when this method runs
        // again. That happens on a radio change or a country code pick.
        attachTextWatcher(binding.customViewFlatVila.inputEditText, FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewFlatVila.inputEditText,
            "flatVilaNumber",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewFlatVila
        ,true
           ))

        attachTextWatcher(binding.customViewPhoneField.inputEditText, FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewPhoneField.inputEditText,
            "phone",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewPhoneField)
        )

        attachTextWatcher(binding.customViewLandmark.inputEditText, FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewLandmark.inputEditText,
            "landmark",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewLandmark
            ,true
        ))

        attachTextWatcher(binding.customViewFirstName.inputEditText, FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewFirstName.inputEditText,
            "FName",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewFirstName)
        )


        attachTextWatcher(binding.customViewLastName.inputEditText, FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewLastName.inputEditText,
            "lName",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewLastName
            )
        )

        // The email watcher is the only one given null as its final view argument.
        attachTextWatcher(binding.emailField, FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.emailField,
            "Email",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,null
        ))

        val addressTextWatcher = FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewOtherAddress.inputEditText,
            "addressId",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewOtherAddress
        )

        // The other-address watcher is built every time but attached only for a logged-in user
        // whose checked option is "other". The radio group listener calls this method again, so a
        // later change of option adds or removes it.
        if (spDataManager.isUserLoggedIn() && checkedRadioButton?.text.toString().equals(resources.getString(R.string.lbl_other))) {
            attachTextWatcher(binding.customViewOtherAddress.inputEditText, addressTextWatcher)
        }

        // The name pattern filter is appended to the field's existing filters, and only when none
        // is present, so repeated calls keep a single one.
        val filtersFirst = binding.customViewFirstName.inputEditText.filters.toMutableList()
        if (filtersFirst.none { it is PatternInputFilter })
            filtersFirst.add(PatternInputFilter(Pattern.compile(Constants.FieldEntry.PATTERN_FIELD)))
        binding.customViewFirstName.inputEditText.filters = filtersFirst.toTypedArray()
        val filtersLast = binding.customViewLastName.inputEditText.filters.toMutableList()
        if (filtersLast.none { it is PatternInputFilter })
            filtersLast.add(PatternInputFilter(Pattern.compile(Constants.FieldEntry.PATTERN_FIELD)))
        binding.customViewLastName.inputEditText.filters = filtersLast.toTypedArray()

        // Any focus change, gained or lost, writes the field's current text back through the
        // custom view's setText.
        binding.customViewFirstName.inputEditText.setOnFocusChangeListener { _, _ ->
            binding.customViewFirstName.setText(
                binding.customViewFirstName.text)
        }

        binding.customViewLastName.inputEditText.setOnFocusChangeListener { _, _ ->
            binding.customViewLastName.setText(
                binding.customViewLastName.text)
        }
    }

    // Fills the form fields, address type choice and phone number from the selected shipping address
    private fun prefillForm() {
        // Prefill email from the shipping address if the field is empty, otherwise from customer details
        if (TextUtils.isEmpty(binding.emailField.text.toString()) &&
            !TextUtils.isEmpty(selectedShippingAddress?.cEmail)
        ) {
            binding.emailField.setText(selectedShippingAddress?.cEmail ?: "")
        } else if (spDataManager.isUserLoggedIn() &&
            customerDetailsProvider != null &&
            !TextUtils.isEmpty(customerDetailsProvider!!.getCustomerEmail())
        ) {
            binding.emailField.setText(customerDetailsProvider!!.getCustomerEmail())
        }
        // Names that fail hasValidCharLength are left blank instead of copied.
        selectedShippingAddress?.let { selectedShippingAddress ->
            binding.customViewFirstName.setText(if (!hasValidCharLength(selectedShippingAddress.firstName))  "" else selectedShippingAddress.firstName ?: "")
            binding.customViewLastName.setText(if (!hasValidCharLength(selectedShippingAddress.lastName))  "" else selectedShippingAddress.lastName ?: "")
            // When both addressName and addressId are set, addressName gives the type. "Home" and
            // "Office" check those buttons; any other name, e.g. "Beach house", checks Other and
            // fills the name field. Checking a button fires the radio listener set in
            // onViewCreated, which also rebuilds the watchers. When addressName is an empty string
            // and the user is logged in, addressId is read as the type instead; otherwise Home is
            // chosen.
            if (!selectedShippingAddress.addressId.isNullOrEmpty() && !selectedShippingAddress.addressName
                    .isNullOrEmpty()
            ) {
                if (selectedShippingAddress.addressName == "Home") {
                    binding.radHome.isChecked = true
                    checkedRadioButton = binding.radHome
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else if (selectedShippingAddress.addressName == "Office") {
                    binding.radOffice.isChecked = true
                    checkedRadioButton = binding.radOffice
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else {
                    binding.radOther.isChecked = true
                    checkedRadioButton = binding.radOther
                    binding.dividerInfoRadio.visibility = View.GONE
                    binding.customViewOtherAddress.visibility = View.VISIBLE
                    binding.customViewOtherAddress.setText(selectedShippingAddress.addressName ?: "")
                }

                // A name that fails the length check shows the blank-field error, but only when
                // the other field is visible.
                if (!hasValidCharLength(selectedShippingAddress.addressName)) {
                    if (binding.customViewOtherAddress.visibility == View.VISIBLE) {
                        binding.customViewOtherAddress.setErrorOrValid(
                            getString(R.string.validation_this_field_cannot_be_blank), CustomInputLayout.InputStatus.STATUS_ERROR
                        )
                    }
                }
            } else if (!selectedShippingAddress.addressId
                    .isNullOrEmpty() && selectedShippingAddress.addressName
                    ?.isEmpty() == true && spDataManager.isUserLoggedIn()
            ) {
                if (selectedShippingAddress.addressId == "Home") {
                    binding.radHome.isChecked = true
                    checkedRadioButton = binding.radHome
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else if (selectedShippingAddress.addressId == "Office") {
                    binding.radOffice.isChecked = true
                    checkedRadioButton = binding.radOffice
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else {
                    binding.radOther.isChecked = true
                    checkedRadioButton = binding.radOther
                    binding.dividerInfoRadio.visibility = View.GONE
                    binding.customViewOtherAddress.visibility = View.VISIBLE
                    binding.customViewOtherAddress.setText(selectedShippingAddress.addressId ?: "")
                }
                if (!hasValidCharLength(selectedShippingAddress.addressId)) {
                    if (binding.customViewOtherAddress.visibility == View.VISIBLE) {
                        binding.customViewOtherAddress.setErrorOrValid(
                            getString(R.string.validation_this_field_cannot_be_blank), CustomInputLayout.InputStatus.STATUS_ERROR
                        )
                    }
                }
            } else {
                binding.radHome.isChecked = true
                checkedRadioButton = binding.radHome
                binding.customViewOtherAddress.visibility = View.GONE
                binding.dividerInfoRadio.visibility =
                    if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
            }
                // The area and city lines come straight from the edited address and are empty when
                // missing. setCustomerLocationAddress, run on resume, may later replace them with
                // looked-up names.
                binding.tvAddressLine1.text = selectedShippingAddress.cArea ?: AppUtils.EMPTY_STRING
                binding.tvAddressLine2.text =
                    "${(selectedShippingAddress.cArea ?: AppUtils.EMPTY_STRING)}${Constants.COMMA}${Constants.SPACE}${(selectedShippingAddress.city ?: AppUtils.EMPTY_STRING)}"
                // The flat field prefers flatNumber, then address1. A building name is appended
                // after Constants.COMMA and Constants.SPACE when the flat part passes
                // hasValidCharLength. When the flat part fails that check, the field holds only
                // the building name, and with no building name it holds the valid flat part or
                // nothing.
                val flatNumber = if (!selectedShippingAddress.flatNumber
                        .isNullOrEmpty()
                ) selectedShippingAddress.flatNumber
                else if (!selectedShippingAddress.address1.isNullOrEmpty()) selectedShippingAddress.address1
                else AppUtils.EMPTY_STRING
                val buildingName = if (!selectedShippingAddress.buildingName
                        .isNullOrEmpty()
                ) selectedShippingAddress.buildingName
                else AppUtils.EMPTY_STRING

                if (!buildingName.isNullOrEmpty()) {
                    binding.customViewFlatVila.setText((if (hasValidCharLength(flatNumber)) "${(flatNumber
                        ?: "")}${Constants.COMMA}${Constants.SPACE}${buildingName}" else buildingName).trim())
                } else {
                    binding.customViewFlatVila.setText((if (hasValidCharLength(flatNumber)) flatNumber
                        ?: "" else Constants.EMPTY_STRING).trim())
                }
                binding.customViewLandmark.setText("${selectedShippingAddress.additionalDetails
                    ?: ""}".trim())
                // Runs after the prefill so that, when no location argument was given,
                // savedLocation can be taken from the edited address.
                updateLocation()
        }
        // With the drop-down disabled, the saved phone is parsed using the address country as
        // region. If the parsed calling code matches the user's selected country, "+" and that
        // code are removed; for example, "+971500000000" with code 971 leaves "500000000". A
        // failed parse gives a null proto. Otherwise, or when there is no stored phone or no store
        // config, the profile phone is used. With the drop-down enabled, nothing is set here.
        storeConfig?.let { config ->
            if (!config.isCCDropDownEnabled) {
                val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
                if (!TextUtils.isEmpty(selectedShippingAddress?.phone ?: "")) {
                    val numberProto = try {
                        phoneNumberUtil?.parse(
                            selectedShippingAddress?.phone ?: "",
                            selectedShippingAddress?.countryCode ?: AppUtils.EMPTY_STRING
                        )
                    } catch (e: NumberParseException) {
                        null
                    }
                    if (AppUtils.getCountryFromCountryCode(
                            spDataManager.getUserSelectedCountry().toString(),
                            numberProto?.countryCode.toString()
                        )
                    ) {
                        binding.customViewPhoneField.setText(
                            selectedShippingAddress?.phone?.replace(
                                "+" + numberProto?.countryCode.toString(),
                                ""
                            ).toString()
                        )
                    } else {
                        setProfilePhoneNumber()
                    }
                } else {
                    setProfilePhoneNumber()
                }
            }
        } ?: run {
            setProfilePhoneNumber()
        }

        // Looks up the country code of the WhatsApp number; the result is not used
        if (!TextUtils.isEmpty(selectedShippingAddress?.cPhoneWhatsApp)) {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
            val hasMap =
                AppUtils.generateCountryCodeHashMap(requireContext())
            AppUtils.findCountryCode(selectedShippingAddress?.cPhoneWhatsApp, hasMap)
        }
        // The default shipping checkbox is checked at the end of every prefill.
        binding.defaultShippingCheckBox.isChecked = true
    }

    // Fills the phone field from the profile phone, falling back to the OTP phone,
    // when its country code matches the user's selected country.
    private fun setProfilePhoneNumber() {
        val countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        // Calling codes are found in the OTP phone and the profile phone through the map just
        // built from resources.
        val countryCodeOtp = AppUtils.findCountryCode(getCustomerDetailsProvider().otpPhone, countryCodeHashMap)
        val countryCodeNumber = AppUtils.findCountryCode(getCustomerDetailsProvider().phoneNumber, countryCodeHashMap)
        when {
            (!TextUtils.isEmpty(countryCodeNumber) &&
                    getCustomerDetailsProvider().isOtpVerified && countryCodeNumber == AppUtils.getCountryCodeFromCountry(getSpDataManager().getUserSelectedCountry()) &&
                    !TextUtils.isEmpty(getCustomerDetailsProvider().phoneNumber)) -> {
                // The number is split at the code and part 1 is kept: "+971500000000" split at
                // "+971" gives "" and "500000000". The profile phone is tried before the OTP
                // phone. Each needs a verified OTP state and a code equal to the selected
                // country's code.
                binding.customViewPhoneField.setText(getCustomerDetailsProvider().phoneNumber.split(countryCodeNumber!!)[1])
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCodeNumber!!)
                AppUtils.setFlagByCountryCode(requireContext(), countryCodeNumber, getSpDataManager(), binding.mobileNumberCountryCodeCustomView.getFlagIcon())
            }

            !TextUtils.isEmpty(countryCodeOtp) &&
                    getCustomerDetailsProvider().isOtpVerified && countryCodeOtp == AppUtils.getCountryCodeFromCountry(getSpDataManager().getUserSelectedCountry()) &&
                    !TextUtils.isEmpty(getCustomerDetailsProvider().otpPhone) -> {
                binding.customViewPhoneField.setText(getCustomerDetailsProvider().otpPhone.split(countryCodeOtp!!)[1])
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCodeOtp!!)
                AppUtils.setFlagByCountryCode(requireContext(), countryCodeOtp, getSpDataManager(), binding.mobileNumberCountryCodeCustomView.getFlagIcon())
            }

            else -> {
                // With no usable verified phone, an edit clears the field, while add mode keeps
                // whatever it holds.
                if (isEditAddress){
                    binding.customViewPhoneField.setText("")
                }
            }
        }
    }

    /**
     * Submit-time check for the OTP path. Only a valid form shows the loader and asks for a
     * session bridge. The sessionBridgeLiveData observer then chooses between sending an OTP and
     * saving directly. An invalid form stops here and sends no request.
     */
    private fun checkSubmitFormValidation() {
        if (getCheckoutViewModel().validateAddressForm(getSpDataManager().isUserLoggedIn,
                savedLocation, binding.customViewFlatVila.text.trim().toString(), binding.customViewLandmark.text.trim().toString(),
                checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other)) ?: false,
                binding.customViewOtherAddress.text, binding.customViewFirstName.text,binding.customViewLastName.text,
                binding.emailField.text, binding.mobileNumberCountryCodeCustomView.getCountryCodeText(), binding.customViewPhoneField.text,
                fromPostCheckout = true, requireContext(),
                requireContext().getResources().getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, AppUtils.EMPTY_STRING, true)
        ) {
            showLoader()
            getCheckoutViewModel().getSessionBridge(getSpDataManager().getShopAPIToken())
        }
    }


    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    private fun initLiveData() {
        checkoutViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            // After a logged-in add or edit, the new id is stored and the selected address is
            // marked changed. All address pages are then fetched; navigation happens only after
            // the last page.
            addressId = it.addressId
            spDataManager.isSelectedShippingAddressChanged(addressId, true)
            if (isFrom != null && isFrom == Route.SHOPPING_BAG.ordinal) {
                assignAddEditAddressObject = it
            }
            fetchShippingAddresses()
        })

        // After a delete, the form is submitted again as a new address through initAddAddress.
        checkoutViewModel.deleteAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            initAddAddress()
        })

        // Handles the login result. The user is marked logged in and the token and details are
        // saved. The wish list is fetched only when both a token and a wish list id exist. The
        // customer's baskets are then requested, and the basket observer finishes with
        // onLoginSuccess.
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { token -> spDataManager.saveShopAPIToken(token) }
            val json: String = Gson().toJson(it)
            spDataManager.saveUserDetails(json)
            val apiToken = it.apiToken
            val wishListId = it.wishListId
            if (apiToken != null && wishListId != null) {
                showLoader()
                wishListManager.getWishListItems(
                    apiToken, it.customerId, wishListId
                ).observe(viewLifecycleOwner) { wishList ->
                    if (wishList is WishListEntity) {
                        val response: String = Gson().toJson(wishList)
                        spDataManager.saveWishList(response)
                        activity?.let { context ->
                            getBaseListener().setBadgeCount(wishList.total, context)
                        }
                    } else {
                        spDataManager.saveWishList(Gson().toJson(wishList))
                    }
                }
            }
            loginViewModel.getCustomerBasket(
                it.customerId,
                spDataManager.shopAPIToken
            )
        })

        // The first basket's id and badge count are kept; when there are no baskets, the badge is
        // set to 0. Badge errors are printed and do not stop onLoginSuccess.
        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver { customerBaskets ->
            if (!customerBaskets.baskets.isNullOrEmpty()) {
                spDataManager.saveBasketId(customerBaskets.baskets!![0].basketId)
                try {
                    getBaseListener().setBagBadgeCount(customerBaskets.baskets!![0].bagBadge, requireActivity())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    getBaseListener().setBagBadgeCount(0, requireActivity())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            onLoginSuccess()
        })


        // An address that no longer exists is created again with initAddAddress. Every other error
        // is shown as a long toast of the raw message.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog(msg = "Exception message:- $it")
            when {
                it.equals("AddressNotFoundException", true) -> {
                    initAddAddress()
                }

                it.equals(Constants.KEY_INVALID_SHIPPING_ADDRESS, true) -> {
                    Toast.makeText(requireContext(), Constants.EMPTY_STRING + it, Toast.LENGTH_LONG).show()

                }

                else -> Toast.makeText(requireContext(), Constants.EMPTY_STRING + it, Toast.LENGTH_LONG).show()
            }

        })


        // A guest whose entered phone equals the saved address phone skips OTP verification
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            showLoader()
            // Logged-in users, and guests without a passed address or a saved phone, go straight
            // to callSendOtp.
            if (!spDataManager.isUserLoggedIn()) {
                if (selectedShippingAddress != null) {
                    if (!TextUtils.isEmpty(selectedShippingAddress?.phone ?: "")) {
                        if (selectedShippingAddress != null) {
                            val phoneUtil = PhoneNumberUtil.createInstance(context)
                            val numberProto = try {
                                phoneUtil?.parse(
                                    selectedShippingAddress?.phone ?: "", // Input PhoneNumber
                                    selectedShippingAddress!!.countryCode ?: AppUtils.EMPTY_STRING
                                )
                            } catch (e: NumberParseException) {
                                null
                            }
                            val selectedAddressPhone =
                                selectedShippingAddress?.phone?.replace("+" + numberProto?.countryCode, "")
                                    .toString()
                            if (binding.customViewPhoneField.getText() == selectedAddressPhone) {
                                assignOrAddShippingAddress()
                            } else {
                                callSendOtp()
                            }
                        }
                    } else {
                        callSendOtp()
                    }
                } else {
                    callSendOtp()
                }
            } else {
                callSendOtp()
            }
        })

        // Each validation observer compares its value with "valid", and any other value counts as
        // an error. For the map location, an error shows the location message and scrolls to it.
        checkoutViewModel.invalidAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            binding.mapLocationError.isVisible =
                if (it != "valid") {
                    scrollToViewAfterValidation(binding.mapLocationError)
                    true
                } else false
        })

        // Invalid flat text shows the length message, filled with the configured minimum and
        // maximum from globalConfig. It then scrolls to the field if scrolling is still armed.
        checkoutViewModel.invalidFlatNumberLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewFlatVila.setErrorOrValid()
            } else {
                binding.customViewFlatVila.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(globalConfig),
                        AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                    ),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewFlatVila)
            }
        })

        checkoutViewModel.invalidBuildingNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })

        checkoutViewModel.invalidLandmarkLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewLandmark.setErrorOrValid()
            } else {
                binding.customViewLandmark.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(globalConfig),
                        AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                    ),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewLandmark)
            }
        })

        // A valid value clears the other-address error only for logged-in users; an invalid value
        // shows the blank-field error for anyone.
        checkoutViewModel.emptyAddressNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e("Address-Validation", "### 1111 AddressID: $it")
            val result = it == "valid"

            if (result) {
                if (spDataManager.isUserLoggedIn()) {
                    binding.customViewOtherAddress.setErrorOrValid()
                }
            } else {
                binding.customViewOtherAddress.setErrorOrValid(
                    getString(R.string.validation_this_field_cannot_be_blank),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewOtherAddress)
            }
        })

        checkoutViewModel.invalidPhoneCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })

        // An invalid phone shows the login module's phone message and scrolls to the phone field
        // if scrolling is still armed.
        checkoutViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewPhoneField.setErrorOrValid()
            } else {
                binding.customViewPhoneField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.please_enter_valid_phone_number),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewPhoneField)
            }
        })

        checkoutViewModel.invalidFirstnameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewFirstName.setErrorOrValid()
            } else {
                binding.customViewFirstName.setErrorOrValid(
                    getString(R.string.invalid_firstname_label), CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewFirstName)
            }
        })

        checkoutViewModel.invalidLastnameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewLastName.setErrorOrValid()
            } else {
                binding.customViewLastName.setErrorOrValid(
                    getString(R.string.invalid_lastname_label), CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewLastName)
            }
        })

        // When the value is not "valid", the value itself is the message shown in the toast, and
        // the scroll goes to the first name field.
        checkoutViewModel.invalidTitleLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it != "valid") {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                scrollToViewAfterValidation(binding.customViewFirstName)
            }
        })

        // A valid email resets the box to the normal stroke colour and clears the error. An
        // invalid email shows the message in red through a span covering the whole text, plus a
        // red stroke.
        checkoutViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                spDataManager.languageCode.equals(Constants.Language.ENGLISH, true)
                binding.inputLayoutEmailField.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.very_dark_grey
                    )
                )
                binding.inputLayoutEmailField.isErrorEnabled = false
                binding.inputLayoutEmailField.error = null
            } else {
                val red_text = getString(R.string.str_err_please_enter_valid_email_address)
                binding.inputLayoutEmailField.error = SpannableString(red_text).apply {
                    this.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_dark
                            )
                        ), 0, red_text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.inputLayoutEmailField.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_dark
                    )
                )
                scrollToViewAfterValidation(binding.inputLayoutEmailField)
            }
        })

        // Only enables the button; a false value leaves its current state.
        checkoutViewModel.enableContinueBtnLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog("EnableContinueBtnLiveData", "Result $it")
            if (it) {
                binding.btnApply.isEnabled = true
            }
        })

        // Replaces the cached cart with the latest response; the !! holds because the value was
        // just assigned.
        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver { cartResponse ->
            hideLoader()
            SingletonCartResponse.localCartResponse = cartResponse
            AppUtils.showLog("===>CART API CALLED", SingletonCartResponse.localCartResponse?.basketId ?: Constants.EMPTY_STRING)
            setBasketData(SingletonCartResponse.localCartResponse!!)
        })

        /*** LD to capture response of "Resend" button in "Verify Number" Dialog
         * -> On success- the resend message is shown in the dialog
         * -> Otherwise the error message is shown in the dialog
         */
        checkoutViewModel.resendOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver { data ->
            hideLoader()
            if (data.success) {
                otpDialog.showResendOTPMessage()
            } else {
                otpDialog.showErrorMessage(data.errorMessage)
            }
        })

        /*** LD to capture response of "Continue" button in "Verify Number" Dialog
         * -> On success- a logged-in user's profile is updated with the entered phone no. unless it already matches
         * -> Otherwise the shipping address is assigned or added
         */
        checkoutViewModel.checkOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver { data ->
            hideLoader()
            if (data.success) {
                otpDialog.dismiss()
                if (spDataManager.isUserLoggedIn()) {
                    if (!TextUtils.isEmpty(customerDetailsProvider.getOtpPhone())) {
                        val otpPhone = customerDetailsProvider.getOtpPhone()
                        // The stored OTP phone is compared with the code text plus the typed
                        // number. A match skips the profile update. Otherwise the new phone is
                        // saved to the profile first, and editProfileOTPResponse continues with
                        // the save.
                        val phone = "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.customViewPhoneField.getText()}"

                        if (otpPhone == phone) {
                            getGA4Helper().trackVerifyOTPRequest(false)
                            assignOrAddShippingAddress()
                            return@EventObserver
                        }
                    }
                    // trackVerifyOTPRequest gets true only on the path that updates the profile
                    // phone.
                    getGA4Helper().trackVerifyOTPRequest(true)
                    showLoader()
                    val token = spDataManager.shopAPIToken
                    val userId = customerDetailsProvider.getCustomerId()
                    val otpPhoneRequestModel =
                        OTPPhoneRequest(
                            "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.customViewPhoneField.getText()}",
                            true
                        )
                    checkoutViewModel.editUserProfile(token, userId, otpPhoneRequestModel)
                } else {
                    getGA4Helper().trackVerifyOTPRequest(false)
                    assignOrAddShippingAddress()
                }
            } else {
                otpDialog.showErrorMessage(data.errorMessage)
            }
        })


        /*** LD to capture response of API call to get OTP.
         * -> On success- Dialog box will get shown where user has to enter the OTP
         */
        checkoutViewModel.otpResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showVerifyNumberDialog()
        })

        /*
        * response comes from assign cart to customer api call
        */
        checkoutViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.localCartResponse = it
            isEmailNotAssigned = false
            hideLoader()
            binding.btnApply.performClick()
        })

        /*** LD to capture response of API call updating the user profile
         * -> Account details will be updated in local storage
         * -> Then the shipping address is assigned or added
         */
        checkoutViewModel.editProfileOTPResponse.observe(viewLifecycleOwner, EventObserver { accountObj ->
            val json: String = Gson().toJson(accountObj)
            // The updated account is stored as the user details JSON before the address is saved.
            spDataManager.saveUserDetails(json)
            assignOrAddShippingAddress()
        })

        // LD TO get shipping address assignment response when user adds or edits address
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            SingletonCartResponse.localCartResponse = it
            if (isFrom != null && isFrom == Route.CHECKOUT.ordinal) {
                if (spDataManager.isUserLoggedIn()) {
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckoutShoppingCartFragment()
                } else {
                    setFragmentResult("requestEditAddressData", bundleOf("selectedAddressPosition" to true))
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckout()
                }
            } else if (isFrom != null && isFrom == Route.SHOPPING_BAG.ordinal) {
                if (spDataManager.isUserLoggedIn()) {
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckoutShoppingCartFragment()
                } else {
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckout()
                }
            }
        })

        // LD to get response of shipping address partially updated
        checkoutViewModel.shippingAddressPatchedLiveData.observe(viewLifecycleOwner, EventObserver {
            // A partial update returns to the previous screen.
            hideLoader()
            requireActivity().onBackPressed()
        })


        // Pages are chained. When checkoutViewModel.start equals PAGE_SIZE_ADDRESS, the response
        // is treated as the first page: the list is reset and the response saved. Later pages are
        // appended to the saved response. A NullPointerException while filtering drops that page's
        // addresses. While start is below total, another page is fetched; then the entry with
        // addressId, or null if none matches, goes to onAddEditAddressNavigationFlow.
        checkoutViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver { addressResponse: GetAddressesResponse ->
            if (checkoutViewModel.start == PAGE_SIZE_ADDRESS) {
                shippingAddressList = ArrayList()
                spDataManager.saveAddressResponse(addressResponse)
            } else {
                val savedAddressResponse = spDataManager.addressResponse
                if (savedAddressResponse != null) {
                    addressResponse.addresses?.let { savedAddressResponse.addresses?.addAll(it) }
                    spDataManager.saveAddressResponse(savedAddressResponse)
                }
            }

            var list: ArrayList<ShippingAddress>? = null
            try {
                list = addressResponse.fetchFilterAddresses(spDataManager)
            } catch (npe: NullPointerException) {
            }
            if (list != null) {
                shippingAddressList?.addAll(list)
            }
            if (checkoutViewModel.start < addressResponse.total) {
                fetchShippingAddresses()
            } else {
                hideLoader()
                val shippingAddressEntry = shippingAddressList?.find { address ->
                    address.addressId == addressId
                }
                onAddEditAddressNavigationFlow(shippingAddressEntry)
            }
        })
    }

    /**
     * One-shot scroll. It scrolls only while prefillValidationLiveData is set and the screen is in
     * edit mode or has a guest email. It then clears the flag, so only the first invalid field
     * reported afterwards is scrolled into view.
     */
    private fun scrollToViewAfterValidation(view: View) {
        if (getCheckoutViewModel().prefillValidationLiveData &&
            (!isGuestEmail.isNullOrEmpty() || isEditAddress)
        ) {
            getCheckoutViewModel().prefillValidationLiveData = false
            activity?.runOnUiThread(Runnable {
                binding.nestedScrollFormView.scrollToViewBottom(
                    view
                )
            })
        }
    }

    /**
     * A guest who came from the bag has the typed address assigned directly. Everyone else goes
     * through initAddShippingAddressFlow, which assigns for guests and adds or edits for logged-in
     * users.
     */
    private fun assignOrAddShippingAddress() {
        /*if user is from shopping bag screen and not logged in then directly assign address */
        if (isFrom == Route.SHOPPING_BAG.ordinal && !getSpDataManager().isUserLoggedIn()) {
            assignAddressObjectToCart()
        } else {
            initAddShippingAddressFlow()
        }
    }

    /**
     * Restarts the app at the splash activity, looked up by class name, and finishes this
     * activity. If the class cannot be found, nothing happens beyond hiding the loader.
     */
    private fun onLoginSuccess() {
        hideLoader()

        try {
            val clazz = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            val intent = Intent(activity as Context, clazz)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }

    /**
     * Creates an empty address when none was passed, then copies the form into it. The phone is
     * replaced only when the field has text, and preferred needs a visible checked box. The bundle
     * carries the address, location and route to the map screen, which is the HMS variant when HMS
     * is available.
     */
    private fun updateShippingAddress() {
        if (selectedShippingAddress == null) {
            selectedShippingAddress = ShippingAddress()
        }
        selectedShippingAddress?.apply {
            this.flatNumber = binding.customViewFlatVila.text.toString().trim()
            this.buildingName = Constants.EMPTY_STRING
            this.additionalDetails = binding.customViewLandmark.text.toString().trim()
            this.addressName = getRadioButtonText()
            this.countryCode = getSpDataManager().getCountry()
            this.salutation = Constants.EMPTY_STRING
            this.firstName = binding.customViewFirstName.text
            this.lastName = binding.customViewLastName.text
            this.cEmail = binding.emailField.text.toString().trim()
            if (binding.customViewPhoneField.text.isNotEmpty()) {
                this.phone =
                    binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString()
                        .trim() + binding.customViewPhoneField.text.toString().trim()
            }
            this.preferred =
                binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.isVisible
        }
        val bundle = bundleOf(
            "shippingAddressObj" to selectedShippingAddress,
            "location" to savedLocation,
            "is_from" to isFrom,
            "is_need_to_update_location" to false,
            "isEditMapLocation" to true
        )
        if (isHmsAvailable(requireContext())) {
            getCheckoutNavigation().navigateShippingAddressToPinYourLocationHMS(bundle)
        } else {
            getCheckoutNavigation().navigateShippingAddressToPinYourLocation(bundle)
        }
    }

    /**
     * Guests get a shipping request built from the form and location, with city and area in
     * English. It is sent only when the basket and shipment ids exist, after the address is stored
     * locally as the selected one. Logged-in users edit selectedShippingAddress when it exists and
     * add a new address otherwise.
     */
    private fun initAddShippingAddressFlow() {
        showLoader()
        if (!getSpDataManager().isUserLoggedIn()) {
            shippingAddressrequest = getCheckoutViewModel().getShippingAddressRequest(
                savedLocation,
                binding.customViewFlatVila.text.toString().trim(),
                getRadioButtonText(),
                binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.isVisible,
                Constants.EMPTY_STRING,
                binding.customViewFirstName.text,
                binding.customViewLastName.text,
                binding.emailField.text.toString(),
                binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString(),
                binding.customViewPhoneField.text,
                true,
                Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                savedLocation?.getEnCityName() ?: Constants.EMPTY_STRING,
                savedLocation?.getEnAreaName() ?: Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                binding.customViewLandmark.text.toString().trim(),
                binding.customViewFlatVila.text.toString().trim(),
                Constants.EMPTY_STRING,
                getSpDataManager().getGuestId(),
                getSpDataManager().getCountry() ?: Constants.EMPTY_STRING,
                getString(R.string.title),
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
            )
            shippingAddressrequest?.let { shippingAddressrequest ->
                showLoader()
                if (isEmailNotAssigned) {
                    // The basket id must be stored here because of the !!; the response arrives in
                    // the assignCustomerLiveData observer.
                    getCheckoutViewModel().assignCustomerToBasket(
                        getSpDataManager().getBasketId()!!,
                        getSpDataManager().getShopAPIToken(),
                        AssignCustomerToCartRequest(
                            getCustomerDetailsProvider().getCustomerId(),
                            binding.emailField.text.toString()
                        )
                    )
                } else {
                    getSpDataManager().getBasketId()?.let { basketId ->
                        getSpDataManager().getShipmentId()?.let {
                            getSpDataManager().saveSelectedShippingAddress(
                                SingletonCartResponse.convertToShippingAddressModel(
                                    shippingAddressrequest
                                )
                            )
                            getCheckoutViewModel().assignShippmentAddressToBasket(
                                shippingAddressrequest,
                                getSpDataManager().getShopAPIToken(),
                                basketId,
                                it,
                                SingletonCartResponse.isExpressCart()
                            )
                        }
                    }
                }
            }

        } else {
            if (selectedShippingAddress != null) {
                initEditAddress()
            } else {
                initAddAddress()
            }
        }
    }

    /**
     * Shows a non-cancelable verify dialog for the code text plus the typed number, together with
     * the typed email. It returns without a dialog when the fragment has no activity.
     */
    private fun showVerifyNumberDialog() {
        val countryCode = binding.mobileNumberCountryCodeCustomView.getCountryCodeText()
        val phoneNumber = binding.customViewPhoneField.getText()
        val formattedPhoneNumber = "$countryCode$phoneNumber"

        val activity = activity ?: return
        activity.supportFragmentManager?.let {
            
            otpDialog = VerifyNumberDialogFragment.newInstance(this, formattedPhoneNumber,spDataManager, binding.emailField.text.toString())
            otpDialog.isCancelable = false
            otpDialog.show(it, getString(R.string.verify))

            // The reported screen name depends on whether the user is logged in.
            ga4Helper.trackScreenViews(
                if (!spDataManager.isUserLoggedIn()) "checkout verify guest mobile screen" else "verification otp popup",
               "checkout - Add address screen",
                "SortingOptionsDialogFragment",
                AddEditShippingAddressFragment::class.java.simpleName
            )
        }
    }

    /**
     * Ignored while the loader is visible, so taps during a request are dropped. Nothing is sent
     * when the store config or its client id is missing. The request carries only the entered
     * code.
     */
    override fun onVerifyClickedListener(code: String) {
        if (binding.loaderLayout.visibility != View.VISIBLE){
            storeConfig?.getCCustomOCAPIClientId()?.let {
                checkoutViewModel.checkOTP(CheckOTPRequest(null, null, code, null),it)
            }
        }
    }

    override fun onResendOTPClicked(phone: String) {
        if (binding.loaderLayout.visibility != View.VISIBLE){
            storeConfig?.getCCustomOCAPIClientId()?.let {
                checkoutViewModel.resendOTP(it)
            }
        }
    }

    /**
     * When AppUtils.findCountryCode returns a code, the number is split at it and part 1 is kept:
     * "+966500000000" with "+966" leaves "500000000". The field, code and flag are updated, any
     * open dialog is dismissed and a new OTP is requested. The otpResponseLiveData observer then
     * shows a new dialog. Empty input, or no code found, leaves everything unchanged.
     */
    override fun onNumberChanged(newNumber: String) {
        if (newNumber.isNotEmpty()) {
            val countryCode = AppUtils.findCountryCode(newNumber, countryCodeHashMap)
            if (countryCode.isNotEmpty()) {
                // Split the detected country code off the number and request a new OTP
                val numberWithoutCountryCode = newNumber.split(countryCode)[1]
                binding.customViewPhoneField.setText(numberWithoutCountryCode)
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCode)
                AppUtils.setFlagByCountryCode(requireContext(),countryCode,spDataManager, binding.mobileNumberCountryCodeCustomView.getFlagIcon())
                showLoader()
                if (::otpDialog.isInitialized) {
                    otpDialog.dismiss()
                }
                checkoutViewModel.sendOTP(SendOTPRequest("${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.getText()}",binding.emailField.text.toString()), storeConfig?.getCCustomOCAPIClientId()?:"")
            }
        }
    }

    /**
     * Cancel reopens the verify dialog, so the user stays in the OTP step.
     */
    override fun onCancelClicked() {
        showVerifyNumberDialog()
    }

    /**
     * Only a selection from the picker shown with tag "ccDialog" changes the flag and code and
     * revalidates the phone. The watchers are rebuilt on every callback, so they see the current
     * state.
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag : String?) {
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("ccDialog")) {
                binding.mobileNumberCountryCodeCustomView.getFlagIcon().setImageResource(flagResId)
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(code)
                validatePhoneData()

            }
        }
        initTextWatchers()
    }

    private fun validatePhoneData(){
        // Revalidates the form with the "phone" key after a code change, using the current address
        // lines, flat text, names, email and phone.
        CheckoutUtils.validateAddressData(spDataManager.isUserLoggedIn(),checkoutViewModel,binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString(),"phone",savedLocation,binding.tvAddressLine1.getText(),binding.tvAddressLine2.getText(),binding.customViewFlatVila.getText().trim().toString(),Constants.EMPTY_STRING,checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other)) ?: false,binding.customViewOtherAddress.getText(),Constants.EMPTY_STRING,binding.customViewFirstName.getText(),binding.customViewLastName.getText(),binding.emailField.getText(),binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),binding.customViewPhoneField.getText(),false,Constants.EMPTY_STRING,Constants.EMPTY_STRING,requireContext() ,requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true)
    }

    override fun onGenderSelected(gender: String) {
        genderDialog.dismiss()
        requireActivity().runOnUiThread {
            validate()
        }
    }

    /**
     * Checks the whole form, including both address lines, without acting on the Boolean result.
     * setCustomerLocationAddress and onGenderSelected run it on the UI thread.
     */
    private fun validate() {
        getCheckoutViewModel().validateAddressForm(
            getSpDataManager().isUserLoggedIn,
            savedLocation,
            binding.tvAddressLine1.text,
            binding.tvAddressLine2.text,
            binding.customViewFlatVila.text.trim().toString(),
            binding.customViewLandmark.text.trim().toString(),
            checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other))
                ?: false,
            binding.customViewOtherAddress.text,
            Constants.EMPTY_STRING,
            binding.customViewFirstName.text,
            binding.customViewLastName.text,
            binding.emailField.text,
            binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),
            binding.customViewPhoneField.text,
            false,
            Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            true,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list,
            "",
            true
        )
    }

    // Validates the form and, if valid, sends the edited address for the selected shipping address.
    private fun initEditAddress() {
        val isValid = getCheckoutViewModel().validateAddressForm(
            getSpDataManager().isUserLoggedIn,
            savedLocation,
            binding.customViewFlatVila.text.trim().toString(),
            binding.customViewLandmark.text.trim().toString(),
            checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other))
                ?: false,
            binding.customViewOtherAddress.text,
            binding.customViewFirstName.text,
            binding.customViewLastName.text,
            binding.emailField.text,
            binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),
            binding.customViewPhoneField.text,
            true,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list,
            AppUtils.EMPTY_STRING,
            true
        )

        if (isValid) {
            showLoader()
            // The address id is taken from the edited address. fullName joins the trimmed first
            // name, a space and the last name. preferred needs the default checkbox to be both
            // checked and visible, so guests never send true.
            getCheckoutViewModel().editAddress(
                getSpDataManager().shopAPIToken,
                getCustomerDetailsProvider().getCustomerId(),
                selectedShippingAddress!!.addressId.toString(),
                AddressBookObject(
                    address1 = binding.customViewFlatVila.text.trim().toString(),
                    addressId = selectedShippingAddress?.addressId.toString(),
                    addressName = getRadioButtonText(),
                    city = savedLocation?.enCityName ?: Constants.EMPTY_STRING,
                    countryCode = getSpDataManager().country ?: Constants.EMPTY_STRING,
                    firstName = binding.customViewFirstName.text,
                    fullName = binding.customViewFirstName.text.trim()
                        .toString() + Constants.SPACE + binding.customViewLastName.text,
                    lastName = binding.customViewLastName.text,
                    preferred = binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.visibility == View.VISIBLE,
                    area = savedLocation?.enAreaName ?: Constants.EMPTY_STRING,
                    phone = "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.text}",
                    c_email = binding.emailField.text.toString(),
                    c_additionalDetails = binding.customViewLandmark.text.trim().toString(),
                    c_latitude = savedLocation?.latLng?.latitude.toString(),
                    c_longitude = savedLocation?.latLng?.longitude.toString(),
                    c_isDefaultBilling = true
                )
            )
        }
    }

    private fun initAddAddress() {
        // Uses the same form check as initEditAddress. A valid form sends a new address with an
        // empty id. A missing city or area is sent as an empty string.
        if (getCheckoutViewModel().validateAddressForm(
                getSpDataManager().isUserLoggedIn(), savedLocation,
                binding.customViewFlatVila.text.trim().toString(),
                binding.customViewLandmark.text.trim().toString(),
                checkedRadioButton?.text == resources.getString(R.string.lbl_other),
                binding.customViewOtherAddress.text,
                binding.customViewFirstName.text,
                binding.customViewLastName.text,
                binding.emailField.text,
                binding.mobileNumberCountryCodeCustomView.countryCodeText,
                binding.customViewPhoneField.text,
                true, requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list,
                AppUtils.EMPTY_STRING, true
            )
        ) {
            showLoader()
            val city: String = if (savedLocation?.enCityName != null) {
                savedLocation!!.enCityName!!
            } else
                AppUtils.EMPTY_STRING
            getCheckoutViewModel()
                .addAddress(
                    getSpDataManager().getShopAPIToken(),
                    getCustomerDetailsProvider().getCustomerId(),
                    AddressBookObject(
                        binding.customViewFlatVila.text.trim().toString(),
                        Constants.EMPTY_STRING,
                        getRadioButtonText(),
                        city,
                        getSpDataManager().getCountry() ?: Constants.EMPTY_STRING,
                        binding.customViewFirstName.text,
                        "${binding.customViewFirstName.text.trim()}${Constants.SPACE}${binding.customViewLastName.text}",
                        binding.customViewLastName.text,
                        // Only a visible, checked box makes this the default shipping address
                        binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.visibility == VISIBLE,
                        if (savedLocation?.enAreaName != null) savedLocation!!.enAreaName!! else Constants.EMPTY_STRING,
                        "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.customViewPhoneField.text}",
                        binding.emailField.text.toString(),
                        binding.customViewLandmark.text.trim().toString(),
                        savedLocation?.latLng?.latitude.toString(),
                        savedLocation?.latLng?.longitude.toString(),
                        true
                    )
                )
        }
    }

    private fun assignAddressToBasket() {

        assignAddressObjectToCart()

    }

    /**
     * Builds the guest request from the form. It is sent only when both basket and shipment ids
     * are stored, and it is saved locally as the selected address first. The
     * shippingAddressAssignmentLiveData observer handles the result.
     */
    private fun assignAddressObjectToCart() {
        showLoader()

        val shippingAddressRequest = getCheckoutViewModel()
            .getShippingAddressRequest(
                savedLocation,
                binding.customViewFlatVila.text.trim().toString(),
                getRadioButtonText(),
                binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.visibility == VISIBLE,
                Constants.EMPTY_STRING,
                binding.customViewFirstName.text,
                binding.customViewLastName.text,
                binding.emailField.text.toString(),
                binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(),
                binding.customViewPhoneField.text,
                true,
                Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                savedLocation?.enCityName ?: Constants.EMPTY_STRING,
                savedLocation?.enAreaName ?: Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                binding.customViewLandmark.text.trim().toString(),
                binding.customViewFlatVila.text.trim().toString(),
                Constants.EMPTY_STRING,
                getSpDataManager().getGuestId(),
                getSpDataManager().getCountry() ?: Constants.EMPTY_STRING,
                getString(R.string.title),
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
            )
        if (shippingAddressRequest != null) {
            val basketId = getSpDataManager().getBasketId()
            if (basketId != null) {
                val shipmentId = getSpDataManager().getShipmentId()
                if (shipmentId != null) {
                    getSpDataManager().saveSelectedShippingAddress(
                        SingletonCartResponse
                            .convertToShippingAddressModel(shippingAddressRequest)
                    )
                    getCheckoutViewModel().assignShippmentAddressToBasket(
                        shippingAddressRequest,
                        getSpDataManager().getShopAPIToken(),
                        basketId,
                        shipmentId,
                        SingletonCartResponse.isExpressCart()
                    )
                }
            }
        }
    }

    /**
     * Routes after a logged-in save. PDP, account, checkout, home and PLP store the address
     * locally and go back to that route. PDP posts "selectedAddress", checkout posts
     * "requestShippingAddressData" with position -1 and the address, and PLP posts "location". The
     * bag assigns the address to the basket instead, and any other or null route opens the
     * shipping address list.
     */
    private fun onAddEditAddressNavigationFlow(shippingAddressData: ShippingAddress?) {
        var selectedAddressPosition: Int? = -1
        val args: Bundle = bundleOf(
            "is_from" to isFrom,
        )
        AppUtils.showLog(
            message = "Stack ordinal:- " + isFrom?.let { Route.values().getOrNull(it)?.name ?: "" }
        )
        when (isFrom) {
            Route.PDP.ordinal -> {
                saveAddress(shippingAddressData)
                val result = bundleOf(
                    "selectedAddress" to shippingAddressData
                )
                setFragmentResult("selectedAddress", result)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    ordinal = Route.PDP.ordinal)
            }
            Route.ACCOUNT.ordinal -> {
                saveAddress(shippingAddressData)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    ordinal = Route.ACCOUNT.ordinal)
            }
            Route.CHECKOUT.ordinal -> {
                saveAddress(shippingAddressData)
                val result = bundleOf(
                    "selectedAddressPosition" to selectedAddressPosition,
                    "selectedAddressData" to shippingAddressData
                )
                setFragmentResult("requestShippingAddressData", result)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    ordinal = Route.CHECKOUT.ordinal)
            }
            Route.HOME.ordinal -> {
                saveAddress(shippingAddressData)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    ordinal = Route.HOME.ordinal)
            }
            Route.PLP.ordinal -> {
                saveAddress(shippingAddressData)
                val result = bundleOf(
                    "location" to true
                )
                setFragmentResult("location", result)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    ordinal = Route.PLP.ordinal)
            }
            Route.SHOPPING_BAG.ordinal -> {
                // Navigation for the bag happens later, in the shippingAddressAssignmentLiveData
                // observer, once the assignment returns.
                assignAddressToBasket()
            }

            else -> { checkoutNavigation.navigateAddEditShippingAddressToShippingAddress(args)}
        }
    }

    /**
     * A null entry, which occurs when no fetched address matched addressId, saves nothing.
     */
    private fun saveAddress(shippingAddressData: ShippingAddress?) {
        shippingAddressData?.let { shippingAddress ->
            CheckoutUtils.saveAddress(
                shippingAddress,
                spDataManager = spDataManager
            )
        }
    }

     private fun trackRetainAddressGAEvent() {
        try {
            val userPhoneNo = if (binding.emailField.text.isNotEmpty())
                binding.emailField.text.toString() else
                    binding.customViewPhoneField.text
            val addressString = userPhoneNo + Constants.PIPES +
                    binding.customViewFlatVila.text.trim() + Constants.SPACE +
                    binding.tvAddressLine2.text
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recurses through the hierarchy and gives every view that is not an EditText a touch
     * listener. The listener clears focus from the inputs and hides the keyboard. It returns
     * false, so the touch still reaches the view's normal handling, such as clicks.
     */
    fun setupOutSideTouch(view: View?) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if(binding.emailField.isFocused)
                    binding.emailField.clearFocus()
                if(binding.customViewPhoneField.inputEditText.isFocused)
                    binding.customViewPhoneField.inputEditText.clearFocus()
                if(binding.customViewFirstName.inputEditText.isFocused)
                    binding.customViewFirstName.inputEditText.clearFocus()
                if(binding.customViewLastName.inputEditText.isFocused)
                    binding.customViewLastName.inputEditText.clearFocus()
                if(binding.customViewOtherAddress.inputEditText.isFocused)
                    binding.customViewOtherAddress.inputEditText.clearFocus()
                hideKeyboard(this)
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupOutSideTouch(innerView)
            }
        }
    }

    /**
     * Needs both a view, for its window token, and an activity; without either, the keyboard is
     * left as it is.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let {
                hideKeyboard(it, view)
            }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Runs on every resume, including the first one after onViewCreated, so the address lines are
     * refreshed whenever the user comes back to this screen.
     */
    override fun onResume() {
        super.onResume()
        setCustomerLocationAddress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The address page observer reads checkoutViewModel.start to detect the first page, and
        // resetOffset is called on the view model here when the view goes away.
        checkoutViewModel.resetOffset()
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
    }

    override fun onCountrySelected(country: String) {
    }

    override fun onCountryChanged(country: String) {
    }

    /**
     * The product id is sent only when the screen came from the PDP, parsed from the stored
     * product details. On other routes, or when no details are stored, an empty id is sent.
     */
    private fun fetchShippingAddresses() {
        showLoader()
        val accessToken = spDataManager.shopAPIToken
        val customerId = customerDetailsProvider.getCustomerId()
        val localeString = spDataManager.localeString
        val productDetail = spDataManager.productDetails
        var productResponse: ProductResponse? = null
        productResponse = if (productDetail != null) {
            Gson().fromJson(productDetail, ProductResponse::class.java)
        } else null
        val productID =
            if (isFrom == Route.PDP.ordinal) productResponse?.id ?: AppUtils.EMPTY_STRING
            else Constants.EMPTY_STRING
        checkoutViewModel.fetchShippingAddresses(accessToken, customerId, localeString, productID)
    }

    /**
     * Maps the checked button to the stored type: "Home", "Office", or the typed other name such
     * as "Beach house". A missing, blank or unknown label gives "Home". A hidden radio group, as
     * for guests, gives null.
     */
    private fun getRadioButtonText(): String? {
        if (binding.radioGroupAddress.visibility == View.VISIBLE) {
            if (checkedRadioButton != null && (checkedRadioButton?.text?.length ?: 0) > 0) {
                return if (checkedRadioButton?.text == resources.getString(R.string.lbl_home))
                    "Home"
                else if (checkedRadioButton?.text == resources.getString(R.string.lbl_office))
                    "Office"
                else if (checkedRadioButton?.text == resources.getString(R.string.lbl_other)) {
                    binding.customViewOtherAddress.text
                } else "Home"
            } else {
                return "Home"
            }
        }
        return null
    }

    /**
     * Requests an OTP for the code text plus the typed number, together with the typed email. The
     * result opens the verify dialog through otpResponseLiveData.
     */
    private fun callSendOtp() {
        checkoutViewModel.sendOTP(
            SendOTPRequest(
                phoneNumber = "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.text}",
                email = binding.emailField.text.toString()
            ), clientID = storeConfig?.cCustomOCAPIClientId ?: ""
        )
    }

    /**
     * Starts the code selector at the code of the user's selected country; setProfilePhoneNumber
     * may replace it with the code of a verified profile phone.
     */
    private fun setInitialCountryCode() {
        val initialCountryCode: String = AppUtils.getCountryCodeFromCountry(
            currentCountry = spDataManager.userSelectedCountry
        )
        binding.mobileNumberCountryCodeCustomView.setCountryCodeText(initialCountryCode)
    }

    private fun setBasketData(localCartResponse: CreateCartResponse) {
    }

    private fun setFocusChangeListener() {
    }

    private fun setupWhatsAppNoVisibility(){
    }
}

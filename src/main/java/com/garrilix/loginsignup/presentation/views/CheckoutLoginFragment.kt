/*
 * Runs the sign-in step of checkout: email, phone, Facebook or Google credentials go to
 * LoginViewModel, and the fragment reacts to the LiveData events it emits. After a login result it
 * stores tokens and user details, then fetches the customer's basket. It then merges the guest
 * cart into that basket, creates a new basket from the guest cart, or finishes directly.
 * loginSuccess then fetches shipping addresses, picks one, assigns the customer email or that
 * address to the basket, and navigates to secure checkout or to an address or map screen. Steps
 * hand state to each other through fields such as currentToken, currentCart, isNewUser,
 * selectedAddress, sizeOfAddress and isEmailNotAssigned, and through SPDataManager.
 */
package com.garrilix.loginsignup.presentation.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import co.gistech.libs.countrieskit.LibCK

import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.optimove.android.Optimove
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libssocial.FbUser
import com.garrilix.libssocial.SocialListener
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.databinding.FragmentCheckoutLoginBinding
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.navigation.LoginNavigation
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.WishListManager

import java.util.Arrays
import java.util.HashMap
import java.util.Locale

import org.koin.android.ext.android.inject
import org.json.JSONObject

/**
 * Receives social login callbacks as a SocialListener and country-code picks as a CCClickListener.
 * As a CheckoutLoginListener it is passed to searchCustomer, so continueLogin can be called back
 * once the email has been looked up.
 */
class CheckoutLoginFragment : BaseFragment(), SocialListener, CCClickListener,
        CheckoutLoginListener {

    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    private val wishListManager by inject<WishListManager>()
    /**
     * Filled from tokenLiveData and persisted by setUserAuth. If no token event has arrived yet,
     * the initial value is what gets saved.
     */
    private var currentToken: String = ""
    /**
     * Records which basket path the basket observer took: "AddCart" for merging into an existing
     * basket, "CreateCart" for creating one.
     */
    private var requestType = ""
    /**
     * Read from the fragment arguments; defaults to false when the argument or the arguments
     * bundle is absent.
     */
    private var isFromCheckout: Boolean = false
    val loginNavigation by inject<LoginNavigation>()
    /**
     * Pending profile update restored from stored JSON. When it is non-null, loginSuccess sends it
     * with the logged-in customer id.
     */
    private var updateProfileRequest: UpdateProfileRequestLogin? = null
    private val pdpViewModel : PDPViewModel by inject()

    /**
     * Set by the host. validateExistingCustomer hands the email lookup to it, so while it is null
     * the lookup never runs and emailValidated stays false.
     */
    var checkoutTabListener: CheckoutTabListener? = null
    private val algoliaInsightManager by inject<AlgoliaInsightManager>()

    private lateinit var binding: FragmentCheckoutLoginBinding

    private var currentFbUser: FbUser? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Assigned only in onGoogleSignIn. The login observer reads it for any non-Facebook provider,
     * and the Google registration observer reads it too, so both paths depend on an earlier Google
     * sign-in callback.
     */
    private lateinit var currentUser: GoogleSignInAccount
    /**
     * Country list parsed in onViewCreated. It is handed to the login calls and to every address
     * personal-information check.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Address chosen from the fetched list. While it is null, the flow goes to the map or address
     * screens instead of assigning an address to the basket.
     */
    private var selectedAddress: ShippingAddress? = null

    /**
     * Nullable storefront config that supplies the social-login salt and signature. Both social
     * sign-in callbacks stop early while it is null.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Parsed with !! in onViewCreated, so a missing or unparsable stored global config throws
     * there.
     */
    private lateinit var globalConfig: ConfigEntity
    var checkoutSignInNavigator: CheckoutSignInNavigator? = null
    val loginViewModel: LoginViewModel by inject()
    lateinit var socialLoginManager: SocialLoginManager
    val spDataManager: SPDataManager by inject()
    /**
     * Flipped by phoneEmailToggle. The login button uses it to choose between email and phone
     * login, and trackGA360Events uses it to choose the login event it reports.
     */
    private var isEmailLogin: Boolean = true
    /**
     * Set true only on the Facebook registration path. When true, the basket observer skips
     * merging guest items into the basket it finds.
     */
    var isNewUser : Boolean = false
    private var countryCodeHashMap = HashMap<String, String>()

    /**
     * Guest cart supplied from outside. Null means there are no items to merge or copy into a
     * customer basket.
     */
    var currentCart: CreateCartResponse? = null

    lateinit var callbackManager: CallbackManager
    /**
     * Starts at -1 and is updated only when addresses are fetched. navigateToMapOrAddressScreen
     * treats any value below 1, including -1, as having no usable addresses.
     */
    private var sizeOfAddress: Int = -1

    /**
     * Set true only by continueLogin. Until then, pressing the login button in email mode re-runs
     * validateExistingCustomer instead of logging in.
     */
    private var emailValidated : Boolean = false
    /**
     * Recomputed from each assign-customer response. In assignAddressToBasket it decides whether
     * the customer email or the shipping address is assigned next.
     */
    private var isEmailNotAssigned: Boolean = false

    /**
     * EMAIL and PUBLIC_PROFILE are the Facebook read permissions requested. PRODUCT_ITEMS is the
     * JSON array key read from the serialized guest cart.
     */
    companion object {
        const val GOOGLE_SIGNED_OUT = "Google Signed Out"
        const val EMAIL = "email"
        const val PUBLIC_PROFILE = "public_profile"
        const val PRODUCT_ITEMS = "product_items"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_checkout_login, container, false)
        // DataBindingUtil.bind returns null for a view whose layout is not a data-binding layout,
        // and the !! turns that into an exception.
        binding = DataBindingUtil.bind(view)!!
        return binding.root
    }

    /**
     * Restores stored state, parses the configs, registers every observer on viewLifecycleOwner,
     * and only then wires the click listeners. This order means each request a button starts
     * already has its result observer in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackGAEvent()
        // Restores a shopper-attribute request saved earlier as JSON, so loginSuccess can send it
        // once a customer id is known.
        val updateProfileString = spDataManager.shopperAttributeRequest
        if (!updateProfileString.isNullOrEmpty()) {
            updateProfileRequest =
                Gson().fromJson(updateProfileString, UpdateProfileRequestLogin::class.java)
        }

        isFromCheckout = arguments?.getBoolean(Constants.ARG_IS_FROM_CHECKOUT) ?: false


        setLoader(binding.loaderLayout)
        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        // The stored country codes are a JSON array, which is wrapped as {"countriesList": ...} so
        // Gson can parse it into CountryList. A null or empty value becomes "[]" and yields an
        // empty list.
        val sortedlist = spDataManager.sortedCountryCodes
        val countryCodeList: String =
            if (sortedlist.isNullOrEmpty()) {
                "[]"
            } else {
                sortedlist
            }
        list = Gson().fromJson(
            "{\"countriesList\":" + countryCodeList + "}",
            CountryCodeDialogFragment.CountryList::class.java
        )
        // Hides Google sign-in on devices where AppUtils reports Google Play services as
        // unavailable.
        if (!AppUtils.isGooglePlayServiceAvailable(requireContext())) {
            binding.googleSignInBtn.visibility = View.GONE
        } else {
            binding.googleSignInBtn.visibility = View.VISIBLE
        }
        // SocialLoginManager gets this fragment as its listener, so its results arrive in the
        // onFbLogin and onGoogle methods below.
        socialLoginManager = SocialLoginManager(this, spDataManager)
        binding.googleSignInBtn.setOnClickListener {
            trackSnowPlowEvents("Checkout-Login","Already a member","continue with google")
            socialLoginManager.signIn(this)
        }
        updateCountryCode()

        // Gson returns null for null or empty JSON, which leaves storeConfig null. The social
        // callbacks and observers check for that case.
        storeConfig = Gson().fromJson(
                spDataManager.siteSpecificStorefrontConfig,
                SiteSpecificStorefrontConfigResponse::class.java
        )
        globalConfig =  Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)!!
        // The token must arrive before setUserAuth runs, because setUserAuth persists whatever
        // currentToken holds at that moment.
        loginViewModel.tokenLiveData.observe(viewLifecycleOwner, EventObserver {
            currentToken = it
        })

        // Runs on every emission, whatever it contains. It clears the stored request so
        // onViewCreated will not restore and resend it on a later login.
        loginViewModel.setShopperAttributeAPIResponse.observe(viewLifecycleOwner) {
            spDataManager.setShopperAttributeRequest("")
        }

        // Chooses the cart path after login. With an existing basket, a returning user with 2
        // guest items gets them merged; a new user or an empty guest cart finishes login at once.
        // With no basket, initCreateCartWithItems creates one from the guest cart, or finishes
        // login when there is no guest cart.
        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it.baskets != null && it.baskets.size > 0) {
                val basketId = it.baskets[0].basketId
                // The basket id is stored before the merge because initAddItemsToCart reads it
                // back from spDataManager.
                spDataManager.saveBasketId(basketId)

                try {
                    // Any failure while updating the badge is caught and printed, so the login
                    // flow carries on.
                    baseListener.setBagBadgeCount(it.baskets[0].productItems.size, requireActivity() as Activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (!isNewUser && currentCart?.cartItems != null && currentCart?.cartItems!!.size > 0) {
                    requestType = "AddCart"
                    initAddItemsToCart()
                } else {
                    setUserAuth()
                    loginSuccess()
                }
            } else {
                requestType = "CreateCart"
                initCreateCartWithItems()
            }
        })


        // Handles a basket response from pdpViewModel. Its basket id is saved before loginSuccess,
        // so the later customer and address assignment targets this basket.
        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner, EventObserver {createCartResponse ->
            hideLoader()
            spDataManager.saveBasketId(createCartResponse.basketId)
            setUserAuth()
            loginSuccess()
            try {
                if (createCartResponse.cartItems != null && createCartResponse.cartItems?.size!! > 0)
                    reportAddToCartEvent(createCartResponse)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Central login result. It marks the user logged in, which loginSuccess later checks
        // before fetching addresses. It stores the shop token and user details, registers the user
        // id with analytics, and records social ids. Finally it starts the basket fetch and, when
        // both a token and a wish list id exist, the wish list fetch.
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { shopToken ->
                spDataManager.saveShopAPIToken(shopToken)
            }
            spDataManager.saveUserDetails(Gson().toJson(it))
            Toast.makeText(context, it.firstName + Constants.SPACE + it.lastName, Toast.LENGTH_SHORT).show()
            Optimove.getInstance()
                    .setUserId(it.sfscId)
            algoliaInsightManager.refreshRegistration()
            MoEAnalyticsHelper.setUniqueId(requireActivity(), it.sfscId.toString())

            trackSnowPlowEvents(
                "site_launch",
                "launch",
                AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider) + "||" + spDataManager.appLaunchSource)

            // Provider and social id are stored only when loginViewModel.provider is non-empty.
            // Any provider other than Facebook is treated as Google and reads currentUser.id with
            // !!. The matching social session is then signed out.
            if (!TextUtils.isEmpty(loginViewModel.provider)) {
                spDataManager.setUserLogInProvider(loginViewModel.provider)
                if (loginViewModel.provider.equals(Constants.LOGIN_PROVIDER_FACEBOOK)) {
                    currentFbUser?.apply {
                        this.id?.let {
                            spDataManager.saveSocialId(it)
                        }
                    }
                    socialLoginManager.fbLogOut()
                } else {
                    spDataManager.saveSocialId(currentUser.id!!)
                    socialLoginManager.signOut()
                }
            }
            showLoader()
            // Uses the shop token saved just above. The result arrives in customerBasketLiveData.
            loginViewModel.getCustomerBasket(it.customerId, spDataManager.shopAPIToken)
            it.apiToken?.let { shopAPIToken ->
                it.wishListId?.let { wishListId ->
                    this.showLoader()
                    wishListManager.getWishListItems(
                            shopAPIToken,
                            it.customerId,
                            wishListId, CheckoutLoginFragmentResponseListener(this)
                    )
                }
            }
        })

        // Registers the Facebook user taken from currentFbUser. A missing id, first name, last
        // name or email leaves run without registering and without any message. The password is
        // hashed from the id with the store salt, and isNewUser is set so no guest items are
        // merged later.
        loginViewModel.socialMediaFbUserLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideLoader()
            storeConfig?.run {
                val id = currentFbUser?.id ?: return@run
                val firstName = currentFbUser?.firstName ?: return@run
                val lastName = currentFbUser?.lastName ?: return@run
                val email = currentFbUser?.email ?: return@run
                isNewUser = true
                ga4Helper.trackLoginWithFacebookEvent(id)
                loginViewModel.registerSocialMediaUser(spDataManager.shopAPIToken, email, id,
                        AppUtils.generteHashPassword(id, cSaltForSocialLoginPassword),
                        firstName, lastName, -1, false, Constants.LOGIN_PROVIDER_FACEBOOK,
                        spDataManager.guestWishListId, signature)
            }
        })

        // Whatever the error content, the user sees the same invalid-login message; the content
        // goes only to tracking.
        loginViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            trackValidationErrorGAEvent("apierror", it)
            Toast.makeText(context, getString(R.string.invalid_login_or_password), Toast.LENGTH_SHORT).show()
            ga4Helper.trackLoginError(it)
        })

        // Unlike apiError, the network error text itself is shown to the user.
        loginViewModel.networkError.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideLoader()
            trackValidationErrorGAEvent("networkError", it)
            ga4Helper.trackLoginError(it)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        loginViewModel.genericError.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideLoader()
            trackValidationErrorGAEvent("genericError", it)
            ga4Helper.trackLoginError(it)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        // Registers the Google user from currentUser; a missing id, display name or email aborts
        // without registering. When the family name is null, TextUtils.isEmpty returns true, so
        // lastName falls back to the non-null first name and the later !! holds. Unlike the
        // Facebook path, isNewUser is not set here.
        loginViewModel.socialMediaUserLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            storeConfig?.run {
                val id = currentUser.id ?: return@run
                val firstName = currentUser.displayName ?: return@run
                // Falls back to the display name when the family name is missing
                val lastName = if (TextUtils.isEmpty(currentUser.familyName)) firstName else currentUser.familyName
                val email = currentUser.email ?: return@run
                ga4Helper.trackLoginWithGoogleEvent(id)

                loginViewModel.registerSocialMediaUser(spDataManager.shopAPIToken, email, id,
                        AppUtils.generteHashPassword(id, cSaltForSocialLoginPassword),
                        firstName, lastName!!, 0, false, Constants.LOGIN_PROVIDER_GOOGLE,
                        spDataManager.guestWishListId, signature?.let { signature -> signature })
            }
        })

        binding.tilEmailField.errorIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_icon)

        // true shows the invalid-email error on the input layout and tracks it; false clears the
        // error. validateExistingCustomer posts these events directly.
        loginViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.emailError.visibility = View.GONE
                binding.emailTick.visibility = View.GONE
                binding.tilEmailField.error = getString(R.string.invalid_email)
                trackValidationErrorGAEvent(
                    "email",
                    "Invalid Email"
                )
            } else {
                binding.tilEmailField.error = null
                binding.emailError.visibility = View.GONE
            }
        })

        // true marks the password field as an error with the empty-password text; false resets the
        // field to its neutral state.
        loginViewModel.invalidPasswordLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.passwordError.visibility = View.GONE
                binding.passwordField.setErrorOrValid(getString(R.string.invalid_empty_password), CustomInputLayout.InputStatus.STATUS_ERROR)
                trackValidationErrorGAEvent(
                    "password",
                    "Invalid Password"
                )
            } else {
                binding.passwordError.visibility = View.GONE
                binding.passwordField.setErrorOrValid()
            }
        })
        binding.phoneField.inputLayout.isHelperTextEnabled = true
        // Unlike the email and password observers, the phone error view is shown, not hidden, on
        // an invalid value.
        loginViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.phoneError.visibility = View.VISIBLE
                binding.phoneField.setErrorOrValid(getString(R.string.invalid_phone), CustomInputLayout.InputStatus.STATUS_ERROR)
            } else {
                binding.phoneError.visibility = View.GONE
                binding.phoneField.setErrorOrValid()
            }
        })

        // Picks an address after login. With a preferred usable address B and a usable address A
        // listed first, B is chosen; with only A usable, A is chosen. Null addresses leave
        // sizeOfAddress as it was, and an empty list sets it to 0; both lead to the pin-location
        // screen. A non-empty list with no usable address leads to the address list screen.
        loginViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            when (it.addresses) {
                null -> {
                    navigateToMapOrAddressScreen(null)
                }

                else -> {
                    it.addresses?.also { listOfShippingAddress ->
                        if(listOfShippingAddress.isNotEmpty()) {
                            val listOfAddress = it.fetchFilterAddresses(spDataManager)
                            if (!listOfAddress.isNullOrEmpty()) {
                                sizeOfAddress = listOfAddress.size
                                // Prefer the preferred address, otherwise take the first usable one
                                val preferredAddress = try {
                                    listOfAddress.first { address ->
                                        address.preferred && address.hasValidLocation() &&
                                                address.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), list, spDataManager)
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                                val validAddress = try {
                                    listOfAddress.first { address ->
                                        address.hasValidLocation() &&
                                                address.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), list, spDataManager)
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                                if (preferredAddress != null)
                                    selectedAddress = preferredAddress
                                else if (validAddress != null)
                                    selectedAddress = validAddress
                            }
                        }else{
                            sizeOfAddress = 0
                        }
                    }

                    if (selectedAddress != null) {
                        selectedAddress?.let { address ->
                            assignAddressToBasket(address)
                        }
                    } else {
                        navigateToMapOrAddressScreen(selectedAddress)
                    }
                }
            }
        })
        // Result of assigning the customer to the basket. The flag becomes true only when
        // customerInfo exists and its email is empty or invalid, and false when customerInfo is
        // null. Calling assignAddressToBasket again then assigns the shipping address once the
        // email is accepted.
        loginViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            isEmailNotAssigned = it.customerInfo != null && (it.customerInfo!!.email.isNullOrEmpty() || !AppUtils.isValidEmail(it.customerInfo!!.email!!))
            if (selectedAddress != null) {
                selectedAddress?.let { address ->
                    assignAddressToBasket(address)
                }
            } else {
                navigateToMapOrAddressScreen(selectedAddress)
            }

            try {
                if (it.cartItems != null && it.cartItems?.size!! > 0)
                    reportAddToCartEvent(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Final step: caches the cart in SingletonCartResponse, saves the first shipment's
        // shipping address, and moves to secure checkout.
        loginViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            SingletonCartResponse.setLocalCartResponse(it)
            spDataManager.saveSelectedShippingAddress(SingletonCartResponse.convertToShippingAddressModel((it.shipments?.get(0))?.shippingAddress))
            checkoutSignInNavigator?.navigateToSecureCheckoutFromSign()

        })

        // Attaches email domain suggestions from the global config. The dropdown height is
        // recalculated each time the number of filtered suggestions changes.
        activity?.run{
            AppUtils.setAutoCompleteEmailSuggestion(
                binding.emailField as AutoCompleteTextView,
                globalConfig,
                this,
                object : EmailFilterAdapter.FilterItemListener {
                    override fun onItemChangedListener(size: Int) {
                        binding.emailField.dropDownHeight =
                            AppUtils.getEmailDropDownHeight(
                                size,
                                this@run
                            )
                    }
                })
        }

        // Tracks the domain of the chosen suggestion. A null item or a tracking failure is caught,
        // so picking a suggestion never crashes.
        binding.emailField.setOnItemClickListener { adapter, v, position, id ->
            try {
                val selectedString = adapter.getItemAtPosition(position) as String?
                val domain = AppUtils.getSelectedDomain(selectedString!!)

                 gaEventsListener.trackCustomEvent(requireActivity(),
                            "account sign in",
                            "email autofill",
                            "sign in" + Constants.PIPES + domain,Constants.ZERO_VALUE,"GAEvent163",  snowPlowEventsListener)

            }catch (e :Exception){
                e.printStackTrace()
            }
        }

        // In email mode, login is sent only after continueLogin has set emailValidated; otherwise
        // the tap re-runs validation. Phone mode has no such gate. In both modes, a stored guest
        // wish list id selects the overload that carries it.
        binding.buttonLogin.setOnClickListener {
            AppUtils.hideKeyBoard(requireActivity())
            if (isEmailLogin) {
                ga4Helper.trackEmailEvent()
                if(emailValidated){
                    when {
                        TextUtils.isEmpty(spDataManager.guestWishListId) -> {
                            loginViewModel.initLogin(
                                binding.emailField.text.toString(),
                                binding.passwordField.text,
                                requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, false
                            )
                        }
                        else -> {
                            val wishListString: String = spDataManager.guestWishListId!!
                            loginViewModel.initLogin(
                                binding.emailField.text.toString(),
                                binding.passwordField.text,
                                wishListString,
                                requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, false
                            )
                        }
                    }
                }else validateExistingCustomer()

            } else {
                ga4Helper.trackPhoneEvent()
                when {
                    TextUtils.isEmpty(spDataManager.guestWishListId) -> {
                        // The full number joins the selected code and the typed digits; a code of
                        // +44 and 7000000000 give +447000000000.
                        loginViewModel.initLoginByPhone(
                            binding.countryCode.text.toString() + binding.phoneField.text.toString(),
                            binding.passwordField.text,
                            binding.phoneField.text,
                            requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, false
                        )
                    }
                    else -> {
                        val guestWishListId: String = spDataManager.guestWishListId!!
                        loginViewModel.initLoginByPhone(
                            binding.countryCode.text.toString() + binding.phoneField.text.toString(),
                            binding.passwordField.text,
                            guestWishListId,
                            binding.phoneField.text,
                            requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, false
                        )
                    }
                }
            }
        }

        binding.forgetPasswordText.setOnClickListener {
            ga4Helper.trackForgotPassword()
            checkoutSignInNavigator?.navigateFromCheckoutSigninToForgetPasswordScreen()
        }


        binding.phoneField.inputLayout.isHelperTextEnabled = true
        // Swaps the visible input between email and phone and flips isEmailLogin. The toggle label
        // always names the mode you would switch to.
        binding.phoneEmailToggle.setOnClickListener {
            if (isEmailLogin) {
                binding.etEmailLayout.visibility = View.GONE
                binding.phoneLayout.visibility = View.VISIBLE
                binding.emailError.visibility = View.GONE
                isEmailLogin = false
                binding.phoneEmailToggle.text = getString(R.string.use_email)
                ga4Helper.trackCTAClick(getString(R.string.use_your_mobile_number_instead))
                trackSnowPlowEvents("Checkout-Login","signin type", "phone")
            } else {
                binding.phoneLayout.visibility = View.GONE
                binding.etEmailLayout.visibility = View.VISIBLE
                isEmailLogin = true
                binding.phoneEmailToggle.text = getString(R.string.use_your_mobile_number_instead)
                ga4Helper.trackCTAClick(getString(R.string.use_email))
                trackSnowPlowEvents("Checkout-Login","signin type","email")
            }
        }
        // Configures the Facebook LoginButton with the email permission. Results from both
        // Facebook flows return through onActivityResult to socialLoginManager.callbackManager.
        binding.loginButton.setReadPermissions(Arrays.asList(EMAIL))
        binding.loginButton.setFragment(this)
        socialLoginManager.initFbLogin(this)
        socialLoginManager.initGoogleLogin(activity)
        // Signs out of Facebook first, so each tap starts a new login with the public profile and
        // email permissions.
        binding.fbLoginLayout.setOnClickListener {
            ga4Helper.trackFacebookEvent()
            trackSnowPlowEvents("Checkout-Login","Already a member", "continue with facebook")
            socialLoginManager.fbLogOut()
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                socialLoginManager.callbackManager,
                listOf(PUBLIC_PROFILE, EMAIL)
            )
        }
        // The chosen code comes back through onCCClickListener. languageCode must be non-null or
        // the !! throws.
        binding.countryCodeDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let {
                CountryCodeDialogFragment(countryCodeHashMap, this, spDataManager.languageCode!!)
                    .show(it, "ccDialog")
            }
        }
        // Leaving the email field starts validation and the customer lookup, so the login button
        // can be unlocked before it is tapped.
        binding.emailField.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                validateExistingCustomer()
            }
        }
        recordScreenView("checkout_signin")
    }

    /**
     * Fills the code text and flag for the user's selected country. When no country is stored, the
     * views keep their current values.
     */
    private fun updateCountryCode() {
        val country = spDataManager.userSelectedCountry
        if (!TextUtils.isEmpty(country)) {
            AppUtils.getDefaultCountryCodeAndFlag(
                country!!,
                binding.countryCode,
                binding.flagIcon,
                LibCK.getCountriesList(context),
                spDataManager.sortedCountryCodes,
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            )
        }
    }

    /**
     * Builds the event value as the field name, Constants.PIPES and the message, e.g. "email" +
     * PIPES + "Invalid Email". Tracking failures are caught and printed.
     */
    fun trackValidationErrorGAEvent(field: String, errorMessage: String) {
        try {
            val eventValue: String = field + Constants.PIPES + errorMessage
            gaEventsListener.trackCustomEvent(
                requireContext(), "Checkout-Login",
                "validation error",
                eventValue,Constants.ZERO_VALUE,"GAEvent47",  snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Locale.ROOT keeps the lowercased site id the same regardless of device language.
     * languageCode must be non-null, and any failure is caught.
     */
    private fun reportAddToCartEvent(createCartResponse: CreateCartResponse) {
        try{
            optimoveEventsListener.reportAddToCart(spDataManager.siteID.lowercase(Locale.ROOT), spDataManager.languageCode!!, createCartResponse,
                customerDetailsProvider.customerEmail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackGAEvent() {
        try{
             gaEventsListener.trackCustomEvent(
                 requireContext(), "Checkout-Login",
                "guest",
                "clicked",
                Constants.ZERO_VALUE,"GAEvent41",  snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Persists currentToken as the logged-in auth. It relies on tokenLiveData having delivered the
     * token before this call.
     */
    private fun setUserAuth() {
        spDataManager.saveLoggedInAuth(currentToken)
    }

    /**
     * An empty or malformed email posts an invalid-email event. A well-formed one clears the
     * error, shows the tick and asks checkoutTabListener.searchCustomer to look it up, passing
     * this fragment so continueLogin can be called back.
     */
    private fun validateExistingCustomer(){
        if (!TextUtils.isEmpty(binding.emailField.text)) {
            if (Patterns.EMAIL_ADDRESS.matcher(binding.emailField.text.toString()).matches()) {
                loginViewModel.invalidEmailLiveData.value = Event(false)
                binding.emailTick.visibility = View.VISIBLE
                val popupView = layoutInflater.inflate(R.layout.popup_validation, null)
                checkoutTabListener?.searchCustomer(
                    binding.emailField.text.toString(),
                    binding.buttonLogin,
                    binding.emailTick,
                    popupView,
                    R.id.tvError,this
                )
            } else {
                binding.emailTick.visibility = View.GONE
                loginViewModel.invalidEmailLiveData.value = Event(true)
            }
        } else {
            loginViewModel.invalidEmailLiveData.value = Event(true)
        }

    }

    /**
     * When a guest cart exists, a new basket is created with its items, and the result arrives in
     * createAndToCartLivedData. shopAPIToken must be non-null.
     */
    private fun initCreateCartWithItems() {
        // With no guest cart there is nothing to copy, so login finishes directly.
        if (currentCart == null) {
            setUserAuth()
            loginSuccess()
            return
        }
        val basketString: String = Gson().toJson(currentCart)
        val basketObject = JSONObject(basketString)
        showLoader()
        currentCart?.let { pdpViewModel.createBasketAndAddItmes(spDataManager.shopAPIToken!!, it) }
    }

    /**
     * Serializes currentCart, extracts its product items array and converts it to an
     * AddToBasketRequest. JSONObject.getJSONArray throws when the key is absent. The basket id
     * saved by the basket observer must already be stored.
     */
    private fun initAddItemsToCart() {
        val basketString: String = Gson().toJson(currentCart)
        val basketObject = JSONObject(basketString)
        val basketRequest: AddToBasketRequest = Gson().fromJson(basketObject.getJSONArray(
            PRODUCT_ITEMS).toString(), AddToBasketRequest::class.java)
        showLoader()
        pdpViewModel.mergeGuestCartItemsToCustomerCart(spDataManager.basketId!!,spDataManager.shopAPIToken!!,basketRequest)
    }




    /**
     * Every result goes to the Facebook callback manager first. Only the Google request code is
     * then turned into a sign-in task and handed to socialLoginManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginManager.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.googleLoginRequestCode) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }
    }

    override fun onFbLoginCancelled(cancelText: String) {
        binding.textView.text = cancelText
    }

    override fun onFbLoginException(fbException: FacebookException) {
        binding.textView.text = fbException.message
        fbException.message?.let {
            ga4Helper.trackFacebookSignupError(it)
        }
    }

    /**
     * currentFbUser is stored before the config check because the login and registration observers
     * read it later. A stored guest wish list id selects the overload that carries it.
     */
    override fun onFbLoginSuccess(fbUser: FbUser) {
        currentFbUser = fbUser
        if (storeConfig == null) return
        when {
            TextUtils.isEmpty(spDataManager.guestWishListId) -> {
                loginViewModel.initLoginBySocialMedia(
                    fbUser.id,
                    AppUtils.generteHashPassword(
                        fbUser.id,
                        storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    Constants.LOGIN_PROVIDER_FACEBOOK,
                    requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, true
                )
            }
            else -> {
                loginViewModel.initLoginBySocialMedia(
                        fbUser.id,
                        AppUtils.generteHashPassword(
                                fbUser.id,
                                storeConfig!!.cSaltForSocialLoginPassword
                        ),
                        Constants.LOGIN_PROVIDER_FACEBOOK,
                        spDataManager.guestWishListId!!,requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, true
                )
            }
        }
        ga4Helper.trackLoginWithFacebookEvent(fbUser.id, true)
    }

    override fun onGoogleSignOut() {
        binding.textView.text = GOOGLE_SIGNED_OUT
    }

    /**
     * currentUser is stored before the config check because the login and registration observers
     * read it. Login proceeds only for a non-null id, and the photo URL is kept for the profile
     * image when present.
     */
    override fun onGoogleSignIn(userInfo: GoogleSignInAccount) {
        currentUser = userInfo
        if (storeConfig == null) return
        currentUser.id?.also {
            if ((userInfo.photoUrl != null)) {
                setUserSocialProfile(userInfo.photoUrl.toString())
            }
            loginViewModel.initLoginBySocialMedia(
                    it,
                    AppUtils.generteHashPassword(
                            currentUser.id!!,
                            storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    Constants.LOGIN_PROVIDER_GOOGLE, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, binding.countryCode.text, true
            )
            ga4Helper.trackLoginWithGoogleEvent(userInfo.id.toString(), true)
        }
    }

    override fun onGoogleSignInError(errorString: String) {
        binding.textView.text = errorString
        ga4Helper.trackGoogleLoginError(errorString)
    }

    override fun onGoogleSignInException(apiException: ApiException) {
        binding.textView.text = apiException.message
        ga4Helper.trackGoogleLoginError(apiException.message.toString())
    }

    /**
     * The chosen code is shown in the code field and later prefixed to the phone number at login.
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        binding.flagIcon.setImageResource(flagResId)
        binding.countryCode.text = code
    }

    /**
     * Called back after the customer lookup. It sets emailValidated so the login button sends the
     * login, and restyles the button as enabled.
     */
    override fun continueLogin() {
        emailValidated = true
        AppUtils.setBackgroundTintColor(binding.buttonLogin, R.color.orange, requireActivity())
        AppUtils.setTextColor(binding.buttonLogin, R.color.dark_slate, requireActivity())
    }

    private fun setUserSocialProfile(photoUrl: String = "") {
        spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, photoUrl)
    }

    /**
     * Requires updateProfileRequest to be non-null; loginSuccess checks this before calling.
     */
    private fun callShopperAttribute(customerId: String) {
        updateProfileRequest?.userId = customerId
        loginViewModel.setShopperAttributes(updateProfileRequest!!, "YOUR_CLIENT_ID")
    }

    /**
     * Runs once a customer basket is settled. It sends user attributes and any pending profile
     * update, stores the wish list id and analytics properties, then fetches shipping addresses
     * when the user is logged in. Facebook and Google logins also record the method used.
     */
    private fun loginSuccess() {
        val customerDetailsProvider: CustomerDetailsProvider by inject()
        moEngageEventsListener.trackUserAttribute(requireActivity(),
                customerDetailsProvider.customerFirstName,
                customerDetailsProvider.customerLastName,
                customerDetailsProvider.phoneNumber,
                customerDetailsProvider.customerEmail,
                AppUtils.getUserGenderForMoEngage(customerDetailsProvider.genderId)
        )
        Log.e("customerDetailsProvider.getGenderId():--", customerDetailsProvider.genderId)
        if(updateProfileRequest != null) {
            callShopperAttribute(customerDetailsProvider.customerId)
        }
        if (customerDetailsProvider.wishListId != null) {
            spDataManager.saveGuestWishListId(customerDetailsProvider.wishListId)
        }
        trackGA360Events()
        if (spDataManager.isUserLoggedIn) {
            initFetchShippingAddresses()
        }
        loginViewModel.provider.apply {
            if (this == Constants.LOGIN_PROVIDER_FACEBOOK || this == Constants.LOGIN_PROVIDER_GOOGLE)
                trackSnowPlowEvents("Checkout-Login","method", if(this == Constants.LOGIN_PROVIDER_GOOGLE) "google" else "facebook"
                )
        }
    }
    /**
     * The result is handled by the getAddressResponseLiveData observer, which chooses the address.
     */
    private fun initFetchShippingAddresses() {
        showLoader()
        val currentLocale = spDataManager.localeString
        loginViewModel.fetchShippingAddresses(spDataManager.shopAPIToken, customerDetailsProvider.customerId, currentLocale)
    }

    /**
     * Re-checks the address, and an incomplete one goes to the address screen for editing. While
     * isEmailNotAssigned holds, the customer is assigned first using the address's cEmail, and the
     * assign-customer observer then calls this method again. Otherwise the shipping address is
     * assigned using the stored token, basket id and shipment id, all of which must be non-null.
     */
    private fun assignAddressToBasket(selectedAddress: ShippingAddress) {
        if (!selectedAddress.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), list, spDataManager)) {
            navigateToMapOrAddressScreen(selectedAddress)
        } else {
            showLoader()
            if(isEmailNotAssigned){
                loginViewModel.assignCustomerToBasket(spDataManager.basketId!!,spDataManager.shopAPIToken,
                    AssignCustomerToCartRequest(customerDetailsProvider.customerId,selectedAddress.cEmail!!)
                )
            }else{
                loginViewModel.assignShippmentAddressToBasket(AssignShippingAddressRequest(
                    selectedAddress.address1,
                    selectedAddress.cArea.orEmpty(),
                    selectedAddress.cEmail,
                    selectedAddress.cPhoneWhatsApp,
                    selectedAddress.city,
                    selectedAddress.countryCode,
                    selectedAddress.firstName,
                    selectedAddress.fullName,
                    customerDetailsProvider.customerId,
                    selectedAddress.lastName,
                    selectedAddress.phone,
                    selectedAddress.salutation,
                    selectedAddress.postalCode,
                    selectedAddress.additionalDetails,
                    selectedAddress.flatNumber, selectedAddress.buildingName,
                    selectedAddress.latitude,
                    selectedAddress.longitude),
                    spDataManager.shopAPIToken!!, spDataManager.basketId!!, spDataManager.shipmentId!! , SingletonCartResponse.isExpressCart)
            }
        }
    }

    /**
     * With fewer than 1 usable address, opens the pin-location screen, using the variant chosen by
     * isHmsAvailable and passing the address, which may be null. Otherwise it opens the address
     * list screen.
     */
    private fun navigateToMapOrAddressScreen(selectedAddress: ShippingAddress?) {
        if (sizeOfAddress < 1) {
            val bundle = bundleOf(
                "shippingAddressObj" to selectedAddress,
                "is_from" to Route.SHOPPING_BAG.ordinal
            )
            if (isHmsAvailable(requireContext())) {
                checkoutSignInNavigator?.navigateRegisterSignInToPinYourLocationFragmentHMS(bundle)
            } else {
                checkoutSignInNavigator?.navigateRegisterSignInToPinYourLocationFragment(bundle)
            }
        } else {
            val bundle = bundleOf(
                "is_from" to Route.SHOPPING_BAG.ordinal
            )
            checkoutSignInNavigator?.navigateToShippingAddressRevampFragmentFromSignIn(bundle)
        }
    }

    /**
     * Sets the analytics user id, properties and default parameters from the customer's sfscId.
     * isEmailLogin stays true for social logins unless the toggle was used, so those also report
     * the email-style login event; isPhoneLogin equal to 1 reports the phone one.
     */
    private fun trackGA360Events() {
        val customerId = customerDetailsProvider.sfscId
        this.ga4Helper.apply {
             setUserID(customerId)
             setUserPropertyID(customerId)
             setUserPropertyCountry(spDataManager.country.toString())
             setUserPropertyLanguage(spDataManager.languageCode.toString())
             setUserPropertyLoginStatus(spDataManager.isUserLoggedIn)
             setDefaultParams(
                spDataManager.country.toString(),
                spDataManager.languageCode.toString(),
                customerId
            )
            if(isEmailLogin){
                trackLoginEvent(customerId , true)
            }
            if (loginViewModel.isPhoneLogin == 1) {
                trackLoginEvent(customerId, false)
            }
        }
    }

}

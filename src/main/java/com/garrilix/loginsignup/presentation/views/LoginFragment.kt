/*
 * Runs the login screen. Email, phone, Facebook and Google sign-in each end in a LoginViewModel
 * call, and the LiveData observers bound in onViewCreated carry the rest of the flow. A successful
 * login saves the token and user details, then either loads the wish list or asks for the customer
 * basket. The basket result decides whether a guest cart, captured before login, is fetched and
 * then merged into the customer basket or turned into a new one through PDPViewModel.
 * loginSuccess, reached from the basket, cart-items and cart-creation observers, saves the auth
 * token, sends analytics and navigates to My Account; onActivityResult must forward results to
 * SocialLoginManager for the social callbacks to fire.
 */
package com.garrilix.loginsignup.presentation.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import co.gistech.libs.countrieskit.LibCK
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.optimove.android.Optimove
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment.CountryList
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libssocial.FbUser
import com.garrilix.libssocial.SocialListener
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.databinding.FragmentLoginBinding
import com.garrilix.loginsignup.presentation.navigation.LoginNavigation
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.WishListManager
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.util.Arrays

/**
 * Receives Facebook and Google sign-in outcomes from SocialLoginManager through SocialListener,
 * and the country chosen in CountryCodeDialogFragment through CCClickListener. Most fields below
 * are written by one observer or callback and read by a later one, so the order of those events
 * matters.
 */
class LoginFragment : BaseFragment(), SocialListener, CCClickListener {
    lateinit var binding: FragmentLoginBinding
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private val wishListManager: WishListManager by inject()
    val loginNavigation: LoginNavigation by inject()
    val dailyActivityManager: DailyActivityManager by inject()
    val loginViewModel: LoginViewModel by inject()
    val cartViewModel: CartViewModel by inject()
    val pdpViewModel: PDPViewModel by inject()
    val spDataManager: SPDataManager by inject()
    lateinit var socialLoginManager: SocialLoginManager
    lateinit var callbackManager: CallbackManager

    /**
     * Assigned in onGoogleSignIn and read by the Google registration observer and by the login
     * observer when it saves the social id. Being lateinit, it must be assigned before either of
     * those runs.
     */
    private lateinit var currentUser: GoogleSignInAccount
    /**
     * Assigned in onFbLoginSuccess and read by the Facebook registration observer and by the login
     * observer when the provider is Facebook. It must be assigned before those readers run.
     */
    private lateinit var currentFbUser: FbUser
    /**
     * Filled by tokenLiveData and persisted by loginSuccess as the logged-in auth. If no token has
     * arrived by then, the initial value is what gets saved.
     */
    private var currentToken: String = ""
    /**
     * Parsed from stored JSON in onViewCreated. The social login callbacks and both registration
     * observers do nothing while it is null, because the password salt and the request signature
     * come from it.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Set to true only by the Facebook registration path. The basket observer reads it to skip
     * fetching the guest cart when the customer already has a basket.
     */
    private var isNewUser: Boolean = false
    /**
     * Chooses which form the login button submits and which login mode the GA4 events report. Only
     * phoneEmailToggle changes it.
     */
    private var isEmailLogin: Boolean = true
    /**
     * Country list parsed from the cached sorted codes and passed to every login call, together
     * with the country code shown on screen.
     */
    private lateinit var list: CountryList
    /**
     * Built from AppUtils in onViewCreated and handed to the country code dialog.
     */
    private var countryCodeHashMap = HashMap<String, String>()
    private lateinit var globalConfig: ConfigEntity
    /**
     * Pending shopper attributes read from storage. When it is non-null, loginSuccess sends them
     * with the customer id through callShopperAttribute.
     */
    private var updateProfileRequest: UpdateProfileRequestLogin? = null

    // Guest cart items
    private var guestBasketId: String? = ""
    /**
     * Both guest values are copied before login because the login observer overwrites the stored
     * shop API token, and the basket observer overwrites the stored basket id. These copies are
     * what let the guest cart still be fetched after login.
     */
    private var guestShopToken: String? = ""
    /**
     * Set by the basket observer. The cart-items observer reads it to choose between merging into
     * the existing basket and creating a new one.
     */
    private var customerhascart: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login,
            container,
            false
        )
        binding.titleToolbar.toolbarTitle.text = getString(R.string.login)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // An already logged-in user gets only the back button. No observers or other listeners are
        // bound, so nothing else on this screen responds.
        if (spDataManager.isUserLoggedIn) {
            return
        }
        // A non-empty stored string is parsed into updateProfileRequest. The
        // setShopperAttributeAPIResponse observer blanks the stored string, so a later visit skips
        // this parse.
        with(spDataManager.shopperAttributeRequest) {
            if (isNullOrEmpty().not()) {
                updateProfileRequest = Gson().fromJson(this, UpdateProfileRequestLogin::class.java)
            }
        }
        // The Google button is shown only when Play services are available, since Google sign-in
        // goes through them.
        if (AppUtils.isGooglePlayServiceAvailable(requireContext()).not()) {
            binding.googleSignInBtn.visibility = View.GONE
        } else {
            binding.googleSignInBtn.visibility = View.VISIBLE
        }
        navigationView?.visibility = View.VISIBLE

        // Marks the item at index 4, the fifth, of the bottom navigation as selected.
        navigationView?.menu?.getItem(4)?.isChecked = true
        // Needs binding, which is set by onCreateView, and runs only when a user-selected country
        // is stored.
        updateCountryCode()
        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        var sortedCountryCodes = spDataManager.sortedCountryCodes
        // An absent cache becomes an empty JSON array, so the wrapped JSON below still parses into
        // an empty countriesList.
        if (sortedCountryCodes.isNullOrEmpty()) {
            sortedCountryCodes = "[]"
        }
        // Wraps the stored array in an object to match CountryList. For example, a cached value
        // [X] becomes {"countriesList":[X]}.
        list = Gson().fromJson(
            "{\"countriesList\":$sortedCountryCodes}",
            CountryList::class.java
        )
        // Init Cart items
        guestBasketId = spDataManager.basketId
        guestShopToken = spDataManager.shopAPIToken
        // Init Social Media login Manager
        socialLoginManager = SocialLoginManager(this, spDataManager)

        binding.googleSignInBtn.setOnClickListener {
            trackSnowPlowEvents("account", "Already a member", "continue with google")
            socialLoginManager.signIn(this)
            getGA4Helper().trackGoogleEvent()
        }
        storeConfig = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        // Used below to build the email-domain suggestions for the email field.
        globalConfig = Gson().fromJson(
            spDataManager.globalConfig,
            ConfigEntity::class.java
        )
        // Registers the layout that showLoader and hideLoader toggle. The observers below hide it
        // whenever a request they started finishes.
        setLoader(binding.loaderLayout)
        binding.phoneEmailToggle.underline()
        // The token only arrives here; it is written to storage later, in loginSuccess.
        loginViewModel.tokenLiveData.observe(viewLifecycleOwner, EventObserver {
            currentToken = it
        })
        // Observers
        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // The customer already has a basket. Its first basket becomes the stored basket id,
            // and that basket's item count drives the bag badge. A failure while setting the badge
            // is only printed.
            if (it.baskets != null && it.baskets.size > 0) {
                spDataManager.saveBasketId(it.baskets[0].basketId)
                customerhascart = true
                try {
                    baseListener.setBagBadgeCount(
                        it.baskets[0].productItems.size,
                        requireActivity()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A returning user who has a guest cart fetches those items so they can be merged.
                // A user just registered through Facebook, or one with no guest cart, finishes at
                // once.
                if (!isNewUser && guestBasketId.isNullOrEmpty().not() && guestShopToken.isNullOrEmpty().not()) {
                    cartViewModel.getCartItems(
                        guestShopToken!!,
                        guestBasketId!!
                    )
                } else {
                    loginSuccess()
                }
            } else {
                customerhascart = false
                // No customer basket exists. Any guest cart is fetched so its items can seed a new
                // basket, whether or not isNewUser is set.
                if (guestBasketId.isNullOrEmpty().not() && guestShopToken.isNullOrEmpty().not()) {
                    cartViewModel.getCartItems(
                        guestShopToken!!,
                        guestBasketId!!
                    )
                } else {
                    loginSuccess()
                }
            }
        })
        // Handles the guest cart items fetched by one of the basket branches above.
        cartViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver { response ->
            // Merge the guest cart into the customer cart, or create a new cart with its items
            response?.cartItems?.let {
                // Only a non-empty item list is carried over. A null response, null items or an
                // empty list fall through to loginSuccess.
                if (it.size.times(1) > 0) {
                    if (customerhascart) {
                        // The response goes through Gson and JSONObject so its product_items array
                        // can be read back as an AddToBasketRequest. getJSONArray throws if the
                        // serialized response has no product_items key.
                        val cartResponse = JSONObject(Gson().toJson(response))
                        val addToBasket: AddToBasketRequest = Gson().fromJson(
                            cartResponse.getJSONArray(
                                "product_items"
                            ).toString(),
                            AddToBasketRequest::class.java
                        )
                        try {
                            if (response.cartItems != null && response.cartItems!!.size.times(1) > 0) {
                                reportAddToCartEvent(response)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Uses the customer basket id saved by the basket observer and the
                        // post-login shop token, not the guest copies.
                        pdpViewModel.mergeGuestCartItemsToCustomerCart(
                            spDataManager.basketId!!,
                            spDataManager.shopAPIToken, addToBasket
                        )
                    } else {
                        // With no customer basket, the guest items are used to create one.
                        initCreateCartWithItems(response)
                    }
                    // Returns so that loginSuccess below is skipped. On the create path it is
                    // called by the createAndToCartLivedData observer instead.
                    return@EventObserver
                }
            }
            loginSuccess()
        })
        // Blanks the stored pending request once the shopper attribute call answers, whatever the
        // answer was.
        loginViewModel.setShopperAttributeAPIResponse.observe(viewLifecycleOwner, Observer {
            spDataManager.setShopperAttributeRequest("")
        })
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // The logged-in flag and the new API token are saved before the device-id, wish-list
            // and basket calls below, because those read spDataManager.shopAPIToken.
            spDataManager.isUserLoggedIn = true
            it.apiToken?.let {
                spDataManager.saveShopAPIToken(it)
            }
            spDataManager.saveUserDetails(Gson().toJson(it))
            // Refreshes the customer details before handing the provider to dailyActivityManager,
            // whose three API calls follow.
            customerDetailsProvider.updateCustomerInfo()
            dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
            dailyActivityManager.callEligibilityApi()
            dailyActivityManager.callGetDailyActivityApi()
            dailyActivityManager.getActivityInfo()
            algoliaInsightManager.refreshRegistration()
            // A customer whose record carries no device id gets an update request, signed with the
            // store config signature.
            if (it.c_deviceId.isNullOrEmpty()) {
                loginViewModel.updateDeviceId(
                    it.customerId,
                    spDataManager.shopAPIToken,
                    c_deviceID = "",
                    secretKey = storeConfig?.signature
                )
            }
            // For a social login, the provider and the account's social id are stored and the
            // provider session is then ended. Any provider other than Facebook is read from
            // currentUser, the Google account.
            if (loginViewModel.provider.isNullOrEmpty().not()) {
                spDataManager.setUserLogInProvider(loginViewModel.provider)
                if (loginViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                    spDataManager.saveSocialId(currentFbUser.id)
                    socialLoginManager.fbLogOut()
                } else {
                    spDataManager.saveSocialId(currentUser.id!!)
                    socialLoginManager.signOut()
                }
            }
            // A wish list is loaded only when the response has both an API token and a wish list
            // id. LoginResponseListener receives the result together with the login response.
            it.apiToken?.let { authToken ->
                it.wishListId?.let { wListId ->
                    showLoader()
                    wishListManager.getWishListItems(
                        authToken,
                        it.customerId,
                        wListId,
                        LoginResponseListener(this, it)
                    )
                }
            }
            // Without a wish list the customer basket is requested directly. When a wish list is
            // present, this observer does not request the basket.
            if (it.wishListId.isNullOrEmpty()) {
                loginViewModel.getCustomerBasket(it.customerId, spDataManager.shopAPIToken)
            }
        })
        // Login API errors only stop the loader and are reported to GA4, tagged with the current
        // login mode.
        loginViewModel.loginApiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            getGA4Helper().trackLoginError(it, isEmailLogin)
        })
        // When the failed attempt was a social one, the provider session is ended and the stored
        // social profile image is reset, so the next attempt starts fresh.
        loginViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (loginViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                socialLoginManager.fbLogOut()
                setUserSocialProfile()
            } else if (loginViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                socialLoginManager.signOut()
                setUserSocialProfile()
            }
            trackValidationErrorGAEvent("apierror", it)
            // Messages containing "is registered for", in any letter case, get no toast and no GA4
            // login error. Every other API error shows the generic invalid-login text instead of
            // the server message.
            if (!it.contains("is registered for", true)) {
                Toast.makeText(
                    this@LoginFragment.context,
                    getString(R.string.invalid_login_or_password),
                    Toast.LENGTH_SHORT
                ).show()
                getGA4Helper().trackLoginError(
                    getString(R.string.invalid_login_or_password),
                    isEmailLogin
                )
                getGA4Helper().setDefaultParams(spDataManager.country.toString(),spDataManager.languageCode.toString(), Constants.EMPTY_STRING)
            }
        })
        // Network errors undo a social session the same way apiError does, then show the message
        // text as it arrived.
        loginViewModel.networkError.observe(viewLifecycleOwner, {
            hideLoader()
            if (loginViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                socialLoginManager.fbLogOut()
                setUserSocialProfile()
            } else if (loginViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                socialLoginManager.signOut()
                setUserSocialProfile()
            }
            trackValidationErrorGAEvent("networkError", it)
            getGA4Helper().trackLoginError(it)
            Toast.makeText(
                this@LoginFragment.context,
                it,
                Toast.LENGTH_SHORT
            ).show()
        })
        // Generic errors are handled exactly like network errors: the social session is undone and
        // the raw message is shown.
        loginViewModel.genericError.observe(viewLifecycleOwner, {
            hideLoader()
            if (loginViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                socialLoginManager.fbLogOut()
                setUserSocialProfile()
            } else if (loginViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                socialLoginManager.signOut()
                setUserSocialProfile()
            }
            trackValidationErrorGAEvent("genericError", it)
            getGA4Helper().trackLoginError(it)
            Toast.makeText(
                this@LoginFragment.context,
                it,
                Toast.LENGTH_SHORT
            ).show()
        })
        // Registers a Facebook user from currentFbUser, which is set in onFbLoginSuccess. All
        // three of first name, last name and email must be non-null, or no registration request is
        // sent.
        loginViewModel.socialMediaFbUserLiveData.observe(viewLifecycleOwner, {
            hideLoader()
            if (storeConfig != null) {
                with(currentFbUser) {
                    val fbUserId = id
                    firstName?.let { fbUserFirstName ->
                        lastName?.let { fbUserLastName ->
                            email?.let { fbUserEmail ->
                                isNewUser = true
                                getGA4Helper().trackLoginWithFacebookEvent(fbUserId)
                                // The raw Facebook id goes as password, and a hash of it salted
                                // with cSaltForSocialLoginPassword goes as the second password.
                                // This is the same hash that onFbLoginSuccess logs in with.
                                loginViewModel.registerSocialMediaUser(
                                    userID = spDataManager.shopAPIToken,
                                    eMail = fbUserEmail,
                                    password = fbUserId,
                                    secondPassword = AppUtils.generteHashPassword(
                                        fbUserId,
                                        storeConfig!!.cSaltForSocialLoginPassword
                                    ),
                                    firstName = fbUserFirstName,
                                    lastName = fbUserLastName,
                                    handle = 0,
                                    isAutomaticLogin = false,
                                    social_media_provider = Constants.LOGIN_PROVIDER_FACEBOOK,
                                    guestWishListId = spDataManager.guestWishListId,
                                    secretKey = storeConfig?.signature
                                )
                            }
                        }
                    }
                }
                // Saved whenever storeConfig is non-null, even if the name or email checks above
                // sent no request.
                spDataManager.saveIsSocialUser(true)
            }
        })
        // Registers a Google user from currentUser. It needs id, display name and email to be
        // non-null.
        loginViewModel.socialMediaUserLiveData.observe(viewLifecycleOwner, {
            hideLoader()
            if (storeConfig != null) {
                with(currentUser) {
                    id?.let { userID ->
                        displayName?.let { fullName ->
                            var firstName = fullName
                            // The first name starts as the whole display name. The last name is
                            // the family name, or the display name when the family name is null or
                            // empty.
                            var lastName = familyName
                            // Without a family name the display name is used as the last name
                            if (lastName.isNullOrEmpty()) {
                                lastName = fullName
                            }
                            email?.let { userEmail ->
                                if (firstName.endsWith(lastName!!)) {
                                    if (familyName.isNullOrEmpty().not()) {
                                        firstName = firstName.dropLast(lastName.length).trim()
                                    }
                                }
                                getGA4Helper().trackLoginWithGoogleEvent(userID)
                                // Unlike the Facebook path, this path leaves isNewUser unchanged.
                                loginViewModel.registerSocialMediaUser(
                                    userID = spDataManager.shopAPIToken,
                                    eMail = userEmail,
                                    password = userID,
                                    secondPassword = AppUtils.generteHashPassword(
                                        userID,
                                        storeConfig!!.cSaltForSocialLoginPassword
                                    ),
                                    firstName = firstName,
                                    lastName = lastName,
                                    handle = 0,
                                    isAutomaticLogin = false,
                                    social_media_provider = Constants.LOGIN_PROVIDER_GOOGLE,
                                    guestWishListId = spDataManager.guestWishListId,
                                    secretKey = storeConfig?.signature
                                )
                            }
                        }
                    }
                }
                spDataManager.saveIsSocialUser(true)
            }
        })
        // true means the email is invalid: the error is shown, the tick is hidden and a validation
        // event is sent. false reverses both views.
        loginViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.emailError.visibility = View.VISIBLE
                binding.emailTick.visibility = View.GONE
                trackValidationErrorGAEvent("email", "Invalid Email")
            } else {
                binding.emailError.visibility = View.GONE
                binding.emailTick.visibility = View.VISIBLE
            }
        })
        // true shows the empty or invalid password error on the custom input; false clears it to
        // the valid state.
        loginViewModel.invalidPasswordLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.passwordField.setErrorOrValid(
                    getString(R.string.invalid_empty_password),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                trackValidationErrorGAEvent("password", "Invalid Password")
            } else {
                binding.passwordField.setErrorOrValid()
            }
        })
        // Phone validation shows or clears the phone field error. Unlike email and password, it
        // sends no validation event.
        loginViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.phoneField.setErrorOrValid(
                    getString(R.string.invalid_phone),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.phoneField.setErrorOrValid()
            }
        })
        // A new basket created from the guest items. Its id replaces the stored basket id before
        // loginSuccess runs.
        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner, EventObserver { response ->
            hideLoader()
            spDataManager.saveBasketId(response.basketId)
            loginSuccess()
            // The add-to-cart report is sent only for a non-empty item list, and after the
            // navigation started by loginSuccess.
            response.let {
                if (it.cartItems != null && it.cartItems!!.size.times(1) > 0) {
                    reportAddToCartEvent(response)
                }
            }


        })
        // Attaches email-domain suggestions built from globalConfig to the email field.
        activity?.let { activity ->
            AppUtils.setAutoCompleteEmailSuggestion(
                binding.emailField as AutoCompleteTextView,
                globalConfig,
                activity as Context,
                object : EmailFilterAdapter.FilterItemListener {
                    // Recalculates the drop-down height each time the filtered suggestion count
                    // changes.
                    override fun onItemChangedListener(size: Int) {
                        binding.emailField.dropDownHeight = AppUtils.getEmailDropDownHeight(
                            size,
                            activity as Context
                        )
                    }
                }
            )
        }
        // Picking a suggestion sends an autofill event labelled with the chosen domain. Any
        // failure here is only printed.
        binding.emailField.setOnItemClickListener { parent, _, position, _ ->
            try {
                val selectedItem = parent.getItemAtPosition(position) as String
                val domainName = AppUtils.getSelectedDomain(selectedItem)
                gaEventsListener.trackCustomEvent(
                    requireActivity() as Context,
                    "account sign in",
                    "email autofill",
                    "sign in" + Constants.PIPES + domainName,
                    Constants.ZERO_VALUE,
                    "GAEvent163",
                    snowPlowEventsListener
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Submits whichever form isEmailLogin selects. Each form uses the view model overload that
        // takes a guest wish list id when one is stored.
        binding.buttonLogin.setOnClickListener {
            AppUtils.hideKeyBoard(requireActivity() as Activity)
            if (isEmailLogin) {
                getGA4Helper().trackEmailEvent()
                if (spDataManager.guestWishListId.isNullOrEmpty()) {
                    showLoader()
                    // Only this path, email with no guest wish list, clears the saved location
                    // before logging in.
                    spDataManager.saveLocation(null)
                    loginViewModel.initLogin(
                        binding.emailField.text.toString(),
                        binding.passwordField.text,
                        requireContext(),
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list, binding.countryCode.text,
                        false
                    )
                } else {
                    showLoader()
                    loginViewModel.initLogin(
                        binding.emailField.text.toString(),
                        binding.passwordField.text,
                        spDataManager.guestWishListId!!,
                        requireContext(),
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list, binding.countryCode.text,
                        false
                    )
                }
            } else {
                getGA4Helper().trackPhoneEvent()
                if (spDataManager.guestWishListId.isNullOrEmpty()) {
                    showLoader()
                    // The login id is the shown country code followed by the digits, for example
                    // "+44" and "7000000000" give "+447000000000". The bare number is passed
                    // separately.
                    loginViewModel.initLoginByPhone(
                        binding.countryCode.text.toString() + binding.phoneField.text,
                        binding.passwordField.text,
                        binding.phoneField.text,
                        requireContext(),
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list, binding.countryCode.text,
                        false
                    )
                } else {
                    showLoader()
                    loginViewModel.initLoginByPhone(
                        binding.countryCode.text.toString() + binding.phoneField.text,
                        binding.passwordField.text,
                        spDataManager.guestWishListId!!,
                        binding.phoneField.text,
                        requireContext(),
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list, binding.countryCode.text,
                        false
                    )
                }
            }
        }
        // Switches to registration, sending the tab-toggle event first.
        binding.joinNow.setOnClickListener {
            trackSnowPlowEvents(
                "account",
                "signup",
                "toggle between tabs"
            )
            getGA4Helper().trackJoinNow()
            loginNavigation.navigateToRegisterScreen()
        }
        binding.forgetPasswordText.setOnClickListener {
            loginNavigation.navigateToForgetPasswordScreen()
            getGA4Helper().trackForgotPassword()
        }
        // Swaps between the email and phone forms. The toggle's text and the GA4 CTA label always
        // name the mode the user can switch to next.
        binding.phoneEmailToggle.setOnClickListener {
            if (isEmailLogin) {
                binding.emailLayoutRoot.visibility = View.GONE
                binding.phoneLayout.visibility = View.VISIBLE
                isEmailLogin = false
                binding.phoneEmailToggle.text = getString(R.string.use_email)
                getGA4Helper().trackCTAClick(getString(R.string.use_your_mobile_number_instead))
                trackSnowPlowEvents(
                    "account",
                    "signin type",
                    "phone"
                )
            } else {
                binding.phoneLayout.visibility = View.GONE
                binding.emailLayoutRoot.visibility = View.VISIBLE
                isEmailLogin = true
                binding.phoneEmailToggle.text = getString(R.string.use_your_mobile_number_instead)
                getGA4Helper().trackCTAClick(getString(R.string.use_email))
                trackSnowPlowEvents(
                    "account",
                    "signin type",
                    "email"
                )
            }
            binding.phoneEmailToggle.underline()
            // Clears the phone and email errors, so a validation message from the form being left
            // does not stay visible.
            binding.phoneField.inputLayout.isErrorEnabled = false
            binding.phoneField.inputLayout.error = null
            binding.emailError.goneVisibility()
        }
        // Configures the SDK login button, which stays bound to this fragment. The custom Facebook
        // layout below starts the login itself.
        binding.loginButton.setReadPermissions(Arrays.asList("email"))
        binding.loginButton.setFragment(this)
        socialLoginManager.initFbLogin(this)
        socialLoginManager.initGoogleLogin(activity)

        binding.fbLoginLayout.setOnClickListener {
            trackSnowPlowEvents(
                "account",
                "Already a member",
                "continue with facebook"
            )
            binding.loginButton.permissions = listOf("public_profile", "email")
            // Any existing Facebook session is logged out first, so each tap starts a new login
            // with the public_profile and email permissions.
            socialLoginManager.fbLogOut()
            // The outcome comes back through socialLoginManager.callbackManager, which
            // onActivityResult forwards to.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                socialLoginManager.callbackManager,
                listOf("public_profile", "email")
            )
            getGA4Helper().trackFacebookEvent()
        }
        // Opens the country picker with this fragment as its listener. The stored language code
        // must be non-null here.
        binding.countryCodeDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialog = CountryCodeDialogFragment(
                    countryCodeHashMap, this@LoginFragment,
                    spDataManager.languageCode!!
                )
                dialog.show(fragmentManager, "ccDialog")
            }
        }
    }

    /**
     * Sends the add-to-cart report after 500 ms on a Handler bound to the calling thread's looper.
     * Errors in the report are printed, not rethrown.
     */
    private fun reportAddToCartEvent(response: CreateCartResponse) {
        Handler().postDelayed({
            try {
                optimoveEventsListener.reportAddToCart(
                    spDataManager.siteID.lowercase(),
                    spDataManager.languageCode!!,
                    response,
                    customerDetailsProvider.customerEmail
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    /**
     * Sets the customer id on the pending request before sending it. The caller must make sure
     * updateProfileRequest is non-null, as loginSuccess does.
     */
    private fun callShopperAttribute(customerId: String?) {
        updateProfileRequest?.userId = customerId
        this.loginViewModel.setShopperAttributes(
            updateProfileRequest!!,
            "YOUR_CLIENT_ID"
        )
    }

    /**
     * Shows the flag and dial code of a stored user-selected country. Without one, the field keeps
     * whatever the layout shows.
     */
    private fun updateCountryCode() {
        if (spDataManager.userSelectedCountry.isNullOrEmpty().not()) {
            AppUtils.getDefaultCountryCodeAndFlag(
                spDataManager.userSelectedCountry!!,
                binding.countryCode as TextView,
                binding.flagIcon as ImageView,
                LibCK.getCountriesList(context),
                spDataManager.sortedCountryCodes,
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            )
        }
    }

    /**
     * Closes the login flow. It persists the auth token and shopper attributes, sends the tracking
     * events and opens My Account.
     */
    private fun loginSuccess() {
        // Saves the token captured by tokenLiveData, which is distinct from the shop API token
        // saved by the login observer.
        spDataManager.saveLoggedInAuth(currentToken)
        if (updateProfileRequest != null) {
            callShopperAttribute(customerDetailsProvider.customerId)
        }
        // The customer's wish list id is stored in the guest wish-list slot, which the login
        // button and the Facebook callback check to choose their overloads.
        if (customerDetailsProvider.wishListId != null) {
            spDataManager.saveGuestWishListId(customerDetailsProvider.wishListId)
        }
        // Tracking Events
        try {
            // Any exception in this block skips the tracking calls after it, but not navigation.
            // The site_launch label joins the user id and launch source with "||", so id A and
            // source S give "A||S".
            trackGA360Events()
            Optimove.getInstance().setUserId(
                AppUtils.getUserSFSCId(
                    spDataManager,
                    customerDetailsProvider
                )
            )
            MoEAnalyticsHelper.setUniqueId(
                requireActivity() as Context,
                AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
            )
            trackSnowPlowEvents(
                "site_launch",
                "launch",
                AppUtils.getUserSFSCId(
                    spDataManager,
                    customerDetailsProvider
                ) + "||" + spDataManager.appLaunchSource
            )
            moEngageEventsListener.trackUserAttribute(
                requireActivity() as Context,
                customerDetailsProvider.customerFirstName,
                customerDetailsProvider.customerLastName,
                customerDetailsProvider.phoneNumber,
                customerDetailsProvider.customerEmail,
                AppUtils.getUserGenderForMoEngage(customerDetailsProvider.genderId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Sends a Login / Sign In / success structured event with value 0.0.
            snowplowTrackEvent(
                Structured
                    .builder()
                    .category("Login")
                    .action("Sign In")
                    .label("success")
                    .value("0".toDouble())
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Navigation happens before the social method event, which is sent only for Facebook or
        // Google logins.
        loginNavigation.navigateToMyAccount()
        if (loginViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK || loginViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
            trackSnowPlowEvents(
                "account",
                "method",
                if (loginViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) "google" else "facebook"
            )
        }
    }

    /**
     * Sets the GA4 user id and user properties for every login. The login event itself is sent
     * only when provider equals Constants.EMPTY_STRING.
     */
    private fun trackGA360Events() {
        val ga4Helper = getGA4Helper()
        val userId = customerDetailsProvider.sfscId
        if (loginViewModel.provider == Constants.EMPTY_STRING)
            ga4Helper.trackLoginEvent(userId, isEmailLogin)
        ga4Helper.setUserID(userId)
        ga4Helper.setUserPropertyID(userId)
        ga4Helper.setUserPropertyCountry(spDataManager.country.toString())
        ga4Helper.setUserPropertyLanguage(spDataManager.languageCode.toString())
        ga4Helper.setUserPropertyLoginStatus(spDataManager.isUserLoggedIn)
        ga4Helper.setDefaultParams(spDataManager.country.toString(),spDataManager.languageCode.toString(), userId)
    }

    /**
     * Re-reads the guest cart response as a CreateAndAddCartItemRequest. Fields carry over only
     * where their JSON names match.
     */
    private fun initCreateCartWithItems(currentCart: CreateCartResponse) {
        val cartResponse = JSONObject(Gson().toJson(currentCart))
        showLoader()
        pdpViewModel.createBasketAndAddItmes(
            shopApiToken = spDataManager.shopAPIToken,
            createAndAddCartItemRequest = Gson().fromJson(
                cartResponse.toString(),
                CreateAndAddCartItemRequest::class.java
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook callback manager receives every result first. Only the Google request code
        // is then read as a Google sign-in intent.
        socialLoginManager.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.googleLoginRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }

    }

    /**
     * Shows the cancel text in the status view; nothing else changes.
     */
    override fun onFbLoginCancelled(cancelText: String) {
        binding.textView.text = cancelText

    }

    /**
     * Shows the exception message in the status view and as a toast, and reports it to GA4.
     */
    override fun onFbLoginException(fbException: FacebookException) {
        binding.textView.text = fbException.message
        Toast.makeText(requireContext(), "" + fbException.message, Toast.LENGTH_SHORT).show()
        getGA4Helper().trackFacebookLoginError(fbException.message.toString())
    }

    /**
     * The Facebook user is stored before the storeConfig check, so the registration observer can
     * read it even when the login is not attempted.
     */
    override fun onFbLoginSuccess(fbUser: FbUser) {
        currentFbUser = fbUser
        if (storeConfig == null) return
        // Logs in with the Facebook id and its salted hash, adding the guest wish list id when one
        // is stored.
        if (spDataManager.guestWishListId.isNullOrEmpty()) {
            showLoader()
            loginViewModel.initLoginBySocialMedia(
                emailAddOrPhoneNumber = fbUser.id,
                password = AppUtils.generteHashPassword(
                    fbUser.id,
                    storeConfig!!.cSaltForSocialLoginPassword
                ),
                loginSource = Constants.LOGIN_PROVIDER_FACEBOOK,
                context = requireContext(),
                countryCodeList = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list = list,
                currentCountryCode = binding.countryCode.text,
                isSocialMedia = true
            )
        } else {
            showLoader()
            loginViewModel.initLoginBySocialMedia(
                emailAddOrPhoneNumber = fbUser.id,
                password = AppUtils.generteHashPassword(
                    fbUser.id,
                    storeConfig!!.cSaltForSocialLoginPassword
                ),
                loginSource = Constants.LOGIN_PROVIDER_FACEBOOK,
                guestWishListId = spDataManager.guestWishListId!!,
                context = requireContext(),
                countryCodeList = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list = list, currentCountryCode = binding.countryCode.text,
                isSocialMedia = true
            )
        }
        // This event carries true, unlike the one sent from the registration observer.
        getGA4Helper().trackLoginWithFacebookEvent(fbUser.id, true)
    }

    override fun onGoogleSignOut() {
        // Shows a fixed text in the status view when Google signs out.
        binding.textView.text = "Google Signed Out"
    }

    /**
     * The Google account is stored before the storeConfig check. Nothing is sent when the account
     * id is null.
     */
    override fun onGoogleSignIn(userInfo: GoogleSignInAccount) {
        currentUser = userInfo
        if (storeConfig == null) return
        userInfo.id?.let {
            showLoader()
            // A profile photo is stored as the social profile image before logging in. The error
            // observers reset it if the login fails.
            userInfo.photoUrl?.let {
                setUserSocialProfile(userInfo.photoUrl.toString())
            }
            // Unlike the Facebook path, this always uses the overload without a guest wish list
            // id.
            loginViewModel.initLoginBySocialMedia(
                emailAddOrPhoneNumber = it,
                password = AppUtils.generteHashPassword(
                    currentUser.id!!,
                    storeConfig!!.cSaltForSocialLoginPassword
                ),
                loginSource = Constants.LOGIN_PROVIDER_GOOGLE,
                context = requireContext(),
                countryCodeList = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list = list,
                currentCountryCode = binding.countryCode.text,
                isSocialMedia = true
            )
            getGA4Helper().trackLoginWithGoogleEvent(it, true)
        }
    }

    /**
     * Sends a validation-error event whose label joins the field and message with Constants.PIPES.
     * Failures are printed, not rethrown.
     */
    fun trackValidationErrorGAEvent(field: String, errorMessage: String) {
        try {
            gaEventsListener.trackCustomEvent(
                requireContext(),
                "account",
                "validation error",
                field + Constants.PIPES + errorMessage,
                Constants.ZERO_VALUE,
                "GAEvent47",
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGoogleSignInError(errorString: String) {
        // Shows the error text in the status view and reports it to GA4.
        binding.textView.text = errorString
        getGA4Helper().trackGoogleLoginError(errorString)
    }

    override fun onGoogleSignInException(apiException: ApiException) {
        // Shows the exception message in the status view and reports its text to GA4.
        binding.textView.text = apiException.message
        getGA4Helper().trackGoogleLoginError(apiException.message.toString())
    }

    /**
     * Shows the picked flag and dial code. The dial code is read again on the next login call; tag
     * is ignored.
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        binding.flagIcon.setImageResource(flagResId)
        binding.countryCode.text = code
    }

    /**
     * Called with a photo URL on Google sign-in. The error observers call it without an argument
     * to reset the stored image.
     */
    private fun setUserSocialProfile(photoString: String = "") {
        spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, photoString)
    }
}

/*
 * Runs the checkout sign-in screen, where a shopper can log in with an email or phone number and a
 * password, register, use Facebook or Google, or continue as a guest with only an email. Every
 * login and registration response goes to mEventObserver, which saves the session and then calls
 * getCustomerBasketAndMerge to move the guest cart into the customer's basket. loginSuccess is
 * reached either directly or through mergedCartObserver; it sends analytics and fetches shipping
 * addresses. initFetchShippingAddresses then either assigns a usable address to the basket or
 * routes to the map or address list, passing first through the consent screen when
 * isConsentRequired and the store config both ask for it. Fields such as isConsentRequired,
 * isRegisterCall, isEmailLogin, genderId, sizeOfAddress and selectedAddress carry state between
 * these asynchronous callbacks, and the text watchers are attached in onResume and removed in
 * onPause.
 */
package com.garrilix.checkout.presentation.view.guest

import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libssocial.FbUser
import com.garrilix.libssocial.SocialListener
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.WishListManager
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.transition.ChangeBounds
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.facebook.login.LoginManager
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import org.json.JSONObject
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.markRequiredInRed
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.dradelor.wishlist.domain.entities.WishListEntity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.garrilix.libsbaselibrary.addRedAsterisk
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.content.res.ColorStateList
import com.garrilix.libsbaselibrary.underline
import android.text.Editable

/**
 * Every view model, navigator and helper below comes from Koin's inject delegate, so each is
 * resolved on first access rather than when the fragment is constructed. storeConfig,
 * globalConfig, list and socialLoginManager are lazy as well, which lets them refer to members
 * declared further down the class.
 */
class CheckoutSignInNewFragment : BaseFragment() {
    companion object {
        const val PUBLIC_PROFILE = "public_profile"
        const val EMAIL = "email"
        const val PRODUCT_ITEMS = "product_items"
    }

    private val TAG = "CheckoutSignInNewFragme"
    /**
     * Configuration handed to the email auto-complete helper for the guest, login and sign-up
     * email fields. It is read from SPDataManager only when initUI first sets up those
     * suggestions.
     */
    private val globalConfig by lazy {
        ConfigEntity.getInstance(spDataManager)
    }
    private lateinit var binding: FragmentCheckoutSignInNewBinding
    private val spDataManager: SPDataManager by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val pdpViewModel: PDPViewModel by inject()
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationHMSViewModel by inject()
    private val registerViewModel: RegisterViewModel by inject()
    private val checkoutSignInNavigator: CheckoutSignInNavigator by inject()
    /**
     * Store settings parsed once from the JSON string kept in SPDataManager; Gson yields null when
     * no string is stored. Its salt is used to hash social-login passwords.
     * showConsentPopupInRegister decides both the consent screen and the marketing-consent
     * argument sent at registration, and signature is passed to every registration call.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse? by
        lazy {
            val response = spDataManager.siteSpecificStorefrontConfig
            val storeConfig =
                Gson().fromJson(response, SiteSpecificStorefrontConfigResponse::class.java)
            storeConfig
        }
    /**
     * True while the sign-in panel is shown, which is the initial state. The sign-in tab handler
     * only animates and clears forms when this is false, so tapping the already active Sign in tab
     * does nothing.
     */
    private var isSignInSelected: Boolean = true
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val wishListManager: WishListManager by inject()
    /**
     * Snapshot of the local cart, taken when the fragment object is created. After login its items
     * are merged into, or used to create, the customer's basket. The field itself is not refreshed
     * when mergedCartObserver stores a new cart in SingletonCartResponse.
     */
    private val currentCart: CreateCartResponse? = SingletonCartResponse.getLocalCartResponse()
    /**
     * Count of usable addresses from the last fetch. It is -1 before any fetch, 0 when the account
     * has an empty address list, and otherwise the size of the filtered list.
     * goToNormalFlowForNavigateToMapOrAddressScreen sends any value below 1 to the pin-location
     * screen and larger values to the address list.
     */
    private var sizeOfAddress = -1
    /**
     * Address chosen by initFetchShippingAddresses. When it is set it is assigned to the basket;
     * otherwise routing goes to the map or address screen.
     */
    var selectedAddress: ShippingAddress? = null
    /**
     * Together with showConsentPopupInRegister, decides whether the consent screen is shown before
     * leaving this fragment. Logins set it to false before their request. The email registration
     * path and the social no-account callbacks set it back to true, so only newly created accounts
     * are sent to consent.
     */
    private var isConsentRequired: Boolean = true
    /**
     * Created on first use, from initGoogleUI or initFaceBookUI, with socialListener receiving
     * every Google and Facebook result. Google sign-in is prepared against the host activity at
     * that moment.
     */
    private val socialLoginManager: SocialLoginManager by lazy {
        SocialLoginManager(socialListener, spDataManager).apply {
            initGoogleLogin(activity)
        }
    }
    /**
     * Facebook profile from the last successful Facebook login. mEventObserver reads its id to
     * store the social id once the shop login completes.
     */
    private var currentFbUser: FbUser? = null
    private val countryCodeHashMap by lazy { AppUtils.generateCountryCodeHashMap(requireContext()) }
    /**
     * The watchers are kept in fields so that removeTextWatchers can detach the exact instances
     * that initTextWatchers attached. They stay null until the first onResume.
     */
    private var passwordTextWatcher: TextWatcher? = null
    private var loginEmailTextWatcher: TextWatcher? = null
    private var guestEmailTextWatcher: TextWatcher? = null
    private var signUpEmailTextWatcher: TextWatcher? = null
    private var isSignUpSelected: Boolean = false
    /**
     * Selected gender for registration: -1 means none, and the toggle buttons set 1 or 2. It is
     * passed to isDataValidNew and initRegisterUserNew. refreshSignUp resets it to -1 together
     * with the button styling, so the value and the look stay in step.
     */
    private var genderId = -1
    /**
     * Set to false at the start of each social login and to true just before a social registration
     * request is sent. mEventObserver therefore reports a Facebook or Google signup only when the
     * account was just created.
     */
    private var isRegisterCall = false
    /**
     * Chooses between email and phone login when the login button is tapped, and is flipped by
     * phoneEmailToggle. trackGA360Events also reads it to report an email login.
     */
    private var isEmailLogin = true

    /**
     * Country list used for phone validation and address checks. The stored value is a JSON array,
     * so it is wrapped as the countriesList member of an object that Gson can map onto
     * CountryList. For example, a stored [A,B] becomes {"countriesList":[A,B]}, and a null or
     * empty value becomes an empty array.
     */
    private val list: CountryCodeDialogFragment.CountryList by lazy {
        val value = spDataManager.sortedCountryCodes
        val list = if (value.isNullOrEmpty()) "[]" else value
        val countryListWrapper = "{\"countriesList\":$list}"
        Gson().fromJson(countryListWrapper, CountryCodeDialogFragment.CountryList::class.java)
    }

    /**
     * Shared success handler for every login and registration call on this screen. It marks the
     * user logged in, saves the API token and the user JSON, refreshes customer details and shows
     * the customer's name. It then calls algoliaInsightManager.refreshRegistration and sets the
     * MoEngage unique id to sfscId. The token is saved before getCustomerBasketAndMerge runs,
     * because that call reads it back with getShopAPIToken.
     */
    val mEventObserver: EventObserver<LoginEntity> =
        EventObserver {
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { apiToken ->
                spDataManager.saveShopAPIToken(apiToken)
            }
            spDataManager.saveUserDetails(Gson().toJson(it))
            customerDetailsProvider.updateCustomerInfo()
            Toast.makeText(
                context,
                it.firstName + Constants.SPACE + it.lastName,
                Toast.LENGTH_SHORT
            ).show()
            algoliaInsightManager.refreshRegistration()
            MoEAnalyticsHelper.setUniqueId(requireActivity(), it.sfscId.toString())
            // A non-empty provider means the login came from Facebook or Google, and any provider
            // other than Facebook is handled as Google. The provider is stored, and the signup
            // event is tracked only when isRegisterCall is set. The social id is saved, and the
            // provider SDK session is then ended with fbLogOut or signOut.
            if (!TextUtils.isEmpty(loginViewModel.provider)) {
                spDataManager.setUserLogInProvider(loginViewModel.provider)
                if (loginViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                    if (isRegisterCall) {
                        ga4Helper.trackFacebookSignup(it.sfscId ?: Constants.EMPTY_STRING)
                    }
                    currentFbUser?.id?.let { fbId ->
                        spDataManager.saveSocialId(fbId)
                        ga4Helper.trackLoginWithFacebookEvent(fbId)
                    }
                    socialLoginManager.fbLogOut()
                } else {
                    if (isRegisterCall) {
                        ga4Helper.trackGoogleSignup(it.sfscId ?: Constants.EMPTY_STRING)
                    }
                    ga4Helper.trackLoginWithGoogleEvent(
                        userInfo?.id.toString(),
                        true
                    )
                    userInfo?.id?.let { googleId ->
                        spDataManager.saveSocialId(googleId)
                    }
                    socialLoginManager.signOut()

                }
            }
            // The basket merge and the wishlist fetch start together and do not wait for each
            // other. Only the basket chain goes on to loginSuccess and address handling.
            getCustomerBasketAndMerge(it.customerId)
            getNewWishList(it.apiToken, it.wishListId, it.customerId)
        }

    /**
     * Google account from onGoogleSignIn, read later by mEventObserver to track the Google login
     * and store its id.
     */
    private var userInfo: GoogleSignInAccount? = null

    /**
     * Receives the customer cart after the guest items were merged in or a new basket was created.
     * Its basket id and cart become the current ones before loginSuccess continues the flow.
     */
    private val mergedCartObserver =
        EventObserver<CreateCartResponse> {
            spDataManager.saveBasketId(it.basketId)
            SingletonCartResponse.setLocalCartResponse(it)
            loginSuccess()
        }

    /**
     * Callbacks from SocialLoginManager. Google errors are logged and reported to analytics. A
     * Facebook cancel or failure hides the loader that was shown when the Facebook button was
     * tapped.
     */
    private val socialListener = object : SocialListener {
        override fun onGoogleSignInError(errorString: String) {
            Log.d(TAG, "onGoogleSignInError() called with: errorString = $errorString")
            ga4Helper.trackGoogleLoginError(errorString)
        }

        override fun onGoogleSignInException(apiException: ApiException) {
            Log.d(TAG, "onGoogleSignInException() called with: apiException = $apiException")
            ga4Helper.trackGoogleLoginError(apiException.message.toString())
        }

        override fun onFbLoginCancelled(cancelText: String) {
            hideLoader()
        }

        override fun onFbLoginException(fbException: FacebookException) {
            hideLoader()
        }

        // The shop password for a Facebook account is derived with generteHashPassword from the
        // Facebook id and the store's social-login salt; registration below derives it from the
        // same id and salt. response.first delivers a successful login to mEventObserver.
        // response.second fires when no account exists and starts registration instead.
        override fun onFbLoginSuccess(fbUser: FbUser) {
            currentFbUser = fbUser
            isRegisterCall = false
            val response =
                loginViewModel.initLoginBySocialMediaNew(
                    fbUser.id,
                    AppUtils.generteHashPassword(
                        fbUser.id,
                        storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    Constants.LOGIN_PROVIDER_FACEBOOK,
                    spDataManager.guestWishListId!!
                )
            // Set to false for the login attempt. The no-account callback sets it back to true,
            // because that branch creates a new account.
            isConsentRequired = false
            response.first.observe(viewLifecycleOwner, mEventObserver)
            // No account yet for this social login: register it with the Facebook profile
            response.second.observe(viewLifecycleOwner, EventObserver<Any> {
                isConsentRequired = true
                // Registration runs only when store config is present and the Facebook profile
                // supplies an id, first name, last name and email. If any of them is null, nothing
                // is sent.
                if (storeConfig != null) {
                    fbUser.id?.let { id ->
                        fbUser.firstName?.let { firstName ->
                            fbUser.lastName?.let { lastName ->
                                fbUser.email?.let { email ->
                                    isRegisterCall = true
                                    // Registers the Facebook account with the shop token, email,
                                    // id-based password and names, and gender -1. The consent
                                    // argument is false when showConsentPopupInRegister is false
                                    // and null otherwise; for example, a missing flag sends null.
                                    // The result goes to mEventObserver, where isRegisterCall
                                    // being true triggers the signup event.
                                    loginViewModel.registerSocialMediaUserNew(
                                        spDataManager.shopAPIToken,
                                        email,
                                        id,
                                        AppUtils.generteHashPassword(
                                            id,
                                            storeConfig!!.cSaltForSocialLoginPassword
                                        ),
                                        firstName,
                                        lastName,
                                        -1,
                                        if (storeConfig?.showConsentPopupInRegister == false) false else null,
                                        Constants.LOGIN_PROVIDER_FACEBOOK,
                                        spDataManager.guestWishListId,
                                        storeConfig?.signature
                                    )
                                        .observe(viewLifecycleOwner, mEventObserver)
                                }
                            }
                        }
                    }
                }
            })
            ga4Helper.trackLoginWithFacebookEvent(fbUser.id, true)
        }

        override fun onGoogleSignOut() {

        }

        // Handles a Google account returned through onActivityResult, and does nothing when the
        // account id is null. A photo URL, if present, is stored as the social profile image. A
        // shop login is then tried with a password derived from the Google id and the store salt.
        override fun onGoogleSignIn(userInfo: GoogleSignInAccount) {
            isRegisterCall = false
            Log.d(TAG, "onGoogleSignIn() called with: userInfo = $userInfo")
            userInfo.id?.let { id ->
                if (userInfo.photoUrl != null) {
                    setUserSocialProfile(userInfo.photoUrl.toString())
                }
                showLoader()
                val response =
                    loginViewModel.initLoginBySocialMediaNew(
                        id,
                        AppUtils.generteHashPassword(
                            id,
                            storeConfig!!.cSaltForSocialLoginPassword
                        ),
                        Constants.LOGIN_PROVIDER_GOOGLE,
                        spDataManager.guestWishListId ?: Constants.EMPTY_STRING
                    )
                isConsentRequired = false
                // Stored before the response arrives, because mEventObserver reads it to track the
                // login and save the Google id.
                this@CheckoutSignInNewFragment.userInfo = userInfo
                response.first.observe(viewLifecycleOwner, mEventObserver)
                // No account yet for this social login: register it with the Google profile
                response.second.observe(viewLifecycleOwner, EventObserver<Any> {
                    isConsentRequired = true
                    if (storeConfig != null) {
                        userInfo.id?.let { googleId ->
                            userInfo.givenName?.let { name ->
                                val familyName = userInfo.familyName
                                // An empty or null family name falls back to the given name. An
                                // account with only a given name is therefore registered with that
                                // name as both first and last name.
                                val lastName = if (TextUtils.isEmpty(familyName)) name else familyName
                                userInfo.email?.let { email ->
                                    ga4Helper.trackLoginWithGoogleEvent(googleId)
                                    isRegisterCall = true
                                    // Same registration call as for Facebook, but with gender 0
                                    // and the Google provider.
                                    loginViewModel.registerSocialMediaUserNew(
                                        spDataManager.shopAPIToken,
                                        email,
                                        googleId,
                                        AppUtils.generteHashPassword(
                                            googleId,
                                            storeConfig!!.cSaltForSocialLoginPassword
                                        ),
                                        name,
                                        lastName!!,
                                        0,
                                        if (storeConfig?.showConsentPopupInRegister == false) false else null,
                                        Constants.LOGIN_PROVIDER_GOOGLE,
                                        spDataManager.guestWishListId,
                                        storeConfig?.signature
                                    )
                                        .observe(viewLifecycleOwner, mEventObserver)
                                }
                            }
                        }
                    }
                })
            }
        }
    }



    /**
     * Stores the Google photo URL under KEY_SOCIAL_LOGIN_USER_IMAGE in SPDataManager.
     */
    private fun setUserSocialProfile(photoUrl: String = "") {
        spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, photoUrl)
    }

    /**
     * Inflates the data-binding layout and keeps the binding in the lateinit field. Every later
     * method reads that field, so no view access may happen before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_sign_in_new,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Watchers are attached on every resume and detached on every pause, so each field has one set
     * of watchers while the screen is visible. initTextWatchers makes new instances each time, and
     * the matching removal on pause keeps them from piling up.
     */
    override fun onResume() {
        super.onResume()
        initTextWatchers()
    }

    override fun onPause() {
        super.onPause()
        removeTextWatchers()
    }

    /**
     * The Facebook callback manager receives every result first; this completes a Facebook login
     * started from fbLoginLayout. Only a result whose request code matches the Google request code
     * is unpacked into a sign-in task. That task is passed to handleSignInResult, which reports
     * back through socialListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginManager.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.googleLoginRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }
    }

    /**
     * Builds the screen in a fixed order. The data token is reset and the purchase start is
     * tracked, then the shared error observers are attached. The loader view is registered before
     * any handler that calls showLoader can fire. The sign-in panel is prepared as the default,
     * and each section then wires its own listeners.
     */
    private fun initUI() {
        initData()
        initObservers()
        setLoader(binding.loaderLayout)
        setTitle()
        setSignInView()
        setClickListeners()
        initGoogleUI()
        initFaceBookUI()
        initSignUp()
        initSignIn()
        initGuestCheckout()
    }

    /**
     * Clears the stored data API token and records the start of a purchase for the current cart.
     */
    private fun initData() {
        spDataManager.saveDataAPIToken("")
        trackInitiatePurchaseEvent()
    }


    /**
     * All three error streams from loginViewModel end the same way: the loader is hidden, the
     * message is shown as a toast, and it is reported as a login error. apiError is wrapped in
     * EventObserver, while networkError and genericError are observed directly.
     */
    private fun initObservers() {
        loginViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            ga4Helper.trackLoginError(it)
        })

        loginViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            ga4Helper.trackLoginError(it)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        loginViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            ga4Helper.trackLoginError(it)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shown when a guest email already belongs to an account. The popup is anchored to
     * guestEmailTick. Tapping it switches to the sign-in tab and moves the guest email into the
     * login email field after 300 ms. It then opens the keyboard on the password field and closes
     * the popup.
     */
    private fun showYouAreAlreadySignInForGuest() {
        val popupLayout = layoutInflater.inflate(com.garrilix.loginsignup.R.layout.popup_validation, null)
        val window = AppUtils.displayPopupWindow(
            binding.guestEmailTick,
            popupLayout,
            com.garrilix.loginsignup.R.id.tvError,
            getString(R.string.you_are_already_registered_sign_in_here),
            requireActivity()
        )

        popupLayout.setOnClickListener {
            binding.tvSignIn.performClick()
            binding.checkoutNewLoginView.emailField.postDelayed(Runnable {
                binding.checkoutNewLoginView.emailField.setText(binding.guestEmailField.text.toString())
                binding.guestEmailField.text.clear()
            }, 300)
            // If the login form is in phone mode, it is switched back to email mode so that the
            // moved email is visible.
            if (binding.checkoutNewLoginView.phoneField.isVisible) {
                binding.checkoutNewLoginView.phoneEmailToggle.performClick()
            }
            AppUtils.showSoftKeyboard(binding.checkoutNewLoginView.passwordField)
            window.dismiss()
        }
    }

    /**
     * The toolbar back button goes through the activity's back dispatcher, so any registered back
     * callbacks run just as they do for the system back button.
     */
    private fun setTitle() {
        binding.titleToolbar.toolbarTitle.text = getString(R.string.secure_checkout)
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Email login is the default, matching isEmailLogin = true, so the phone field and its country
     * code picker start INVISIBLE. Because they are invisible rather than gone, they keep their
     * layout space for when phoneEmailToggle shows them.
     */
    private fun setSignInView() {
        binding.checkoutNewLoginView.phoneField.isInvisible = true
        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.isInvisible = true
    }


    /**
     * Wires the Sign in and Sign up tabs. The cardToggle highlight is moved by constraining its
     * start and end to the chosen label's start and end, and ChangeBounds animates the move over
     * 100 ms. The form being left is cleared first. The chosen label gets the demi-bold style and
     * the other the regular one, the panels swap visibility, and a screen view is recorded.
     */
    private fun setClickListeners() {
        binding.tvSignIn.setOnClickListener {
            if (!isSignInSelected) {
                refreshSignUp()
                val rootLayout = binding.clWhole
                val constraintSet = ConstraintSet()
                constraintSet.clone(rootLayout)
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.START,
                    com.garrilix.checkout.R.id.tvSignIn,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.END,
                    com.garrilix.checkout.R.id.tvSignIn,
                    ConstraintSet.END,
                    0
                )
                val changeBounds = ChangeBounds()
                changeBounds.setDuration(100)
                TransitionManager.beginDelayedTransition(rootLayout, changeBounds)
                constraintSet.applyTo(rootLayout)

                binding.checkoutNewLoginView.root.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(
                    binding.tvSignIn,
                    com.garrilix.checkout.R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
                TextViewCompat.setTextAppearance(
                    binding.tvSignUp,
                    com.garrilix.checkout.R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )

                binding.checkoutNewSignupView.root.visibility = View.GONE
                recordScreenView("checkout_signin")
                isSignInSelected = true
                isSignUpSelected = false
            }
        }
        binding.tvSignUp.setOnClickListener {
            if (!isSignUpSelected) {
                refreshSignIn()
                val rootLayout = binding.clWhole
                val constraintSet = ConstraintSet()
                constraintSet.clone(rootLayout)
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.END,
                    com.garrilix.checkout.R.id.tvSignUp,
                    ConstraintSet.END,
                    0
                )
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.START,
                    com.garrilix.checkout.R.id.tvSignUp,
                    ConstraintSet.START,
                    0
                )
                val changeBounds = ChangeBounds()
                changeBounds.setDuration(100)
                TransitionManager.beginDelayedTransition(rootLayout, changeBounds)
                constraintSet.applyTo(rootLayout)
                TextViewCompat.setTextAppearance(
                    binding.tvSignUp,
                    com.garrilix.checkout.R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
                TextViewCompat.setTextAppearance(
                    binding.tvSignIn,
                    com.garrilix.checkout.R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )
                binding.checkoutNewLoginView.root.visibility = View.GONE
                binding.checkoutNewSignupView.root.visibility = View.VISIBLE
                recordScreenView("checkout_signup")
            }
            isSignInSelected = false
            isSignUpSelected = true
        }
    }

    /**
     * Returns the sign-up form to its untouched state. This covers the text, field errors and
     * icons, the three password rule lines, the already-member and email error notices, and the
     * email opt-in box. It also resets both gender buttons, with their tint and grey text, and
     * sets genderId back to -1 together with the button look.
     */
    private fun refreshSignUp() {
        binding.checkoutNewSignupView.emailField.setText(null)
        binding.checkoutNewSignupView.emailField.error = null
        binding.checkoutNewSignupView.tilEmailField.error = null
        binding.checkoutNewSignupView.firstNameField.inputEditText.setText(null)
        binding.checkoutNewSignupView.lastNameField.inputEditText.setText(null)
        binding.checkoutNewSignupView.passwordField.inputEditText.setText(null)
        binding.checkoutNewSignupView.lastNameField.setErrorOrValid()
        binding.checkoutNewSignupView.lastNameField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewSignupView.firstNameField.setErrorOrValid()
        binding.checkoutNewSignupView.firstNameField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewSignupView.passwordField.setErrorOrValid()
        binding.checkoutNewSignupView.passwordCharacter.visibility =
            View.GONE
        binding.checkoutNewSignupView.passwordAlphabet.visibility =
            View.GONE
        binding.checkoutNewSignupView.passwordNumber.visibility =
            View.GONE
        binding.checkoutNewSignupView.emailError.visibility = View.GONE
        binding.checkoutNewSignupView.youAreAlreadyMember.visibility =
            View.GONE
        binding.checkoutNewSignupView.emailCheckBox.isChecked = false
        binding.checkoutNewSignupView.toggleFemale.background =
            ContextCompat.getDrawable(requireContext(), com.garrilix.checkout.R.drawable.bg_gender_button)
        binding.checkoutNewSignupView.toggleMale.background =
            ContextCompat.getDrawable(requireContext(), com.garrilix.checkout.R.drawable.bg_gender_button)
        binding.checkoutNewSignupView.toggleMale.setBackgroundTintList(null)
        binding.checkoutNewSignupView.toggleFemale.setBackgroundTintList(null)
        binding.checkoutNewSignupView.toggleMale.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.color787878
            )
        )
        binding.checkoutNewSignupView.toggleFemale.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.color787878
            )
        )
        binding.checkoutNewSignupView.genderError.visibility =
            View.GONE
        genderId = -1
        binding.checkoutNewSignupView.tilEmailField.setBoxStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.very_dark_grey
            )
        )
        binding.checkoutNewSignupView.tilEmailField.isErrorEnabled = false
        binding.checkoutNewSignupView.passwordField.inputLayout.isErrorEnabled =
            false
        binding.checkoutNewSignupView.passwordField.inputLayout.error = null
    }

    /**
     * Clears the login form's email, phone and password together with their errors, and hides the
     * not-a-member notice. It does not change isEmailLogin or which of the email and phone fields
     * is visible.
     */
    private fun refreshSignIn() {
        binding.checkoutNewLoginView.phoneEmailToggle
        binding.checkoutNewLoginView.emailField.setText(null)
        binding.checkoutNewLoginView.tilEmailField.error = null
        binding.checkoutNewLoginView.phoneField.inputEditText.setText(null)
        binding.checkoutNewLoginView.passwordField.inputEditText.setText(null)
        binding.checkoutNewLoginView.passwordField.setErrorOrValid()
        binding.checkoutNewLoginView.phoneField.setErrorOrValid()
        binding.checkoutNewLoginView.phoneField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewLoginView.emailError.visibility = View.GONE
        binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
        binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
        binding.checkoutNewLoginView.tilEmailField.setBoxStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.very_dark_grey
            )
        )
    }

    /**
     * The layout's Facebook login button is bound to this fragment with the email permission. Taps
     * on fbLoginLayout start the login directly: the loader is shown and any existing Facebook
     * session is logged out. A login asking for public_profile and email is then started with the
     * shared callback manager, and its result arrives through onActivityResult.
     */
    private fun initFaceBookUI() {
        socialLoginManager.initFbLogin(this)
        binding.loginButton.setReadPermissions(listOf("email"))
        binding.loginButton.setFragment(this)
        //Social Login
        binding.fbLoginLayout.setOnClickListener {
            showLoader()
            getGA4Helper().trackFacebookEvent()
            socialLoginManager.fbLogOut()
            LoginManager.getInstance()
                .logInWithReadPermissions(
                    this,
                    socialLoginManager.callbackManager,
                    listOf("public_profile", "email")
                )
        }
    }


    /**
     * The Google button is shown only when Google Play services are available. A tap starts the
     * sign-in intent, whose result comes back in onActivityResult.
     */
    private fun initGoogleUI() {
        binding.googleSignInBtn.visibility = if(AppUtils.isGooglePlayServiceAvailable(requireContext())) View.VISIBLE else View.GONE
        binding.googleSignInBtn.setOnClickListener {
            socialLoginManager.signIn(this)
        }
    }

    /**
     * Sends the shopper attributes saved earlier as JSON, now tagged with the customer id. Nothing
     * is sent when no request is stored or the stored string is empty.
     */
    private fun callShopperAttribute(id: String) {
        val gson = Gson()
        val shopperAttributeRequest = spDataManager.getShopperAttributeRequest()
        val shopperAttributes: UpdateProfileRequestLogin? =
            if (shopperAttributeRequest?.isNotEmpty() == true) gson.fromJson(
                shopperAttributeRequest,
                UpdateProfileRequestLogin::class.java
            ) else null
        shopperAttributes?.let {
            it.userId = id
            loginViewModel.setShopperAttributes(it, "<SHOPPER_ATTRIBUTES_CLIENT_ID>")
        }
    }

    /**
     * Chooses how the guest cart joins the customer's basket. If the customer already has baskets,
     * the first one becomes current and sets the bag badge. Guest cart items are then merged into
     * it; if there are no items, loginSuccess runs at once. If the customer has no basket, one is
     * created from the guest cart.
     */
    private fun getCustomerBasketAndMerge(customerId: String) {
        loginViewModel.getCustomerBasketNew(customerId, spDataManager.getShopAPIToken())
            .observe(viewLifecycleOwner, EventObserver {
                val baskets = it.baskets
                if (!baskets.isNullOrEmpty()) {
                    val basket = baskets.first()
                    spDataManager.saveBasketId(basket.basketId)
                    // requireActivity throws IllegalStateException when the fragment is no longer
                    // attached. The catch stops that from ending the merge.
                    try {
                        baseListener.setBagBadgeCount(basket.productItems.size ?: 0,
                            requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //merge cart
                    if (!currentCart?.cartItems.isNullOrEmpty()) {
                        addCurrentCartProductToNewCart()
                    } else {
                        loginSuccess()
                    }
                } else {
                    createCartAndAddCurrentCartProducts()
                }
            })
    }

    /**
     * Runs after the customer's basket is settled. It sends the customer's name, phone, email and
     * gender to MoEngage and posts any saved shopper attributes. When the account wishlist id is
     * non-empty, it becomes the guest wishlist id. It then sets analytics user properties and
     * fetches shipping addresses when the user is logged in, which mEventObserver has already
     * recorded.
     */
    private fun loginSuccess() {
        val customerDetailsProvider: CustomerDetailsProvider by inject()

        getMoEngageEventsListener().trackUserAttribute(requireActivity(),
            customerDetailsProvider.getCustomerFirstName(),
            customerDetailsProvider.getCustomerLastName(),
            customerDetailsProvider.getPhoneNumber(),
            customerDetailsProvider.getCustomerEmail(),
            AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId()))

        Log.e("customerDetailsProvider.getGenderId():--", customerDetailsProvider.getGenderId())

        callShopperAttribute(customerDetailsProvider.getCustomerId())
        if (customerDetailsProvider.getWishListId().isNotEmpty()) {
            spDataManager.saveGuestWishListId(customerDetailsProvider.getWishListId())
        }

        trackGA360Events()

        if (spDataManager.isUserLoggedIn()){
            initFetchShippingAddresses()
        }
    }

    /**
     * Picks the address to use for checkout. A null list goes straight to the map or address
     * screen, and an empty list sets sizeOfAddress to 0. Otherwise the addresses are filtered. The
     * first preferred address with a valid location and valid personal details wins; failing that,
     * the first address with a valid location and valid details is used. A chosen address is
     * assigned to the basket; with none, routing goes to the map or address screen.
     */
    private fun initFetchShippingAddresses() {
        val localeString = spDataManager.getLocaleString()
        loginViewModel.fetchShippingAddressesNew(spDataManager.getShopAPIToken(),customerDetailsProvider.getCustomerId(),localeString).observe(
            viewLifecycleOwner, EventObserver {
            if (it.addresses == null){
                navigateToMapOrAddressScreen(null)
            }
            else{
                if (!it.addresses.isNullOrEmpty()){
                    val fetchedAddress = it.fetchFilterAddresses(spDataManager)

                    if (!fetchedAddress.isNullOrEmpty()) {
                        sizeOfAddress = fetchedAddress.size
                        // Prefer the customer's preferred valid address, otherwise take the first valid one
                        var addressWithLocation: ShippingAddress? = null
                        // first throws NoSuchElementException when nothing matches, so each catch
                        // just leaves its candidate null. For example, take a valid non-preferred
                        // address A and a preferred address B without a valid location. The first
                        // search finds nothing, and the second returns A.
                        try {
                            addressWithLocation = fetchedAddress.first {
                                it.preferred && it.hasValidLocation() && it.hasPersonalInformationValid(requireContext(),spDataManager.getUserSelectedCountry().toString(),list, spDataManager)
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                        var addressWithoutLocation: ShippingAddress? = null
                        try {
                            addressWithoutLocation = fetchedAddress.first {
                                it.hasValidLocation() && it.hasPersonalInformationValid(requireContext(),spDataManager.getUserSelectedCountry().toString(),list, spDataManager)
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }

                        if (addressWithLocation != null) {
                            selectedAddress = addressWithLocation
                        } else if (addressWithoutLocation != null) {
                            selectedAddress = addressWithoutLocation
                        }
                    }
                } else {
                    sizeOfAddress = 0
                }
                if(selectedAddress != null) {
                    selectedAddress?.let { it1 -> assignAddressToBasket(it1) }
                }else{
                    navigateToMapOrAddressScreen(selectedAddress)
                }
            }
        })
    }

    /**
     * Copies the chosen address into an AssignShippingAddressRequest, sending a null area as an
     * empty string, and assigns it to the current basket and shipment. The reply becomes the local
     * cart, and the first shipment's address is saved as the selected shipping address. If
     * isConsentRequired is true and the store asks for the consent popup, the consent screen
     * opens. Checkout then continues only once that screen returns a result under
     * KEY_IS_CUSTOMER_CONSENT_REQUEST; otherwise checkout continues at once.
     */
    private fun assignAddressToBasket(selectedAddress: ShippingAddress) {
        val assignShippingAddressRequest = AssignShippingAddressRequest(
            selectedAddress.address1,
            selectedAddress.cArea ?: "",
            selectedAddress.cEmail,
            selectedAddress.cPhoneWhatsApp,
            selectedAddress.city,
            selectedAddress.countryCode,
            selectedAddress.firstName,
            selectedAddress.fullName,
            customerDetailsProvider.getCustomerId(),
            selectedAddress.lastName,
            selectedAddress.phone,
            selectedAddress.salutation,
            selectedAddress.postalCode,
            selectedAddress.additionalDetails,
            selectedAddress.flatNumber,
            selectedAddress.buildingName,
            selectedAddress.latitude,
            selectedAddress.longitude,
            selectedAddress.addressName,
            selectedAddress.preferred
        )
        // The basket id, shipment id and express-cart flag are taken from stored state rather than
        // from the address.
        loginViewModel.assignShipmentAddressToBasketNew(assignShippingAddressRequest ,
            spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!,spDataManager.getShipmentId()!!,SingletonCartResponse.isExpressCart()).observe(viewLifecycleOwner,
            EventObserver{
                hideLoader()
                it?.let { cart -> SingletonCartResponse.setLocalCartResponse(cart) }
                spDataManager.saveSelectedShippingAddress(SingletonCartResponse.convertToShippingAddressModel(
                    it?.shipments?.get(0)?.shippingAddress))

                if(isConsentRequired && storeConfig?.showConsentPopupInRegister == true) {
                    val bundle = bundleOf("is_from" to Route.ACCOUNT.ordinal)
                    checkoutSignInNavigator?.navigateFromCheckoutSignInNewToConsent(bundle)
                    setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){ requestkey, bundle ->
                        if (requestkey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){

                            handleFurtherNavigation()

                        }
                    }
                }else{
                    handleFurtherNavigation()
                }
            })
    }

    /**
     * Goes to secure checkout unless SingletonCartResponse.isAnyProductOOS reports true. In that
     * case isGoodToGoFurtherNoOOSProduct has already routed to the shopping bag.
     */
    private fun handleFurtherNavigation(){

        if (isGoodToGoFurtherNoOOSProduct()) {
            checkoutSignInNavigator.navigateToSecureCheckoutFromSignInNew()
        }
    }
    /**
     * Applies the same consent gate as assignAddressToBasket, used when no address was assigned.
     * The loader is hidden, and the map or address step runs either after the consent screen
     * returns its result or straight away.
     */
    private fun navigateToMapOrAddressScreen(selectedAddress:ShippingAddress?) {

        hideLoader()

        if (isConsentRequired && storeConfig?.showConsentPopupInRegister == true){

            val bundle = bundleOf("is_from" to Route.ACCOUNT.ordinal)
            checkoutSignInNavigator?.navigateFromCheckoutSignInNewToConsent(bundle)
            setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){ requestkey, bundle ->
                if (requestkey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){

                    goToNormalFlowForNavigateToMapOrAddressScreen(selectedAddress)

                }
            }

        }else{
            goToNormalFlowForNavigateToMapOrAddressScreen(selectedAddress)
        }
    }

    /**
     * Routes by sizeOfAddress once isGoodToGoFurtherNoOOSProduct allows it. Any value below 1,
     * which covers -1 when nothing was counted and 0 for an empty list, opens the pin-location
     * screen. That screen gets the address and SHOPPING_BAG as its origin, and uses its HMS
     * variant when isHmsAvailable is true. From 1 upward the address list screen opens instead;
     * for example, 3 saved addresses with none usable lead there.
     */
    private fun goToNormalFlowForNavigateToMapOrAddressScreen(selectedAddress: ShippingAddress?) {

        if (isGoodToGoFurtherNoOOSProduct()) {

            if (sizeOfAddress < 1) {
                val bundle = bundleOf(
                    "shippingAddressObj" to selectedAddress,
                    "is_from" to Route.SHOPPING_BAG.ordinal
                )

                if (isHmsAvailable(requireContext())){
                    checkoutSignInNavigator.navigateRegisterSignInNewToPinYourLocationFragmentHMS(bundle)
                }else{
                    checkoutSignInNavigator.navigateRegisterSignInNewToPinYourLocationFragment(bundle)
                }
            } else {
                val bundle = bundleOf(
                    "is_from" to Route.SHOPPING_BAG.ordinal
                )
                checkoutSignInNavigator.navigateToShippingAddressRevampFragmentFromSignInNew(bundle)
            }
        }
    }
    /**
     * Sets the analytics user id and user properties from getSFSCId, the stored country and
     * language, and the login status. It also sets the default event parameters.
     */
    private fun trackGA360Events() {

        val myUserId = customerDetailsProvider.getSFSCId()
        val ga4Helper = getGA4Helper()
        ga4Helper.setUserID(myUserId)
        ga4Helper.setUserPropertyID(myUserId)
        ga4Helper.setUserPropertyCountry(spDataManager.getCountry().toString())
        ga4Helper.setUserPropertyLanguage(spDataManager.getLanguageCode().toString())
        ga4Helper.setUserPropertyLoginStatus(spDataManager.isUserLoggedIn())
        ga4Helper.setDefaultParams(
            spDataManager.getCountry().toString(),
            spDataManager.getLanguageCode().toString(),
            myUserId
        )
        // The login event is sent only for non-social logins, that is, when the provider is null
        // or empty. It is sent with true when isEmailLogin is set, and with false when
        // isPhoneLogin returns 1.
        if (loginViewModel.getProvider().isNullOrEmpty()) {
            if (isEmailLogin) {
                ga4Helper.trackLoginEvent(myUserId, true)
            }
            if (loginViewModel.isPhoneLogin() == 1) {
                ga4Helper.trackLoginEvent(myUserId, false)
            }
        }
    }

    /**
     * Turns the guest cart into a merge request. The cart is serialised with Gson, its
     * product_items JSON array is taken out, and that array is read back as an AddToBasketRequest.
     * This relies on the cart's items being serialised under the key product_items; org.json
     * throws JSONException when that key is missing. The request is merged into the stored basket,
     * and mergedCartObserver continues the flow.
     */
    private fun addCurrentCartProductToNewCart() {
        val cartJson = JSONObject(Gson().toJson(currentCart))
        val addBasketRequest =
            Gson().fromJson(
                cartJson.getJSONArray("product_items").toString(),
                AddToBasketRequest::class.java
            )
        showLoader()
        pdpViewModel.mergeGuestCartItemsToCustomerCartNew(
            spDataManager.getBasketId()!!,
            spDataManager.getShopAPIToken(),
            addBasketRequest!!
        ).observe(viewLifecycleOwner, mergedCartObserver)
    }

    /**
     * Used when the customer has no basket. A new basket is created from the guest cart; if there
     * is no guest cart, loginSuccess runs directly.
     */
    private fun createCartAndAddCurrentCartProducts() {
        if (currentCart != null) {
            pdpViewModel.createBasketAndAddItemsNew(spDataManager.getShopAPIToken(), currentCart)
                .observe(viewLifecycleOwner, mergedCartObserver)
        } else {
            loginSuccess()
        }
    }


    /**
     * Loads the account wishlist only when both the token and the wishlist id are present, passing
     * an empty customer id when that id is null. Only a WishListEntity result is stored and used
     * for the wishlist badge count; any other result is ignored.
     */
    private fun getNewWishList(apiToken: String?, wishListId: String?, customerID: String?) {
        if (apiToken != null && wishListId != null) {
            wishListManager.getWishListItems(apiToken, customerID.orEmpty(), wishListId)
                .observe(viewLifecycleOwner) {
                    if (it is WishListEntity) {
                        spDataManager.saveWishList(Gson().toJson(it))
                        activity?.let { act -> getBaseListener().setBadgeCount(it.total, act) }
                    }
                }
        }
    }

    /**
     * Prefills the guest email from the local cart's customer info and wires the Continue as guest
     * button. It also enables email suggestions, recomputing the drop-down height from the
     * suggestion count, and marks the field as required.
     */
    private fun initGuestCheckout() {
        val localCartResponse = SingletonCartResponse.localCartResponse
        localCartResponse?.customerInfo?.email?.let {
            binding.guestEmailField.setText(it)
        }

        binding.buttonContinueAsGuest.setOnClickListener {
            getGA4Helper().trackContinueAsGuest()
            if (performGuestEmailValidation()) onContinueAsGuestClicked()
        }

        activity?.let { act ->
            AppUtils.setAutoCompleteEmailSuggestion(binding.guestEmailField, globalConfig, act, object : EmailFilterAdapter.FilterItemListener {
                override fun onItemChangedListener(itemCount: Int) {
                    binding.guestEmailField.dropDownHeight = AppUtils.getEmailDropDownHeight(itemCount, act)
                }
            })
        }

        binding.tilGuestEmailField.markRequiredInRed()
    }

    private fun performGuestEmailValidation(): Boolean {
        return if (TextUtils.isEmpty(binding.guestEmailField.text.toString())
            || !Patterns.EMAIL_ADDRESS.matcher(binding.guestEmailField.text.toString()).matches())
        {
            binding.checkoutNewLoginView.emailTick.visibility = View.GONE
            val message = getString(R.string.str_err_please_enter_valid_email_address)
            val coloredMessage = SpannableString(message)
            coloredMessage.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dark)),
                0,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tilGuestEmailField.error = coloredMessage
            binding.tilGuestEmailField.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.red_dark))
            binding.guestEmailTick.visibility = View.GONE
            false
        } else {
            binding.guestEmailTick.visibility = View.GONE
            binding.tilGuestEmailField.error = null
            binding.tilGuestEmailField.isErrorEnabled = false
            binding.tilGuestEmailField.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.very_dark_grey))
            true
        }
    }

    /**
     * Checks whether the guest email already has an account. A count above 0 shows the
     * already-registered popup, which leads to sign-in. A count of 0 assigns the guest to the
     * basket, and the loader stays up until that reply arrives.
     */
    private fun onContinueAsGuestClicked() {
        showLoader()
        checkoutViewModel.searchCustomerForGuest(binding.guestEmailField.text.toString()).observe(this, EventObserver {
            if (it.count > 0) {
                hideLoader()
                showYouAreAlreadySignInForGuest()
            } else {
                assignGuestCustomerToBasket()
            }
        })
    }

    /**
     * Attaches the guest id and email to the current basket. The first shipment's address, if any,
     * is turned into a ShippingAddress by a JSON round trip, and its id is copied into addressId.
     * If no cart product blocks checkout, an address with a valid location opens the add/edit
     * address screen. Otherwise the pin-location screen opens with the location from
     * fetchLocation, taken from the HMS or the standard location view model as isHmsAvailable
     * decides.
     */
    private fun assignGuestCustomerToBasket() {
        checkoutViewModel.assignCustomerToBasketForGuest(
            basketId = spDataManager.basketId!!,
            apiToken = spDataManager.shopAPIToken,
            assignCustomerToCartRequest = AssignCustomerToCartRequest(spDataManager.guestId!!, binding.guestEmailField.text.toString())).observe(this, EventObserver {
            hideLoader()
            val accountChangeAddress = it.shipments?.firstOrNull()?.shippingAddress
            val address = if (!it.shipments.isNullOrEmpty() && accountChangeAddress != null) {
                // Copy the shipment address into a ShippingAddress through its JSON form
                val shippingAddressObj = Gson().fromJson(Gson().toJson(accountChangeAddress), ShippingAddress::class.java)
                shippingAddressObj?.addressId = accountChangeAddress.id
                shippingAddressObj
            } else
                null
            if (isGoodToGoFurtherNoOOSProduct()) {
                val bundle = bundleOf(
                    "is_from" to Route.SHOPPING_BAG.ordinal,
                    "guestEmail" to (it.customerInfo?.email ?:binding.guestEmailField.text.toString()),
                    "shippingAddressObj" to address
                )
                if (address?.hasValidLocation() == true) {
                    checkoutSignInNavigator.navigateSignInNewToAddEditShippingAddressFragment(bundle)
                } else if (requireContext().isHmsAvailable()) {
                    bundle.putParcelable("location", locationViewModelHMS.fetchLocation())
                    checkoutSignInNavigator.navigateSignInNewToPinYourLocationFragmentHMS(bundle)
                } else {
                    bundle.putParcelable("location", locationViewModel.fetchLocation())
                    checkoutSignInNavigator.navigateSignInNewToPinYourLocationFragment(bundle)
                }
            }
        })
    }

    /**
     * Reports the start of a purchase built from the current cart's items, and does nothing when
     * there is no local cart. Any exception is printed and swallowed, so tracking cannot stop
     * screen setup.
     */
    private fun trackInitiatePurchaseEvent() {
        SingletonCartResponse.localCartResponse?.let {
            try {
                getBranchEventsListener().trackInititatePurchaseEvent(
                    requireContext(),
                    getBranchEventsListener().constructBUOList(it, 1L),
                    1L,
                    "screen"
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }



	/**
	 * Sets up the sign-up panel: required markers, email suggestions, validation observers,
	 * leading-space handling on the name fields, the register button, the gender buttons and the
	 * two linked texts.
	 */
	private fun initSignUp() {
		binding.checkoutNewSignupView.tvLblGender.addRedAsterisk(false, false, false)
		activity?.let {
			AppUtils.setAutoCompleteEmailSuggestion(binding.checkoutNewSignupView.emailField,
				globalConfig, it, object : EmailFilterAdapter.FilterItemListener {
					override fun onItemChangedListener(size: Int) {

						binding.checkoutNewSignupView.emailField.dropDownHeight =
							AppUtils.getEmailDropDownHeight(size, it)

					}

				})
		}

		// A valid password still shows its green rule list in the error slot, because setting a
		// non-empty error on a TextInputLayout turns the error state back on. The box therefore
		// takes the error stroke colour. For a valid password only, this listener keeps that
		// colour dark grey while focused and light grey once focus leaves.
		binding.checkoutNewSignupView.passwordField.inputEditText.setOnFocusChangeListener { view, hasFocus ->
			val password =
				binding.checkoutNewSignupView.passwordField.text
			val isPasswordValidNew =
				if (TextUtils.isEmpty(password)) false else AppUtils.validatePassword(password)
			if (hasFocus) {
				if (isPasswordValidNew) {
					binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
						ContextCompat.getColorStateList(requireContext(), R.color.very_dark_grey)
					)
				}
			} else {
				if (isPasswordValidNew)binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
					ContextCompat.getColorStateList(requireContext(), R.color.colorDEDEDE))
			}

		}


		addRedAsterisksForSignUp()
		initErrorObservers()
		AppUtils.replacePrefixSpace(binding.checkoutNewSignupView.firstNameField.inputEditText)
		AppUtils.replacePrefixSpace(binding.checkoutNewSignupView.lastNameField.inputEditText)
		// Local validation runs first, and its outcome reaches the form through the
		// registerViewModel LiveData handled in initErrorObservers. Only when it passes is the
		// email looked up. An existing account shows the already-member notice; otherwise the
		// account is created and the response goes to mEventObserver.
		binding.checkoutNewSignupView.buttonRegister.setOnClickListener {
			if (registerViewModel.isDataValidNew(binding.checkoutNewSignupView.emailField.text.toString().trim(),
					binding.checkoutNewSignupView.firstNameField.text,
					binding.checkoutNewSignupView.lastNameField.text,
					binding.checkoutNewSignupView.passwordField.text, genderId)) {
				showLoader()
				checkoutViewModel.searchCustomerForGuest(binding.checkoutNewSignupView.emailField.text.toString()).observe(viewLifecycleOwner, EventObserver {
					if (it.count>0) {
						hideLoader()
						binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.VISIBLE
					} else {
						// A new account is created here, so the consent screen may follow. The
						// opt-in checkbox value is sent only when the store disables the consent
						// popup; otherwise null is sent.
						isConsentRequired = true
						gA4Helper.trackCreateAccountWithEmail()
						binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
						loginViewModel.initRegisterUserNew(spDataManager.getShopAPIToken(),
							binding.checkoutNewSignupView.emailField.text.toString().trim(),
							binding.checkoutNewSignupView.passwordField.text,
							binding.checkoutNewSignupView.firstNameField.text,
							binding.checkoutNewSignupView.lastNameField.text, genderId,
							if (storeConfig?.showConsentPopupInRegister == false) binding.checkoutNewSignupView.emailCheckBox.isChecked else null,
							spDataManager.getGuestWishListId(), storeConfig?.signature
						)
							.observe(viewLifecycleOwner, mEventObserver)
					}
				})
			}
		}

		binding.checkoutNewSignupView.toggleMale.setOnClickListener {
			genderId = 1;
			toggleGender()
		}
		binding.checkoutNewSignupView.toggleFemale.setOnClickListener {
			genderId = 2;
			toggleGender()
		}

		// The opt-in checkbox is hidden whenever the store shows the consent popup, which matches
		// the null consent argument sent in that case.
		binding.checkoutNewSignupView.emailCheckBox.visibility =  if (storeConfig?.showConsentPopupInRegister==true) View.GONE else View.VISIBLE
		setUpAlreadyRegisteredText()
		setUpPrivacyPolicyText()

	}

	/**
	 * Wraps the text in a span that colours every character with the given colour resource.
	 */
	private fun changeSpannableStringColor(text:String, colorId:Int):Spannable{
		val  spannableString = SpannableString(text) as Spannable
		val spanColor =
			ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorId))
		spannableString.setSpan(spanColor, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		return spannableString
	}

	/**
	 * Recolours a TextView's whole text in place; an empty text is left unchanged.
	 */
	private fun changeTextViewColor(textview:TextView,colorId:Int){
		val text = textview.text
		if (text.length > 0) {
			val  spannableString = SpannableString(text) as Spannable
			val spanColor =
				ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorId))
			spannableString.setSpan(spanColor, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			textview.text = spannableString
		}
	}

	// Shows the password rules, each coloured green when met and red otherwise.
	private fun checkPasswordValidation(s: CharSequence?) {
		// When the password is rejected, each rule line is coloured by its own check: a length of
		// 8 to 16, an uppercase letter A-Z, and a digit. For example, if Ab1 is rejected, the
		// lines show length red (3 characters), number green and letter green. A null value fails
		// all three.
		val errorMsg = SpannableStringBuilder()
		val isPasswordValid =
			if (TextUtils.isEmpty(s))false else AppUtils.validatePassword(java.lang.String.valueOf(s))
		if (!isPasswordValid) {
			val isPasswordLengthValid = s?.length in 8..16
			val isPasswordContainLetter = s != null && s.matches(".*[A-Z].*".toRegex())
			val isPasswordContainNumber = s != null && s.matches(".*\\d.*".toRegex())
			errorMsg?.append(changeSpannableStringColor(getString(R.string.passwod_min_character),
				if (isPasswordLengthValid) R.color.valid_green else R.color.red_dark))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_number),if (isPasswordContainNumber) R.color.valid_green else R.color.red_dark))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_letter),if (isPasswordContainLetter) R.color.valid_green else R.color.red_dark))
			binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
				ContextCompat.getColorStateList(requireContext(), R.color.red_dark)
			)
			binding.checkoutNewSignupView.passwordField.inputLayout.isErrorEnabled = true
			binding.checkoutNewSignupView.passwordField.inputLayout.error = errorMsg
		} else {

			// An accepted password shows all three lines in green, with the normal stroke selector
			// and a dark grey error stroke.
			errorMsg?.append(changeSpannableStringColor(getString(R.string.passwod_min_character),
				 R.color.valid_green))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_number),R.color.valid_green))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_letter),R.color.valid_green))
			binding.checkoutNewSignupView.passwordField.inputLayout.isErrorEnabled = false
			binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeColorStateList(
				ContextCompat.getColorStateList(
					requireContext(),
					R.color.text_input_stroke_color_selector
				)!!
			)
			binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
				ContextCompat.getColorStateList(requireContext(), R.color.very_dark_grey)
			)
			// Assigning the non-empty rule list turns the error state back on, so the green lines
			// stay visible under the field.
			binding.checkoutNewSignupView.passwordField.inputLayout.error = errorMsg
		}
	}


    // region Already Member and Privacy Policy
    private fun setUpAlreadyRegisteredText() {
        val mainText = getString(R.string.you_are_exiting_sss_member)
        val spanText = getString(R.string.please_sign_in_to_proceed)

        val normalSpannable = SpannableString(mainText)
        normalSpannable.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_very_dark_grey_12sp
            ),
            0,
            mainText.length,
            0
        )

        val boldBlueSpannable = SpannableString(spanText)
        boldBlueSpannable.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp
            ),
            0,
            spanText.length,
            0
        )
        boldBlueSpannable.setSpan(UnderlineSpan(), 0, spanText.length, 0)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The sign-up email is read before switching, because the switch clears the
                // sign-up form. The email copy below is deferred by 300 ms,
                // so it runs after this switch has been handled.
                val signUpEmail = binding.checkoutNewSignupView.emailField.text.toString()
                binding.tvSignIn.performClick()
                val email = binding.checkoutNewLoginView.emailField

                email.postDelayed({
                    // The email read before the switch is copied, then the sign-up field is
                    // cleared.
                    binding.checkoutNewLoginView.emailField.setText(
                        signUpEmail
                    )
                    binding.checkoutNewSignupView.emailField.text.clear()
                }, 300)

                // If the login form is in phone mode, it is switched back to email mode so that
                // the copied email is visible.
                if (binding.checkoutNewLoginView.phoneField.visibility == View.VISIBLE) {
                    binding.checkoutNewLoginView.phoneEmailToggle.performClick()
                }
                AppUtils.showSoftKeyboard(binding.checkoutNewLoginView.passwordField)
            }

            override fun updateDrawState(ds: TextPaint) {
                // No-op to prevent changes in text color, size,
                // or other styling when clickable span is interacted with
            }
        }
        boldBlueSpannable.setSpan(clickableSpan, 0, spanText.length, 0)

        val finalSpannable = SpannableStringBuilder().apply {
            append(normalSpannable)
            append(Constants.SPACE)
            append(boldBlueSpannable)
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link text
        // would not respond to taps.
        binding.checkoutNewSignupView.youAreAlreadyMember.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewSignupView.youAreAlreadyMember.text = finalSpannable

    }

    /**
     * Builds the joining notice from four grey parts separated by spaces, with the terms part and
     * the privacy policy part underlined and clickable. Each link opens a web view on the static
     * site URL plus its own path.
     */
    private fun setUpPrivacyPolicyText() {
        val usageText = getString(R.string.by_joining)
        val termsText = getString(R.string.terms)
        val andText = getString(R.string.and)
        val policyText = getString(R.string.privacy_policy)

        val greyStyle1 = SpannableString(usageText)
        greyStyle1.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            usageText.length,
            0
        )

        val greyStyle2 = SpannableString(termsText)
        greyStyle2.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            termsText.length,
            0
        )
        greyStyle2.setSpan(UnderlineSpan(), 0, termsText.length, 0)
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                checkoutSignInNavigator.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/policies/",
                )
            }

            // Leaving this empty stops ClickableSpan's default drawing, which would apply the link
            // colour and an underline. The grey style and the explicit UnderlineSpan stay in
            // effect.
            override fun updateDrawState(ds: TextPaint) {
            }
        }
        greyStyle2.setSpan(termsClick, 0, termsText.length, 0)

        val greyStyle3 = SpannableString(andText)
        greyStyle3.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            andText.length,
            0
        )

        val greyStyle4 = SpannableString(policyText)
        greyStyle4.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            policyText.length,
            0
        )
        greyStyle4.setSpan(UnderlineSpan(), 0, policyText.length, 0)
        val policyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                checkoutSignInNavigator.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/policy-returns.html",
                )
            }

            override fun updateDrawState(ds: TextPaint) {}
        }
        greyStyle4.setSpan(policyClick, 0, policyText.length, 0)

        val finalSpannable = SpannableStringBuilder().apply {
            append(greyStyle1)
            append(Constants.SPACE)
            append(greyStyle2)
            append(Constants.SPACE)
            append(greyStyle3)
            append(Constants.SPACE)
            append(greyStyle4)
        }

        binding.checkoutNewSignupView.tvPrivacyLink.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewSignupView.tvPrivacyLink.text = finalSpannable
    }

    /**
     * Marks the first name, last name, password and email sign-up fields as required.
     */
    private fun addRedAsterisksForSignUp() {
        binding.checkoutNewSignupView.firstNameField.markRequiredInRed()
        binding.checkoutNewSignupView.lastNameField.markRequiredInRed()
        binding.checkoutNewSignupView.passwordField.markRequiredInRed()
        binding.checkoutNewSignupView.tilEmailField.addRedAsterisk(true, false)
    }
    // endregion

    // region Error Observers
    private fun initErrorObservers() {
        registerViewModel.emailDataLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> {
                    val errorText = getString(R.string.str_err_please_enter_valid_email_address)
                    val email = binding.checkoutNewSignupView.tilEmailField
                    val spannableErrorEmail = SpannableString(errorText)

                    val color = ContextCompat.getColor(requireContext(), R.color.red_dark)
                    spannableErrorEmail.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        errorText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    email.error = spannableErrorEmail
                    binding.checkoutNewSignupView.tilEmailField.setBoxStrokeColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_dark
                        )
                    )
                } else -> {
                binding.checkoutNewSignupView.tilEmailField.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.very_dark_grey
                    )
                )
                binding.checkoutNewSignupView.tilEmailField.isErrorEnabled = false
                binding.checkoutNewSignupView.tilEmailField.error = null
            }
            }
        })
        registerViewModel.passwordLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // An invalid password shows the coloured rule list for the current text rather
                // than a single message.
                true -> checkPasswordValidation(
                    binding.checkoutNewSignupView.passwordField.getText()
                )
                false -> binding.checkoutNewSignupView.passwordField.setErrorOrValid()
            }

        })
        registerViewModel.fNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> binding.checkoutNewSignupView.firstNameField.setErrorOrValid(getString(com.garrilix.loginsignup.R.string.please_enter_a_valid_first_name), CustomInputLayout.InputStatus.STATUS_ERROR)
                false -> binding.checkoutNewSignupView.firstNameField.setErrorOrValid()
            }

        })
        registerViewModel.lNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> binding.checkoutNewSignupView.lastNameField.setErrorOrValid(getString(com.garrilix.loginsignup.R.string.please_enter_a_valid_last_name), CustomInputLayout.InputStatus.STATUS_ERROR)
                false -> binding.checkoutNewSignupView.lastNameField.setErrorOrValid()
            }

        })
        registerViewModel.genderLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> {
                    binding.checkoutNewSignupView.toggleFemale.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button_error)
                    binding.checkoutNewSignupView.toggleMale.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button_error)
                    binding.checkoutNewSignupView.genderError.visibility = View.VISIBLE
                }
                false -> binding.checkoutNewSignupView.genderError.visibility = View.GONE
            }

        })
    }


    // Restyles the female and male buttons and their label colours according to the
    // currently selected gender (1 = male).
    private fun toggleGender() {
        // Any value other than 1 takes the female styling. Only the two toggle listeners call
        // this, after setting genderId to 1 or 2.
        when (genderId) {
            1 -> {
                binding.checkoutNewSignupView.toggleFemale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                binding.checkoutNewSignupView.toggleMale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                // The selected button gets a dark grey tint and white text, and the other loses
                // its tint and gets grey text. Both backgrounds are reset first, which also clears
                // the error background set by the gender validation observer.
                binding.checkoutNewSignupView.toggleFemale.backgroundTintList =
                    null
                binding.checkoutNewSignupView.toggleMale.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            com.garrilix.loginsignup.R.color.very_dark_grey
                        )
                    )

                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleMale,
                    com.garrilix.loginsignup.R.color.white,
                    requireActivity()
                )
                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleFemale,
                    com.garrilix.loginsignup.R.color.color787878,
                    requireActivity()
                )
            }

            else -> {
                binding.checkoutNewSignupView.toggleFemale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                binding.checkoutNewSignupView.toggleMale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_button
                    )
                )
                binding.checkoutNewSignupView.toggleMale.backgroundTintList =
                    null
                binding.checkoutNewSignupView.toggleFemale.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            com.garrilix.loginsignup.R.color.very_dark_grey
                        )
                    )

                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleFemale,
                    com.garrilix.loginsignup.R.color.white,
                    requireActivity()
                )
                AppUtils.setTextColor(
                    binding.checkoutNewSignupView.toggleMale,
                    com.garrilix.loginsignup.R.color.color787878,
                    requireActivity()
                )
            }
        }
    }


    /**
     * Sets up the login panel: screen view, country code picker, validation observers, email
     * suggestions, the login button, the forgot password link, the email/phone toggle and the
     * not-a-member notice.
     */
    private fun initSignIn() {
        recordScreenView("checkout_signin")

        updateCountryCode()

        // Wrong credentials end with a generic invalid-login toast rather than the server's
        // message, and are reported as a login error.
        loginViewModel.getInvalidLoginIdOrPasswordLiveData().observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(context, getString(com.garrilix.loginsignup.R.string.invalid_login_or_password), Toast.LENGTH_SHORT).show()
            ga4Helper.trackLoginError(it)
        })

        //
        // Add asterisk to the hint
        //
        binding.checkoutNewLoginView.tilEmailField.addRedAsterisk(true, false)
        binding.checkoutNewLoginView.phoneField.markRequiredInRed()
        binding.checkoutNewLoginView.passwordField.markRequiredInRed()

        //
        // Sign in header
        //
        TextViewCompat.setTextAppearance(
            binding.tvSignIn,
            R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
        )

        //
        // Live data for email, password and phone
        //
        loginViewModel.getInvalidEmailLiveData().observe(viewLifecycleOwner, EventObserver { isInvalid ->
            hideLoader()
            // true means the email failed validation: the tick is hidden and a red error and
            // border are shown. false clears the error state and restores the grey border.
            if (isInvalid) {
                binding.checkoutNewLoginView.emailTick.visibility = View.GONE
                val errorMsg = getString(R.string.str_err_please_enter_valid_email_address)
                binding.checkoutNewLoginView.tilEmailField.error = SpannableString(errorMsg).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dark)),
                        0,
                        errorMsg.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), R.color.red_dark)
            } else {
                binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
                @Suppress("DEPRECATION")
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
                binding.checkoutNewLoginView.tilEmailField.error = null
            }
        })

        loginViewModel.getInvalidPasswordLiveData().observe(viewLifecycleOwner, EventObserver { isInvalid ->
            hideLoader()
            // The separate passwordError view stays hidden in both cases, and the message is shown
            // through the field's own error state. The phone observer below follows the same
            // pattern.
            if (isInvalid) {
                binding.checkoutNewLoginView.passwordError.isVisible =  false
                binding.checkoutNewLoginView.passwordField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.password_required),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.checkoutNewLoginView.passwordError.isVisible =  false
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
            }
        })

        loginViewModel.getInvalidPhoneLiveData().observe(viewLifecycleOwner, EventObserver { isInvalid ->
            hideLoader()
            if (isInvalid) {
                binding.checkoutNewLoginView.phoneError.isVisible = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.please_enter_valid_phone_number),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.checkoutNewLoginView.phoneError.isVisible = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
            }
        })


        //
        // Email auto fill acquiring
        //

        activity?.let {
            AppUtils.setAutoCompleteEmailSuggestion(binding.checkoutNewLoginView.emailField, globalConfig, it, object : EmailFilterAdapter.FilterItemListener{
                override fun onItemChangedListener(itemsCount: Int) {
                    val height: Int = AppUtils.getEmailDropDownHeight(itemsCount, it)
                    binding.checkoutNewLoginView.emailField.dropDownHeight = height
                }
            })
        }


        //
        // Setup Click Listeners
        //
        binding.checkoutNewLoginView.buttonLogin.setOnClickListener {
            // In email mode the input is validated locally, then the email is checked for an
            // existing account before logging in. A known email logs in with the guest wishlist id
            // and hands the result to mEventObserver. An unknown email shows the not-a-member
            // notice and hides the loader. Phone mode skips both steps and logs in at once.
            AppUtils.hideKeyBoard(requireActivity())
            if (isEmailLogin) {
                if (loginViewModel.isDataValidated(
                        binding.checkoutNewLoginView.emailField.text.toString(),
                        binding.checkoutNewLoginView.passwordField.text,
                        true,
                    requireContext(),
                            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list,
                        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText,
                        false
                    )) {

                    ga4Helper.trackEmailEvent()

                    showLoader()
                    val searchCustomerForGuest = checkoutViewModel.searchCustomerForGuest(binding.checkoutNewLoginView.emailField.text.toString())
                    searchCustomerForGuest.observe(viewLifecycleOwner, EventObserver { searchCustResponse ->
                        if (searchCustResponse.count > 0) {
                            // The account already exists, so no consent screen follows this login.
                            isConsentRequired = false
                            loginViewModel.initLoginNew(
                                email =binding.checkoutNewLoginView.emailField.text.toString(),
                                password = binding.checkoutNewLoginView.passwordField.text,
                                guestWishlistId = spDataManager.getGuestWishListId()!!,
                                context = requireContext(),
                                array =  requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                                countryCodeList = list,
                                selectedCode = binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText,
                                isRememberMeStatus = false
                            ).observe(viewLifecycleOwner, mEventObserver)

                          binding.checkoutNewLoginView.notSSSMember.isVisible = false
                        } else {

                            binding.checkoutNewLoginView.notSSSMember.isVisible = true
                            hideLoader()
                        }
                    })

                }
            } else {

                isConsentRequired = false
                ga4Helper.trackPhoneEvent()
                // The login id is the country code text followed by the typed digits; for example,
                // +44 and 7000 give +447000. The bare number, country code list and selected code
                // are passed as well.
                loginViewModel.initLoginByPhoneNew(
                    "${binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText}${binding.checkoutNewLoginView.phoneField.text}",
                    binding.checkoutNewLoginView.passwordField.text,
                    spDataManager.getGuestWishListId()!!,
                    binding.checkoutNewLoginView.phoneField.text,
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText,
                    false
                )
                    .observe(viewLifecycleOwner, mEventObserver)
            }
        }

        // forgot password text
        binding.checkoutNewLoginView.forgetPasswordText.underline()
        // Opens the forgot password screen after tracking the tap.
        binding.checkoutNewLoginView.forgetPasswordText.setOnClickListener {

            ga4Helper.trackForgotPassword()

            checkoutSignInNavigator.navigateFromCheckoutSigninNewToForgetPasswordScreen()
        }

        // Called when user select any option from the toggle option (phone or email)
        binding.checkoutNewLoginView.phoneEmailToggle.underline()
        // Switches the login form between email and phone. Going to phone mode shows the number
        // field and the country code picker, makes the email views invisible and hides the email
        // messages. Going back to email clears the email and its error, resets the phone and
        // password errors and hides the phone views. The toggle text names the mode the next tap
        // leads to, and isEmailLogin follows the visible mode.
        binding.checkoutNewLoginView.phoneEmailToggle.setOnClickListener{
            if (isEmailLogin) {
                isEmailLogin = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                updateCountryCode()
                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility = View.VISIBLE
                binding.checkoutNewLoginView.phoneField.visibility = View.VISIBLE
                binding.checkoutNewLoginView.tilEmailField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.emailField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.emailError.visibility = View.GONE
                binding.checkoutNewLoginView.phoneEmailToggle.text = getString(com.garrilix.loginsignup.R.string.use_email)
                binding.checkoutNewLoginView.phoneEmailToggle.underline()
               /** Analytics **/
                ga4Helper.trackCTAClick( getString(com.garrilix.loginsignup.R.string.use_mobile_number_instead))
                /** End Analytics **/
                binding.checkoutNewLoginView.emailTick.visibility = View.GONE
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
            } else {
                binding.checkoutNewLoginView.emailField.setText(null)
                binding.checkoutNewLoginView.tilEmailField.error = null
                binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), com.garrilix.loginsignup.R.color.very_dark_grey)
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
                binding.checkoutNewLoginView.phoneField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.tilEmailField.visibility = View.VISIBLE
                binding.checkoutNewLoginView.emailField.visibility = View.VISIBLE
                isEmailLogin = true
                binding.checkoutNewLoginView.phoneEmailToggle.text = getString(com.garrilix.loginsignup.R.string.use_mobile_number_instead)
                binding.checkoutNewLoginView.phoneEmailToggle.underline()
                /** Analytics **/
                ga4Helper.trackCTAClick( getString(com.garrilix.loginsignup.R.string.use_email_address_instead))
                /** End Analytics **/
            }
        }

        setUpNotRegisteredText()
    }


    /**
     * Re-initialises the country code picker from SPDataManager. It is called at setup and each
     * time phone mode is entered.
     */
    private fun updateCountryCode() {
        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.init(false, spDataManager, null)
    }

    /**
     * Builds the not-a-member notice, which stays hidden until an email login finds no account.
     * Its underlined link switches to the sign-up tab, moves the typed email across after 300 ms
     * and opens the keyboard on the first name field.
     */
    private fun setUpNotRegisteredText() {
        val notRegisteredText = getString(R.string.you_are_not_sss_member)
        val pleaseSignUpText = getString(R.string.please_sign_up_to_proceed)
        val choiceAfirst = SpannableString(notRegisteredText)
        choiceAfirst.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Italian_plate_no2_regular_very_dark_grey_12sp),
            0,
            notRegisteredText.length,
            0
        )
        val choiceBfirst = SpannableString(pleaseSignUpText)
        choiceBfirst.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp),
            0,
            pleaseSignUpText.length,
            0
        )
        choiceBfirst.setSpan(UnderlineSpan(), 0, pleaseSignUpText.length, 0)
        choiceBfirst.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val loginEmail = binding.checkoutNewLoginView.emailField.getText().toString()
                    binding.tvSignUp.performClick()
                    // Move the typed login e-mail over to the sign-up form once it is shown
                    binding.checkoutNewSignupView.emailField.postDelayed({
                        // The login e-mail was read before the switch cleared the login form.
                        binding.checkoutNewSignupView.emailField.setText(loginEmail)
                        binding.checkoutNewLoginView.emailField.getText().clear()
                    }, 300)

                    AppUtils.showSoftKeyboard(binding.checkoutNewSignupView.firstNameField)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Do nothing
                }
            },
            0,
            pleaseSignUpText.length,
            0
        )
        val combinedSpannableString = SpannableStringBuilder()
        combinedSpannableString.append(choiceAfirst)
        combinedSpannableString.append(Constants.SPACE)
        combinedSpannableString.append(choiceBfirst)
        binding.checkoutNewLoginView.notSSSMember.setMovementMethod(LinkMovementMethod.getInstance())
        binding.checkoutNewLoginView.notSSSMember.text = combinedSpannableString
        binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
    }

    /**
     * Returns false, after routing to the shopping bag, when SingletonCartResponse.isAnyProductOOS
     * is true. Callers then skip their own navigation, so the bag screen is the only destination.
     */
    private fun isGoodToGoFurtherNoOOSProduct(): Boolean {
        val isOOS = SingletonCartResponse.isAnyProductOOS()
        if (isOOS)
            checkoutSignInNavigator.navigateFromCheckoutSignInNewToShoppingBagFragment()
        return !isOOS
    }

    /**
     * Each watcher clears a stale message as soon as its field changes: the guest email error and
     * tick, the not-a-member notice, or the already-member notice. The password watcher re-runs
     * checkPasswordValidation on every change, so the rule lines update as the user types.
     */
    private fun initTextWatchers() {
        guestEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tilGuestEmailField.error = null
                binding.guestEmailTick.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) { }
        }
        loginEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE

            }

            override fun afterTextChanged(s: Editable) { }
        }
        signUpEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) { }
        }
        passwordTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkPasswordValidation(s)
            }

            override fun afterTextChanged(s: Editable) { }
        }

        signUpEmailTextWatcher?.let {
            binding.checkoutNewSignupView.emailField.addTextChangedListener(it)
        }
        loginEmailTextWatcher?.let {
            binding.checkoutNewLoginView.emailField.addTextChangedListener(it)
        }
        guestEmailTextWatcher?.let {
            binding.guestEmailField.addTextChangedListener(it)
        }
        passwordTextWatcher?.let {
            binding.checkoutNewSignupView.passwordField.addTextChangedListener(it)
        }
    }

    /**
     * Detaches the instances attached in initTextWatchers. Each removal is skipped while its
     * watcher is still null.
     */
    private fun removeTextWatchers() {
        signUpEmailTextWatcher?.let {
            binding.checkoutNewSignupView.emailField.removeTextChangedListener(it)
        }
        loginEmailTextWatcher?.let {
            binding.checkoutNewLoginView.emailField.removeTextChangedListener(it)
        }
        guestEmailTextWatcher?.let {
            binding.guestEmailField.removeTextChangedListener(it)
        }
        passwordTextWatcher?.let {
            binding.checkoutNewSignupView.passwordField.removeTextChangedListener(it)
        }
    }
}

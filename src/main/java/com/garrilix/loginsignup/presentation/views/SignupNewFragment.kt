/*
 * Runs a combined sign-in and sign-up screen with an animated tab toggle, covering email or phone
 * login, email registration, and Facebook and Google social login. Each path validates input
 * through LoginViewModel or RegisterViewModel, asks the backend whether the email already belongs
 * to a customer where needed, and observes the resulting LiveData with one shared success
 * observer, mEventObserver. That observer stores the token and user details and sends analytics.
 * It then starts a wishlist fetch and a basket chain that merges or creates the customer cart and
 * ends in loginSuccess, which reports user attributes and navigates, optionally through a consent
 * screen. Mutable flags such as isSignInSelected, isEmailLogin, isSocialLogin, isRegisterCall,
 * isConsentRequired and genderId carry state between click handlers, observers and loginSuccess,
 * and text watchers are attached in onResume and removed in onPause.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener

import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout.InputStatus
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libssocial.FbUser
import com.garrilix.libssocial.SocialListener
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.data.model.CustomerBasketResponse
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.databinding.FragmentAccountSignInNewBinding
import com.garrilix.loginsignup.databinding.ItemReferralDialogBinding
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.presentation.navigation.LoginNavigation
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity

import java.util.HashMap

import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Dependencies declared with Koin's inject are lazy, so each one is resolved on first use rather
 * than when the fragment instance is constructed.
 */
class SignupNewFragment: BaseFragment() {

    /**
     * Read only by navigateToNormalFlow: when it is true and the screen was not opened from the
     * shopping bag, no navigation happens after login.
     */
    private var isFromCheckout: Boolean = false
    /**
     * Tracks the active tab. It starts true, so the first tvSignIn click made by setSignInView
     * finds the tab already selected and skips its layout change. mEventObserver also reads it to
     * decide whether to run the daily activity calls after a successful login.
     */
    private var isSignInSelected: Boolean = true
    /**
     * Guard for the sign-up tab handler; it is always assigned together with isSignInSelected, and
     * the two always receive opposite values.
     */
    private var isSignUpSelected: Boolean = false
    /**
     * Selected gender: -1 means none, 1 male and 2 female. The toggle buttons set it,
     * refreshSignUp resets it to -1, isDataValidNew and initRegisterUserNew receive it, and
     * loginSuccess reads it for the gender sent to analytics.
     */
    private var genderId: Int = -1
    /**
     * True while the login form is in email mode. phoneEmailToggle flips it, buttonLogin uses it
     * to choose between email and phone login, and trackGA360Events reads it when sending the
     * login event.
     */
    private var isEmailLogin: Boolean = true
    lateinit var binding: FragmentAccountSignInNewBinding

    private val wishListManager: WishListManager by inject()
    private val loginNavigation: LoginNavigation by inject()
    /**
     * Set to true just before a new account is created (email sign-up or social registration) and
     * to false before a plain login. loginSuccess reports a new customer registration only when it
     * is true, and opens the consent screen when it is true and the store config asks for the
     * consent popup.
     */
    private var isConsentRequired: Boolean = true
    private val spDataManager: SPDataManager by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val pdpViewModel: PDPViewModel by inject()
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationHMSViewModel by inject()

    private val registerViewModel: RegisterViewModel by inject()
    private val cartViewModel: CartViewModel by inject()

    /**
     * Guest cart snapshot taken once, when the fragment instance is created. After login the
     * basket steps read its cartItems to decide between finishing directly, merging the items into
     * an existing customer basket, or creating a new basket with or without them.
     */
    private val currentCart: CreateCartResponse? = SingletonCartResponse.getLocalCartResponse()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private val dailyActivityManager: DailyActivityManager by inject()

    lateinit var mContext: Context

    private var lognEntity: LoginEntity? = null

    /**
     * Parsed on first access from the JSON string kept by spDataManager and cached for the
     * fragment's lifetime. Gson yields null for a null or empty string, and the social login
     * callbacks stop early when this is null because the password salt comes from it.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse? by lazy {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        Gson().fromJson<SiteSpecificStorefrontConfigResponse>(siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
    }
    /**
     * Passed only to the email auto-complete setup of the login and sign-up email fields.
     */
    private val globalConfig: ConfigEntity? by lazy {
        ConfigEntity.getInstance(spDataManager)
    }
    /**
     * Reset to false when a social login succeeds at the SDK level and set to true just before a
     * social registration request, so mEventObserver can send a signup analytics event in addition
     * to the login event.
     */
    private var isRegisterCall = false
    /**
     * Read by the apiError observer for social logins; every access is a safe call, so while it is
     * null the referral error display is skipped.
     */
    var dialogBinding: ItemReferralDialogBinding? = null
    /**
     * Facebook user from the last successful SDK login; mEventObserver saves and tracks its id
     * once the backend call succeeds.
     */
    private var currentFbUser: FbUser? = null

    /**
     * Lazy because socialListener is declared further down: Kotlin runs property initializers in
     * declaration order, so an eager initializer here would receive a listener that is not yet
     * set. The first access comes from initFaceBookUI during initUI, when an activity is available
     * for initGoogleLogin.
     */
    private val socialLoginManager: SocialLoginManager by lazy {
        SocialLoginManager(socialListener, spDataManager).apply {
            initGoogleLogin(activity)
        }
    }
    /**
     * Google account from the last onGoogleSignIn; mEventObserver reads its id for tracking and
     * stores it as the social id.
     */
    private var userInfo: GoogleSignInAccount? = null
    /**
     * The stored country codes are wrapped as the value of a countriesList key before Gson parses
     * them into the wrapper class. Null or empty storage is replaced by "[]", so the result is an
     * empty list; for example that case parses the text {"countriesList":[]}.
     */
    private val list: CountryCodeDialogFragment.CountryList by lazy {
        val json = spDataManager.getSortedCountryCodes()
        val jsonParse =
            if (json.isNullOrEmpty()) "[]" else json
        Gson().fromJson<CountryCodeDialogFragment.CountryList>(
            "{\"countriesList\":" + jsonParse + "}",
            CountryCodeDialogFragment.CountryList::class.java
        )
    }
    /**
     * Built from requireContext() on first access, so it must not be read before the fragment is
     * attached.
     */
    private val countryCodeHashMap :  HashMap<String,String>  by lazy {
        AppUtils.generateCountryCodeHashMap(requireContext())
    }

    /**
     * Shared success handler for every login and registration LiveData on this screen: email,
     * phone, Facebook and Google, login or register. It persists the session first because the
     * basket and wishlist calls at its end read the saved shop API token from spDataManager.
     */
    private val mEventObserver = EventObserver<LoginEntity> {
        spDataManager.isUserLoggedIn = true
        // The event payload is asserted non-null; a missing apiToken leaves the previously stored
        // token in place.
        it!!.apiToken?.let { token ->
            spDataManager.saveShopAPIToken(token)
        }
        // Details are stored as JSON before updateCustomerInfo is called; loginSuccess later reads
        // names, email, ids and gender from customerDetailsProvider.
        spDataManager.saveUserDetails(Gson().toJson(it))
        customerDetailsProvider.updateCustomerInfo()

        Toast.makeText(context, it.firstName + Constants.SPACE + it.lastName, Toast.LENGTH_SHORT)
            .show()
        algoliaInsightManager.refreshRegistration()
        MoEAnalyticsHelper.setUniqueId(requireActivity(), it.sfscId.toString())
        // The provider is empty for email and phone logins, so this block runs only for social
        // logins; any provider other than Facebook is handled as Google.
        if (!TextUtils.isEmpty(loginViewModel.getProvider())) {
            spDataManager.setUserLogInProvider(loginViewModel.getProvider())
            if (loginViewModel.getProvider() == Constants.LOGIN_PROVIDER_FACEBOOK) {
                // isRegisterCall is true only when this event comes from
                // registerSocialMediaUserNew, so the signup event is sent just for newly created
                // Facebook accounts.
                if (isRegisterCall) {
                    gA4Helper.trackFacebookSignup(it.sfscId ?: Constants.EMPTY_STRING)
                }
                currentFbUser?.id?.let { socialId ->
                    spDataManager.saveSocialId(socialId)
                    gA4Helper.trackLoginWithFacebookEvent(socialId)
                }

                // The Facebook SDK session is closed once the backend login has succeeded; the
                // fbLoginLayout click also logs out before each new attempt.
                socialLoginManager.fbLogOut()

            } else {
                // Same rule as the Facebook branch: the Google signup event is sent only after a
                // social registration.
                if (isRegisterCall) {
                    gA4Helper.trackGoogleSignup(it.sfscId ?: Constants.EMPTY_STRING)
                }
                gA4Helper.trackLoginWithGoogleEvent(
                    userInfo?.id.toString(), true
                )

                userInfo?.id?.let { socialId ->
                    spDataManager.saveSocialId(socialId)
                }
                // The Google session is signed out once its id has been stored.
                socialLoginManager.signOut()
            }
        }
        // The basket chain and the wishlist fetch start independently; only the basket chain ends
        // in loginSuccess, so navigation does not wait for the wishlist.
        getCustomerBasketAndMerge(it.customerId)
        getNewWishList(it.apiToken, it.wishListId, it.customerId)
        // Daily activity calls run only when the sign-in tab is active, so a social login started
        // from the sign-up tab skips them.
        if (isSignInSelected) {
            dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
            dailyActivityManager.callEligibilityApi()
            dailyActivityManager.callGetDailyActivityApi()
            dailyActivityManager.getActivityInfo()
            algoliaInsightManager.refreshRegistration()
        }

    }
    private var isSocialLogin = false
    private var isFacebookLogin = false
    private var isGoogleLogin = false
    private val TAG = "SignupNewFragment"

    /**
     * binding is lateinit and assigned here, so every method that touches views must run after
     * this; initUI does so from onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_account_sign_in_new, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs once the view exists, since it reads binding views and registers observers
        // with viewLifecycleOwner.
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Each resume builds fresh watcher objects and attaches them; onPause detaches them, so
        // watchers are not stacked on the fields across pause and resume cycles.
        initTextWatchers()

    }

    override fun onPause() {
        super.onPause()
        // Removal relies on the fields still holding the objects attached by the last onResume,
        // which holds because the watchers are only rebuilt in initTextWatchers.
        removeTextWatchers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook callback manager receives every result first and acts only on its own
        // requests; the Google request code is checked separately below.
        socialLoginManager.getCallbackManager().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.getGoogleLoginRequestCode()) {
            // The Google result intent becomes a sign-in task, which socialLoginManager resolves
            // and reports through socialListener's onGoogleSignIn or its error callbacks.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }

    }

    /**
     * Stores the account photo URL under KEY_SOCIAL_LOGIN_USER_IMAGE; only the Google flow calls
     * it, and only when a photo URL exists.
     */
    private fun setUserSocialProfile(photoUrl: String = "") {
        spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, photoUrl)
    }

    private fun initUI() {
        // Order matters: setTitle reads isLogin before setSignInView uses it, setLoader runs
        // before any observer can call hideLoader, and the tab click from setSignInView runs
        // before any text watcher exists, since watchers are attached later in onResume.
        setTitle()
        initData()
        setLoader(binding.loaderLayout)
        initObservers()
        setClickListeners()
        setFocusChangeListeners()
        setSignInView()
        initGoogleUI()
        initFaceBookUI()
        initSignUp()
        initSignIn()


    }

    private fun initData() {
        // The navigation view's item at index 4 is checked unless the screen came from the
        // shopping bag; each step is a safe call, so a missing view or menu is skipped.
        if(!isFromShoppingBag()) {
            getNavigationView()?.menu?.getItem(4)?.isChecked = true
        }
        // Guest basket id and token are captured before a login replaces them in spDataManager.
        guestBasketId = spDataManager.getBasketId()
        guestShopToken = spDataManager.getShopAPIToken()
    }

    private var isLogin: Boolean = false

    private fun setTitle() {
        // A missing arguments bundle or missing key leaves isLogin false, which selects the
        // sign-up tab and the lets_get_started title.
        arguments?.let {
            isLogin = it.getBoolean("isLogin")
        }
        if (isLogin) {
            binding.registerTitleToolbar.toolbarTitle.text = getString(
                R.string.welcome_back
            )
        } else {
            binding.registerTitleToolbar.toolbarTitle.text = getString(
                R.string.lets_get_started
            )
        }

        // The back arrow goes through the activity's back dispatcher, so any registered back
        // callbacks still apply.
        binding.registerTitleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setSignInView() {
        // INVISIBLE rather than GONE keeps the space of the phone row and its country code view in
        // the layout while email mode is shown.
        binding.checkoutNewLoginView.phoneField.visibility = View.INVISIBLE
        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
        // callOnClick runs the tab handler directly, so the initial state goes through the same
        // code as a user tap.
        if (isLogin)
            binding.tvSignIn.callOnClick()
        else
            binding.tvSignUp.callOnClick()
    }

    private fun initObservers() {
        // Errors from LoginViewModel: a referral code error, matched by its localized text, goes
        // to the social dialog when a social login is active and otherwise to the sign-up referral
        // field; other errors mark the dialog's referral field only for social logins. The loader
        // is hidden first, and every error is also toasted and tracked.
        loginViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it == getString(R.string.lbl_referral_code_error_msg)) {
                if (isSocialLogin) {
                    dialogBinding?.lReferralError?.visibility = View.VISIBLE
                } else {
                    binding.checkoutNewSignupView.referralCodeField.setErrorOrValid(
                        getString(R.string.lbl_referral_code_error_msg),
                        InputStatus.STATUS_ERROR
                    )
                }
            } else {
                if (isSocialLogin) {
                    dialogBinding?.referralCodeField?.setErrorOrValid(
                        it,
                        InputStatus.STATUS_ERROR
                    )
                }
            }
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            gA4Helper.trackLoginError(it)
        })
        loginViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            // The error text is asserted non-null before it is tracked.
            gA4Helper.trackLoginError(it!!)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        loginViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            gA4Helper.trackLoginError(it!!)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setClickListeners() {
        binding.tvSignIn.setOnClickListener {
            if (!isSignInSelected) {
                // Both sections are cleared on each tab switch, and the call order decides the
                // toolbar title: refreshSignIn writes lets_get_started and refreshSignUp then
                // overwrites it, so the sign-in tab ends with welcome_back.
                refreshSignIn()
                refreshSignUp()

                val constraintLayout: ConstraintLayout = binding.clWhole
                val constraintSet = ConstraintSet()
                // The current constraints are cloned, then both edges of cardToggle are pinned to
                // tvSignIn so the highlight card spans that tab.
                constraintSet.clone(constraintLayout)
                constraintSet.connect(
                    R.id.cardToggle, ConstraintSet.START, R.id.tvSignIn, ConstraintSet.START, 0
                )
                constraintSet.connect(
                    R.id.cardToggle,
                    ConstraintSet.END,
                    R.id.tvSignIn,
                    ConstraintSet.END,
                    0
                )
                val changeBounds = ChangeBounds()
                changeBounds.duration = 100

                // beginDelayedTransition must come before applyTo, so the 100 ms ChangeBounds
                // animates the card moving from one tab to the other.
                TransitionManager.beginDelayedTransition(constraintLayout, changeBounds)
                constraintSet.applyTo(constraintLayout)
                binding.checkoutNewLoginView.root.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(
                    binding.tvSignIn, R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
                TextViewCompat.setTextAppearance(
                    binding.tvSignUp, R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )
                binding.checkoutNewSignupView.root.visibility = View.GONE
                recordScreenView("checkout_signin")
                // The flags change only inside the guard, so a repeated tap on the selected tab
                // does nothing.
                isSignInSelected = true
                isSignUpSelected = false
            }
        }
        binding.tvSignUp.setOnClickListener {
            if (!isSignUpSelected) {
                // The refresh order is the reverse of the sign-in handler: refreshSignUp sets
                // welcome_back and refreshSignIn then sets lets_get_started, which is the title
                // left on the sign-up tab.
                refreshSignUp()
                refreshSignIn()
                val constraintLayout: ConstraintLayout = binding.clWhole
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.connect(
                    R.id.cardToggle, ConstraintSet.END, R.id.tvSignUp, ConstraintSet.END, 0
                )
                constraintSet.connect(
                    R.id.cardToggle,
                    ConstraintSet.START,
                    R.id.tvSignUp,
                    ConstraintSet.START,
                    0
                )

                val changeBounds = ChangeBounds()
                changeBounds.duration = 100

                TransitionManager.beginDelayedTransition(constraintLayout, changeBounds)
                constraintSet.applyTo(constraintLayout)
                TextViewCompat.setTextAppearance(
                    binding.tvSignUp, R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
                TextViewCompat.setTextAppearance(
                    binding.tvSignIn, R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )
                binding.checkoutNewLoginView.root.visibility = View.GONE
                binding.checkoutNewSignupView.root.visibility = View.VISIBLE
                recordScreenView("checkout_signup")
            }
            // These assignments sit outside the guard, so they run even when the sign-up tab is
            // already selected.
            isSignInSelected = false
            isSignUpSelected = true
        }
    }

    private fun setFocusChangeListeners() {
        // Each field is validated when it loses focus; the view models report the outcome through
        // LiveData observed in initSignIn and initErrorObservers, which set the error UI.
        binding.checkoutNewLoginView.emailField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                loginViewModel.isValidLoginEmail(
                    binding.checkoutNewLoginView.emailField.text?.toString()
                )
            }
        }

        binding.checkoutNewLoginView.phoneField.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Phone validation needs the selected country code text, the CountryCodes resource
                // array, the parsed country list and spDataManager.
                loginViewModel.isValidLoginPhone(
                    binding.checkoutNewLoginView.phoneField.inputEditText.text?.toString(),
                    requireContext(),
                    binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.getCountryCodeText().toString(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    spDataManager
                )
            }
        }
        binding.checkoutNewLoginView.passwordField.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                loginViewModel.isValidLoginPassword(
                    binding.checkoutNewLoginView.passwordField.inputEditText.text?.toString()
                )
            }
        }

        binding.checkoutNewSignupView.firstNameField.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registerViewModel.isValidFirstName(
                    binding.checkoutNewSignupView.firstNameField?.text
                )
            }
        }
        binding.checkoutNewSignupView.lastNameField.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registerViewModel.isValidLastName(
                    binding.checkoutNewSignupView.lastNameField?.text
                )
            }
        }
        binding.checkoutNewSignupView.emailField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registerViewModel.isValidLoginEmail(
                    binding.checkoutNewSignupView.emailField.text?.toString()
                )
            }
        }
        binding.checkoutNewSignupView.passwordField.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registerViewModel.isValidPassword(
                    binding.checkoutNewSignupView.passwordField.inputEditText.text?.toString()
                )
            }
        }
    }

    /**
     * Assigned in initTextWatchers; the isInitialized checks in the add and remove code keep
     * removeTextWatchers from throwing if it runs before the first onResume.
     */
    private lateinit var signUpEmailTextWatcher: TextWatcher
    private lateinit var loginEmailTextWatcher: TextWatcher
    private lateinit var passwordTextWatcher: TextWatcher
    private lateinit var loginPasswordTextWatcher: TextWatcher
    private lateinit var phoneNumberTextWatcher: TextWatcher
    /**
     * The name watchers are nullable instead of lateinit, so null checks take the place of
     * isInitialized.
     */
    private var firstNameTextWatcher: TextWatcher? = null
    private var lastNameTextWatcher: TextWatcher? = null

    /**
     * Returns the sign-up form to its starting state: empty inputs, no errors or icons, the
     * password hints and already-member notice hidden, the consent box unticked and no gender
     * chosen. Both tab handlers run it on every switch.
     */
    private fun refreshSignUp() {
        binding.checkoutNewSignupView.emailField.setText(null)
        binding.checkoutNewSignupView.emailField.setError(null)
        // The edit text and its surrounding input layout each carry an error, so both are cleared.
        binding.checkoutNewSignupView.tilEmailField.setError(null)

        binding.checkoutNewSignupView.firstNameField.inputEditText.setText(null)
        binding.checkoutNewSignupView.lastNameField.inputEditText.setText(null)
        binding.checkoutNewSignupView.passwordField.inputEditText.setText(null)
        binding.checkoutNewSignupView.lastNameField.setErrorOrValid()
        binding.checkoutNewSignupView.lastNameField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewSignupView.firstNameField.setErrorOrValid()
        binding.checkoutNewSignupView.firstNameField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewSignupView.passwordField.setErrorOrValid()
        binding.checkoutNewSignupView.passwordCharacter.visibility = View.GONE
        binding.checkoutNewSignupView.passwordAlphabet.visibility = View.GONE
        binding.checkoutNewSignupView.passwordNumber.visibility = View.GONE
        binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
        binding.checkoutNewSignupView.emailCheckBox.isChecked = false
        // Background and tint are reset on both gender buttons, which also removes the error
        // drawable that the genderLiveData observer may have applied.
        binding.checkoutNewSignupView.toggleFemale.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button)
        binding.checkoutNewSignupView.toggleMale.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button)
        binding.checkoutNewSignupView.toggleMale.backgroundTintList = null
        binding.checkoutNewSignupView.toggleFemale.backgroundTintList = null
        binding.checkoutNewSignupView.toggleMale.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color787878)
        )
        binding.checkoutNewSignupView.toggleFemale.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color787878)
        )
        binding.checkoutNewSignupView.genderError.visibility = View.GONE
        // -1 marks no selection until a gender button is tapped again.
        genderId = -1

        // The email layout's stroke colour and error state go back to the neutral values the valid
        // branch of the email observers also sets.
        binding.checkoutNewSignupView.tilEmailField.boxStrokeColor =  ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
        binding.checkoutNewSignupView.tilEmailField.isErrorEnabled = false
        binding.checkoutNewSignupView.passwordField.inputLayout.setErrorEnabled(false)
        binding.checkoutNewSignupView.passwordField.inputLayout.setError(null)

        // The title written here is overwritten when refreshSignIn runs after it, as in the
        // sign-up tab handler.
        binding.registerTitleToolbar.toolbarTitle.text = getString(
            R.string.welcome_back
        )
    }

    /**
     * Clears the login form's inputs, errors and not-member notice; the email/phone mode and which
     * of those fields is visible stay as they were.
     */
    private fun refreshSignIn() {

        val phoneEmailToggleTV: TextView = binding.checkoutNewLoginView.phoneEmailToggle

        binding.checkoutNewLoginView.emailField.setText(null)
        binding.checkoutNewLoginView.tilEmailField.setError(null)
        binding.checkoutNewLoginView.phoneField.inputEditText.setText(null)
        binding.checkoutNewLoginView.passwordField.inputEditText.setText(null)
        binding.checkoutNewLoginView.passwordField.setErrorOrValid()
        binding.checkoutNewLoginView.phoneField.setErrorOrValid()
        binding.checkoutNewLoginView.phoneField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
        binding.checkoutNewLoginView.tilEmailField.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.very_dark_grey))
        binding.checkoutNewLoginView.tilEmailField.setErrorEnabled(false)
        binding.registerTitleToolbar.toolbarTitle.text = getString(
            R.string.lets_get_started
        )
    }

    private fun initTextWatchers() {
        // Fresh objects are built on each call; the previous ones were already removed in onPause.
        loginEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the login email hides the not-member notice, so a result for a
                // previous address does not stay on screen.
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        signUpEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the already-member notice left by the previous email search.
                binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        passwordTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-renders the password checklist on every keystroke.
                checkPasswordValidation(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        loginPasswordTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Live validation through the view model, whose result reaches the
                // invalidPasswordLiveData observer set up in initSignIn.
                loginViewModel.isValidLoginPassword(
                    binding.checkoutNewLoginView.passwordField.inputEditText.text?.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        phoneNumberTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
                // Only clears the phone error once the number becomes valid; an invalid number
                // gets its error from isValidLoginPhone when the field loses focus.
                binding.checkoutNewLoginView.phoneField.inputEditText.text?.let {
                    val phone = it.toString()
                    if (AppUtils.isPhoneValidTemp(
                            phone,
                            requireContext(),
                            binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.getCountryCodeText()
                                .toString(),
                            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                            list,
                            spDataManager
                        )
                    ) {
                        binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        }

        firstNameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validates on each change; the result arrives through fNameDataLiveData.
                registerViewModel.isValidFirstName(binding.checkoutNewSignupView.firstNameField.text)
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }

        lastNameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validates on each change; the result arrives through lNameDataLiveData.
                registerViewModel.isValidLastName(binding.checkoutNewSignupView.lastNameField.text)
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }

        // Each watcher was assigned just above, so these checks always pass here; they mirror the
        // guards in removeTextWatchers.
        if (::signUpEmailTextWatcher.isInitialized)
            binding.checkoutNewSignupView.emailField.addTextChangedListener(signUpEmailTextWatcher)
        if (::loginEmailTextWatcher.isInitialized)
            binding.checkoutNewLoginView.emailField.addTextChangedListener(loginEmailTextWatcher)
        if (::passwordTextWatcher.isInitialized)
            binding.checkoutNewSignupView.passwordField.addTextChangedListener(passwordTextWatcher)
        if (::loginPasswordTextWatcher.isInitialized)
            binding.checkoutNewLoginView.passwordField.addTextChangedListener(loginPasswordTextWatcher)
        if (::phoneNumberTextWatcher.isInitialized)
            binding.checkoutNewLoginView.phoneField.addTextChangedListener(phoneNumberTextWatcher)
        if (firstNameTextWatcher != null) {
            binding.checkoutNewSignupView.firstNameField.addTextChangedListener(firstNameTextWatcher!!)
        }
        if (lastNameTextWatcher != null) {
            binding.checkoutNewSignupView.lastNameField.addTextChangedListener(lastNameTextWatcher!!)
        }
    }

    private fun removeTextWatchers() {
        if (::signUpEmailTextWatcher.isInitialized)
            binding.checkoutNewSignupView.emailField.removeTextChangedListener(signUpEmailTextWatcher)
        if (::loginEmailTextWatcher.isInitialized)
            binding.checkoutNewLoginView.emailField.removeTextChangedListener(loginEmailTextWatcher)
        if (::passwordTextWatcher.isInitialized)
            binding.checkoutNewSignupView.passwordField.removeTextChangedListener(passwordTextWatcher)
        if (::loginPasswordTextWatcher.isInitialized)
            binding.checkoutNewLoginView.passwordField.removeTextChangedListener(loginPasswordTextWatcher)
        if (::phoneNumberTextWatcher.isInitialized)
            binding.checkoutNewLoginView.phoneField.removeTextChangedListener(phoneNumberTextWatcher)
        firstNameTextWatcher?.let {
            binding.checkoutNewSignupView.firstNameField.removeTextChangedListener(it)
        }
        lastNameTextWatcher?.let {
            binding.checkoutNewSignupView.lastNameField.removeTextChangedListener(it)
        }
    }

    /**
     * Sets up the sign-up form: email suggestions, required markers, validation observers, the
     * register button, gender toggles, the consent checkbox and the two spannable notices.
     */
    private fun initSignUp() {
        binding.checkoutNewSignupView.tvLblGender.addRedAsterisk(false)
        activity?.let { mActivity ->
            val appCompatEmailEditText = binding.checkoutNewSignupView.emailField
            // The dropdown height is recalculated from the number of filtered suggestions each
            // time the filter result changes.
            AppUtils.setAutoCompleteEmailSuggestion(appCompatEmailEditText,
                globalConfig, mActivity ,
                object : EmailFilterAdapter.FilterItemListener {
                    override fun onItemChangedListener(size: Int) {
                        binding.checkoutNewSignupView.emailField.dropDownHeight =
                            AppUtils.getEmailDropDownHeight(size, mActivity)
                    }
                })
        }

        addRedAsterisksForSignUp()
        initErrorObservers()


        AppUtils.replacePrefixSpace(binding.checkoutNewSignupView.firstNameField.inputEditText)
        AppUtils.replacePrefixSpace(binding.checkoutNewSignupView.lastNameField.inputEditText)

        binding.checkoutNewSignupView.buttonRegister.setOnClickListener {
            // Marks a non-social attempt, so the apiError observer sends referral errors to the
            // form's referral field.
            isSocialLogin = false
            // The email is trimmed for validation and registration; a genderId of -1 is passed as
            // it is when nothing was chosen.
            if (registerViewModel.isDataValidNew(
                    binding.checkoutNewSignupView.emailField.text.toString().trim(),
                    binding.checkoutNewSignupView.firstNameField.text,
                    binding.checkoutNewSignupView.lastNameField.text,
                    binding.checkoutNewSignupView.passwordField.text,
                    genderId
                )
            ) {
                showLoader()

                // A customer search by email runs before registering. A count above zero shows the
                // already-member notice and stops; for example a count of 1 hides the loader and
                // creates nothing, while 0 goes on to registration.
                loginViewModel.searchCustomerForGuest(
                    binding.checkoutNewSignupView.emailField.text.toString(),
                ).observe(viewLifecycleOwner, EventObserver {
                    if (it!!.count > 0) {
                        hideLoader()
                        binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.VISIBLE
                    } else {
                        // A new account must go through consent handling in loginSuccess.
                        isConsentRequired = true
                        gA4Helper.trackCreateAccountWithEmail()
                        binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
                        // The opt-in argument is the checkbox value only when the store config
                        // explicitly sets showConsentPopupInRegister to false; when it is true or
                        // the config is missing, null is sent. For example a false setting with a
                        // ticked box sends true, while a true setting sends null whatever the box
                        // shows.
                        loginViewModel.initRegisterUserNew(
                            spDataManager.getShopAPIToken(),
                            binding.checkoutNewSignupView.emailField.text.toString().trim(),
                            binding.checkoutNewSignupView.passwordField.text,
                            binding.checkoutNewSignupView.firstNameField.text,
                            binding.checkoutNewSignupView.lastNameField.text,
                            genderId,
                            if (storeConfig?.showConsentPopupInRegister == false) binding.checkoutNewSignupView.emailCheckBox.isChecked else null,
                            spDataManager.getGuestWishListId(),
                            storeConfig?.signature
                        )
                            .observe(viewLifecycleOwner, mEventObserver)
                    }
                })


            }
        }
        // Gender ids are 1 for male and 2 for female, the same values toggleGender and
        // loginSuccess compare against.
        binding.checkoutNewSignupView.toggleMale.setOnClickListener {
            genderId = 1
            toggleGender()
        }
        binding.checkoutNewSignupView.toggleFemale.setOnClickListener {
            genderId = 2
            toggleGender()
        }
        // The checkbox is hidden only when the config explicitly asks for the consent popup; a
        // missing config leaves it visible, matching the opt-in rule used for registration.
        binding.checkoutNewSignupView.emailCheckBox.isVisible =
            !(storeConfig?.showConsentPopupInRegister == true)
        setUpAlreadyRegisteredText()
        setUpPrivacyPolicyText()
    }

    /**
     * Sets up the login form: screen tracking, the country code view, validation observers, the
     * login button, the forgot-password link, the phone/email toggle and the not-member notice.
     */
    private fun initSignIn() {
        recordScreenView("sign in")
        updateCountryCode()
        // A wrong login id or password is reported on the password field only.
        loginViewModel.invalidLoginIdOrPasswordLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            binding.checkoutNewLoginView.passwordField.setErrorOrValid(
                getString(R.string.oops_invalid_password),
                InputStatus.STATUS_ERROR
            )
            gA4Helper.trackLoginError(it)
        })

        binding.checkoutNewLoginView.tilEmailField.addRedAsterisk(true, false)
        binding.checkoutNewLoginView.phoneField.markRequiredInRed()
        binding.checkoutNewLoginView.passwordField.markRequiredInRed()



        // Needed because the initial tvSignIn click is skipped by its guard while isSignInSelected
        // is already true, so the selected text style is applied here instead.
        if (isSignInSelected) TextViewCompat.setTextAppearance(
            binding.tvSignIn, R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
        )
        // true means the email is invalid: the error text is coloured red_dark through a span and
        // the box stroke turns red; false restores the neutral stroke and removes the error.
        loginViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {

            hideLoader()
            if (it) {
                binding.checkoutNewLoginView.emailTick.visibility = View.GONE
                val validateUserNameMsg: String =
                    getString(R.string.str_err_please_enter_valid_email_address)
                binding.checkoutNewLoginView.tilEmailField.error = SpannableString(
                    validateUserNameMsg
                ).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dark)), 0, validateUserNameMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor =  ContextCompat.getColor(requireContext(), R.color.red_dark)
                // The not-member notice is hidden whenever the email itself is invalid.
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
            } else {
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor =  ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
                binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
                binding.checkoutNewLoginView.tilEmailField.error = null
            }
        })

        // true means invalid. Both branches hide the separate passwordError view; only the field's
        // own error state differs.
        loginViewModel.invalidPasswordLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                binding.checkoutNewLoginView.passwordError.visibility = View.GONE
                binding.checkoutNewLoginView.passwordField.setErrorOrValid(
                    getString(R.string.password_required), InputStatus.STATUS_ERROR
                )
            } else {
                binding.checkoutNewLoginView.passwordError.visibility = View.GONE
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
            }
        })
        // true shows the phone error on the field, false clears it.
        loginViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) binding.checkoutNewLoginView.phoneField.setErrorOrValid(
                getString(R.string.please_enter_valid_phone_number), InputStatus.STATUS_ERROR
            )
            else binding.checkoutNewLoginView.phoneField.setErrorOrValid()
        })

        activity?.let { mActivity ->
            val appCompatEmailEditText = binding.checkoutNewLoginView.emailField
             AppUtils.setAutoCompleteEmailSuggestion(appCompatEmailEditText,
                globalConfig, mActivity ,
                object : EmailFilterAdapter.FilterItemListener {
                    override fun onItemChangedListener(size: Int) {
                        binding.checkoutNewLoginView.emailField.dropDownHeight =
                            AppUtils.getEmailDropDownHeight(size, mActivity)
                    }
                })
        }

        // Email mode validates the input, searches for a customer with that email and logs in only
        // when one exists; phone mode skips the search and logs in directly.
        binding.checkoutNewLoginView.buttonLogin.setOnClickListener {

            AppUtils.hideKeyBoard(requireActivity())

            if (isEmailLogin) {
                // login with email
                if (loginViewModel.isDataValidated(
                        binding.checkoutNewLoginView.emailField.text.toString(),
                        binding.checkoutNewLoginView.passwordField.text,
                        true,
                        requireContext(),
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list,
                        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.getCountryCodeText(),
                        false
                    )
                ) {
                    gA4Helper.trackEmailEvent()
                    showLoader()

                    loginViewModel.searchCustomerForGuest(
                        binding.checkoutNewLoginView.emailField.text.toString(),
                    ).observe(viewLifecycleOwner, EventObserver {
                        // A count of zero shows the not-member notice and hides the loader instead
                        // of calling login.
                        if (it!!.count > 0) {
                            isConsentRequired = false
                            // getGuestWishListId is asserted non-null, so this login needs a
                            // stored guest wishlist id; the Google flow falls back to an empty
                            // string instead.
                            loginViewModel.initLoginNew(
                                binding.checkoutNewLoginView.emailField.text.toString(),
                                binding.checkoutNewLoginView.passwordField.text,
                                spDataManager.getGuestWishListId()!!,
                                requireContext(),
                                requireContext().resources.getStringArray( com.garrilix.libsbaselibrary.R.array.CountryCodes),
                                list,
                                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.getCountryCodeText(),
                                false
                            )
                                .observe(viewLifecycleOwner, mEventObserver)
                            binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
                        } else {
                            binding.checkoutNewLoginView.tilEmailField.error = null
                            binding.checkoutNewLoginView.notSSSMember.visibility = View.VISIBLE
                            hideLoader()
                        }
                    })
                }
            } else {
                //login with phone
                isConsentRequired = false
                // The login id is the country code text followed by the phone text with no
                // separator; for example "+12" and "3456" give "+123456". The bare phone text is
                // passed as well, and the guest wishlist id is asserted non-null here too.
                gA4Helper.trackPhoneEvent()
                loginViewModel.initLoginByPhoneNew(
                    binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.getCountryCodeText().toString() + binding.checkoutNewLoginView.phoneField.text,
                    binding.checkoutNewLoginView.passwordField.text,
                    spDataManager.getGuestWishListId()!!,
                    binding.checkoutNewLoginView.phoneField.text,
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.getCountryCodeText(),
                    false
                ).observe(viewLifecycleOwner, mEventObserver)
            }
        }
        binding.checkoutNewLoginView.forgetPasswordText.underline()
        binding.checkoutNewLoginView.forgetPasswordText.setOnClickListener {
            // The tap is tracked before navigating to the forgot-password screen.
            gA4Helper.trackForgotPassword()
            loginNavigation.navigateFromNewSignupToForgetPasswordNew()

        }
        binding.checkoutNewLoginView.phoneEmailToggle.underline()
        binding.checkoutNewLoginView.phoneEmailToggle.setOnClickListener {
            // Entering phone mode resets the phone and password errors and reinitialises the
            // country code view, while the email text stays; leaving it clears the email text and
            // its error. INVISIBLE keeps the hidden fields' space, the toggle text then offers the
            // other mode, and the tracked CTA label is the text the user had just tapped.
            if (isEmailLogin) {
                isEmailLogin = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
                updateCountryCode()
                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility =
                    View.VISIBLE
                binding.checkoutNewLoginView.phoneField.visibility = View.VISIBLE
                binding.checkoutNewLoginView.tilEmailField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.emailField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.phoneEmailToggle.text =
                    getString(R.string.use_email_address_instead)
                binding.checkoutNewLoginView.phoneEmailToggle.underline()

                gA4Helper.trackCTAClick(getString(R.string.use_mobile_number_instead))

                // The tick and not-member notice belong to email mode, so they are hidden when
                // phone mode is shown.
                binding.checkoutNewLoginView.emailTick.visibility = View.GONE
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
            } else {
                binding.checkoutNewLoginView.emailField.setText(null)
                binding.checkoutNewLoginView.tilEmailField.setError(null)
                binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
                binding.checkoutNewLoginView.phoneField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility =
                    View.INVISIBLE
                binding.checkoutNewLoginView.tilEmailField.visibility = View.VISIBLE
                binding.checkoutNewLoginView.emailField.visibility = View.VISIBLE
                isEmailLogin = true
                binding.checkoutNewLoginView.phoneEmailToggle.text =
                    getString(R.string.use_mobile_number_instead)
                binding.checkoutNewLoginView.phoneEmailToggle.underline()

                gA4Helper.trackCTAClick(getString(R.string.use_email_address_instead))
            }


        }
        setUpNotRegisteredText()
    }

    private fun initGoogleUI() {
        // google sign in button
        binding.googleSignInBtn.visibility = if (AppUtils.isGooglePlayServiceAvailable(requireContext())) View.VISIBLE else View.GONE
        binding.googleSignInBtn.setOnClickListener {
            // isSocialLogin routes referral errors from apiError to the dialog binding.
            isSocialLogin = true
            socialLoginManager.signIn(this)
        }

    }

    private fun initFaceBookUI() {
        // initialise facebook login
        socialLoginManager.initFbLogin(this)
        binding.loginButton.setReadPermissions(listOf(EMAIL))
        binding.loginButton.setFragment(this)
        // The custom layout shows the loader, tracks the tap, logs out of any previous Facebook
        // session and then starts a login for public_profile and email using the same callback
        // manager, whose result arrives through onActivityResult.
        binding.fbLoginLayout.setOnClickListener {
            showLoader()
            gA4Helper.trackFacebookEvent()
            isSocialLogin = true
            socialLoginManager.fbLogOut()
            LoginManager.getInstance().logInWithReadPermissions(this, socialLoginManager.getCallbackManager(), listOf(PUBLIC_PROFILE, EMAIL))
        }
    }

    private val socialListener = object : SocialListener {
        // The SDK login has succeeded; the backend login uses the Facebook id and a hash of that
        // id with cSaltForSocialLoginPassword. Without storeConfig there is no salt, so the loader
        // is hidden and the flow stops.
        override fun onFbLoginSuccess(fbUser: FbUser) {
            currentFbUser = fbUser
            isRegisterCall = false
            if (storeConfig == null) { hideLoader(); return }

            // The call returns a pair of LiveData: the first emits a successful login and goes
            // straight to mEventObserver, the second triggers registration.
            loginViewModel.initLoginBySocialMediaNew(
                socialId = fbUser.id,
                authToken = AppUtils.generteHashPassword(
                    fbUser.id,
                    storeConfig!!.cSaltForSocialLoginPassword
                ),
                loginProvider = Constants.LOGIN_PROVIDER_FACEBOOK,
                wishlistId = spDataManager.getGuestWishListId()!!
            ).let {
                val loginResponse = it.first
                val socialLoginResponse = it.second
                isConsentRequired = false
                loginResponse.observe(viewLifecycleOwner, mEventObserver)
                // no existing account for this social id: register it
                socialLoginResponse.observe(viewLifecycleOwner, EventObserver {
                    isConsentRequired = true
                    if (storeConfig != null) {
                        // Registration needs the id, first name, last name and email all non-null;
                        // if any is missing, the nested lets do nothing. Facebook accounts are
                        // registered with gender -1, and the opt-in is false only when the config
                        // disables the consent popup, otherwise null.
                        fbUser.id?.let { id ->
                            fbUser.firstName?.let { fName ->
                                fbUser.lastName?.let { lName ->
                                    fbUser.email?.let { email ->
                                        isRegisterCall = true
                                        loginViewModel.registerSocialMediaUserNew(
                                            shopAPIToken = spDataManager.getShopAPIToken(),
                                            email = email,
                                            socialId = id,
                                            authToken = AppUtils.generteHashPassword(
                                                id,
                                                storeConfig!!.cSaltForSocialLoginPassword
                                            ),
                                            firstName = fName,
                                            lastName = lName,
                                            gender = -1,
                                            emailOptIn = if (storeConfig?.showConsentPopupInRegister == false) false else null,
                                            loginProvider = Constants.LOGIN_PROVIDER_FACEBOOK,
                                            wishListId = spDataManager.getGuestWishListId(),
                                            storeConfig?.signature
                                        ).observe(viewLifecycleOwner, mEventObserver)
                                    }
                                }
                            }
                        }
                    }

                })
            }
            // Tracked right after the requests are started, before the backend result is known.
            gA4Helper.trackLoginWithFacebookEvent(fbUser.id, true)
        }

        override fun onFbLoginException(fbException: FacebookException) {
            // Hides the loader shown by the fbLoginLayout click.
            hideLoader()
        }

        override fun onFbLoginCancelled(cancelText: String) {
            // Hides the loader shown by the fbLoginLayout click.
            hideLoader()
        }

        override fun onGoogleSignOut() {
        }

        // Google errors are only logged and tracked; the Google flow has not shown the loader yet
        // at this point, so nothing needs hiding.
        override fun onGoogleSignInException(apiException: ApiException) {
            Log.d(
                TAG, "onGoogleSignInException() called with: apiException = $apiException"
            )
            gA4Helper.trackGoogleLoginError(apiException.message.toString())
        }

        override fun onGoogleSignInError(errorString: String) {
            Log.d(
                TAG, "onGoogleSignInError() called with: errorString = $errorString"
            )
            gA4Helper.trackGoogleLoginError(errorString)
        }

        override fun onGoogleSignIn(userInfo: GoogleSignInAccount) {
            // A fresh sign-in starts as a login, not a registration, for mEventObserver's signup
            // tracking.
            isRegisterCall = false
            Log.d(
                TAG, "onGoogleSignIn() called with: userInfo = $userInfo"
            )
            // Returns without hiding anything because showLoader is called only further down.
            if (storeConfig == null) return
            // A null Google id ends the flow without any request.
            userInfo.id?.let { googleId ->

                if (userInfo.photoUrl != null) setUserSocialProfile(userInfo.photoUrl.toString())
                showLoader()
                // The guest wishlist id falls back to an empty string here, where the Facebook,
                // email and phone logins assert it non-null.
                loginViewModel.initLoginBySocialMediaNew(
                    socialId = googleId,
                    authToken = AppUtils.generteHashPassword(
                        userInfo.id!!,
                        storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    loginProvider = Constants.LOGIN_PROVIDER_GOOGLE,
                    wishlistId = spDataManager.getGuestWishListId() ?: Constants.EMPTY_STRING
                ).let {
                    val loginResponse = it.first
                    val socialLoginResponse = it.second
                    isConsentRequired = false
                    // Stored before the observers attach, so mEventObserver can read the account's
                    // id when the success event arrives.
                    this@SignupNewFragment.userInfo = userInfo
                    loginResponse.observe(viewLifecycleOwner, mEventObserver)
                    // no existing account for this social id: register it
                    socialLoginResponse.observe(viewLifecycleOwner, EventObserver<Any> {

                        isConsentRequired = true
                        if (storeConfig != null) {
                            // Registration needs the id, given name and email. TextUtils.isEmpty
                            // treats null as empty, so a null or empty family name is replaced by
                            // the given name; given name "Ana" with no family name registers as
                            // "Ana Ana". That fallback also means the lName assertion below never
                            // fails.
                            userInfo.id?.let { googleId ->
                                userInfo.givenName?.let { fName ->
                                    val lName: String? =
                                        if (TextUtils.isEmpty(userInfo.familyName)) fName else userInfo.familyName
                                    userInfo.email?.let { email ->
                                        gA4Helper.trackLoginWithGoogleEvent(googleId)
                                        // Google accounts are registered with gender 0, where
                                        // Facebook ones use -1; the login event is tracked just
                                        // before the registration request.
                                        isRegisterCall = true
                                        loginViewModel.registerSocialMediaUserNew(
                                            shopAPIToken = spDataManager.getShopAPIToken(),
                                            email = email,
                                            socialId = googleId,
                                            authToken = AppUtils.generteHashPassword(
                                                googleId,
                                                storeConfig!!.cSaltForSocialLoginPassword
                                            ),
                                            firstName = fName,
                                            lastName = lName!!,
                                            gender = 0,
                                            emailOptIn = if (storeConfig?.showConsentPopupInRegister == false) false else null,
                                            loginProvider = Constants.LOGIN_PROVIDER_GOOGLE,
                                            wishListId = spDataManager.getGuestWishListId(),
                                            storeConfig?.signature
                                        ).observe(viewLifecycleOwner, mEventObserver)
                                    }
                                }
                            }
                        }
                    })
                }
            }

        }
    }

    /**
     * Shared by the merge path and both create paths: it stores the resulting basket id, asserting
     * the payload non-null, and continues to loginSuccess.
     */
    private val mergedCartObserver = EventObserver<CreateCartResponse> {
        spDataManager.saveBasketId(it!!.basketId)
        loginSuccess()
    }

    /**
     * True only when the isFrom argument equals "ShoppingCartFragment"; missing arguments or a
     * missing key give false.
     */
    private fun isFromShoppingBag(): Boolean {
        arguments?.let {
            if (it.containsKey("isFrom")) {
                return requireArguments().getString("isFrom") == "ShoppingCartFragment"
            }
            return false
        } ?: run {
            return false
        }
    }

    private var guestBasketId: String? = ""
    private var guestShopToken: String? = ""

    /**
     * Restyles both gender buttons for the current genderId: the chosen one gets a very_dark_grey
     * tint and white text, the other a plain background and grey text. Resetting both backgrounds
     * also clears the error drawable set by genderLiveData. Any value other than 1 takes the
     * female branch, so it is called only right after genderId is set to 1 or 2.
     */
    private fun toggleGender() {
        binding.checkoutNewSignupView.genderError.visibility = View.GONE
        if (genderId == 1) {
            binding.checkoutNewSignupView.toggleFemale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button)
            binding.checkoutNewSignupView.toggleMale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button)
            binding.checkoutNewSignupView.toggleFemale.backgroundTintList = null
            binding.checkoutNewSignupView.toggleMale.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireActivity(), R.color.very_dark_grey)
            )
            AppUtils.setTextColor(binding.checkoutNewSignupView.toggleMale, R.color.white,requireActivity())
            AppUtils.setTextColor(binding.checkoutNewSignupView.toggleFemale, R.color.color787878,requireActivity())
        } else {
            binding.checkoutNewSignupView.toggleFemale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button)
            binding.checkoutNewSignupView.toggleMale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button)
            binding.checkoutNewSignupView.toggleMale.backgroundTintList = null
            binding.checkoutNewSignupView.toggleFemale.backgroundTintList  = ColorStateList.valueOf(
                ContextCompat.getColor(requireActivity(), R.color.very_dark_grey))
            AppUtils.setTextColor(binding.checkoutNewSignupView.toggleFemale, R.color.white, requireActivity())
            AppUtils.setTextColor(binding.checkoutNewSignupView.toggleMale, R.color.color787878, requireActivity())
        }
    }

    /**
     * Maps RegisterViewModel validation events onto the sign-up form; in every event true means
     * the value is invalid.
     */
    private fun initErrorObservers() {

        registerViewModel.emailDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                val validateUserNameMsg: String =
                    getString(R.string.str_err_please_enter_valid_email_address)
                binding.checkoutNewSignupView.tilEmailField.apply {
                    error = SpannableString(
                        validateUserNameMsg
                    ).apply {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dark)), 0, validateUserNameMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else {
                binding.checkoutNewSignupView.tilEmailField.apply {
                    isErrorEnabled = false
                    error = null
                }
            }
        })

        registerViewModel.passwordLiveData.observe(viewLifecycleOwner, EventObserver {
            // An invalid password re-renders the checklist with its red items; a valid one clears
            // the field's error.
            if (it) checkPasswordValidation(binding.checkoutNewSignupView.passwordField.text)
            else binding.checkoutNewSignupView.passwordField.setErrorOrValid()
        })

        registerViewModel.fNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) binding.checkoutNewSignupView.firstNameField.setErrorOrValid(
                getString(R.string.please_enter_a_valid_first_name), InputStatus.STATUS_ERROR
            )
            else binding.checkoutNewSignupView.firstNameField.setErrorOrValid()
        })

        registerViewModel.lNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) binding.checkoutNewSignupView.lastNameField.setErrorOrValid(
                getString(R.string.please_enter_a_valid_last_name), InputStatus.STATUS_ERROR
            )
            else binding.checkoutNewSignupView.lastNameField.setErrorOrValid()
        })
        // true puts the error drawable on both buttons and shows the message; false only hides the
        // message, and the drawables stay until toggleGender or refreshSignUp resets them.
        registerViewModel.genderLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.checkoutNewSignupView.toggleFemale.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button_error)
                binding.checkoutNewSignupView.toggleMale.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button_error)
                binding.checkoutNewSignupView.genderError.visibility = View.VISIBLE
            } else {
                binding.checkoutNewSignupView.genderError.visibility = View.GONE
            }
        })
    }

    /**
     * Decides how the customer's cart is set up after login. If the customer already has baskets,
     * the first one's id is saved and the badge updated, then an empty guest cart goes straight to
     * loginSuccess and a non-empty one is merged. With no baskets a new one is created. For
     * example an existing basket of 2 items and an empty guest cart show a badge of 2 and finish
     * at once.
     */
    private fun getCustomerBasketAndMerge(customerId: String?) {
        loginViewModel.getCustomerBasketNew(customerId, spDataManager.getShopAPIToken())
            .observe(viewLifecycleOwner, EventObserver<CustomerBasketResponse> {
                if (!it!!.baskets.isNullOrEmpty()) {
                    val basket = it.baskets.first()
                    spDataManager.saveBasketId(basket.basketId)
                    // The badge update is wrapped because requireActivity throws if the fragment
                    // is no longer attached when the response arrives; the exception is printed
                    // and the flow continues.
                    try {
                        baseListener.setBagBadgeCount(
                            basket.productItems.size,
                            requireActivity()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (currentCart?.cartItems.isNullOrEmpty()) {
                        loginSuccess()
                    } else {
                        addCurrentCartProductToNewCart()
                    }
                } else {
                    createCartAndAddCurrentCartProducts()
                }
            })
    }

    private fun addCurrentCartProductToNewCart() {
        // The guest cart is serialized with Gson and its product_items array is re-parsed as
        // AddToBasketRequest; getJSONArray throws if the serialized cart has no such key. The
        // items are merged into the basket id that getCustomerBasketAndMerge saved just before.
        val jsonObj =
            JSONObject(Gson().toJson(currentCart))
        val addHomeDeLiveryProductRequest = Gson().fromJson(
            jsonObj.getJSONArray(PRODUCT_ITEMS).toString(), AddToBasketRequest::class.java
        )
        showLoader()
        pdpViewModel.mergeGuestCartItemsToCustomerCartNew(
            spDataManager.getBasketId()!!,
            spDataManager.getShopAPIToken(),
            addHomeDeLiveryProductRequest!!
        ).observe(viewLifecycleOwner, mergedCartObserver)

    }

    private fun createCartAndAddCurrentCartProducts() {
        // When isNullOrEmpty is false, currentCart is non-null, so the assertion in the else
        // branch cannot fail.
        if (currentCart?.cartItems.isNullOrEmpty()) {
            pdpViewModel.createBasketNew(spDataManager.getShopAPIToken())
                .observe(viewLifecycleOwner, mergedCartObserver)
        } else {
            pdpViewModel.createBasketAndAddItemsNew(
                spDataManager.getShopAPIToken(), currentCart!!
            ).observe(viewLifecycleOwner, mergedCartObserver)
        }
    }

    private fun getNewWishList(authToken: String?, wishlistId: String?, customerId: String) {
        // Skipped when either the token or the wishlist id is null. Only WishListEntity emissions
        // are saved and shown in the badge with their total; other emission types are ignored.
        if (authToken != null && wishlistId != null) {
            wishListManager.getWishListItems(authToken, customerId, wishlistId)
                .observe(viewLifecycleOwner) {
                    if (it is WishListEntity) {
                        spDataManager.saveWishList(Gson().toJson(it))
                        activity?.let { context ->
                            baseListener.setBadgeCount(it.total, context)
                        }
                    }
                }
        }

    }

    /**
     * Runs once the customer's cart is in place: it reports user attributes and shopper
     * attributes, stores the customer's wishlist id, sends analytics user properties, refreshes
     * Algolia insights and the MoEngage unique id, reports a new registration when
     * isConsentRequired is true, and finally navigates, through the consent screen when required.
     */
    private fun loginSuccess() {
        getMoEngageEventsListener().trackUserAttribute(
            requireActivity(),
            customerDetailsProvider.getCustomerFirstName(),
            customerDetailsProvider.getCustomerLastName(),
            customerDetailsProvider.getPhoneNumber(),
            customerDetailsProvider.getCustomerEmail(),
            AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId())
        )
        Log.e("customerDetailsProvider.getGenderId():--", customerDetailsProvider.getGenderId())
        callShopperAttribute(customerDetailsProvider.getCustomerId())
        // A non-empty customer wishlist id replaces the stored guest one, so later reads of the
        // guest wishlist id return it.
        if (customerDetailsProvider.getWishListId().isNotEmpty()) spDataManager.saveGuestWishListId(
            customerDetailsProvider.getWishListId()
        )

        trackGA360Events()
        algoliaInsightManager.refreshRegistration()
        MoEAnalyticsHelper.setUniqueId(
            requireActivity(),
            AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
        )
        getMoEngageEventsListener().trackUserAttribute(
            requireActivity(),
            customerDetailsProvider.getCustomerFirstName(),
            customerDetailsProvider.getCustomerLastName(),
            customerDetailsProvider.getPhoneNumber(),
            customerDetailsProvider.getCustomerEmail(),
            AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId())
        )
        // The analytics block is wrapped so an exception here does not stop the navigation below.
        try {
            val gender = if (genderId == 1) "Male" else "Female"
            // Empty for social logins; otherwise "email" when the customer has no phone number and
            // "phone" when one is stored.
            val trackedByOnlineOfflineEvents =
                if (TextUtils.isEmpty(spDataManager.getUserLoginProvider())) {
                    if (TextUtils.isEmpty(customerDetailsProvider
                            .getPhoneNumber())) "email" else "phone"
                } else {
                    ""
                }
            // Form selections 1 and 2 map directly; any other value, such as -1 after a plain
            // login, uses the stored gender id mapped by getUserGenderForMoEngage.
            val userGender = if (genderId == 1) UserGender.MALE else if (genderId == 2) UserGender.FEMALE else AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId())
            if (TextUtils.isEmpty(spDataManager.getUserLoginProvider())) {// if social login is not being used
                getMoEngageEventsListener().trackUserAttribute(
                    requireActivity(),
                    customerDetailsProvider.getCustomerFirstName(),
                    customerDetailsProvider.getCustomerLastName(),
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    userGender
                )
                // The registration report includes the site id, the language code uppercased or
                // empty when missing, the current date and the state of the consent checkbox.
                if (isConsentRequired) getMoEngageEventsListener().reportNewCustomerRegistration(
                    customerDetailsProvider.getCustomerFirstName(),
                    customerDetailsProvider.getCustomerLastName(),
                    spDataManager.getSiteID(),
                    spDataManager.getLanguageCode()?.uppercase() ?: "",
                    AppUtils.getCurrentDate(),
                    trackedByOnlineOfflineEvents,
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    gender,
                    binding.checkoutNewSignupView.emailCheckBox.isChecked
                )
            } else {
                // Social accounts are reported with the NC name getters, no gender, and the site
                // id lowercased.
                getMoEngageEventsListener().trackUserAttribute(
                    requireActivity(),
                    customerDetailsProvider.getNCCustomerFirstName(),
                    customerDetailsProvider.getNCCustomerLastName(),
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    null
                )
                if (isConsentRequired) getMoEngageEventsListener().reportNewCustomerRegistration(
                    customerDetailsProvider.getNCCustomerFirstName(),
                    customerDetailsProvider.getNCCustomerLastName(),
                    spDataManager.getSiteID().lowercase(),
                    spDataManager.getLanguageCode()?.uppercase() ?: "",
                    AppUtils.getCurrentDate(),
                    trackedByOnlineOfflineEvents,
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    gender,
                    binding.checkoutNewSignupView.emailCheckBox.isChecked
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With consent required and the popup enabled, the consent screen opens and a result
        // listener for its request key waits to continue with the normal flow; otherwise the
        // normal flow starts now.
        if (isConsentRequired && storeConfig?.showConsentPopupInRegister == true) {
            hideLoader()
            loginNavigation.navigateFromSignupNewToConsent(bundleOf("is_from" to Route.ACCOUNT.ordinal))
            setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) { requestKey, bundle ->
                if(requestKey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) {
                    navigateToNormalFlow()
                }
            }
        } else {
            navigateToNormalFlow()
        }

    }

    /**
     * Hides the loader, then returns to the shopping cart when the screen came from there,
     * otherwise opens the account screen unless isFromCheckout is true, in which case it stays
     * here.
     */
    private fun navigateToNormalFlow() {
        hideLoader()
        if (isFromShoppingBag()) {
            loginNavigation.navigateFromSignUpNewFragmentToShoppingCartFragment()
        } else if (!isFromCheckout) {
            loginNavigation.navigateFromSignupNewToMyAccount()
        }
    }

    private fun trackGA360Events() {
        // Sets the analytics user id, properties and default parameters from the customer's SFSC
        // id and the stored country and language.
        val customerId = customerDetailsProvider.getSFSCId()
        gA4Helper.run {
            setUserID(customerId)
            setUserPropertyID(customerId)
            setUserPropertyCountry(spDataManager.getCountry().toString())
            setUserPropertyLanguage(spDataManager.getLanguageCode().toString())
            setUserPropertyLoginStatus(spDataManager.isUserLoggedIn)
            setDefaultParams(
                spDataManager.getCountry().toString(),
                spDataManager.getLanguageCode().toString(),
                customerId
            )

            // The login event is sent only for non-social logins: with the email flag true it is
            // sent as an email login, and when isPhoneLogin returns 1 as a phone login.
            if (loginViewModel.getProvider().isNullOrEmpty()) {
                if (isEmailLogin) {
                    trackLoginEvent(customerId, true)
                }
                if (loginViewModel.isPhoneLogin() == 1) {
                    trackLoginEvent(customerId, false)
                }
            }
        }
    }

    /**
     * Sends shopper attributes only when a request was stored as JSON; the stored request is
     * parsed, given the new customer id and passed to the view model, and nothing happens when
     * storage is null or empty.
     */
    private fun callShopperAttribute(customerId: String?) {
        val jsonReq = spDataManager.getShopperAttributeRequest()
        val shopperAttributeRequest =
            if (jsonReq.isNullOrEmpty()) null else Gson().fromJson(jsonReq, UpdateProfileRequestLogin::class.java)
        shopperAttributeRequest?.apply {
            userId = customerId
            loginViewModel.setShopperAttributes(this, "YOUR_SHOPPER_CLIENT_ID")
        }
    }

    private fun updateCountryCode() {
        // The country code view is set up without an arrow and with no click callback.
        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.init(
            showArrow = false, spDataManager = spDataManager, clickCallback = null
        )
    }

    /**
     * Builds the terms and privacy line from four styled pieces joined by spaces; the terms and
     * privacy pieces are underlined and open pages under the static URL in a web view.
     */
    private fun setUpPrivacyPolicyText() {
        val by_joining = getString(R.string.by_joining)
        val terms = getString(R.string.terms)
        val and = getString(R.string.and)
        val privacy = getString(R.string.privacy_policy)
        val spannable1 = SpannableString(by_joining)
        spannable1.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_regular_grey_787878_11sp
            ), 0, by_joining.length, 0
        )

        val spannable2 = SpannableString(terms)
        spannable2.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_regular_grey_787878_11sp
            ), 0, terms.length, 0
        )
        spannable2.setSpan(UnderlineSpan(), 0, terms.length, 0)
        spannable2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                loginNavigation.navigateToWebView(
                    requireContext(), AppUtils.getStaticURL(spDataManager) + "/policies/"
                )
            }

            // An empty updateDrawState stops ClickableSpan from applying its default link colour
            // and underline, so the grey TextAppearanceSpan colour stays and the underline comes
            // from UnderlineSpan.
            override fun updateDrawState(ds: TextPaint) {}
        }, 0, terms.length, 0)

        val spannable3 = SpannableString(and)
        spannable3.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_regular_grey_787878_11sp
            ), 0, and.length, 0
        )
        val spannable4 = SpannableString(privacy)
        spannable4.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_regular_grey_787878_11sp
            ), 0, privacy.length, 0
        )
        spannable4.setSpan(UnderlineSpan(), 0, privacy.length, 0)
        spannable4.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                loginNavigation.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/policy-returns.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 0, privacy.length, 0)

        val ssb = SpannableStringBuilder()
        ssb.append(spannable1)
        ssb.append(Constants.SPACE)
        ssb.append(spannable2)
        ssb.append(Constants.SPACE)
        ssb.append(spannable3)
        ssb.append(Constants.SPACE)
        ssb.append(spannable4)
        // LinkMovementMethod is required for the ClickableSpan taps to reach onClick.
        binding.checkoutNewSignupView.tvPrivacyLink.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewSignupView.tvPrivacyLink.text = ssb
    }

    /**
     * Renders the password rules checklist. When AppUtils.validatePassword accepts the text, the
     * field's error is turned off and the stroke colours reset; otherwise each rule is checked on
     * its own, coloured green or red_dark, and the list is shown as the field's error with a red
     * stroke.
     */
    private fun checkPasswordValidation(s: CharSequence?) {
        val builder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(s) && AppUtils.validatePassword(s.toString())) {
            val passwordChecksMinChars = getString(R.string.passwod_min_character)
            builder.append(
                changeSpannableStringColor(
                    passwordChecksMinChars, R.color.valid_green
                )
            )
            builder.append(Constants.NEW_LINE_CHERECTOR)
            val passwordChecksOneChars = getString(R.string.passwod_one_letter)
            builder.append(
                changeSpannableStringColor(
                    passwordChecksOneChars, R.color.valid_green
                )
            )
            builder.append(Constants.NEW_LINE_CHERECTOR)
            val passwordChecksOneDigit = getString(R.string.passwod_one_number)
            builder.append(
                changeSpannableStringColor(
                    passwordChecksOneDigit, R.color.valid_green
                )
            )

            binding.checkoutNewSignupView.passwordField.inputLayout.setErrorEnabled(false)
            binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeColorStateList(ContextCompat.getColorStateList(requireContext(), R.color.text_input_stroke_color_selector)!!)
            binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(ContextCompat.getColorStateList(requireContext(), R.color.very_dark_grey))
            binding.checkoutNewSignupView.passwordField.inputLayout.setError(null)
        } else {
            // A null text gives a null length, which the range check treats as false. For example
            // "abc12345" has length 8 (green), contains a digit (green) and no uppercase letter
            // (red).
            val isValidLength = s?.length in 8..16
            val containsUppercase = s != null && s.matches(".*[A-Z].*".toRegex())
            val containsDigit = s != null && s.matches(".*\\d.*".toRegex())

            val passwordChecksMinChars = getString(R.string.passwod_min_character)
            builder.append(
                changeSpannableStringColor(
                    passwordChecksMinChars,
                    if (isValidLength) R.color.valid_green else R.color.red_dark
                )
            )
            builder.append(Constants.NEW_LINE_CHERECTOR)

            val passwordChecksOneDigit = getString(R.string.passwod_one_number)
            builder.append(
                changeSpannableStringColor(
                    passwordChecksOneDigit,
                    if (containsDigit) R.color.valid_green else R.color.red_dark
                )
            )
            builder.append(Constants.NEW_LINE_CHERECTOR)

            val passwordChecksOneChars = getString(R.string.passwod_one_letter)
            builder.append(
                changeSpannableStringColor(
                    passwordChecksOneChars,
                    if (containsUppercase) R.color.valid_green else R.color.red_dark
                )
            )

            binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(ContextCompat.getColorStateList(requireContext(), R.color.red_dark))
            binding.checkoutNewSignupView.passwordField.inputLayout.setErrorEnabled(true)
            binding.checkoutNewSignupView.passwordField.inputLayout.setError(builder)
        }
    }

    /**
     * Builds the already-member notice whose link switches the user to the sign-in tab.
     */
    private fun setUpAlreadyRegisteredText() {
        val start = getString(R.string.you_are_exiting_sss_member)
        val end = getString(R.string.please_sign_in_to_proceed)
        val spannable1 = SpannableString(start)
        spannable1.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_regular_very_dark_grey_12sp
            ), 0, start.length, 0
        )

        val spannable2 = SpannableString(end)
        spannable2.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp
            ), 0, end.length, 0
        )
        spannable2.setSpan(UnderlineSpan(), 0, end.length, 0)
        spannable2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // login clicked
                binding.tvSignIn.performClick()
                binding.checkoutNewLoginView.emailField.postDelayed({
                    binding.checkoutNewLoginView.emailField.setText(
                        binding.checkoutNewSignupView.emailField.text.toString()
                    )
                    binding.checkoutNewSignupView.emailField.text.clear()
                }, 300)
                // A login form still in phone mode is switched to email mode so the copied address
                // is visible, and the keyboard opens on the password field.
                if (binding.checkoutNewLoginView.phoneField.isVisible) {
                    binding.checkoutNewLoginView.phoneEmailToggle.performClick()
                }
                AppUtils.showSoftKeyboard(binding.checkoutNewLoginView.passwordField)
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 0, end.length, 0)

        val ssb = SpannableStringBuilder()
        ssb.append(spannable1)
        ssb.append(Constants.SPACE)
        ssb.append(spannable2)

        binding.checkoutNewSignupView.youAreAlreadyMember.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewSignupView.youAreAlreadyMember.text = ssb
    }

    /**
     * Builds the not-member notice whose link switches the user to the sign-up tab; it starts
     * hidden and is shown only when the email search finds no customer.
     */
    private fun setUpNotRegisteredText() {
        val start = getString(R.string.you_are_not_sss_member)
        val end = getString(R.string.please_sign_up_to_proceed)
        val spannable1 = SpannableString(start)
        spannable1.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_regular_very_dark_grey_12sp
            ), 0, start.length, 0
        )

        val spannable2 = SpannableString(end)
        spannable2.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp
            ), 0, end.length, 0
        )
        spannable2.setSpan(UnderlineSpan(), 0, end.length, 0)
        spannable2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // sign up clicked
                binding.tvSignUp.performClick()
                binding.checkoutNewSignupView.emailField.postDelayed({
                    binding.checkoutNewSignupView.emailField.setText(
                        binding.checkoutNewLoginView.emailField.text.toString()
                    )
                    binding.checkoutNewLoginView.emailField.text.clear()
                }, 300)
                AppUtils.showSoftKeyboard(binding.checkoutNewSignupView.firstNameField)
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 0, end.length, 0)

        val ssb = SpannableStringBuilder()
        ssb.append(spannable1)
        ssb.append(Constants.SPACE)
        ssb.append(spannable2)

        binding.checkoutNewLoginView.notSSSMember.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewLoginView.notSSSMember.text = ssb
        binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
    }


    /**
     * Colours the whole text with one colour resource, exclusive at both ends.
     */
    private fun changeSpannableStringColor(text: String, @ColorRes color: Int): Spannable {
        val validGreen = SpannableString(text)
        validGreen.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return validGreen
    }

    companion object {
        /**
         * Facebook read permission names and the JSON key of the guest cart's item array.
         */
        const val PUBLIC_PROFILE = "public_profile"
        const val EMAIL = "email"
        const val PRODUCT_ITEMS = "product_items"
    }
    /**
     * Marks the four required sign-up fields; initSignUp calls it after the email suggestions are
     * set up.
     */
    private fun addRedAsterisksForSignUp() {
        binding.checkoutNewSignupView.firstNameField.markRequiredInRed()
        binding.checkoutNewSignupView.lastNameField.markRequiredInRed()
        binding.checkoutNewSignupView.passwordField.markRequiredInRed()
        binding.checkoutNewSignupView.tilEmailField.addRedAsterisk(true, false)
    }
}

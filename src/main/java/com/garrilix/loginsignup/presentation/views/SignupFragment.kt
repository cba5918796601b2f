/*
 * Creates an account by email, phone number, Facebook or Google, then carries the new session into
 * the cart, wish list, analytics and navigation. The register button validates input through
 * RegisterViewModel and starts a registration call whose result arrives on loginDetailsLiveData,
 * which either shows the referral dialog or runs onRegistrationSuccess. That method stores the
 * session and loads the wish list; if a guest basket existed, it asks LoginViewModel for the
 * customer basket, whose observer loads cart items before registerSuccess finishes. Social flows
 * may pass through showReferralDialog, then return through the SocialListener callbacks. The error
 * observers clear the social provider state and sign out of it.
 */
package com.garrilix.loginsignup.presentation.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.gistech.libs.countrieskit.LibCK
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import com.optimove.android.Optimove
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libssocial.FbUser
import com.garrilix.libssocial.SocialListener
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.databinding.FragmentRegisterBinding
import com.garrilix.loginsignup.databinding.ItemReferralDialogBinding
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.presentation.navigation.LoginNavigation
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import org.koin.android.ext.android.inject
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the country-code picker callback (CCClickListener) and the Facebook/Google result
 * callback (SocialListener), so the dialogs and SocialLoginManager report back into this fragment.
 */
class SignupFragment : BaseFragment(), CCClickListener, SocialListener {
    /**
     * The referral dialog currently built by showReferralDialog. The loginDetailsLiveData observer
     * checks whether it is showing, so that it can update the dialog in place instead of opening a
     * second one.
     */
    private var dialogBuilder: Dialog? = null
    /**
     * Binding of that dialog. The apiError observer writes referral errors into it when the
     * failure came from a social registration.
     */
    var dialogBinding: ItemReferralDialogBinding? = null
    /**
     * Set by the button listeners: true for Facebook or Google, false for the form. The apiError
     * observer uses it to choose between the dialog's referral field and the form's referral
     * field.
     */
    private var isSocialLogin = false
    private var isGoogleLogin = false
    private var isFacebookLogin = false
    /**
     * Last registration result. The verified referral dialog's submit and close buttons pass it to
     * onRegistrationSuccess after the user has seen the confirmation.
     */
    private var lognEntity: LoginEntity? = null
    /**
     * Assigned only in onFbLoginSuccess. onRegistrationSuccess and registerSuccess read its id
     * when the provider is Facebook, so those paths depend on that callback having run first.
     */
    private lateinit var currentFbUser: FbUser
    /**
     * Assigned in onGoogleSignIn. Its id is read for the Google provider in onRegistrationSuccess
     * and registerSuccess.
     */
    private lateinit var currentUser: GoogleSignInAccount
    private var updateProfileRequest: UpdateProfileRequestLogin? = null
    /**
     * Guest basket id and token captured at view creation, before onRegistrationSuccess overwrites
     * the stored token. If both are non-empty, the customer basket is fetched after registration.
     */
    private var guestBasketId: String? = ""
    private var guestShopToken: String = ""
    private lateinit var globalConfig: ConfigEntity
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    lateinit var mContext: Context
    lateinit var binding: FragmentRegisterBinding
    private lateinit var list: CountryCodeDialogFragment.CountryList
    val registerViewModel: RegisterViewModel by inject()
    val cartViewModel: CartViewModel by inject()
    val spDataManager: SPDataManager by inject()
    /**
     * -1 until a gender toggle is pressed; the toggles set 1 for male and 2 for female. The value
     * is passed to validation and to registration.
     */
    var genderId = -1
    /**
     * Chooses the email path or the phone path for validation, for the register call and for
     * getLoginField.
     */
    var isEmailLogin = true
    lateinit var socialLoginManager: SocialLoginManager
    private val wishListManager: WishListManager by inject()
    private val loginNavigation: LoginNavigation by inject()
    private var isFromCheckout = false
    val pdpViewModel: PDPViewModel by inject()
    val loginViewModel: LoginViewModel by inject()
    /**
     * Map built from the app's country codes. It is handed to CountryCodeDialogFragment when the
     * picker opens.
     */
    private var countryCodeHashMap: HashMap<String, String> = HashMap()
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val algoliaInsightManager: AlgoliaInsightManager by inject()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the success toast in onRegistrationSuccess can use a context. That toast is
        // shown only while the fragment is added.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller may pass is_from_checkout. When true, registerSuccess navigates to the
        // location screen instead of My Account, and several events use the Checkout-Login
        // category.
        val bundle = arguments
        if(bundle != null){
            if(bundle.containsKey("is_from_checkout")){
                isFromCheckout = bundle.getBoolean("is_from_checkout", false)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is lateinit, so it must be inflated here before onViewCreated and the other
        // listeners touch it.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_register,container,false)
        binding.registerTitleToolbar.toolbarTitle.text = getString(R.string.create_account)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.registerTitleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        setLoader(binding.loaderLayout)
        (navigationView?.menu?.getItem(4))?.isChecked = true
        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        // Null or empty stored codes become "[]", so the JSON wrapper below still parses and gives
        // an empty list instead of failing.
        val countriesList = spDataManager.getSortedCountryCodes().let {
            if (it.isNullOrEmpty()) "[]" else it
        }
        // The stored value is a bare JSON array. Wrapping it as {"countriesList": ...} lets Gson
        // map it onto the countriesList property of CountryList.
        list = Gson().fromJson("{\"countriesList\":$countriesList}",
            CountryCodeDialogFragment.CountryList::class.java)
        guestBasketId = spDataManager.basketId
        guestShopToken = spDataManager.getShopAPIToken()

        // storeConfig stays nullable. The phone and social paths check it and show a "something
        // went wrong" toast when it is missing.
        val configResponse = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(configResponse, SiteSpecificStorefrontConfigResponse::class.java)
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        // A shopper-attribute request saved earlier is restored here. registerSuccess sends it
        // once the customer id is known, and its response observer then clears the stored copy.
        val shopperAttributeRequest = spDataManager.shopperAttributeRequest
        if (!shopperAttributeRequest.isNullOrEmpty()){
            updateProfileRequest = Gson().fromJson(shopperAttributeRequest, UpdateProfileRequestLogin::class.java)
        }

        // The Google button is shown only when Play Services are available, because the Google
        // flow depends on them.
        if (!AppUtils.isGooglePlayServiceAvailable(requireContext())) {
            binding.googleSignInBtn.visibility = View.GONE
        } else {
            binding.googleSignInBtn.visibility = View.VISIBLE
        }
        // The referral field shows only when the storefront config enables referrals; a null
        // config counts as disabled.
        if(storeConfig?.isReferralEnabled == true){
            binding.referralText.visibility = View.VISIBLE
            binding.referralCodeField.visibility = View.VISIBLE
        }else{
            binding.referralText.visibility = View.GONE
            binding.referralCodeField.visibility = View.GONE
        }
        updateCountryCode()


        AppUtils.replacePrefixSpace(binding.FirstNameField.inputEditText)
        AppUtils.replacePrefixSpace(binding.LastNameField.inputEditText)

        binding.buttonRegister.setOnClickListener {
            isSocialLogin = false
            // The referral text is stored in the LiveData before validation, so isDataValid and
            // the register call read the same value.
            registerViewModel.referralCodeLiveData.value = binding.referralCodeField.text
            // isDataValid reports field errors through the ViewModel's error LiveData, which
            // initErrorObservers shows. Nothing is sent unless it returns true.
            if(registerViewModel.isDataValid(
                    isEmailLogin,
                    binding.emailField.text.toString().trim(),
                    binding.phoneField.text,
                    binding.FirstNameField.text,
                    binding.LastNameField.text,
                    binding.passwordField.text,
                    binding.confirmPasswordField.text,
                    genderId, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    binding.countryCode.text,
                    registerViewModel.referralCodeLiveData.value as String?
                )){
                if(isEmailLogin) {
                    getGA4Helper().trackCreateAccountWithEmail()
                    showLoader()
                    registerViewModel.initRegisterUser(
                        spDataManager.getShopAPIToken(),
                        getLoginField(),
                        binding.passwordField.text,
                        binding.FirstNameField.text,
                        binding.LastNameField.text,
                        genderId,
                        binding.emailCheckBox.isChecked,
                        spDataManager.guestWishListId,
                        registerViewModel.referralCodeLiveData.value as String?,
                        storeConfig?.signature
                    )
                }else{
                    // Phone registration needs storeConfig for its cFakeSocialEmail and signature.
                    // Without storeConfig the user gets a generic error and no request is made.
                    if(storeConfig != null){
                        getGA4Helper().trackCreateAccountWithPhone()
                        showLoader()
                        registerViewModel.initRegisterUserWithPhone(
                            spDataManager.getShopAPIToken(),
                            getLoginField(),
                            binding.passwordField.text,
                            binding.FirstNameField.text,
                            binding.LastNameField.text,
                            genderId,
                            binding.emailCheckBox.isChecked,
                            storeConfig!!.cFakeSocialEmail,
                            spDataManager.guestWishListId,
                            registerViewModel.referralCodeLiveData.value as String? ?: AppUtils.EMPTY_STRING,
                            storeConfig?.signature)
                    }else{
                        Toast.makeText(requireContext(),getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    }
                }
                // Runs after either branch, including the branch that only shows a toast. The
                // label is the referral code, or empty.
                trackGAEvents("referral","account sign up",(registerViewModel.referralCodeLiveData.value as String?) ?: AppUtils.EMPTY_STRING)
                if (isFromCheckout){
                    trackSnowPlowEvents("Sign Up", "interaction - create account", "Clicked")
                }
            }
        }

        initErrorObservers()


        // API failures from any registration path arrive here. For a social provider, the provider
        // and saved profile image are cleared and the user is signed out, so the next attempt
        // starts clean.
        registerViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            trackValidationErrorGAEvent("apierror",it)
            hideLoader()
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                getGA4Helper().trackFacebookSignupError(it)
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.fbLogOut()
            } else if (registerViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                getGA4Helper().trackGoogleSignupError(it)
                socialLoginManager.signOut()
                registerViewModel.provider = ""
                setUserSocialProfile()
            } else if (it == getString(R.string.lbl_referral_code_error_msg)) {
                if (isSocialLogin) dialogBinding?.lReferralError?.visibility =
                    View.VISIBLE else binding.referralCodeField.setErrorOrValid(
                    getString(
                        R.string.lbl_referral_code_error_msg),CustomInputLayout.InputStatus.STATUS_ERROR)
            } else {
                if (isSocialLogin && dialogBinding != null) {
                    dialogBinding?.referralCodeField?.setErrorOrValid(it,CustomInputLayout.InputStatus.STATUS_ERROR)
                }
            }
            // Form signup errors go to GA4 here; social errors were already tracked in the
            // provider branches above.
            if (!isSocialLogin) {
                getGA4Helper().trackSignupError(it, isEmailLogin)
            }
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        // Network errors get the same provider reset as API errors, but are always tracked as form
        // signup errors.
        registerViewModel.networkError.observe(viewLifecycleOwner) {
            trackValidationErrorGAEvent("networkError",it)
            hideLoader()
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.fbLogOut()
            } else if (registerViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.signOut()
            }
            getGA4Helper().trackSignupError(it, isEmailLogin)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        registerViewModel.genericError.observe(viewLifecycleOwner) {
            trackValidationErrorGAEvent("genericError",it)
            hideLoader()
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.fbLogOut()
            } else if (registerViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.signOut()
            }
            getGA4Helper().trackSignupError(it, isEmailLogin)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        // The last step of the guest-basket path: once the customer's cart items load, a non-empty
        // cart is reported to Optimove, then registerSuccess runs. A reporting failure is only
        // printed, so registration still finishes.
        cartViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            try {
               if(it.cartItems != null && it.cartItems!!.size > 0){
                  reportAddToCartEvent(it)
               }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            registerSuccess()
        })

        // The response's basket id is stored before registerSuccess runs. The add-to-cart report
        // comes afterwards, and any failure in it is swallowed.
        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            spDataManager.saveBasketId(it.basketId)
            registerSuccess()
            try {
                if (it.cartItems != null && it.cartItems!!.size > 0) {
                   reportAddToCartEvent(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // save the customer basket id and fetch its cart items
            if (it.baskets != null && it.baskets.size > 0) {
                // Only the first basket is used: its id becomes the stored basket and its product
                // count sets the bag badge. If the list is empty, registration finishes without
                // loading a cart.
                spDataManager.saveBasketId(it.baskets[0].basketId)
                try {
                    baseListener.setBagBadgeCount(it.baskets[0].productItems.size,requireActivity())
                }catch (e : Exception){
                    e.printStackTrace()
                }
                // The token read here is the customer token that onRegistrationSuccess saved, not
                // the guest token captured earlier.
                cartViewModel.getCartItems(
                    spDataManager.getShopAPIToken(),
                    it.baskets!![0].basketId
                )
            } else {
                registerSuccess()
            }
        })


        registerViewModel.setShopperAttributeAPIResponse.observe(viewLifecycleOwner){
            // Clears the stored request once the API has answered, so a later onViewCreated does
            // not restore it again.
            spDataManager.setShopperAttributeRequest("")
        }

        registerViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            lognEntity = it
            // A non-empty registered referral code means the referral was applied. The
            // confirmation is shown first, and onRegistrationSuccess waits for the dialog's submit
            // or close button. Without a code, success is handled at once.
            if (!it.registeredReferralCode.isNullOrEmpty()){
                // If the referral dialog from a social flow is still open, it switches to its
                // verified state with the server's message instead of opening a second dialog.
                if(dialogBinding != null && dialogBuilder?.isShowing == true) {
                    dialogBinding?.isReferralCodeVerified = true
                    dialogBinding?.tvRcSubText?.text = it.successmessage
                }
                else showReferralDialog(true,this)
            }
            else{
                onRegistrationSuccess(it)
            }
        })

        binding.toggleMale.setOnClickListener {
            genderId = 1
            toggleGender()
        }
        binding.toggleFemale.setOnClickListener {
            genderId = 2
            toggleGender()
        }

        binding.signInButton.setOnClickListener {
            getGA4Helper().trackSignInClick()
            if (!isFromCheckout) {
                trackSnowPlowEvents("account", "signin", "toggle between tabs")
            }
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The Facebook LoginButton asks for the email permission and sends its result to this
        // fragment. The custom layout below starts login through LoginManager instead.
        binding.loginButton.setReadPermissions(listOf("email"))
        binding.loginButton.setFragment(this@SignupFragment)
        // SocialLoginManager must exist before any social button is used and before
        // onActivityResult runs, because both call into it.
        socialLoginManager = SocialLoginManager(this,spDataManager)
        socialLoginManager.initFbLogin(this)
        socialLoginManager.initGoogleLogin(activity)
        binding.fbLoginLayout.setOnClickListener {
            trackSnowPlowEvents(
                if (isFromCheckout) "Checkout-Login" else "account",
                "New Customer",
                "continue with facebook")
            isGoogleLogin = false
            isSocialLogin = true
            isFacebookLogin = true
            getGA4Helper().trackCreateAccountWithFacebook()
            // With referrals enabled, the dialog collects or skips a code and starts the Facebook
            // login itself. Without referrals, login starts here. isFacebookLogin was set true
            // just above, so the Facebook branch is the one taken.
            if(storeConfig?.isReferralEnabled == true) {
                showReferralDialog(false,this)
            }else{
                if (isFacebookLogin) {
                    // Logging out first means LoginManager starts a new login instead of reusing
                    // an earlier Facebook session.
                    socialLoginManager.fbLogOut()
                    // Login with FacebookLogin Method
                    LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        socialLoginManager.callbackManager,
                        listOf("public_profile", "email")
                    )
                } else if (isGoogleLogin) {
                    socialLoginManager.signIn(this)
                }
            }

        }
        binding.googleSignInBtn.setOnClickListener {
            trackSnowPlowEvents(
                if (isFromCheckout) "Checkout-Login" else "account",
                "New Customer",
                "continue with google")
            isFacebookLogin = false
            isSocialLogin = true
            isGoogleLogin = true
            getGA4Helper().trackCreateAccountWithGoogle()
            // Same routing as the Facebook button. Here isFacebookLogin is false and isGoogleLogin
            // is true, so the Google sign-in branch runs.
            if(storeConfig?.isReferralEnabled == true) {
                showReferralDialog(false,this)
            }else{
                if (isFacebookLogin) {
                    socialLoginManager.fbLogOut()
                    // Login with FacebookLogin Method
                    LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        socialLoginManager.callbackManager,
                        listOf("public_profile", "email")
                    )
                } else if (isGoogleLogin) {
                    socialLoginManager.signIn(this)
                }
            }
        }
        // The email autocomplete uses globalConfig, which must already have been parsed above. The
        // listener resizes the dropdown each time the filtered list changes height.
        activity?.let {
            AppUtils.setAutoCompleteEmailSuggestion(
                binding.emailField,
                globalConfig,
                it,
                object : EmailFilterAdapter.FilterItemListener {
                    override fun onItemChangedListener(height: Int) {
                        binding.emailField.dropDownHeight =
                            AppUtils.getEmailDropDownHeight(height, it)
                    }
                })
        }


        binding.emailField.setOnItemClickListener { parent, view, position, id ->
            try {
                // The chosen suggestion is a full email address. Only its domain is sent in the
                // autofill event label.
                val email = parent.getItemAtPosition(position) as String
                val domainName = AppUtils.getSelectedDomain(email)
                gaEventsListener.trackCustomEvent(requireActivity(),
                    "account sign in",
                    "email autofill", "sign up${Constants.PIPES}$domainName",
                    Constants.ZERO_VALUE,"GAEvent163", snowPlowEventsListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.countryCodeDropDown.setOnClickListener {
            activity?.let {
                // languageCode is dereferenced with !!, so opening the picker needs a stored
                // language code. The picked code returns through onCCClickListener.
                val dialog = CountryCodeDialogFragment(countryCodeHashMap,
                    this@SignupFragment, spDataManager.languageCode!!)
                dialog.show(it.supportFragmentManager, "ccDialog")
            }
        }

        binding.emailCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                getGA4Helper().trackNewsletterSubs()
        }

    }

    /**
     * Persists the new session: the logged-in flag, the provider, the token (if present) and the
     * user details JSON. A social session is then recorded by its social id and signed out of the
     * social SDK. Next come the wish list and basket loads, which end in registerSuccess.
     */
    private fun onRegistrationSuccess(it: LoginEntity) {
        spDataManager.setUserLoggedIn(true)
        spDataManager.setUserLogInProvider(registerViewModel.provider)
        if (it.apiToken != null) {
            spDataManager.saveShopAPIToken(it.apiToken)
        }
        spDataManager.saveUserDetails(Gson().toJson(it))
        if (isAdded) {
            Toast.makeText(
                mContext,
                it.firstName + it.lastName,
                Toast.LENGTH_SHORT
            ).show()
        }
        // A non-empty provider means a social registration. Any provider other than Facebook is
        // treated as Google and reads currentUser.
        if (!TextUtils.isEmpty(registerViewModel.provider)) {
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                spDataManager.saveSocialId(currentFbUser.id)
                socialLoginManager.fbLogOut()
            } else {
                spDataManager.saveSocialId(currentUser.id!!)
                socialLoginManager.signOut()
            }
        }
        // Fetch the customer's wish list
        if(it.apiToken != null && it.wishListId != null) {
            wishListManager.getWishListItems(
                it.apiToken,
                it.customerId,
                it.wishListId!!,
                object : ResponseListener {
                    override fun onSuccess(response: Any?) {
                        if (response is WishListEntity) {
                            spDataManager.saveWishList(Gson().toJson(response))
                            activity?.let { currentActivity ->
                                baseListener.setBadgeCount(
                                    response.total,
                                    currentActivity
                                )
                            }
                        }
                        // The customer basket is fetched only when a guest session had a basket
                        // and a token. Its observer then loads the cart and calls registerSuccess;
                        // otherwise registerSuccess is called here.
                        if(!TextUtils.isEmpty(guestBasketId) && !TextUtils.isEmpty(guestShopToken)) {
                            loginViewModel.getCustomerBasket( it.customerId, spDataManager.getShopAPIToken())
                        }else {
                            registerSuccess()
                        }
                    }

                    override fun onWishListCreated(createWishListResponse: CreateWishListResponse) {
                        spDataManager.saveGuestWishListId(createWishListResponse.id)
                    }

                    override fun onError(errorMessage: String?) {
                        if(!TextUtils.isEmpty(guestBasketId) && !TextUtils.isEmpty(guestShopToken)) {
                            loginViewModel.getCustomerBasket( it.customerId, spDataManager.getShopAPIToken())
                        }else {
                            registerSuccess()
                        }
                    }

                    override fun onProgress() {
                    }

                })
        } else {
            registerSuccess()
        }


        //Tracking referral screen events
        if (it.registeredReferralCode.isNullOrEmpty()){
            try {
                (activity as BaseActivity).showNotificationHeader(it.successmessage.toString(),0)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        else{
            if (!it.email.isNullOrEmpty())
                // The label is the email, or the mobile number if there is no email, joined to the
                // referral code with Constants.PIPES.
                trackGAEvents("referral","user details",it.email+ Constants.PIPES+it.registeredReferralCode)
            else trackGAEvents("referral","user details",it.phoneMobile+ Constants.PIPES+it.registeredReferralCode)
            when(registerViewModel.provider) {
                Constants.LOGIN_PROVIDER_FACEBOOK -> {
                    getGA4Helper().trackFacebookSignup(it.customerId)
            }
                Constants.LOGIN_PROVIDER_GOOGLE -> {
                    getGA4Helper().trackGoogleSignup(it.customerId)
                }else->{
                getGA4Helper().trackSignupSuccessEvent(it.customerId,!it.email.isNullOrEmpty())
            }
            }

            when (registerViewModel.provider){
                Constants.LOGIN_PROVIDER_FACEBOOK->{
                    getGA4Helper().trackLoginWithFacebookEvent(it.customerId)
                }
                Constants.LOGIN_PROVIDER_GOOGLE->{
                    getGA4Helper().trackLoginWithGoogleEvent(it.customerId)
                }
                else->{
                    getGA4Helper().trackLoginEvent(it.customerId,!it.email.isNullOrEmpty())
                }
            }

        }
        if (isFromCheckout){
            trackSnowPlowEvents("Checkout-Login", "method", "Email - SignUp")
        }


    }

    /**
     * Shows the flag and dialing code for the country the user selected earlier; when nothing was
     * selected, the layout's defaults stay.
     */
    private fun updateCountryCode() {

        val countryCodeString = spDataManager.userSelectedCountry

        if (!TextUtils.isEmpty(countryCodeString)) {
            AppUtils.getDefaultCountryCodeAndFlag(
                countryCodeString!!, binding.countryCode,binding.flagIcon,
                LibCK.getCountriesList(context),
            spDataManager.getSortedCountryCodes(),
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes))
        }
    }
    /**
     * Sets the customer id on the restored request and sends it. updateProfileRequest is
     * dereferenced with !!, and registerSuccess calls this only when the request is non-null.
     */
    private fun callShopperAttribute(userId: String?) {
        updateProfileRequest?.userId = userId
        registerViewModel.setShopperAttributes(updateProfileRequest!!,"YOUR_CLIENT_ID")
    }

    private fun initErrorObservers() {
        // Each observer shows one field's validation result from isDataValid: true shows the
        // error, false clears it or marks the field valid.
        registerViewModel.emailDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it){
                binding.emailError.visibility = View.VISIBLE
                binding.emailTick.visibility = View.GONE
                trackValidationErrorGAEvent("email","Invalid Email")
            } else{
                binding.emailError.visibility = View.GONE
                binding.emailTick.visibility = View.VISIBLE
            }
        })

        registerViewModel.phoneDataLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified){
                binding.phoneField.setErrorOrValid(getString(R.string.invalid_phone),CustomInputLayout.InputStatus.STATUS_ERROR)
            }else{
                binding.phoneField.setErrorOrValid()
            }
        })

        registerViewModel.passwordLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified) {
                binding.passwordField.setErrorOrValid(getString(R.string.invalid_password),CustomInputLayout.InputStatus.STATUS_ERROR)
                trackValidationErrorGAEvent("password","Invalid Password")
            }
            else {
                binding.passwordField.setErrorOrValid()
            }
        })

        registerViewModel.confirmPassLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified) {
                binding.confirmPasswordField.setErrorOrValid(getString(R.string.invalid_confirm_password),CustomInputLayout.InputStatus.STATUS_ERROR)
            }
            else {
                binding.confirmPasswordField.setErrorOrValid()
            }
        })

        registerViewModel.fNameDataLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified) {
                binding.FirstNameField.setErrorOrValid(getString(R.string.invalid_first_name),CustomInputLayout.InputStatus.STATUS_ERROR)
            }
            else {
                binding.FirstNameField.setErrorOrValid()
            }
        })

        registerViewModel.lNameDataLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified) {
                binding.LastNameField.setErrorOrValid(getString(R.string.invalid_last_name),CustomInputLayout.InputStatus.STATUS_ERROR)
            }
            else {
                binding.LastNameField.setErrorOrValid()
            }
        })
        registerViewModel.genderLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified) {
                binding.genderError.visibility = View.VISIBLE
            }
            else binding.genderError.visibility = View.GONE
        })
        // Clearing turns off the layout's error state directly instead of marking the field valid.
        registerViewModel.referralLiveData.observe(viewLifecycleOwner, EventObserver { isLiveDataModified ->
            if (isLiveDataModified){
                binding.referralCodeField.setErrorOrValid(getString(R.string.lbl_referral_code_error_msg),CustomInputLayout.InputStatus.STATUS_ERROR)
            } else {
                binding.referralCodeField.inputLayout.isErrorEnabled = false
                binding.referralCodeField.inputLayout.error = null
            }
        })
    }


    /**
     * Final step of every successful registration path: sends shopper attributes, stores the auth
     * token, identifies the user to Algolia, Optimove, MoEngage, Snowplow and GA4, and then
     * navigates away.
     */
    private fun registerSuccess() {
        // Call to Set up User attributes
        if (updateProfileRequest != null) {
            callShopperAttribute(customerDetailsProvider.getCustomerId())
        }
        if (customerDetailsProvider.getWishListId() != null) {
            spDataManager.saveGuestWishListId(customerDetailsProvider.getWishListId()!!)
        }

        var provider = ""
        var password = binding.passwordField.text
        // For social accounts the password is the hash of the social id with the config salt, the
        // same value sent at registration, so the auth token uses matching credentials.
        // storeConfig is non-null here because the social callbacks register only when it exists.
        if (Constants.LOGIN_PROVIDER_FACEBOOK == spDataManager.userLoginProvider) {
            password = AppUtils.generteHashPassword(
                currentFbUser.id,
                storeConfig!!.cSaltForSocialLoginPassword
            )
            provider = "facebook"
        } else if (Constants.LOGIN_PROVIDER_GOOGLE == spDataManager.userLoginProvider) {
            password = AppUtils.generteHashPassword(
                currentUser.id!!,
                storeConfig!!.cSaltForSocialLoginPassword
            )
            provider = "google"
        }
        val authToken = loginViewModel.generateAuthenticationToken(
            customerDetailsProvider.getLogin(),
            password
        )
        spDataManager.saveLoggedInAuth(authToken)
        algoliaInsightManager.refreshRegistration()
        // Without an email, Optimove gets only the user id; with one, the user is registered with
        // both.
        if (TextUtils.isEmpty(customerDetailsProvider.getCustomerEmail())) {
            Optimove.getInstance()
                .setUserId(AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider))
        } else {
            Optimove.getInstance().registerUser(
                AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider),
                customerDetailsProvider.getCustomerEmail()
            )
        }
        MoEAnalyticsHelper.setUniqueId(requireActivity(), AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider))
        trackSnowPlowEvents("site_launch","launch",
                AppUtils.getUserSFSCId(spDataManager,customerDetailsProvider)+"||"+spDataManager.appLaunchSource)
        moEngageEventsListener.trackUserAttribute(
            requireActivity(),
            customerDetailsProvider.getCustomerFirstName(),
            customerDetailsProvider.getCustomerLastName(),
            customerDetailsProvider.getPhoneNumber(),
            customerDetailsProvider.getCustomerEmail(),
            AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId())
        )
        try {
            // Any genderId other than 1, including the initial -1, maps to Female and
            // UserGender.FEMALE.
            val gender = if (genderId == 1) "Male" else "Female"
            // An empty stored provider means form registration. It is labelled "phone" when the
            // customer has a phone number, else "email". That label selects the GA4 events in
            // trackGA360Events.
            if (TextUtils.isEmpty(spDataManager.userLoginProvider)) provider =
                if (TextUtils.isEmpty(customerDetailsProvider.getPhoneNumber())) "email" else "phone"
            val userGender = if (genderId == 1) UserGender.MALE else UserGender.FEMALE
            if (TextUtils.isEmpty(spDataManager.userLoginProvider)) {
                optimoveEventsListener.reportRegistration(
                    customerDetailsProvider.getCustomerFirstName(),
                    customerDetailsProvider.getCustomerLastName(),
                    spDataManager.siteID.lowercase(Locale.ROOT),
                    spDataManager.languageCode!!,
                    Constants.NEW_ACCOUNT,
                    provider,
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    gender,
                    AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
                )
                moEngageEventsListener.trackUserAttribute(
                    requireActivity(),
                    customerDetailsProvider.getCustomerFirstName(),
                    customerDetailsProvider.getCustomerLastName(),
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    userGender
                )
                moEngageEventsListener.reportNewCustomerRegistration(
                    customerDetailsProvider.getCustomerFirstName(),
                    customerDetailsProvider.getCustomerLastName(),
                    spDataManager.siteID,
                    spDataManager.languageCode?.uppercase(Locale.ROOT)?:"",
                    AppUtils.getCurrentDate(),
                    provider,
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    gender,
                    binding.emailCheckBox.isChecked
                )
            } else {
                // Social registrations report the NC first and last names and a fixed "mobile"
                // value, and send a null MoEngage gender.
                optimoveEventsListener.reportSocialRegistration(
                    customerDetailsProvider.getNCCustomerFirstName(),
                    customerDetailsProvider.getNCCustomerLastName(),
                    spDataManager.siteID.lowercase(Locale.ROOT),
                    spDataManager.languageCode!!,
                    spDataManager.userLoginProvider.toString(),
                    "mobile",
                    customerDetailsProvider.getCustomerEmail(),
                    ""
                )
                moEngageEventsListener.trackUserAttribute(
                    requireActivity(),
                    customerDetailsProvider.getNCCustomerFirstName(),
                    customerDetailsProvider.getNCCustomerLastName(),
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    null
                )
                moEngageEventsListener.reportNewCustomerRegistration(
                    customerDetailsProvider.getNCCustomerFirstName(),
                    customerDetailsProvider.getNCCustomerLastName(),
                    spDataManager.siteID.lowercase(Locale.ROOT),
                    spDataManager.languageCode?.uppercase(Locale.ROOT)?:"",
                    AppUtils.getCurrentDate(),
                    provider,
                    customerDetailsProvider.getPhoneNumber(),
                    customerDetailsProvider.getCustomerEmail(),
                    gender,
                    binding.emailCheckBox.isChecked
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackGA360Events(provider)
        // Outside checkout the user goes to My Account. From checkout the user goes to the
        // location screen with is_from set to the shopping bag route, using the HMS variant when
        // HMS is available.
        if (!isFromCheckout) loginNavigation.navigateFromRegisterToMyAccount() else {
            val bundle = bundleOf("is_from" to Route.SHOPPING_BAG.ordinal)
            if (requireContext().isHmsAvailable())
            loginNavigation.navigateFromRegisterToPinYourLocationFragmentHMS(bundle) else loginNavigation.navigateFromRegisterToPinYourLocationFragment(bundle)
        }
        if (spDataManager.userLoginProvider == Constants.LOGIN_PROVIDER_FACEBOOK || spDataManager.userLoginProvider == Constants.LOGIN_PROVIDER_GOOGLE) {
            trackSnowPlowEvents(
                if (isFromCheckout) "Checkout-Login" else "account",
                "method",
                if (spDataManager.userLoginProvider == Constants.LOGIN_PROVIDER_GOOGLE) "google" else "facebook")
        }else if (isFromCheckout){
            trackSnowPlowEvents("Checkout-Login", "method", "guest")
        }
    }

    /**
     * The selected toggle gets the very_dark_grey tint and white text, and the other gets
     * colorDEDEDE with color787878 text. It is called only after genderId is set to 1 or 2.
     */
    private fun toggleGender() {
        if(genderId == 1){
            binding.toggleMale.apply {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireActivity(),
                    R.color.very_dark_grey))
            }
            binding.toggleFemale.apply {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireActivity(),
                    R.color.colorDEDEDE))
            }

            AppUtils.setTextColor(
                binding.toggleMale,R.color.white,
                requireActivity())

            AppUtils.setTextColor(
                binding.toggleFemale,
                R.color.color787878,
                requireActivity()
            )
        }else{
            binding.toggleFemale.apply {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireActivity(),
                    R.color.very_dark_grey))
            }
            binding.toggleMale.apply {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireActivity(),
                    R.color.colorDEDEDE))
            }
            AppUtils.setTextColor(binding.toggleFemale,R.color.white, requireActivity())

            AppUtils.setTextColor(binding.toggleMale,R.color.color787878, requireActivity())
        }
    }

    /**
     * Phone logins join the dialing code and number with no separator, for example "+44" and
     * "7700900123" give "+447700900123".
     */
    private fun getLoginField() : String{
        if (isEmailLogin){
            return binding.emailField.text.toString().trim()
        }else{
            return "${binding.countryCode.text}${binding.phoneField.text}"
        }
    }


    override fun onCCClickListener(iconPath: Int, countryCode: String, tag: String?) {
        // Updates the flag and the code text, which getLoginField and isDataValid read on the next
        // register click.
        binding.flagIcon.setImageResource(iconPath)
        binding.countryCode.setText(countryCode)
    }

    override fun onFbLoginException(fbException: FacebookException) {
        if(fbException.message != null) getGA4Helper().trackFacebookSignupError(fbException.message.toString())
    }

    override fun onFbLoginCancelled(cancelText: String) {
    }

    override fun onFbLoginSuccess(fbUser: FbUser) {
        // Registration needs storeConfig, a Facebook id and an email. Otherwise a generic toast is
        // shown and no request is sent. Gender is sent as 0 for social accounts.
        if (storeConfig == null  || TextUtils.isEmpty(fbUser.id) || TextUtils.isEmpty(fbUser.email)) {
            Toast.makeText(
                context,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        } else {
            currentFbUser = fbUser
            showLoader()
            getGA4Helper().trackFacebookSignup(currentFbUser.id)
            // The password is derived from the Facebook id and the config salt, so registerSuccess
            // can rebuild the same value later without the user typing one.
            registerViewModel.initRegisterUserWithSocialMedia(
                spDataManager.getShopAPIToken(),
                fbUser.email,
                fbUser.id,
                AppUtils.generteHashPassword(fbUser.id, storeConfig!!.cSaltForSocialLoginPassword),
                fbUser.firstName,
                fbUser.lastName,
                0,
                binding.emailCheckBox.isChecked,
                Constants.LOGIN_PROVIDER_FACEBOOK,
                spDataManager.guestWishListId,
                (registerViewModel.referralCodeLiveData.value as String?) ?: AppUtils.EMPTY_STRING,
                storeConfig?.signature
            )
        }
    }

    override fun onGoogleSignOut() {
    }

    override fun onGoogleSignIn(userInfo: GoogleSignInAccount) {
        currentUser = userInfo
        // The profile photo is saved before the config check, so it is stored even if registration
        // does not start.
        if(userInfo.photoUrl != null) setUserSocialProfile(userInfo.photoUrl.toString())
        if (storeConfig == null) {
            Toast.makeText(
                context,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        } else {
            val email = currentUser.email
            val id = currentUser.id
            var firtsName = currentUser.displayName
            // Registration starts only when email, id and display name are all present; otherwise
            // nothing happens and no loader or toast is shown.
            if (email != null && id != null && firtsName != null) {
                getGA4Helper().trackGoogleSignup(id)
                // If Google gives no family name, the display name is also used as the last name
                // and the first name is left whole.
                val lastName = if (TextUtils.isEmpty(currentUser.familyName)) firtsName else currentUser.familyName
                showLoader()
                // Check to eliminate last name from first name
                if (firtsName.endsWith(lastName!!) && !TextUtils.isEmpty(currentUser.familyName)){
                    firtsName = firtsName.dropLast(lastName.length).trim()
                }
                registerViewModel.initRegisterUserWithSocialMedia(
                    spDataManager.getShopAPIToken(),
                    email,
                    id,
                    AppUtils.generteHashPassword(
                        id,
                        storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    firtsName,
                    lastName,
                    0,
                    binding.emailCheckBox.isChecked,
                    Constants.LOGIN_PROVIDER_GOOGLE,
                    spDataManager.guestWishListId,
                    (registerViewModel.referralCodeLiveData.value as String?) ?: AppUtils.EMPTY_STRING,
                    storeConfig?.signature
                )
            }
        }
    }

    override fun onGoogleSignInException(apiException: ApiException) {
        if (apiException.message != null) getGA4Helper().trackSignUpGoogleError(apiException = apiException)
    }
    override fun onGoogleSignInError(errorString: String) {
        getGA4Helper().trackSignUpGoogleError(errorString)
    }

    /**
     * The default empty string clears the saved social profile image; the error observers call it
     * that way.
     */
    private fun setUserSocialProfile( photoUrl: String = "" ) {
        spDataManager.putString(
            Constants.KEY_SOCIAL_LOGIN_USER_IMAGE,
            photoUrl
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager first. Only results with the Google
        // request code are then parsed as a Google sign-in task and passed to handleSignInResult.
        socialLoginManager.callbackManager.onActivityResult(requestCode,resultCode,data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.googleLoginRequestCode){
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }
    }
    /**
     * Builds a new dialog on each call. It cannot be cancelled, so the user must use one of its
     * buttons. isVerified shows the confirmation state with the stored success message, otherwise
     * the code entry state.
     */
    private fun showReferralDialog(isVerified: Boolean, fragment: Fragment) {
        dialogBuilder = Dialog(requireContext())
        dialogBinding = ItemReferralDialogBinding.inflate(LayoutInflater.from(context))
        dialogBuilder?.setContentView(dialogBinding!!.root)
        dialogBuilder?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialogBuilder?.setCancelable(false)

        dialogBinding?.apply {
            isReferralCodeVerified = isVerified
            if (isVerified && lognEntity != null) {
                tvRcSubText.text = lognEntity?.successmessage
            }
            btnContinue.setOnClickListener {

                val refValue = referralCodeField.text
                // A valid code is stored in the LiveData before the social login starts, so the
                // later social callback sends it with the registration.
                if (validateReferralCode(refValue, lReferralError)) {
                    lReferralError.visibility = View.GONE
                    if (isFacebookLogin) {
                        registerViewModel.referralCodeLiveData.value = refValue
                        socialLoginManager.fbLogOut()
                        LoginManager.getInstance().logInWithReadPermissions(
                            this@SignupFragment,
                            socialLoginManager.callbackManager,
                            listOf("public_profile", "email")
                        )
                    } else if (isGoogleLogin) {
                        registerViewModel.referralCodeLiveData.value = refValue
                        socialLoginManager.signIn(fragment)
                    }
                }
            }

            imgClose.setOnClickListener {
               dialogBuilder?.dismiss()
            }

            // setOnClickListener replaces the listener set just above, so closing the dialog
            // finishes any pending registration before it is dismissed.
            imgClose.setOnClickListener {
                 lognEntity?.let {entity ->
                     onRegistrationSuccess(entity)
                 }
                dialogBuilder?.dismiss()
            }
            // Skipping starts the same social login, then clears the referral code. The social
            // callback comes later, so it sends an empty code.
            tvSkip.setOnClickListener {
                if (isFacebookLogin) {
                    socialLoginManager.fbLogOut()
                    LoginManager.getInstance().logInWithReadPermissions(
                        this@SignupFragment,
                        socialLoginManager.callbackManager,
                        listOf("public_profile", "email")
                    )
                } else if (isGoogleLogin) {
                    socialLoginManager.signIn(fragment)
                }
                registerViewModel.referralCodeLiveData.value = ""
                dialogBuilder?.dismiss()
            }

            // The verified dialog's submit button completes the registration that
            // loginDetailsLiveData held back.
            btnRcSubmit.setOnClickListener {
                lognEntity?.let {entity ->
                    onRegistrationSuccess(entity)
                }
                dialogBuilder?.dismiss()
            }

        }
        dialogBuilder?.show()
    }

    /**
     * Errors from the report, including a missing language code, are printed and not passed on to
     * the cart observers.
     */
    private fun reportAddToCartEvent(it: CreateCartResponse) {
        try {
            optimoveEventsListener.reportAddToCart(
                spDataManager.siteID.lowercase(Locale.ROOT),
                spDataManager.languageCode!!,
                it,
                customerDetailsProvider.getCustomerEmail()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The label joins the field name and message with Constants.PIPES; the category depends on
     * whether the flow came from checkout.
     */
    fun trackValidationErrorGAEvent(field: String,errorMessage: String) {
        try{
            gaEventsListener.trackCustomEvent(requireContext(),
                if (isFromCheckout) "Checkout-Login" else "account",
                "validation error",
                field+Constants.PIPES+errorMessage,
                Constants.ZERO_VALUE,"GAEvent47", snowPlowEventsListener)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun trackGAEvents(category: String, action: String, label: String) {
        try {
            gaEventsListener.trackCustomEvent(
                requireActivity(),
                category,
                action,
                label,
                Constants.ZERO_VALUE,
                "GAEvent153",
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null or empty input fails, and so does any length from 1 to 5. For example, "ABC12" is
     * rejected and "ABC123" passes. On failure the error view shows the referral error message.
     */
    fun validateReferralCode(string: String?, error: TextView): Boolean {
        var isVerified = false
        if (string == null || string.isEmpty()) {
            error.visibility = View.VISIBLE
            error.text = getString(R.string.lbl_referral_code_error_msg)
        } else if (string.length in 1..5) {
            error.visibility = View.VISIBLE
            error.text = getString(R.string.lbl_referral_code_error_msg)
        } else {
            isVerified = true
            error.visibility = View.GONE
        }
        return isVerified
    }
    /**
     * The source comes from registerSuccess: "email", "phone", "facebook" or "google" each fire a
     * signup and a login event. Any other value skips them, but the user id and properties are
     * still set.
     */
    private fun trackGA360Events(source: String?) {
        val customerID = customerDetailsProvider.getSFSCId()
        getGA4Helper().run {
            when(source) {
                "email"->{
                    trackSignupSuccessEvent(customerID,true)
                    trackLoginEvent(customerID,true)
                }
                "phone"->{
                    trackSignupSuccessEvent(customerID)
                    trackLoginEvent(customerID)
                }
                "facebook"->{
                    trackFacebookSignup(customerID)
                    trackLoginWithFacebookEvent(customerID)
                }
                "google"->{
                    trackGoogleSignup(customerID)
                    trackLoginWithGoogleEvent(customerID)
                }
            }
            setUserID(customerID)
            setUserPropertyID(customerID)
            setUserPropertyCountry(spDataManager.country.toString())
            setUserPropertyLanguage(spDataManager.languageCode.toString())
            setUserPropertyLoginStatus(spDataManager.isUserLoggedIn)
            setDefaultParams(spDataManager.country.toString(), spDataManager.languageCode.toString(), customerID)
        }

    }

}

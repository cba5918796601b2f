/*
 * Runs the checkout screen where a new customer signs up with Facebook, Google or email, or
 * continues as a guest. onViewCreated loads the cached basket, token and configs from
 * SPDataManager, sets up the LiveData observers and click handlers, and hands social login to
 * SocialLoginManager. Its callbacks, onFbLoginSuccess and onGoogleSignIn, call RegisterViewModel's
 * social registration, and the result arrives in loginDetailsLiveData. That observer stores the
 * token and provider, then fetches wishlist items. Three cart and basket observers each end in
 * registerSuccess, which updates analytics, stores an auth token and navigates to the pin-location
 * screen.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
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
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libssocial.FbUser
import com.garrilix.libssocial.SocialListener
import com.garrilix.libssocial.SocialLoginManager
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.databinding.FragmentCheckoutRegisterBinding
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.WishListManager
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.util.Arrays

/**
 * Implements SocialListener so SocialLoginManager can report Facebook and Google outcomes back
 * here; checkoutSignInNavigator and checkoutTabListener are set from outside and are nullable, so
 * calls through them do nothing while unset.
 */
class CheckoutSignupFragment : BaseFragment(), SocialListener {

    private lateinit var binding: FragmentCheckoutRegisterBinding
    /**
     * Set only by onGoogleSignIn; loginDetailsLiveData and registerSuccess read it whenever the
     * provider is not Facebook, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentUser: GoogleSignInAccount
    /**
     * Set only by onFbLoginSuccess, and only after its id and email checks pass; read when the
     * stored provider is Facebook.
     */
    private lateinit var currentFbUser: FbUser

    lateinit var socialLoginManager: SocialLoginManager
    /**
     * Parsed in onViewCreated; while null, both social success callbacks show the generic error
     * toast instead of registering, since the salt and signature come from here.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    var checkoutSignInNavigator: CheckoutSignInNavigator? = null
    /**
     * Pending shopper attributes parsed from storage; sent in registerSuccess with the new
     * customer id, then cleared once the API responds.
     */
    private var updateProfileRequest: UpdateProfileRequestLogin? = null
    private lateinit var globalConfig: ConfigEntity
    /**
     * Snapshots of the guest basket id and shop token taken in onViewCreated, before any observer
     * below can overwrite them.
     */
    var guestBasketId: String? = ""
    var guestShopToken = ""

    companion object {
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val PRODUCT_ITEMS = "product_items"
        const val PLUS = "+"
        const val PUBLIC_PROFILE="public_profile"
        const val MALE = "Male"
        const val FEMALE = "Female"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view =
                inflater.inflate(R.layout.fragment_checkout_register, container, false)
        // bind returns null if the inflated layout is not a data binding layout, and the !! turns
        // that into an immediate crash.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    val registerViewModel: RegisterViewModel by inject()
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    val spDataManager: SPDataManager by inject()

    /**
     * registerSuccess maps 1 to Male and any other value, including the initial -1, to Female.
     */
    var genderId: Int = -1

    private val wishListManager: WishListManager by inject()
    private val pdpViewModel: PDPViewModel by inject()

    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    val cartViewModel: CartViewModel by inject()
    val loginViewModel: LoginViewModel by inject()

    var checkoutTabListener: CheckoutTabListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read first so the values reflect the guest session before login replaces them.
        guestBasketId = spDataManager.basketId
        guestShopToken = spDataManager.shopAPIToken
        registerWithEmailClickListener()
        // Hides the Google button when Play Services is missing, because the Google sign-in flow
        // depends on it.
        val googlePlayServiceAvailable = AppUtils.isGooglePlayServiceAvailable(requireContext())
        if (!googlePlayServiceAvailable) {
            binding.googleSignInBtn.visibility = View.GONE
        } else {
            binding.googleSignInBtn.visibility = View.VISIBLE
        }

        val shopperDetail = spDataManager.shopperAttributeRequest
        // An empty or missing string leaves updateProfileRequest null, which makes registerSuccess
        // skip the shopper attribute call.
        if (!shopperDetail.isNullOrEmpty()) {
            updateProfileRequest =
                    Gson().fromJson(shopperDetail, UpdateProfileRequestLogin::class.java)
        }

        val siteSpecificStorefrontConfig = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(
                siteSpecificStorefrontConfig,
                SiteSpecificStorefrontConfigResponse::class.java
        )

        val globalConfigJson = spDataManager.globalConfig
        globalConfig = Gson().fromJson(
                globalConfigJson,
                ConfigEntity::class.java
        )

        // Consumed once through EventObserver. The observer hides the loader, logs the error to GA
        // and shows a toast. When the failed attempt was Google or Facebook, it also clears the
        // provider and the stored photo and signs out that social session, so the next tap starts
        // a new one.
        registerViewModel.apiError.observe(viewLifecycleOwner, EventObserver { error ->
            hideLoader()
            trackValidationErrorGAEvent("apierror", error)
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.signOut()
            } else if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                registerViewModel.provider = ""
                setUserSocialProfile()
                socialLoginManager.fbLogOut()
            }
        })

        // Reports network failures to GA under the field name networkError and as a toast.
        registerViewModel.networkError.observe(viewLifecycleOwner, { error ->
            registerViewModel.provider = Constants.EMPTY_STRING
            trackValidationErrorGAEvent("networkError", error)
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                registerViewModel.provider = Constants.EMPTY_STRING
                setUserSocialProfile()
                socialLoginManager.signOut()
            } else if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                registerViewModel.provider = Constants.EMPTY_STRING
                setUserSocialProfile()
                socialLoginManager.fbLogOut()
            }
        })

        // Reports generic failures to GA under the field name genericError and as a toast.
        registerViewModel.genericError.observe(viewLifecycleOwner, { error ->
            registerViewModel.provider = Constants.EMPTY_STRING
            trackValidationErrorGAEvent("genericError", error)
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            if (registerViewModel.provider == Constants.LOGIN_PROVIDER_GOOGLE) {
                registerViewModel.provider = Constants.EMPTY_STRING
                setUserSocialProfile()
                socialLoginManager.signOut()
            } else if (registerViewModel.provider == Constants.LOGIN_PROVIDER_FACEBOOK) {
                registerViewModel.provider = Constants.EMPTY_STRING
                setUserSocialProfile()
                socialLoginManager.fbLogOut()
            }
        })


        // With items in the guest cart, a new basket is built from them under the current token;
        // with a null or empty list, registration finishes at once. For example, a cart with 2
        // items goes to initCreateCartWithItems, and an empty one goes straight to
        // registerSuccess.
        cartViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver { item ->
            if (item.cartItems != null && item.cartItems!!.size > 0) {
                initCreateCartWithItems(item)
            } else {
                registerSuccess()
            }
        })
        // Saves the new basket id, completes registration, then reports add-to-cart only when the
        // response has items; the try keeps an analytics failure from escaping the observer.
        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner, EventObserver { item ->
            hideLoader()
            spDataManager.saveBasketId(item.basketId)

            registerSuccess()
            try {
                if (item.cartItems != null && item.cartItems?.size!! > 0) {
                    reportAddToCartEvent(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Adopts the first customer basket's id and sets the bag badge to its product item count;
        // registerSuccess runs whether or not any basket came back.
        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver { item ->
            hideLoader()
            if (item.baskets != null && item.baskets.size > 0) {
                spDataManager.saveBasketId(item.baskets[0].basketId)
                try {
                    baseListener!!.setBagBadgeCount(item.baskets[0].productItems.size, requireActivity()!!)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            registerSuccess()
        })

        // Clears the stored attributes on any response, so a later registerSuccess in a new view
        // finds none to send.
        registerViewModel.setShopperAttributeAPIResponse.observe(viewLifecycleOwner, {
            spDataManager.setShopperAttributeRequest("")
        })

        // Marks the user logged in and stores the token and the serialized user details. When a
        // social provider is set, Facebook reads currentFbUser and any other provider reads
        // currentUser, so the matching callback must have run. The social session is signed out
        // once its id is saved. Wishlist items are fetched only when both the token and the
        // wishlist id are present.
        registerViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver { item->
            spDataManager.setUserLoggedIn(true)
            if (item.apiToken != null) {
                spDataManager.saveShopAPIToken(item.apiToken!!)
            }
            val userDetail = Gson().toJson(item)
            spDataManager.saveUserDetails(userDetail)

            if (!TextUtils.isEmpty(registerViewModel.provider)) {
                spDataManager.setUserLogInProvider(registerViewModel.provider)
                if (registerViewModel.provider== Constants.LOGIN_PROVIDER_FACEBOOK) {

                    spDataManager.saveSocialId(currentFbUser.id)
                    socialLoginManager.fbLogOut()
                } else {
                    spDataManager.saveSocialId(currentUser.id!!)
                    socialLoginManager.signOut()
                }
            }

            if (item.apiToken != null && item.wishListId != null) {
                wishListManager.getWishListItems(
                        item.apiToken!!,
                        item.customerId,
                        item.wishListId!!, CheckoutSignupWishListCallback(this, item)
                )
            }
        })

        // Requests the email permission on the Facebook button; setFragment routes its result to
        // this fragment's onActivityResult.
        binding.loginButton.setReadPermissions(Arrays.asList("email"))
        binding.loginButton.setFragment(this)

        // Created after the observers, but before any click or activity result can reach it;
        // onActivityResult and the click handlers below depend on it being set.
        socialLoginManager = SocialLoginManager(this, spDataManager)
        socialLoginManager.initFbLogin(this)
        socialLoginManager.initGoogleLogin(activity)

        // Prefills the email field from the local cart's customer info, only when the response,
        // the customer info and the email are all non-null.
        val localCartResponse = SingletonCartResponse.getLocalCartResponse()
        if (localCartResponse != null) {
            val customerInfo = localCartResponse.customerInfo
            if (customerInfo != null) {
                val cartEmail = customerInfo.email
                if (cartEmail != null) {
                    binding.emailField.setText(cartEmail)
                }
            }
        }

        //to show the suggestion drop down.
        activity?.let { activity ->
            AppUtils.setAutoCompleteEmailSuggestion(binding.emailField, globalConfig, activity,
                    object : EmailFilterAdapter.FilterItemListener {
                        // Resizes the drop-down to the number of matching suggestions after each
                        // filter pass.
                        override fun onItemChangedListener(count: Int) {
                            binding.emailField.dropDownHeight =
                                    AppUtils.getEmailDropDownHeight(count, activity)
                        }
                    })
        }

        // Tracks which domain suggestion was picked; a non-String item or a tracking failure is
        // caught and only printed.
        binding.emailField.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, pos, _ ->
                    try {
                        val str = adapterView.getItemAtPosition(pos) as String
                        val domain: String? = AppUtils.getSelectedDomain(str)
                        gaEventsListener.trackCustomEvent(
                                requireActivity(), "account sign in",
                                "email autofill", "guest sign in" + Constants.PIPES + domain,
                                Constants.ZERO_VALUE, "GAEvent163", snowPlowEventsListener
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

        // Logs out of Facebook first so the login always starts a new session; the result reaches
        // onFbLoginSuccess through the callback manager fed in onActivityResult.
        binding.fbLoginLayout.setOnClickListener {
            socialLoginManager.fbLogOut()
            trackSnowPlowEvents("Checkout-Login", "New Customer", "continue with facebook")
            LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    socialLoginManager.getCallbackManager(),
                    listOf(PUBLIC_PROFILE, EMAIL)
            )
        }

        // Hands the typed email, or an empty string, to the sign-in tab so it can prefill its own
        // field.
        binding.joinNow.setOnClickListener {

            if (TextUtils.isEmpty(binding.emailField.text)) {
                checkoutTabListener?.onSignInClicked(Constants.EMPTY_STRING)
            } else {
                checkoutTabListener?.onSignInClicked(binding.emailField.text.toString())
            }
        }

        // Starts Google sign-in; the result returns through onActivityResult under the Google
        // request code.
        binding.googleSignInBtn.setOnClickListener {
            getGA4Helper().trackCreateAccountWithGoogle()
            trackSnowPlowEvents("Checkout-Login", "New Customer", "continue with google")
            socialLoginManager.signIn(this@CheckoutSignupFragment)
        }
        binding.tilEmailField.errorIconDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_icon)

        binding.buttonGuest.setOnClickListener {
            getGA4Helper().trackContinueAsGuest()
            if (!TextUtils.isEmpty(binding.emailField.text.toString()) &&
                    Patterns.EMAIL_ADDRESS.matcher(binding.emailField.text.toString())
                            .matches()
            ) {
                trackSnowPlowEvents("Checkout-Login", "New Customer", "continue with guest")
                binding.emailTick.visibility = View.VISIBLE
                // Inflated with no parent, so the listener decides where the validation popup is
                // attached.
                val view = layoutInflater.inflate(R.layout.popup_validation, null)
                checkoutTabListener?.onContinueAsGuestClicked(
                        binding.emailField.text.toString(),
                        binding.buttonGuest,
                        binding.emailTick,
                        view,
                        R.id.tvError
                )
                binding.tilEmailField.error = null
            } else {
                binding.tilEmailField.error = getString(R.string.invalid_email)
                binding.emailTick.visibility = View.GONE
            }
        }
        recordScreenView("checkout_signup")
    }

    /**
     * The email button leaves this screen for the full sign-up fragment and logs a SnowPlow
     * interaction.
     */
    private fun registerWithEmailClickListener() {
        binding.emailSignInBtn.setOnClickListener {
            checkoutSignInNavigator?.navigateCheckOutSignUpToSignUpFragment()
            trackSnowPlowEvents("Sign Up", "interaction - Email SignUp","Clicked")
        }
    }

    /**
     * Sends the lowercased site id and the language code to Optimove; a null language code throws
     * at !!, and the catch keeps that from escaping.
     */
    private fun reportAddToCartEvent(it: CreateCartResponse) {
        try {
            optimoveEventsListener.reportAddToCart(
                    spDataManager.siteID.lowercase(),
                    spDataManager.languageCode!!,
                    it,
                    customerDetailsProvider.customerEmail
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stamps the new customer id onto the pending request before sending it; the only caller
     * checks that the request is non-null first.
     */
    private fun callShopperAttribute(customerId: String?) {
        updateProfileRequest?.userId = customerId
        registerViewModel.setShopperAttributes(
                updateProfileRequest!!,
                "<client-id>"
        )
    }

    /**
     * Logs GAEvent41 for a guest click; any tracking failure is caught and printed.
     */
    private fun trackGAEvent() {
        try {
            gaEventsListener.trackCustomEvent(
                requireContext(), "Checkout-Login", "guest",
                "clicked", Constants.ZERO_VALUE, "GAEvent41", snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Final step after the basket handling. It saves the wishlist id, sends pending shopper
     * attributes and sets the user id in Algolia, Optimove, MoEngage and SnowPlow. It then reports
     * the registration, stores an auth token built from login and password, and navigates on.
     */
    fun registerSuccess() {
        val customerDetailsProvider: CustomerDetailsProvider by inject()
        if (customerDetailsProvider.wishListId != null) {
            spDataManager.saveGuestWishListId(customerDetailsProvider.wishListId)
        }
        if (updateProfileRequest != null) {

            callShopperAttribute(customerDetailsProvider.customerId)
        }
        //algolia
        algoliaInsightManager.refreshRegistration()

        //optimove
        Optimove.getInstance().setUserId(customerDetailsProvider.getSFSCId())

        //moengage setting unique id
        MoEAnalyticsHelper.setUniqueId(requireActivity(), customerDetailsProvider.getSFSCId())
        //snow plow
        trackSnowPlowEvents(
            "site_launch", "launch",
            AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider) + "||" + spDataManager.appLaunchSource
        )
        // Logs the gender id at error level.
        Log.e(
            "customerDetailsProvider.getGenderId():--",
            customerDetailsProvider.getGenderId()
        )
        moEngageEventsListener.trackUserAttribute(
            requireActivity(),
            customerDetailsProvider.customerFirstName,
            customerDetailsProvider.customerLastName,
            customerDetailsProvider.phoneNumber,
            customerDetailsProvider.customerEmail,
            AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId())
        )
        // For social providers the password is the social id hashed with the storefront salt, the
        // same value given at registration. The token built from it therefore matches the account,
        // while email and phone logins keep an empty password.
        var loginProvider = ""
        var password = ""
        if (Constants.LOGIN_PROVIDER_FACEBOOK == spDataManager.userLoginProvider) {
            loginProvider = FACEBOOK
            password = AppUtils.generteHashPassword(
                    currentFbUser.id,
                    storeConfig!!.cSaltForSocialLoginPassword
            )

        } else if (Constants.LOGIN_PROVIDER_GOOGLE == spDataManager.userLoginProvider) {
            loginProvider = GOOGLE
            password = AppUtils.generteHashPassword(
                    currentUser.id!!,
                    storeConfig!!.cSaltForSocialLoginPassword
            )
        }
        try {
            // The MoEngage gender comes only from genderId: 1 gives Male, anything else Female.
            val gender: String = if (genderId == 1) MALE else FEMALE
            // With no stored provider, a non-empty phone number selects PHONE and an empty one
            // EMAIL.
            if (TextUtils.isEmpty(spDataManager.userLoginProvider)) {
                loginProvider = if (TextUtils.isEmpty(customerDetailsProvider.phoneNumber)) {
                    EMAIL
                } else {
                    PHONE
                }
            }

            val genderForMoEngage = if (genderId == 1) UserGender.MALE else UserGender.FEMALE

            // The email or phone branch sends the site id as stored; the social branch sends the
            // NC names and a lowercased site id.
            if (TextUtils.isEmpty(spDataManager.userLoginProvider)) {
                moEngageEventsListener.reportNewCustomerRegistration(
                        customerDetailsProvider.customerFirstName,
                        customerDetailsProvider.customerLastName, spDataManager.siteID,
                        spDataManager.languageCode?.uppercase() ?: "",
                        AppUtils.getCurrentDate(), loginProvider,
                        customerDetailsProvider.phoneNumber,
                        customerDetailsProvider.customerEmail,
                        gender, false
                )
            } else {
                moEngageEventsListener.reportNewCustomerRegistration(
                        customerDetailsProvider.getNCCustomerFirstName(),
                        customerDetailsProvider.getNCCustomerLastName(),
                        spDataManager.siteID.lowercase(),
                        spDataManager.languageCode?.uppercase() ?: Constants.EMPTY_STRING,
                        AppUtils.getCurrentDate(), loginProvider,
                        customerDetailsProvider.phoneNumber,
                        customerDetailsProvider.customerEmail,
                        gender, false
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Recomputes the same salted hash for the stored provider just before the auth token is
        // built.
        if (Constants.LOGIN_PROVIDER_FACEBOOK == spDataManager.userLoginProvider) {
            password = AppUtils.generteHashPassword(
                    currentFbUser.id,
                    storeConfig!!.cSaltForSocialLoginPassword
            )
        } else if (Constants.LOGIN_PROVIDER_GOOGLE == spDataManager.userLoginProvider) {
            password = AppUtils.generteHashPassword(
                    currentUser.id!!,
                    storeConfig!!.cSaltForSocialLoginPassword
            )
        }

        // Stores the token from loginViewModel built from the customer login and the password
        // chosen above.
        spDataManager.saveLoggedInAuth(
                loginViewModel.generateAuthenticationToken(
                        customerDetailsProvider.login, password
                )
        )
        // Passes the SHOPPING_BAG ordinal as is_from so the pin-location screen knows it was
        // reached from checkout.
        val bundle = bundleOf(
                "is_from" to Route.SHOPPING_BAG.ordinal,
        )
        // isHmsAvailable picks the HMS navigation route; otherwise the default pin-location route
        // is used.
        if (requireContext().isHmsAvailable())
            checkoutSignInNavigator?.navigateRegisterSignInToPinYourLocationFragmentHMS(bundle)
        else
            checkoutSignInNavigator?.navigateRegisterSignInToPinYourLocationFragment(bundle)
        // loginProvider is one of FACEBOOK, GOOGLE, EMAIL or PHONE at this point and selects which
        // GA4 signup events fire.
        trackGA360Event(loginProvider)
        trackCheckoutLoginGAEvent()
    }

    private fun trackCheckoutLoginGAEvent() {
        try {
            val provider = spDataManager.userLoginProvider
            val loginMethod: String =
                    if (provider == Constants.LOGIN_PROVIDER_FACEBOOK)
                        Constants.LOGIN_PROVIDER_FACEBOOK
                    else if (provider == Constants.LOGIN_PROVIDER_GOOGLE)
                        Constants.LOGIN_PROVIDER_GOOGLE
                    else {
                        if (customerDetailsProvider.login.startsWith(PLUS))
                            PHONE
                        else
                            EMAIL
                    }
            gaEventsListener.trackCustomEvent(
                    requireContext(), "Checkout-Login", "method",
                    loginMethod, Constants.ZERO_VALUE, "GAEvent42", snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Logs GAEvent47 with the label field||message; failures while tracking are caught.
     */
    fun trackValidationErrorGAEvent(field: String, errorMessage: String) {
        try {
            gaEventsListener.trackCustomEvent(
                    requireContext(), "Checkout-Login", "validation error",
                    field + Constants.PIPES + errorMessage,
                    Constants.ZERO_VALUE, "GAEvent47", snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the cart response into a create-basket request by serializing it and parsing it
     * back, so only fields whose JSON names match carry over.
     */
    private fun initCreateCartWithItems(it: CreateCartResponse) {
        val obj = JSONObject(Gson().toJson(it))
        pdpViewModel.createBasketAndAddItmes(
                spDataManager.shopAPIToken,
                Gson().fromJson(obj.toString(), CreateAndAddCartItemRequest::class.java)
        )
    }

    /**
     * Reports the Facebook error to GA4 only when it has a message.
     */
    override fun onFbLoginException(fbException: FacebookException) {
        if (fbException.message != null) {
            getGA4Helper().trackFacebookSignupError(fbException.message.toString())
        }
    }

    /**
     * Registers only with a loaded config and a non-empty id and email. currentFbUser is stored
     * first because loginDetailsLiveData and registerSuccess later read its id. The password sent
     * is the id hashed with the storefront salt.
     */
    override fun onFbLoginSuccess(fbUser: FbUser) {
        if (storeConfig != null && !TextUtils.isEmpty(fbUser.id) && !TextUtils.isEmpty(fbUser.email)) {
            currentFbUser = fbUser
            registerViewModel.initRegisterUserWithSocialMedia(
                    spDataManager.shopAPIToken,
                    fbUser.email,
                    fbUser.id,
                    AppUtils.generteHashPassword(
                            fbUser.id,
                            storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    fbUser.firstName,
                    fbUser.lastName,
                    0,
                    false,
                    Constants.LOGIN_PROVIDER_FACEBOOK,
                    spDataManager.guestWishListId,
                    Constants.EMPTY_STRING,
                    storeConfig?.signature
            )
        } else {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Stores the account, then saves its photo URL when present. Registration runs only when the
     * email, id and display name are all non-null; otherwise nothing further happens.
     */
    override fun onGoogleSignIn(userInfo: GoogleSignInAccount) {
        currentUser = userInfo
        if (userInfo.photoUrl != null) {
            setUserSocialProfile(userInfo.photoUrl.toString())
        }
        if (storeConfig != null) {
            currentUser.email?.let { email ->
                currentUser.id?.let { id ->
                    currentUser.displayName?.let { displayName ->
                        var firstName: String = displayName
                        var lastName = currentUser.familyName
                        // Without a family name the whole display name is used for both parts
                        if (TextUtils.isEmpty(lastName)) {
                            lastName = firstName
                        }
                        // Trims the family name off the display name only when a real family name
                        // exists. For example, Ann Lee with family name Lee gives first name Ann.
                        // Without a family name both parts stay equal, and the first name is not
                        // emptied.
                        if (firstName.endsWith(lastName!!) && !TextUtils.isEmpty(currentUser.familyName)) {
                            firstName = firstName.dropLast(lastName.length).trim()
                        }
                        registerViewModel.initRegisterUserWithSocialMedia(
                                spDataManager.shopAPIToken,
                                email,
                                id,
                                AppUtils.generteHashPassword(
                                        id,
                                        storeConfig!!.cSaltForSocialLoginPassword
                                ),
                                firstName,
                                lastName,
                                0,
                                false,
                                Constants.LOGIN_PROVIDER_GOOGLE,
                                spDataManager.guestWishListId,
                                Constants.EMPTY_STRING,
                                storeConfig?.signature
                        )
                    }
                }
            }
        } else {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    override fun onGoogleSignInError(errorString: String) {
        getGA4Helper().trackSignUpGoogleError(errorString)
    }

    override fun onGoogleSignInException(apiException: ApiException) {
        getGA4Helper().trackSignUpGoogleError(apiException = apiException)
    }

    /**
     * Feeds every result to the Facebook callback manager. Only results with the Google request
     * code are parsed into a sign-in task, which handleSignInResult turns into onGoogleSignIn or
     * an error callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginManager.getCallbackManager().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == socialLoginManager.getGoogleLoginRequestCode()) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            socialLoginManager.handleSignInResult(task)
        }
    }

    /**
     * The default empty string clears the stored social photo; the error observers call it that
     * way.
     */
    private fun setUserSocialProfile(photoUrl: String = Constants.EMPTY_STRING) {
        spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, photoUrl)
    }

    /**
     * Fires the signup and login GA4 events for the given source. An unmatched source fires
     * neither, but the user id, user properties and default params are set in every case.
     */
    private fun trackGA360Event(source: String) {
        val ga4Helper = getGA4Helper()
        val sfscId = customerDetailsProvider.getSFSCId()
        when (source) {
            GOOGLE -> {
                ga4Helper.trackGoogleSignup(sfscId)
                getGA4Helper().trackLoginWithGoogleEvent(sfscId)
            }
            EMAIL -> {
                ga4Helper.trackSignupSuccessEvent(sfscId, true)
                getGA4Helper().trackLoginEvent(sfscId, true)
            }
            PHONE -> {
                ga4Helper.trackSignupSuccessEvent(sfscId)
                getGA4Helper().trackLoginEvent(sfscId)
            }
            FACEBOOK -> {
                ga4Helper.trackFacebookSignup(sfscId)
                getGA4Helper().trackLoginWithFacebookEvent(sfscId)
            }
        }
        ga4Helper.setUserID(sfscId)
        ga4Helper.setUserPropertyID(sfscId)
        ga4Helper.setUserPropertyCountry(spDataManager.country.toString())
        ga4Helper.setUserPropertyLanguage(spDataManager.languageCode.toString())
        ga4Helper.setUserPropertyLoginStatus(spDataManager.isUserLoggedIn())
        ga4Helper.setDefaultParams(
                spDataManager.country.toString(),
                spDataManager.languageCode.toString(),
                sfscId
        )
    }

    override fun onFbLoginCancelled(cancelText: String) {
    }

    override fun onGoogleSignOut() {
    }

}

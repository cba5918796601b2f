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

class CheckoutSignInNewFragment : BaseFragment() {
    companion object {
        const val PUBLIC_PROFILE = "public_profile"
        const val EMAIL = "email"
        const val PRODUCT_ITEMS = "product_items"
    }

    private val TAG = "CheckoutSignInNewFragme"
    private val globalConfig by lazy {
        ConfigEntity.getInstance(spDataManager)
    }
    private lateinit var binding: FragmentCheckoutSignInNewBinding
    private val spDataManager: SPDataManager by inject()
    private val checkoutViewModel: CheckoutMiddlewareViewModel by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val pdpViewModel: PdpViewModel by inject()
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationViewModelHMS by inject()
    private val registerViewModel: RegisterViewModel by inject()
    private val checkoutSignInNavigator: CheckoutSignInNewNavigator by inject()
    private val storeConfig: SiteSpecificStorefrontConfigResponse? by
        lazy {
            val response = spDataManager.siteSpecificStorefrontConfig
            val storeConfig =
                Gson().fromJson(response, SiteSpecificStorefrontConfigResponse::class.java)
            storeConfig
        }
    private var isSignInSelected: Boolean = true
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val wishListManager: WishListManager by inject()
    private val currentCart: CreateCartResponse = SingletonCartResponse.getLocalCartResponse()
    private var sizeOfAddress = -1
    var selectedAddress: ShippingAddress? = null
    private var isConsentRequired: Boolean = true
    private val socialLoginManager: SocialLoginManager by lazy {
        SocialLoginManager(socialListener, spDataManager).apply {
            initGoogleLogin(activity)
        }
    }
    private var currentFbUser: FbUser? = null
    private val countryCodeHashMap by lazy { AppUtils.generateCountryCodeHashMap(requireContext()) }
    private var passwordTextWatcher: TextWatcher? = null
    private var loginEmailTextWatcher: TextWatcher? = null
    private var guestEmailTextWatcher: TextWatcher? = null
    private var signUpEmailTextWatcher: TextWatcher? = null
    private var isSignUpSelected: Boolean = false
    private var genderId = -1
    private var isRegisterCall = false
    private var isEmailLogin = true

    private val list: CountryCodeDialogFragment.CountryList by lazy {
        val value = spDataManager.sortedCountryCodes
        val list = if (value.isNullOrEmpty()) "[]" else value
        val countryListWrapper = "{\"countriesList\":$list}"
        Gson().fromJson(countryListWrapper, CountryCodeDialogFragment.CountryList::class.java)
    }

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
            getCustomerBasketAndMerge(it.customerId)
            getNewWishList(it.apiToken, it.wishListId, it.customerId)
        }

    private var userInfo: GoogleSignInAccount? = null

    private val mergedCartObserver =
        EventObserver<CreateCartResponse> {
            spDataManager.saveBasketId(it.basketId)
            loginSuccess()
        }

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
            isConsentRequired = false
            response.first.observe(viewLifecycleOwner, mEventObserver)
            // No account yet for this social login: register it with the Facebook profile
            response.second.observe(viewLifecycleOwner, EventObserver<Any> {
                isConsentRequired = true
                if (storeConfig != null) {
                    fbUser.id?.let { id ->
                        fbUser.firstName?.let { firstName ->
                            fbUser.lastName?.let { lastName ->
                                fbUser.email?.let { email ->
                                    isRegisterCall = true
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
                this@CheckoutSignInNewFragment.userInfo = userInfo
                response.first.observe(viewLifecycleOwner, mEventObserver)
                // No account yet for this social login: register it with the Google profile
                response.second.observe(viewLifecycleOwner, EventObserver<Any> {
                    isConsentRequired = true
                    if (storeConfig != null) {
                        userInfo.id?.let { googleId ->
                            userInfo.givenName?.let { name ->
                                val familyName = userInfo.familyName
                                val lastName = if (TextUtils.isEmpty(familyName)) name else familyName
                                userInfo.email?.let { email ->
                                    ga4Helper.trackLoginWithGoogleEvent(googleId)
                                    isRegisterCall = true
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
}

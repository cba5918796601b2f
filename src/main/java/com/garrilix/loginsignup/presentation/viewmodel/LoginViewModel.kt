/*
 * Drives sign-in, registration and the basket calls that follow sign-in, each through LoginUseCase
 * inside viewModelScope. Input checks post an Event for each field and return whether all of them
 * passed; only then is a Basic authorization built from the credentials and sent. The older
 * functions tag the call in requestType once the reply arrives and hand it to parseResponse, and
 * onAPISuccess routes each result type to one of the shared LiveData, using the tag to tell apart
 * results of the same type. The `...New` functions instead unwrap a ResultWrapper.Success in
 * place, post to a LiveData made for that call and save the authorization in SPDataManager,
 * passing any other result to parseResponse.
 */
package com.garrilix.loginsignup.presentation.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SetShopperAttributeResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Query
import com.garrilix.libsbaselibrary.data.model.basket.checkout.TextQuery
import com.garrilix.libsbaselibrary.domain.entities.dataAuth.DataAPITokenEntity
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.loginsignup.data.model.Customer
import com.garrilix.loginsignup.data.model.CustomerBasketResponse
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.UpdateDeviceIdRequest
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.domain.entities.ShopAPITokenEntity
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Sign in (email, phone, social), sign up, the silent re-login with the stored Basic auth, the
 * guest token after log out, and the customer basket, address and basket-assignment calls that
 * follow a sign-in. The older screens observe the shared LiveData below, filled through
 * parseResponse and onAPISuccess; the newer ones get one LiveData per call from the `...New`
 * functions. Validation events carry true when the field is invalid and false when it is valid.
 */
class LoginViewModel(val loginUseCase: LoginUseCase, val spDataManager: SPDataManager) : BaseViewModel() {

    /** Social provider of the running sign-in ("" for email and phone). */
    @get:JvmName("provider")
    var provider: String = Constants.EMPTY_STRING

    /** 1 while the running sign-in is by phone, else 0. */
    @get:JvmName("phoneLogin")
    var isPhoneLogin: Int = 0

    /** The Basic authorization of the last sign-in request, for the screen to store once signed in. */
    val tokenLiveData = MutableLiveData<Event<String>>()
    /**
     * Posted by onAPISuccess for a LoginEntity from an older sign-in, registration or silent
     * re-login, and directly by initAutoAuthLogin.
     */
    val loginDetailsLiveData = MutableLiveData<Event<LoginEntity>>()
    /**
     * Posted by onAPISuccess for the basket fetched by getCustomerBasket.
     */
    val customerBasketLiveData = MutableLiveData<Event<CustomerBasketResponse>>()
    /**
     * Posted by onAPISuccess for the guest token fetched by createShopAPIToken.
     */
    val shopTokenLiveData = MutableLiveData<Event<ShopAPITokenEntity>>()
    /**
     * Holds the requestId of a shopper-attribute response, or an empty string when it has none;
     * unlike the LiveData around it, it is not wrapped in an Event.
     */
    val setShopperAttributeAPIResponse = MutableLiveData<String>()

    /** A Google (socialMediaUserLiveData) or Facebook social sign-in found no account for the id. */
    val socialMediaUserLiveData = MutableLiveData<Boolean>()
    /**
     * Set instead of socialMediaUserLiveData when provider equals the Facebook provider constant;
     * this code only ever sets either of them to true.
     */
    val socialMediaFbUserLiveData = MutableLiveData<Boolean>()

    @get:JvmName("invalidEmail")
    val invalidEmailLiveData = MutableLiveData<Event<Boolean>>()
    @get:JvmName("invalidPassword")
    val invalidPasswordLiveData = MutableLiveData<Event<Boolean>>()
    @get:JvmName("invalidPhone")
    val invalidPhoneLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Gets the same "Invalid Login" message as loginApiError when a LOGIN request ends in an Int
     * result, and is exposed read-only just below.
     */
    val _invalidLoginIdOrPasswordLiveData = MutableLiveData<Event<String>>()
    @get:JvmName("invalidLoginIdOrPassword")
    val invalidLoginIdOrPasswordLiveData: LiveData<Event<String>> = _invalidLoginIdOrPasswordLiveData

    /**
     * Posted for the addresses returned by fetchShippingAddresses.
     */
    val getAddressResponseLiveData = MutableLiveData<Event<GetAddressesResponse>>()
    /**
     * Posted for a CreateCartResponse when the call that finished was assignCustomerToBasket.
     */
    val assignCustomerLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Gets every other CreateCartResponse, which on this path comes from
     * assignShippmentAddressToBasket.
     */
    val shippingAddressAssignmentLiveData = MutableLiveData<Event<CreateCartResponse>>()

    /**
     * Tag of the older-path call being parsed. Each coroutine sets it after its reply arrives and
     * right before parseResponse, so onAPISuccess reads the tag of the call that just finished.
     * Only this tag tells apart the two CreateCartResponse calls, and the Int results of plain and
     * social sign-in.
     */
    private var requestType = Constants.EMPTY_STRING

    /**
     * The JvmName on the property getters keeps them from clashing on the JVM with these explicit
     * functions, which have the same Java names.
     */
    fun getProvider(): String = provider
    fun isPhoneLogin(): Int = isPhoneLogin
    fun getInvalidEmailLiveData(): LiveData<Event<Boolean>> = invalidEmailLiveData
    fun getInvalidPasswordLiveData(): LiveData<Event<Boolean>> = invalidPasswordLiveData
    fun getInvalidPhoneLiveData(): LiveData<Event<Boolean>> = invalidPhoneLiveData
    fun getInvalidLoginIdOrPasswordLiveData(): LiveData<Event<String>> = invalidLoginIdOrPasswordLiveData

    /**
     * "Basic " + Base64 of "login:password", on one line: "user" and "pass" give
     * "Basic dXNlcjpwYXNz".
     */
    fun generateAuthenticationToken(login: String, password: String): String {
        // toByteArray encodes as UTF-8. NO_WRAP stops Base64 from inserting line breaks into long
        // credentials, which would split the header value.
        val base64 = Base64.encodeToString("$login:$password".toByteArray(), Base64.NO_WRAP)
        return "Basic $base64".trim()
    }

    // ---------------------------------------------------------------- validation

    /**
     * Checks the login id (an email, or a phone number for the selected country code) and that a
     * password was typed. Every check runs, so all error states are refreshed in one pass.
     */
    fun isDataValidated(
        loginId: String,
        password: String,
        isEmailLogin: Boolean,
        context: Context,
        countryCodes: Array<String>,
        list: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?,
        isRememberMe: Boolean
    ): Boolean {
        // isEmailLogin decides whether the id is checked as an email or as a phone number; the
        // LiveData of the other kind of id is left as it was.
        var valid = if (isEmailLogin) {
            isValidLoginEmail(loginId)
        } else {
            isValidLoginPhone(loginId, context, countryCode, countryCodes, list, spDataManager)
        }
        // This is a separate if rather than &&, so a failed id check cannot skip the password
        // check and its error state.
        if (!isValidLoginPassword(password)) valid = false
        return valid
    }

    fun isValidLoginEmail(email: String?): Boolean {
        // Only the trimmed form is matched; the callers send the string as given, spaces included.
        val valid = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        // The Event carries the inverse of valid, so observers show an error when it holds true.
        invalidEmailLiveData.value = Event(!valid)
        return valid
    }

    fun isValidLoginPhone(
        phone: String?,
        context: Context,
        countryCode: CharSequence?,
        countryCodes: Array<String>,
        list: CountryCodeDialogFragment.CountryList,
        spDataManager: SPDataManager
    ): Boolean {
        // The number is typed without its country code, so a leading "+" or "0" is rejected.
        val valid = !phone.isNullOrEmpty() && !phone.startsWith("+") && !phone.startsWith("0") &&
                AppUtils.isPhoneValidTemp(phone, context, countryCode, countryCodes, list, spDataManager)
        // Posted on every check, so an earlier error is cleared once the number passes.
        invalidPhoneLiveData.value = Event(!valid)
        return valid
    }

    fun isValidLoginPassword(password: String?): Boolean {
        // TextUtils.isEmpty is true only for null or length 0, so a password made of spaces
        // passes.
        val valid = !TextUtils.isEmpty(password)
        invalidPasswordLiveData.value = Event(!valid)
        return valid
    }

    // ---------------------------------------------------------------- sign in (older screens)

    fun initLogin(
        email: String, password: String, context: Context, countryCodes: Array<String>,
        list: CountryCodeDialogFragment.CountryList, countryCode: CharSequence?, isRememberMe: Boolean
    ) = initLogin(email, password, Constants.EMPTY_STRING, context, countryCodes, list, countryCode, isRememberMe)

    fun initLogin(
        email: String, password: String, guestWishListId: String, context: Context,
        countryCodes: Array<String>, list: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?, isRememberMe: Boolean
    ) {
        // On failure, each invalid field has already posted its error, and no request is made.
        if (!isDataValidated(email, password, true, context, countryCodes, list, countryCode, isRememberMe)) return
        // Set only after validation passes, so a rejected attempt keeps the previous value.
        isPhoneLogin = 0
        login(email, password, guestWishListId)
    }

    fun initLoginByPhone(
        fullPhoneNumber: String, password: String, phoneNumber: String, context: Context,
        countryCodes: Array<String>, list: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?, isRememberMe: Boolean
    ) = initLoginByPhone(fullPhoneNumber, password, Constants.EMPTY_STRING, phoneNumber, context, countryCodes, list, countryCode, isRememberMe)

    fun initLoginByPhone(
        fullPhoneNumber: String, password: String, guestWishListId: String, phoneNumber: String,
        context: Context, countryCodes: Array<String>, list: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?, isRememberMe: Boolean
    ) {
        if (!isDataValidated(phoneNumber, password, false, context, countryCodes, list, countryCode, isRememberMe)) return
        isPhoneLogin = 1
        // Validation looked at the number without its country code, but the request sends
        // fullPhoneNumber.
        login(fullPhoneNumber, password, guestWishListId)
    }

    private fun login(login: String, password: String, guestWishListId: String) {
        // Clears any provider left by an earlier social attempt before this plain sign-in.
        provider = Constants.EMPTY_STRING
        val token = generateAuthenticationToken(login, password)
        // Posted before the request starts, so the screen already holds it when the LoginEntity
        // arrives; it is posted even if the sign-in then fails.
        tokenLiveData.value = Event(token)
        viewModelScope.launch {
            // A non-empty guest wishlist id selects the wishlist variant of the call.
            val response = if (guestWishListId.isNotEmpty()) {
                loginUseCase.loginUserWithWishList(token, guestWishListId)
            } else {
                loginUseCase.loginUser(token)
            }
            requestType = LOGIN
            parseResponse(response)
        }
    }

    fun initLoginBySocialMedia(
        emailAddOrPhoneNumber: String, password: String, loginSource: String, context: Context,
        countryCodeList: Array<String>, list: CountryCodeDialogFragment.CountryList,
        currentCountryCode: CharSequence?, isSocialMedia: Boolean
    ) = initLoginBySocialMedia(
        emailAddOrPhoneNumber, password, loginSource, Constants.EMPTY_STRING, context,
        countryCodeList, list, currentCountryCode, isSocialMedia
    )

    /**
     * Logs in with the social id and its hashed password. When no account has that id, the
     * provider's "no user" LiveData fires and the screen registers the user instead.
     */
    fun initLoginBySocialMedia(
        emailAddOrPhoneNumber: String, password: String, loginSource: String, guestWishListId: String,
        context: Context, countryCodeList: Array<String>, list: CountryCodeDialogFragment.CountryList,
        currentCountryCode: CharSequence?, isSocialMedia: Boolean
    ) {
        // Set before the launch, because onAPISuccess reads provider to pick which "no user"
        // LiveData to set.
        provider = loginSource
        isPhoneLogin = 0
        val token = generateAuthenticationToken(emailAddOrPhoneNumber, password)
        tokenLiveData.value = Event(token)
        viewModelScope.launch {
            val response = socialLogin(token, loginSource, guestWishListId)
            // With SOCIAL_LOGIN as the tag, an Int result fires the provider's "no user" LiveData
            // instead of the invalid-login error.
            requestType = SOCIAL_LOGIN
            parseResponse(response)
        }
    }

    /**
     * A null wishlist id and an empty one both take the plain social call.
     */
    private suspend fun socialLogin(token: String, loginProvider: String, guestWishListId: String?) =
        if (guestWishListId.isNullOrEmpty()) {
            loginUseCase.loginUserWithSocialMedia(token, loginProvider)
        } else {
            loginUseCase.loginUserWithSocialMediaAndWishList(token, loginProvider, guestWishListId)
        }

    /**
     * Registers a social user: the social id is the login and its hashed password the password.
     */
    fun registerSocialMediaUser(
        userID: String, eMail: String, password: String, secondPassword: String, firstName: String,
        lastName: String, handle: Int, isAutomaticLogin: Boolean?, social_media_provider: String,
        guestWishListId: String?, secretKey: String?
    ) {
        provider = social_media_provider
        // registerRequest below receives password as the login and secondPassword as the password,
        // so this token is built from the same pair as the account being registered.
        tokenLiveData.value = Event(generateAuthenticationToken(password, secondPassword))
        viewModelScope.launch {
            val response = loginUseCase.registerSocialMediaUser(
                spDataManager.getSFCCLocale(), userID,
                registerRequest(password, eMail, secondPassword, firstName, lastName, handle, isAutomaticLogin, secretKey),
                social_media_provider, guestWishListId
            )
            // Tagged LOGIN rather than SOCIAL_LOGIN, so an Int result here shows the invalid-login
            // error.
            requestType = LOGIN
            parseResponse(response)
        }
    }

    /** Silent re-login with the Basic auth stored at the last sign-in. */
    fun initAuthLogin() {
        val auth = spDataManager.getLoggedInAuth()
        // When the stored auth is null or empty, nothing is sent and no LiveData fires.
        if (auth.isNullOrEmpty()) return
        viewModelScope.launch {
            val response = loginUseCase.loginUser(auth)
            requestType = LOGIN
            parseResponse(response)
        }
    }

    /**
     * Re-login with the Basic auth of the last manual sign-in. The session is stored here, since
     * the caller only starts it.
     */
    fun initAutoAuthLogin(basicAuth: String) {
        viewModelScope.launch {
            val response = loginUseCase.loginUser(basicAuth)
            // Anything other than a Success holding a LoginEntity is dropped without
            // parseResponse, so a failed re-login posts nothing and stores nothing.
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is LoginEntity) {
                spDataManager.setUserLoggedIn(true)
                // The shop token is saved only when the entity carries one; the user details are
                // stored as Gson JSON.
                data.apiToken?.let { spDataManager.saveShopAPIToken(it) }
                spDataManager.saveUserDetails(Gson().toJson(data))
                // The auth is stored only after a successful reply, so a rejected one does not
                // overwrite the stored value.
                spDataManager.saveLoggedInAuth(basicAuth)
                // Posted after everything is stored, so observers find the session already saved.
                loginDetailsLiveData.value = Event(data)
            }
        }
    }

    // ---------------------------------------------------------------- after sign in (older screens)

    fun getCustomerBasket(customerId: String, authorization: String) {
        viewModelScope.launch {
            val response = loginUseCase.getCustomerBasket(customerId, authorization)
            requestType = CUSTOMER_BASKET
            parseResponse(response)
        }
    }

    /** Stores this device's id on the customer, with the id salted by the storefront signature. */
    fun updateDeviceId(customerId: String, authorization: String, c_deviceID: String, secretKey: String?) {
        // An empty c_deviceID falls back to the device id kept in the preferences; the salted
        // value is then derived from whichever id is used.
        val deviceId = c_deviceID.ifEmpty {
            spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString()
        }
        viewModelScope.launch {
            // The reply is discarded: no tag is set, parseResponse is not called and no LiveData
            // fires.
            loginUseCase.updateDeviceId(
                customerId, authorization, UpdateDeviceIdRequest(
                    Constants.ACTION_DEVICE_ID_UPDATE, deviceId,
                    AppUtils.getSaltUUID(deviceId, secretKey, spDataManager)
                )
            )
        }
    }

    fun setShopperAttributes(setAttributeRequest: UpdateProfileRequestLogin, clientId: String) {
        viewModelScope.launch {
            val response = loginUseCase.setShopperAttribute(setAttributeRequest, clientId)
            requestType = SHOPPER_ATTRIBUTES
            parseResponse(response)
        }
    }

    fun fetchShippingAddresses(shopAPIToken: String, customerId: String, locale: String) {
        viewModelScope.launch {
            val response = loginUseCase.fetchShippingAddresses(shopAPIToken, customerId, locale)
            requestType = ADDRESSES
            parseResponse(response)
        }
    }

    fun assignCustomerToBasket(basketId: String, shopAPIToken: String, request: AssignCustomerToCartRequest) {
        viewModelScope.launch {
            val response = loginUseCase.assignCustomerToBasket(basketId, shopAPIToken, request)
            requestType = ASSIGN_CUSTOMER
            parseResponse(response)
        }
    }

    fun assignShippmentAddressToBasket(
        request: AssignShippingAddressRequest, shopAPIToken: String, basketId: String,
        shipmentId: String, express: Boolean
    ) {
        viewModelScope.launch {
            val response = loginUseCase.assignShippmentAddressToBasket(request, shopAPIToken, basketId, shipmentId, express)
            requestType = ASSIGN_ADDRESS
            parseResponse(response)
        }
    }

    /** A new guest token, after log out or account deletion. */
    fun createShopAPIToken() {
        viewModelScope.launch {
            val response = loginUseCase.createShopAPIToken()
            requestType = SHOP_TOKEN
            parseResponse(response)
        }
    }

    /**
     * Routes a result by its runtime type; a type not listed here is ignored.
     */
    override fun onAPISuccess(response: Any?) {
        when (response) {
            is LoginEntity -> loginDetailsLiveData.value = Event(response)
            is CustomerBasketResponse -> customerBasketLiveData.value = Event(response)
            is ShopAPITokenEntity -> shopTokenLiveData.value = Event(response)
            is GetAddressesResponse -> getAddressResponseLiveData.value = Event(response)
            is SetShopperAttributeResponse -> setShopperAttributeAPIResponse.value = response.requestId ?: ""
            is CreateCartResponse -> if (requestType == ASSIGN_CUSTOMER) {
                assignCustomerLiveData.value = Event(response)
            } else {
                shippingAddressAssignmentLiveData.value = Event(response)
            }
            // Wrong login or password, or a social id without an account
            is Int -> if (requestType == SOCIAL_LOGIN) {
                if (provider == Constants.LOGIN_PROVIDER_FACEBOOK) socialMediaFbUserLiveData.value = true
                else socialMediaUserLiveData.value = true
            } else if (requestType == LOGIN) {
                loginApiError.value = Event("Invalid Login")
                _invalidLoginIdOrPasswordLiveData.value = Event("Invalid Login")
            }
        }
    }

    // ---------------------------------------------------------------- newer screens

    fun initLoginNew(
        email: String, password: String, guestWishlistId: String, context: Context,
        array: Array<String>, countryCodeList: CountryCodeDialogFragment.CountryList,
        selectedCode: CharSequence?, isRememberMeStatus: Boolean
    ): LiveData<Event<LoginEntity>> {
        // A fresh LiveData is made for each call; if validation fails, it is returned without ever
        // being set.
        val result = MutableLiveData<Event<LoginEntity>>()
        if (isDataValidated(email, password, true, context, array, countryCodeList, selectedCode, isRememberMeStatus)) {
            provider = Constants.EMPTY_STRING
            isPhoneLogin = 0
            viewModelScope.launch {
                // The qualified name calls the package-level initLoginNew rather than this member
                // of the same name, and hands it result to fill.
                com.garrilix.loginsignup.presentation.viewmodel.initLoginNew(guestWishlistId, this@LoginViewModel, email, password, result)
            }
        }
        return result
    }

    fun initLoginByPhoneNew(
        fullPhoneNumber: String, password: String, guestWishListId: String, phoneNumber: String,
        context: Context, countryCodes: Array<String>, list: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?, isRememberMe: Boolean
    ): LiveData<Event<LoginEntity>> {
        val result = MutableLiveData<Event<LoginEntity>>()
        if (isDataValidated(phoneNumber, password, false, context, countryCodes, list, countryCode, isRememberMe)) {
            provider = Constants.EMPTY_STRING
            isPhoneLogin = 1
            viewModelScope.launch {
                // As in initLoginByPhone, fullPhoneNumber is sent while validation used
                // phoneNumber.
                com.garrilix.loginsignup.presentation.viewmodel.initLoginNew(guestWishListId, this@LoginViewModel, fullPhoneNumber, password, result)
            }
        }
        return result
    }

    /**
     * Logs in with the social id. The first LiveData gets the customer; the second fires when no
     * account has the id, so that the screen registers it.
     */
    fun initLoginBySocialMediaNew(
        socialId: String, authToken: String, loginProvider: String, wishlistId: String?
    ): Pair<LiveData<Event<LoginEntity>>, LiveData<Event<Any>>> {
        // notFound is only set to true. Any other failure goes to parseResponse, and then neither
        // LiveData fires.
        val loginResult = MutableLiveData<Event<LoginEntity>>()
        val notFound = MutableLiveData<Event<Any>>()
        provider = loginProvider
        isPhoneLogin = 0
        val token = generateAuthenticationToken(socialId, authToken)
        viewModelScope.launch {
            val response = socialLogin(token, loginProvider, wishlistId)
            val data = (response as? ResultWrapper.Success<*>)?.data
            when {
                data is LoginEntity -> {
                    // The auth is stored only for a successful sign-in; this path posts no token
                    // Event.
                    spDataManager.saveLoggedInAuth(token)
                    loginResult.value = Event(data)
                }
                // A 401 reply comes back inside a Success as the raw Response, and it is read as
                // meaning no account has this social id.
                data is Response<*> && data.code() == 401 -> notFound.value = Event(true)
                else -> parseResponse(response)
            }
        }
        // Both LiveData are returned before the call ends, so the screen observes both and waits
        // for whichever one fires.
        return Pair(loginResult, notFound)
    }

    fun registerSocialMediaUserNew(
        shopAPIToken: String, email: String, socialId: String, authToken: String, firstName: String,
        lastName: String, gender: Int, emailOptIn: Boolean?, loginProvider: String,
        wishListId: String?, signature: String?
    ): LiveData<Event<LoginEntity>> {
        val result = MutableLiveData<Event<LoginEntity>>()
        provider = loginProvider
        viewModelScope.launch {
            val response = loginUseCase.registerSocialMediaUser(
                spDataManager.getSFCCLocale(), shopAPIToken,
                registerRequest(socialId, email, authToken, firstName, lastName, gender, emailOptIn, signature),
                loginProvider, wishListId
            )
            // The stored auth pairs socialId with authToken, which are the same login and password
            // given to registerRequest.
            postLoginEntity(response, result, generateAuthenticationToken(socialId, authToken))
        }
        return result
    }

    fun initRegisterUserNew(
        shopAPIToken: String, email: String, password: String, firstName: String, lastName: String,
        gender: Int, emailOptIn: Boolean?, guestWishListId: String?, signature: String?
    ): LiveData<Event<LoginEntity>> {
        val result = MutableLiveData<Event<LoginEntity>>()
        provider = Constants.EMPTY_STRING
        isPhoneLogin = 0
        viewModelScope.launch {
            // The email is used as the login as well as the email.
            val response = loginUseCase.registerUser(
                spDataManager.getSFCCLocale(), shopAPIToken,
                registerRequest(email, email, password, firstName, lastName, gender, emailOptIn, signature),
                guestWishListId
            )
            postLoginEntity(response, result, generateAuthenticationToken(email, password))
        }
        return result
    }

    /**
     * Shared by both registrations. A LoginEntity stores the auth and fills result; any other
     * reply goes to parseResponse, and result stays empty.
     */
    private fun postLoginEntity(response: Any, result: MutableLiveData<Event<LoginEntity>>, auth: String) {
        val data = (response as? ResultWrapper.Success<*>)?.data
        if (data is LoginEntity) {
            spDataManager.saveLoggedInAuth(auth)
            result.value = Event(data)
        } else {
            parseResponse(response)
        }
    }

    private fun registerRequest(
        login: String, email: String, password: String, firstName: String, lastName: String,
        gender: Int, emailOptIn: Boolean?, signature: String?
    ): RegisterAPIRequest {
        // The device id is read from the preferences on each call and salted with the signature,
        // and both values go into the new customer.
        val deviceId = spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString()
        return RegisterAPIRequest(
            Customer(
                login, email, firstName, lastName, AppUtils.getGender(gender), emailOptIn, "", "",
                deviceId, AppUtils.getSaltUUID(deviceId, signature, spDataManager), null
            ),
            password
        )
    }

    /**
     * Asks the data API whether a customer has this email as login (count > 0). The data API
     * token is kept in the preferences and fetched again when a search with the kept one fails.
     */
    fun searchCustomerForGuest(email: String): LiveData<Event<CustomerSearchResponse>> {
        val result = MutableLiveData<Event<CustomerSearchResponse>>()
        viewModelScope.launch {
            // An empty stored string counts as having no token, the same as null.
            var token = spDataManager.getDataAPIToken()?.takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, DataAPITokenEntity::class.java) }
            // Only a token read from the preferences gets a retry, since it may have expired; a
            // token fetched just now is not fetched again.
            val cached = token != null
            if (token == null) {
                val tokenResponse = loginUseCase.getDataAPIToken(
                    generateAuthenticationToken(DATA_API_CLIENT_ID, DATA_API_CLIENT_SECRET)
                )
                token = (tokenResponse as? ResultWrapper.Success<*>)?.data as? DataAPITokenEntity
                // A failed token fetch goes to parseResponse and ends the call, so result is never
                // set.
                if (token == null) {
                    parseResponse(tokenResponse)
                    return@launch
                }
                // Stored as Gson JSON, the same form that is read back above.
                spDataManager.saveDataAPIToken(Gson().toJson(token))
            }
            // Searches the credentials.login field for the trimmed email.
            val searchRequest = CustomerSearchRequest(Query(TextQuery(arrayListOf("credentials.login"), email.trim())))
            var response = loginUseCase.searchCustomer(
                searchRequest,
                token.tokenType + Constants.SPACE + token.accessToken
            )
            // With a stored token, any reply other than a CustomerSearchResponse leads to one new
            // token and one repeat search. For example, an expired token fails, a new token is
            // saved, and the reply of the repeat search is used. If the new fetch fails, the first
            // failed reply goes on to parseResponse.
            if (cached && (response as? ResultWrapper.Success<*>)?.data !is CustomerSearchResponse) {
                val freshResponse = loginUseCase.getDataAPIToken(
                    generateAuthenticationToken(DATA_API_CLIENT_ID, DATA_API_CLIENT_SECRET)
                )
                val fresh = (freshResponse as? ResultWrapper.Success<*>)?.data as? DataAPITokenEntity
                if (fresh != null) {
                    spDataManager.saveDataAPIToken(Gson().toJson(fresh))
                    response = loginUseCase.searchCustomer(
                        searchRequest,
                        fresh.tokenType + Constants.SPACE + fresh.accessToken
                    )
                }
            }
            val data = (response as? ResultWrapper.Success<*>)?.data
            // The LiveData fires only for a search reply; anything else goes to parseResponse.
            if (data is CustomerSearchResponse) result.value = Event(data) else parseResponse(response)
        }
        return result
    }

    fun getCustomerBasketNew(customerId: String?, authorization: String): LiveData<Event<CustomerBasketResponse>> {
        val result = MutableLiveData<Event<CustomerBasketResponse>>()
        // A null customerId sends nothing and returns a LiveData that never fires.
        if (customerId == null) return result
        viewModelScope.launch {
            val response = loginUseCase.getCustomerBasket(customerId, authorization)
            val data = (response as? ResultWrapper.Success<*>)?.data
            // As in each New call, a reply of any other type goes to parseResponse and result
            // stays empty.
            if (data is CustomerBasketResponse) result.value = Event(data) else parseResponse(response)
        }
        return result
    }

    fun fetchShippingAddressesNew(shopAPIToken: String, customerId: String, locale: String): LiveData<Event<GetAddressesResponse>> {
        val result = MutableLiveData<Event<GetAddressesResponse>>()
        viewModelScope.launch {
            val response = loginUseCase.fetchShippingAddresses(shopAPIToken, customerId, locale)
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is GetAddressesResponse) result.value = Event(data) else parseResponse(response)
        }
        return result
    }

    fun assignShipmentAddressToBasketNew(
        request: AssignShippingAddressRequest, shopAPIToken: String, basketId: String,
        shipmentId: String, express: Boolean
    ): LiveData<Event<CreateCartResponse>> {
        val result = MutableLiveData<Event<CreateCartResponse>>()
        viewModelScope.launch {
            val response = loginUseCase.assignShippmentAddressToBasket(request, shopAPIToken, basketId, shipmentId, express)
            val data = (response as? ResultWrapper.Success<*>)?.data
            // Unlike the older assignment call, no requestType is needed here, since this LiveData
            // belongs to this single call.
            if (data is CreateCartResponse) result.value = Event(data) else parseResponse(response)
        }
        return result
    }

    companion object {
        /**
         * Tags stored in requestType; they are only compared, never sent.
         */
        private const val LOGIN = "login"
        private const val SOCIAL_LOGIN = "socialLogin"
        private const val CUSTOMER_BASKET = "customerBasket"
        private const val SHOPPER_ATTRIBUTES = "shopperAttributes"
        private const val ADDRESSES = "addresses"
        private const val ASSIGN_CUSTOMER = "assignCustomer"
        private const val ASSIGN_ADDRESS = "assignAddress"
        private const val SHOP_TOKEN = "shopToken"

        /** Client credentials of the data API (account manager), placeholders like the others. */
        private const val DATA_API_CLIENT_ID = "YOUR_DATA_API_CLIENT_ID"
        private const val DATA_API_CLIENT_SECRET = "YOUR_DATA_API_CLIENT_SECRET"
    }
}

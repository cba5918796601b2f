/*
 * Wraps the login, registration, token, profile, streak, basket and customer-search HTTP calls
 * behind the LoginSignupRepository interface. Each method makes one call on one of five injected
 * API interfaces and returns Any. The Any is either a mapped entity, which for login and
 * registration carries the token read from the Authorization response header, or the raw response
 * body, or the response object itself when there is no body. The two token methods check the
 * status code through NetworkErrorHandler instead and return a formatted error body. Callers
 * therefore have to tell the outcomes apart by runtime type checks; the class keeps no state
 * between calls.
 */
package com.garrilix.loginsignup.data.repositoryimpl

import android.text.TextUtils

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.model.SetShopperAttributeResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.dataAuth.DataTokenAPIResponse
import com.garrilix.libsbaselibrary.data.sharedapi.BasketAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomerSearchAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DataAPIToken
import com.garrilix.loginsignup.data.api.LoginSignupAPI
import com.garrilix.loginsignup.data.api.OnBoardingEinsteinAPILogin
import com.garrilix.loginsignup.data.model.CustomerBasketResponse
import com.garrilix.loginsignup.data.model.LoginAPIResponse
import com.garrilix.loginsignup.data.model.LoginAuthTypeRequest
import com.garrilix.loginsignup.data.model.ReferralCodeRequestModel
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.RegisterAPIWithPhoneRequest
import com.garrilix.loginsignup.data.model.RewardStreakathonRequest
import com.garrilix.loginsignup.data.model.ShopTokenAPIRequest
import com.garrilix.loginsignup.data.model.ShopTokenAPIResponse
import com.garrilix.loginsignup.data.model.UpdateDeviceIdRequest
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.data.model.UpdateStreakathoneRequest
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.domain.repository.LoginSignupRepository

import okhttp3.Headers

/**
 * Holds only the five injected API interfaces and no mutable state, so one instance can serve
 * concurrent coroutine calls.
 */
class LoginSignupRepositoryImpl(
    private val loginSignupAPI: LoginSignupAPI,
    private val onBoardingEinsteinAPI: OnBoardingEinsteinAPILogin,
    private val basketAPI: BasketAPI,
    private val dataAPIToken: DataAPIToken,
    private val customerSearchAPI: CustomerSearchAPI
) : LoginSignupRepository {

    /**
     * Sends the trimmed authorization value with a credentials grant type. When a body is present,
     * the body is mapped to an entity along with the header token; otherwise the response is
     * returned so the caller can read its code and error body.
     */
    override suspend fun loginUser(authurization: String): Any {
        val response = loginSignupAPI.loginUser(
            authurization.trim(),
            LoginAuthTypeRequest(AppUtils.KEY_TYPE_CREDENTIALS)
        )

        // The body is null on non-2xx responses, so the null check is how this method tells
        // success from failure rather than checking the status code.
        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }

        return response

    }


    /**
     * Reads the header named by AppUtils.KEY_AUTHORIZATION_HEADER and falls back to
     * AppUtils.EMPTY_STRING, so mapToEntity never receives null. A response without that header
     * still maps, just with an empty token.
     */
    private fun getHeaderToken(headers: Headers): String {
        val header = headers.get(AppUtils.KEY_AUTHORIZATION_HEADER)
        return header ?: AppUtils.EMPTY_STRING
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the else branch runs only with a
     * non-empty id and the !! cannot throw there. The locale is sent only on the plain endpoint;
     * the guest-wish-list endpoint takes no locale argument.
     */
    override suspend fun registerUser(
        locale: String,
        authurization: String,
        registerAPIRequest: RegisterAPIRequest,
        guestWishListId: String?
    ): Any {
        // The branch decides which endpoint is called. Both endpoints produce a response that is
        // handled the same way below.
        val response =
            if (TextUtils.isEmpty(guestWishListId)) {
                loginSignupAPI.registerUser(locale, authurization.trim(), registerAPIRequest)
            } else {
                loginSignupAPI.registerUserWithGuestWishList(
                    authurization.trim(),
                    registerAPIRequest,
                    guestWishListId!!
                )
            }
        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }
        return response
    }

    /**
     * Same branching as registerUser but with a phone-based request. As there, the locale is
     * dropped when a guest wish list id is present.
     */
    override suspend fun registerUserWithPhone(
        locale: String,
        authurization: String,
        registerAPIWithPhoneRequest: RegisterAPIWithPhoneRequest,
        guestWishListId: String?
    ): Any {
        val response =
            if (TextUtils.isEmpty(guestWishListId)) {
                loginSignupAPI.registerUserWithPhone(
                    locale,
                    authurization.trim(),
                    registerAPIWithPhoneRequest
                )
            } else {
                loginSignupAPI.registerUserWithPhoneWithGuestWishList(
                    authurization.trim(),
                    registerAPIWithPhoneRequest,
                    guestWishListId!!
                )
            }
        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }
        return response
    }

    /**
     * An overload of registerUser that also forwards the login provider to both endpoints.
     * Otherwise it follows the same empty-id rule and the same body-or-response result.
     */
    override suspend fun registerUser(
        locale: String,
        authurization: String,
        registerAPIRequest: RegisterAPIRequest,
        guestWishListId: String?,
        loginProvider: String,
    ): Any {
        val response =
            if (TextUtils.isEmpty(guestWishListId)) {
                loginSignupAPI.registerUser(
                    locale,
                    authurization.trim(),
                    registerAPIRequest,
                    loginProvider
                )
            } else {
                loginSignupAPI.registerUserWithGuestWishList(
                    authurization.trim(),
                    registerAPIRequest,
                    guestWishListId!!,
                    loginProvider
                )
            }
        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }
        return response
    }

    /**
     * Social registration sends no locale at all. The provider is forwarded on both branches; a
     * null or empty wish list id selects the endpoint without a list.
     */
    override suspend fun registerSocialMediaUser(
        authurization: String,
        registerAPIRequest: RegisterAPIRequest,
        loginProvider: String,
        guestWishListId: String?
    ): Any {
        val response =
            if (TextUtils.isEmpty(guestWishListId))
                loginSignupAPI.registerSocialMediaUser(
                    authurization.trim(),
                    registerAPIRequest,
                    loginProvider
                )
            else
                loginSignupAPI.registerSocialMediaUserWithWishList(
                    authurization.trim(),
                    registerAPIRequest, loginProvider,guestWishListId!!
                )

        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }
        return response
    }

    /**
     * Uses the same credentials grant type as loginUser and adds the provider name as a separate
     * argument.
     */
    override suspend fun loginUserWithSocialMedia(authurization: String, loginProvider: String): Any {
        val response = loginSignupAPI.loginUserWithSocialMedia(
            authurization.trim(),LoginAuthTypeRequest(
                AppUtils.KEY_TYPE_CREDENTIALS),loginProvider
        )

        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }

        return response

    }

    /**
     * guestWishListId is non-nullable here and is passed through without an emptiness check.
     * Choosing this method over loginUserWithSocialMedia is left to the caller.
     */
    override suspend fun loginUserWithSocialMediaWithWishList(authurization: String, loginProvider: String, guestWishListId : String): Any {
        val response = loginSignupAPI.loginUserWithSocialMediaWithWishList(
            authurization.trim(),LoginAuthTypeRequest(
                AppUtils.KEY_TYPE_CREDENTIALS),loginProvider, guestWishListId)

        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }

        return response

    }

    /**
     * Unlike the login calls, the authorization value is passed untrimmed. The basket body is
     * mapped without any header token.
     */
    override suspend fun getCustomerBasket(customerId: String, authurization: String): Any {
        val response = loginSignupAPI.getCustomerBasket(customerId, authurization)
        if (response.body() != null) {
            val customerBasketResponse = response.body() as CustomerBasketResponse
            return customerBasketResponse.mapToEntity()
        }
        return response
    }

    /**
     * Credentials login that also sends the guest wish list id. Success and failure are handled
     * the same way as in loginUser.
     */
    override suspend fun loginUserWithWishList(authurization: String, guestWishListId: String): Any {
        val response = loginSignupAPI.loginUserWithWishList(
            authurization.trim(),
            LoginAuthTypeRequest(AppUtils.KEY_TYPE_CREDENTIALS),
            guestWishListId
        )

        if (response.body() != null) {
            val loginAPIResponse = response.body() as LoginAPIResponse
            val headers = response.headers()
            return loginAPIResponse.mapToEntity(getHeaderToken(headers))
        }

        return response

    }

    /**
     * Requests a token with the guest type. Success is judged by NetworkErrorHandler.isError on
     * the status code rather than by a null body, and a failure returns the formatted error body
     * instead of the response.
     */
    override suspend fun createShopAPIToken(): Any {
        val response =
            loginSignupAPI.getShopApiToken(ShopTokenAPIRequest(AppUtils.KEY_GUEST))
        if (NetworkErrorHandler.isError(response.code())) {
            return NetworkErrorHandler.getFormattedResponse(response.errorBody())
        }
        // Reached only when the status code is not treated as an error; the header token is
        // attached during mapping.
        val shopTokenResponse = response.body() as ShopTokenAPIResponse
        val headers = response.headers()
        return shopTokenResponse.mapToShopAPITokenEntity(getHeaderToken(headers))
    }

    /**
     * The body is cast to the domain LoginEntity and then mapped again through its own
     * mapToEntity.
     */
    override suspend fun getCustomerProfile(customerId: String, authorization: String): Any {
        val response = loginSignupAPI.getCustomerProfile(customerId, authorization)
        if (response.body() != null) {
            val loginAPIEntity = response.body() as LoginEntity
            return loginAPIEntity.mapToEntity()
        }
        return response
    }

    override suspend fun getCustomerProfileForStreakaThon(
        customerId: String,
        authorization: String
    ): Any {
        val response = loginSignupAPI.getCustomerProfileForStreakaThon(customerId, authorization)
        if (response.body() != null) {
            // Fully qualified because this checkout LoginEntity shares its simple name with the
            // imported domain LoginEntity.
            val loginAPIEntity = response.body() as com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
            return loginAPIEntity.mapToEntity()
        }
        return response
    }

    /**
     * Returns the unmapped response body on success and the response itself otherwise.
     */
    override suspend fun updateDeviceId(
        customerId: String,
        authorization: String,
        updateDeviceIdRequest: UpdateDeviceIdRequest
    ): Any {
        val response =
            loginSignupAPI.updateDeviceId(customerId, authorization, updateDeviceIdRequest)
        if (response.body() != null) {
            return response.body()!!
        }
        return response
    }

    /**
     * Forwards the locale as the last argument. The raw body is returned unmapped.
     */
    override suspend fun updateStreakathoneContentInProfile(
        customerId: String,
        authorization: String,
        updateStreakathoneRequest: UpdateStreakathoneRequest,
        locale: String
    ): Any {
        val response =
            loginSignupAPI.updateStreakathoneContentInProfile(customerId, authorization, updateStreakathoneRequest,locale)
        if (response.body() != null) {
            return response.body()!!
        }
        return response
    }

    /**
     * Mirrors updateStreakathoneContentInProfile but sends a reward request.
     */
    override suspend fun updateStreakathonReward(
        customerId: String,
        authorization: String,
        rewardStreakathonRequest: RewardStreakathonRequest,
        locale: String
    ): Any {
        val response =
            loginSignupAPI.updateStreakathonReward(customerId, authorization, rewardStreakathonRequest,locale)
        if (response.body() != null) {
            return response.body()!!
        }
        return response
    }

    /**
     * The API takes the request first and the client id second, the reverse of this method's
     * parameter order.
     */
    override suspend fun setShopperAttributes(
        clientId: String,
        setShopperAttributeRequest: UpdateProfileRequestLogin
    ): Any {
        val response = onBoardingEinsteinAPI.updateProfile(setShopperAttributeRequest, clientId)
        if (response.body() != null) {
            val einsteinResponse = response.body() as SetShopperAttributeResponse
            return einsteinResponse.mapToEntity()
        }
        return response
    }

    /**
     * locale is passed by name, so the basket API may declare other parameters between customerId
     * and locale.
     */
    override suspend fun fetchShippingAddresses(shopAPIToken: String, customerId: String,locale: String): Any {
        val response =
            basketAPI.fetchShippingAddresses(shopAPIToken, customerId,locale=locale)
        if (response.body() != null) {
            val fetchShippingAddressesResponse = response.body() as GetAddressesResponse
            return fetchShippingAddressesResponse.mapToEntity()

        }

        return response

    }

    /**
     * On success, the body is mapped as a CreateCartResponse, the same type the shipping address
     * assignment below returns.
     */
    override suspend fun assignCustomerToBasket(
        basketId: String,
        shopAPIToken: String,
        assignCustomerToCartRequest: AssignCustomerToCartRequest
    ): Any {
        val response =
            basketAPI.assignCustomerToBasket(basketId, shopAPIToken, assignCustomerToCartRequest)
        if (response.body() != null) {
            return (response.body() as CreateCartResponse).mapToEntity()
        }
        return response
    }

    /**
     * The express flag is forwarded unchanged to the basket API alongside the shipment id.
     */
    override suspend fun assignShippmentAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken:String,
        basketId: String,
        shipmentId:String,
        express:Boolean
    ): Any {
        val response =
            basketAPI.assignShippingAddressToBasket(
                assignShippingAddressRequest,shopAPIToken,basketId,shipmentId,
                express)
        if(response.body() != null) {
            // This local response shadows the outer one only inside the if block, so the return
            // after the block still yields the outer response object.
            val response = response.body() as CreateCartResponse
            return response.mapToEntity()
        }
        return response
    }

    /**
     * Returns the raw body on success and the response otherwise.
     */
    override suspend fun getReferralCode(
        customerId: String,
        authorization: String,
        referralRequest: ReferralCodeRequestModel
    ): Any {
        val response =
            loginSignupAPI.getReferralCode(customerId, authorization, referralRequest)
        if(response.body() != null) {
            return response.body()!!
        }
        return response
    }

    /**
     * Requests a data API token with the client-credentials grant type. Errors are detected by
     * status code and returned formatted, as in createShopAPIToken.
     */
    override suspend fun getDataAPIToken(authorization: String): Any {
        val response = dataAPIToken.getDataAPIToken(
            authorization.trim(),AppUtils.KEY_CLIENT_CREDENTIALS)
        if (NetworkErrorHandler.isError(response.code())) {
            return NetworkErrorHandler.getFormattedResponse(response.errorBody())
        }
        val dataTokenResponse = response.body() as DataTokenAPIResponse
        return dataTokenResponse.mapToEntity()
    }

    /**
     * Although the token parameter is nullable, it is asserted with !!, so callers must pass a
     * non-null value or a NullPointerException is thrown before any request is sent.
     */
    override suspend fun searchCustomer(customerSearchRequest: CustomerSearchRequest, dataAPIToken: String?):Any {
        val response = customerSearchAPI.searchCustomer(dataAPIToken!!,customerSearchRequest)

        if(response.body() != null) {
            val customerSearchResponse = response.body() as CustomerSearchResponse
            return customerSearchResponse.mapToEntity()
        }
        return response
    }


}

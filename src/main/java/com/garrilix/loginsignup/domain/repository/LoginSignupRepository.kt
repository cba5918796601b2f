/*
 * Declares the suspend calls the login and signup feature needs from its data layer. These cover
 * token creation, login and registration in plain, wish-list and social-provider forms, customer
 * search, and basket and profile reads. They also cover shopper-attribute, referral and device-id
 * updates, shipping-address and customer assignment to a basket, and Streakathon content and
 * reward updates. Every method returns Any?, so callers must check the runtime type of each
 * result. The interface holds no state: authorization strings, tokens, locales and ids are all
 * passed into each call.
 */
package com.garrilix.loginsignup.domain.repository

import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.loginsignup.data.model.ReferralCodeRequestModel
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.RegisterAPIWithPhoneRequest
import com.garrilix.loginsignup.data.model.RewardStreakathonRequest
import com.garrilix.loginsignup.data.model.UpdateDeviceIdRequest
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.data.model.UpdateStreakathoneRequest

interface LoginSignupRepository {
    /**
     * Takes no arguments. Every other method here needs at least an authorization string, token,
     * client id or id.
     */
    suspend fun createShopAPIToken(): Any?
    suspend fun getDataAPIToken(authorization: String): Any?
    suspend fun loginUser(authurization: String): Any?
    suspend fun loginUserWithWishList(authurization: String, guestWishListId: String): Any?
    suspend fun loginUserWithSocialMedia(authurization: String, loginProvider: String): Any?
    suspend fun loginUserWithSocialMediaWithWishList(authurization: String, loginProvider: String, guestWishListId: String): Any?
    suspend fun registerUser(locale: String, authurization: String, registerAPIRequest: RegisterAPIRequest, guestWishListId: String?): Any?
    suspend fun registerUserWithPhone(locale: String, authurization: String, registerAPIWithPhoneRequest: RegisterAPIWithPhoneRequest, guestWishListId: String?): Any?
    suspend fun registerUser(locale: String, authurization: String, registerAPIRequest: RegisterAPIRequest, guestWishListId: String? , loginProvider : String): Any?
    suspend fun registerSocialMediaUser(authurization: String, registerAPIRequest: RegisterAPIRequest, loginProvider : String, guestWishListId: String?): Any?
    suspend fun searchCustomer(customerSearchRequest : CustomerSearchRequest, dataAPIToken : String?) : Any?
    suspend fun getCustomerBasket(customerId: String, authurization: String) : Any?
    suspend fun getCustomerProfile(customerId: String, authorization: String) : Any?

    suspend fun getCustomerProfileForStreakaThon(customerId: String, authorization: String) : Any?

    suspend fun setShopperAttributes(clientId: String, setShopperAttributeRequest: UpdateProfileRequestLogin) : Any?
    suspend fun getReferralCode(customerId: String ,authorization: String , referralRequest: ReferralCodeRequestModel) : Any?
    suspend fun updateDeviceId(customerId: String, authorization: String, updateDeviceIdRequest: UpdateDeviceIdRequest) : Any?


    suspend fun assignShippmentAddressToBasket(assignShippingAddressRequest: AssignShippingAddressRequest , shopAPIToken :  String , basketId : String , shipmentId: String , express:Boolean) : Any?
    suspend fun fetchShippingAddresses(shopAPIToken: String, customerId: String, locale: String) : Any?
    suspend fun assignCustomerToBasket(basketId: String, shopAPIToken: String, assignCustomerToCartRequest: AssignCustomerToCartRequest) : Any?

    suspend fun updateStreakathoneContentInProfile(customerId: String, authorization: String, updateStreakathoneRequest: UpdateStreakathoneRequest, locale: String) : Any?

    suspend fun updateStreakathonReward(customerId: String, authorization: String, rewardStreakathonRequest: RewardStreakathonRequest, locale: String) : Any?

}

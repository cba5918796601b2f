/*
 * Exposes the login, registration, profile, streak, referral, token and basket-checkout calls of
 * the login and signup flow as suspend functions, all backed by one LoginSignupRepository. The
 * class keeps no state of its own besides that repository, so it imposes no order between calls.
 * Any sequencing, such as getting a shop or data API token before passing it to a later call, is
 * left to the caller. Ids, tokens and locales come in as plain strings, and each result is
 * whatever the inherited invoke returns.
 */
package com.garrilix.loginsignup.domain.usecase

import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.loginsignup.data.model.ReferralCodeRequestModel
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.RegisterAPIWithPhoneRequest
import com.garrilix.loginsignup.data.model.RewardStreakathonRequest
import com.garrilix.loginsignup.data.model.UpdateDeviceIdRequest
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.data.model.UpdateStreakathoneRequest
import com.garrilix.loginsignup.domain.repository.LoginSignupRepository

/**
 * Each method hands its arguments unchanged to one repository call wrapped in the inherited
 * invoke. Nothing is null-checked here; only a guest wish list id and the data API token may be
 * null. Every result is typed Any, so callers must check its type before use.
 */
class LoginUseCase(private val loginSignupRepository: LoginSignupRepository):BaseUseCase() {

    suspend fun loginUser(authurization: String):Any{
        return invoke { loginSignupRepository.loginUser(authurization) }
    }

    /**
     * guestWishListId may be null here, unlike in loginUserWithWishList, so a registration without
     * a guest wish list still reaches the repository, which receives the null as it is.
     */
    suspend fun registerUser(locale: String,authurization: String,registerAPIRequest: RegisterAPIRequest, guestWishListId: String?):Any{
        return invoke { loginSignupRepository.registerUser(locale,authurization,registerAPIRequest, guestWishListId) }
    }

    suspend fun registerUserWithPhone(locale: String,authurization: String,registerAPIWithPhoneRequest: RegisterAPIWithPhoneRequest, guestWishListId: String?):Any{
        return invoke { loginSignupRepository.registerUserWithPhone(locale,authurization,registerAPIWithPhoneRequest, guestWishListId) }
    }
    /**
     * Reuses the repository's registerUser instead of a separate method. loginProvider goes in as
     * the fifth argument, after guestWishListId, so the order differs from this method's own
     * parameter list.
     */
    suspend fun registerSocialMediaUser(locale: String,authurization: String,registerAPIRequest: RegisterAPIRequest,loginProvider: String, guestWishListId: String?):Any{
        return invoke { loginSignupRepository.registerUser(locale,authurization,registerAPIRequest,guestWishListId,loginProvider) }
    }
    suspend fun loginUserWithSocialMedia(authurization: String,loginProvider: String):Any{
        return invoke { loginSignupRepository.loginUserWithSocialMedia(authurization,loginProvider) }
    }

    /**
     * Maps onto the repository's loginUserWithSocialMediaWithWishList. The wish list id is
     * non-null here, so a caller without a guest list has loginUserWithSocialMedia instead.
     */
    suspend fun loginUserWithSocialMediaAndWishList(authurization: String,loginProvider: String, guestWishListId: String):Any{
        return invoke { loginSignupRepository.loginUserWithSocialMediaWithWishList(authurization,loginProvider,guestWishListId) }
    }


    suspend fun getCustomerBasket(customerId: String, authurization: String):Any{
        return invoke { loginSignupRepository.getCustomerBasket(customerId, authurization) }
    }

    suspend fun loginUserWithWishList(authurization: String,guestWishListId: String):Any{
        return invoke { loginSignupRepository.loginUserWithWishList(authurization,guestWishListId) }
    }
    /**
     * Takes no arguments, and its result is not stored here. Callers must carry any token they
     * take from it into the shopAPIToken parameters of the address and basket calls themselves.
     */
    suspend fun createShopAPIToken():Any{
        return invoke { loginSignupRepository.createShopAPIToken() }
    }
    suspend fun getCustomerProfile(customerId: String, authorization: String):Any{
        return invoke { loginSignupRepository.getCustomerProfile(customerId,authorization) }
    }
    /**
     * Takes the same arguments as getCustomerProfile but is routed to a separate repository
     * method.
     */
    suspend fun getCustomerProfileForStreakaThon(customerId: String, authorization: String):Any{
        return invoke { loginSignupRepository.getCustomerProfileForStreakaThon(customerId,authorization) }
    }
    suspend fun updateDeviceId(customerId: String, authorization: String, updateDeviceIdRequest: UpdateDeviceIdRequest):Any{
        return invoke { loginSignupRepository.updateDeviceId(customerId,authorization,updateDeviceIdRequest) }
    }
    /**
     * Like updateStreakathonReward, this takes locale last, after the request body, and passes it
     * down in that position.
     */
    suspend fun updateStreakathoneContentInProfile(customerId: String, authorization: String,updateStreakathoneRequest: UpdateStreakathoneRequest,locale: String):Any{
        return invoke { loginSignupRepository.updateStreakathoneContentInProfile(customerId,authorization,updateStreakathoneRequest,locale) }
    }
    suspend fun updateStreakathonReward(customerId: String, authorization: String,rewardStreakathonRequest: RewardStreakathonRequest,locale: String):Any{
        return invoke { loginSignupRepository.updateStreakathonReward(customerId,authorization,rewardStreakathonRequest,locale) }
    }

    /**
     * The argument order is swapped on the way down: the repository takes customerId first and the
     * request second. No authorization string is passed, unlike the other profile and streak calls
     * in this class.
     */
    suspend fun setShopperAttribute(setAttributeRequest: UpdateProfileRequestLogin, customerId: String):Any{
        return invoke { loginSignupRepository.setShopperAttributes(customerId,setAttributeRequest) }
    }

    suspend fun fetchShippingAddresses(shopAPIToken: String, customerId: String,locale: String):Any{
        return invoke { loginSignupRepository.fetchShippingAddresses(shopAPIToken,customerId,locale) }
    }

    /**
     * basketId and shopAPIToken are both Strings, so swapping them at a call site compiles without
     * error. Their positions must match the repository's order.
     */
    suspend fun assignCustomerToBasket(basketId: String, shopAPIToken: String, assignCustomerToCartRequest: AssignCustomerToCartRequest):Any{
        return invoke { loginSignupRepository.assignCustomerToBasket(basketId,shopAPIToken,assignCustomerToCartRequest) }
    }

    /**
     * The request, token, basket id, shipment id and express flag are forwarded in exactly this
     * order. express is a plain Boolean that is not checked here.
     */
    suspend fun assignShippmentAddressToBasket(assignShippingAddressRequest: AssignShippingAddressRequest, shopAPIToken: String, basketId: String, shipmentId: String, express:Boolean):Any{
        return invoke { loginSignupRepository.assignShippmentAddressToBasket(assignShippingAddressRequest,shopAPIToken,basketId,shipmentId,express) }
    }
    suspend fun getReferralCode(customerId: String, authorization: String,referralRequest: ReferralCodeRequestModel):Any{
        return invoke { loginSignupRepository.getReferralCode(customerId,authorization,referralRequest) }
    }
    suspend fun getDataAPIToken(authorization: String):Any{
       return invoke { loginSignupRepository.getDataAPIToken(authorization) }
    }
    /**
     * dataAPIToken is nullable, so a search can be issued before getDataAPIToken has produced a
     * token. How a null token is handled is decided by the repository.
     */
    suspend fun searchCustomer(customerSearchRequest: CustomerSearchRequest,dataAPIToken: String?):Any{
       return invoke { loginSignupRepository.searchCustomer(customerSearchRequest,dataAPIToken) }
    }
}

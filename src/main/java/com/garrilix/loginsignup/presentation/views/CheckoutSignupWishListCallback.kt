/*
 * Acts through the CheckoutSignupFragment it holds, using its spDataManager, baseListener and
 * loginViewModel, and takes the customer id for the basket request from the LoginEntity.
 */
package com.garrilix.loginsignup.presentation.views

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity

// After sign-up: stores the customer's wish list, then fetches the basket if a guest basket exists, otherwise finishes registration.
class CheckoutSignupWishListCallback(
    var fragment: CheckoutSignupFragment, private var entity: LoginEntity
) : ResponseListener {
    override fun onWishListCreated(createWishListResponse: CreateWishListResponse) {
        fragment.spDataManager.saveGuestWishListId(createWishListResponse.id)
    }

    override fun onSuccess(response: Any?) {
        try {
            if (response is WishListEntity) {
                val wishListEntity: WishListEntity = response
                fragment.spDataManager.saveWishList(Gson().toJson(wishListEntity))
                fragment.baseListener.setBadgeCount(wishListEntity.total, fragment.activity!!)
            }
            // TextUtils.isEmpty treats null as empty, so both guest values must be set; this check
            // runs even when the response is not a WishListEntity.
            if (!TextUtils.isEmpty(fragment.guestBasketId) &&
                !TextUtils.isEmpty(fragment.guestShopToken)
            ) {
                fragment.loginViewModel.getCustomerBasket(
                    entity.customerId,
                    fragment.spDataManager.getShopAPIToken()
                )
            } else {
                fragment.registerSuccess()
            }
        } catch (e: Exception) {
            // Any exception, such as activity!! on a detached fragment, is only printed, and the
            // later steps, including registerSuccess, are skipped.
            e.printStackTrace()
        }
    }

    override fun onProgress() {
    }

    /**
     * Progress and errors are both ignored, so an error leads to neither a basket request nor
     * registerSuccess.
     */
    override fun onError(errorMessage: String?) {
    }
}

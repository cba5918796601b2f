/*
 * Handles wish-list call results for a login in LoginFragment. A successful load is saved to
 * preferences as JSON, and then the customer's basket is requested. Errors hide the loader and
 * show a toast.
 */
package com.garrilix.loginsignup.presentation.views

import android.widget.Toast

import com.google.gson.Gson
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity

class LoginResponseListener(
    private val fragment: LoginFragment,
    private val loginEntity: LoginEntity
) : ResponseListener {

    override fun onProgress() {}

    override fun onSuccess(response: Any?) {
        if (!fragment.isAdded) return

        // A response that is not a WishListEntity, null included, is still serialized and saved,
        // but only a WishListEntity updates the badge count from its total.
        if (response is WishListEntity) {
            fragment.spDataManager.saveWishList(Gson().toJson(response))
            fragment.baseListener.setBadgeCount(response.total, fragment.activity!!)
        } else {
            fragment.spDataManager.saveWishList(Gson().toJson(response))
        }

        fragment.loginViewModel.getCustomerBasket(
            loginEntity.customerId,
            fragment.spDataManager.shopAPIToken
        )
    }

    override fun onError(errorMessage: String?) {
        if (!fragment.isAdded) return

        fragment.hideLoader()

        // A null errorMessage shows as the text null here, because of the string concatenation.
        Toast
            .makeText(fragment.requireContext(), "" + errorMessage, Toast.LENGTH_LONG)
            .show()
    }

    override fun onWishListCreated(createWishListResponse: CreateWishListResponse) {
        fragment.spDataManager.saveGuestWishListId(createWishListResponse.id)
    }
}

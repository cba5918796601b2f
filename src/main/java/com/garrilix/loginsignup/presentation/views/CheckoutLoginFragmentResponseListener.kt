/*
 * Feeds wishlist results back into a CheckoutLoginFragment. A WishListEntity is saved as JSON and
 * its total shown as a badge. Errors hide the loader and show a long toast, and a created
 * wishlist's id is stored.
 */
package com.garrilix.loginsignup.presentation.views

import android.widget.Toast

import com.google.gson.Gson
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity

class CheckoutLoginFragmentResponseListener internal constructor(
    val fragment: CheckoutLoginFragment
) : ResponseListener {
    override fun onSuccess(response: Any?) {
        // Any other response type, null included, falls through and is ignored.
        when (response) {
            is WishListEntity -> {
                fragment.spDataManager.saveWishList(Gson().toJson(response))
                fragment.baseListener.setBadgeCount(response.total, fragment.requireActivity())
            }
        }
    }

    override fun onError(errorMessage: String?) {
        fragment.hideLoader()
        // A null message is interpolated into the string, so the toast reads null.
        Toast.makeText(fragment.requireContext(), "$errorMessage", Toast.LENGTH_LONG).show()
    }

    /**
     * Progress updates are deliberately left without effect.
     */
    override fun onProgress() {
    }

    override fun onWishListCreated(createWishListResponse: CreateWishListResponse) {
        fragment.spDataManager.saveGuestWishListId(createWishListResponse.id)
    }


}

/*
 * Handles wish-list callbacks for the add-shipping fragment: successes are stored as Gson JSON via
 * spDataManager, errors become long toasts, and new wish-list ids are saved as guest ids.
 */
package com.garrilix.checkout.presentation.view

import android.widget.Toast

import com.google.gson.Gson
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity

class ShippingAddressWishListResponseListener (private var fragment: AddShippingAddressFragment): ResponseListener {
    /**
     * The run branch stores the raw response only when it is not a WishListEntity; the let block
     * returns Unit, so a successful cast never falls through to it.
     */
    override fun onSuccess(response: Any) {
        (response as? WishListEntity)?.let {
            fragment.spDataManager.saveWishList(Gson().toJson(response))
            // A detached fragment has a null activity, so the badge update is skipped then.
            val activity = fragment.activity
            if (activity != null) fragment.baseListener.setBadgeCount(it.total,activity)
        }?:run {
            fragment.spDataManager.saveWishList(Gson().toJson(response))
        }
    }

    override fun onError(errorMessage: String) {
        val context = fragment.context ?: return
        Toast.makeText(context,""+errorMessage,Toast.LENGTH_LONG).show()
    }

    override fun onProgress() {

    }

    override fun onWishListCreated(createWishListResponse: CreateWishListResponse) {
        fragment.spDataManager.saveGuestWishListId(createWishListResponse.id)
    }

}

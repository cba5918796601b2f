/*
 * Implements WishListInterface by handing network work to WishListViewModel and launching
 * coroutines in that view model's scope. Add and remove events go to MoEngageEventsListener before
 * the matching call. Adding an item first creates a wishlist when no id is given, then saves the
 * new id through SPDataManager. Removing reads the stored wishlist JSON to tell analytics whether
 * the last item is going. Paging counters live both here and in the view model, and resetPaging
 * clears both sets together.
 */
package com.dradelor.wishlist

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import kotlinx.coroutines.launch

open class WishListManager(
    private val wishListViewModel: WishListViewModel,
    private val spDataManager: SPDataManager,
    private val moEngageEventsListener: MoEngageEventsListener,
) : WishListInterface {

    companion object {
        private const val TAG = "WishListManager"
    }

    /**
     * Paging counters; resetPaging sets start and total back to zero along with the view model's
     * own counters.
     */
    var start: Int = 0
    var count: Int = 10
    var total: Int = 0

    /**
     * Overwritten with the context passed to each addItemToWishList call.
     */
    private var context: Context? = null
    private var addItemRequest: AddItemToWishListRequest? = null

    override fun addItemToWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        addItemToWishListRequest: AddItemToWishListRequest?,
        requireContext: Context?,
        productSize: String,
        productName: String,
        productColor: String,
        productBrand: String,
        currency: String,
        price: Float,
        prid: String,
        subCategory: String,
        itemGender: String?,
        variant: String,
        discount: Float,
        category: String,
        sku: String,
        sport: String,
        division: String,
        listPrice: Double?,
        salePrice: Double?,
        discountPercentage: Double,
        ah1: String,
        ah2: String,
        kidsGender: String?,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?,
        primaryCategoryId: String?
    ): LiveData<Any> {
        // Returned at once; a value is posted later, and only when the add yields a
        // WishListItemEntity, otherwise nothing is ever emitted.
        val data = MutableLiveData<Any>()
        // This holds the wishlist id. An empty id triggers creation of a new
        // wishlist.
        var targetWishListId = wishListId
        this.context = requireContext
        try {
            // Analytics fire only for a non-empty name and non-zero price, and before any network
            // call, so an add that later fails is still reported.
            if (productName.isNotEmpty() && price != 0.0f) {
                // The sign is stripped through the string form, for example -25.0 becomes "-25.0",
                // then "25.0", then 25.0.
                moEngageEventsListener.reportWishlistItemAdded(
                    prid, productName, productBrand, category, subCategory,
                    division, ah1, ah2, listPrice, salePrice, currency, productColor,
                    sport, itemGender ?: Constants.EMPTY_STRING,
                    kidsGender ?: Constants.EMPTY_STRING, discountPercentage.toString()
                        .replace("-", "").toDouble(), brandDash, categoryDash,
                    subCategoryDash, subCategory2, subCategory2Dash, sportsDash, primaryCategoryId
                )
            }
            // The surrounding try covers only the analytics call and the launch itself; code
            // inside the coroutine runs later, outside it.
            wishListViewModel.viewModelScope.launch {
                // No wishlist id yet: create a wishlist first and remember its id
                if (TextUtils.isEmpty(targetWishListId)) {
                    val createWishListResponse = createWishList(authurization, customerId)
                    // createWishList returns Any?, and only a CreateWishListResponse is taken as
                    // success; any other result leaves the id empty, so the check below ends the
                    // coroutine.
                    if (createWishListResponse is CreateWishListResponse) {
                        with(createWishListResponse) {
                            targetWishListId = this.id
                        }
                        // Stored as the guest wishlist id so later calls can reuse it.
                        spDataManager.saveGuestWishListId(targetWishListId)
                    }
                }

                if (TextUtils.isEmpty(targetWishListId)) {
                    return@launch
                }

                // A null request ends the coroutine here, possibly after a new wishlist was
                // already created and saved.
                val request = addItemToWishListRequest ?: return@launch

                val wishlistItem = wishListViewModel.addItemToWishList(
                    authurization,
                    customerId,
                    targetWishListId,
                    request
                )

                // Suspends until the view model's add call completes.
                val wishlistItemEntity = wishlistItem.await()
                if (wishlistItemEntity is WishListItemEntity) {
                    // postValue is used because the result is delivered from the coroutine rather
                    // than set directly.
                    data.postValue(wishlistItemEntity)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged; the caller still receives the LiveData, which then never
            // gets a value.
            e.printStackTrace()
        }
        return data
    }

    override fun removeItemFromWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        productId: String,
        wishListProductId: String?
    ): LiveData<Any> {
        val wishListDataPrefs = spDataManager.getWishlist()
        // Gson yields null when nothing is stored, which makes the "last item" flag below false.
        val storedWishList = Gson().fromJson(wishListDataPrefs, WishListEntity::class.java)
        // The flag is true only when the stored wishlist holds exactly one item, so this removal
        // empties it; the reported id prefers wishListProductId, while only productId goes to the
        // view model.
        moEngageEventsListener.reportWishlistItemRemoved(
            storedWishList != null && storedWishList.count == 1,
            wishListProductId ?: productId
        )
        return wishListViewModel.removeItemFromWishList(
            authurization,
            customerId,
            wishListId,
            productId
        )
    }

    private suspend fun createWishList(
        authurization: String,
        customerId: String
    ): Any? {
        return wishListViewModel.createWishList(authurization, customerId)
    }

    override fun getWishListItems(
        authurization: String,
        customerId: String,
        wishListId: String
    ): LiveData<Any> {
        return wishListViewModel.getWishListItems(
            authurization,
            customerId,
            wishListId
        )
    }

    /**
     * Listener form of getWishListItems: onSuccess receives the WishListEntity of the current
     * page, onError the fault message of a failed call (null when there is none).
     */
    fun getWishListItems(
        authurization: String,
        customerId: String,
        wishListId: String,
        responseListener: ResponseListener
    ) {
        // Called synchronously before the launch, so it always precedes onSuccess or onError.
        responseListener.onProgress()
        wishListViewModel.viewModelScope.launch {
            // Success passes its data on; APIError passes the fault message, which may be null;
            // any other result reports onError(null).
            when (val result = wishListViewModel.fetchWishListItems(authurization, customerId, wishListId)) {
                is ResultWrapper.Success<*> -> responseListener.onSuccess(result.data)
                is ResultWrapper.APIError -> responseListener.onError(result.error?.fault?.message)
                else -> responseListener.onError(null)
            }
        }
    }

    /**
     * Clears the position on both sides so the next fetch starts from the first page; count is
     * left unchanged.
     */
    fun resetPaging() {
        this.start = 0
        this.total = 0
        wishListViewModel.total = 0
        wishListViewModel.start = 0
    }
}

/*
 * Wraps the wish list use case for the UI. Each call passes the authorization, customer and list
 * ids through, then splits the ResultWrapper into a success value or hands failures to
 * parseResponse from the base view model. The item reads and removal return LiveData that is
 * filled later. Create returns its value directly and add returns a Deferred, and both fall back
 * to a bare Any() on failure. Both item fetches share the start and count paging state, so callers
 * set start before asking for a page.
 */
package com.dradelor.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import com.dradelor.wishlist.domain.usecase.WishListUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WishListViewModel(private val wishListUseCase: WishListUseCase) : BaseViewModel(){
    /**
     * Page size sent with every item fetch.
     */
    val count: Int = 10
    /**
     * Offset of the page to fetch, passed to the use case as is; nothing in this class advances
     * it.
     */
    var start: Int = 0
    var total: Int = 0

    /**
     * Runs the use case on the IO dispatcher. A caller gets a CreateWishListResponse only on a
     * typed success, and otherwise gets a new Any(), so it must type-check the result.
     */
    suspend fun createWishList(authurization: String, customerId: String): Any {
        return withContext(Dispatchers.IO) {
            when (val wrapper = wishListUseCase.createWishList(authurization, customerId)) {
                is ResultWrapper.Success<*> -> {
                    val data = wrapper.data
                    if (data is CreateWishListResponse) {
                        data
                    }else{
                        // A Success whose data has another type is reported through parseResponse
                        // the same way as a failure.
                        parseResponse(wrapper)
                        Any()
                    }
                }else -> {
                    parseResponse(wrapper)
                    Any()
                }
            }
        }
    }

    /**
     * Returns the LiveData at once. It gets the page data only on success and gets no value on
     * failure, because errors go to parseResponse instead.
     */
    fun getWishListItems(authurization: String, customerId: String, wishListId: String):LiveData<Any>{
        val data = MutableLiveData<Any>()
        viewModelScope.launch {
            when (val wishListItems = wishListUseCase.getWishListItems(authurization, customerId,wishListId, start,count)) {
                is ResultWrapper.Success<*> -> {
                    data.postValue(wishListItems.data)
                }
                else -> {
                    parseResponse(wishListItems)
                }
            }
        }
        return data
    }

    /**
     * The current page as the use case returns it (a ResultWrapper), for callers that report
     * through a listener rather than LiveData.
     */
    suspend fun fetchWishListItems(authurization: String, customerId: String, wishListId: String): Any =
        wishListUseCase.getWishListItems(authurization, customerId, wishListId, start, count)

    /**
     * The async block starts on viewModelScope right away. Awaiting it yields a
     * WishListItemEntity, or a bare Any() when the result is not one.
     */
    suspend fun addItemToWishList(authurization:String,customerId:String,wishListId: String,addItemToWishListRequest: AddItemToWishListRequest): Deferred<Any> {
        return viewModelScope.async {
            return@async when (val wishListItem = wishListUseCase.addToWishList(authurization, customerId, wishListId, addItemToWishListRequest)) {
                is ResultWrapper.Success<*> -> {
                    val data = wishListItem.data
                    if (data is WishListItemEntity) {
                        data
                    } else {
                        parseResponse(wishListItem)
                        Any()
                    }
                }
                else -> {
                    parseResponse(wishListItem)
                    Any()
                }
            }
        }
    }

    /**
     * On success the LiveData gets the use case data as is. On failure it gets no value.
     */
    fun removeItemFromWishList(authurization:String,customerId: String,wishListId:String,productId:String):LiveData<Any>{
        val data = MutableLiveData<Any>()
        viewModelScope.launch {
            when (val itemFromWishList =  wishListUseCase.removeItemFromWishList(authurization,customerId,wishListId,productId)) {
                is ResultWrapper.Success<*> -> {
                    data.postValue(itemFromWishList.data)
                }
                else -> {
                    parseResponse(itemFromWishList)
                }
            }
        }
        return data
    }

    override fun onAPISuccess(response: Any?) {

    }
}

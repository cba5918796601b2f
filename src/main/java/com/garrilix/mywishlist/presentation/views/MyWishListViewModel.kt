/*
 * Loads product data for the wish list through PDPUseCase inside viewModelScope coroutines and
 * hands each result to the inherited parseResponse. onAPISuccess then sorts successful responses
 * by type into two LiveData streams wrapped in Event. Variant lookups are split into comma-joined
 * id batches by getVariantIdsChunk before calling getSimilarProductVariant once per batch.
 */
package com.garrilix.mywishlist.presentation.views

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.pdp.domain.usecase.PDPUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyWishListViewModel(private val pdpUseCase: PDPUseCase) : BaseViewModel() {

    companion object {
        private const val TAG = "MyWishListViewModel"
    }

    var allVaraiantsDetailsLiveData: MutableLiveData<Event<AllVariantsResponse>> = MutableLiveData();
    var recommendedProductLivedData: MutableLiveData<Event<RecommededProductDetails>> =
        MutableLiveData();
    /**
     * Set to a fixed marker only by the variant request, after the use case returns and before
     * parsing, so a later recommended-product call sees the same value.
     */
    var requestType: String = "";

    fun getProductDetailsByIds(productIds: String) {
        Log.d(TAG, "getProductDetailsByIds() called with: productIds = $productIds")
        viewModelScope.launch {
            val data = pdpUseCase.getRecommendedProductDetails(productIds)
            parseResponse(data)
        }
    }

    /**
     * A blank id string starts nothing. A non-empty one runs on the IO dispatcher, so its result
     * may arrive off the main thread.
     */
    fun getSimilarProductVariant(variantIds: String = "") {
        Log.d(TAG, "getSimilarProductVariant() called with: variantIds = $variantIds")
        if (!TextUtils.isEmpty(variantIds)) {
            viewModelScope.launch(Dispatchers.IO) {
                val data =
                    pdpUseCase.getAllVariantsDetails(variantIds)
                requestType = "verient_api_call"

                parseResponse(data)
            }
        }
    }

    /**
     * Null or empty variants give an empty list. Otherwise ids are taken in groups of 24, joined
     * by Constants.COMMA: 50 variants give 3 strings of 24, 24 and 2 ids. A null productId throws
     * inside the joiner and is caught, and the result is then an empty list.
     */
    fun getVariantIdsChunk(selectedProduct: ProductResponse): List<String> {
        try {
            if (selectedProduct.variants != null && selectedProduct.variants!!.isNotEmpty()) {
                val variationPid = selectedProduct.variants!!
                val array = ArrayList<String>()
                variationPid.chunked(24).forEach {
                    val append = it.joinToString(separator = Constants.COMMA) { data -> data.productId!! }
                    array.add(append)
                }
                return array
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return emptyList()
    }

    override fun onAPISuccess(response: Any?) {
        if (response is AllVariantsResponse) {
            Log.d(TAG, "onAPISuccess: response is AllVariantsResponse")
            // postValue may be called from a background thread, whereas the direct value
            // assignment below needs the main thread.
            allVaraiantsDetailsLiveData.postValue(Event(response))
        } else if (response is RecommededProductDetails && TextUtils.isEmpty(response.rec_type)) {
            recommendedProductLivedData.value = Event(response)
        }
    }
}

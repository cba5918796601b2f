/*
 * Fetches one content asset by id for a caller that observes the returned LiveData. Each call
 * makes a new LiveData and launches the use case on the IO dispatcher in viewModelScope, not in
 * BaseViewModel's own job, so the result never passes through parseResponse.
 */
package com.garrilix.libsbaselibrary.presentation.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.domain.usecase.ContentAssetUseCase
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonApiViewModel(val contentAssetUseCase: ContentAssetUseCase) :
    BaseViewModel() {

    fun getContentAssetUsingId(assetId: String): MutableLiveData<ContentAssetResponse> {
        val liveDataResponse = MutableLiveData<ContentAssetResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            when (val apiResponse = contentAssetUseCase.getContentAssetUsingId(assetId)) {
                is ResultWrapper.Success<*> -> {
                    if (apiResponse.data is ContentAssetResponse) {
                        liveDataResponse.postValue(apiResponse.data as ContentAssetResponse?)
                    } else {
                        // Any failure, or a success whose data is not a ContentAssetResponse,
                        // posts null, so observers must handle null.
                        liveDataResponse.postValue(null)
                    }
                }
                else -> {
                    liveDataResponse.postValue(null)
                }
            }
        }
        return liveDataResponse
    }

    override fun onAPISuccess(response: Any?) {
    }
}

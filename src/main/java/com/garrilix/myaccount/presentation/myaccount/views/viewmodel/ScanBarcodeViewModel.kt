/*
 * Fetches a content store list, a content asset by id, scanned-barcode values and in-store promo
 * account and balance results through ScanBarcodeUseCase, handing each result to parseResponse and
 * exposing successes as LiveData chosen in onAPISuccess. ContentAssetResponse and LoginEntity each
 * arrive from more than one request, so requestType tags the request in flight just before
 * parsing, and onAPISuccess reads it to pick the target LiveData. The tag is cleared once it is
 * consumed, or after parsing if it is still set. contentRequestMutex keeps the two content
 * requests from parsing at the same time.
 */
package com.garrilix.myaccount.presentation.myaccount.views.viewmodel

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.ScanBarcodeApiResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.myaccount.domain.usecase.ScanBarcodeUseCase
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoAccountRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoBalanceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScanBarcodeViewModel(val scanBarcodeUseCase: ScanBarcodeUseCase) : BaseViewModel() {
    var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null
    /**
     * Holds the plain list response rather than an Event, and is filled by any
     * ContentAssetResponse that is not tagged as an asset-by-id request.
     */
    var conentStoreListLiveDat = MutableLiveData<ContentAssetResponse>()

    var updateDeviceIdResponseLiveData = MutableLiveData<Event<LoginEntity>>()

    // in-store promo - scan barcode -> account
    var inStorePromoAccountResponseLiveData = MutableLiveData<Event<LoginEntity>>()
    // in-store promo -> balance
    var inStorePromoBalanceResponseLiveData = MutableLiveData<Event<LoginEntity>>()

    /**
     * Shared routing tag read by onAPISuccess; each tagged request sets it right before
     * parseResponse.
     */
    var requestType = ""

    var scanBarcodeApiResponseLiveData = MutableLiveData<Event<ScanBarcodeApiResponse>>()
    var scanBarcodeApiFailureResponseLiveData = MutableLiveData<Event<String>>()

    var contentAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse>>()

    /**
     * Serialises parsing for the two requests that both yield ContentAssetResponse, so a
     * store-list result never sees the asset tag.
     */
    private val contentRequestMutex = Mutex()


    /**
     * Branch order matters: tagged checks come before the untagged fallback for the same type, so
     * a tagged LoginEntity never reaches the device-id LiveData.
     */
    override fun onAPISuccess(response: Any?) {
        // The content tag is compared ignoring case, unlike the promo tags, and is reset here
        // before posting.
        if (response is ContentAssetResponse && requestType.equals(CONTENT_ASSET_USING_ID, true)) {
            requestType = ""
            contentAssetResponseLiveData.postValue(Event(response))
        } else if (response is ContentAssetResponse) {
            conentStoreListLiveDat.postValue(response)
        } else if (response is LoginEntity && requestType == INSTORE_PROMO_ACCOUNT) {
            requestType = ""
            // Uses value rather than postValue because the promo requests launch in viewModelScope
            // without a dispatcher, so they run on the main thread.
            inStorePromoAccountResponseLiveData.value = Event(response)
        } else if (response is LoginEntity && requestType == INSTORE_PROMO_BALANCE) {
            requestType = ""
            inStorePromoBalanceResponseLiveData.value = Event(response)
        } else if (response is LoginEntity) {
            // Any LoginEntity that arrives without a promo tag is treated as a device-id update.
            updateDeviceIdResponseLiveData.value = Event(response)
        } else if (response is ScanBarcodeApiResponse) {
            scanBarcodeApiResponseLiveData.postValue(Event(response))
        }
    }

    fun getContentStorelist() {
        viewModelScope.launch(Dispatchers.IO) {
            val mResponse = scanBarcodeUseCase.getContentStorelist()
            contentRequestMutex.withLock {
                parseResponse(mResponse)
            }
        }
    }

    fun fetchValueFromQRCode(barcodeValue: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val mResponse = scanBarcodeUseCase.fetchValueFromQRCode(barcodeValue)

            // A null result or any non-Success wrapper posts the failure event and never reaches
            // parseResponse, so only successes reach the ScanBarcodeApiResponse branch.
            if (mResponse == null || mResponse !is ResultWrapper.Success) {
                scanBarcodeApiFailureResponseLiveData.postValue(Event("failure"))
                return@launch
            }
            parseResponse(mResponse)
        }
    }

    fun getContentAssetUsingId(assetId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val mResponse = scanBarcodeUseCase.getContentAssetUsingId(assetId)
            contentRequestMutex.withLock {
                // The tag is set inside the lock, so a concurrent store-list parse cannot observe
                // it and misroute its response.
                requestType = CONTENT_ASSET_USING_ID
                parseResponse(mResponse)
                // This clears the tag when the response did not consume it, such as a non-asset
                // result, so a later ContentAssetResponse is not routed as an asset.
                if (requestType == CONTENT_ASSET_USING_ID) requestType = ""
            }
        }
    }

    fun inStorePromoAccount(customerId: String, authorization: String, locale: String, inStorePromoAccountRequest: InStorePromoAccountRequest) {
        viewModelScope.launch {
            val mResponse = scanBarcodeUseCase.inStorePromoAccount(customerId, authorization, locale, inStorePromoAccountRequest)
            requestType = INSTORE_PROMO_ACCOUNT
            parseResponse(mResponse)
            // Same cleanup as the content path, keeping a stale promo tag from capturing a later
            // LoginEntity meant for the device-id LiveData.
            if (requestType == INSTORE_PROMO_ACCOUNT) requestType = ""
        }
    }

    fun inStorePromoBalance(customerId: String, authorization: String, locale: String,
                            inStorePromoBalanceRequest: InStorePromoBalanceRequest) {
        viewModelScope.launch {
            val mResponse = scanBarcodeUseCase.inStorePromoBalance(customerId, authorization, locale, inStorePromoBalanceRequest)
            requestType = INSTORE_PROMO_BALANCE
            parseResponse(mResponse)
            if (requestType == INSTORE_PROMO_BALANCE) requestType = ""
        }
    }

    companion object {
        private const val TAG = "CameraXViewModel"
        private const val CONTENT_ASSET_USING_ID = "contentAssetUsingId"
        private const val INSTORE_PROMO_ACCOUNT = "inStorePromoAccount"
        private const val INSTORE_PROMO_BALANCE = "inStorePromoBalance"

    }
}

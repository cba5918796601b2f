/*
 * Puts two Retrofit APIs behind the scan barcode repository. Each suspend method makes exactly one
 * call and passes the Response through result. The QR code lookup goes to the fetch API and adds
 * the Branch key. The content asset, store list, in-store promo and offline purchase calls go to
 * the other API with their arguments passed straight through. Every method is typed Any, so
 * callers must check whether they got an entity or an error.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.myaccount.data.api.FetchScanBarcodeApi
import com.garrilix.myaccount.data.api.ScanBarcodeApi
import com.garrilix.myaccount.domain.repository.ScanBarcodeRepository
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoAccountRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoBalanceRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.OfflinePurchaseRequest
import retrofit2.Response

/**
 * Every call returns the mapped body, or the formatted error for an error status. The Branch key
 * for reading a scanned link comes from the setting garrilix.branch.key (or GARRILIX_BRANCH_KEY).
 */
class ScanBarcodeRepositoryImpl(
    private val scanBarcodeApi: ScanBarcodeApi,
    private val fetchScanBarcodeApi: FetchScanBarcodeApi
) : ScanBarcodeRepository {

    /**
     * A getter with no backing field, so the system property and the environment are read again on
     * every QR code lookup rather than once per instance.
     */
    private val branchKey: String
        get() = System.getProperty("garrilix.branch.key") ?: System.getenv("GARRILIX_BRANCH_KEY") ?: ""

    /**
     * A success status whose body is null throws NullPointerException at the !! instead of coming
     * back as an error value.
     */
    private fun <T : Any> result(response: Response<T>, map: (T) -> Any): Any =
        if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            map(response.body()!!)
        }

    override suspend fun fetchValueFromQRCode(barcodeValue: String?): Any =
        result(fetchScanBarcodeApi.fetchValueFromQRCode(barcodeValue, branchKey)) { it.mapToEntity() }

    override suspend fun getContentAssetUsingId(assetId: String?): Any =
        result(scanBarcodeApi.getContentAssetUsingId(assetId)) { it.mapToEntity() }

    override suspend fun getContentStoreList(): Any =
        result(scanBarcodeApi.getContentStoreList()) { it.mapToEntity() }

    override suspend fun inStorePromoAccount(customerId: String?, authorization: String?, locale: String?, inStorePromoAccountRequest: InStorePromoAccountRequest?): Any =
        result(scanBarcodeApi.inStorePromoAccount(customerId, authorization, locale, inStorePromoAccountRequest)) { it.mapToEntity() }

    override suspend fun inStorePromoBalance(customerId: String?, authorization: String?, locale: String?, inStorePromoBalanceRequest: InStorePromoBalanceRequest?): Any =
        result(scanBarcodeApi.inStorePromoBalance(customerId, authorization, locale, inStorePromoBalanceRequest)) { it.mapToEntity() }

    override suspend fun updateOfflinePurchase(customerId: String?, authorization: String?, updateDeviceIdRequest: OfflinePurchaseRequest?): Any =
        result(scanBarcodeApi.updateOfflinePurchase(customerId, authorization, updateDeviceIdRequest)) { it.mapToEntity() }
}

/*
 * Declares suspending calls for the in-store account features: resolving a scanned barcode value,
 * loading content assets and the store list, in-store promo account and balance requests, and
 * recording offline purchases. Every result is typed Any.
 */
package com.garrilix.myaccount.domain.repository

import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoAccountRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoBalanceRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.OfflinePurchaseRequest

interface ScanBarcodeRepository {
    suspend fun fetchValueFromQRCode(barcodeValue:String?):Any
    /**
     * This has the same signature as AddressBookRepository.getContentAssetUsingId.
     */
    suspend fun getContentAssetUsingId(assetId:String?):Any
    suspend fun getContentStoreList():Any
    suspend fun inStorePromoAccount(customerId: String?, authorization: String?, locale: String?, inStorePromoAccountRequest: InStorePromoAccountRequest?):Any
    suspend fun inStorePromoBalance(customerId: String?, authorization: String?, locale: String?, inStorePromoBalanceRequest: InStorePromoBalanceRequest?):Any
    suspend fun updateOfflinePurchase(customerId: String?, authorization: String?, updateDeviceIdRequest: OfflinePurchaseRequest?):Any
}

/*
 * Gives callers one suspend entry point for each scan-related repository call: the content store
 * list, a content asset by id, a QR code value, an offline purchase update, and the in-store promo
 * account and balance. Each method runs its single repository call inside the inherited invoke
 * block and returns whatever invoke yields. This class keeps no state between calls.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.domain.repository.ScanBarcodeRepository
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoAccountRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoBalanceRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.OfflinePurchaseRequest

class ScanBarcodeUseCase(
    val scanBarcodeRepository: ScanBarcodeRepository
) : BaseUseCase() {

    suspend fun getContentStorelist
            (
    ) = invoke {
        scanBarcodeRepository.getContentStoreList()
    }
    /**
     * A null assetId reaches the repository unchanged, because no check is made here.
     */
    suspend fun getContentAssetUsingId(
        assetId: String?
    ) = invoke {
        scanBarcodeRepository.getContentAssetUsingId(assetId)
    }

    suspend fun fetchValueFromQRCode
                ( barcodeValue : String?
) = invoke {
        scanBarcodeRepository.fetchValueFromQRCode(barcodeValue)
    }
    /**
     * The request object arrives under the name updateDeviceIdRequest and is passed on as the
     * third argument, after customerId and authorization.
     */
    suspend fun updateOfflinePurchase
                (
    customerId : String?,
        authorization : String?,
    updateDeviceIdRequest : OfflinePurchaseRequest?
) = invoke {
        scanBarcodeRepository.updateOfflinePurchase(customerId,authorization,updateDeviceIdRequest)
    }

    suspend fun inStorePromoAccount(
        customerId : String?,
        authorization : String?,
        locale: String?,
        inStorePromoAccountRequest : InStorePromoAccountRequest?
    ) = invoke {
        scanBarcodeRepository.inStorePromoAccount(customerId,authorization,
            locale,inStorePromoAccountRequest)
    }
    suspend fun inStorePromoBalance(
        customerId : String?,
        authorization : String?,
        locale: String?,
        inStorePromoBalanceRequest : InStorePromoBalanceRequest?
    ) = invoke {
        scanBarcodeRepository.inStorePromoBalance(customerId,authorization,
            locale,inStorePromoBalanceRequest)
    }
}

package com.garrilix.myaccount.presentation.myaccount.views.utils

/**
 * The body of the "store-list" content asset: each store and what a scan there does (OFFLINE_PROMO gives the in-store
 * reward). ScanBarcodeFragment matches a scanned QR code's deeplink path against store_id.
 */
data class StoreList(val store_list: List<Store> = emptyList()) {
    data class Store(val store_id: String?, val action: String?)
}

/*
 * Forwards four commerce events to Huawei analytics. Each method copies its arguments into a new
 * Bundle under fixed keys, then sends that bundle under a fixed event name through one HiAnalytics
 * instance, and finally writes a debug log line. The instance is taken from SSSApp once, when the
 * helper is constructed, so the app must be able to supply it by then.
 */
package com.garrilix.garrilix.analytics

import android.os.Bundle
import android.util.Log
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.garrilix.libsbaselibrary.analytics.HuaweiAnalyticsEventsListener
import com.garrilix.garrilix.SSSApp

class HuaweiAnalyticsHelper:HuaweiAnalyticsEventsListener {

    companion object {
        private const val TAG = "HuaweiAnalyticsHelper"
    }

    /**
     * Read at construction and never replaced, so every report call goes through this same
     * instance.
     */
    private var hiAnalyticsInstance:HiAnalyticsInstance = SSSApp.getHiAnalyticsInstance()

    override fun reportViewProductEvent(productID: String,productName : String,brand : String,category : String) {
        var bundle = Bundle()
        // The escaped \$ makes the key the literal text $ProductId; the same escaping applies to
        // every key and event name in this class.
        bundle.putString("\$ProductId", productID)
        bundle.putString("\$ProductName", productName)
        bundle.putString("\$Brand", brand)
        bundle.putString("\$Category", category)
        hiAnalyticsInstance.onEvent("\$ViewProduct",bundle)
        Log.d(TAG,productID + " , " + productName + ", " + brand + " , " + category + ", " + hiAnalyticsInstance)
    }

    override fun reportAddToCart(productID: String,productName : String,brand : String,category : String,price : Double) {
        var bundle = Bundle()
        bundle.putString("\$ProductId", productID)
        bundle.putString("\$ProductName", productName)
        bundle.putString("\$Brand", brand)
        bundle.putString("\$Category", category)
        // Price is stored as a double, not a string, so this key's type differs from the other
        // fields of the event.
        bundle.putDouble("\$Price", price)
        hiAnalyticsInstance.onEvent("\$AddProduct2Cart",bundle)
        Log.d(TAG,productID + " , " + productName + ", " + brand + ", " + category + ", " + price + " " + hiAnalyticsInstance)
    }

    override fun reportSuccessfulPurchase(productID: String,productName : String,quantity : Long,revenue : Double,brand : String,category : String) {
        var bundle = Bundle()
        bundle.putString("\$ProductId", productID)
        bundle.putString("\$ProductName", productName)
        // Quantity goes in as a long and revenue as a double, matching their parameter types.
        bundle.putLong("\$Quantity", quantity)
        bundle.putDouble("\$Revenue", revenue)
        bundle.putString("\$Brand", brand)
        bundle.putString("\$Category", category)
        hiAnalyticsInstance.onEvent("\$CompletePurchase",bundle)
        Log.d(TAG,productID + " , " + productName + " , " + quantity + ", " + revenue + " , " + brand + ",  " + category + ", " + hiAnalyticsInstance)
    }

    override fun reportInitiatePurchase(paymentMethodName: String) {
        var bundle = Bundle()
        bundle.putString("\$PayType", paymentMethodName)
        hiAnalyticsInstance.onEvent("\$CreatePaymentInfo",bundle)
        Log.d(TAG,paymentMethodName + " , " + hiAnalyticsInstance)
    }

}

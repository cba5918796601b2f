/*
 * Turns the app's analytics callbacks into Branch standard events. Single-product methods build
 * one BranchUniversalObject with apparel ContentMetadata. Cart and checkout methods take a list
 * built by either constructBUOList overload from a CreateCartResponse, and most of them send it
 * through the private logEvent. Every event that carries a price takes its currency from
 * AppUtils.getBranchCurrency(spDataManager). Every event gets the locale from
 * spDataManager.getSFCCLocale() as a custom property. Each public method first writes its
 * arguments to the debug log, then catches any Exception and prints it, so a tracking failure
 * never reaches the caller and that event is simply not sent.
 */
package com.garrilix.garrilix.analytics

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.ProductCategory

/**
 * spDataManager is read on every event for the currency and the locale, so both reflect whatever
 * is stored at the moment of the call, not at construction.
 */
class BranchHelper(val spDataManager: SPDataManager) : BranchEventsListener {
    /**
     * Sends VIEW_ITEM with one item whose SKU and variant are both productId. sfscId, region,
     * language and the currency argument appear only in the log line; the event currency comes
     * from spDataManager instead.
     */
    override fun trackProductViewEvent(
        context: Context,
        sfscId: String,
        region: String,
        language: String,
        productId: String,
        productSize: String,
        productName: String,
        productPrice: String,
        productColor: String,
        productBrand: String,
        currency: String,
        image: String
    ) {
        Log.d(
            TAG,
            "trackProductViewEvent() called with: sfscId = $sfscId, region = $region, language = $language, productId = $productId, productSize = $productSize, productName = $productName, productPrice = $productPrice, productColor = $productColor, productBrand = $productBrand, currency = $currency, image = $image"
        )
        try {
            val branchUniversalObject = BranchUniversalObject()
                .setTitle(productName)
                .setContentDescription("")
                .setContentImageUrl(image)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .setSku(productId)
                        .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                        .setProductName(productName)
                        .setProductBrand(productBrand)
                        .setProductVariant(productId)
                        .setQuantity(1.0)
                        .setPrice(
                            productPrice.toDouble(),
                            AppUtils.getBranchCurrency(spDataManager)
                        )
                )
            // The event currency and the item price currency come from the same getBranchCurrency
            // call, so they agree unless the stored value changes between the two calls.
            BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
                .setCurrency(AppUtils.getBranchCurrency(spDataManager))
                .addCustomDataProperty(
                    Constants.KEY_BRANCH_APP_LOCALE,
                    spDataManager.getSFCCLocale()
                )
                .addContentItems(branchUniversalObject)
                .logEvent(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as trackProductViewEvent but sends ADD_TO_WISHLIST. Description, canonical
     * identifier and variant are Constants.EMPTY_STRING, the canonical URL is a fixed text, and
     * the price string is parsed the same way, with the same silent drop on bad input.
     */
    override fun trackAddToWishlistEvent(
        context: Context,
        productId: String,
        productName: String,
        productPrice: String,
        productBrand: String,
        currency: String,
        image: String
    ) {
        Log.d(
            TAG,
            "trackAddToWishlistEvent() called with: productId = $productId, productName = $productName, productPrice = $productPrice, productBrand = $productBrand, currency = $currency, image = $image"
        )
        try {
            // Branch Universal object for App Events
            val branchUniversalObject = BranchUniversalObject()
                .setTitle(productName)
                .setContentDescription(Constants.EMPTY_STRING)
                .setCanonicalIdentifier(Constants.EMPTY_STRING)
                .setCanonicalUrl("add to wishlist")
                .setContentImageUrl(image)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .setSku(productId)
                        .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                        .setProductName(productName)
                        .setProductBrand(productBrand)
                        .setProductVariant(Constants.EMPTY_STRING)
                        .setQuantity(1.0)
                        .setPrice(
                            productPrice.toDouble(),
                            AppUtils.getBranchCurrency(spDataManager)
                        )
                )
            BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST)
                .setCurrency(AppUtils.getBranchCurrency(spDataManager))
                .addCustomDataProperty(
                    Constants.KEY_BRANCH_APP_LOCALE,
                    spDataManager.getSFCCLocale()
                )
                .addContentItems(branchUniversalObject)
                .logEvent(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends VIEW_ITEMS with one item. Unlike the view and wishlist methods, the price is already a
     * Double, so nothing is parsed, and no image URL is set. The currency argument is only logged.
     */
    override fun trackPlpViewEvent(
        context: Context,
        productName: String,
        productId: String,
        productBrand: String,
        productDescription: String,
        productPrice: Double,
        currency: String
    ) {
        Log.d(
            TAG,
            "trackPlpViewEvent() called with: productName = $productName, productId = $productId, productBrand = $productBrand, productDescription = $productDescription, productPrice = $productPrice, currency = $currency"
        )
        try {

            // Branch Universal object for App Events
            val branchUniversalObject = BranchUniversalObject()
                .setTitle(productName)
                .setContentDescription(productDescription)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .setSku(productId)
                        .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                        .setProductName(productName)
                        .setProductBrand(productBrand)
                        .setProductVariant(productId)
                        .setQuantity(1.0)
                        .setPrice(productPrice, AppUtils.getBranchCurrency(spDataManager))
                )
            BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEMS)
                .setCurrency(AppUtils.getBranchCurrency(spDataManager))
                .addCustomDataProperty(
                    Constants.KEY_BRANCH_APP_LOCALE,
                    spDataManager.getSFCCLocale()
                )
                .addContentItems(branchUniversalObject)
                .logEvent(context)

            // Reached only when no step above threw. It does not show what happened to the event
            // after logEvent handed it to the SDK.
            Log.d(TAG, "trackPlpViewEvent: logEvent success")
        } catch (e: Exception) {
            // The exception itself is printed on the next line; this log line only marks which
            // method failed.
            Log.d(TAG, "trackPlpViewEvent: logEvent error")
            e.printStackTrace()
        }
    }

    /**
     * Sends ADD_TO_CART for one product. The Int quantity becomes the metadata quantity as a
     * Double (3 becomes 3.0), where the single-item view and wishlist methods always use 1.0.
     */
    override fun trackAddToCartEvent(
        context: Context,
        productName: String,
        productId: String,
        productBrand: String,
        productDescription: String,
        productPrice: Double,
        quantity: Int,
        currency: String,
        image: String
    ) {
        Log.d(
            TAG,
            "trackAddToCartEvent() called with: productName = $productName, productId = $productId, productBrand = $productBrand, productDescription = $productDescription, productPrice = $productPrice, quantity = $quantity, currency = $currency, image = $image"
        )
        try {
            val branchUniversalObject = BranchUniversalObject()
                .setTitle(productName)
                .setContentDescription(productDescription)
                .setContentImageUrl(image)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .setSku(productId)
                        .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                        .setProductName(productName)
                        .setProductBrand(productBrand)
                        .setProductVariant(productId)
                        .setQuantity(quantity.toDouble())
                        .setPrice(productPrice, AppUtils.getBranchCurrency(spDataManager))
                )


            BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
                .setCurrency(AppUtils.getBranchCurrency(spDataManager))
                .addCustomDataProperty(
                    Constants.KEY_BRANCH_APP_LOCALE,
                    spDataManager.getSFCCLocale()
                )
                .addContentItems(branchUniversalObject)
                .logEvent(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends VIEW_CART for a prebuilt item list, usually one from constructBUOList. screenName is
     * only logged.
     */
    override fun trackViewCartEvent(
        context: Context,
        buoList: List<BranchUniversalObject>,
        screenName: String
    ) {
        Log.d(TAG, "trackViewCartEvent() called with: buoList = $buoList, screenName = $screenName")
        try {
            logEvent(context, BRANCH_STANDARD_EVENT.VIEW_CART, buoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared sender for the list-based events: it attaches every object in buoList, the stored
     * currency and the locale, then logs the event. The list is used as given, with no check for
     * empty. It catches its own exceptions, so callers' try blocks see only what happens before
     * this call.
     */
    private fun logEvent(
        context: Context,
        eventType: BRANCH_STANDARD_EVENT,
        buoList: List<BranchUniversalObject>
    ) {
        Log.d(TAG, "logEvent() called with: eventType = $eventType, buoList = $buoList")
        try {
            BranchEvent(eventType)
                .addContentItems(buoList)
                .setCurrency(AppUtils.getBranchCurrency(spDataManager))
                .addCustomDataProperty(
                    Constants.KEY_BRANCH_APP_LOCALE,
                    spDataManager.getSFCCLocale()
                )
                .logEvent(context)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends INITIATE_PURCHASE through logEvent. stepIndex and screenName are only logged and do
     * not reach the event.
     */
    override fun trackInititatePurchaseEvent(
        context: Context,
        buoList: List<BranchUniversalObject>,
        stepIndex: Long,
        screenName: String
    ) {
        Log.d(
            TAG,
            "trackInititatePurchaseEvent() called with: buoList = $buoList, stepIndex = $stepIndex, screenName = $screenName"
        )
        try {
            logEvent(context, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE, buoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds PURCHASE with transaction ID, revenue, tax and shipping. The currency and locale
     * arguments are only logged; the event uses the stored currency and locale like every other
     * method. The affiliation is always the fixed text "Android".
     */
    override fun trackPurchaseEvent(
        context: Context,
        buoList: ArrayList<BranchUniversalObject>,
        orderNumber: String,
        orderTotal: Double,
        tax: Double,
        currency: String,
        locale: String,
        couponCode: String,
        cartResponse: CreateCartResponse
    ) {
        Log.d(
            TAG,
            "trackPurchaseEvent() called with: buoList = $buoList, orderNumber = $orderNumber, orderTotal = $orderTotal, tax = $tax, currency = $currency, locale = $locale, couponCode = $couponCode, cartResponse = $cartResponse"
        )
        try {
            // cartResponse.shippingTotal!! throws when shippingTotal is null. The catch below then
            // swallows it, and no purchase event is logged at all.
            val branchEvent =
                BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    .setAffiliation("Android")
                    .setTransactionID(orderNumber)
                    .setRevenue(orderTotal)
                    .setTax(tax)
                    .setShipping(cartResponse.shippingTotal!!)
                    .setCurrency(AppUtils.getBranchCurrency(spDataManager))
                    .addCustomDataProperty(
                        Constants.KEY_BRANCH_APP_LOCALE,
                        spDataManager.getSFCCLocale()
                    )

            // TextUtils.isEmpty is true for both null and "", so the coupon field is set only when
            // a non-empty code is present.
            if (!TextUtils.isEmpty(couponCode)) {
                branchEvent.setCoupon(couponCode)
                Log.d(TAG, "trackPurchaseEvent: $couponCode")
            }
            // Content items are added after the optional coupon, and logEvent is the last call, so
            // the event is sent with every field already set.
            branchEvent.addContentItems(buoList)
                .logEvent(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends ADD_PAYMENT_INFO through logEvent. stepIndex and screenName are only logged.
     */
    override fun trackAddPaymentInfoEvent(
        context: Context,
        buoList: List<BranchUniversalObject>,
        stepIndex: Long,
        screenName: String
    ) {
        Log.d(
            TAG,
            "trackAddPaymentInfoEvent() called with: buoList = $buoList, stepIndex = $stepIndex, screenName = $screenName"
        )
        try {
            logEvent(context, BRANCH_STANDARD_EVENT.ADD_PAYMENT_INFO, buoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends SEARCH with the query text. The chosen result goes under the
     * Constants.SEARCH_ITEM_SELECTED custom key. No currency or content items are attached.
     */
    override fun trackSelectedSearchItem(
        context: Context,
        searchQuery: String,
        selectedSearchItem: String
    ) {
        Log.d(
            TAG,
            "trackSelectedSearchItem() called with:  searchQuery = $searchQuery, selectedSearchItem = $selectedSearchItem"
        )
        try {
            BranchEvent(BRANCH_STANDARD_EVENT.SEARCH)
                .setSearchQuery(searchQuery)
                .addCustomDataProperty(
                    Constants.SEARCH_ITEM_SELECTED,
                    selectedSearchItem
                )
                .addCustomDataProperty(
                    Constants.KEY_BRANCH_APP_LOCALE,
                    spDataManager.getSFCCLocale()
                )
                .logEvent(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checkout steps send no event; the override has an empty body.
     */
    override fun trackCheckoutSteps(context: Context, stepIndex: Long, screenName: String) {}

    /**
     * Builds one object per cart item for checkout events. The title is "CHECKOUT_STEP_" plus the
     * index, e.g. 2 gives "CHECKOUT_STEP_2", and -1 gives an empty title. The SKU is
     * productParentId, the variant is productId, and the item's quantity is used.
     */
    override fun constructBUOList(
        createCartResponse: CreateCartResponse,
        stepIndex: Long
    ): List<BranchUniversalObject> {
        Log.d(
            TAG,
            "constructBUOList() called with: createCartResponse = $createCartResponse, stepIndex = $stepIndex"
        )
        val productList: MutableList<CartItem> = ArrayList()
        // A null or empty cartItems leaves productList empty, so the method returns an empty list.
        if (createCartResponse.cartItems != null && createCartResponse.cartItems!!.size > 0) {
            productList.addAll(createCartResponse.cartItems!!)
        }
        val buoList: MutableList<BranchUniversalObject> = ArrayList()
        // The try wraps the whole loop, so an exception on one item stops the loop. The objects
        // already added are still returned, and that item and every later one are dropped.
        try {
            for (item in productList) {
                var title: String = "CHECKOUT_STEP_$stepIndex"
                // A step index of -1 means the item is not tied to a checkout step
                if (stepIndex == -1L) {
                    title = ""
                }
                val buo = BranchUniversalObject()
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setTitle(title)

                // listPrice!! throws when listPrice is null, which ends the loop as described
                // above. A sale price wins only when it is above zero: list 50 with sale 40 gives
                // 40, and list 50 with sale 0 or null gives 50.
                var price = item.listPrice!!
                if (item.salePrice != null && item.salePrice!! > 0) {
                    price = item.salePrice!!
                }
                val contentMetadata = ContentMetadata()
                contentMetadata.setSku(item.productParentId)
                    .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                    .setProductName(item.productName)
                    .setProductBrand(item.brandName)
                    .setProductVariant(item.productId)
                    .setQuantity(item.quantity.toDouble())
                    .setPrice(price, AppUtils.getBranchCurrency(spDataManager))
                buo.setContentMetadata(contentMetadata)
                buoList.add(buo)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return buoList
    }

    /**
     * Variant without a step index: every title is empty. Unlike the other overload, the SKU falls
     * back to productId, and the variant is set to that same SKU rather than to productId.
     */
    override fun constructBUOList(createCartResponse: CreateCartResponse): List<BranchUniversalObject> {
        Log.d(TAG, "constructBUOList() called with: createCartResponse = $createCartResponse")
        val productList: MutableList<CartItem> = ArrayList()
        if (createCartResponse.cartItems != null && createCartResponse.cartItems!!.size > 0) {
            productList.addAll(createCartResponse.cartItems!!)
        }
        val buoList: MutableList<BranchUniversalObject> = ArrayList()
        try {
            for (item in productList) {
                val title: String? = ""
                val buo = BranchUniversalObject()
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setTitle(title!!)
                // Same price rule and failure path as the other overload: a positive sale price
                // wins, and a null listPrice ends the loop.
                var price = item.listPrice!!
                if (item.salePrice != null && item.salePrice!! > 0) {
                    price = item.salePrice!!
                }
                // Fall back to the product id when no parent id is set
                var sku = item.productParentId
                // isEmpty covers both a null and an empty parent id. So with parent "" and product
                // id "A1", both the SKU and the variant become "A1".
                if (TextUtils.isEmpty(sku)) {
                    sku = item.productId
                }
                val contentMetadata = ContentMetadata()
                contentMetadata.setSku(sku)
                    .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                    .setProductName(item.productName)
                    .setProductBrand(item.brandName)
                    .setProductVariant(sku)
                    .setQuantity(item.quantity.toDouble())
                    .setPrice(price, AppUtils.getBranchCurrency(spDataManager))
                buo.setContentMetadata(contentMetadata)
                buoList.add(buo)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return buoList
    }

    companion object {
        /**
         * Log tag shared by every debug line in this class.
         */
        private const val TAG = "BranchHelper"
    }
}

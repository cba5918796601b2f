/*
 * Keeps checkout state for the cart in one process-wide object and derives express, stock and
 * e-wallet flags from the stored cart. The local cart, pre-order cart, payment preselection and
 * delivery-method response are plain nullable fields, reachable both as Kotlin properties and
 * through explicit get/set functions. Every flag check reads localCartResponse, so its answer
 * depends on whichever cart setLocalCartResponse, setProductList or the property setter stored
 * last. The remaining functions build or convert shipping-address request models, including one
 * that takes its address fields from a selected store.
 */
package com.garrilix.libsbaselibrary

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetDeliveryMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetails

/**
 * As a Kotlin object there is one instance for the whole process, and its fields are read and
 * written without any locking.
 */
object SingletonCartResponse {
    // Read and written both as properties and through the get/set functions below, as the app
    // does both.
    @get:JvmName("localCartResponseProperty") @set:JvmName("localCartResponsePropertySet")
    var localCartResponse: CreateCartResponse? = null
    /**
     * Without these renamed accessors, the property's generated
     * getPaymentPreselection/setPaymentPreselection would have the same JVM signatures as the
     * explicit functions below, and the code would not compile.
     */
    @get:JvmName("paymentPreselectionProperty") @set:JvmName("paymentPreselectionPropertySet")
    var paymentPreselection: PreSelectPaymentMethod? = null
    @get:JvmName("preOrderCartResponseProperty") @set:JvmName("preOrderCartResponsePropertySet")
    var preOrderCartResponse: CreateCartResponse? = null
    @get:JvmName("getDeliveryMethodsResponseProperty") @set:JvmName("getDeliveryMethodsResponsePropertySet")
    var getDeliveryMethodsResponse: GetDeliveryMethodsResponse? = null

    fun getLocalCartResponse(): CreateCartResponse? {
        return localCartResponse
    }

    fun setLocalCartResponse(localCartResponse: CreateCartResponse?) {
        this.localCartResponse = localCartResponse
    }

    /**
     * Takes a cart the server answered with (e.g. the guest bag merged into the customer's) as the
     * local cart.
     */
    fun setProductList(cartResponse: CreateCartResponse?) {
        localCartResponse = cartResponse
    }

    fun getPaymentPreselection(): PreSelectPaymentMethod? {
        return paymentPreselection
    }

    fun setPaymentPreselection(paymentPreselection: PreSelectPaymentMethod?) {
        this.paymentPreselection = paymentPreselection
    }

    fun getPreOrderCartResponse(): CreateCartResponse? {
        return preOrderCartResponse
    }

    fun setPreOrderCartResponse(preOrderCartResponse: CreateCartResponse?) {
        this.preOrderCartResponse = preOrderCartResponse
    }

    fun getGetDeliveryMethodsResponse(): GetDeliveryMethodsResponse? {
        return getDeliveryMethodsResponse
    }

    fun setGetDeliveryMethodsResponse(getDeliveryMethodsResponse: GetDeliveryMethodsResponse?) {
        this.getDeliveryMethodsResponse = getDeliveryMethodsResponse
    }

    /**
     * Requires localCartResponse to be set, because the !! throws NullPointerException otherwise.
     * When the cart has no c_preSelect, any earlier preselection is kept and not cleared.
     */
    fun setPaymentPreselection() {
        if (localCartResponse!!.c_preSelect != null) {
            paymentPreselection = localCartResponse!!.c_preSelect
        }
    }

    /**
     * Returns the same field as getPaymentPreselection.
     */
    fun ggetPaymentPreselection(): PreSelectPaymentMethod? {
        return paymentPreselection
    }

    /**
     * Runs once, the first time the object is accessed, and prints to standard output.
     */
    init {
        println(
            "SingletonCartResponse class invoked."
        )
    }

    // This function is used to check partial/full express cart details.
    val isExpressCart: Boolean
        @JvmName("isExpressCartProperty") get() = isExpressCart()

    val isFullyExpressCart: Boolean
        @JvmName("isFullyExpressCartProperty") get() = isFullyExpressCart()

    /**
     * Returns true if at least one item has c_express.enabled == true. For example, items with
     * enabled [false, true] give true. A null or empty list gives false. The loop has no break, so
     * it scans every item.
     */
    fun isExpressCart(): Boolean {
        var isCartExpress = false
        localCartResponse?.cartItems?.let { cartItems ->
            if (!cartItems.isNullOrEmpty())
                for (i in cartItems.indices)
                // for partial express cart:
                    if (localCartResponse?.cartItems?.get(i)?.c_express?.enabled == true)
                        isCartExpress = true
        }
        return isCartExpress
    }


    /**
     * Stops at the first item whose stockLevel is below its quantity. For example, stock 2 with
     * quantity 3 gives true. Items with a null stockLevel never count as short.
     */
    fun isAnyProductOOS(): Boolean {
        var isAnyOOS = false
        localCartResponse?.cartItems?.let { cartItems ->
            for (cartItem in cartItems) {
                val inventoryStock = cartItem.inventories?.stockLevel
                if ((inventoryStock != null) && (inventoryStock < cartItem.quantity)) {
                    isAnyOOS = true
                    break
                }
            }
        }
        return isAnyOOS
    }

    // This function is used to check whether the basket contains only express products.
    fun isFullyExpressCart(): Boolean {
        // Returns false for a null or empty list, or when any item has a null c_express, or has
        // enabled == false.
        val cartItems = localCartResponse?.cartItems
        val cartSize = cartItems?.size ?: 0
        if (cartSize > 0) {
            for (i in 0 until cartSize) {
                val express = localCartResponse?.cartItems?.get(i)?.c_express ?: return false
                // Only an explicit false fails here, so an item whose enabled is null still counts
                // as express. For example, [true, null] gives true.
                if (express.enabled == false) {
                    val productName = localCartResponse?.cartItems?.get(i)?.itemText
                    AppUtils.showLog(msg = "Product is not express:- $productName")
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Unlike isExpressCart, this reads expressObj.isExpressAvailableForProduct rather than
     * enabled. It returns true at the first item where that flag is true.
     */
    fun isExpressProduct(): Boolean {
        val cartSize = localCartResponse?.cartItems?.size ?: 0
        if (cartSize > 0) {
            for (i in 0 until cartSize)
            // for partial express cart:
                if (localCartResponse?.cartItems?.get(i)?.c_express?.expressObj?.isExpressAvailableForProduct == true)
                    return true
        }
        return false
    }

    /**
     * Both flags must hold on the same item. For example, item A with product true and area false,
     * plus item B with both true, gives true because of B.
     */
    fun isExpressEligibleForCart(): Boolean {
        val cartSize = localCartResponse?.cartItems?.size ?: 0
        if (cartSize > 0) {
            for (i in 0 until cartSize)
            // for partial express cart:
                if (localCartResponse?.cartItems?.get(i)?.c_express?.expressObj?.isExpressAvailableForProduct == true) {
                    if (localCartResponse?.cartItems?.get(i)?.c_express?.expressObj?.isExpressAvailableForArea == true)
                        return true
                }
        }
        return false
    }

    /**
     * Returns true only when every shipment's fluentShippingCode is exactly "EXPRESS", compared
     * case-sensitively. A null order, no shipments, or any null code gives false.
     */
    fun isFullyExpressOrder(orderDetails: OrderDetails?): Boolean {
        val shippingSize = orderDetails?.shipping?.size ?: 0
        if (shippingSize > 0) {
            for (i in 0 until shippingSize) {
                val fluentShippingCode =
                    orderDetails?.shipping?.get(i)?.selectedShippingMethod?.fluentShippingCode ?: return false
                if (fluentShippingCode != "EXPRESS") {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * The store supplies address1, city and postalCode, and its city is also used for cArea. The
     * contact and identity fields come from shippingAddress. Flat, building, coordinates and
     * details are set to empty strings.
     */
    fun getRequestModelForAssignStoreAddressAsShippingCC(
        shippingAddress: AssignShippingAddressRequest?,
        selectedStore: Data?
    ): AssignShippingAddressRequest {
        AppUtils.showLog(msg = selectedStore.toJson().toString(), tag = "Data class string")
        return AssignShippingAddressRequest(
            address1 = selectedStore?.address1 ?: "",
            city = selectedStore?.city ?: "",
            cEmail = shippingAddress?.cEmail ?: "",
            cPhoneWhatsApp = shippingAddress?.cPhoneWhatsApp ?: "",
            cArea = selectedStore?.city ?: "",
            countryCode = shippingAddress?.countryCode,
            firstName = shippingAddress?.firstName ?: "",
            fullName = shippingAddress?.fullName ?: "",
            id = shippingAddress?.id ?: "",
            lastName = shippingAddress?.lastName ?: "",
            phone = shippingAddress?.phone ?: "",
            salutation = shippingAddress?.salutation,
            postalCode = selectedStore?.postalCode ?: "",
            additionalDetails = "",
            flatNumber = "",
            buildingName = "",
            latitude = "",
            longitude = "",
            addressName = shippingAddress?.addressName,
            cPreferred = shippingAddress?.cPreferred
        )
    }

    /**
     * Here id is the customerId argument, not the address's own id. Null cArea and city become "".
     * When addressName is null or empty, addressId is used as the name.
     */
    fun getAssignShippingAddressRequestModel(
        shippingAddress: ShippingAddress,
        customerId: String
    ) : AssignShippingAddressRequest {
        return AssignShippingAddressRequest(
            address1 = shippingAddress.address1,
            cArea = shippingAddress.cArea ?: "",
            cEmail = shippingAddress.cEmail,
            cPhoneWhatsApp = shippingAddress.cPhoneWhatsApp,
            city = shippingAddress.city ?: "",
            countryCode = shippingAddress.countryCode,
            firstName = shippingAddress.firstName,
            fullName = shippingAddress.fullName,
            id = customerId,
            lastName = shippingAddress.lastName,
            phone = shippingAddress.phone,
            salutation = shippingAddress.salutation,
            postalCode = shippingAddress.postalCode,
            additionalDetails = shippingAddress.additionalDetails,
            flatNumber = shippingAddress.flatNumber,
            buildingName = shippingAddress.buildingName,
            latitude = shippingAddress.latitude,
            longitude = shippingAddress.longitude,
            addressName = if (shippingAddress.addressName.isNullOrEmpty()) shippingAddress.addressId else shippingAddress.addressName,
            cPreferred = shippingAddress.preferred
        )
    }

    fun convertToShippingAddressModel(
        shippingAddress: AssignShippingAddressRequest?
    ) : ShippingAddress? {
         shippingAddress?.let {
             // The request's id becomes addressId, a null cPreferred becomes false, and
             // isDefaultBilling is always false.
             return ShippingAddress(
                 address1 = it.address1,
                 cArea = it.cArea,
                 cEmail = it.cEmail,
                 cPhoneWhatsApp = it.cPhoneWhatsApp,
                 city = it.city,
                 countryCode = it.countryCode,
                 firstName = it.firstName,
                 fullName = it.fullName,
                 lastName = it.lastName,
                 phone = it.phone,
                 salutation = it.salutation,
                 isDefaultBilling = false,
                 postalCode = it.postalCode,
                 addressId = it.id,
                 preferred = it.cPreferred ?: false,
                 buildingName = it.buildingName,
                 flatNumber = it.flatNumber,
                 latitude = it.latitude,
                 longitude = it.longitude,
                 additionalDetails = it.additionalDetails,
                 addressName = it.addressName
             )
         }
        return null
    }

    //Ewallet flag
    fun isBasketFullyCoveredByEwallet(): Boolean {
        val paymentInstruments = localCartResponse?.paymentInstruments
        if (paymentInstruments != null && paymentInstruments.size == 1) {
            val instrument = paymentInstruments.first()
            val instrumentAmount = instrument.amount
            if (instrumentAmount == localCartResponse?.orderTotal
                && instrument.paymentMethodId == Constants.PAYMENT_EWALLET
            ) return true
        }
        return false
    }

}

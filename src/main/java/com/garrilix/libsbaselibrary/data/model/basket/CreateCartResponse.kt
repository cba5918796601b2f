/*
 * Holds a basket as Gson reads it from JSON, with each property bound to its JSON key through
 * @SerializedName, and adds a count of bag items for a badge. mapToEntity hands back the same
 * object, so callers use the response itself as the entity. Because not every parameter has a
 * default, the class has no no-argument constructor, so defaults such as CSavingsX() or
 * isTamaraEnabled = true apply only when Kotlin code calls the constructor. cartItems, c_preSelect
 * and a few other fields are var, so callers can change them after parsing.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CreateCartResponse(
    @SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Double,
    @SerializedName("c_amount")
    val c_amount: AmountValues?,
    @SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Any?,
    @SerializedName("agent_basket")
    val agentBasket: Boolean,
    @SerializedName("basket_id")
    val basketId: String,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("customer_info")
    val customerInfo: CustomerInfo?,
    @SerializedName("_flash")
    val flash: ArrayList<Flash>?,
    @SerializedName("order_price_adjustments")
    val orderPriceAdjustments: ArrayList<OrderPriceAdjustments>?,
    @SerializedName("payment_instruments")
    val paymentInstruments: ArrayList<PaymentInstrument>?,
    @SerializedName("last_modified")
    val lastModified: String?,
    @SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Double?,
    @SerializedName("notes")
    val notes: Notes?,
    @SerializedName("order_total")
    val orderTotal: Double?,
    @SerializedName("product_items")
    var cartItems: ArrayList<CartItem>?,
    @SerializedName("coupon_items")
    val couponItems: ArrayList<CouponItem>?,
    @SerializedName("product_sub_total")
    val productSubTotal: Double?,
    @SerializedName("product_total")
    val productTotal: Double?,
    @SerializedName("_resource_state")
    val resourceState: String?,
    @SerializedName("shipments")
    val shipments: List<Shipment>?,
    @SerializedName("shipping_items")
    val shippingItems: List<ShippingItem>?,
    @SerializedName("shipping_total")
    val shippingTotal: Double?,
    @SerializedName("shipping_total_tax")
    val shippingTotalTax: Any?,
    @SerializedName("c_couponsAutoApplied")
    val c_couponsAutoApplied: String?,

    @SerializedName("c_couponsApplied")
    val c_couponsApplied: String?,
    @SerializedName("c_couponDiscount")
    val c_couponDiscount: Double?,
    @SerializedName("tax_total")
    val taxTotal: Double,
    @SerializedName("taxation")
    val taxation: String?,
    @SerializedName("_type")
    val type: String?,
    @SerializedName("_v")
    val v: String?,
    @SerializedName("order_no")
    val orderNumber : String?,
    @SerializedName("c_savings")
    val cSavings: CSavingsX? = CSavingsX(),
    @SerializedName("c_preSelect")
    var c_preSelect: PreSelectPaymentMethod?,
    @SerializedName("c_samePromoProductIds")
    var samePromoProductIds: ArrayList<SamePromoProduct>? = ArrayList(),
    @SerializedName("c_leaveAtDoor")
    var c_leaveAtDoor: Boolean = false,
    @SerializedName("c_National_ID_Passport")
    var c_nationalId: String?,
    @SerializedName("c_cashback")
    val cCashback: CCashback? = CCashback(),


    @SerializedName("c_cashbackPoints")
    val cCashbackPoints: CCashbackPoints? = CCashbackPoints(),
    @SerializedName("order_token")
    val orderToken: String?,
    @SerializedName("c_percentage")
    val percentage: String?,
    @SerializedName("c_instoreRewardInfo")
    var inStoreRewardInfo: InStoreRewardInfo? = null,

    @SerializedName("c_pointsInfo")
    val cPointsInfo: CPointsInfo?,
    @SerializedName("c_pointMessage")
    val cPointMessage: String?,
    @SerializedName("c_expressValueMessage")
    val cExpressValueMessage: String?,
    @SerializedName("c_isFirstPurchase")
    val isFirstPurchase: Boolean? = null,
    @SerializedName("c_ga4total")
    val cGa4total: Double? = null,
    @SerializedName("c_ga4couponsStr")
    val cGa4CouponsStr: String? = null,
    @SerializedName("c_isTamaraEnabled")
    val isTamaraEnabled: Boolean? = true,
    @SerializedName("c_isTabbyEnabled")
    val isTabbyEnabled: Boolean? = true,
    @SerializedName("c_split_callout_message_tamara")
    val calloutMessage: String? = null,
    @SerializedName("c_split_callout_message_tabby")
    val calloutMessageTabby: String? = null
) : BaseAPIResponse(), Serializable {
    // Satisfies the BaseAPIResponse contract by returning this instance rather than a new copy, so
    // any later change to its var fields is seen through the returned entity too.
    override fun mapToEntity(): Any {
        return this
    }

    /** getBagBadge() read as a property. */
    val bagBadge: Int
        // @JvmName renames this getter for the JVM, because its default name would be getBagBadge,
        // which clashes with the function below. The value is recomputed on every read and never
        // cached.
        @JvmName("bagBadgeProperty") get() = getBagBadge()

    // Sums item quantities instead of counting list entries, so a basket holding one line of 2 and
    // one of 3 gives 5, not 2.
    fun getBagBadge(): Int {
        // Starts at 0, so a basket whose cartItems is null or empty shows a badge of 0.
        var bagCount = 0
        // Reads the current cartItems on each call, and because that field is var, a replaced list
        // is counted as it is now.
        this.cartItems?.let {
            for (item in it) {
                bagCount += item.quantity
            }
        }
        return bagCount
    }

    // Declares an empty companion, which lets extension functions be attached to
    // CreateCartResponse.Companion.
    companion object
}

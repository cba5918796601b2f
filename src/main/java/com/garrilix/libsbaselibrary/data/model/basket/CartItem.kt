/*
 * Holds one basket line item that Gson fills from JSON keys named in SerializedName, plus helpers
 * that derive display and stock facts from those fields. The companion turns a whole item list
 * into one summary string, while the instance methods work out a discounted unit price and whether
 * the requested quantity exceeds known stock. Because the class is Serializable, nested field
 * types need to be serializable too for Java serialization of an item to succeed.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import java.io.Serializable

/**
 * Several fields such as quantity, maxQuantity, isLimitedStock, sport, gender and vendorColor are
 * non-null. With no no-arg constructor, Gson usually builds instances without calling the
 * constructor, so a missing key leaves 0, false or even null in them, and the declared defaults
 * are not applied.
 */
data class CartItem(

    @SerializedName("adjusted_tax")
    val adjustedTax: Double?,

    @SerializedName("base_price")
    val basePrice: Double?,

    @SerializedName("bonus_product_line_item")
    val bonusProductLineItem: Boolean?,

    @SerializedName("gift")
    val gift: Boolean?,

    @SerializedName("item_id")
    val itemId: String?,

    @SerializedName("item_text")
    val itemText: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("price_after_item_discount")
    val priceAfterItemDiscount: Double?,

    @SerializedName("price_after_order_discount")
    val priceAfterOrderDiscount: Double?,

    @SerializedName("product_id")
    val productId: String?,

    @SerializedName("product_name")
    val productName: String?,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("shipment_id")
    val shipmentId: String?,

    @SerializedName("tax")
    val tax: Double?,

    @SerializedName("tax_basis")
    val taxBasis: Double?,

    @SerializedName("tax_class_id")
    val taxClassId: String?,

    @SerializedName("tax_rate")
    val taxRate: Double?,

    @SerializedName("_type")
    val type: String?,

    @SerializedName("c_listPrice")
    val listPrice: Double?,

    @SerializedName("c_maxBuyableQuantity")
    val maxQuantity: Double,

    @SerializedName("c_productImage")
    val productImage: String?,

    @SerializedName("c_salePrice")
    val salePrice: Double?,
      @SerializedName("c_selectedSize")
    val selectedSize: String?,

    @SerializedName("c_isBigBox")
    val isBigBox: Boolean?,

    @SerializedName("c_isCCAvailable")
    val isCCAvailable: Boolean?,

    @SerializedName("c_percentage")
    val salePercentage: String?,

    @SerializedName("c_brand")
    val brandName: String?,

    @SerializedName("c_isLimitedStock")
    val isLimitedStock: Boolean,

    @SerializedName("c_available")
    val isAvailable: Boolean?,

    @SerializedName("brand")
    val brand: String?,

    @SerializedName("c_productParentId")
    val productParentId: String?,

    @SerializedName("price_adjustments")
    val priceAdjustment: ArrayList<ProductPriceAdjustment>?,

    @SerializedName("c_category")
    val category: String?="",

    @SerializedName("c_subCategory")
    val subCategory: String?="",

    @SerializedName("c_sport")
    val sport : String,

    @SerializedName("c_gender")
    val gender : String,

    @SerializedName("c_variantColor")
    val c_variantColor : String?,

    @SerializedName("c_color")
    val c_color : String?,
    @SerializedName("c_vendorColor")
    val vendorColor : String,

    @SerializedName("c_sportDash")
    val c_sportDash : String?,

    @SerializedName("c_brandDash")
    val c_brandDash : String?,

    @SerializedName("c_categoryDash")
    val c_categoryDash : String?,

    @SerializedName("c_subCategoryDash")
    val c_subCategoryDash : String?,

    @SerializedName("c_subCategory2Dash")
    val c_subCategory2Dash : String?,
    @SerializedName("c_subCategory2")
    val c_subCategory2 : String?,
    @SerializedName("c_primaryCategoryId")
    val c_primaryCategoryId : String?,
    @SerializedName("c_ah1text")
    val c_ah1text : String?=null,
    @SerializedName("c_ah2text")
    val c_ah2text : String?=null,
    @SerializedName("c_kidsGender")
    val c_kidsGender : String?=null,
    @SerializedName("c_division")
    val c_division : String?=null,
    @SerializedName("c_express")
    val c_express : ExpressShippingResponse?,
    @SerializedName("c_brandTranslated")
    val c_brandTranslated : String?=null,
    @SerializedName("c_ga4data")
    var ga4Data: GA4Data? = null,
    @SerializedName("c_bigBoxCity")
    val bigBoxCity : String?=null,
    @SerializedName("c_retrun_exchange_message")
    val retrunExchangeMessage : String?="",
    @SerializedName("c_inventories")
    val inventories : ProductInventoryModel?=null,
) : Serializable {
    companion object {
        /**
         * Builds "name - price" entries joined by " || ". A null or empty list yields "". For
         * example, item A with salePrice 0.0 and price 10.0 and item B with salePrice 5.0 give "A
         * - 10.0 || B - 5.0". A null name or price is appended as the text "null".
         */
        fun getProductDetails(cartItemList: ArrayList<CartItem>?): String {
            var productDetails = StringBuilder()

            cartItemList?.forEach {

                // A sale price counts only when it is positive; otherwise the regular price is
                // used, even if that is null.
                val itemPrice = if (it.salePrice != null && it.salePrice > 0) it.salePrice else it.price
                productDetails.append(it.productName).append(" - ").append(itemPrice)
                if (cartItemList.last() != it) {
                    productDetails.append(" || ")
                }
            }

            return productDetails.toString()
        }
    }

    // Returns the unit price after item discounts by dividing the line total by quantity. Example:
    // priceAfterItemDiscount 90.0 with quantity 3 gives 30.0. When quantity is 0 or less, the
    // total is used undivided. The result is 0.0 when the discounted total is null, zero or
    // negative.
    fun getSalePriceAfterDiscount(): Double {
        var finalPrice = 0.0
        this.priceAfterItemDiscount?.let {
            if (it > 0) {
                finalPrice = if (this.quantity > 0)
                    it / this.quantity
                else it

                // This is an exact Double comparison, so a unit price equal to listPrice, such as
                // 30.0 against 30.0, is reported as 0.0 instead.
                if (finalPrice == this.listPrice) finalPrice = 0.0
            }
        }
        return finalPrice
    }


    // True only when inventory is present, marked orderable, has a stock level and the quantity is
    // above it. For example, quantity 3 against stockLevel 2 gives true, and null inventories
    // gives false.
    fun isPartiallyOOS() : Boolean {
        val stockLevel = inventories?.stockLevel
        return inventories?.orderable==true && stockLevel!=null && this.quantity>stockLevel
    }
}

/*
 * Turns an order's details into the ordered rows of a price summary: subtotal, then discounts,
 * delivery, service fee and grand total. Each row is an OrderSummary of a label, an amount and a
 * third text, which is used here only for the tax note on the total row. Labels come from string
 * resources of the given Context, and rows whose data is missing are left out rather than shown
 * blank.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.TextUtils
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetails
import com.garrilix.libsbaselibrary.domain.model.OrderSummary

class OrderUtils {

    /**
     * Kept in a companion object, so callers use OrderUtils.getOrderDetailsSummary without an
     * instance.
     */
    companion object {

        /**
         * isFullyExpressOrder forces the generic delivery-charges label even for a single
         * shipment; a new list is built on every call.
         */
        fun getOrderDetailsSummary(
            orderDetails: OrderDetails,
            context: Context,
            isFullyExpressOrder: Boolean
        ): ArrayList<OrderSummary> {
            val orderDetailsSummaryArrayList = ArrayList<OrderSummary>()
            var subTotalText = ""
            // Subtotal shows as empty text when totals is missing or its subTotal is null or
            // empty.
            if (orderDetails.totals != null && !TextUtils.isEmpty(orderDetails.totals?.subTotal)) {
                subTotalText = orderDetails.totals?.subTotal!!
            }
            val productQuantityTotal = orderDetails.productQuantityTotal
            // A quantity of 2 picks summary_subtotal, while 1 and also 0 pick
            // summary_subtotal_item; both get the quantity as the format argument.
            if (productQuantityTotal > 1) {
                orderDetailsSummaryArrayList.add(
                    OrderSummary(
                        String.format(
                            context.getString(R.string.summary_subtotal),
                            productQuantityTotal
                        ),
                        subTotalText,
                        Constants.EMPTY_STRING
                    )
                )
            } else {
                orderDetailsSummaryArrayList.add(
                    OrderSummary(
                        String.format(
                            context.getString(R.string.summary_subtotal_item),
                            productQuantityTotal
                        ),
                        subTotalText,
                        Constants.EMPTY_STRING
                    )
                )
            }
            // Each discount adds at most one row, in the order the list gives them.
            if (orderDetails.totals != null && orderDetails.totals?.discounts != null && orderDetails.totals?.discounts?.size!! > 0) {
                for (discount in orderDetails.totals?.discounts!!) {
                    if (!TextUtils.isEmpty(discount.price)) {
                        // Prefixes are matched ignoring case. Such rows are bold and show the text
                        // with underscores as spaces, so LOYALTY_POINTS_DISCOUNT reads LOYALTY
                        // POINTS DISCOUNT.
                        if (discount.lineItemText?.startsWith("INSTORE_PROMOTION", true) == true ||
                            discount.lineItemText?.startsWith("LOYALTY_POINTS_DISCOUNT", true) == true
                        ) {
                            val lineItemText = discount.lineItemText?.replace("_", " ")
                            // lineItemText cannot be null once a prefix has matched, so this chain
                            // always adds the row.
                            lineItemText?.let {
                                OrderSummary(
                                    lineItemText,
                                    discount.price!!,
                                    Constants.EMPTY_STRING, isBold = true
                                )
                            }?.let {
                                orderDetailsSummaryArrayList.add(
                                    it
                                )
                            }
                        } else if (discount.lineItemText.isNullOrEmpty()) {
                            // Without line text, the label is built from summary_discount_label
                            // and the coupon code, or an empty code when none is set.
                            orderDetailsSummaryArrayList.add(
                                OrderSummary(
                                    String.format(
                                        context.getString(R.string.summary_discount_label),
                                        discount.couponCode ?: Constants.EMPTY_STRING
                                    ),
                                    discount.price!!,
                                    Constants.EMPTY_STRING
                                )
                            )
                        } else {
                            // Any other line text is shown unchanged and bold, with the discount's
                            // own price.
                            val lineItemText = discount.lineItemText ?: Constants.EMPTY_STRING
                            orderDetailsSummaryArrayList.add(
                                OrderSummary(
                                    lineItemText,
                                    discount.price!!, Constants.EMPTY_STRING, isBold = true
                                )
                            )
                        }
                    } else {
                        // A discount with no price of its own is shown only when it has a coupon
                        // code and the order carries a formatted order-level discount total, which
                        // becomes its amount.
                        if (!TextUtils.isEmpty(discount.couponCode) &&
                            orderDetails.totals?.orderLevelDiscountTotal != null &&
                            orderDetails.totals?.orderLevelDiscountTotal?.formatted != null
                        ) {
                            orderDetailsSummaryArrayList.add(
                                OrderSummary(
                                    String.format(
                                        context.getString(R.string.summary_discount_label),
                                        discount.couponCode
                                    ),
                                    orderDetails.totals?.orderLevelDiscountTotal?.formatted!!,
                                    Constants.EMPTY_STRING
                                )
                            )
                        }
                    }
                }
            }

            // No delivery row at all when the shipping list is null.
            if (orderDetails.shipping != null) {
                val deliveryCostText: String
                // A null shipping cost, including when totals is null, is shown as the free
                // string.
                deliveryCostText = if (orderDetails.totals?.totalShippingCost == null) {
                    context.getString(R.string.free)
                } else {
                    orderDetails.totals?.totalShippingCost ?: Constants.EMPTY_STRING
                }
                // With several shipments, or a fully express order, one generic delivery row
                // covers them all.
                if (orderDetails.shipping!!.size > 1 || isFullyExpressOrder) {
                    orderDetailsSummaryArrayList.add(
                        OrderSummary(
                            context.getString(R.string.delivery_charges),
                            deliveryCostText,
                            Constants.EMPTY_STRING
                        )
                    )
                } else {
                    // A single shipment gets its method's display name in the label. An empty
                    // shipping list, or one without a selected method, adds no delivery row.
                    if (orderDetails.shipping!!.size == 1 &&
                        orderDetails.shipping!![0].selectedShippingMethod != null
                    ) {
                        orderDetailsSummaryArrayList.add(
                            OrderSummary(
                                context.getString(
                                    R.string.summary_delivery_label,
                                    orderDetails.shipping!![0].selectedShippingMethod.displayName
                                ), deliveryCostText, Constants.EMPTY_STRING
                            )
                        )
                    }
                }
            }
            // Only the first service fee is shown, and only when it names a payment method, which
            // becomes the label.
            if (orderDetails.totals != null && orderDetails.totals?.serviceFee != null && orderDetails.totals?.serviceFee?.size!! > 0 && !TextUtils.isEmpty(orderDetails.totals?.serviceFee!![0].paymentMethodName)) {
                orderDetailsSummaryArrayList.add(
                    OrderSummary(
                        orderDetails.totals?.serviceFee!![0].paymentMethodName.orEmpty(),
                        orderDetails.totals?.serviceFee!![0].formatted.orEmpty(),
                        Constants.EMPTY_STRING
                    )
                )
            }
            // The tax note stays empty unless totalTax has text; it rides on the total row rather
            // than being its own row.
            var taxAttributionLabel = ""
            if (orderDetails.totals != null && !TextUtils.isEmpty(orderDetails.totals?.totalTax)) {
                taxAttributionLabel = String.format(
                    context.getString(R.string.summary_tax_label),
                    orderDetails.totals?.totalTax
                )
            }
            // The total row always comes last and is omitted when totals is null; the grand total
            // is turned into text by string concatenation.
            if (orderDetails.totals != null) {
                orderDetailsSummaryArrayList.add(
                    OrderSummary(
                        context.getString(R.string.summary_total_label),
                        "" + orderDetails.totals?.grandTotal,
                        taxAttributionLabel
                    )
                )
            }
            return orderDetailsSummaryArrayList
        }
    }
}

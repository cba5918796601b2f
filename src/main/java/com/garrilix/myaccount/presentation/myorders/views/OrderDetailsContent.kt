package com.garrilix.myaccount.presentation.myorders.views

import android.content.Context
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetails
import com.garrilix.myaccount.R

/**
 * What the order details and track order screens show of an order, built from the storefront's order details.
 */
object OrderDetailsContent {

    /**
     * The rows of the order's item list, as OrderItemsAdapter draws them: for each shipment (consignment) a status
     * header, numbered from 1, followed by its items; then, when some items are in no shipment yet, one header for
     * them followed by those items.
     */
    fun consignmentRows(orderDetails: OrderDetails): ArrayList<ConsignmentItems> {
        val rows = ArrayList<ConsignmentItems>()
        orderDetails.fluentOrderDetails?.consignments?.forEachIndexed { index, consignment ->
            rows.add(
                ConsignmentItems(
                    Constants.VIEW_CONSIGNMENT_STATUS, consignment.status, consignment.statusNumber,
                    consignment.trackLink, null, index + 1, consignment, consignment.statusDisplayMobile,
                    consignment.SAPLink
                )
            )
            consignment.items?.forEach { item ->
                rows.add(
                    ConsignmentItems(
                        Constants.VIEW_CONSIGNMENT_ITEMS, consignment.status, consignment.statusNumber,
                        consignment.trackLink, item, index + 1, consignment
                    )
                )
            }
        }
        val unassigned = orderDetails.fluentOrderDetails?.nonConsignments.orEmpty()
        if (unassigned.isNotEmpty()) {
            rows.add(ConsignmentItems(Constants.VIEW_NON_CONSIGNED_STATUS, "", -1, "", null, 0))
            unassigned.forEach { rows.add(ConsignmentItems(Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED, "", -1, "", it, 0)) }
        }
        return rows
    }

    /** The name the order ships to, from the shipment's address, else the fulfilment's. */
    fun name(orderDetails: OrderDetails): String {
        val address = orderDetails.shipping?.firstOrNull()?.shippingAddress
        return if (address != null) listOfNotNull(address.firstName, address.lastName).joinToString(Constants.SPACE)
        else orderDetails.fluentOrderDetails?.toAddress?.name ?: Constants.EMPTY_STRING
    }

    /**
     * The address lines of the order's first shipment: the street, then any further details, then
     * "postal code, city, country" (the postal code only when there is one).
     */
    fun address(orderDetails: OrderDetails): String {
        val address = orderDetails.shipping?.firstOrNull()?.shippingAddress ?: return Constants.EMPTY_STRING
        val postCode = if (address.postalCode.isNullOrEmpty()) "" else "${address.postalCode}, "
        val lastLine = postCode + address.city + Constants.COMMA + Constants.SPACE + (address.countryCode?.displayValue ?: "")
        return listOf(address.address1, address.additionalDetails, lastLine).filter { !it.isNullOrEmpty() }.joinToString("\n")
    }

    fun phone(orderDetails: OrderDetails): String =
        orderDetails.shipping?.firstOrNull()?.shippingAddress?.phone ?: Constants.EMPTY_STRING

    /**
     * The payment methods the order was paid with, joined with ", ": a card as "Card ending in 1234", the others by
     * their labels.
     */
    fun paymentMethods(context: Context, orderDetails: OrderDetails): String =
        orderDetails.billing?.payment?.selectedPaymentInstruments.orEmpty().mapNotNull { instrument ->
            when (instrument.paymentMethod) {
                Constants.PAYMENT_CREDIT_CARD -> context.getString(R.string.card_ending_in) + Constants.SPACE + (instrument.lastFour ?: "")
                Constants.PAYMENT_CASH_ON_DELIVERY -> context.getString(com.garrilix.checkout.R.string.cod_label)
                Constants.PAYMENT_EWALLET -> context.getString(com.garrilix.checkout.R.string.wallet_label)
                Constants.PAYMENT_TABBY_LATER -> context.getString(R.string.tabby_pay_later)
                Constants.PAYMENT_TABBY_INSTALLMENTS -> context.getString(R.string.tabby_installments)
                Constants.PAYMENT_DW_APPLE_PAY -> context.getString(R.string.apple_pay_label)
                Constants.KNET -> Constants.KNET
                Constants.PAYMENT_WITH_TAMARA -> context.getString(R.string.lbl_tamara)
                else -> null
            }
        }.joinToString(", ")

    /** Whether the order can still be cancelled from the app: the fulfilment allows it and the site does not forbid it. */
    fun canCancel(orderDetails: OrderDetails, cancelDisabledBySite: Boolean?): Boolean {
        val fluent = orderDetails.fluentOrderDetails ?: return false
        return fluent.isCancelable && fluent.hideCancel != true && cancelDisabledBySite != true
    }
}

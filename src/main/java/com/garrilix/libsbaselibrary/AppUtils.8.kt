package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.view.isVisible
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.ShippingItem
import com.garrilix.libsbaselibrary.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.prefs.PrefConstants

class AppUtils {
    companion object {


        /**
         * Builds the ordered summary rows for a cart. Any exception, including a null hit by one
         * of the !! reads, is caught below, so the caller gets whatever rows were added before the
         * failure instead of a crash.
         */
        fun getOrderSummary(
            cartItems: CreateCartResponse,
            isFromReview: Boolean,
            context: Context,
            taxView: TextView?,
            isFullyExpressBasket: Boolean,
            spDataManager: SPDataManager
        ): ArrayList<OrderSummary> {
            showLog(message = "getOrderSummary() Express:- $isFullyExpressBasket")
            val summaries = ArrayList<OrderSummary>()
            try {
                // The first row is always the subtotal. The singular label is used only when the
                // cart holds exactly one item.
                summaries.add(
                    OrderSummary(
                        summaryLabel = String.format(
                            context.getString(
                                if (cartItems.cartItems!!.size == 1) R.string.summary_subtotal_item
                                else R.string.summary_subtotal
                            ), cartItems.cartItems!!.size
                        ),
                        summaryValue = cartItems.productSubTotal!!.toCurrency()
                            .withCurrency(spDataManager),
                        taxMessage = Constants.EMPTY_STRING
                    )
                )

                if (cartItems.orderPriceAdjustments != null && cartItems.orderPriceAdjustments!!.size > 0) {
                    var codAmount = 0.0
                    cartItems.orderPriceAdjustments?.forEach {
                        // Promotion ids are matched by prefix. The in-store and loyalty prefixes
                        // ignore case; the service-fee prefix below is case-sensitive.
                        if (it.promotionId.startsWith(
                                "INSTORE_PROMOTION",
                                ignoreCase = true
                            ) || it.promotionId.startsWith(
                                "LOYALTY_POINTS_DISCOUNT",
                                ignoreCase = true
                            )
                        ) {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = it.itemText.replace(
                                        Constants.UNDER_SCORE,
                                        Constants.SPACE
                                    ),
                                    summaryValue = it.price.toCurrency().withCurrency(spDataManager),
                                    taxMessage = Constants.EMPTY_STRING,
                                    isCoupon = true
                                )
                            )
                        } else if (it.promotionId.startsWith(
                                "PAYMENT_SERVICE_FEE",
                                ignoreCase = false
                            )
                        ) {
                            // Service fees are summed into one amount rather than shown one row
                            // each, and only while no row carries the cod_label text.
                            var isCodPresent = summaries.find { orderSummary ->
                                orderSummary.summaryLabel == context.getString(
                                    R.string.cod_label
                                )
                            }
                            if (isCodPresent == null) {
                                if (it.promotionId.startsWith(
                                        "PAYMENT_SERVICE_FEE",
                                        ignoreCase = false
                                    )
                                ) {
                                    codAmount += it.price
                                }
                            }
                        } else {
                            // With no coupon code, the item text is shown instead. For example, a
                            // 14-character code keeps its first 10 characters and gets the
                            // ellipsis.
                            var couponCode: String = if (it.couponCode != null) it.couponCode!!
                            else it.itemText
                            // Long codes are cut to 10 characters plus an ellipsis
                            if (couponCode.length > 10) couponCode = "${couponCode.substring(0,10)}${Constants.DOT_DOT_DOT}"

                            // The label and the code are styled separately with two text
                            // appearance spans joined by a space.
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = SpannableStringBuilder()
                                        .append(SpannableString(context.getString(R.string.summary_coupon_code_label)).also { spannable ->
                                            spannable.setSpan(
                                                TextAppearanceSpan(
                                                    context,
                                                    R.style.Italian_plate_no2_medium_very_dark_gery_14sp
                                                ), 0, context.getString(R.string.summary_coupon_code_label).length, 0
                                            )
                                        })
                                        .append(
                                            Constants.SPACE
                                        )
                                        .append(SpannableString(couponCode).also { spannable ->
                                            spannable.setSpan(
                                                TextAppearanceSpan(
                                                    context,
                                                    R.style.Italian_plate_no2_medium_colorABABAB_12sp
                                                ), 0, couponCode.length, 0
                                            )
                                        }),
                                    summaryValue = it.price.toCurrency().withCurrency(spDataManager),
                                    taxMessage = Constants.EMPTY_STRING
                                )
                            )
                        }
                    }

                    // A zero or negative fee total adds no row.
                    if (codAmount > 0.0) {
                        summaries.add(
                            OrderSummary(
                                summaryLabel = context.getString(R.string.cod_charges),
                                summaryValue = codAmount.toCurrency().withCurrency(spDataManager),
                                taxMessage = Constants.EMPTY_STRING
                            )
                        )
                    }

                }

                // Only the first shipment's method is checked before any delivery row is
                // considered.
                if (!cartItems.shipments.isNullOrEmpty() && cartItems.shipments!![0].shippingMethod != null) {
                    // A single shipment that is not fully express gets a row only when its method
                    // has a summary display name. Every other case always gets a delivery row.
                    if ((cartItems.shipments?.size ?: 0) <= 1 && !isFullyExpressBasket) {
                        val shippingMethod = cartItems.shipments?.get(0)?.shippingMethod
                        val cSummaryDisplayName = (shippingMethod?.cSummaryDisplayName ?: "")
                        // A null or zero shipping total is shown as free.
                        val shippingMethodDisplayName =
                            if (cartItems.shippingTotal != 0.0 && cartItems.shippingTotal != null) cartItems.shippingTotal!!.toCurrency()
                                .withCurrency(spDataManager) else context.getString(
                                R.string.free
                            )

                        if (cSummaryDisplayName.isNotEmpty()) {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.summery_delivery_charges_label),
                                    summaryValue = shippingMethodDisplayName,
                                    taxMessage = Constants.EMPTY_STRING
                                )
                            )
                        }
                    } else {
                        if (cartItems.shippingTotal != 0.0 && cartItems.shippingTotal != null) {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.delivery_charges),
                                    summaryValue = cartItems.shippingTotal.toCurrency()
                                        .withCurrency(spDataManager),
                                    taxMessage = Constants.EMPTY_STRING
                                )
                            )
                        } else {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.delivery_charges),
                                    summaryValue = context.getString(R.string.free),
                                    taxMessage = Constants.EMPTY_STRING
                                )
                            )
                        }

                    }
                }

                var totalText = ""
                // The tax-included text is shown in taxView and also becomes the tax message of
                // the review total row. A zero tax total leaves it empty and hides the view.
                if (cartItems.taxTotal > 0.0) {
                    totalText = context.getString(R.string.tax_incl)
                    taxView?.text = totalText
                    taxView?.isVisible = true
                }else{
                    taxView?.isVisible = false
                }
                // Cash-on-delivery charges are always shown last
                val codSummaryItem =
                    summaries.find { it.summaryLabel.startsWith(context.getString(R.string.cod_charges)) }
                // The e-wallet and total rows added below still come after this row.
                if (codSummaryItem != null) {
                    summaries.remove(codSummaryItem)
                    summaries.add(codSummaryItem)
                }
                // E-wallet rows appear only outside review. The amount is negated so it reads as a
                // deduction, for example 50.0 shows as -50.0.
                if (!isFromReview && cartItems.paymentInstruments != null) {
                    cartItems.paymentInstruments?.indices!!.forEach { index ->
                        if (cartItems.paymentInstruments!![index].paymentMethodId == Constants.PAYMENT_EWALLET)
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.ewallet_balance),
                                    summaryValue = (cartItems.paymentInstruments!![index].amount * -1).toCurrency()
                                        .withCurrency(spDataManager),
                                    taxMessage = Constants.EMPTY_STRING
                                )
                            )
                    }
                }

                // The total row is added only in review.
                if (isFromReview) {
                    summaries.add(
                        OrderSummary(
                            summaryLabel = context.getString(R.string.summary_total_label),
                            summaryValue = cartItems.orderTotal!!.toCurrency()
                                .withCurrency(spDataManager),
                            taxMessage = totalText
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return summaries
        }


        /**
         * Walks the baseContext chain until an Activity is found. It returns null when the chain
         * ends at a context that is not a ContextWrapper.
         */
        fun fetchActivity(contexts: Context): Activity? {
            var outputContext: Context? = contexts

            while (outputContext is ContextWrapper) {

                if (outputContext is Activity) {
                    return outputContext
                }
                outputContext = outputContext.baseContext
            }

            return null
        }


        fun getShippingMethodSummary(context: Context?, currency: String?, shippingItems: List<ShippingItem>?): OrderSummary? {

            // Only items whose shipmentId equals "me", ignoring case, count. A null list is
            // treated as empty.
            val filterList = (shippingItems?.filter {
                it.shipmentId.equals("me",true)
            }?: ArrayList()).toMutableList()

            if (!filterList.isEmpty()){
                // Only the first matching item is used.
                val summary = OrderSummary(
                    summaryLabel = filterList.firstOrNull()?.cDefaultShipmentDisplayName.orEmpty() ,
                    summaryValue = if (filterList.firstOrNull()?.cDefaultShippingMethodCost == 0.0 || filterList.firstOrNull()?.cDefaultShippingMethodCost == null){
                        // A null context yields an empty value rather than the free text.
                        context?.getString(R.string.free).orEmpty()
                    }else{
                        (currency.orEmpty()).plus(" ")
                            .plus(filterList.firstOrNull()?.cDefaultShippingMethodCost ?: "")
                    },
                    taxMessage = Constants.EMPTY_STRING,
                    summaryValueInt = Constants.ViewType.ChildViewType.ordinal
                )
                return summary
            }
            // Returns null when no item matches.
            return null
        }


        /**
         * Returns "" for a null or empty phone and "-1" when no code prefixes it. Only the map
         * values are compared.
         */
        fun findCountryCode(phone: String?, countryCodes: HashMap<String, String>): String {
            if (TextUtils.isEmpty(phone)){
                return ""
            }
            // HashMap iteration order is unspecified. If one code is a prefix of another, which
            // one is returned is not fixed.
            for (item in countryCodes){
                if (phone?.startsWith(item.value)==true)
                    return item.value
            }
            return "-1"
        }

        fun getStore(selectedCountry:String,languageCode:String?):String{
            // Matches either the name or the two-letter code, ignoring case.
            return if (selectedCountry.equals("UAE",true) || selectedCountry.equals("AE",true)) {
                // languageCode must be non-null for the four known countries, or the !! throws.
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "الإمارات"
                } else {
                    "UAE"
                }
            }else if (selectedCountry.equals("KSA",true) || selectedCountry.equals("SA",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "السعودية"
                } else {
                    "KSA"
                }
            }else if (selectedCountry.equals("Kuwait",true) || selectedCountry.equals("KW",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "الكويت"
                } else {
                    "Kuwait"
                }
            }else if (selectedCountry.equals("Qatar",true) || selectedCountry.equals("QA",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "قطر"
                } else {
                    "Qatar"
                }
            }else{
                // An unknown country is returned unchanged whatever the language.
                selectedCountry
            }
        }

        fun getCountryNameInEng(selectedCountry:String):String{
            // Unlike getStore, matching here is case-sensitive, so "uae" falls through unchanged.
            return when(selectedCountry){
                "UAE" -> "UAE"
                "AE" -> "UAE"
                "KSA" -> "KSA"
                "SA" -> "KSA"
                "Kuwait" -> "Kuwait"
                "KW" -> "Kuwait"
                "Qatar" -> "Qatar"
                "QA" -> "Qatar"
                else -> {
                    selectedCountry
                }
            }
        }
    }
}

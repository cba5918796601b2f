/*
 * Stateless checkout helpers, all held in the companion object. Most of them read a cart
 * response's price adjustments to work out the coupon code, discount label and discount totals,
 * and all but getDiscountCoupon skip adjustments whose promotionId starts with
 * "PAYMENT_SERVICE_FEE". Other helpers map a card type to a drawable, keep only credit-card
 * payment instruments, build OrderSummary rows for shipping, and record the chosen address in
 * SPDataManager. The validate* methods call CheckoutViewModel.validateField first and run the
 * form-level check only when it returns true. The only shared state is the passport Pattern,
 * compiled once from passportRegex.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.TextUtils

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.ShippingItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.orderdetails.Shipping
import com.garrilix.libsbaselibrary.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

import java.util.regex.Pattern

class CheckoutUtils {
    companion object {
        /**
         * Matches any single character that is not an ASCII letter, digit or space, so replacing
         * the matches with "" turns "AB-12!" into "AB12".
         */
        val regexAlphaNumeric = Regex("[^A-Za-z0-9 ]")
        /**
         * Matches any non-digit character, so replacing the matches with "" turns "+1 (555)" into
         * "1555".
         */
        val regexNumeric = Regex("[^0-9]")
        /**
         * Compiled once when the companion is initialised and reused by checkIsValidPassportId.
         * The const string it refers to is inlined at compile time, so its later declaration does
         * not matter.
         */
        val passportPattern: Pattern = Pattern.compile(Companion.passportRegex)
        const val nationalIdRegex = "^[0-9]{11}$"
        /**
         * The whole string must be 5 to 15 characters, each an ASCII letter, digit or space.
         */
        const val passportRegex = "^[0-9a-zA-Z ]{5,15}$"

        fun getCoupon(cartResponse: CreateCartResponse): String? {
            // Returns "" if orderPriceAdjustments is null. The first adjustment that is not a payment
            // service fee decides the result, and its couponCode may itself be null.
            for (item in cartResponse.orderPriceAdjustments ?: return "") {
                if (!item.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                    return item.couponCode
                }
            }
            return ""
        }

        /**
         * Unlike getCoupon, this does not stop at the first non-fee adjustment. Adjustments that
         * carry a coupon code are skipped, and the itemText of the first non-fee adjustment
         * without one is returned. It returns "" when there is no such adjustment or when any
         * exception is thrown.
         */
        fun getDiscount(cartResponse: CreateCartResponse): String? {
            try {
                if (cartResponse.orderPriceAdjustments != null) {
                    for (item in cartResponse.orderPriceAdjustments!!) {
                        if (!item.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                            val couponCode = item.couponCode
                            if (couponCode == null) {
                                return item.itemText
                            }
                        }
                    }
                }
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Adds the absolute value of each non-fee adjustment price by removing "-" from its string
         * form, so prices -10.0 and -5.5 give 15.5. If any price fails to parse, the catch returns
         * 0.0 for the whole call, not a partial sum.
         */
        fun getDiscountPrice(cartResponse: CreateCartResponse): Double {
            try {
                var total = 0.0
                if (cartResponse.orderPriceAdjustments != null) {
                    for (item in cartResponse.orderPriceAdjustments!!) {
                        if (!item.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                            total += item.price.toString().replace("-", "", true).toDouble()
                        }
                    }
                }
                return total
            } catch (e: Exception) {
                e.printStackTrace()
                return 0.0
            }
        }

        /**
         * Fee adjustments are not excluded here. The first adjustment with a non-empty couponCode
         * decides the result, and its price is returned as text without the minus sign, so -20.0
         * becomes "20.0". It returns "" when there is no such adjustment or on an exception.
         */
        fun getDiscountCoupon(cartResponse: CreateCartResponse): String? {
            try {
                if (cartResponse.orderPriceAdjustments != null) {
                    for (item in cartResponse.orderPriceAdjustments!!) {
                        if (!item.couponCode.isNullOrEmpty()) {
                            return item.price.toString().replace("-", "")
                        }
                    }
                }
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * MADA needs an exact case-insensitive match, but the other types only need to be
         * contained in cardType. The order of checks decides the icon: a value containing both the
         * VISA and MASTER strings gets the Visa icon. It returns -1 when nothing matches.
         */
        fun getCardIcon(cardType: String): Int {
            return if (cardType.equals(Constants.CreditCardType.MADA.value, true)) {
                com.garrilix.checkout.R.drawable.ic_mada_svg
            } else if (cardType.contains(Constants.CreditCardType.VISA.value, true)) {
                com.garrilix.checkout.R.drawable.ic_visa
            } else if (cardType.contains(Constants.CreditCardType.MASTER.value, true)) {
                com.garrilix.checkout.R.drawable.ic_mastercard
            } else if (cardType.contains(Constants.CreditCardType.AMEX.value, true)) {
                com.garrilix.checkout.R.drawable.ic_amex
            } else {
                -1
            }
        }

        /**
         * Keeps instruments whose paymentMethodId equals Constants.PAYMENT_CREDIT_CARD exactly,
         * with case counted. A null instrument or null data list gives an empty list, and items
         * with a null or empty id are skipped.
         */
        fun filterCreditCard(paymentInstruments: CustomerPaymentInstrument?): ArrayList<Data> {
            val creditCardList = ArrayList<Data>()
            if (paymentInstruments?.data != null) {
                for (data in paymentInstruments.data) {
                    if (!TextUtils.isEmpty(data.paymentMethodId)) {
                        if (data.paymentMethodId.equals(Constants.PAYMENT_CREDIT_CARD)) {
                            creditCardList.add(data)
                        }
                    }
                }
            }
            return creditCardList
        }

        /**
         * Only items whose shipmentId is "me", ignoring case, are considered, and the first of
         * them supplies the row. A non-null, non-zero cost is shown as currency and cost, so "USD"
         * and 15.0 give "USD 15.0". A null or 0.0 cost shows the localised free text, or ""
         * without a context. It returns null when no item matches.
         */
        fun getShippingMethodSummary(
            context: Context?,
            currency: String?,
            shippingItems: List<ShippingItem>?
        ): OrderSummary? {
            val shippingList = shippingItems?.filter { elem ->
                elem.shipmentId.equals(
                    "me",
                    ignoreCase = true
                )
            } ?: ArrayList()
            if (shippingList.isNotEmpty()) {
                val shippingPrice = shippingList[0].cDefaultShippingMethodCost
                val price = if (shippingPrice != null && shippingPrice != 0.0) {
                    "${currency ?: Constants.EMPTY_STRING} $shippingPrice"
                } else {
                    context?.getString(R.string.free) ?: Constants.EMPTY_STRING
                }

                return OrderSummary(
                    shippingList[0].cDefaultShipmentDisplayName ?: Constants.EMPTY_STRING,
                    price,
                    Constants.EMPTY_STRING,
                    Constants.ViewType.ChildViewType.ordinal
                )
            }
            return null
        }

        /**
         * A row is built only when there is exactly one shipping entry and isFullyExpressOrder is
         * true, with null counted as false. The cost string is used as it is, and a null cost
         * shows the localised free text. Every other case returns null.
         */
        fun getShippingMethodSummaryDetail(
            context: Context?,
            isFullyExpressOrder: Boolean?,
            shippingItems: List<Shipping>?
        ): OrderSummary? {
            if (shippingItems != null && shippingItems.isNotEmpty() && shippingItems.size < 2 && isFullyExpressOrder == true) {
                val price = if (shippingItems[0].defaultShipmentCost == null) {
                    context?.getString(R.string.free) ?: Constants.EMPTY_STRING
                } else {
                    shippingItems[0].defaultShipmentCost ?: Constants.EMPTY_STRING
                }

                return OrderSummary(
                    shippingItems[0].defaultShipmentDisplayName ?: Constants.EMPTY_STRING,
                    price,
                    Constants.EMPTY_STRING,
                    Constants.ViewType.ChildViewType.ordinal
                )
            }
            return null
        }

        /**
         * The current selection must be saved as the old id before it is overwritten, or the
         * previous address id would be lost.
         */
        fun saveAddress(shippingAddress: ShippingAddress, spDataManager: SPDataManager) {
            spDataManager.saveOldSelectedShippingAddressId(spDataManager.selectedShippingAddressId)
            spDataManager.saveSelectedShippingAddressId(shippingAddress.addressId)
        }

        /**
         * Finds the first coupon whose code equals promoCode exactly, with case counted. That
         * coupon is returned only if its statusCode is "applied". A later coupon with the same
         * code is never looked at, even if it is applied.
         */
        fun getAppliedPromoCode(couponItems: ArrayList<CouponItem>, promoCode: String): CouponItem? {
            if (couponItems.size > 0) {
                return couponItems.firstOrNull { it.code.equals(promoCode) }?.let {
                    if (it.statusCode.equals("applied")) {
                        it
                    } else null
                }
            }
            return null
        }

        /**
         * Returns the first coupon whose statusCode is exactly "applied", or null for an empty
         * list or when none matches.
         */
        fun getAppliedPromoCode(couponItems: ArrayList<CouponItem>): CouponItem? {
            if (couponItems.size > 0) {
                return couponItems.firstOrNull { it.statusCode.equals("applied") }?.let {
                    if (it.statusCode.equals("applied")) {
                        it
                    } else null
                }
            }
            return null
        }

        /**
         * The view model's route and phone check runs first. The full address form is validated
         * only if that check passes, with isCheckoutRoute passed to both calls.
         */
        fun validateAddressData(
            isUserLoggedIn: Boolean,
            checkoutViewModel: CheckoutViewModel,
            route: String?,
            type: String,
            savedLocation: Location?,
            tvAddressLine1: CharSequence?,
            tvAddressLine2: CharSequence?,
            flatVilaNumberField: CharSequence?,
            buildingNameField: CharSequence?,
            isOtherAddress: Boolean,
            addressLabelField: CharSequence?,
            nameTitleField: CharSequence?,
            firstNameField: CharSequence?,
            lastNameField: CharSequence?,
            emailField: CharSequence?,
            countryCode: CharSequence?,
            phoneField: CharSequence?,
            isWhatsappSame: Boolean,
            countryCodeWhatsapp: CharSequence?,
            whatsappField: CharSequence?,
            context: Context,
            countryList: Array<String>,
            list: CountryCodeDialogFragment.CountryList,
            isCheckoutRoute: Boolean
        ) {
            AppUtils.showLog("validateAddressData isCheckoutRoute", isCheckoutRoute.toString())
            val isValid = checkoutViewModel.validateField(
                route, type,
                phoneField, countryCode, context, countryList, list, isCheckoutRoute
            )
            if (isValid) {
                checkoutViewModel.validateAddressForm(
                    isUserLoggedIn,
                    savedLocation, tvAddressLine1, tvAddressLine2, flatVilaNumberField,
                    buildingNameField, isOtherAddress, addressLabelField, nameTitleField,
                    firstNameField, lastNameField, emailField, countryCode, phoneField,
                    isWhatsappSame, countryCodeWhatsapp, whatsappField,
                    false,
                    context, countryList, list, type, isCheckoutRoute
                )
            }
        }

        /**
         * Same two-step gate as validateAddressData, but validateField is always given true for
         * the checkout route, and the second step is validateForm instead of validateAddressForm.
         */
        fun validateData(
            isUserLoggedIn: Boolean,
            checkoutViewModel: CheckoutViewModel,
            route: String?,
            type: String,
            email: CharSequence?,
            countryCode: CharSequence?,
            phoneField: CharSequence?,
            isWhatsappSame: Boolean,
            countryCodeWhatsapp: CharSequence?,
            whatsappField: CharSequence?,
            firstNameField: CharSequence?,
            lastNameField: CharSequence?,
            addressLineField: CharSequence?,
            emirateText: CharSequence?,
            areaText: CharSequence?,
            addressNameField: CharSequence,
            context: Context,
            countryList: Array<String>,
            list: CountryCodeDialogFragment.CountryList
        ) {
            val isValid = checkoutViewModel.validateField(
                route, type,
                phoneField, countryCode, context, countryList, list, true
            )
            if (isValid) {
                checkoutViewModel.validateForm(
                    isUserLoggedIn,
                    addressNameField,
                    email,
                    countryCode,
                    phoneField,
                    isWhatsappSame,
                    countryCodeWhatsapp,
                    whatsappField,
                    firstNameField,
                    lastNameField,
                    addressLineField,
                    emirateText,
                    areaText, false,
                    context, countryList, list, type
                )
            }
        }

        /**
         * No phone or country code is passed to validateField. In validateAddressForm,
         * addressLine1 and addressLine2 fill the flat/villa number and building name positions,
         * every other field is null or false, and the checkout route is always true.
         */
        fun validateCheckoutBillingAddressData(
            isUserLoggedIn: Boolean,
            checkoutViewModel: CheckoutViewModel,
            route: String?,
            type: String,
            addressLine1: String,
            addressLine2: String,
            postcode: String,
            context: Context,
            countryList: Array<String>,
            list: CountryCodeDialogFragment.CountryList
        ) {
            val isValid = checkoutViewModel.validateField(
                route, type,
                null, null, context, countryList, list, true
            )
            if (isValid) {
                checkoutViewModel.validateAddressForm(
                    isUserLoggedIn,
                    null, null, null, addressLine1,
                    addressLine2, false, null, null,
                    null, null, null, null, null,
                    false, null, null,
                    false,
                    context, countryList, list, type, true
                )
            }
        }

        fun checkIsValidNationalId(nationalID: String): Boolean {
            // Length and digits are checked on the untrimmed value, so surrounding spaces make an
            // otherwise valid value fail. "12345678901" passes, while a 10-digit value fails without the digit
            // scan.
            val isAlphanumeric = nationalID.length == 11
            return if (isAlphanumeric) {
                checkContainsAllDigit(nationalID)
            } else {
                isAlphanumeric
            }
        }

        /**
         * Unlike the national ID check, the value is trimmed first, so " AB1234 " passes because
         * "AB1234" has six allowed characters.
         */
        fun checkIsValidPassportId(passportID: String): Boolean {
            return passportPattern.matcher(passportID.trim()).matches()
        }

        /**
         * Character.isDigit also accepts non-ASCII Unicode digits, such as Arabic-Indic digits, so
         * those pass here even though nationalIdRegex allows only 0-9.
         */
        private fun checkContainsAllDigit(nationalId: String): Boolean {
            for (i in nationalId.indices) {
                if (!Character.isDigit(nationalId.get(i))) return false
            }
            return true
        }
    }
}

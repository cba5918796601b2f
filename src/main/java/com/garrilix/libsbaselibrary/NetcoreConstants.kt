/*
 * Shared string keys and values for gender, store, language and country codes, checkout events and
 * a date pattern, held in a companion object so callers need no instance.
 */
package com.garrilix.libsbaselibrary

class NetcoreConstants {

    companion object {
        val VALUE_MALE = "Male"
        val KEY_STORE_ID = "store_id"
        val VALUE_SC = "StoreCredit"
        val VALUE_LANGUAGE_ENGLISH = "en"
        val VALUE_LANGUAGE_ARABIC = "ar"
        val VALUE_COUNTRY_UAE = "uae"
        val VALUE_COUNTRY_KSA = "ksa"
        val VALUE_COUNTRY_KUW = "kuw"
        val EVENT_CHECKOUT = "Checkout"
        val EVENT_EWALLET = "ewallet"
        val EVENT_CHECKOUT_SHIPPING = "Checkout_Shipping"
        val EVENT_CHECKOUT_PAYMENT = "Checkout_Payment"
        /**
         * Two-digit day, two-digit month and four-digit year, joined by dashes.
         */
        val OUTPUT_DATE_FORMAT = "dd-MM-yyyy"
        /**
         * Only this entry is const, so it is inlined at compile time; the others are read through
         * getters.
         */
        const val KEY_PRODUCT_NAME = "product_name"
    }

}

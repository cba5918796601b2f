/*
 * Holds the Snowplow app identifier, the Iglu schema URIs for the enhanced-ecommerce contexts, and
 * the field-name keys used when filling those contexts.
 */
package com.garrilix.garrilix.analytics

class SnowPlowConstants {
    companion object {
        /**
         * Passed as the app id when SnowplowTrackerBuilder builds the tracker.
         */
        val APP_ID = "sss_sfcc_android"
        val SP_SCHEMA_ACTION = "iglu:com.sunandsandsports/app_enhanced_ecommerce_action/jsonschema/1-0-0"
        val SP_SCHEMA_PRODUCT_FIELD_OBJECT = "iglu:com.sunandsandsports/app_enhanced_ecommerce_product_field_object/jsonschema/1-0-0"
        val SP_SCHEMA_IMPRESSION_FIELD = "iglu:com.sunandsandsports/app_enhanced_ecommerce_impression_field_object/jsonschema/1-0-0"
        val SP_SCHEMA_ACTION_FIELD_OBJECT ="iglu:com.sunandsandsports/app_enhanced_ecommerce_action_field_object/jsonschema/1-0-0"

    }

    class Param {
        companion object {
            /**
             * These are mutable vars, so reassigning one changes the key that every reader in the
             * process sees.
             */
            var ID: String = "id"
            var NAME: String = "name"
            var LIST: String = "list"
            var BRAND:String = "brand"
            var CATEGORY: String = "category"
            var VARIANT: String = "variant"
            var PRICE: String = "price"
            var QUANTITY: String = "quantity"
            var COUPON: String = "coupon"
            var POSITION: String = "position"
            var CURRENCY: String = "currency"
            var AFFILIATION: String = "affiliation"
            var REVENUE: String = "revenue"
            var TAX: String = "tax"
            var STEP: String = "step"
            var OPTION: String = "option"
            var SHIPPING: String = "shipping"
            /**
             * The last four reuse existing key strings: CATEGORY_NAME equals CATEGORY, and
             * WIDGET_TYPE, BLOCK_LABEL and BLOCK_IMAGE_URL equal ID, NAME and LIST.
             */
            var CATEGORY_NAME:String = "category"
            var WIDGET_TYPE:String ="id"
            var BLOCK_LABEL:String = "name"
            var BLOCK_IMAGE_URL:String = "list"
        }
    }
}

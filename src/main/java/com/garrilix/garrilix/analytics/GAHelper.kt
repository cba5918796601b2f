/*
 * Sends e-commerce analytics events to a Snowplow tracker, which each method gets from the
 * SnowPlowEventsListener passed to it. Most methods track two self-describing events in order. The
 * first uses SP_SCHEMA_ACTION and a single "action" value. The second carries product,
 * checkout-step or widget fields under another schema. trackPurchase instead tracks an
 * EcommerceTransaction built from the cart's items and then the "purchase" action, and
 * trackCustomEvent hands its arguments to the listener's structured-event call. Each method
 * catches and prints exceptions, so tracking failures never reach the caller.
 */
package com.garrilix.garrilix.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.snowplowanalytics.snowplow.tracker.events.EcommerceTransaction
import com.snowplowanalytics.snowplow.tracker.events.EcommerceTransactionItem
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.GAEventsListener
import com.garrilix.libsbaselibrary.analytics.SnowPlowEventsListener
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

/**
 * Implements GAEventsListener but reports everything through Snowplow. It keeps no state between
 * calls apart from the interface's bundlesList, and each track method builds fresh maps for every
 * call.
 */
class GAHelper : GAEventsListener {

    override var bundlesList=ArrayList<android.os.Bundle>()



    /**
     * Records a product-listing impression. It sends a "view" action, then an impression event
     * whose list field is prefixed with "plp/". If getTracker returns null, the !! throws inside
     * the try, and no event after that point is sent.
     */
    override fun trackProductImpressionEvent(context: Context, itemId: String,
                                             itemName: String, itemCategory: String,
                                             itemVariant: String, itemBrand: String,
                                             price: Double, currency: String,
                                             screenName: String,
                                             snowPlowEventsListener: SnowPlowEventsListener, position: Int) {


        try {
            /*IMPRESSION BLOCK FOR ACTION*/
            var contextMap = HashMap<String, Any>()
            // The action event is tracked before the field event, as in every method below, so the
            // action always comes first in the tracker's queue for a given interaction.
            contextMap["action"] = "view"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            // The impression carries itemId as its ID. itemVariant is accepted but not written;
            // VARIANT gets Constants.EMPTY_STRING instead.
            contextMap1[SnowPlowConstants.Param.ID] = itemId
            contextMap1[SnowPlowConstants.Param.NAME] = itemName
            // Marks the listing the product appeared in, for example screenName "shoes" gives
            // "plp/shoes".
            contextMap1[SnowPlowConstants.Param.LIST] = "plp/" + screenName
            contextMap1[SnowPlowConstants.Param.BRAND] = itemBrand
            contextMap1[SnowPlowConstants.Param.CATEGORY] = itemCategory
            contextMap1[SnowPlowConstants.Param.VARIANT] = Constants.EMPTY_STRING
            // Converts the caller's zero-based index to a one-based position. For example, the
            // first tile (position 0) is sent as 1 and the fifth (position 4) as 5.
            contextMap1[SnowPlowConstants.Param.POSITION] = position + 1
            contextMap1[SnowPlowConstants.Param.PRICE] = price
            contextMap1[SnowPlowConstants.Param.CURRENCY] = currency
            val selfDescribingIMpression =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_IMPRESSION_FIELD, contextMap1)

            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingIMpression).build())
            // Writes the impression map to logcat at error level each time the method succeeds
            // this far.
            Log.e("===>ATTRIBUTE", contextMap1.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Same two events as trackProductImpressionEvent, with one difference: the list field is the
     * bare screenName without the "plp/" prefix, so recommendation impressions can be told apart
     * from listing impressions by that field.
     */
    override fun trackProductImpressionEventRecommendation(context: Context, itemId: String,
                                                           itemName: String, itemCategory: String,
                                                           itemVariant: String, itemBrand: String,
                                                           price: Double, currency: String,
                                                           screenName: String,
                                                           snowPlowEventsListener: SnowPlowEventsListener, position: Int) {

        try {
            /*IMPRESSION BLOCK FOR ACTION*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "view"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            contextMap1[SnowPlowConstants.Param.ID] = itemId
            contextMap1[SnowPlowConstants.Param.NAME] = itemName
            // The screenName goes in unchanged, for example "home" stays "home".
            contextMap1[SnowPlowConstants.Param.LIST] = screenName
            contextMap1[SnowPlowConstants.Param.BRAND] = itemBrand
            contextMap1[SnowPlowConstants.Param.CATEGORY] = itemCategory
            contextMap1[SnowPlowConstants.Param.VARIANT] = Constants.EMPTY_STRING
            // Same zero-based to one-based shift as in the listing impression, so index 2 is
            // reported as position 3.
            contextMap1[SnowPlowConstants.Param.POSITION] = position + 1
            contextMap1[SnowPlowConstants.Param.PRICE] = price
            contextMap1[SnowPlowConstants.Param.CURRENCY] = currency
            val selfDescribingIMpression =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_IMPRESSION_FIELD, contextMap1)

            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingIMpression).build())
            Log.e("===>ATTRIBUTE", contextMap1.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Records a product detail view. It sends a "detail" action, then a product object under
     * SP_SCHEMA_PRODUCT_FIELD_OBJECT. Unlike the impression methods, it fills VARIANT from
     * itemVariant and adds quantity and coupon fields.
     */
    override fun trackProductDetailEvent(context: Context, itemId: String, itemName: String,
                                         itemCategory: String, itemVariant: String,
                                         itemBrand: String, price: Double, currency: String,
                                         snowPlowEventsListener: SnowPlowEventsListener, screenName: String) {

        try {
            /*ACTION BLOCK*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "detail"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            contextMap1[SnowPlowConstants.Param.ID] = itemId
            contextMap1[SnowPlowConstants.Param.NAME] = itemName
            contextMap1[SnowPlowConstants.Param.LIST] = screenName
            contextMap1[SnowPlowConstants.Param.BRAND] = itemBrand
            contextMap1[SnowPlowConstants.Param.CATEGORY] = itemCategory
            contextMap1[SnowPlowConstants.Param.VARIANT] = itemVariant
            contextMap1[SnowPlowConstants.Param.PRICE] = price
            // A detail view always counts as a single unit at position 1, whatever the caller's
            // context.
            contextMap1[SnowPlowConstants.Param.QUANTITY] = 1
            contextMap1[SnowPlowConstants.Param.COUPON] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.POSITION] = 1
            contextMap1[SnowPlowConstants.Param.CURRENCY] = currency
            val selfDescribingPD =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_PRODUCT_FIELD_OBJECT, contextMap1)

            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingPD).build())
            Log.e("===>ATTRIBUTE", contextMap1.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records an add-to-cart. It sends an "add" action, then a product object with the caller's
     * quantity.
     */
    override fun trackAddToCart(context: Context, itemId: String, itemName: String,
                                itemCategory: String, itemVariant: String,
                                itemBrand: String, price: Double, currency: String, quantity: Long,
                                snowPlowEventsListener: SnowPlowEventsListener, screenName: String) {

        try {
            /*ACTION BLOCK*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "add"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            // The product ID here comes from itemVariant, not itemId, so both ID and VARIANT carry
            // the same value.
            contextMap1[SnowPlowConstants.Param.ID] = itemVariant
            contextMap1[SnowPlowConstants.Param.NAME] = itemName
            contextMap1[SnowPlowConstants.Param.LIST] = screenName
            contextMap1[SnowPlowConstants.Param.BRAND] = itemBrand
            contextMap1[SnowPlowConstants.Param.CATEGORY] = itemCategory
            contextMap1[SnowPlowConstants.Param.VARIANT] = itemVariant
            contextMap1[SnowPlowConstants.Param.PRICE] = price
            // Quantity is the Long passed in, for example adding 3 units sends 3.
            contextMap1[SnowPlowConstants.Param.QUANTITY] = quantity
            contextMap1[SnowPlowConstants.Param.COUPON] = Constants.EMPTY_STRING
            // Position is fixed at 0 for cart events, unlike the one-based positions used by
            // impressions and detail views.
            contextMap1[SnowPlowConstants.Param.POSITION] = 0
            contextMap1[SnowPlowConstants.Param.CURRENCY] = currency

            val selfDescribingAC =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_PRODUCT_FIELD_OBJECT, contextMap1)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingAC).build())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Records a remove-from-cart. It has the same shape as trackAddToCart, but the list is fixed
     * to "shopping_bag" and BRAND is set to Constants.EMPTY_STRING, so the itemBrand argument is
     * not sent.
     */
    override fun trackRemoveFromCart(context: Context, itemId: String, itemName: String,
                                     itemCategory: String, itemVariant: String,
                                     itemBrand: String, price: Double, currency: String, quantity: Long,
                                     snowPlowEventsListener: SnowPlowEventsListener) {

        try {

            /*ACTION BLOCK*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "remove"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            // As in trackAddToCart, itemVariant fills both ID and VARIANT.
            contextMap1[SnowPlowConstants.Param.ID] = itemVariant
            contextMap1[SnowPlowConstants.Param.NAME] = itemName
            contextMap1[SnowPlowConstants.Param.LIST] = "shopping_bag"
            contextMap1[SnowPlowConstants.Param.BRAND] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.CATEGORY] = itemCategory
            contextMap1[SnowPlowConstants.Param.VARIANT] = itemVariant
            contextMap1[SnowPlowConstants.Param.PRICE] = price
            contextMap1[SnowPlowConstants.Param.QUANTITY] = quantity
            contextMap1[SnowPlowConstants.Param.COUPON] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.POSITION] = 0
            contextMap1[SnowPlowConstants.Param.CURRENCY] =currency

            val selfDescribingRT =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_PRODUCT_FIELD_OBJECT, contextMap1)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingRT).build())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a product click. It sends a "click" action, then a product object with quantity 1
     * and position 1. The list field is Constants.EMPTY_STRING because no screen name is passed
     * in.
     */
    override fun trackProductClick(context: Context, itemId: String, itemName: String,
                                   itemCategory: String, itemVariant: String,
                                   itemBrand: String, price: Double, currency: String,
                                   snowPlowEventsListener: SnowPlowEventsListener) {

        try {
            /*ACTION BLOCK*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "click"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            // ID is taken from itemVariant here too, matching the cart events rather than the
            // detail and impression events.
            contextMap1[SnowPlowConstants.Param.ID] = itemVariant
            contextMap1[SnowPlowConstants.Param.NAME] = itemName
            contextMap1[SnowPlowConstants.Param.LIST] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.BRAND] = itemBrand
            contextMap1[SnowPlowConstants.Param.CATEGORY] = itemCategory
            contextMap1[SnowPlowConstants.Param.VARIANT] = itemVariant
            contextMap1[SnowPlowConstants.Param.PRICE] = price
            contextMap1[SnowPlowConstants.Param.QUANTITY] = 1
            contextMap1[SnowPlowConstants.Param.COUPON] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.POSITION] = 1
            contextMap1[SnowPlowConstants.Param.CURRENCY] = currency

            val selfDescribingCLK =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_PRODUCT_FIELD_OBJECT, contextMap1)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingCLK).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records one checkout step. It sends a "checkout" action, then an action-field object under
     * SP_SCHEMA_ACTION_FIELD_OBJECT that holds the step number and the cart currency. Money fields
     * are fixed at zero here, because totals are reported only by trackPurchase.
     */
    override fun trackCheckoutStep(context: Context, createCartResponse: CreateCartResponse,
                                   paymentMethod: String, stepIndex: Long, snowPlowEventsListener: SnowPlowEventsListener) {
        try {
            /*ACTION BLOCK*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "checkout"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()

            contextMap1[SnowPlowConstants.Param.ID] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.AFFILIATION] = Constants.EMPTY_STRING
            // Revenue, tax and shipping are sent as 0.00 for every step; the real amounts go out
            // with the purchase transaction.
            contextMap1[SnowPlowConstants.Param.REVENUE] = 0.00
            contextMap1[SnowPlowConstants.Param.TAX] = 0.00
            contextMap1[SnowPlowConstants.Param.SHIPPING] = 0.00
            contextMap1[SnowPlowConstants.Param.COUPON] = Constants.EMPTY_STRING
            contextMap1[SnowPlowConstants.Param.LIST] = "checkout"
            // The step number is passed through as given, for example stepIndex 2 is sent as 2.
            contextMap1[SnowPlowConstants.Param.STEP] = stepIndex
            contextMap1[SnowPlowConstants.Param.OPTION] = Constants.EMPTY_STRING
            // Concatenating with an empty string literal makes the value a String, so the map
            // entry is never a null object even if currency is null.
            contextMap1[SnowPlowConstants.Param.CURRENCY] = "" + createCartResponse.currency

            val selfDescribingCHECKOUT =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION_FIELD_OBJECT, contextMap1)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingCHECKOUT).build())


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a completed order. It turns cartResponse's items into EcommerceTransactionItem
     * entries, then tracks one EcommerceTransaction followed by a "purchase" action. Totals and
     * currency come from createCartResponse, while line items come from cartResponse.
     */
    override fun trackPurchase(context: Context, createCartResponse: CreateCartResponse,
                               cartResponse: CreateCartResponse, paymentMethod: String, orderId: String, coupon: String, snowPlowEventsListener: SnowPlowEventsListener) {

        val itemsBundles = java.util.ArrayList<Bundle>()

        // Filled by the loop below and read by the second try block. The two try blocks are
        // separate, so the transaction is still tracked when item building fails part way.
        val listOfItems = java.util.ArrayList<EcommerceTransactionItem>()
        try {
            for (i in cartResponse.cartItems!!.indices) {

                var getPrice = cartResponse.cartItems!![i].listPrice

                // a positive sale price replaces the list price
                if (cartResponse.cartItems!![i].salePrice != null && cartResponse.cartItems!![i].salePrice!! > 0) {
                    getPrice = cartResponse.cartItems!![i].salePrice
                }

                val itemBundle = Bundle()
                itemBundle.putString(
                    "item_id",
                    cartResponse.cartItems!![i].productParentId
                )
                itemBundle.putString(
                    "item_name",
                    cartResponse.cartItems!![i].productName
                )
                itemBundle.putString(
                    "item_category",
                    ""
                )
                itemBundle.putString(
                    "item_variant",
                    "" + cartResponse.cartItems!![i].productParentId
                )
                itemBundle.putString(
                    "item_brand",
                    "" + cartResponse.cartItems!![i].brandName
                )

                itemBundle.putDouble("price", getPrice!!)
                itemBundle.putString(
                    "currency",
                    createCartResponse.currency
                )
                itemBundle.putLong(
                    "quantity",
                    cartResponse.cartItems!![i].quantity.toLong()
                )

                itemsBundles.add(itemBundle)

                // This inner try is per item, so an item whose price is null is left out while the
                // loop goes on with the rest. For example, in a three-item cart where the second
                // item has no price, two transaction items are sent.
                try {

                    // Each item takes orderId as its itemId, which ties it to the transaction
                    // below. Its sku is the productParentId, and its category is the brand name.
                    listOfItems.add(
                        EcommerceTransactionItem.builder()
                            .itemId(orderId)
                            .sku(cartResponse.cartItems!![i].productParentId)
                            .name(cartResponse.cartItems!![i].productName)
                            .category(cartResponse.cartItems!![i].brandName)
                            .price(cartResponse.cartItems!![i].price!!)
                            .quantity(cartResponse.cartItems!![i].quantity.toInt())
                            .currency(createCartResponse.currency)
                            .build()
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
             val bundle = Bundle()
            bundle.putParcelableArrayList("items", itemsBundles)
            bundle.putString("transaction_id", orderId)
            bundle.putString("affiliation", "Android")
            bundle.putDouble("value", createCartResponse.orderTotal!!)
            bundle.putDouble("tax", createCartResponse.taxTotal)
            bundle.putDouble("shipping", createCartResponse.shippingTotal!!)
            bundle.putString("currency", createCartResponse.currency)
            bundle.putString("coupon", coupon)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {

            // The transaction is tracked before the "purchase" action, the reverse of the other
            // methods' order. A failure here, such as a null tracker, also skips the action event
            // because both are in the same try.
            snowPlowEventsListener.getTracker(context)!!
                .track(
                    EcommerceTransaction.builder()
                        .orderId(orderId)
                        .affiliation("Android")
                        .totalValue(createCartResponse.orderTotal)
                        .taxValue(createCartResponse.taxTotal)
                        .shipping(createCartResponse.shippingTotal)
                        .currency(createCartResponse.currency)
                        .items(listOfItems)
                        .build()
                )
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "purchase"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the category, action, label, value and event name to the listener's structured-event
     * call, with no schema or map building. Any exception from that call is printed and not
     * rethrown.
     */
    override fun trackCustomEvent(context: Context, category: String, action: String, label: String,
                                  value: String, eventName: String, snowPlowEventsListener: SnowPlowEventsListener) {

        try {
            snowPlowEventsListener.snowplowTrackStructEvent(
                context,
                eventName,
                category,
                action,
                label,
                value
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a widget impression. It sends a "view" action, then an event under the same
     * impression schema as product impressions, but with only the four widget fields and no
     * product, price or position data.
     */
    override fun trackWidgetImpressionCustomEvent(context: Context, category_name: String, widget_type: String, block_label: String, block_image_url: String, snowPlowEventsListener: SnowPlowEventsListener) {

        try {
            /*IMPRESSION BLOCK FOR ACTION*/
            var contextMap = HashMap<String, Any>()
            contextMap["action"] = "view"
            val selfDescribingJson =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_ACTION, contextMap)
            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingJson).build())

            val contextMap1 = java.util.HashMap<String, Any>()
            // These four keys are the entire payload. Any other impression field that a reader of
            // SP_SCHEMA_IMPRESSION_FIELD expects is absent from this event.
            contextMap1[SnowPlowConstants.Param.CATEGORY_NAME] = category_name
            contextMap1[SnowPlowConstants.Param.WIDGET_TYPE] = widget_type
            contextMap1[SnowPlowConstants.Param.BLOCK_LABEL] = block_label
            contextMap1[SnowPlowConstants.Param.BLOCK_IMAGE_URL] = block_image_url


            val selfDescribingIMpression =
                SelfDescribingJson(SnowPlowConstants.SP_SCHEMA_IMPRESSION_FIELD, contextMap1)

            snowPlowEventsListener.getTracker(context)!!
                .track(SelfDescribing.builder().eventData(selfDescribingIMpression).build())
            // Logs the widget map at error level, mirroring the product impression methods.
            Log.e("===>Widget ATTRIBUTE", contextMap1.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}

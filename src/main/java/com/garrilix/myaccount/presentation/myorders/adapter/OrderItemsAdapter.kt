/*
 * Shows an order's consignments and their items as one scrolling list, where each entry's own
 * viewType picks its row layout. Consignment header rows show the shipment number, a tracking bar,
 * a coloured status and track and invoice links. Item rows show the product, its price, a delivery
 * message and fulfilment warnings. Every holder reads its data from consignmentsList by position,
 * and reports taps through onShipmentLinkClicked. The adapter also keeps the last invoice tooltip
 * and the position that opened it, and hands both to the listener.
 */
package com.garrilix.myaccount.presentation.myorders.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.checkout.databinding.ItemReviewItemsBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.orderdetails.ArrivingMessage
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.FluentOrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemConsignmentStatusBinding
import com.garrilix.myaccount.databinding.ItemUnassignedConsignmentBinding
import com.garrilix.myaccount.presentation.myorders.utils.helperclasess.ToolTipHelper
import com.garrilix.myaccount.presentation.myorders.views.TrackingStatusBar

/**
 * The list is not copied, so the caller and the adapter share it. Click-and-collect orders take
 * status and tracking from fluentOrderDetails rather than from each consignment.
 */
class OrderItemsAdapter(
    val activity: Activity,
    val consignmentsList: ArrayList<ConsignmentItems>,
    val currency: String?, val lang: String?,
    val listener: OrderItemsAdapter.onShipmentLinkClicked,
    val clickNCollect: Boolean,
    val fluentOrderDetails: FluentOrderDetails,
    val spDataManager: SPDataManager,
    val isInvoiceAvailableMessageMobile: String?,
    val preferences: SPDataManager


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays -1 until an invoice link is tapped, then holds the position of the most recently
     * tapped header row.
     */
    private var toolTipOpenPosition: Int = -1
    /**
     * Replaced with a new helper on every invoice tap; the listener gets the newest one.
     */
    private var toolTipHelperWithArrow: ToolTipHelper? = null

    /**
     * Carries taps out of the rows: tracking links, item rows, and invoice links together with the
     * tooltip state.
     */
    interface onShipmentLinkClicked {
        fun onLinkClicked(link: String)
        fun onOrderItemClicked(item: Item, position: Int)
        fun onInvoiceLinkClicked(
            link: String,
            toolTipHelperWithArrow: ToolTipHelper?,
            toolTipOpenPositionValue: Int
        )
    }

    /**
     * Picks the text format by which variation attributes are present; find returns the first
     * attribute with a matching id. For example, colour "Red", size "M" and quantity 2 fill
     * selected_color_size_qty with Red, M and 2. With no attribute list, or neither attribute
     * found, only the quantity is shown through selected_qty.
     */
    private fun getItemSelection(item: Item): String {

        if (item.variationAttributes != null) {
            val itemAttributeColor =
                item.variationAttributes!!.find { it.attributeId == "variantColor" }
            val itemAttributeSize =
                item.variationAttributes!!.find { it.attributeId == "vendorSize" }
            if (itemAttributeColor != null && itemAttributeSize != null) {
                return String.format(
                    activity.getString(R.string.selected_color_size_qty),
                    itemAttributeColor.displayValue,
                    itemAttributeSize.displayValue, item.quantity
                )
            } else if (itemAttributeColor != null) {
                return String.format(
                    activity.getString(R.string.selected_size_qty),
                    itemAttributeColor.displayValue, item.quantity
                )
            } else if (itemAttributeSize != null) {
                return String.format(
                    activity.getString(R.string.selected_size_qty),
                    itemAttributeSize.displayValue, item.quantity
                )
            } else
                return String.format(activity.getString(R.string.selected_qty), item.quantity)

        } else
            return String.format(activity.getString(R.string.selected_qty), item.quantity)

    }

    /**
     * VIEW_CONSIGNMENT_ITEMS and VIEW_CONSIGNMENT_NOT_ASSIGNED share the item layout,
     * VIEW_CONSIGNMENT_STATUS gets the header layout, and every other view type gets the
     * unassigned-consignment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Constants.VIEW_CONSIGNMENT_STATUS -> {
                ConsignmentViewHolder(
                    ItemConsignmentStatusBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            Constants.VIEW_CONSIGNMENT_ITEMS, Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED -> {
                ViewHolder(
                    ItemReviewItemsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                UnAssignedConsignmentViewHolder(
                    ItemUnassignedConsignmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }
        }


    }

    /**
     * The row type comes from the data entry, so each entry's viewType must match one of the cases
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return consignmentsList[position].viewType
    }

    override fun getItemCount(): Int {
        return consignmentsList.size
    }

    /**
     * Dispatches on the holder's class rather than on the view type, since two view types share
     * the ViewHolder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(position)
            is ConsignmentViewHolder -> holder.bind(position)
            is UnAssignedConsignmentViewHolder -> holder.bind(position)
        }
    }

    inner class ViewHolder(val binding: ItemReviewItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Product, price and delivery fields are set only when the entry has an item. The
         * unable-to-fulfil flag at the end is set on every row.
         */
        fun bind(position: Int) {
            val cartItem = consignmentsList[position]
            if (cartItem.item != null) {
                binding.brandName.text = cartItem.item!!.brand
                binding.productName.text = cartItem.item!!.productName


                if (cartItem.item != null) {
                    // A non-empty bigBoxCity is placed into the delivery_to_city text; otherwise
                    // the line is hidden so a recycled row loses its old city.
                    if (!TextUtils.isEmpty(cartItem.item!!.bigBoxCity)) {
                        binding.tvBigBoxCity.visibleVisibility()
                        val messgage = activity.getString(R.string.delivery_to_city)
                        binding.tvBigBoxCity.text =
                            String.format(messgage, cartItem.item!!.bigBoxCity)
                    } else {
                        binding.tvBigBoxCity.goneVisibility()
                    }
                }

                setExpressIconVisibility(cartItem)

                //show fullfillment error on each item
                showFulFillmentError(cartItem)

                //show color and size of selected item
                binding.productColorSize.text = getItemSelection(cartItem.item!!)

                // Sets a first price text from the list price, formatted by AppUtils.formatPrice
                // and followed by a space and the currency. currency must be non-null whenever
                // priceTotal is present, because of the !! here and below.
                if (cartItem.item!!.priceTotal != null) {


                    binding.currentPrice.text = AppUtils.formatPrice(
                        currency!!,
                        cartItem.item!!.priceTotal.customListPrice.toString()
                    ) + Constants.SPACE + currency
                }

                // medium[0] throws on an empty image list. The exception is logged and the row's
                // image is cleared, so a recycled row does not keep an earlier image.
                try {
                    Glide.with(activity).asBitmap().load(
                        cartItem.item!!.images.medium[0].srcset.mobile
                    ).format(DecodeFormat.PREFER_ARGB_8888).into(binding.productImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Glide.with(activity).clear(binding.productImage)
                }

                // position is captured when the row is bound, so the item and index passed to the
                // listener are the ones from that bind.
                binding.rlCartItem.setOnClickListener {
                    if (cartItem.item != null) {
                        listener.onOrderItemClicked(cartItem.item!!, position)
                    }
                }
                // a sale price replaces the current price and shows the list price struck through
                if (cartItem.item!!.priceTotal != null && cartItem.item!!.priceTotal.customSalePrice > 0) {
                    binding.currentPrice.visibility = View.GONE
                    binding.salePrice.text = AppUtils.formatPrice(
                        currency!!,
                        cartItem.item!!.priceTotal.customSalePrice.toString()
                    ) + Constants.SPACE + currency
                    binding.oldPrice.text = AppUtils.formatPrice(
                        currency!!,
                        cartItem.item!!.priceTotal.customListPrice.toString()
                    ) + Constants.SPACE + currency

                    // OR keeps whatever paint flags the view already had and adds only the
                    // strike-through.
                    binding.oldPrice.paintFlags =
                        binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                } else if (cartItem.item!!.priceTotal != null && cartItem.item!!.priceTotal.price != null) {
                    binding.currentPrice.visibility = View.VISIBLE
                    binding.currentPrice.text =
                        AppUtils.formatPrice(currency!!, cartItem.item!!.priceTotal.price)
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                } else {
                    binding.currentPrice.visibility = View.GONE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }
            }

            // Status numbers above 4 show the unable-to-fulfil banner; 4 or below hide it.
            if (cartItem.statusNumber > 4) {
                binding.unableToFulfill.visibility = View.VISIBLE
            } else
                binding.unableToFulfill.visibility = View.GONE

        }

        /**
         * Runs only when expressShipping.isExpressEnabled is non-null. Then llExpress is shown
         * only if isExpressAvailable is true, and the delivery message is set. When it is null,
         * neither view is touched.
         */
        private fun setExpressIconVisibility(cartItem: ConsignmentItems) {
            cartItem.item?.expressShipping?.isExpressEnabled?.let {
                val isExpressAvailable = it.isExpressAvailable
                binding.llExpress.visibility =
                    if (isExpressAvailable == true) View.VISIBLE else View.GONE

                binding.expressIcon.setExpress(spDataManager)
                setDeliveryDays(cartItem.item?.arrivingMessage)
            }
        }

        /**
         * Joins label and value with a space and styles from the first occurrence of the value to
         * the end in green. For example, "Arriving" plus "Tue" gives "Arriving Tue", styled from
         * index 9 to 12. With a null value, indexOf("") is 0, so the whole text is styled.
         */
        private fun setDeliveryDays(arrivingMessage: ArrivingMessage?) {
            arrivingMessage?.let {
                val deliveryDays =
                    it.labelMessage.plus(Constants.SPACE).plus(
                        it.valueMessage
                    )

                val deliveryDayInFormattedSpan = getFormattedDeliveryDays(
                    deliveryDays,
                    deliveryDays.indexOf(it.valueMessage ?: ""),
                    deliveryDays.length,
                    R.color.green
                )
                binding.tvDeliveryDay.text = deliveryDayInFormattedSpan
            }
        }

        /**
         * Wraps the text in a SpannableString and applies the shared toBold extension over
         * startIndex to endIndex with colour resource i.
         */
        private fun getFormattedDeliveryDays(
            deliveryDay: String,
            startIndex: Int,
            endIndex: Int,
            i: Int
        ): SpannableString {
            val deliveryday = SpannableString(deliveryDay)
            deliveryday.toBold(binding.root.context, startIndex, endIndex, i)
            return deliveryday
        }

        /**
         * Hidden when refundMessage is null or empty, otherwise shows it. The text is still
         * assigned in both cases.
         */
        private fun showFulFillmentError(cartItem: ConsignmentItems) {
            binding.unableToFulfillItem.visibility =
                if (cartItem.item?.refundMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.unableToFulfillItem.text = cartItem.item?.refundMessage
        }
    }

    inner class ConsignmentViewHolder(val binding: ItemConsignmentStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Per-consignment values are read from consignmentsList at bind time. The click lambdas
         * read the list again by the captured position when tapped.
         */
        fun bind(position: Int) {
            binding.shipmentIndex.text = String.format(
                activity.getString(R.string.shipment_index),
                "${consignmentsList[position].shipmentIndex}"
            )
            val shipmentStatus = consignmentsList[position].statusNumber
            // The invoice link can appear only for SHIPPED or DELIVERED consignments. The check
            // further down also requires a non-empty SAPLink.
            val shouldIncludeInVoice =
                shipmentStatus == Constants.ShippmentOrderStatus.SHIPPED.value || shipmentStatus == Constants.ShippmentOrderStatus.DELIVERED.value
            binding.tvViewInvoice.visibility = if (shouldIncludeInVoice) View.VISIBLE else View.GONE

            binding.trackLink.underline()
            binding.tvViewInvoice.underline()
            // Click-and-collect rows use the order-level status and tracking and hide the shipment
            // number. Other rows use the consignment's own status and show the number.
            if (clickNCollect) {
                initClickNCollectTrack(fluentOrderDetails)
                binding.shipmentStatus.text = fluentOrderDetails.statusDisplayMobile
                binding.shipmentIndex.visibility = View.GONE

            } else {
                initTrackingBar(consignmentsList[position])
                // Status numbers above 4 colour the status text red, and the rest green, matching
                // the unable-to-fulfil threshold used on item rows.
                if (consignmentsList[position].statusNumber > 4) {
                    AppUtils.setTextColor(
                        binding.shipmentStatus,
                        R.color.red,
                        activity
                    )
                } else {
                    AppUtils.setTextColor(
                        binding.shipmentStatus,
                        R.color.green,
                        activity
                    )
                }

                binding.shipmentStatus.text = consignmentsList[position].statusDisplayMobile
                binding.shipmentIndex.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(consignmentsList[position].trackLink)) {
                binding.trackLink.visibility = View.GONE
            } else {
                binding.trackLink.visibility = View.VISIBLE
            }


            // This second check decides the final invoice visibility: it must be a shipped or
            // delivered status and have a non-empty SAPLink.
            if (!shouldIncludeInVoice || TextUtils.isEmpty(consignmentsList[position].SAPLink)) {
                binding.tvViewInvoice.visibility = View.GONE
            } else {
                binding.tvViewInvoice.visibility = View.VISIBLE
            }

            // The text link and the icon both open the same tracking link, and each checks again
            // at tap time that it is not empty.
            binding.trackLink.setOnClickListener {
                if (!TextUtils.isEmpty(consignmentsList[position].trackLink)) {
                    listener.onLinkClicked(consignmentsList[position].trackLink!!)
                }
            }

            binding.trackIcon.setOnClickListener {
                if (!TextUtils.isEmpty(consignmentsList[position].trackLink)) {
                    listener.onLinkClicked(consignmentsList[position].trackLink!!)
                }
            }

            // Each tap builds a new ToolTipHelper anchored on tvViewInvoice inside parentViewItem,
            // using an empty message if none was supplied. It records the position in adapter
            // state and passes both to the listener with SAPLink, or an empty string.
            binding.tvViewInvoice.setOnClickListener {
                toolTipHelperWithArrow =
                    activity?.let { activity ->
                        ToolTipHelper(
                            activity, binding.tvViewInvoice,
                            binding.parentViewItem, isInvoiceAvailableMessageMobile ?: "",preferences
                        )
                    }
                toolTipOpenPosition = position
                listener.onInvoiceLinkClicked(
                    consignmentsList[position].SAPLink ?: "",
                    toolTipHelperWithArrow,
                    toolTipOpenPosition
                )
            }
        }

        /**
         * A null order status counts as 0. Values above 4 drop to 4, and because clickNCollect is
         * true on this path they then drop to 3. For example, status 5 becomes 4, then 3, the last
         * of the three click-and-collect steps.
         */
        private fun initClickNCollectTrack(fluentOrderDetails: FluentOrderDetails) {
            val orderClickNTrackingStatusBar = TrackingStatusBar(lang)
            var orderStatus = fluentOrderDetails.statusNumber ?: 0
            if (orderStatus > 4) {
                orderStatus = 4
            }
            if (orderStatus > 3 && clickNCollect)
                orderStatus = 3

            orderClickNTrackingStatusBar.buildView(
                binding.trackingBarLayout,
                activity,
                getSteps(),
                orderStatus,
                false,
                false
            )

        }

        /**
         * Builds the bar from the consignment's status with the step list from getSteps. Then it
         * chooses the delivery text: the delivered message first, then the estimated message (the
         * big-box variant for big-box items). With neither date, it hides the express section.
         */
        private fun initTrackingBar(consignment: ConsignmentItems) {
            val trackingStatusBar = TrackingStatusBar(lang)
            var orderStatus = consignment.statusNumber
            if (orderStatus > 3 && clickNCollect)
                orderStatus = 3

            trackingStatusBar.buildView(
                binding.trackingBarLayout,
                activity,
                getSteps(),
                orderStatus,
                false,
                false
            )
            if (consignment.consignment != null) {
                // A null isExpressConsignment counts as not express, which hides the express icon
                // and colours the delivery value dark grey instead of green.
                val isExpress = consignment.consignment!!.isExpressConsignment ?: false
                binding.expressIcon.setExpress(spDataManager)
                binding.expressIcon.visibility = if (isExpress) View.VISIBLE else View.GONE

                if (!consignment.consignment!!.deliveredDate.isNullOrEmpty()) {
                    binding.tvDeliveryDay.text = getFormattedDeliveryDays(
                        consignment.consignment!!.deliveredMessage?.labelMessage
                            ?: Constants.EMPTY_STRING,
                        consignment.consignment!!.deliveredMessage?.valueMessage
                            ?: Constants.EMPTY_STRING,
                        isExpress,
                        consignment.consignment!!.statusNumber
                    )
                } else if (!consignment.consignment!!.estimatedArrivingDate.isNullOrEmpty()) {
                    if (consignment.item?.isBigBox == true) {
                        binding.tvDeliveryDay.text = getFormattedDeliveryDays(
                            consignment.consignment!!.estimatedArrivingMessageBigBox?.labelMessage
                                ?: Constants.EMPTY_STRING,
                            consignment.consignment!!.estimatedArrivingMessageBigBox?.valueMessage
                                ?: Constants.EMPTY_STRING,
                            isExpress,
                            consignment.consignment!!.statusNumber
                        )
                    } else {
                        binding.tvDeliveryDay.text = getFormattedDeliveryDays(
                            consignment.consignment!!.estimatedArrivingMessage?.labelMessage
                                ?: Constants.EMPTY_STRING,
                            consignment.consignment!!.estimatedArrivingMessage?.valueMessage
                                ?: Constants.EMPTY_STRING,
                            isExpress,
                            consignment.consignment!!.statusNumber
                        )
                    }
                } else if (consignment.consignment!!.deliveredDate.isNullOrEmpty() && consignment.consignment!!.estimatedArrivingDate.isNullOrEmpty()) {
                    binding.express.visibility = View.GONE

                }

                // Shows the express section for express consignments, or for any consignment whose
                // delivery text is not empty.
                if (isExpress || !binding.tvDeliveryDay.text.isNullOrEmpty()) {
                    binding.express.visibility = View.VISIBLE
                }

            }


        }

        /**
         * Joins label and value with a space and styles from the value's first occurrence to the
         * end, green when express and very dark grey otherwise. For example, "Expected" plus "3
         * days" is styled from index 9 to 15. Any exception is printed and gives an empty span.
         */
        private fun getFormattedDeliveryDays(
            labelMessage: String,
            valueMessage: String,
            expressOrder: Boolean,
            statusNumber: Int
        ): SpannableString {
            return try {
                val deliveryDays =
                    labelMessage.plus(" ").plus(valueMessage)

                val deliveryDayInFormattedSpan = SpannableString(deliveryDays)

                val indexOfValue = deliveryDays.indexOf(valueMessage)

                val colorRes = if (expressOrder)
                    R.color.green else R.color.very_dark_grey

                deliveryDayInFormattedSpan.toBold(
                    binding.root.context,
                    indexOfValue, deliveryDays.length, colorRes
                )
                deliveryDayInFormattedSpan
            } catch (e: Exception) {
                e.printStackTrace()
                SpannableString(Constants.EMPTY_STRING)
            }
        }


        // click and collect orders have no fourth tracking step
        private fun getSteps(): List<String> {
            // Click-and-collect rows get three step labels, and all other rows get four.
            val list = ArrayList<String>()
            list.add("1")
            list.add("2")
            list.add("3")
            if (!clickNCollect)
                list.add("4")

            return list
        }

    }


    inner class UnAssignedConsignmentViewHolder(val binding: ItemUnassignedConsignmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

        }


    }


}

/*
 * Shows an order's consignment rows in a RecyclerView, giving each row a layout from its own
 * viewType, or the unassigned layout for every row while the order's status number is 1 to 5.
 * Product rows show brand, name, a colour/size/quantity line, an image loaded with Glide and
 * either a list price or a sale price with the list price struck through. Status rows draw a
 * TrackingStatusBar from either the order-level status (clickNCollect) or the consignment's own
 * status, and pass any non-empty trackLink to the listener. The inner holders read the adapter's
 * constructor values directly: list, currency, lang, flag and order details.
 */
package com.garrilix.myaccount.presentation.myorders.adapter

import android.app.Activity
import android.graphics.Paint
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
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.FluentOrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemConsignmentStatusBinding
import com.garrilix.myaccount.databinding.ItemUnassignedConsignmentBinding
import com.garrilix.myaccount.presentation.myorders.views.TrackingStatusBar

/**
 * currency must be non-null whenever a bound item has priceTotal, because the product holder reads
 * it with currency!!. The list is indexed by adapter position, so each row is one ConsignmentItems
 * entry.
 */
class ClickCollectOrderItemsAdapter(val activity: Activity, val consignmentsList: ArrayList<ConsignmentItems>, val currency:String?, val lang:String?,
                                    val listener:onShipmentLinkClicked,
                                    val clickNCollect:Boolean,
                                    val fluentOrderDetails: FluentOrderDetails):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * VIEW_CONSIGNMENT_ITEMS and VIEW_CONSIGNMENT_NOT_ASSIGNED share the review-items layout and
     * ViewHolder. Any type matching none of the three compared constants, including the 22 from
     * getItemViewType, gets the unassigned layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Constants.VIEW_CONSIGNMENT_STATUS){
            val binding =  ItemConsignmentStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ConsignmentViewHolder(binding)
        }else if (viewType == Constants.VIEW_CONSIGNMENT_ITEMS || viewType == Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED){
            val binding = ItemReviewItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }else{
            val binding =  ItemUnassignedConsignmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UnAssignedConsignmentViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Orders in status 1..5 are shown with the unassigned consignment layout
        if ((fluentOrderDetails.statusNumber ?: 0) in 1..5){
            return 22
        }else{
            // A null statusNumber counts as 0, which is outside 1..5, so each row then uses its
            // own viewType.
            return consignmentsList.get(position).viewType
        }
    }
    /**
     * Picks a format string by which attributes are present. With colour and size, both values and
     * the quantity fill selected_color_size_qty. With only one of them, that value and the
     * quantity fill selected_size_qty. With neither, or with a null attribute list, only the
     * quantity fills selected_qty.
     */
    private fun getItemSelection(item: Item): String{
        var formatted = ""
        item.variationAttributes?.let {
            val color = item.variationAttributes?.firstOrNull { it.attributeId == "variantColor" }
            val size = item.variationAttributes?.firstOrNull{ it.attributeId == "vendorSize" }
            if(color != null && size != null){
                formatted = String.format(activity.getString(R.string.selected_color_size_qty),
                        color.displayValue, size.displayValue, item.quantity)
            }
            else if(color != null){
                formatted = String.format(activity.getString(R.string.selected_size_qty),
                        color.displayValue, item.quantity)
            }
            else if(size != null){
                formatted = String.format(activity.getString(R.string.selected_size_qty),
                        size.displayValue, item.quantity)
            }
            else{
                formatted = String.format(activity.getString(R.string.selected_qty),
                        item.quantity)
            }
        }?: run {
            formatted = String.format(activity.getString(R.string.selected_qty), item.quantity)
        }
        return formatted
    }
    /**
     * The count stays the list size even when every row is forced to the unassigned layout.
     */
    override fun getItemCount(): Int {
        return consignmentsList.size
    }

    /**
     * Chooses the bind by holder class, which onCreateViewHolder fixed from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ViewHolder -> holder.run {
                bind(position)
            }
            is ConsignmentViewHolder -> holder.run {
                bind(position)
            }
            is UnAssignedConsignmentViewHolder -> holder.run {
                bind(position)
            }
        }

    }

    inner class ViewHolder(val binding: ItemReviewItemsBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position:Int){
            // When item is null, only the unable-to-fulfill flag below is updated. The other views
            // keep whatever a recycled holder last showed.
            val reviewItem = consignmentsList[position]
            reviewItem.item?.let{
                binding.brandName.text = it.brand
                binding.productName.text = it.productName
                binding.productColorSize.text = getItemSelection(it)
                it.priceTotal?.let {
                    // Formats customListPrice for the currency, then appends a space and the
                    // currency code itself.
                    binding.currentPrice.text = (AppUtils.formatPrice(currency!!, reviewItem.item!!.priceTotal.customListPrice.toString())) + Constants.SPACE + currency
                }
                // An empty images.medium list throws here; the catch clears the image instead of
                // failing the bind.
                try{
                    Glide.with(activity).asBitmap().load(reviewItem.item!!.images.medium[0].srcset.mobile).format(DecodeFormat.PREFER_ARGB_8888).into(binding.productImage)
                }catch (e:Exception){
                    e.printStackTrace()
                    Glide.with(activity).clear(binding.productImage)
                }

                // Takes the sale branch only when customSalePrice is present and above 0. For
                // example, a sale price of 0 falls to the else branch and shows only the current
                // price.
                if (reviewItem.item?.priceTotal != null && reviewItem.item?.priceTotal?.customSalePrice != null && reviewItem.item?.priceTotal?.customSalePrice!! > 0){
                    binding.currentPrice.visibility = View.GONE
                    binding.salePrice.text = (AppUtils.formatPrice(currency!!, reviewItem.item!!.priceTotal.customSalePrice.toString())) + Constants.SPACE + currency
                    binding.oldPrice.text = (AppUtils.formatPrice(currency!!, reviewItem.item!!.priceTotal.customListPrice.toString())) + Constants.SPACE + currency
                    binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                }else{
                    binding.currentPrice.visibility = View.VISIBLE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }
            }
            // Status number 6 marks the row as unable to fulfil. The explicit else hides the flag
            // again on a recycled holder.
            if (reviewItem.statusNumber == 6){
                binding.unableToFulfill.visibility = View.VISIBLE
            }else{
                binding.unableToFulfill.visibility = View.GONE
            }
        }
    }

    inner class ConsignmentViewHolder(val binding: ItemConsignmentStatusBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position:Int){
            // The shipment index text is still filled in, but the view is hidden for every row.
            binding.shipmentIndex.visibility = View.GONE
            binding.shipmentIndex.text = String.format(activity.getString(R.string.shipment_index), "" + consignmentsList[position].shipmentIndex)
            // In click-and-collect mode the bar and the status text come from the order. Otherwise
            // they come from this consignment.
            if (clickNCollect){
                initClickNCollectTrack(fluentOrderDetails)
                binding.shipmentStatus.text = fluentOrderDetails.statusDisplay
            }else{
                initTrackingBar(consignmentsList[position])
                binding.shipmentStatus.text = consignmentsList[position].statusDisplayMobile
            }

            if (TextUtils.isEmpty(consignmentsList[position].trackLink)){
                binding.trackIcon.visibility = View.GONE
                binding.trackLink.visibility = View.GONE
            }else{
                binding.trackIcon.visibility = View.VISIBLE
                binding.trackLink.visibility = View.VISIBLE
            }

            // Each listener reads the list at the position captured during bind and checks
            // trackLink again before the !! call. The invoice button opens the same trackLink.
            binding.trackLink.setOnClickListener {
                if (!TextUtils.isEmpty(consignmentsList[position].trackLink)){
                    listener.onLinkClicked(consignmentsList[position].trackLink!!)
                }
            }
            binding.trackIcon.setOnClickListener {
                if (!TextUtils.isEmpty(consignmentsList[position].trackLink)){
                    listener.onLinkClicked(consignmentsList[position].trackLink!!)
                }
            }
            binding.tvViewInvoice.setOnClickListener {
                if (!TextUtils.isEmpty(consignmentsList[position].trackLink)){
                    listener.onLinkClicked(consignmentsList[position].trackLink!!)
                }
            }
        }

        /**
         * Clamps the order status to the bar's range. Null becomes 0, and 5 becomes 4 and then 3,
         * because clickNCollect is true on this path. So the step index never exceeds 3, matching
         * the three steps getSteps returns here.
         */
        private fun initClickNCollectTrack(fluentOrderDetails: FluentOrderDetails) {
            val trackingStatusBar = TrackingStatusBar(lang)
            var statusNum = fluentOrderDetails.statusNumber ?: 0
            if (statusNum > 4){
                statusNum = 4
            }
            if (statusNum > 3 && clickNCollect){
                statusNum = 3
            }
            trackingStatusBar.buildView(binding.trackingBarLayout, activity, getSteps(), statusNum, false, false)
        }

        /**
         * Click-and-collect orders get three steps, and other orders get four. The clamps in both
         * init methods keep statusNum within this count.
         */
        private fun getSteps(): MutableList<String> {
            val steps = mutableListOf<String>()
            steps.add("1")
            steps.add("2")
            steps.add("3")
            if (!clickNCollect){
                steps.add("4")
            }
            return steps
        }

        /**
         * This path runs only when clickNCollect is false, so only the cap at 4 applies here. For
         * example, a consignment status of 6 becomes 4.
         */
        private fun initTrackingBar(consignmentItems: ConsignmentItems){
            val trackingStatusBar = TrackingStatusBar(lang)
            var statusNum = consignmentItems.statusNumber
            if (statusNum > 4){
                statusNum = 4
            }
            if (statusNum > 3 && clickNCollect){
                statusNum = 3
            }
            trackingStatusBar.buildView(binding.trackingBarLayout, activity, getSteps(), statusNum, false, false)
        }
    }

    inner class UnAssignedConsignmentViewHolder(val binding: ItemUnassignedConsignmentBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position:Int){

        }
    }

    /**
     * Receives the consignment's trackLink, always non-empty, when the track link, track icon or
     * invoice button on a status row is tapped.
     */
    interface onShipmentLinkClicked{
        fun onLinkClicked(link:String)
    }

}

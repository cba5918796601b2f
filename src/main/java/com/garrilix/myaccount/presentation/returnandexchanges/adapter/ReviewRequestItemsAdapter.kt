/*
 * Lists the consignment items of a return request for review, one card per ConsignmentItems entry,
 * showing brand, name, image, price, quantity, return reason, resolution and size.
 * onCreateViewHolder inflates the same layout whatever view type getItemViewType reports, and
 * onBindViewHolder passes the position to ViewHolder.bind, which reads that entry's item and fills
 * the card. getItemSelection builds the selected colour, size and quantity line from the item's
 * variation attributes. Prices are written in two passes: the first uses the list or base price,
 * and the second overrides it when a sale price is set. Each card also gets a toggle that
 * collapses or expands its detail rows.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.FluentOrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.libsbaselibrary.underline
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemReviewRequestBinding

/**
 * consignmentsList supplies both the row count and each row's view type. currency is formatted
 * into every price shown, and the sale path also appends it.
 */
class ReviewRequestItemsAdapter(val activity: Activity,
                                val consignmentsList: ArrayList<ConsignmentItems>,
                                val currency: String?,
val lang: String?,
val fluentOrderDetails: FluentOrderDetails):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemReviewRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    /**
     * Holders of any other type are left as they are, though onCreateViewHolder only ever returns
     * ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(position)
            }
        }
    }


    override fun getItemCount(): Int {
        return consignmentsList.size
    }
    /**
     * The view type comes from the entry's own viewType field, but onCreateViewHolder builds the
     * same holder for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return consignmentsList.get(position).viewType
    }


    /**
     * Looks up the first attributes with ids variantColor and vendorSize and picks a format by
     * which are present. When both are found they fill selected_color_size_qty, for example Red, M
     * and quantity 2. When just one is found, selected_size_qty gets that value and the quantity.
     * When neither is found, or the attribute list is null, selected_qty gets the quantity alone.
     */
    private fun getItemSelection(item: Item): String {
        var selectedValue = ""
        if (item.variationAttributes != null) {
            val variantColor =
                item.variationAttributes!!.firstOrNull { it.attributeId == "variantColor" }
            val vendorSize =
                item.variationAttributes!!.firstOrNull { it.attributeId == "vendorSize" }
            if (variantColor != null && vendorSize != null) {
                selectedValue = String.format(
                    activity.getString(R.string.selected_color_size_qty),
                    variantColor.displayValue,
                    vendorSize.displayValue,
                    item.quantity
                )
            } else if (variantColor != null) {
                selectedValue = String.format(
                    activity.getString(R.string.selected_size_qty),
                    variantColor.displayValue,
                    item.quantity
                )
            } else if (vendorSize != null) {
                selectedValue = String.format(
                    activity.getString(R.string.selected_size_qty),
                    vendorSize.displayValue,
                    item.quantity
                )
            } else {
                selectedValue = String.format(
                    activity.getString(R.string.selected_qty),
                    item.quantity
                )
            }
        } else {
            selectedValue =
                String.format(activity.getString(R.string.selected_qty), item.quantity)
        }
        return selectedValue
    }

    inner class ViewHolder(val binding: ItemReviewRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val items = consignmentsList[position]

            // Entries without an item are skipped, so none of the row's views are set.
            if (items.item != null) {

                binding.brandName.text = items.item!!.brand
                binding.productName.text = items.item!!.productName
                // An empty selectedQty falls back to the ordered quantity, so "" with quantity 3
                // shows 3.
                binding.txtQuantity.text = if (items.item!!.selectedQty == "") items.item!!.quantity.toString() else items.item!!.selectedQty
                binding.txtReturnReason.text = items.item!!.selectedReason
                binding.txtResolution.text = items.item!!.selectedResolution
                // The size rows show displaySize, but whether they appear depends on attribute
                // being non-empty.
                if (!TextUtils.isEmpty(items.item!!.attribute)) {
                    binding.lblSize.visibility = View.VISIBLE
                    binding.txtSize.visibility = View.VISIBLE
                    binding.txtSize.text = items.item!!.displaySize
                }else{
                    binding.lblSize.visibility = View.GONE
                    binding.txtSize.visibility = View.GONE
                }

                binding.productColorSize.text = getItemSelection(items.item!!)

                // In the first pass, a positive customListPrice is formatted, and otherwise price
                // is used. Either way only a space follows, with no currency, and a null currency
                // is passed as an empty string.
                if(items.item!!.priceTotal != null){
                    if (items.item!!.priceTotal!!.customListPrice > 0.0) {
                        binding.currentPrice.text = AppUtils.formatPrice(
                            currency ?: "",
                            items.item?.priceTotal?.customListPrice.toString()
                        ) + Constants.SPACE
                    } else {
                        binding.currentPrice.text = AppUtils.formatPrice(
                            currency ?: "",
                            items.item?.priceTotal?.price
                        ) + Constants.SPACE
                    }
                }

                // medium[0] throws on an empty image list. The catch then clears the image view so
                // a recycled row does not keep an earlier image.
                try {
                    Glide.with(activity)
                        .asBitmap()
                        .load(items.item!!.images.medium[0].srcset.mobile)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(binding.productImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Glide.with(activity).clear(binding.productImage)
                }

                // The second pass runs after the image load. A positive customSalePrice overwrites
                // currentPrice and shows customListPrice in oldPrice, each followed by a space and
                // the currency. For example, list 100.0 and sale 80.0 show 80.0 as current and
                // 100.0 struck through. On this path currency must be non-null, because currency!!
                // throws on null.
                if(items.item!!.priceTotal != null){
                    if (items.item!!.priceTotal!!.customSalePrice > 0.0) {

                        binding.currentPrice.text = AppUtils.formatPrice(
                            currency!!,
                            items.item!!.priceTotal!!.customSalePrice.toString()
                        ) +
                                Constants.SPACE + currency

                        binding.oldPrice.text = AppUtils.formatPrice(
                            currency,
                            items.item!!.priceTotal!!.customListPrice.toString()
                        ) +
                                Constants.SPACE + currency

                        // The strike-through flag is OR-ed into the existing paint flags, so any
                        // other flags already on oldPrice are kept.
                        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.oldPrice.visibility = View.VISIBLE

                    } else {
                        binding.oldPrice.visibility = View.GONE
                    }
                }else{
                    binding.oldPrice.visibility = View.GONE
                }


                // Only items marked isChecked show their main content; for the others llMain is
                // GONE.
                if (items.item!!.isChecked) {
                    binding.llMain.visibility = View.VISIBLE
                } else {
                    binding.llMain.visibility = View.GONE
                }

                binding.txtViewMoreLess.underline()
                // The listener reads the toggle's own text to learn its state. If it shows
                // view_less_details, the details are open, so it hides them and switches to
                // view_more_details. Any other text expands them. The size rows come back only
                // when attribute is non-empty, the same rule bind uses.
                binding.txtViewMoreLess.setOnClickListener {
                    if (binding.txtViewMoreLess.text.toString() == activity.getString(R.string.view_less_details)) {
                        binding.lblQuantity.visibility = View.GONE
                        binding.txtQuantity.visibility = View.GONE
                        binding.lblReturnReason.visibility = View.GONE
                        binding.txtReturnReason.visibility = View.GONE
                        binding.lblResolution.visibility = View.GONE
                        binding.txtResolution.visibility = View.GONE
                        binding.lblSize.visibility = View.GONE
                        binding.txtSize.visibility = View.GONE
                        binding.txtViewMoreLess.text = activity.getString(R.string.view_more_details)
                    } else {
                        binding.lblQuantity.visibility = View.VISIBLE
                        binding.txtQuantity.visibility = View.VISIBLE
                        binding.lblReturnReason.visibility = View.VISIBLE
                        binding.txtReturnReason.visibility = View.VISIBLE
                        binding.lblResolution.visibility = View.VISIBLE
                        binding.txtResolution.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(items.item!!.attribute)) {
                            binding.lblSize.visibility = View.VISIBLE
                            binding.txtSize.visibility = View.VISIBLE
                        }
                        binding.txtViewMoreLess.text = activity.getString(R.string.view_less_details)
                    }
                }

            }

        }


    }

}

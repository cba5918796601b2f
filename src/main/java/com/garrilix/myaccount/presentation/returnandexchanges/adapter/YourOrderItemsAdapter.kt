/*
 * Shows an order's consignment items as selectable rows in a RecyclerView, each with brand, name,
 * variant and quantity text, image, prices, a tick and a returnability state. Every row binds from
 * consignmentsList by position. Returnability depends on three things: the item's own flag, the
 * consignment status and the returnableItems list in fluentOrderDetails. Tapping a returnable row
 * flips the model item's isChecked flag, reports the position through onItemClicked, then redraws
 * the whole list so the tick follows the model.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.app.Activity
import android.graphics.Paint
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
import com.garrilix.libsbaselibrary.data.model.orderdetails.ReturnableItems
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemYourOrderDetailItemsBinding

class YourOrderItemsAdapter(val activity: Activity,
                            val consignmentsList: ArrayList<ConsignmentItems>,
                            val currency: String?, val lang: String?,
                            val listener: onItemClicked,
                            val fluentOrderDetails: FluentOrderDetails)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the position of the most recent tap on a returnable row, or -1 before any such tap.
     */
    var selectedPosition = -1

    /**
     * Inflates the same item layout for every view type, so the value returned by getItemViewType
     * never changes how a row looks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemYourOrderDetailItemsBinding =
                ItemYourOrderDetailItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return consignmentsList[position].viewType
    }

    override fun getItemCount(): Int {
        return consignmentsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast skips holders of any other type, although onCreateViewHolder only ever
        // creates ViewHolder.
        val holderView: ViewHolder? = holder as? ViewHolder
        holderView?.bind(position)
    }

    inner class ViewHolder(val binding: ItemYourOrderDetailItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val consignmentItem = consignmentsList[position]

            // When the consignment carries no item, none of the binding below runs for this row.
            if (consignmentItem.item != null) {
                binding.brandName.text = consignmentItem.item!!.brand
                binding.productName.text = consignmentItem.item!!.productName

                binding.productColorSize.text = getItemSelection(consignmentItem.item!!)
                // The regular price uses customListPrice when it is above zero and otherwise falls
                // back to price. currency is force-unwrapped here, so it must be non-null whenever
                // priceTotal is present.
                if (consignmentItem.item!!.priceTotal != null) {
                    if (consignmentItem.item!!.priceTotal.customListPrice > 0) {
                        binding.currentPrice.text =
                            AppUtils.formatPrice(currency!!, consignmentItem.item!!.priceTotal.customListPrice.toString()) + Constants.SPACE
                    } else {
                        binding.currentPrice.text =
                            AppUtils.formatPrice(currency!!, consignmentItem.item!!.priceTotal.price) + Constants.SPACE
                    }
                }

                // Loads the mobile source of the first medium image. An empty medium list throws
                // on index 0, and the catch then clears the image view so a recycled row does not
                // keep a previous product's picture.
                try {
                    Glide.with(activity)
                            .asBitmap()
                            .load(consignmentItem.item!!.images.medium[0].srcset.mobile)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .into(binding.productImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Glide.with(activity).clear(binding.productImage)
                }

                // A positive customSalePrice swaps the current price for a sale price plus a
                // struck-through list price. For example, list 200 and sale 150 show 150 and a
                // crossed-out 200, each followed by the currency. Every branch sets all three
                // visibilities because recycled rows keep whatever the previous bind left.
                if (consignmentItem.item!!.priceTotal != null) {
                    if (consignmentItem.item!!.priceTotal.customSalePrice > 0) {
                        binding.currentPrice.visibility = View.GONE
                        binding.salePrice.text =
                            AppUtils.formatPrice(currency!!, consignmentItem.item!!.priceTotal.customSalePrice.toString()) +
                                    Constants.SPACE + currency
                        binding.oldPrice.text =
                            AppUtils.formatPrice(currency, consignmentItem.item!!.priceTotal.customListPrice.toString()) +
                                    Constants.SPACE + currency
                        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.oldPrice.visibility = View.VISIBLE
                        binding.salePrice.visibility = View.VISIBLE
                    } else {
                        binding.currentPrice.visibility = View.VISIBLE
                        binding.oldPrice.visibility = View.GONE
                        binding.salePrice.visibility = View.GONE
                    }
                } else {
                    binding.currentPrice.visibility = View.VISIBLE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }

                // Returnability is checked again at tap time, so taps on non-returnable rows
                // change nothing. notifyDataSetChanged rebinds every row, which is how the tick
                // below comes to reflect the toggled flag.
                binding.itemLayout.setOnClickListener {
                    val item = consignmentItem.item!!
                    if (isReturnable(consignmentItem, item, fluentOrderDetails.returnableItems)) {
                        selectedPosition = position
                        consignmentItem.item!!.isChecked = !consignmentItem.item!!.isChecked
                        listener.itemClicked(position)
                        notifyDataSetChanged()
                    }
                }

                // The tick is driven only by the model flag, so the check state survives view
                // recycling and scrolling.
                if (consignmentItem.item!!.isChecked) {
                    binding.tick.visibility = View.VISIBLE
                } else {
                    binding.tick.visibility = View.GONE
                }

                //Check for item is returnable or not
                if (isReturnable(consignmentItem, consignmentItem.item!!, fluentOrderDetails.returnableItems)) {
                    binding.productImage.alpha = 1f
                    binding.brandName.alpha = 1f
                    binding.priceLayout.alpha = 1f
                    binding.txtNoReturnable.visibility = View.GONE
                } else {
                    //item is not returnable, dim it and show the label
                    binding.productImage.alpha = 0.5f
                    binding.brandName.alpha = 0.5f
                    binding.priceLayout.alpha = 0.5f
                    binding.txtNoReturnable.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The checks run in order. The item's isReturnable flag must be true, a REJECTED consignment
     * is never returnable, and the item's id must appear in returnableItems. A null or empty list
     * gives false. With ids [A, B] and item B, the loop sets false at A, then true at B and stops.
     * With item C, every pass sets false.
     */
    private fun isReturnable(consignmentItem: ConsignmentItems, selectedItem: Item,
                             returnableItems: List<ReturnableItems>?): Boolean {
        var isReturnable = false
        if (selectedItem.isReturnable) {
            if (consignmentItem.status == "REJECTED") {
                return false
            }
            val count = returnableItems?.size
            if (returnableItems != null && count != null && count > 0) {
                isReturnable = true
                for (i in 0 until count) {
                    if (returnableItems[i].id == selectedItem.id) {
                        isReturnable = true
                        break
                    } else {
                        isReturnable = false
                    }
                }
            }
        }
        return isReturnable
    }

    /**
     * Builds the variant line from variationAttributes, taking the first variantColor and the
     * first vendorSize entry. It formats whichever were found, together with the quantity, through
     * a string resource. When both are missing, or the attribute list is null, only the quantity
     * is formatted.
     */
    private fun getItemSelection(item: Item): String {
        return if (item.variationAttributes != null) {
            val colorItem = item.variationAttributes!!.firstOrNull {
                it.attributeId == "variantColor"
            }
            val sizeItem = item.variationAttributes!!.firstOrNull {
                it.attributeId == "vendorSize"
            }
            if (colorItem != null && sizeItem != null) {
                String.format(activity.getString(R.string.selected_color_size_qty),
                        colorItem.displayValue,
                        sizeItem.displayValue, item.quantity)
            } else if (colorItem != null) {
                String.format(activity.getString(R.string.selected_size_qty),
                        colorItem.displayValue, item.quantity)
            } else if (sizeItem != null) {
                String.format(activity.getString(R.string.selected_size_qty),
                        sizeItem.displayValue, item.quantity)
            } else {
                String.format(activity.getString(R.string.selected_qty), item.quantity)
            }
        } else {
            String.format(activity.getString(R.string.selected_qty), item.quantity)
        }
    }

    /**
     * Implemented by the host to learn which position was tapped. It is called after the item's
     * isChecked flag has already been flipped and before the list is refreshed.
     */
    interface onItemClicked {
        fun itemClicked(position: Int)
    }
}

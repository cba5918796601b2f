/*
 * Binds each returned item of one return order into a row showing brand, name, quantity, reason,
 * resolution, image, price and a collapsible detail section. The adapter only reads the items list
 * it is given. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the position
 * to ViewHolder.bind, which fills that row from the item. currencyCode is both handed to
 * AppUtils.formatPrice and appended after every formatted price. getItemSelection builds the
 * color, size and quantity summary line from the item's variation attributes.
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
import com.garrilix.libsbaselibrary.underline
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemReturnOrderDetailBinding
import com.garrilix.myaccount.presentation.returnandexchanges.model.ItemX

class ReturnOrderDetailAdapter(
    val activity: Activity,
    val items: ArrayList<ItemX>,
    val currencyCode: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = -1
    inner class ViewHolder(val binding: ItemReturnOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            binding.brandName.text = item.brand
            binding.productName.text = item.productName
            binding.txtQuantity.text = item.returnQuantity.toString()
            // A null returnReason gives an empty text. If the reason value equals "others" in any
            // letter case, the label is replaced by the shared library's others string.
            binding.txtReturnReason.text = item.returnReason?.label ?: Constants.EMPTY_STRING
            if (item.returnReason?.value.equals("others", true)){
                binding.txtReturnReason.text = activity.getString(com.garrilix.libsbaselibrary.R.string.others)
            }
            // A plain return hides the size row. An exchange shows the size row with the exchange
            // size, so a recycled row always gets its size visibility reset here.
            if(!item.isExchange){
                binding.txtResolution.text = activity.getString(R.string.lbl_return)
                binding.lblSize.visibility = View.GONE
                binding.txtSize.visibility = View.GONE
            }
            else{
                binding.txtResolution.text = activity.getString(R.string.size_exchange)
                binding.lblSize.visibility = View.VISIBLE
                binding.txtSize.visibility = View.VISIBLE
                binding.txtSize.text = item.exchangeProductSize
            }
            binding.productColorSize.text = getItemSelection(item)

            binding.txtRemove.underline()
            binding.txtViewMoreLess.underline()
            // Shows the first medium image's mobile srcset. An empty medium list makes [0] throw,
            // and the catch clears the view so a recycled row does not keep the previous item's
            // picture.
            try {
                Glide.with(activity)
                    .asBitmap()
                    .load(item.images.medium[0].srcset.mobile)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(binding.productImage)
            } catch (e: Exception) {
                e.printStackTrace()
                Glide.with(activity).clear(binding.productImage)
            }

            binding.apply {
                val priceTotal = item.priceTotal
                // A sale applies only when priceTotal exists and customSalePrice is above 0.0. In
                // that case the sale price and the struck-through list price are shown, and
                // currentPrice is hidden. A customSalePrice of 0.0 goes to the else branch, which
                // shows only the list price.
                if (priceTotal != null && priceTotal.customSalePrice > 0.0) {
                    currentPrice.visibility = View.GONE
                    salePrice.text =
                        (AppUtils.formatPrice(currencyCode, priceTotal.customSalePrice.toString())
                                + Constants.SPACE + currencyCode)
                    oldPrice.text =
                        (AppUtils.formatPrice(currencyCode, priceTotal.customListPrice.toString())
                                + Constants.SPACE + currencyCode)
                    // The strike flag is OR-ed in so that any other paint flags on oldPrice are
                    // kept.
                    oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    oldPrice.visibility = View.VISIBLE
                    salePrice.visibility = View.VISIBLE
                } else {
                    // With a null priceTotal, currentPrice is left as it was, and only the sale
                    // and old prices are hidden.
                    if (priceTotal != null) {
                        currentPrice.visibility = View.VISIBLE
                        currentPrice.text =
                            (AppUtils.formatPrice(currencyCode, priceTotal.customListPrice.toString())
                                    + Constants.SPACE + currencyCode)

                    }
                    oldPrice.visibility = View.GONE
                    salePrice.visibility = View.GONE
                }

            }

            // The expanded or collapsed state is read back from the link's own text. It is
            // compared with view_less_details, so that text is the only record of the state.
            // Collapsing hides all detail rows, including size. Expanding shows the size row only
            // for exchanges.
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
                    if (item.isExchange) {
                        binding.lblSize.visibility = View.VISIBLE
                        binding.txtSize.visibility = View.VISIBLE
                    }
                    binding.txtViewMoreLess.text = activity.getString(R.string.view_less_details)
                }
            }

            // The rejected notice is set in both directions so a recycled row does not carry over
            // the notice.
            if(item.rejectedQuantity > 0){
                binding.txtItemRejected.visibility = View.VISIBLE

            } else {
                binding.txtItemRejected.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up the first "variantColor" and the first "vendorSize" attribute. If both are present,
     * it formats selected_color_size_qty with both values and the quantity. If only one is
     * present, it formats selected_size_qty with that value and the quantity. If neither is
     * present, or the attribute list is null, it formats selected_qty with the quantity alone.
     */
    private fun getItemSelection(item: ItemX): String {
        item.variationAttributes?.let {
            var colorValue: String = Constants.EMPTY_STRING
            var sizeValue: String = Constants.EMPTY_STRING
            val selectedColor = it.find { it.attributeId == "variantColor" }
            val selectedSize = it.find { it.attributeId == "vendorSize" }
            if (selectedColor != null && selectedSize != null) {
                colorValue = selectedColor.displayValue
                sizeValue = selectedSize.displayValue
                return String.format(
                    activity.getString(R.string.selected_color_size_qty),
                    colorValue,
                    sizeValue,
                    item.quantity
                )
            } else if(selectedColor != null){
                    return String.format(
                        activity.getString(R.string.selected_size_qty),
                        selectedColor.displayValue,
                        item.quantity
                    )
            } else if(selectedSize != null){
                return String.format(
                    activity.getString(R.string.selected_size_qty),
                    selectedSize.displayValue,
                    item.quantity
                )
            } else{
                return String.format(activity.getString(R.string.selected_qty), item.quantity)

            }
        }
        return String.format(activity.getString(R.string.selected_qty), item.quantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReturnOrderDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only holders of this adapter's ViewHolder type are bound, and any other holder is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(position)
        }
    }
}

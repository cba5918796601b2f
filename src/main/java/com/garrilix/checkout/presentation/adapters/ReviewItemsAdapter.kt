/*
 * Lists the cart items on the checkout review screen with image, brand, promotion text, size and
 * quantity, and price. Each bind picks one of three price layouts. The first is a discounted price
 * beside a struck-through list price, used when the item-level discount comes out below the list
 * price. The second is a sale price beside the list price, used when the sale price is lower.
 * Otherwise the list price is shown alone. Every price is formatted through AppUtils with the
 * currency code appended after a space. A row tap is passed by position to the optional click
 * listener.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemReviewItemsBinding
import com.garrilix.checkout.presentation.view.interfaces.BagItemClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.basket.CartItem

import java.util.ArrayList

/**
 * The activity serves as Glide's lifecycle owner and as the source of format strings.
 */
class ReviewItemsAdapter(
    val cartItems: ArrayList<CartItem>,
    val activity: Activity,
    val currency: String,
    val bagItemClickListener: BagItemClickListener? = null
) :
    RecyclerView.Adapter<ReviewItemsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReviewItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = cartItems.size

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bind(pos)
    }

    inner class ViewHolder(val binding: ItemReviewItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val cartItem = cartItems[position]
            // The image is decoded as an ARGB_8888 bitmap and its request is tied to the
            // activity's lifecycle.
            Glide.with(activity)
                .asBitmap()
                .load(cartItem.productImage)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(binding.productImage)

            // With no listener supplied, a tap does nothing.
            binding.rlCartItem.setOnClickListener {
                bagItemClickListener?.onItemClick(position)
            }


            // Falls back from brandName to brand, then to an empty string, since TextUtils.isEmpty
            // treats null and "" alike.
            var brandNameString = cartItems[position].brandName
            if (TextUtils.isEmpty(brandNameString))
                brandNameString = cartItems[position].brand
            if (TextUtils.isEmpty(brandNameString)) brandNameString = ""
            binding.brandName.text = brandNameString

            // Only the first price adjustment's text is shown. Its visibility is set on every path
            // because the discount check below reads it.
            if (cartItem.priceAdjustment != null && cartItem.priceAdjustment!!.size > 0) {
                if (!TextUtils.isEmpty(cartItem.priceAdjustment!![0].itemText)) {
                    binding.promoText.text = cartItem.priceAdjustment!![0].itemText
                    binding.promoText.visibility = View.VISIBLE
                } else {
                    binding.promoText.visibility = View.GONE
                }
            } else {
                binding.promoText.visibility = View.GONE
            }
            binding.productName.text = cartItem.productName
            // Without a size only the quantity is formatted; with size "M" and quantity 2, both
            // values fill selected_size_qty.
            if (TextUtils.isEmpty(cartItem.selectedSize))
                binding.productColorSize.text = String.format(
                    activity.getString(R.string.selected_qty),
                    cartItem.quantity
                )
            else
                binding.productColorSize.text = String.format(
                    activity.getString(R.string.selected_size_qty),
                    cartItem.selectedSize,
                    cartItem.quantity
                )
            // Always filled with the list price, but it stays visible only in the layouts that
            // show no discount.
            binding.currentPrice.text =
                "${AppUtils.formatPrice(currency, cartItem.listPrice.toString())} $currency"
            // The discount layout is tried when the discounted price is positive, or when it is
            // zero or less but a promo line is visible. This depends on the promo visibility set
            // above.
            if (cartItem.priceAfterItemDiscount != null && (cartItem.priceAfterItemDiscount!! > 0 || binding.promoText.visibility == View.VISIBLE)) {
                if (AppUtils.isPriceAfterDiscountLessThenListPrice(
                        cartItem.priceAfterItemDiscount!!,
                        cartItem.listPrice,
                        cartItem.quantity
                    )
                ) {
                    binding.currentPrice.visibility = View.GONE
                    // Shows the figure AppUtils.getUnitPriceAfterDiscount derives from the
                    // discounted price and the quantity.
                    binding.salePrice.text = "${
                        AppUtils.formatPrice(
                            currency,
                            AppUtils.getUnitPriceAfterDiscount(
                                cartItem.priceAfterItemDiscount!!,
                                cartItem.quantity
                            ).toString()
                        )
                    } $currency"

                    binding.oldPrice.text =
                        "${AppUtils.formatPrice(currency, cartItem.listPrice.toString())} $currency"
                    // OR keeps the existing paint flags and adds the strike-through.
                    binding.oldPrice.paintFlags =
                        binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                    binding.executePendingBindings()
                    // Returning here keeps the sale-price checks from overwriting this layout, so
                    // pending bindings are executed first.
                    return
                }
            }
            if (cartItem.salePrice != null && cartItem.salePrice!! > 0) {
                // A missing list price also counts as a sale; for example, sale 80 against list
                // 100 shows 80 with 100 struck through.
                if (cartItem.listPrice == null || cartItem.salePrice!! < cartItem.listPrice!!) {
                    binding.currentPrice.visibility = View.GONE
                    binding.salePrice.text = "${
                        AppUtils.formatPrice(
                            currency,
                            cartItem.salePrice.toString()
                        )
                    } $currency"

                    binding.oldPrice.text =
                        "${AppUtils.formatPrice(currency, cartItem.listPrice.toString())} $currency"
                    binding.oldPrice.paintFlags =
                        binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // With no list price there is nothing to strike through, so the old price is
                    // hidden.
                    binding.oldPrice.visibility =
                        if (cartItem.listPrice == null) View.GONE else View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                } else {
                    // A sale price not below the list price, for example 100 against 100, falls
                    // back to the plain list price.
                    binding.currentPrice.visibility = View.VISIBLE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }
            } else {
                // No positive sale price means only the list price is shown.
                binding.currentPrice.visibility = View.VISIBLE
                binding.oldPrice.visibility = View.GONE
                binding.salePrice.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }
}

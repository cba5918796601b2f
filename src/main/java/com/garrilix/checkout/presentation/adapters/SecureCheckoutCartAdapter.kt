/*
 * Renders the cart rows of a secure checkout list in a RecyclerView, one row per CartItem in
 * itemsList. For each row, bind fills in the brand, the promo text, the prices, size and colour,
 * the delivery city and the image. It then sets a stock label whose text and colour come from
 * globalConfig, in Arabic or English according to spDataManager. If an entry in the flash list
 * matches the item's productId, the row shows an out-of-stock label and bind returns before
 * attaching the click handler. Otherwise a tap on mainContainer reports the bound position to
 * mItemClickListener.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemCartSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.interfaces.BagItemClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.Flash
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.visibleVisibility

/**
 * The currency must be non-null by the time rows are bound, because every price line asserts it
 * with !!. The flash list may be null, and in that case no row is checked against it.
 */
class SecureCheckoutCartAdapter(val itemsList: ArrayList<CartItem>, val currency: String?, val activity: Activity,
                                val globalConfig: ConfigEntity, val spDataManager: SPDataManager,
                                val flash: ArrayList<Flash>?,
                                val mItemClickListener: BagItemClickListener? = null
                                        ) : RecyclerView.Adapter<SecureCheckoutCartAdapter.ViewHolder>(){
    /**
     * Row views are recycled, so every branch below sets visibility, text and colour explicitly
     * rather than relying on what the previous item left behind.
     */
    inner class ViewHolder(val binding: ItemCartSecureCheckoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at inflation, before any config colour is applied, so the fallback
         * branches can restore the layout's own stock colours on a recycled row.
         */
        private val defaultStockTextColors = binding.stockText.textColors
        fun bind(position: Int) {
            val cartItem = itemsList[position]
            // An empty brandName falls back to brand, and a null brand becomes "".
            var brandNameStr = itemsList[position].brandName
            if (TextUtils.isEmpty(brandNameStr)) {
                brandNameStr = itemsList[position].brand ?: ""
            }
            binding.brandName.text =  brandNameStr
            // Only the first price adjustment is read, and the promo line appears only when its
            // itemText is non-empty.
            if (itemsList[position].priceAdjustment != null &&
                itemsList[position].priceAdjustment!!.isNotEmpty() &&
                !TextUtils.isEmpty(itemsList[position].priceAdjustment!![0].itemText)
            ) {
                binding.promoText.text = itemsList[position].priceAdjustment!![0].itemText
                binding.promoText.visibility = View.VISIBLE
            } else {
                binding.promoText.visibility = View.GONE
            }
            // Always filled, even when it is hidden later: the formatted listPrice, then
            // Constants.SPACE, then the currency.
            binding.currentPrice.text = AppUtils.formatPrice(currency!!, cartItem.listPrice.toString()) + Constants.SPACE + currency
            // This branch is entered when a discounted total exists and is either above zero or
            // paired with a visible promo, so a zero total still counts when a promo is shown. For
            // that reason the promo visibility must be decided before this check.
            if (cartItem.priceAfterItemDiscount != null && (cartItem.priceAfterItemDiscount!! > 0 ||
                binding.promoText.visibility == View.VISIBLE)
            ) {
                // The discounted total is compared with listPrice together with quantity, because
                // priceAfterItemDiscount covers the whole line rather than a single unit.
                if (AppUtils.isPriceAfterDiscountLessThenListPrice(cartItem.priceAfterItemDiscount!!, cartItem.listPrice,cartItem.quantity)) {
                    binding.currentPrice.visibility = View.GONE
                    // The sale price shown is the per-unit value that AppUtils derives from the
                    // line total and the quantity.
                    binding.salePrice.text = AppUtils.formatPrice(
                        currency!!,
                        AppUtils.getUnitPriceAfterDiscount(cartItem.priceAfterItemDiscount!!, cartItem.quantity).toString()
                    ) + " " + currency
                    binding.oldPrice.text = AppUtils.formatPrice(currency!!, cartItem.listPrice.toString())+ " " + currency
                    // The flag is OR-ed into the existing paint flags, so the strike-through is
                    // added without removing other flags.
                    binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                } else if (cartItem.salePrice != null && cartItem.salePrice!! > 0
                    && cartItem.salePrice!! < cartItem.listPrice!!
                ) {
                    binding.currentPrice.visibility = View.GONE
                    binding.salePrice.text = (AppUtils.formatPrice(currency!!, cartItem.salePrice.toString())) + " " + currency
                    binding.oldPrice.text = (AppUtils.formatPrice(currency!!, cartItem.listPrice.toString())) + " " + currency
                    binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                } else {
                    // The discount did not beat the list price and there is no lower sale price,
                    // so only the plain list price is shown.
                    binding.currentPrice.visibility = View.VISIBLE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }
            } else
                if (cartItem.salePrice != null && cartItem.salePrice!! > 0
                    && cartItem.salePrice!! < cartItem.listPrice!!
                ) {
                    // With no usable discount, a salePrice above zero and below listPrice is shown
                    // next to the struck-through list price. For example, a salePrice of 80 with a
                    // listPrice of 100 takes this branch.
                    binding.currentPrice.visibility = View.GONE
                    binding.salePrice.text = (AppUtils.formatPrice(currency!!, cartItem.salePrice.toString())) + " " + currency
                    binding.oldPrice.text = (AppUtils.formatPrice(currency!!, cartItem.listPrice.toString())) + " " + currency
                    binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                } else {
                    binding.currentPrice.visibility = View.VISIBLE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }

            binding.productName.text = itemsList[position].productName
            // The delivery-city line is shown only when bigBoxCity is non-empty, and its text is
            // the delivery_city format string filled with that city.
            if (!TextUtils.isEmpty(cartItem.bigBoxCity)) {
                binding.tvBigBoxCity.visibleVisibility();
                binding.tvBigBoxCity.text = String.format(activity.getString(R.string.delivery_city), cartItem.bigBoxCity);
            } else {
                binding.tvBigBoxCity.goneVisibility()
            }
            // Glide is scoped to the activity and loads the image as a bitmap straight into the
            // row's ImageView.
            Glide.with(activity).asBitmap().load(itemsList[position].productImage)
                .into(binding.productImage)

            val size = cartItem.selectedSize
            val color = cartItem.c_variantColor

            // The separator is shown only when both size and colour are present, so it never sits
            // next to an empty label.
            if(size.isNullOrEmpty() || color.isNullOrEmpty()){
                binding.verticalSeparator.visibility  = View.GONE
            } else {
                binding.verticalSeparator.visibility  = View.VISIBLE
            }

            if (!TextUtils.isEmpty(cartItem.selectedSize)) {
                binding.productSize.text = String.format(
                    activity.getString(R.string.lbl_size_format),
                    cartItem.selectedSize
                )
                binding.productSize.visibility = View.VISIBLE
            } else {
                binding.productSize.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(cartItem.c_variantColor)) {
                binding.productColor.text = String.format(
                    activity.getString(R.string.lbl_color_format),
                    cartItem.c_variantColor
                )
                binding.productColor.visibility = View.VISIBLE
            } else {
                binding.productColor.visibility = View.GONE
            }
            // The limited-stock label takes priority, and the flash list is consulted only when
            // the item is not limited stock.
            if (itemsList[position].isLimitedStock) {
                binding.stockText.visibility = View.VISIBLE
                // The language code is matched against the Arabic constant ignoring case. Any
                // other code uses the English config texts.
                if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC, true)) {
                    // If the config text is empty, the bundled limited_stock string is shown and
                    // the captured default colours are restored.
                    if (TextUtils.isEmpty(globalConfig.data.common.limitedStockAr)) {
                        binding.stockText.text =
                            binding.root.resources.getString(R.string.limited_stock)
                        binding.stockText.setTextColor(defaultStockTextColors)
                    } else {
                        binding.stockText.text = globalConfig.data.common.limitedStockAr
                        // An empty limitedStockColor leaves the colour as it is.
                        if (!TextUtils.isEmpty(globalConfig.data.common.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.limitedStockColor))
                    }
                } else {
                    if (TextUtils.isEmpty(globalConfig.data.common.limitedStockEn)) {
                        binding.stockText.text =
                            binding.root.resources.getString(R.string.limited_stock)
                        binding.stockText.setTextColor(defaultStockTextColors)

                    } else {
                        binding.stockText.text = globalConfig.data.common.limitedStockEn
                        // The config colour is applied only when it is non-empty. Color.parseColor
                        // needs a string it can parse, such as #RRGGBB.
                        if (!TextUtils.isEmpty(globalConfig.data.common.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.limitedStockColor))
                    }

                }
            } else {
                // The label is hidden first, and every non-matching entry hides it again, so it
                // stays visible only if a match returns early.
                if (flash != null) {
                    binding.stockText.visibility = View.GONE
                    for (flash in flash!!) {
                        if (flash!!.details != null) {
                            if (flash.details?.productId != null) {
                                // productId is compared case-sensitively, because ignoreCase is
                                // false.
                                if (flash.details!!.productId.equals(
                                        itemsList[position].productId,
                                        false
                                    )
                                ) {
                                    binding.stockText.visibility = View.VISIBLE
                                    if (spDataManager.languageCode.equals(
                                            PrefConstants.LocaleConstants.ARABIC,
                                            true
                                        )
                                    ) {
                                        // If the config text is empty, the bundled out_of_stock
                                        // string is shown in the app's red colour resource.
                                        if (TextUtils.isEmpty(globalConfig.data.common.cartOOSAr)) {
                                            binding.stockText.text =
                                                binding.root.resources.getString(R.string.out_of_stock)
                                            AppUtils.setTextColor(binding.stockText,
                                                R.color.red,
                                                activity)
                                        } else {
                                            binding.stockText.text =
                                                globalConfig.data.common.cartOOSAr
                                            // The config text comes with oOSColor, which is passed
                                            // straight to Color.parseColor.
                                            binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.oOSColor))
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(globalConfig.data.common.cartOOSEn)) {
                                            binding.stockText.text =
                                                binding.root.resources.getString(R.string.out_of_stock)
                                            AppUtils.setTextColor(binding.stockText,
                                                R.color.red,
                                                activity)
                                        } else {
                                            binding.stockText.text =
                                                globalConfig.data.common.cartOOSEn
                                            binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.oOSColor))
                                        }

                                    }
                                    // Out-of-stock flash item: binding ends here, the click listener is cleared
                                    binding.mainContainer.setOnClickListener(null)
                                    // Returning here also ends the loop, so later flash entries
                                    // are never examined once a match is found.
                                    return
                                } else {
                                    binding.stockText.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.stockText.visibility = View.GONE
                        }
                    }
                } else {
                    binding.stockText.visibility = View.GONE
                }

            }

            // The lambda captures the position that was passed to bind, not a value read when the
            // tap happens.
            binding.mainContainer.setOnClickListener { mItemClickListener?.onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        val binding = ItemCartSecureCheckoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The holder's current adapter position is bound instead of the position argument.
        val actualPosition = holder.adapterPosition
        holder.bind(actualPosition)
    }

    override fun getItemCount(): Int {
        // The row count follows itemsList directly, so any change to the list needs a matching
        // notify call on this adapter.
        return itemsList.size
    }


}

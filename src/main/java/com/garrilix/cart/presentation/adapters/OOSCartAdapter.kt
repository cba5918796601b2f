/*
 * Binds CartItem rows into a swipeable RecyclerView list, built on StandardSWAdapter over the same
 * itemsList. Each bind fills brand, name, image, size and colour, promo text, a price block, a
 * wishlist heart and a limited-stock label from the item, the global config and the stored
 * language code. Remove, wishlist, row-tap and swipe actions are only forwarded to
 * OOSCartItemClickListener with a position, and the adapter itself never changes itemsList.
 * Wishlist state lives in wishListProductIdsList, which updateWishListProducts replaces before
 * redrawing every row; currency must be non-null by the time rows bind.
 */
package com.garrilix.cart.presentation.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.cart.R
import com.example.cart.databinding.OosItemCartNewBinding
import com.garrilix.cart.presentation.view.OOSCartItemClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import io.huannguyen.swipeablerv.adapter.StandardSWAdapter

/**
 * OOS Cart Adapter
 */
class OOSCartAdapter(
    private val cartItemClickListener: OOSCartItemClickListener, val itemsList: ArrayList<CartItem>,
    val currency: String?,
    val activity: Activity,
    val globalConfig: ConfigEntity,
    val spDataManager: SPDataManager,
) : StandardSWAdapter<CartItem>(itemsList) {

    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Product ids currently in the wishlist; bind shows a row's heart filled when this list
     * contains the item's productParentId.
     */
    var wishListProductIdsList: ArrayList<String?> = ArrayList()

    /**
     * Counts itemsList, the same list that is also handed to the StandardSWAdapter superclass.
     */
    override fun getItemCount(): Int {
        return itemsList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        val binding: OosItemCartNewBinding = OosItemCartNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Binds using the holder's adapterPosition rather than the position argument, and bind
        // captures that index in its click listeners.
        viewHolder.bind(viewHolder.adapterPosition)
    }



    /**
     * Swipe-completed callback from the swipeable adapter; a null holder is ignored, otherwise the
     * swipe direction and the holder's current adapter position are passed to onOOSItemSwiped.
     */
    override fun onItemCleared(vh: RecyclerView.ViewHolder?, direction: Int) {
        if (vh != null) {
            cartItemClickListener.onOOSItemSwiped(direction, vh.adapterPosition)
        }
    }

    /**
     * Update Wishlist Products
     */
    fun updateWishListProducts(wishListProductIds: ArrayList<WishListItemEntity>) {
        // Replaces rather than merges, because the old ids are cleared first, so an empty input
        // leaves every heart unfilled.
        wishListProductIdsList.clear()
        for (wishListItem in wishListProductIds) {
            // Only productId is kept, and a null productId is stored as a null entry.
            wishListProductIdsList.add(wishListItem.productId)
        }
        // Rebinds every row, because any row's heart may have changed.
        notifyDataSetChanged()
    }

    /**
     * Cart Item ViewHolder
     */
    inner class ViewHolder
    /**
     * View Holder Constructor
     */(
        /**
         * View Binding for Cart Item
         */
        val binding: OosItemCartNewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind Cart Items
         */
        fun bind(position: Int) {
            val item = itemsList[position]
            var brandName = itemsList[position].brandName
            // Brand falls back from brandName to brand and then to an empty label; e.g. brandName
            // "" with brand null shows "".
            if (TextUtils.isEmpty(brandName)) {
                brandName = itemsList[position].brand
            }
            if (TextUtils.isEmpty(brandName)) {
                brandName = ""
            }
            // The heart is shown only when isAvailable is exactly true; null or false hides it.
            binding.wishListIcon.visibility = if (item.isAvailable == true) View.VISIBLE else View.GONE
            binding.brandName.text = brandName
            // Promo text shows the first price adjustment's itemText only when the list is
            // non-empty and that text is non-empty; every other case hides it, which also clears
            // promo text left on a recycled row.
            when {
                (itemsList[position].priceAdjustment != null) -> {
                    if (itemsList[position].priceAdjustment!!.size > 0) {
                        val priceAdjustmentText: String? =
                            itemsList[position].priceAdjustment!![0].itemText
                        if (!TextUtils.isEmpty(priceAdjustmentText)) {
                            binding.promoText.text =
                                itemsList[position].priceAdjustment!![0].itemText
                            binding.promoText.visibility = View.VISIBLE
                        } else {
                            binding.promoText.visibility = View.GONE
                        }
                    } else {
                        binding.promoText.visibility = View.GONE
                    }
                }
                else -> {
                    binding.promoText.visibility = View.GONE
                }
            }
            // currentPrice always gets the list price; the branches below only decide whether it
            // or the sale/old pair is visible, and currency must be non-null here.
            binding.currentPrice.text = AppUtils.formatPrice(
                currency!!,
                "${currency}${Constants.SPACE}${item.listPrice}"
            )
            // The discount path is taken when priceAfterItemDiscount is set and is either positive
            // or accompanied by a visible promo, so a zero discount price counts only when a promo
            // is showing.
            when {
                (item.priceAfterItemDiscount != null && (item.priceAfterItemDiscount!! > 0 || binding.promoText.visibility == View.VISIBLE))
                -> {
                    when {
                        // When this helper accepts the discount against list price and quantity,
                        // salePrice shows the value from
                        // getUnitPriceAfterDiscount(priceAfterItemDiscount, quantity) and the list
                        // price is struck through.
                        AppUtils.isPriceAfterDiscountLessThenListPrice(item.priceAfterItemDiscount!!,item.listPrice,item.quantity) -> {
                            binding.currentPrice.visibility = View.GONE
                            binding.salePrice.text =
                                "${currency}${Constants.SPACE}${
                                    AppUtils.formatPrice(
                                        currency,
                                        AppUtils.getUnitPriceAfterDiscount(
                                            item.priceAfterItemDiscount!!,
                                            item.quantity
                                        ).toString()
                                    )
                                }"
                            binding.oldPrice.text =
                                "${currency} ${
                                    AppUtils.formatPrice(
                                        currency,
                                        item.listPrice.toString()
                                    )
                                } "
                            // The strike-through flag is ORed into the existing flags, so any
                            // other paint flags on the view are kept.
                            binding.oldPrice.paintFlags =
                                binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.oldPrice.visibility = View.VISIBLE
                            binding.salePrice.visibility = View.VISIBLE
                        }
                        else -> {
                            // Discount not accepted: falls back to the same salePrice rules used
                            // in the non-discount branch below.
                            when {
                                (item.salePrice != null && item.salePrice!! > 0) -> {
                                    when {
                                        (item.salePrice!! < item.listPrice!!) -> {
                                            binding.currentPrice.visibility = View.GONE
                                            binding.salePrice.text =
                                                "${currency} ${
                                                    AppUtils.formatPrice(
                                                        currency,
                                                        item.salePrice.toString()
                                                    )
                                                }"
                                            binding.oldPrice.text =
                                                "${currency} ${
                                                    AppUtils.formatPrice(
                                                        currency,
                                                        item.listPrice.toString()
                                                    )
                                                }"
                                            binding.oldPrice.paintFlags =
                                                binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                            binding.oldPrice.visibility = View.VISIBLE
                                            binding.salePrice.visibility = View.VISIBLE
                                        }
                                        else -> {
                                            // Every branch sets the visibility of all three price
                                            // views, because a recycled row otherwise keeps
                                            // whatever the previous item left.
                                            binding.currentPrice.visibility = View.VISIBLE
                                            binding.oldPrice.visibility = View.GONE
                                            binding.salePrice.visibility = View.GONE
                                        }
                                    }
                                }
                                else -> {
                                    binding.currentPrice.visibility = View.VISIBLE
                                    binding.oldPrice.visibility = View.GONE
                                    binding.salePrice.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                else -> {
                    // No usable discount price: a positive salePrice below listPrice shows the
                    // sale pair, and anything else shows the list price alone.
                    when {
                        (item.salePrice != null && item.salePrice!! > 0) -> {
                            when {
                                (item.salePrice!! < item.listPrice!!) -> {
                                    binding.currentPrice.visibility = View.GONE
                                    binding.salePrice.text =
                                        "${currency} ${
                                            AppUtils.formatPrice(
                                                currency,
                                                item.salePrice.toString()
                                            )
                                        }"
                                    binding.oldPrice.text =
                                        "${currency} ${
                                            AppUtils.formatPrice(
                                                currency,
                                                item.listPrice.toString()
                                            )
                                        }"
                                    binding.oldPrice.paintFlags =
                                        binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    binding.oldPrice.visibility = View.VISIBLE
                                    binding.salePrice.visibility = View.VISIBLE
                                }
                                else -> {
                                    binding.currentPrice.visibility = View.VISIBLE
                                    binding.oldPrice.visibility = View.GONE
                                    binding.salePrice.visibility = View.GONE
                                }
                            }
                        }
                        else -> {
                            binding.currentPrice.visibility = View.VISIBLE
                            binding.oldPrice.visibility = View.GONE
                            binding.salePrice.visibility = View.GONE
                        }
                    }
                }
            }
            // The separator is shown only when both size and colour are non-empty.
            if (TextUtils.isEmpty(item.selectedSize) || TextUtils.isEmpty(item.c_variantColor)) {
                binding.verticalSeparator.visibility = View.GONE
            } else {
                binding.verticalSeparator.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(item.selectedSize)) {
                // Size and colour are each shown through their own format string only when
                // non-empty, so either one can appear without the other.
                binding.productSize.text = String.format(
                    activity.getString(R.string.lbl_size_format),
                    "${item.selectedSize}"
                )
                binding.productSize.visibility = View.VISIBLE
            } else {
                binding.productSize.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.c_variantColor)) {
                binding.productColor.text = String.format(
                    activity.getString(R.string.lbl_color_format),
                    "${item.c_variantColor}"
                )
                binding.productColor.visibility = View.VISIBLE
            } else {
                binding.productColor.visibility = View.GONE
            }
            binding.productName.text = itemsList[position].productName
            // Glide loads the image as a bitmap through a request tied to the activity's
            // lifecycle.
            Glide.with(activity)
                .asBitmap()
                .load(itemsList[position].productImage)
                .into(binding.productImage)
            // Matched on productParentId against the ids from updateWishListProducts; the Boolean
            // tag records the filled state on the icon view.
            if (wishListProductIdsList.contains(itemsList[position].productParentId)) {
                binding.wishListIcon.tag = true
                binding.wishListIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.ic_heart_filled
                    )
                )
            } else {
                binding.wishListIcon.tag = false
                binding.wishListIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.ic_heart
                    )
                )
            }

            // Remove passes both the index and the item, while the wishlist and row-tap listeners
            // pass only the index, so the listener must look the item up itself.
            binding.imgClose.setOnClickListener {
                cartItemClickListener.onOOSItemRemove(position, item)
            }
            binding.wishListIcon.setOnClickListener {
                cartItemClickListener.onOOSItemWishList(position)
            }
            // Limited-stock label is Arabic when languageCode equals the ARABIC constant ignoring
            // case; a null languageCode takes the English branch.
            if (itemsList[position].isLimitedStock) {
                binding.stockText.visibility = View.VISIBLE
                if (spDataManager.languageCode?.equals(PrefConstants.LocaleConstants.ARABIC,true) == true) {
                    // Config text wins when non-empty, otherwise the bundled limited_stock string
                    // is used; the config colour is applied only together with config text and
                    // only when the colour is non-empty.
                    if (TextUtils.isEmpty(globalConfig.data?.common?.limitedStockAr)) {
                        binding.stockText.text = binding.root.resources.getString(R.string.limited_stock)
                    } else {
                        binding.stockText.text = globalConfig.data?.common?.limitedStockAr
                        if (!TextUtils.isEmpty(globalConfig.data?.common?.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig.data?.common?.limitedStockColor))
                    }
                } else {
                    // Same fallback as the Arabic branch, using limitedStockEn.
                    if (TextUtils.isEmpty(globalConfig.data?.common?.limitedStockEn)) {
                        binding.stockText.text = binding.root.resources.getString(R.string.limited_stock)
                    } else {
                        binding.stockText.text = globalConfig.data?.common?.limitedStockEn
                        if (!TextUtils.isEmpty(globalConfig.data?.common?.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig.data?.common?.limitedStockColor))
                    }
                }
            } else {
                binding.stockText.visibility = View.GONE
            }
            // Row tap reports only the index to onOOSItemClick.
            binding.rlCartItem.setOnClickListener {
                cartItemClickListener.onOOSItemClick(position)
            }
        }
    }

}

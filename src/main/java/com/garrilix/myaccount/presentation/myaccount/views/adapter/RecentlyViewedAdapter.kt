/*
 * Fills grid product cards in a RecyclerView from a list of ProductResponse items, showing image,
 * express logo, colour count, badge, brand, name, price and sale percentage. onBindViewHolder
 * passes each item to ViewHolder.refreshData, which fills the card and attaches click handlers
 * that forward to the ProductClickListener along with the adapter's title and the row position.
 * The wishlist is shared state read at bind time to choose a filled or empty heart, and
 * updateWishList replaces it and rebinds every row. SPDataManager is handed to the express, price
 * and discount helpers, and its language code selects Arabic formatting for the discount.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemPlpListVGridBinding
import com.garrilix.myaccount.R
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

/**
 * itemsList is read by index in getItemCount and on every bind, so changes to it appear only after
 * one of the adapter's notify calls.
 */
class RecentlyViewedAdapter(
    private val activity: Activity,
    val itemsList: ArrayList<ProductResponse>,
    private val listener: ProductClickListener,
    private var wishList: ArrayList<WishListItemEntity>,
    private var title: String,
    private val spDataManager: SPDataManager
) : RecyclerView.Adapter<RecentlyViewedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_plp_list_v_grid, parent, false
            )
        )
    }

    /**
     * Swaps the whole list reference rather than merging entries, then rebinds every visible row
     * so each heart icon is chosen again from the new entries.
     */
    fun updateWishList(wishListItems: ArrayList<WishListItemEntity>) {
        this.wishList = wishListItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: RecentlyViewedAdapter.ViewHolder, position: Int) {
        // The holder's adapterPosition is captured by the click lambdas in refreshData and
        // reported to the listener.
        holder.refreshData(itemsList[position], holder.adapterPosition)
    }

    inner class ViewHolder(private val binding: ItemPlpListVGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun refreshData(item: ProductResponse, adapterPosition: Int) {
            val image = getImage(item.imageGroups)
            // A null expressObject or a false isEnabled both hide the logo.
            if (item.expressObject?.isEnabled == true) {
                binding.ivExpressLogo.setExpress(spDataManager)
                binding.ivExpressLogo.visibility = View.VISIBLE
            } else {
                binding.ivExpressLogo.visibility = View.GONE
            }

            if (image != null) {
                // Query parameters request a 500 by 500 fit-scaled rendition of the base link,
                // decoded as a bitmap with ARGB_8888 preferred.
                Glide.with(activity).asBitmap().load("${image.disBaseLink}?sw=500&sh=500&sm=fit")
                        .format(DecodeFormat.PREFER_ARGB_8888).into(binding.productImage)
            }

            binding.colorCount.text = getColourCount(item, binding.colorCount)
            // Manual badges win over automated ones: manualBadges ["New","Sale"] goes through
            // AppUtils.getManualBadges, while an empty manual list with automatedBadges
            // ["Trending","Hot"] shows only "Trending" in the default colours.
            binding.badge.visibility = View.VISIBLE
            if (item.badges?.manualBadges != null && (item.badges?.manualBadges?.size ?: 0) > 0) {
                binding.badge.text = AppUtils.getManualBadges(item.badges!!.manualBadges)
                if (item.badges!!.manualBadgeStyle != null) {
                    // Custom colours apply only when both strings are non-empty, and
                    // Color.parseColor reads them as colour strings such as "#RRGGBB".
                    if (!TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.backgroundColor) && !TextUtils.isEmpty(
                            item.badges!!.manualBadgeStyle!!.textColor
                        )
                    ) {
                        binding.badge.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(
                                item.badges!!.manualBadgeStyle!!.backgroundColor
                            )
                        )
                        binding.badge.setTextColor(Color.parseColor(item.badges!!.manualBadgeStyle!!.textColor))
                    }
                }
            } else if (item.badges != null && (item.badges?.automatedBadges?.size ?: 0) > 0) {
                binding.badge.text = item.badges!!.automatedBadges!![0]
                // Default look is a white tint with the color1BAF4E text colour, set here so a
                // recycled view does not keep another item's badge colours.
                setdefaultManualBadgeColor(binding.badge)
            } else {
                binding.badge.visibility = View.GONE
                setdefaultManualBadgeColor(binding.badge)
            }

            binding.brand.text = item.brand
            binding.productTitle.text = item.name
            setItemPrice(binding, item)

            // Nullable fields become text through toString, so a null arrives as the string
            // "null", and a missing expressObject is sent as false.
            binding.root.setOnClickListener {
                listener.onProductClicked(
                    item.id,
                    item.name.toString(),
                    item.imageGroups?.firstOrNull()?.images,
                    item.brand.toString(),
                    item.price.toString(),
                    item.originalPrice.toString(),
                    item.salePrice.toString(),
                    item.salePercentage.toString(),
                    item.currency.toString(),
                    title,
                    item.recoUUID.toString(),
                    adapterPosition, item,
                    item.expressObject?.isEnabled ?: false
                )
            }

            // The heart is hidden on every bind, although its click handler and drawable are still
            // set below.
            binding.wishListIcon.visibility = View.GONE

            // The handler is wrapped by AppUtils.setOnSingleClickListener, with 1000 as the
            // interval argument.
            AppUtils.setOnSingleClickListener(binding.wishListIcon, {
                listener.onWishListClicked(
                    item.id,
                    item,
                    binding.wishListIcon,
                    title,
                    adapterPosition
                )
            }, 1000)

            // Linear search by productId on each bind, and the first match decides the filled
            // heart.
            val wishItem = wishList.firstOrNull { it.productId == item.id }
            if (wishItem != null) {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart)
            }

            // The product id is kept on the root view's tag.
            binding.root.tag = item.id
        }

        private fun setdefaultManualBadgeColor(badge: TextView) {
            badge.backgroundTintList = ContextCompat.getColorStateList(badge.context, R.color.white)
            badge.setTextColor(ContextCompat.getColor(badge.context, R.color.color1BAF4E))
        }

        /**
         * Takes the first group whose viewType equals "hi-res" ignoring case, then that group's
         * first image, and returns null when the groups are null, none match or the image list is
         * empty.
         */
        private fun getImage(imageGroups: List<ImageGroup>?): Image? {
            return imageGroups?.firstOrNull {
                it.viewType.equals("hi-res", ignoreCase = true)
            }?.let {
                it.images?.firstOrNull()
            }
        }

        /**
         * Only orderable variation groups count, and a null list counts as 0; three groups with
         * two orderable pass 2 to AppUtils.getColorCount.
         */
        private fun getColourCount(item: ProductResponse, colorCount: TextView): String {
            return AppUtils.getColorCount(item.variationGroups?.filter { it.orderable }?.size ?: 0, colorCount)
        }

        private fun getManualBadges(manualBadges: ArrayList<String>): String {
            var badge = ""
            for (i in manualBadges) {
                if (TextUtils.isEmpty(badge)) {
                    badge = i
                    continue
                }
                badge += " | $i"
            }
            return badge
        }

        private fun setItemPrice(binding: ItemPlpListVGridBinding, item: ProductResponse) {
            val itemPrice = item.price.toString()
            if (item.price <= 0 && !TextUtils.isEmpty(item.originalPrice)) {
                val originalPrice = item.originalPrice!!
            }

            // Both secondary price views are hidden, and the price is shown only through
            // binding.price by setUpPriceData.
            binding.oldPrice.visibility = View.GONE
            binding.currentPrice.visibility = View.GONE

            // Prices are parsed from strings: an unparsable salePrice becomes null, and an
            // unparsable or null originalPrice falls back to item.price, so "abc" yields the
            // numeric price.
            AppUtils.setUpPriceData(
                item.salePrice?.toDoubleOrNull(),
                item.originalPrice?.toDoubleOrNull() ?: item.price,
                binding.price,
                spDataManager
            )

            // The discount text is built in Arabic form when the stored language code equals
            // Constants.Language.ARABIC.
            if (!TextUtils.isEmpty(item.salePercentage)) {
                binding.salePercentage.visibility = View.VISIBLE
                binding.salePercentage.text = AppUtils.getDiscountPercentage(
                    item.salePercentage!!,
                    spDataManager.languageCode == Constants.Language.ARABIC
                )
            } else {
                binding.salePercentage.visibility = View.GONE
            }

        }
    }
}

/*
 * Binds each ProductResponse in a shared mutable list into a grid card, setting the out-of-stock
 * label, express logo, Glide image, colour count, badge, brand, title and prices. Taps on the card
 * and on its close icon are forwarded to WishListItemListener. Every visibility and colour is set
 * on each branch so that recycled holders do not keep the previous item's state. updateList
 * appends to the same list and redraws everything.
 */
package com.garrilix.mywishlist.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.ItemPlpListVGridBinding
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.mywishlist.R
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.VariationGroup

class WishListAdapter(
    val data: ArrayList<ProductResponse>,
    val wishListItemListener: WishListItemListener,
    val requireContext: Context,
    val storeConfig: SiteSpecificStorefrontConfigResponse?,
    private val spDataManager: SPDataManager,
) :
    RecyclerView.Adapter<WishListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPlpListVGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val response = data[position]
            binding.oosLabel.visibility =
                when {
                    response.price == 0.0 && (response.salePrice == null || response.salePrice?.toDoubleOrNull() == 0.0) && (response.originalPrice == null || response.originalPrice?.toDoubleOrNull() == 0.0) -> View.VISIBLE
                    else -> View.GONE
                }
            val express = response?.expressObject
            if (express?.isEnabled == true) {
                binding.ivExpressLogo.setExpress(spDataManager)
                binding.ivExpressLogo.visibility = View.VISIBLE
            } else {
                binding.ivExpressLogo.visibility = View.GONE
            }
            // Hidden here before its text is set. getColourCount hands this view to
            // AppUtils.getColorCount along with the count.
            binding.colorCount.visibility = View.GONE
            // When no hi-res image exists the view is cleared, so a recycled card does not keep
            // the last product's picture.
            getImage(response.imageGroups)?.also { itemImage ->
                Glide.with(requireContext).asBitmap().load(itemImage.link)
                    .format(DecodeFormat.PREFER_ARGB_8888).into(binding.productImage)
            } ?: Glide.with(requireContext).clear(binding.productImage)

            binding.colorCount.text = getColourCount(response, binding.colorCount)

            binding.badge.visibility = View.VISIBLE
            // Manual badges take priority over automated ones. Custom colours apply only when both
            // backgroundColor and textColor are non-empty, otherwise the default colours are used.
            if (response.badges?.manualBadges != null && (response.badges?.manualBadges?.size
                    ?: 0) > 0
            ) {
                binding.badge.text = AppUtils.getManualBadges(response.badges!!.manualBadges)
                if (response.badges!!.manualBadgeStyle != null && !TextUtils.isEmpty(response.badges!!.manualBadgeStyle!!.backgroundColor) && !TextUtils.isEmpty(
                        response.badges!!.manualBadgeStyle!!.textColor
                    )
                ) {
                    binding.badge.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(response.badges!!.manualBadgeStyle!!.backgroundColor)
                    )
                    binding.badge.setTextColor(Color.parseColor(response.badges!!.manualBadgeStyle!!.textColor))
                } else {
                    setdefaultManualBadgeColor(binding.badge)
                }
            } else if (response.badges != null && (response.badges?.automatedBadges?.size
                    ?: 0) > 0
            ) {
                // Only the first automated badge is shown.
                binding.badge.text = response.badges!!.automatedBadges!![0]
                setdefaultManualBadgeColor(binding.badge)
            } else {
                binding.badge.visibility = View.GONE
                // Colours are reset even while the badge is hidden, so a recycled card starts from
                // the defaults.
                setdefaultManualBadgeColor(binding.badge)
            }
            binding.brand.text = response?.brand
            binding.productTitle.text = response?.name
            setItemPrice(binding, response)
            // The listener captures the position from bind time, which goes stale if items shift
            // without a rebind.
            binding.root.setOnClickListener {
                wishListItemListener.onItemClick(response, position)
            }
            binding.wishListIcon.setImageResource(R.drawable.icon_close_small)
            binding.wishListIcon.setOnClickListener {
                wishListItemListener.onRemoveItemClick(response)
            }

        }
    }

    /**
     * Matches viewType "hi-res" ignoring case and takes the first image of the first such group.
     * The result is null if there is no group or it has no images.
     */
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        return imageGroups?.find { it.viewType.equals("hi-res", true) }
            ?.images?.firstOrNull()

    }

    /**
     * Counts only orderable variation groups: three groups with two orderable give 2. Null groups
     * count as 0.
     */
    private fun getColourCount(item: ProductResponse, colorCount: TextView): String {
        var orderableCount = 0
        if (item.variationGroups != null) {
            for (variation: VariationGroup in item.variationGroups!!) if (variation.orderable) orderableCount++
        }
        return AppUtils.getColorCount(orderableCount, colorCount)
    }

    private fun setItemPrice(layout: ItemPlpListVGridBinding, item: ProductResponse?) {
        item!!.price.toString()
        val price = if (item.price > 0) {
            item.price.toString()
        } else if (!TextUtils.isEmpty(item.originalPrice)) {
            item.originalPrice!!.toString()
        } else {
            ""
        }
        // Both price views are hidden. The visible price goes through layout.price via
        // AppUtils.setUpPriceData.
        layout.oldPrice.visibility = View.GONE
        layout.currentPrice.visibility = View.GONE
        // The original price falls back to item.price when originalPrice is null or not numeric,
        // so "abc" with price 120.0 passes 120.0.
        AppUtils.setUpPriceData(
            item.salePrice?.toDoubleOrNull(),
            item.originalPrice?.toDoubleOrNull() ?: item.price,
            layout.price,
            spDataManager = spDataManager
        )

        // The discount text is formatted differently when the stored language code is Arabic.
        if (!TextUtils.isEmpty(item.salePercentage)) {
            layout.salePercentage.visibility = View.VISIBLE
            layout.salePercentage.text = AppUtils.getDiscountPercentage(
                item.salePercentage!!,
                spDataManager.getLanguageCode() == Constants.Language.ARABIC
            )
        } else {
            layout.salePercentage.visibility = View.GONE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPlpListVGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }


    /**
     * Appends rather than replaces, so callers must pass only new items. notifyDataSetChanged
     * rebinds every row.
     */
    fun updateList(response: ArrayList<ProductResponse>) {
        data.addAll(response)
        notifyDataSetChanged()
    }

    /**
     * Default badge look: a white background tint with the color1BAF4E text colour.
     */
    private fun setdefaultManualBadgeColor(badge: TextView) {
        badge.backgroundTintList =
            ContextCompat.getColorStateList(
                badge.context,
                R.color.white
            )
        badge.setTextColor(ContextCompat.getColor(badge.context, R.color.color1BAF4E))
    }

}

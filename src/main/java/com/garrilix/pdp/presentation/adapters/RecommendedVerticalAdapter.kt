/*
 * Shows recommended products as vertical cards in a RecyclerView, each with an image, colour
 * count, badge, brand, name, price, wishlist heart and size or add-to-bag controls. The adapter
 * keeps a product list and a wishlist list. Each bind reads both by position, and updateList and
 * updateWishList swap them and redraw every row. Card and heart taps go to ProductClickListener,
 * while size and bag taps go to SizeClickListener. Each callback receives the section title, and
 * most also get a position.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.example.pdp.databinding.ItemRecommendedVerticalBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

/**
 * The title is passed to every click callback, and isYMAL is passed unchanged to every wishlist
 * callback.
 */
class RecommendedVerticalAdapter(
    private val activity: Activity,
    var itemsList: List<ProductResponse>,
    private val listener: ProductClickListener,
    private var wishList: ArrayList<WishListItemEntity>,
    private var listenerSize: SizeClickListener,
    val title: String,
    private val spDataManager: SPDataManager,
    private val isYMAL: Boolean = false
) : RecyclerView.Adapter<RecommendedVerticalAdapter.ViewHolder>() {

    fun getData(): List<ProductResponse> = itemsList

    /**
     * Exposes the same list as getData. The JvmName gives this getter a different JVM name,
     * because the default getter name would clash with the getData function.
     */
    val data: List<ProductResponse>
        @JvmName("dataProperty") get() = getData()

    /**
     * Joins badge labels with " | ", so ["New", "Sale"] becomes "New | Sale". An empty list gives
     * "". Leading empty labels are dropped because the accumulator is still empty when they
     * arrive.
     */
    private fun getManualBadges(manualBadges: ArrayList<String>): String {
        var string: String? = ""
        for (value in manualBadges) {
            string = if (TextUtils.isEmpty(string)) {
                value
            } else {
                "$string | $value"
            }
        }
        return string.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendedVerticalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemRecommendedVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The badge colours are captured once from the freshly inflated layout, so every bind can
         * restore them. Without this, a recycled card would keep a custom badge colour from an
         * earlier product.
         */
        private val defaultBadgeTint = binding.badge.backgroundTintList
        private val defaultBadgeTextColors = binding.badge.textColors

        fun bind(position: Int) {
            val item = itemsList[position]

            if (item.expressObject?.isEnabled == true) {
                binding.ivExpress.setExpress(spDataManager)
                binding.ivExpress.visibility = View.VISIBLE
            } else {
                binding.ivExpress.visibility = View.GONE
            }
            //pdp image
            val image = getImage(item.imageGroups)
            // When no hi-res image exists, clearing the view cancels any pending load and removes
            // the recycled bitmap, so the previous product's picture does not show.
            image?.let {
                Glide.with(activity).asBitmap()
                    .load(it.disBaseLink + "?sw=500&sh=500&sm=fit").format(
                        DecodeFormat.PREFER_ARGB_8888
                    ).placeholder(R.drawable.brand_placeholder)
                    .error(R.drawable.brand_placeholder).into(binding.productImage)
            } ?: Glide.with(activity).clear(binding.productImage)

            //product color count
            binding.colorCount.text = getColourCount(item, binding.colorCount)

            //product badge
            binding.badge.backgroundTintList = defaultBadgeTint
            binding.badge.setTextColor(defaultBadgeTextColors)
            // Manual badges take priority over automated ones. A badges object whose two lists are
            // null or empty hides the badge.
            if (item.badges != null && (item.badges?.manualBadges?.size ?: 0) > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = getManualBadges(item.badges.manualBadges!!)
                // Custom colours are applied only when both the background and text colour strings
                // are non-empty. Otherwise the defaults restored above stay.
                item.badges.manualBadgeStyle?.let { manualBadgeStyle ->
                    if (manualBadgeStyle.backgroundColor?.isNotEmpty() == true && manualBadgeStyle.textColor?.isNotEmpty() == true) {
                        binding.badge.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(manualBadgeStyle.backgroundColor)
                        )
                        binding.badge.setTextColor(Color.parseColor(manualBadgeStyle.textColor))
                    }
                }
            } else if (item.badges != null && (item.badges?.automatedBadges?.size ?: 0) > 0) {
                binding.badge.visibility = View.VISIBLE
                // Only the first automated badge is shown.
                binding.badge.text = item.badges.automatedBadges?.get(0)
            } else {
                binding.badge.visibility = View.GONE
            }

            //name and brand
            binding.brand.text = item.brand
            binding.productTitle.text = item.name

            //price
            setItemPrice(binding, item)

            // The click passes the images of the first image group, which is not necessarily the
            // hi-res group shown on the card. It also passes the position captured at bind time.
            binding.root.setOnClickListener {
                listener.onProductClicked(
                    item.id, item.name.toString(), item.imageGroups?.firstOrNull()?.images
                        ?: arrayListOf(), item.brand.toString(), item.price.toString(),
                    item.originalPrice.toString(), item.salePrice.toString(),
                    item.salePercentage.toString(), item.currency.toString(), title, "",
                    position, item, item.expressObject?.isEnabled ?: false
                )

            }

            // The wishlist tap goes through AppUtils.setOnSingleClickListener with 1000L as its
            // interval.
            AppUtils.setOnSingleClickListener(binding.wishListIcon, {
                listener.onWishListClicked(
                    item.id, item, binding.wishListIcon, title, position, isYMAL
                )
            }, 1000L)

            //wishlist
            val isContain = wishList.find {
                it.productId == item.id
            }
            if (isContain != null) {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart)
            }

            //size selection is only shown for non-product types
            if (item.typeObject!!.product) {
                // INVISIBLE rather than GONE keeps the views' layout space, so the card's size
                // does not change.
                binding.selectSizeBox.visibility = View.INVISIBLE
                binding.viewDivider.visibility = View.INVISIBLE
            } else {
                binding.selectSizeBox.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
            }

            binding.selectSizeBox.setOnClickListener {
                // Both the bind-time position and a one-based current position are passed. For
                // example, the third card gives bindingAdapterPosition 2 and passes 3.
                listenerSize.sizeClick(
                    item, binding.selectSizeBox, position, binding.txtAddToBag, title,
                    this.bindingAdapterPosition + 1
                )
            }

            binding.txtAddToBag.setOnClickListener {
                // The button's own text acts as its state. Once it reads the "added" string, taps
                // do nothing.
                if (TextUtils.equals(
                        binding.txtAddToBag.text.toString(), activity.getString(R.string.added)
                    )
                ) return@setOnClickListener
                //product types are added without a size
                if (item.typeObject!!.product) {
                    listenerSize.addToBag(
                        item, binding.txtAddToBag, "", title, this.bindingAdapterPosition + 1
                    )
                } else {
                    // Adds with the chosen size only when the size box has text and the button
                    // still reads "add to bag". For example, an empty size box opens size
                    // selection instead.
                    if (!TextUtils.isEmpty(binding.selectSizeBox.text.toString()) && TextUtils.equals(
                            binding.txtAddToBag.text.toString(),
                            activity.getString(R.string.add_to_bag)
                        )
                    ) {
                        listenerSize.addToBag(
                            item, binding.txtAddToBag, binding.selectSizeBox.text.toString(),
                            title, this.bindingAdapterPosition + 1
                        )
                    } else {
                        listenerSize.sizeClick(
                            item, binding.selectSizeBox, position, binding.txtAddToBag, title,
                            this.bindingAdapterPosition + 1
                        )
                    }
                }
            }
        }
    }

    private fun setItemPrice(layout: ItemRecommendedVerticalBinding, item: ProductResponse) {
        var price = item.price.toString()
        val salePrice: String? = item.salePrice
        val originalPrice = item.originalPrice

        if (item.price <= 0.0 && !TextUtils.isEmpty(originalPrice)) {
            price = originalPrice!!
        }
        // Both price views start hidden. The visible price is written into layout.price by
        // setUpPriceData.
        layout.oldPrice.visibility = View.GONE
        layout.currentPrice.visibility = View.GONE
        val salePriceValue = salePrice?.toDoubleOrNull()
        // A numeric original price takes precedence over the price. For example, originalPrice
        // "200" and salePrice "150" pass 150.0 and 200.0 to setUpPriceData.
        val priceValue = originalPrice?.toDoubleOrNull() ?: item.price
        AppUtils.setUpPriceData(
            salePriceValue, priceValue, layout.price,
            spDataManager, false
        )
        // The discount text comes from AppUtils, with a flag telling it whether the stored
        // language is Arabic.
        if (!TextUtils.isEmpty(item.salePercentage)) {
            layout.salePercentage.visibility = View.VISIBLE
            layout.salePercentage.text = AppUtils.getDiscountPercentage(
                item.salePercentage!!, spDataManager.languageCode == Constants.Language.ARABIC
            )
        } else {
            layout.salePercentage.visibility = View.GONE
        }

    }

    /**
     * Returns the first image of the first group whose viewType matches "hi-res", ignoring case.
     * If that group has no images, the result is null even when later groups exist, because the
     * loop returns at the first match.
     */
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        imageGroups ?: return null
        for (imageGroup in imageGroups) {
            if (imageGroup.viewType.equals("hi-res", ignoreCase = true)) {
                return imageGroup.images?.firstOrNull()
            }
        }
        return null
    }

    /**
     * Counts only orderable variation groups, and a null list counts as 0. For example, three
     * groups with two orderable give 2, which AppUtils turns into the display text.
     */
    private fun getColourCount(item: ProductResponse, colorCount: TextView): String? {
        var variantCount = 0
        for (variationGroups in item.variationGroups.orEmpty()) {
            if (variationGroups.orderable) {
                variantCount++
            }
        }
        return AppUtils.getColorCount(variantCount, colorCount)
    }

    /**
     * The host uses this to open size selection or add an item to the bag. It receives the button
     * views, so it can update their text.
     */
    interface SizeClickListener {
        fun sizeClick(
            item: ProductResponse,
            selectSizeBox: TextView,
            position: Int,
            txtAddToBag: TextView,
            title: String,
            indexPosition: Int
        )

        fun addToBag(
            item: ProductResponse,
            txtAddToBag: TextView,
            selectedSize: String,
            title: String,
            indexPosition: Int
        )
    }

    /**
     * Replaces the list reference and redraws every row, because notifyDataSetChanged gives no
     * item-level change information.
     */
    fun updateList(items: List<ProductResponse>) {
        this.itemsList = items
        notifyDataSetChanged()
    }

    /**
     * Only the heart icons depend on the wishlist, but every row is rebound.
     */
    fun updateWishList(wishListItems: ArrayList<WishListItemEntity>) {
        this.wishList = wishListItems
        notifyDataSetChanged()
    }
}

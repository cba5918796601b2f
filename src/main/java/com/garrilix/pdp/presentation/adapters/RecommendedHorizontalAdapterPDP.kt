/*
 * Shows up to ten products in a RecyclerView, each with image, badge, express logo, colour count,
 * a sale-aware price and a wishlist heart. ViewHolder.bind reads itemsList by position and uses
 * getImage, getColourCount and setItemPrice to fill the row; product and wishlist taps go to
 * ProductClickListener. The adapter keeps the RecyclerView it is attached to, so
 * onCreateViewHolder can size the image frame by layout manager type. getItemViewType and
 * configureItemSize use the same every-ninth rule, so a holder sized tall is only reused for tall
 * rows. updateList and updateWishList replace the state and rebind every row.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemPlpListBinding
import com.garrilix.libsbaselibrary.getScreenWidth
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

/**
 * title and isYMAL are not shown in the row; they are passed back through the listener so the
 * receiver can tell which list a click came from.
 */
class RecommendedHorizontalAdapterPDP(
    private val activity: Activity,
    var itemsList: List<ProductResponse>,
    private val listener: ProductClickListener,
    private var wishList: ArrayList<WishListItemEntity>,
    val title: String,
    private val spDataManager: SPDataManager,
    private val isYMAL: Boolean = false,
) : RecyclerView.Adapter<RecommendedHorizontalAdapterPDP.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and read by configureItemSize; while it is null, holders are
     * created without any size changes.
     */
    private var recyclerView: RecyclerView? = null

    init {
        // take(10) keeps a shorter list whole, so the adapter holds between zero and ten items.
        itemsList = itemsList.take(10).toArrayList()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Badges that are hidden or have no custom style also get these colours, so a recycled holder
     * never keeps another product's badge colours.
     */
    private fun setdefaultManualBadgeColor(badge: TextView) {
        badge.backgroundTintList = ContextCompat.getColorStateList(badge.context, R.color.white)
        badge.setTextColor(ContextCompat.getColor(badge.context, R.color.color1BAF4E))
    }

    inner class ViewHolder(val binding: ItemPlpListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            // The thin spacer goes after every row but the last, which gets the wider end spacer
            // instead; with a single item, position 0 is also the last, so both spaceStart and
            // spaceEnd show and the thin spacer is hidden.
            binding.spaceEndThin.visibility = if (position != itemsList.size - 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.spaceEnd.visibility = if (position == itemsList.size - 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.spaceStart.visibility = if (position == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val item = itemsList[position]

            // A null expressObject or a false flag both hide the logo.
            if (item.expressObject?.isEnabled == true) {
                binding.ivExpressLogo.setExpress(spDataManager)
                binding.ivExpressLogo.visibility = View.VISIBLE
            } else {
                binding.ivExpressLogo.visibility = View.GONE
            }

            val image = getImage(item.imageGroups)
            if (image != null) {
                // The URL asks for a 500 by 500 fit of the first image in the first hi-res group;
                // load failures fall back to the brand placeholder.
                Glide.with(activity).asBitmap().load(image.disBaseLink + "?sw=500&sh=500&sm=fit")
                    .format(
                        DecodeFormat.PREFER_ARGB_8888,
                    ).placeholder(
                        R.drawable.brand_placeholder,
                    ).error(R.drawable.brand_placeholder)
                    .into(binding.productImage)
            } else {
                // Clearing cancels any pending load on this recycled view, so a bitmap requested
                // for an earlier product cannot land after the placeholder is set.
                Glide.with(activity).clear(binding.productImage)
                binding.productImage.setImageResource(R.drawable.brand_placeholder)
            }
            // Manual badges win over automated ones, and only the first automated badge is shown.
            if (item.badges != null && item.badges?.manualBadges != null && (item.badges?.manualBadges?.size ?: 0) > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = AppUtils.getManualBadges(item.badges!!.manualBadges)
                if (item.badges!!.manualBadgeStyle != null &&
                    !TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.backgroundColor) &&
                    !TextUtils.isEmpty(
                        item.badges!!.manualBadgeStyle!!.textColor,
                    )
                ) {
                    // Both colour strings must be non-empty to get here; a string that
                    // Color.parseColor cannot read makes it throw.
                    binding.badge.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(item.badges!!.manualBadgeStyle!!.backgroundColor!!),
                    )
                    binding.badge.setTextColor(Color.parseColor(item.badges!!.manualBadgeStyle!!.textColor!!))
                } else {
                    setdefaultManualBadgeColor(binding.badge)
                }
            } else if (item.badges != null && (item.badges?.automatedBadges?.size ?: 0) > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = item.badges!!.automatedBadges[0]
                setdefaultManualBadgeColor(binding.badge)
            } else {
                binding.badge.visibility = View.GONE
                setdefaultManualBadgeColor(binding.badge)
            }
            binding.brand.text = item.brand
            binding.productTitle.text = item.name
            binding.colorCount.text = getColourCount(item, binding.colorCount)
            setItemPrice(binding, item)

            // The listener gets the images of the first image group, which need not be the hi-res
            // group used for display, or an empty list when there are none.
            binding.root.setOnClickListener {
                listener.onProductClicked(
                    item.id,
                    item.name.toString(),
                    item.imageGroups?.firstOrNull()?.images ?: ArrayList(),
                    item.brand.toString(),
                    item.price.toString(),
                    item.originalPrice.toString(),
                    item.salePrice.toString(),
                    item.salePercentage.toString(),
                    item.currency.toString(),
                    title,
                    "",
                    position,
                    item,
                    item.expressObject?.isEnabled ?: false,
                )
            }
            // The wishlist callback gets the same title and position as the product click, plus
            // isYMAL.
            AppUtils.setOnSingleClickListener(
                binding.wishListIcon, {
                    listener.onWishListClicked(
                        item.id,
                        item,
                        binding.wishListIcon,
                        title,
                        position,
                        isYMAL,
                    )
                },
                1000,
            )
            // The heart is filled when any entry in wishList has this product's id; updateWishList
            // replaces the list and rebinds, so the icons follow it.
            val wishListItem = wishList.firstOrNull { it.productId == item.id }
            if (wishListItem != null) {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlpListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)

        // Only the first 10 products are kept
        itemsList = itemsList.take(10).toArrayList()

        // viewType is used as a position here: it is only ever 0 or 8, and 8 + 1 is a multiple of
        // nine, so type 8 takes the tall branch and type 0 the normal one. getOrNull skips sizing
        // when the list has no entry at that index.
        itemsList.getOrNull(viewType)?.let { item ->
            configureItemSize(viewHolder, viewType, item)
        }

        return viewHolder
    }

    /**
     * Callbacks for picking a size and adding to bag, each carrying the list title and the row
     * index.
     */
    interface SizeClickListener {
        fun sizeClick(
            item: ProductResponse,
            selectSizeBox: TextView,
            position: Int,
            txtAddToBag: TextView,
            title: String,
            indexPosition: Int,
        )

        fun addToBag(
            item: ProductResponse,
            txtAddToBag: TextView,
            toString: String,
            title: String,
            indexPosition: Int,
        )
    }

    /**
     * Grid example with a 1080-pixel screen: a tall row gets height 1080, other rows get (1080 /
     * 2) * 224 / 187 = 120960 / 187 = 646 after integer division. Linear example: 1080 * 0.35 =
     * 378, so the frame is 378 by 378. Any other layout manager, or none yet, leaves the frame at
     * its layout size.
     */
    private fun configureItemSize(viewHolder: ViewHolder, position: Int, item: ProductResponse) {
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Every ninth grid item takes the full screen width as its height
            if ((position + 1) % 9 == 0) {
                val layoutParams = viewHolder.binding.flImage.layoutParams
                layoutParams.height = getScreenWidth()
                viewHolder.binding.flImage.layoutParams = layoutParams
            } else {
                val layoutParams = viewHolder.binding.flImage.layoutParams
                layoutParams.height = (getScreenWidth() / 2) * 224 / 187
                viewHolder.binding.flImage.layoutParams = layoutParams
            }
        } else {
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            linearLayoutManager?.let {
                val i = (getScreenWidth() * .35).toInt()
                val layoutParams = viewHolder.binding.flImage.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = i
                    layoutParams.height = i
                    viewHolder.binding.flImage.layoutParams = layoutParams
                }
            }
        }
    }

    fun getData(): List<ProductResponse> {
        return itemsList
    }

    /**
     * Without the JvmName, this property's getter would compile to getData() and clash with the
     * function above.
     */
    val data: List<ProductResponse>
        @JvmName("dataProperty") get() = getData()

    override fun getItemCount() = itemsList.size

    /**
     * Positions 8, 17, 26 and so on return 8; with at most ten items, only position 8 can be tall.
     */
    override fun getItemViewType(position: Int): Int {
        // Rows that take the tall grid size get their own view type, so a holder sized at
        // creation is only reused for rows of the same size.
        return if ((position + 1) % 9 == 0) 8 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Counts the values of the first attribute whose id is "color" or "variantColor", or 0 when
     * there is none; AppUtils turns that count into the label text.
     */
    private fun getColourCount(item: ProductResponse, colorCount: TextView): String {
        var secondaryVariant = item.variationAttributes?.firstOrNull { it.id == "color" || it.id == "variantColor" }
        var sizeCount = 0
        if (secondaryVariant != null && (secondaryVariant.values?.size ?: 0) > 0) {
            sizeCount = secondaryVariant.values?.size ?: 0
        }

        return AppUtils.getColorCount(sizeCount, colorCount)
    }

    private fun setItemPrice(
        layout: ItemPlpListBinding,
        item: ProductResponse,
    ) {
        // When price is zero or negative and originalPrice has text, originalPrice is shown
        // instead.
        var price = item.price.toString()
        if (item.price <= 0.0 && !TextUtils.isEmpty(item.originalPrice)) {
            price = item.originalPrice.toString()
        }

        // The separate old and current price views are always hidden; all price text goes into
        // layout.price.
        layout.oldPrice.visibility = View.GONE
        layout.currentPrice.visibility = View.GONE
        // A missing currency falls back to an empty string. The sale branch below then replaces
        // this text with the spannable.
        val currencyLabel: String = item.currency ?: Constants.EMPTY_STRING
        layout.price.text = "$currencyLabel " + AppUtils.formatPrice(currencyLabel, price)
        if (!TextUtils.isEmpty(item.salePercentage)) {
            layout.salePercentage.visibility = View.VISIBLE
            // The discount text is built with a flag that is true only when the stored language is
            // Arabic.
            val saleText = AppUtils.getDiscountPercentage(
                item.salePercentage!!,
                spDataManager.languageCode == Constants.Language.ARABIC,
            )
            layout.salePercentage.text = saleText

            val currency: String = item.currency ?: Constants.EMPTY_STRING

            // Non-numeric or missing strings become null here rather than throwing.
            val sale = item.salePrice?.toDoubleOrNull()
            val original = item.originalPrice?.toDoubleOrNull()

            // With no sale price, or one that is not above zero, the sale line is empty and only
            // the old price can appear.
            val priceLine = if (sale != null && sale > 0) {
                "$currency ${AppUtils.formatPrice(currency, sale.toString())}"
            } else {
                Constants.EMPTY_STRING
            }
            var spannableStringBuilder =
                android.text.SpannableStringBuilder(priceLine)

            // The elvis binds tighter than the comparison, so this reads original > (sale ?: 0.0):
            // the struck-through old price appears only when it beats the sale price, or beats
            // zero when there is no sale price.
            if (original != null && original > sale ?: 0.0) {
                val oldPriceText =
                    if (original > 0) "$currency ${AppUtils.formatPrice(currency, original.toString())}" else Constants.EMPTY_STRING
                // Long prices go on two lines: a sale of 1200 against an original of 1500 gives
                // priceLine, a newline, then the old price, while 80 against 100 keeps them on one
                // line, separated by a space.
                val fullText = if ((sale ?: 0.0) > 999 || original > 999) {
                    "$priceLine\n$oldPriceText"
                } else {
                    "$priceLine $oldPriceText"
                }
                spannableStringBuilder = android.text.SpannableStringBuilder(fullText)
                // indexOf returns the first match; with an empty priceLine the old price starts at
                // index 1, after the leading space.
                val oldIndex = fullText.indexOf(oldPriceText)
                val oldEnd = oldIndex + oldPriceText.length

                spannableStringBuilder.setSpan(
                    TextAppearanceSpan(
                        layout.root.context,
                        R.style.Italian_plate_no2_bold_colorABAB_12sp,
                    ),
                    oldIndex, oldEnd, 0,
                )
                spannableStringBuilder.setSpan(StrikethroughSpan(), oldIndex, oldEnd, 0)
            }

            // When priceLine is empty, indexOf returns 0, so this span has zero length and styles
            // nothing.
            val newPriceEnd = spannableStringBuilder.indexOf(priceLine) + priceLine.length
            spannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    layout.root.context,
                    R.style.Italian_plate_no2_demi_bold_blue_14sp,
                ),
                spannableStringBuilder.indexOf(priceLine), newPriceEnd, 0,
            )

            layout.price.text = spannableStringBuilder
        } else {
            // Without a sale percentage, the plain text set above stays as the price.
            layout.salePercentage.visibility = View.GONE
        }
    }

    /**
     * The hi-res match ignores case; a null or empty group list, no hi-res group, or a group with
     * no images all return null, which sends bind to the placeholder branch.
     */
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        return imageGroups?.firstOrNull { imageGroup ->
            imageGroup.viewType.equals("hi-res", ignoreCase = true)
        }?.images?.firstOrNull()
    }

    /**
     * The list is replaced with the first 10 of the given items, as in the constructor.
     * Every row is rebound.
     */
    fun updateList(items: List<ProductResponse>) {
        this.itemsList = items.take(10).toArrayList()
        notifyDataSetChanged()
    }

    /**
     * The given list is stored as is, not copied; every row is rebound so each heart is
     * recomputed.
     */
    fun updateWishList(wishListItems: ArrayList<WishListItemEntity>) {
        this.wishList = wishListItems
        notifyDataSetChanged()
    }
}

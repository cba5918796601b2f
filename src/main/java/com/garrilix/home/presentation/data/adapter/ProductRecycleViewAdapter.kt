/*
 * Shows up to ten recommended products as cards in a RecyclerView, each with image, badge, colour
 * count, express logo, prices and a wishlist heart. Each position is its own view type, so
 * onCreateViewHolder receives the position and sizes the image for the attached layout manager.
 * onAttachedToRecyclerView must run first: it stores the RecyclerView that sizing reads and sets
 * the list's height from an estimate. Binding goes through ViewHolder.refreshData. Card taps and
 * heart taps go to ProductClickListener, and each card that reaches the window is reported as an
 * impression through the tracking callback.
 */
package com.garrilix.home.presentation.data.adapter

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemPlpListBinding
import com.garrilix.libsbaselibrary.dpToPx
import com.garrilix.libsbaselibrary.getScreenWidth
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.spToPx
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

/**
 * The wishList held here is only read when binding hearts; updateWishList swaps it in and rebinds
 * every row.
 */
class ProductRecycleViewAdapter(
    private val activity: Activity,
    var itemsList: ArrayList<ProductResponse>,
    private val listener: ProductClickListener,
    private var wishList: ArrayList<WishListItemEntity>,
    private val title: String,
    private val trackRecommendationProductImpression: TrackRecommendationProductImpression,
    private val spDataManager: SPDataManager,
    private val isYMAL: Boolean
) : RecyclerView.Adapter<ProductRecycleViewAdapter.ViewHolder>() {

    /**
     * Null until onAttachedToRecyclerView runs; while null, configureItemSize finds no layout
     * manager and leaves the image size untouched.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Called each time a card is attached to the window, with the card's adapter position, the
     * current (capped) list and this carousel's title.
     */
    interface TrackRecommendationProductImpression {
        fun trackRecProductImpression(
            position: Int,
            productsList: ArrayList<ProductResponse>,
            title: String
        )
    }


    /**
     * Because getItemViewType returns the position, viewType here is the row index, so each holder
     * is sized once for the position it will show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPlpListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_plp_list,
                parent,
                false
            )

        val viewHolder = ViewHolder(binding)
        // Caps the backing list at ten products and replaces the list reference, so itemsList.size
        // in refreshData never exceeds ten once a holder exists.
        itemsList = itemsList.take(10).toArrayList()

        // getOrNull skips sizing when the index is past the end of the list instead of throwing.
        itemsList.getOrNull(viewType)?.let { product ->
            configureItemSize(viewHolder, viewType, product)
        }
        return viewHolder
    }

    /**
     * When the adapter is attached, holders have not been created yet, so itemsList may still hold
     * more than ten products and the height estimate's any() checks look at all of them.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val params = recyclerView.layoutParams
        // The height is fixed once here from getRecylerViewDynamicHeight; an empty list gives a
        // height of 0.
        params.height= getRecylerViewDynamicHeight(recyclerView,itemsList).toInt()
        recyclerView.layoutParams = params
        recyclerView.requestLayout()


    }

    /**
     * Only the image container (flImage) is resized; all other card views keep their layout sizes.
     */
    private fun configureItemSize(
        viewHolder: ViewHolder,
        position: Int,
        item: ProductResponse
    ) {
        val layoutManager = recyclerView?.layoutManager

        when (layoutManager) {
            is GridLayoutManager -> {

                // Every ninth card (positions 8, 17, …) spans the full screen width; in a grid
                // this gives one wide tile after eight half tiles.
                if ((position + 1) % 9 == 0)
                {
                    val params = viewHolder.binding.flImage.layoutParams
                    params.height = getScreenWidth()
                    viewHolder.binding.flImage.layoutParams = params
                }else{
                    val params = viewHolder.binding.flImage.layoutParams
                    // Integer arithmetic: on a 1080 px wide screen the half width 540 times 224 is
                    // 120960, divided by 187 gives a height of 646.
                    params.height = (getScreenWidth() / 2)*224/187 ////224/187 is ratio
                    viewHolder.binding.flImage.layoutParams = params
                }
            }

            is LinearLayoutManager -> {
                // Square thumbnail at 35% of screen width, for example 378 px on a 1080 px screen;
                // the height estimate uses this same size.
                val desiredHeight = (getScreenWidth() * 0.35).toInt()
                val params = viewHolder.binding.flImage.layoutParams
                params?.apply {
                    width = desiredHeight
                    height = desiredHeight
                    viewHolder.binding.flImage.layoutParams = params
                }
            }

            else -> {

            }
        }

    }

    /**
     * Fires whenever a holder comes back on screen, so one product can be reported more than once
     * while scrolling.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Any exception from the tracker is printed and swallowed, so tracking cannot stop the
        // card from showing.
        try {
            trackRecommendationProductImpression.trackRecProductImpression(
                holder.adapterPosition,
                itemsList,
                title
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both data and click handlers are bound here, so rebinding after notifyDataSetChanged also
     * refreshes the captured position and item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsList[position]
        holder.refreshData(item, position)
    }

    /**
     * Caps the count at ten even before onCreateViewHolder has shortened the list.
     */
    override fun getItemCount(): Int {
        return minOf(itemsList.size, 10)
    }

    /**
     * A full refresh is used because any row's heart may change; only the heart icon depends on
     * this list.
     */
    fun updateWishList(wishListItems: ArrayList<WishListItemEntity>) {
        this.wishList = wishListItems
        notifyDataSetChanged()
    }

    /**
     * Inner class so refreshData can reach the adapter's list, listener, wishlist and title.
     */
    inner class ViewHolder(val binding: ItemPlpListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SuspiciousIndentation")
        fun refreshData(item: ProductResponse, position: Int) {
            // Edge spacing: the first card gets a start space, the last gets an end space and all
            // others get a thin end space. For a single item both outer spaces show and the thin
            // one is hidden.
            binding.spaceEndThin.visibility = if (position != itemsList.size - 1) View.VISIBLE else View.GONE
            binding.spaceStart.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.spaceEnd.visibility = if (position == itemsList.size - 1) View.VISIBLE else View.GONE

            //set Product Image
             getImage(item.imageGroups)?.let {
                 // Loads the first image of the first "hi-res" group, with size query parameters
                 // of 500 by 500 fit; nothing is loaded when no such image exists.
                 Glide
                     .with(activity)
                     .asBitmap()
                     .load("${ it.disBaseLink}?sw=500&sh=500&sm=fit")
                     .format(DecodeFormat.PREFER_ARGB_8888)
                     .into(binding.productImage)
             }

            // Set the color variants count
            binding.colorCount.text = getColourCount(item,binding.colorCount)

            // set express logo
            if (item.expressObject?.isEnabled==true){
                // The logo is chosen by setExpress from the stored settings and shown only when
                // the product's express flag is true.
                binding.ivExpressLogo.setExpress(spDataManager)
                binding.ivExpressLogo.visibility=View.VISIBLE
            }else{
                binding.ivExpressLogo.visibility=View.GONE
            }

            // Manual badges take priority over automated ones; only the first automated badge is
            // shown.
            item.badges.let { badges ->
                if ((badges?.manualBadges?.size ?: 0) > 0) {
                    binding.badge.text = AppUtils.getManualBadges(badges!!.manualBadges)
                    // Custom colours are applied only when both background and text colours are
                    // non-empty; otherwise the badge keeps whatever colours the view already has.
                    badges.manualBadgeStyle?.let { badge ->
                        if (!TextUtils.isEmpty(badge.backgroundColor)) {
                            if (!TextUtils.isEmpty(badge.textColor)) {
                                binding.badge.backgroundTintList = ColorStateList.valueOf(
                                    Color.parseColor(
                                        badge.backgroundColor
                                    )
                                )
                                binding.badge.setTextColor(Color.parseColor(badge.textColor))
                            }
                        }
                    }
                } else if ((badges?.automatedBadges?.size ?: 0) > 0) {
                    // Automated and missing badges both reset to the default white background with
                    // the green text colour.
                    binding.badge.text = badges?.automatedBadges!![0]
                    setdefaultManualBadgeColor(binding.badge)
                } else {
                    binding.badge.visibility = View.GONE
                    setdefaultManualBadgeColor(binding.badge)
                }
            }

            binding.brand.text = item.brand
            binding.productTitle.text = item.name

            setItemPrice(binding, item)

            // Exceptions thrown by the click handler are printed and swallowed. Nullable fields
            // are passed through toString(), so a null value arrives as the text "null".
            binding.root.setOnClickListener {
                try {
                    listener.onProductClicked(
                        item.id,
                        item.name.toString(),
                        item.imageGroups?.firstOrNull()?.images,
                        item.brand.toString(), item.price.toString(),
                        item.originalPrice.toString(),
                        item.salePrice.toString(),
                        item.salePercentage.toString(),
                        item.currency.toString(),
                        title,
                        item.recoUUID.toString(),
                        position,
                        item,
                        item.expressObject?.isEnabled==true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Wishlist taps go through setOnSingleClickListener with an argument of 1000, and
            // isYMAL is passed along to the listener.
            binding.wishListIcon.setOnSingleClickListener({
                listener.onWishListClicked(
                    item.id,
                    item,
                    binding.wishListIcon,
                    title, position,
                    isYMAL
                )
            }, 1000)

            // A product counts as wishlisted when any entry's productId equals the product id.
            val inWishList = wishList.any { it.productId == item.id }

            if (inWishList) {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart)
            }
            // The product id is stored on the card's root view as its tag.
            binding.root.tag = item.id
        }

        /**
         * Default look for automated or absent badges: white tint and the color1BAF4E text colour.
         */
        private fun setdefaultManualBadgeColor(manualBadge: TextView) {
            manualBadge.backgroundTintList =
                ContextCompat.getColorStateList(manualBadge.context, R.color.white)
            manualBadge.setTextColor(ContextCompat.getColor(manualBadge.context, R.color.color1BAF4E))
        }
    }

    /**
     * Counts the values of the first variation attribute whose id is "color" or "variantColor"; no
     * such attribute gives 0. AppUtils then formats the count for the given TextView.
     */
    private fun getColourCount(
        item: ProductResponse,
        colorCount: TextView
    ): String {
        val colourVariantCount = item.variationAttributes
            ?.firstOrNull { attribute ->
                attribute.id == "color" || attribute.id == "variantColor"
            }
            ?.values
            ?.size ?: 0

        return AppUtils.getColorCount(colourVariantCount, colorCount)
    }

    /**
     * Both price views are hidden and the combined price view is filled by
     * AppUtils.setUpPriceData.
     */
    private fun setItemPrice(binding: ItemPlpListBinding, item: ProductResponse) {
        item.price.toString()
        if (item.price <= 0.0
            && !TextUtils.isEmpty(item.originalPrice)
        ) {
            item.originalPrice!!
        }
        binding.oldPrice.setVisibility(View.GONE)
        binding.currentPrice.setVisibility(View.GONE)

        // The original price is parsed from text; when it is null or not a number, the numeric
        // price is used instead.
        AppUtils.setUpPriceData(
            item.salePrice?.toDoubleOrNull(),
            if (item.originalPrice !=null) item.originalPrice?.toDoubleOrNull() ?: item.price else item.price,
            binding.price,
            spDataManager
        )
        // The discount label shows only for a non-empty percentage and is formatted with an Arabic
        // flag taken from the stored language code.
        if (!TextUtils.isEmpty(item.salePercentage)) {
            binding.salePercentage.visibility = View.VISIBLE
            binding.salePercentage.text = AppUtils.getDiscountPercentage(
                item.salePercentage!!,
                spDataManager.getLanguageCode() == Constants.Language.ARABIC
            )
        } else {
            binding.salePercentage.visibility = View.GONE
        }
    }

    private fun getManualBadges(manualBadges: ArrayList<String>): String {
        var names = ""
        for (manualBadge in manualBadges) {
            names = if (TextUtils.isEmpty(names)) manualBadge else "$names | $manualBadge"
        }
        return names
    }

    /**
     * Matches "hi-res" case-insensitively and returns null when there are no groups, no match or
     * no images.
     */
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        return imageGroups
            ?.firstOrNull { it.viewType.equals("hi-res", ignoreCase = true) }
            ?.images
            ?.firstOrNull()
    }

    /**
     * Gives every row a distinct view type, so holders are never reused across positions and each
     * keeps the size set in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }




    /**
     * Estimates one card's height: the linear-layout image size plus text rows and fixed spacing,
     * with optional rows added when any product needs them.
     */
    private fun getRecylerViewDynamicHeight(recyclerView: RecyclerView,list: java.util.ArrayList<ProductResponse>): Float {

        if (list.isNotEmpty()) {
            var totalHeight = 0f
            // Arabic layouts use larger text sizes, so every text row is measured at a bigger sp
            // value.
            val isArabic =
                spDataManager.getLanguageCode().equals(Constants.Language.ARABIC, true)
            val context = recyclerView.context
            // Assumes the 35% square image from the LinearLayoutManager case even when a grid is
            // attached.
            val isImageHeight = (getScreenWidth() * 0.35).toInt()
            val textViewHeight: Float
            val spaceViewHeight: Float

            // English text rows total 16+14+14+14 sp plus 15 dp of margins; Arabic rows add 2 sp
            // to each of larger sizes. Both add 30 dp of spacing.
            if (isArabic) {
                textViewHeight =
                    ((30.0f+2.0f).spToPx(context) + (7.0f).dpToPx()) +
                     ((26.0f+2.0f).spToPx(context) + (4.0f).dpToPx()) +
                     ((26.0f+2.0f).spToPx(context) + (4.0f).dpToPx()) +
                     ((26.0f+2.0f).spToPx(context) + (0.0f).dpToPx()) +
                     (0.0f).spToPx(context)

                spaceViewHeight = (5 + 25.0f).dpToPx()

                totalHeight += (isImageHeight.toFloat() + textViewHeight + spaceViewHeight)
            } else {
                textViewHeight =
                    (16.0f).spToPx(context) + (7.0f).dpToPx() +
                    (14.0f).spToPx(context) + (4.0f).dpToPx() +
                     (14.0f).spToPx(context) + (4.0f).dpToPx() +
                      (14.0f).spToPx(context) + (0.0f).dpToPx() +
                      (0.0f).spToPx(context)

                spaceViewHeight = (5 + 25.0f).dpToPx()

                totalHeight += (isImageHeight.toFloat() + textViewHeight + spaceViewHeight)
            }

            // Row height for the colour selector text, added once when any product has more than
            // one colour.
            val selectViewHeight: Float = if (isArabic) {
                (22.0f).spToPx(context) + (6f).dpToPx()
            } else {
                (14.0f).spToPx(context) + (6f).dpToPx()
            }

            // Here colours are counted through getColorCount, which matches the attribute by name
            // rather than by id.
            if (list.any { getColorCount(it) > 1 }) {
                totalHeight += selectViewHeight
            }

            // A single express product adds 28 dp for the express logo row.
            if (list
                    .any { it.expressObject?.isEnabled == true }) {
                totalHeight += (28.0f).dpToPx()
            }

            return totalHeight
        }
        return 0f
    }

    /**
     * Finds the first attribute named "Color", ignoring case, and returns how many values it has,
     * or 0 when absent.
     */
    private fun getColorCount(productResponse: ProductResponse): Int {
        val colorAttribute = productResponse.variationAttributes
            ?.find { it.name.equals("Color", ignoreCase = true) }
        return colorAttribute?.values?.size ?: 0
    }


}

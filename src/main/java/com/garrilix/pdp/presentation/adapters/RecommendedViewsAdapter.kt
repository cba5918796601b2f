/*
 * Binds at most ten recommended products into product cards, each showing an image, brand, name,
 * price, sale percentage, badge, colour count, an express logo and a wishlist heart.
 * onCreateViewHolder trims the list and presets the image size. onBindViewHolder sizes the image
 * again for the real position, then calls ViewHolder.refreshData, which fills the card and sends
 * clicks to ProductClickListener. The sizing reads the layout manager of the RecyclerView stored
 * in onAttachedToRecyclerView. updateWishList swaps the wishlist, and impressions are reported
 * each time a card is attached to the window.
 */
package com.garrilix.pdp.presentation.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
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
import com.garrilix.libsbaselibrary.getScreenWidth
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemPlpListBinding
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

/**
 * The title is passed along with every product click, wishlist click and impression, and isYMAL is
 * forwarded only with wishlist clicks.
 */
class RecommendedViewsAdapter(
    private val activity: Activity,
    var itemsList: ArrayList<ProductResponse>,
    private val listener: ProductClickListener,
    private var wishList: ArrayList<WishListItemEntity>,
    private var title: String,
    private val trackRecommendationProductImpression: TrackRecommendationProductImpression,
    private val spDataManager: SPDataManager,
    private val isYMAL: Boolean = false,
    private val isNeedToRemoveFirstItemSpace: Boolean = false,
    private val isAddSpacing: Boolean = true,
) :
    RecyclerView.Adapter<RecommendedViewsAdapter.ViewHolder>() {

    /**
     * Stays null until onAttachedToRecyclerView runs, and while it is null configureItemSize
     * leaves the layout params untouched.
     */
    private var recyclerView: RecyclerView? = null

    fun getData(): ArrayList<ProductResponse> {
        return itemsList
    }

    /**
     * Without the JvmName, this property's getter would compile to a JVM method with the same
     * signature as getData() and the two would clash.
     */
    val data: ArrayList<ProductResponse>
        @JvmName("dataProperty") get() = getData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout =
            ItemPlpListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(layout)
        // This replaces itemsList with a new list of its first ten items, or all of them when
        // there are fewer. A list returned earlier by getData is therefore no longer the one this
        // adapter reads.
        itemsList = itemsList.take(10).toArrayList()
        // getItemViewType is not overridden, so viewType is always 0 here and the card is presized
        // as position 0. onBindViewHolder then resizes it for its real position.
        val item = itemsList.getOrNull(viewType)
        item?.let { configureItemSize(holder, viewType, item) }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    private fun configureItemSize(holder: ViewHolder, position: Int, item: ProductResponse) {
        val layoutManager = recyclerView?.layoutManager

        // GridLayoutManager extends LinearLayoutManager, so the grid check has to come first or
        // grid items would take the square size.
        if (layoutManager is GridLayoutManager) {
            // Positions 8, 17, 26 and so on get a full-width-tall image. With a 1080 px screen
            // that is 1080, while the other items get (540 * 224) / 187 = 646 px by integer
            // division.
            if ((position + 1) % 9 == 0) {
                val layoutParams = holder.binding.flImage.layoutParams
                layoutParams.height = getScreenWidth()
                holder.binding.flImage.layoutParams = layoutParams

            } else {
                val layoutParams = holder.binding.flImage.layoutParams
                layoutParams.height = ((getScreenWidth() / 2) * 224) / 187
                holder.binding.flImage.layoutParams = layoutParams
            }
        } else if (layoutManager is LinearLayoutManager) {
            // In a horizontal list the image frame becomes a square of 35% of the screen width,
            // for example 378 px on a 1080 px screen.
            val widthHeight = (getScreenWidth() * 0.35).toInt()
            val layoutParams = holder.binding.flImage.layoutParams
            if (layoutParams != null) {
                layoutParams.width = widthHeight
                layoutParams.height = widthHeight
                holder.binding.flImage.layoutParams = layoutParams
            }
        }
    }

    /**
     * Reports the product as seen each time its card enters the window. If adapterPosition is -1
     * (no position) the list lookup throws, and the exception is caught and printed so the attach
     * still goes ahead.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            trackRecommendationProductImpression.trackRecProductImpression(
                holder.adapterPosition,
                itemsList,
                title,
                itemsList[holder.adapterPosition].id
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The cap matches the take(10) in onCreateViewHolder, so positions never go past the trimmed
     * list.
     */
    override fun getItemCount() = minOf(itemsList.size, 10)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsList[position]
        configureItemSize(holder, position, item)
        holder.refreshData(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateWishList(wishListItems: ArrayList<WishListItemEntity>) {
        wishList = wishListItems
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemPlpListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun refreshData(item: ProductResponse) {
            if (isAddSpacing) {

                // The last card gets the wide end space and every other card the thin one. The
                // first card also gets a start space unless isNeedToRemoveFirstItemSpace is set.
                binding.spaceEndThin.visibility =
                    if (this@ViewHolder.absoluteAdapterPosition == itemsList.size - 1) View.GONE else View.VISIBLE
                binding.spaceEnd.visibility =
                    if (this@ViewHolder.absoluteAdapterPosition == itemsList.size - 1) View.VISIBLE else View.GONE
                binding.spaceStart.visibility =
                    if (this@ViewHolder.absoluteAdapterPosition == 0) View.VISIBLE else View.GONE

                if (isNeedToRemoveFirstItemSpace && this@ViewHolder.absoluteAdapterPosition == 0) {
                    binding.spaceStart.visibility = View.GONE
                }
            } else {
                binding.spaceEndThin.visibility = View.GONE
                binding.spaceEnd.visibility = View.GONE
                binding.spaceStart.visibility = View.GONE
            }
            val imageGroup = getImage(item.imageGroups)
            if (item.expressObject?.isEnabled == true){
                binding.ivExpressLogo.setExpress(spDataManager)
                binding.ivExpressLogo.visibility = View.VISIBLE
            }else{
                binding.ivExpressLogo.visibility = View.GONE
            }
            // An image is only requested when a hi-res group has an image, and the URL asks for a
            // 500 by 500 fitted rendition.
            imageGroup?.let {
                Glide.with(activity)
                    .asBitmap()
                    .load(it.disBaseLink + "?sw=500&sh=500&sm=fit")
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.drawable.brand_placeholder)
                    .error(R.drawable.brand_placeholder)
                    .into(binding.productImage)
            }

            binding.colorCount.text = getColourCount(item, binding.colorCount)
            Log.d(
                "RecommendedViewsAdapter",
                "refreshData: colorCount ${binding.colorCount.text}, productName ${item.name}, brand ${item.brand}"
            )
            // Manual badges take priority and are joined by AppUtils. Their custom colours apply
            // only when both the background and text colour strings are non-empty, and
            // Color.parseColor throws on a string it cannot parse.
            if (item.badges?.manualBadges != null && (item.badges?.manualBadges?.size ?: 0) > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = AppUtils.getManualBadges(item.badges!!.manualBadges!!)
                if (item.badges!!.manualBadgeStyle != null && !TextUtils.isEmpty(
                        item.badges!!.manualBadgeStyle!!.backgroundColor
                    ) && !TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.textColor)
                ) {
                    binding.badge.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                item.badges!!.manualBadgeStyle!!.backgroundColor
                            )
                        )
                    )
                    binding.badge.setTextColor(
                        Color.parseColor(
                            item.badges!!.manualBadgeStyle!!.textColor
                        )
                    )
                }
            } else if (item.badges != null && (item.badges?.automatedBadges?.size ?: 0) > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = item.badges!!.automatedBadges!![0]
                setdefaultManualBadgeColor(binding.badge)
            } else {
                binding.badge.visibility = View.GONE
                setdefaultManualBadgeColor(binding.badge)
            }

            binding.brand.text = item.brand
            binding.productTitle.text = item.name

            setItemPrice(binding, item)

            // The position is the one captured at bind time. The images sent are from the first
            // image group, which need not be the hi-res one used for the picture.
            binding.root.setOnClickListener {
                listener.onProductClicked(
                    item.id,
                    item.name.toString(),
                    item.imageGroups?.firstOrNull()?.images ?: emptyList(),
                    item.brand.toString(),
                    item.price.toString(),
                    item.originalPrice.toString(),
                    item.salePrice.toString(),
                    item.salePercentage.toString(),
                    item.currency.toString(),
                    title,
                    item.recoUUID.toString(),
                    position,
                    item, item.expressObject?.isEnabled ?: false
                )
            }
            // Passes 1000L as the interval argument to AppUtils.setOnSingleClickListener, along
            // with isYMAL so the listener knows which list the click came from.
            AppUtils.setOnSingleClickListener(binding.wishListIcon, {
                listener.onWishListClicked(
                    item.id, item,
                    binding.wishListIcon,title,position,isYMAL
                )
            }, 1000L)
            // The heart is filled when any wishlist entry's productId equals this product's id.
            val fItem = wishList.firstOrNull { item1 -> item1.productId == item.id }
            if (fItem != null) {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart)
            }
            // Tags the card's root view with the product id.
            binding.root.tag = item.id

        }

        private fun setdefaultManualBadgeColor(view: TextView) {
            // Resets the badge to the default white tint and text colour, so a recycled card does
            // not keep another product's badge style.
            view.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    view.context,
                    R.color.white
                )
            )
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color1BAF4E))
        }

        // Returns the first image of the hi-res image group
        private fun getImage(imageGroups: List<ImageGroup>?): Image? {
            // Also returns null when imageGroups is null or the matching group has no images.
            return imageGroups?.find { it.viewType.equals("hi-res", ignoreCase = true) }?.images?.firstOrNull()
        }

        // Method to get the colour count
        private fun getColourCount(item: ProductResponse, colorCount: TextView): String {
            // Counts the orderable variation groups
            val nCount = item.variationGroups?.count { it.orderable==true }?:0
            // Yields 0 when variationGroups is null, and variation groups whose orderable flag is
            // null are not counted.
            return AppUtils.getColorCount(nCount,colorCount)
        }

        // Joins the manual badges with " | "
        private fun getManualBadges(manualBadges: ArrayList<String>): String {
            var badge = ""
            for (str in manualBadges) {
                // For example ["New", "Sale"] gives "New | Sale", and an empty list gives an empty
                // string.
                badge = if (TextUtils.isEmpty(badge)) str else "$badge | $str"
            }
            return badge
        }

        // Helper method to set the item price
        private fun setItemPrice(layout: ItemPlpListBinding, item: ProductResponse) {
            // Set the price, sale price, etc.
            var currentPrice = item.price.toString()
            // The old price is only taken when price is zero or below and originalPrice is
            // non-empty.
            var oldPrice = if (item.price <= 0 && !TextUtils.isEmpty(item.originalPrice)) item.originalPrice!! else null

            // Both views start hidden, and only the combined price view filled below is updated.
            layout.oldPrice.visibility = View.GONE
            layout.currentPrice.visibility = View.GONE

            // The sale price and original price are parsed as doubles. If originalPrice is missing
            // or not numeric, such as "abc", item.price is used in its place.
            AppUtils.setUpPriceData(
                item.salePrice?.toDoubleOrNull(),
                item.originalPrice?.toDoubleOrNull() ?: item.price, binding.price,spDataManager
            )
            // The discount text is built with an Arabic flag taken from the stored language code,
            // and the view is hidden when no percentage is given.
            if (!TextUtils.isEmpty(item.salePercentage)) {
                layout.salePercentage.visibility = View.VISIBLE
                layout.salePercentage.setText(
                    AppUtils.getDiscountPercentage(
                        item.salePercentage!!,spDataManager.languageCode == Constants.Language.ARABIC
                    )
                )
            } else {
                layout.salePercentage.visibility = View.GONE
            }
        }
    }

    /**
     * Called on each card attach with the card's position, the trimmed product list, the list
     * title and that product's id.
     */
    interface TrackRecommendationProductImpression {
        fun trackRecProductImpression(
            position: Int,
            productsList: java.util.ArrayList<ProductResponse>,
            title: String,
            id: String
        )

    }

}

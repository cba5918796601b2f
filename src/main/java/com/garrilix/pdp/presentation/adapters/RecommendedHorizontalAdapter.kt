/*
 * Shows a horizontal row of recommended products, where each card has an image, brand, name, price
 * or sale price, an express badge, a wishlist heart, a size box and an add-to-bag button.
 * onBindViewHolder passes the position to ViewHolder.bind, which reads the ProductResponse from
 * itemsList and routes clicks to ProductClickListener and SizeClickListener, always passing the
 * row title with them. Impressions are reported through TrackRecommendationProductImpression
 * whenever a card is attached to the window. The host reports results back through setSelectedSize
 * and setAddToCart, which change the shared itemsList entry and redraw the list. bind reads those
 * same fields to fill the size box and the button label.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.example.pdp.databinding.ItemRecommendedHorizontalBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

/**
 * itemsList is kept by reference, so the caller's list and this adapter see the same
 * ProductResponse objects and the same changes to them. wishList is only read when a card is
 * bound, to choose the heart icon.
 */
class RecommendedHorizontalAdapter(
    private val activity: Activity,
    val itemsList: java.util.ArrayList<ProductResponse>,
    private val listener: ProductClickListener,
    private var wishList: java.util.ArrayList<WishListItemEntity>,
    private var listenerSize: SizeClickListener,
    val title: String,
    private val trackRecommendationProductImpression: TrackRecommendationProductImpression,
    private val spDataManager: SPDataManager
) :
    RecyclerView.Adapter<RecommendedHorizontalAdapter.ViewHolder>() {


    /**
     * This runs on every attach, so a card scrolled away and back is reported again. The tracker
     * gets the whole list and the title and looks up the item by position itself. Any exception it
     * throws is printed and swallowed, so scrolling continues.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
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
     * attachToParent is false because RecyclerView adds the item view to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendedHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(position)

    }


    /**
     * The base price falls back to originalPrice when price is zero or negative. For example,
     * price 0 with originalPrice "120" shows the currency followed by formatPrice(currency,
     * "120"). A missing currency becomes AppUtils.EMPTY_STRING both in the label and in the call
     * to formatPrice.
     */
    private fun setItemPrice(layout: ItemRecommendedHorizontalBinding, item: ProductResponse) {

        var price = item.price.toString()

        if (item.price <= 0 && !TextUtils.isEmpty(item.originalPrice)) {

            price = item.originalPrice!!
        }

        val currency = item.currency ?: AppUtils.EMPTY_STRING
        layout.currentPrice.text = "$currency ${AppUtils.formatPrice(currency, price)}"

        // A sale is decided only by a non-empty salePercentage, not by comparing prices. A value
        // of "-30" is shown as "30%". In that case the plain price is hidden and the sale price
        // plus a struck-through original price are shown instead.
        if (!TextUtils.isEmpty(item.salePercentage)) {

            layout.salePercentage.text = item.salePercentage!!.replace("-",
                AppUtils.EMPTY_STRING) + "%"
            layout.salePercentage.visibility = View.VISIBLE

            layout.currentPrice.visibility = View.GONE
            layout.salePrice.text =
                currency + " " + AppUtils.formatPrice(currency, item.salePrice)
            layout.oldPrice.text =
                currency + " " + AppUtils.formatPrice(currency, item.originalPrice)
            // The strike flag is OR'd onto the existing paint flags. The else branch hides
            // oldPrice rather than clearing the flag.
            layout.oldPrice.paintFlags =
                layout.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            layout.oldPrice.visibility = View.VISIBLE
            layout.salePrice.visibility = View.VISIBLE

        } else {

            // Every view is reset in both branches, so a recycled card never keeps the sale layout
            // of a previous product.
            layout.salePercentage.visibility = View.GONE
            layout.currentPrice.visibility = View.VISIBLE
            layout.oldPrice.visibility = View.GONE
            layout.salePrice.visibility = View.GONE

        }
    }


    // Takes the first image of the first "hi-res" group
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {

        var image: Image? = null

        // A null list of groups, or no group whose viewType matches, leaves image null.
        imageGroups?.apply {

            for (imgGroup in this) {

                // The view type is matched case-insensitively. The loop stops at the first hi-res
                // group even when its images are null or empty, so the result is null then, or
                // when no group matches.
                if (imgGroup.viewType.equals("hi-res", true)) {
                    imgGroup.images?.apply {
                        image = firstOrNull()
                    }

                    break
                }
            }

        }
        return image
    }


    inner class ViewHolder(val binding: ItemRecommendedHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            // The first card gets a start space, the last card gets a wide end space, and every
            // other card gets a thin end space. With three items: position 0 shows start and thin,
            // 1 shows thin, and 2 shows only the end space.
            binding.spaceEndThin.visibility =
                if (position != itemsList.size - 1) View.VISIBLE else View.GONE
            binding.spaceEnd.visibility =
                if (position == itemsList.size - 1) View.VISIBLE else View.GONE
            binding.spaceStart.visibility = if (position == 0) View.VISIBLE else View.GONE

            val response = itemsList[position]

            // The badge is shown only when expressObject exists and isEnabled is true; a null
            // expressObject hides it.
            if (response.expressObject?.isEnabled == true) {
                binding.ivExpress.setExpress(spDataManager)
                binding.ivExpress.visibility = View.VISIBLE
            } else {
                binding.ivExpress.visibility = View.GONE
            }

            // The fixed query string is appended to disBaseLink before loading. With no hi-res
            // image the view is cleared through Glide, so a recycled card does not keep the
            // previous product's picture.
            getImage(response.imageGroups)?.let { result ->
                Glide.with(activity)
                    .asBitmap()
                    .load(result.disBaseLink + "?sw=500&sh=500&sm=fit")
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(binding.productImage)
            } ?: Glide.with(activity).clear(binding.productImage)

            binding.ivExpress.setExpress(spDataManager)
            binding.brand.text = response.brand
            binding.productTitle.text = response.name

            // A blank size writes an empty string. That empty text is also what the add-to-bag
            // click checks to decide whether a size was chosen.
            if (response.selectedSize.isNullOrBlank()) {
                binding.selectSizeBox.text = ""
            } else {
                binding.selectSizeBox.text = response.selectedSize
            }

            // This label is compared with the add_to_bag string in the add-to-bag click below, so
            // it controls which branch runs.
            if (response.isAddedToCart) {
                binding.txtAddToBag.text = activity.getString(R.string.added)
            } else {

                binding.txtAddToBag.text = activity.getString(R.string.add_to_bag)
            }

            setItemPrice(binding, response)

            // The image list passed here comes from the first image group, not from the hi-res
            // group shown on the card. Nullable fields go through toString, so a null value
            // arrives as the text "null".
            binding.productImage.setOnClickListener {
                listener.onProductClicked(
                    response.id,
                    response.name.toString(),
                    response.imageGroups?.firstOrNull()?.images,
                    response.brand.toString(),
                    response.price.toString(),
                    response.originalPrice.toString(),
                    response.salePrice.toString(),
                    response.salePercentage.toString(),
                    response.currency.toString(),
                    title,
                    "",
                    position,
                    response, response.expressObject?.isEnabled ?: false
                )
            }
            binding.wishListIcon.setOnClickListener {

                listener.onWishListClicked(
                    response.id,
                    response,
                    binding.wishListIcon,
                    title,
                    position
                )
            }

            // The heart is filled when any wishlist entry has this product's id.
            val heart = wishList!!.find { it.productId == response.id }

            if (heart != null) {

                binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishListIcon.setImageResource(R.drawable.ic_heart_new)
            }

            // When typeObject.product is true the size box is INVISIBLE, which keeps its space in
            // the layout, and the add-to-bag click skips size selection.
            if (response.typeObject!!.product) {
                binding.selectSizeBox.visibility = View.INVISIBLE
            } else {
                binding.selectSizeBox.visibility = View.VISIBLE
            }

            // position is the value captured when the card was bound. The last argument is
            // adapterPosition plus one, a one-based index read at click time.
            binding.selectSizeBox.setOnClickListener { _ ->
                listenerSize.sizeClick(
                    binding,
                    response,
                    binding.selectSizeBox,
                    position,
                    binding.txtAddToBag,
                    title,
                    adapterPosition + 1
                )
            }

            // There are three cases. A product type adds to bag with an empty size. A chosen size
            // with the label still reading add_to_bag adds with that size. Anything else, such as
            // no size yet or a label already reading added, opens size selection instead.
            binding.txtAddToBag.setOnClickListener {

                if (response.typeObject!!.product) {

                    listenerSize.addToBag(
                        binding,
                        response,
                        binding.txtAddToBag,
                        "",
                        title, adapterPosition + 1
                    )

                } else if (TextUtils.isEmpty(binding.selectSizeBox.text.toString())
                        .not() && TextUtils.equals(
                        binding.txtAddToBag.text.toString(),
                        activity.getString(R.string.add_to_bag)
                    )
                ) {

                    listenerSize.addToBag(
                        binding,
                        response,
                        binding.txtAddToBag,
                        binding.selectSizeBox.text.toString(),
                        title,
                        adapterPosition + 1
                    )
                } else {
                    listenerSize.sizeClick(
                        binding,
                        response,
                        binding.selectSizeBox,
                        position,
                        binding.txtAddToBag,
                        title,
                        adapterPosition + 1
                    )
                }
            }
        }
    }


    /**
     * Negative positions and blank or whitespace-only sizes are ignored. A position at or beyond
     * the list size makes ArrayList throw. The whole list is redrawn, not just one item.
     */
    fun setSelectedSize(position: Int, selectedSizeValue: String) {
        if (position < 0 || TextUtils.isEmpty(selectedSizeValue.trim()))
            return
        itemsList[position].selectedSize = selectedSizeValue
        notifyDataSetChanged()
    }

    /**
     * As with setSelectedSize, negative positions are ignored and the whole list is redrawn. The
     * changed isAddedToCart flag switches the card's label on its next bind.
     */
    fun setAddToCart(position: Int, isAddedToCart: Boolean) {
        if (position < 0)
            return
        itemsList[position].isAddedToCart = isAddedToCart
        notifyDataSetChanged()
    }

    /**
     * Called from onViewAttachedToWindow with the holder's adapter position, the full item list
     * and the row title.
     */
    interface TrackRecommendationProductImpression {
        fun trackRecProductImpression(
            position: Int,
            productsList: ArrayList<ProductResponse>,
            title: String
        )
    }

    /**
     * Both methods receive the card's binding and TextViews, so the implementation can update the
     * card directly. It can also report back through setSelectedSize or setAddToCart.
     */
    interface SizeClickListener {
        fun sizeClick(
            binding: ItemRecommendedHorizontalBinding,
            item: ProductResponse,
            selectSizeBox: TextView,
            position: Int,
            txtAddToBag: TextView,
            title: String,
            indexPosition: Int
        )

        /**
         * The toString parameter carries the selected size text, or an empty string for product
         * types.
         */
        fun addToBag(
            binding: ItemRecommendedHorizontalBinding,
            item: ProductResponse,
            txtAddToBag: TextView,
            toString: String,
            title: String,
            indexPosition: Int
        )
    }

}

/*
 * Binds each ProductResponse in the list to one vertical product row: a product image, one badge,
 * the brand and name, the price block, and two click targets. Row taps go to ProductClickListener,
 * and size-box taps go to SizeClickListener. The adapter keeps two fields, sizeCount and
 * indexPosition, which are set together through updateSizeCount. That call rebinds every row, and
 * showHideSelectSizeBox then reads both fields to decide whether the row at indexPosition shows
 * its size box. The price and image helpers are adapter-level methods, and bind calls them for
 * each row.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.example.pdp.databinding.ItemBundlingVerticalBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener

class BundlingVerticalAdapter(
    private val activity: Activity,
    val itemsList: List<ProductResponse>,
    private val listener: ProductClickListener,
    private var listenerSize: SizeClickListener,
    val title: String,
    private val spDataManager: SPDataManager
) : RecyclerView.Adapter<BundlingVerticalAdapter.ViewHolder>() {

    /**
     * Only showHideSelectSizeBox reads this field, and it is written only through updateSizeCount.
     */
    var sizeCount: Int = 0
    /**
     * The default of -1 matches no adapter position, so every row shows its size box until
     * updateSizeCount names a row.
     */
    var indexPosition: Int = -1

    /**
     * Returns the same list reference passed to the constructor, not a copy.
     */
    fun getData(): List<ProductResponse> {
        return itemsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBundlingVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemBundlingVerticalBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The image, badge, price and size-box steps each set their views on every branch, so a
         * recycled holder keeps none of the previous item's state.
         */
        fun bind(position: Int) {
            val item = itemsList[position]

            // Only the first image of the first "hi-res" group is loaded. If there is none, the
            // image view is cleared.
            val image = getImage(item.imageGroups)
            if (image != null) {
                // The query asks for a 500 by 500 image fitted into that box.
                Glide.with(activity).asBitmap().load(image.disBaseLink + "?sw=500&sh=500&sm=fit")
                    .format(DecodeFormat.PREFER_ARGB_8888).into(binding.productImage)
            } else {
                // Clearing cancels any load still pending for this view, so an older item's image
                // cannot arrive after the view is reused.
                Glide.with(activity).clear(binding.productImage)
                binding.productImage.setImageDrawable(null)
            }

            // manual badges take precedence over automated ones
            if (item.badges?.manualBadges != null && item.badges?.manualBadges?.size ?: 0 > 0) {
                binding.badge.text = AppUtils.getManualBadges(item.badges!!.manualBadges)
                binding.badge.visibility = View.VISIBLE
                // Default colours go on first, and the custom style below replaces them only when
                // both backgroundColor and textColor are non-empty. If either is empty, the
                // defaults stay.
                setdefaultManualBadgeColor(binding.badge)
                if (item.badges!!.manualBadgeStyle != null) {
                    if (!TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.backgroundColor) && !TextUtils.isEmpty(
                            item.badges!!.manualBadgeStyle!!.textColor
                        )
                    ) {
                        binding.badge.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(item.badges!!.manualBadgeStyle!!.backgroundColor))
                        binding.badge.setTextColor(Color.parseColor(item.badges!!.manualBadgeStyle!!.textColor))

                    }
                }


            } else {

                if (item.badges != null && item.badges?.automatedBadges?.size ?: 0 > 0) {
                    // Only the first automated badge is shown, even when the list has several.
                    binding.badge.text = item.badges!!.automatedBadges!![0]
                    binding.badge.visibility = View.VISIBLE
                    setdefaultManualBadgeColor(binding.badge)

                } else {
                    // The colours are still reset while the badge is hidden, so the next item
                    // bound to this holder starts from the defaults.
                    binding.badge.visibility = View.GONE
                    setdefaultManualBadgeColor(binding.badge)
                }
            }


            val builder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the bold span from growing over text appended after
            // it, so only the brand is bold and the space and name stay regular.
            builder.append(item.brand, boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ").append(item.name)
            binding.brand.text = builder

            binding.productTitle.text = item.name
            setItemPrice(binding, item)

            //open product detail screen
            binding.root.setOnClickListener {
                // productImage is the image list of the first group whatever its viewType, unlike
                // the displayed image, which comes from the first hi-res group.
                listener.onProductClicked(
                    productId = item.id,
                    productName = item.name.toString(),
                    productImage = item.imageGroups?.firstOrNull()?.images,
                    productBrand = item.brand.toString(),
                    productPrice = item.price.toString(),
                    productOriginalPrice = item.originalPrice.toString(),
                    productSalePrice = item.salePrice.toString(),
                    productSalesPercentage = item.salePercentage.toString(),
                    productCurrency = item.currency.toString(),
                    title = title,
                    recoUUID = "",
                    position = position,
                    product = item,
                    isExpressEnabled = item.expressObject?.isEnabled ?: false
                    )
            }

            showHideSelectSizeBox(item)
            binding.selectSizeBox.setOnClickListener {
                // The size argument gets the bind-time position. actionPos is read at click time
                // and is one-based, so the third row gives 3. If the holder is no longer bound,
                // adapterPosition is NO_POSITION (-1), which gives 0.
                listenerSize.sizeClick(item, binding.selectSizeBox, position, binding.txtAddToBag, title, adapterPosition + 1)
            }
        }

        /**
         * Restores the badge's default white tint and text colour, undoing any manual style
         * applied to an earlier item.
         */
        private fun setdefaultManualBadgeColor(view: TextView) {
            view.backgroundTintList = ContextCompat.getColorStateList(view.context, R.color.white)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color1BAF4E))
        }

        private fun showHideSelectSizeBox(item: ProductResponse) {
            // Items whose typeObject.product is true always hide the box, before the size-count
            // rule is checked. INVISIBLE keeps the box's layout space, whereas GONE would remove
            // it.
            if (item?.typeObject != null && item?.typeObject?.product == true){
                binding.selectSizeBox.visibility = View.INVISIBLE
                return
            }
            // For example, updateSizeCount(2, 1) hides the box only on row 2, while
            // updateSizeCount(2, 3) leaves every row visible.
            if (absoluteAdapterPosition == indexPosition) {
                if (sizeCount == 1) {
                    binding.selectSizeBox.visibility = View.INVISIBLE
                } else {
                    binding.selectSizeBox.visibility = View.VISIBLE
                }
            } else {
                binding.selectSizeBox.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Falls back to originalPrice when price is zero or negative and originalPrice is non-empty.
     * A missing currency shows as an empty string.
     */
    private fun setItemPrice(binding: ItemBundlingVerticalBinding, item: ProductResponse) {
        // price is numeric here, since it is compared with 0 below, and its string form is the
        // default text.
        var currentPrice = item.price.toString()
        val currency = item.currency ?: Constants.EMPTY_STRING

        // For example, a price of 0 with originalPrice "120" shows 120. A positive price is always
        // used as is.
        if (item.price <= 0 && (!TextUtils.isEmpty(item.originalPrice))) {
            currentPrice = item.originalPrice.toString()
        }
        // The currency goes into formatPrice and is also appended after a space. A missing
        // currency gives an empty suffix.
        binding.currentPrice.text = AppUtils.formatPrice(currency, currentPrice) + " " + currency

        // A non-empty salePercentage swaps the single price for three views: the percentage, the
        // sale price and the struck-out original price.
        if (!TextUtils.isEmpty(item.salePercentage)) {
            binding.salePercentage.text = AppUtils.getDiscountPercentage(
                item.salePercentage!!,
                spDataManager.getLanguageCode() == Constants.Language.ARABIC
            )
            binding.currentPrice.visibility = View.GONE
            binding.salePercentage.visibility = View.VISIBLE
            binding.salePrice.text = AppUtils.formatPrice(currency, item.salePrice) + " " + currency
            binding.oldPrice.text = AppUtils.formatPrice(currency, item.originalPrice) + " " + currency
            // The OR keeps the view's existing paint flags and adds strike-through.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.visibility = View.VISIBLE
            binding.salePrice.visibility = View.VISIBLE
        } else {
            binding.salePercentage.visibility = View.GONE
            binding.currentPrice.visibility = View.VISIBLE
            binding.oldPrice.visibility = View.GONE
            binding.salePrice.visibility = View.GONE
        }
    }

    /**
     * Returns the first image of the first group whose viewType equals "hi-res" ignoring case. If
     * that group has no images, it returns null and does not look at later groups.
     */
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        imageGroups?.let {
            for (item in it) {
                if (item.viewType.equals("hi-res", ignoreCase = true)) {
                    return item.images?.firstOrNull()
                }
            }
        }
        return null
    }

    /**
     * notifyDataSetChanged rebinds every row, so showHideSelectSizeBox re-reads both new values on
     * each row.
     */
    fun updateSizeCount(indexPosition: Int, sizeCount: Int) {
        this.indexPosition = indexPosition
        this.sizeCount = sizeCount
        notifyDataSetChanged()
    }

    /**
     * sizeClick is invoked from each row's size box and receives that row's add-to-bag TextView
     * along with the item.
     */
    interface SizeClickListener {
        fun addToBag(item: ProductResponse, selectSizeBox: TextView, size: String, title: String, position: Int)
        fun sizeClick(item: ProductResponse, selectSizeBox: TextView, size: Int, txtAddToBag: TextView, title: String, actionPos: Int)
    }
}

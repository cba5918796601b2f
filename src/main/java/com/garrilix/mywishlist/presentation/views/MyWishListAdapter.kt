/*
 * Shows wishlisted products in a RecyclerView, binding each ProductResponse in data to one
 * ItemPlpListVGridBinding row. onBindViewHolder hands off to ViewHolder.bind, which sets the
 * image, badge, texts and price, then calls setupOutOfStock to pick one of four row states. Only
 * the purchasable state wires the size and add-to-bag taps, through setClickListeners. Taps leave
 * the adapter through WishListItemListener (open, remove) and SizeClickListener (size choice, add
 * to bag). Rows are recycled, so each bind must set again every view property that another item
 * may have changed.
 */
package com.garrilix.mywishlist.presentation.views

import android.app.Activity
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
import com.garrilix.libsbaselibrary.setEndDrawableWithTint
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.mywishlist.R
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse

/**
 * data is the caller's own ArrayList, not a copy, so updateList grows that same list. title is not
 * shown in the row; it is only passed on to every SizeClickListener call.
 */
class MyWishListAdapter(
    val data: ArrayList<ProductResponse>,
    val wishListItemListener: WishListItemListener,
    val requireContext: Context,
    val storeConfig: SiteSpecificStorefrontConfigResponse?,
    private val spDataManager: SPDataManager,
    private var listenerSize: SizeClickListener,
    val title: String,
    private val activity: Activity
) :
    RecyclerView.Adapter<MyWishListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * bind reads the row's item from the adapter's data by the position it is given, so it needs
     * data to still hold that index.
     */
    inner class ViewHolder(val binding: ItemPlpListVGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = data[position]
            // A null expressObject counts the same as a disabled one and hides the logo.
            if (item.expressObject?.isEnabled == true) {
                binding.ivExpressLogo.setExpress(spDataManager)
                binding.ivExpressLogo.visibility = View.VISIBLE
            } else {
                binding.ivExpressLogo.visibility = View.GONE
            }

            val img = getImage(item.imageGroups)
            // These resets must come first. A recycled row may still hold another product's chosen
            // size or "added" label, and the add-to-bag tap reads both texts to decide what to do.
            binding.colorCount.visibility = View.GONE
            binding.btnLayout.visibility = View.VISIBLE
            binding.selectSizeBox.text = ""
            binding.txtAddToBag.text = activity.getString(com.example.pdp.R.string.add_to_bag)

            // With no hi-res image, the pending Glide request is cleared and the drawable set to
            // null. Otherwise a recycled row could show the last product's picture, or one
            // arriving late.
            img?.let {
                Glide.with(requireContext)
                    .asBitmap()
                    .load(it.link)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(binding.productImage)
            } ?: run {
                Glide.with(requireContext).clear(binding.productImage)
                binding.productImage.setImageDrawable(null)
            }

            binding.colorCount.text =
                getColourCount(item, binding.colorCount)

            // Manual badges win over automated ones, and only the first automated badge is shown.
            // Custom colours are used only when both style colours are non-empty strings; any
            // other case falls back to the default colours.
            if (item.badges?.manualBadges != null && item.badges?.manualBadges?.size ?: 0 > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text =
                    AppUtils.getManualBadges(item.badges!!.manualBadges)
                if (item.badges!!.manualBadgeStyle != null && !TextUtils.isEmpty(
                        item.badges!!.manualBadgeStyle!!.backgroundColor
                    ) && !TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.textColor)
                ) {
                    binding.badge.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            item.badges!!.manualBadgeStyle!!.backgroundColor
                        )
                    )
                    binding.badge.setTextColor(
                        Color.parseColor(
                            item.badges!!.manualBadgeStyle!!.textColor
                        )
                    )
                } else {
                    setdefaultManualBadgeColor(binding.badge)
                }
            } else if (item.badges?.automatedBadges != null && item.badges?.automatedBadges?.size ?: 0 > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = item.badges!!.automatedBadges[0]
                setdefaultManualBadgeColor(binding.badge)
            } else {
                // Default colours are reset even while the badge is hidden, so custom colours from
                // a recycled row do not carry over.
                binding.badge.visibility = View.GONE
                setdefaultManualBadgeColor(binding.badge)
            }

            binding.brand.text = item.brand
            binding.productTitle.text = item.name
            setItemPrice(binding, item)
            // position is captured at bind time and passed as is to onItemClick.
            binding.root.setOnClickListener {
                wishListItemListener.onItemClick(item, position)
            }

            // The close icon only reports the item to the listener; removing it from data is left
            // to the caller.
            binding.wishListIcon.setImageResource(R.drawable.icon_close_small)
            binding.wishListIcon.setOnClickListener {
                wishListItemListener.onRemoveItemClick(item)
            }
            setupOutOfStock(item)
        }

        /**
         * Works out four states from price and variant orderability, in order. Example: price 25.0
         * with every variant not orderable gives the out-of-stock label. price 0.0, salePrice "0",
         * originalPrice null, with no orderable variant, gives the second, greyed branch. A
         * non-numeric salePrice parses to null, which is not 0.0, so it counts as a price. A null
         * variants list never matches none == true, so such items fall to the third or fourth
         * branch.
         */
        private fun setupOutOfStock(item: ProductResponse) {
            // A priced item without any orderable variant is out of stock; a zero-priced item gets disabled buttons
            if ((item.price != 0.0 || (item.salePrice != null && item.salePrice?.toDoubleOrNull() != 0.0) || (item.originalPrice != null && item.originalPrice?.toDoubleOrNull() != 0.0)) && item.variants?.none { it.orderable } == true
            ) {
                // Hiding btnLayout is what blocks taps here; the button listeners themselves are
                // left as they are.
                binding.btnLayout.visibility = View.GONE
                binding.price.visibility = View.GONE
                binding.oosLabel.visibility = View.VISIBLE
            } else if (item.variants?.none { it.orderable } == true) {
                binding.oosLabel.visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE
                binding.price.visibility = View.GONE

                binding.txtAddToBag.setBackgroundResource(R.drawable.bg_btn_round_corner_dark_grey)
                binding.txtAddToBag.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.medium_grey)
                )
                binding.txtAddToBag.setOnClickListener(null)

                binding.selectSizeBox.setEndDrawableWithTint(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.medium_grey
                    )
                )
                binding.selectSizeBox.setHintTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.medium_grey
                    )
                )
                binding.selectSizeBox.setOnClickListener(null)
            } else if (item.price == 0.0 && (item.salePrice == null || item.salePrice?.toDoubleOrNull() == 0.0) && (item.originalPrice == null || item.originalPrice?.toDoubleOrNull() == 0.0)
            ) {
                binding.oosLabel.visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE
                binding.price.visibility = View.GONE

                binding.txtAddToBag.setBackgroundResource(R.drawable.bg_btn_round_corner_dark_grey)
                binding.txtAddToBag.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.medium_grey)
                )
                binding.txtAddToBag.setOnClickListener(null)

                binding.selectSizeBox.setEndDrawableWithTint(
                    ContextCompat.getColor(binding.root.context, R.color.medium_grey)
                )
                binding.selectSizeBox.setHintTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.medium_grey
                    )
                )
                binding.selectSizeBox.setOnClickListener(null)
            } else {
                binding.price.visibility = View.VISIBLE
                binding.oosLabel.visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE
                binding.txtAddToBag.setBackgroundResource(R.drawable.bg_btn_round_corner_very_dark_grey)
                binding.txtAddToBag.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.white)
                )

                binding.selectSizeBox.setHintTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.dark_grey
                    )
                )
                binding.selectSizeBox.setEndDrawableWithTint(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.very_dark_grey
                    )
                )
                setClickListeners(item)
            }

        }

        private fun setClickListeners(item: ProductResponse) {
            // With variants, the size box opens the size picker. indexPosition is adapterPosition
            // + 1, so it counts from one. With no variants, sizeLayout becomes INVISIBLE, which
            // keeps its space, and the button gets the primary style.
            if (item.variants != null && item.variants!!.isNotEmpty()) {
                binding.sizeLayout.visibility = View.VISIBLE
                binding.selectSizeBox.setOnClickListener {
                    listenerSize.sizeClick(
                        item,
                        position,
                        title,
                        adapterPosition + 1,
                        binding.selectSizeBox,
                        binding.txtAddToBag
                    )
                }
            } else {
                binding.sizeLayout.visibility = View.INVISIBLE
                binding.txtAddToBag.setBackgroundResource(R.drawable.bg_btn_round_corner_primary_yellow)
                binding.txtAddToBag.setTextAppearance(R.style.CTA_Primary_Orange2)
            }

            // The label text works as state. If it reads "added", the tap does nothing.
            // Product-type items are added with an empty size. A chosen size while the label still
            // reads add_to_bag adds to bag; for example, "M" calls addToBag with "M". Any other
            // case opens the size picker.
            binding.txtAddToBag.setOnClickListener {
                if (TextUtils.equals(
                        binding.txtAddToBag.text.toString(),
                        activity.getString(com.example.pdp.R.string.added)
                    )
                ) {
                    return@setOnClickListener
                } else if (item.typeObject != null && item.typeObject!!.product) {
                    listenerSize.addToBag(
                        item,
                        binding.txtAddToBag,
                        "",
                        title,
                        adapterPosition + 1
                    )
                    return@setOnClickListener
                }

                if (!TextUtils.isEmpty(binding.selectSizeBox.text.toString()) &&
                    TextUtils.equals(
                        binding.txtAddToBag.text.toString(),
                        activity.getString(com.example.pdp.R.string.add_to_bag)
                    )
                ) {
                    listenerSize.addToBag(
                        item,
                        binding.txtAddToBag,
                        binding.selectSizeBox.text.toString(),
                        title,
                        adapterPosition + 1
                    )
                } else {
                    listenerSize.sizeClick(
                        item,
                        position,
                        title,
                        adapterPosition + 1,
                        binding.selectSizeBox,
                        binding.txtAddToBag
                    )
                }
            }
        }
    }

    /**
     * Returns the first image of the first group whose viewType is "hi-res", in any letter case. A
     * matching group with null or empty images gives null at once, without looking at later
     * groups. A null list also gives null.
     */
    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        if (imageGroups != null) {
            for (item in imageGroups) {
                if (item.viewType.equals("hi-res", ignoreCase = true)) {
                    return item.images?.firstOrNull()
                }
            }
        }
        return null
    }

    private fun getColourCount(item: ProductResponse, colorCount: TextView): String {
        // Takes the first attribute whose id is "color" or "variantColor". The count is 0 when
        // there is no such attribute or it has no values.
        val attr = item.variationAttributes?.find { it.id == "color" || it.id == "variantColor" }
        val count = attr?.values?.size ?: 0
        return AppUtils.getColorCount(count, colorCount)
    }

    private fun setItemPrice(layout: ItemPlpListVGridBinding, item: ProductResponse) {
        item.price.toString()
        val priceLength = if (item.price <= 0.0 && !TextUtils.isEmpty(item.originalPrice)) {
            item.originalPrice!!
        } else {
            ""
        }
        // oldPrice and currentPrice are always hidden; the price text goes into layout.price. The
        // original price falls back to item.price when originalPrice is null or not numeric. For
        // example, originalPrice "120" and salePrice "90" pass 90.0 and 120.0, while originalPrice
        // null with price 50.0 passes 50.0.
        layout.oldPrice.visibility = View.GONE
        layout.currentPrice.visibility = View.GONE
        AppUtils.setUpPriceData(
            item.salePrice?.toDoubleOrNull(),
            item.originalPrice?.toDoubleOrNull() ?: item.price,
            layout.price, spDataManager, false
        )
        // The Arabic flag is true only when the stored language code equals
        // Constants.Language.ARABIC.
        if (!TextUtils.isEmpty(item.salePercentage)) {
            layout.salePercentage.visibility = View.VISIBLE
            layout.salePercentage.text = AppUtils.getDiscountPercentage(
                item.salePercentage!!,
                spDataManager.languageCode == Constants.Language.ARABIC
            )
        } else layout.salePercentage.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding =
            ItemPlpListVGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Appends rather than replaces, so calling it twice with the same response shows the items
     * twice. notifyDataSetChanged rebinds every row.
     */
    fun updateList(response: ArrayList<ProductResponse>) {
        data.addAll(response)
        notifyDataSetChanged()
    }

    /**
     * The default look is a white background tint with the color1BAF4E text colour. Every path
     * with no custom badge style uses it.
     */
    private fun setdefaultManualBadgeColor(badge: TextView) {
        badge.backgroundTintList =
            ContextCompat.getColorStateList(
                badge.context,
                R.color.white
            )
        badge.setTextColor(
            ContextCompat.getColor(
                badge.context,
                R.color.color1BAF4E
            )
        )
    }

    /**
     * Both calls pass indexPosition counting from one. sizeClick gets the size box and button
     * views so the implementer can update their texts. In addToBag, toString carries the chosen
     * size, or "" for product-type items.
     */
    interface SizeClickListener {
        fun sizeClick(
            item: ProductResponse,
            position: Int,
            title: String,
            indexPosition: Int,
            selectSizeBox: TextView,
            addToBag: TextView
        )

        fun addToBag(
            item: ProductResponse,
            txtAddToBag: TextView,
            toString: String,
            title: String,
            indexPosition: Int
        )

    }
}

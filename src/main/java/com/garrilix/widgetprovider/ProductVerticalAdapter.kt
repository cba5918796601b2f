/*
 * Binds a list of Product entries into vertical grid cards, each showing brand, name, colour
 * count, price, optional sale details, a badge and an image. The adapter has a single item layout,
 * so onBindViewHolder casts every holder to ProductItemViewHolder and hands the product to bind.
 * Price and discount text come from AppUtils helpers, and the isArabic flag is passed on for the
 * percentage text. Badge colours are reset to defaults on every bind before any product-specific
 * style is applied.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils.Companion.formatPrice
import com.garrilix.libsbaselibrary.AppUtils.Companion.getDiscountPercentage
import com.garrilix.libsbaselibrary.AppUtils.Companion.getManualBadges
import com.garrilix.libsbaselibrary.databinding.ItemPlpListVGridBinding

class ProductVerticalAdapter(
    private val context: Context,
    private val productWidgetList: ArrayList<Product>,
    private val isArabic: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPlpListVGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductItemViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return productWidgetList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productItem = holder as ProductItemViewHolder
        productItem.bind(productWidgetList[position])
    }

    inner class ProductItemViewHolder(val binding: ItemPlpListVGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Product) {
            binding.brand.text = item.brandName
            binding.productTitle.text = item.productName
            // Counts represented products; for example, three entries show "3 Colors".
            binding.colorCount.text = item.representedProducts.size.toString() + " Colors"
            // Starts from the regular price. The sale branch below overwrites this text with the
            // sale price.
            binding.currentPrice.text = item.currency + " " + formatPrice(
                item.currency!!, item.price.toString()
            )
            // A non-empty salePercentage alone switches on sale mode; salePrice and originalPrice
            // are then shown as given.
            if (!TextUtils.isEmpty(item.salePercentage)) {
                binding.salePercentage.visibility = View.VISIBLE
                binding.salePercentage.text =
                    getDiscountPercentage(item.salePercentage!!, isArabic)
                binding.currentPrice.text = item.currency + " " + formatPrice(
                    item.currency, item.salePrice
                )
                binding.oldPrice.text = item.currency + " " + formatPrice(
                    item.currency, item.originalPrice
                )
                // Adds the strike-through bit with a bitwise or, so the other paint flags on the
                // view are kept.
                binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.oldPrice.visibility = View.VISIBLE
            } else {
                binding.salePercentage.visibility = View.GONE
                binding.oldPrice.visibility = View.GONE
            }

            // Visible by default, and hidden only when the product has neither manual nor
            // automated badges.
            binding.badge.visibility = View.VISIBLE
            // Manual badges take priority. Automated badges are used only when there are no manual
            // ones, and then only the first one.
            if (item.badges?.manualBadges != null && (item.badges?.manualBadges?.size ?: 0) > 0) {
                binding.badge.text = getManualBadges(item.badges!!.manualBadges)
                // Defaults are applied first so a recycled card does not keep another product's
                // custom badge colours.
                setdefaultManualBadgeColor(binding.badge)

                // The custom style applies only when both the background and text colours are
                // non-empty; otherwise the defaults just set stay.
                if (item.badges!!.manualBadgeStyle != null && !TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.backgroundColor) && !TextUtils.isEmpty(
                        item.badges!!.manualBadgeStyle!!.textColor
                    )
                ) {
                    binding.badge.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(item.badges!!.manualBadgeStyle!!.backgroundColor))
                    binding.badge.setTextColor(Color.parseColor(item.badges!!.manualBadgeStyle!!.textColor))
                }
            } else if (item.badges != null && (item.badges?.automatedBadges?.size ?: 0) > 0) {
                binding.badge.text = item.badges!!.automatedBadges[0]

                setdefaultManualBadgeColor(binding.badge)
            } else {
                binding.badge.visibility = View.GONE

                setdefaultManualBadgeColor(binding.badge)
            }

            Glide.with(context).asBitmap().load(item.image?.link)
                .into(binding.productImage)

            binding.executePendingBindings()
        }

        /**
         * Sets a white background tint and the color1BAF4E text colour from resources, which is
         * the look every bind starts from.
         */
        private fun setdefaultManualBadgeColor(badge: TextView) {
            badge.backgroundTintList = ContextCompat.getColorStateList(
                badge.context, R.color.white
            )
            badge.setTextColor(ContextCompat.getColor(badge.context, R.color.color1BAF4E))
        }
    }
}

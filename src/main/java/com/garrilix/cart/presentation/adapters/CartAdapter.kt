/*
 * Binds each shopping-cart row of a swipeable RecyclerView list to its CartItem in itemsList:
 * texts, price, a combined color, size and limited-stock info line, product image, wishlist heart,
 * express-delivery line, return policy and out-of-stock styling. Taps on remove, wishlist, image
 * and quantity, and completed swipes, are passed to cartItemClickListener with the row position.
 * The adapter never edits the list itself. A quantity tap stores that row in selectedPosition
 * before calling the listener, so the host can read it back through getCartSelectedPosition. Heart
 * state comes from wishListProductIdsList, which updateWishListProducts replaces before redrawing
 * every row.
 */
package com.garrilix.cart.presentation.adapters

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.cart.databinding.ItemCartBinding
import com.garrilix.cart.presentation.view.CartItemClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.Flash
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toBold
import com.dradelor.wishlist.domain.entities.WishListItemEntity

import io.huannguyen.swipeablerv.adapter.StandardSWAdapter

import java.util.ArrayList

/**
 * oosCartItemList is checked with contains, so a row counts as out of stock only when CartItem
 * equality matches an entry in that list.
 */
class CartAdapter(
    private val cartItemClickListener: CartItemClickListener,
    val itemsList: ArrayList<CartItem>,
    val currency: String?,
    val activity: Activity,
    val globalConfig: ConfigEntity,
    val spDataManager: SPDataManager,
    val flash: ArrayList<Flash>?,
    val oosCartItemList: ArrayList<CartItem>
) : StandardSWAdapter<CartItem>(itemsList) {

    /**
     * Stays -1 until a quantity container is tapped. After that it holds the position of the last
     * row whose quantity was opened.
     */
    var selectedPosition = -1
    /**
     * Holds product ids matched against each item's productParentId in bind, not against its own
     * id.
     */
    var wishListProductIdsList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        return ViewHolder(ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The count is read from itemsList directly, so any change to that list must be followed by a
     * notify call from the owner.
     */
    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(holder.getAdapterPosition())
    }

    override fun onItemCleared(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
        // The row is not removed here; only the swipe direction and the holder's adapter position
        // go to the listener, which decides what happens.
        viewHolder?.run {
            cartItemClickListener.onItemSwiped(direction, adapterPosition)
        }
    }

    inner class ViewHolder(val binding: ItemCartBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val cartItem: CartItem = itemsList[position]
            // An empty or null brandName falls back to brand. For example, brandName "" and brand
            // "Acme" give "Acme", and if both are empty the label shows an empty string.
            val brand = if (TextUtils.isEmpty(cartItem.brandName)) cartItem.brand else cartItem.brandName
            val brandStr = if (TextUtils.isEmpty(brand)) "" else brand

            // Only an explicit true shows the wishlist button; false or null hides it.
            binding.llWishList.visibility = if (cartItem.isAvailable == true) View.VISIBLE else View.GONE

            binding.brandName.text = brandStr
            binding.productName.text = cartItem.productName

            //Set up price data
            AppUtils.setUpPriceData(cartItem.getSalePriceAfterDiscount(), cartItem.listPrice, binding.priceLabel,
                spDataManager, isNewLine = false, R.style.Italian_plate_no2_bold_color2C3EF4_12sp,
                R.style.Italian_plate_no2_demi_bold_color787878_11sp, true)

            // Collects the info line piece by piece. A " | " separator is added before a piece
            // only when something is already in the builder, so a lone size or stock note has no
            // leading separator.
            val builder = SpannableStringBuilder()

            if (!TextUtils.isEmpty(cartItem.c_color)) {
                val lblColorFormat = activity.getString(com.example.cart.R.string.lbl_color_format)
                val colorStr = SpannableString(String.format(lblColorFormat, cartItem.c_color))
                colorStr.setSpan(TextAppearanceSpan(binding.priceLabel.context, com.example.pdp.R.style.Italian_plate_no2_medium_color787878_11sp), 0, colorStr.length, 0)
                builder.append(colorStr)
            }
            if (!TextUtils.isEmpty(cartItem.selectedSize)) {
                val lblSizeFormat = activity.getString(com.example.cart.R.string.lbl_size_format)
                val sizeStr = SpannableString(String.format(lblSizeFormat, cartItem.selectedSize))
                sizeStr.setSpan(TextAppearanceSpan(binding.priceLabel.context, com.example.pdp.R.style.Italian_plate_no2_medium_color787878_11sp), 0, sizeStr.length, 0)
                // If color is "Red" and size is "M", the line reads as the color text, then " | ",
                // then the size text, each built from its own format string.
                if (builder.isNotEmpty()) {
                    builder.append(Constants.SPACE)
                    builder.append(Constants.PIPE)
                    builder.append(Constants.SPACE)
                }
                builder.append(sizeStr)
            }

            //limited stock feature
            if (cartItem.isLimitedStock) {
                // The resource color is the default, and a non-empty config value replaces it.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                var colorValue = ContextCompat.getColor(binding.root.context, com.example.cart.R.color.colorFEBD18)
                if(!globalConfig.data.common.limitedStockColor.isNullOrEmpty()){
                    colorValue = Color.parseColor(globalConfig.data.common.limitedStockColor!!)
                }

                // The language code is compared case-insensitively. Arabic uses the Ar config text
                // and every other language uses the En text, and both fall back to the
                // limited_stock resource when the config text is empty.
                val str = if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC,true)) {
                    if(!TextUtils.isEmpty(globalConfig.data.common.limitedStockAr)) globalConfig.data.common.limitedStockAr!!
                    else binding.root.resources.getString(com.example.cart.R.string.limited_stock)
                } else {
                    if(!TextUtils.isEmpty(globalConfig.data.common.limitedStockEn)) globalConfig.data.common.limitedStockEn!!
                    else binding.root.resources.getString(com.example.cart.R.string.limited_stock)
                }
                val limitedStockStr = SpannableString(str)
                // The text appearance span is applied first and the color span second, over the
                // same full range, so the configured color replaces the style's text color.
                limitedStockStr.setSpan(TextAppearanceSpan(binding.priceLabel.context, com.example.pdp.R.style.Italian_plate_no2_medium_color787878_11sp), 0, str.length, 0)
                limitedStockStr.setSpan(ForegroundColorSpan(colorValue), 0, str.length, 0)
                if (builder.isNotEmpty()) {
                    builder.append(Constants.SPACE)
                    builder.append(Constants.PIPE)
                    builder.append(Constants.SPACE)
                }
                builder.append(limitedStockStr)
            }

            // The label is hidden when no color, size or limited-stock piece was added, so a
            // recycled row never keeps the previous row's text.
            if (builder.isNotEmpty()) {
                binding.productInfoLabel.visibility = View.VISIBLE
                binding.productInfoLabel.text = builder
            } else {
                binding.productInfoLabel.visibility = View.GONE
            }

            // The big-box city line is hidden on every bind in this adapter.
            binding.tvBigBoxCity.goneVisibility()

            // Glide is tied to the activity's lifecycle and loads the image as a bitmap into the
            // row's image view.
            Glide.with(activity)
                .asBitmap()
                .load(cartItem.productImage)
                .into(binding.productImage)

            binding.selectQuantity.text = cartItem.quantity.toString()

            // The view tag mirrors the drawn state, true for the filled heart and false for the
            // outline, so the heart's state can be read from the view.
            if(wishListProductIdsList.contains(cartItem.productParentId)){
                binding.wishListIcon.tag = true
                binding.wishListIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, com.example.cart.R.drawable.ic_heart_filled_blue))
            } else {
                binding.wishListIcon.tag = false
                binding.wishListIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, com.example.cart.R.drawable.ic_heart_blue))
            }

            // These lambdas capture the position passed to bind, so they report the row's position
            // at bind time.
            binding.llcRemove.setOnClickListener {
                cartItemClickListener.onItemRemove(position, itemsList[position])
            }

            binding.llWishList.setOnClickListener {
                cartItemClickListener.onItemWishList(position)
            }

            if (cartItem.c_express != null) {
                // The text is the label, a space, then the value. For example, label "Get it" and
                // value "Tomorrow" give "Get it Tomorrow", so start = 7 and end = 7 + 8 = 15.
                val express: String = cartItem.c_express?.expressObj?.labelMessage + AppUtils.SPACE + cartItem.c_express?.expressObj?.valueMessage
                if (cartItem.c_express?.enabled == true) {
                    binding.express.visibility = View.VISIBLE
                    binding.expressIcon.setExpress(spDataManager)
                    binding.expressIcon.visibility = View.VISIBLE
                } else {
                    binding.express.visibility = View.GONE
                    binding.expressIcon.visibility = View.GONE
                }
                // The highlighted range is the same in both branches; only the color resource
                // changes with enabled.
                binding.tvDeliveryDay.text = if (cartItem.c_express?.enabled == true) {
                        getFormattedDeliveryDays(express, express.indexOf(cartItem.c_express?.expressObj?.valueMessage.toString()),
                            express.indexOf(cartItem.c_express?.expressObj?.valueMessage.toString())+ (cartItem.c_express?.expressObj?.valueMessage.toString().length), com.example.cart.R.color.color1BAF4E)
                } else {
                    getFormattedDeliveryDays(express, express.indexOf(cartItem.c_express?.expressObj?.valueMessage.toString()),
                        express.indexOf(cartItem.c_express?.expressObj?.valueMessage.toString())+ (cartItem.c_express?.expressObj?.valueMessage.toString().length), com.example.cart.R.color.color2C3EF4)
                }
            } else {
                // Without express data both express views are hidden, but tvDeliveryDay keeps
                // whatever text it already had.
                binding.expressIcon.visibility = View.GONE
                binding.express.visibility = View.GONE
            }

            binding.clProductImage.setOnClickListener { cartItemClickListener.onItemClick(position) }

            binding.tvReturn.text = cartItem.retrunExchangeMessage
            // A null or empty message hides the whole return-policy block.
            binding.clReturnPolicy.visibility = if(cartItem.retrunExchangeMessage.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Full out-of-stock applies when the item is in oosCartItemList. A partial shortage
            // applies through isPartiallyOOS, and that case also picks the insufficient-quantity
            // message over the out-of-stock one.
            if ((oosCartItemList.contains(cartItem)) || cartItem.isPartiallyOOS()) {
                binding.oosText.visibility = View.VISIBLE
                var cartOOSColor = ContextCompat.getColor(binding.root.context, com.example.cart.R.color.red_dark)
                if(!globalConfig.data.common.oOSColor.isNullOrEmpty()){
                    cartOOSColor = Color.parseColor(globalConfig.data.common.oOSColor!!)
                }
                binding.oosText.setTextColor(cartOOSColor)
                // Messages are picked by shortage type, then by language. A non-empty config text
                // wins, and otherwise the matching string resource is used.
                binding.oosText.text = if(cartItem.isPartiallyOOS()) if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC,true)){
                    if(!TextUtils.isEmpty(globalConfig.data.common.bagInsufficientQuantityMessageAr))
                        globalConfig.data.common.bagInsufficientQuantityMessageAr
                    else binding.root.resources.getString(com.example.cart.R.string.bag_insufficient_quantity) }
                else {if(!TextUtils.isEmpty(globalConfig.data.common.bagInsufficientQuantityMessageEn))
                    globalConfig.data.common.bagInsufficientQuantityMessageEn
                else binding.root.resources.getString(com.example.cart.R.string.bag_insufficient_quantity) } else
                    if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC,true)) {
                        if(!TextUtils.isEmpty(globalConfig.data.common.cartOOSAr)) globalConfig.data.common.cartOOSAr
                        else binding.root.resources.getString(com.example.cart.R.string.out_of_stock) }
                    else {
                        if(!TextUtils.isEmpty(globalConfig.data.common.cartOOSEn)) globalConfig.data.common.cartOOSEn
                        else binding.root.resources.getString(com.example.cart.R.string.out_of_stock) }
                // Item details are faded to 40% opacity so the stock message stands out.
                binding.brandName.alpha = 0.4f
                binding.productName.alpha = 0.4f
                binding.productInfoLabel.alpha = 0.4f
                binding.tvBigBoxCity.alpha = 0.4f
                binding.tvDeliveryDay.alpha = 0.4f
                binding.priceLabel.alpha = 0.4f
                // A partially short item keeps a fully opaque, working quantity selector. A fully
                // out-of-stock row gets an empty click listener, which replaces any listener left
                // from an earlier bind.
                if(cartItem.isPartiallyOOS()) {
                    binding.llcQuantityContainer.alpha = 1f
                    binding.llcQuantityContainer.setOnClickListener {
                        selectedPosition = position
                        cartItemClickListener.onQuantityClickListener(cartItem.quantity, cartItem.maxQuantity)
                    }
                } else {
                    binding.llcQuantityContainer.alpha = 0.4f
                    binding.llcQuantityContainer.setOnClickListener {}
                }
            } else {
                // Every alpha and the quantity listener are reset here because holders are
                // recycled and may still carry out-of-stock styling.
                binding.brandName.alpha = 1f
                binding.productName.alpha = 1f
                binding.productInfoLabel.alpha = 1f
                binding.tvBigBoxCity.alpha = 1f
                binding.tvDeliveryDay.alpha = 1f
                binding.priceLabel.alpha = 1f
                binding.llcQuantityContainer.alpha = 1f
                binding.oosText.visibility = View.GONE
                binding.llcQuantityContainer.setOnClickListener {
                    selectedPosition = position
                    cartItemClickListener.onQuantityClickListener(cartItem.quantity, cartItem.maxQuantity)
                }
            }
        }

        /**
         * A span over the deliveryDay text is built from the given start, end and color resource,
         * which are passed to the shared toBold extension.
         */
        private fun getFormattedDeliveryDays(deliveryDay: String, start: Int, end: Int, color: Int): SpannableString {
            val context = binding.root.context
            val spannableString = SpannableString(deliveryDay)
            spannableString.toBold(context, start, end, color)
            return spannableString
        }
    }

    fun getCartSelectedPosition(): Int {
        // Returns -1 if no quantity selector has been tapped since the adapter was created.
        return selectedPosition
    }

    /**
     * The id list is rebuilt from scratch, so products missing from the new list lose their filled
     * heart. notifyDataSetChanged then rebinds every row to redraw the icons.
     */
    fun updateWishListProducts(wishListProductIds: ArrayList<WishListItemEntity>){
        wishListProductIdsList.clear()
        wishListProductIds.forEach {
            wishListProductIdsList.add(it.productId)
        }
        notifyDataSetChanged()
    }
}

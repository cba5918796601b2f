/*
 * Binds each CartItem in a checkout delivery list to one row, showing the brand, express badge and
 * express-eligible message, product name, a price that may include a struck-through list price,
 * the image, a color/size/quantity line, the delivery city, a stock label and a divider. Whenever
 * a view holder is created, the adapter parses the global config JSON held by SPDataManager into
 * globalConfig. bind then reads that config's localized messages and colors, so a holder must be
 * created before any bind runs. The stock label comes from the item's limited-stock flag first and
 * from the flash list only when that flag is off. Row taps are passed to the optional listener.
 */
package com.garrilix.checkout.presentation.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemCartSecureCheckoutDeliveryBinding
import com.garrilix.checkout.presentation.view.interfaces.BagItemClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.Flash
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.withCurrency

/**
 * itemsList and flash are mutable properties. getItemCount reads the current itemsList size, and a
 * null flash list skips the out-of-stock lookup altogether.
 */
class SecureCheckoutDeliveryCartAdapter(
    var itemsList: ArrayList<CartItem>,
    val currency: String?,
    val activity: Fragment,
    val spDataManager: SPDataManager,
    var flash: ArrayList<Flash>?,
    val bagItemClickListener: BagItemClickListener? = null
) : RecyclerView.Adapter<SecureCheckoutDeliveryCartAdapter.ViewHolder>() {

    /**
     * Lateinit, so reading it before onCreateViewHolder has run at least once throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var globalConfig:ConfigEntity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCartSecureCheckoutDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Parsed again on every holder creation, so holders created after the stored config
        // changes bind with the newer values.
        globalConfig =
            Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holder.adapterPosition)
    }

    override fun getItemCount(): Int = itemsList.size


    inner class ViewHolder(val binding: ItemCartSecureCheckoutDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captures the layout's original stock text colors when the holder is created. The
         * fallback branches restore them after a config color has been applied to this recycled
         * view.
         */
        private val defaultStockTextColor = binding.stockText.textColors

        /**
         * Every view's visibility and text is set in each branch because holders are reused for
         * different items, and a value left unset would show the previous item's state.
         */
        fun bind(position: Int) {

            val item = itemsList[position]

            // Falls back to brand when brandName is null or empty, and ends up as an empty string
            // when both are missing.
            var brandName = item.brandName?.toString() ?: ""
            if (TextUtils.isEmpty(brandName)) {
                brandName = item.brand?.toString() ?: ""
            }
            brandName = if (TextUtils.isEmpty(brandName)) "" else brandName
            binding.brandName.text = brandName

            // A null c_express or a null enabled flag counts as not enabled and hides the badge.
            if (item.c_express?.enabled == true) {
                setExpress(binding.expressImage, spDataManager)
                binding.expressImage.visibility = View.VISIBLE
            } else {
                binding.expressImage.visibility = View.GONE
            }

            // show express
            if (item.c_express?.enabled == false) {
                // The eligibility message appears only when express is explicitly disabled for the
                // item but available for both the product and the area. An exact match with
                // ENGLISH picks the _en text, and any other language code picks _ar.
                if(item.c_express?.expressObj?.isExpressAvailableForProduct == true){
                    if(item.c_express?.expressObj?.isExpressAvailableForArea == true) {
                        if (spDataManager.languageCode.equals(Constants.Language.ENGLISH)) {
                            binding.tvExpressDeliveryInfo.text =
                                globalConfig.data.common.checkoutMessages.express_eligible_en
                        } else {
                            binding.tvExpressDeliveryInfo.text =
                                globalConfig.data.common.checkoutMessages.express_eligible_ar
                        }
                        binding.tvExpressDeliveryInfo.visibility = View.VISIBLE
                    }else{
                        binding.tvExpressDeliveryInfo.visibility = View.GONE
                    }
                }else{
                    binding.tvExpressDeliveryInfo.visibility = View.GONE
                }
            } else {
                binding.tvExpressDeliveryInfo.visibility = View.GONE
            }


            binding.productName.text = item.productName

            if (item.priceAdjustment !=null && item.priceAdjustment!!.size > 0){
                if (!TextUtils.isEmpty(item.priceAdjustment!![0].itemText)){
                    binding.promoText.text = item.priceAdjustment!![0].itemText
                    binding.promoText.visibility = View.GONE
                }else{
                    binding.promoText.visibility = View.GONE
                }
            }else{
                binding.promoText.visibility = View.GONE
            }


            // The label is hidden unless the list price is non-null and positive. With list 200
            // and sale 150, the builder holds a grey struck-through 200 with currency, a newline,
            // then a blue 150 followed by SPACE. With sale 0, only the list price is shown, in
            // blue.
            var finalListPrice = item.listPrice
            var salePrice = item.getSalePriceAfterDiscount()

            if (finalListPrice != null && finalListPrice > 0) {

                val priceBuilder: SpannableStringBuilder = SpannableStringBuilder()

                if (salePrice > 0) {
                    val salePriceStr =
                        toCurrency(salePrice)
                            .withCurrency(spDataManager) + Constants.SPACE
                    var listPriceStr =
                        toCurrency(finalListPrice).withCurrency(spDataManager)
                    val spanListPrice = SpannableString(listPriceStr)
                    // Flags 0 with a 0..length range style the whole string, and a second span on
                    // the same range adds the strikethrough on top of the grey appearance.
                    spanListPrice.setSpan(
                        TextAppearanceSpan(
                            binding.priceLabel.context,
                            R.style.Italian_plate_no2_demi_bold_color787878_11sp
                        ),
                        0,
                        listPriceStr.length,
                        0
                    )
                    spanListPrice.setSpan(
                        StrikethroughSpan(),
                        0,
                        listPriceStr.length,
                        0
                    )//Strike Through Code
                    priceBuilder.append(spanListPrice)
                    priceBuilder.append(Constants.NEW_LINE_CHERECTOR)

                    val spanSalePrice = SpannableString(salePriceStr)
                    spanSalePrice.setSpan(
                        TextAppearanceSpan(
                            binding.priceLabel.context,
                            R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp
                        ),
                        0,
                        salePriceStr.length,
                        0
                    )
                    priceBuilder.append(spanSalePrice)

                } else {
                    var listPriceStr =
                        toCurrency(finalListPrice).withCurrency(spDataManager)
                    val spanListPrice = SpannableString(listPriceStr)
                    spanListPrice.setSpan(
                        TextAppearanceSpan(
                            binding.priceLabel.context,
                            R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp
                        ),
                        0,
                        listPriceStr.length,
                        0
                    )
                    priceBuilder.append(spanListPrice)
                }

                binding.priceLabel.text = priceBuilder
                binding.priceLabel.visibility = View.VISIBLE
            } else {
                binding.priceLabel.visibility = View.GONE
            }

            // Glide.with(fragment) ties the request to that fragment's lifecycle, so the load is
            // cleared when the fragment stops or is destroyed.
            Glide.with(activity)
                .asBitmap()
                .load(item.productImage)
                .into(binding.productImage)


            binding.mTextViewProductInformation.text =
                getItemSelection(item)


            // The city is inserted into the delivery_to_city format string, and the view is hidden
            // when the city is null or empty.
            if (!TextUtils.isEmpty(item.bigBoxCity)) {
                visibleVisibility(binding.tvBigBoxCity)
                binding.tvBigBoxCity.text =
                    String.format(
                        activity.getString(R.string.delivery_to_city),
                        item.bigBoxCity
                    )
            } else {
                goneVisibility(binding.tvBigBoxCity)
            }

            // Limited stock takes precedence over the flash out-of-stock lookup. The Arabic text
            // is chosen when the language code equals ARABIC ignoring case. Empty config text
            // falls back to the string resource with the default color. A config text with an
            // empty color keeps whatever color the view last had.
            if (item.isLimitedStock) {
                binding.stockText.visibility = View.VISIBLE
                if (spDataManager.languageCode.equals(
                        PrefConstants.LocaleConstants.ARABIC,
                        true
                    )
                ) {
                    if (TextUtils.isEmpty(globalConfig.data.common.limitedStockAr)) {
                        binding.stockText.text =
                            binding.root.resources.getString(R.string.limited_stock)
                        binding.stockText.setTextColor(defaultStockTextColor)
                    } else {
                        binding.stockText.text = globalConfig.data.common.limitedStockAr
                        // Color.parseColor throws IllegalArgumentException when the value is not a
                        // parsable color string.
                        if (!TextUtils.isEmpty(globalConfig.data.common.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.limitedStockColor))
                    }
                } else {
                    if (TextUtils.isEmpty(globalConfig.data.common.limitedStockEn)) {
                        binding.stockText.text =
                            binding.root.resources.getString(R.string.limited_stock)
                        binding.stockText.setTextColor(defaultStockTextColor)
                    } else {
                        binding.stockText.text = globalConfig.data.common.limitedStockEn
                        if (!TextUtils.isEmpty(globalConfig.data.common.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.limitedStockColor))
                    }
                }
            } else if (flash != null) {
                // The first flash entry whose productId equals the item's shows the out-of-stock
                // label and ends the loop, so later entries can't hide it again. A
                // non-matching entry, or one with null details, hides the label.
                binding.stockText.visibility = View.GONE
                // The label is hidden before the loop. If the list is empty, or no entry matches,
                // it stays hidden, because the label only becomes visible on a productId match.
                for (f in flash!!) {
                    if (f.details != null) {
                        // entries without a product id leave the stock label untouched
                        if (f.details?.productId != null) {
                            val flashProductId = f.details!!.productId
                            // equals is called on the flash product id, and a null item.productId
                            // simply never matches.
                            if (flashProductId.equals(item.productId)) {
                                binding.stockText.visibility = View.VISIBLE
                                if (spDataManager.languageCode.equals(
                                        PrefConstants.LocaleConstants.ARABIC,
                                        true
                                    )
                                ) {
                                    // An empty config text falls back to the out_of_stock resource
                                    // colored red through AppUtils, which needs the fragment
                                    // attached: requireActivity throws IllegalStateException
                                    // otherwise.
                                    if (TextUtils.isEmpty(globalConfig.data.common.cartOOSAr)) {
                                        binding.stockText.text =
                                            binding.root.resources.getString(R.string.out_of_stock)
                                        AppUtils.setTextColor(
                                            binding.stockText,
                                            R.color.red,
                                            activity.requireActivity()
                                        )
                                    } else {
                                        binding.stockText.text = globalConfig.data.common.cartOOSAr
                                        // Unlike the limited-stock branch, oOSColor is parsed
                                        // without an emptiness check, so an empty or malformed
                                        // value makes Color.parseColor throw
                                        // IllegalArgumentException.
                                        binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.oOSColor))
                                    }
                                } else {
                                    if (TextUtils.isEmpty(globalConfig.data.common.cartOOSEn)) {
                                        binding.stockText.text =
                                            binding.root.resources.getString(R.string.out_of_stock)
                                        AppUtils.setTextColor(
                                            binding.stockText,
                                            R.color.red,
                                            activity.requireActivity()
                                        )
                                    } else {
                                        binding.stockText.text = globalConfig.data.common.cartOOSEn
                                        binding.stockText.setTextColor(Color.parseColor(globalConfig.data.common.oOSColor))
                                    }

                                }
                                break
                            } else {
                                binding.stockText.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.stockText.visibility = View.GONE
                    }
                }
            } else {
                binding.stockText.visibility = View.GONE
            }
            // INVISIBLE on the last row hides the divider but keeps its space, so row heights stay
            // equal.
            if (position == itemsList.lastIndex) {
                binding.viewDividerItem.visibility = View.INVISIBLE
            } else {
                binding.viewDividerItem.visibility = View.VISIBLE
            }
            // The listener is reattached on every bind so the click captures the item now shown.
            // With no listener the tap does nothing.
            binding.root.setOnClickListener {
                bagItemClickListener?.onItemClickCheckoutSuccess(item)
            }
        }
    }

    /**
     * Builds one line of color, size and quantity, each styled grey, joined by a separator of
     * three SPACE constants, a PIPE and three more SPACE constants. The separator is added only
     * when something precedes it, so a missing color gives no leading pipe. For example, color and
     * quantity without a size gives color, separator, quantity.
     */
    private fun getItemSelection(item: CartItem): SpannableStringBuilder {
        val formatingDetail: SpannableStringBuilder = SpannableStringBuilder()
        if(!TextUtils.isEmpty(item.c_color)){
            val color = String.format(activity.getString(R.string.lbl_color_format), item.c_color)
            val spanColor = SpannableString(color)
            spanColor.setSpan(
                TextAppearanceSpan(activity.context, com.example.pdp.R.style.Italian_plate_no2_medium_color787878_11sp),
                0, color.length, 0
            )
            formatingDetail.append(spanColor)
        }
        // Size is skipped when selectedSize is null or empty. Otherwise it is formatted through
        // lbl_size_format and appended after the color, separated only if a color is present.
        if (!TextUtils.isEmpty(item.selectedSize)) {
            val String = String.format(activity.getString(R.string.lbl_size_format),item.selectedSize)
            val spanSize = SpannableString(String)
            spanSize.setSpan(
                TextAppearanceSpan(activity.context, com.example.pdp.R.style.Italian_plate_no2_medium_color787878_11sp),
                0, String.length, 0
            )
            if (formatingDetail.isNotEmpty()){
                formatingDetail.append(Constants.SPACE)
                formatingDetail.append(Constants.SPACE)
                formatingDetail.append(Constants.SPACE)
                formatingDetail.append(Constants.PIPE)
                formatingDetail.append(Constants.SPACE)
                formatingDetail.append(Constants.SPACE)
                formatingDetail.append(Constants.SPACE)
            }
            formatingDetail.append(spanSize)
        }

        // Quantity is always appended, even when color and size are both absent, so the line is
        // never empty.
        val qty = String.format(activity.getString(R.string.selected_qty_with_colon),item.quantity)
        val spanQty = SpannableString(qty)
        spanQty.setSpan(
            TextAppearanceSpan(activity.context, com.example.pdp.R.style.Italian_plate_no2_medium_color787878_11sp),
            0, qty.length, 0
        )

        if (formatingDetail.isNotEmpty()){
            formatingDetail.append(Constants.SPACE)
            formatingDetail.append(Constants.SPACE)
            formatingDetail.append(Constants.SPACE)
            formatingDetail.append(Constants.PIPE)
            formatingDetail.append(Constants.SPACE)
            formatingDetail.append(Constants.SPACE)
            formatingDetail.append(Constants.SPACE)
        }

        formatingDetail.append(spanQty)

        return formatingDetail
    }
}

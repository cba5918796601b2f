/*
 * Shows the consignment items of an order that can go into a new return or exchange request, as
 * RecyclerView rows, and hands every choice made in a row to the host through the onItemClicked
 * callbacks. Each bind fills a row from its Item, then writes the quantity, reason, resolution and
 * size the row shows back into that same Item, so the list itself holds the request state between
 * rebinds. The dropdowns open nothing themselves: each click passes the row's TextView and bound
 * position to the listener. The Remove link unchecks the item and redraws the whole list, and rows
 * of unchecked items stay in the list with their content hidden.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.FluentOrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.libsbaselibrary.data.model.orderdetails.SizeVariationAttribute
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemNewRequestBinding

/**
 * The list is kept by reference, so the Item objects changed during binding are the same ones the
 * caller holds. currency is unwrapped with !! where a price is formatted, so it must not be null
 * for any item that has a priceTotal.
 */
class NewRequestItemsAdapter (
    val activity: Activity,
    val consignmentsList: ArrayList<ConsignmentItems>,
    val currency: String?,
    val lang: String?,
    val listener: onItemClicked,
    val deliveryType: String,
    val fluentOrderDetails: FluentOrderDetails,
    val spDataManager: SPDataManager
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition = -1

    val globalConfig: ConfigEntity by lazy { Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java) }
    /**
     * Read and parsed once when the adapter is built, so a later change to the stored storefront
     * config is not seen here. storeConfig is null when nothing is stored, and the reason label
     * then falls back to return_reason.
     */
    val json = spDataManager.siteSpecificStorefrontConfig
    val storeConfig: SiteSpecificStorefrontConfigResponse? = Gson().fromJson(json, SiteSpecificStorefrontConfigResponse::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind = ItemNewRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    /**
     * onCreateViewHolder inflates the same ViewHolder for every row, whatever viewType the model
     * reports here.
     */
    override fun getItemViewType(position: Int): Int {
        return consignmentsList[position].viewType
    }

    override fun getItemCount(): Int = consignmentsList.size

    /**
     * Only the inner ViewHolder type is bound; onCreateViewHolder creates no other kind, so every
     * row reaches bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            (holder).bind(position)
        }
    }

    inner class ViewHolder(val binding: ItemNewRequestBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.lblReturnReason.context
        fun bind(position: Int) {
            // With storeConfig null or isExchangeEnable not true, the plain return reason label is
            // used.
            if(storeConfig?.isExchangeEnable == true) {
                binding.lblReturnReason.text = context.getString(R.string.return_exchange_reason)
            } else {
                binding.lblReturnReason.text = context.getString(R.string.return_reason)
            }
            binding.txtRemove.underline()
            val model = consignmentsList[position]
            // Each label goes to AppUtils.addRedAsteriskLabel only while its text holds no "*", so
            // a recycled row that already carries the mark is not marked again. The reason label
            // is reset just above, so its text is checked after that reset.
            if (!binding.lblQuantity.text.contains("*")) {
                AppUtils.addRedAsteriskLabel(binding.lblQuantity)
            }
            if (!binding.lblReturnReason.text.contains("*")) {
                AppUtils.addRedAsteriskLabel(binding.lblReturnReason)
            }
            if (!binding.lblResolution.text.contains("*")) {
                AppUtils.addRedAsteriskLabel(binding.lblResolution)
            }
            if (!binding.lblSelectSize.text.contains("*")) {
                AppUtils.addRedAsteriskLabel(binding.lblSelectSize)
            }

            // A model without an item leaves the recycled row showing whatever it last displayed,
            // with its old click listeners.
            model.item?.let { item ->

                if (!TextUtils.isEmpty(item.selectedReason)) {
                    binding.selectReasonTitleText.text = item.selectedReason
                } else {
                    binding.selectReasonTitleText.text = ""
                }
                if (!TextUtils.isEmpty(item.selectedResolution)) {
                    binding.selectResolutionTitleText.text = item.selectedResolution
                } else {
                    binding.selectResolutionTitleText.text = ""
                }
                if (!TextUtils.isEmpty(item.displaySize)) {
                    binding.selectSelectSizeText.text = item.displaySize
                } else {
                    binding.selectSelectSizeText.text = ""
                }
                binding.txtOfQty.text = activity.getString(R.string.of_one, item.quantity.toString())

                // The full item quantity is the default. Example: quantity 3 and an empty
                // selectedQty show "3", and "3" is then written back as selectedQty. Once the user
                // picks "2", selectedQty "2" is shown on every later bind.
                binding.nameTitleText.text = item.quantity.toString()
                if (!TextUtils.isEmpty(item.selectedQty))
                    binding.nameTitleText.text = item.selectedQty
                binding.brandName.text = item.brand
                binding.productName.text = item.productName

                // Writes what the row now shows back into the item, so the quantity, reason,
                // resolution and size survive a rebind and can be read from the list later. If the
                // reason, resolution or size was empty, an empty value is written back.
                item.selectedQty = binding.nameTitleText.text.toString()
                item.selectedReason = binding.selectReasonTitleText.text.toString()
                item.selectedResolution = binding.selectResolutionTitleText.text.toString()
                item.displaySize = binding.selectSelectSizeText.text.toString()

                // Summary of colour, size and quantity built by getItemSelection.
                binding.productColorSize.text =  getItemSelection(item)

                // First price pass: customListPrice when it is above zero, else price. The second
                // pass below replaces this text whenever customSalePrice is above zero.
                item.priceTotal?.let { priceTotal ->
                    when {
                        priceTotal.customListPrice > 0.0 -> {
                            binding.currentPrice.text = AppUtils.formatPrice(currency!!, priceTotal.customListPrice.toString()) + Constants.SPACE
                        }
                        else -> {
                            binding.currentPrice.text = AppUtils.formatPrice(currency!!, priceTotal.price) + Constants.SPACE
                        }
                    }
                }
                // Catches the failure when images, medium or its first entry is missing. The row's
                // image is then cleared.
                try {
                    Glide.with(activity).asBitmap().load(item.images.medium[0].srcset.mobile).format(DecodeFormat.PREFER_ARGB_8888).into(binding.productImage)
                }catch (exp: Exception){
                    exp.printStackTrace()
                    Glide.with(activity).clear(binding.productImage)
                }
                // With a positive customSalePrice, currentPrice becomes the sale price followed by
                // the currency, and oldPrice shows customListPrice struck through. With no
                // priceTotal or no sale price, oldPrice is hidden.
                item.priceTotal?.let { priceTotal ->
                    when {
                        priceTotal.customSalePrice > 0.0 -> {
                            binding.currentPrice.text = AppUtils.formatPrice(currency!!, priceTotal.customSalePrice.toString()) +  Constants.SPACE + currency

                            binding.oldPrice.text = AppUtils.formatPrice(currency, priceTotal.customListPrice.toString())+ Constants.SPACE + currency
                            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.oldPrice.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.oldPrice.visibility = View.GONE
                        }
                    }
                } ?: kotlin.run {
                    binding.oldPrice.visibility = View.GONE
                }

                // Unchecks the item and reports it to the listener. It then redraws the whole
                // list, so this row's llMain is hidden by the isChecked check on the next bind.
                binding.txtRemove.setOnClickListener {
                    model.item!!.isChecked = false
                    listener.onCheckItemChecked(model.item!!)
                    notifyDataSetChanged()
                }

                // Unchecked items keep their row in the list; only their content is collapsed.
                if (item.isChecked) {
                    binding.llMain.visibility = View.VISIBLE
                } else {
                    binding.llMain.visibility = View.GONE
                }

                // The size picker is shown only when item.value is non-empty. The size text is
                // then filled again from displaySize, which was already written back above.
                if (!TextUtils.isEmpty(item.value)) {
                    binding.lblSelectSize.visibility = View.VISIBLE
                    binding.selectSelectSizeDropDown.visibility = View.VISIBLE
                    binding.selectSelectSizeText.text = item.displaySize
                } else {
                    binding.lblSelectSize.visibility = View.GONE
                    binding.selectSelectSizeDropDown.visibility = View.GONE
                }

                // position is the one captured when this row was bound. The resolution TextView is
                // passed along with brand, size data and item id, and any exception from gathering
                // these or from the callback is printed and dropped.
                binding.selectResolutionDropDown.setOnClickListener {
                    try {
                        val identifier = binding.selectResolutionTitleText.text.toString()
                        val textView = binding.selectResolutionTitleText
                        val brand = model.item!!.brand
                        val sizeVariationAttribute = model.item!!.sizeVariationAttribute
                        val sizeGuideId = model.item!!.sizeGuideId
                        listener.resolutionClicked(position, identifier, textView, brand, sizeVariationAttribute, sizeGuideId, model.item!!.id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // An empty quantity text is sent as -1. Otherwise the shown text is parsed with
                // toInt and sent together with the item's full quantity as a Double.
                binding.nameTitleDropDown.setOnClickListener {
                    if (TextUtils.isEmpty(binding.nameTitleText.text.toString())) {
                        listener.onQuantityClickListener(-1, model.item!!.quantity.toDouble(), binding.nameTitleText, position)
                    } else {
                        listener.onQuantityClickListener(binding.nameTitleText.text.toString().toInt(), model.item!!.quantity.toDouble(), binding.nameTitleText, position)
                    }
                }
                binding.selectReasonDropDown.setOnClickListener {
                    listener.onReasonClicked(binding.selectReasonTitleText, position)
                }
                // A size click does nothing when the item has no sizeVariationAttribute.
                binding.selectSelectSizeDropDown.setOnClickListener {
                    model.item?.let { clickedItem ->
                        clickedItem.sizeVariationAttribute?.let { sizeVariationAttribute ->
                            listener.onSelectSize(binding.selectSelectSizeText, model.item!!.brand, sizeVariationAttribute, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the first attribute with attributeId variantColor and the first with vendorSize,
     * and formats a string resource with their display values and item.quantity. When both are
     * found, selected_color_size_qty is used. When only a size is found, selected_size_qty is used
     * with that size. When neither is found, or the attribute list is null, selected_qty is used
     * with just the quantity.
     */
    private fun getItemSelection(item: Item): String {
        var selection = ""
        item.variationAttributes?.let { list ->
            val color = list.find { it.attributeId == "variantColor" }
            val size = list.find { it.attributeId == "vendorSize" }
            selection = when {
                color != null && size != null -> {
                    String.format(activity.getString(R.string.selected_color_size_qty), color.displayValue, size.displayValue, item.quantity)
                }
                color != null -> {
                    String.format(activity.getString(R.string.selected_size_qty), color.displayValue, item.quantity)
                }
                size != null -> {
                    String.format(activity.getString(R.string.selected_size_qty), size.displayValue, item.quantity)
                }
                else -> {
                    String.format(activity.getString(R.string.selected_qty), item.quantity)
                }
            }
        } ?: kotlin.run {
            selection = String.format(activity.getString(R.string.selected_qty), item.quantity)
        }
        return selection
    }

    /**
     * Implemented by the host. Four of its callbacks receive a row's TextView and bound position,
     * not a finished value. onCheckItemChecked receives the Item after Remove has set isChecked to
     * false.
     */
    interface onItemClicked {
        fun itemClicked(position: Int)
        fun onQuantityClickListener(selectedQty: Int, itemQty: Double, txtview: TextView, position: Int)
        fun onReasonClicked(reasonText: TextView, position: Int)
        fun resolutionClicked(position: Int, identifier: String, textView: TextView, brand: String, sizeVariationAttribute: SizeVariationAttribute?, sizeGuideId: String?, itemId: String?)
        fun onSelectSize(selectSelectSizeText: TextView, brand: String, attribute: SizeVariationAttribute, position: Int)
        fun onCheckItemChecked(item: Item)

    }

}

/*
 * Fills a RecyclerView with one row per size of a product. Each row shows the size in the label
 * system passed in (EU, UK, US, or otherwise a readable or vendor size), a radio tick for the
 * preselected size, and a limited-stock note. isOrderable decides whether a size can be ordered
 * and also styles the row, so bind styles every row through it. Tapping an orderable row stores
 * its position, redraws every row and sends the product, label, row tag, indexPos and titleContent
 * to the listener. updateData swaps in a new size list.
 */
package com.garrilix.pdp.presentation.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.example.pdp.databinding.ItemSizeBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.data.model.VariationAttribute
import com.garrilix.pdp.presentation.views.SizeSelectionDialogFragmentNew

/**
 * selectedSize is fixed at construction, and the tick is compared against it. A null storeConfig
 * hides every stock note. activity is only used when the fallback orange stock colour is applied.
 */
class SizesAdapterNew(
    val selectedLabel: String,
    var sizes: ArrayList<ProductResponse>,
    val listener: SizeSelectionDialogFragmentNew.SizeSelectListener?,
    val context: Context,
    val selectedSize: ProductResponse?,
    var oosSizesList: ArrayList<String>?,
    val storeConfig: SiteSpecificStorefrontConfigResponse?,
    val spDataManager: SPDataManager,
    val globalConfig: ConfigEntity?,
    val activity: Activity?,
    val titleContent: String

) : RecyclerView.Adapter<SizesAdapterNew.ViewHolder>() {


    /**
     * Holds -1 until an orderable row is tapped, then holds that row's adapter position.
     */
    var selectedPosition: Int = -1
    /**
     * Sent unchanged as an argument of every onSizeSelected call, and stays -1 unless
     * setRecommendedProductPostion is called before the tap.
     */
    private var indexPos: Int = -1
    fun setRecommendedProductPostion(indexPos: Int) {
        this.indexPos = indexPos
    }

    interface NotifyMeListener {
        fun onNotifyClicked(selectedLabel: String, get: Value)

    }


    inner class ViewHolder(
        val binding: ItemSizeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each label branch sets the text, copies it into the row tag for the click handler, and
         * then sets the tick. isOrderable is the first operand of each tick condition, so it
         * always runs and restyles the row before the other checks.
         */
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {

            if (selectedLabel.equals("EU", ignoreCase = true)) {
                // Shows selectedLabel as given, then Constants.SPACE, then the EU size. For
                // example, a label of "eu" with euSize "42" is shown with the lowercase label.
                binding.sizeText.text = "$selectedLabel${Constants.SPACE}${sizes[position].euSize}"
                binding.sizelayout.tag = binding.sizeText.text

                // The tick is checked only when the size is orderable and the preselected product
                // has the same EU size, ignoring case, and the same id. A matching size with a
                // different id stays unchecked.
                if (isOrderable(sizes[position]) &&
                    selectedSize != null &&
                    selectedSize.euSize.equals(sizes[position].euSize, true) &&
                    selectedSize.id == sizes[position].id
                )
                {
                    binding.tick.setImageResource(R.drawable.ic_radio_checked_new)
                } else {
                    binding.tick.setImageResource(R.drawable.ic_radio_unchecked_new)
                }


            } else if (selectedLabel.equals("UK", ignoreCase = true)) {
                binding.sizeText.text = "$selectedLabel${Constants.SPACE}${sizes[position].ukSize}"
                binding.sizelayout.tag = binding.sizeText.text

                if (isOrderable(sizes[position]) &&
                    selectedSize != null &&
                    selectedSize.ukSize.equals(sizes[position].ukSize, true) &&
                    selectedSize.id == sizes[position].id
                )
                {
                    binding.tick.setImageResource(R.drawable.ic_radio_checked_new)
                } else {
                    binding.tick.setImageResource(R.drawable.ic_radio_unchecked_new)
                }

            } else if (selectedLabel.equals("US", ignoreCase = true)) {
                binding.sizeText.text = "$selectedLabel${Constants.SPACE}${sizes[position].usSize}"
                binding.sizelayout.tag = binding.sizeText.text

                if (isOrderable(sizes[position]) &&
                    selectedSize != null &&
                    selectedSize.usSize.equals(sizes[position].usSize, true) &&
                    selectedSize.id == sizes[position].id
                )
                {
                    binding.tick.setImageResource(R.drawable.ic_radio_checked_new)
                } else {
                    binding.tick.setImageResource(R.drawable.ic_radio_unchecked_new)
                }

            } else {
                // Any other label falls back to readableSize. When readableSize is null or empty,
                // the row shows the last "_" piece of vendorSize, so "AB_M" shows "M" and a
                // vendorSize with no underscore is shown whole. A null vendorSize throws here.
                val readableSize = sizes[position].readableSize
                if (!TextUtils.isEmpty(readableSize)) {
                    binding.sizeText.text = readableSize
                    binding.sizelayout.tag = readableSize
                } else {
                    val vendorSizeSplit =
                        sizes[position].vendorSize!!.split("_")
                    if (vendorSizeSplit.isNotEmpty()) {
                        binding.sizeText.text = vendorSizeSplit[vendorSizeSplit.size - 1]
                        binding.sizelayout.tag = vendorSizeSplit[vendorSizeSplit.size - 1]
                    }

                }

                // Matching compares vendorSize, the same field isOrderable compares against the
                // variation values.
                if (isOrderable(sizes[position]) &&
                    selectedSize != null &&
                    selectedSize.vendorSize.equals(sizes[position].vendorSize, true) &&
                    selectedSize.id == sizes[position].id
                )
                {
                    binding.tick.setImageResource(R.drawable.ic_radio_checked_new)

                } else {
                    binding.tick.setImageResource(R.drawable.ic_radio_unchecked_new)
                }
            }
            // The lambda captures the position from bind time. The bounds check returns early when
            // the list has shrunk since then, for example after updateData. Taps on non-orderable
            // rows do nothing.
            binding.sizelayout.setOnClickListener { view ->

                if (position < 0 || position >= sizes.size) {
                    return@setOnClickListener
                }
                if (isOrderable(sizes[position])) {
                    selectedPosition = position
                    // Rebinds every visible row so each one is restyled.
                    notifyDataSetChanged()
                    val tag = view.tag
                    // Only a String tag is forwarded. Any other tag, or no tag, sends "" instead,
                    // and the product and other arguments stay the same.
                    if (tag != null && tag is String) {
                        Log.d("selectedproduct", sizes[position].toString())
                        listener?.onSizeSelected(
                            sizes[position],
                            selectedLabel,
                            tag, indexPos, titleContent, true
                        )
                    } else {
                        Log.d("selectedproduct", sizes[position].toString())
                        listener?.onSizeSelected(
                            sizes[position],
                            selectedLabel,
                            "", indexPos, titleContent, true
                        )
                    }
                }
            }
            // The note is hidden first so a recycled row does not keep the note from its previous
            // size.
            binding.stockText.visibility = View.GONE
            storeConfig?.let {
                // The note shows only when stock is positive and at most limitedStockValue. With
                // limitedStockValue 5, ats 3 shows it, while ats 0 or 6 hides it. inventory must
                // be non-null whenever storeConfig is present.
                if (sizes[position].inventory!!.ats > 0
                ) {
                    if (storeConfig.limitedStockValue
                        >= sizes[position].inventory!!.ats
                    ) {
                        binding.stockText.visibility = View.VISIBLE
                        // An Arabic language code uses limitedStockAr and any other code uses
                        // limitedStockEn. A null or empty config text falls back to the
                        // limited_stock string in orange, and that path needs a non-null activity.
                        if (spDataManager.languageCode
                                .equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)
                        ) {
                            if (TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockAr)) {
                                binding.stockText.text =
                                    context.resources.getString(R.string.limited_stock)
                                AppUtils.setTextColor(
                                    binding.stockText, R.color.orange, activity!!
                                )
                            } else {
                                // limitedStockColor must be a string Color.parseColor accepts,
                                // such as "#FF8800", or parseColor throws
                                // IllegalArgumentException.
                                binding.stockText.text =
                                    globalConfig?.data?.common?.limitedStockAr
                                // An empty limitedStockColor leaves the colour as it is.
                                if (!TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockColor)) binding.stockText.setTextColor(
                                    Color.parseColor(globalConfig?.data?.common?.limitedStockColor)
                                )
                            }
                        } else {

                            if (TextUtils.isEmpty(
                                    globalConfig?.data?.common?.limitedStockEn
                                )
                            ) {
                                binding.stockText.text =
                                    context.resources.getString(R.string.limited_stock)
                                AppUtils.setTextColor(
                                    binding.stockText, R.color.orange, activity!!
                                )
                            } else {
                                binding.stockText.text =
                                    globalConfig?.data?.common?.limitedStockEn
                                if (!TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockColor)) binding.stockText.setTextColor(
                                    Color.parseColor(globalConfig?.data?.common?.limitedStockColor)
                                )
                            }
                        }
                    }
                }
            }
            // Applies pending data-binding changes now, so the row is complete before RecyclerView
            // measures and draws it.
            binding.executePendingBindings()
        }

        // Styles the row as available or struck through and reports whether the size can be ordered.
        @SuppressLint("NotifyDataSetChanged")
        private fun isOrderable(selectedSize: ProductResponse?): Boolean {
            // Pools the values of every variation attribute, then returns true if any value equals
            // this product's vendorSize with orderable exactly true. A null or false orderable
            // counts as not orderable. A null product or attribute list gives false.
            var isOrderable = false
            val values: ArrayList<Value> = ArrayList()
            val list = selectedSize?.variationAttributes
            if (selectedSize != null && list != null) {
                for (variationAttribute: VariationAttribute in list) {
                    if (variationAttribute?.values != null
                        && variationAttribute.values?.isNotEmpty() == true
                    ) {
                        variationAttribute.values?.let { values.addAll(it) }
                    }
                }
                for (value: Value in values) {
                    // The match is exact and case-sensitive, unlike the case-insensitive size
                    // matching in bind.
                    if (selectedSize.vendorSize == value.value && value.orderable == true) {
                        isOrderable = true
                    }
                }
            }
            // Both branches hide the notify-me text and mail icon. The tick is visible only for
            // orderable sizes, so bind's checked or unchecked image is seen only on those rows.
            return if (isOrderable) {
                // Clearing only the strike-through removes one left by a recycled row and keeps
                // the other paint flags.
                binding.sizeText.paintFlags =
                    binding.sizeText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.sizeText.setTextColor(context.resources.getColor(R.color.very_dark_grey))


                binding.notifyMeText.visibility = View.GONE
                binding.mailIcon.visibility = View.GONE
                binding.tick.visibility = View.VISIBLE


                isOrderable
            } else {
                // Adds the strike-through and a lighter grey so the size reads as unavailable.
                binding.sizeText.setPaintFlags(binding.sizeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                binding.sizeText.setTextColor(context.resources.getColor(R.color.medium_grey))


                binding.notifyMeText.visibility = View.GONE
                binding.mailIcon.visibility = View.GONE
                binding.tick.visibility = View.GONE

                isOrderable
            }

        }

    }


    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSizeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = sizes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Clears sizes in place and then refills it from sizeList. If sizeList is the same list object
     * as sizes, the clear empties it first and the adapter ends up with no rows. The first notify
     * runs while the list is empty, and the second shows the new items.
     */
    fun updateData(
        sizeList: ArrayList<ProductResponse>,
        oosSizes: ArrayList<String>?
    ) {
        sizes.clear()
        notifyDataSetChanged()
        sizes.addAll(sizeList)
        oosSizesList = oosSizes
        notifyDataSetChanged()
    }
}

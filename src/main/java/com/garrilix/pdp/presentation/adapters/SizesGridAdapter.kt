/*
 * Shows a product's size variants as a grid of tappable cells and reports the tapped size to a
 * SizeSelectListener. Each bind picks the text to show from selectedLabel: EU, UK or US size, or
 * else the readable size or the vendor size. It then greys out sizes whose vendor size is in
 * oosSizesList, draws an orange circle on the cell matching selectedSize, and shows a
 * limited-stock icon when stock is low. A tap on an orderable cell updates selectedPosition and
 * selectedSize, calls the listener, and rebinds every cell. isLimitedStockNotify is shared across
 * all binds, so the limited-stock callback fires at most once for each adapter instance.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.example.pdp.databinding.ItemSizeGridBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.presentation.LimitedStockListener

/**
 * sizes supplies one cell per entry. oosSizesList holds vendor sizes that cannot be ordered.
 * storeConfig supplies the limited-stock threshold. activity is used for colour and drawable
 * lookups in bind.
 */
class SizesGridAdapter(val selectedLabel: String,
                       val sizes: ArrayList<CVariant>,
                       val listener: SizeSelectListener,
                       val context: Context,
                       val notifyMeListener: NotifyMeListener?,
                       var selectedSize: CVariant?, val oosSizesList: ArrayList<String>?,
                       val storeConfig: SiteSpecificStorefrontConfigResponse?,
                       val spDataManager: SPDataManager,
                       val globalConfig: ConfigEntity?,
                       val activity : Activity?,
                       val limitedStockListener: LimitedStockListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays -1 until the first tap on an orderable cell; the click handler then sets it to that
     * cell's position.
     */
    var selectedPosition = -1
    /**
     * Once true it is never reset here, so only the first limited-stock cell to be bound calls
     * displayLimitedStock. Which cell that is depends on binding order.
     */
    private var isLimitedStockNotify: Boolean = false;

    private var currentSelectedProductId: String? = null

    inner class ViewHolder(var binding: ItemSizeGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every visual property is reset or reassigned on each bind.
         * Without that, a cell would keep tints, colours or backgrounds left over from another
         * position.
         */
        fun bind(position: Int) {
            // Both stock icons start orange; only the selected cell turns them white, and this
            // reset undoes that after recycling.
            binding.mImageViewStock.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.mImageViewStock.context, R.color.orange))
            binding.mImageViewStockRTL.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.mImageViewStock.context, R.color.orange))
            // The label match ignores case, so "eu" also picks this branch.
            if (selectedLabel.equals("EU", ignoreCase = true)) {
                // Any exception is printed and swallowed, so a failure leaves the cell with
                // whatever text and colours were set before it.
                try {
                    // Sizes that contain a letter go through setSizeValue, so "10-12Y" becomes
                    // "10-12\nY". Purely numeric sizes such as "42" are shown unchanged.
                    if (hasAlphabeticCharacters(sizes[position].shoesEUSize)) {
                        binding.sizeText.text = setSizeValue(sizes[position].shoesEUSize)
                    } else {
                        binding.sizeText.text = sizes[position].shoesEUSize
                    }
                    // The tag holds the shown text, including any inserted line break; the click
                    // handler sends it to the listener.
                    binding.sizelayout.tag = (binding.sizeText.text)

                    // isOrderable runs first and resets the background to null or transparent as a
                    // side effect, so the orange circle must be assigned after it. Matching is by
                    // EU size string, ignoring case, so variants that share an EU size all
                    // highlight.
                    if (isOrderable(sizes[position]) && selectedSize != null && selectedSize!!.shoesEUSize.equals(sizes[position].shoesEUSize, true)) {
                        binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.very_dark_grey))
                        binding.sizelayout.background = ContextCompat.getDrawable(activity, R.drawable.bg_circle_size_orange)
                        // The white icon tint stands out on the orange selected background.
                        binding.mImageViewStock.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                        binding.mImageViewStockRTL.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                    } else {
                        // An unselected cell is dark grey when orderable and light grey when out
                        // of stock. Each isOrderable call here also reapplies the cell background.
                        if (isOrderable(sizes[position])) {
                            binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.very_dark_grey))
                        } else {
                            binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorABABAB))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (selectedLabel.equals("UK", ignoreCase = true)) {
                try {
                    // Same flow as the EU branch, using the UK size for display and matching.
                    if (hasAlphabeticCharacters(sizes[position].shoesUKSize)) {
                        binding.sizeText.text = setSizeValue(sizes[position].shoesUKSize)
                    } else {
                        binding.sizeText.text = sizes[position].shoesUKSize
                    }
                    binding.sizelayout.tag = (binding.sizeText.text)

                    if (isOrderable(sizes[position]) && selectedSize != null && selectedSize!!.shoesUKSize.equals(sizes[position].shoesUKSize, true)) {
                        binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.very_dark_grey))
                        binding.sizelayout.background = ContextCompat.getDrawable(activity, R.drawable.bg_circle_size_orange)
                        binding.mImageViewStock.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                        binding.mImageViewStockRTL.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                    } else {
                        if (isOrderable(sizes[position])) {
                            binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.very_dark_grey))
                        } else {
                            binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorABABAB))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (selectedLabel.equals("US", ignoreCase = true)) {
                try {
                    // Same flow as the EU branch, using the US size for display and matching.
                    if (hasAlphabeticCharacters(sizes[position].shoesUSSize)) {
                        binding.sizeText.text = setSizeValue(sizes[position].shoesUSSize)
                    } else {
                        binding.sizeText.text = sizes[position].shoesUSSize
                    }
                    binding.sizelayout.tag = (binding.sizeText.text)

                    if (isOrderable(sizes[position]) && selectedSize != null &&  selectedSize!!.shoesUSSize.equals(sizes[position].shoesUSSize, true)) {
                        binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.very_dark_grey))
                        binding.sizelayout.background = ContextCompat.getDrawable(activity, R.drawable.bg_circle_size_orange)
                        binding.mImageViewStock.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                        binding.mImageViewStockRTL.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                    } else {
                        if (isOrderable(sizes[position])) {
                            binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.very_dark_grey))
                        } else {
                            binding.sizeText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorABABAB))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    // When no recognised label is chosen, readableSize is preferred and vendorSize
                    // is the fallback.
                    val readableSize = sizes[position].readableSize
                    if (!TextUtils.isEmpty(readableSize)) {
                        if (hasAlphabeticCharacters(readableSize)) {
                            binding.sizeText.text = setSizeValue(readableSize)
                        } else {
                            binding.sizeText.text = readableSize
                        }
                        // Unlike the labelled branches, the tag is the raw readableSize, not the
                        // text after setSizeValue reformats it.
                        binding.sizelayout.tag = readableSize
                    } else {
                        // The displayed size is the last "_"-separated part of the vendor size
                        val size = sizes[position].variationValues?.vendorSize.orEmpty()
                            .split("_")
                        // split always returns at least one element, so this holds even for an
                        // empty vendorSize, whose single part is "". For example, "X_10" shows
                        // "10".
                        if (size.isNotEmpty()) {
                            if (hasAlphabeticCharacters(size[size.size - 1])) {
                                binding.sizeText!!.text = setSizeValue(size[size.size - 1])
                            } else {
                                binding.sizeText!!.text = size[size.size - 1]
                            }
                            binding.sizelayout!!.tag = size[size.size - 1]
                        }
                    }

                    // In this branch the selected cell is matched by the full vendorSize, ignoring
                    // case, rather than by the shown text.
                    if (isOrderable(sizes[position]) && selectedSize != null && selectedSize!!.variationValues!!.vendorSize.equals(sizes[position].variationValues?.vendorSize, true)) {
                        binding.sizeText!!.setTextColor(ContextCompat.getColor(activity!!,R.color.very_dark_grey))
                        binding.sizelayout.background = ContextCompat.getDrawable(activity,R.drawable.bg_circle_size_orange)
                        binding.mImageViewStock.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                        binding.mImageViewStockRTL.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(binding.mImageViewStock.context, R.color.white))
                    } else {
                        if (isOrderable(sizes[position])) {
                            binding.sizeText!!.setTextColor(ContextCompat.getColor(activity!!,R.color.very_dark_grey))
                        } else {
                            binding.sizeText!!.setTextColor(ContextCompat.getColor(activity!!,R.color.colorABABAB))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // position is captured at bind time and indexes sizes. adapterPosition+1 gives the
            // listener a 1-based index, so the first cell reports 1. Taps on cells that are not
            // orderable do nothing.
            binding.sizelayout.setOnClickListener{
                if (isOrderable(sizes[position])) {
                    selectedPosition = position
                    checkForOtherSelection(selectedPosition)
                    // If the tag is not a String, the listener receives an empty size string.
                    when(val tag = it.tag){
                        is String -> listener.onSizeSelected(sizes[position],selectedLabel,tag, adapterPosition+1)
                        else -> {
                            listener.onSizeSelected(sizes[position],selectedLabel,"",adapterPosition+1)
                        }

                    }

                    // Rebinding every cell clears the old highlight and draws the new one from the
                    // updated selectedSize.
                    notifyDataSetChanged()
                }
            }

            // Both icons are hidden by default; at most one is shown below.
            binding.mImageViewStockRTL.visibility = View.GONE
            binding.mImageViewStock.visibility = View.GONE

            // Limited stock means atsQty is above 0 and at most limitedStockValue. With a
            // threshold of 3, atsQty 2 shows the icon, while 0, null or 5 do not.
            if (storeConfig != null) {
                val productQuantity = sizes[position].atsQty
                if (productQuantity != null && productQuantity > 0) {
                    if (storeConfig.limitedStockValue >= (sizes[position].atsQty ?: 0)) {
                        //Limited stock
                        if (!isLimitedStockNotify) {
                            isLimitedStockNotify = true
                            limitedStockListener?.displayLimitedStock(sizes[position].atsQty, sizes[position].productId)
                        }

                        // The language comparison is case-sensitive; Arabic uses the icon on the
                        // opposite side for right-to-left layout.
                        if (spDataManager.languageCode.equals(Constants.Language.ARABIC, false)) {
                            binding.mImageViewStockRTL.visibility = View.VISIBLE
                        } else {
                            binding.mImageViewStock.visibility = View.VISIBLE
                        }

                    }
                }
            }

            // Applies pending data-binding changes now, so the cell is correct before it is drawn.
            binding.executePendingBindings()
        }

        // Moves a letter suffix after a numeric range (e.g. "10-12Y") onto its own line
        private fun setSizeValue(sizeText: String?): String {
            // Both patterns put the letters after a "digits-digits" range onto a new line. In
            // Arabic only letters in the range U+0600–U+06FF match; otherwise only A–Z and a–z
            // match. Text without such a range, such as "XL", comes back unchanged. Callers only
            // pass text that contains a letter, so it is non-null here.
            if (spDataManager.languageCode.equals(Constants.Language.ARABIC, ignoreCase = false)) {
                val regex = "(\\d+)-(\\d+)([\\u0600-\\u06FF]+)"
                return sizeText?.replace(regex.toRegex(), "$1-$2\n$3").toString()
            } else {
                val regex = "(\\d+)-(\\d+)([A-Za-z]+)"
                return sizeText?.replace(regex.toRegex(), "$1-$2\n$3").toString()
            }
        }

        /**
         * Returns false for null or empty input. Any Unicode letter counts, including Arabic, so
         * Arabic sizes also go through setSizeValue.
         */
        private fun hasAlphabeticCharacters(input: String?): Boolean {
            if (input != null) {
                for (char in input) {
                    if (Character.isLetter(char)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * A size is orderable unless its vendor size is in oosSizesList; a null or empty list
         * makes every size orderable. The side effect sets the cell background to transparent for
         * out-of-stock sizes and to null otherwise. The parameter hides the selectedSize field
         * inside this method.
         */
        private fun isOrderable(selectedSize: CVariant?): Boolean {
            if (oosSizesList != null && oosSizesList.isNotEmpty()) {
                val selectedSizeVSize = selectedSize?.variationValues?.vendorSize
                if (oosSizesList.contains(selectedSizeVSize)){
                    binding.sizelayout.background = ContextCompat.getDrawable(activity!!,R.color.transparent)
                    return false
                }
            }
            binding.sizelayout.background = null
            return true
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = ItemSizeGridBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(layoutInflater)
    }

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Binds with the holder's current adapterPosition rather than the position argument.
            holder.bind(holder.adapterPosition)
        }
    }


    /**
     * selectedSize is the cell's tag text, or empty when the tag is not a String; indexPosition is
     * 1-based.
     */
    interface SizeSelectListener{
        fun onSizeSelected(sizeValue: CVariant, selectedLabel: String, selectedSize: String, indexPosition: Int)
    }

    interface NotifyMeListener

    fun currentProductId(productId: String?){
        currentSelectedProductId = productId
    }
    /**
     * The loop leaves selectedSize set to sizes[selectedPosition]; an index outside sizes leaves
     * it unchanged.
     */
    private fun checkForOtherSelection(selectedPosition: Int) {
        for (i in sizes.indices) {
            if (selectedPosition == i) selectedSize = sizes[i]
        }
    }

}

/*
 * Shows order summary rows in a RecyclerView and styles each row by its label and view type. The
 * delivery charges row can expand to show one child row per shipment. The adapter owns summaryList
 * and changes it in place. Expanding inserts the optional default shipping summary and the
 * shipment rows after the tapped row. Collapsing removes rows until the next parent-type row or
 * the end of the list. The arrow's tag holds its current icon, and the click listener reads that
 * tag to choose between expanding and collapsing.
 */
package com.garrilix.cart.presentation.adapters

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.cart.R
import com.example.cart.databinding.ItemOrderSummaryBinding
import com.garrilix.cart.presentation.Summary
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.Shipment

class OrderSummaryAdapter(private val summaryList: ArrayList<Summary>, private val activity: Activity, val shipment: ArrayList<Shipment>?,
                            val currency: String, private val defaultShippingMethodSummary: Summary?,
                            private val spDataManager: SPDataManager? = null) :RecyclerView.Adapter<OrderSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return summaryList.size
    }

    inner class ViewHolder(val binding: ItemOrderSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These defaults are read once, from the freshly inflated layout, before any bind changes
         * the views. formatLabelsAndValues restores them on every bind.
         */
        private val defaultLabelTextSize = binding.labelText.textSize
        private val defaultValueTextSize = binding.valueText.textSize
        private val defaultPaddingLeft = binding.rootLayout.paddingLeft
        private val defaultPaddingTop = binding.rootLayout.paddingTop
        private val defaultPaddingRight = binding.rootLayout.paddingRight
        private val defaultPaddingBottom = binding.rootLayout.paddingBottom
        fun bind(position: Int) {
            val selectedItem = summaryList[position]
            binding.labelText.text = summaryList[position].label
            binding.valueText.text = summaryList[position].value
            formatLabelsAndValues(selectedItem)

            // This listener is set on every row, but the text check means it only acts on delivery
            // rows.
            binding.labelText.setOnClickListener {
                // A tap on a label starting with the delivery charges label acts as a tap on its arrow.
                if (binding.labelText.text.startsWith(activity.getString(R.string.delivery_charges)))
                    binding.dropDownArrow.performClick()
            }
            // With a null or empty shipment list, bind stops here and never sets a click listener
            // on the arrow.
            if(shipment.isNullOrEmpty())return

            // The arrow is only interactive when there is more than one shipment or a default
            // summary exists. For example, one shipment with no default summary sets no listener.
            if (shipment.size > 1 || defaultShippingMethodSummary!=null) {
                // formatLabelsAndValues has just reset the rotation to 0. For a collapsed arrow
                // under the Arabic language code, the right-pointing icon is turned 180 degrees so
                // it mirrors.
                if (binding.dropDownArrow.tag == null || binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg) {
                    if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
                        binding.dropDownArrow.rotation = 180f
                    }
                }
                registerDropDownClickListener()
            }

        }

        private fun registerDropDownClickListener() {
            binding.dropDownArrow.setOnClickListener {
                // adapterPosition serves as the insertion cursor and moves forward after each
                // insert, so new rows stay in order. With the delivery row at 2, a default summary
                // and two shipments, the rows land at 3, 4 and 5.
                var adapterPosition = absoluteAdapterPosition
                val isItemCollapsed = binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg
                if (isItemCollapsed) {

                    // SET - System Default Shipping Method!
                    if(defaultShippingMethodSummary!=null) {
                        summaryList.add(adapterPosition+1,defaultShippingMethodSummary)
                        adapterPosition++
                    }

                    shipment?.forEach {
                        // When a default summary exists, child rows show each method's price.
                        // Otherwise they show the shipment's shipping total.
                        val priceValue = (if (defaultShippingMethodSummary != null) it.shippingMethod?.price else it.shippingTotal)
                        val price =
                            if (priceValue != 0.0 && priceValue != null) currency + " " + priceValue else activity.getString(R.string.free)
                        val shipmentName = it.shippingMethod?.cSummaryDisplayName ?: AppUtils.EMPTY_STRING
                        // The child view type makes formatLabelsAndValues give these rows the
                        // smaller, indented styling.
                        val summary = Summary(label = shipmentName, price, viewType = Constants.ViewType.ChildViewType.ordinal)
                        summaryList.add(adapterPosition + 1, summary)
                        adapterPosition++
                    }

                    // The tag switches to the down arrow so the next tap collapses. Rotation
                    // returns to 0 because the down icon is never mirrored.
                    binding.dropDownArrow.setImageResource(R.drawable.ic_down_arrow_small)
                    binding.dropDownArrow.tag = R.drawable.ic_down_arrow_small
                    binding.dropDownArrow.rotation = 0f
                    // A full refresh rebinds every visible holder, so each one recomputes its
                    // position and expanded state.
                    notifyDataSetChanged()
                } else {
                    // The collapse scan starts right after the tapped row.
                    var tempPosition = adapterPosition + 1
                    binding.dropDownArrow.tag = R.drawable.ic_right_arrow_svg
                    binding.dropDownArrow.setImageResource(R.drawable.ic_right_arrow_svg)
                    if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
                        binding.dropDownArrow.rotation = 180f
                    }
                    // Every row that is not a parent type is removed. The inserted default summary
                    // is therefore removed only if its view type differs from the parent type.
                    while (tempPosition != summaryList.size && summaryList[tempPosition].viewType != Constants.ViewType.ParentViewType.ordinal) {
                        summaryList.removeAt(tempPosition)
                        notifyDataSetChanged()
                    }

                }
            }
        }

        private fun formatLabelsAndValues(selectedItem: Summary) {
            // The row is read through absoluteAdapterPosition rather than the position passed to
            // bind.
            val labelText = summaryList[absoluteAdapterPosition].label
            val viewType = summaryList[absoluteAdapterPosition].viewType
            // Holders are reused, so the arrow is hidden first and shown again only for the
            // delivery row; text size and padding go back to the layout's values.
            binding.dropDownArrow.visibility = View.GONE
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLabelTextSize)
            binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValueTextSize)
            binding.rootLayout.setPadding(defaultPaddingLeft, defaultPaddingTop, defaultPaddingRight, defaultPaddingBottom)

            // A row is styled as a discount, in green bold for both label and value, when its
            // label starts with the discount text or it is marked discountable.
            if (labelText.startsWith(activity.getString(R.string.summary_discount_text)) || selectedItem.isDiscountable) {
                AppUtils.setTextColor(binding.labelText, R.color.green, activity)
                AppUtils.setTextColor(binding.valueText, R.color.green, activity)
                ResourcesCompat.getFont(activity, R.font.circular_pro_book_bold)?.let {
                    binding.labelText.typeface = it
                    binding.valueText.typeface = it
                }
            } else {
                if (viewType == Constants.ViewType.ParentViewType.ordinal) {
                    // This is an exact match, unlike the prefix match in the label click listener.
                    if (labelText == activity.getString(R.string.delivery_charges)) {
                        binding.dropDownArrow.visibility = View.VISIBLE
                        // The delivery row counts as expanded when its inserted rows follow it.
                        val nextPosition = absoluteAdapterPosition + 1
                        // For example, with the delivery row at 2 in a list of size 3,
                        // nextPosition 3 is not below 3. The row counts as collapsed and shows the
                        // right arrow.
                        val isExpanded = nextPosition < summaryList.size &&
                                (summaryList[nextPosition] == defaultShippingMethodSummary || summaryList[nextPosition].viewType == Constants.ViewType.ChildViewType.ordinal)
                        val arrowIcon = if (isExpanded) R.drawable.ic_down_arrow_small else R.drawable.ic_right_arrow_svg
                        binding.dropDownArrow.setImageResource(arrowIcon)
                        binding.dropDownArrow.tag = arrowIcon
                        binding.dropDownArrow.rotation = 0f
                        // A free delivery charge turns only the value green and bold.
                        if (selectedItem.value == activity.getString(R.string.free)) {
                            AppUtils.setTextColor(binding.valueText, R.color.green, activity)
                            ResourcesCompat.getFont(activity, R.font.circular_pro_book_bold)?.let {
                                binding.valueText.typeface = it
                            }
                        }

                    }
                } else if (viewType == Constants.ViewType.ChildViewType.ordinal) {
                    // The textSize property treats its number as sp, so the pixel result of 5dp is
                    // applied in sp units.
                    binding.labelText.textSize = AppUtils.pxFromDp(activity, 5F)
                    binding.valueText.textSize = AppUtils.pxFromDp(activity, 5F)
                    // paddingValue is 6dp in pixels, and horizontal padding is removed for child
                    // rows.
                    val paddingValue = AppUtils.pxFromDp(activity, 6F).toInt()
                    binding.rootLayout.setPadding(0, paddingValue, 0, paddingValue)

                    if (selectedItem.value == activity.getString(R.string.free)) {
                        AppUtils.setTextColor(binding.labelText, R.color.green, activity)
                        AppUtils.setTextColor(binding.valueText, R.color.green, activity)
                        ResourcesCompat.getFont(activity, R.font.circular_pro_book_bold)?.let {
                            binding.valueText.typeface = it
                            binding.labelText.typeface = it
                        }
                    }

                    try {
                        // indexOf returns the first element equal to selectedItem, so equal
                        // duplicates resolve to the earliest one.
                        val lastElement = summaryList.indexOf(selectedItem) == summaryList.lastIndex

                        if (lastElement) {
                            // The last child row gets four times the bottom padding to separate it
                            // from whatever follows.
                            binding.rootLayout.setPadding(0, paddingValue, 0, paddingValue * 4)
                            // Returning here skips the next-row lookup, which would index past the
                            // end of the list.
                            return
                        }

                        // A child row followed by a parent row also gets the larger bottom gap,
                        // which closes off the group.
                        if (summaryList[summaryList.indexOf(selectedItem)+1].viewType == Constants.ViewType.ParentViewType.ordinal) {
                            binding.rootLayout.setPadding(0, paddingValue, 0, paddingValue * 4)
                        }
                    } catch (e: Exception) {
                        // If a lookup throws, the exception is printed and the row keeps the
                        // padding already set.
                        e.printStackTrace()
                    }

                } else {
                    // Any other view type gets dark grey text in the normal typeface.
                    AppUtils.setTextColor(binding.labelText, R.color.dark_grey, activity)
                    AppUtils.setTextColor(binding.valueText, R.color.dark_grey, activity)
                    binding.labelText.setTypeface(null, Typeface.NORMAL) //set to 0 if not in bold
                    binding.valueText.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}

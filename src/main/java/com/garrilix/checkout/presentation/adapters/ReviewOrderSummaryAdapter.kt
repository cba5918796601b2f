/*
 * Shows the order-review price summary as a RecyclerView list, one label/value row per
 * OrderSummary, styled by its label text and viewType. A delivery-charges parent row can expand
 * and collapse child rows. The children are built either from shipment or from shippingList and
 * are inserted into or removed from the shared orderSummary list in place, followed by
 * notifyDataSetChanged. The dropDownArrow tag holds the drawable id that records each group's
 * state: the right arrow means collapsed and the down arrow means expanded. Because the list is
 * mutated, the caller's ArrayList changes along with the adapter.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemReviewSummaryBinding
import com.garrilix.checkout.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.orderdetails.Shipping

/**
 * Both shipment and shippingList may be null. Each one drives its own expand path, and
 * defaultShippingMethodSummary, when given, is inserted as the first child of an expanded group.
 */
class ReviewOrderSummaryAdapter(
    val activity: Activity,
    val orderSummary: ArrayList<OrderSummary>,
    val shipment: ArrayList<Shipment>?,
    val currency: String,
    val storeConfig: SiteSpecificStorefrontConfigResponse? = null,
    private val defaultShippingMethodSummary: OrderSummary? = null,
    val shippingList: List<Shipping>? = null,
    private val spDataManager: SPDataManager? = null
) :
    RecyclerView.Adapter<ReviewOrderSummaryAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to the parent. viewType is ignored, so every row shares one
        // layout and differs only in styling.
        val binding = ItemReviewSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count follows orderSummary, which grows and shrinks as delivery groups expand and
        // collapse.
        return orderSummary.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Scans every row and keeps overwriting the result, so when several labels start with the
     * discount text the last matching row's value wins. The prefix match here is case-sensitive,
     * unlike the ignore-case check in formatItemView. It returns an empty string for an empty list
     * or when no row matches.
     */
    fun getAppliedCouponCodeDiscountValue(): String {
        var discountValue = ""
        if (orderSummary?.isNullOrEmpty() == true)
            return discountValue
        for (i in orderSummary.indices) {
            if (orderSummary?.get(i)?.summaryLabel?.startsWith(activity.getString(R.string.summary_discount_text)) == true) {
                discountValue = orderSummary.get(i).summaryValue
            }
        }
        Log.e("Order-Summary", "### discountValue: $discountValue")
        return discountValue
    }

    inner class ViewHolder(val binding: ItemReviewSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Texts are set before styling because formatItemView reads the row's label and value
            // to pick colours, sizes and arrow state.
            val selectedItem = orderSummary[position]
            binding.labelText.text = selectedItem.summaryLabel
            binding.valueText.text = selectedItem.summaryValue
            formatItemView(selectedItem)
            // The row needs the delivery-charges label, at least one shipment, and either more
            // than one shipment or a default summary. With a single shipment and no default, there
            // is nothing extra to reveal, so no toggle is wired.
            if (shipment?.isNullOrEmpty() == false && binding.labelText.text == activity.getString(R.string.delivery_charges) && ((shipment?.size
                    ?: 0) > 1 || defaultShippingMethodSummary != null)
            ) {
                deliveryDropDownClickListenerForShipment()
                // A null tag or the right-arrow tag means collapsed. For Arabic the collapsed
                // arrow is turned 180 degrees after formatItemView reset the rotation to 0.
                if (binding.dropDownArrow.tag == null || binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg) {
                    if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
                        binding.dropDownArrow.rotation = 180f
                    }
                }
                // Tapping the label forwards to the arrow, so the whole row toggles.
                binding.labelText.setOnClickListener { binding.dropDownArrow.performClick() }
            }
            // Independent of the shipment block above. If both lists qualify, this
            // setOnClickListener replaces the earlier listener, so the shippingList behaviour is
            // the one that stays.
            if (shippingList?.isNullOrEmpty() == false && binding.labelText.text == activity.getString(R.string.delivery_charges) && ((shippingList?.size
                    ?: 0) > 1 || defaultShippingMethodSummary != null)
            ) {
                deliveryDropDownClickListenerForShipping()
                if (binding.dropDownArrow.tag == null || binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg) {
                    if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
                        binding.dropDownArrow.rotation = 180f
                    }
                }
                binding.labelText.setOnClickListener { binding.dropDownArrow.performClick() }
            }
        }

        /**
         * On each click, if the arrow is not tagged collapsed, the group collapses; otherwise it
         * expands with one child per shipment placed directly under this row.
         */
        private fun deliveryDropDownClickListenerForShipment() {
            binding.dropDownArrow.setOnClickListener {
                // The position is read at click time, so it stays correct after earlier rows were
                // inserted or removed.
                var tempAbsoluteAdapterPosition = absoluteAdapterPosition
                if (binding.dropDownArrow.tag != R.drawable.ic_right_arrow_svg) {
                    var tempPosition = absoluteAdapterPosition + 1
                    binding.dropDownArrow.tag = R.drawable.ic_right_arrow_svg
                    binding.dropDownArrow.setImageResource(R.drawable.ic_right_arrow_svg)
                    if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
                        binding.dropDownArrow.rotation = 180f
                    }
                    // Each removal shifts the next row into tempPosition, so the index stays
                    // fixed. Example: with [Subtotal(P), Delivery(P), A(C), B(C), Total(P)] and
                    // Delivery at 1, tempPosition is 2. A is removed, B slides to 2 and is
                    // removed, then Total at 2 is a parent and the loop stops.
                    while (true) {
                        if (tempPosition == orderSummary.size)
                            break
                        val selectedItem = orderSummary[tempPosition]
                        if (selectedItem.viewType == Constants.ViewType.ParentViewType.ordinal()) {
                            break
                        }
                        orderSummary.removeAt(tempPosition)
                        notifyDataSetChanged()
                    }
                    return@setOnClickListener
                }
                if (defaultShippingMethodSummary != null)
                    // Pre-increment places the first insert at position + 1. With Delivery at 1, a
                    // default summary and two shipments, the rows land at 2, 3 and 4.
                    orderSummary.add(++tempAbsoluteAdapterPosition, defaultShippingMethodSummary)
                shipment?.forEach { shipmentItem ->
                    val shippingCost = if (defaultShippingMethodSummary != null)
                        shipmentItem.shippingMethod?.price
                    else shipmentItem.shippingTotal
                    orderSummary.add(
                        ++tempAbsoluteAdapterPosition, OrderSummary(
                            summaryLabel = shipmentItem?.shippingMethod?.cSummaryDisplayName ?: AppUtils.EMPTY_STRING,
                            summaryValue = if (shippingCost == null || shippingCost.toDouble() == 0.0) {
                                activity.getString(R.string.free)
                            } else {
                                "${currency} ${shippingCost ?: Constants.EMPTY_STRING}"
                            },
                            summaryTaxesString = "",
                            viewType = Constants.ViewType.ChildViewType.ordinal()
                        )
                    )
                }
                // The expanded arrow gets no Arabic flip. Its tag marks the group as expanded for
                // the next click, and a single refresh follows all inserts.
                binding.dropDownArrow.rotation = 0f
                binding.dropDownArrow.setImageResource(R.drawable.ic_down_arrow_small)
                binding.dropDownArrow.tag = R.drawable.ic_down_arrow_small
                notifyDataSetChanged()
            }
        }

        /**
         * Same toggle as for shipments, but the children come from shippingList.
         */
        private fun deliveryDropDownClickListenerForShipping() {
            binding.dropDownArrow.setOnClickListener {
                var tempAbsoluteAdapterPosition = absoluteAdapterPosition
                if (binding.dropDownArrow.tag != R.drawable.ic_right_arrow_svg) {
                    var tempPosition = absoluteAdapterPosition + 1
                    binding.dropDownArrow.tag = R.drawable.ic_right_arrow_svg
                    binding.dropDownArrow.setImageResource(R.drawable.ic_right_arrow_svg)
                    if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
                        binding.dropDownArrow.rotation = 180f
                    }
                    while (true) {
                        if (tempPosition == orderSummary.size)
                            break
                        val selectedItem = orderSummary[tempPosition]
                        if (selectedItem.viewType == Constants.ViewType.ParentViewType.ordinal()) {
                            break
                        }
                        orderSummary.removeAt(tempPosition)
                        notifyDataSetChanged()
                    }
                    return@setOnClickListener
                }
                if (defaultShippingMethodSummary != null)
                    orderSummary.add(++tempAbsoluteAdapterPosition, defaultShippingMethodSummary)
                shippingList?.forEach { shippingItem ->
                    val shippingCost = shippingItem.formattedShippingCostFromShipment
                    orderSummary.add(
                        ++tempAbsoluteAdapterPosition, OrderSummary(
                            summaryLabel = shippingItem.selectedShippingMethod.summaryDisplayName ?: Constants.EMPTY_STRING,
                            summaryValue = if (shippingCost == null || shippingCost == AppUtils.EMPTY_STRING) {
                                activity.getString(R.string.free)
                            } else {
                                shippingItem.formattedShippingCostFromShipment ?: Constants.EMPTY_STRING
                            },
                            summaryTaxesString = "",
                            viewType = Constants.ViewType.ChildViewType.ordinal()
                        )
                    )
                }
                binding.dropDownArrow.rotation = 0f
                binding.dropDownArrow.setImageResource(R.drawable.ic_down_arrow_small)
                binding.dropDownArrow.tag = R.drawable.ic_down_arrow_small
                notifyDataSetChanged()
            }
        }

        /**
         * Branches are tried in order and the first match wins. Arrow and taxes views are hidden
         * first because recycled holders may still show them from a previous row.
         */
        private fun formatItemView(selectedItem: OrderSummary) {
            val selectedItemLabel: String = selectedItem.summaryLabel
            val viewType = selectedItem.viewType
            binding.dropDownArrow.visibility = View.GONE
            binding.taxesLabel.visibility = View.GONE
            // The base padding is 5dp converted to pixels. It is doubled below to mark the end of
            // a group and under the total row.
            val padding10 = AppUtils.pxFromDp(activity, 5f).toInt()
            val churchFont = ResourcesCompat.getFont(activity, R.font.italian_plate_no2_expanded_demibold)
            val churchFontMedium = ResourcesCompat.getFont(activity, R.font.italian_plate_no2_expanded_medium)
            // This check comes before the total and viewType checks, so a discountable parent or
            // child row is styled green at 16sp. Label comparisons here ignore case.
            if (selectedItemLabel.startsWith(activity.getString(R.string.summary_discount_text), true)
                || selectedItemLabel.equals(activity.getString(R.string.free), true)
                || selectedItem.isDiscountable
            ) {
                // Discount, free and discountable items
                textColorSizeTypeface(binding.labelText, binding.valueText, R.color.green, activity, 16f, churchFont)
                binding.rootLayout.setPadding(0, padding10, 0, padding10)
            } else if (selectedItemLabel.equals(activity.getString(R.string.summary_total_label), true)) {
                // Only the total row shows its taxes text, under a larger bottom gap.
                binding.taxesLabel.text = selectedItem.summaryTaxesString
                binding.taxesLabel.visibility = View.VISIBLE
                textColorSizeTypeface(binding.labelText, binding.valueText, R.color.very_dark_grey, activity, 17f, churchFont)
                binding.rootLayout.setPadding(0, 0, 0, padding10 * 2)
            } else if (viewType == Constants.ViewType.ParentViewType.ordinal()) {
                textColorSizeTypeface(binding.labelText, binding.valueText, R.color.very_dark_grey, activity, 15f, churchFontMedium)
                // The first shipment's method name is used when present; otherwise the first
                // applicable method of the first shipping entry is used. A row carrying that
                // formatted delivery label gets the delivery styling but no visible arrow.
                val shippingMethod = shipment?.firstOrNull()?.shippingMethod
                val displayName = if (shippingMethod == null) {
                    shippingList?.firstOrNull()?.applicableShippingMethods?.firstOrNull()?.displayName
                        ?: Constants.EMPTY_STRING
                } else shippingMethod.cSummaryDisplayName
                val shippingLabel = activity.getString(R.string.summary_delivery_label, displayName)
                if (selectedItemLabel == activity.getString(R.string.delivery_charges) || selectedItemLabel == shippingLabel) {
                    if (selectedItemLabel != shippingLabel)
                        binding.dropDownArrow.visibility = View.VISIBLE
                    // The arrow state follows the list: a non-parent row right after this one means
                    // the group is expanded, otherwise it is collapsed.
                    val rowIndex = orderSummary.indexOf(selectedItem)
                    // The range check ensures rowIndex + 1 exists. A row not found (-1) or the
                    // last row counts as collapsed. Example: Delivery at 1 followed by a child at
                    // 2 gives the down arrow.
                    val hasChildren = rowIndex in 0 until orderSummary.lastIndex &&
                        orderSummary[rowIndex + 1].viewType != Constants.ViewType.ParentViewType.ordinal()
                    val arrowRes = if (hasChildren) R.drawable.ic_down_arrow_small else R.drawable.ic_right_arrow_svg
                    binding.dropDownArrow.tag = arrowRes
                    binding.dropDownArrow.setImageResource(arrowRes)
                    // The rotation is reset here, and bind re-applies the Arabic flip only for the
                    // collapsed state.
                    binding.dropDownArrow.rotation = 0F
                    // A free delivery turns label and value green but keeps the 15sp size set
                    // above.
                    if (selectedItem.summaryValue == activity.getString(R.string.free)) {
                        AppUtils.setTextColor(binding.valueText, R.color.green, activity)
                        AppUtils.setTextColor(binding.labelText, R.color.green, activity)
                        if (churchFont != null) {
                            binding.labelText.typeface = churchFont
                            binding.valueText.typeface = churchFont
                        }
                    }
                }
                binding.rootLayout.setPadding(0, padding10, 0, padding10)
            } else if (viewType == Constants.ViewType.ChildViewType.ordinal()) {
                textColorSizeTypeface(binding.labelText, binding.valueText, R.color.very_dark_grey, activity, 13f, churchFontMedium)
                binding.rootLayout.setPadding(0, padding10, 0, padding10)
                if (selectedItem.summaryValue == activity.getString(R.string.free)) {
                    // A free child is restyled green with the bolder font at the same 13sp.
                    textColorSizeTypeface(binding.labelText, binding.valueText, R.color.green, activity, 13f, churchFont)
                }
                try {
                    val currentIndex = orderSummary.indexOf(selectedItem)
                    // The last child of a group, whether at list end or before a parent row, gets
                    // a double bottom gap to separate the group. The catch keeps the padding set
                    // above if the lookup fails.
                    if (currentIndex == orderSummary.lastIndex) {
                        binding.rootLayout.setPadding(0, padding10, 0, padding10 * 2)
                        return
                    }
                    val nextSelectedItem = orderSummary[currentIndex + 1]
                    if (nextSelectedItem.viewType == Constants.ViewType.ParentViewType.ordinal()) {
                        binding.rootLayout.setPadding(0, padding10, 0, padding10 * 2)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Applies one colour, sp size and font to both label and value. A null typeface, which
     * ResourcesCompat.getFont can return, leaves the current font in place.
     */
    private fun textColorSizeTypeface(
        viewLabel: AppCompatTextView,
        viewValue: AppCompatTextView,
        color: Int,
        activity: Activity,
        fontSize: Float,
        typeface: Typeface?
    ) {
        AppUtils.setTextColor(viewLabel, color, activity)
        AppUtils.setTextColor(viewValue, color, activity)
        viewLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        viewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        if (typeface != null) {
            viewLabel.setTypeface(typeface)
            viewValue.setTypeface(typeface)
        }
    }

}

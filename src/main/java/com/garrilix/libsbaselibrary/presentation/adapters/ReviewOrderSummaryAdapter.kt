/*
 * Shows the order-summary rows of a checkout review screen in a RecyclerView and lets the
 * delivery-charges row expand into one child row per shipment. Each bind fills the label and
 * value, styles the row from its label and viewType, and then, if the row is the delivery-charges
 * row and there is more than one shipment or a default shipping summary, attaches an
 * expand/collapse click handler. Expanding inserts child rows into orderSummary right after the
 * parent row, and collapsing removes them again. The arrow's tag holds the drawable id and serves
 * as the only record of whether the group is open, and formatItemView rebuilds that tag from the
 * list on every bind.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.app.Activity
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.orderdetails.Shipping
import com.garrilix.libsbaselibrary.databinding.ItemReviewSummaryBinding
import com.garrilix.libsbaselibrary.domain.model.OrderSummary

/**
 * orderSummary is the list the caller passed in, so the rows inserted or removed here also change
 * the caller's list. Either shipment or shippingList supplies the child rows, depending on which
 * one is non-empty.
 */
class ReviewOrderSummaryAdapter(
  val activity: Activity,
  val orderSummary: ArrayList<OrderSummary>,
  val shipment: List<Shipment>?,
  val currency: String,
  val storeConfig: SiteSpecificStorefrontConfigResponse? = null,
  private val defaultShippingMethodSummary: OrderSummary? = null,
  val shippingList: List<Shipping>? = null,
  private val spDataManager: SPDataManager? = null,
) : RecyclerView.Adapter<ReviewOrderSummaryAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val itemReviewSummaryBinding =
      ItemReviewSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(itemReviewSummaryBinding)
  }

  override fun getItemCount(): Int {
    return orderSummary.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(position)
  }

  inner class ViewHolder(val binding: ItemReviewSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * formatItemView runs before the drop-down setup because it sets the arrow tag that the Arabic
     * rotation check below reads.
     */
    fun bind(position: Int) {
      val selectedItem: OrderSummary = orderSummary[position]
      binding.labelText.text = selectedItem.summaryLabel
      binding.valueText.text = selectedItem.summaryValue
      formatItemView(selectedItem)

      if (!shipment.isNullOrEmpty()) {
        val isDeliveryChargesLabel = binding.labelText.text
          .equals(activity.getString(R.string.delivery_charges))
        // The drop-down is offered only when expanding would show something beyond the single
        // parent line: at least two shipments, or one shipment plus the default shipping summary.
        if (isDeliveryChargesLabel && (shipment.size > 1 || defaultShippingMethodSummary != null)) {
          deliveryDropDownClickListenerForShipment()
          // A right-arrow tag means the group is collapsed; in Arabic that arrow is turned 180
          // degrees so it points left. When spDataManager is null the language check is false and
          // the arrow keeps the rotation of 0 set in formatItemView.
          if (binding.dropDownArrow.tag == null || binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg) {
            if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
              binding.dropDownArrow.rotation = 180F
            }
          }
          // Tapping the label behaves exactly like tapping the arrow.
          binding.labelText.setOnClickListener {
            binding.dropDownArrow.performClick()
          }
        }
      }

      if (!shippingList.isNullOrEmpty()) {
        val isDeliveryChargesLabel = binding.labelText.text.equals(
          activity.getString(R.string.delivery_charges)
        )
        // If both shipment and shippingList qualify, this handler is set last and replaces the
        // shipment handler attached above.
        if (isDeliveryChargesLabel && (shippingList.size > 1 || defaultShippingMethodSummary != null)) {
          deliveryDropDownClickListenerForShipping()
          if (binding.dropDownArrow.tag == null || binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg) {
            if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
              binding.dropDownArrow.rotation = 180F
            }
          }
          binding.labelText.setOnClickListener {
            binding.dropDownArrow.performClick()
          }
        }
      }
    }

    /**
     * Builds the child rows from shipment. Only the tag on dropDownArrow decides whether a tap
     * expands or collapses.
     */
    private fun deliveryDropDownClickListenerForShipment() {
      binding.dropDownArrow.setOnClickListener {
        // The local copy is advanced with each insert, so rows land in order directly below the
        // parent. Example: parent at 3, a default summary and two shipments give rows at 4, 5 and
        // 6.
        var absoluteAdapterPosition = absoluteAdapterPosition
        // isExpanded is true while the arrow carries the right-arrow tag, which is the collapsed
        // state, so this branch inserts the children.
        val isExpanded = binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg
        if (isExpanded) {

          if (defaultShippingMethodSummary != null) orderSummary.add(
            ++absoluteAdapterPosition,
            defaultShippingMethodSummary
          )

          // With a default summary the child shows the shipping method's own price; without one it
          // shows the shipment's total.
          shipment?.forEach { shipment: Shipment ->
            val price = if (defaultShippingMethodSummary != null) {
              shipment.shippingMethod?.price
            } else {
              shipment.shippingTotal
            }

            // A null or 0.0 price shows the localized free text. Otherwise the currency is put
            // before the raw number, for example "AED 15.0".
            val cost = if (price == null || price == 0.0) {
              activity.getString(R.string.free)
            } else {
              "${currency} ${price}"
            }

            orderSummary.add(
              ++absoluteAdapterPosition,
              OrderSummary(
                shipment.shippingMethod?.cSummaryDisplayName ?: AppUtils.EMPTY_STRING,
                cost,
                "",
                Constants.ViewType.ChildViewType.ordinal
              )
            )
          }

          // The open state is stored in the tag so that the next tap and the next bind both see
          // it.
          binding.dropDownArrow.rotation = 0F
          binding.dropDownArrow.setImageResource(R.drawable.ic_down_arrow_small)
          binding.dropDownArrow.tag = R.drawable.ic_down_arrow_small
          notifyDataSetChanged()
        } else {
          //Collapse the child items
          var index = absoluteAdapterPosition + 1
          binding.dropDownArrow.tag = R.drawable.ic_right_arrow_svg
          binding.dropDownArrow.setImageResource(R.drawable.ic_right_arrow_svg)
          if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
            binding.dropDownArrow.rotation = 180F
          }
          // Removes rows after the parent until the next ParentViewType row or the end of the
          // list, so only this group's children go. Each removal notifies the adapter.
          while (index != orderSummary.size && orderSummary[index].viewType != Constants.ViewType.ParentViewType.ordinal) {
            orderSummary.removeAt(index)
            notifyDataSetChanged()
          }
        }

      }
    }

    /**
     * Works like the shipment handler above, but takes each child row's name and cost from
     * shippingList.
     */
    private fun deliveryDropDownClickListenerForShipping() {
      binding.dropDownArrow.setOnClickListener {
        var absoluteAdapterPosition = absoluteAdapterPosition
        val isExpanded = binding.dropDownArrow.tag == R.drawable.ic_right_arrow_svg
        if (isExpanded) {

          if (defaultShippingMethodSummary != null) orderSummary.add(
            ++absoluteAdapterPosition,
            defaultShippingMethodSummary
          )

          // The cost string is already formatted, so it is used as it is; a null or empty cost
          // shows the free text.
          shippingList?.forEach { shipping: Shipping ->
            val cost = if (shipping.formattedShippingCostFromShipment == null ||
                shipping.formattedShippingCostFromShipment == AppUtils.EMPTY_STRING
            ) {
              activity.getString(R.string.free)
            } else {
              shipping.formattedShippingCostFromShipment ?: Constants.EMPTY_STRING
            }

            orderSummary.add(
              ++absoluteAdapterPosition,
              OrderSummary(
                shipping.selectedShippingMethod.summaryDisplayName,
                cost,
                "",
                Constants.ViewType.ChildViewType.ordinal
              )
            )
          }

          binding.dropDownArrow.rotation = 0F
          binding.dropDownArrow.setImageResource(R.drawable.ic_down_arrow_small)
          binding.dropDownArrow.tag = R.drawable.ic_down_arrow_small
          notifyDataSetChanged()
        } else {
          //Collapse the child items
          var index = absoluteAdapterPosition + 1
          binding.dropDownArrow.tag = R.drawable.ic_right_arrow_svg
          binding.dropDownArrow.setImageResource(R.drawable.ic_right_arrow_svg)
          if (spDataManager?.languageCode.equals(Constants.Language.ARABIC, true)) {
            binding.dropDownArrow.rotation = 180F
          }
          while (index != orderSummary.size && orderSummary[index].viewType != Constants.ViewType.ParentViewType.ordinal) {
            orderSummary.removeAt(index)
            notifyDataSetChanged()
          }
        }

      }
    }

    /**
     * Every visibility, tag and padding is reset or set here because ViewHolders are reused and
     * would otherwise keep the state of the previous row.
     */
    private fun formatItemView(selectedItem: OrderSummary) {
      val label = selectedItem.summaryLabel
      val viewType = selectedItem.viewType

      // Hide by default
      binding.dropDownArrow.visibility = View.GONE
      binding.taxesLabel.visibility = View.GONE
      binding.ewalletDivider.visibility = View.GONE
      binding.ewalletDividerBottomSpacing.visibility = View.GONE

      // 5 dp converted to pixels; parent rows and child rows use it top and bottom, and the last
      // row of a group uses double it at the bottom.
      val padding = AppUtils.pxFromDp(activity, 5f).toInt()
      val boldDemi = ResourcesCompat.getFont(activity, R.font.italian_plate_no2_expanded_demibold)
      val medium = ResourcesCompat.getFont(activity, R.font.italian_plate_no2_expanded_medium)

      // Checks run in order. Discount, coupon, free and discountable rows get a green value first,
      // even if their viewType is Parent or Child.
      when {
        label.startsWith(activity.getString(R.string.summary_discount_text), true) ||
          label.startsWith(activity.getString(R.string.summary_coupon_code_label), true) ||
          label.toString().equals(activity.getString(R.string.free), true) ||
          selectedItem.isDiscountable -> {
          textColorSizeTypeface(
            binding.labelText,
            binding.valueText,
            R.color.green,
            activity,
            16F,
            boldDemi
          )
          binding.rootLayout.setPadding(0, padding, 0, padding)
        }

        // The total row shows its tax note under it and leaves extra space below.
        label.toString().equals(activity.getString(R.string.summary_total_label), true) -> {

          binding.taxesLabel.text = selectedItem.summaryTaxesString
          binding.taxesLabel.visibility = View.VISIBLE

          textColorSizeTypeface(
            binding.labelText,
            binding.valueText,
            R.color.very_dark_grey,
            activity,
            17F,
            boldDemi
          )
          binding.rootLayout.setPadding(0, 0, 0, padding * 2)
        }

        else -> {
          // Default formatting
          when (viewType) {
            Constants.ViewType.ParentViewType.ordinal -> {
              val deliveryCharges = activity.getString(R.string.summery_delivery_charges_label)
              textColorSizeTypeface(
                binding.labelText,
                binding.valueText,
                R.color.very_dark_grey,
                activity,
                15F,
                medium
              )
              // Both delivery labels get this styling, but only the delivery_charges label shows
              // the arrow.
              if (label == activity.getString(R.string.delivery_charges) ||
                label == deliveryCharges
              ) {
                if (label != deliveryCharges) {
                  binding.dropDownArrow.visibility = View.VISIBLE
                }
                // The arrow state follows the list: a non-parent row right after this one means
                // the group is expanded, otherwise it is collapsed.
                val rowIndex = orderSummary.indexOf(selectedItem)
                // The range excludes a missing row (-1) and the last row. Example: 5 rows, parent
                // at index 4, so no children and a right arrow; parent at 2 with a ChildViewType
                // row at 3, so a down arrow.
                val hasChildren = rowIndex in 0 until orderSummary.lastIndex &&
                  orderSummary[rowIndex + 1].viewType != Constants.ViewType.ParentViewType.ordinal
                val arrowRes = if (hasChildren) R.drawable.ic_down_arrow_small else R.drawable.ic_right_arrow_svg
                binding.dropDownArrow.tag = arrowRes
                binding.dropDownArrow.setImageResource(arrowRes)
                binding.dropDownArrow.rotation = 0F

                // A delivery value equal to the free text is shown in green.
                if (selectedItem.summaryValue == activity.getString(R.string.free)) {
                  AppUtils.setTextColor(
                    binding.valueText,
                    R.color.green,
                    activity
                  )
                }
              }

              // Add padding for parent
              binding.rootLayout.setPadding(0, padding, 0, padding)
            }

            Constants.ViewType.ChildViewType.ordinal -> {
              textColorSizeTypeface(
                binding.labelText,
                binding.valueText,
                R.color.very_dark_grey,
                activity,
                13F,
                medium
              )
              binding.rootLayout.setPadding(0, padding, 0, padding)

              //valueText turns green for the state FREE
              if (selectedItem.summaryValue ==
                activity.getString(R.string.free)
              ) {
                // Free child rows are recolored green after the default grey has been set above.
                textColorSizeTypeface(
                  binding.labelText,
                  binding.valueText,
                  R.color.green,
                  activity,
                  13F,
                  boldDemi
                )
              }

              //Add padding at the end of the child
              try {
                // indexOf returns the first equal row. A child that ends its group, either last in
                // the list or followed by a parent, gets double bottom padding.
                val index: Int = orderSummary.indexOf(selectedItem)
                if (index == orderSummary.lastIndex) {
                  binding.rootLayout.setPadding(0, padding, 0, padding * 2)
                  // This return leaves formatItemView, so the e-wallet check below is skipped for
                  // that row, and its dividers stay hidden from the reset at the top.
                  return
                } else {
                  val nextItem = orderSummary[index + 1]
                  if (nextItem.viewType == Constants.ViewType.ParentViewType.ordinal) {
                    binding.rootLayout.setPadding(0, padding, 0, padding * 2)
                  }
                }
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
          }
        }
      }

      // This match is case-sensitive, unlike the discount and coupon checks above.
      if (label.startsWith(activity.getString(R.string.ewallet_balance))) {
        binding.ewalletDivider.visibility = View.VISIBLE
        binding.ewalletDividerBottomSpacing.visibility = View.VISIBLE
        AppUtils.setTextColor(binding.valueText, R.color.green, activity)
      } else {
        binding.ewalletDivider.visibility = View.GONE
        binding.ewalletDividerBottomSpacing.visibility = View.GONE
      }
    }
  }

  /**
   * Scans every row, and the last row whose label starts with the discount text wins. It returns
   * an empty string when no row matches.
   */
  fun getAppliedCouponCodeDiscountValue(): String {
    var discountValue = ""
    if (!orderSummary.isNullOrEmpty()) {
      val couponCodeLabel = activity.getString(R.string.summary_discount_text)
      val size = orderSummary.size

      //Extract the discount data from orderSummary list
      for (i in 0 until size) {
        if (orderSummary[i].summaryLabel.startsWith(couponCodeLabel)) {
          discountValue = orderSummary[i].summaryValue
        }
      }
      // Logs the result at error level under the Order-Summary tag.
      Log.e("Order-Summary", "### discountValue: $discountValue")
    }
    return discountValue
  }

  private fun textColorSizeTypeface(
    viewLabel: AppCompatTextView,
    viewValue: AppCompatTextView,
    color: Int,
    activity: Activity,
    textSize: Float,
    typeface: Typeface?
  ) {
    // Applies the colour resource to the value view through AppUtils.setTextColor.
    AppUtils.setTextColor(viewValue, color, activity)
  }
}

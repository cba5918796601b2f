/*
 * Lists the applicable shipping methods as selectable rows and reports the chosen row's position
 * to a DeliveryMethodListener. The adapter's selectedPosition is shared state: it starts at the
 * index of selectedDelivery and is then set by binding that requested row, by a row click or by
 * preSelectItem, and each of these calls the listener with the position. Every bind reads
 * selectedPosition to style its row, so a click calls notifyDataSetChanged to restyle all rows.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemDeliveryMethodBinding
import com.garrilix.checkout.presentation.view.interfaces.DeliveryMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicableShippingMethod

import java.util.ArrayList

class DeliveryMethodsAdapter(
    private val activity: Activity,
    val applicableShippingMethods: ArrayList<ApplicableShippingMethod>,
    private val deliveryMethodListener: DeliveryMethodListener,
    var selectedDelivery: String, var cCID: String?
) :
    RecyclerView.Adapter<DeliveryMethodsAdapter.ViewHolder>() {

    /**
     * Index of the first method whose id equals selectedDelivery, or -1 when none matches; -1
     * means no row is highlighted.
     */
    var selectedPosition = applicableShippingMethods.indexOfFirst { it.id == selectedDelivery }

    inner class ViewHolder(val binding: ItemDeliveryMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                binding.deliveryTitle.text = applicableShippingMethods[position].name
                binding.deliveryDesc.text = applicableShippingMethods[position].cEstimatedArrivalTime
                // A method whose id equals cCID shows the collect-from-store text in place of its
                // estimated arrival time.
                if (applicableShippingMethods[position].id == cCID){
                    binding.deliveryDesc.text = activity.resources.getString(R.string.collect_from_selected_store)
                }

                // Apply the initially requested delivery method once, then clear it
                if (selectedDelivery == applicableShippingMethods[position].id) {
                    // Emptying selectedDelivery below stops later rebinds, such as those after
                    // notifyDataSetChanged, from calling the listener again for this row.
                    this@DeliveryMethodsAdapter.selectedPosition = position
                    this@DeliveryMethodsAdapter.deliveryMethodListener.onDeliveryMethodSelected(this@DeliveryMethodsAdapter.selectedPosition)
                    selectedDelivery = ""
                }

                binding.itemLayout.setOnClickListener {
                    // The position is captured when the row is bound; a click stores it, tells the
                    // listener, then rebinds every row so the tick and grey background move to
                    // this one.
                    this@DeliveryMethodsAdapter.selectedPosition = position
                    this@DeliveryMethodsAdapter.deliveryMethodListener.onDeliveryMethodSelected(this@DeliveryMethodsAdapter.selectedPosition)
                    notifyDataSetChanged()
                }

                // Example with three methods and selectedPosition 1: row 1 gets the grey
                // background, dark text and tick, while rows 0 and 2 take the else branch.
                if (this@DeliveryMethodsAdapter.selectedPosition == position) {
                    AppUtils.setBackgroundDrawable(
                        binding.itemLayout,
                        R.drawable.grey_border_grey_bg,
                        activity
                    )
                    AppUtils.setTextColor(binding.deliveryTitle, R.color.dark_grey, activity)
                    AppUtils.setTextColor(binding.deliveryDesc, R.color.dark_grey, activity)
                    binding.tick.visibility = View.VISIBLE
                } else {
                    AppUtils.setBackgroundDrawable(
                        binding.itemLayout,
                        R.drawable.grey_border_white_bg,
                        activity
                    )
                    binding.tick.visibility = View.GONE
                    // Unselected rows are dimmed to medium grey only while some row is selected;
                    // with selectedPosition -1 every row keeps dark grey text and no tick.
                    if (this@DeliveryMethodsAdapter.selectedPosition > -1) {
                        AppUtils.setTextColor(binding.deliveryTitle, R.color.medium_grey, activity)
                        AppUtils.setTextColor(binding.deliveryDesc, R.color.medium_grey, activity)
                    } else {
                        AppUtils.setTextColor(binding.deliveryTitle, R.color.dark_grey, activity)
                        AppUtils.setTextColor(binding.deliveryDesc, R.color.dark_grey, activity)
                    }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeliveryMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return applicableShippingMethods.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Only the field and the listener change here, not the adapter, so rows show the new highlight
     * when they are next bound.
     */
    fun preSelectItem(position: Int){
        this.selectedPosition = position
        this@DeliveryMethodsAdapter.deliveryMethodListener.onDeliveryMethodSelected(this@DeliveryMethodsAdapter.selectedPosition)

    }
}

/*
 * Shows shipping addresses as tappable rows, with one highlighted at selectedPosition. A row can
 * become selected by a tap, by preSelectItem, or during binding when its addressId matches
 * editedShippingAddress or the selectedShippingAddress id; every path calls
 * onShippingMethodSelected. A match found during binding uses up the pending value (set to null or
 * "") so it fires only once. Until any row is selected, every row shows dark text and an edit
 * button.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemShippingAddressBinding
import com.garrilix.checkout.presentation.view.interfaces.ShippingAddressListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import java.util.ArrayList

class ShippingAddressAdapter(private val activity: Activity, val addresses: ArrayList<ShippingAddress>, val shippingAddressListener: ShippingAddressListener,
                             var editedShippingAddress: ShippingAddress?, var selectedShippingAddress: String) :
    RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is selected. In that state every row is drawn as active, with
     * dark text and the edit button shown.
     */
    var selectedPosition = -1

    inner class ViewHolder(val binding: ItemShippingAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.itemLayout.setOnClickListener {
                    selectedPosition = position
                shippingAddressListener.onShippingMethodSelected(position)
                    notifyDataSetChanged()
            }
            binding.editBtn.setOnClickListener {
                shippingAddressListener.onEditClicked(position)
            }
            // An edited address takes priority over the preselected id, and both are cleared once
            // matched. For example, if row 2 matches, selectedPosition becomes 2 and later binds
            // do not reselect row 2 after the user taps row 0.
            if (editedShippingAddress != null && editedShippingAddress?.addressId.equals(addresses[position].addressId)) {
                selectedPosition = position
                editedShippingAddress = null
                selectedShippingAddress = ""
                shippingAddressListener.onShippingMethodSelected(selectedPosition)
                // Posted rather than called directly, because RecyclerView throws if it is
                // notified while it is computing a layout, which includes binding.
                binding.root.post { notifyDataSetChanged() }
            }
            else if (selectedShippingAddress.equals(addresses[position].addressId)) {
                selectedPosition = position
                selectedShippingAddress = ""
                shippingAddressListener.onShippingMethodSelected(selectedPosition)
                binding.root.post { notifyDataSetChanged() }
            }
            // This runs after the match checks, so a row matched in this same bind is drawn as
            // selected at once. Rows bound earlier are corrected by the posted refresh.
            if (selectedPosition == position) {
                AppUtils.setBackgroundDrawable(binding.itemLayout, R.drawable.grey_border_grey_bg, activity)
                AppUtils.setTextColor(binding.addressLine1, R.color.dark_grey,  activity)
                AppUtils.setTextColor(binding.addressLine2, R.color.dark_grey,  activity)
                AppUtils.setTextColor(binding.phone, R.color.dark_grey,  activity)
                binding.editBtn.visibility = View.VISIBLE
                binding.tick.visibility = View.VISIBLE

            } else {
                AppUtils.setBackgroundDrawable(binding.itemLayout, R.drawable.grey_border_white_bg, activity)
                binding.tick.visibility = View.GONE
                // Tells apart "another row is selected" (dimmed text, no edit button) from
                // "nothing is selected yet" (every row looks active).
                if(selectedPosition >-1) {
                    AppUtils.setTextColor(binding.addressLine1, R.color.medium_grey,  activity)
                    AppUtils.setTextColor(binding.addressLine2, R.color.medium_grey,  activity)
                    binding.editBtn.visibility = View.GONE
                    AppUtils.setTextColor(binding.phone, R.color.medium_grey,  activity)
                }
                else
                {

                    AppUtils.setTextColor(binding.addressLine1, R.color.dark_grey,  activity)
                    AppUtils.setTextColor(binding.addressLine2, R.color.dark_grey,  activity)
                    AppUtils.setTextColor(binding.phone, R.color.dark_grey,  activity)
                    binding.editBtn.visibility = View.VISIBLE
                }
            }
            val address = addresses[position]
            binding.addressLine1.text = address.address1
            // TextUtils.isEmpty also treats null as empty, so a missing second line hides the view
            // instead of showing blank space.
            if (!TextUtils.isEmpty(address.address2)) {
                binding.addressLine2.text = address.address2
                binding.addressLine2.visibility = View.VISIBLE
            }
            else
                binding.addressLine2.visibility = View.GONE
            binding.phone.text = "T: ${address.phone}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemShippingAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Sets the selection and notifies the listener, but does not refresh the list. The highlight
     * appears only when rows are next bound.
     */
    fun preSelectItem(position: Int)
    {
        selectedPosition = position
        shippingAddressListener.onShippingMethodSelected(position)
    }
}

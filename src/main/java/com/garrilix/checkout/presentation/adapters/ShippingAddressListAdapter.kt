/*
 * Shows a list of shipping addresses in a RecyclerView and reports taps on them to a listener.
 * onCreateViewHolder inflates one row binding per holder. onBindViewHolder passes only the
 * position, and the inner ViewHolder reads that address from the adapter's shared addresses list
 * to fill the row. Row taps and edit taps both go to ShippingAddressListListener with the holder's
 * current adapter position.
 */
package com.garrilix.checkout.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemShippingAddressListBinding
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress

class ShippingAddressListAdapter(
    val addresses: ArrayList<ShippingAddress>,
    val shippingAddressListListener: ShippingAddressListListener,
) : RecyclerView.Adapter<ShippingAddressListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemShippingAddressListBinding = ItemShippingAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    interface ShippingAddressListListener {
        fun onSelectAddress(position: Int, addressData: ShippingAddress)
        fun onEditAddress(position: Int, addressData: ShippingAddress)
    }

    inner class ViewHolder(val binding: ItemShippingAddressListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val address = addresses[position]
            // The green check marks the model's selected address; every other row shows a plain
            // circle.
            if (address.isSelected) {
                binding.imgAddress.setImageDrawable(ContextCompat.getDrawable(binding.imgAddress.context, R.drawable.ic_approve_circle_green))
            } else {
                binding.imgAddress.setImageDrawable(ContextCompat.getDrawable(binding.imgAddress.context, R.drawable.bg_circle));
            }
            if (address.isDefaultAddress) {
                binding.txtDefaultLabel.visibility = View.VISIBLE
            } else {
                binding.txtDefaultLabel.visibility = View.GONE
            }
            binding.txtAddressName.text = address.addressId
            // Example: address1 "12 Main St" and address2 "Flat 3" give "12 Main St, Flat 3"; with
            // only address2 set the result is ", Flat 3".
            var addressText = ""
            if (!address.address1.isNullOrEmpty())
                addressText = addressText + address.address1
            if (!address.address2.isNullOrEmpty())
                addressText = "$addressText, ${address.address2}"
            binding.txtAddress.text = addressText
            // A null or empty phone leaves the field blank instead of showing a bare prefix.
            binding.txtPhoneNo.text = if (address.phone.isNullOrEmpty()) "" else "T: ${address.phone}"
            binding.itemLayout.setOnClickListener {
                // adapterPosition is read at click time, while address is the object captured at
                // bind.
                shippingAddressListListener.onSelectAddress(adapterPosition, address)
            }
            binding.txtEdit.setOnClickListener {
                shippingAddressListListener.onEditAddress(adapterPosition, address)
            }

        }
    }
}

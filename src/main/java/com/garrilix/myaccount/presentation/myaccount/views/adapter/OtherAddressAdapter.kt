/*
 * Lists address-book entries, labelling each row with its addressId and passing the tapped entry
 * to the AddressListener as an edit request.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.databinding.ItemAddressBinding
import com.garrilix.myaccount.presentation.myaccount.views.addressbook.AddressListener

class OtherAddressAdapter(val addressList: List<AddressBookObject>,
                          val addressListener: AddressListener) : RecyclerView.Adapter<OtherAddressAdapter.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAddressBinding =
            ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The row count and order follow addressList directly, since getItemCount returns its
            // size.
            val address=addressList[position]
            binding.label.text=address.addressId
            // The handler captures the AddressBookObject itself, so the listener gets the bound
            // entry rather than a position.
            binding.addressLayout.setOnClickListener {
                addressListener.onAddressEditClicked(address)
            }
        }
    }
}

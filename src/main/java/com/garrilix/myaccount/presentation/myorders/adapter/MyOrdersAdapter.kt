/*
 * Shows the user's past orders in a RecyclerView. The owner pushes a fresh list through
 * updateAdapter, which replaces the contents of orderHistory and refreshes everything. Each
 * ViewHolder then reads its row from that shared list by position. Binding fills price, formatted
 * date, order number, item count and a Glide-loaded thumbnail, sends row clicks to
 * OrderClickListener with that row's order, and mirrors the arrow for Arabic.
 */
package com.garrilix.myaccount.presentation.myorders.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Order
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemMyOrderBinding
import com.garrilix.myaccount.presentation.myorders.views.OrderClickListener

class MyOrdersAdapter(
    val requireActivity: Activity,
    val orderClickListener: OrderClickListener,
    val spDataManager: SPDataManager
) :
    RecyclerView.Adapter<MyOrdersAdapter.ViewHolder>() {

    /**
     * Backing list read by both getItemCount and bind; changes made outside updateAdapter get no
     * notify call, so the list would keep showing stale rows.
     */
    val orderHistory = ArrayList<Order>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return orderHistory.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemMyOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("StringFormatInvalid")
        fun bind(position: Int) {
            val order = orderHistory[position]
            binding.apply {
                currentPrice.text = order.priceTotal
                orderDate.text = requireActivity.getString(R.string.ordered,
                    Constants.getFormattedDate(requireActivity,order.creationDate))
                orderNumber.text = "# ${order.orderNumber}"
                orderQuantity.text = String.format(
                    requireActivity.getString(R.string.items_count), order.productQuantityTotal
                )

                // Walks a nullable chain to the first small image's mobile source; any missing
                // link yields an empty string rather than a null load.
                val image = order.orderImage?.small?.getOrNull(0)?.srcset?.mobile ?: ""
                Glide.with(requireActivity)
                    .asBitmap()
                    .load(image)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(com.garrilix.libsbaselibrary.R.drawable.brand_placeholder)
                    .error(com.garrilix.libsbaselibrary.R.drawable.brand_placeholder)
                    .into(productImage)

                // Set on every bind so a recycled holder reports the order it shows now, not the
                // one it first displayed.
                root.setOnClickListener {
                    orderClickListener.onOrderClicked(order)
                }
                // Both branches set scaleX because holders are recycled; without the reset, a row
                // reused after an Arabic bind would keep a mirrored arrow.
                if (spDataManager.languageCode.equals(
                        PrefConstants.LocaleConstants.ARABIC, true
                    )
                ) arrow.scaleX = -1f
                else arrow.scaleX = 1f

            }
        }
    }

    fun updateAdapter(ordersList: ArrayList<Order>) {
        orderHistory.apply {
            clear()
            addAll(ordersList)
        }
        // Full refresh, since the whole list may have changed.
        notifyDataSetChanged()
    }
}

/*
 * Lists a user's return requests as tappable rows showing date, return ID, status, image and a
 * direction-aware arrow. The adapter owns orderHistory, which starts empty and is replaced as a
 * whole by updateAdapter. Each bind reads the entry at its position, and a tap hands that Returns
 * object to the ReturnOrderClickListener. The SPDataManager language code is read on every bind to
 * choose which way the arrow points.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemReturnOrderBinding
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ReturnOrderClickListener
import com.garrilix.myaccount.presentation.returnandexchanges.model.Returns

class ReturnOrdersAdapter(
    val requireActivity: Activity,
    val orderClickListener: ReturnOrderClickListener,
    val spDataManager: SPDataManager
) :
    RecyclerView.Adapter<ReturnOrdersAdapter.ViewHolder>() {
    val orderHistory = arrayListOf<Returns>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReturnOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = orderHistory.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemReturnOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val orderData = orderHistory[position]

            binding.apply {

                orderDate.text = Constants.getFormattedDate(requireActivity, orderData.creationDate)
                orderNumber.text = "# " + orderData.returnID
                orderStatus.text = orderData.returnStatusDisplay

                // Only the exact string "CANCELLED" gets red text and the error icon. Every other
                // status, including a null or different-case value, gets green text and the
                // approve icon.
                if (orderData.returnStatus == "CANCELLED") {
                    AppUtils.setTextColor(orderStatus, R.color.red, requireActivity)
                    orderStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_error_circle_red_small,
                        0,
                        0,
                        0
                    )
                } else {
                    AppUtils.setTextColor(orderStatus, R.color.green, requireActivity)
                    orderStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_approve_circle_green,
                        0,
                        0,
                        0
                    )
                }
                // The safe-call chain turns a missing image, an empty small list or a null srcset
                // into an empty string instead of throwing.
                val image: String =
                    orderData.orderImage?.small?.getOrNull(0)?.srcset?.mobile
                        ?: Constants.EMPTY_STRING
                // Both the placeholder and the error drawable are brand_placeholder, so a missing
                // or failed image shows the same fallback.
                Glide.with(requireActivity)
                    .asBitmap()
                    .load(image)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(com.garrilix.libsbaselibrary.R.drawable.brand_placeholder)
                    .error(com.garrilix.libsbaselibrary.R.drawable.brand_placeholder)
                    .into(productImage)

                root.setOnClickListener { orderClickListener.onOrderClicked(orderData) }

                // An Arabic language code, in any letter case, mirrors the arrow with scaleX -1.
                // Otherwise scaleX is reset to 1, so a recycled row never keeps the mirror. A null
                // language code takes the else branch.
                if (spDataManager.languageCode?.equals(PrefConstants.LocaleConstants.ARABIC, true) == true) {
                    arrow.scaleX = -1f
                } else {
                    arrow.scaleX = 1f
                }
            }
        }

    }
    /**
     * Clears the list and then copies the entries in, so later changes to the caller's list do not
     * reach the adapter. notifyDataSetChanged then rebinds every row.
     */
    fun updateAdapter(ordersList:ArrayList<Returns>) {
        orderHistory.clear()
        orderHistory.addAll(ordersList)
        notifyDataSetChanged()
    }
}

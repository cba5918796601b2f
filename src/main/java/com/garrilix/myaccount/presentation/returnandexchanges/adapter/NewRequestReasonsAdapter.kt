/*
 * Lists return or exchange reasons by label and ticks the one the user picked. A tap stores the
 * row's label in userSelctedReason, passes the label, mPosition and the reason's value,
 * autoApproved and exchange fields to the listener, then rebinds every row. The tick is chosen by
 * comparing each row's label with the stored label, so the row position plays no part in it.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garrilix.libsbaselibrary.data.model.orderdetails.ReturnExchangeReasons
import com.garrilix.libsbaselibrary.databinding.ItemReasonBinding
import com.garrilix.myaccount.presentation.returnandexchanges.listener.NewRequestReasonSelectionListener

class NewRequestReasonsAdapter(val reasonSelectionListener: NewRequestReasonSelectionListener,
                               val mPosition: Int, val returnExchangeReasons: List<ReturnExchangeReasons>?) : androidx.recyclerview.widget.RecyclerView.Adapter<NewRequestReasonsAdapter.ViewHolder>() {

    private var selectedPosition = -1
    /**
     * Starts empty, so no row is ticked until a tap or until a caller sets it; rows with the same
     * label as the stored one are all ticked.
     */
    var userSelctedReason = ""
    override fun getItemCount(): Int {
        // The reasons list is dereferenced with !!, so it must be non-null while the adapter is
        // attached.
        return returnExchangeReasons!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Class : ViewHolder - returns views and fill them
     */

    inner class ViewHolder(val binding: ItemReasonBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Function :  bind - fill views from view holder
         *
         *  @param position : position of list
         */
        fun bind(position: Int) {

            binding.reasonText.text = returnExchangeReasons!![position].label
            binding.reasonlayout.setOnClickListener {
                selectedPosition = position
                userSelctedReason = binding.reasonText.text.toString()
                reasonSelectionListener.onReasonSelected(userSelctedReason, mPosition,
                        returnExchangeReasons!![position].value, returnExchangeReasons[position].autoApproved, returnExchangeReasons[position].exchange)
                notifyDataSetChanged()
            }
            // An empty selection never matches, which keeps a row with a blank label from being
            // ticked before any tap.
            if (!TextUtils.isEmpty(userSelctedReason) && userSelctedReason.equals(binding.reasonText.text.toString())) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }
            binding.executePendingBindings()

        }
    }

}

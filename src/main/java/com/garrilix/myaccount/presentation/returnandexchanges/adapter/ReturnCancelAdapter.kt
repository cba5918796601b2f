/*
 * Lists cancel reasons with labels in the current language and forwards the tapped one to the
 * listener. The label shown and the label sent follow the same rule: label.ar when the stored
 * language code equals the Arabic constant ignoring case, otherwise label.en. A tap records the
 * position, calls onReturnCancelSelect with the reason's value and that label, and rebinds all
 * rows. No tick or highlight is set in bind.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.databinding.ItemCancelReasonBinding
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ReturnCancelListener
import com.garrilix.myaccount.presentation.returnandexchanges.model.CancelReason

class ReturnCancelAdapter(val listener: ReturnCancelListener, val cancelReasons: List<CancelReason>, val spDataManager: SPDataManager) : androidx.recyclerview.widget.RecyclerView.Adapter<ReturnCancelAdapter.ViewHolder>() {

    private var selectedPosition = -1
    override fun getItemCount(): Int {
        return cancelReasons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCancelReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Class : ViewHolder - returns views and fill them
     */

    inner class ViewHolder(val binding: ItemCancelReasonBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Function :  bind - fill views from view holder
         *
         *  @param position : position of list
         */
        fun bind(position: Int) {

            if (cancelReasons != null) {
                // The language is read on every bind, so rows bound after a language change show
                // the new label.
                if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                    binding.txtCancelReason.text = cancelReasons[position].label.ar
                } else {
                    binding.txtCancelReason.text = cancelReasons[position].label.en
                }

            }
            binding.genderLayout.setOnClickListener {
                selectedPosition = position
                if (cancelReasons != null) {
                    if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                        // The value identifies the reason to the listener, while the label is the
                        // display text in the same language as the row.
                        listener.onReturnCancelSelect(cancelReasons.get(position).value, cancelReasons.get(position).label.ar)

                    } else {
                        listener.onReturnCancelSelect(cancelReasons.get(position).value, cancelReasons.get(position).label.en)

                    }
                }
                // Rebinds every row after the callback has been made.
                notifyDataSetChanged()
            }
            binding.executePendingBindings()

        }
    }

}

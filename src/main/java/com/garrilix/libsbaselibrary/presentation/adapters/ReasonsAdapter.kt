/*
 * Lists cancel reasons with single selection: a tap records the row's position and text, passes
 * its CancelReason to the ReasonSelectionListener, then rebinds every row. Ticks are decided by
 * matching each row's text against the chosen text, not by position, so two reasons with equal
 * text would both show a tick.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.databinding.ItemReasonBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.CancelReason
import com.garrilix.libsbaselibrary.presentation.dialog.ReasonSelectionListener
import java.util.ArrayList

class ReasonsAdapter(
    val reasonsList: ArrayList<CancelReason>,
    val reasonSelectionListener: ReasonSelectionListener
) :
    RecyclerView.Adapter<ReasonsAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected; the tick logic never reads it and uses userSelctedReason
     * instead.
     */
    private var selectedPosition = -1 // To track the selected position
    /**
     * Empty means no choice yet; public so callers can read the chosen text.
     */
    var userSelctedReason: String = ""

    inner class ViewHolder(val binding: ItemReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val reason = reasonsList[position]
            binding.reasonText.text = reason.reason
            binding.reasonlayout.setOnClickListener {
                // Update selected position
                selectedPosition = position

                // Update userSelectedReason
                userSelctedReason = binding.reasonText.text.toString()

                // Notify the listener about the selected reason
                reasonSelectionListener.onReasonSelected(reasonsList[selectedPosition])

                // A full rebind is needed to clear the tick on the previously chosen row.
                notifyDataSetChanged()
            }

            // Check if the item is selected and show/hide the tick icon accordingly
            if (!TextUtils.isEmpty(userSelctedReason) && userSelctedReason == binding.reasonText.text.toString()) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}

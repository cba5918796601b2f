/*
 * Shows a list of gender strings and marks the chosen one with a tick. A tap stores that row's
 * text as the current choice, reports the list entry to the listener, then rebinds every row. Each
 * row shows the tick only when its text equals the stored choice, so a value passed in at
 * construction is ticked on first display.
 */
package com.garrilix.checkout.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.databinding.ItemGenderBinding
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener

import java.util.ArrayList

class GenderAdapter(
    val gendersList: ArrayList<String>,
    val selectedGender: String?,
    val listener: dialogSelectionListener
) : RecyclerView.Adapter<GenderAdapter.ViewHolder>() {
    /**
     * Starts as the constructor value and is replaced on each tap; null or empty leaves every row
     * unticked.
     */
    var userSelctedGender: String? = selectedGender

    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView =
            ItemGenderBinding.inflate(inflater, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = gendersList.size

    inner class ViewHolder(val binding: ItemGenderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {

            binding.genderText.setText(gendersList[pos])

            binding.genderLayout.setOnClickListener {
                selectedPosition = pos
                userSelctedGender = binding.genderText.text.toString()
                listener.onGenderSelected(gendersList[pos])
                // Rebinding all rows clears the tick on the previously chosen row, which would
                // otherwise stay visible.
                notifyDataSetChanged()
            }

            // The match is by text, so identical entries would both be ticked. Both branches set
            // the visibility because holders are recycled and may still carry a tick from another
            // row.
            if(!userSelctedGender.isNullOrEmpty() && (userSelctedGender == binding.genderText.text.toString()))
                binding.tick.visibility = View.VISIBLE
            else
                binding.tick.visibility = View.GONE
            binding.executePendingBindings()
        }
    }

}

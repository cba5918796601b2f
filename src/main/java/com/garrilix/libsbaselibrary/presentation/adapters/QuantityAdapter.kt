/*
 * Lists quantity choices in a selection dialog and reports the tapped value to
 * QuantitySelectListener. The tapped position is held in selectedPosition, and every row is
 * rebound after a tap.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.databinding.ItemQuantityBinding
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment

/**
 * Quantity picker rows. A row is ticked when it was tapped here or, before any tap, when its
 * value equals the selectedQuantity passed in.
 */
class QuantityAdapter (
    val quantityList: ArrayList<Int>,
    val quantitySelectListener: QuantitySelectionDialogFragment.QuantitySelectListener,
    val selectedQuantity: Int
) : RecyclerView.Adapter<QuantityAdapter.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet, which lets the tick fall back to selectedQuantity.
     */
    var selectedPosition = -1

    inner class ViewHolder(val binding: ItemQuantityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.quantityText.text = Constants.EMPTY_STRING + quantityList.get(position).toString()
            binding.quantitylayout.setOnClickListener {
                selectedPosition = position
                // Reports the quantity value, not its position in the list.
                quantitySelectListener.onQuantitySelected(quantityList.get(position))
                // Rebinds every row so the tick moves off the row that held it before.
                notifyDataSetChanged()
            }
            // A tap overrides the initial value: with list [1,2,3] and selectedQuantity 2, row 2
            // is ticked at first, but tapping row 0 ticks only row 0. Before any tap, duplicate
            // values in the list would tick every matching row.
            if (position == selectedPosition) {
                binding.tick.visibility = View.VISIBLE
            } else if (selectedPosition == -1 && selectedQuantity == quantityList.get(position)) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }
            // Applies the new text and tick now rather than on the next frame, so the row is drawn
            // with current values.
            binding.executePendingBindings()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return quantityList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

}

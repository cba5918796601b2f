/*
 * Shows a list of quantities as tappable rows and marks one of them with a tick. Before any tap,
 * each row whose value equals selectedQuantity is ticked; after a tap, only the tapped row is.
 * Each tap reports the row's value together with mPosition to the listener, then rebinds all rows
 * so the old tick is cleared.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.databinding.ItemQuantityBinding
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.NewRequestQtySelectionDialogFragment

import java.util.ArrayList

class NewRequestQuantityAdapter(val quantityList: ArrayList<Int>,
                                val quantitySelectListener: NewRequestQtySelectionDialogFragment.QuantitySelectListener,
                                val selectedQuantity: Int, val mPosition: Int) : RecyclerView.Adapter<NewRequestQuantityAdapter.ViewHolder>() {

    /**
     * Adapter position of the last tapped row; -1 means no tap yet, which is the only state in
     * which the preselected quantity can show its tick.
     */
    var selectedPosition = -1
    override fun getItemCount(): Int {
        return quantityList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Class : ViewHolder - returns views and fill them
     */

    inner class ViewHolder(val binding: ItemQuantityBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Function :  bind - fill views from view holder
         *
         *  @param position : position of list
         */
        fun bind(position: Int) {

            binding.quantityText.text = Constants.EMPTY_STRING + quantityList.get(position).toString()
            binding.quantitylayout.setOnClickListener {
                selectedPosition = position
                quantitySelectListener.onQuantitySelected(quantityList[position], mPosition)
                notifyDataSetChanged()
            }
            if (position != selectedPosition) {

                // Example: list [1, 2, 3] with selectedQuantity 2 ticks the row holding 2 until a
                // tap; tapping the row holding 3 sets selectedPosition to 2, after which this test
                // hides the tick on every other row.
                if (selectedPosition != -1 || selectedQuantity != quantityList[position]) {
                    binding.tick.visibility = View.GONE

                } else {
                    binding.tick.visibility = View.VISIBLE
                }
            } else {
                binding.tick.visibility = View.VISIBLE
            }
            binding.executePendingBindings()

        }
    }

}

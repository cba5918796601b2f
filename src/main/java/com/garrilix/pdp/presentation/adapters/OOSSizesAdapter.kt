/*
 * Lists size values in a RecyclerView and marks the selected one with a tick. Each row shows the
 * size name after a fixed prefix and hides the notify-me text and mail icon. Tapping a row stores
 * that position and value in selectedPosition and selectedSize, then rebinds every row. Each
 * rebound row compares its name with selectedSize to show or hide its tick, so the tick moves to
 * the tapped size.
 */
package com.garrilix.pdp.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.pdp.databinding.ItemSizeBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.presentation.views.SizeSelectionDialogFragment

class OOSSizesAdapter(val values: List<Value>, val listener: SizeSelectionDialogFragment.SizeSelectListener, var selectedSize: Value?, val context: Context) : RecyclerView.Adapter<OOSSizesAdapter.ViewHolder>() {

    /**
     * This prefix is joined with Constants.SPACE in front of every size name, and nothing in this
     * class reassigns it.
     */
    private var selectedLabel: String = ""
    var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemSizeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.sizeText.setText(selectedLabel + Constants.SPACE + values[position].name)
            binding.notifyMeText.visibility = View.GONE
            binding.mailIcon.visibility = View.GONE

            // position is captured at bind time. notifyDataSetChanged is needed because the
            // previously ticked row must be redrawn too.
            binding.sizelayout.setOnClickListener {
                selectedPosition = position
                selectedSize = values[position]

                notifyDataSetChanged()
            }

            // Matching is by name ignoring case, so a selected "m" ticks a value named "M". A null
            // selection leaves every tick hidden.
            if (selectedSize != null) {
                if (selectedSize!!.name.equals(values[position].name, ignoreCase = true)) {
                    binding.tick.visibility = View.VISIBLE
                } else {
                    binding.tick.visibility = View.GONE
                }
            }else{
                binding.tick.visibility = View.GONE
            }

            // Applies pending data-binding changes now rather than on the next frame, so the row
            // is complete when the bind finishes.
            binding.executePendingBindings()
        }
    }
}

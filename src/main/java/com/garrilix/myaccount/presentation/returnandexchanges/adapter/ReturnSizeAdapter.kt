/*
 * Shows size choices for an exchange and reports the tapped size to a SizeSelectListener. Rows
 * come from euSize, and entries that are not selectable are collapsed with GONE. A tap records
 * selectedPosition, rebinds all rows and forwards the entry's value and displayValue together with
 * mPosition, which the adapter passes through unchanged.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.garrilix.libsbaselibrary.data.model.orderdetails.Values
import com.garrilix.myaccount.databinding.ItemReturnSizeBinding
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.ReturnSizeSelectionDialog

class ReturnSizeAdapter(
    val values: List<Values>?,
    val context: Context,
    val euSize: ArrayList<Values>,
    val listener: ReturnSizeSelectionDialog.SizeSelectListener?,
    val mPosition: Int
) :
    RecyclerView.Adapter<ReturnSizeAdapter.ViewHolder>() {
    var selectedPosition = -1// no selection by default

    inner class ViewHolder(val binding: ItemReturnSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (euSize.get(position).selectable) {
                binding.sizeText.visibility = View.VISIBLE
                // Resetting paintFlags to 0 removes any strike-through left on a recycled view.
                binding.sizeText.paintFlags = 0
                binding.sizeText.setTextColor(context.resources.getColor(R.color.dark_grey))
                binding.sizeText.text = euSize.get(position).displayValue
            } else {
                binding.sizeText.visibility = View.GONE
            }
            binding.sizelayout.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()

                // The listener fires only when the row's shown text equals this entry's
                // displayValue. If the listener is null, nothing is reported.
                if (binding.sizeText.text.toString() == euSize.get(position).displayValue) {
                    listener?.onSizeSelected(euSize.get(position).value, euSize.get(position).displayValue, mPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReturnSizeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return euSize.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}

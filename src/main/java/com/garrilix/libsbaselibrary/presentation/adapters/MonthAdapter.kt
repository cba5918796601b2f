/*
 * Shows month numbers as rows, each with a tick mark, for a selection dialog. A tap stores the
 * tapped row's text as the chosen month, reports it to dialogSelectionListener and rebinds every
 * row. Rows are matched to the choice by their text, not by position, and the initial choice is
 * the selectedMonth passed in.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.databinding.ItemMonthBinding
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener

class MonthAdapter(
    val monthsList: ArrayList<Int>,
    val selectedMonth: String?,
    val dialogSelectionListener: dialogSelectionListener
) :
    RecyclerView.Adapter<MonthAdapter.ViewHolder>() {
    private var selectedPosition = -1
    /**
     * Starts as selectedMonth, so a value of "3" ticks the row for month 3 on first display, while
     * "03" ticks nothing because Int.toString gives "3".
     */
    var userSelectedMonth: String? = selectedMonth


    inner class ViewHolder(val binding: ItemMonthBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.monthText.setText(monthsList.get(position).toString())
            binding.monthLayout.setOnClickListener {
                selectedPosition = position
                userSelectedMonth = binding.monthText.text.toString()
                dialogSelectionListener.onMonthSelectedFromList(userSelectedMonth!!)
                // Rebinds all rows so the row ticked before this tap loses its tick.
                notifyDataSetChanged()

            }

            // A null or empty choice leaves every row unticked.
            if (!TextUtils.isEmpty(userSelectedMonth) && userSelectedMonth.equals(binding.monthText.text.toString())) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return monthsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}

/*
 * Shows a list of years with a tick beside the chosen one. The tick is decided by comparing each
 * row's text with userSelectedYear, not by position. A tap stores the row's text, passes it to the
 * listener and redraws every row, so the old tick clears and the new one appears.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.databinding.ItemYearBinding
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener

/**
 * Lists years for YearSelectionDialog, as MonthAdapter does months: the tick follows the picked
 * row's text.
 */
class YearAdapter(
    val yearsList: ArrayList<Int>,
    val selectedYear: String?,
    val dialogSelectionListener: dialogSelectionListener
) : RecyclerView.Adapter<YearAdapter.ViewHolder>() {
    /**
     * Starts from the year passed in: with selectedYear "2027", the row showing 2027 is ticked on
     * first display; null or empty ticks none.
     */
    var userSelectedYear: String? = selectedYear

    inner class ViewHolder(val binding: ItemYearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.yearText.text = yearsList[position].toString()
            binding.yearLayout.setOnClickListener {
                // The value comes from toString(), so it is not null and the !! on the next line
                // cannot fail.
                userSelectedYear = binding.yearText.text.toString()
                dialogSelectionListener.onYearSelectedFromList(userSelectedYear!!)
                // Every row is rebound so each holder re-evaluates its tick against the new
                // selection.
                notifyDataSetChanged()
            }
            // Both branches are set on each bind, so a recycled holder never keeps the tick from
            // the row it showed before.
            binding.tick.visibility =
                if (!TextUtils.isEmpty(userSelectedYear) && userSelectedYear == binding.yearText.text.toString()) View.VISIBLE
                else View.GONE
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemYearBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = yearsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)
}

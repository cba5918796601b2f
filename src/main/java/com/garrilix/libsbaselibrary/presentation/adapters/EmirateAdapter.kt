/*
 * Lists emirate options in a RecyclerView. Each row shows the option's Arabic label when the given
 * language code is Arabic and that label is non-empty, and the default label otherwise. The row
 * whose displayed label matches the current selection gets a tick. A tap stores that label, hands
 * it and the tapped Option to the listener and refreshes every row.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.databinding.ItemEmirateBinding
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener

class EmirateAdapter(
    val emiratesList: ArrayList<Option>,
    val languageCode: String,
    val selectedEmirateText: String?,
    val listener: dialogSelectionListener
) : RecyclerView.Adapter<EmirateAdapter.ViewHolder>() {
    private var selectedPosition: Int = -1
    var userSelctedEmirate: String? = selectedEmirateText

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemEmirateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return emiratesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemEmirateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val emirate = emiratesList[position]
            if (languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC) && !TextUtils.isEmpty(
                    emirate.label.ar
                )
            ) {
                binding.emirateText.text = emirate.label.ar
            } else {
                binding.emirateText.text = emirate.label.default
            }
            // The Option is stored on the row's tag so the click handler can pass it back; the tag
            // is set again on each bind, so a recycled row carries its current item.
            binding.emiratelayout.tag = emirate
            binding.emiratelayout.setOnClickListener { view ->
                selectedPosition = position
                userSelctedEmirate = binding.emirateText.text.toString()
                listener.onEmirateSelected(userSelctedEmirate!!, view.tag as Option)
                notifyDataSetChanged()
            }

            // Since the selection is held as displayed text, a starting selectedEmirateText in the
            // other language's label ticks no row.
            if (!TextUtils.isEmpty(userSelctedEmirate) && userSelctedEmirate.equals(binding.emirateText.text.toString())) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }
}

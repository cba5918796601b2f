/*
 * Lists BBCity entries in a RecyclerView, shows each by its Arabic or English name according to
 * the stored language code, and marks one row as selected. The adapter holds the selected index
 * itself. A tap stores that index, rebinds every row so only the tapped row shows rlSelected, then
 * passes the index to selectedCityPosition.
 */
package com.garrilix.pdp.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.databinding.ItemBbCityRevampBinding
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.widgetprovider.BBCity

class BigBoxCityListRevampAdapter(
    private val mArrayList: List<BBCity>?,
    context: Context?,
    val spDataManager: SPDataManager,
    private val selectedCityPosition: (Int) -> Unit
) : RecyclerView.Adapter<BigBoxCityListRevampAdapter.ViewHolder>() {

    /**
     * A value of -1 matches no row, so no marker shows until the first tap.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBbCityRevampBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Throws if the list is null, because !! is applied to a null size.
     */
    override fun getItemCount(): Int = mArrayList?.size!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemBbCityRevampBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (selectedPosition == position) {
                binding.rlSelected.visibleVisibility()
            } else {
                binding.rlSelected.goneVisibility()
            }

            // A null city or name is shown as the text "null" through toString().
            if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC))
                binding.txtCountry.text = mArrayList?.get(position)?.arabicName.toString()
            else
                binding.txtCountry.text = mArrayList?.get(position)?.englishName.toString()

            binding.root.setOnClickListener {
                selectedPosition = position
                // A full refresh is needed so the previously selected row also rebinds and hides
                // its marker.
                notifyDataSetChanged()
                selectedCityPosition(selectedPosition)
            }
        }
    }
}

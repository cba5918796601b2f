/*
 * Shows a list of city names in a RecyclerView, one row per response entry, each row a single text
 * view. Each bind reads the stored language code and shows either the Arabic name as it is or the
 * English name recapitalised, so a language change takes effect on the next bind of each row.
 */
package com.garrilix.pdp.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.databinding.ItemBbCityBinding
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.pdp.data.model.BBLimitedCitiesResponse
import com.garrilix.pdp.presentation.views.BigBoxCityListDialogFragment

class BigBoxCityListAdapter(private val mArrayList: List<BBLimitedCitiesResponse>, context: Context?, bigBoxCityListDialogFragment: BigBoxCityListDialogFragment,val spDataManager: SPDataManager) : RecyclerView.Adapter<BigBoxCityListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent without attaching it lets the row take the RecyclerView's
        // layout parameters, while the RecyclerView itself adds the row.
        return ViewHolder(ItemBbCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemBbCityBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(position: Int) {

            // The match is case-sensitive, so any stored code that differs in case from the Arabic
            // constant falls through to English.
            if (spDataManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = false)) {
                mArrayList.get(position).name_ar.take(1).uppercase()
                binding.txtCountry.setText(mArrayList.get(position).name_ar)
            } else {
                // Capitalises the first letter and lowercases the rest, so "RIYADH" or "riyadh"
                // both show as "Riyadh"; an empty English name throws here, because substring(0,
                // 1) needs at least one character.
                binding.txtCountry.setText(mArrayList.get(position).name_en.substring(0, 1).uppercase() + mArrayList.get(position).name_en.substring(1).lowercase())
            }
        }

    }
}

/*
 * Lists stores as tappable rows, each labelled with the store name and its currency for the
 * current language. A tap hands the whole store entity to the listener. The language code is read
 * from spDataManager each time a row binds. A language change therefore appears only on rows bound
 * after it.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.myaccount.databinding.ItemChangeCountryBinding
import com.garrilix.myaccount.presentation.myaccount.views.CountryListener

class ChangeCountryAdapter(
    val storesList: ArrayList<StoresListEntity>,
    val listener: CountryListener,
    val spDataManager: SPDataManager
) : RecyclerView.Adapter<ChangeCountryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemChangeCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val countryName = storesList[position].countryName
            // The label is built as store name, colon, space, then currency. Both parts are looked
            // up from countryName in the current language.
            binding.label.text = AppUtils.getStore(countryName, spDataManager.languageCode) +
                    Constants.COLON + Constants.SPACE + AppUtils.getStoreCurrency(countryName, spDataManager.languageCode)
            binding.countryLayout.setOnClickListener {
                // Reads the list at the position captured when the row was bound.
                listener.OnCountrySelected(storesList[position])
            }
            // Hides the divider only on the last row when there are at least two stores. For
            // example, with 4 stores only position 3 hides it.
            if (position > 0 && position == storesList.size - 1) {
                binding.rvView.visibility = View.GONE
            } else {
                binding.rvView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChangeCountryBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}

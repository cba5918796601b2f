/*
 * Shows one row per store. In Arabic it maps the short country name of four known countries to
 * Arabic labels; otherwise it shows the full country name. A row's tick is driven only by
 * userSelectedCountry. A click stores the row's full name there, reports the store to the listener
 * and rebinds all rows, so exactly the rows matching the new name show the tick.
 */
package com.garrilix.splash.presentation.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ItemCountrySelectionBinding

import java.util.ArrayList

/**
 * Lists stores and ticks the row whose full country name matches userSelectedCountry. Clicks are reported
 * through listener when it is not null.
 */
class CountryAdapter(val storeList: ArrayList<StoresListEntity>, val selectedCountry: String?, private val listener: StoreListProvider.OnCountrySelectionListener?, val lanCode:String?) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private var selectedPosition = -1
    /**
     * This starts as the constructor's selectedCountry and is replaced on every click.
     */
    var userSelectedCountry: String? = selectedCountry
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemCountrySelectionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return storeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemCountrySelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val storeName = storeList[position].countryFullForm
            // Names are matched ignoring case against string resources. Only the four listed
            // countries get an Arabic label, and other rows get no text set in this bind.
            if(lanCode == Constants.Language.ARABIC){
              if( storeList[position].countryName.equals(itemView.rootView.resources.getString(R.string.ksa),
                        ignoreCase = true)){
                    binding.countryText.text = itemView.rootView.resources.getString(R.string.ksa_arabic)
              }else if( storeList[position].countryName.equals(itemView.rootView.resources.getString(R.string.kuwait),
                        ignoreCase = true)){
                    binding.countryText.text = itemView.rootView.resources.getString(R.string.kuwait_arabic)
                }else if( storeList[position].countryName.equals(ignoreCase = true,
                        other = itemView.rootView.resources.getString(R.string.uae))){
                    binding.countryText.text = itemView.rootView.resources.getString(R.string.uae_arabic)
                }else if( storeList[position].countryName.equals(itemView.rootView.resources.getString(R.string.qatar),
                        ignoreCase = true)){
                    binding.countryText.text = itemView.rootView.resources.getString(R.string.qatar_arabic)
                }
            }else {
                binding.countryText.text = storeName.toString()

            }
            // A flag value of −1 means no flag, and the image is then left as it was.
            if (storeList[position].countryFlag != -1) {
                binding.ivFlag.setImageResource(storeList[position].countryFlag)
            }
            // The listener captures the position and name from this bind, and rebinding replaces
            // it.
            binding.relCountryMain.setOnClickListener {
                selectedPosition = position
                // Stores the full country name, whatever label is displayed.
                userSelectedCountry = storeName?.toString()
                listener?.userSelectedCountry(storeList[position])
                // A full rebind is needed because the previously ticked row must also be redrawn
                // to hide its tick.
                notifyDataSetChanged()


            }
            // The comparison is case-sensitive and uses the full name, so "Kuwait" does not match
            // "kuwait". A null or empty selection never shows a tick.
            if(!TextUtils.isEmpty(userSelectedCountry) && userSelectedCountry.equals(storeName, ignoreCase = false)) binding.ivSelectionTick.visibility = View.VISIBLE else {
                binding.ivSelectionTick.visibility = View.GONE
            }
            // This applies pending binding changes at once rather than on the next frame, so
            // recycled rows show current data.
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows stores as rows, each with a flag, an English country name and an Arabic name found by
 * matching that English name against string resources. Tapping either half of a row records its
 * index as the one selected, rebinds every row so that only this row shows the tick mark, and
 * passes the store to the listener with "en" or "ar". The only state is selectedPosition, which
 * starts at -1 so that no row is ticked.
 */
package com.garrilix.splash.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ItemStoresListBinding

class StoreListAdapter(
    private val storesList: ArrayList<StoresListEntity>,
    private val listener: StoreListProvider.OnCoutrySelectListener
) : RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {

        private var selectedPosition=-1;
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The layout is inflated through DataBindingUtil with the generic binding type. The
            // cast below works because item_stores_list is the layout that produces
            // ItemStoresListBinding. attachToRoot is false because RecyclerView attaches the row
            // itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_stores_list, parent, false
            )
            return ViewHolder(binding as ItemStoresListBinding)

        }

        override fun getItemCount(): Int {
            return storesList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(storesList[position], position)
        }

        inner class ViewHolder(val binding: ItemStoresListBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(store: StoresListEntity, position: Int) {
                // A flag of -1 means no image; both flag views are then cleared.
                if (store.countryFlag != -1) {
                    // countryFlag is nullable, and the !! expects a value here: a null flag is not
                    // -1, so it reaches this line and throws.
                    binding.flag.setImageResource(store.countryFlag!!)
                    binding.flagArabic.setImageResource(store.countryFlag!!)
                } else {
                    // Holders are reused, so both views are cleared to stop a row from showing the
                    // flag of the row last bound to this holder.
                    binding.flag.setImageDrawable(null)
                    binding.flagArabic.setImageDrawable(null)
                }

                binding.country.text = store.countryName

                //displaying country name in arabic
                if (store.countryName.equals(itemView.rootView.resources.getString(R.string.ksa),true)) {
                    binding.countryArabic.text = itemView.rootView.resources.getString(R.string.ksa_arabic)
                } else if (store.countryName.equals(itemView.rootView.resources.getString(R.string.kuwait),true)) {
                    binding.countryArabic.text = itemView.rootView.resources.getString(R.string.kuwait_arabic)
                } else if (store.countryName.equals(itemView.rootView.resources.getString(R.string.uae),true)) {
                    binding.countryArabic.text = itemView.rootView.resources.getString(R.string.uae_arabic)
                } else if (store.countryName.equals(itemView.rootView.resources.getString(R.string.qatar),true)) {
                    binding.countryArabic.text = itemView.rootView.resources.getString(R.string.qatar_arabic)
                } else {
                    binding.countryArabic.text = ""
                }

            // The listeners are set again on each bind, so they capture this row's store and
            // index. notifyDataSetChanged rebinds every row, which hides the tick on the row
            // selected before.
            binding.viewEnglish.setOnClickListener {
                selectedPosition=position
                notifyDataSetChanged()
                listener.selectedCountry(store, "en")
            }

            binding.viewArabic.setOnClickListener {
                selectedPosition=position
              notifyDataSetChanged()
                listener.selectedCountry(store, "ar")
            }
                // Both branches set the visibility, because a reused holder may still show the
                // tick from another row.
                if(selectedPosition==position)
                    binding.tickMark.visibility=View.VISIBLE
                else
                    binding.tickMark.visibility=View.GONE


            }

        }
}

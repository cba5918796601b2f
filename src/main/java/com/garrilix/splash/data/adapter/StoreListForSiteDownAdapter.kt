/*
 * Lists stores for a RecyclerView, showing name, address and phone, and reports a tapped store to
 * a caller-supplied callback. The list and language code are fixed when the adapter is
 * constructed. onBindViewHolder fetches the entry by position, and bind either fills the row or
 * hides it.
 */
package com.garrilix.splash.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.databinding.ItemStoreInfoStaticListBinding
import com.garrilix.splash.data.model.StoresItem

class StoreListForSiteDownAdapter(private val storeList: List<StoresItem?>?, val currentLanguage: String) : RecyclerView.Adapter<StoreListForSiteDownAdapter.ViewHolder>() {

    /**
     * The setter is given a different JVM name so it does not clash with setOnClickStore.
     */
    @set:JvmName("assignOnClickStore")
    var onClickStore: ((StoresItem) -> Unit)? = null

    fun setOnClickStore(listener: (StoresItem) -> Unit) {
        onClickStore = listener
    }

    inner class ViewHolder(val binding: ItemStoreInfoStaticListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(store: StoresItem?) {
            // A null entry is hidden with GONE, but it still counts in getItemCount. If the next
            // item is non-null, its recycled row is made visible again.
            if (store != null) {
                binding.root.visibility = View.VISIBLE
                binding.apply {
                    // Arabic selects nameAr and addressAr; any other language code falls back to
                    // the English fields.
                    if (currentLanguage == Constants.Language.ARABIC) {
                        tvStoreName.text = store.nameAr
                        tvStoreAddress.text = store.addressAr
                    } else {
                        tvStoreName.text = store.nameEn
                        tvStoreAddress.text = store.addressEn

                    }
                    // The phone number is shown as stored, with no language variant.
                    tvStoreContactNumber.text = store.phone
                    // The click lambda reads onClickStore when tapped, so a listener set after
                    // binding still receives the click.
                    root.setOnClickListener {
                        onClickStore?.invoke(store)
                    }
                }
            } else {
                binding.root.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_store_info_static_list, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return storeList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(storeList?.getOrNull(position))
    }

}

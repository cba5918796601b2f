/*
 * Shows brand images in a list and forwards taps. Each row loads its image through Glide with the
 * context given at construction, and a tap hands that brand's link and brand_name to
 * TopBrandListener.
 */
package com.garrilix.plp.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.plp.data.model.plp.TopBrandResponse
import com.garrilix.plp.databinding.ItemTopBrandRowBinding

class TopBrandsAdapter(private val recentSearches: List<TopBrandResponse>, private val context: Context?, val topBrandListener: TopBrandListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTopBrandRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewolder(binding)
    }
    override fun getItemCount(): Int {
        return recentSearches.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewolder).bind(recentSearches[position])
    }
    inner class ItemViewolder(private val binding: ItemTopBrandRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(searchterm: TopBrandResponse) {
            // Rows need a non-null context by bind time, since the !! throws otherwise.
            Glide.with(context!!).asBitmap().load(searchterm.image).into(binding.imgTopBrand)
            binding.root.setOnClickListener {
                topBrandListener.clickBrand(searchterm.link, searchterm.brand_name)
            }
            binding.executePendingBindings()
        }
    }
    /**
     * Receives the tapped brand's link and name.
     */
    interface TopBrandListener {
        fun clickBrand(link: String, brandName: String)
    }
}

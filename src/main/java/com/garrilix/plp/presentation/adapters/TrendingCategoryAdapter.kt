/*
 * Shows trending categories as rows with a title and an image, and forwards taps. Binding sets the
 * title text, loads the image through Glide with the constructor's context, and wires a click. The
 * click calls TrendingCategoryListener with the category's link as both of the first two arguments
 * and its title as mainTitle.
 */
package com.garrilix.plp.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.plp.data.model.plp.TrendingCategory
import com.garrilix.plp.databinding.ItemTrendingCategoryBinding

class TrendingCategoryAdapter(private val trendingCategories: List<TrendingCategory>, private val context: Context?, val trendingCategoryListener: TrendingCategoryListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItemViewHolder(private val binding: ItemTrendingCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trendingCategory: TrendingCategory) {
            binding.tvProductTitle.text = trendingCategory.title
            // Rows need a non-null context by bind time, since the !! throws otherwise.
            Glide.with(context!!).asBitmap().load(trendingCategory.image).into(binding.imageViewCategory)
            binding.root.setOnClickListener {
                trendingCategoryListener.clickTrendingCategory(trendingCategory.link, trendingCategory.link, trendingCategory.title)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it, because RecyclerView attaches rows itself.
        val binding = ItemTrendingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return trendingCategories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(trendingCategories[position])
    }

    interface TrendingCategoryListener {
        fun clickTrendingCategory(link: String, brandName: String, mainTitle: String)
    }
}

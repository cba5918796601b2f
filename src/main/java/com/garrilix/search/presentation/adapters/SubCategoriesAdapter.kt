/*
 * Shows a list of subcategory rows, each displaying its name and forwarding the tapped
 * SubCategoryEntity to onSubCategoryClickListener. onCreateViewHolder inflates the subcategory row
 * and mirrors its arrow when languageCode matches the Arabic locale constant. The direction is
 * therefore set once per holder, not on each bind. onBindViewHolder picks a bind path by the
 * holder's class and indexes categorieslist by position.
 */
package com.garrilix.search.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.search.databinding.ItemPromoBannerBinding
import com.garrilix.search.databinding.ItemSubCategoryBinding
import com.garrilix.search.domain.entities.category.SubCategoryEntity
import com.garrilix.search.presentation.view.onSubCategoryClickListener

class SubCategoriesAdapter(private val categorieslist: List<SubCategoryEntity>, private val onSubCategoryClickListener: onSubCategoryClickListener, val languageCode:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class CategoryViewolder(val binding: ItemSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: SubCategoryEntity) {
            binding.categoryTitle.text = category.name
            // The listener is set again on every bind, so a recycled row reports the category it
            // now shows rather than an earlier one.
            binding.root.setOnClickListener {
                onSubCategoryClickListener.onCategoryClick(category)
            }
            binding.executePendingBindings()


        }
    }
    inner class PromoBannerViewolder(val binding: ItemPromoBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val subCategoryBinding =ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        // The match ignores case, so any casing of the Arabic constant flips the arrow with scaleX
        // -1; the else branch resets it to 1 for every other language.
        if (languageCode.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
        subCategoryBinding.arrow.scaleX = -1f }
        else{
            subCategoryBinding.arrow.scaleX = 1f
        }
            return CategoryViewolder(subCategoryBinding)

    }

    override fun getItemCount(): Int {
        return categorieslist.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromoBannerViewolder) {
            holder.bind()
        }
        else if (holder is CategoryViewolder) {
            holder.bind(categorieslist[position])

        }

    }

    /**
     * Every position reports the same view type, so all rows share one recycling pool and one
     * creation path.
     */
    override fun getItemViewType(position: Int): Int {
        return 20
    }
}

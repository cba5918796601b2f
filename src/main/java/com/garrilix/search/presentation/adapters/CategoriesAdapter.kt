/*
 * Shows a fixed list of CategoryEntity rows, each with its name and an arrow, and passes the
 * tapped category to onCategoryClickListener. onCreateViewHolder inflates ItemSubCategoryBinding
 * and returns a CategoryViewolder whatever viewType it receives, and getItemViewType gives every
 * position the same type.
 */
package com.garrilix.search.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.search.databinding.ItemPromoBannerBinding
import com.garrilix.search.databinding.ItemSubCategoryBinding
import com.garrilix.search.domain.entities.category.CategoryEntity
import com.garrilix.search.presentation.view.onCategoryClickListener

class CategoriesAdapter(
    private val categorieslist: List<CategoryEntity>,
    private val onCategoryClickListener: onCategoryClickListener,
    val languageCode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            ItemSubCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        // Mirror the arrow for right-to-left layouts
        if (languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, ignoreCase = true)) {
            // The flip is decided once per inflated row from languageCode, and rebinding a
            // recycled row does not revisit it.
            binding.arrow.scaleX = -1f
        } else
            binding.arrow.scaleX = 1f


        return CategoryViewolder(binding)

    }

    override fun getItemCount(): Int {

        return categorieslist.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PromoBannerViewolder) {
            holder.bind()
        } else if (holder is CategoryViewolder) {
            // Positions map one-to-one onto categorieslist, matching getItemCount.
            holder.bind(categorieslist[position])
        }


    }


    override fun getItemViewType(position: Int): Int {
        // Every position reports 20, so all rows share one view type and one recycled pool.
        return 20
    }


    inner class CategoryViewolder(val binding: ItemSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: CategoryEntity) {

            binding.categoryTitle.text = category.name

            // Set again on every bind so a recycled row reports the category it now shows, not the
            // one it showed before.
            binding.root.setOnClickListener {
                onCategoryClickListener.onCategoryClick(category)
            }
            // Applies pending data-binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }
    }


    inner class PromoBannerViewolder(val binding: ItemPromoBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.executePendingBindings()
        }
    }


}

/*
 * Shows preference categories in a RecyclerView through the item_category_pref data-binding
 * layout. Each row loads the category image with Glide and labels it in English or with name_ar,
 * depending on languageCode. The row height is set so that the rows share screenHeight equally.
 * Tapping the image passes that category to the listener.
 */
package com.garrilix.splash.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ItemCategoryPrefBinding
import java.util.ArrayList

class CategoryPreferenceAdapter(
    private val context: Context,
    private val storesList: ArrayList<PreferenceCategory>,
    private val listener: CategorySelectionProvider.OnCategorySelection,
    private val languageCode: String?,
    private val screenHeight: Int
) :
    RecyclerView.Adapter<CategoryPreferenceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemCategoryPrefBinding? =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category_pref, parent, false
            )
        return ViewHolder(binding!!)


    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = storesList[position]
        holder.bind(category)
    }

    /**
     * It is an inner class so that bind can read the adapter's context, listener, languageCode and
     * storesList.
     */
    inner class ViewHolder(val binding: ItemCategoryPrefBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(category: PreferenceCategory) {
            Glide.with(context).load(category.url).into(binding.mImageViewPref)

            // The click listener is set again on each bind, so a recycled holder reports the
            // category it shows now.
            binding.mImageViewPref.setOnClickListener {
                listener.selectedCategory(category)

            }

            // Only an exact match with Constants.Language.ENGLISH shows name; any other code shows
            // name_ar.
            if( languageCode.equals(Constants.Language.ENGLISH)) {
                    binding.mTextViewCategory.text = category.name
            } else {
                binding.mTextViewCategory.text = category.name_ar

                }

            // bind runs only for positions inside the list, so the size is at least 1 here. The
            // division is integer division: with screenHeight 1000 and 3 categories each row gets
            // 333, and 1 pixel is left unused.
            val newHeight = screenHeight / storesList.size;
            val newParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                newHeight
            )
            binding.container.layoutParams = newParams

        }


    }
}

/*
 * Shows preference categories as radio-style rows. Each row is labelled with its English name when
 * the language code is English, and with its Arabic name otherwise. preferenceCategory holds the
 * selected category id, and bind marks the matching row active. setPreferenceCategory1 replaces
 * that id and redraws every row. A tap does not move the mark itself: it sends the category's
 * screenId, localized name and id to the listener, and the listener can call
 * setPreferenceCategory1 to change the selection.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemChangeCategoryPreferenceBinding
import com.garrilix.myaccount.presentation.myaccount.views.CategorySelectionListener

class ChangeCategoryPreferenceAdapter(
    val preflist: List<PreferenceCategory>,
    val languageCode: String?,
    var preferenceCategory: String?,
    val listener: CategorySelectionListener
) :
    RecyclerView.Adapter<ChangeCategoryPreferenceAdapter.ViewHolder>() {
    /**
     * Holds the localized name from the latest tap. In English mode it is also set when the
     * selected row binds. It starts empty.
     */
    var selectedPrefName: String = ""

    /**
     * Redraws all rows because any row may need its radio icon turned on or off when the selected
     * id changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setPreferenceCategory1(categoryId: String) {
        this.preferenceCategory = categoryId
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemChangeCategoryPreferenceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val category = preflist[position]
            // Hides the divider only on the last row of a list with two or more items. A single
            // row keeps its divider because position 0 fails the first test. For example, with
            // size 3, positions 0 and 1 show the divider and position 2 hides it.
            if (position > 0 && position == preflist.size - 1) {
                binding.rvView.visibility = View.GONE
            } else {
                binding.rvView.visibility = View.VISIBLE
            }
            binding.categoryPreferenceLayout.setOnClickListener {
                selectedPrefName =
                    if (languageCode.isNullOrEmpty() || languageCode != Constants.Language.ENGLISH) {
                        category.name_ar
                    } else {
                        category.name
                    }
                // The listener gets the same localized name that was just stored in
                // selectedPrefName.
                listener.onPreferenceChanged(category.screenId, selectedPrefName, category.id)
            }
            if (!languageCode.isNullOrEmpty() && languageCode == Constants.Language.ENGLISH) {
                binding.mTextViewCategorylabel.text = category.name
                // The match is a case-sensitive equality of ids. A null or empty selection leaves
                // every row inactive.
                if (!preferenceCategory.isNullOrEmpty() && preferenceCategory.equals(category.id)
                ) {
                    binding.mImageViewSelectedCategory.setImageResource(R.drawable.ic_radio_active)
                    selectedPrefName = category.name
                } else {
                    binding.mImageViewSelectedCategory.setImageResource(R.drawable.ic_radio_inactive)
                }
            } else {
                // This branch marks the radio the same way as the English one but does not update
                // selectedPrefName.
                binding.mTextViewCategorylabel.text = category.name_ar
                if (!preferenceCategory.isNullOrEmpty() && preferenceCategory.equals(category.id)) {
                    binding.mImageViewSelectedCategory.setImageResource(R.drawable.ic_radio_active)
                } else {
                    binding.mImageViewSelectedCategory.setImageResource(R.drawable.ic_radio_inactive)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes false for attaching because RecyclerView adds the row to the parent itself.
        val binding = ItemChangeCategoryPreferenceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return preflist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}

/*
 * Shows one tab-like row per Action, with its text and an image loaded from action.title, and
 * keeps a single selected index that highlights one row. The selected row uses the color parsed
 * from font_color and a 5f image stroke. Other rows use the color parsed from bg_color, no stroke
 * and no compound drawables. Tapping a row stores its position in selectedPos, reports it to
 * categoryClick and rebinds every row, so the previous selection loses its highlight.
 */
package com.garrilix.search.presentation.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.databinding.TabLayoutItemBinding
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.search.R
import com.garrilix.widgetprovider.screens.Action

class TopLevelCategoryAdapter(private val fragmentActivity: FragmentActivity, private val actionList: List<Action>, private var selectedPos: Int, private val isEnglish:Boolean, private val imageLoader: ImageLoader, private val categoryClick: CategoryClick?) : RecyclerView.Adapter<TopLevelCategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: TabLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
        fun bind(action: Action, position: Int) {

            // Each color falls back to very_dark_grey when its string is null, so with both null
            // the selected and unselected rows share one text color.
            val color: Int = action.font_color?.let { Color.parseColor(action.font_color) } ?: ContextCompat.getColor(fragmentActivity, R.color.very_dark_grey)
            val textColor: Int = action.bg_color?.let { Color.parseColor(action.bg_color) } ?: ContextCompat.getColor(fragmentActivity, R.color.very_dark_grey)

            binding.run {
                spaceView.visibleVisibility()
                tvTitle.text = action.text
                imageLoader.load(action.title,ivImage)
                if (selectedPos == position) {

                    tvTitle.setTextColor(color)
                    ivImage.strokeWidth = 5f
                } else {
                    // Passing 0 for all four sides clears any compound drawables from the title.
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvTitle.setTextColor(textColor)
                    ivImage.strokeWidth = 0f
                }
                clTopView.setOnSingleClickListener({
                    // position is the bind-time index captured by this lambda. With a null
                    // categoryClick the selection still moves and the callback is skipped.
                    // notifyDataSetChanged then rebinds all rows so only the new selectedPos gets
                    // the stroke.
                    selectedPos = position
                        categoryClick?.onTopCategoryClick(position)
                    notifyDataSetChanged()
                })
                executePendingBindings()
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            TabLayoutItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )

        )
    }

    override fun getItemCount(): Int {
        return actionList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The adapter position is passed along so bind can compare it with selectedPos and capture
        // it for the click handler.
        holder.bind(actionList[position], position)
    }

    interface CategoryClick{
        fun onTopCategoryClick(position:Int)
    }
}

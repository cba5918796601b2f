/*
 * Binds each block of a Widget to a tile in a RecyclerView and passes taps back through
 * OnItemClickListener. Item creation, binding by index into mWidget.blockList and click reporting
 * follow the same flow as CategoryRevampHorizontalScrollAdapter. The difference is the background:
 * the bg_category_box drawable is recoloured through backgroundTintList rather than replaced by a
 * flat colour. Every bind sets the background, label placement, text colour and click handler in
 * that order.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampTwoColumnBlockBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampTwoColumnBlockAdapter (
    private val mWidget: Widget?,
    private val mContext: Context?,
    private val mOnItemClickListener: OnItemClickListener?
): RecyclerView.Adapter<CategoryRevampTwoColumnBlockAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int?, mBlock: Block?)
    }

    inner class ViewHolder(val binding: ItemCategoryRevampTwoColumnBlockBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(mBlock: Block?) {

            // Image ---

            if(!mBlock?.imageUrl.isNullOrEmpty()) {

                binding.imgBg.visibility = View.VISIBLE

                // The image and default branches restore the drawable and clear any tint, so a
                // tint set for an earlier bgColor block does not carry over to this recycled view.
                binding.bgContains.setBackgroundResource(R.drawable.bg_category_box)
                binding.bgContains.backgroundTintList = null

                // Load image:

                Glide.with(mContext!!).asBitmap().load(
                    mBlock?.imageUrl
                ).into(binding.imgBg)

            } else if (!mBlock?.bgColor.isNullOrEmpty()) {

                binding.imgBg.visibility = View.GONE

                // Only the tint changes here. The drawable already on the view, from the layout or
                // an earlier bind, keeps its shape and takes this colour. bgColor must be
                // parseable by Color.parseColor, e.g. "#3366FF".
                binding.bgContains.backgroundTintList = ColorStateList.valueOf(Color.parseColor(mBlock?.bgColor))

            } else {

                binding.imgBg.visibility = View.GONE

                binding.bgContains.setBackgroundResource(R.drawable.bg_category_box)
                binding.bgContains.backgroundTintList = null

            }

            // Text Label ---

            if (!mBlock?.label.isNullOrEmpty()) {

                // The label goes inside the tile only when the widget's label equals the centre
                // constant, ignoring case; otherwise it goes outside. With no block label, both
                // text views are hidden.
                if (!mWidget?.label.isNullOrEmpty() && mWidget?.label.equals(
                        Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, true)) {

                    binding.txtNameInner.visibility = View.VISIBLE
                    binding.txtNameInner.text = mBlock?.label
                    binding.txtNameOuter.visibility = View.GONE

                } else {

                    binding.txtNameInner.visibility = View.GONE
                    binding.txtNameOuter.visibility = View.VISIBLE
                    binding.txtNameOuter.text = mBlock?.label

                }

            } else {

                binding.txtNameInner.visibility = View.GONE
                binding.txtNameOuter.visibility = View.GONE

            }

            // Font Color ---

            if (!mBlock?.fontColor.isNullOrEmpty()) {

                // Both text views get the colour, so it applies whichever label position was
                // chosen above.
                val color = Color.parseColor(mBlock?.fontColor)

                binding.txtNameInner.setTextColor(color)
                binding.txtNameOuter.setTextColor(color)

            } else {

                // With no fontColor, the text falls back to the very_dark_grey resource, which
                // needs a non-null mContext.
                val defaultColor =
                    if (mWidget?.label.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, true)) {

                        ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                    } else {

                        ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                    }

                binding.txtNameInner.setTextColor(defaultColor)
                binding.txtNameOuter.setTextColor(defaultColor)

            }

            binding.mainContainer.setOnClickListener {

                // adapterPosition is read at tap time; RecyclerView returns NO_POSITION (-1) if
                // the holder is no longer bound to an item.
                mOnItemClickListener?.onItemClick(adapterPosition, mBlock)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemCategoryRevampTwoColumnBlockBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Requires a non-null blockList with position in range; getItemCount takes its count from
        // the same list.
        holder.bind(mWidget?.blockList?.get(position)!!)
    }

    override fun getItemCount(): Int = mWidget?.blockList?.size!!
}

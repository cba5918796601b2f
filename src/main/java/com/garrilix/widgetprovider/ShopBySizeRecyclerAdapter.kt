/*
 * Binds a list of Action entries to size chips in a RecyclerView. Each row shows the action's text
 * and applies its optional font size, font color and background tint. A tap reports only the row's
 * layout position to the supplied ProductOnclickListener, so the caller must map that position
 * back to its own action list.
 */
package com.garrilix.widgetprovider

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.widgetprovider.databinding.AdapterShopsizeItemBinding
import com.garrilix.widgetprovider.screens.Action

class ShopBySizeRecyclerAdapter(private val widget: List<Action>, val listener: ProductOnclickListener) : RecyclerView.Adapter<ShopBySizeRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterShopsizeItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_shopsize_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (widget.size > 0) widget.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.refreshData(widget[position])
    }

    inner class ViewHolder(val binding: AdapterShopsizeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun refreshData(block: Action) {
            binding.txtSize.text = block.text
            // Each style field is applied only when it is non-null. The textSize setter takes
            // scaled pixels, so a font_size of 14 gives 14sp.
            block.font_size?.let { binding.txtSize.textSize = it.toFloat() }
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on a string it cannot parse.
            block.font_color?.let { binding.txtSize.setTextColor(Color.parseColor(it)) }
            block.bg_color?.let { binding.txtSize.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
            // A new listener is attached on every bind. layoutPosition is read when the tap
            // happens, so it reflects where the row sits at that moment.
            val imageTitleListener: View.OnClickListener = View.OnClickListener { listener.onClick(this.layoutPosition) }
            binding.rlCategoryItem.setOnClickListener(imageTitleListener)
        }
    }

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }
}

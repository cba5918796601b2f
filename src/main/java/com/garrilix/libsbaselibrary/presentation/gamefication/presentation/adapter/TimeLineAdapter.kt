/*
 * Renders timeline steps, one row per TimeLine entry, with day text, remaining-days text and an
 * optional bonus multiplier label. Each row has connector lines above and below its status icon.
 * The upper line is hidden on the first row and the lower line on the last row, so the lines run
 * only between rows. Every row after the first is coloured by isBonusReceived. A received bonus
 * gets a tick icon and green connectors. Otherwise the row gets grey text, grey connectors and a
 * grey-tinted icon.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.TimeLineViewItemBinding
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.TimeLine

class TimeLineAdapter(private val timeLineList: List<TimeLine>) : RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // Inflated without the parent, so layout params are not built from the row root's layout_*
        // attributes. RecyclerView supplies its default params when it attaches the row.
        val binding = TimeLineViewItemBinding.inflate(LayoutInflater.from(parent.context))
        return TimeLineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        holder.bind(timeLineList[position])
    }

    override fun getItemCount(): Int {
        return timeLineList.size
    }

    inner class TimeLineViewHolder(val binding: TimeLineViewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Looked up once per holder and reused by bind to resolve colours.
         */
        val context: Context = binding.bonousMultiplierTv.context
        fun bind(item: TimeLine) {
            // Both null and "" hide the label; any other text is shown as is. The else branch sets
            // VISIBLE again because a recycled row may have been hidden.
            if(item.bonusMultiplier.isNullOrEmpty()) {
                binding.bonousMultiplierTv.visibility = View.GONE
            } else {
                binding.bonousMultiplierTv.visibility = View.VISIBLE
                binding.bonousMultiplierTv.text = item.bonusMultiplier
            }
            binding.dayTv.text = item.day
            binding.moreDaysToGoTv.text = item.moreDaysToGo

            // The first item has no connector line above it
            if (adapterPosition == 0) {
                // INVISIBLE rather than GONE keeps the space the line takes in the layout.
                binding.lineViewUpper.visibility = View.INVISIBLE
            } else {
                binding.lineViewUpper.visibility = View.VISIBLE
            }

            // Only rows after the first are styled by bonus status.
            if(adapterPosition > 0){
                if(item.isBonusReceived) {
                    binding.statusImageView.setImageResource(R.drawable.ic_icon_tick_with_circle_1)
                    // The filter is cleared because a not-received bind on this recycled view may
                    // have tinted the icon grey. Without this, the tick would stay grey.
                    binding.statusImageView.clearColorFilter()
                    binding.bonousMultiplierTv.setTextColor(ContextCompat.getColor(context, R.color.tab_text_unselected))
                    binding.dayTv.setTextColor(ContextCompat.getColor(context, R.color.tab_text_unselected))
                    binding.moreDaysToGoTv.setTextColor(ContextCompat.getColor(context, R.color.tab_text_unselected))
                    binding.lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color1BAF4E))
                    // Both connectors are coloured here. The upper one can only be hidden on row
                    // 0, which never reaches this branch.
                    binding.lineViewUpper.setBackgroundColor(ContextCompat.getColor(context, R.color.color1BAF4E))
                }
                else {
                    // This branch sets no image. It tints whatever drawable the view holds using
                    // SRC_IN, which keeps the drawable's shape and replaces its colours with grey.
                    binding.bonousMultiplierTv.setTextColor(ContextCompat.getColor(context, R.color.colorABABAB))
                    binding.dayTv.setTextColor(ContextCompat.getColor(context, R.color.colorABABAB))
                    binding.moreDaysToGoTv.setTextColor(ContextCompat.getColor(context, R.color.colorABABAB))
                    binding.lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDEDEDE))
                    binding.lineViewUpper.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDEDEDE))
                    binding.statusImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorDEDEDE), PorterDuff.Mode.SRC_IN)
                }
            }

            // The last item has no connector line below it
            if (adapterPosition == timeLineList.lastIndex) {
                // lastIndex is size minus 1; for a list of 5, only the row at position 4 hides its
                // lower line. An empty list binds no rows, so the -1 it gives never matches.
                binding.lineView.visibility = View.INVISIBLE
            } else {
                binding.lineView.visibility = View.VISIBLE
            }
        }
    }
}

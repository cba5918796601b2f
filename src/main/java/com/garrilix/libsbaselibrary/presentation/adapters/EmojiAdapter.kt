/*
 * Shows a fixed row of five emoji icons in a RecyclerView and tracks which one the user picked.
 * Each ViewHolder binds by position. A click stores that position in the adapter's shared
 * selectedPosition, reports it to the optional listener, then rebinds every row. The picked row
 * then draws its active drawable and all others draw their inactive one.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.ItemEmojiBinding

class EmojiAdapter(emojiSelectionListener: EmojiSelectionListener?) :
    RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {

    val emojiSelectionListener: EmojiSelectionListener?

    private var selectedPosition = -1

    /**
     * Indexed by adapter position, like inactiveEmojiList, so both lists need at least as many
     * entries as getItemCount returns.
     */
    val activeEmojiList = listOf(
        R.drawable.smiley_one_active_new, R.drawable.smiley_two_active_new,
        R.drawable.smiley_three_active_new, R.drawable.smiley_four_active_new,
        R.drawable.smiley_five_active_new
    )

    val inactiveEmojiList = listOf(
        R.drawable.smiley_one_inactive_new, R.drawable.smiley_two_inactive_new,
        R.drawable.smiley_three_inactive_new, R.drawable.smiley_four_inactive_new,
        R.drawable.smiley_five_inactive_new
    )

    interface EmojiSelectionListener {
        fun onValueChangeListener(index: Int)
    }

    init {
        this.emojiSelectionListener = emojiSelectionListener
    }


    inner class ViewHolder(val binding: ItemEmojiBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            binding.ivEmojiIcon.setOnClickListener {

                selectedPosition = position

                emojiSelectionListener?.onValueChangeListener(position)

                // Rebinding all rows is what clears the previously active icon; notifying only
                // this item would leave the old one drawn as active.
                notifyDataSetChanged()

            }

            // Example: with selectedPosition 2, row 2 gets smiley_three_active_new and rows 0, 1,
            // 3 and 4 get their inactive drawables.
            if(position == selectedPosition){
                binding.ivEmojiIcon.setImageResource(activeEmojiList[position])
            } else {
                binding.ivEmojiIcon.setImageResource(inactiveEmojiList[position])
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiAdapter.ViewHolder {
        val binding = ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmojiAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }


    // One item per emoji
    override fun getItemCount(): Int {
        return 5
    }

}

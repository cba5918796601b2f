/*
 * Shows consent channel options as checkboxes, labelled by nameArabic or name depending on
 * isArabic. Choices live in each option's isSelected flag. A tap flips the flag on the shared
 * ConsentOptions object and then calls the optional callback. getSelectedData reads the same
 * flags, and reload rebinds every row.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConsentOptions
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemConsentOptionsBinding

class PreferredChannelAdapter(
    val callbackDidSelectItemWithPosition: ((ConsentOptions, Int) -> Unit)? = null,
    var data: ArrayList<ConsentOptions>?,
    val isArabic : Boolean) :
    RecyclerView.Adapter<PreferredChannelAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemConsentOptionsBinding =
            ItemConsentOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list is shown as empty.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
    fun reload() {
        notifyDataSetChanged()
    }

    fun getSelectedData() :String {
        // Lowercases the selected names and joins them with a slash and a space, so Email and SMS
        // selected gives "email/ sms". If data is null, the result is the text "null".
        return data?.filter { it.isSelected==true }?.map { it.name?.lowercase() }?.joinToString("/ ").toString()
    }

    inner class ViewHolder(val binding: ItemConsentOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val channelOption = data?.get(position)

            binding.cbConsentOption.setText(if(isArabic) channelOption?.nameArabic else channelOption?.name)
            binding.cbConsentOption.isChecked=channelOption?.isSelected==true

            binding.cbConsentOption.setOnClickListener {
                // An option whose isSelected is null is left unchanged, but the callback still
                // runs.
                if (channelOption?.isSelected != null) {
                    channelOption.isSelected = !channelOption.isSelected!!
                }
                // bindingAdapterPosition gives the row's position at tap time, not the position
                // captured in bind.
                callbackDidSelectItemWithPosition?.let { callback ->
                    callback(channelOption!!, bindingAdapterPosition)
                }
            }

            // Items in the right-hand column get a start margin
            binding.cbConsentOption.layoutParams.apply {
                // The cast requires the checkbox's parent to be a RelativeLayout.
                val layoutParams = this as RelativeLayout.LayoutParams

                // Even positions get no start margin. For example, position 3 is odd, so it gets
                // the 20dp margin.
                if (position % 2 == 0)
                    layoutParams.marginStart = 0
                else
                    layoutParams.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_20dp)

                binding.cbConsentOption.layoutParams = layoutParams

            }

        }
    }
}

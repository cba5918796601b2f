/*
 * Shows bank promotions in a RecyclerView, loading each icon with Glide and filling the bank name
 * and details from BankPromotionData. A tap on "learn more" reports the row's position through
 * clickLearnMore, which the host sets. getData returns the same list the adapter reads, so changes
 * made through it only show after the adapter is notified.
 */
package com.garrilix.checkout.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.checkout.databinding.ItemBankPromotionBinding

class CardPromotionsAdapter(private val data: ArrayList<BankPromotionData>) :
    RecyclerView.Adapter<CardPromotionsAdapter.ViewHolder>() {
    /**
     * While null, "learn more" taps do nothing; the callback receives the adapter position, not
     * the item itself.
     */
    var clickLearnMore: ((index: Int) -> Unit)? = null

    fun getData(): ArrayList<BankPromotionData> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBankPromotionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemBankPromotionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The position is the one passed at bind time, so the click listener below reports
            // that value until the row is bound again.
            val item = data[position]
            // Populate the views with data from the item
            Glide.with(binding.bankPromoIcon.context)
                .asBitmap()
                .load(item.imageUrl)
                .into(binding.bankPromoIcon)
            binding.tvBankName.text = item.title
            binding.tvPromoDetails.text = item.subTitle
            binding.tvLearnMore.setOnClickListener {
                clickLearnMore?.invoke(position)
            }
        }
    }
}

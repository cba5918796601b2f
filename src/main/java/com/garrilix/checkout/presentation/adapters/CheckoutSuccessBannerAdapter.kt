/*
 * Shows checkout success banners from a list of BannerImages, loading each non-empty image URL
 * into the row with Glide. Tapping a banner passes its link to the BannerOnclickListener supplied
 * by the host, and banners without a link ignore taps.
 */
package com.garrilix.checkout.presentation.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.checkout.databinding.ItemBannerCheckoutSuccessBinding
import com.garrilix.libsbaselibrary.data.model.BannerImages

class CheckoutSuccessBannerAdapter(
    private val activity: Activity,
    private val itemList: List<BannerImages>,
    val listener: BannerOnclickListener
) : RecyclerView.Adapter<CheckoutSuccessBannerAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row; each ViewHolder keeps and uses its own binding.
     */
    lateinit var binding: ItemBannerCheckoutSuccessBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemBannerCheckoutSuccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemBannerCheckoutSuccessBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bind(position: Int) {
            val imageUrl: String? = itemList[position].imageUrl
            // With a null or empty URL, nothing is changed here: the image keeps whatever
            // visibility and bitmap the layout or an earlier bind on this recycled view left.
            if (!imageUrl.isNullOrEmpty()) {
                binding.bannerImage.visibility = View.VISIBLE
                Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .into(binding.bannerImage)
            }

            // The item is looked up again at tap time, so the link comes from itemList at that
            // moment for the bound position.
            binding.bannerImage.setOnClickListener {
                itemList[position].link?.let {
                    listener.onClick(it)
                }
            }
        }
    }

    interface BannerOnclickListener{
        fun onClick(link: String)
    }
}

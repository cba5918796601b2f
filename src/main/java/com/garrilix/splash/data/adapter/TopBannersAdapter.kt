/*
 * Displays top banner images in a RecyclerView, choosing Arabic or English drawables by the
 * language code passed in at construction. It shares the item_banner layout with the bottom
 * banners. Unlike those, it hides the layout's spacers and attaches no click handling.
 */
package com.garrilix.splash.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.databinding.ItemBannerBinding
import com.garrilix.splash.data.model.TopBannersItem

class TopBannersAdapter(private val topBanners: List<TopBannersItem?>?, val currentLanguage: String) : RecyclerView.Adapter<TopBannersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: TopBannersItem?) {
            // The spacers are hidden on every bind, so top banners sit without the padding views
            // the shared layout provides.
            binding.spaceTop.visibility = View.GONE
            binding.spaceBottom.visibility = View.GONE
            if (currentLanguage == Constants.Language.ARABIC) {
                banner?.imageAr?.let {
                    binding.ivBanner.setImageResource(it)
                }
            } else {
                banner?.imageEn?.let {
                    binding.ivBanner.setImageResource(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or an index past the end becomes a null banner, and bind then sets no image.
        holder.bind(topBanners?.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_banner, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return topBanners?.size ?: 0
    }

}

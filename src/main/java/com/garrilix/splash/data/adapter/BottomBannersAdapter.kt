/*
 * Feeds a RecyclerView with bottom banner images and passes the tapped banner back to a
 * caller-supplied callback. The adapter holds the list and the language code it was given when
 * constructed. onBindViewHolder looks up the banner, and ViewHolder.bind chooses the Arabic or
 * English drawable and wires the click.
 */
package com.garrilix.splash.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.databinding.ItemBannerBinding
import com.garrilix.splash.data.model.BottomBannersItem

class BottomBannersAdapter(private val bottomBanners: List<BottomBannersItem?>?, val currentLanguage: String) : RecyclerView.Adapter<BottomBannersAdapter.ViewHolder>() {

    /**
     * Renaming the JVM setter lets this property coexist with setOnClickBanner, which would
     * otherwise have the same JVM signature.
     */
    @set:JvmName("assignOnClickBanner")
    var onClickBanner: ((BottomBannersItem) -> Unit)? = null

    fun setOnClickBanner(listener: (BottomBannersItem) -> Unit) {
        onClickBanner = listener
    }

    inner class ViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: BottomBannersItem?) {

            // Only an exact match with the Arabic constant selects imageAr; any other language
            // uses imageEn, and a null image skips setImageResource.
            if (currentLanguage == Constants.Language.ARABIC) {
                banner?.imageAr?.let {
                    binding.ivBanner.setImageResource(it)
                }
            } else {
                banner?.imageEn?.let {
                    binding.ivBanner.setImageResource(it)
                }
            }

            // The listener is set again on every bind so it captures the banner now shown; a null
            // entry makes the click do nothing.
            binding.root.setOnClickListener {
                banner?.let {
                    onClickBanner?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_banner, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return bottomBanners?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull turns a null list or missing index into a null banner, which bind tolerates.
        holder.bind(bottomBanners?.getOrNull(position))
    }

}

/*
 * Fills a RecyclerView with a fixed set of three support links shown during checkout and sends
 * each tap back as its row position. Each ViewHolder reads the storefront configuration from
 * SPDataManager when it is created. bind then picks the label for its position, and the second
 * row's wording depends on whether exchanges are enabled.
 */
package com.garrilix.checkout.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.ItemQuickLinksBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder

class CheckoutLinksBuilder(val onLinkClickListener: QuickSupportLinksBuilder.OnLinkClickListener, val requireActivity: Activity, val spDataManager: SPDataManager) : RecyclerView.Adapter<CheckoutLinksBuilder.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuickLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The count is fixed at three, matching the three cases in bind; the listener receives
     * positions 0 to 2.
     */
    override fun getItemCount() = 3

    inner class ViewHolder(val binding: ItemQuickLinksBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Parsing runs once per created holder, not per bind, so a config change after
             * creation shows only in new holders.
             */
            val globalConfig = Gson().fromJson(spDataManager.globalConfig,
                ConfigEntity::class.java)
            val json = spDataManager.siteSpecificStorefrontConfig
            val storeConfig = Gson().fromJson(json,
                SiteSpecificStorefrontConfigResponse::class.java)

            fun bind(position: Int) {
                when(position) {
                    0 -> {
                        binding.label.text = requireActivity.getString(R.string.order_issues)
                    }
                    1 -> {
                        binding.label.text =
                            if (storeConfig != null && storeConfig.isExchangeEnable) {
                                requireActivity.getString(R.string.returns_exchange)

                            } else {
                                requireActivity.getString(R.string.returns)
                            }
                    }
                    else -> {
                        binding.label.text = requireActivity.getString(R.string.delivery_info)
                    }
                }
                // The click handler reports the position this holder was last bound to, which is
                // the same number used to choose its label.
                binding.root.setOnClickListener {
                    onLinkClickListener.onSupportLinkClicked(position)
                }
            }
    }
}

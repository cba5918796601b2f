/*
 * Fills a list with three fixed quick links on the order details screen: order issue FAQ, returns
 * and delivery info. Each row's label is chosen by its position, and a tap sends that position to
 * the OnLinkClickListener. Stored storefront config, parsed with Gson from SPDataManager, picks
 * the returns label. The stored language code decides whether the arrow is mirrored.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.ItemQuickLinksBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.OrderDetailsLinksBuilder

class OrderDetailsLinksAdapter(
    val onLinkClickListener: OrderDetailsLinksBuilder.OnLinkClickListener,
    val context: Context,
    val spDataManager: SPDataManager
) : RecyclerView.Adapter<OrderDetailsLinksAdapter.ViewHolder>() {

    /**
     * Lazy, so this JSON is parsed only on first access, not when the adapter is built.
     */
    val globalConfig: ConfigEntity by lazy {
        Gson().fromJson(
            spDataManager.globalConfig,
            ConfigEntity::class.java
        )
    }

    val json = spDataManager.siteSpecificStorefrontConfig
    /**
     * Parsed once, when the adapter is built; Gson returns null for null JSON, which is why reads
     * below use a safe call.
     */
    val storeConfig = Gson().fromJson(
        json,
        SiteSpecificStorefrontConfigResponse::class.java
    )

    inner class ViewHolder(val binding: ItemQuickLinksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Read once when each holder is created; a missing code becomes the empty constant, so the
        // Arabic check below fails.
        val languageCode = spDataManager.languageCode ?: Constants.EMPTY_STRING
        fun bind(position: Int) {
            when (position) {
                // order issue FAQ
                0 -> {
                    binding.label.text = context.getString(R.string.order_issue_faq)

                }

                // returns / exchange policies
                1 -> {
                    // Only an explicit true shows the combined return/exchange label; a null
                    // config, false or null flag all show the plain returns label.
                    binding.label.text =
                        if (storeConfig?.isExchangeEnable == true) context.getString(R.string.return_exchange_policies) else context.getString(
                            R.string.returns
                        )
                }

                else -> {
                    binding.label.text = context.getString(R.string.delivery_info)

                }
            }

            // Only the index is passed back, so the listener must map 0, 1 and 2 to the same links
            // in the same order.
            binding.root.setOnClickListener {
                onLinkClickListener.onLinksClicked(position)
            }

            // For Arabic the arrow is flipped horizontally by a negative scaleX so it points the
            // other way.
            if (languageCode.equals(PrefConstants.LocaleConstants.ARABIC))
                binding.arrow.scaleX = -1f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemQuickLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = 3
}

/*
 * Shows a fixed list of three support links, gives each a label based on its position, and
 * forwards a tap to OnLinkClickListener as that position. Each ViewHolder parses the stored config
 * JSON from SPDataManager once, when it is created. bind then reads the store config to choose the
 * returns label, and reads the language code to decide whether to mirror the arrow.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.ItemQuickLinksBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.CancelOrderLinksBuilder

class CancelLinksAdapter(
    val onLinkClickListener: CancelOrderLinksBuilder.OnLinkClickListener,
    val context: Context,
    val spDataManager: SPDataManager
) : RecyclerView.Adapter<CancelLinksAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuickLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Always three rows; in bind, positions 0 and 1 get their own labels and position 2 falls
        // to the else branch.
        return 3
    }

    inner class ViewHolder(val binding: ItemQuickLinksBinding) : RecyclerView.ViewHolder(binding.root) {

        val globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        val json = spDataManager.siteSpecificStorefrontConfig
        /**
         * Parsed once per holder, so a config saved after this holder is created is not seen by
         * it; Gson returns null for a null JSON string, which bind treats as exchange disabled.
         */
        val storeConfig = Gson().fromJson(json, SiteSpecificStorefrontConfigResponse::class.java)
        fun bind(position: Int){
            when (position) {
                0 -> {
                        binding.label.text = context.getString(R.string.order_issues)
                    }
                1 -> {
                        // Uses the plain returns label when no store config was parsed or exchange
                        // is disabled.
                        binding.label.text = if (storeConfig == null || !storeConfig.isExchangeEnable)context.getString(R.string.returns) else context.getString(
                            R.string.returns_exchange)
                }
                else -> binding.label.text = context.getText(R.string.delivery_info)
            }
            binding.root.setOnClickListener {
                // The position passed is the bind-time position, 0 to 2, matching the labels
                // above.
                onLinkClickListener.onSupportLinkClicked(position)
            }
            // Arabic is matched ignoring case; the arrow is flipped horizontally for it and reset
            // to 1 otherwise, because holders are reused across language states.
            if (spDataManager.languageCode.equals(
                    PrefConstants.LocaleConstants.ARABIC,
                    ignoreCase = true
                )
            ) binding.arrow.scaleX = -1f else binding.arrow.scaleX =1f
        }
    }

}

/*
 * Shows a fixed two-row list of support links: row 0 is returns (or returns and exchange when the
 * storefront config enables exchanges) and row 1 is delivery info. Both configs are JSON strings
 * from SPDataManager parsed with Gson; the storefront config is parsed once when the adapter is
 * built, while the global config is parsed only on first access. A tap passes the row's position
 * to the listener, so the listener must map 0 and 1 to the same links. The arrow is mirrored when
 * the language code is Arabic.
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
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder

class QuickLinksAdapter(
    val onLinkClickListener: QuickSupportLinksBuilder.OnLinkClickListener,
    val context: Context,
    val spDataManager: SPDataManager
) : RecyclerView.Adapter<QuickLinksAdapter.ViewHolder>() {

    /**
     * Parsed on first read, so the stored preference is read then rather than at construction.
     */
    val globalConfig: ConfigEntity by lazy {
        val json = spDataManager.globalConfig
        val config = Gson().fromJson(
            json,
            ConfigEntity::class.java
        )
        config
    }

    val json = spDataManager.siteSpecificStorefrontConfig
    /**
     * Parsed once per adapter, so a later change to the stored config shows only in a new adapter;
     * when this is null, row 0 shows the plain returns label.
     */
    val storeConfig: SiteSpecificStorefrontConfigResponse? = Gson().fromJson<SiteSpecificStorefrontConfigResponse>(json,SiteSpecificStorefrontConfigResponse::class.java)


    inner class ViewHolder(val binding: ItemQuickLinksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position:Int) {
            // Any other position, which is only 1 given the fixed count, shows delivery info.
            if (position ==0) {
                binding.label.text = if (storeConfig != null && storeConfig.isExchangeEnable)
                        context.getString(R.string.returns_exchange)
                        else context.getString(R.string.returns) }
            else{
                binding.label.text = context.getString(R.string.delivery_info)
            }
            binding.root.setOnClickListener {
                onLinkClickListener.onSupportLinkClicked(position)
            }

            // The match ignores case; the else branch resets the scale because recycled holders
            // may keep a mirrored arrow.
            if (spDataManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC,true)) {
                // we are on Arabic mode
                binding.arrow.scaleX=-1f
            } else {
               binding.arrow.scaleX=1f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuickLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Must stay equal to the number of cases in bind, because positions are the link indexes
        // sent to the listener.
        return 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }


}

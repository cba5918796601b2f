/*
 * Shows a bulleted list of reasons why a promo code is invalid. It picks the Arabic or English
 * text of each reason by the language code given at construction. The list and the language are
 * fixed for the adapter's lifetime, and there is no update method, so new reasons need a new
 * adapter.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants.Companion.SPACE
import com.garrilix.libsbaselibrary.databinding.ItemPromoReasonBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.InvalidPromoReasons
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants

class InvalidPromoAdapter(
    val reasonsList: ArrayList<InvalidPromoReasons>?,
    val languageCode: String
) :
    RecyclerView.Adapter<InvalidPromoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPromoReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The list must be non-null; the !! here and in getItemCount depend on that.
            val reasons: InvalidPromoReasons = reasonsList!![position]

            // Any language code other than the Arabic constant falls back to the English text.
            if (languageCode.equals(LocaleConstants.ARABIC)) {
                // Each line is a bullet character, two SPACE constants, then the reason text.
                binding.reasonText.text = "\u2022" + SPACE + SPACE + reasons.reasonAr
            } else {
                binding.reasonText.text = "\u2022" + SPACE + SPACE + reasons.reasonEn
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemPromoReasonBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonsList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

}

/*
 * Binds a list of countries to rows that show the name, the dial code and the flag, and reports a
 * tap to the CCClickListener. The dial code is looked up in countryCodeHashMap by the country's
 * code lowercased with Locale.ROOT. That text is also stored in the row's tag, so the click
 * handler sends back exactly what is shown.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.gistech.libs.countrieskit.Country

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.loginsignup.databinding.ItemPhoneNumberPopupBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener

import java.util.Locale

class CCAdapter(
    private val countriesList: ArrayList<Country>,
    private val context: Context?,
    private val countryCodeHashMap: HashMap<String, String>,
    private val ccClickListener: CCClickListener,
    private val lang: String
) : RecyclerView.Adapter<CCAdapter.CCViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CCViewHolder {
        return CCViewHolder(
            ItemPhoneNumberPopupBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    override fun onBindViewHolder(holder: CCViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class CCViewHolder(val binding: ItemPhoneNumberPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val country = countriesList[position]
            binding.countryName.text = country.countryName
            // The key is the country code lowercased with Locale.ROOT; for example, "KW" is looked
            // up as "kw".
            binding.countryCode.text = "" + countryCodeHashMap[country.countryCode.lowercase(Locale.ROOT)]
            var resourceType: String? = null
            try {
                // With a null context the flag is never resolved and the icon is cleared.
                val mResources = context?.resources
                if (mResources != null) {
                    // Checks that flagResId names a drawable before it is set as the image.
                    resourceType = mResources.getResourceTypeName(country.flagResId)
                }
            } catch (e: Resources.NotFoundException) {
                // Missing flag resource: the icon is cleared below
            }
            // Non-drawable or unresolved ids clear the icon, so a recycled row does not keep the
            // previous country's flag.
            if (resourceType == "drawable") {
                binding.flagIcon.setImageResource(country.flagResId)
            } else {
                binding.flagIcon.setImageDrawable(null)
            }
            binding.root.tag = binding.countryCode.text
            // Sends the flag id, the dial code text read from the tag and Constants.EMPTY_STRING
            // as the third argument.
            binding.root.setOnClickListener {
                ccClickListener.onCCClickListener(
                    country.flagResId,
                    it.tag as String,
                    Constants.EMPTY_STRING
                )
            }
            binding.executePendingBindings()
        }
    }
}

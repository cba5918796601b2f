/*
 * Shows plain strings as selectable rows, reusing the country item layout. A tap reports the
 * chosen string to the listener.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.myaccount.databinding.ItemChangeCountryBinding
import com.garrilix.myaccount.presentation.myaccount.views.LanguageListener

class ChangeLanguageAdapter(
    val languageList: ArrayList<String>,
    val listener: LanguageListener,
) : RecyclerView.Adapter<ChangeLanguageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemChangeCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val language = languageList[position]
            // The string is shown as given, with no lookup or translation.
            binding.label.text = language
            binding.countryLayout.setOnClickListener {
                // Uses the position captured at bind time to pick the string sent to the listener.
                listener.OnLanguageSelected(languageList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChangeCountryBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}

/*
 * Shows country names in a RecyclerView and puts a tick on the row whose text equals the current
 * selection, which starts as the constructor value. A tap records that row's text as the
 * selection, reports it to the listener and rebinds every row so the tick moves.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.databinding.ItemCountryBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CountrySelectListner

class CountryAdapter(val selectedCountry: String?, val listener: CountrySelectListner, val countryList: ArrayList<String>) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private var selectedPosition: Int = -1
    var userSelctedCountry: String? = selectedCountry

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val country = countryList[position]
            binding.countryText.text = country
            binding.emiratelayout.setOnClickListener { view ->
                selectedPosition = position
                userSelctedCountry = binding.countryText.text.toString()
                listener.onCountrySelectedFromList(userSelctedCountry!!)
                // A full refresh is needed so that the previously ticked row is rebound and hides
                // its tick.
                notifyDataSetChanged()
            }

            // Matching is by displayed text, not by position, so duplicate names in countryList
            // would all be ticked, and a null or empty selection ticks no row.
            if (!TextUtils.isEmpty(userSelctedCountry) && userSelctedCountry.equals(binding.countryText.text.toString())) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }
}

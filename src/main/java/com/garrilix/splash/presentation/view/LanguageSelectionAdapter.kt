/*
 * Lists language names in a RecyclerView and shows a tick beside the one currently chosen. The
 * choice starts as selectedLanguage; a row tap updates userSelectedLanguage, tells the listener,
 * and rebinds every row so the tick moves to the tapped name.
 */
package com.garrilix.splash.presentation.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.splash.databinding.ItemLanguageSelectionBinding

class LanguageSelectionAdapter(val languageList: ArrayList<String>,
                               private val selectedLanguage: String?,
                               private val listener: StoreListProvider.onLanguageSelectionListener) :
    RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder>() {

    private var selectedPosition = -1
    /**
     * Starts as the language passed in and is replaced by the name of each tapped row.
     */
    var userSelectedLanguage :String? = selectedLanguage

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageSelectionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemLanguageSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvLanguageName.text = languageList[position]
            // notifyDataSetChanged redraws all rows, so the tick on the previously chosen row is
            // cleared along with showing the new one.
            binding.relLanguageMain.setOnClickListener {
                selectedPosition = position
                userSelectedLanguage = binding.tvLanguageName.text.toString()
                listener.userSelectedLanguage(languageList[position])
                notifyDataSetChanged()
            }
            // The match is case-sensitive, so "English" and "english" differ. A null or empty
            // choice shows no tick on any row.
            if (!TextUtils.isEmpty(userSelectedLanguage) && userSelectedLanguage.equals(
                    binding.tvLanguageName.text.toString(),
                    false
                )
            ) {
                binding.ivSelectionTick.visibility = View.VISIBLE
            } else {
                binding.ivSelectionTick.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows a single-choice list whose rows come either from resolution entries or, when resolution is
 * null, from gendersList, and ticks the chosen row. Resolution rows show titleAr when the stored
 * language code equals the Arabic constant ignoring case, otherwise titleEn. A tap stores the
 * shown text, sends the title, brand, mPosition, sizeVariationAttribute, an id and sizeGuideId to
 * the listener, then rebinds all rows so the tick moves. The tick is matched by text, starting
 * from selectedGender.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.orderdetails.SizeVariationAttribute
import com.garrilix.libsbaselibrary.databinding.ItemGenderBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Resolution
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ResolutionDialogSelectionListener

import java.util.ArrayList

class ResolutionAdapter(val resolution: ArrayList<Resolution>?, val selectedGender: String?, val listener: ResolutionDialogSelectionListener, val brand: String?, val mPosition: Int, val sizeVariationAttribute: SizeVariationAttribute?, val spDataManager: SPDataManager, val gendersList: ArrayList<String>, val sizeGuideId: String?) : androidx.recyclerview.widget.RecyclerView.Adapter<ResolutionAdapter.ViewHolder>() {

    private var selectedPosition = -1
    /**
     * Seeded with selectedGender, so a row whose shown text equals it is ticked before any tap;
     * null or empty means no row is ticked.
     */
    var userSelctedGender: String? = selectedGender
    override fun getItemCount(): Int {
        // resolution takes priority: gendersList is counted only when resolution is null, and an
        // empty resolution list yields no rows even if gendersList has entries.
        return resolution?.size ?: gendersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Class : ViewHolder - returns views and fill them
     */

    inner class ViewHolder(val binding: ItemGenderBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Function :  bind - fill views from view holder
         *
         *  @param position : position of list
         */
        fun bind(position: Int) {

            if (this@ResolutionAdapter.resolution != null) {
                if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                    binding.genderText.text = resolution!![position].titleAr
                } else {
                    binding.genderText.text = resolution!![position].titleEn
                }
            } else {
                binding.genderText.text = gendersList[position]

            }
            binding.genderLayout.setOnClickListener {
                selectedPosition = position
                userSelctedGender = binding.genderText.text.toString()
                if (resolution != null) {
                    if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                        // brand must be non-null before any row is tapped, since it is passed with
                        // !!.
                        listener.onGenderSelected(resolution[position].titleAr, brand!!, mPosition, sizeVariationAttribute, resolution[position].id, sizeGuideId)
                    } else {
                        listener.onGenderSelected(resolution[position].titleEn, brand!!, mPosition, sizeVariationAttribute, resolution[position].id, sizeGuideId)
                    }
                } else {
                    // Without resolution entries the gender string itself is passed in the id
                    // slot.
                    listener.onGenderSelected(gendersList[position], brand!!, mPosition, sizeVariationAttribute, gendersList[position], sizeGuideId)

                }
                notifyDataSetChanged()
            }
            // The comparison is case-sensitive, so selectedGender must match the shown text
            // exactly to be ticked.
            if (!TextUtils.isEmpty(userSelctedGender) && userSelctedGender.equals(binding.genderText.text.toString())) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }
            binding.executePendingBindings()

        }
    }

}

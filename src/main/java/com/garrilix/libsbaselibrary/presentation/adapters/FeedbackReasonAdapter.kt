/*
 * Lists feedback reasons as tappable rows and reports each tap to a ReasonSelection callback. Rows
 * are styled from each Reason's isSelected flag, while the separate selectedReason list toggles
 * membership on every tap. A tap clears the flag on all reasons, sets it on the tapped one and
 * redraws the whole list, so at most one row appears highlighted. updateReasonList replaces the
 * data, and resetSelection clears every highlight without touching selectedReason.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils.Companion.setBackgroundDrawable
import com.garrilix.libsbaselibrary.AppUtils.Companion.setTextColor
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.ItemFeedbackReasonBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Reason

class FeedbackReasonAdapter(
    val requireActivity: FragmentActivity,
    private val reasonSelection: ReasonSelection,
    val isEnglish: Boolean = true
) : RecyclerView.Adapter<FeedbackReasonAdapter.ReasonViewHolder>() {
    /**
     * The adapter's own copy of the shown reasons; updateReasonList clears and refills it rather
     * than keeping the caller's list.
     */
    private var reasonList: ArrayList<Reason> = arrayListOf()
    /**
     * Toggled on each tap: a reason not yet present is added and one already present is removed,
     * so a second tap on the same row takes it out again. It uses contains and remove, so it
     * relies on Reason's equality.
     */
    var selectedReason: ArrayList<Reason> = arrayListOf()

    inner class ReasonViewHolder(val binding: ItemFeedbackReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reason: Reason, position: Int) {

            // The flag is compared with true, so a null isSelected draws the row as unselected.
            if (reason.isSelected == true){
                binding.mainLayout.setBackgroundDrawable(R.drawable.bg_reason_seletced, requireActivity)
                TextViewCompat.setTextAppearance(binding.tvLabel, R.style.Italian_plate_no2_bold_very_dark_grey_14sp)
                binding.tvLabel.setTextColor(R.color.white, requireActivity)
            }else{
                binding.mainLayout.setBackgroundDrawable(R.drawable.bg_round_corner_white, requireActivity)
                TextViewCompat.setTextAppearance(binding.tvLabel, R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp)
                binding.tvLabel.setTextColor(R.color.very_dark_grey , requireActivity)
            }
            // The Arabic title is shown whenever isEnglish is false.
            binding.tvLabel.text = if (isEnglish) reason.titleEn else reason.titleAr

            binding.mainLayout.setOnClickListener {
                if (!containsReasonValue(reason)) {
                    selectedReason.add(reason)
                } else {
                    selectedReason.remove(reason)
                }
                onReasonAction(true, reason)

                //reset reason list
                reasonList.forEach {
                    it.isSelected = false
                }
                reason.isSelected = true
                notifyDataSetChanged()
            }
            binding.executePendingBindings()
        }
    }

    fun onReasonAction(isSelected: Boolean, reason: Reason) {
        // The id is matched ignoring case, so "Reason_Others" also reports isOtherReason as true;
        // every other id reports false.
        if (reason.id.equals("reason_others", true)) {
            reasonSelection.onReasonClick(reason, isSelected, true)
        } else {
            reasonSelection.onReasonClick(reason, isSelected, false)
        }
    }

    fun updateReasonList(reasonList: List<Reason>?) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        reasonList?.let {
            this.reasonList.clear()
            this.reasonList.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun containsReasonValue(reason: Reason): Boolean {
        return selectedReason.contains(reason)
    }

    /**
     * The position is returned as the id, so an id follows the slot rather than the Reason in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only the highlight flags are cleared; selectedReason keeps its entries.
     */
    fun resetSelection() {
        reasonList.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    interface ReasonSelection {
        fun onReasonClick(reason: Reason?, isReasonSelected: Boolean, isOtherReason: Boolean)
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding =
            ItemFeedbackReasonBinding.inflate(LayoutInflater.from(parent.context))
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(reasonList[position], position)
    }

}

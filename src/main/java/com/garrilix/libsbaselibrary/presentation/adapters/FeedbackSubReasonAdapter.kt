/*
 * Lists feedback sub-reasons as rows the user can toggle on and off, reporting each change to a
 * SubReasonSelection callback. Each tap adds or removes the Reason in selectedReason, passes the
 * new state to the callback, then redraws only the tapped row. Row styling reads the isSelected
 * flag carried by each Reason, while the tap state lives in selectedReason. updateReasonList swaps
 * the data and empties the selection, and getUserSelectedReason hands that selection to the
 * caller.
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

class FeedbackSubReasonAdapter(
    val requireActivity: FragmentActivity,
    private val reasonSelection: SubReasonSelection,
    val isEnglish: Boolean = true
) : RecyclerView.Adapter<FeedbackSubReasonAdapter.ReasonViewHolder>() {
    private var reasonList: ArrayList<Reason> = arrayListOf()
    /**
     * Holds the multi-select state: each tap toggles one Reason in or out, and it is emptied
     * whenever a new list arrives.
     */
    var selectedReason: ArrayList<Reason> = arrayListOf()

    inner class ReasonViewHolder(val binding: ItemFeedbackReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reason: Reason, position: Int) {

            if (reason.isSelected == true) {
                binding.mainLayout.setBackgroundDrawable(R.drawable.bg_reason_seletced, requireActivity)
                TextViewCompat.setTextAppearance(binding.tvLabel, R.style.Italian_plate_no2_bold_very_dark_grey_14sp)
                binding.tvLabel.setTextColor(R.color.white, requireActivity)
            } else {
                binding.mainLayout.setBackgroundDrawable(R.drawable.bg_round_corner_white, requireActivity)
                TextViewCompat.setTextAppearance(binding.tvLabel, R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp)
                binding.tvLabel.setTextColor(R.color.very_dark_grey , requireActivity)
            }
            binding.tvLabel.text = if (isEnglish) reason.titleEn else reason.titleAr

            binding.mainLayout.setOnClickListener {
                // Example: the first tap on a reason adds it and reports true; a second tap
                // removes it and reports false.
                if (!containsReasonValue(reason)) {
                    selectedReason.add(reason)
                    onReasonAction(true, reason)
                } else {
                    selectedReason.remove(reason)
                    onReasonAction(false, reason)
                }
                // Only this row is rebound, because toggling one sub-reason leaves the other rows
                // unchanged.
                notifyItemChanged(position)
            }
            binding.executePendingBindings()
        }
    }

    fun onReasonAction(isSelected: Boolean, reason: Reason) {
        // The id is matched ignoring case; any id other than "reason_others" reports isOtherReason
        // as false.
        if (reason.id.equals("reason_others", true)) {
            reasonSelection.onSubReasonClick(reason, isSelected, true)
        } else {
            reasonSelection.onSubReasonClick(reason, isSelected, false)
        }
    }

    fun updateReasonList(reasonList: List<Reason>?) {
        reasonList?.let {
            this.reasonList.clear()
            this.reasonList.addAll(it)
            // The selection is emptied here so it holds no reasons from the previous list; a null
            // argument leaves both lists as they are.
            selectedReason.clear()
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
     * Returns the live list, not a copy, so later taps and updateReasonList calls change what the
     * caller holds.
     */
    fun getUserSelectedReason(): ArrayList<Reason> {
        return selectedReason
    }

    interface SubReasonSelection {
        fun onSubReasonClick(subReason: Reason?, isReasonSelected: Boolean, isOtherReason: Boolean)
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

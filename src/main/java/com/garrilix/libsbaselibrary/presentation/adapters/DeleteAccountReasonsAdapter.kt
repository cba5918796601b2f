/*
 * Lists account-deletion reasons in a RecyclerView, showing each one's Arabic or English title
 * according to the language code stored in SPDataManager. It ticks the row whose displayed title
 * matches the last tapped one. A tap stores that title, passes the tapped DeleteAccountReasons
 * object to the listener and refreshes all rows. The selection starts empty, so no row is ticked
 * before the first tap.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemReasonBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.DeleteAccountReasons
import com.garrilix.libsbaselibrary.presentation.dialog.DeleteAccountReasonSelectionListener

class DeleteAccountReasonsAdapter(
    val spDataManager: SPDataManager,
    val reasonsList: ArrayList<DeleteAccountReasons>,
    val reasonSelectionListener: DeleteAccountReasonSelectionListener
) : RecyclerView.Adapter<DeleteAccountReasonsAdapter.ViewHolder>() {
    private var selectedPosition: Int = -1
    var userSelctedReason: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val reasons = reasonsList[position]
            // The language code is read again on every bind, so a changed code shows on the next
            // rebind; any code other than the Arabic constant falls back to titleEn.
            binding.reasonText.text = if(spDataManager.languageCode.equals(Constants.Language.ARABIC)) reasons.titleAr else reasons.titleEn
            binding.reasonlayout.setOnClickListener { view ->
                selectedPosition = position
                userSelctedReason = binding.reasonText.text.toString()
                reasonSelectionListener.onDeleteAccountReasonSelected(reasonsList.get(selectedPosition))
                notifyDataSetChanged()
            }

            // The comparison uses the displayed title, so two reasons with the same title in the
            // current language would both be ticked.
            if (!TextUtils.isEmpty(userSelctedReason) && userSelctedReason.equals(binding.reasonText.text.toString())) {
                binding.tick.visibility = View.VISIBLE
            } else {
                binding.tick.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows a return's status steps as a vertical timeline in a RecyclerView, one row per
 * ReturnOrderStatusModel in the list passed in. getLineType places each row in the timeline, and
 * bind uses it to hide the connector below the last row; the connector above is hidden only for
 * the first row. bind starts every row with the pending icon and the status text, then takes one
 * of three paths. A canceled step returns early with red text, and a step the return has reached
 * gets the completed icon. The pickup step at status 2 can also add attempt counts, a failure
 * reason and, once the attempts run out, a warning icon with nextStepMessage.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.ItemReturnStatusVerticalBinding
import com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview.LineType
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrderStatusModel

/**
 * The activity resolves strings and colours, and items is read by position on every bind while its
 * size is the row count. nextStepMessage is shown only on the pickup row once its attempts run
 * out.
 */
class ReturnStatusVerticalAdapter(private val activity:Activity,
                                  private val items: ArrayList<ReturnOrderStatusModel>, private val nextStepMessage:String) :
    RecyclerView.Adapter<ReturnStatusVerticalAdapter.ViewHolder>(){



    /**
     * A lone row returns END, so a one-item list shows no bottom connector. Otherwise, with 3
     * items, positions 0, 1 and 2 give BEGIN, NORMAL and END. Only END changes what bind draws.
     */
    private fun getLineType(position: Int): LineType {
        return if (this.itemCount == 1)
            LineType.END
        else {
            if (position == 0)
                LineType.BEGIN
            else if (position == this.itemCount - 1)
                LineType.END
            else
                LineType.NORMAL
        }
    }
    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the position it
     * was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReturnStatusVerticalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    inner class ViewHolder(val binding: ItemReturnStatusVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val model = items[position]
            // Pending is the default icon, and the branches below replace it when the step is
            // canceled, reached or warned.
            binding.ivStatusIcon.setImageResource(R.drawable.order_status_pending)
            binding.tvStatus.setText(model.statusText)

            when (getLineType(position)) {
                LineType.END -> {
                    binding.flBottomVerticalView.setVisibility(View.GONE)
                }
                else -> {
                    binding.flBottomVerticalView.setVisibility(View.VISIBLE)
                }
            }

            binding.flTopVerticalView.setVisibility(if(position == 0) View.GONE else View.VISIBLE)

            // The canceled step skips the reached-step check entirely. Its reason line is filled
            // only when lastAttemptReason is non-empty.
            if(model.statusNumber == 4 /*canceled*/){

                binding.ivStatusIcon.setImageResource(R.drawable.order_status_canceled)
                binding.tvStatus.setText(model.statusText)
                AppUtils.setTextColor(binding.tvStatus, com.garrilix.libsbaselibrary.R.color.red,activity)
                if (model.lastAttemptReason.length > 0) {
                    binding.tvReasonMessage.setText(activity.getString(com.garrilix.libsbaselibrary.R.string.return_reason_message ,model.lastAttemptReason))
                    AppUtils.setTextColor(binding.tvReasonMessage, com.garrilix.libsbaselibrary.R.color.red,activity)
                }

                return
            }

            // A step counts as reached when currentStatus is at most its statusNumber. For
            // example, currentStatus 2 marks rows numbered 2 and 3 completed, while a row numbered
            // 1 stays pending and has its reason cleared.
            if(model.currentStatus <= model.statusNumber) {
                binding.ivStatusIcon.setImageResource(R.drawable.order_status_completed)
                if(model.statusNumber == 2
                    && model.currentStatus == 2) {

                    // Zero attempts leaves the count and reason untouched. Otherwise both counts
                    // go into pickup_attempts_failed with U+200E in front of each, for example
                    // attempts 2 of totalAttempts 3.
                    if(model.attempts != 0) {
                        binding.tvTotalAttempt.setVisibility(View.VISIBLE)
                        binding.tvTotalAttempt.setText(
                            activity.getString(
                                com.garrilix.libsbaselibrary.R.string.pickup_attempts_failed,
                                "\u200E" + model.attempts,
                                "\u200E" + model.totalAttempts
                            )
                        )

                        if (model.lastAttemptReason.length > 0) {
                            binding.tvReasonMessage.setText(activity.getString(com.garrilix.libsbaselibrary.R.string.return_reason_message ,model.lastAttemptReason))
                            AppUtils.setTextColor(binding.tvReasonMessage, com.garrilix.libsbaselibrary.R.color.red,activity)
                        }

                    }

                    // All pickup attempts are used up; with no pickup history both counts are 0.
                    if(model.totalAttempts > 0 && model.attempts == model.totalAttempts){
                        // This replaces the completed icon set above. For example, 3 of 3 attempts
                        // shows the warning icon and the next step message.
                        binding.ivStatusIcon.setImageResource(R.drawable.order_status_warning)
                        binding.tvHighlightedNextStep.setVisibility(View.VISIBLE)
                        binding.tvHighlightedNextStep.setText(nextStepMessage)
                    }
                }else{
                    // Reached rows other than the pickup step get an empty reason line.
                    binding.tvReasonMessage.setText("")
                }
            }else{
                binding.tvReasonMessage.setText("")
            }

        }
    }
}

/*
 * Shows answer choices in a RecyclerView, one row per Answer, and reports a tapped row's answer
 * and position to the supplied listener. A single adapter-wide flag,
 * isShowCorrectInCorrectAnswers, is read by every row when it binds. While the flag is false, rows
 * are styled only by whether their answer is selected. Once it is true, rows mark the correct
 * answer and a wrongly selected one with icons, and taps stop being reported. Nothing observes the
 * flag or the answers, so after changing either the caller must have the rows rebound (for example
 * through notifyDataSetChanged) before the change shows.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.ItemAnswerBinding
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.Answer

class AnswersAdapter(private val answers: List<Answer>, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each row reads this both when it binds and when it is clicked. Setting it repaints nothing
     * that is already on screen.
     */
    var isShowCorrectInCorrectAnswers: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_answer, parent, false)
        // The cast depends on item_answer generating ItemAnswerBinding. If that layout's binding
        // type changed, this would throw ClassCastException.
        return ViewHolder(binding as ItemAnswerBinding)
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this adapter's ViewHolder, so the check always
        // passes; it is there to narrow the type for the call.
        if (holder is ViewHolder) {
            holder.onBindViewHolder(answers[position], position)
        }
    }

    inner class ViewHolder(private val binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(answer: Answer, position: Int) {
            binding.tvAnswer.text = answer.answerStr
            // Clicks are ignored once the results are being shown
            binding.root.setOnClickListener {
                if (!isShowCorrectInCorrectAnswers) {
                    onItemClickListener.onItemClick(answer, position)
                }
            }
            // Both icons are reset first because a recycled row may still show the icon of an
            // earlier answer. Only the results branch turns one back on.
            binding.ivCorrect.visibility = View.GONE
            binding.ivInCorrect.visibility = View.GONE
            if (isShowCorrectInCorrectAnswers) {
                binding.container.backgroundTintList = AppUtils.getColorStateListCompat(binding.container, R.color.colorDEDEDE)
                // A null isCorrectAnswer counts as not correct, so a selected answer with null
                // gets the incorrect icon. The correct check comes first, so a selected correct
                // answer shows only the tick.
                if (answer.isCorrectAnswer == true) {
                    binding.ivCorrect.visibility = View.VISIBLE
                    binding.tvAnswer.setTextColor(AppUtils.getColorCompat(binding.tvAnswer, R.color.very_dark_grey))
                } else if (answer.isSelected && answer.isCorrectAnswer != true) {
                    binding.ivInCorrect.visibility = View.VISIBLE
                    binding.tvAnswer.setTextColor(AppUtils.getColorCompat(binding.tvAnswer, R.color.very_dark_grey))
                } else {
                    // Answers that are neither correct nor selected get no icon, only faded grey
                    // text.
                    binding.tvAnswer.setTextColor(AppUtils.getColorCompat(binding.tvAnswer, R.color.color787878))
                }
            } else {
                // Before results are shown, selection alone decides the style. Both branches set
                // the tint and the text colour, so a recycled row never keeps the other state's
                // look.
                if (answer.isSelected) {
                    binding.container.backgroundTintList = AppUtils.getColorStateListCompat(binding.container, R.color.very_dark_grey)
                    binding.tvAnswer.setTextColor(AppUtils.getColorCompat(binding.tvAnswer, R.color.white))
                }
                else {
                    binding.container.backgroundTintList = AppUtils.getColorStateListCompat(binding.container, R.color.colorDEDEDE)
                    binding.tvAnswer.setTextColor(AppUtils.getColorCompat(binding.tvAnswer, R.color.color787878))
                }
            }
            binding.container.invalidate()
            binding.tvAnswer.invalidate()
        }
    }

}

/*
 * Lists claimed streak rewards in a RecyclerView, one row per Streaks item. Each bind builds a
 * bold day label, adds the success message in Arabic or English according to the saved language
 * code, and shows the claim date that getFormattedDate derives from the item's timestamp.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Streaks
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R

class StreakRewardHistoryAdapter(private val context: Context, private val items: ArrayList<Streaks>, val spDataManager: SPDataManager) :
        RecyclerView.Adapter<StreakRewardHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_reward_history, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val streaks = items[position]

        val mDay = String.format(context.getString(R.string.day_streak_reward),streaks.dayNumber)
        val spannableString1 = SpannableString(mDay)
        // The bold span runs from 0 to the label's full length, so the whole day label is bold and
        // nothing else.
        spannableString1.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Any language code other than the Arabic constant falls back to the English message.
        val reward = if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
            streaks.successMessage.ar.toString()
        } else {
            streaks.successMessage.en.toString()
        }
        // TextUtils.concat keeps each part's spans, so the row shows a bold day label, then ": "
        // and the message in normal weight.
        val finalReward = TextUtils.concat(spannableString1, ": ", SpannableString(reward))

        holder.tvRewardClaimed.text = String.format(context.getString(R.string.rewards_claimed_on),getFormattedDate(streaks.timeStamp))
        holder.tvReward.text = finalReward
    }

    /**
     * Turns a numeric timestamp string into a display date in two steps: StreakathonUtils first
     * gives a date in yyyy-MM-dd form, which is then reformatted as dd MMMM, e.g. "05 March". Null
     * or empty input returns "", and a non-numeric string makes toLong throw
     * NumberFormatException.
     */
    fun getFormattedDate(timeStamp: String?): String {
        if(!timeStamp.isNullOrEmpty()){
            var dateObjectFromUTC = StreakathonUtils.getDateStringFromUTCDateOnly(timeStamp.toLong(),
                "yyyy-MM-dd")
            return StreakathonUtils.getFormattedDate(dateObjectFromUTC, "dd MMMM")
        }else
            return ""
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRewardClaimed: TextView = itemView.findViewById(R.id.tvRewardClaimed)
        var tvReward: TextView = itemView.findViewById(R.id.tvReward)
    }
}

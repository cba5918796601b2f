/*
 * Draws a horizontal streak timeline in a RecyclerView, one TimelineView marker per
 * TimelineListResponse item, mirrored at both ends when the language code is Arabic.
 * onBindViewHolder first takes the line type from getLineType, then colours yellow the line
 * segments that join filled items, and finally picks the marker drawable and colours through a
 * chain of early returns. That chain tests, in order, a filled item that is not the reward item,
 * the reward item on the current day, any other reward item, then plain filled or unfilled items.
 * Reward items are recognised only by their name equalling the reward string, and the current day
 * comes from StreakathonUtils.getCurrentVisitedDays.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.TimelineListResponse
import com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview.LineType
import com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview.TimelineView

class TimelineHorizontalAdapter(
    private val context: Context,
    private val items: List<TimelineListResponse>,private val spDataManager: SPDataManager
) :
    RecyclerView.Adapter<TimelineHorizontalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_horizontal, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = items[position].name
        holder.timelineView.lineType = getLineType(position,spDataManager.languageCode)
        // day must be non-null for every item, because a null day throws here before any colouring
        // is done.
        holder.timelineView.number=items[position].day!!
        // In Arabic (right-to-left) the start and end lines are mirrored
        if (position == 0 && items[position].isFill == true){
            // The first item colours its link only when the second item is also filled; the bounds
            // check keeps a one-item list from reading past the end.
            if (position + 1 < items.size && items[position + 1].isFill == true) {

               if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
                    holder.timelineView.setStartLineColor(
                        ContextCompat.getColor(
                            context,
                            R.color.announcement_yellow_text
                        ),
                    )
                } else {
                    holder.timelineView.endLineColor = ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                }

            }
        }
        else if (position == items.size - 1 && items[position].isFill == true) {
            // The last filled item always colours the segment toward its predecessor, whether or
            // not that predecessor is filled: the end line in Arabic, the start line otherwise.
            if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)){
                holder.timelineView.setEndLineColor(
                    ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                )
            }else{
                holder.timelineView.setStartLineColor(
                    ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                )
            }


        } else if (items.size - 1 > position) {

            // This branch is reached by every position with a successor that did not match above,
            // including an unfilled first item, which gets no colour because every test here needs
            // the item filled. When both this item and the next are filled, both segments turn
            // yellow in either language.
            if ((items[position].isFill == true) && (items[position + 1].isFill == true)) {

                holder.timelineView.endLineColor = ContextCompat.getColor(
                    context,
                    R.color.announcement_yellow_text
                )
                holder.timelineView.setStartLineColor(
                    ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                )

            } else if ((items[position].isFill == true) && ((items[position + 1].isFill == false) && spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC))) {
                holder.timelineView.endLineColor = ContextCompat.getColor(
                    context,
                    R.color.announcement_yellow_text
                )
            } else if ((items[position].isFill == true) && (items[position + 1].isFill == false)) {
                holder.timelineView.setStartLineColor(
                    ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                )
            }

        }

        // A filled non-reward item gets the tick and yellow marker and text, and the return skips
        // the reward and plain blocks below.
        if (items[position].isFill == true && items[position].name != context.getString(R.string.reward)) {
            // The test reduces to day differing from getCurrentVisitedDays(). A filled non-reward
            // item on the current day falls through to the last block instead, where it gets the
            // same tick and colours.
            if (items[position].day == null || (items[position].day != null && items[position].day != StreakathonUtils.getCurrentVisitedDays())) {
                holder.timelineView.setMarkerColor(
                    ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                )
                holder.tvName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.announcement_yellow_text
                    )
                )
                holder.timelineView.setDrawable(
                    AppCompatResources.getDrawable(
                        holder.timelineView.context,
                        R.drawable.ic_approve_small
                    )
                )
                return
            }
        }

        // The reward item whose day equals the current visited day shows the dark gift icon with a
        // yellow marker and yellow text.
        if(items[position].name == context.getString(R.string.reward) && items[position].day!= null && items[position].day == StreakathonUtils.getCurrentVisitedDays()) {
            holder.timelineView.setDrawable(AppCompatResources.getDrawable(holder.timelineView.context, R.drawable.ic_gift_reward_dark))
            holder.timelineView.setMarkerColor(ContextCompat.getColor(context, R.color.announcement_yellow_text))
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.announcement_yellow_text))
            return
        }

        // Any other reward item, filled or not, gets the plain gift icon and keeps its existing
        // marker and text colours.
        if (items[position].name == context.getString(R.string.reward))
        {
            holder.timelineView.setDrawable(AppCompatResources.getDrawable(holder.timelineView.context, R.drawable.ic_gift_reward))
            return
        }

        if (items[position].isFill == true) {
            holder.timelineView.setMarkerColor(
                ContextCompat.getColor(
                    context,
                    R.color.announcement_yellow_text
                )
            )
            holder.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.announcement_yellow_text
                )
            )
            holder.timelineView.setDrawable(
                AppCompatResources.getDrawable(
                    holder.timelineView.context,
                    R.drawable.ic_approve_small
                )
            )
        }else{
            // An unfilled item gets no drawable, and its marker and text colours are left
            // unchanged.
            holder.timelineView.setDrawable(null)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Picks the line type from the position, swapping BEGIN and END for Arabic. With five items in
     * Arabic, position 0 gives END, 4 gives BEGIN and 1 to 3 give NORMAL. A single item gives
     * ONLYONE in any language.
     */
    private fun getLineType(position: Int, languageCode: String?): LineType {

        if (itemCount == 1) {
            return LineType.ONLYONE
        } else if (position == 0 && languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
            return LineType.END
        } else if (position == 0) {
            return LineType.BEGIN
        } else if (position == itemCount - 1 && languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
            return LineType.BEGIN
        } else if (position == itemCount - 1)
            return LineType.END
        else {
            return LineType.NORMAL
        }
    }

    /**
     * Each position is its own view type, so a holder and the colours set on it are reused only at
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timelineView: TimelineView
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var btn: TextView = itemView.findViewById(R.id.claim_reward)

        init {
            timelineView = itemView.findViewById(R.id.timeline_horizontal)
        }
    }
}

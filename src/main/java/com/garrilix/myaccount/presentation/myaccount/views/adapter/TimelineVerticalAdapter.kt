/*
 * Shows the streak timeline as a vertical list, with one TimelineView row per item and the item's
 * name and reward text beside it. Filled items get dark slate lines on both sides and dark slate
 * text for PAST or green text for CURRENT. An unfilled item that follows a filled one gets a dark
 * slate start line, which carries the link down to it. Markers are dark slate when filled and use
 * the divider colour otherwise. Last, the first row's start line and the last row's end line are
 * made transparent, overriding any colour set earlier.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.StreaksVertical
import com.garrilix.myaccount.data.model.TimelineListResponse
import com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview.LineType
import com.garrilix.myaccount.presentation.myaccount.views.timelineview.customview.TimelineView

class TimelineVerticalAdapter(
    private val context: Context,
    private val items: List<TimelineListResponse>
) :
    RecyclerView.Adapter<TimelineVerticalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_vertical, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = items[position].name
        holder.tvAddress.text = items[position].reward
        holder.timelineView.setLineType(getLineType(position))
        // A null isFill counts as not filled, both here and in the later checks.
        if (items[position].isFill != null && items[position].isFill == true) {
            // A filled item whose streaksVertical is neither PAST nor CURRENT keeps its current
            // text colours but still gets the dark slate lines below.
            if (items[position].streaksVertical == StreaksVertical.PAST){
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.dark_slate))
                holder.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.dark_slate))
            }
            else if (items[position].streaksVertical == StreaksVertical.CURRENT){
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.green))
            }
            holder.timelineView.setStartLineColor(ContextCompat.getColor(context, R.color.dark_slate))
            holder.timelineView.endLineColor = ContextCompat.getColor(context, R.color.dark_slate)
        } else {
            if (position > 0 && items[position].isFill == true) {
                holder.timelineView.setStartLineColor(ContextCompat.getColor(context, R.color.dark_slate))
            }
            // An unfilled row that follows a filled row gets a dark slate start line, so the line
            // from the filled item continues into this row.
            if (position > 0 && items[position - 1].isFill == true) {
                holder.timelineView.setStartLineColor(ContextCompat.getColor(context, R.color.dark_slate))
            }
        }
        // The marker is filled in both cases, so only its colour shows whether the item is filled.
        if (items[position].isFill == true) {
            holder.timelineView.setMarkerColor(ContextCompat.getColor(context, R.color.dark_slate))
            holder.timelineView.setFillMarker(true)
        }else{
            holder.timelineView.setFillMarker(true)
            holder.timelineView.setMarkerColor(ContextCompat.getColor(context, R.color.divider))
        }
        // These checks come last so the transparent ends win. For example, a filled first row ends
        // with a transparent start line and a dark slate end line.
        if (position == 0) {
            holder.timelineView.setStartLineColor(ContextCompat.getColor(context, R.color.transparent))
        }
        if (position == itemCount - 1) {
            holder.timelineView.endLineColor = ContextCompat.getColor(context, R.color.transparent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unlike the horizontal adapter, this has no Arabic mirroring. Three items give BEGIN, NORMAL,
     * END, and a single item gives ONLYONE.
     */
    private fun getLineType(position: Int): LineType {

        if (itemCount == 1) {
            return LineType.ONLYONE
        } else if (position == 0) {
            return LineType.BEGIN
        } else if (position == itemCount - 1)
            return LineType.END
        else {
            return LineType.NORMAL
        }
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the row at that
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvAddress: TextView = itemView.findViewById(R.id.tv_address)
        var timelineView: TimelineView = itemView.findViewById(R.id.timeline)
    }
}

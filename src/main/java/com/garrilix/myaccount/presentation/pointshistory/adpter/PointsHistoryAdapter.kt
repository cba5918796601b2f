/*
 * Fills one points history row per entry in itemList, reading the list by position without
 * changing it. The entry's type string chooses the sign and brackets shown on the points, the
 * message template wrapped around the formatted date, the text colour, and whether the status
 * label appears. The event text becomes the row's type line, with the order number marked by '#'.
 * The mark goes after the number when the stored language code is Arabic and before it otherwise.
 * mContext supplies the strings and colours, and spDataManager supplies the language code.
 */
package com.garrilix.myaccount.presentation.pointshistory.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.loginsignup.data.model.PointHistoryModel
import com.garrilix.myaccount.databinding.ItemPointHistoryBinding

class PointsHistoryAdapter(
    private val spDataManager: SPDataManager,
    private val itemList: List<PointHistoryModel>,
    private val mContext: Context
) :
    RecyclerView.Adapter<PointsHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPointHistoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder reads its entry from itemList itself, so only the position is passed through.
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(private val mBinding: ItemPointHistoryBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {
        fun bind(position: Int) {
            // RecyclerView only passes positions below getItemCount, so this index stays within
            // itemList.
            val mPointModel = itemList[position]

            val formattedDate: String = Constants.getFormattedPointHistoryDate(
                mContext,
                mPointModel.date
            )

            @ColorInt val greyInt = ContextCompat.getColor(mContext, R.color.colorABABAB)
            var date: String?
            var point: String
            @ColorInt val color: Int
            // Matching is exact and case-sensitive, so any type not listed here falls to the last
            // branch and is shown as collected.
            when (mPointModel.type) {
                "expired" -> {
                    // For example, 50 points shows as "-50" in red with the deducted message, the
                    // same message the "deducted" branch uses.
                    point = "-" + mPointModel.point
                    date = String.format( mContext.getString(R.string.points_deducted_msg), formattedDate)
                    @ColorInt val redColor = ContextCompat.getColor(mContext, R.color.red)
                    color = redColor

                    // Each branch sets the status label's visibility explicitly, because recycled
                    // rows would otherwise keep the label left visible by an earlier "yet-collect"
                    // entry.
                    mBinding.tvStatus.visibility = View.GONE

                }
                "redeem" -> {
                    // A redemption also subtracts, shown as "-50" but in yellow with the
                    // redemption message.
                    point = "-" + mPointModel.point
                    date = String.format( mContext.getString(R.string.points_redemption_msg), formattedDate)
                    @ColorInt val yellowColor = ContextCompat.getColor(mContext, R.color.yellow)
                    color = yellowColor

                    mBinding.tvStatus.visibility = View.GONE
                }
                "deducted" -> {
                    point = "-" + mPointModel.point
                    date = String.format( mContext.getString(R.string.points_deducted_msg), formattedDate)
                    @ColorInt val redColor = ContextCompat.getColor(mContext, R.color.red)
                    color = redColor

                    mBinding.tvStatus.visibility = View.GONE
                }
                "collect" -> {
                    // A collected entry adds, so 50 points shows as "+50" in green.
                    point = "+" + mPointModel.point
                    date = String.format( mContext.getString(R.string.points_collected_msg), formattedDate)
                    @ColorInt val greenColor = ContextCompat.getColor(mContext, R.color.green)
                    color = greenColor
                    mBinding.tvStatus.visibility = View.GONE
                }
                "yet-collect" -> {
                    // Points not yet collected are bracketed, so 50 shows as "(+50)" in grey, and
                    // this is the only branch that shows the status label.
                    point = "(+" + mPointModel.point + ")"
                    date = String.format( mContext.getString(R.string.points_to_be_collected_msg), formattedDate)
                    @ColorInt val greyColor = ContextCompat.getColor(mContext, R.color.colorABABAB)
                    color = greyColor

                    mBinding.tvStatus.visibility = View.VISIBLE

                }
                else -> {
                    // The fallback matches "collect" in sign, message and colour.
                    point = "+" + mPointModel.point
                    date = String.format( mContext.getString(R.string.points_collected_msg), formattedDate)
                    @ColorInt val colorInt = ContextCompat.getColor(mContext, R.color.green)
                    color = colorInt
                    mBinding.tvStatus.setVisibility(View.GONE)
                }
            }

            // The date text is set here before date is reused below to hold the marked event text.
            mBinding.tvPointsDate.setText(date)
            // Mark the order number inside the event text with '#', placed after it for Arabic
            if (mPointModel.orderNo != null && !mPointModel.orderNo!!.isEmpty() && mPointModel.eventText != null) {
                // For example, with orderNo "1234" and eventText "Order 1234 shipped", the row
                // shows "Order #1234 shipped", or "Order 1234# shipped" for Arabic, and every
                // occurrence of the number is marked.
                if (mPointModel.eventText!!.contains(mPointModel.orderNo.toString())) {
                    // The comparison is case-sensitive, because ignoreCase is false.
                    if (spDataManager!!.languageCode.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            false
                        )
                    ) {
                        date = mPointModel.eventText!!.replace(
                            mPointModel.orderNo.toString(),
                            mPointModel.orderNo.toString() + "#",
                            false
                        )
                    } else {
                        date = mPointModel.eventText!!.replace(
                            mPointModel.orderNo.toString(),
                            "#" + mPointModel.orderNo.toString(),
                            false
                        )
                    }
                    mBinding.tvPointsType.setText(date)
                } else {
                    // When the order number does not appear in the event text, the text is shown
                    // unchanged.
                    mBinding.tvPointsType.setText(mPointModel.eventText)
                }
            } else {
                mBinding.tvPointsType.setText(mPointModel.eventText)
            }


            // The text and colour both come from whichever type branch ran above.
            mBinding.tvPoints.setText(point)
            mBinding.tvPoints.setTextColor(color)
        }
    }
}

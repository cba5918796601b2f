/*
 * Shows a timeline list and a styled completion message. When the view is created, the binding is
 * inflated and the recycler is filled with TimeLine.getTimeLine(). setActivityCompletionMethod
 * later restyles the message: it first changes the font of a span that starts at the
 * remaining-days text, then styles from the bonus multiplier text to the end. The spannableMessage
 * property copies the text view's current text into a new SpannableString on read and writes
 * straight back to the view, so each assignment replaces what is shown.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.BaseLinearLayout
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.changeFont
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.TimelineViewBinding
import com.garrilix.libsbaselibrary.getDp
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.TimeLine
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter.TimeLineAdapter
import com.garrilix.libsbaselibrary.toBold
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimeLineView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    BaseLinearLayout<TimelineViewBinding>(context, attr), KoinComponent {

    /**
     * Injected lazily through Koin on first use; read here only for the language code when placing
     * the bonus span.
     */
    private val spDataManager: SPDataManager by inject()

     private var spannableMessage: SpannableString
        get() = SpannableString(binding.activityMessageTv.text)
        set(value) {
            binding.activityMessageTv.text = value
        }

    override fun createView(inflater: LayoutInflater): TimelineViewBinding {
        return TimelineViewBinding.inflate(inflater, this, true)
    }

    override fun viewCreated(attrs: AttributeSet?) {
        configureAdapter()
    }

    /**
     * Reads and writes the adapter held by the recycler view; the view keeps no separate reference
     * to it.
     */
    var timeLineAdapter: TimeLineAdapter?
        get() = binding.timeLineRecyclerView.adapter as TimeLineAdapter?
        set(value) {
            binding.timeLineRecyclerView.adapter = value
        }

    private fun configureAdapter() {
        // Runs once from viewCreated, so the list holds the timeline entries before any caller
        // sets a message.
        timeLineAdapter = TimeLineAdapter(TimeLine.getTimeLine())
    }

    /**
     * message must contain remainingDays and the formatted bonus followed by "x", because both
     * spans are found by searching message for them.
     */
    fun setActivityCompletionMethod(
        message: String,
        remainingDays: String,
        nextBonus: String
    ) {
        // US number format with no trailing decimal point: nextBonus "2.0" becomes "2" and "1.5"
        // stays "1.5", so the text searched for is "2x" or "1.5x".
        val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat)
        decimalFormat.isDecimalSeparatorAlwaysShown = false
        // A non-numeric nextBonus gives null, which format rejects by throwing, so the catch falls
        // back to the empty string.
        val bonusMultiplierNo: String = try {
            val num = nextBonus.toDoubleOrNull()
            decimalFormat.format(num)
        } catch (e: Exception) {
            AppUtils.EMPTY_STRING
        }

        val spannableMessage = SpannableString(message)
        // The highlighted span covers a fixed 11 characters starting at the remaining days text
        val styledMessage = spannableMessage.indexOf(remainingDays).let {
            spannableMessage.changeFont(
                context,
                it,
                it + 11,
                R.font.italian_plate_no2_expanded_bold,
                14.getDp()
            )
                .also { styledMessage ->
                    this.spannableMessage = styledMessage.toBold(
                        context,
                        it,
                        it + 11
                    )
                }
        }
        // English messages are styled from the multiplier itself; other languages start one
        // character earlier, so a match at 30 gives 30 in English and 29 otherwise.
        val bonusIndex =  if (spDataManager.languageCode == Constants.Language.ENGLISH) message.indexOf("$bonusMultiplierNo" +"x") else message.indexOf(
            "$bonusMultiplierNo" + "x"
        )-1
        // Builds on styledMessage, the result of the first font change, and runs from the bonus
        // index to the end of message.
        styledMessage.changeFont(
            context,
            bonusIndex,
            message.length,
            R.font.italian_plate_no2_expanded_bold,
            18.getDp()
        ).let { spannableMessage ->
            this.spannableMessage = spannableMessage.toBold(
                context,
                bonusIndex,
                message.length
            )
            this.spannableMessage = spannableMessage
        }
    }
}

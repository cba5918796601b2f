/*
 * Renders the status area for a daily activity or daily quiz from a DailyActivityViewModel.
 * ActivityStatusCompose reads isDailyQuiz, isEligible and the view model's texts to decide what to
 * show, then hands off to the activity message card or the calendar-link-and-countdown card.
 * Inline tags in the view model's strings (<yellow>…</yellow> in rewardText, <b>…</b> in the point
 * message) are removed, and the text between them is coloured with the orange resource. The
 * countdown reads the _timerUpdate string in HH:MM:SS form and draws each digit in its own
 * TimerBox. Tapping the underlined link text is the only call back into the view model, through
 * setEventToCalendar.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel
import com.garrilix.libsbaselibrary.theme.italianPlateExpanded

/**
 * Chooses one of three layouts. A daily quiz shows the optional reward line, then the quiz-style
 * timer card. An ineligible user outside a quiz sees the point message, then the regular timer
 * card. An eligible user outside a quiz sees the activity card, but only when activityText is
 * neither null nor empty; otherwise nothing follows the top spacer. The caller's modifier is
 * passed to every spacer and child that takes one, so any size or padding in it applies to all of
 * them.
 */
@Composable
internal fun ActivityStatusCompose(
    dailyActivityViewModel: DailyActivityViewModel,
    isDailyQuiz: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if(isDailyQuiz){
            if (dailyActivityViewModel.rewardText.isNotEmpty()){
                Spacer(modifier = modifier.size(15.dp))
                // Both indices are found in the tagged text. "<yellow>" is 8 characters and comes
                // before the closing tag, so removing it leaves startIndex unchanged and shifts
                // the closing position to endIndex - 8. Example: "Win <yellow>50</yellow> pts"
                // gives startIndex 4 and endIndex 14. The cleaned "Win 50 pts" then splits into
                // "Win ", "50" in orange, and " pts" in the unselected colour.
                val startIndex = dailyActivityViewModel.rewardText.indexOf("<yellow>")
                val endIndex = dailyActivityViewModel.rewardText.indexOf("</yellow>")
                if (startIndex != -1 && endIndex != -1){
                    val cleanedText = dailyActivityViewModel.rewardText.replace("<yellow>", "").replace("</yellow>", "")
                    val annotatedString = buildAnnotatedString {
                        // The prefix gets no span, so it takes the Text's default colour, not the
                        // grey used after the highlight.
                        append(cleanedText.substring(0, startIndex))
                        val midStyle = SpanStyle(color = colorResource(R.color.primary_orange))
                        val mid = pushStyle(midStyle)
                        append(cleanedText.substring(startIndex, endIndex - 8)) // Offset by the removed "<yellow>" tag
                        pop(mid)
                        val endStyle = SpanStyle(color = colorResource(R.color.tab_text_unselected))
                        val end = pushStyle(endStyle)
                        append(cleanedText.substring(endIndex - 8, cleanedText.length))
                        pop(end)
                    }
                    Text(annotatedString, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
                }else{
                    // Reached when either tag is missing. The string is shown unchanged in one
                    // colour, so a lone tag appears as literal text.
                    Text(
                        text = dailyActivityViewModel.rewardText,
                        color = colorResource(R.color.tab_text_unselected),
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(modifier = modifier.height(15.dp))
            // Shown even when rewardText is empty, so a quiz always gets the calendar link and the
            // countdown.
            ActivityMessageComposableWithTimer(dailyActivityViewModel, isDailyQuiz)
        }else{
            Spacer(modifier = modifier.height(20.dp))
            if (!dailyActivityViewModel.isEligible) {
                val response = dailyActivityViewModel.dailyActivityMutableState.value
                // With no response, the message is empty and getPointsMessageFormatted returns
                // empty text. The spacer and the timer card still follow.
                val pointMessage = response?.getPointMessage(dailyActivityViewModel.language) ?: AppUtils.EMPTY_STRING
                val message = getPointsMessageFormatted(pointMessage)
                Text(
                    text = message,
                    color = colorResource(R.color.tab_text_unselected),
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = modifier.size(20.dp))
                ActivityMessageComposableWithTimer(dailyActivityViewModel, isDailyQuiz)
            } else {
                // A null activityText is treated the same as an empty one, which hides the whole
                // activity card.
                if ((dailyActivityViewModel.activityText ?: AppUtils.EMPTY_STRING).isNotEmpty()) {
                    ActivityMessageComposable(modifier = modifier, dailyActivityViewModel = dailyActivityViewModel)
                }
            }
        }
    }

}

/**
 * Marked composable only because colorResource needs a composition. It splits the message at the
 * first "<b>" and the first "</b>" and strips the tags from each piece. Example: "Earn <b>10</b>
 * points" gives start 5 and end 11, producing "Earn ", then "10" in orange, then " points". A
 * non-empty message must contain "<b>" before "</b>"; otherwise the substring calls throw.
 */
@Composable
fun getPointsMessageFormatted(pointsMessage: String): AnnotatedString {
    // Empty input returns early, so the index lookups below never run on an empty string.
    if (pointsMessage.isEmpty()) return buildAnnotatedString { append(AppUtils.EMPTY_STRING) }

    return buildAnnotatedString {
        val startIndex = pointsMessage.indexOf("<b>")
        val endIndex = pointsMessage.indexOf("</b>")

        // Before bold
        append(pointsMessage.substring(0, startIndex).replace("<b>", ""))

        // Bold text
        val boldStyle = SpanStyle(color = colorResource(R.color.primary_orange))
        // The highlight is a colour span only; no font weight is set.
        val pushStyle = pushStyle(boldStyle)
        append(pointsMessage.substring(startIndex, endIndex).replace("<b>", ""))
        pop(pushStyle)

        // After bold
        append(pointsMessage.substring(endIndex).replace("</b>", ""))
    }
}


/**
 * Lays out a header, the activity text in a tinted card, and a hint line below it. The caller's
 * modifier goes to the spacers, the card and both boxes.
 */
@Composable
fun ActivityMessageComposable(modifier: Modifier = Modifier, dailyActivityViewModel: DailyActivityViewModel) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = context.getString(R.string.today_activity),
            modifier = Modifier.padding(8.dp),
            color = colorResource(R.color.tab_text_unselected),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = modifier.size(20.dp))
        // Compositing the colour resource over opaque white gives the card an opaque tint whatever
        // the resource's alpha.
        Card(
            modifier = modifier
                .fillMaxWidth(0.9f),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = colorResource(R.color.color33FEBD18).compositeOver(Color.White)
        ) {
                        
            val activityText = dailyActivityViewModel.activityText?:AppUtils.EMPTY_STRING
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Limited to two lines at 82% of the card's width. The custom demibold font
                // replaces the subtitle2 family, and the explicit fontSize and fontWeight override
                // the style's values.
                Text(text = activityText,
                    modifier = Modifier.fillMaxWidth(0.82f).padding(8.dp),
                    color = colorResource(R.color.tab_text_unselected),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2.copy(
                    fontFamily = FontFamily(
                        Font(
                            R.font.italian_plate_no2_expanded_demibold,
                            FontWeight.W600
                        )
                    )
                    ),
                    maxLines = 2)
            }
        }
        Spacer(modifier = modifier.size(4.dp))
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val activityHint = dailyActivityViewModel.activityHint?:AppUtils.EMPTY_STRING
            // The hint label always shows; a null activityHint leaves just the label.
            Text(text = stringResource(id = R.string.hint)+activityHint,
                style = MaterialTheme.typography.caption,
                modifier = modifier
                    .fillMaxWidth(0.9f),
                color = colorResource(R.color.tab_text_unselected),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Used in both quiz and non-quiz mode. isDailyQuiz controls the card's sizing, the link wording
 * and prefix, and whether the countdown is compact (clock icon plus TimerComponent) or labelled
 * with the "time left" text.
 */
@Composable
fun ActivityMessageComposableWithTimer(
    dailyActivityViewModel: DailyActivityViewModel,
    isDailyQuiz: Boolean,
    modifier: Modifier = Modifier
) {
    // Forces left-to-right layout inside the card, so the digit boxes and colons keep their order
    // under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Outside quiz mode the card has a fixed height of 106dp and its column fills it and
            // centres its content. In quiz mode the card wraps its content, which is stacked from
            // the top.
            Card(
                modifier = if(!isDailyQuiz) modifier
                    .height(106.dp)
                    .fillMaxWidth(0.9f) else modifier.fillMaxWidth(0.9f),
                shape = MaterialTheme.shapes.small,
                backgroundColor = colorResource(R.color.color33FEBD18).compositeOver(Color.White)
            ) {
                Column(
                    modifier = if (isDailyQuiz) modifier.padding(8.dp) else modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = if (isDailyQuiz) Arrangement.Top else Arrangement.Center
                ) {
                    // Eligible users get one of two add-to-calendar texts, chosen by quiz mode;
                    // ineligible users get the remind-me text. Tapping any of them calls the same
                    // view model method.
                    val spanText = if (dailyActivityViewModel.isEligible) {
                        if(isDailyQuiz){
                            stringResource(id = R.string.daily_quiz_add_to_calendar_text)
                        }else{
                            stringResource(id = R.string.add_to_calendar_text)
                        }
                    }else{
                        stringResource(id = R.string.remind_me)
                    }

                    val annotatedString = buildAnnotatedString {
                        if(isDailyQuiz){
                            // The quiz-only sentence start is styled blue but is not annotated, so
                            // tapping it does nothing.
                            pushStyle(SpanStyle(color = colorResource(R.color.primary_blue)))
                            append(stringResource(id = R.string.add_to_cal_start_of_sentence))
                            pop()
                        }

                        // The "calendar" annotation covers only spanText, which marks the tappable
                        // region that onClick looks up.
                        pushStringAnnotation(tag = "calendar", annotation = "add to calendar")
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.silver_blue),
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(spanText)
                        }
                        pop()
                    }

                    // onClick asks for "calendar" annotations at the tapped character offset. Only
                    // a tap inside the underlined text finds one, and firstOrNull makes sure
                    // setEventToCalendar runs at most once per tap.
                    ClickableText(
                        modifier = if(isDailyQuiz) modifier else modifier.fillMaxWidth(),
                        text = annotatedString,
                        style = TextStyle(
                            color = colorResource(R.color.tab_text_unselected),
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 18.sp
                        ),
                        onClick = { offset ->
                            annotatedString.getStringAnnotations(tag = "calendar", start = offset, end = offset)
                                .firstOrNull()?.let {
                                    dailyActivityViewModel.setEventToCalendar()
                                }
                        })

                    // Quiz mode shows a tinted clock icon followed by TimerComponent, which draws
                    // nothing while the timer string is empty.
                    if(isDailyQuiz){
                        Spacer(modifier = modifier.size(4.dp))
                        Row(modifier = Modifier.fillMaxWidth(0.92f), horizontalArrangement = Arrangement.Center) {
                            Image(
                                modifier = modifier.size(14.dp),
                                painter = painterResource(id = R.drawable.new_clock_icon),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(colorResource(id = R.color.primary_blue))
                            )
                            Spacer(modifier = modifier.size(4.dp))
                            TimerComponent(modifier, dailyActivityViewModel)
                        }
                    }else{
                        Spacer(modifier = Modifier.size(8.dp))
                        Text(
                            modifier = modifier.fillMaxWidth(),
                            text = stringResource(R.string.daily_time_left),
                            color = colorResource(R.color.pitch_black),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = modifier.height(8.dp))
                        // Expects HH:MM:SS. Indices 2 and 5 are the colons, which are skipped
                        // because the colons are drawn as separate Text. Example: "05:42:09" gives
                        // the boxes 0, 5, 4, 2, 0, 9. digitToInt throws on any character that is
                        // not a digit, and a string shorter than 8 characters fails at indexing.
                        if (dailyActivityViewModel._timerUpdate.value.isNotEmpty()) {
                            val timerUpdate = dailyActivityViewModel._timerUpdate.value

                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                TimerBox(timerUpdate[0].digitToInt())
                                TimerBox(timerUpdate[1].digitToInt())
                                Text(
                                    text = ":",
                                    modifier = modifier.padding(start = 10.dp, end = 10.dp),
                                    color = colorResource(R.color.tab_text_unselected),
                                    style = MaterialTheme.typography.subtitle1,
                                    fontWeight = FontWeight.W900
                                )
                                TimerBox(timerUpdate[3].digitToInt())
                                TimerBox(timerUpdate[4].digitToInt())
                                Text(
                                    text = ":",
                                    modifier = modifier.padding(start = 10.dp, end = 10.dp),
                                    color = colorResource(R.color.tab_text_unselected),
                                    style = MaterialTheme.typography.subtitle1,
                                    fontWeight = FontWeight.W900
                                )
                                TimerBox(timerUpdate[6].digitToInt())
                                TimerBox(timerUpdate[7].digitToInt())
                            }
                        } else {
                            // When the timer string is empty, an ineligible user sees the
                            // come-back-later text. An eligible user sees only the "time left"
                            // label.
                            if (!dailyActivityViewModel.isEligible) {
                                Text(
                                    modifier = modifier.fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    text = stringResource(R.string.come_back_later),
                                    style = MaterialTheme.typography.h6
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}


/**
 * Draws the same six-digit HH:MM:SS row as the non-quiz branch above and renders nothing for an
 * empty string. It shares that branch's format rules: digits at indices 0, 1, 3, 4, 6 and 7, each
 * passed through digitToInt.
 */
@Composable
fun TimerComponent(modifier: Modifier, dailyActivityViewModel: DailyActivityViewModel){
    val timerUpdate = dailyActivityViewModel._timerUpdate.value

    if (timerUpdate.isNotEmpty()){
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TimerBox(timerUpdate[0].digitToInt())
            TimerBox(timerUpdate[1].digitToInt())
            Text(
                text = ":",
                modifier = modifier.padding(start = 10.dp, end = 10.dp),
                color = colorResource(R.color.tab_text_unselected),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.W900
            )
            TimerBox(timerUpdate[3].digitToInt())
            TimerBox(timerUpdate[4].digitToInt())
            Text(
                text = ":",
                modifier = modifier.padding(start = 10.dp, end = 10.dp),
                color = colorResource(R.color.tab_text_unselected),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.W900
            )
            TimerBox(timerUpdate[6].digitToInt())
            TimerBox(timerUpdate[7].digitToInt())
        }
    }
}

/**
 * Draws one value in a 26dp card followed by a 4dp spacer, so every box, including the last in a
 * row, carries that trailing gap. Callers pass digitToInt results, which are 0 to 9, so one
 * character is shown; a larger value would print all its digits in the same small box.
 */
@Composable
fun TimerBox(
    value: Int = 0,
    modifier: Modifier = Modifier
) {
    Row(verticalAlignment = Alignment.Top){
        Card(
            modifier = modifier.size(26.dp),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = colorResource(R.color.tab_text_unselected)
        ) {
            // The modifier given to TimerBox sizes both the card and this box, so a size passed in
            // would apply to each.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = value.toString(),
                    style = MaterialTheme.typography.subtitle2,
                    fontWeight = FontWeight.W900,
                    color = Color.White,
                    fontFamily = italianPlateExpanded,
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.size(4.dp))
    }
}

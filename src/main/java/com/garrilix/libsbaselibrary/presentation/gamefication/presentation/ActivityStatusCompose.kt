/*
 * Renders a gamification status panel from a DailyActivityViewModel. It shows either a daily-quiz
 * reward line, a points message for users who are not eligible, or today's activity card with its
 * hint. Reward and points strings carry inline tags (<yellow>…</yellow> or <b>…</b>), which are
 * removed and turned into orange spans. The quiz and not-eligible paths both end in a card built
 * by ActivityMessageComposableWithTimer. TimerComponent splits the view model's timer string into
 * six digit boxes drawn by TimerBox. No state is held here; every value is read from the view
 * model when the composables compose.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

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
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel
import com.garrilix.libsbaselibrary.theme.italianPlateExpanded

/**
 * Chooses one of three layouts. Quiz mode shows the reward text and then the timer card. Outside
 * quiz mode, a user who is not eligible sees the points message and the timer card, and an
 * eligible user sees the activity card, but only when activityText is non-empty. The modifier is
 * applied only to the Spacers here, not to the Column.
 */
@Composable
fun ActivityStatusCompose(
    dailyActivityViewModel: DailyActivityViewModel,
    isDailyQuiz: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (isDailyQuiz) {
            if (dailyActivityViewModel.rewardText.isNotEmpty()) {
                Spacer(modifier = modifier.size(15.dp))
                // Worked example: for "Win <yellow>50</yellow> pts", start is 4 and end is 14.
                // After both tags are removed, pointsText is "Win 50 pts", so substring(4, 6)
                // gives the orange "50".
                val start = dailyActivityViewModel.rewardText.indexOf("<yellow>")
                val end = dailyActivityViewModel.rewardText.indexOf("</yellow>")
                // If either tag is missing, the raw reward text is shown in the unselected-tab
                // colour, with any lone tag still visible.
                if (start == -1 || end == -1) {
                    Text(
                        text = dailyActivityViewModel.rewardText,
                        color = colorResource(id = R.color.tab_text_unselected),
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Center
                    )
                } else {
                    val pointsText = dailyActivityViewModel.rewardText.replace("<yellow>", "")
                        .replace("</yellow>", "")
                    // removing the 8-char opening tag shifts the closing tag index back by 8
                    Text(
                        text = buildAnnotatedString {
                            append(pointsText.substring(0, start))
                            withStyle(style = SpanStyle(color = colorResource(id = R.color.primary_orange))) {
                                append(pointsText.substring(start, end - 8))
                            }
                            // Everything after the closed span, " pts" in the example above, goes
                            // back to the unselected-tab colour.
                            withStyle(style = SpanStyle(color = colorResource(id = R.color.tab_text_unselected))) {
                                append(
                                    pointsText.substring(
                                        end - 8,
                                        pointsText.length
                                    )
                                )
                            }
                        },
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(modifier = modifier.height(15.dp))
            ActivityMessageComposableWithTimer(dailyActivityViewModel, isDailyQuiz)
        } else {
            Spacer(modifier = modifier.height(20.dp))

            // A null daily activity state or missing message falls back to the empty string, so
            // the Text renders blank rather than failing.
            if (!dailyActivityViewModel.isEligible()) {
                val finalPointMsg = getPointsMessageFormatted(
                    dailyActivityViewModel.dailyActivityMutableState.value?.getPointMessage(
                        dailyActivityViewModel.language
                    )
                        ?: AppUtils.EMPTY_STRING
                )
                Text(
                    text = finalPointMsg,
                    color = colorResource(id = R.color.tab_text_unselected),
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = modifier.size(20.dp))
                ActivityMessageComposableWithTimer(dailyActivityViewModel, isDailyQuiz)
            } else {
                // When the user is eligible but there is no activity text, this branch draws
                // nothing beyond the 20dp spacer above.
                if (!dailyActivityViewModel.activityText.isNullOrEmpty()) {
                    ActivityMessageComposable(modifier, dailyActivityViewModel)
                }
            }
        }
    }
}

/**
 * Highlights the text between the first <b> and the first </b> in orange by colour only, with no
 * bold weight. Worked example: for "Earn <b>10</b> points", the indexes are 5 and 10. The slices
 * "Earn ", "<b>10" and "</b> points" become "Earn ", an orange "10" and " points" once each
 * slice's tag is removed.
 */
@Composable
fun getPointsMessageFormatted(
    pointsMessage: String
): AnnotatedString {
    if (pointsMessage.isEmpty()) return buildAnnotatedString {
        append(AppUtils.EMPTY_STRING)
    }
    val boldStartIndex = pointsMessage.indexOf("<b>")
    val boldEndIndex = pointsMessage.indexOf("</b>")
    // When either tag is absent, the message is returned unchanged, tags included.
    if (boldStartIndex == -1 || boldEndIndex == -1) return buildAnnotatedString {
        append(pointsMessage)
    }
    return buildAnnotatedString {
        append(
            pointsMessage.substring(0, boldStartIndex).replace("<b>", "")
        )
        withStyle(style = SpanStyle(color = colorResource(id = R.color.primary_orange))) {
            append(
                pointsMessage.substring(
                    boldStartIndex,
                    boldEndIndex
                ).replace("<b>", "")
            )
        }
        // Taking the tail from boldEndIndex keeps "</b>" inside this slice, so the replace below
        // is what strips it.
        append(
            pointsMessage.substring(
                boldEndIndex,
                pointsMessage.length
            ).replace("</b>", "")
        )
    }
}

/**
 * Shows a bold "today_activity" heading, then a tinted card with the activity text (at most two
 * lines, centred), then the hint line. The same modifier instance is passed to the spacers, the
 * card, both boxes and the hint Text, so anything a caller adds applies to each of them.
 */
@Composable
fun ActivityMessageComposable(
    modifier: Modifier = Modifier,
    dailyActivityViewModel: DailyActivityViewModel
) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = context.getString(R.string.today_activity),
            modifier = Modifier.padding(8.dp),
            color = colorResource(id = R.color.tab_text_unselected),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = modifier.size(20.dp))

        Card(
            modifier = modifier.fillMaxWidth(0.9f),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = colorResource(id = R.color.color33FEBD18).compositeOver(Color.White)
        ) {
            // orEmpty covers null here, because the caller only checks isNullOrEmpty before
            // calling, not inside this composable.
            val activityText = dailyActivityViewModel.activityText.orEmpty()

            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = activityText,
                    modifier = Modifier
                        .fillMaxWidth(0.82f)
                        .padding(8.dp),
                    color = colorResource(id = R.color.tab_text_unselected),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontFamily = FontFamily(
                            Font(
                                R.font.italian_plate_no2_expanded_demibold,
                                FontWeight.W600
                            )
                        )
                    )
                )
            }
        }
        Spacer(modifier = modifier.size(4.dp))
        // A null hint leaves only the localized "hint" prefix, since the hint is appended directly
        // after that string.
        val appHint = dailyActivityViewModel.activityHint ?: AppUtils.EMPTY_STRING
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.hint) + appHint,
                modifier = modifier.fillMaxWidth(0.9f),
                color = colorResource(id = R.color.tab_text_unselected),
                style = MaterialTheme.typography.caption,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Wraps ActivityMessageTimerContent in a tinted card that spans 90% of the width.
 */
@Composable
fun ActivityMessageComposableWithTimer(
    dailyActivityViewModel: DailyActivityViewModel,
    isDailyQuiz: Boolean,
    modifier: Modifier = Modifier
) {
    // Forcing left-to-right keeps the digit boxes and colons of the timer in hours-minutes-seconds
    // order even under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In quiz mode the card height follows its content; otherwise it is fixed at 106dp.
            // The value is named height but holds the card's modifier.
            val height = if (isDailyQuiz) modifier.fillMaxWidth(0.9f) else modifier
                .height(height = 106.dp)
                .fillMaxWidth(0.9f)

            Card(
                modifier = height,
                shape = MaterialTheme.shapes.small,
                backgroundColor = colorResource(id = R.color.color33FEBD18).compositeOver(Color.White)
            ) {
                ActivityMessageTimerContent(modifier, dailyActivityViewModel, isDailyQuiz)
            }
        }
    }
}

@Composable
fun TimerComponent(
    modifier: Modifier,
    dailyActivityViewModel: DailyActivityViewModel
) {
    // An empty timer string renders nothing at all.
    val timeString = dailyActivityViewModel._timerUpdate.value

    // The string must read like "HH:MM:SS", with digits at indexes 0, 1, 3, 4, 6 and 7; indexes 2
    // and 5 are skipped as separators. For example, "01:23:45" yields the boxes 0 1 : 2 3 : 4 5. A
    // shorter string or a non-digit at those positions makes the indexing or digitToInt throw.
    if (timeString.isNotEmpty()) {
        // Parse hours, minutes, seconds from timeString
        val hours = timeString[0].digitToInt()
        val hours2 = timeString[1].digitToInt()
        val minutes = timeString[3].digitToInt()
        val minutes2 = timeString[4].digitToInt()
        val seconds = timeString[6].digitToInt()
        val seconds2 = timeString[7].digitToInt()
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Hours
            TimerBox(hours)
            TimerBox(hours2)

            // Colon separator
            Text(
                text = ":",
                modifier = modifier.padding(start = 10.dp, end = 10.dp),
                color = colorResource(id = R.color.tab_text_unselected),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.W900
            )

            // Minutes
            TimerBox(minutes)
            TimerBox(minutes2)

            // Colon separator
            Text(
                text = ":",
                modifier = modifier.padding(start = 10.dp, end = 10.dp),
                color = colorResource(id = R.color.tab_text_unselected),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.W900
            )

            // Seconds
            TimerBox(seconds)
            TimerBox(seconds2)
        }
    }
}

/**
 * Draws one digit in white on a 26dp card filled with the unselected-tab colour. The modifier is
 * shared by the card and its inner Box, so a size given by a caller would affect both.
 */
@Composable
fun TimerBox(value: Int = 0, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Card(
            modifier = modifier.size(26.dp),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = colorResource(id = R.color.tab_text_unselected)
        ) {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "$value",
                    color = Color.White,
                    fontFamily = italianPlateExpanded,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
        // The trailing 4dp spacer after each box is what separates adjacent digits, including the
        // second digit from the colon that follows it.
        Spacer(modifier = Modifier.size(4.dp))
    }
}

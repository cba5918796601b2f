/*
 * Shows a centered "done for today" block: a clock icon next to a timer, then a thank-you or
 * come-back message. The class is itself a composable function value, so callers can pass an
 * instance wherever a `@Composable () -> Unit` is expected, and Compose draws it by calling
 * `invoke`. The view model is used in two ways: it is handed to `TimerComponent`, and its language
 * is checked to choose the spacer heights. `isDailyQuiz` picks between the quiz text and the
 * activity text.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel

/**
 * The constructor values are fixed for each instance, but `invoke` reads the view model's
 * `language` again each time it runs.
 */
class ActivityMessageContent(
    private val modifier: Modifier,
    private val dailyActivityViewModel: DailyActivityViewModel,
    private val isDailyQuiz: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only this column uses the caller's modifier. The 85% width and the 12.dp top padding are
        // chained after it, so they apply on top of whatever the caller set.
        Column(
            modifier = modifier
                .fillMaxWidth(0.85f)
                .padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(id = R.drawable.ic_clock),
                    "Clock Icon"
                )
                // The spacers start from a fresh Modifier, so nothing on the caller's
                // modifier applies to them.
                Spacer(Modifier.size(8.dp))
                TimerComponent(Modifier, dailyActivityViewModel)
            }
            // This gap sits between the timer row and the message. It is 15.dp for English and
            // 8.dp for any other language.
            if (dailyActivityViewModel.language == Constants.Language.ENGLISH) {
                Spacer(Modifier.size(15.dp))
            } else {
                Spacer(Modifier.size(8.dp))
            }
            // The quiz branch uses two `Text`s: an 18sp heading and a 14sp follow-up. It always
            // ends with a 15.dp gap, whatever the language.
            if (isDailyQuiz) {
                Text(
                    text = stringResource(id = R.string.thank_quiz),
                    color = colorResource(id = R.color.tab_text_unselected),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = stringResource(id = R.string.come_back_quiz),
                    color = colorResource(id = R.color.tab_text_unselected),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 20.sp
                    )
                )
                Spacer(modifier = Modifier.height(15.dp))
            } else {
                // The two activity strings are joined with a newline into one `Text`. Both lines
                // therefore share the 14sp style and are centered as a single block.
                val message = stringResource(id = R.string.you_have_completed) + "\n" +
                    stringResource(id = R.string.come_back_activity)
                Text(
                    text = message,
                    color = colorResource(id = R.color.tab_text_unselected),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 20.sp
                    )
                )
                // For languages other than English, the bottom gap is 32.dp against 15.dp. This is
                // the reverse of the top gap, which is smaller for those languages (8.dp against
                // 15.dp).
                if (dailyActivityViewModel.language == Constants.Language.ENGLISH) {
                    Spacer(Modifier.size(15.dp))
                } else {
                    Spacer(Modifier.size(32.dp))
                }
            }
        }
    }
}

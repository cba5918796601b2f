/*
 * Shows the message for a finished daily task: a clock icon beside the countdown from
 * TimerComponent, then thank-you and come-back text. isDailyQuiz chooses between the quiz wording,
 * shown as two Texts, and the activity wording, shown as one joined Text. The view model's
 * language sets the spacer heights, with English getting its own fixed gaps. All state is read
 * from DailyActivityViewModel, and nothing here changes it.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

//Content Composable for Daily Activity Message
@Composable
internal fun ActivityMessageContent(
    modifier: Modifier,
    dailyActivityViewModel: DailyActivityViewModel,
    isDailyQuiz: Boolean
) {
        // Width is 85% of the parent. The inner spacers and the timer start from a fresh
        // Modifier, so nothing on the caller's modifier applies to them.
        Column(
            modifier = modifier
                .fillMaxWidth(0.85f)
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Row keeps its content width, so the Column's CenterHorizontally alignment
            // centres the icon and timer together as one group.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = "Clock Icon"
                )
                Spacer(modifier = Modifier.size(8.dp))
                TimerComponent(modifier = Modifier, dailyActivityViewModel = dailyActivityViewModel)
            }
            // The gap under the timer row is 15 dp for English and 8 dp for every other language.
            if (dailyActivityViewModel.language == Constants.Language.ENGLISH) {
                Spacer(modifier = Modifier.size(15.dp))
            } else {
                Spacer(modifier = Modifier.size(8.dp))
            }
            if (isDailyQuiz) {
                // In the quiz variant, an 18 sp heading is followed by a 14 sp line. Both use the
                // same colour, weight and 20 sp line height.
                Text(
                    text = stringResource(R.string.thank_quiz),
                    color = colorResource(R.color.tab_text_unselected),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = stringResource(R.string.come_back_quiz),
                    color = colorResource(R.color.tab_text_unselected),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 20.sp
                    )
                )
                // The closing gap for the quiz variant is a fixed 15 dp whatever the language.
                Spacer(modifier = Modifier.height(15.dp))
            } else {
                // The activity variant joins the two strings with a newline inside one Text, so
                // they form a single centred block laid out at a 20 sp line height.
                Text(
                    text = stringResource(R.string.you_have_completed) + "\n" + stringResource(
                        R.string.come_back_activity
                    ),
                    color = colorResource(R.color.tab_text_unselected),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 20.sp
                    )
                )
                // The bottom gap for the activity variant is 15 dp in English and 32 dp otherwise,
                // so non-English layouts end with more space here than in the quiz variant.
                if (dailyActivityViewModel.language == Constants.Language.ENGLISH) {
                    Spacer(modifier = Modifier.size(15.dp))
                } else {
                    Spacer(modifier = Modifier.size(32.dp))
                }
            }

        }
}

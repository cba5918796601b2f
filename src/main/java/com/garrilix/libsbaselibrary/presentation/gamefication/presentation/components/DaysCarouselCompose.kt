/*
 * Renders a daily-activity section: a horizontally scrolling row of day cards above an activity
 * status area, inside the app theme for the view model's language. DailyActivityCompose stacks
 * DaysCarouselCompose and ActivityStatusCompose. The carousel draws one DayCard per entry in
 * model.days, then scrolls so that today's entry sits up to three items from the start. DayCard
 * picks its background, text colour and icon from the day's state. For today's states it also
 * overwrites the Day's day field with the localized "today" string, so the view model's Day
 * objects change during composition.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.model.Day
import com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl.DayState
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel
import com.garrilix.libsbaselibrary.theme.AppTheme

@Composable
fun DailyActivityCompose(dailyActivityViewModel: DailyActivityViewModel, isDailyQuiz: Boolean = false) {
    val selectedLanguage = dailyActivityViewModel.language
    AppTheme(language = selectedLanguage) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DaysCarouselCompose(dailyActivityViewModel)
            ActivityStatusCompose(dailyActivityViewModel, isDailyQuiz)
        }

    }
}

@Composable
fun DaysCarouselCompose(model: DailyActivityViewModel, modifier: Modifier = Modifier) {
    // This one state object is shared by the LazyRow and the scroll effect below, so scrollToItem
    // moves this row.
    val state = rememberLazyListState()

    LazyRow(
        modifier = modifier.padding(start = 40.dp, end = 40.dp),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(model.days) { day ->
            DayCard(day, modifier)
        }
    }

    // Scroll so that today's card is shown a few items in from the start
    model.days.forEachIndexed{ index, day ->
        if(day.dayState == DayState.TODAY_COMPLETED || day.dayState == DayState.TODAY_PENDING) {
            // Example: if today is at index 5, the row scrolls to item 2, leaving three earlier
            // days visible before it; index 1 gives -2, which is clamped to 0.
            var scrollIndex = index-3
            if(scrollIndex < 0) scrollIndex = 0
            Log.d("","index: $scrollIndex")
            // Keyed on scrollIndex, so the scroll runs once and again only when today's position
            // changes, not on every recomposition.
            LaunchedEffect(scrollIndex) {
                state.scrollToItem(scrollIndex)
            }
        }
    }
}

const val DAYS_FORMATTER = "dd-MM-yyyy"

@Composable
fun DayCard(day: Day, modifier: Modifier) {
    val context = LocalContext.current
    // These defaults apply to any state not matched by the branches below.
    var backgroundColor = R.color.color33FEBD18
    var textColor = R.color.colorABABAB
    var icon = R.drawable.ic_sss_coin

    when (day.dayState) {
        DayState.COMPLETED -> {
            backgroundColor = R.color.color33FEBD18
            textColor = R.color.tab_text_unselected
            icon = R.drawable.ic_tick_circle
        }

        // Pending days keep the default coin icon.
        DayState.PENDING -> {
            backgroundColor = R.color.colorEDF2F4
            textColor = R.color.colorABABAB
        }
        DayState.TODAY_COMPLETED -> {
            backgroundColor = R.color.tab_text_unselected
            textColor = R.color.white
            icon = R.drawable.ic_tick_circle
            // This writes into the model's Day, so later compositions and other readers see the
            // localized "today" text instead of the number.
            day.day = context.getString(R.string.today)
        }
        DayState.TODAY_PENDING -> {
            backgroundColor = R.color.tab_text_unselected
            textColor = R.color.white
            day.day = context.getString(R.string.today)
        }
        else -> {}
    }

    Card(
        modifier = modifier.size(54.dp, 66.dp),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = colorResource(id = backgroundColor).compositeOver(Color.White)
    ) {
        val dayValue = day.day
        // A numeric value such as "3" is formatted through day_with_value. Any other text, such as
        // the "today" label set above, is shown as is, and null shows the empty string.
        val dayString: String = if (dayValue?.toIntOrNull() != null) {
            context.getString(R.string.day_with_value, dayValue)
        } else {
            dayValue ?: AppUtils.EMPTY_STRING
        }

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = dayString,
                color = colorResource(id = textColor),
                style = MaterialTheme.typography.body2.copy(
                    fontWeight = if (day.dayState == DayState.TODAY_PENDING || day.dayState == DayState.TODAY_COMPLETED) FontWeight.W700 else FontWeight.W600
                )
            )

            Spacer(modifier = modifier.size(10.dp))

            Image(
                painter = painterResource(id = icon),
                contentDescription = "day status",
                modifier = modifier.size(24.dp, 24.dp)
            )
        }
    }
}

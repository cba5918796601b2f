/*
 * Supplies sample data to Compose previews: one list of three FunZone cards, tagged spinWheel,
 * dailyQuiz and dailyActivity, with placeholder info text and drawable and colour resources from
 * this library.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.FunZone

/**
 * A preview given this provider through PreviewParameter renders once per element of values. With
 * a single list inside sequenceOf, it renders once, showing all three cards together.
 */
class FunZoneParameterProvider: PreviewParameterProvider<ArrayList<FunZone>> {
    /**
     * Every card uses very_dark_grey for both title and description, and the dailyActivity card
     * also uses it as its background.
     */
    override val values: Sequence<ArrayList<FunZone>> =
        sequenceOf(
            arrayListOf(
                FunZone(
                    tag = "spinWheel",
                    title = "SPIN & WIN",
                    subtitle = "Unlock exciting rewards",
                    info = "Lorem ipsum information here",
                    imageId = R.drawable.ic_spin_wheel,
                    backgroundColorId = R.color.color2C3EF4,
                    titleColorId = R.color.very_dark_grey,
                    descriptionColorId = R.color.very_dark_grey
                ),
                FunZone(
                    tag = "dailyQuiz",
                    title = "Daily Quiz",
                    subtitle = "Daily lucky jackpots!",
                    info = "Lorem ipsum information here",
                    imageId = R.drawable.ic_daily_task,
                    backgroundColorId = R.color.color331BAF4E,
                    titleColorId = R.color.very_dark_grey,
                    descriptionColorId = R.color.very_dark_grey
                ),
                FunZone(
                    tag = "dailyActivity",
                    title = "DAILY ACTIVITY",
                    subtitle = "Complete daily tasks & win!",
                    info = "Lorem ipsum information here",
                    imageId = R.drawable.ic_daily_activity,
                    backgroundColorId = R.color.very_dark_grey,
                    titleColorId = R.color.very_dark_grey,
                    descriptionColorId = R.color.very_dark_grey
                )
            )
        )
}

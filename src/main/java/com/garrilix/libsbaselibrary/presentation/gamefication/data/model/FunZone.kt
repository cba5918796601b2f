/*
 * Builds the list of Fun Zone cards from up to three optional `Gamification` configs. Each card
 * takes its English or Arabic texts according to `isEnglish`, plus a fixed drawable and fixed
 * color resources. Cards are added in the order spin wheel, daily quiz, daily activity, and a null
 * config simply drops its card. The result therefore holds zero to three items, and a card's
 * position depends on which configs are present; the `id` strings identify each card.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.model.Gamification

/**
 * `image`, `color`, `textColor` and `textColorHeader` hold resource ids (`R.drawable`, `R.color`),
 * not resolved colors or bitmaps, so callers must resolve them against a `Context`.
 */
data class FunZone(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val image: Int,
    val color: Int,
    val textColor: Int,
    val textColorHeader: Int
) {
    companion object {

        /**
         * Example: with spin null, quiz and activity set, and `isEnglish` false, the result is two
         * cards, quiz first and then activity, both with Arabic names.
         */
        fun getFunZoneGames(spinAndWinGamification: Gamification?, dailyQuizGamification: Gamification?,dailyActivityGamification: Gamification?,isEnglish : Boolean
        ): ArrayList<FunZone> {

            val funZone = arrayListOf<FunZone>()
            spinAndWinGamification?.let {
                // Missing texts fall back to "", so `title`, `subtitle` and `caption` are never
                // null here even though the properties are nullable.
                val title = if (isEnglish)
                    spinAndWinGamification.game_name_en ?: ""
                else
                    spinAndWinGamification.game_name_ar ?: ""
                val subtitle = if (isEnglish) spinAndWinGamification.title_en ?: "" else spinAndWinGamification.title_ar ?: ""
                val caption = if (isEnglish) spinAndWinGamification.subtitle_en ?: "" else spinAndWinGamification.subtitle_ar ?: ""

                funZone.add(
                    FunZone(
                        "spinWheel",
                        title,
                        subtitle,
                        caption,
                        R.drawable.ic_spin_wheel,
                        R.color.color2C3EF4,
                        R.color.white,
                        R.color.white
                    )
                )
            }
            dailyQuizGamification?.let{
                val title = if (isEnglish)
                    dailyQuizGamification.game_name_en ?: ""
                else
                    dailyQuizGamification.game_name_ar ?: ""
                val subtitle = if (isEnglish) dailyQuizGamification.title_en ?: "" else dailyQuizGamification.title_ar ?: ""
                val caption = if (isEnglish) dailyQuizGamification.subtitle_en ?: "" else dailyQuizGamification.subtitle_ar ?: ""

                funZone.add(
                        FunZone(
                                "dailyQuiz",
                                title,
                                subtitle,
                                caption,
                                R.drawable.ic_daily_task,
                                R.color.color331BAF4E,
                                R.color.very_dark_grey,
                                R.color.very_dark_grey
                        )
                )
            }
            // Arguments are positional: for this card `textColor` is white and `textColorHeader`
            // is `primary_orange`, whereas the other two cards use one color for both.
            dailyActivityGamification?.let{
                val title = if (isEnglish)
                    dailyActivityGamification.game_name_en ?: ""
                else
                    dailyActivityGamification.game_name_ar ?: ""
                val subtitle = if (isEnglish) dailyActivityGamification.title_en ?: "" else dailyActivityGamification.title_ar ?: ""
                val caption = if (isEnglish) dailyActivityGamification.subtitle_en ?: "" else dailyActivityGamification.subtitle_ar ?: ""

                funZone.add(
                        FunZone(
                                "dailyActivity",
                                title,
                                subtitle,
                                caption,
                                R.drawable.ic_daily_activity,
                                R.color.very_dark_grey,
                                R.color.white,
                                R.color.primary_orange
                        )
                )
            }
            // Returned as an `ArrayList`, so callers receive a mutable list.
            return funZone
        }
    }
}

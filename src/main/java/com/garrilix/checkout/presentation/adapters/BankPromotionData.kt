/*
 * Holds one bank promotion's image, title, subtitle and bullet points, and formats the points for
 * display as a bulleted description.
 */
package com.garrilix.checkout.presentation.adapters

import com.garrilix.libsbaselibrary.Constants

data class BankPromotionData(
    var imageUrl: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var points: ArrayList<String>? = null
) {
    val bankPromoMoreDescription: String? get() {
        return if (points.isNullOrEmpty()) {
            null
        } else {
            val descriptionList = arrayListOf<String>()

            points?.forEach {
                descriptionList.add("\u2022" + Constants.SPACE + it)
            }

            descriptionList.joinToString(Constants.NEW_LINE_CHERECTOR)
        }
    }
}

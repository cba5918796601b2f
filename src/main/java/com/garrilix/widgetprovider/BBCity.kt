/*
 * Pairs an English name with an Arabic name for one city.
 */
package com.garrilix.widgetprovider

data class BBCity(
    val englishName: String,
    val arabicName: String
)

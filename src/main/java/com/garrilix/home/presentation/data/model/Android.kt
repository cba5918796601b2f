/*
 * Holds display options: whether to show a large icon, and the indicator colour as a string.
 */
package com.garrilix.home.presentation.data.model

data class Android(
    val showLargeIcon: Boolean,
    val indicatorColor: String
)

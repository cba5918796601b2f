package com.garrilix.home.presentation.data.model

/**
 * The collapsed template of a rich push (the expanded one is [Expanded]); only its template type is kept.
 */
data class Collapsed(
    val type: String
)

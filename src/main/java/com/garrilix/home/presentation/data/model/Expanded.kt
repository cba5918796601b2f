/*
 * Plain immutable holder that pairs a list of Card items with a type string and an autoStart flag.
 */
package com.garrilix.home.presentation.data.model

data class Expanded(
    val cards: List<Card>,
    val type: String,
    val autoStart: Boolean
)

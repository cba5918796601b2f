/*
 * Groups a list of widgets under one numeric id and a type string.
 */
package com.garrilix.home.presentation.data.model

data class Card(
    val id: Long,
    val widgets: List<Widget>,
    val type: String
)

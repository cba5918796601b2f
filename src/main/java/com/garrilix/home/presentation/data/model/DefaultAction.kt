/*
 * Holds an action as three strings: its name, its type and its value.
 */
package com.garrilix.home.presentation.data.model

data class DefaultAction(
    val name: String,
    val type: String,
    val value: String
)

/*
 * Plain holder of a widget's numeric id, type, scale type and content string.
 */
package com.garrilix.home.presentation.data.model

data class Widget(
    val scaleType: String,
    val id: Long,
    val type: String,
    val content: String
)

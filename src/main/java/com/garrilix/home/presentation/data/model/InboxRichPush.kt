/*
 * Rich push inbox payload that combines expanded and collapsed parts, Android data, default
 * actions, and an optional title and body.
 */
package com.garrilix.home.presentation.data.model

data class InboxRichPush(
    val expanded: Expanded,
    val displayName: String,
    val collapsed: Collapsed,
    val android: Android,
    val defaultActions: List<DefaultAction>,
    val title: String?,
    val body: String?
)

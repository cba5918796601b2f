/*
 * Default delay, in milliseconds, between automatic card swipes.
 */
package com.garrilix.widgetprovider

const val AUTO_SCROLL_TIMER = 2500L

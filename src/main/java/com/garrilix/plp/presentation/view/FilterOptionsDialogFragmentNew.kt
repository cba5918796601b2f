package com.garrilix.plp.presentation.view

/**
 * A const val is inlined at each use site at compile time.
 */
const val SPAN_COUNT = 5

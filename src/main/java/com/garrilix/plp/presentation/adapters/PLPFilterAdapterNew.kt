package com.garrilix.plp.presentation.adapters

/**
 * This is a top-level constant, so it is visible to the whole package as view type 1.
 */
const val PRICE_VIEW_TYPE = 1

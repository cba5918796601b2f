package com.garrilix.checkout.presentation.viewmodel

/**
 * These are the page sizes for address and store requests and the text field limit.
 */
const val PAGE_SIZE_ADDRESS = 50
const val PAGE_SIZE_STORE = 70
const val TEXT_FIELD_CHARACTER_LIMIT = 40

package com.garrilix.libsbaselibrary.manager

const val TAG = "MobileAppAndroid"
const val PRICE_ATTRIBUTE = "c_price"
/**
 * Joining "A" and "B" with this gives "A > B".
 */
const val SEPARATOR = " > "

/***
 *  Results limit for RecentSearches
 */
const val RECENT_SEARCHES_INITIAL_COUNT = 5

/***
 *  Results limit for SuggestionSearches
 */
const val SUGGESTION_MAX_COUNT = 10

/***
 *  Results limit for PopularSearches
 */
const val POPULAR_SEARCHES_MAX_COUNT = 10

/***
 *  Debounce delay for suggestion searches in Millis
 */
const val SUGGESTION_SEARCH_DEBOUNCE_MILLIS = 500L

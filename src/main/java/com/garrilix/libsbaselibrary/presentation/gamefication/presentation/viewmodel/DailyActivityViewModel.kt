package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel

private const val TAG = "DailyActivityViewModel"

const val INTERVAL_SECOND = 1000L

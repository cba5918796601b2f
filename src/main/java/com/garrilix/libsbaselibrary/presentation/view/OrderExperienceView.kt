package com.garrilix.libsbaselibrary.presentation.view

/**
 * Top-level constants, so any file can compare ids against them.
 */
const val REASONS_OTHERS_ID = "reason_others"
const val SUB_REASONS_OTHERS_ID = "sub_reason_others"

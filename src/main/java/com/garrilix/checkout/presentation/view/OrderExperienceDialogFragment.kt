package com.garrilix.checkout.presentation.view

/**
 * Compile-time constants are inlined where used, so changing a value requires recompiling every
 * caller.
 */
const val REASONS_OTHERS_ID = "reason_others"
const val SUB_REASONS_OTHERS_ID = "sub_reason_others"

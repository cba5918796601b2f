/*
 * Converts dip values to pixels by multiplying by screen density, so 16 at density 2.0 gives 32.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.util

import android.content.Context

object ScratchCardUtils {
    fun dipToPx(context: Context, dipValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return dipValue * metrics.density
    }
}

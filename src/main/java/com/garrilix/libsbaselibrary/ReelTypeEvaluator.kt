/*
 * Linear interpolation between two floats for property animators.
 */
package com.garrilix.libsbaselibrary

import android.animation.TypeEvaluator

internal class ReelTypeEvaluator : TypeEvaluator<Float> {
    /**
     * For example, fraction 0.25 from 10 to 30 gives 10 + 0.25 × 20 = 15.
     */
    override fun evaluate(fraction: Float, startValue: Float, endValue: Float): Float =
        startValue + (fraction * (endValue - startValue))
}

/*
 * Hides a shimmer one second after the effect starts by clearing a shared flag.
 */
package com.garrilix.home.presentation.view

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShimmerHideEffect(
    private val showShimmerAnimation: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during this wait skips the write below.
        delay(1000)
        showShimmerAnimation.value = false
    }
}

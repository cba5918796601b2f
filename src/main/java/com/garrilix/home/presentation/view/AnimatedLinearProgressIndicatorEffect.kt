/*
 * Suspending effect that, when run, copies the given progress value into a shared Float state
 * holder, replacing any earlier value.
 */
package com.garrilix.home.presentation.view

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class AnimatedLinearProgressIndicatorEffect(
    private val indicatorProgress: Float,
    private val progressDelegate: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progressDelegate.value = indicatorProgress
    }
}

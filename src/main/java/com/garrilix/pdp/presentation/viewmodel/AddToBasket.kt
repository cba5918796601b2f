/*
 * Declares an internal suspend extension on PDPViewModel whose body does no work.
 */
package com.garrilix.pdp.presentation.viewmodel

internal suspend fun PDPViewModel.addToBasket(
) {
}

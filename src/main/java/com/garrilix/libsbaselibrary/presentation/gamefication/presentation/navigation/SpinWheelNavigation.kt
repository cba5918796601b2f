/*
 * Declares a single navigation action that opens the spin wheel screen.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.navigation

interface SpinWheelNavigation {

    fun navigateToSpinWheelScreen()
}

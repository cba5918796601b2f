/*
 * Declares the one move from the streak screen to its rules.
 */
package com.garrilix.myaccount.presentation.navigation

interface StreakNavigation {
    fun navigateToStreakRulesFragment()
}

/*
 * Declares the moves from the settings screen, each taking no arguments.
 */
package com.garrilix.myaccount.presentation.navigation

interface SettingsNavigation {

    fun navigateToDeleteYourAccountFragment()

    fun navigateToConsent()

    fun navigateToChangeCountryFragment()

    fun navigateToChangeLanguageFragment()

    fun navigateToChangeCategoryPreference()
}

package com.garrilix.myaccount.presentation.myaccount.views

/**
 * Callback that gives its implementer the chosen language as a string.
 */
interface LanguageListener {
    fun OnLanguageSelected(language: String)
}

package com.garrilix.libsbaselibrary.presentation

/**
 * Names the app's main (home) activity class, bound in the app's Koin module, so that the splash
 * screens can start it without depending on the app module.
 */
class HomeScreenIdentifier(private val identifier: String) {
    fun getIdentifier(): String = identifier
}

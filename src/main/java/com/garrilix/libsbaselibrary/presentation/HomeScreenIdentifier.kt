package com.garrilix.libsbaselibrary.presentation

/**
 * Names the activity class the splash opens once start-up is done (bound in the app's Koin
 * module, read with Class.forName).
 */
class HomeScreenIdentifier(private val identifier: String) {
    fun getIdentifier(): String = identifier
}

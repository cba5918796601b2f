package com.garrilix.libsbaselibrary.presentation

/**
<<<<<<< HEAD
 * Names the app's main (home) activity class, bound in the app's Koin module, so that the splash
 * screens can start it without depending on the app module.
=======
 * Names the activity class the splash opens once start-up is done (bound in the app's Koin
 * module, read with Class.forName).
>>>>>>> baseui
 */
class HomeScreenIdentifier(private val identifier: String) {
    fun getIdentifier(): String = identifier
}

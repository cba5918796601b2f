package com.garrilix.libsbaselibrary.presentation.dialog

/**
 * An interface to invoke an implementation if the user clicked on a particular option in fun zone screen to a guest user
 */
interface FunZoneClickListener {
    /**
     * Both callbacks fire after the dialog has been dismissed.
     */
    fun onLogin()

    fun onRegister()
}

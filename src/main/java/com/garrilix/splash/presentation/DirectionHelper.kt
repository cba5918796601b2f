package com.garrilix.splash.presentation

object DirectionHelper {

    /**
     * Stays null until something assigns it, so callers must null-check before invoking it.
     */
    @set:JvmName("assignLocaleCallback")
    var setLocaleCallback: ((String) -> Unit)? = null

    /** The splash sets and clears the callback in this (Java setter) form. */
    fun setSetLocaleCallback(callback: ((String) -> Unit)?) {
        setLocaleCallback = callback
    }

}

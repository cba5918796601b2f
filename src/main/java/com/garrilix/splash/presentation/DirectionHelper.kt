package com.garrilix.splash.presentation

object DirectionHelper {

    /**
     * Stays null until something assigns it, so callers must null-check before invoking it.
     */
    var setLocaleCallback: ((String) -> Unit)? = null

}

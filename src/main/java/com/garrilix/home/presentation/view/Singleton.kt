/*
 * Keeps one process-wide mutable map of Screen objects keyed by String.
 */
package com.garrilix.home.presentation.view

import com.garrilix.widgetprovider.screens.Screen

object Singleton {
    var hashMapOfStoredResponse = HashMap<String, Screen>()
    init {
        println("Singleton class invoked.")
    }
}

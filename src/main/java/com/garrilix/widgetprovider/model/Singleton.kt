/*
 * Process-wide mutable state: current country and cached Screen responses by key.
 */
package com.garrilix.widgetprovider.model

import com.garrilix.widgetprovider.screens.Screen

object Singleton {

    init {
        println("Singleton class invoked.")
    }

    var currentCountry = ""

    var hashMapOfStoredResponse = HashMap<String, Screen>()
}

/*
 * Holds a process-wide map from string keys to Screen objects, created empty on first access, and
 * forwards clearing to SingletonCategoryResponse.
 */
package com.garrilix.search.presentation.view

import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.screens.Screen

object SingletonCategoryRevamp {
    var hashMapOfStoredResponse: HashMap<String,Screen>
    init {
        println("Singleton class invoked.")
        hashMapOfStoredResponse = HashMap()
    }

    fun clearOtherData(){
        SingletonCategoryResponse.clearAllContent()
    }
}

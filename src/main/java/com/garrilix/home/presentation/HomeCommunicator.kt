/*
 * Lets a caller request the products of one category, passing in the callback that receives the
 * result and a LifecycleOwner.
 */
package com.garrilix.home.presentation

import androidx.lifecycle.LifecycleOwner

interface HomeCommunicator {
    fun fetchProductsList(categoryId: String, homeToPlpCommunicator: HomeToPlpCommunicator, context: LifecycleOwner)
}

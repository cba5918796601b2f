/*
 * Callback that receives the fetched products together with the id of the category they came from.
 */
package com.garrilix.home.presentation

import com.garrilix.widgetprovider.Product

interface HomeToPlpCommunicator {
    fun onProductsFetched(productsList: ArrayList<Product>, categoryId: String)
}

/*
 * Callbacks for store search outcomes; unlike StoreClickListener, the selected store and its
 * distance are non-null.
 */
package com.garrilix.checkout.presentation.view.interfaces

import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data

interface SecureCheckOutStoreClickListener {
    fun onStoreSelected(selectedItem: Data, distance: String)
    fun noStoresFound(constraint: CharSequence?)
    fun storesFound()
}

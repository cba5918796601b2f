/*
 * Callbacks for store search outcomes; the selected store and its distance may be null.
 */
package com.garrilix.checkout.presentation.view.interfaces

import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data

interface StoreClickListener {
    fun onStoreSelected(selectedItem: Data?, distance: String?)
    fun noStoresFound(constraint: CharSequence?)
    fun storesFound()
}

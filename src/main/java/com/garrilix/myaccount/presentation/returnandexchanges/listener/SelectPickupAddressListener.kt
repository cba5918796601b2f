/*
 * Callback for pickup address rows. Choosing an address reports its position and item, while
 * editing reports only the item.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.listener

import com.garrilix.myaccount.data.model.AddressBookObject

interface SelectPickupAddressListener {
    fun onSelectAddress(position : Int,selectedItem : AddressBookObject)

    fun onAddressEditClicked(selectedItem : AddressBookObject)
}

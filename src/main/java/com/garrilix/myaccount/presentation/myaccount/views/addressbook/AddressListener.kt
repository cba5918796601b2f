/*
 * Callback through which an address list passes the entry chosen for editing.
 */
package com.garrilix.myaccount.presentation.myaccount.views.addressbook

import com.garrilix.myaccount.data.model.AddressBookObject

interface AddressListener {
    fun onAddressEditClicked(selectedItem: AddressBookObject)
}

/*
 * Callback receiving a selected Data item and an optional isEdit string, defaulting to null.
 */
package com.garrilix.myaccount.presentation.myaccount.listener

import com.garrilix.myaccount.data.model.Data

interface PaymentMethodActionListener {
    fun onCardEditClicked(
        selectedItem: Data,
        isEdit: String? = null
    )
}

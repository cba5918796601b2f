/*
 * Callback fired with the Returns entry picked from a list.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.listener

import com.garrilix.myaccount.presentation.returnandexchanges.model.Returns

interface ReturnOrderClickListener {
    fun onOrderClicked(selectedOrder: Returns)
}

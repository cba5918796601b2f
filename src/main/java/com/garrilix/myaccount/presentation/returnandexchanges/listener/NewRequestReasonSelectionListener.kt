/*
 * Callback for a chosen return reason, with its position, value and two flags.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.listener

interface NewRequestReasonSelectionListener {
    fun onReasonSelected(reason: String, position: Int, value : String, autoApproved : Boolean, exchange :Boolean)
}

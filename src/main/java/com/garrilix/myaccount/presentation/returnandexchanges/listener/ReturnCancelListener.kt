/*
 * Callback that reports a chosen cancel option as its value and label.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.listener

interface ReturnCancelListener {
    fun onReturnCancelSelect(value : String,label:String)
}

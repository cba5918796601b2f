package com.garrilix.myaccount.presentation.myorders.views

import com.garrilix.libsbaselibrary.Order

/**
 * Told of a tap on an order row of the orders list.
 */
interface OrderClickListener {
    fun onOrderClicked(order: Order)
}

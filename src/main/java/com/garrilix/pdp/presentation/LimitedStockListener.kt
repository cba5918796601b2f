/*
 * Callback receiving a product id and its ats count, which may be null.
 */
package com.garrilix.pdp.presentation

interface LimitedStockListener {
    fun displayLimitedStock(ats: Int?, productID: String)
}

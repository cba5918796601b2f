/*
 * Callback that hands the tapped sort row's adapter position to its owner.
 */
package com.garrilix.plp.presentation.adapters

interface SortSelectionListener {
    fun onSortSelected(position: Int)
}

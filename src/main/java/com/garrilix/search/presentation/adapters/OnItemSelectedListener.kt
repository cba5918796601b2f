/*
 * Callback for reporting a selected item with its title, selectedPrefix, position and cgId.
 */
package com.garrilix.search.presentation.adapters

interface OnItemSelectedListener {
    fun onItemSelected(any: Any, title: String, selectedPrefix: String, position: Int, cgId: String)
}

/*
 * Callback passing a changed preference's id, selected value and main id.
 */
package com.garrilix.myaccount.presentation.myaccount.views

interface CategorySelectionListener {
    fun onPreferenceChanged(id: String, selectedValue: String, mainId: String)
}

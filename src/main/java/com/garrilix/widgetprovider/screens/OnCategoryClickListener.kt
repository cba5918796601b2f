/*
 * Declares a callback that receives the layout position of a clicked category.
 */
package com.garrilix.widgetprovider.screens

interface OnCategoryClickListener {
    fun onClick(layoutPosition: Int)
}

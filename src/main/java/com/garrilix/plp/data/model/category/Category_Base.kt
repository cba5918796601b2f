/*
 * Models a recursive category tree whose nodes hold nullable child lists, plus mutable display
 * state that defaults to 0, false and true.
 */
package com.garrilix.plp.data.model.category

import java.util.ArrayList

data class Category_Base(
    val categories: ArrayList<Category_Base>?,
    val id: String,
    val name: String,
    val parent_category_id: String,
    val c_categoryHeader: String,
    var indentation: Int = 0,
    var isSelected: Boolean = false,
    var enableSelection: Boolean = true
) {

}

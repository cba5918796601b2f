/*
 * Holds an optional map from Algolia attribute to selected value strings, exposed read-only
 * through selectedFilters.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.algolia.search.model.Attribute

import java.io.Serializable

@Keep
class FilterPreSelected : Serializable {
    private var _selectedFilters: Map<Attribute, Set<String>>? = null

    val selectedFilters: Map<Attribute, Set<String>>?
        get() = _selectedFilters

    fun setFilters(filters: Map<Attribute, Set<String>>?) {
        // Replaces the whole map; passing null clears it.
        this._selectedFilters = filters
    }
}

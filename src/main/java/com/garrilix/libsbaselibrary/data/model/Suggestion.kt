/*
 * Search suggestion decoded by kotlinx.serialization from an Algolia hit, holding the query text,
 * its popularity and the raw highlight JSON.
 */
package com.garrilix.libsbaselibrary.data.model

import com.algolia.instantsearch.core.highlighting.HighlightedString
import com.algolia.instantsearch.highlighting.Highlightable
import com.algolia.search.model.Attribute
import com.algolia.search.model.ObjectID
import com.algolia.search.model.indexing.Indexable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Suggestion(
    val query: String,
    val popularity: Int,
    override val objectID: ObjectID,
    override val _highlightResult: JsonObject?,  // JsonObject is serializable
) : Indexable, Highlightable {

    /**
     * Derived on every read from the query entry of _highlightResult; having no backing field, it
     * is not serialized.
     */
    val highlightedQuery: HighlightedString?
        get() = getHighlight(Attribute("query"))
}

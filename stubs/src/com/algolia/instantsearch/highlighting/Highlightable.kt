// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.highlighting

import com.algolia.instantsearch.core.highlighting.HighlightedString
import com.algolia.search.model.Attribute
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A hit that carries Algolia's _highlightResult. */
interface Highlightable {
    val _highlightResult: JsonObject?

    /** The highlighted value of [key], or null when the hit has none for it. */
    fun getHighlight(key: Attribute, preTag: String = "<em>", postTag: String = "</em>"): HighlightedString? {
        val value = (_highlightResult?.get(key.raw) as? JsonObject)?.get("value") as? JsonPrimitive ?: return null
        return HighlightedString(value.content, preTag, postTag)
    }
}

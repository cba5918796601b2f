// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.highlighting

/** A text with the parts that matched the query marked: [tokens] cover [original] in order. */
data class HighlightedString(val original: String, val tokens: List<HighlightToken>) {

    /** Reads Algolia's highlighted value, where matches are wrapped in [preTag] ... [postTag]. */
    constructor(tagged: String, preTag: String, postTag: String) : this(tagged.replace(preTag, "").replace(postTag, ""), tokenize(tagged, preTag, postTag))

    data class HighlightToken(val content: String, val highlighted: Boolean)

    private companion object {
        fun tokenize(tagged: String, preTag: String, postTag: String): List<HighlightToken> {
            val tokens = ArrayList<HighlightToken>()
            var index = 0
            while (index < tagged.length) {
                val start = tagged.indexOf(preTag, index)
                if (start < 0) break
                val end = tagged.indexOf(postTag, start + preTag.length)
                if (end < 0) break
                if (start > index) tokens += HighlightToken(tagged.substring(index, start), false)
                tokens += HighlightToken(tagged.substring(start + preTag.length, end), true)
                index = end + postTag.length
            }
            if (index < tagged.length) tokens += HighlightToken(tagged.substring(index), false)
            return tokens
        }
    }
}

/*
 * Checks how a search deep link's refinements turn into Algolia facet filters.
 */
package com.garrilix.libsbaselibrary

import com.algolia.search.model.Attribute
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkResponseTest {

    @Test
    fun refinementsBecomeAlgoliaFacetFilters() {
        val link = DeepLinkResponse(
            "Search-Show", null, null, "en-AE", null, null, null,
            arrayListOf(
                SearchRefinement("brand", "\"Nike\"|Adidas"),
                SearchRefinement("c_brand", "Puma"),
                SearchRefinement("c_color", "red")
            )
        )

        // The brand value is split on the vertical bar with its quotes dropped and filed under
        // c_brand, so Nike, Adidas and Puma share one set; c_color stays apart, leaving two
        // attributes.
        val filters = link.mapToFilters()

        assertEquals(setOf("Nike", "Adidas", "Puma"), filters[Attribute("c_brand")])
        assertEquals(setOf("red"), filters[Attribute("c_color")])
        assertEquals(2, filters.size)
    }
}

/*
 * Holds one search-suggestion response as Gson reads it: each @SerializedName gives the JSON key,
 * such as "brand_suggestions" or "_v", that fills the property beside it, and the nested
 * suggestion groups are parsed as their own types.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class SearchSuggestion(@SerializedName("brand_suggestions")
                            val brandSuggestions: BrandSuggestions,

                            @SerializedName("category_suggestions")
                            val categorySuggestions: CategorySuggestions,

                            @SerializedName("content_suggestions")
                            val contentSuggestions: ContentSuggestions,

                            @SerializedName("custom_suggestions")
                            val customSuggestions: CustomSuggestions,

                            @SerializedName("product_suggestions")
                            val productSuggestions: ProductSuggestions,

                            @SerializedName("query")
                            val query: String,

                            @SerializedName("_type")
                            val type: String,

                            @SerializedName("_v")
                            val v: String) : BaseAPIResponse() {
    /**
     * Returns this same instance, with no copy or conversion, so the parsed response type is also
     * the entity type callers get back.
     */
    override fun mapToEntity(): SearchSuggestion {
        return this
    }
}

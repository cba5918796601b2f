/*
 * Gson-mapped deep link payload that also turns its search refinements into facet filters keyed by
 * Algolia Attribute; it is Serializable, and @Keep stops shrinking tools from removing or renaming
 * it.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.algolia.search.model.Attribute
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants
import java.io.Serializable

@Keep
data class DeepLinkResponse(

    @SerializedName("action")
    val action: String?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("queryString")
    val queryString: String?,
    @SerializedName("searchQuery")
    val searchQuery: String?,
    @SerializedName("searchRefinements")
    val searchRefinements: ArrayList<SearchRefinement>? = arrayListOf(),
    @SerializedName("srule")
    val sortingRule: String? = null


) : BaseAPIResponse(), Serializable {


    /**
     * Builds a map from facet attribute to accepted values, and returns an empty map when
     * searchRefinements is null or empty.
     */
    fun mapToFilters(): HashMap<Attribute, Set<String>> {
        val filters = hashMapOf<Attribute, Set<String>>()
        searchRefinements?.forEach { refinement ->

            val label = if (!refinement.label.startsWith("c_")) "c_${refinement.label}" else refinement.label
            val facetAttribute = Attribute(label)
            val value = refinement.value
            val valuesSet = hashSetOf<String>()

            // A value joined by Constants.PIPE gives one entry per part, each with double quotes
            // stripped, so the parts a and "b" give a and b.
            if (value.contains(Constants.PIPE)) {
                val values = value.split(Constants.PIPE)
                for (v in values) {
                    valuesSet.add(v.replace("\"", Constants.EMPTY_STRING))
                }

            } else {
                valuesSet.add(value.replace("\"", Constants.EMPTY_STRING))
            }


            // Repeated labels merge into one set; the cast holds because every stored set is a
            // HashSet built above.
            if (filters.containsKey(facetAttribute)) {
                (filters[facetAttribute] as HashSet<String>).addAll(valuesSet)
            } else {
                filters[facetAttribute] = valuesSet
            }
        }

        return filters
    }


    override fun mapToEntity(): Any {
        return this
    }
}

/*
 * Receives facet order and selections from Algolia's dynamic facet connector and keeps both for
 * later queries. setOrderedFacets stores the incoming list, inserts a category placeholder at the
 * front and a shoe size placeholder, then passes the list to the listener. setSelections stores
 * the selections, passes them on, and updates the view model's filter-applied flag; a set price
 * flag forces that flag to true. The getters read only the stored state, so they return null or
 * empty until the connector has called in. localAttributeName is read by position: 0 is the
 * category, 1 the shoe size, 2 the price name fragment.
 */
package com.garrilix.libsbaselibrary.presentation.custom

import android.util.Log
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.filter.facet.dynamic.DynamicFacetListView
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/*
 * Dynamic facet list view that adds a category facet and a single shoe size facet
 * (placed before the EU, UK or US shoe size facets) to the ordered facets.
 */
class SSSDynamicFacetListView(val localAttributeName: Array<String>,
                              val algoliaViewModel: AlgoliaViewModel): DynamicFacetListView,
    KoinComponent {


    /**
     * Holds the same list object the connector passed in, after the placeholder inserts. It stays
     * null until a non-empty order arrives.
     */
    var attributeFacetList: ArrayList<AttributedFacets>? = null

    /**
     * The explicit setAlgoliaSelectionListener function would clash with the property's generated
     * JVM setter, so the setter is renamed.
     */
    @set:JvmName("algoliaSelectionListenerPropertySet")
    var algoliaSelectionListener: AlgoliaSelectionListener? = null

    /** Setter-call form of [algoliaSelectionListener], as the product list writes it. */
    fun setAlgoliaSelectionListener(listener: AlgoliaSelectionListener?) {
        algoliaSelectionListener = listener
    }

    /**
     * Raw selections, including attributes whose value set is empty; getSelections filters out the
     * empty ones.
     */
    var selectionsAttribute: Map<Attribute, Set<String>>? = null
    override var didSelect: ((Attribute, Facet) -> Unit)? = null
    override fun setOrderedFacets(facetOrder: List<AttributedFacets>) {

         // Insert the category and shoe size facets into the ordered list

        if (facetOrder.isNotEmpty()) {
            // The cast does not copy, so the inserts below change the caller's list. An empty
            // order leaves the stored list and listener untouched.
            attributeFacetList = facetOrder as ArrayList<AttributedFacets>
            addCategory(attributeFacetList)
            // Category is added first, so the shoe size index search sees the shifted positions.
            // For example, [brand, c_shoesUKSize] becomes [cat, brand, c_shoesUKSize] and then
            // [cat, brand, size, c_shoesUKSize].
            addShoeSize(attributeFacetList)

        algoliaSelectionListener?.setOrderedFacets(attributeFacetList ?: arrayListOf())
        }
    }

    private fun addCategory(attributeFacetList: ArrayList<AttributedFacets>?) {
        // first() throws if localAttributeName is empty.
        val categoryAttribute = localAttributeName.first()

        // Skips the insert when the category is already first, so repeated orderings don't stack
        // placeholders at the front. A category found at any other position still gets a new entry
        // at index 0.
        if(attributeFacetList?.firstOrNull()?.attribute?.raw != categoryAttribute &&
            attributeFacetList != null) {
            attributeFacetList.add(0,
                AttributedFacets(Attribute(categoryAttribute), emptyList()))
        }
    }

    override fun setSelections(selections: Map<Attribute, Set<String>>) {
        Log.i("selection",selections.toString())

        selectionsAttribute = selections
        // Filters count as applied when any attribute has a non-empty selection

        algoliaSelectionListener?.setSelection(selections = selections)
            // This call is a separate statement and runs even when no listener is set. For
            // example, {color: {}, size: {"42"}} counts as applied, while {color: {}} does not.
            setFilteredApplied(when {
                selections.isEmpty() -> false
                else -> {
                    var anyFilteredApplied = false

                    for (selections in selections) {
                        if(selections.value.isNotEmpty())
                        {
                            anyFilteredApplied = true
                            break
                        }
                    }
                    anyFilteredApplied
                }
            })

    }

    private fun setFilteredApplied(anyFilteredApplied: Boolean) {

        // A price filter set by the slider keeps the flag true even when no facet value is
        // selected.
        if(algoliaViewModel.isPriceFilteredApplied.value == true) algoliaViewModel.setFilteredApplied(true)
        else {
            algoliaViewModel.setFilteredApplied(anyFilteredApplied)
        }
    }

    fun setPriceFilteredApplied(priceFilteredApplied: Boolean)
    {
        algoliaViewModel.setPriceFilteredApplied(priceFilteredApplied)
    }

    /**
     * Only one placeholder is inserted, before the first size system found, checking EU, then UK,
     * then US. A list with none of them is left unchanged.
     */
    private fun addShoeSize(attributeFacetList: ArrayList<AttributedFacets>?) {
        var shoeEU: AttributedFacets? = null
        var shoeUS: AttributedFacets? = null
        var shoeUK: AttributedFacets? = null

        attributeFacetList?.forEach {
            when (it.attribute.raw) {
                "c_shoesEUSize" -> shoeEU = it
                "c_shoesUKSize" -> shoeUK = it
                "c_shoesUSSize" -> shoeUS = it
            }
        }
        // Needs at least two entries in localAttributeName.
        val shoeSizeAttribute = localAttributeName[1]

        if(attributeFacetList != null) {
            // If a size attribute appears more than once, the last match is kept, but indexOf
            // returns the first equal entry.
            var privosIndex = shoeEU?.let { attributeFacetList.indexOf(it) } ?: -1
            //if size is not found then lets move to next
            if( privosIndex > -1){
            //insert the shoe size facet before it
            attributeFacetList.add(privosIndex,
                AttributedFacets(Attribute(shoeSizeAttribute), emptyList()))
                return
            }

            privosIndex = shoeUK?.let { attributeFacetList.indexOf(it) } ?: -1
            if( privosIndex > -1){
                attributeFacetList.add(privosIndex,
                    AttributedFacets(Attribute(shoeSizeAttribute), emptyList()))
                return
            }

            privosIndex = shoeUS?.let { attributeFacetList.indexOf(it) } ?: -1
            if( privosIndex > -1){
                attributeFacetList.add(privosIndex,
                    AttributedFacets(Attribute(shoeSizeAttribute), emptyList()))
                return
            }

        }
    }

    /**
     * Returns only the size-system facets, not the inserted placeholder. It is null before any
     * order has arrived.
     */
    fun getShoeSizeAttributeList(): List<AttributedFacets>?{
        return attributeFacetList?.filter {
            it.attribute.raw == "c_shoesEUSize" ||
            it.attribute.raw == "c_shoesUKSize" ||
            it.attribute.raw == "c_shoesUSSize"
        }
    }

    fun getAttributedListFiltered(): List<AttributedFacets>?{
        val filteredAttributeFacetList = getAttributeListWithoutShoeSize()

        // Any attribute whose raw name contains this fragment is dropped, not just exact matches.
        // This needs a third entry in localAttributeName.
        val priceFacetAttributeName = localAttributeName[2]

       // The placeholder facets inserted earlier remain in this result, because only the size
       // systems and price are removed.
       return filteredAttributeFacetList.filter {
           !it.attribute.raw.contains(priceFacetAttributeName)
       }
    }

    private fun getAttributeListWithoutShoeSize(): List<AttributedFacets> {
        // toSet removes equal duplicates while keeping first-seen order. It returns an empty list,
        // not null, when nothing is stored.
        return attributeFacetList?.filter {
            it.attribute.raw != "c_shoesEUSize" &&
                    it.attribute.raw != "c_shoesUKSize" &&
                    it.attribute.raw != "c_shoesUSSize"
        }?.toSet()?.toList() ?: emptyList()

    }

    /**
     * Returns the first facet whose raw name matches exactly, or null when nothing is stored or
     * nothing matches.
     */
    fun getAttributedFacets(attributeName: String): AttributedFacets? {
        return attributeFacetList?.firstOrNull {
            it.attribute.raw == attributeName
        }
    }

    /**
     * Returns null before any selection arrives, and drops attributes whose value set is empty.
     */
    fun getSelections(): Map<Attribute, Set<String>>? {
        return selectionsAttribute?.filter {
            it.value.isNotEmpty()
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only what it needs.
     */
    interface AlgoliaSelectionListener {
        fun setOrderedFacets(facetOrder: List<AttributedFacets>){}
        fun setSelection(selections: Map<Attribute, Set<String>>){}
    }


}

/*
 * Callback for a refinements fetch: the products with their total and search type, or none found.
 */
package com.garrilix.plp.presentation.listener

import com.garrilix.plp.domain.entities.plp.ProductsEntity

interface OnRefinementsFetch {
    fun onRefinementsFetched(
        productsEntity: ProductsEntity?,
        totalProducts: Int,
        searchType: Int
    )
    fun onNoProductsFound()
}

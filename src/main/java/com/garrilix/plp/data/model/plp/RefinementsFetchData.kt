/*
 * Mutable holder for a products entity together with start and count numbers.
 */
package com.garrilix.plp.data.model.plp

import com.garrilix.plp.domain.entities.plp.ProductsEntity

data class RefinementsFetchData(
        var productsEntity: ProductsEntity,
        var start: Int,
        var count: Int
)

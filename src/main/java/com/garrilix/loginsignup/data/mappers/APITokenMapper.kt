/*
 * Converts a shop token response into a ShopAPITokenEntity. It pairs the response's customerId
 * with the token given to the constructor, not one read from the response.
 */
package com.garrilix.loginsignup.data.mappers

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.loginsignup.data.model.ShopTokenAPIResponse
import com.garrilix.loginsignup.domain.entities.ShopAPITokenEntity

class APITokenMapper(
    var data: ShopTokenAPIResponse,
    private val authToken: String
) : DataToDomainEntityMapper() {

    override fun mapDataToDomainEntity(): ShopAPITokenEntity =
        ShopAPITokenEntity(data.customerId, authToken)

}

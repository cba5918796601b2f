/*
 * Builds a ShopAPITokenEntity from the response's customer id together with an auth token and a
 * visit id that the caller supplies, not from fields in the response body.
 */
package com.garrilix.splash.data.mappers.shopAuth

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIResponse
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity

class APITokenMapper(var data: ShopTokenAPIResponse, private val authToken : String, val visitId : String) : DataToDomainEntityMapper() {

    override fun mapDataToDomainEntity(): ShopAPITokenEntity {
        return ShopAPITokenEntity(data.customerId,authToken, visitId)
    }
}

/*
 * Converts a token API response into a DataAPITokenEntity by copying the access token, expiry,
 * scope and token type one field at a time; data is mutable, so the result reflects whatever it
 * holds at call time.
 */
package com.garrilix.libsbaselibrary.data.mapper.dataAuth

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.libsbaselibrary.data.model.dataAuth.DataTokenAPIResponse
import com.garrilix.libsbaselibrary.domain.entities.dataAuth.DataAPITokenEntity

class DataAPITokenMapper(var data: DataTokenAPIResponse) : DataToDomainEntityMapper() {
    override fun mapDataToDomainEntity(): DataAPITokenEntity {
        return data.run {
            DataAPITokenEntity(
                accessToken = accessToken,
                expiresIn = expiresIn,
                scope = scope,
                tokenType = tokenType
            )
        }
    }
}

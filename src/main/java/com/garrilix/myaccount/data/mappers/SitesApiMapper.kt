/*
 * Turns a sites API response into a SitesEntity. Each site record becomes a StoresListEntity
 * holding its id, a fixed -1, the default display name and the locale id, in response order.
 */
package com.garrilix.myaccount.data.mappers

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.myaccount.data.model.SitesAPIResponse

class  SitesApiMapper (var data: SitesAPIResponse) : DataToDomainEntityMapper(){
    override fun mapDataToDomainEntity(): SitesEntity {
        val storesListEntity = mutableListOf<StoresListEntity>()
        // When count is zero or less, the result is an empty list, even if data holds entries.
        if (data.count > 0) {
            for (data in data.data) {
                storesListEntity.add(
                    StoresListEntity(
                        data.id,
                        -1,
                        data.displayName?.default,
                        data.locale_id
                    )
                )
            }
        }
        return SitesEntity(storesListEntity as ArrayList)
    }
}

/*
 * Turns a sites API response into a SitesEntity, with one StoresListEntity for each site entry.
 */
package com.garrilix.splash.data.mappers

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.splash.data.model.SitesAPIResponse

class SitesApiMapper(var data: SitesAPIResponse) : DataToDomainEntityMapper(){
    override fun mapDataToDomainEntity(): SitesEntity {
        val list = ArrayList<StoresListEntity>()
        // If count is zero or negative, the list stays empty even when data holds entries, so
        // count gates the whole mapping.
        if (data.count > 0) {
            data.data.forEach {
                list.add(StoresListEntity(it.id,-1,it.displayName?.default,it.locale_id))
            }
        }
        return SitesEntity(list)
    }
}

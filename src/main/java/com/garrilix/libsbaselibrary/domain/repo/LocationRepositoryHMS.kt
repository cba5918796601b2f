/*
 * Mirrors LocationRepository with Huawei Mobile Services location, map and task types, and
 * KmlLayer from org.trd. Implementations can therefore be swapped by platform.
 */
package com.garrilix.libsbaselibrary.domain.repo

import com.huawei.hmf.tasks.Task
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.maps.model.Marker
import com.garrilix.libsbaselibrary.data.model.Location
import org.trd.maps.data.kml.KmlLayer

interface LocationRepositoryHMS {
    /**
     * Hands back the unfinished hmf Task, and the caller consumes its result.
     */
    suspend fun getCurrentLocation(fusedLocationProviderClient: FusedLocationProviderClient): Task<android.location.Location>
    fun getCoverageAreaStatus(
        marker: Marker,
        layer: KmlLayer
    ): Pair<String, String>

    fun saveLocation(lat: Double, lng: Double, area: String, city: String)
    fun fetchLocation(): Location?
    fun saveOldLocation(location: Location?)
    fun fetchOldLocation(): Location?
}

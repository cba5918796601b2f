/*
 * Sets out the contract for Google Play services location work. It covers reading the device
 * position through a fused provider and testing a map marker against a KML coverage layer. It also
 * stores a current and a previous app Location.
 */
package com.garrilix.libsbaselibrary.domain.repo

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.maps.android.data.kml.KmlLayer
import com.garrilix.libsbaselibrary.data.model.Location

interface LocationRepository {
    /**
     * Returns the pending Task, which is not awaited here, so callers must listen to or await it.
     */
    suspend fun getCurrentLocation(fusedLocationProviderClient: FusedLocationProviderClient): Task<android.location.Location>
    fun getCoverageAreaStatus(marker: Marker, layer: KmlLayer): Pair<String, String>
    fun saveLocation(lat: Double, lng: Double, area: String, city: String)
    fun fetchLocation(): Location?
    fun saveOldLocation(location: Location?)
    fun fetchOldLocation(): Location?
}

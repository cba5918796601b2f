/*
 * Forwards each call straight to LocationRepositoryHMS for Huawei location, KML coverage checks
 * and stored locations. Nothing is wrapped by invoke, so exceptions reach callers unchanged.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import android.location.Location
import com.huawei.hmf.tasks.Task
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.maps.model.Marker
import com.garrilix.libsbaselibrary.domain.repo.LocationRepositoryHMS
import org.trd.maps.data.kml.KmlLayer

class LocationUseCaseHMS(private val locationRepository: LocationRepositoryHMS) :
    BaseUseCase() {

    /**
     * Casts the untyped client to the Huawei FusedLocationProviderClient, so passing null or a
     * Google client throws at the cast.
     */
    suspend fun getCurrentLocation(fusedLocationProviderClient: Any?): Task<Location> =
        locationRepository.getCurrentLocation(fusedLocationProviderClient as FusedLocationProviderClient)

    fun getCoverageAreaStatus(marker: Marker, layer: KmlLayer) =
        locationRepository.getCoverageAreaStatus(marker, layer)

    fun saveLocation(lat: Double, lng: Double, area: String, city: String) =
        locationRepository.saveLocation(lat, lng, area, city)

    /**
     * Returns the app's Location model, unlike the android.location.Location in the Task above.
     */
    fun fetchLocation(): com.garrilix.libsbaselibrary.data.model.Location? =
        locationRepository.fetchLocation()

    fun saveOldLocation(location: com.garrilix.libsbaselibrary.data.model.Location?) =
        locationRepository.saveOldLocation(location)

    fun fetchOldLocation(): com.garrilix.libsbaselibrary.data.model.Location? =
        locationRepository.fetchOldLocation()
}

/*
 * Forwards each call straight to LocationRepository for Google Play services location, marker
 * coverage checks and stored locations. None of these calls goes through invoke, so exceptions
 * reach the caller unwrapped.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.maps.android.data.kml.KmlLayer
import com.garrilix.libsbaselibrary.domain.repo.LocationRepository

class LocationUseCase(private val locationRepository: LocationRepository) :
    BaseUseCase() {

    /**
     * Casts the untyped client to a Google FusedLocationProviderClient, so passing null or a
     * Huawei client throws at the cast.
     */
    suspend fun getCurrentLocation(fusedLocationProviderClient: Any?): Task<Location> =
        locationRepository.getCurrentLocation(fusedLocationProviderClient as FusedLocationProviderClient)

    fun getCoverageAreaStatus(marker: Marker, layer: KmlLayer) =
        locationRepository.getCoverageAreaStatus(marker, layer)

    fun saveLocation(lat: Double, lng: Double, area: String, city: String) =
        locationRepository.saveLocation(lat, lng, area, city)

    /**
     * Returns the app's own Location model, not the android.location.Location imported above.
     */
    fun fetchLocation(): com.garrilix.libsbaselibrary.data.model.Location? =
        locationRepository.fetchLocation()

    fun saveOldLocation(location: com.garrilix.libsbaselibrary.data.model.Location?) =
        locationRepository.saveOldLocation(location)

    fun fetchOldLocation(): com.garrilix.libsbaselibrary.data.model.Location? =
        locationRepository.fetchOldLocation()
}

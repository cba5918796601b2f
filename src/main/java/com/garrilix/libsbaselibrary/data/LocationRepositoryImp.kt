/*
 * Checks whether a map marker falls inside a coverage area loaded from a KML layer, and stores the
 * user's current and previous locations as JSON in SPDataManager. getCoverageAreaStatus searches
 * the layer's containers depth first through accessContainers, which passes each leaf container to
 * accessPlacemarks. The first polygon that holds the point gives a pair of city and country code,
 * each cleaned by getValueString. Saving turns a Location into JSON, and fetching parses it back
 * with Gson.
 */
package com.garrilix.libsbaselibrary.data

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.google.maps.android.data.kml.KmlContainer
import com.google.maps.android.data.kml.KmlLayer
import com.google.maps.android.data.kml.KmlPlacemark
import com.google.maps.android.data.kml.KmlPolygon
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.domain.repo.LocationRepository

class LocationRepositoryImp(
    private val spDataManager: SPDataManager
) : LocationRepository {

    /**
     * Returns the provider's last-known-location task without waiting for it, so the caller must
     * attach listeners; the task's result can be null when the device has no recent fix.
     */
    override suspend fun getCurrentLocation(fusedLocationProviderClient: FusedLocationProviderClient): Task<android.location.Location> {
        return fusedLocationProviderClient.lastLocation
    }

    /**
     * Yields a pair of city and country code, or two empty strings when no polygon in the layer
     * contains the marker.
     */
    override fun getCoverageAreaStatus(marker: Marker, layer: KmlLayer): Pair<String, String> {
        val mapPosition = marker.position
        return checkMarkerInsideTheCoverageArea(layer, mapPosition) ?: Pair(
            AppUtils.EMPTY_STRING,
            AppUtils.EMPTY_STRING
        )
    }

    private fun checkMarkerInsideTheCoverageArea(
        layer: KmlLayer,
        mapPosition: LatLng
    ): Pair<String, String> {
        val containers: Iterable<KmlContainer> = layer.containers
        return accessContainers(containers, mapPosition)
    }

    /**
     * Containers are searched in order, and the first one whose search finds a match decides the
     * returned pair.
     */
    private fun accessContainers(
        containers: Iterable<KmlContainer>,
        mapPosition: LatLng
    ): Pair<String, String> {
        var result = Pair(AppUtils.EMPTY_STRING, AppUtils.EMPTY_STRING)
        containers.forEach {
            it?.let {
                // A container that has nested containers is searched only through them, so
                // placemarks sitting beside those nested containers are never checked.
                if (it.hasContainers()) {
                    val container = it.containers
                    result = accessContainers(container, mapPosition)
                } else if (it.hasPlacemarks()) {
                    val placemarks = it.placemarks
                    result = accessPlacemarks(placemarks, mapPosition)
                }
                // A match needs only one non-empty half; a polygon whose name and description both
                // reduce to empty strings counts as a miss, and the search goes on.
                if (result.first.isNotEmpty() || result.second.isNotEmpty()) return result
            }
        }
        return result
    }

    private fun accessPlacemarks(
        placemarks: Iterable<KmlPlacemark>,
        mapPosition: LatLng
    ): Pair<String, String> {
        var result = Pair(AppUtils.EMPTY_STRING, AppUtils.EMPTY_STRING)
        placemarks.forEach {
            it?.let {
                val geometry = it.geometry
                // Only polygon geometries are tested; points, lines and other shapes are skipped.
                if (geometry is KmlPolygon) {
                    // Only the outer boundary is used, so a point inside a polygon's hole still
                    // counts as inside; passing false makes the edges rhumb lines rather than
                    // great circles.
                    val isInsideThePolygon = PolyUtil.containsLocation(
                        mapPosition, geometry.outerBoundaryCoordinates, false
                    )
                    if (isInsideThePolygon) {
                        // The placemark's name gives the city and its description gives the
                        // country code.
                        val cityName = it.getProperty("name")
                        val city = getValueString(cityName)
                        val countryCodeString = it.getProperty("description")
                        val countryCode = getValueString(countryCodeString)
                        result = Pair(city, countryCode)
                        return result
                    } else
                        result = Pair(AppUtils.EMPTY_STRING, AppUtils.EMPTY_STRING)
                }
            }
        }
        return result
    }

    /**
     * Splits on the pipe character: "Abc" gives "Abc" trimmed, " Abc|Def " gives the whole
     * "Abc|Def" with the pipe kept, and "A|B|C" gives an empty string.
     */
    private fun getValueString(value: String): String {
        val valueList = value.split("|")
        when (valueList.size) {
            1 -> {
                return valueList[0].trim()
            }
            2 -> {
                return value.trim()
            }
            else -> {
                return Constants.EMPTY_STRING
            }
        }
    }

    override fun saveLocation(lat: Double, lng: Double, area: String, city: String) {
        // The coordinates are wrapped in a LatLng inside the stored Location, which replaces any
        // value saved earlier.
        spDataManager.saveLocation(Location(LatLng(lat, lng), area, city).toJson())
    }

    override fun saveOldLocation(location: Location?) {
        spDataManager.saveOldLocation(location.toJson())
    }

    /**
     * Returns null when nothing is stored; stored text that isn't valid JSON makes Gson throw
     * instead.
     */
    override fun fetchOldLocation(): Location? {
        val locationJson = spDataManager.fetchOldLocation()
        locationJson?.let {
            return Gson().fromJson(it, Location::class.java)
        } ?: run {
            return null
        }
    }

    override fun fetchLocation(): Location? {
        // Parses the same way as fetchOldLocation, but reads the current-location slot.
        val locationJson = spDataManager.fetchLocation()
        locationJson?.let {
            return Gson().fromJson(it, Location::class.java)
        } ?: run {
            return null
        }
    }

}

/*
 * Implements the Huawei location repository. It reads the last known position from the HMS fused
 * client and tests a map marker against polygons in a KML layer to find its coverage area. It also
 * saves and loads the chosen location as JSON through SPDataManager. The coverage lookup walks
 * containers recursively down to placemarks and stops at the first polygon that holds the point.
 * Saved locations are built with the Google LatLng type, even though lookups use Huawei
 * coordinates.
 */
package com.garrilix.libsbaselibrary.data

import android.location.Location
import com.google.gson.Gson
import com.huawei.hmf.tasks.Task
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.garrilix.libsbaselibrary.AppUtils.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.repo.LocationRepositoryHMS
import com.garrilix.libsbaselibrary.toJson
import org.trd.maps.PolyUtil
import org.trd.maps.data.kml.KmlContainer
import org.trd.maps.data.kml.KmlLayer
import org.trd.maps.data.kml.KmlPlacemark
import org.trd.maps.data.kml.KmlPolygon
import com.google.android.gms.maps.model.LatLng as GmsLatLng
import com.garrilix.libsbaselibrary.data.model.Location as SavedLocation

class LocationRepositoryHMSImpl(
    private val spDataManager: SPDataManager
) : LocationRepositoryHMS {


    /**
     * Returns the HMS task for the last known location without awaiting it, so the caller must
     * attach listeners to get the result.
     */
    override suspend fun getCurrentLocation(fusedLocationProviderClient: FusedLocationProviderClient): Task<Location> {
        return fusedLocationProviderClient.lastLocation
    }


    override fun getCoverageAreaStatus(
        marker: Marker,
        layer: KmlLayer,
    ): Pair<String, String> {
        // A null from the lookup becomes a pair of empty strings, so callers always get a non-null
        // (area, city) pair. The pair is empty when the marker lies outside every polygon.
        return checkMarkerInsideTheCoverageArea(layer, marker.position) ?: Pair(EMPTY_STRING,
            EMPTY_STRING)
    }

    private fun checkMarkerInsideTheCoverageArea(
        layer: KmlLayer, mapPosition: LatLng,
    ): Pair<String, String>? {
        return accessContainers(layer.containers, mapPosition)
    }

    /**
     * Nested containers are searched recursively. The first container whose result is not a pair
     * of empty strings ends the search; otherwise the value returned is the one set by the last
     * container that had sub-containers or placemarks.
     */
    private fun accessContainers(
        containers: Iterable<KmlContainer>,
        mapPosition: LatLng,
    ): Pair<String, String>? {
        var addressDetails: Pair<String, String>? = Pair(EMPTY_STRING, EMPTY_STRING)

        containers.forEach { container ->
            if (container != null) {
                if (container.hasContainers()) {
                    // Do the same for nested KmlContainers
                    addressDetails = accessContainers(container.containers, mapPosition)
                } else if (container.hasPlacemarks()) {
                    // Access the Placemark objects if container has a Placemark
                    addressDetails = accessPlacemarks(container.placemarks, mapPosition)
                }
                // Compares by value, so a hit in any nested container returns at once and later
                // sibling containers are not searched.
                if (addressDetails != Pair(EMPTY_STRING, EMPTY_STRING)) return addressDetails
            }
        }
        return addressDetails
    }

    private fun accessPlacemarks(
        placemarks: Iterable<KmlPlacemark?>,
        mapPosition: LatLng,
    ): Pair<String, String>? {
        var addressDetails: Pair<String, String>? = Pair(EMPTY_STRING, EMPTY_STRING)
        // Only KmlPolygon geometries are tested; placemarks with any other geometry are passed
        // over.
        placemarks.forEach { placemark ->
            if (placemark != null) {
                val geom = placemark.geometry
                when (geom) {
                    is KmlPolygon -> {
                        val polygonBoundCoords = geom.outerBoundaryCoordinates
                        // Tests against the outer boundary only, so inner boundaries of the
                        // polygon are not taken into account.
                        val isWithinPolygon: Boolean = PolyUtil.containsLocation(
                            mapPosition,
                            polygonBoundCoords,
                            false
                        )
                        if (isWithinPolygon) {
                            // The placemark's name becomes the area and its description the city,
                            // each normalised by getValueString. For example, a name "A | B" is
                            // kept as "A | B".
                            val areaName =
                                placemark.getProperty("name").getValueString()
                            val cityName =
                                placemark.getProperty("description")
                                    .getValueString()
                            return Pair(areaName, cityName)
                        } else {
                            addressDetails = Pair(EMPTY_STRING, EMPTY_STRING)
                        }
                    }
                }
            }
        }
        return addressDetails
    }

    /**
     * Uses the same rule as LocationHMS.areaName. Text with no "|" comes back trimmed, text with
     * one "|" is kept whole and trimmed, and text with two or more, such as "A|B|C", gives an
     * empty string.
     */
    private fun String.getValueString(): String {
        val areaArr = split("|")

        when (areaArr.size) {
            1 -> return areaArr[0].trim()
            2 -> return trim()
        }
        return Constants.EMPTY_STRING
    }

    /**
     * lat - latitude of the location to save
     * lng - longitude of the location to save
     * area - area of the location to save
     * city - city of the location to save
     */
    override fun saveLocation(
        lat: Double,
        lng: Double,
        area: String,
        city: String
    ) {
        // The HMS latitude and longitude are stored as a Google LatLng inside the saved model
        // before being turned into JSON.
        val locationObj = SavedLocation(
            GmsLatLng(lat, lng),
            area,
            city
        ).toJson()
        spDataManager.saveLocation(locationObj)
    }

    override fun saveOldLocation(location: SavedLocation?) {
        val value = location.toJson()
        spDataManager.saveOldLocation(value)
    }

    /**
     * Returns null when SPDataManager has nothing stored. Otherwise it parses the text with Gson,
     * so the stored text must match the JSON that saveLocation writes through toJson.
     */
    override fun fetchLocation(): SavedLocation? =
        spDataManager.fetchLocation()?.let {
            Gson().fromJson(it, SavedLocation::class.java)
        }

    /**
     * Works like fetchLocation, but reads the slot filled by saveOldLocation.
     */
    override fun fetchOldLocation(): SavedLocation? =
        spDataManager.fetchOldLocation()?.let {
            Gson().fromJson(it, SavedLocation::class.java)
        }

}

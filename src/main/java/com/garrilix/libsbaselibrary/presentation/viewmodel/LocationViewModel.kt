/*
 * Supplies device location, coverage map data and saved addresses to a map screen through
 * LiveData. getLastKnownLocation asks LocationUseCase for the current location and falls back to
 * requestLocationUpdates when that yields null. requestLocationUpdates registers a high-accuracy
 * callback, first running a settings check when location is off, and keeps the client and callback
 * so onCleared can unregister them. addKmlLayerToMap builds the map object managers and a file
 * name from the stored storefront config and site ID. loadKMLFromFile then reads the cached file,
 * downloads it if absent, parses it on IO and adds the layer on Main. The saved-location methods
 * delegate to LocationUseCase.
 */
package com.garrilix.libsbaselibrary.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.kml.KmlLayer
import com.garrilix.libsbaselibrary.FileUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.usecase.LocationUseCase
import com.garrilix.libsbaselibrary.isLocationEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileInputStream

const val DEFAULT_ZOOM = 17.0f

class LocationViewModel(private val locationUseCase: LocationUseCase) : ViewModel() {

    /**
     * Receives only ResolvableApiException failures from the settings check, so the screen can
     * show the dialog that turns location on.
     */
    private val _locationEnabledLiveData: MutableLiveData<Exception> = MutableLiveData()
    /**
     * The callback and the client it was registered with are kept together so the same pair can be
     * removed later.
     */
    private var _locationCallback: LocationCallback? = null
    private var _locationClient: FusedLocationProviderClient? = null
    private val _lastKnownLocationLiveData: MutableLiveData<LatLng> = MutableLiveData()
    private val _locationLiveData: MutableLiveData<Location> = MutableLiveData()
    private val _markerCollectionLiveData: MutableLiveData<MarkerManager.Collection> = MutableLiveData()
    private val _kmlLayerLiveData: MutableLiveData<KmlLayer> = MutableLiveData()
    private val _coverageAreaStatusLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    private val _savedLocation: MutableLiveData<com.garrilix.libsbaselibrary.data.model.Location> = MutableLiveData()
    /**
     * Limits the delete-and-retry of a corrupt KML file to once per addKmlLayerToMap call.
     */
    private var isKMLErrorOccurredOnce = false

    val kmlLayerLiveData: LiveData<KmlLayer>
        get() = _kmlLayerLiveData

    val locationCallback: LocationCallback?
        get() = _locationCallback

    val locationEnabledLiveData: LiveData<Exception>
        get() = _locationEnabledLiveData

    val lastKnownLocationLiveData: LiveData<LatLng>
        get() = _lastKnownLocationLiveData

    val locationLiveData: LiveData<Location>
        get() = _locationLiveData

    val markerCollectionLiveData: LiveData<MarkerManager.Collection>
        get() = _markerCollectionLiveData

    val coverageAreaStatusLiveData: LiveData<Pair<String, String>>
        get() = _coverageAreaStatusLiveData

    val savedLocation: LiveData<com.garrilix.libsbaselibrary.data.model.Location>
        get() = _savedLocation

    /**
     * Only the success listener is attached. A non-null location is published both as a LatLng and
     * as the raw Location, while a null one starts continuous updates instead.
     */
    fun getLastKnownLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        context: Activity
    ) {
        viewModelScope.launch {

            val task: Task<Location> =
                locationUseCase.getCurrentLocation(fusedLocationProviderClient)

            task.addOnSuccessListener { location ->
                if (location == null) {
                    requestLocationUpdates(fusedLocationProviderClient, context)
                }
                location?.let {
                    _lastKnownLocationLiveData.value = LatLng(it.latitude, it.longitude)
                    _locationLiveData.value = it
                }
            }
        }
    }

    private fun requestLocationUpdates(
        fusedLocationProviderClient: FusedLocationProviderClient,
        context: Activity
    ) {
        // fastestInterval is in milliseconds, so updates arrive no more often than every 5
        // seconds.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fastestInterval = 5000
        }
        // Any earlier callback is removed before it is replaced, so repeated calls keep just one
        // callback registered.
        _locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        _locationClient = fusedLocationProviderClient
        _locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Every non-null location in a batch is published in order, so observers end up
                // holding the last one.
                for (location in locationResult.locations) {
                    if (location != null) {
                        _lastKnownLocationLiveData.value = LatLng(location.latitude, location.longitude)
                        _locationLiveData.value = location
                    }
                }
            }
        }
        // When location is off, the settings check with setAlwaysShow(true) runs first and updates
        // are requested only if it succeeds.
        if (!context.isLocationEnabled()) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)
            val client =
                LocationServices.getSettingsClient(context)
            val task: Task<LocationSettingsResponse> =
                client.checkLocationSettings(builder.build())
            task.addOnSuccessListener {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    _locationCallback!!,
                    Looper.getMainLooper()
                )
            }
            // Failures other than ResolvableApiException are dropped and no updates are requested.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    _locationEnabledLiveData.value = exception
                }
            }
        } else {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest, _locationCallback!!, Looper.getMainLooper()
            )
        }
    }

    /**
     * The marker collection is published before the KML loads, so the screen can add its own
     * markers. The four managers are passed on to KmlLayer, which draws through them.
     */
    fun addKmlLayerToMap(context: Context, mMap: GoogleMap, spDataManager: SPDataManager) {
        val markerManager = MarkerManager(mMap)
        val markerCollection: MarkerManager.Collection = markerManager.newCollection()
        _markerCollectionLiveData.value = markerCollection
        val groundOverlayManager = GroundOverlayManager(mMap)
        val polygonManager = PolygonManager(mMap)
        val polylineManager = PolylineManager(mMap)
        // The config is stored as JSON and parsed with Gson; it is null when nothing is stored.
        val siteSpecificStorefrontConfig =
            spDataManager.siteSpecificStorefrontConfig?.let {
                Gson().fromJson(
                    it,
                    SiteSpecificStorefrontConfigResponse::class.java
                )
            }
        // When the config or its kmlConfig is absent, toString yields the text "null", and that
        // text flows into the file name and the download URL.
        val version = siteSpecificStorefrontConfig?.kmlConfig?.version.toString()
        val url = siteSpecificStorefrontConfig?.kmlConfig?.url.toString()
        // An empty site ID falls back to the R.string.uae value as the country code.
        var countryCode = spDataManager.siteID.ifEmpty {
            context.getString(R.string.uae)
        }
        // Version and country code form the cache file name, so a new version or site is read from
        // a different file.
        val fileName = context.getString(R.string.kml_file_name, version, countryCode)
        isKMLErrorOccurredOnce = false
        loadKMLFromFile(
            context,
            mMap,
            markerManager,
            polygonManager,
            polylineManager,
            groundOverlayManager,
            url,
            fileName
        )
    }

    private fun loadKMLFromFile(
        context: Context,
        mMap: GoogleMap,
        markerManager: MarkerManager,
        polygonManager: PolygonManager,
        polylineManager: PolylineManager,
        groundOverlayManager: GroundOverlayManager,
        url: String,
        fileName: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Any error while opening the cached file is treated the same as the file being
                // absent.
                var inputStream: FileInputStream? = try {
                    FileUtils.getDownloadedFile(fileName, context)?.let { FileInputStream(it) }
                } catch (e: Exception) {
                    null
                }
                if (inputStream == null) {
                    try {
                        // File is not found means we need to download it first and then need to load...
                        FileUtils.downloadFile(url, fileName, context)
                        // The file is downloaded under the same name and then opened again.
                        inputStream = FileUtils.getDownloadedFile(fileName, context)?.let { FileInputStream(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Without a file, the load ends with no LiveData update.
                if (inputStream == null) {
                    return@withContext
                }
                val kmlLayer: KmlLayer? = try {
                    KmlLayer(
                        mMap,
                        inputStream,
                        context,
                        markerManager,
                        polygonManager,
                        polylineManager,
                        groundOverlayManager,
                        null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The stored file could not be parsed: delete it once and load again,
                    // which downloads it afresh
                    try {
                        // The file is deleted so the next attempt downloads it again. The
                        // recursive call starts a fresh coroutine, while this attempt yields no
                        // layer.
                        if (isKMLErrorOccurredOnce.not()) {
                            isKMLErrorOccurredOnce = true
                            FileUtils.deleteFile(FileUtils.getDownloadedFile(fileName, context))
                            withContext(Dispatchers.IO) {
                                loadKMLFromFile(
                                    context,
                                    mMap,
                                    markerManager,
                                    polygonManager,
                                    polylineManager,
                                    groundOverlayManager,
                                    url,
                                    fileName
                                )
                            }
                        }
                        null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Adding the layer runs on the main thread because Google Maps objects must be
                // changed there.
                kmlLayer?.let { layer ->
                    withContext(Dispatchers.Main) {
                        layer.addLayerToMap()
                        _kmlLayerLiveData.postValue(layer)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Removes the callback from the client it was registered with, so updates stop once the
        // ViewModel is gone.
        _locationCallback?.let { _locationClient?.removeLocationUpdates(it) }
        super.onCleared()
    }

    fun getCoverageAreaStatus(marker: Marker, layer: KmlLayer) {
        viewModelScope.launch {
            // The use case works out the status pair from the marker's position and the loaded
            // layer.
            _coverageAreaStatusLiveData.value =
                locationUseCase.getCoverageAreaStatus(marker, layer)
        }
    }

    fun saveLocation(lat: Double, lng: Double, area: String, city: String) {
        // The current saved location is stored as the old one before it is overwritten; savedLocation
        // is refreshed once the new one is saved.
        saveOldLocation(this.fetchLocation(false))
        locationUseCase.saveLocation(lat, lng, area, city)
        fetchLocation()
    }


    fun saveOldLocation(location: com.garrilix.libsbaselibrary.data.model.Location?) {
        locationUseCase.saveOldLocation(location)
    }

    fun fetchOldLocation(): com.garrilix.libsbaselibrary.data.model.Location? {
        return locationUseCase.fetchOldLocation()
    }


    /**
     * The stored location is returned whatever the flag is; the flag only decides whether
     * savedLocation observers receive it.
     */
    fun fetchLocation(isNeedToUpdateLiveData: Boolean = true): com.garrilix.libsbaselibrary.data.model.Location? {
        // With the flag false, savedLocation is left untouched, yet the stored location is still
        // returned.
        val result = locationUseCase.fetchLocation()
        if (isNeedToUpdateLiveData) _savedLocation.value = result

        return result
    }
}

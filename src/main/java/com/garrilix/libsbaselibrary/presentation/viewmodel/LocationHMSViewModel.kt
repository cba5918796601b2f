/*
 * Gets the device location through the Huawei fused location client and publishes it to LiveData.
 * If the client has no cached fix, it falls back to continuous high-accuracy updates. It also
 * loads a KML coverage layer onto a HuaweiMap, either from a cached file or from a fresh download,
 * and retries once after deleting a file that fails to parse. Coverage checks for a marker and the
 * storing of current and previous saved locations go through locationUseCase. _locationCallback
 * and _locationClient are set by requestLocationUpdates and read by onCleared.
 * isKMLErrorOccurredOnce is reset by addKmlLayerToMap before each load, so a load started there
 * gets one retry.
 */
package com.garrilix.libsbaselibrary.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.garrilix.libsbaselibrary.FileUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location as SavedLocation
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.usecase.LocationUseCaseHMS
import com.garrilix.libsbaselibrary.isLocationEnabled
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.trd.maps.collections.GroundOverlayManager
import org.trd.maps.collections.MarkerManager
import org.trd.maps.collections.PolygonManager
import org.trd.maps.collections.PolylineManager
import org.trd.maps.data.kml.KmlLayer

/**
 * Results reach observers only through the LiveData pairs below, each a private mutable field
 * exposed as a read-only view.
 */
class LocationHMSViewModel(private val locationUseCase: LocationUseCaseHMS) :
    ViewModel() {
    /**
     * At most one callback is kept: requestLocationUpdates unregisters the previous one before
     * replacing it, and onCleared unregisters the last one.
     */
    private var _locationCallback: LocationCallback? = null
    /**
     * Kept so that onCleared unregisters from the same client the callback was registered on.
     */
    private var _locationClient: FusedLocationProviderClient? = null
    /**
     * Allows a single retry in loadKMLFromFile after a parse failure; once set to true, further
     * failures stop without reloading.
     */
    internal var isKMLErrorOccurredOnce = false

    val locationCallback: LocationCallback? get() = _locationCallback

    /**
     * Set only to a ResolvableApiException from a failed settings check, which observers can use
     * to ask the user to turn location on.
     */
    private val _locationEnabledLiveData = MutableLiveData<Exception?>()
    val locationEnabledLiveData: LiveData<Exception?> = _locationEnabledLiveData

    private val _lastKnownLocationLiveData = MutableLiveData<LatLng>()
    val lastKnownLocationLiveData: LiveData<LatLng> = _lastKnownLocationLiveData

    private val _locationLiveData = MutableLiveData<Location>()
    val locationLiveData: LiveData<Location> = _locationLiveData

    private val _markerCollectionLiveData = MutableLiveData<MarkerManager.Collection>()
    val markerCollectionLiveData: LiveData<MarkerManager.Collection> = _markerCollectionLiveData

    internal val _kmlLayerLiveData = MutableLiveData<KmlLayer>()
    val kmlLayerLiveData: LiveData<KmlLayer> = _kmlLayerLiveData

    /**
     * Holds the pair returned by locationUseCase.getCoverageAreaStatus; the two strings mean
     * whatever the use case puts in them.
     */
    private val _coverageAreaStatusLiveData = MutableLiveData<Pair<String, String>>()
    val coverageAreaStatusLiveData: LiveData<Pair<String, String>> = _coverageAreaStatusLiveData

    /**
     * Nullable because fetchLocation can return null when nothing has been stored.
     */
    private val _savedLocation = MutableLiveData<SavedLocation?>()
    val savedLocation: LiveData<SavedLocation?> get() = _savedLocation

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        context: Activity
    ) {
        viewModelScope.launch {
            val task = locationUseCase.getCurrentLocation(fusedLocationProviderClient)
            // A non-null result posts both the LatLng and the raw Location, so both LiveData
            // always describe the same fix.
            task.addOnSuccessListener { location: Location? ->
                if (location == null) {
                    // A null location means the client has no fix yet, so live updates start and
                    // later post into the same two LiveData.
                    requestLocationUpdates(fusedLocationProviderClient, context)
                }
                location?.let {
                    val latLng = LatLng(it.latitude, it.longitude)
                    _lastKnownLocationLiveData.value = latLng
                    _locationLiveData.value = it
                }
            }

        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(
        fusedLocationProviderClient: FusedLocationProviderClient,
        context: Activity
    ) {
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Updates are delivered at most once every 5000 ms, even if fixes arrive faster.
        locationRequest.setFastestInterval(5000)
        // Unregistering first means that repeated null results from getLastKnownLocation leave
        // only one callback registered.
        _locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        _locationClient = fusedLocationProviderClient
        _locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Every location in a batch is posted in order, so the newest one ends up as the
                // value. Delivery on the main looper lets value be set directly.
                for (location in locationResult.locations) {
                    location?.let {
                        val latLng = LatLng(it.latitude, it.longitude)
                        _lastKnownLocationLiveData.value = latLng
                        _locationLiveData.value = it
                    }
                }
            }
        }
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        // When location is reported as off, the settings are checked first and updates start only
        // if the check succeeds. Otherwise updates are requested straight away.
        if (!context.isLocationEnabled()) {
            // Location is disabled, show UI for enabling it.
            val locationSettingsRequest: LocationSettingsRequest = builder.build()
            val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
            val task: Task<LocationSettingsResponse> =
                settingsClient.checkLocationSettings(locationSettingsRequest)

            task.addOnSuccessListener {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    _locationCallback as LocationCallback, Looper.getMainLooper()
                )
            }

            // Failures that are not resolvable post nothing, and in that case updates never start.
            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // Location settings not satisfied; expose the exception so the UI can resolve it.
                    _locationEnabledLiveData.value = e
                }
            }
        } else {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                _locationCallback as LocationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Creates the managers the KmlLayer draws into and exposes the marker collection. It builds
     * the cache file name and download URL from the storefront config JSON kept in SPDataManager.
     */
    fun addKmlLayerToMap(context: Context, mMap: HuaweiMap, spDataManager: SPDataManager) {
        val markerManager = MarkerManager(mMap)
        val collection = markerManager.newCollection()
        _markerCollectionLiveData.value = collection
        // Handle ground overlays for the KML layer.
        val groundOverlayManager = GroundOverlayManager(mMap)
        // Handle Polygons for the KML layer.
        val polygonManager = PolygonManager(mMap)
        // Handle Polylines for the KML layer.
        val polylineManager = PolylineManager(mMap)

        val savedStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        val storeFrontConfig: SiteSpecificStorefrontConfigResponse? =
            savedStorefrontConfig?.let {
                Gson().fromJson<SiteSpecificStorefrontConfigResponse>(
                    it,
                    SiteSpecificStorefrontConfigResponse::class.java
                )
            }

        // With no saved config the chain is null, and toString turns it into the text "null", so
        // both version and url become "null".
        val version = storeFrontConfig?.kmlConfig?.version.toString()
        val url = storeFrontConfig?.kmlConfig?.url.toString()
        // An empty site ID falls back to the R.string.uae resource for the file name.
        val siteId = spDataManager.getSiteID().ifEmpty { context.getString(R.string.uae) }
        val fileName = context.getString(
            R.string.kml_file_name,
            version,
            siteId
        )
        // Cleared here so that the load starting now may retry once.
        isKMLErrorOccurredOnce = false
        loadKMLFromFile(
            context,
            mMap,
            markerManager,
            polygonManager,
            polylineManager,
            groundOverlayManager, url, fileName
        )
    }

    internal fun loadKMLFromFile(
        context: Context,
        mMap: HuaweiMap,
        markerManager: MarkerManager?,
        polygonManager: PolygonManager?,
        polylineManager: PolylineManager?,
        groundOverlayManager: GroundOverlayManager?,
        url: String,
        fileName: String
    ) {
        viewModelScope.launch {
            // All file access, downloading and parsing run on the IO dispatcher. Only adding the
            // layer switches to Main.
            withContext(Dispatchers.IO) {
                // Any exception while opening the cached file is treated like a missing file, so
                // the download path runs next.
                val inputStream = try {
                    val file = FileUtils.getDownloadedFile(fileName, context)
                    if (file != null) FileInputStream(file) else null
                } catch (e: Exception) {
                    null
                }
                try {
                    if (inputStream == null) {
                        // After downloading, the file is opened again; if it is still missing or
                        // anything throws, the chain yields null and nothing is posted.
                        FileUtils.downloadFile(url, fileName, context)
                        val file = FileUtils.getDownloadedFile(fileName, context)
                        if (file != null) FileInputStream(file) else null
                    } else
                        inputStream
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }?.let { stream ->

                    val kmlLayer = try {
                        KmlLayer(
                            mMap,
                            stream,
                            context,
                            markerManager,
                            polygonManager,
                            polylineManager,
                            groundOverlayManager, null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            // Retry once with a freshly downloaded file if the cached one is broken.
                            if (!isKMLErrorOccurredOnce) {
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
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        null
                    }

                    if (kmlLayer != null) {
                        withContext(Dispatchers.Main) {
                            kmlLayer.addLayerToMap()
                            // The layer is added and posted on the main thread, as the map API
                            // requires.
                            _kmlLayerLiveData.postValue(kmlLayer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both fields are null if live updates never started, and in that case nothing is
     * unregistered.
     */
    override fun onCleared() {
        _locationCallback?.let { _locationClient?.removeLocationUpdates(it) }
        super.onCleared()
    }

    fun getCoverageAreaStatus(marker: Marker, layer: KmlLayer) {
        // viewModelScope runs on the main dispatcher, so value can be assigned directly after the
        // use case returns.
        viewModelScope.launch {
            val pair = locationUseCase.getCoverageAreaStatus(marker, layer)
            _coverageAreaStatusLiveData.value = pair
        }
    }

    fun saveLocation(lat: Double, lng: Double, area: String, city: String) {
        // The current saved location is copied to the old slot before it is overwritten, so
        // fetchOldLocation returns the previous one. savedLocation is refreshed once the new one
        // is saved.
        saveOldLocation(fetchLocation(false))
        locationUseCase.saveLocation(lat, lng, area, city)
        fetchLocation()
    }

    /**
     * saveLocation passes whatever fetchLocation returned, which may be null.
     */
    fun saveOldLocation(location: SavedLocation?) {
        locationUseCase.saveOldLocation(location)
    }

    /**
     * Returns what saveOldLocation last stored, that is, the location that was current before the
     * latest saveLocation.
     */
    fun fetchOldLocation(): SavedLocation? = locationUseCase.fetchOldLocation()

    fun fetchLocation(isNeedToUpdateLiveData: Boolean = true): SavedLocation? {
        // When isNeedToUpdateLiveData is false, savedLocation is left untouched, yet the stored
        // location is still returned.
        val result = locationUseCase.fetchLocation()
        if (isNeedToUpdateLiveData) _savedLocation.value = result
        return result
    }
}

// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hmf.tasks.Task

/** HMS location; without HMS Core every call fails, so no location or settings answer comes. */
object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient()

    internal fun <T> unavailable(): Task<T> = Task.failed(IllegalStateException("HMS Core is not available on this device"))
}

class FusedLocationProviderClient internal constructor() {
    val lastLocation: Task<Location> get() = LocationServices.unavailable()

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        LocationServices.unavailable()

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> = LocationServices.unavailable()
}

class SettingsClient internal constructor() {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        LocationServices.unavailable()
}

class LocationSettingsResponse internal constructor()

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests.add(request) }

        fun setAlwaysShow(show: Boolean): Builder = apply { alwaysShow = show }

        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationRequest private constructor() {
    private var priority = PRIORITY_BALANCED_POWER_ACCURACY
    private var fastestInterval = 0L

    /**
     * Priority and fastest interval are stored but nothing in this stub reads them; in HMS they
     * set how accurate and how frequent the location updates from a request are.
     */
    fun setPriority(priority: Int): LocationRequest = apply { this.priority = priority }

    fun setFastestInterval(millis: Long): LocationRequest = apply { fastestInterval = millis }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        private const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create() = LocationRequest()
    }
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationResult(val locations: List<Location?>)

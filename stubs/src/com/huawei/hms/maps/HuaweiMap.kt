// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker

/**
 * An HMS map. Without HMS Core no map is ever ready ([MapView.getMapAsync] never calls back), so no
 * instance of it exists on this device.
 */
abstract class HuaweiMap internal constructor() {

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    abstract val cameraPosition: CameraPosition
    abstract val uiSettings: UiSettings
    abstract var isMyLocationEnabled: Boolean

    abstract fun moveCamera(update: CameraUpdate)
    abstract fun clear()
    abstract fun setOnCameraMoveListener(listener: OnCameraMoveListener?)
    abstract fun setOnCameraIdleListener(listener: OnCameraIdleListener?)
}

abstract class UiSettings internal constructor() {
    abstract var isMyLocationButtonEnabled: Boolean
    abstract var isZoomControlsEnabled: Boolean
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: HuaweiMap)
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}

object MapsInitializer {
    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun setApiKey(apiKey: String) {}
}

/** The map's view: an empty frame, as there is no HMS map to draw on this device. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun onCreate(savedInstanceState: Bundle?) {}
    fun getMapAsync(callback: OnMapReadyCallback) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
}

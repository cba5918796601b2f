// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.maps.model

import android.graphics.Bitmap

/** A marker placed with [MarkerOptions]: where it is, whether it shows, where its info window hangs. */
class Marker internal constructor(options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "A marker needs a position" }
    var isVisible: Boolean = true
    var infoWindowAnchor: Pair<Float, Float> = 0.5f to 0f
        private set

    fun setInfoWindowAnchor(u: Float, v: Float) {
        infoWindowAnchor = u to v
    }
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }

    fun icon(descriptor: BitmapDescriptor?): MarkerOptions = apply { icon = descriptor }
}

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}

class CameraPosition internal constructor(val target: LatLng, val zoom: Float)

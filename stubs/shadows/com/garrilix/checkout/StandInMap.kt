// Stand-in for the map device, which needs Google Play services the host has not: a Robolectric shadow of MapView whose
// map is ready at once and holds what the app puts on it (markers, the coverage polygons) without drawing; its camera
// stays where the app moves it, and each move ends as a finger's drag does (camera move, then idle). Everything the app
// does with the map (coverage lookup in the KML, the pin, Confirm) is its own.
package com.garrilix.checkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Proxy

object StandInMap {
    @Implements(MapView::class, isInAndroidSdk = false)
    class Device : ShadowViewGroup() {
        @Implementation fun onCreate(state: Bundle?) {}
        @Implementation fun onResume() {}
        @Implementation fun onPause() {}
        @Implementation fun onDestroy() {}
        @Implementation fun onLowMemory() {}

        /** The map handed to the app: a test moves its camera as a finger's drag does. */
        lateinit var map: GoogleMap

        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            Handler(Looper.getMainLooper()).post {
                map = GoogleMap(delegate { Shadow.extract<Camera>(map).moved() })
                callback.onMapReady(map)
            }
        }
    }

    /** The map's camera listeners, kept as the app sets them and told of each move. */
    @Implements(GoogleMap::class, isInAndroidSdk = false)
    class Camera {
        private var move: GoogleMap.OnCameraMoveListener? = null
        private var idle: GoogleMap.OnCameraIdleListener? = null

        @Implementation fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener?) { move = listener }
        @Implementation fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) { idle = listener }

        fun moved() {
            move?.onCameraMove()
            idle?.onCameraIdle()
        }
    }

    private fun delegate(moved: () -> Unit): IGoogleMapDelegate {
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java, null))
        BitmapDescriptorFactory.zza(stub(zzi::class.java, null))
        var target = LatLng(0.0, 0.0)
        return stub(IGoogleMapDelegate::class.java, null) { name, args ->
            when {
                name == "moveCamera" || name == "animateCamera" -> {
                    (ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper) as? LatLng)?.let { target = it }
                    moved(); Unit
                }
                name == "getCameraPosition" -> CameraPosition(target, 17f, 0f, 0f)
                else -> null
            }
        }
    }

    /** An object of [type] that keeps a position ([at]) and answers every other call plainly. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, at: LatLng?, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T {
        var position = at
        var self: Any? = null
        self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            val args = a ?: emptyArray()
            answer(m.name, args)?.let { return@newProxyInstance it.takeIf { it != Unit } }
            val r = m.returnType
            when {
                r == LatLng::class.java -> position
                args.size == 1 && args[0] is LatLng -> { position = args[0] as LatLng; null }
                r == IObjectWrapper::class.java -> ObjectWrapper.wrap(args.firstOrNull() ?: Any())
                r == java.lang.Boolean.TYPE -> args.size == 1 && args[0] === self
                r == Integer.TYPE -> System.identityHashCode(self)
                r == java.lang.Float.TYPE -> 0f
                r == java.lang.Double.TYPE -> 0.0
                r == java.lang.Long.TYPE -> 0L
                r == String::class.java -> "stand-in"
                r.isInterface && r.name.startsWith("com.google.android.gms") ->
                    stub(r as Class<Any>, (args.firstOrNull() as? MarkerOptions)?.position)
                else -> null
            }
        }
        return self as T
    }
}

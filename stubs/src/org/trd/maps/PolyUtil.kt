// Stand-in for the HMS maps utility library org.trd.maps (not served by any registry): only the members this app calls.
package org.trd.maps

import com.huawei.hms.maps.model.LatLng

object PolyUtil {
    /**
     * Whether [point] lies inside [polygon] (closed or not), by counting edge crossings in the
     * latitude/longitude plane; for the small areas the app checks this agrees with geodesic edges.
     */
    @JvmStatic
    fun containsLocation(point: LatLng, polygon: List<LatLng>, geodesic: Boolean): Boolean {
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                val crossLng = a.longitude + (point.latitude - a.latitude) / (b.latitude - a.latitude) * (b.longitude - a.longitude)
                if (point.longitude < crossLng) inside = !inside
            }
            j = i
        }
        return inside
    }
}

// Stand-in for the HMS maps utility library org.trd.maps (not served by any registry): only the members this app calls.
package org.trd.maps.collections

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

/** Groups the markers put on a map into collections. */
class MarkerManager(private val map: HuaweiMap) {

    fun newCollection() = Collection()

    inner class Collection {
        private val markers = ArrayList<Marker>()

        fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers.add(it) }
    }
}

class GroundOverlayManager(private val map: HuaweiMap)

class PolygonManager(private val map: HuaweiMap)

class PolylineManager(private val map: HuaweiMap)

// Stand-in for the HMS maps utility library org.trd.maps (not served by any registry): only the members this app calls.
package org.trd.maps.data.kml

import android.content.Context
import android.util.Xml
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import org.trd.maps.collections.GroundOverlayManager
import org.trd.maps.collections.MarkerManager
import org.trd.maps.collections.PolygonManager
import org.trd.maps.collections.PolylineManager
import org.trd.maps.data.Geometry
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

/**
 * A KML file read for a map: its Documents and Folders as [containers], each with its placemarks
 * (name, description and polygon outer boundary). The stream is read when the layer is built; a
 * file that is not KML throws.
 */
class KmlLayer(
    private val map: HuaweiMap,
    stream: InputStream,
    context: Context,
    markerManager: MarkerManager?,
    polygonManager: PolygonManager?,
    polylineManager: PolylineManager?,
    groundOverlayManager: GroundOverlayManager?,
    cache: Any?
) {
    val containers: Iterable<KmlContainer> = stream.use { parse(it) }

    var isLayerOnMap = false
        private set

    /**
     * In the maps utility library, addLayerToMap draws the layer's features on the map and
     * removeLayerFromMap takes them off. This stub only flips isLayerOnMap, so nothing is drawn or
     * removed.
     */
    fun addLayerToMap() {
        isLayerOnMap = true
    }

    fun removeLayerFromMap() {
        isLayerOnMap = false
    }

    private fun parse(stream: InputStream): List<KmlContainer> {
        val parser = Xml.newPullParser()
        parser.setInput(stream, null)
        val root = KmlContainer()
        val open = ArrayDeque(listOf(root))
        var properties: MutableMap<String, String>? = null
        var polygon: KmlPolygon? = null
        var outerBoundary: List<LatLng> = emptyList()
        var inOuterBoundary = false
        var sawKml = false
        val text = StringBuilder()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    text.setLength(0)
                    when (parser.name) {
                        "kml" -> sawKml = true
                        "Document", "Folder" -> if (properties == null) {
                            KmlContainer().also { open.last().containerList.add(it); open.addLast(it) }
                        }
                        "Placemark" -> { properties = LinkedHashMap(); polygon = null }
                        "outerBoundaryIs" -> inOuterBoundary = true
                    }
                }
                XmlPullParser.TEXT -> text.append(parser.text)
                XmlPullParser.END_TAG -> when (parser.name) {
                    "Document", "Folder" -> if (properties == null) open.removeLast()
                    "name", "description" -> properties?.put(parser.name, text.toString().trim())
                    "coordinates" -> if (inOuterBoundary) outerBoundary = parseCoordinates(text.toString())
                    "outerBoundaryIs" -> inOuterBoundary = false
                    "Polygon" -> if (properties != null) polygon = KmlPolygon(outerBoundary)
                    "Placemark" -> {
                        open.last().placemarkList.add(KmlPlacemark(polygon, properties.orEmpty()))
                        properties = null
                    }
                }
            }
        }
        require(sawKml) { "Not a KML document" }
        return root.containerList
    }

    /** "lng,lat[,alt] lng,lat[,alt] ..." as points. */
    private fun parseCoordinates(text: String): List<LatLng> =
        text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.map {
            val parts = it.split(",")
            LatLng(parts[1].toDouble(), parts[0].toDouble())
        }
}

class KmlContainer internal constructor() {
    internal val containerList = ArrayList<KmlContainer>()
    internal val placemarkList = ArrayList<KmlPlacemark>()

    val containers: Iterable<KmlContainer> get() = containerList
    val placemarks: Iterable<KmlPlacemark> get() = placemarkList

    fun hasContainers() = containerList.isNotEmpty()

    fun hasPlacemarks() = placemarkList.isNotEmpty()
}

/**
 * getProperty gives an empty string for a property the placemark lacks, while the utility
 * library's KmlPlacemark gives null.
 */
class KmlPlacemark internal constructor(val geometry: Geometry?, private val properties: Map<String, String>) {
    /** The placemark's name or description; empty when the file has none. */
    fun getProperty(name: String): String = properties[name].orEmpty()
}

class KmlPolygon internal constructor(val outerBoundaryCoordinates: List<LatLng>) : Geometry

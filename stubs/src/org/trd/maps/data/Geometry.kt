// Stand-in for the HMS maps utility library org.trd.maps (not served by any registry): only the members this app calls.
package org.trd.maps.data

/** A shape read from a map data file. */
interface Geometry

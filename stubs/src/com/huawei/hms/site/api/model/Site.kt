// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.site.api.model

/** A place found by the HMS place search. */
class Site(val name: String?, val location: Coordinate?)

class Coordinate(val lat: Double, val lng: Double)

class SearchStatus(val errorCode: String, val errorMessage: String)

// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable

// Stand-in for the Places SDK's PlaceSelectionListener (Places 3.x; the served places 6.1.0 no longer has it): only the members this app calls.
package com.google.android.libraries.places.widget.listener

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

interface PlaceSelectionListener {
    fun onPlaceSelected(place: Place)
    fun onError(status: Status)
}

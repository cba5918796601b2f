/*
 * Supplies the Google Maps info window for markers from one binding that is inflated once and
 * reused for every marker. getInfoWindow fills it on each call and returns a non-null view, so the
 * Maps SDK uses it as the whole window and does not fall back to getInfoContents.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel

class CustomInfoWindow(
    context: Context,
    val locationViewModel: LocationViewModel,
    private val spDataManager: SPDataManager
) : GoogleMap.InfoWindowAdapter {

    private var binding = CustomInfoWindowItemBinding.inflate(LayoutInflater.from(context))

    override fun getInfoContents(marker: Marker): View {
        return binding.root
    }

    override fun getInfoWindow(marker: Marker): View {
        bindView(marker)
        return binding.root
    }

    private fun bindView(marker: Marker) {

        // The text comes from LocationViewModel's coverage status pair, not from the marker: first
        // gives the city and second the area, each looked up through AppUtils.getAreaCityName.
        val cityName = AppUtils.getAreaCityName(
            spDataManager,
            (locationViewModel.coverageAreaStatusLiveData.value as Pair<String, String>?)?.first
        )
        val areaname = AppUtils.getAreaCityName(
            spDataManager,
            (locationViewModel.coverageAreaStatusLiveData.value as Pair<String, String>?)?.second
        )

        binding.tvTitle.text = cityName
        binding.tvDescription.text = "$cityName${Constants.COMMA}${Constants.SPACE}$areaname"

        // The anchor is relative to the marker image: centred horizontally and raised 0.3 of the
        // image height above its top.
        marker.setInfoWindowAnchor(0.5f, -0.3f)
    }
}

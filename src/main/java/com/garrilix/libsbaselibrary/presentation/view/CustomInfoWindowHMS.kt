/*
 * Supplies the view a Huawei map shows when a marker's info window opens, using one layout that is
 * inflated once and reused for every marker. On each getInfoWindow call it takes the first and
 * second entries of the location view model's coverage-area status pair and turns each into a name
 * through AppUtils and the stored preferences. It then writes them into the title and description
 * and returns the shared root.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel

class CustomInfoWindowHMS(
    context: Context,
    val locationViewModel: LocationHMSViewModel,
    private val spDataManager: SPDataManager
) : HuaweiMap.InfoWindowAdapter {

    /**
     * Inflated once at construction, so every call overwrites the text the previous marker left in
     * it.
     */
    private var binding: CustomInfoWindowItemBinding =
        CustomInfoWindowItemBinding.inflate(LayoutInflater.from(context))

    // Returns the info window view as it is, without binding marker data
    override fun getInfoContents(marker: Marker): View {
        return binding.root
    }

    // Binds the coverage area names and returns the info window view
    override fun getInfoWindow(marker: Marker): View {
        bindView(marker)
        return binding.root
    }

    private fun bindView(marker: Marker) {
        // When the LiveData holds no value yet, null is passed to AppUtils for both names.
        val bindingCompany =
            AppUtils.getAreaCityName(spDataManager, locationViewModel.coverageAreaStatusLiveData.value?.first)
        val bindingPublishDate =
            AppUtils.getAreaCityName(spDataManager, locationViewModel.coverageAreaStatusLiveData.value?.second)
        binding.tvTitle.text = bindingCompany
        // With names A and B the description reads A, then Constants.COMMA and Constants.SPACE,
        // then B.
        binding.tvDescription.text = bindingCompany + Constants.COMMA + Constants.SPACE + bindingPublishDate
        // An anchor of 0.5f centres the window across the marker image, and the negative v of
        // -0.3f lifts it 30% of the image height above the image's top edge.
        marker.setInfoWindowAnchor(0.5f, -0.3f)
    }
}

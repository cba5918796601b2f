package com.garrilix.splash.presentation.view

import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse

/**
 * Downloads the storefront's KML file (delivery zones) off the main thread, see [downloadKmlFile].
 */
class DownloadKMLRepository {

    suspend fun execute(
        url: String,
        fileName: String,
        activity: SplashScreenRevampActivity,
        response: SiteSpecificStorefrontConfigResponse
    ) {
        downloadKmlFile(url, fileName, activity, response)
    }
}

package com.garrilix.splash.presentation.view

import com.garrilix.libsbaselibrary.FileUtils
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse

/**
 * DownloadKmlFile
 *
 * Responsible for downloading KML file from URL and saving its version
 */

suspend fun downloadKmlFile(url: String, fileName: String, activity: SplashScreenRevampActivity, response: SiteSpecificStorefrontConfigResponse) {
    // The version is saved only after a successful download. A missing kmlConfig stores
    // Integer.MIN_VALUE.
    val downloaded = FileUtils.downloadFile(url, fileName, activity)
    if (downloaded)
        activity.spDataManager.saveKmlFileVersion(response.kmlConfig?.version
                ?: Integer.MIN_VALUE)
}

package com.garrilix.home.presentation.view

import android.content.Intent
import android.net.Uri
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.isHmsAvailableForUpdate
import com.garrilix.libsbaselibrary.packageInformation
import com.garrilix.libsbaselibrary.presentation.dialog.AppUpdateSoftNudgeDialog
import com.garrilix.libsbaselibrary.presentation.dialog.NudgeDialogListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.YouMayLikeListener

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener, ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    companion object {
        /**
         * Shared by every HomeFragment instance for the whole process.
         */
        var callHomeScreenApi = false
    }

    private var globalConfig: ConfigEntity? = null

    private fun showAppNudgeDialog() {
        // Yields null when the config, its data or its common block is missing; the dialog is
        // still built and shown with a null nudge.
        val nudge = globalConfig?.takeIf { it.data != null && it.data?.common != null }?.let {
            globalConfig?.data?.common?.appUpdateNudge
        }
        val dialog = AppUpdateSoftNudgeDialog.newInstance(nudge, object : NudgeDialogListener {
            override fun onDeepLinkClick() {
                // Any exception, such as no app to handle the link, is swallowed so a dialog click
                // never crashes the screen.
                try {
                        // Huawei devices go to AppGallery, all others open the store link directly
                        if (context.isHmsAvailableForUpdate()) {
                            // With an empty Huawei link nothing opens, even though
                            // openHuaweiAppGallery targets a fixed package id rather than this
                            // link.
                            if (!globalConfig?.data?.common?.appUpdateNudge?.android_link_huawei.isNullOrEmpty()) {
                                openHuaweiAppGallery(globalConfig?.data?.common?.appUpdateNudge?.android_link_huawei)
                            }
                        } else {
                            if (!globalConfig?.data?.common?.appUpdateNudge?.android_link.isNullOrEmpty()) {
                                val playStoreUrl = globalConfig?.data?.common?.appUpdateNudge?.android_link
                                val playStoreUri = Uri.parse(playStoreUrl)
                                val intent = Intent(Intent.ACTION_VIEW, playStoreUri)
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {

                    }
            }
        })
        with(getGA4Helper()) {
            // Reports the string "null" when there is no activity or package information.
            this.trackAppUpdateVersion(activity?.packageInformation?.versionName.toString())
        }
        dialog.showDialog(childFragmentManager, dialog::class.java.simpleName)
    }

    fun openHuaweiAppGallery(storeUrl: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("appmarket://details?id=ccom.garrilix.garrilix")
            intent.setPackage("com.huawei.appmarket")
            startActivity(intent)
        } catch (e: Exception) {
            // Failures in this fallback are not caught here; when called from the dialog, the
            // outer catch absorbs them.
            e.printStackTrace()
            // Fallback in case App Gallery is not installed
            val playStoreUrl =
                storeUrl
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
            startActivity(fallbackIntent)
        }
    }

    override fun onBannerScrollListener(kind: String, imageUrl: String?) {

    }


}

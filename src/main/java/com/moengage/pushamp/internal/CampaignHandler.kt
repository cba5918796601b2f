package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushamp.internal.repository.PushAmpRepository
import com.moengage.pushbase.internal.PushHelper

/**
 * Syncs Push Amp campaigns for one SDK instance; failures are logged and never thrown to the
 * caller.
 */
internal class CampaignHandler(private val sdkInstance: SdkInstance) {

    private val tag = "PushAmp_5.0.2_CampaignHandler"

    /**
     * Fetches the campaigns if it is required and shows the fetch campaigns to the user.
     *
     * @param context Context
     * @param hasSyncedInSession [Boolean]
     * @param fromAppOpen [Boolean]
     */
    fun fetchAndShowCampaignsIfRequired(
        context: Context, hasSyncedInSession: Boolean, fromAppOpen: Boolean
    ) {
        try {
            val repository: PushAmpRepository =
                PushAmpInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // app open syncs are throttled to once every 15 minutes
            val syncInterval = if (fromAppOpen) {
                900000L
            } else {
                // The largest interval across all instances applies; with no instances it is 0, so
                // a sync is always due.
                getBackgroundSyncInterval(SdkInstanceManager.getAllInstances())
            }
            // Sync when nothing has synced this session, or once the interval has passed. Example:
            // last sync at 1,000,000 ms with the app-open interval of 900,000 ms is due from
            // 1,900,000 ms.
            if (!hasSyncedInSession || repository.getLastSyncTime() + syncInterval <= currentMillis()) {
                val job = Job("PUSH_AMP_SERVER_SYNC", true) {
                    fetchAndShowCampaigns(context, fromAppOpen)
                }
                sdkInstance.taskHandler.execute(job)
            }
        } catch (exception: Exception) {
            sdkInstance.logger.log(1, exception) {
                "$tag fetchAndShowCampaignsIfRequired() "
            }
        }
    }

    /**
     * Fetches the campaigns and shows the fetch campaigns to the user.
     *
     * @param context Context
     * @param fromAppOpen [Boolean]
     */
    fun fetchAndShowCampaigns(context: Context, fromAppOpen: Boolean) {
        try {
            sdkInstance.logger.log {
                "$tag fetchAndShowMessages() : "
            }
            val repository = PushAmpInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val result = repository.fetchCampaigns(fromAppOpen)
            showCampaigns(context, result.campaigns)
            // Set only after fetch and display finish without throwing, so a failed fetch leaves
            // the next call free to sync regardless of interval.
            PushAmpInstanceProvider.getControllerForInstance(sdkInstance).hasSyncedInSession = true
        } catch (exception: Exception) {
            // A disabled account or SDK is an expected state, so it is logged without the
            // exception.
            if (exception is NetworkRequestDisabledException) {
                sdkInstance.logger.log(1) {
                    "$tag fetchAndShowCampaigns() : Account or SDK Disabled."
                }
            } else {
                sdkInstance.logger.log(1, exception) {
                    "$tag fetchAndShowCampaigns() "
                }
            }
        }
    }

    /**
     * Shows the fetched campaigns to the user.
     *
     * @param context Context
     * @param campaigns [List]
     */
    private fun showCampaigns(context: Context, campaigns: List<Map<String, String>>) {
        sdkInstance.logger.log {
            "$tag showCampaigns() : "
        }
        campaigns.forEach {
            sdkInstance.logger.log {
                "$tag showCampaigns(): $it"
            }
            PushHelper.getInstance().handlePushPayload(context, it)
        }
    }

}

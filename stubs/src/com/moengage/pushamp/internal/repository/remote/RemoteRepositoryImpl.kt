// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushamp.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushamp.internal.repository.CampaignsResult

/** Fetches push amp campaigns through the API manager. */
internal class RemoteRepositoryImpl(private val sdkInstance: SdkInstance, private val apiManager: ApiManager) {
    fun fetchCampaigns(fromAppOpen: Boolean) = CampaignsResult(apiManager.fetchCampaigns(fromAppOpen))
}

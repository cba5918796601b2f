// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushamp.internal.repository

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushamp.internal.repository.local.LocalRepositoryImpl
import com.moengage.pushamp.internal.repository.remote.RemoteRepositoryImpl

/** Push amp's campaigns: fetched from the remote side, the sync time kept locally. */
internal class PushAmpRepository(
    private val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepositoryImpl,
    private val sdkInstance: SdkInstance
) {
    fun getLastSyncTime(): Long = localRepository.getLastSyncTime()

    fun fetchCampaigns(fromAppOpen: Boolean): CampaignsResult {
        val result = remoteRepository.fetchCampaigns(fromAppOpen)
        localRepository.storeLastSyncTime(currentMillis())
        return result
    }
}

/** The push payloads that a sync brought. */
internal class CampaignsResult(val campaigns: List<Map<String, String>>)

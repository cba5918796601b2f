// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushamp.internal.repository.local

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.DataAccessor

/** Keeps the last push amp sync time in the instance's storage. */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) {
    fun getLastSyncTime(): Long = dataAccessor.preference[LAST_SYNC_TIME] as? Long ?: 0L

    fun storeLastSyncTime(time: Long) {
        dataAccessor.preference[LAST_SYNC_TIME] = time
    }

    private companion object {
        const val LAST_SYNC_TIME = "MOE_LAST_PUSH_AMP_SYNC_TIME"
    }
}

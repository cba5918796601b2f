/*
 * Times each foreground session and reports it as an exit event. onStart saves the current
 * wall-clock milliseconds through SPDataManager. onStop reads that value back, uses AppUtils to
 * turn the span up to the current time into seconds, and passes the result to
 * MoEngageEventsListener. The saved start time is the only state the two callbacks share, so each
 * onStop measures from the latest onStart.
 */
package com.garrilix.garrilix

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import java.util.Date

/**
 * Custom [DefaultLifecycleObserver] class for track app lifecycle events, specifically
 * begin and end session to measure application usage duration in seconds
 */
class AppLifecycleListener(
    private val moEngageEventsListener: MoEngageEventsListener
    , val spDataManager: SPDataManager
) : DefaultLifecycleObserver {
    
    override fun onStart(owner: LifecycleOwner) {
        val appStartTime = Date().time
        Log.d(TAG, "onStart APP: start time: $appStartTime")
        // The start time is stored in SPDataManager, not in a field, and onStop reads it from
        // there.
        spDataManager.saveAppStartTime(appStartTime)
    }
    
    override fun onStop(owner: LifecycleOwner) {
        val appStartTime: Long = spDataManager.getAppStartTime()
        val appStopTime = Date().time
        // The reported duration is the seconds value from AppUtils, sent as its String form.
        val sessionDuration = AppUtils.getDurationInSeconds(appStartTime, appStopTime)
        Log.d(
            TAG,
            "onStop APP: start time: $appStartTime, stop time: $appStopTime, session duration: $sessionDuration"
        )
        moEngageEventsListener.reportExitApp(sessionDuration.toString())
    }
    
    companion object {
        private const val TAG = "AppLifecycleListener"
    }
    
}

/*
 * Declares how a Snowplow tracker is set up and reached: building, updating and fetching its
 * Tracker, Emitter and Subject, and sending structured events. The getters return nullable types,
 * so callers must handle a missing tracker.
 */
package com.garrilix.libsbaselibrary.analytics

import android.content.Context

import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager

interface SnowPlowEventsListener {

    fun initializeTracker(context: Context): Tracker?

    fun snowplowTrackStructEvent(context: Context, eventId: String, category: String,
                                 action: String, label: String,
                                 value: String)

    fun updateTracker(context: Context)

    fun getEmitter(context: Context): Emitter?
    fun getTracker(context: Context): Tracker?
    fun getSubject(context: Context): Subject?
    fun getInstance(dataManager: SPDataManager?, customerDetails: CustomerDetailsProvider)


}

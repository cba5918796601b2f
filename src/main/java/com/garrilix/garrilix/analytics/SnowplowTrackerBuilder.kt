/*
 * Builds and caches one Snowplow tracker that sends to the endpoint given at construction, tagging
 * events with the app locale and either the customer id or Guest. getInstance must run first to
 * supply the data manager and customer details, since both are lateinit and are read while
 * building or refreshing the tracker. getTracker creates the tracker lazily and afterwards only
 * corrects its user id when login state changes, while updateTracker rebuilds it in full.
 */
package com.garrilix.garrilix.analytics

import android.content.Context
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.analytics.SnowPlowEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager

class SnowplowTrackerBuilder(val snowPlowEndPoint:String):SnowPlowEventsListener  {

    /**
     * Null until the first getTracker or updateTracker call, and reused after that.
     */
    private var mTracker: Tracker?                    = null
    lateinit var spDataManager: SPDataManager
    lateinit var customerDetailsProvider: CustomerDetailsProvider

    override fun getInstance(dataManager: SPDataManager?, customerDetails: CustomerDetailsProvider) {
        // A null data manager leaves any earlier one in place, or leaves the property still
        // uninitialised.
        dataManager?.let { spDataManager = it }
        customerDetailsProvider = customerDetails
    }

    override fun getTracker(context: Context): Tracker? {
        if (mTracker == null) {
            mTracker = initializeTracker(context)
        } else {
            try {
                // Any failure in this block, including an uninitialised data manager, lands in the
                // catch and falls back to Guest.
                val prevUserID: String? =
                    mTracker?.subject?.getSubject()?.get("uid") as String?
                if (spDataManager.isUserLoggedIn() && prevUserID?.equals(
                        "Guest",
                        true
                    ) == true
                ) {
                    // Only a logged-in user whose tracked id is Guest, in any letter case, gets
                    // the customer id; a logged-in user with another id keeps it unchanged.
                    mTracker?.subject?.setUserId(customerDetailsProvider.getSFSCId())
                } else if (!spDataManager.isUserLoggedIn()) {
                    mTracker?.subject?.setUserId("Guest")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mTracker?.subject?.setUserId("Guest")
            }
        }
        return mTracker
    }

    override fun updateTracker(context: Context) {
      // Rebuilding rereads the locale and user id, and getTracker never refreshes the locale.
      mTracker = initializeTracker(context)
    }

    override fun initializeTracker(context: Context): Tracker {

        val emitter = getEmitter(context)
        val subject: Subject = getSubject(context)

        // This call sits outside the try, so an uninitialised data manager throws out of this
        // method.
        subject.setLanguage(spDataManager.getPhoenixLocale())

        try {
            if (spDataManager.isUserLoggedIn()) {
                subject.setUserId(customerDetailsProvider.getSFSCId())
            } else {
                subject.setUserId("Guest")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            subject.setUserId("Guest")
        }

        // Sessions use a timeout of 1800 for both foreground and background and are checked every
        // 10. Screen-view events are off, while lifecycle, crash and install events are on.
        return Tracker.init(
            Tracker.TrackerBuilder(
                emitter,
                "sp-android-sdk",
                SnowPlowConstants.APP_ID,
                context
            )
                .sessionCheckInterval(10)
                .platform(DevicePlatforms.General)
                .foregroundTimeout(1800L)
                .backgroundTimeout(1800L)
                .base64(true)
                .screenContext(true)
                .screenviewEvents(false)
                .applicationContext(true)
                .subject(subject)
                .threadCount(20)
                .mobileContext(true)
                .geoLocationContext(true)
                .applicationCrash(true)
                .installTracking(true)
                .lifecycleEvents(true)
                .sessionContext(true)
                .build()
        )

    }


    override fun getEmitter(context: Context): Emitter{
        return Emitter.EmitterBuilder(snowPlowEndPoint,context).build()
    }

    override fun getSubject(context: Context): Subject {
        return Subject.SubjectBuilder().context(context).build()
    }

    override fun snowplowTrackStructEvent(context: Context, eventId: String,
                                          category: String, action: String,
                                          label: String, value: String) {
        // The value string must parse as a double: "12.5" gives 12.5, while a non-numeric string
        // throws NumberFormatException before anything is tracked.
        val event = Structured.builder()
            .category(category)
            .action(action)
            .label(label)
            .value(value.toDouble())
            .build()
        val tracker = getTracker(context)
        tracker!!.track(event)
    }

}

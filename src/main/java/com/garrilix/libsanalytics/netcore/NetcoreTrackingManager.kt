/*
 * Its companion's first-launch tracking function has an empty body and does nothing.
 */
package com.garrilix.libsanalytics.netcore

class NetcoreTrackingManager {
    companion object {
        fun trackFirstAppLaunchEvent() {
        }
    }
}

/*
 * Declares an empty class that has no members, constructor parameters or behavior.
 */
package com.garrilix.libsanalytics.snowplow

class SnowplowTrackingManager

/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.garrilix.libsanalytics.criteo

class CriteoTrackingManager

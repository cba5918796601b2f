/*
 * Declares an empty class; it has no fields or methods.
 */
package com.garrilix.libsanalytics.fabric

class FabricTrackingManager

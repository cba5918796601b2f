/*
 * Holds one Moshi instance as a single data-class value to pass around.
 */
package com.garrilix.libsbaselibrary

import com.squareup.moshi.Moshi

data class MoshiObject(val moshi: Moshi)

/*
 * Gson request body that sends one boolean under the c_pointsApplied key.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class LoyaltyPointApplyRequest(@SerializedName("c_pointsApplied") val isPointsApplied: Boolean)

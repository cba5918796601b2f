/*
 * Bundles spin wheel, shuffle and scratch game state into one mutable value; every field except
 * cTimestamp may be null, so readers must handle absent parts.
 */
package com.garrilix.libsbaselibrary.domain.model

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.RewardsList

data class GamificationModel(
    var spinWheelModel:CVal?,
    var shuffleData:RewardsList?,
    var scratchTitle:String?,
    var isScratchTime:Boolean?,
    var scratchTime:Long?,
    var scratchSubTitle:String?,
    var scratchCounts:Int?,
    var cTimestamp:Long
)

/*
 * Describes one step of a bonus timeline, and builds a fixed sample timeline of seven steps.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import java.util.ArrayList

data class TimeLine(
    val day :String,
    val bonusMultiplier :String,
    val isBonusReceived :Boolean,
    var moreDaysToGo : String? = null
    ){
    companion object{
        /**
         * Returns a new list on each call. Days run from 0 to 30 in steps of 5. The multiplier
         * rises by 2.5x per step from Day 5, and only Day 5 is marked as received.
         */
        fun getTimeLine() : ArrayList<TimeLine>{
            var timeLines = ArrayList<TimeLine>()
            timeLines.add(TimeLine("Day 0","",false))
            timeLines.add(TimeLine("Day 5","2.5x Bonus",true))
            timeLines.add(TimeLine("Day 10   (4 more days to go)","5x Bonus",false))
            timeLines.add(TimeLine("Day 15","7.5x Bonus",false))
            timeLines.add(TimeLine("Day 20","10x Bonus",false))
            timeLines.add(TimeLine("Day 25","12.5x Bonus",false))
            timeLines.add(TimeLine("Day 30","15x Bonus",false))
            return timeLines
        }
    }
}

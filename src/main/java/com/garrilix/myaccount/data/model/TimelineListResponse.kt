/*
 * Mutable timeline row; every field may be null, and isFill starts false.
 */
package com.garrilix.myaccount.data.model

data class TimelineListResponse (


    var name: String? = null,
    var reward: String? = null,
    var day : Int? = null,
    var isFill : Boolean? = false,
    var streaksVertical: StreaksVertical? = null

)

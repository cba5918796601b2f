/*
 * Holder of a day label and its DayState that can also pull dependencies from Koin.
 */
package com.garrilix.libsbaselibrary.data.model

import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl.DayState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Day() : KoinComponent {

    val spDataManager: SPDataManager by inject()

    var day: String? = null
    var dayState: DayState? = null

    /**
     * Secondary constructor fills both nullable fields, while the no-argument primary constructor
     * leaves them null.
     */
    constructor(
            day: String,
            dayState: DayState
    ) : this() {
        this.day = day
        this.dayState = dayState
    }

}

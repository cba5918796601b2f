package com.garrilix.libsbaselibrary

import kotlin.text.toIntOrNull

class ForceUpdate constructor(
    val forceUpdateVersion:String?,
    val normalUpdateVersion:String?,
    val installedVersion:String?
) {

    // versions are compared as integers after stripping the dots
    val updateStatus: UpdateStatusType
        get() {
            // Dots are removed and the rest read as one integer, e.g. "2.3.1" gives 231; null or
            // non-numeric gives 0.
            val inst=(installedVersion?.replace(".",AppUtils.EMPTY_STRING)?.toIntOrNull()) ?: 0
            val frc=(forceUpdateVersion?.replace(".",AppUtils.EMPTY_STRING)?.toIntOrNull()) ?: 0
            val norm=(normalUpdateVersion?.replace(".",AppUtils.EMPTY_STRING)?.toIntOrNull()) ?: 0
            // FORCE needs installed below both targets; installed below force but at or above
            // normal gives SKIP.
            return if (frc > inst) {
                 if (inst < norm) {
                    UpdateStatusType.FORCE
                } else {
                     UpdateStatusType.SKIP
                }
            } else {
                UpdateStatusType.UP_TO_DATE
            }
        }

    override fun toString(): String {
        return "ForceUpdate(forceUpdateVersion=$forceUpdateVersion, normalUpdateVersion=$normalUpdateVersion, installedVersion=$installedVersion, updateStatus=$updateStatus)"
    }
}

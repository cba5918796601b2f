/*
 * Decides from three dotted version strings whether the installed app must update, may skip an
 * update, or is up to date. updateStatus is recomputed on every read, and toString reads it as
 * well.
 */
package com.garrilix.libsbaselibrary

import kotlin.text.toIntOrNull

class ForceUpdate constructor(
    val forceUpdateVersion:String?,
    val normalUpdateVersion:String?,
    val installedVersion:String?
) {

    // versions are compared part by part as integers, split at the dots
    val updateStatus: UpdateStatusType
        get() {
            // Split at the dots and each part read as an integer, e.g. "2.3.1" gives [2, 3, 1]; null or
            // non-numeric gives [0].
            val inst=versionParts(installedVersion)
            val frc=versionParts(forceUpdateVersion)
            val norm=versionParts(normalUpdateVersion)
            // FORCE needs the installed version below both targets, e.g. force "2.0", normal
            // "2.1", installed "1.9" gives FORCE, while force "3.0", normal "2.1", installed "2.1"
            // gives SKIP.
            return if (compareParts(frc, inst) > 0) {
                 if (compareParts(inst, norm) < 0) {
                    UpdateStatusType.FORCE
                } else {
                     UpdateStatusType.SKIP
                }
            } else {
                UpdateStatusType.UP_TO_DATE
            }
        }

    private fun versionParts(v: String?): List<Int> {
        val p = v?.split(".")?.map { it.toIntOrNull() }
        return if (p == null || p.any { it == null }) listOf(0) else p.filterNotNull()
    }

    private fun compareParts(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing trailing parts count as 0, so "1.2" equals "1.2.0"; the first differing part
            // decides the sign.
            val d = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    override fun toString(): String {
        return "ForceUpdate(forceUpdateVersion=$forceUpdateVersion, normalUpdateVersion=$normalUpdateVersion, installedVersion=$installedVersion, updateStatus=$updateStatus)"
    }
}

/*
 * Keeps a changeable list of Streaks entries, which starts empty.
 */
package com.garrilix.libsbaselibrary.data.model

data class StreaksHistory(var streaksArrayList: ArrayList<Streaks> = ArrayList()) {
}

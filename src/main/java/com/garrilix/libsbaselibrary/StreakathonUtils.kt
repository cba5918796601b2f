/*
 * Derives a streak-challenge view from two shared, mutable fields. The config holds the end date,
 * total days, server timestamp and streak list, and the user profile holds the last visit day
 * number and its epoch-millisecond timestamp. Most getters funnel through getNumberOfStreaks,
 * which dates the user's run start back from the last visit, counts the days to the configured end
 * date, caps that at totalDays and keeps the config streaks up to that day. The achieved, next,
 * start-date and end-date helpers then filter or date that list. Dates are handled as UTC
 * midnights parsed from yyyy-MM-dd strings.
 */
package com.garrilix.libsbaselibrary

import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.StreakathonConfigResponse
import com.garrilix.libsbaselibrary.data.model.Streaks
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object StreakathonUtils {
    var streakthonConfig: StreakathonConfigResponse? = null
    var streakthonUserProfile: LoginEntity? = null
    /**
     * Indexed by Calendar.MONTH, which counts January as 0, so no shift is needed.
     */
    val monthName = arrayOf(
        "January", "February", "March", "April", "May", "June", "July",
        "August", "September", "October", "November", "December"
    )

    fun clearAllContent() {
        streakthonConfig = null
        streakthonUserProfile = null
    }

    fun checkForNull(): Boolean {
        // True when either shared field is unset, which is the state clearAllContent leaves
        // behind.
        return (streakthonConfig == null || streakthonUserProfile == null)
    }

    fun getAvailableStreaks(): ArrayList<Streaks> {
        // Holds the config streaks whose dayNumber falls within the capped day count, in config
        // order; see getNumberOfStreaks.
        return getNumberOfStreaks().second
    }

    fun getAchievedStreaks(): ArrayList<Streaks> {
        val streakList = ArrayList<Streaks>()
        // Takes available streaks up to the user's last visit day and returns at the first one
        // past it, so the result relies on the list being ordered by dayNumber. Null dayNumbers
        // are skipped, and a missing visit day gives an empty list. Example: days 1, 3, 5 with
        // visit day 4 give 1 and 3.
        getAvailableStreaks().forEach {
            val dayNumber = it.dayNumber
            val lastVisitedDay = streakthonUserProfile?.c_lastGameVisitDay
            if (dayNumber != null && lastVisitedDay != null) {
                if (dayNumber <= lastVisitedDay) {
                    streakList.add(it)
                } else {
                    return streakList
                }
            }
        }
        return streakList
    }

    fun getNextStreaks(): ArrayList<Streaks> {
        val streakList = ArrayList<Streaks>()
        // Unlike getAchievedStreaks this does not stop early, and it keeps every available streak
        // beyond the visit day: days 1, 3, 5 with visit day 4 give only 5. Only streaks already
        // inside the capped window can appear.
        getAvailableStreaks().forEach {
            val dayNumber = it.dayNumber
            val lastVisitedDay = streakthonUserProfile?.c_lastGameVisitDay
            if (dayNumber != null && lastVisitedDay != null) {
                if (dayNumber > lastVisitedDay) {
                    streakList.add(it)
                }
            }
        }
        return streakList
    }

    fun getCurrentVisitedDays(): Int {
        // Gives 0 when the profile or its visit day is missing.
        return if(streakthonUserProfile?.c_lastGameVisitDay != null) streakthonUserProfile?.c_lastGameVisitDay!!
        else 0
    }

    fun getNumberOfStreak(): Int {
        // The count is either the capped day total or, when a configured streak lies beyond that
        // total, the dayNumber of the last streak that fits.
        val pair = this.getNumberOfStreaks()
        return pair.first
    }

    fun getStartDate(): String {
        val lastVisitedTimeStamp = streakthonUserProfile?.c_lastGameVisitDayTimeStamp
        // Both the visit timestamp (epoch milliseconds as a string) and the visit day number must
        // be present; otherwise the result is an empty string.
        if (!lastVisitedTimeStamp.isNullOrEmpty() && streakthonUserProfile?.c_lastGameVisitDay != null) {
            val lastVisitedDay = streakthonUserProfile?.c_lastGameVisitDay!!
            val currentDate = getDateStringFromUTCDateOnly(lastVisitedTimeStamp.toLong(), "yyyy-MM-dd")
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.time = currentDate
            // Steps back to day 1 of the user's run: a visit on the 12th of a month that counts as
            // day 3 gives a start on the 10th.
            c.add(Calendar.DATE, -(lastVisitedDay - 1))
            if (c.time != null) {
                // The month and day are read in UTC.
                val month = monthName[c[Calendar.MONTH]]
                val day = c[Calendar.DATE].toString()
                return month + Constants.SPACE + day
            }
        }
        return ""
    }

    fun getEndDate(): String {
        val lastVisitedTimeStamp = streakthonUserProfile?.c_lastGameVisitDayTimeStamp
        val lastDayNumber = getAvailableStreaks().lastOrNull()?.dayNumber
        // Any missing input, including an empty available list, returns an empty string.
        if (!lastVisitedTimeStamp.isNullOrEmpty() && streakthonUserProfile?.c_lastGameVisitDay != null && lastDayNumber != null) {
            val lastVisitedDay = streakthonUserProfile?.c_lastGameVisitDay!!
            val currentDate = getDateStringFromUTCDateOnly(lastVisitedTimeStamp.toLong(), "yyyy-MM-dd")
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.time = currentDate
            c.add(Calendar.DATE, -(lastVisitedDay - 1))
            if (c.time != null) {
                val startDate = c.time
                val c1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                c1.time = startDate
                // Day 1 is the start itself, so a start on the 10th with a last available streak
                // of day 7 gives the 16th. The end uses the last available streak, not totalDays.
                c1.add(Calendar.DATE, lastDayNumber - 1)
                if (c1.time != null) {
                    val month = monthName[c1[Calendar.MONTH]]
                    val day = c1[Calendar.DATE].toString()
                    return month + Constants.SPACE + day
                }
            }
        }
        return ""
    }

    fun isStreakathonEnded(): Boolean {
        if (streakthonConfig != null) {
            var streakathonEndDate: Date? = null
            val streakathonCurrentDate = streakthonConfig?.c_timestamp
            val streakathonEndDateString = streakthonConfig?.endDate
            if (!streakathonCurrentDate.isNullOrEmpty() && !streakathonEndDateString.isNullOrEmpty()) {
                // Today is taken from the config's server timestamp, cut to its UTC midnight, not
                // from the device clock.
                val currentDate = getDateStringFromUTCDateOnly(streakthonConfig?.c_timestamp?.toLong()!!, "yyyy-MM-dd")
                val parsedDate = convertToDate(streakthonConfig?.endDate)
                if (parsedDate != null) {
                    streakathonEndDate = parsedDate
                }
                val nextStreaks = getNextStreaks()
                val achievedStreaks = getAchievedStreaks()
                if (streakathonEndDate != null) {
                    // Uses a strictly-after comparison, so on the end date itself the streakathon
                    // is still running.
                    if(currentDate.compareTo(streakathonEndDate) > 0) {
                        return true
                    } else {
                        // Before the end date it also counts as ended when neither list has an
                        // entry. That happens when no streak falls in the capped window or the
                        // profile has no visit day.
                        if (nextStreaks.size == 0 && achievedStreaks.size == 0) {
                            return true
                        }
                    }
                }
            }
        }
        // A missing config, timestamp or end date, or an end date that does not parse, yields
        // false.
        return false
    }

    fun getDateStringFromUTCDateOnly(dblTimestamp: Long, dateFormat: String): Date {
        val formatter = SimpleDateFormat(dateFormat, Locale("en_US"))
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = Date(dblTimestamp)
        // Formatting and then parsing with the same UTC pattern drops the time of day: with
        // yyyy-MM-dd any instant becomes midnight UTC of its date.
        val formattedDate = formatter.format(currentDate)
        return formatter.parse(formattedDate)
    }

    /**
     * Parses a yyyy-MM-dd string as midnight UTC. Null, empty or unparsable input returns null
     * instead of throwing.
     */
    fun convertToDate(date: String?): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en_US"))
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        try {
            if (!date.isNullOrEmpty()) {
                return formatter.parse(date)
            }
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Formats in UTC so a date built by the helpers above keeps its calendar day. Any formatting
     * exception gives an empty string.
     */
    fun getFormattedDate(time: Date, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat, Locale("en", "US"))
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        try {
            return formatter.format(time)
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Returns startDate minus endDate in whole days, rounded to the nearest day, or -1 if anything
     * throws. Setting hours to 0 uses the local zone.
     */
    private fun findDifferenceBetweenDates(startDate: Date, endDate: Date): Int {
        var noDays = -1L
        try {
            val c = Calendar.getInstance()
            // Calendar.getTime returns a new Date on each call, so date1 and date2 are separate
            // objects and setting one does not move the other.
            val date1 = c.time
            date1.time = endDate.time
            date1.hours = 0

            val date2 = c.time
            date2.time = startDate.time
            date2.hours = 0

            val diff = date2.time - date1.time
            // Rounding absorbs a one-hour daylight-saving shift: 9 days less one hour still gives
            // 9.
            noDays = Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1))
        } catch (e: Exception) {

        }
        return noDays!!.toInt()
    }

    fun checkForNotificationDisplay(spDataManager: SPDataManager): Boolean {
        if (streakthonConfig != null) {
            val streakathonCurrentDate = streakthonConfig?.c_timestamp
            if (!streakathonCurrentDate.isNullOrEmpty()) {
                val currentDate =
                    getDateStringFromUTCDateOnly(streakthonConfig?.c_timestamp?.toLong()!!, "yyyy-MM-dd")
                // Compared as a UTC yyyy-MM-dd string, the same form that is stored.
                val currentDateString = getFormattedDate(currentDate, "yyyy-MM-dd")
                val previousDateString =
                    spDataManager.getLastStreakthonNotificationDate()
                // Shows at most once per config day. The first call with a new day string stores
                // it and returns true, and later calls on the same day return false. The store
                // happens before returning, so the caller need not record the display.
                if (previousDateString.isNullOrEmpty() || previousDateString != currentDateString) {
                    spDataManager.setStreakthonNotificationDate(currentDateString)
                    return true
                }
            }
        }
        return false
    }

    //get the current streak count
    private fun getNumberOfStreaks(): Pair<Int, ArrayList<Streaks>> {
        // Exits without a run start, without a parsable end date or without a positive day span
        // return 0 with an empty list.
        val streakList = ArrayList<Streaks>()
        if (streakthonConfig != null && streakthonUserProfile != null) {
            val streakathonEndDateString = streakthonConfig?.endDate
            if (!streakathonEndDateString.isNullOrEmpty()) {
                // An end date that does not parse counts no streaks.
                val currentDate = convertToDate(streakthonConfig?.endDate)
                val lastVisitedTimeStamp = streakthonUserProfile?.c_lastGameVisitDayTimeStamp
                var lastVisitedSessionDate: Date? = null
                if (!lastVisitedTimeStamp.isNullOrEmpty() && streakthonUserProfile?.c_lastGameVisitDay != null) {
                    val lastVisitedDay = streakthonUserProfile?.c_lastGameVisitDay!!
                    val lastSessionDate =
                        getDateStringFromUTCDateOnly(lastVisitedTimeStamp.toLong(), "yyyy-MM-dd")
                    val c = Calendar.getInstance()
                    c.time = lastSessionDate
                    // Steps back lastVisitedDay - 1 days to the run's first day, here in the
                    // device's default zone rather than UTC.
                    c.add(Calendar.DATE, -(lastVisitedDay - 1))
                    if (c.time != null) {
                        lastVisitedSessionDate = c.time
                    }
                }
                if (lastVisitedSessionDate == null || currentDate == null) {
                    return Pair(0, streakList)
                }
                val numberOfDaysFromStreakathonStart =
                    findDifferenceBetweenDates(currentDate!!, lastVisitedSessionDate)
                if (numberOfDaysFromStreakathonStart > 0) {
                    var fireStreak = 0
                    // Counts both ends: a run start 9 days before the end gives 10, which a
                    // totalDays of 7 caps to 7.
                    val streakCount = numberOfDaysFromStreakathonStart + 1
                    var streakNumber = streakCount
                    val totalDays = streakthonConfig?.totalDays
                    if (totalDays != null && streakNumber > totalDays) {
                        streakNumber = totalDays
                    }
                    // Keeps streaks up to streakNumber in config order, skipping null dayNumbers.
                    // If one lies past it, the count returned is the last kept dayNumber: days 1,
                    // 3, 8 with cap 7 give (3, [1, 3]), while days 1, 3, 7 give (7, all three).
                    streakthonConfig?.streaks?.forEach {
                        if (it.dayNumber != null) {
                            if (it.dayNumber!! > streakNumber) {
                                return Pair(fireStreak, streakList)
                            } else {
                                fireStreak = it.dayNumber!!
                                streakList.add(it)
                            }
                        }
                    }
                    return Pair(streakNumber, streakList)
                } else {
                    return Pair(0, streakList)
                }
            }
        }
        return Pair(0, streakList)
    }

    fun getLastStreakForStreakathon(): Streaks? {
        if (streakthonConfig?.streaks != null) {
            val anchorDayNumber = streakthonConfig?.streaks?.size!!
            var anchorStreak: Streaks? = null
            // Scans from the end and returns the last streak with a non-null dayNumber. The result
            // is null when every entry lacks one.
            for (i in anchorDayNumber - 1 downTo 0) {
                if (streakthonConfig?.streaks!![i].dayNumber != null) {
                    anchorStreak = streakthonConfig?.streaks!![i]
                    break
                }
            }
            return anchorStreak
        } else {
            return null
        }
    }

    // Property forms of the getters above, as the streak screens read them.
    val currentVisitedDays: Int
        /**
         * JvmName gives each getter a distinct JVM name, since the default getX name would clash
         * with the matching getX() function.
         */
        @JvmName("currentVisitedDaysProperty") get() = getCurrentVisitedDays()
    val availableStreaks: ArrayList<Streaks>
        @JvmName("availableStreaksProperty") get() = getAvailableStreaks()
    val numberOfStreak: Int
        @JvmName("numberOfStreakProperty") get() = getNumberOfStreak()
    val endDate: String
        @JvmName("endDateProperty") get() = getEndDate()
    val startDate: String
        @JvmName("startDateProperty") get() = getStartDate()
    val achievedStreaks: ArrayList<Streaks>
        @JvmName("achievedStreaksProperty") get() = getAchievedStreaks()
    val nextStreaks: ArrayList<Streaks>
        @JvmName("nextStreaksProperty") get() = getNextStreaks()
    val lastStreakForStreakathon: Streaks?
        @JvmName("lastStreakForStreakathonProperty") get() = getLastStreakForStreakathon()
}

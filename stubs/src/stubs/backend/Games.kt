package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The game zone's rules of the backend replacement, behind the customer PATCH that carries a c_action: which games a
// customer may play now (a day's attempts from each game's custom object), a play recorded (quiz start and end, a spin
// or scratch with its reward, a daily activity done) and the state the answer carries as JSON strings
// (c_gamesInformation, c_activityHistory, c_activityCounter), as the app reads them; and a streak reward claimed.
class Games(private val content: Content) {
    private class Play(val game: String, val at: Long, var ended: Boolean = false)

    private val plays = HashMap<String, MutableList<Play>>()
    private val activities = HashMap<String, MutableList<Pair<String, Long>>>()

    /** Does what [body]'s c_action asks for [c] and returns the game fields of the answer; null for an action of no game. */
    fun act(c: Customer, body: JsonObject, now: Long = System.currentTimeMillis()): Map<String, Any?>? {
        if (body.s("c_action") !in ACTIONS) return null
        if (!c.registered) throw ApiError(403, "CustomerAccessDeniedException", "Games are for registered customers.")
        val mine = plays.getOrPut(c.id) { ArrayList() }
        val game = body.s("c_gameName").orEmpty()
        val out = LinkedHashMap<String, Any?>()
        when (body.s("c_action")) {
            "eligibility" -> {}
            "streakathon" -> {
                val streak = value("Streakathon").getAsJsonArray("streaks").map { it.asJsonObject }
                    .firstOrNull { body.s("c_rewardId") in listOf(it.s("id"), it.s("couponId")) }
                    ?: throw ApiError(400, "InvalidRewardException", "No streak reward '${body.s("c_rewardId")}'.")
                if (streak.get("dayNumber").asInt > ((c.profile["c_lastGameVisitDay"] as? Number)?.toInt() ?: 0))
                    throw ApiError(400, "StreakNotReachedException", "Day ${streak.s("dayNumber")} of the streak is not reached yet.")
                for (k in listOf("c_lastGameVisitDay", "c_lastGameVisitDayTimeStamp", "c_gameId")) c.profile[k] = body.s(k)?.let { it.toIntOrNull() ?: it }
                return emptyMap()
            }
            "startQuiz" -> {
                eligible(mine, "dailyQuiz", now)
                mine.add(Play("dailyQuiz", now))
            }
            "endQuiz" -> {
                val quiz = mine.lastOrNull { it.game == "dailyQuiz" && !it.ended && sameDay(it.at, now) }
                    ?: throw ApiError(400, "QuizNotStartedException", "No quiz was started today.")
                quiz.ended = true
                val points = quizInfo().get("default_points")?.asInt ?: 0
                val message = if (body.get("c_isSuccess")?.asBoolean == true) "You won $points points" else "Better luck tomorrow"
                out["c_successmessage"] = message
                out["c_scratchRewardMessage"] = message
            }
            "gamification" -> {
                val reward = value("Gamification").getAsJsonArray("rewards_list").map { it.asJsonObject }
                    .firstOrNull { it.s("id") == body.s("c_rewardId") }
                    ?: throw ApiError(400, "InvalidRewardException", "No reward '${body.s("c_rewardId")}'.")
                eligible(mine, game, now)
                mine.add(Play(game, now))
                out["c_rewardCouponCode"] = reward.s("couponCode").orEmpty()
            }
            "rewardDailyActivity" -> {
                eligible(mine, "dailyActivity", now)
                mine.add(Play("dailyActivity", now))
                activities.getOrPut(c.id) { ArrayList() }.add(body.s("c_rewardId").orEmpty() to now)
            }
        }
        val done = activities[c.id].orEmpty()
        val interval = value("DailyActivity").o("daily_activity_info")?.get("reward_interval")?.asInt ?: 1
        out["c_gamesInformation"] = BackendServer.gson.toJson(mapOf("currenttimestamp" to now.toString(),
            "games" to GAMES.map { g ->
                val today = mine.count { it.game == g && sameDay(it.at, now) }
                mapOf("game_id" to g, "is_eligible" to (today < attempts(g)), "played_count" to today,
                    "lastplayed_time" to mine.lastOrNull { it.game == g }?.at?.toString(),
                    "next_play_time" to nextDay(now).toString())
            }))
        out["c_activityHistory"] = BackendServer.gson.toJson(mapOf("history" to done.map {
            mapOf("activityID" to it.first, "activityDate" to SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(it.second)))
        }))
        out["c_activityCounter"] = BackendServer.gson.toJson(mapOf("attemptActivityDay" to done.size, "bonusRewardStep" to done.size / interval))
        return out
    }

    private fun eligible(mine: List<Play>, game: String, now: Long) {
        if (game !in GAMES) throw ApiError(400, "InvalidGameException", "Unknown game '$game'.")
        if (mine.count { it.game == game && sameDay(it.at, now) } >= attempts(game))
            throw ApiError(400, "GameNotEligibleException", "No attempts of '$game' left today.")
    }

    /** A day's attempts: the quiz's and the wheel's (and scratch card's) custom objects say; a daily activity counts once a day. */
    private fun attempts(game: String): Int = when (game) {
        "dailyQuiz" -> value("DailyQuiz").get("total_attempts_per_day")?.asInt ?: 1
        "dailyActivity" -> 1
        else -> value("Gamification").get("total_attempts_per_day")?.asInt ?: 1
    }

    private fun value(key: String): JsonObject =
        JsonParser.parseString(content.customObject("KeyVal", key)["c_value"] as String).asJsonObject

    private fun quizInfo(): JsonObject = value("DailyQuiz").o("daily_quiz_info") ?: JsonObject()

    private fun day(t: Long) = Calendar.getInstance().apply { timeInMillis = t }.let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }
    private fun sameDay(a: Long, b: Long) = day(a) == day(b)
    private fun nextDay(t: Long) = Calendar.getInstance().apply {
        timeInMillis = t; add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    companion object {
        val GAMES = listOf("dailyQuiz", "dailyActivity", "spinWheel", "scratch")
        private val ACTIONS = setOf("eligibility", "streakathon", "startQuiz", "endQuiz", "gamification", "rewardDailyActivity")
    }
}

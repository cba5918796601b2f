/*
 * Drives the game zone the way a person would through AppHost: each test signs in with signIn,
 * reaches a game through the spin-wheel or scratch button on Home, taps texts, settles, and then
 * checks what shown() gathers from plain views and Compose semantics. Two tests call the app's use
 * cases directly through Koin's GlobalContext and read the backend's refusal with refused(). Some
 * tests edit the backend's gamification content before signing in, so the reward is known in
 * advance. Others call turn() to check that a result dialog is gone after the activity is
 * recreated.
 */
package com.garrilix.garrilix.gamezone

import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.SpinWheelUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The game zone from the program's start, against the backend replacement: MainActivity's two game buttons and the fun zone's games. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class GameZoneTest {
    /**
     * The backend starts while the test instance is built, before the AppHost, so the app's base
     * URLs point at it before the app builds its clients. JUnit builds one instance per test, so
     * each test gets its own backend, and stop() ends it.
     */
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    private fun funZone() {
        host.signIn(backend)
        host.tap("Home")
        host.settle()
        // The spin-wheel button on Home leads to the fun zone; checking the fragment's simple name
        // makes the test fail here if sign-in left some other screen on top.
        host.touch(host.view(R.id.ivSpinWheel))
        assertEquals("FunZoneFragment", host.screenName().substringAfterLast("."))
    }

    /** Today's spin, up to its dialog, whichever reward the wheel stops on. */
    private fun spinTheWheel() {
        funZone()
        // All three game entries must show together, which places the test on the fun zone's list.
        assertTrue(host.shown().containsAll(listOf("Spin the wheel", "Answer today's quiz", "Do today's activity")))
        host.tap("Spin the wheel")
        host.settle()
        host.tap("Spin")
        host.settle()
        // The wheel stops on whichever reward the app picks, so either dialog title passes.
        assertTrue(host.shown().any { it == "Woohoo!" || it == "Oops!" })
    }

    @Test
    fun spinTheWheelOnceADay() {
        spinTheWheel()
        // Today's one spin is used: the backend refuses another reward.
        val prefs = GlobalContext.get().get<SPDataManager>()
        // runBlocking waits for the suspend call, so a second spin is asked for without any
        // screen; the session token comes from the app's own preferences.
        val again = runBlocking {
            GlobalContext.get().get<SpinWheelUseCase>().spinWheelSuccessApi(backend.shop.customers.values.first { it.registered }.id,
                prefs.getShopAPIToken(), SpinWheelSuccessRequestModel("gamification", "spinWheel", "r1"), "en-AE")
        }
        // refused is true only for a Success that wraps a Retrofit response with code 400.
        assertTrue(refused(again))
    }

    @Test
    fun theSpinResultOpenWhenTheDeviceTurnsCloses() {
        spinTheWheel()
        host.turn()
        // The message argument lists everything on screen when the assertion fails.
        assertTrue(host.shown().toString(), host.shown().none { it == "Woohoo!" || it == "Oops!" })
    }

    /** Today's quiz answered right, up to its reward card. */
    private fun winTheQuiz() {
        funZone()
        host.tap("Answer today's quiz")
        host.settle()
        host.tap("Start quiz")
        host.settle()
        // Each answer is tapped, then submitted; "Seven" answers the last question, so Finish is
        // tapped instead of Next.
        for (answer in listOf("Abu Dhabi", "Seven")) {
            // tap returns false when no TextView shows the answer, which fails the test here.
            assertTrue(host.tap(answer))
            host.tap("Submit")
            host.settle()
            host.tap(if (answer == "Seven") "Finish" else "Next")
            host.settle()
        }
        assertTrue(host.shown().contains("You won 10 points"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn
    fun theDailyQuizWithBothAnswersRightWinsItsPoints() {
        winTheQuiz()
        // scratched row by row, then Finish: the quiz page shows the result, the reminder and the other games
        val root = host.view(R.id.scratchCard).rootView
        // Touches go to the window's root view so they pass through normal dispatch, and the
        // card's frame gives window coordinates for them.
        val card = host.frame(host.view(R.id.scratchCard))
        // One stroke every 10 pixels from the card's top to its bottom, each a down at the left
        // edge, a move to the right edge and an up; a card 200 pixels high gets 20 strokes.
        for (y in card.top until card.bottom step 10)
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to card.left, MotionEvent.ACTION_MOVE to card.right, MotionEvent.ACTION_UP to card.right))
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0))
        host.tap("Finish")
        host.settle()
        // The benefit block must lie entirely above the timer: its bottom may not pass the timer's
        // top.
        assertTrue(host.frame(host.view(R.id.mainBanifit)).bottom <= host.frame(host.view(R.id.composeTimer)).top)
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("Add to calendar Remind me", "Play other games", "Spin & Win")))
        val title = ArrayList<TextLayoutResult>()  // the game card's title on one line in its card
        // The title's node is found by its text, and its GetTextLayoutResult action fills the list
        // with the measured layout.
        host.windows().flatMap { composed(it) }.first { it.first == "Spin & Win" }.second.config[SemanticsActions.GetTextLayoutResult].action!!(title)
        // single() also fails when the action added no layout or more than one.
        assertTrue(title.single().lineCount == 1 && !title.single().didOverflowHeight)
    }

    @Test
    fun theQuizRewardOpenWhenTheDeviceTurnsCloses() {
        winTheQuiz()
        host.turn()
        assertTrue(host.shown().toString(), "You won 10 points" !in host.shown())
    }

    private fun dailyActivity() {
        host.tap("Do today's activity")
        host.settle()
        assertEquals("DailyActivityFragment", host.screenName().substringAfterLast("."))
    }

    @Test
    fun theDailyActivityShowsTodaysTaskAndDoingItDoneForTheDay() {
        funZone()
        dailyActivity()
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("Today's activity", "Play the daily quiz", "Hint:Open the game zone")))
        // Today's task is the quiz: the screen's own quiz card opens it, and starting it does the task.
        assertTrue(host.tapComposed("Answer today's quiz"))
        assertTrue(host.tap("Start quiz"))
        host.settle()
        host.tap("Home")
        host.settle()
        host.touch(host.view(R.id.ivSpinWheel))
        dailyActivity()
        // Once the task is done, its title gives way to the reminder and the time left.
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("Remind me", "Time left today")) && "Play the daily quiz" !in host.shown())
    }

    @Test
    fun backFromAGameTheFunZoneShowsItsGamesAgain() {
        funZone()
        dailyActivity()
        (host.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.settle()
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("Spin the wheel", "Answer today's quiz", "Do today's activity")))
        dailyActivity()
    }

    @Test
    fun theInfoButtonShowsTheGamesTerms() {
        funZone()
        dailyActivity()
        host.touch(host.view(R.id.btnInfo))
        assertTrue(host.shown().contains("Points booster information"))
        // The terms are loaded as data into a WebView, so the shadow's last loaded data is checked
        // instead of the shown texts.
        assertTrue(shadowOf(host.view(R.id.webView) as WebView).lastLoadDataWithBaseURL.data.contains("Complete activities to earn extra points."))
    }

    @Test
    fun scratchAndWinFromTheHomeButton() {
        // One reward on the card, so that the result is known.
        backend.content.customObjectContent("KeyVal", "Gamification", "c_value").getAsJsonArray("rewards_list").run { while (size() > 1) remove(1) }
        host.signIn(backend)
        host.tap("Home")
        host.settle()
        host.touch(host.view(R.id.scratchAndWin))
        assertTrue(host.shown().containsAll(listOf("Feeling lucky?", "Scratch here to win")))
        // With dx = 600 the touch goes down at an eighth of the card's width, moves 300 pixels
        // right, then lifts 600 pixels right, which makes a swipe across the card.
        host.touch(host.view(R.id.scratchCard), dx = 600f)
        // The code fills the message only once the scratch is complete and the backend has taken the play.
        assertTrue(host.shown().toString(), host.shown().contains("You won 10% off! Use WELCOME10 at checkout."))
    }

    @Test
    fun theScratchCardOpenWhenTheDeviceTurnsClosesAndOpensAgainFromItsButton() {
        host.signIn(backend)
        host.tap("Home")
        host.settle()
        host.touch(host.view(R.id.scratchAndWin))
        host.turn()
        // After recreation the scratch dialog is not restored, so its prompt is gone; tapping the
        // button again brings it back.
        assertTrue(host.shown().toString(), "Scratch here to win" !in host.shown())
        host.touch(host.view(R.id.scratchAndWin))
        assertTrue(host.shown().containsAll(listOf("Feeling lucky?", "Scratch here to win")))
    }

    @Test
    fun aScratchRewardWhoseMessageEndsWithItsQuotedCodeShowsTheMessage() {
        // One reward, its code given only in quotes at the end of its message.
        backend.content.customObjectContent("KeyVal", "Gamification", "c_value").getAsJsonArray("rewards_list").run {
            // Removing index 1 until one entry is left keeps only the first reward; then its
            // coupon code is blanked and its message ends with the code in quotes.
            while (size() > 1) remove(1)
            get(0).asJsonObject.addProperty("couponCode", "")
            get(0).asJsonObject.getAsJsonObject("successMessage").addProperty("en", "You won 10% off! Use 'WELCOME10'")
        }
        host.signIn(backend)
        host.tap("Home")
        host.settle()
        host.touch(host.view(R.id.scratchAndWin))
        host.touch(host.view(R.id.scratchCard), dx = 600f)
        // Start and end are checked separately, so the code must still carry its quotes.
        assertTrue(host.shown().toString(), host.shown().any { it.startsWith("You won 10% off! Use") && it.endsWith("'WELCOME10'") })
    }
}

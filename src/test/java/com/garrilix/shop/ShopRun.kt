package com.garrilix.shop

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.garrilix.presentation.view.MainActivity
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A job test's run from the program's start: the backend replacement, the launcher activity, the first-run
 * choice (United Arab Emirates, English, Women) into MainActivity; then taps as a person makes them.
 */
abstract class ShopRun {
    val backend = AppHost.startBackend()
    val host = AppHost()

    @After
    fun stop() { host.endAll(); backend.stop() }

    fun start(): MainActivity {
        host.launch()
        host.settle()
        for (choice in listOf("United Arab Emirates", "Continue", "Women")) tap(choice)
        return host.current as MainActivity
    }

    /** From the start, a tee in size M put in the bag as a shopper does (the bag's suggestion, size, add, the dialog's bag link). */
    fun bagWithATee() {
        start()
        for (step in listOf("Bag", "Kinetik Core Tee", "M", "Add to bag")) tap(step)
        tap(R.id.btnCheckoutSecurely)
    }

    fun shown(): List<String> = host.windows().flatMap { host.texts(it) }

    /** The fragment on top, by simple class name. */
    fun screen(): String = host.screenName().substringAfterLast('.')

    /** The nav graph destination the shell shows. */
    fun destination(): Int? = (host.current as? MainActivity)?.navController?.currentDestination?.id

    /** The topmost shown view that [match] accepts. */
    fun view(match: (View) -> Boolean): View? = host.windows().reversed().firstNotNullOfOrNull { host.find(it, match) }

    /** The colour [v] is drawn on: its own or its nearest ancestor's solid background. */
    fun backdrop(v: View): Int {
        var p: View? = v
        while (p != null) {
            when (val bg = p.background) {
                is ColorDrawable -> if (Color.alpha(bg.color) == 255) return bg.color
                is GradientDrawable -> bg.color?.defaultColor?.takeIf { Color.alpha(it) == 255 }?.let { return it }
                is MaterialShapeDrawable -> bg.fillColor?.defaultColor?.takeIf { Color.alpha(it) == 255 }?.let { return it }
            }
            p = p.parent as? View
        }
        return Color.WHITE
    }

    /** Scrolls what shows [text] into the window, as a finger does, then taps it (a label with no room: the tile around it). */
    fun tap(text: String, settle: Boolean = true) {
        var shown = view { it is TextView && it.text.toString().trim() == text }
        assertTrue("nothing shows '$text' on ${host.screenName()}: ${shown()}", shown != null)
        while ((shown!!.height == 0 || shown.width == 0) && shown.parent is View) shown = shown.parent as View
        // with room around it, so that no floating button covers it
        shown.requestRectangleOnScreen(Rect(0, -150, shown.width, shown.height + 150), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { shown.getLocationInWindow(it) }
        val x = at[0] + shown.width / 2f
        val y = at[1] + shown.height / 2f
        val time = SystemClock.uptimeMillis()
        shown.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shown.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        if (settle) host.settle()
    }

    /** Taps the view with [id] (an icon or a button without text). */
    fun tap(id: Int, settle: Boolean = true) {
        val v = view { it.id == id }
        assertTrue("no view ${R::class.java.name}.$id on ${host.screenName()}", v != null)
        v!!.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        v.performClick()
        if (settle) host.settle()
    }

    /** Types into the field with [id] (or the text field inside it), as the keyboard does. */
    fun type(id: Int, text: String) {
        val box = view { it.id == id }!!
        (if (box is TextView) box else host.find(box) { it is android.widget.EditText } as TextView).text = text
        host.settle()
    }

    /** The keyboard's search/done key on the field with [id]. */
    fun submit(id: Int) {
        (view { it.id == id } as TextView).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        host.settle()
    }

    /** Scrolls the list with [id] to [position]. */
    fun scroll(id: Int, position: Int) {
        (view { it.id == id } as RecyclerView).scrollToPosition(position)
        host.settle()
    }

    /** Back, as the system back key does. */
    fun back() {
        (host.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.settle()
    }

    /** What [action] (a tap made with settle = false) asked Android to start in another app: a browser, share sheet, dialer, store. */
    fun startedBy(action: () -> Unit): android.content.Intent? {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    }
}

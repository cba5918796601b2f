package com.garrilix.garrilix.gamezone

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.garrilix.garrilix.host.AppHost
import org.robolectric.Shadows.shadowOf

// The game zone tests' share of the host: the way home, what the windows show, a tap on a view that shows no text.

/** A first run up to the home tab, as a person taps it. */
fun AppHost.home() {
    launch()
    settle()
    for (text in listOf("United Arab Emirates", "Continue", "Women")) {
        tap(text)
        settle()
    }
}

fun AppHost.shown(): List<String> = windows().flatMap { texts(it) }

/** Taps the middle of the view [id] of the top activity, as a finger would, and lets the app settle. */
fun AppHost.tapView(id: Int) {
    val view = current!!.findViewById<android.view.View>(id)
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
    settle()
}

package com.garrilix.garrilix.gamezone

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

// The game zone tests' share of the host: the way home, signing in as a person does, what the windows show, and
// touches on views that show no text.

/** A first run up to the home tab, as a person taps it. */
fun AppHost.home() {
    launch()
    settle()
    for (text in listOf("United Arab Emirates", "Continue", "Women")) {
        tap(text)
        settle()
    }
}

/** Ann, a registered customer, signs in from the game zone's button (the guest prompt's Log in); the app shows her account. */
fun AppHost.signIn(backend: BackendServer) {
    synchronized(backend.shop) {
        backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
            "first_name":"Ann","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null)
    }
    home()
    touch(view(R.id.ivSpinWheel))
    tap("Log in")
    settle()
    val form = view(R.id.checkoutNewLoginView)
    form.findViewById<TextView>(R.id.emailField).text = "ann@example.com"
    form.findViewById<CustomInputLayout>(R.id.passwordField).setText("Secret123")
    touch(form.findViewById(R.id.buttonLogin))
}

/** A call the backend refused: the app's repositories hand its 4xx answer on as the use case's data. */
fun refused(result: Any?) = ((result as? ResultWrapper.Success<*>)?.data as? retrofit2.Response<*>)?.code() == 400

fun AppHost.shown(): List<String> = windows().flatMap { texts(it) }

/** The shown view [id] of the topmost window that has one. */
fun AppHost.view(id: Int): View = windows().reversed().firstNotNullOf { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }

/** A finger's touch on [view]: down at its middle, then up at [dx] pixels to the right (0: a tap; more: a swipe); then the app settles. */
fun AppHost.touch(view: View, dx: Float = 0f) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / (if (dx == 0f) 2f else 8f)
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for ((action, step) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_UP to dx))
        if (dx != 0f || action != MotionEvent.ACTION_MOVE) view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, x + step, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
    settle()
}

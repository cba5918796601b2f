package com.garrilix.garrilix.gamezone

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

// The game zone tests' share of the host: the way home, signing in as a person does, what the windows show (their
// Compose views' texts too), touches on views that show no text, and clicks on Compose texts.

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

fun AppHost.shown(): List<String> = windows().flatMap { w -> texts(w) + composed(w).map { it.first } }

/** The texts the Compose views under [root] show (their semantics trees), each with its node. */
fun composed(root: View): List<Pair<String, SemanticsNode>> {
    val out = ArrayList<Pair<String, SemanticsNode>>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.filter { it.isNotBlank() }?.forEach { out.add(it.text.trim() to n) }
        n.children.forEach(::node)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Clicks what shows the Compose text [text] (topmost window first), as a screen reader's double tap does: the card or
 *  button around it, wherever it stands in a row (a finger would swipe it into view first); false when none shows it. */
fun AppHost.tapComposed(text: String): Boolean {
    for (w in windows().reversed()) {
        var n: SemanticsNode? = composed(w).firstOrNull { it.first == text }?.second ?: continue
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        shadowOf(Looper.getMainLooper()).idle()
        settle()
        return true
    }
    return false
}

/** The shown view [id] of the topmost window that has one. */
fun AppHost.view(id: Int): View = windows().reversed().firstNotNullOf { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }

/** A finger's touch on [view]: down at its middle, then up at [dx] pixels to the right (0: a tap; more: a swipe); then the app settles. */
fun AppHost.touch(view: View, dx: Float = 0f) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    touchAt(view.rootView, at[0] + view.width / (if (dx == 0f) 2f else 8f), at[1] + view.height / 2f, dx)
}

private fun AppHost.touchAt(root: View, x: Float, y: Float, dx: Float = 0f) {
    val time = SystemClock.uptimeMillis()
    for ((action, step) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_UP to dx))
        if (dx != 0f || action != MotionEvent.ACTION_MOVE) root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, x + step, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
    settle()
}

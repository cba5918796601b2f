package com.garrilix.garrilix.host

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * The host's part of a run under Robolectric, as a device does it: starts the backend replacement,
 * launches the launcher activity, brings up each activity the app starts and ends the ones it
 * finishes, runs the main looper, and reads what each window shows.
 */
class AppHost {

    private val controllers = LinkedHashMap<Activity, ActivityController<out Activity>>()

    /** Activities the app started whose class is not in the build yet. */
    val notStarted = ArrayList<Intent>()

    /** The activity on top: the last one started that is not finishing. */
    val current: Activity? get() = controllers.keys.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Launches what the launcher icon launches: the manifest's MAIN/LAUNCHER activity. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        createProviders()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        return start(intent)
    }

    /** Creates the manifest's content providers (FirebaseInitProvider...), which a device creates at process start. */
    private fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers ?: emptyArray()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * A first run up to the shell, as a person taps it: the country (English is the preselected language), Continue,
     * then what the shopper shops for.
     */
    fun firstRun(country: String = "United Arab Emirates", category: String = "Women") {
        launch()
        settle()
        for (text in listOf(country, "Continue", category)) {
            tap(text)
            settle()
        }
    }

    /** Starts the activity the manifest resolves [intent] to, as the launcher or a link does. */
    fun open(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0) ?: error("the manifest takes no $intent")
        return start(intent.setClassName(app.packageName, info.activityInfo.name))
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * Ends the activities still up, as the end of the process does on a device, so that no screen (nor a Compose
     * frame it waits for) is left to the next test of the sandbox.
     */
    fun endAll() {
        for ((activity, controller) in controllers.entries.toList().reversed()) {
            if (!activity.isDestroyed) controller.pause().stop().destroy()
        }
        controllers.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends the top activity to the background and brings it back, as leaving the app and returning to it does. */
    fun background() {
        val controller = controllers[current ?: return] ?: return
        controller.pause().stop().restart().start().resume()
    }

    /** The device turns: the top activity is made again from its saved state, as its manifest entry handles no configuration change. */
    fun turn() {
        val controller = controllers.remove(current!!)!!
        controller.recreate()
        controllers[controller.get()] = controller
        settle()
    }

    /**
     * Runs the main looper (advancing its clock in small steps, so delayed work runs too) and
     * gives background calls time to answer, until the windows show the same for a while (of
     * clock time, and of real time, which the backend's answers take, unless no background
     * thread has been at work for [IDLE_MILLIS] of real time and for as long a clock time as the
     * screen stands still, so that work an answer posts with a delay runs too) or [maxSeconds]
     * of clock time have passed.
     */
    fun settle(maxSeconds: Long = 60, quietMillis: Long = 3_000, onScreen: (String) -> Unit = {}) {
        val looper = shadowOf(Looper.getMainLooper())
        var last = ""
        var reported = ""
        var quiet = 0L
        var quietSince = System.currentTimeMillis()
        var workedAt = quietSince
        var idleClock = 0L
        var clock = 0L
        while (clock < maxSeconds * 1000 && (quiet < quietMillis || System.currentTimeMillis() - quietSince < quietMillis)) {
            looper.idleFor(Duration.ofMillis(STEP))
            clock += STEP
            followActivities()
            Thread.sleep(20)
            val now = snapshot()
            if (now == last) quiet += STEP else { quiet = 0; quietSince = System.currentTimeMillis(); last = now }
            // A screen counts once it has stood still for a second.
            if (quiet >= 1_000 && now != reported) { reported = now; onScreen(screenName()) }
            // No call in flight and no worker running for a while: the answers are in.
            if (backgroundBusy()) { workedAt = System.currentTimeMillis(); idleClock = 0 } else idleClock += STEP
            if (quiet >= quietMillis && idleClock >= quietMillis && System.currentTimeMillis() - workedAt >= IDLE_MILLIS) return
        }
    }

    /** Whether a thread other than this one, the JVM's and the test runner's is running: a call in flight, a worker, the backend replacement. */
    private fun backgroundBusy(): Boolean {
        val root = generateSequence(Thread.currentThread().threadGroup) { it.parent }.last()
        val threads = arrayOfNulls<Thread>(root.activeCount() + 16).let { it.copyOf(root.enumerate(it)) }
        return threads.any { t -> t != null && t !== Thread.currentThread() && t.state == Thread.State.RUNNABLE && ALWAYS_RUNNABLE.none { t.name.startsWith(it) } }
    }

    /** The top activity and, inside it, the fragment on top of its fragment tree. */
    fun screenName(): String {
        val activity = current ?: return "(no activity)"
        var fragment: androidx.fragment.app.Fragment? = null
        var manager = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
        while (manager != null) {
            val top = manager.fragments.lastOrNull { it.isVisible } ?: break
            fragment = top
            manager = top.childFragmentManager
        }
        return activity.javaClass.name + (fragment?.let { " > " + it.javaClass.name } ?: "")
    }

    /** Starts the activities the app has started and ends the finished ones. */
    private fun followActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            val name = next.component?.className ?: continue
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                println("cannot start $name: the class is not in the build")
                notStarted.add(next)
                continue
            }
            start(next)
        }
        for ((activity, controller) in controllers.entries.toList()) {
            if (activity.isFinishing && !activity.isDestroyed) {
                controller.pause().stop().destroy()
                controllers.remove(activity)
            }
        }
    }

    /** The windows on screen, bottom to top: activity windows, dialogs, pop-ups. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /** The texts a person sees in [root], in drawing order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Taps what shows [text], as a finger would: a touch down and up at the middle of the view
     * showing it, in the topmost window that shows it. Returns false when nothing shows the text.
     */
    fun tap(text: String): Boolean {
        for (root in windows().reversed()) {
            val shown = find(root) { it is TextView && it.text.toString().trim() == text } ?: continue
            val at = IntArray(2).also { shown.getLocationInWindow(it) }
            val x = at[0] + shown.width / 2f
            val y = at[1] + shown.height / 2f
            val time = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
            return true
        }
        return false
    }

    /** The first shown view under [root], in drawing order, that [match] accepts. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Where [v] stands in its window. */
    fun frame(v: View): Rect = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The view a person sees at the middle of [v]: from [v]'s window down, the last-drawn shown child there. */
    fun topmostAt(v: View): View {
        val x = frame(v).centerX()
        val y = frame(v).centerY()
        var top = v.rootView
        while (true) {
            val group = top as? ViewGroup ?: return top
            top = (group.childCount - 1 downTo 0).map { group.getChildAt(it) }.firstOrNull { it.isShown && frame(it).contains(x, y) } ?: return top
        }
    }

    /** Draws [root] as the screen shows it and writes it as a PNG. */
    fun capture(root: View, file: File) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** What is on screen, less the digits of clocks and counters. */
    private fun snapshot(): String =
        screenName() + windows().joinToString("|") { texts(it).joinToString(",") }.replace(Regex("[0-9]"), "")

    companion object {
        private const val STEP = 100L

        /** Real time with no background thread at work after which the answers are taken to be in. */
        private const val IDLE_MILLIS = 500L

        /** Threads that always show as running: the JVM's own, the test runner's and the backend replacement's listener. */
        private val ALWAYS_RUNNABLE = listOf("Reference Handler", "Signal Dispatcher", "Notification Thread", "Attach Listener", "surefire-", "HTTP-Dispatcher")

        /** Starts the backend replacement and points the app's base URLs at it (before SSSApp builds its clients). */
        fun startBackend(dataDir: File = BackendServer.defaultDataDir()): BackendServer =
            BackendServer.start(dataDir = dataDir).also { System.setProperty(BackendServer.SETTING, it.url) }
    }
}

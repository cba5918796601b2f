package com.garrilix.garrilix

import com.garrilix.garrilix.host.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric (the README's start command, `mvn -B test -Dtest=StartApp`):
 * starts the backend replacement, lets Robolectric create SSSApp and launch the launcher activity
 * as a device would, runs the main looper until the app settles, and for each screen that shows
 * prints its class and visible texts and saves a PNG of it under target/start/. On a first run it
 * chooses a country, a language and what the shopper shops for as a person would (-Dstart.country,
 * -Dstart.language, -Dstart.category; United Arab Emirates, English and Women unless given), then
 * opens each tab of the bottom bar in turn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = [com.garrilix.splash.StandInPlayUpdate.Factory::class])
class StartApp {

    @Test
    fun start() {
        val backend = AppHost.startBackend()
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val report = StringBuilder()
        val host = AppHost()
        var n = 0
        val show = { screen: String ->
            n++
            report.append("== $screen\n")
            host.windows().forEachIndexed { w, root ->
                host.texts(root).forEach { report.append("   $it\n") }
                val png = File(out, "%02d-%s%s.png".format(n, screen.substringAfterLast('.'), if (w > 0) "-$w" else ""))
                host.capture(root, png)
                report.append("   [${png.path}]\n")
            }
        }
        try {
            host.launch()
            host.settle(maxSeconds = 90, onScreen = show)
            // A first run asks for the country and the language: chosen as a person would, by tapping them.
            val country = System.getProperty("start.country", "United Arab Emirates")
            val language = System.getProperty("start.language", "English")
            if (host.tap(country)) {
                report.append("-- tapped $country\n")
                host.settle(onScreen = show)
                // The language row shows the current language; tapping it opens the list to choose from.
                if (host.tap(language)) {
                    host.settle(onScreen = show)
                    if (host.tap(language)) report.append("-- tapped $language\n")
                    host.settle(onScreen = show)
                }
                host.tap(RuntimeEnvironment.getApplication().getString(com.garrilix.splash.R.string.lbl_continue))
                report.append("-- tapped Continue\n")
                host.settle(maxSeconds = 90, onScreen = show)
                // Then what the shopper shops for, where the app asks it.
                val category = System.getProperty("start.category", "Women")
                if (host.tap(category)) {
                    report.append("-- tapped $category\n")
                    host.settle(maxSeconds = 90, onScreen = show)
                }
            }
            // The shell's bottom bar: each tab in turn.
            val bar = host.current?.window?.decorView?.let { host.find(it) { v -> v is BottomNavigationView } } as BottomNavigationView?
            val menu = bar?.menu
            for (i in 0 until (menu?.size() ?: 0)) {
                val title = menu!!.getItem(i).title.toString()
                if (host.tap(title)) {
                    report.append("-- tapped tab $title\n")
                    host.settle(onScreen = show)
                }
            }
        } finally {
            backend.stop()
            File(out, "screens.txt").writeText(report.toString())
            println(report)
        }
    }
}

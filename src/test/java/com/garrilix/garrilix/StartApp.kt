package com.garrilix.garrilix

import com.garrilix.garrilix.host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric (the README's start command, `mvn -B test -Dtest=StartApp`):
 * starts the backend replacement, lets Robolectric create SSSApp and launch the launcher activity
 * as a device would, runs the main looper until the app settles, and for each screen that shows
 * prints its class and visible texts and saves a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    @Test
    fun start() {
        val backend = AppHost.startBackend()
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val report = StringBuilder()
        val host = AppHost()
        var n = 0
        try {
            host.launch()
            host.settle(maxSeconds = 90) { screen ->
                n++
                report.append("== $screen\n")
                host.windows().forEachIndexed { w, root ->
                    host.texts(root).forEach { report.append("   $it\n") }
                    val png = File(out, "%02d-%s%s.png".format(n, screen.substringAfterLast('.'), if (w > 0) "-$w" else ""))
                    host.capture(root, png)
                    report.append("   [${png.path}]\n")
                }
            }
        } finally {
            backend.stop()
            File(out, "screens.txt").writeText(report.toString())
            println(report)
        }
    }
}

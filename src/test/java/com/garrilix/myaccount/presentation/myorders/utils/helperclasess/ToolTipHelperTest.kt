/*
 * Places a single link view at a fixed spot in a bare activity and shows ToolTipHelper's tooltip
 * for it, with English saved as the language. The test then checks the tooltip's text, that it
 * sits left of the link, and that a tap removes it. The main looper is advanced by hand, so each
 * step waits with idleFor until layout and animations have run.
 */
package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The order details' invoice tooltip (ToolTipHelper over ViewTooltip/TooltipView): it shows its text beside the
 * invoice link, on the link's left in English, and a tap takes it off the window once its exit animation ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h800dp-mdpi")
class ToolTipHelperTest {

    @Test
    fun theTooltipShowsLeftOfItsLinkAndATapTakesItAway() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val link = TextView(activity).apply { text = "Invoice" }
        // In a 600dp window at mdpi, a link at left margin 450 leaves 450 px on its left for the
        // tooltip.
        root.addView(link, FrameLayout.LayoutParams(120, 48).apply { leftMargin = 450; topMargin = 400 })
        activity.setContentView(root)
        // Saved before the helper is built, because the helper reads the language from these prefs
        // to choose its side.
        val prefs = GlobalContext.get().get<SPDataManager>().apply { saveLanguage("en") }
        val looper = shadowOf(Looper.getMainLooper())
        // Runs layout, so the link has its final position before the tooltip anchors to it.
        looper.idle()

        val helper = ToolTipHelper(activity, link, root, "Your invoice is being prepared", prefs)
        val tooltip = helper.show()
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(helper.isTooltipVisible())
        // The tooltip's first child is the TextView holding the message.
        assertEquals("Your invoice is being prepared", (tooltip.getChildAt(0) as TextView).text.toString())
        val linkAt = IntArray(2).also { link.getLocationInWindow(it) }
        // The tooltip's right edge must not pass the link's left edge in the window.
        assertTrue(tooltip.x + tooltip.width <= linkAt[0])

        tooltip.performClick()
        looper.idleFor(Duration.ofMillis(500))
        // A null parent means the tooltip was taken off the window once its exit animation ran.
        assertNull(tooltip.parent)
        // Calling dismiss after the tap has already removed the tooltip must not throw, and it
        // leaves the helper reporting it as hidden.
        helper.dismiss()
        assertFalse(helper.isTooltipVisible())
    }
}

/*
 * Builds and shows a tooltip beside an anchor view. Its content is a styled TextView with a close
 * icon, and the icon side and tooltip position are mirrored for Arabic. show keeps the resulting
 * TooltipView so that dismiss can remove it and isTooltipVisible can inspect it. dismiss clears
 * the reference, and after that isTooltipVisible reports false until show runs again.
 */
package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.myaccount.R
import com.garrilix.myaccount.presentation.myorders.utils.ALIGN
import com.garrilix.myaccount.presentation.myorders.utils.Position
import com.garrilix.myaccount.presentation.myorders.utils.pixel
import com.garrilix.myaccount.presentation.myorders.utils.textColor

class ToolTipHelper(
    private val context: Context,
    private val anchorView: View,
    private val viewGroup: ViewGroup,
    private val toolTipText: String,
    private val preferences: SPDataManager
) {

    private var tooltip: TooltipView? = null
    fun show(): TooltipView {

        val customView = TextView(context).apply {
            typeface = ResourcesCompat.getFont(context, R.font.circular_pro_book)
            textColor = ContextCompat.getColor(context, R.color.white)
            setPaddingRelative(pixel(12), pixel(8), pixel(12), pixel(12)) }

        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 30dp
        // square; getDrawable may return null, hence the safe call.
        val closeIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_close_tooltip).apply {
                val drawablePadding =
                    context.resources.getDimensionPixelSize(R.dimen.dimen_30dp)
                this?.setBounds(0, 0, drawablePadding, drawablePadding)
            }
        customView.compoundDrawablePadding =
            context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)

        // setCompoundDrawables places by absolute side, so the icon goes on the right for Arabic
        // and on the left otherwise.
        if (preferences.getLanguageCode() == Constants.Language.ARABIC) {
            customView.setCompoundDrawables(null, null, closeIcon, null)
        } else {
            customView.setCompoundDrawables(closeIcon, null, null, null)
        }

        val align: ALIGN = ALIGN.CENTER
        // The result is stored in the field so dismiss and isTooltipVisible act on it; position
        // repeats the same Arabic check used for the icon side.
        tooltip = ViewTooltip
            .on(anchorView)
            .corner(0)
            .textTypeFace(ResourcesCompat.getFont(context, R.font.circular_pro_book))
            .autoHide(false, 0)
            .align(align)
            .textSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            .margin(18, 8, 18, 8)
            .customView(customView)
            .animation(TooltipAnimationImpl())
            .color(ContextCompat.getColor(context, R.color.dark_grey))
            .setPreference(preferences)
            .withShadow(false)
            .setTextGravity(Gravity.START)
            .position(
                if (preferences.getLanguageCode() == Constants.Language.ARABIC) Position.RIGHT
                else Position.LEFT
            )
            .text(toolTipText)
            .clickToHide(true)
            .show()
        return tooltip as TooltipView
    }

    fun dismiss() {
        tooltip?.remove()
        tooltip = null
    }

    fun isTooltipVisible(): Boolean {
        // Non-null is not enough: a tooltip still referenced but set to GONE or INVISIBLE counts
        // as not visible.
        return tooltip != null && (tooltip as TooltipView).visibility  == View.VISIBLE
    }

}

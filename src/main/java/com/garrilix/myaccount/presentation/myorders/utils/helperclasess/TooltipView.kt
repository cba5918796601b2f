package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garrilix.myaccount.presentation.myorders.utils.interfaces.TooltipAnimation

/**
 * A tooltip on screen (built and shown by [ViewTooltip]): a rounded box of one colour holding its content view,
 * laid over the window. [remove] plays the exit animation and takes it off the window.
 */
class TooltipView(context: Context) : FrameLayout(context) {

    internal var animation: TooltipAnimation = TooltipAnimationImpl()
    internal val box = GradientDrawable()

    init {
        background = box
    }

    /** Hides the tooltip with its exit animation, then detaches it from the window. */
    fun remove() {
        animation.animateExit(this, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (parent as? ViewGroup)?.removeView(this@TooltipView)
            }
        })
    }

    /** Plays the enter animation; the view is visible from the start. */
    internal fun animateIn() {
        visibility = View.VISIBLE
        animation.animateEnter(this, object : AnimatorListenerAdapter() {})
    }
}

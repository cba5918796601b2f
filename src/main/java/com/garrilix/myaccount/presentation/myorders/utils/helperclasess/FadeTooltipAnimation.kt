/*
 * Fades a view in and out over a configurable duration, 400 ms by default, and passes the caller's
 * listener to the view's property animator.
 */
package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.animation.Animator
import android.view.View
import com.garrilix.myaccount.presentation.myorders.utils.interfaces.TooltipAnimation

class FadeTooltipAnimation(private var fadeDuration: Long = 400) : TooltipAnimation {

    override fun animateEnter(view: View, animatorListener: Animator.AnimatorListener?) {
        // Resetting to zero makes the fade-in run fully even on a view left opaque; exit fades
        // from the current alpha.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(fadeDuration).setListener(animatorListener)
    }

    override fun animateExit(view: View, animatorListener: Animator.AnimatorListener?) {
        view.animate().alpha(0f).setDuration(fadeDuration).setListener(animatorListener)
    }
}

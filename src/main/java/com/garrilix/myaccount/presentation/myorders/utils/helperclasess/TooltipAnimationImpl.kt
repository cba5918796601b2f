/*
 * Animates a view in and out by running alpha, scaleX and scaleY together over 300 ms, so it grows
 * from and shrinks to nothing while fading.
 */
package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.garrilix.myaccount.presentation.myorders.utils.interfaces.TooltipAnimation

class TooltipAnimationImpl: TooltipAnimation {

    private val ANIMATION_DURATION = 300L

    /**
     * Always starts from zero alpha and scale but never touches visibility, so a view left GONE by
     * animateExit stays GONE until the caller makes it visible.
     */
    override fun animateEnter(view: View, animatorListener: Animator.AnimatorListener?) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        )
        animatorSet.duration = ANIMATION_DURATION
        animatorListener?.let { animatorSet.addListener(it) }
        animatorSet.start()
    }

    override fun animateExit(view: View, animatorListener: Animator.AnimatorListener?) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f),
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        )
        animatorSet.duration = ANIMATION_DURATION
        animatorListener?.let { animatorSet.addListener(it) }
        // Added after the caller's listener, so the view becomes GONE once the shrink ends and
        // stops taking layout space; the other callbacks do nothing.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animatorSet.start()
    }
}

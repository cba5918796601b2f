/*
 * Pairs an enter and an exit animation for a view, each taking an optional Animator listener.
 */
package com.garrilix.myaccount.presentation.myorders.utils.interfaces

import android.animation.Animator
import android.view.View

interface TooltipAnimation {
  fun animateEnter(view: View, listener: Animator.AnimatorListener?)
  fun animateExit( view: View, listener: Animator.AnimatorListener?)
}

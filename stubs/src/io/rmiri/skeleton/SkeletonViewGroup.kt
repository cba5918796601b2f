// Stand-in for io.rmiri skeleton (not served by any registry): only the members this app calls.
package io.rmiri.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout that shows its children as a loading placeholder, pulsing their opacity from
 * its first layout (or from startAnimation) until finishAnimation is called. The listener hears
 * when the pulse starts and when it is finished.
 */
class SkeletonViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface SkeletonListener {
        fun onStartAnimation()
        fun onFinishAnimation()
    }

    private var listener: SkeletonListener? = null
    private var pulse: ValueAnimator? = null
    private var started = false
    private var finished = false

    fun setSkeletonListener(listener: SkeletonListener?) {
        this.listener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!started && !finished) startAnimation()
    }

    /** Starts (or restarts) the pulse, also after finishAnimation. */
    fun startAnimation() {
        pulse?.cancel()
        started = true
        finished = false
        listener?.onStartAnimation()
        pulse = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = PULSE_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    /** Stops the pulse, restores full opacity and tells the listener; later layouts start nothing. */
    fun finishAnimation() {
        finished = true
        pulse?.cancel()
        pulse = null
        alpha = 1f
        listener?.onFinishAnimation()
    }

    override fun onDetachedFromWindow() {
        pulse?.cancel()
        pulse = null
        alpha = 1f
        super.onDetachedFromWindow()
    }

    private companion object {
        const val PULSE_MS = 700L
    }
}

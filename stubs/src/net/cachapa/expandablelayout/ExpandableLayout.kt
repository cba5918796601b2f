// Stand-in for net.cachapa expandablelayout (not served by any registry): only the members this app calls.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout that shows its children expanded or folds them away: the measured height is scaled
 * by the expansion (0 collapsed, 1 expanded), animated when toggled. It starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var expansion = 0f
    private var animator: ValueAnimator? = null

    /** The state the layout is in or moving to. */
    var isExpanded: Boolean = false
        private set

    init {
        visibility = View.GONE
    }

    fun toggle() = setExpanded(!isExpanded)

    @JvmOverloads
    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        if (expand == isExpanded && animator == null) return
        isExpanded = expand
        animator?.cancel()
        animator = null
        val target = if (expand) 1f else 0f
        if (!animate) {
            setExpansion(target)
            return
        }
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = DURATION
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            start()
        }
    }

    private fun setExpansion(value: Float) {
        expansion = value
        visibility = if (value == 0f) View.GONE else View.VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    private companion object {
        const val DURATION = 300L
    }
}

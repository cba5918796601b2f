// The app's own customised Koloda card stack module (com.yalantis.library, with fields upstream lacks): the members this app calls.
package com.yalantis.library

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.BaseAdapter
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.min

/**
 * A stack of cards from a BaseAdapter: the top card can be dragged sideways and, past a third of
 * the width, leaves the stack to that side, bringing the next card up; a tap is reported as such.
 * onClickRight sends the top card away to the right. With needCircleLoading the stack starts
 * again at the first card when it runs out; otherwise the listener hears that it is empty.
 */
class Koloda @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var adapter: BaseAdapter? = null
        set(value) {
            field = value
            lastGone = -1
            showCards()
        }
    var needCircleLoading = false
    var attachViewCallback: (() -> Unit)? = null
    var dettachViewCallback: (() -> Unit)? = null
    var kolodaListener: KolodaListener? = null

    /** Position of the last card that left the stack; the top card is the next one. */
    private var lastGone = -1
    private var topCard: View? = null
    private var downX = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** Sends the top card away to the right. */
    fun onClickRight() = swipe(right = true)

    private fun cardCount() = adapter?.count ?: 0

    private fun showCards() {
        removeAllViews()
        topCard = null
        val count = cardCount()
        val top = lastGone + 1
        if (count == 0 || top >= count) return
        // The card below the top one is added first, so it is drawn underneath.
        for (index in min(top + 1, count - 1) downTo top) {
            val card = adapter!!.getView(index, null, this)
            if (index != top) card.apply { scaleX = 0.95f; scaleY = 0.95f }
            addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (index == top) topCard = card
        }
    }

    private fun swipe(right: Boolean) {
        val count = cardCount()
        if (lastGone + 1 >= count) return
        lastGone++
        if (right) kolodaListener?.onCardSwipedRight(lastGone) else kolodaListener?.onCardSwipedLeft(lastGone)
        if (lastGone + 1 >= count) {
            if (needCircleLoading) {
                lastGone = -1
            } else {
                showCards()
                kolodaListener?.onEmptyDeck()
                return
            }
        }
        showCards()
        kolodaListener?.onNewTopCard(lastGone)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.x
            dragging = false
        }
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val card = topCard ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                if (dragging || abs(dx) > touchSlop) {
                    dragging = true
                    card.translationX = dx
                    card.rotation = dx / width.coerceAtLeast(1) * 15f
                    kolodaListener?.onCardDrag(lastGone, card, dx / width.coerceAtLeast(1))
                }
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (!dragging) {
                    kolodaListener?.onCardSingleTap(lastGone)
                } else if (abs(dx) > width / 3f) {
                    swipe(right = dx > 0)
                } else {
                    card.translationX = 0f
                    card.rotation = 0f
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                card.translationX = 0f
                card.rotation = 0f
                dragging = false
            }
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachViewCallback?.invoke()
    }

    override fun onDetachedFromWindow() {
        dettachViewCallback?.invoke()
        super.onDetachedFromWindow()
    }
}

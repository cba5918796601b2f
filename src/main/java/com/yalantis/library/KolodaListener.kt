// The app's own customised Koloda card stack module (com.yalantis.library, with fields upstream lacks): the members this app calls.
package com.yalantis.library

import android.view.View

/**
 * Hears what happens to the cards of a [Koloda]. A position is that of the last card that left the
 * stack (-1 before any has), so the card on top is position + 1.
 */
interface KolodaListener {
    fun onNewTopCard(position: Int) {}
    fun onEmptyDeck() {}
    fun onCardDrag(position: Int, cardView: View, progress: Float) {}
    fun onCardSingleTap(position: Int) {}
    fun onCardSwipedLeft(position: Int) {}
    fun onCardSwipedRight(position: Int) {}
}

package com.garrilix.myaccount.presentation.myaccount.views.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Which item positions of a list laid out by a LinearLayoutManager are on screen. */
class RecyclerViewPositionHelper private constructor(private val recyclerView: RecyclerView) {

    /** The last position wholly on screen, or RecyclerView.NO_POSITION. */
    fun findLastCompletelyVisibleItemPosition(): Int =
        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

    companion object {
        fun createHelper(recyclerView: RecyclerView): RecyclerViewPositionHelper = RecyclerViewPositionHelper(recyclerView)
    }
}

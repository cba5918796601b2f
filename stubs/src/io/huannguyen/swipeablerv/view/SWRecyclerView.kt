// Stand-in for io.huannguyen swipeablerv (not served by any registry): only the members this app calls.
package io.huannguyen.swipeablerv.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.huannguyen.swipeablerv.adapter.StandardSWAdapter

/**
 * A RecyclerView whose rows swipe left and right when its adapter is a [StandardSWAdapter]. The
 * swiped row is drawn back in place and the swipe handed to the adapter's onItemCleared, whose
 * listener decides what happens to the item.
 */
class SWRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val touchHelper = ItemTouchHelper(object :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder) = false

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
            if (adapter is StandardSWAdapter<*>) super.getSwipeDirs(recyclerView, viewHolder) else 0

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            val swAdapter = adapter as? StandardSWAdapter<*> ?: return
            val position = viewHolder.bindingAdapterPosition
            if (position != NO_POSITION) swAdapter.notifyItemChanged(position)
            swAdapter.onItemCleared(viewHolder, direction)
        }
    })

    init {
        touchHelper.attachToRecyclerView(this)
    }
}

// Stand-in for io.huannguyen swipeablerv (not served by any registry): only the members this app calls.
package io.huannguyen.swipeablerv.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows an SWRecyclerView lets the user swipe left or right. A finished swipe is
 * handed to [onItemCleared] with the row's holder and the ItemTouchHelper direction; removing the
 * item is up to the subclass.
 */
abstract class StandardSWAdapter<T>(protected val items: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    open fun onItemCleared(viewHolder: RecyclerView.ViewHolder?, direction: Int) {}
}

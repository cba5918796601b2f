package com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.listener

import android.view.View

/**
 * DraggableListener
 *
 * Callbacks invoked when a view position is changed or the view is clicked once.
 */
interface DraggableListener {
    /**
     * Receives the moved view, so one listener can serve several views.
     */
    fun onPositionChanged(view: View)
    fun onSingleClick()
}

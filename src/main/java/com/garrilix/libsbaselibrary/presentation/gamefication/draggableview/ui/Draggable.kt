/*
 * Groups a deprecated sticky enum, which points to its replacement, with a drag tolerance constant
 * and a duration constant.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.ui

object Draggable {
    @Deprecated(
        "Use DraggableView.Mode",
        ReplaceWith("DraggableView.Mode", "io.github.hyuwah.draggableviewlib.DraggableView.Mode")
    )
    enum class STICKY {
        NONE,
    }

    const val DRAG_TOLERANCE = 16

    const val DURATION_MILLIS = 250L
}

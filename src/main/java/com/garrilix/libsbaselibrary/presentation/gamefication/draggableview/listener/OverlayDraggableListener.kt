/*
 * Callback interface that delivers updated window layout parameters for an overlay.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.listener

import android.view.WindowManager

interface OverlayDraggableListener {
    fun onParamsChanged(updatedParams: WindowManager.LayoutParams)
}

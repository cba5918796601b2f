package com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import nl.dionsegijn.konfetti.models.Shape

/**
 * Extra confetti shapes for the game dialogs.
 */
object DrawShapes {

    /**
     * A triangle drawn in its own [color]; with no color set it keeps the particle's color.
     */
    object Triangle : Shape {
        var color: Int = 0

        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            if (color != 0) {
                paint.color = color
            }
            val path = Path().apply {
                moveTo(size / 2f, 0f)
                lineTo(size, size)
                lineTo(0f, size)
                close()
            }
            canvas.drawPath(path, paint)
        }
    }
}

/*
 * Corner shapes for the theme, with small, medium and large corners rounded by 10, 20 and 30
 * percent.
 */
package com.garrilix.libsbaselibrary.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

val shape = Shapes(
    small = RoundedCornerShape(10),
    medium = RoundedCornerShape(20),
    large = RoundedCornerShape(30)
)

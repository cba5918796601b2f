/*
 * Supplies a MaterialTheme that uses italianPlateTypography for English, dubaiFontTypography for
 * any other language, and the shared corner shapes.
 */
package com.garrilix.libsbaselibrary.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.garrilix.libsbaselibrary.Constants

@Composable
fun AppTheme(language: String, content: @Composable () -> Unit) {
    MaterialTheme(
        typography = if (language == Constants.Language.ENGLISH) italianPlateTypography else dubaiFontTypography,
        shapes = shape, content = content
    )
}

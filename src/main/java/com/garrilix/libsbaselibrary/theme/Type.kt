package com.garrilix.libsbaselibrary.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.garrilix.libsbaselibrary.R

/**
 * The Latin brand face of the game screens, in the weights the app ships.
 */
val italianPlateExpanded = FontFamily(
    Font(R.font.italian_plate_no2_expanded_medium, FontWeight.Medium),
    Font(R.font.italian_plate_no2_expanded_bold, FontWeight.Bold)
)

/** English screens. */
val italianPlateTypography = Typography(defaultFontFamily = italianPlateExpanded)

/** Arabic screens: the platform's sans-serif face, which carries the Arabic script. */
val dubaiFontTypography = Typography(defaultFontFamily = FontFamily.SansSerif)

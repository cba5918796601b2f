package com.garrilix.libsbaselibrary.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.garrilix.libsbaselibrary.R

/** The Latin font of the app's Compose screens. */
val italianPlateExpanded = FontFamily(
    Font(R.font.italian_plate_no2_expanded_medium, FontWeight.Medium),
    Font(R.font.italian_plate_no2_expanded_demibold, FontWeight.SemiBold),
    Font(R.font.italian_plate_no2_expanded_bold, FontWeight.Bold)
)

/** Typography of the English screens. */
val italianPlateTypography = Typography(defaultFontFamily = italianPlateExpanded)

/** Typography of the Arabic screens: the platform font, which carries Arabic script. */
val dubaiFontTypography = Typography(defaultFontFamily = FontFamily.SansSerif)

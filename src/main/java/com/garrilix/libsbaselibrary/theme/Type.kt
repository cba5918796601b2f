package com.garrilix.libsbaselibrary.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.garrilix.libsbaselibrary.R

/** The Latin font of the app's Compose screens. */
val italianPlateExpanded = FontFamily(
    Font(R.font.italian_plate_no2_expanded_medium, FontWeight.Medium),
    Font(R.font.italian_plate_no2_expanded_demibold, FontWeight.SemiBold),
    Font(R.font.italian_plate_no2_expanded_bold, FontWeight.Bold)
)

/** h1 titles the fun zone's game cards (Material's own h1 is a 96sp display face, too big for a 120dp card). */
private val cardTitle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)

/** Typography of the English screens. */
val italianPlateTypography = Typography(defaultFontFamily = italianPlateExpanded, h1 = cardTitle)

/** Typography of the Arabic screens: the platform font, which carries Arabic script. */
val dubaiFontTypography = Typography(defaultFontFamily = FontFamily.SansSerif, h1 = cardTitle)

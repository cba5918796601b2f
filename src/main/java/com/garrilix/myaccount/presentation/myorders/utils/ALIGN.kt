/*
 * Three alignment values; ToolTipHelper passes CENTER to the tooltip builder.
 */
package com.garrilix.myaccount.presentation.myorders.utils

enum class ALIGN {
    START, CENTER, END
}

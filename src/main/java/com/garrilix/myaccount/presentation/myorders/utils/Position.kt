/*
 * Four placement sides; ToolTipHelper picks RIGHT for Arabic and LEFT otherwise.
 */
package com.garrilix.myaccount.presentation.myorders.utils

enum class Position {
    LEFT, RIGHT, TOP, BOTTOM
}

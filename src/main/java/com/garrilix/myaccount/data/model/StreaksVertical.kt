/*
 * Three positions a streak entry can hold: past, current or future.
 */
package com.garrilix.myaccount.data.model

enum class StreaksVertical {
    PAST,
    CURRENT,
    FUTURE
}

/*
 * Combines whether a day is completed with whether it is today, giving four states.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl

enum class DayState {
    COMPLETED,
    PENDING,
    TODAY_COMPLETED,
    TODAY_PENDING
}

/*
 * Enumerates three update states: forced, skippable and up to date.
 */
package com.garrilix.libsbaselibrary

enum class UpdateStatusType {
    FORCE,
    SKIP,
    UP_TO_DATE
}

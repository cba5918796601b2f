package com.garrilix.libsbaselibrary.presentation.dialog

/**
 * An enum class to identify which dialog to be displayed in the screen
 */
enum class DialogType {
    /**
     * Each value selects the layout and click handling that GenericDialog sets up.
     */
    SWIPE_TO_DELETE_USER_GUIDE,
    FUN_ZONE_GUEST_DIALOG
}

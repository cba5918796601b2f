package com.garrilix.libsbaselibrary.presentation.dialog

/**
 * Told by AppUpdateSoftNudgeDialog when the user follows the nudge's link.
 */
interface NudgeDialogListener {
    fun onDeepLinkClick()
}

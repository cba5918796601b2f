package com.garrilix.libsbaselibrary.presentation.dialog

import com.garrilix.libsbaselibrary.domain.entities.configEntity.CancelReason

/**
 * Told by ReasonsAdapter which cancel reason the user picked.
 */
interface ReasonSelectionListener {
    fun onReasonSelected(reason: CancelReason)
}

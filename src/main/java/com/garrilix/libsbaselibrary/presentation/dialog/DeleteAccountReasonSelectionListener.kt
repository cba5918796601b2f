package com.garrilix.libsbaselibrary.presentation.dialog

import com.garrilix.libsbaselibrary.domain.entities.configEntity.DeleteAccountReasons

/**
 * An interface to invoke an implementation if the user has selected a reason for deleting an account
 */
interface DeleteAccountReasonSelectionListener {
    /**
     * Called with the reason the user picked from the delete account list.
     */
    fun onDeleteAccountReasonSelected(reason: DeleteAccountReasons)
}

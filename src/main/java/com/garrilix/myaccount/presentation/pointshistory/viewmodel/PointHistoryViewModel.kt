/*
 * Subclasses the base view model and ignores every response passed to its API success callback.
 */
package com.garrilix.myaccount.presentation.pointshistory.viewmodel

import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel

class PointHistoryViewModel : BaseViewModel() {
    override fun onAPISuccess(response: Any?) {

    }
}

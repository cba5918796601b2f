/*
 * Shared holder of untyped LiveData channels for passing results between screens; only the
 * saved-card CVV channel wraps values in Event so they are consumed once.
 */
package com.garrilix.libsbaselibrary.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrilix.libsbaselibrary.Event

class DataTransferViewModel : ViewModel() {
    var resultLiveData: MutableLiveData<Any> = MutableLiveData()

    var applyFilterPLPLiveData: MutableLiveData<Any> = MutableLiveData()

    var selectedSizeTabLiveData: MutableLiveData<Any> = MutableLiveData()

    var savedCardCVVLiveData: MutableLiveData<Event<String>> = MutableLiveData()
}

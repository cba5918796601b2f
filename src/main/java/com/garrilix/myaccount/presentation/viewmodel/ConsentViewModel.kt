/*
 * Sends a user's consent choices through the consent use case and exposes a successful reply as a
 * LiveData event. postConsentData runs the request in viewModelScope and hands the result to the
 * base class's parseResponse. onAPISuccess, the base class's success hook, publishes only a
 * PostConsentDataResponseModel. The remaining fields hold the screen's selection state.
 */
package com.garrilix.myaccount.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.data.model.OptionsItem
import com.garrilix.myaccount.data.model.PostConsentDataResponseModel
import com.garrilix.myaccount.data.model.SendConsentRequestModel
import com.garrilix.myaccount.domain.usecase.ConsentUseCase
import kotlinx.coroutines.launch

class ConsentViewModel(
    private val oneTrustAPIUseCase: ConsentUseCase
): BaseViewModel() {

    /**
     * Each success sets a new Event wrapper as the value, which observers then receive.
     */
    var postConsentDataResponseLiveData = MutableLiveData<Event<PostConsentDataResponseModel>>()
    var selectedChannelsRequest = ArrayList<String>()
    var existingSelectedOptionItems: List<OptionsItem>? = null
    var consentAccept: Boolean? = null
    var existingStatus: String? = null

    /**
     * Posts consent data to the API endpoint.
     */
    fun postConsentData(sendConsentRequestModel: SendConsentRequestModel) {
        viewModelScope.launch {
            // Suspends until the use case returns. The coroutine is cancelled if the view model is
            // cleared first.
            val response = oneTrustAPIUseCase.postConsentData(sendConsentRequestModel)
            parseResponse(response)
        }
    }

    override fun onAPISuccess(response: Any?) {
        // Responses of any other type are ignored here.
        when(response) {
            is PostConsentDataResponseModel ->  postConsentDataResponseLiveData.value = Event(response)
        }
    }

}

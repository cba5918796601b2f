/*
 * Fetches an auth token and a consent profile through the use case, each on the view model's
 * coroutine scope, and hands every result to the base class's parseResponse. Successful results
 * reach onAPISuccess, which routes them by runtime type into one of two LiveData fields, each
 * value wrapped in an Event.
 */
package com.garrilix.myaccount.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.data.model.GetAuthTokenRequest
import com.garrilix.myaccount.data.model.GetConsentProfileModel
import com.garrilix.myaccount.data.model.GetOneTrustTokenModel
import com.garrilix.myaccount.domain.usecase.OneTrustAPIUseCase
import kotlinx.coroutines.launch

class OneTrustConsentViewModel(private val oneTrustAPIUseCase: OneTrustAPIUseCase) : BaseViewModel() {

    var getAuthTokenLiveData : MutableLiveData<Event<GetOneTrustTokenModel>> =
        MutableLiveData<Event<GetOneTrustTokenModel>>()


    var getConsentProfileLiveData : MutableLiveData<Event<GetConsentProfileModel>> =
        MutableLiveData<Event<GetConsentProfileModel>>()

    /**
     * Both type checks run independently, and a response of any other type is ignored.
     */
    override fun onAPISuccess(response: Any?) {
        if(response is GetOneTrustTokenModel)
        {
            getAuthTokenLiveData.value = Event(response)
        }
         if(response is GetConsentProfileModel)
        {
            getConsentProfileLiveData.value = Event(response)
        }
    }

    fun getAuthToken(getAuthTokenRequest: GetAuthTokenRequest)
    {
        // Launching in viewModelScope cancels the request if the view model is cleared before the
        // call returns.
        viewModelScope.launch {
            parseResponse(oneTrustAPIUseCase.getAuthToken(getAuthTokenRequest))
        }
    }

    fun getConsentProfile(identifier:String,token:String)
    {
        viewModelScope.launch {
            parseResponse(oneTrustAPIUseCase.getConsentProfile(identifier,token))
        }
    }

}

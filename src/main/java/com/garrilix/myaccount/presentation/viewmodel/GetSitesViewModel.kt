/*
 * Fetches the list of app sites for a chosen environment and exposes it as LiveData.
 * fetchStoresList toggles the base class's loading flag around the use-case call, then passes the
 * result to parseResponse. onAPISuccess stores a SitesEntity in sitesResponseLiveData.
 */
package com.garrilix.myaccount.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.data.model.PostConsentDataResponseModel
import com.garrilix.myaccount.domain.usecase.GetCountrySitesUseCase
import kotlinx.coroutines.launch

class GetSitesViewModel(
    private val getSitesUseCase: GetCountrySitesUseCase
): BaseViewModel() {

    /**
     * Passed as it stands to getSites. Set it before calling fetchStoresList to query another
     * environment.
     */
    var environment: String = "production"
    var postConsentDataResponseLiveData = MutableLiveData<Event<PostConsentDataResponseModel>>()
    val sitesResponseLiveData = MutableLiveData<SitesEntity>()

    /**
     * Send api request to get the app sites.
     */
    fun fetchStoresList() {
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope runs on the main
            // dispatcher.
            showLoading.value = true
            val response = getSitesUseCase.getSites(environment)
            // The flag is cleared before parsing, so observers see loading end before the result
            // is handled.
            showLoading.value = false
            parseResponse(response)
        }
    }

    override fun onAPISuccess(response: Any?) {
        // Only a SitesEntity is published. Other success types leave the LiveData unchanged.
        when(response) {
            is SitesEntity ->  sitesResponseLiveData.value = response
        }
    }

}

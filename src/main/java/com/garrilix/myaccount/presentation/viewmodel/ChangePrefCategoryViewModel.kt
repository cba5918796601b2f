package com.garrilix.myaccount.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.myaccount.domain.usecase.ChangeCategoryPreferenceUseCase
import kotlinx.coroutines.launch

class ChangePrefCategoryViewModel(
    private val changePreference: ChangeCategoryPreferenceUseCase
) : BaseViewModel() {
    /**
     * Makes a data set changes to the user category preference.
     *
     * @param categoryPreferenceRequest - data request to be updated
     * @param customerId - customer id
     */
    fun setCategoryPreferenceUpdate(categoryPreferenceRequest: CategoryPreferenceRequest, customerId: String) {
        // Tied to the ViewModel's scope, so a request still running when the ViewModel is cleared
        // is cancelled.
        viewModelScope.launch {
            val response = changePreference.setPreferenceCategorySelected(categoryPreferenceRequest, customerId)
            parseResponse(response)
        }
    }

    /**
     * No LiveData is updated on success, so callers cannot observe completion through this
     * ViewModel.
     */
    override fun onAPISuccess(response: Any?) {

    }
}

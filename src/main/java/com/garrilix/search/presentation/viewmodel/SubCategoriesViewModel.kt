/*
 * Fetches the subcategories of one category through the use case and publishes a successful result
 * to observers as a one-shot Event. The request runs in viewModelScope and its response goes to
 * the inherited parseResponse.
 */
package com.garrilix.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.search.domain.entities.category.CategoriesEntity
import com.garrilix.search.domain.usecase.SubCategoriesUsecase
import kotlinx.coroutines.launch

class SubCategoriesViewModel(private val subCategoriesUsecase: SubCategoriesUsecase) : BaseViewModel() {

    /**
     * Observers get each result wrapped in an Event, and each call that reaches onAPISuccess sets
     * a new value.
     */
    var categoriesListLiveData = MutableLiveData<Event<CategoriesEntity>>()

    fun getSubCategoriesList(categoryId: String) {
        viewModelScope.launch {
            parseResponse(subCategoriesUsecase.getSubCategoriesList(categoryId))
        }
    }

    override fun onAPISuccess(response: Any?) {
        // Success payloads of any other type are ignored, so observers receive nothing for them.
        if (response is CategoriesEntity) {
            categoriesListLiveData.value = Event(response)
        }
    }

}

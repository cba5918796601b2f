/*
 * Routes a category preference change through BaseUseCase.invoke to the repository and returns
 * invoke's result as Any.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.myaccount.domain.repository.ChangeCategoryPreferenceRepository

class ChangeCategoryPreferenceUseCase(private val changePreference: ChangeCategoryPreferenceRepository)  : BaseUseCase() {

    suspend fun setPreferenceCategorySelected(categoryPreferenceRequest: CategoryPreferenceRequest, customerId: String): Any {
        // The repository call is wrapped in a lambda, so invoke decides when it runs.
        return invoke { changePreference.setPreferenceCategorySelected(categoryPreferenceRequest,customerId) }
    }

}

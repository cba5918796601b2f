/*
 * Sends a customer's category preference update through EinsteinAPI.updateProfile, returning the
 * mapped entity when a body arrives and the raw response otherwise.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.myaccount.data.api.EinsteinAPI
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.myaccount.domain.repository.ChangeCategoryPreferenceRepository

class ChangeCategoryPreferenceRepositoryImpl(private val einsteinAPI: EinsteinAPI) :
    ChangeCategoryPreferenceRepository {
    override suspend fun setPreferenceCategorySelected(
        categoryPreferenceRequest: CategoryPreferenceRequest,
        customerId: String
    ): Any {
        val response = einsteinAPI.updateProfile(
            categoryPreferenceRequest,
            customerId
        )
        // The Any result means callers must type-check to tell a mapped entity from the raw
        // response.
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }
}

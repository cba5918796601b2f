/*
 * Declares one suspending call that applies a category preference request for a given customer.
 */
package com.garrilix.myaccount.domain.repository

import com.garrilix.myaccount.data.model.CategoryPreferenceRequest

interface ChangeCategoryPreferenceRepository {
    suspend fun setPreferenceCategorySelected(
        categoryPreferenceRequest: CategoryPreferenceRequest,
        customerId: String): Any
}

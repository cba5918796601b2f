/*
 * Loads a category's subcategories by first looking for a response saved in SPDataManager under a
 * key built from the language code and category id. Only when none is found does it call
 * CategoriesAPI and save the body. Either way the result is the response mapped by mapToEntity,
 * returned as Any.
 */
package com.garrilix.search.data.repositoryimpl

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.search.data.api.CategoriesAPI
import com.garrilix.search.data.model.category.CategoriesAPIResponse
import com.garrilix.search.domain.repository.SubCategoryRepository

class SubCategoryRepositoryImpl(
    private val categoryAPI: CategoriesAPI,
    private val spDataManager: SPDataManager
) : SubCategoryRepository {

    // Serves the cached response for this language and category when present, otherwise fetches and caches it.
    override suspend fun getSubCategoriesList(categoryId: String): Any {
        // Storage returns an untyped object, hence the cast; null means nothing is saved and
        // selects the network branch.
        val responseResult = spDataManager.getResponseObject(
            Constants.KEY_CATEGORY_SCREEN + spDataManager.getLanguageCode() + categoryId,
            CategoriesAPIResponse::class.java
        ) as CategoriesAPIResponse?
        return if (responseResult != null) {
            responseResult.mapToEntity()
        } else {
            val apiResponse = categoryAPI.getSubCategoriesList(categoryId)
            storeCategoryScreenContent(apiResponse.body()!!, categoryId)
            apiResponse.body()!!.mapToEntity()
        }
    }

    fun storeCategoryScreenContent(responseContent: CategoriesAPIResponse, categoryId: String) {
        spDataManager.setResponseObject(
            Constants.KEY_CATEGORY_SCREEN,
            spDataManager.getLanguageCode() + categoryId, responseContent
        )
    }
}

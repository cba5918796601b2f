/*
 * Retrofit endpoint that loads a category and its subcategories by id, with the levels query fixed
 * at 4.
 */
package com.garrilix.search.data.api

import com.garrilix.search.data.model.category.CategoriesAPIResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CategoriesAPI {
    @GET("categories/{cgId}?levels=4")
    suspend fun getSubCategoriesList(@Path("cgId") categoryId: String): Response<CategoriesAPIResponse>
}

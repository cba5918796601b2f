package com.garrilix.search.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.search.domain.repository.SubCategoryRepository

class SubCategoriesUsecase(private val subCategoryRepository: SubCategoryRepository) : BaseUseCase() {

    /**
     * The declared Any return type hides what invoke produces, so callers must cast the result.
     */
    suspend fun getSubCategoriesList(categoryId: String) : Any {
        return invoke { subCategoryRepository.getSubCategoriesList(categoryId) }
    }
}

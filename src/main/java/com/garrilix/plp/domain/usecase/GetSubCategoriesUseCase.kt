/*
 * Forwards category queries to PLPRepository, wrapping each call in BaseUseCase's invoke so that
 * whatever handling invoke applies covers every repository call. Results stay untyped.
 */
package com.garrilix.plp.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.plp.domain.repository.PLPRepository
import javax.inject.Inject

class GetSubCategoriesUseCase @Inject constructor(
    private val plpRepository: PLPRepository): BaseUseCase()
{
    suspend fun getSubCategories():Any{
        return invoke { plpRepository.getSubCategories() }
    }
    suspend fun getSubCategoriesList(categoryId: String):Any{
        return invoke { plpRepository.getSubCategoriesList(categoryId) }
    }

    suspend fun getCategoryHtype(categoryId:String):Any{
        return invoke { plpRepository.getCategoryHtype(categoryId) }
    }

}

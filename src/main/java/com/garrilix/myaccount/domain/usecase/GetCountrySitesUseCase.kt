/*
 * Fetches sites for an environment through BaseUseCase.invoke. Unlike the repository, this method
 * requires a non-null environment.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.domain.repository.GetSitesRepository

class GetCountrySitesUseCase(private val getSitesRepository: GetSitesRepository)  : BaseUseCase() {
    suspend fun getSites(environment: String) : Any {
        return invoke { getSitesRepository.getSites(environment) }
    }
}

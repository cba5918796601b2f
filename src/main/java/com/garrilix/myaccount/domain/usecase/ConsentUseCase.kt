/*
 * Posts consent data through BaseUseCase.invoke and returns its result.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.data.model.SendConsentRequestModel
import com.garrilix.myaccount.domain.repository.ConsentRepository

class ConsentUseCase(private val oneTrustConsentRepository: ConsentRepository)  : BaseUseCase() {
  /**
   * This takes a non-null model even though the repository accepts null, so null cannot reach the
   * repository from here.
   */
  suspend fun postConsentData(sendConsentRequestModel: SendConsentRequestModel):Any{
      return invoke { oneTrustConsentRepository.postConsentData(sendConsentRequestModel) }
    }
}

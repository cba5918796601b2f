/*
 * Wraps two streak repository reads, one for content by authorization and one for rules by asset
 * id, each inside the inherited invoke block.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.domain.repository.StreakRepository

class StreakUseCase(private val streakRepository: StreakRepository) : BaseUseCase() {

   /**
    * The nullable argument is forwarded unchanged.
    */
   suspend fun getStreakaThoneContent(authurization: String?) = invoke {
      streakRepository.getStreakaThoneContent(authurization)
   }
   suspend fun getStreakRules(assetId: String?) = invoke {
      streakRepository.getStreakRules(assetId)
   }

}

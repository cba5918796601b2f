/*
 * Declares one suspending call that posts consent data, with an untyped Any result.
 */
package com.garrilix.myaccount.domain.repository

import com.garrilix.myaccount.data.model.SendConsentRequestModel

interface ConsentRepository {
    suspend fun postConsentData(sendConsentRequestModel: SendConsentRequestModel?): Any
}

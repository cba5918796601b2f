/*
 * Exposes two spin-wheel calls. Each passes its arguments unchanged to the injected repository
 * inside the inherited invoke block, so callers get whatever invoke returns rather than the raw
 * repository result.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.SpinWheelRepository

class SpinWheelUseCase(private val SpinWheelRepository: SpinWheelRepository): BaseUseCase() {

    /**
     * Fetches the wheel for a client and locale. Unlike the success call, it passes no
     * authorization.
     */
    suspend fun spinWheel(clientId: String, locale: String) =
        invoke { SpinWheelRepository.spinWheelApi(clientId, locale) }

    suspend fun spinWheelSuccessApi(
        customerId: String,
        authorization: String,
        requestModel: SpinWheelSuccessRequestModel,
        locale: String
    ) =
        invoke {
            SpinWheelRepository.spinWheelSuccessApi(
                customerId,
                authorization,
                requestModel,
                locale
            )
        }

}

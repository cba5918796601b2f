/*
 * Declares the spin-wheel contract as two suspending calls that return Any. Unlike the other
 * repositories, locale comes last in the parameter list.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel

interface SpinWheelRepository {
    suspend fun spinWheelApi(
        clientId: String,
        locale: String
    ): Any
    suspend fun spinWheelSuccessApi(
        customerId: String,
        authorization: String,
        requestModel: SpinWheelSuccessRequestModel,
        locale: String
    ):Any
}

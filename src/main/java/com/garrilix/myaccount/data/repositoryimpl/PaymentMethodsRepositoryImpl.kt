/*
 * Fetches a customer's payment methods with a shop API token and returns the mapped entity, or the
 * raw response when the body is null.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.myaccount.data.api.MyAccountAPI
import com.garrilix.myaccount.domain.repository.PaymentMethodsRepository

class PaymentMethodsRepositoryImpl(private val myAccountAPI: MyAccountAPI) :
    PaymentMethodsRepository {
    override suspend fun getCustomerPaymentMethods(shopAPIToken: String?, customerId: String?): Any {
        val response = myAccountAPI.getCustomerPaymentMethods(shopAPIToken, customerId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }
}

/*
 * Declares one suspending lookup of a customer's payment methods, returning Any.
 */
package com.garrilix.myaccount.domain.repository

interface PaymentMethodsRepository {
     suspend fun getCustomerPaymentMethods(shopAPIToken:String?, customerId:String?):Any
}

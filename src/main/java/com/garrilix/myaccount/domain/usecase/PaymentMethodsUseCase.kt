/*
 * Exposes the repository's customer payment-method lookup as a suspend call, run inside the
 * inherited invoke block.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.domain.repository.PaymentMethodsRepository

class PaymentMethodsUseCase(private val paymentMethodsRepository: PaymentMethodsRepository) :BaseUseCase(){

  /**
   * Both arguments may be null and are forwarded as given, with no check here.
   */
  suspend  fun getCustomerPaymentMethods(shopAPIToken:String?,customerId:String?) = invoke {
        paymentMethodsRepository.getCustomerPaymentMethods(shopAPIToken,customerId)
    }
}

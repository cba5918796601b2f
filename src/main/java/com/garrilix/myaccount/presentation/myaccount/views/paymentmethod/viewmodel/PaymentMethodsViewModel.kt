/*
 * Fetches a customer's saved payment methods through PaymentMethodsUseCase and exposes them to
 * observers as LiveData holding Event-wrapped responses. getCustomerPaymentMethods runs the
 * request in viewModelScope, so it is cancelled along with the view model, and hands the result to
 * the base class's parseResponse. The onAPISuccess override publishes matching responses.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.data.model.CustomerPaymentMethodsResponse
import com.garrilix.myaccount.domain.usecase.PaymentMethodsUseCase
import kotlinx.coroutines.launch

class PaymentMethodsViewModel(private val paymentMethodsUseCase: PaymentMethodsUseCase): BaseViewModel(){

    var customerPaymentMethodLiveData : MutableLiveData<Event<CustomerPaymentMethodsResponse>> = MutableLiveData()


    override fun onAPISuccess(response: Any?) {
        // Responses of any other type are dropped and leave the LiveData unchanged.
        if (response is CustomerPaymentMethodsResponse) {
            customerPaymentMethodLiveData.value = Event(response)
        }
    }
    
    fun getCustomerPaymentMethods(shopAPIToken: String, customerId:String) {
        viewModelScope.launch{
            parseResponse(paymentMethodsUseCase.getCustomerPaymentMethods(shopAPIToken, customerId))
        }
    }
}

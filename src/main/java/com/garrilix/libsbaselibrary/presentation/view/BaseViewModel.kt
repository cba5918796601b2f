/*
 * Turns repository results into LiveData that screens observe. parseResponse dispatches each
 * ResultWrapper case. A Success payload that is a Retrofit Response is sorted by HTTP status, and
 * any other payload goes straight to the subclass's onAPISuccess. Failures become Event messages
 * on apiError, and most backend faults also post the parsed ErrorResponse on apiErrorResponse.
 * Every error path uses postValue, so these methods can run off the main thread. Coroutines
 * launched in this scope run on the main dispatcher under a Job that onCleared cancels.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.domain.entities.ErrorResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Response

/**
 *  Base Viewmodel, use as super class for any custom viewmodel for fragment, acivity
 *
 **/
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    private val job = Job()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Launches in this scope use the main dispatcher by default and are children of job, so
     * onCleared cancels them all.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var response = MutableLiveData<Any>()

    /**
     * Function to handle API success
     *
     * @param: response: Any response
     *
     **/
    abstract fun onAPISuccess(response: Any?)

    val apiError = MutableLiveData<Event<String>>()

    /**
     * Carries the full parsed ErrorResponse beside the message, for observers that need the fault
     * type or arguments.
     */
    val apiErrorResponse = MutableLiveData<Event<ErrorResponse>>()

    val loginApiError = MutableLiveData<Event<String>>()

    val genericError = MutableLiveData<String>()

    val networkError = MutableLiveData<String>()

    val showLoading = MutableLiveData<Boolean>()


    /**
     * Function to show generic error
     *
     * @param: errorObj: Error object from backend
     *
     **/
    fun showAPIError(errorObj: ResultWrapper.APIError) {
        try {
            errorObj.error?.let {
                // A SiteOfflineException fault posts nothing on either LiveData; only a null error
                // object falls to the generic message below.
                if (it.fault?.type != "SiteOfflineException") {
                    apiErrorResponse.postValue(Event(errorObj.error))
                    // A missing statusMessage falls back to the generic message.
                    var errorMsg: String = errorObj.error?.fault?.arguments?.statusMessage?.toString() ?: AppUtils.GENERIC_API_ERROR
                    apiError.postValue(Event(errorMsg))
                }
            } ?: run {
                apiError.postValue(Event(AppUtils.GENERIC_API_ERROR))
            }
        } catch (e: Exception) {
            // Any exception while reading the error object falls back to the generic message.
            e.printStackTrace()
            apiError.postValue(Event(AppUtils.GENERIC_API_ERROR))
        }
    }

    /**
     * Function to handle error when response fails
     *
     * @param: errorObj Error object from backend
     *
     **/
    fun showGenericError(errorObj: ResultWrapper.GenericError) {
        genericError.postValue(errorObj.error)
    }

    /**
     * Function to handle error when error is from network
     *
     **/
    fun showNetworkError() {
        apiError.postValue(Event(AppUtils.GENERIC_NETWORK_ERROR))
    }

    /**
     * Based on success, generic error, network error, show error message
     *
     * @param apiResponse success response or error object/ string
     *
     **/
    fun parseResponse(apiResponse: Any?) {
        // Result types not listed here are ignored without posting anything.
        when (apiResponse) {
            is ResultWrapper.Success<*> -> {
                validateResponse(apiResponse.data)
            }
            is ResultWrapper.APIError -> {
                showAPIError(apiResponse)
            }
            is ResultWrapper.NetworkError -> {
                showNetworkError()
            }
            is ResultWrapper.GenericError -> {
                showGenericError(apiResponse)
            }
        }
    }

    private fun validateResponse(data: Any?) {
        // Only a raw Retrofit Response is checked by status code; any other success payload, null
        // included, is passed to onAPISuccess as is.
        if (data is Response<*>) {
            getResponseMessage(data)
        } else {
            onAPISuccess(data)
        }
    }

    private fun getResponseMessage(response: Response<*>) {
        when (response.code()) {
            // A 200 reports true instead of the body, and a 401 reports the code itself, so
            // subclasses tell these cases apart by the argument's type.
            HttpURLConnection.HTTP_OK -> {
                onAPISuccess(true)
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                onAPISuccess(response.code())
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                try {
                    // A missing error body or unparsable JSON throws here or below and ends in the
                    // catch, which posts the status code as text, for example "400".
                    val errorString = response.errorBody()!!.string()
                    val model = Gson().fromJson(errorString, ErrorResponse::class.java)
                    var errorMessage: String? = model?.fault?.message ?: AppUtils.EMPTY_STRING
                    var errorMsg: String? = model?.fault?.arguments?.statusMessage ?: AppUtils.EMPTY_STRING
                    // InvalidCustomerException skips apiErrorResponse and is sent only as a
                    // message; a null model throws at model!! and is caught.
                    if (model?.fault?.type != "InvalidCustomerException") {
                        apiErrorResponse.postValue(Event(model!!))
                    }
                    // Several fault types post their own type name so observers can match on it,
                    // three post fault.message, and the rest post the status message.
                    when (model?.fault?.type ?: AppUtils.EMPTY_STRING) {
                        "InvalidPaymentMethodIdException" -> {
                            apiError.postValue(Event("InvalidPaymentMethodIdException"))
                        }
                        "AddressIdAlreadyInUseException", "LoginAlreadyInUseException", "ProductItemNotAvailableException" -> {
                            apiError.postValue(Event(errorMessage!!))
                        }
                        "InvalidCouponCodeException" -> {
                            apiError.postValue(Event("InvalidCouponCodeException"))
                        }
                        "CustomerBasketsQuotaExceededException" -> {
                            apiError.postValue(Event("CustomerBasketsQuotaExceededException"))
                        }
                        "InvalidCustomerException" -> {
                            apiError.postValue(Event("InvalidCustomerException"))
                        }
                        else -> {
                            apiError.postValue(Event(errorMsg!!))
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    apiError.postValue(Event("" + response.code()))
                }
            }

            else -> {
                // Every other status code, other 2xx codes included, comes here; a null error body
                // throws and posts the code as text.
                try {
                    val errorString = response.errorBody()!!.string()
                    var errorMessage: String = ""
                    var type: String = ""
                    try {
                        val model = Gson().fromJson(errorString, ErrorResponse::class.java)
                        // Both start as the fault type, then errorMessage gets the status message
                        // appended with no separator, so type A with status message B gives "AB".
                        errorMessage = "${model.fault?.type ?: AppUtils.EMPTY_STRING}"
                        type = "${model.fault?.type ?: AppUtils.EMPTY_STRING}"
                        // Basket errors keep only the fault type, all others get the status message appended
                        if (TextUtils.isEmpty(errorMessage) || (errorMessage != "BasketNotFoundException" && errorMessage != "CustomerBasketsQuotaExceededException")) {
                            errorMessage += model.fault?.arguments?.statusMessage ?: AppUtils.EMPTY_STRING
                        }
                    } catch (e: Exception) {
                        // A body that does not parse leaves both strings empty, so the else branch
                        // below is taken.
                        e.printStackTrace()
                    }
                    // A message equal to "null" in any letter case counts as empty;
                    // ConcurrentModificationException posts an empty message instead of its text.
                    if (!TextUtils.isEmpty(errorMessage) && !errorMessage.equals("null", true)) {
                        if (type.equals("ConcurrentModificationException", true)) {
                            apiError.postValue(Event(""))
                        } else {
                            apiError.postValue(Event(errorMessage))
                        }
                    } else {
                        // A null fault message falls back to the generic message. If the body does
                        // not parse, the outer catch posts the status code.
                        apiError.postValue(Event("${Gson().fromJson(errorString, ErrorResponse::class.java).fault?.message ?: AppUtils.GENERIC_API_ERROR}"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiError.postValue(Event("" + response.code()))
                }
            }
        }
    }

}

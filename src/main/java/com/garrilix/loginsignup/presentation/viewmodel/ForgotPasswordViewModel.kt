/*
 * Validates a forgot-password entry, either an email or a phone number, and sends a reset request
 * only when it passes. initResetPassword runs dataValidated first. If that passes, it launches a
 * coroutine in viewModelScope that calls ResetPasswordUseCase and hands the result to
 * parseResponse. If it fails, it sets one of two error strings depending on resetBy. onAPISuccess
 * publishes Boolean results to resetPasswordLiveData for the screen to observe.
 */
package com.garrilix.loginsignup.presentation.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.loginsignup.data.model.ResetPasswordRequest
import com.garrilix.loginsignup.domain.usecase.ResetPasswordUseCase

import kotlinx.coroutines.launch

class ForgotPasswordViewModel (private val resetPasswordUseCase: ResetPasswordUseCase, private val spDataManager: SPDataManager)  : BaseViewModel() {
    /**
     * Set only from onAPISuccess, and only when the response is a Boolean. Responses of other
     * types are dropped there.
     */
    var resetPasswordLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var invalidEmailLiveData: MutableLiveData<String> = MutableLiveData()
    var invalidNumberLiveData: MutableLiveData<String> = MutableLiveData()

    fun initResetPassword(
        email: String,
        resetBy: String,
        context: Context,
        countryCodes: Array<String>,
        countryList: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?,
        phoneNumber: String,
    ) {
        if (dataValidated(email, resetBy, context, countryCodes, countryList, countryCode, phoneNumber)) {
            viewModelScope.launch {
                // The request always carries the email argument, even on the phone path. For phone
                // resets the caller must therefore put the full '+'-prefixed number in email. The
                // second field is the fixed string "login".
                val resetPassword = resetPasswordUseCase.resetPassword(
                    ResetPasswordRequest(
                        email,
                        "login"
                    )
                )
                parseResponse(resetPassword)
            }
        }else {
            // Any resetBy other than exactly "email" counts as a phone reset, so an unexpected
            // value shows the number error.
            if (resetBy == "email") {
                invalidEmailLiveData.value = "Invalid Email"
            } else {
                invalidNumberLiveData.value = "Invalid Number"
            }
        }

    }

    /**
     * Runs the same phone check as dataValidated but without the '+' rule, so it can pass where
     * initResetPassword still rejects the entry.
     */
    fun validatePhoneNumber(requireContext: Context,
                            stringArray: Array<String>,
                            list: CountryCodeDialogFragment.CountryList,
                            countryCode: CharSequence?,
                            phoneNumber: String,): Boolean {
        return AppUtils.isPhoneValidTemp(phoneNumber, requireContext, countryCode, stringArray, list, spDataManager)
    }


    private fun dataValidated(
        emailOrNumber: String,
        registerType: String,
        context: Context,
        toArray: Array<String>,
        selectedCountry: CountryCodeDialogFragment.CountryList,
        firstCharacter: CharSequence?,
        registerPhoneNumber: String,
    ): Boolean {
        return if (registerType == "email"){
            Patterns.EMAIL_ADDRESS.matcher(emailOrNumber).matches()
        }else{
            if (AppUtils.isPhoneValidTemp(registerPhoneNumber, context, firstCharacter, toArray, selectedCountry, spDataManager)){
                if (!TextUtils.isEmpty(emailOrNumber) && emailOrNumber.startsWith("+")){
                    true
                }else{
                    false
                }
            }else{
                false
            }
        }
    }

    override fun onAPISuccess(response: Any?) {
        when (response) {
            is Boolean -> {
                resetPasswordLiveData.value = response
            }
        }
    }
}

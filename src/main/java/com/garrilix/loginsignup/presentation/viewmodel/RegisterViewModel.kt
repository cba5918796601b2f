/*
 * Drives user registration and sign-up form validation for the login module. Four register methods
 * each read the stored locale, build a request from the form values and call the matching
 * LoginUseCase method on viewModelScope, then pass the result to the inherited parseResponse. The
 * onAPISuccess override sends a LoginEntity to loginDetailsLiveData and a
 * SetShopperAttributeResponse to setShopperAttributeAPIResponse. The validators post one Event per
 * field to the per-field LiveData, where true means the field has an error and false clears it.
 */
package com.garrilix.loginsignup.presentation.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SetShopperAttributeResponse
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.loginsignup.data.model.Customer
import com.garrilix.loginsignup.data.model.CustomerWithPhone
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.RegisterAPIWithPhoneRequest
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import kotlinx.coroutines.launch

class RegisterViewModel(private val loginUseCase: LoginUseCase, private val spDataManager: SPDataManager) :
    BaseViewModel() {

    /**
     * Set to true only by the social-media registration path, just before its response is parsed,
     * and never reset in this class.
     */
    var isSocialUser: Boolean = false
    var setShopperAttributeAPIResponse = MutableLiveData<SetShopperAttributeResponse>()
    /**
     * Event wrappers on these fields let observers handle each posted value once. For the Boolean
     * fields, true marks the field as invalid.
     */
    var loginDetailsLiveData = MutableLiveData<Event<LoginEntity>>()
    var emailDataLiveData = MutableLiveData<Event<Boolean>>()
    var phoneDataLiveData = MutableLiveData<Event<Boolean>>()
    var fNameDataLiveData = MutableLiveData<Event<Boolean>>()
    var lNameDataLiveData = MutableLiveData<Event<Boolean>>()
    var passwordLiveData = MutableLiveData<Event<Boolean>>()
    var confirmPassLiveData = MutableLiveData<Event<Boolean>>()
    var genderLiveData = MutableLiveData<Event<Boolean>>()
    var referralLiveData = MutableLiveData<Event<Boolean>>()
    var referralCodeLiveData = MutableLiveData<String>()
    /**
     * Holds the loginProvider of the last social registration. It is assigned together with
     * isSocialUser.
     */
    var provider = ""


    /**
     * Registers with email and password. The email fills both of the first two Customer arguments,
     * and both phone arguments are empty strings. The stored unique device id and a salt derived
     * from it and the signature are sent along.
     */
    fun initRegisterUser(
        token: String, email: String, password: String, firstName: String, lastName: String, genderId: Int,
        addToEmailList: Boolean?, guestWishListId: String?, usedReferralCode: String?, signature: String?
    ) {
        viewModelScope.launch {
            val sfccLocale = spDataManager.getSFCCLocale()
            val deviceId =
                spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString()

            val response = loginUseCase.registerUser(
                sfccLocale, token, RegisterAPIRequest(
                    Customer(
                        email, email, firstName, lastName, AppUtils.getGender(genderId),
                        addToEmailList, "", "",
                        deviceId, AppUtils.getSaltUUID(deviceId, signature, spDataManager),
                        usedReferralCode
                    ),
                    password
                ), guestWishListId
            )
            parseResponse(response)
        }
    }

    /**
     * Phone-carrying variant that sends CustomerWithPhone through registerUserWithPhone. Unlike
     * the other paths, it passes genderId as the raw Int instead of through AppUtils.getGender,
     * and it sends no device id or salt.
     */
    fun initRegisterUser1(
        token: String, email: String, password: String, firstName: String, lastName: String,
        genderId: Int, addToEmailList: Boolean?, guestWishListId: String?, phone: String,
        usedReferralCode: String?
    ) {
        viewModelScope.launch {
            val sfccLocale = spDataManager.getSFCCLocale()
            val response = loginUseCase.registerUserWithPhone(
                sfccLocale, token, RegisterAPIWithPhoneRequest(
                    CustomerWithPhone(
                        email, email, firstName, lastName, genderId,
                        addToEmailList, phone, phone, usedReferralCode
                    ), password
                ), guestWishListId
            )
            parseResponse(response)
        }
    }

    /**
     * The socialId replaces the email as the first Customer argument, and the call also carries
     * loginProvider to registerSocialMediaUser.
     */
    fun initRegisterUserWithSocialMedia(
        token: String, email: String, socialId: String, password: String, firstName: String,
        lastName: String, genderId: Int, addToEmailList: Boolean?,
        loginProvider: String, guestWishListId: String?, usedReferralCode: String,
        signature: String?
    ) {
        viewModelScope.launch {
            val sfccLocale = spDataManager.getSFCCLocale()
            val deviceId =
                spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString()
            val response =
                loginUseCase.registerSocialMediaUser(
                    sfccLocale, token, RegisterAPIRequest(
                        Customer(
                            socialId, email, firstName, lastName,
                            AppUtils.getGender(genderId), addToEmailList, "", "", deviceId,
                            AppUtils.getSaltUUID(deviceId, signature, spDataManager), usedReferralCode
                        ),
                        password
                    ), loginProvider, guestWishListId
                )
            // Both fields are set after the network call returns but before parseResponse runs, so
            // they already hold the social values when the result is dispatched.
            isSocialUser = true
            provider = loginProvider
            parseResponse(response)
        }
    }

    /**
     * Phone-only sign-up. The phone number is the first Customer argument and fills both phone
     * slots, while cFakeSocialEmail takes the email argument. It still goes through the plain
     * registerUser call.
     */
    fun initRegisterUserWithPhone(
        token: String, phone: String, password: String, firstName: String,
        lastName: String, genderId: Int, addToEmailList: Boolean?, cFakeSocialEmail: String,
        guestWishListId: String?, usedReferralCode: String, signature: String?
    ) {
        viewModelScope.launch {
            val sfccLocale = spDataManager.getSFCCLocale()
            val deviceId =
                spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString()
            val response = loginUseCase.registerUser(
                sfccLocale, token, RegisterAPIRequest(
                    Customer(
                        phone, cFakeSocialEmail, firstName, lastName,
                        AppUtils.getGender(genderId), addToEmailList, phone, phone,
                        deviceId, AppUtils.getSaltUUID(deviceId, signature, spDataManager),
                        usedReferralCode
                    ),
                    password
                ), guestWishListId
            )
            parseResponse(response)
        }
    }

    /**
     * A LoginEntity is posted as an Event in both the social and non-social cases. Any other data
     * type besides SetShopperAttributeResponse is ignored.
     */
    override fun onAPISuccess(data: Any?) {
        if (!isSocialUser && data is LoginEntity) {
            loginDetailsLiveData.value = Event(data)
            return
        } else if (isSocialUser && data is LoginEntity) {
            loginDetailsLiveData.value = Event(data)
            return
        } else if (data is SetShopperAttributeResponse) {
            setShopperAttributeAPIResponse.value = data
            // Overwrites the persisted shopper-attribute request with an empty string once its
            // response has been delivered.
            spDataManager.setShopperAttributeRequest("")
        }
    }


    /**
     * Runs every check without stopping at the first failure, so all invalid fields get flagged in
     * one pass. The result is true only when no check failed. For example, an empty last name plus
     * a 5-character referral code gives a counter of 2 and returns false.
     */
    fun isDataValid(
        emailLogin: Boolean,
        emailField: String,
        phoneField: String,
        FirstNameField: String,
        LastNameField: String,
        passwordField: String,
        confirmPasswordField: String,
        genderId: Int,
        context: Context,
        countryList: Array<String>,
        list: CountryCodeDialogFragment.CountryList,
        countryCode: CharSequence?,
        referralCode: String?
    ): Boolean {
        var validationCounter = 0
        // Only one of email or phone is checked, chosen by emailLogin. The field that is not
        // checked keeps whatever value its LiveData last held.
        if (emailLogin) {
            if (TextUtils.isEmpty(emailField) || !Patterns.EMAIL_ADDRESS.matcher(emailField).matches()) {
                emailDataLiveData.value = Event(true)
                validationCounter ++
            } else {
                emailDataLiveData.value = Event(false)
            }
        }
        else {
            // The number must be typed without a leading "+" or "0", because the country code
            // arrives separately. For example, "0501234567" is flagged before
            // AppUtils.isPhoneValidTemp is even called.
            if (TextUtils.isEmpty(phoneField) || phoneField.startsWith("+") || phoneField.startsWith("0")
                || !AppUtils.isPhoneValidTemp(phoneField, context, countryCode, countryList, list, spDataManager)
            ) {
                phoneDataLiveData.value = Event(true)
                validationCounter ++
            } else {
                phoneDataLiveData.value = Event(false)
            }
        }

        if (TextUtils.isEmpty(FirstNameField)) {
            fNameDataLiveData.value = Event(true)
            validationCounter ++
        } else {
            fNameDataLiveData.value = Event(false)
        }

        if (TextUtils.isEmpty(LastNameField)) {
            lNameDataLiveData.value = Event(true)
            validationCounter ++
        } else {
            lNameDataLiveData.value = Event(false)
        }
        if (TextUtils.isEmpty(passwordField) || !AppUtils.validatePassword(passwordField)) {
            passwordLiveData.value = Event(true)
            validationCounter ++
        } else {
            passwordLiveData.value = Event(false)
        }
        // An empty confirmation is flagged even if the password is also empty, so both fields show
        // errors in that case.
        if (TextUtils.isEmpty(confirmPasswordField) || passwordField != confirmPasswordField) {
            confirmPassLiveData.value = Event(true)
            validationCounter ++
        } else {
            confirmPassLiveData.value = Event(false)
        }
        // A genderId of -1 means no gender has been selected.
        if (genderId==-1) {
            genderLiveData.value = Event(true)
            validationCounter++
        }
        else {
            genderLiveData.value = Event(false)
        }

        // The referral code is optional. Null or "" passes, but a non-empty code needs at least 6
        // characters, so "ABC12" is flagged and "ABC123" passes.
        if (!referralCode.isNullOrEmpty() && referralCode.length<6) {
            referralLiveData.value = Event(true)
            validationCounter ++
        } else {
            referralLiveData.value = Event(false)
        }

        return validationCounter == 0
    }

    /**
     * A reduced form check covering email, names, password and gender only. The email is always
     * validated here, and there is no phone, confirm-password or referral check. It uses the same
     * counter rule as isDataValid.
     */
    fun isDataValidNew(
        emailField: String,
        FirstNameField: String,
        LastNameField: String,
        passwordField: String,
        genderId: Int,
        ): Boolean {
        var validationCounter = 0
            if (TextUtils.isEmpty(emailField) || !Patterns.EMAIL_ADDRESS.matcher(emailField).matches()) {
                emailDataLiveData.value = Event(true)
                validationCounter ++
            } else {
                emailDataLiveData.value = Event(false)
            }
        if (TextUtils.isEmpty(FirstNameField)) {
            fNameDataLiveData.value = Event(true)
            validationCounter ++
        } else {
            fNameDataLiveData.value = Event(false)
        }

        if (TextUtils.isEmpty(LastNameField)) {
            lNameDataLiveData.value = Event(true)
            validationCounter ++
        } else {
            lNameDataLiveData.value = Event(false)
        }
        if (TextUtils.isEmpty(passwordField) || !AppUtils.validatePassword(passwordField)) {
            passwordLiveData.value = Event(true)
            validationCounter ++
        } else {
            passwordLiveData.value = Event(false)
        }

        if (genderId==-1) {
            genderLiveData.value = Event(true)
            validationCounter++
        }
        else {
            genderLiveData.value = Event(false)
        }

        return validationCounter == 0
    }


    /**
     * Builds an HTTP Basic authorization value from "email:password". Kotlin's toByteArray encodes
     * as UTF-8, and NO_WRAP keeps line breaks out of the Base64 text. For example, email "a" and
     * password "b" give "a:b", which becomes "Basic YTpi".
     */
    fun generateAuthenticationToken(email: String, password: String): String {
        val valueToEncode = "$email:$password"
        val data = valueToEncode.toByteArray()
        val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
        return "Basic $base64".trim()
    }

    /**
     * Sends the attribute update for the given customer and routes the result through
     * parseResponse. It turns off showLoading after that, whatever the outcome.
     */
    fun setShopperAttributes(
        setAttributeRequest: UpdateProfileRequestLogin,
        customerId: String

    ) {
        viewModelScope.launch {
            val response =
                loginUseCase.setShopperAttribute(setAttributeRequest, customerId)
            parseResponse(response)
            showLoading.value = false
        }

    }


    /**
     * These single-field checks are meant to run as the user types. A null argument leaves the
     * LiveData untouched, while an empty string posts an error.
     */
    fun isValidFirstName(firstName: String?) {
        firstName?.let {
            if (TextUtils.isEmpty(firstName)) {
                fNameDataLiveData.value = Event(true)
            } else {
                fNameDataLiveData.value = Event(false)
            }
        }
    }

    fun isValidLastName(lastName: String?) {
        lastName?.let {
            if (TextUtils.isEmpty(lastName)) {
                lNameDataLiveData.value = Event(true)
            } else {
                lNameDataLiveData.value = Event(false)
            }
        }
    }

    fun isValidLoginEmail(loginEmail: String?) {
        loginEmail?.let {
            // Same email rule as isDataValid, with the logic inverted: only a non-empty string
            // that matches the pattern clears the error.
            if (loginEmail.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(loginEmail).matches()) {
                emailDataLiveData.value = Event(false)
            } else {
                emailDataLiveData.value = Event(true)
            }
        }
    }

    fun isValidPassword(password: String?) {
        password?.let {
            // Uses the same AppUtils.validatePassword rule as the full-form checks, so field-level
            // and form-level feedback agree.
            if (TextUtils.isEmpty(password) || !AppUtils.validatePassword(password)) {
                passwordLiveData.value = Event(true)
            } else {
                passwordLiveData.value = Event(false)
            }
        }
    }

}

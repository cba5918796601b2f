/*
 * Drives the account screens: address book changes, profile editing with field validation,
 * password, email and social-login changes, loyalty points, referral codes, locales, content
 * assets, consent, session bridge, account deletion and login. Each request runs in
 * viewModelScope, sets the shared requestType tag once the use case returns, and hands the result
 * to the inherited parseResponse. onAPISuccess then picks the LiveData by the payload's type and,
 * for Boolean, LoginEntity and ContentAssetResponse payloads, by that tag, clearing the tag in
 * each tagged branch. Validation methods do not stop at the first failure: they push Event(true)
 * to a per-field LiveData for each failed field and Event(false) for each passing one. isDataValid
 * returns whether every field passed, and editProfile starts a request only when none failed.
 */
package com.garrilix.myaccount.presentation.viewmodel

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.DeleteAccountModel
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.loginsignup.data.model.ReferralCodeRequestModel
import com.garrilix.loginsignup.data.model.ReferralCodeResponseModel
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.AddressListResponse
import com.garrilix.myaccount.data.model.ChangePasswordRequest
import com.garrilix.myaccount.data.model.EditProfileRequest
import com.garrilix.myaccount.data.model.GetConsentDataModel
import com.garrilix.myaccount.data.model.LocaleAPIResponse
import com.garrilix.myaccount.data.model.RedeemPointsRequest
import com.garrilix.myaccount.domain.usecase.AddressBookUsecase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountViewModel(
    private val addressBookUsecase: AddressBookUsecase,
    private val loginUseCase: LoginUseCase,
    private val spDataManager: SPDataManager
) : BaseViewModel() {

    /**
     * Receives any Boolean success whose requestType matches none of the tagged Boolean branches
     * in onAPISuccess, for example the result of deleteAddress, whose tag is not compared there.
     */
    var deleteAddressLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    /**
     * Set to Event(true) by editProfile just before it launches a request, once no check has
     * failed.
     */
    var loaderLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var changePasswordLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var changeEmailLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var disconnectSocialLoginLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    /**
     * Catch-all for LoginEntity results that carry none of the LoginEntity tags, which is the
     * branch reached by editProfile, editProfileAfterUnLink and getProfilePatch when they yield a
     * LoginEntity.
     */
    var editProfileLiveData: MutableLiveData<Event<LoginEntity>> =
        MutableLiveData()
    var customerProfileLiveData: MutableLiveData<Event<LoginEntity>> =
        MutableLiveData()
    var getPointHistoryLiveData: MutableLiveData<Event<LoginEntity>> =
        MutableLiveData()
    var redeemPointsLiveData: MutableLiveData<Event<LoginEntity>> =
        MutableLiveData()
    var getAddressLiveData: MutableLiveData<Event<AddressListResponse>> =
        MutableLiveData()
    var addEditAddressLiveData: MutableLiveData<Event<AddressBookObject>> =
        MutableLiveData()
    var loginDetailsLiveData: MutableLiveData<Event<LoginEntity>> =
        MutableLiveData()
    /**
     * Carries the trimmed authentication token built by initLogin, so the screen sees the same
     * value that was sent.
     */
    var tokenLiveData: MutableLiveData<Event<String>> =
        MutableLiveData()
    /**
     * Field-error flags: validation posts Event(true) when the field is empty or rejected and
     * Event(false) once it passes, so the screen can toggle each error on its own.
     */
    var emailDataLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var phoneDataLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var whatsappPhoneDataLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var fNameDataLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var addressIdLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var salutationLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var lNameDataLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var address1LiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var address2LiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var emirateLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var areaLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var passwordLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var newPassLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var confirmPassLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var genderLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var referralCodesLiveData: MutableLiveData<Event<ReferralCodeResponseModel>> =
        MutableLiveData()
    /**
     * Unlike the other outcomes, this one holds the raw LocaleAPIResponse rather than an Event,
     * and onAPISuccess sets it directly.
     */
    var localeAPIResponse: MutableLiveData<LocaleAPIResponse> =
        MutableLiveData()
    var loyaltyEarnContentAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse?>>()
    var consentDataConent = MutableLiveData<Event<GetConsentDataModel?>>()
    var sessionBridgeLiveData: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    var deleteAccountLiveData: MutableLiveData<Event<DeleteAccountModel>> =
        MutableLiveData()
    var languageSelect = ""
    /**
     * Tag naming the request whose response is about to be parsed. onAPISuccess compares it to
     * split Boolean, LoginEntity and ContentAssetResponse payloads and resets it to empty in a
     * matching branch. Tags it never compares, such as "getAddress", stay set until another
     * request overwrites them.
     */
    var requestType : String = ""

    /**
     * Tags compared by onAPISuccess; the sessionBridge and loyaltyEarnContentAsset tags are
     * written as inline literals instead.
     */
    companion object {
        private const val CUSTOMER_DATA = "customerData"
        private const val POINT_HISTORY = "pointHistory"
        private const val REDEEM_POINTS = "redeemPoints"
        private const val LOGIN = "LOGIN"
        private const val DISCONNECT_SOCIAL_LOGIN = "disconnectSocialLogin"
        private const val CHANGE_EMAIL = "changeEmail"
        private const val CHANGE_PASSWORD = "changePassword"
    }

    // Routes a response to its LiveData by response type and the pending requestType.
    override fun onAPISuccess(response: Any?) {
        // Branch order matters because when takes the first match, so each tagged Boolean or
        // LoginEntity branch must come before the untagged one of the same type. Example: a
        // Boolean with requestType CHANGE_EMAIL stops at the change-email branch and clears the
        // tag, while a Boolean with requestType "deleteAddress" matches none of the tagged
        // branches and lands in deleteAddressLiveData.
        when {
            response is AddressListResponse -> getAddressLiveData.value = Event(response)
            response is AddressBookObject ->
                addEditAddressLiveData.value = Event(response)
            response is Boolean && requestType == "sessionBridge" -> {
                requestType = ""
                sessionBridgeLiveData.value = Event(response)
            }
            response is DeleteAccountModel -> {
                deleteAccountLiveData.value = Event(response)
            }
            response is Boolean && requestType == CHANGE_EMAIL -> {
                requestType = ""
                changeEmailLiveData.value = Event(response)
            }
            response is Boolean && requestType == CHANGE_PASSWORD -> {
                requestType = ""
                changePasswordLiveData.value = Event(response)
            }
            response is Boolean && requestType == DISCONNECT_SOCIAL_LOGIN -> {
                requestType = ""
                disconnectSocialLoginLiveData.value = Event(response)
            }
            // Reached by any Boolean left after the tagged checks, including one whose tag is
            // empty.
            response is Boolean ->
                deleteAddressLiveData.value = Event(response)
            response is LoginEntity && requestType == CUSTOMER_DATA -> {
                requestType = ""
                customerProfileLiveData.value = Event(response)
            }
            response is LoginEntity && requestType == POINT_HISTORY -> {
                requestType = ""
                getPointHistoryLiveData.value = Event(response)
            }
            response is LoginEntity && requestType == REDEEM_POINTS -> {
                requestType = ""
                redeemPointsLiveData.value = Event(response)
            }

            response is LoginEntity && requestType == LOGIN -> {
                requestType = ""
                loginDetailsLiveData.value = Event(response)
            }

            // Untagged LoginEntity results arrive here, for example those from editProfile.
            response is LoginEntity ->
                editProfileLiveData.value = Event(response)
            response is ReferralCodeResponseModel ->
                referralCodesLiveData.value = Event(response)
            response is LocaleAPIResponse ->
                localeAPIResponse.value = response
            // This tag is matched ignoring case, unlike the other comparisons.
            response is ContentAssetResponse && requestType.equals(
                "loyaltyEarnContentAsset",
                true
            ) -> {
                requestType = ""
                // The asset is fetched on Dispatchers.IO and this response is parsed on the
                // main thread.
                loyaltyEarnContentAssetResponseLiveData.postValue(Event(response))
            }
            // Routed by type alone. postValue is used because getConsentData runs its parse on
            // Dispatchers.IO, and LiveData only allows setting value on the main thread.
            response is GetConsentDataModel -> consentDataConent.postValue(Event(response))

        }
    }

    /**
     * Fetches the customer's addresses. The AddressListResponse is routed by type alone, so the
     * "getAddress" tag set here is not consulted.
     */
    fun getAddressList(shopAPIToken: String, customerId: String) {
        viewModelScope.launch {
            val response =
                addressBookUsecase.getAddressList(
                    shopAPIToken,
                    customerId
                )
            // The tag is assigned after the suspending call returns and right before parsing, with
            // no suspension in between on the main dispatcher. A second request that finishes
            // meanwhile therefore cannot replace the tag before this response is routed. The same
            // order is kept in the other tagged requests.
            requestType = "getAddress"
            parseResponse(response)
        }
    }

    /**
     * Creates an address; an AddressBookObject result goes to addEditAddressLiveData, the same
     * observer that editAddress feeds.
     */
    fun addAddress(
        shopAPIToken: String,
        customerId: String,
        addressBookObject: AddressBookObject
    ) {
        viewModelScope.launch {
            val response =
                addressBookUsecase.addAddress(
                    shopAPIToken,
                    customerId,
                    addressBookObject
                )
            requestType = "addAddress"
            parseResponse(response)
        }
    }

    /**
     * Updates the address with addressId. It shares addEditAddressLiveData with addAddress, so
     * observers cannot tell the two apart by payload type.
     */
    fun editAddress(
        shopAPIToken: String,
        customerId: String,
        addressId: String,
        addressBookObject: AddressBookObject
    ) {
        viewModelScope.launch {
            val response =
                addressBookUsecase.editAddress(
                    shopAPIToken,
                    customerId,
                    addressId,
                    addressBookObject
                )
            requestType = "editAddress"
            parseResponse(response)
        }
    }

    /**
     * A Boolean result reaches deleteAddressLiveData through the untagged Boolean branch, since
     * "deleteAddress" is not one of the compared tags.
     */
    fun deleteAddress(
        shopAPIToken: String,
        customerId: String,
        addressId: String
    ) {
        viewModelScope.launch {
            val response =
                addressBookUsecase.deleteAddress(
                    shopAPIToken,
                    customerId,
                    addressId
                )
            requestType = "deleteAddress"
            parseResponse(response)
        }
    }

    /**
     * Validates the address form and returns true only when every field passes. Each check runs
     * unconditionally before the final test, so all error flags are refreshed in one pass.
     * Example: with only area empty, isArea becomes true, areaLiveData gets Event(true) and the
     * method returns false, while the other flags get Event(false).
     */
    fun isDataValid(
        address1: String,
        addressId: String,
        city: String,
        area: String,
        firstName: String,
        lastName: String,
        salutation: String?,
        address2: String
    ): Boolean {
        // validateField returns true for valid input, so these negated values are true when the
        // field failed.
        val isAdressData1 = !validateField(address1, "address1")
        val isAdressData2 = !validateField(address2, "landmark")
        var addressId1 = 0
        // addressId and salutation are checked here with a 0/1 flag rather than through
        // validateField, which has no branch for them.
        if (TextUtils.isEmpty(addressId)) {
            addressIdLiveData.value = Event(true)
            addressId1 = 1
        } else addressIdLiveData.value = Event(false)
        val isEmirate = !validateField(city, "emirateText")
        val isArea = !validateField(area, "areaText")
        val isFName = !validateField(firstName, "FName")
        val isLName = !validateField(lastName, "lName")
        var isNamedTitle = 0
        if (TextUtils.isEmpty(salutation)) {
            salutationLiveData.value = Event(true)
            isNamedTitle = 1
        } else salutationLiveData.value = Event(false)


        return if (!isAdressData1 && !isAdressData2 && addressId1 == 0 && !isEmirate && !isArea && !isFName && !isLName && isNamedTitle == 0) {
            true
        } else {
            false
        }

    }

    /**
     * Checks one field selected by type, publishes its error flag, and returns true when the field
     * is acceptable. "FName", "lName" and "landmark" only require non-empty text. "address1",
     * "emirateText" and "areaText" must also pass AppUtils.validateAddressField. Any other type
     * returns false without touching a flag.
     */
    fun validateField(fieldText: CharSequence?, type: String): Boolean {
        if (type == "FName") {
            return if (TextUtils.isEmpty(fieldText)) {
                fNameDataLiveData.value = Event(true)
                false
            } else {
                fNameDataLiveData.value = Event(false)
                true
            }
        } else if (type == "lName") {
            return if (TextUtils.isEmpty(fieldText)) {
                lNameDataLiveData.value = Event(true)
                false
            } else {
                lNameDataLiveData.value = Event(false)
                true
            }
        } else if (type == "address1") {
            return if (TextUtils.isEmpty(fieldText) || !AppUtils.validateAddressField(fieldText, spDataManager)) {
                address1LiveData.value = Event(true)
                false
            } else {
                address1LiveData.value = Event(false)
                true
            }
        } else if (type != "landmark") {
            if (type == "emirateText") {
                return if (TextUtils.isEmpty(fieldText) || !AppUtils.validateAddressField(fieldText, spDataManager)) {
                    emirateLiveData.value = Event(true)
                    false
                } else {
                    emirateLiveData.value = Event(false)
                    true
                }
            } else if (type == "areaText") {
                return if (TextUtils.isEmpty(fieldText) || !AppUtils.validateAddressField(fieldText, spDataManager)) {
                    areaLiveData.value = Event(true)
                    false
                } else {
                    areaLiveData.value = Event(false)
                    true
                }
            }

            // Reached only for a type that matches none of the known names.
            return false
        } else {
            return if (TextUtils.isEmpty(fieldText)) {
                address2LiveData.value = Event(true)
                false
            } else {
                address2LiveData.value = Event(false)
                true
            }
        }
    }

    /**
     * Validates the profile form and, only when nothing failed, sends one of three requests: a
     * profile update, a password change, or a social-login disconnect. count tallies failed
     * checks, and the checks do not stop at the first failure, so each field's flag is refreshed
     * in the same call.
     */
    fun editProfile(
        shopAPIToken: String, customerId: String, nameTitleText: String?,
        firstNameField: String?,
        lastNameField: String?,
        emailField: Editable?,
        countryCode: String?,
        phoneField: String?,
        countryCodeWhatsapp: String?,
        whatsappField: String?,
        passwordField: String?,
        newPasswordField: String?,
        confirmPasswordField: String?,
        loginProvider: String?,
        isDisconnected: Boolean,
        whtsappChecked: Boolean,
        context: Context,
        countryList: Array<String>,
        list: CountryCodeDialogFragment.CountryList
    ) {
        var count = 0
        var isNamedTitle = false
        if (TextUtils.isEmpty(nameTitleText)) {
            isNamedTitle = true
            genderLiveData.value = Event(isNamedTitle)
            count++
        } else {
            genderLiveData.value = Event(isNamedTitle)
        }

        // isBlank also rejects whitespace-only names such as "   ", which TextUtils.isEmpty alone
        // would accept.
        if (TextUtils.isEmpty(firstNameField) || firstNameField?.isBlank()==true) {
            count++
            fNameDataLiveData.value = Event(true)
        } else fNameDataLiveData.value = Event(false)

        if (TextUtils.isEmpty(lastNameField) || lastNameField?.isBlank()==true) {
            lNameDataLiveData.value = Event(true)
            count++
        } else lNameDataLiveData.value = Event(false)

        if (TextUtils.isEmpty(emailField)) {
            count++
            emailDataLiveData.value = Event(true)
        } else emailDataLiveData.value = Event(false)


        // "-1" is treated like a missing country code. Otherwise the number is rejected if it is
        // empty, starts with "+" or "0", or is refused by AppUtils.isPhoneValidTemp; for example
        // "0123" fails on its leading zero before the AppUtils check runs. The !! is reached only
        // after isEmpty returned false, so phoneField is non-null there.
        if (TextUtils.isEmpty(countryCode) || countryCode == "-1") {
            phoneDataLiveData.value =
                Event(true)
            count++
        } else if (TextUtils.isEmpty(phoneField) || (phoneField!!.startsWith("+")
                    || phoneField.startsWith("0") || !AppUtils.isPhoneValidTemp(
                phoneField,
                context,
                countryCode ,
                countryList,
                list,
                spDataManager
            ))
        ) {
            phoneDataLiveData.value =
                Event(true)
            count++
        } else {
            phoneDataLiveData.value =
                Event(false)
        }

        // When whtsappChecked is true, the WhatsApp number is not validated and its flag is
        // cleared; otherwise it follows the same rules as the main phone.
        if (!whtsappChecked) {
            if (TextUtils.isEmpty(countryCodeWhatsapp) || countryCodeWhatsapp == "-1") {
                whatsappPhoneDataLiveData.value =
                    Event(true)
                count++
            } else if (TextUtils.isEmpty(whatsappField) || (whatsappField!!.startsWith("+")
                        || whatsappField.startsWith("0") || !AppUtils.isPhoneValidTemp(
                    whatsappField,
                    context,
                    countryCodeWhatsapp ,
                    countryList,
                    list,
                    spDataManager
                ))
            ) {
                whatsappPhoneDataLiveData.value =
                    Event(true)
                count++
            } else {
                whatsappPhoneDataLiveData.value =
                    Event(false)
            }
        } else {
            whatsappPhoneDataLiveData.value =
                Event(false)
        }

        // The password block runs when unlinking a social login or when any password field has
        // text. The required-field checks inside only count failures when isDisconnected is true.
        if (isDisconnected || !TextUtils.isEmpty(passwordField) || !TextUtils.isEmpty(newPasswordField) || !TextUtils.isEmpty(
                confirmPasswordField
            )
        ) {
            // newPasswordField!! is reached only when isEmpty was false; AppUtils.validatePassword
            // decides whether the new password is accepted.
            if (isDisconnected && (TextUtils.isEmpty(newPasswordField) || (!AppUtils.validatePassword(
                    newPasswordField!!
                )))
            ) {
                count++
                newPassLiveData.value =
                    Event(true)
            } else {
                newPassLiveData.value =
                    Event(false)
            }

            if (isDisconnected && TextUtils.isEmpty(passwordField)) {
                count++
                passwordLiveData.value =
                    Event(true)
            } else {
                passwordLiveData.value =
                    Event(false)
            }

            if (isDisconnected && TextUtils.isEmpty(confirmPasswordField)) {
                count++
                confirmPassLiveData.value =
                    Event(true)
            } else {
                confirmPassLiveData.value =
                    Event(false)
            }

            // A mismatch between the new password and its confirmation counts as a failure
            // whenever both are filled, whether or not the account is being unlinked. Example:
            // "abc1" and "abc2" raise confirmPassLiveData and block submission.
            if (!TextUtils.isEmpty(newPasswordField) && !TextUtils.isEmpty(confirmPasswordField)) {
                if (newPasswordField.toString() != confirmPasswordField.toString()) {
                    count++
                    confirmPassLiveData.value =
                        Event(true)
                }

            } else if (!TextUtils.isEmpty(confirmPasswordField)) {
                confirmPassLiveData.value =
                    Event(false)
            }
        }
        // A count of zero means no check failed. In particular nameTitleText passed isEmpty, which
        // treats null as empty, so the !! below holds.
        if (count == 0) {
            loaderLiveData.value =
                Event(true)
            // No loginProvider means a password account. An empty new password sends the profile
            // update; otherwise only the password change is sent, and the other profile fields are
            // not submitted in that call.
            if (TextUtils.isEmpty(loginProvider)) {
                if (TextUtils.isEmpty(newPasswordField)) {
                    viewModelScope.launch {
                        // The phone values are the country code and number joined without a
                        // separator, so "+1" and "5550100" give "+15550100". The fourth argument
                        // is sent as an empty string. No tag is set, so a LoginEntity result falls
                        // to editProfileLiveData.
                        val response = addressBookUsecase.editProfile(
                            shopAPIToken,
                            customerId,
                            EditProfileRequest(
                                nameTitleText!!,
                                firstNameField.toString(),
                                lastNameField.toString(),
                                "",
                                "$countryCode${phoneField}",
                                "$countryCodeWhatsapp${whatsappField}"
                            )
                        )
                        parseResponse(response)
                    }
                } else {
                    viewModelScope.launch {
                        val response = addressBookUsecase.changePassword(
                            shopAPIToken,
                            customerId,
                            ChangePasswordRequest(passwordField, newPasswordField)
                        )
                        // CHANGE_PASSWORD makes a Boolean result go to changePasswordLiveData
                        // instead of deleteAddressLiveData.
                        requestType = CHANGE_PASSWORD
                        parseResponse(response)
                    }
                }
            } else {
                // With a social provider, isDisconnected selects the unlink request, which sends
                // an empty ChangePasswordRequest plus the provider and the email. Otherwise the
                // profile update is sent just as for password accounts.
                if (isDisconnected) {
                    viewModelScope.launch {
                        val response = addressBookUsecase.disconnectSocialLogin(
                            shopAPIToken,
                            customerId,
                            ChangePasswordRequest(),
                            loginProvider,
                            emailField.toString()
                        )
                        requestType = DISCONNECT_SOCIAL_LOGIN
                        parseResponse(response)
                    }
                } else {
                    viewModelScope.launch {
                        val response = addressBookUsecase.editProfile(
                            shopAPIToken,
                            customerId,
                            EditProfileRequest(
                                nameTitleText!!,
                                firstNameField.toString(),
                                lastNameField.toString(),
                                "",
                                "$countryCode${phoneField}",
                                "$countryCodeWhatsapp${whatsappField}"
                            )
                        )
                        parseResponse(response)
                    }
                }
            }
        }
    }

    /**
     * Requests an email change authorised by the current password, which is passed as both fields
     * of ChangePasswordRequest. The CHANGE_EMAIL tag routes the Boolean result to
     * changeEmailLiveData.
     */
    fun initChangeEmail(
        shopAPIToken: String,
        customerId: String,
        passwordField: String?,
        emailField: String?
    ) {
        viewModelScope.launch {
            val response = addressBookUsecase.changeEmail(
                shopAPIToken,
                customerId,
                ChangePasswordRequest(passwordField, passwordField),
                emailField
            )
            requestType = CHANGE_EMAIL
            parseResponse(response)
        }
    }

    /**
     * Sends the profile update directly, without the checks that editProfile runs. nameTitleText
     * must be non-null because of the !! below.
     */
    fun editProfileAfterUnLink(
        shopAPIToken: String, customerId: String, nameTitleText: String?,
        firstNameField: String?,
        lastNameField: String?,
        emailField: Editable?,
        countryCode: String?,
        phoneField: String?,
        countryCodeWhatsapp: String?,
        whatsappField: String?,
        passwordField: String?,
        newPasswordField: String?,
        confirmPasswordField: String?,
        loginProvider: String?,
        isDisconnected: Boolean,
        whtsappChecked: Boolean
    ) {

        viewModelScope.launch {
            val response = addressBookUsecase.editProfile(
                shopAPIToken,
                customerId,
                EditProfileRequest(
                    nameTitleText!!,
                    firstNameField.toString(),
                    lastNameField.toString(),
                    "",
                    "$countryCode${phoneField}",
                    "$countryCodeWhatsapp${whatsappField}"
                )
            )
            parseResponse(response)
        }
    }

    /**
     * Sends a caller-built EditProfileRequest as it is. It is untagged, so a LoginEntity result
     * lands in editProfileLiveData.
     */
    fun getProfilePatch(shopAPIToken: String, customerId: String, request: EditProfileRequest) {
        viewModelScope.launch {
            val response = addressBookUsecase.editProfile(
                shopAPIToken,
                customerId,
                request
            )
            parseResponse(response)
        }
    }
    /**
     * CUSTOMER_DATA routes the LoginEntity to customerProfileLiveData instead of the edit-profile
     * catch-all.
     */
    fun getCustomerData(customerId: String, authorization: String) {
        viewModelScope.launch {
            val response = loginUseCase.getCustomerProfile(
                customerId,
                authorization
            )
            requestType = CUSTOMER_DATA
            parseResponse(response)
        }
    }

    /**
     * POINT_HISTORY routes a LoginEntity result to getPointHistoryLiveData.
     */
    fun getPointHistoryList(customerId: String, authorization: String, locale: String) {
        viewModelScope.launch {
            val response = addressBookUsecase.getPointHistoryList(
                customerId, authorization, locale
            )
            requestType = POINT_HISTORY
            parseResponse(response)
        }
    }

    /**
     * REDEEM_POINTS routes a LoginEntity result to redeemPointsLiveData.
     */
    fun redeemPoints(shopAPIToken: String, customerId: String, locale: String,redeemPointsRequest: RedeemPointsRequest) {
        viewModelScope.launch {
            val response = addressBookUsecase.redeemPoints(
                shopAPIToken, customerId, locale, redeemPointsRequest
            )
            requestType = REDEEM_POINTS
            parseResponse(response)
        }
    }

    /**
     * Untagged, because the ReferralCodeResponseModel branch matches on type alone.
     */
    fun getReferralCode(
        customerId: String,
        authorization: String,
        referralRequest: ReferralCodeRequestModel
    ) {
        viewModelScope.launch {
            val response = loginUseCase.getReferralCode(
                customerId,
                authorization,
                referralRequest
            )
            parseResponse(response)
        }
    }

    /**
     * The locale list ends up stored raw in localeAPIResponse.
     */
    fun fetchLocales() {
        viewModelScope.launch {
            val siteLocalesResponse = addressBookUsecase.getSiteLocales()
            parseResponse(siteLocalesResponse)
        }
    }

    fun getLoyaltyEarnAssetUsingId(
        assetId: String
    ) {
        // Fetches on Dispatchers.IO, then sets requestType and parses on the main thread.
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                addressBookUsecase.getContentAssetUsingId(
                    assetId
                )
            }
            requestType = "loyaltyEarnContentAsset"
            parseResponse(response)
        }
    }

    /**
     * Runs the whole coroutine on Dispatchers.IO, parseResponse included. No tag is set because
     * GetConsentDataModel is matched by type.
     */
    fun getConsentData(isFrom: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = addressBookUsecase.getConsentData(
                isFrom
            )
            parseResponse(response)
        }
    }

    /**
     * The "sessionBridge" tag is needed for the Boolean result to reach sessionBridgeLiveData;
     * without it the result would fall to deleteAddressLiveData.
     */
    fun getSessionBridge(
        authorization: String
    ) {
        viewModelScope.launch {
            val response = addressBookUsecase.getSessionBridge(
                authorization
            )
            requestType = "sessionBridge"
            parseResponse(response)
        }
    }

    /**
     * DeleteAccountModel is routed by type, so no tag is needed.
     */
    fun deleteAccount(
        authorization: String,
        clientID: String,
        locale: String
    ) {
        viewModelScope.launch {
            val response = addressBookUsecase.deleteAccount(
                authorization, clientID, locale
            )
            parseResponse(response)
        }
    }



    /**
     * Builds the token, logs in with it, and tags the result LOGIN so the LoginEntity reaches
     * loginDetailsLiveData rather than editProfileLiveData.
     */
    fun initLogin(email: String, password: String) {
        viewModelScope.launch {
            val token = generateAuthenticationToken(email, password)
            val response = loginUseCase.loginUser(token)
            requestType = LOGIN
            parseResponse(response)
        }
    }

    /**
     * Builds the credential token with AppUtils, trims surrounding whitespace, and publishes the
     * same trimmed value through tokenLiveData before returning it. It sets value directly, so it
     * must run on the main thread, as it does inside the coroutine in initLogin.
     */
    private fun generateAuthenticationToken(email: String, password: String): String {
        val token = AppUtils.generateAuthenticationToken(
            email, password
        )
        tokenLiveData.value = Event(token.trim())
        return token.trim()
    }

}

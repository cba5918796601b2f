/*
 * Shows and edits the signed-in customer's account details: title, first and last name, email,
 * mobile and WhatsApp numbers, password, and the social-login connection. onViewCreated registers
 * every LiveData observer first, then reads cached configuration and country data from
 * SPDataManager, wires the listeners, and prefills the form from CustomerDetailsProvider. The save
 * button validates the fields and then takes one of three routes: straight to a profile edit,
 * through OTP phone verification, or through a customer search that rejects an email already in
 * use. Each request answers through a LiveData observer that starts the next step, ending in
 * goToBackScreen. The callbacks share the fields isDisconnected, list, storeConfig, globalConfig
 * and otpDialog.
 */
package com.garrilix.myaccount.presentation.myaccount.views.accountinfo

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.SelectGenderDialog
import com.garrilix.checkout.presentation.view.VerifyNumberDialogFragment
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.viewPosition
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.DataAPIToken
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Query
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.TextQuery
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentAccountInfoBinding
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.android.inject
import java.util.HashMap

/**
 * Acts as the listener for the gender dialog, both country-code dialogs and the OTP verification
 * dialog, so their results come back through the overrides at the end of the class.
 */
class AccountInfoFragment : BaseFragment(),
    dialogSelectionListener, CCClickListener, VerifyNumberDialogFragment.VerificationListener {

    private var phoneU: PhoneNumberUtil? = null

    /**
     * Koin resolves the injected dependencies lazily, on first access.
     */
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    /**
     * Parsed from cached JSON in onViewCreated. prefillForm, the OTP calls and the social-login
     * password hash dereference it with !!, so it must be non-null before any of them runs.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Supplies the email autocomplete settings and the per-country OTP flags read in initOTPFlow,
     * which dereferences it with !!.
     */
    private var globalConfig: ConfigEntity? = null

    private lateinit var binding: FragmentAccountInfoBinding

    /**
     * Becomes true once the user taps socialStatus to drop the social connection, and nothing in
     * this fragment sets it back. While true, the email watcher stops revealing the
     * current-password field and save asks for a matching new password. The flag is also passed to
     * every profile edit, and after a successful edit it clears the stored login provider.
     */
    private var isDisconnected: Boolean = false

    /**
     * Assigned only when the title dropdown is tapped. onGenderSelected dismisses it, which relies
     * on that earlier assignment.
     */
    private lateinit var genderDialog: SelectGenderDialog

    /**
     * Assigned in showVerifyNumberDialog. The resend and check-OTP observers and onNumberChanged
     * call methods on it, so those events must arrive only after the dialog has been shown at
     * least once.
     */
    private lateinit var otpDialog: VerifyNumberDialogFragment

    /**
     * Parsed in onViewCreated. If parsing throws, it stays uninitialized, and every
     * ::list.isInitialized check then skips phone validation (clearing the phone errors) and skips
     * the editProfile calls that need it.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * Starts empty, so if generation throws, findCountryCode and the country-code dialogs still
     * receive a map, just an empty one.
     */
    private var countryCodeHashMap: HashMap<String, String> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // Inflate the layout for this fragment
        // binding is lateinit and every later method reads it, so it must be assigned here before
        // anything else touches the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false)
        setupToolbar(binding.root)
        return binding.root
    }

    /**
     * Sets the toolbar only through binding; the root parameter is not read.
     */
    private fun setupToolbar(root: View) {
        binding.toolbar.titleToolbar.text = getString(R.string.account_information)
        binding.toolbar.toolbarBack.visibility = View.VISIBLE
        binding.toolbar.toolbarBack.setImageResource(R.drawable.ic_back_new)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the loader layout to BaseFragment. The busy checks in onVerifyClickedListener and
        // onResendOTPClicked read this same layout's visibility.
        setLoader(binding.loaderLayout)
        // Stores an empty data API token on each visit. The save path then finds the token empty
        // and calls checkoutViewModel.loadData before its first customer search.
        spDataManager.saveDataAPIToken("")
        // Refreshes the cached customer info before prefillForm and the text watchers compare
        // against it.
        customerDetailsProvider.updateCustomerInfo()
        AppUtils.replacePrefixSpace(binding.firstNameField.inputEditText)
        AppUtils.replacePrefixSpace(binding.lastNameField.inputEditText)
        // An empty provider means a password account. The Google and Facebook constants mean a
        // social account.
        val loginType = spDataManager.userLoginProvider

        // Observers must exist before any request can be started from this screen, and they are
        // tied to viewLifecycleOwner so they are dropped with the view.
        initLiveData()

        // Both country-code views are initialised before prefillForm writes codes and flags into
        // them.
        updateCountryCode()

        try {
            countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
            // The stored sorted codes are placed as the value of a countriesList key, so they must
            // form valid JSON for CountryList to parse. If they do not, the catch below leaves
            // list uninitialized.
            list = Gson().fromJson(
                "{\"countriesList\":" + spDataManager.getSortedCountryCodes() + "}",
                CountryCodeDialogFragment.CountryList::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Not inside the try, so malformed JSON here throws. Gson returns null for a null or empty
        // stored string, which leaves storeConfig null.
        val siteSpecificStorefrontConfig = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        storeConfig = siteSpecificStorefrontConfig
        globalConfig =
            Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        // A provider that is neither Google nor Facebook matches no branch, so the social section
        // keeps whatever visibility the layout inflated with.
        if (TextUtils.isEmpty(loginType)) {
            hideSocialLayout()
        } else {
            if (loginType.equals(Constants.LOGIN_PROVIDER_GOOGLE)) {
                binding.socialField.text = getString(R.string.google)
                binding.socialField.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_social_media_google_grey, 0, 0, 0
                );
                showSocialLayout()
            } else if (loginType.equals(Constants.LOGIN_PROVIDER_FACEBOOK)) {
                binding.socialField.text = getString(R.string.facebook)
                binding.socialField.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_social_media_facebook_grey, 0, 0, 0
                );
                showSocialLayout()
            }
        }

        // Autocomplete is set up only when both the global config and the activity exist. The
        // listener resizes the dropdown each time the filtered suggestion count changes.
        globalConfig?.let { globalConfigEntity ->
            activity?.let { activity ->
                AppUtils.setAutoCompleteEmailSuggestion(
                    binding.emailField,
                    globalConfigEntity,
                    activity,
                    object: EmailFilterAdapter.FilterItemListener {
                        override fun onItemChangedListener(filteredListSize: Int) {
                            binding.emailField?.dropDownHeight =
                                AppUtils.getEmailDropDownHeight(filteredListSize, activity)
                        }

                    }
                )
            }
        }

        // Switches a social account into "create a password" mode. The connection section is
        // hidden and the password section is shown with a new title. The current-password field is
        // hidden, since a social account has no password to confirm. The email field is unlocked
        // for editing.
        binding.socialStatus.setOnClickListener {
            binding.ConnectionTitle.visibility = View.GONE
            binding.socialAccount.visibility = View.GONE
            binding.changePasswordLayout.visibility = View.VISIBLE
            binding.passwordLayoutTitle.text = getString(R.string.create_a_password)
            binding.passwordField.visibility = View.GONE
            binding.emailField.isEnabled = true
            isDisconnected = true
        }

        // The current title is handed to the dialog, and the choice comes back through
        // onGenderSelected.
        binding.nameTitleDropDown.setOnClickListener {

            activity?.let {
                it.supportFragmentManager?.let { act ->
                    val gender: String = binding.nameTitleText.text.toString()
                    genderDialog = SelectGenderDialog(gender, this)
                    genderDialog.show(act, "genderDialog")
                }
            }
        }

        // Both pickers open the same dialog. Only the tag differs, and onCCClickListener uses it
        // to decide which number gets the selected code.
        binding.mobileNumberCountryCodeCustomView.setOnClickListener {
            activity?.let {
                it.supportFragmentManager?.let { act ->
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this,
                        spDataManager.languageCode!!
                    ).show(act, "ccDialog")
                }
            }
        }

        binding.whatsappNumberCountryCodeCustomView.setOnClickListener {
            activity?.let {
                it.supportFragmentManager?.let { act ->
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this,
                        spDataManager.languageCode!!
                    ).show(act, "whatsappccDialog")
                }
            }
        }

        // Any non-empty email that differs from the stored one reveals the current-password field,
        // which initChangeEmail later sends. The exception is a social account that has already
        // been disconnected.
        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!TextUtils.isEmpty(binding.emailField.text.toString())) {
                    if (!binding.emailField.text.toString()
                            .equals(customerDetailsProvider.customerEmail)
                    ) {

                        if (TextUtils.isEmpty(spDataManager.userLoginProvider) || !isDisconnected) {
                            showPasswordField()
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Runs only for password accounts. It compares the selected code plus the typed digits
        // with the stored full number. For example, code "44" and field "7000" give "447000"; if
        // the stored number is also "447000", nothing changes, otherwise the current-password
        // field appears.
        binding.phoneField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(query: CharSequence?, start: Int, p2: Int, p3: Int) {
                if (TextUtils.isEmpty(spDataManager.userLoginProvider)) {
                    if (!TextUtils.isEmpty(binding.phoneField.text)) {
                        if (!(binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString() + binding.phoneField?.text).equals(
                                customerDetailsProvider.phoneNumber
                            )
                        ) {
                            showPasswordField()
                        }
                    }
                }


            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // The checks run in order and stop at the first match. A changed email or a changed phone
        // reveals only the current-password field. A typed password with an unchanged email opens
        // the full change-password layout. An emptied password collapses back through
        // hideSocialLayout.
        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (!TextUtils.isEmpty(query) &&
                    !TextUtils.isEmpty(binding.emailField.text.toString()) &&
                    !binding.emailField.text.toString()
                        .equals(customerDetailsProvider.customerEmail)
                ) {
                    showPasswordField()
                    return
                }
                // Only runs when both a number and a country code are present, so a partly filled
                // phone never triggers this branch.
                if (!TextUtils.isEmpty(binding.phoneField.text)) {
                    if (!TextUtils.isEmpty(binding.mobileNumberCountryCodeCustomView.countryCodeText.toString())) {
                        if (!(binding.mobileNumberCountryCodeCustomView.countryCodeText.toString() + binding.phoneField.text).equals(
                                customerDetailsProvider.phoneNumber
                            )
                        ) {
                            showPasswordField()
                            return
                        }
                    }
                }
                if (!TextUtils.isEmpty(query) &&
                    !TextUtils.isEmpty(binding.emailField.text.toString()) &&
                    binding.emailField.text.toString()
                        .equals(customerDetailsProvider.customerEmail)
                ) {
                    showChangePasswordLayout()
                    return
                }
                if (TextUtils.isEmpty(query)) {
                    hideSocialLayout()
                }


            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // The first block sends an unchanged contact straight to initEditProfileFlow, without the
        // field checks below. That happens when the email is empty or unchanged and the phone is
        // empty, has no code, or matches the stored number.
        binding.saveBtn.setOnSingleClickListener({
            ga4Helper.trackSaveChangesClick(it!!.viewPosition)
            if (TextUtils.isEmpty(binding.emailField.text.toString()) ||
                binding.emailField.text.toString().equals(customerDetailsProvider.customerEmail)
            ) {

                if (TextUtils.isEmpty(binding.phoneField.text)) {
                    initEditProfileFlow()
                    return@setOnSingleClickListener
                } else {
                    if (TextUtils.isEmpty(binding.mobileNumberCountryCodeCustomView.countryCodeText.toString())) {
                        initEditProfileFlow()
                        return@setOnSingleClickListener
                    } else if ((binding.mobileNumberCountryCodeCustomView.countryCodeText.toString() + binding.phoneField.text).equals(
                            customerDetailsProvider.phoneNumber
                        )
                    ) {
                        initEditProfileFlow()
                        return@setOnSingleClickListener
                    }
                }
            }
            // The mobile and WhatsApp checks only publish error events for the observers. Neither
            // one returns, so the email, password and phone checks after them still run.
            if (::list.isInitialized) {
                if (!AppUtils.isPhoneValidTemp(
                        binding.phoneField.text,
                        requireContext(),
                        binding.mobileNumberCountryCodeCustomView.countryCodeText,
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list,
                        spDataManager
                    )) {
                    myAccountViewModel.phoneDataLiveData.setValue(Event(true))
                } else {
                    myAccountViewModel.phoneDataLiveData.setValue(Event(false))
                }
            } else {
                myAccountViewModel.phoneDataLiveData.setValue(Event(false))
            }
            if (::list.isInitialized) {
                if (!AppUtils.isPhoneValidTemp(
                        binding.whatsappField.text,
                        requireContext(),
                        binding.whatsappNumberCountryCodeCustomView.countryCodeText,
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list,
                        spDataManager
                    )) {
                    myAccountViewModel.whatsappPhoneDataLiveData.setValue(Event(true))
                } else {
                    myAccountViewModel.whatsappPhoneDataLiveData.setValue(Event(false))
                }
            } else {
                myAccountViewModel.whatsappPhoneDataLiveData.setValue(Event(false))
            }
            // An invalid email is the first check that stops the save.
            if (!AppUtils.isValidEmail(binding.emailField.text.toString())) {
                myAccountViewModel.emailDataLiveData.setValue(Event(true))
                return@setOnSingleClickListener
            } else {
                myAccountViewModel.emailDataLiveData.setValue(Event(false))
            }
            // A current password is required only for password accounts. A stored social provider
            // skips this requirement.
            if (TextUtils.isEmpty(binding.passwordField.text) && TextUtils.isEmpty(spDataManager.userLoginProvider)) {
                myAccountViewModel.passwordLiveData.setValue(Event(true))
                return@setOnSingleClickListener
            }
            myAccountViewModel.passwordLiveData.setValue(Event(false))
            // Reaching here means the email or phone changed. An empty number or a missing code
            // stops the save. A number that differs from the stored one must be verified by OTP
            // before any profile call.
            if (TextUtils.isEmpty(binding.phoneField?.text)) {
                myAccountViewModel.phoneDataLiveData.setValue(Event(true))
                return@setOnSingleClickListener
            } else {
                if (TextUtils.isEmpty(binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString())) {
                    myAccountViewModel.phoneDataLiveData.setValue(Event(true))
                    return@setOnSingleClickListener
                } else if (!(binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString() + binding.phoneField?.text).equals(
                        customerDetailsProvider.phoneNumber
                    )
                ) {
                    // After a social disconnect, a visible new-password field must be non-empty
                    // and equal to the confirm field before OTP starts.
                    if (isDisconnected) {
                        if (binding.newPasswordField.visibility == View.VISIBLE) {
                            if (TextUtils.isEmpty(binding.newPasswordField.text) || !binding.newPasswordField.text.equals(
                                    binding.confirmPasswordField.text
                                )
                            ) {
                                myAccountViewModel.confirmPassLiveData.setValue(Event(true))
                                return@setOnSingleClickListener
                            }
                            myAccountViewModel.confirmPassLiveData.setValue(Event(false))
                        }
                    }
                    initOTPFlow()
                    return@setOnSingleClickListener
                }
            }
            // Reached when the phone is unchanged but the email changed, so the email must be
            // checked against existing customers. With no cached token, loadData fetches one, and
            // the dataAPIResponse observer then runs the search. Either way,
            // customerSearchLiveData decides what happens next.
            val data: DataAPIToken? =
                Gson().fromJson(spDataManager.dataAPIToken, DataAPIToken::class.java)

            showLoader()

            if (TextUtils.isEmpty(spDataManager.dataAPIToken) || data == null) {
                checkoutViewModel.loadData()
            } else {
                searchCustomer(data)
            }
        })

        // Checked means the WhatsApp number is the mobile number. The separate input is hidden,
        // and every profile call then sends the mobile code and digits in the WhatsApp slots.
        binding.whatsappCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.whatsappLayout.visibility = View.GONE
            } else {
                binding.whatsappLayout.visibility = View.VISIBLE
            }
        }

        // Runs last because it needs storeConfig and countryCodeHashMap, which are filled above.
        prefillForm()
    }


    /**
     * Gives each code view a callback that opens the same dialog as its click listener, with the
     * same tag, so both ways of opening it route results the same way.
     */
    private fun updateCountryCode() {
        binding.mobileNumberCountryCodeCustomView.init(true, spDataManager) {
            activity?.let {
                it.supportFragmentManager?.let { act ->
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this,
                        spDataManager.languageCode!!
                    ).show(act, "ccDialog")
                }
            }
        }
        binding.whatsappNumberCountryCodeCustomView.init(true, spDataManager) {
            activity?.let {
                it.supportFragmentManager?.let { act ->
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this,
                        spDataManager.languageCode!!
                    ).show(act, "whatsappccDialog")
                }
            }
        }
    }

    /**
     * The token is the token type and access token joined by Constants.SPACE. The typed email is
     * searched on the credentials.login field, and the result arrives at customerSearchLiveData.
     */
    private fun searchCustomer(data: DataAPIToken) {
        val token = data.tokenType + Constants.SPACE + data.accessToken
        val field = listOf("credentials.login")
        val query = TextQuery(field, binding.emailField.text.toString())
        checkoutViewModel.searchCustomer(
            CustomerSearchRequest(
                Query(query)
            ), token
        )
    }

    /**
     * Reads the per-country OTP flags and lets AppUtils.isOTPRequired decide for the stored
     * country. If no OTP is needed, verification is skipped and initPostOTPFlow runs at once.
     * Otherwise a session bridge is requested, and its observer sends the code. globalConfig and
     * spDataManager.country must be non-null here.
     */
    private fun initOTPFlow() {
        val aeOtpRequired = globalConfig!!.data.android.isAEOTPRequired
        val saOtpRequired = globalConfig!!.data.android.isSAOTPRequired
        val kwOtpRequired = globalConfig!!.data.android.isKWOTPRequired
        val qaOtpRequired = globalConfig!!.data.android.isQAOTPRequired
        val bhOtpRequired = globalConfig!!.data.android.isBHOTPRequired

        val omOtpRequired = globalConfig!!.data.android.isOMOTPRequired
        if (!AppUtils.isOTPRequired(
                aeOtpRequired,
                saOtpRequired,
                kwOtpRequired,
                qaOtpRequired,
                bhOtpRequired,
                omOtpRequired,
                spDataManager.country!!
            )){
            initPostOTPFlow()
            return
        }
        checkoutViewModel.getSessionBridge(spDataManager.shopAPIToken)
    }

    /**
     * Has three routes. A Google or Facebook account edits the profile, sending a hash of the
     * stored social ID and the store salt in the password slot. A password account with a changed
     * email calls initChangeEmail first, and changeEmailLiveData continues from there. Any other
     * case edits the profile directly with the typed current, new and confirm passwords.
     */
    private fun initEditProfileFlow() {
        val provider = spDataManager.userLoginProvider
        if (!TextUtils.isEmpty(provider) && (provider.equals(
                Constants.LOGIN_PROVIDER_GOOGLE
            ) || provider.equals(Constants.LOGIN_PROVIDER_FACEBOOK))
        ) {
            // The !! on socialId and storeConfig means both must be set whenever a social provider
            // is stored.
            val socialID: String? = spDataManager.socialId
            var countryCode = binding.whatsappNumberCountryCodeCustomView?.countryCodeText.toString()
            var mobile = binding.whatsappField?.text

            // The WhatsApp slots default to the WhatsApp inputs. When the checkbox is ticked, the
            // mobile code and digits are copied in instead; for example, mobile "44" and "7000"
            // are sent as both numbers.
            if (binding.whatsappCheckBox.isChecked){
                countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText.toString()
                mobile = binding.phoneField?.text
            }

            // Without a parsed country list, no request is sent and the loader is left as it was.
            if (::list.isInitialized) {
                myAccountViewModel.editProfile(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider.customerId,
                    binding.nameTitleText.text.toString(),
                    binding.firstNameField?.text,
                    binding.lastNameField?.text,
                    binding.emailField?.text,
                    binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(),
                    binding.phoneField?.text,
                    countryCode,
                    mobile,
                    AppUtils.generteHashPassword(
                        socialID!!,
                        storeConfig!!.cSaltForSocialLoginPassword
                    ),
                    binding.newPasswordField?.text,
                    binding.confirmPasswordField?.text,
                    provider,
                    isDisconnected,
                    binding.whatsappCheckBox.isChecked,
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list
                )
            }
        } else if ((!TextUtils.isEmpty(binding.emailField?.text.toString())) and !binding.emailField.text.toString()
                .equals(customerDetailsProvider.customerEmail)
        ) {
            // Uses the non-short-circuit and, so both sides are evaluated. The email is trimmed
            // before it is sent, together with the current password that the watchers revealed.
            myAccountViewModel.initChangeEmail(
                spDataManager.shopAPIToken,
                customerDetailsProvider.customerId,
                binding.passwordField?.text,
                binding.emailField?.text.toString().trim()
            )
        } else {

            var countryCode = binding.whatsappNumberCountryCodeCustomView?.countryCodeText.toString()
            var mobile = binding.whatsappField?.text

            if (binding.whatsappCheckBox.isChecked){
                countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText.toString()
                mobile = binding.phoneField?.text
            }


            if (::list.isInitialized) {
                myAccountViewModel.editProfile(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider.customerId,
                    binding.nameTitleText.text.toString(),
                    binding.firstNameField?.text,
                    binding.lastNameField?.text,
                    binding.emailField?.text,
                    binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString(),
                    binding.phoneField?.text,
                    countryCode,
                    mobile,
                    binding.passwordField?.text,
                    binding.newPasswordField?.text,
                    binding.confirmPasswordField?.text,
                    provider,
                    isDisconnected,
                    binding.whatsappCheckBox.isChecked,
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list
                )
            }
        }
    }

    /**
     * Registers the OTP chain observers (session bridge, send, resend, check) along with one error
     * observer per form field.
     */
    private fun initErrorObservers() {
        // The session bridge is ready, so the code is now sent to the selected code plus the
        // digits, with the typed email. The loader stays shown until otpResponseLiveData arrives.
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showLoader()
            checkoutViewModel.sendOTP(
                request = SendOTPRequest(
                    phoneNumber = binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString() + binding.phoneField?.text,
                    email = binding.emailField?.text.toString()
                ),
                clientID = storeConfig!!.cCustomOCAPIClientId
            )
        })

        checkoutViewModel.resendOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it.success) {
                otpDialog.showResendOTPMessage()
            } else {
                otpDialog.showErrorMessage(it.errorMessage)
            }
        })
        // A correct code closes the dialog, records the result for analytics and continues the
        // save through initPostOTPFlow. A wrong code keeps the dialog open with the server's
        // message.
        checkoutViewModel.checkOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it.success) {
                otpDialog.dismiss()
                ga4Helper.trackVerifyOTPRequest(true)
               initPostOTPFlow()
            } else {
                otpDialog.showErrorMessage(it.errorMessage)
                ga4Helper.trackVerifyOTPRequest(false)
            }
        })
        // Fires after both the first send and a send triggered by a number change, so each of them
        // opens a new verification dialog.
        checkoutViewModel.otpResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showVerifyNumberDialog()
        })

        binding.tilEmailField.errorIconDrawable = ContextCompat.getDrawable(
            requireContext(),
            com.garrilix.loginsignup.R.drawable.ic_error_icon
        )

        // Each field observer follows one rule: true sets the error text on the input and false
        // clears it. The separate error views named with an Error suffix stay GONE in both cases;
        // genderError is the one view that is toggled.
        myAccountViewModel.emailDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.emailError.visibility = View.GONE
                binding.tilEmailField.error = getString(com.garrilix.loginsignup.R.string.invalid_email_label)
            } else {
                binding.emailError.visibility = View.GONE
                binding.tilEmailField.error = null
            }
        })

        myAccountViewModel.phoneDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.phoneField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_mobile_number),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.phoneField.setErrorOrValid()
            }
        })

        myAccountViewModel.whatsappPhoneDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.whatsappField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_whatsapp_phone),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.whatsappField.setErrorOrValid()
            }
        })

        myAccountViewModel.passwordLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.passwordError.visibility = View.GONE
                binding.passwordField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_empty_password),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.passwordError.visibility = View.GONE
                binding.passwordField.setErrorOrValid()
            }
        })

        myAccountViewModel.newPassLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.newPasswordError.visibility = View.GONE
                binding.newPasswordField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_password),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.newPasswordError.visibility = View.GONE
                binding.newPasswordField.setErrorOrValid()
            }
        })

        myAccountViewModel.confirmPassLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.confirmPasswordError.visibility = View.GONE
                binding.confirmPasswordField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_confirm_password),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.confirmPasswordError.visibility = View.GONE
                binding.confirmPasswordField.setErrorOrValid()
            }
        })

        myAccountViewModel.fNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.firstNameField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_firstname_label),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.firstNameField.setErrorOrValid()
            }
        })

        myAccountViewModel.lNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.lNameError.visibility = View.GONE
                binding.lastNameField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.invalid_lastname_label),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.lNameError.visibility = View.GONE
                binding.lastNameField.setErrorOrValid()
            }
        })

        // Title errors have no input layout, so the separate genderError view is shown or hidden
        // instead.
        myAccountViewModel.genderLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.genderError.visibility = View.VISIBLE
            } else {
                binding.genderError.visibility = View.GONE
            }
        })
    }

    /**
     * Runs after a phone is verified or after OTP is skipped. If the email also changed, it
     * repeats the same token-then-search path that save uses. Otherwise it goes straight to the
     * profile edit.
     */
    private fun initPostOTPFlow() {
        if (!TextUtils.isEmpty(binding.emailField?.text.toString())) {
            if (!binding.emailField.text.toString()
                    .equals(customerDetailsProvider.customerEmail)
            ) {
                showLoader()
                val data: DataAPIToken? =
                    Gson().fromJson(spDataManager.dataAPIToken, DataAPIToken::class.java)
                if (TextUtils.isEmpty(spDataManager.dataAPIToken) || data == null) {
                    checkoutViewModel.loadData()
                } else {
                    searchCustomer(data)
                }
                return
            }
        }
        initEditProfileFlow()
    }

    /**
     * A new dialog is built on every call and replaces otpDialog. It cannot be cancelled, and its
     * results return through the VerificationListener overrides.
     */
    private fun showVerifyNumberDialog() {
        val phone: String =
            binding.mobileNumberCountryCodeCustomView.countryCodeText.toString() + binding.phoneField.text

        activity?.let { activity ->
            activity.supportFragmentManager?.let {
                otpDialog = VerifyNumberDialogFragment.newInstance(
                    this,
                    phone,
                    spDataManager,
                    binding.emailField?.text.toString()
                )
                otpDialog.isCancelable = false
                otpDialog.show(it, getString(R.string.verify))
                // The analytics screen name depends on the stored logged-in state.
                val screenName = if (!spDataManager.isUserLoggedIn) {
                        "checkout verify guest mobile screen"
                    } else {
                        "verification otp popup"
                    }
                ga4Helper.trackScreenViews(
                    screenName,
                    "My account screen",
                    "SortingOptionsDialogFragment",
                    AccountInfoFragment::class.java.simpleName,
                )
            }
        }
    }

    private fun initLiveData() {
        initErrorObservers()
        // The fetched token is saved as JSON and then read back. data!! assumes this round trip
        // always yields an object, which searchCustomer then uses.
        checkoutViewModel.dataAPIResponse.observe(viewLifecycleOwner, EventObserver {
            spDataManager.saveDataAPIToken(Gson().toJson(it))
            val data: DataAPIToken? =
                Gson().fromJson(spDataManager.dataAPIToken, DataAPIToken::class.java)
            searchCustomer(data!!)
        })
        // apiError, genericError and networkError each show the message and hide the loader. That
        // ends whatever request was running.
        myAccountViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            hideLoader()
        })

        // Observed directly rather than through EventObserver. LiveData therefore hands a value it
        // already holds to this observer again whenever a new view lifecycle starts observing.
        myAccountViewModel.genericError.observe(viewLifecycleOwner, {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            hideLoader()
        })

        myAccountViewModel.networkError.observe(viewLifecycleOwner, {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            hideLoader()
        })

        myAccountViewModel.loaderLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showLoader()
            } else {
                hideLoader()
            }
        })

        // A count above zero means another customer already uses the typed email, so the save
        // stops with a toast. A count of zero continues into initEditProfileFlow.
        checkoutViewModel.customerSearchLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                if (it.count > 0) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.email_already_registered), Toast.LENGTH_LONG
                    ).show()
                } else {
                    initEditProfileFlow()
                }
            })


        // Saves the fetched profile, then sends the form through editProfileAfterUnLink with an
        // empty provider and the new-password text in the password slots. The wishlist ID from the
        // same profile is stored afterwards.
        myAccountViewModel.customerProfileLiveData.observe(viewLifecycleOwner, EventObserver {
            spDataManager.saveUserDetails(Gson().toJson(it))
            var countryCode = binding.whatsappNumberCountryCodeCustomView?.countryCodeText.toString()
            var mobile = binding.whatsappField?.text

            if (binding.whatsappCheckBox.isChecked){
                countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText.toString()
                mobile = binding.phoneField?.text
            }

            myAccountViewModel.editProfileAfterUnLink(
                spDataManager.shopAPIToken,
                customerDetailsProvider.customerId,
                binding.nameTitleText.text.toString(),
                binding.firstNameField?.text,
                binding.lastNameField?.text,
                binding.emailField?.text,
                binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(),
                binding.phoneField?.text,
                countryCode,
                mobile,
                binding.newPasswordField?.text,
                binding.newPasswordField?.text,
                binding.confirmPasswordField?.text,
                Constants.EMPTY_STRING,
                isDisconnected,
                binding.whatsappCheckBox.isChecked
            )
            AppUtils.saveWishListId(spDataManager, it.wishListId)
        })


        // A successful disconnect fetches the customer data, and that result lands in
        // customerProfileLiveData above. A failed disconnect stops with a toast.
        myAccountViewModel.disconnectSocialLoginLiveData.observe(
            viewLifecycleOwner,
            EventObserver { success ->

                if (success) {
                    myAccountViewModel.getCustomerData(
                        customerDetailsProvider.customerId, spDataManager.shopAPIToken
                    )
                } else {
                    hideLoader()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong), Toast.LENGTH_LONG
                    ).show()
                }
            })

        // This is the final step of every successful save. It stores the wishlist ID and the
        // profile JSON. If the social connection was dropped, it clears the stored provider so the
        // next visit treats the account as a password account. It then leaves the screen.
        myAccountViewModel.editProfileLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.saveWishListId(spDataManager, it.wishListId)
            spDataManager.saveUserDetails(Gson().toJson(it))
            if (isDisconnected) {
                spDataManager.setUserLogInProvider("")
            }
            goToBackScreen()
        })

        // After a successful email change, the rest of the profile is sent with empty password
        // strings, since the password step has already been used. If the country list is missing,
        // the loader is just hidden.
        myAccountViewModel.changeEmailLiveData.observe(viewLifecycleOwner, EventObserver { isChange ->

            if (isChange) {
                val loginProvider = spDataManager.userLoginProvider
                var countryCode = binding.whatsappNumberCountryCodeCustomView?.countryCodeText.toString()
                var mobile = binding.whatsappField?.text

                if (binding.whatsappCheckBox.isChecked){
                    countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText.toString()
                    mobile = binding.phoneField?.text
                }

                if (::list.isInitialized) {
                myAccountViewModel.editProfile(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider.customerId,
                    binding.nameTitleText.text.toString(),
                    binding.firstNameField?.text,
                    binding.lastNameField?.text,
                    binding.emailField?.text,
                    binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(),
                    binding.phoneField?.text,
                    countryCode,
                    mobile,
                    Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING,
                    loginProvider,
                    isDisconnected,
                    binding.whatsappCheckBox.isChecked,
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list
                )
                } else {
                    hideLoader()
                }
            } else {
                hideLoader()
                Toast.makeText(
                    requireContext(), "Unable to change email, please try again later",
                    Toast.LENGTH_LONG
                ).show()
            }

        })

        // Stores any new API token before the editProfile call below reads
        // spDataManager.shopAPIToken, so the edit uses the token from this login.
        myAccountViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            it.apiToken?.let { token ->
                spDataManager.saveShopAPIToken(token)
            }
            val loginProvider = spDataManager.userLoginProvider


            var countryCode = binding.whatsappNumberCountryCodeCustomView?.countryCodeText.toString()
            var mobile = binding.whatsappField?.text

            if (binding.whatsappCheckBox.isChecked){
                countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText.toString()
                mobile = binding.phoneField?.text
            }

            if (::list.isInitialized) {
            myAccountViewModel.editProfile(
                spDataManager.shopAPIToken,
                customerDetailsProvider.customerId,
                binding.nameTitleText.text.toString(),
                binding.firstNameField?.text,
                binding.lastNameField?.text,
                binding.emailField?.text,
                binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(),
                binding.phoneField?.text,
                countryCode,
                mobile,
                Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                loginProvider,
                isDisconnected,
                binding.whatsappCheckBox.isChecked,
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
            )
            } else {
                hideLoader()
            }
        })
        // An empty token is ignored, so the stored auth value is kept.
        myAccountViewModel.tokenLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.isNotEmpty()) {
                spDataManager.saveLoggedInAuth(it)
            }
        })
        // A successful password change logs in again with the stored email and the new password.
        // loginDetailsLiveData then completes the profile edit.
        myAccountViewModel.changePasswordLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                myAccountViewModel.initLogin(
                    getCustomerDetails().customerEmail,
                    binding.newPasswordField.text
                )
            } else {
                hideLoader()
                Toast.makeText(
                    requireContext(), "Unable to change password, please try again later",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Refreshes the cached customer info, then goes back after 1000 ms, but only if the fragment
     * is still added when the delay ends.
     */
    private fun goToBackScreen() {
        customerDetailsProvider.updateCustomerInfo()
        Handler().postDelayed({
            if (this.isAdded) {
                requireActivity().onBackPressed()
            }
        }, 1000)
    }

    /**
     * Fills the form from the cached customer. The email is left blank when it equals the store's
     * configured fake social email.
     */
    private fun prefillForm() {
        binding.nameTitleText.text = customerDetailsProvider.getGenderTitle()
        binding.firstNameField.setText(customerDetailsProvider.getCustomerFirstName())
        binding.lastNameField.setText(customerDetailsProvider.getCustomerLastName())
        if (!storeConfig!!.cFakeSocialEmail.equals(customerDetailsProvider.getCustomerEmail())) {
            binding.emailField.setText(customerDetailsProvider.getCustomerEmail())
        }
        // An empty result clears the phone field and leaves the code view as it was. A "-1" result
        // puts the whole stored number in the field. Any other code is stripped from the front of
        // the number and shown in the code view with its flag.
        val countryCode = AppUtils.findCountryCode(customerDetailsProvider.phoneNumber, countryCodeHashMap)
        if (TextUtils.isEmpty(countryCode)) {
            binding.phoneField.setText("")
        } else {
            if (countryCode.equals("-1")) {
                binding.phoneField.setText(customerDetailsProvider.phoneNumber)
            } else if (!TextUtils.isEmpty(customerDetailsProvider.phoneNumber)) {
                // Keeps only the text after the country code. For example, "9715012" split on
                // "971" gives "5012", so the field shows "5012". Everything after the first
                // occurrence of the code is kept, even if the code appears again later in the
                // number.
                binding.phoneField.setText(customerDetailsProvider.phoneNumber.substringAfter(countryCode))
            }
            binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCode)
            AppUtils.setFlagByCountryCode(
                requireContext(), countryCode, spDataManager, binding.mobileNumberCountryCodeCustomView.flagIcon
            )
        }
        // The WhatsApp number is split only when its detected code is non-empty and matches the
        // mobile code just shown, ignoring case. Otherwise the field is cleared. For example, with
        // mobile code "44", a stored "447999" shows "7999", while a number whose code differs
        // leaves the field empty.
        if (!TextUtils.isEmpty(customerDetailsProvider.whatsappNumber)) {

                val cc = AppUtils.findCountryCode(customerDetailsProvider.whatsappNumber, countryCodeHashMap)
                if (cc.equals(binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(), true) && !TextUtils.isEmpty(cc)) {

                    if (cc.equals("-1")) {
                        binding.whatsappField.setText(customerDetailsProvider.whatsappNumber)
                    } else if (!TextUtils.isEmpty(customerDetailsProvider.whatsappNumber)) {
                        binding.whatsappField.setText(customerDetailsProvider.whatsappNumber.substringAfter(cc))
                    }
                    binding.whatsappNumberCountryCodeCustomView.setCountryCodeText(binding.mobileNumberCountryCodeCustomView.countryCodeText.toString())

                    AppUtils.setFlagByCountryCode(
                        requireContext(), binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(), spDataManager,
                        binding.whatsappNumberCountryCodeCustomView.flagIcon
                    )
                } else {
                    binding.whatsappField.setText("")
                }

            // Setting isChecked fires the checkbox listener when the state changes, which hides
            // the WhatsApp layout whenever both stored numbers are equal.
            binding.whatsappCheckBox.isChecked = (customerDetailsProvider.phoneNumber.equals(customerDetailsProvider.whatsappNumber, ignoreCase = true))
        }
    }

    /**
     * Shows the connection section, hides the password section and locks the email. The
     * socialStatus click is what unlocks the email again.
     */
    private fun showSocialLayout() {
        binding.ConnectionTitle.visibility = View.VISIBLE
        binding.socialAccount.visibility = View.VISIBLE
        binding.changePasswordLayout.visibility = View.GONE
        binding.emailField.isEnabled = false
    }

    /**
     * Also calls showPasswordField, so a password account always sees the current-password field
     * and never the new or confirm fields.
     */
    private fun hideSocialLayout() {
        binding.ConnectionTitle.visibility = View.GONE
        binding.socialAccount.visibility = View.GONE
        binding.newPasswordError.visibility = View.GONE
        binding.emailField.isEnabled = true
        showPasswordField()
    }

    /**
     * Shows the section but hides its title and the new and confirm fields. passwordField's own
     * visibility is not touched, so it stays hidden if socialStatus hid it.
     */
    private fun showPasswordField() {

        binding.changePasswordLayout.visibility = View.VISIBLE
        binding.passwordLayoutTitle.visibility = View.GONE
        binding.newPasswordField.visibility = View.GONE
        binding.confirmPasswordField.visibility = View.GONE
    }

    /**
     * Shows every password input together with the section title.
     */
    private fun showChangePasswordLayout() {
        binding.changePasswordLayout.visibility = View.VISIBLE
        binding.passwordLayoutTitle.visibility = View.VISIBLE
        binding.passwordField.visibility = View.VISIBLE
        binding.newPasswordField.visibility = View.VISIBLE
        binding.confirmPasswordField.visibility = View.VISIBLE
    }

    override fun onGenderSelected(gender: String) {
        binding.nameTitleText.text = gender
        genderDialog.dismiss()
    }

    /**
     * The "ccDialog" tag updates the mobile code. Any other tag, including null, updates the
     * WhatsApp code. A mobile code that makes the full number differ from the stored one reveals
     * the current-password field, like the phone watcher does, but without that watcher's provider
     * check.
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        if (!TextUtils.isEmpty(tag) && tag.equals("ccDialog")) {
            binding.mobileNumberCountryCodeCustomView.setFlagIcon(flagResId)
            binding.mobileNumberCountryCodeCustomView.setCountryCodeText(code)

            if (!TextUtils.isEmpty(binding.phoneField.text)) {
                if (!(binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString() + binding.phoneField?.text).equals(
                        customerDetailsProvider.phoneNumber
                    )
                ) {
                    showPasswordField()

                }
            }
        }else{
            binding.whatsappNumberCountryCodeCustomView.setFlagIcon(flagResId)
            binding.whatsappNumberCountryCodeCustomView.setCountryCodeText(code)
        }


    }

    /**
     * A visible loader means a request is already running, so repeated taps are ignored. Only the
     * code is sent, and the result arrives at checkOTPResponseLiveData.
     */
    override fun onVerifyClickedListener(code: String) {
        if (binding.loaderLayout.isVisible) return
        showLoader()
        checkoutViewModel.checkOTP(
            request = CheckOTPRequest(null, null, code, null),
            clientID = storeConfig!!.cCustomOCAPIClientId
        )
    }

    /**
     * Ignores repeats while the loader shows. The resend call passes only the client ID, and the
     * result arrives at resendOTPResponseLiveData.
     */
    override fun onResendOTPClicked(phone: String) {
        if (binding.loaderLayout.isVisible) return
        showLoader()
        checkoutViewModel.resendOTP(
            clientID = storeConfig!!.cCustomOCAPIClientId
        )
    }

    /**
     * Acts only when a code other than "-1" is found in the new number. It splits the number into
     * the code view and the phone field, closes the dialog and sends a code to the new number.
     * otpResponseLiveData then opens a fresh dialog.
     */
    override fun onNumberChanged(newNumber: String) {
        if (!TextUtils.isEmpty(newNumber)) {
            val countryCode = AppUtils.findCountryCode(newNumber, countryCodeHashMap)
            if ((!TextUtils.isEmpty(countryCode)) and (!TextUtils.isEmpty(newNumber)) and !countryCode.equals("-1")) {
                binding.phoneField.setText(newNumber.substringAfter(countryCode))

                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCode)

                AppUtils.setFlagByCountryCode(
                    requireContext(), countryCode, spDataManager, binding.mobileNumberCountryCodeCustomView.flagIcon
                )

                showLoader()
                otpDialog.dismiss()
                checkoutViewModel.sendOTP(
                    request = SendOTPRequest(
                        phoneNumber = binding.mobileNumberCountryCodeCustomView?.countryCodeText.toString() + binding.phoneField?.text,
                        email = binding.emailField?.text.toString()
                    ),
                    clientID = storeConfig!!.cCustomOCAPIClientId
                )
            }
        }
    }

    /**
     * Left empty; nothing on this screen reacts to these selections.
     */
    override fun onAreaSelected(area: String, optionX: OptionX) {
    }

    /**
     * Cancelling reopens the verification dialog instead of ending the flow.
     */
    override fun onCancelClicked() {
        showVerifyNumberDialog()
    }

    override fun onCountrySelected(country: String) {
    }

    override fun onCountryChanged(country: String) {
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
    }
}

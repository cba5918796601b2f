/*
 * Runs a phone verification by one-time code (OTP) and passes the outcome back to the caller as a
 * fragment result under "requestCustomerVerificationData". onViewCreated loads the country list
 * and store config from SPDataManager, subscribes to CheckoutViewModel responses and then wires
 * the clicks. One button does two jobs: it sends the OTP while labelled send_otp and checks the
 * typed code while labelled verify, and the send-success observer and setSendOTPView flip that
 * label. The result is posted twice: isCustomerVerified=false on back, and true with the phone
 * number after a successful check. The fragment then pops itself.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import co.gistech.libs.countrieskit.LibCK
import com.google.gson.Gson
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPScanQRCodeRequest
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentCustomerVerificationBinding
import org.koin.android.ext.android.inject

class CustomerVerificationFragment : BaseFragment(){

    /**
     * Assigned in onCreateView and read by every other method, so nothing here may run before the
     * view exists.
     */
    private lateinit var binding: FragmentCustomerVerificationBinding

    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()

    /**
     * Kept so it can be removed before calling the activity's onBackPressed. While it stays
     * registered and enabled, that call would come straight back into handleBackPressed.
     */
    private var backDispatcher: OnBackPressedCallback? = null
    /**
     * Filled by setData and read by both validation paths in sendOtpClick, so setData must run
     * before any click listener is attached.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Null when no config is stored; the API calls then send an empty client id.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_verification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the loader layout that the later showLoader and hideLoader calls toggle.
        setLoader(binding.loaderLayout)

        // In Arabic the layout runs right to left, so the back arrow is turned around to point the
        // right way.
        if (baseDtaManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
            binding.imgBack.rotation = 180f
        }
        // Order matters: setData fills list and storeConfig and initLiveData attaches the
        // observers before setClickEvents lets the user trigger any API call.
        setData()
        initLiveData()
        updateCountryCode()
        setClickEvents()

    }

    private fun setData() {
        val countriesList = spDataManager.sortedCountryCodes
        // The stored value is used as a JSON array text. When it is null or empty, "[]" gives
        // {"countriesList":[]}, so list becomes an empty CountryList and parsing does not fail.
        val jsonList = if (countriesList.isNullOrEmpty()) "[]" else countriesList // Use the JSON response as it is
        val wrappedJson = "{\"countriesList\":$jsonList}" // Wrap the JSON in the expected structure

        list = Gson().fromJson(wrappedJson, CountryCodeDialogFragment.CountryList::class.java)

        val configJson = spDataManager.siteSpecificStorefrontConfig
        // Gson returns null for a null input string, which leaves storeConfig null.
        storeConfig = Gson().fromJson(configJson, SiteSpecificStorefrontConfigResponse::class.java)
    }

    private fun setClickEvents() {
        binding.imgBack.setOnClickListener {
            handleBackPressed()
        }

        // The callback is registered enabled, so system back goes through handleBackPressed.
        // It is tied to viewLifecycleOwner, so it goes away with the view.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            handleBackPressed()
        }

        binding.imgCloseMessage.setOnClickListener {
            binding.messageView.visibility = View.GONE
        }

        binding.btnSendOTP.setOnClickListener {
            sendOtpClick()
        }

        binding.txtResendOTP.setOnClickListener {
            // Clears the old code so a stale OTP is not submitted after the new one arrives.
            binding.customViewOTP.setText("")
            callResendOTPAPI()
        }

        binding.txtChangeNumber.setOnClickListener {
            setSendOTPView()
        }
    }

    /**
     * Shared by the toolbar arrow and system back; it reports the customer as not verified.
     */
    private fun handleBackPressed() {
        // Set fragment result for back navigation
        setFragmentResult(
            "requestCustomerVerificationData",
            bundleOf("isCustomerVerified" to false)
        )

        // The callback must go first, or the onBackPressed call below would dispatch to it again
        // and loop.
        backDispatcher?.remove()
        requireActivity().onBackPressed()
    }

    private fun updateCountryCode() {
        val storedCountryCode = spDataManager.userSelectedCountry
        // Only a previously stored country fills the code and flag; otherwise the layout's
        // defaults stay.
        if (!TextUtils.isEmpty((storedCountryCode))) {
            AppUtils.getDefaultCountryCodeAndFlag(
                storedCountryCode!!, binding.countryCode, binding.flagIcon,
                LibCK.getCountriesList(context), spDataManager.sortedCountryCodes, resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            )

        }
    }

    private fun sendOtpClick() {
        // The mode is read from the button's localized label. Any other text makes the click do
        // nothing.
        if (binding.btnSendOTP.text == getString(R.string.send_otp)) {
            // The trimmed number must be non-empty and must pass AppUtils.isPhoneValidTemp for the
            // chosen country code. Only then is the error cleared and the OTP sent.
            if (!binding.customViewPhoneField.text.trim().isNullOrEmpty()
                && AppUtils.isPhoneValidTemp(
                    binding.customViewPhoneField.text.trim().toString(),
                    requireContext(),
                    binding.countryCode.text.trim(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list, spDataManager
                )
            ) {
                binding.customViewPhoneField?.setErrorOrValid()
                callSendOTPAPI()

            } else {
                binding.customViewPhoneField?.setErrorOrValid(getString(R.string.invalid_phone), CustomInputLayout.InputStatus.STATUS_ERROR)
            }
        } else if (binding.btnSendOTP.text == getString(R.string.verify)) {

            // The number is checked again in verify mode before the code is sent for checking.
            if (!binding.customViewPhoneField.text.isNullOrEmpty()
                && AppUtils.isPhoneValidTemp(
                    binding.customViewPhoneField.text.trim().toString(),
                    requireContext(),
                    binding.countryCode.text.trim(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list, spDataManager
                )
            ) {
                // An empty OTP field makes the click do nothing, and no error is shown.
                if (!binding.customViewOTP.text.isNullOrEmpty()) {
                    binding.customViewPhoneField?.setErrorOrValid()
                    callVerifyOTPAPI()
                }
            } else {
                binding.customViewPhoneField?.setErrorOrValid(getString(R.string.invalid_phone), CustomInputLayout.InputStatus.STATUS_ERROR)
            }

        }
    }

    /**
     * Back to send mode: the number can be edited again, and the OTP field, resend link and
     * message are hidden and cleared.
     */
    private fun setSendOTPView() {
        binding.customViewPhoneField.inputEditText.requestFocus()
        binding.customViewPhoneField.isEnabled = true

        binding.messageView.visibility = View.GONE
        binding.txtChangeNumber.visibility = View.GONE
        binding.customViewOTP.visibility = View.GONE
        binding.customViewOTP.setText("")
        binding.txtResendOTP.visibility = View.GONE
        binding.btnSendOTP.text = getString(R.string.send_otp)
    }

    /**
     * Green background and text for success, red for failure.
     */
    private fun setMessageView(message: String?, success: Boolean) {
        binding.messageView.visibility = View.VISIBLE
        binding.txtMessage.text = message
        if (success) {
            binding.messageView.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.announcement_green_bg
                )
            )
            binding.txtMessage.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green))
        } else {
            binding.messageView.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.announcement_red_bg
                )
            )
            binding.txtMessage.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
        }
    }

    private fun callSendOTPAPI() {
        showLoader()
        // The dial code and local number are joined with no separator, e.g. "+1" and "5550100"
        // give "+15550100".
        val phone = binding.countryCode.text.toString().trim() + binding.customViewPhoneField.text.trim()
        val sfscId = AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
        val requestModel = SendOTPScanQRCodeRequest(phone, "phoneLookup", sfscId)
        val cCustomOCAPIClientId =
            storeConfig?.cCustomOCAPIClientId ?: ""
        checkoutViewModel.sendOTPScanQRCode(requestModel, cCustomOCAPIClientId)
    }

    private fun callVerifyOTPAPI() {
        showLoader()

        val sfscId = AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
        val phone = binding.countryCode.text.toString().trim() + binding.customViewPhoneField.text.trim()
        // The OTP is passed as typed, without trimming.
        val otp = binding.customViewOTP.text
        // Argument order differs from the send request: sfscId comes first and the purpose literal
        // last.
        val requestModel = CheckOTPRequest(sfscId, phone, otp, "profileOTPPhoneUpdate")
        val cCustomOCAPIClientId =
            storeConfig?.cCustomOCAPIClientId ?: ""
        checkoutViewModel.checkOTP(requestModel, cCustomOCAPIClientId)
    }

    private fun callResendOTPAPI() {
        showLoader()
        val cCustomOCAPIClientId =
            storeConfig?.cCustomOCAPIClientId ?: ""
        // Only the client id is passed; no phone number or code is sent from here.
        checkoutViewModel.resendOTP(cCustomOCAPIClientId)
    }

    private fun initLiveData() {

        /* SendOTP Response */
        checkoutViewModel.otpResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            // Every API call showed the loader, so each response handler hides it first.
            hideLoader()
            AppUtils.showLog("CustomerVerification", "### Send-OTP Response: success: ${it.success}")
            if (it.success) {
                // A sent OTP switches the screen to verify mode. The number is locked so the code
                // is checked against the same phone it went to.
                binding.customViewPhoneField.isEnabled = false
                binding.txtChangeNumber.visibility = View.VISIBLE
                binding.customViewOTP.visibility = View.VISIBLE
                binding.txtResendOTP.visibility = View.VISIBLE
                binding.btnSendOTP.text = getString(R.string.verify)
                val message = getString(R.string.otp_sent_to_your_number)
                setMessageView(message, true)

            } else {
                setMessageView(it.errorMessage, false)

            }
        })

        /* checkOTP Response */
        checkoutViewModel.checkOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog("CustomerVerification", "### CheckOTP Response: success: ${it.success}")
            if (it.success) {
                ga4Helper.trackVerifyOTPRequest(true)
                // Rebuilt from the fields, which stay disabled after a send, so it is the number
                // the OTP went to. Change Number returns to send mode, so no verify can happen
                // until a new send.
                val customerPhone = binding.countryCode.text.toString().trim() + binding.customViewPhoneField.text.trim()
                // Set fragment result for successful verification
                setFragmentResult(
                    "requestCustomerVerificationData",
                    bundleOf(
                        "isCustomerVerified" to true,
                        "verifiedPhoneNumber" to customerPhone
                    )
                )

                // Same removal before popping as in handleBackPressed, for the same reason.
                backDispatcher?.remove()
                requireActivity().onBackPressed()

            } else {
                setMessageView(it.errorMessage, false)
                ga4Helper.trackVerifyOTPRequest(false)
            }
        })

        /* ReSend OTP Response */
        checkoutViewModel.resendOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog("CustomerVerification", "### Resend-OTP Response: success: ${it.success}")
            if (it.success) {
                val message = getString(R.string.otp_resent_text)
                setMessageView(message, true)

            } else {
                setMessageView(it.errorMessage, false)
            }
        })

        // Observe error responses
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showErrorSnackBar(it)
        })

        // This observer and the next are plain LiveData observers, not EventObserver, so a held
        // value is delivered again when a new view subscribes.
        checkoutViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            showErrorSnackBar(it!!)
        }

        checkoutViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            showErrorSnackBar(it!!)
        }

    }

}

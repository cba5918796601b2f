package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.HashMap

class AddEditShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {
    private lateinit var binding : FragmentAddEditShippingAddressBinding
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var countryCodeHashMap: HashMap<String, String>? = null
    private lateinit var list: CountryCodeDialogFragment.CountryList
    private var checkedRadioButton : RadioButton? = null
    private lateinit var otpDialog: VerifyNumberDialogFragment
    private lateinit var genderDialog: SelectGenderDialog
    private var savedLocation : Location? = null

    private fun showVerifyNumberDialog() {
        val countryCode = binding.mobileNumberCountryCodeCustomView.getCountryCodeText()
        val phoneNumber = binding.customViewPhoneField.getText()
        // The code and number are joined with no separator, e.g. "971" and "501234567" give
        // "971501234567".
        val formattedPhoneNumber = "$countryCode$phoneNumber"

        // If the fragment is detached, no dialog is shown.
        val activity = activity ?: return
        activity.supportFragmentManager?.let {
            
            otpDialog = VerifyNumberDialogFragment.newInstance(this, formattedPhoneNumber,spDataManager, binding.emailField.text.toString())
            // The dialog cannot be dismissed by back or outside taps, and cancel reopens it, so it
            // stays up until the number is verified.
            otpDialog.isCancelable = false
            otpDialog.show(it, getString(R.string.verify))

            ga4Helper.trackScreenViews(
                if (!spDataManager.isUserLoggedIn()) "checkout verify guest mobile screen" else "verification otp popup",
               "checkout - Add address screen",
                "SortingOptionsDialogFragment",
                AddEditShippingAddressFragment::class.java.simpleName
            )
        }
    }

    override fun onVerifyClickedListener(code: String) {
        // A request is already in flight while the loader is visible, so repeated taps are ignored
        // rather than sending a second check.
        if (binding.loaderLayout.visibility != View.VISIBLE){
            // Without a client id from the store config, no check is sent and the tap does
            // nothing.
            storeConfig?.getCCustomOCAPIClientId()?.let {
                checkoutViewModel.checkOTP(CheckOTPRequest(null, null, code, null),it)
            }
        }
    }

    override fun onResendOTPClicked(phone: String) {
        // Resend is skipped while the loader is visible, so only one OTP request is pending at a
        // time.
        if (binding.loaderLayout.visibility != View.VISIBLE){
            storeConfig?.getCCustomOCAPIClientId()?.let {
                checkoutViewModel.resendOTP(it)
            }
        }
    }

    override fun onNumberChanged(newNumber: String) {
        if (newNumber.isNotEmpty()) {
            val countryCode = AppUtils.findCountryCode(newNumber, countryCodeHashMap)
            // Only a number whose prefix matches a known country code is applied; any other edited
            // number is dropped.
            if (countryCode.isNotEmpty()) {
                // Split the detected country code off the number and request a new OTP
                val numberWithoutCountryCode = newNumber.split(countryCode)[1]
                binding.customViewPhoneField.setText(numberWithoutCountryCode)
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCode)
                AppUtils.setFlagByCountryCode(requireContext(),countryCode,spDataManager, binding.mobileNumberCountryCodeCustomView.getFlagIcon())
                showLoader()
                // The dialog may never have been shown, so dismissing an uninitialised instance
                // would throw.
                if (::otpDialog.isInitialized) {
                    otpDialog.dismiss()
                }
                // This runs after the fields are updated, so the request carries the newly split
                // code and number.
                checkoutViewModel.sendOTP(SendOTPRequest("${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.getText()}",binding.emailField.text.toString()), storeConfig?.getCCustomOCAPIClientId()?:"")
            }
        }
    }

    override fun onCancelClicked() {
        showVerifyNumberDialog()
    }

    override fun onCCClickListener(flagResId: Int, code: String, tag : String?) {
        // Only the "ccDialog" tag changes the phone country code, but the text watchers are
        // re-initialised for every tag.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("ccDialog")) {
                binding.mobileNumberCountryCodeCustomView.getFlagIcon().setImageResource(flagResId)
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(code)
                validatePhoneData()

            }
        }
        initTextWatchers()
    }
    private fun validatePhoneData(){
        CheckoutUtils.validateAddressData(spDataManager.isUserLoggedIn(),checkoutViewModel,binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString(),"phone",savedLocation,binding.tvAddressLine1.getText(),binding.tvAddressLine2.getText(),binding.customViewFlatVila.getText().trim().toString(),Constants.EMPTY_STRING,checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other)) ?: false,binding.customViewOtherAddress.getText(),Constants.EMPTY_STRING,binding.customViewFirstName.getText(),binding.customViewLastName.getText(),binding.emailField.getText(),binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),binding.customViewPhoneField.getText(),false,Constants.EMPTY_STRING,Constants.EMPTY_STRING,requireContext() ,requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true)
    }

    override fun onGenderSelected(gender: String) {
        genderDialog.dismiss()
        requireActivity().runOnUiThread {
            validate()
        }
    }
}

/*
 * Shows a bottom sheet that asks for an SMS one-time code, says where it was sent, and hands the
 * typed or auto-read code to a listener. The opener calls newInstance, which stores the listener,
 * phone, data manager and email in companion fields that every instance reads. An
 * SmsBroadcastReceiver is registered in onResume and unregistered in onPause, and a delivered
 * message has its first four-digit run filled in and submitted. Resend starts a new retriever
 * session and a 30-second countdown that disables the button, and the opener reports the outcome
 * through showErrorMessage or showResendOTPMessage, which hide the loader.
 */
package com.garrilix.checkout.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.PopupVerifyNumberBinding
import com.garrilix.checkout.presentation.view.utils.smsutils.SmsBroadcastReceiver
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.hideKeyboard
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseBottomSheetDialogFragment
import com.garrilix.libsbaselibrary.underline
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.ceil

/**
 * Implements SmsListener so the receiver can call back into onSmsReceived and onSmsTimeOut here.
 */
class VerifyNumberDialogFragment : BaseBottomSheetDialogFragment(), SmsBroadcastReceiver.SmsListener {
    private lateinit var binding: PopupVerifyNumberBinding
    private val gA4Helper: GA4Helper by inject()
    /**
     * One receiver per instance; it gets this fragment as listener in onViewCreated and is
     * registered only between onResume and onPause.
     */
    private var smsBroadcastReceiver = SmsBroadcastReceiver()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogCheckoutAddressStyle);
        // A restored dialog cannot use the companion's values: after process death newInstance
        // never set them, and after rotation the listener is the opener that was destroyed. So it
        // closes before its view is made.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // With skipCollapsed set, dragging the expanded sheet down hides it instead of
            // stopping at a collapsed height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_verify_number, container, false)
        // Resizing the window for the keyboard keeps the code field and verify button above it.
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        binding.customViewOTPField.requestFocus()
        AppUtils.showSoftKeyboard(binding.customViewOTPField)
        // The initialized check avoids reading an unset lateinit field, which would throw. In
        // Arabic a phone of "+123" is shown as "123+".
        if (isSpDataManagerInitialized() &&
            spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC, true)
        ) {
            // In Arabic the plus sign is moved to the end of the number
            var phoneNumber = phone.replace("+", "") + "+"
            // The email is mentioned only when it was set and is non-empty; otherwise the
            // number-only text is used.
            if (isEmailInitialized() && email.isNotEmpty()) {
                binding.description.text = String.format(
                    getString(R.string.sms_sent_to_number_and_email_revamp),
                    phoneNumber,
                    email
                )
            } else {
                binding.description.text =
                    String.format(getString(R.string.sms_sent_to_number_only), phoneNumber)
            }
        } else {
            if (isEmailInitialized() && email.isNotEmpty()) {
                binding.description.text = String.format(
                    getString(R.string.sms_sent_to_number_and_email_revamp),
                    phone,
                    email
                )
            } else {
                binding.description.text =
                    String.format(getString(R.string.sms_sent_to_number_only), phone)
            }

        }
        // Order on resend: loader, request to the listener, analytics, a fresh retriever session
        // for the new SMS, then the countdown that disables this button for 30 seconds.
        binding.resendOTP.setOnClickListener {
            showLoader()
            verificationListener.onResendOTPClicked(phone)
            gA4Helper.trackResendOTPRequest()
            startSMSListener()
            otpCountdownTimer()
        }

        // The change-number sheet gets the same listener, phone and data manager, and this sheet
        // closes once it is shown.
        binding.changeNumber.setOnClickListener {
            showLoader()
            activity?.supportFragmentManager?.also {
                ChangeNumberDialogFragment(
                    verificationListener,
                    phone,
                    spDataManager
                ).show(it, "change")
            }
            dismiss()
        }

        binding.verifyBtn.setOnClickListener {
            // An empty field is ignored, with no loader and no call to the listener.
            if (!TextUtils.isEmpty(binding.customViewOTPField.text)) {
                showLoader()
                verificationListener.onVerifyClickedListener(binding.customViewOTPField.text)
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.yellowAnnouncement.close.setOnClickListener {
            binding.yellowAnnouncement.root.visibility = View.GONE
        }

        gA4Helper.trackOTPRequest()

        // The listener must be set before onResume registers the receiver, so any retrieved
        // message reaches onSmsReceived.
        smsBroadcastReceiver.setListener(this)

        startSMSListener()

        addRedAsterisk()


    }

    override fun onResume() {
        super.onResume()
        // This action is the one SmsRetriever broadcasts, and SEND_PERMISSION limits senders to
        // apps holding that permission.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // On Android 14 and later the registration also passes RECEIVER_EXPORTED, because the
        // broadcast comes from Google Play services, another process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume; unregistering a receiver that is not
        // registered throws.
        activity?.unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * A timed-out retriever session changes nothing on screen; the code can still be typed or
     * resent.
     */
    override fun onSmsTimeOut() {
    }

    override fun onSmsReceived(message: String) {
        getOtpFromMessage(message)
    }

    /**
     * Starts a Play services retriever session that waits for one matching SMS; with no activity
     * nothing is started, and success or failure leaves the UI unchanged.
     */
    private fun startSMSListener() {
        val client = activity?.let { SmsRetriever.getClient(it) }
        val task = client?.startSmsRetriever()
        task?.addOnSuccessListener {
            // task made successfully
        }
        task?.addOnFailureListener {
            // failure
        }
    }

    private fun getOtpFromMessage(message: String) {
        // This will match any 4 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher = pattern.matcher(message)
        // With no four-digit run the field is left as it is. For "code 5821 expires" group(0) is
        // "5821", which is filled in and submitted as if verify were tapped.
        if (matcher.find()) {
            binding.customViewOTPField.setText(matcher.group(0) ?: Constants.EMPTY_STRING)
            if (!TextUtils.isEmpty(binding.customViewOTPField.text)) {
                showLoader()
                verificationListener.onVerifyClickedListener(binding.customViewOTPField.text)
                hideKeyboard()
            }
        }
    }

    private fun otpCountdownTimer() {
        // Runs 30,000 ms in total, calling onTick about once per 1,000 ms.
        val timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounding up keeps the shown value from dropping early: 4,200 ms left gives 5 and
                // the text "0:05". Under 30 seconds the minutes part is always 0.
                val second = ceil(millisUntilFinished.toDouble() / 1000).toLong()
                val timerStr: String = "${TimeUnit.SECONDS.toMinutes(second)}:" + String.format(
                    "%02d",
                    TimeUnit.SECONDS.toSeconds(second)
                )
                binding.resendOTP.text = "Resend OTP in $timerStr"
                // The button stays disabled on every tick so a resend cannot start while a
                // countdown runs.
                binding.resendOTP.isEnabled = false
                activity?.getColor(R.color.very_dark_grey)?.let {
                    binding.resendOTP.setTextColor(
                        it
                    )
                }
            }

            // Restores the clickable underlined look and the blue colour once the 30 seconds are
            // up.
            override fun onFinish() {
                binding.resendOTP.text = "Resend OTP"
                binding.resendOTP.underline()
                binding.resendOTP.isEnabled = true
                activity?.getColor(R.color.color2C3EF4)?.let { binding.resendOTP.setTextColor(it) }
            }
        }
        timer.start()
    }

    private fun addRedAsterisk() {
        binding.customViewOTPField.inputLayout.addRedAsterisk(
            true,
            false
        ) //adding red asterisk
    }

    /**
     * Called by the opener when the code is rejected. The catch covers calls made before the
     * binding exists.
     */
    fun showErrorMessage(errorMessage: String) {
        hideLoader()
        try {
            binding.customViewOTPField.setErrorOrValid(
                errorMessage, CustomInputLayout.InputStatus.STATUS_ERROR
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called by the opener after a resend succeeds. It swaps the red banner for the yellow one
     * carrying the resent text.
     */
    fun showResendOTPMessage() {
        hideLoader()
        try {
            binding.redAnnouncement.root.visibility = View.GONE
            binding.yellowAnnouncement.root.visibility = View.VISIBLE
            binding.yellowAnnouncement.errorView.text = getString(R.string.otp_resent_text)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Implemented by the opener: verify receives the entered code, and resend receives the stored
     * phone.
     */
    interface VerificationListener {
        fun onVerifyClickedListener(code: String)
        fun onResendOTPClicked(phone: String)
        fun onCancelClicked()
        fun onNumberChanged(newNumber: String)
    }

    /**
     * These fields belong to the class, not the instance, so every dialog reads whatever the
     * latest newInstance call stored.
     */
    companion object {
        private lateinit var verificationListener: VerificationListener
        private lateinit var phone: String
        private lateinit var spDataManager: SPDataManager
        private lateinit var email: String

        fun newInstance(
            verificationListener: VerificationListener,
            phone: String,
            spDataManager: SPDataManager,
            email: String,
        ): VerifyNumberDialogFragment {
            this.verificationListener = verificationListener
            this.phone = phone
            this.spDataManager = spDataManager
            this.email = email
            return VerifyNumberDialogFragment()
        }

        /**
         * Lets callers test the lateinit field before reading it, since reading it unset throws.
         */
        fun isSpDataManagerInitialized(): Boolean {
            return ::spDataManager.isInitialized
        }

        /**
         * Same test for the email, which is also checked for emptiness before it is shown.
         */
        fun isEmailInitialized(): Boolean {
            return ::email.isInitialized
        }
    }

}

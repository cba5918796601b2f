/*
 * Collects an e-wallet card number and PIN in a full-screen dialog and passes them to a
 * PaymentMethodListener. Create it through newInstance, which sets the listener, store config,
 * close callback and optional prefill values directly on fields that onCreate and onViewCreated
 * then read. On submit the dialog checks both fields, logs analytics, shows a progress bar and
 * calls the listener. The caller then answers through showError, which hides the progress bar and
 * shows the message, or through ewalletAddedSuccess, which dismisses the dialog.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garrilix.checkout.databinding.DialogSecureCheckoutWalletBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import org.koin.android.ext.android.inject

class SecureCheckoutWalletDialogFragment : DialogFragment() {
    private var paymentMethodListener: PaymentMethodListener? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var closeButtonClick: (() -> Unit)? = null
    private lateinit var binding: DialogSecureCheckoutWalletBinding
    private val spDataManager : SPDataManager by inject()
    val gA4Helper: GA4Helper by inject()
    /**
     * When true, the view shows the "currently you have" block, the prefilled values and a Cancel
     * button, and closing the dialog skips closeButtonClick.
     */
    private var isForEdit = false
    private var oglobaCardNumber: String? = null
    private var pinNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog)
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // close and cancel buttons, ewalletAddedSuccess or the check below.
        isCancelable = false
        // A restored dialog has lost the listener and values its opener handed in, so it closes
        // rather than submit to no one.
        if (paymentMethodListener == null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, com.garrilix.checkout.R.layout.dialog_secure_checkout_wallet, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill happens only in edit mode; a null card number or PIN leaves that field blank.
        if (isForEdit) {
            binding.currenlyYouHave.visibility = View.VISIBLE
            oglobaCardNumber?.let {
                binding.customViewCardNumber.setText(it)
            }

            pinNumber?.let {
                binding.customViewPin.setText(it)
            }
            binding.tvBtnCancel.visibility = View.VISIBLE
        }
        binding.ivClose.setOnClickListener {
            closeClicked()
        }
        binding.tvBtnCancel.setOnClickListener {
            closeClicked()
        }

        // Any language code other than English selects the Arabic message, and a null storeConfig
        // yields null for both languages.
        val splitPaymentDisabledMessage: String? =
            if (spDataManager.getLanguageCode().equals(Constants.Language.ENGLISH))
                storeConfig?.split_payment_disable_message_tabby_en
            else
                storeConfig?.split_payment_disable_message_tabby_ar

        // A null or empty message hides both the yellow icon and the text, so the notice appears
        // only when the config supplies text for the current language.
        if (splitPaymentDisabledMessage.isNullOrEmpty()) {
            binding.imgYellowCircle.visibility = View.GONE
            binding.tvEwalletCanNotCombine.visibility = View.GONE
        } else {
            binding.imgYellowCircle.visibility = View.VISIBLE
            binding.tvEwalletCanNotCombine.visibility = View.VISIBLE
            binding.tvEwalletCanNotCombine.text = splitPaymentDisabledMessage
        }

        binding.addssswallet.setOnClickListener {
            // Clears the error left by any earlier attempt before this one is checked.
            binding.tvError.visibility = View.GONE
            // Each empty field is flagged on its own, so when both are empty both show errors and
            // nothing is sent to the listener.
            if (TextUtils.isEmpty(binding.customViewCardNumber.text) || TextUtils.isEmpty(binding.customViewPin.text)) {
                if (binding.customViewCardNumber.text.isEmpty()) {
                    binding.customViewCardNumber.setErrorOrValid(
                        requireActivity().getString(com.garrilix.checkout.R.string.please_enter_valid_card_number_for_ewallet),
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                }
                if (binding.customViewPin.text.isNullOrEmpty()
                ) {
                    binding.customViewPin.setErrorOrValid(
                        requireActivity().getString(com.garrilix.checkout.R.string.this_field_can_not_be_left_blank),
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                }
            } else {
                gA4Helper.trackCTAClickWithPos(
                    getString(com.garrilix.checkout.R.string.credit_to_sss_ewallet), it.getViewPosition(), true
                )
                gA4Helper.trackCreditToEWallet()
                // With no arguments these calls reset both fields out of any error state left by
                // an earlier failed check.
                binding.customViewCardNumber.setErrorOrValid()
                binding.customViewPin.setErrorOrValid()
                // Nothing in this fragment hides the progress bar except showError, so it stays
                // visible until the listener reports an error or the dialog is dismissed.
                showProgressBar()
                // Sends the text exactly as typed, with no trimming or format check beyond the
                // emptiness test above.
                paymentMethodListener?.addAnotherWallet(
                    binding.customViewCardNumber.text, binding.customViewPin.text
                )
            }
        }
    }

    /**
     * Dismisses first and then runs the callback; in edit mode the callback is skipped and the
     * dialog simply closes.
     */
    private fun closeClicked() {
        dismiss()
        if (!isForEdit)
            closeButtonClick?.invoke()
    }

    /**
     * Uses binding, so it must not be called before onCreateView. Hiding the progress bar here
     * lets the user correct the input and submit again.
     */
    fun showError(errorMessage: String) {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = errorMessage
        hideProgressBar()
    }

    fun ewalletAddedSuccess() {
        dismiss()
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * All values go into plain fields rather than the arguments bundle, so they are lost when
         * the system recreates the fragment.
         */
        fun newInstance(
            paymentMethodListener: PaymentMethodListener,
            storeConfig: SiteSpecificStorefrontConfigResponse?,
            closeButtonClick: (() -> Unit)? = null,
            isForEdit : Boolean = false,
            oglobaCardNumber: String? = null,
            pinNumber: String? = null
        ): SecureCheckoutWalletDialogFragment {
            val fragment = SecureCheckoutWalletDialogFragment()
            fragment.paymentMethodListener = paymentMethodListener
            fragment.storeConfig = storeConfig
            fragment.closeButtonClick = closeButtonClick
            fragment.isForEdit = isForEdit
            fragment.oglobaCardNumber = oglobaCardNumber
            fragment.pinNumber = pinNumber
            return fragment
        }
    }

}

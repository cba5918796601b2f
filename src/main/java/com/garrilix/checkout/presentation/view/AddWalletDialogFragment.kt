/*
 * Shows a bottom sheet for adding or editing an e-wallet card. The card and PIN fields are
 * checked, then passed to PaymentMethodListener.addAnotherWallet while a loader covers the form.
 * The sheet stays open after submitting. The host reports failure through showError, which clears
 * the loader; the submit button becomes clickable again only once the red error bar is closed.
 * isFromCheckout selects add mode or edit mode; edit mode prefills the card number and shows a
 * delete action.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.PopupAddWalletBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import org.koin.android.ext.android.inject

class AddWalletDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: PopupAddWalletBinding
    /**
     * May be null. Then submitting valid data just dismisses the sheet, and delete only dismisses
     * it.
     */
    private var paymentMethodListener : PaymentMethodListener?= null
    private var isFromCheckout = false
    private var cOglobaCardNumber: String? = null
    private val gA4Helper: GA4Helper by inject()



    companion object {
        // The values are stored straight onto fields. cOglobaCardNumber is only displayed when
        // isFromCheckout is false.
        fun newInstance(paymentMethodListener: PaymentMethodListener?, isFromCheckout: Boolean, cOglobaCardNumber: String) : AddWalletDialogFragment {
            val fragment = AddWalletDialogFragment()
            fragment.paymentMethodListener = paymentMethodListener
            fragment.isFromCheckout = isFromCheckout
            fragment.cOglobaCardNumber = cOglobaCardNumber
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_add_wallet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loaderLayout.setVisibility(View.GONE)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.addssswallet.setOnClickListener {
            // Validation runs before the listener check, so empty fields show their errors even
            // when no listener is set.
            if(dataValidated()){
                val listener = paymentMethodListener
                if (listener == null) {
                    dismiss()
                    return@setOnClickListener
                }
                gA4Helper.trackCreditToEWallet()
                // Showing the loader and making the button unclickable block repeat submits. Only
                // closing the error bar opened by showError makes the button clickable again.
                binding.loaderLayout.setVisibility(View.VISIBLE)
                binding.addssswallet.setClickable(false)
                listener.addAnotherWallet(binding.cardField.getText(), binding.pinField.getText())
            }
        }

        binding.deleteSSSWallet.setOnClickListener {
            // The sheet is dismissed before the listener is notified, so deletion goes ahead with
            // the sheet already closing.
            dismiss()
            this.paymentMethodListener?.deleteWallet()
        }

        // True means add mode: the delete button is hidden and the add title is shown. False means
        // edit mode: the stored card number is prefilled and the button reads save changes.
        if(isFromCheckout) {
            binding.deleteSSSWallet.setVisibility(View.GONE)
            binding.title.setText(requireActivity().getString(R.string.add_sss_ewallet_card_number))
        } else {
            binding.deleteSSSWallet.setVisibility(View.VISIBLE)
            binding.cardField.inputEditText.setText(cOglobaCardNumber)
            binding.title.setText(requireActivity().getString(R.string.edit_sss_ewallet_card_number))
            binding.addssswallet.setText(requireActivity().getString(R.string.save_changes))
        }
    }

    /**
     * The host calls this after a failed submit. It hides the loader but leaves the submit button
     * unclickable until the user closes the error.
     */
    fun showError(errorMessage: String) {
        binding.loaderLayout.setVisibility(View.GONE)
        // This is the same message bar as binding.messageBar, found by id. The close handler hides
        // it through this reference.
        val view = requireView().findViewById<View>(R.id.messageBar)
        binding.messageBar.setVisibility(View.VISIBLE)
        binding.yellowAnnouncement.root.setVisibility(View.GONE)
        binding.redAnnouncement.errorView.setText(errorMessage)
        binding.redAnnouncement.root.setVisibility(View.VISIBLE)
        binding.redAnnouncement.close.setOnClickListener {
            binding.redAnnouncement.root.setVisibility(View.GONE)
            view.setVisibility(View.GONE)
            binding.addssswallet.setClickable(true)
        }
    }

    private fun dataValidated(): Boolean{
        // Both fields are always checked with no early return, so each shows its status together.
        // For example, an empty card and a filled PIN mark the card as an error and the PIN as
        // valid, and the result is false.
        var valid = true

       if(TextUtils.isEmpty(binding.cardField.getText())){
           binding.cardField.setErrorOrValid(getString(R.string.error_enter_card_number), CustomInputLayout.InputStatus.STATUS_ERROR)
           valid = false
       } else {
           binding.cardField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)
       }

        if(TextUtils.isEmpty(binding.pinField.getText())){
            binding.pinField.setErrorOrValid(getString(R.string.error_enter_pin), CustomInputLayout.InputStatus.STATUS_ERROR)
            valid = false
        } else {
            binding.pinField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)
        }

        return valid
    }

}

package com.garrilix.checkout.presentation.view

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.SecureCheckoutGuestCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.checkout.presentation.view.utils.CheckoutBillingAddressFormTextWatcherRevamp
import com.garrilix.checkout.presentation.view.utils.LuhnValidator
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class SecureCheckoutCreditCardFragment : BaseFragment(),
    CCClickListener, GuestCardAddInstrumentListener, dialogSelectionListener {
    //region INTERNAL VARIABLES
    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var isCreditCardValid = false
    private lateinit var list: CountryCodeDialogFragment.CountryList
    private var saveCardAdapter: SecureCheckoutGuestCardsAdapter? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    //endregion INTERNAL VARIABLES

    //region COMPANIONS
    companion object {
        const val RESULT_KEY = "requestSecureCheckoutCreditCardFragmentResults"
        const val RESULT_ACTION = "resultSecureCheckoutCreditCardFragmentAction"
        const val RESULT_EDIT_CANCEL = "onEditCancelled"
    }
    //endregion COMPANIONS


    private fun callWithDelay() {
        // Runs 500 ms later on the looper of the thread that posted it. The selected position and
        // the security code are read when it runs, not when it is posted.
        Handler().postDelayed({
            secureCheckOutModel!!.listOfGuestCardModel[secureCheckOutModel!!.guestCardModelSelectedPosition].cardCVV =
                secureCheckOutModel!!.creditCardPaymentInstrumentRequest!!.paymentCard.securityCode
            saveCardAdapter?.selectedCardCVV?.setText(secureCheckOutModel!!.creditCardPaymentInstrumentRequest!!.paymentCard.securityCode)
            Log.d(SecureCheckoutCreditCardFragment::class.java.canonicalName,"run: security code updated")
        }, 500)
    }

    /**
     * Walks the tree recursively and blanks every EditText at any depth. Other views keep their
     * state.
     */
    private fun clearAddCardForm(viewGroup: ViewGroup) {
        val viewCount = viewGroup.childCount
        for (i in 0 until viewCount) {
            val viewInside = viewGroup.getChildAt(i)
            if (viewInside is EditText) {
                viewInside.setText("")
            }
            if (viewInside is ViewGroup && viewInside.childCount > 0) {
                clearAddCardForm(viewInside)
            }
        }
    }

    /**
     * When editing a saved card, this fills only the holder and expiry. Number and CVV stay empty,
     * and the save-card and same-billing checkboxes are hidden.
     */
    private fun prefillForm(selectedItem: Data) {
        //prefill the details
        binding.rvBankPromotions.visibility = View.GONE
        binding.customViewNameField.setText(selectedItem.paymentCard.holder)
        binding.customViewExpiryDate.setText(formatMonthYear(selectedItem.paymentCard.expirationMonth,selectedItem.paymentCard.expirationYear))
        binding.addcardBtn.text = getString(R.string.save_changes)
        binding.cancelCardBtn.visibility = View.VISIBLE

        // Cancel does not clear the form. It only posts RESULT_EDIT_CANCEL under RESULT_KEY for
        // the listener registered on that key.
        binding.cancelCardBtn.setOnClickListener {
            val result = bundleOf()
            result.putString(RESULT_ACTION, RESULT_EDIT_CANCEL)
            setFragmentResult(RESULT_KEY, result)
        }
        binding.checkBoxSaveCard.visibility = View.GONE
        binding.checkboxSameBillingAddress.visibility = View.GONE
    }

    /**
     * Pads the month and keeps the year's last two digits: month 7, year 2027 gives "07/27", and
     * 2005 gives "05".
     */
    fun formatMonthYear(month: Int, year: Int): String {
        val monthString = if (month < 10) "0$month" else month.toString() // Ensure month is two digits
        val yearString = (year % 100).toString().padStart(2, '0') // Get the last two digits of the year
        return "$monthString/$yearString"
    }


    private fun prefillForm(selectedItem: CreditCardPaymentInstrumentRequest) {
        //prefill the details

        binding.customViewCardField.setText(selectedItem.paymentCard.number)
        binding.customViewNameField.setText(selectedItem.paymentCard.holder)
        // This overload writes the raw numbers unpadded, so month 7, year 2027 shows as "7/2027",
        // unlike formatMonthYear.
        binding.customViewExpiryDate.setText("${selectedItem.paymentCard.expirationMonth}/${selectedItem.paymentCard.expirationYear}")
        binding.customViewCVV.setText(selectedItem.paymentCard.securityCode)
        binding.addcardBtn.text = getString(R.string.save_changes)
    }

    /**
     * list is lateinit and is passed to both watchers, so it must be assigned before this is
     * called. One watcher is attached to each address line, keyed "flatVilaNumber" and "landmark".
     */
    private fun initTextWatchers() {

        //LIST 1
        val checkoutBillingAddressFormTextWatcher = CheckoutBillingAddressFormTextWatcherRevamp(
            getSpDataManager().isUserLoggedIn,
            binding.layoutAddress.addressLineField.inputEditText as EditText,
            "flatVilaNumber",
            binding.layoutAddress.addressLineField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.addressLine2Field.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.postalField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            getCheckoutViewModel(),
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list,
            binding.layoutAddress.addressLineField,true
        )
        binding.layoutAddress.addressLineField.inputEditText.addTextChangedListener(
            checkoutBillingAddressFormTextWatcher
        )


        //LIST 2
        val checkoutBillingAddressFormTextWatcher2 = CheckoutBillingAddressFormTextWatcherRevamp(
            getSpDataManager().isUserLoggedIn,
            binding.layoutAddress.addressLine2Field.inputEditText as EditText,
            "landmark",
            binding.layoutAddress.addressLineField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.addressLine2Field.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.postalField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            getCheckoutViewModel(),
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list,
            binding.layoutAddress.addressLine2Field,true
        )
        binding.layoutAddress.addressLine2Field.inputEditText.addTextChangedListener(
            checkoutBillingAddressFormTextWatcher2
        )
    }

    private fun isCardNumberValid(s: CharSequence?): String? {
        var str: String? = null
        str = if (TextUtils.isEmpty(s)) {
            requireActivity().getString(R.string.validation_card_number)
        } else if (s!!.length >= 15 && isCreditCardValid) {
            null
        } else {
            requireActivity().getString(R.string.validation_card_number)
        }
        // Invalid BIN feature
        var invalidBinMessage: String? = null
        if (storeConfig?.invalidBinInfo?.isBinCheckEnabled == true && s!!.length >= 6) {
            val match =
                storeConfig?.invalidBinInfo?.invalidBins?.find { s.startsWith(it?.bin ?: Constants.EMPTY_STRING) }
            when {
                match != null -> {
                    invalidBinMessage =
                        if (getSpDataManager().languageCode == Constants.Language.ARABIC) {
                            match.messageAr
                        } else {
                            match.messageEn
                        }
                    // This fires only when the text is exactly six characters, so typing further
                    // digits does not log the same prefix again.
                    if (s.length == 6) {
                        trackBinSuppressionSPEvent(s)
                    }
                }
            }
        }
        var cardNumberValidationValue: String? = null
        val length = s!!.length
        // Below 15 characters the result is always the generic card-number message, because str
        // needs length >= 15. From 15 characters on, only the fresh Luhn check decides.
        if (length >= 15) {
            isCreditCardValid = LuhnValidator.isValid(s.toString())
            Log.e("Checkout", "### isCreditCardValid: " + isCreditCardValid +
                    " ")

            if (!isCreditCardValid) {
                cardNumberValidationValue =
                    requireActivity().getString(R.string.validation_card_number)
            }
        } else {
            cardNumberValidationValue = str
        }
        // A non-empty BIN message wins over the Luhn or length message. An empty BIN message falls
        // through to the card-number result.
        return invalidBinMessage?.takeIf { it.isNotEmpty() } ?: cardNumberValidationValue
    }

    private fun trackBinSuppressionSPEvent(query: CharSequence?) {
        val userId = if (getSpDataManager().isUserLoggedIn) getCustomerDetailsProvider().customerId else getSpDataManager().getGuestId()
        val userEmail = if (getSpDataManager().isUserLoggedIn) getCustomerDetailsProvider().customerEmail else getSpDataManager().getGuestEmail()

        val deviceType = "Android"
        val prefixValue = query ?: ""
        // Takes the first non-null of product total, subtotal and order total. With no cart it
        // defaults to 0.0, which is shown as the "free" string.
        val cartTotal = SingletonCartResponse.preOrderCartResponse?.productTotal
            ?: SingletonCartResponse.preOrderCartResponse?.productSubTotal
            ?: SingletonCartResponse.preOrderCartResponse?.orderTotal
            ?: 0.0
        val cartTotalValue = when(cartTotal) {
            0.0 -> {
                getString(R.string.free)
            }
            else -> {
                SingletonCartResponse.preOrderCartResponse?.currency.plus(Constants.SPACE).plus(
                    AppUtils.formatPrice(SingletonCartResponse.preOrderCartResponse?.currency.orEmpty(), cartTotal.toString())
                )
            }
        }

        // The fields are joined with " || ", for example "id || mail || Android || 411111 || AED
        // 10".
        val binEvent = "$userId || $userEmail || $deviceType || $prefixValue || $cartTotalValue"
        Log.d(
            "SecureCheckoutCreditCardFragment",
            "isCardNumberValid: binEvent: cc_suppressed, unsupported_bin, $binEvent"
        )


    }

    /**
     * TextUtils.isEmpty does not trim, so a whitespace-only name passes.
     */
    private fun isNameOnCardValid(s: CharSequence?): String? {
        return if (TextUtils.isEmpty(s)) {
            requireActivity().getString(R.string.validation_card_name)
        } else {
            null
        }
    }
}

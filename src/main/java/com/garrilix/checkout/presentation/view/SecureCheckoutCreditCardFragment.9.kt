package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.BankPromotionData
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.lang.ref.WeakReference
import java.util.Calendar

class SecureCheckoutCreditCardFragment : BaseFragment(), dialogSelectionListener,
    GuestCardAddInstrumentListener, CCClickListener {

    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var isFromCheckout = false
    private var selectedItem: Data? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private var isClickAndCollect = false
    private var hasSavedCards = false
    private var containerPosition = 0
    private var paymentMethodId: String? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null
    /**
     * Held weakly so this fragment does not keep the parent screen alive. It is not stored in the
     * arguments bundle, so it is null after the fragment is recreated from saved state.
     */
    private var secureCheckoutFragment: WeakReference<SecureCheckoutFragment>? = null

    // Enables the add button only when every card field has been filled in.
    private fun toggleAddButton(enable: Boolean) {
        // Passing false always disables the button, even when every field is filled.
        if (enable
            && binding.customViewCardField.getText().isNotEmpty()
            && binding.customViewNameField.getText().isNotEmpty()
            && binding.customViewExpiryDate.getText().isNotEmpty()
            && binding.customViewCVV.getText().isNotEmpty()
        ) {
            binding.addcardBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_text_unselected))
            binding.addcardBtn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_btn_round_corner_primary_yellow_4_radius
            )
            binding.addcardBtn.isEnabled = true
            return
        }
        binding.addcardBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color707070))
        binding.addcardBtn.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_btn_round_corner_colordedede
        )
        binding.addcardBtn.isEnabled = false
    }

    // Expects the date as "MM/YY".
    private fun validateExpiryDate(expireDate: String): Boolean {
        // A blank input returns false here, before the month text is parsed. Non-numeric month or
        // year text is not caught and makes toInt throw.
        if (expireDate.trim().isEmpty()) return false
        val list = expireDate.trim().split("/")
        val calendarYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        val month = list[0]
        // The two-digit year is added to 2000, so "07/26" gives month 7 and year 2026. A missing
        // or empty year part leaves 2000, which then fails the year check.
        var year = 2000
        if (list.isNotEmpty() && list.size > 1) {
            if (list[1].isNotEmpty())
                year += list[1].toInt()
        }

        Log.e(
            "SecureCC",
            "### Input: month: " + month + " |  year: " + year
        )

        var errorCount = 0

        if (month.toInt() <= 0 || month.toInt() > 12) {
            errorCount++
        }


        // A month earlier than the current one is rejected only when the year is not later than
        // this year. The current month itself still passes, so a card expiring this month is
        // accepted.
        if (month.toInt() < calendarMonth && year <= calendarYear) {
            errorCount++
        }


        if (year < calendarYear) {
            errorCount++
        }

        // All three checks always run, and any failure makes the date invalid.
        return errorCount == 0
    }
    private fun dataValidated(guestCardModel: GuestCardModel): Boolean {
        var errorCount = 0
        // Card numbers shorter than 15 characters are rejected. The contents are not checked for
        // digits.
        if (TextUtils.isEmpty(guestCardModel.cardNumber) || guestCardModel.cardNumber.length < 15) {

            errorCount++

        }

        if (TextUtils.isEmpty(guestCardModel.cardName)) {
            errorCount++
        }

        if (TextUtils.isEmpty(guestCardModel.cardExpiry)) {
            errorCount++
        }else{

            val calendarYear: Int = Calendar.getInstance().get(Calendar.YEAR)
            val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

            // cardExpiry holds the expiry year, the month is kept separately
            val month = guestCardModel.month
            // This parse throws if cardExpiry is not numeric. Unlike validateExpiryDate, the year
            // is taken as written, with no 2000 added.
            val year = guestCardModel.cardExpiry.toInt()

            Log.e(
                "SecureCC",
                "### Input: month: " + month + " |  year: " + year
            )

            if (month.toInt() <= 0 || month.toInt() > 12) {
                errorCount++
                Log.e("SecureCC", "### Invalid month...")
            }


            if (month.toInt() < calendarMonth && year <= calendarYear) {
                errorCount++
                Log.e("SecureCC", "### Invalid month for current year...")
            }


            if (year < calendarYear) {
                errorCount++
                Log.e("SecureCC", "### Invalid year..")
            }

        }

        if (TextUtils.isEmpty(guestCardModel.cardCVV)) {
            errorCount++
        }

        return errorCount == 0
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
    }

    override fun onGenderSelected(gender: String) {
    }

    override fun onCountrySelected(country: String) {
    }

    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        if (!TextUtils.isEmpty(tag)) {
            // Only the "ccDialog" tag updates the country text, and the match is case-sensitive.
            // Text watchers are re-initialised after every click, whatever the tag.
            if (tag.equals("ccDialog", ignoreCase = false)) {
                binding.layoutAddress.countryText.setText(code)
            }
        }
        initTextWatchers()
    }

    // Resets the error state of every card field that is still empty.
    private fun clearCardFields() {
        if (TextUtils.isEmpty(binding.customViewNameField.getText())) {
            binding.customViewNameField.setErrorOrValid()
        }
        if (TextUtils.isEmpty(binding.customViewCardField.getText())) {
            binding.customViewCardField.setErrorOrValid()
        }
        if (TextUtils.isEmpty(binding.customViewExpiryDate.getText())) {
            binding.customViewExpiryDate.setErrorOrValid()
        }
        if (TextUtils.isEmpty(binding.customViewCVV.getText())) {
            binding.customViewCVV.setErrorOrValid()
        }
    }

    companion object {

        /**
         * Shared across all instances and replaced by each geteNewInstance call. Check
         * isCardInitialized before reading it, or an UninitializedPropertyAccessException is
         * thrown.
         */
        lateinit var savedCardCVVLiveData : MutableLiveData<Event<String>>

        fun isCardInitialized() : Boolean {
            return ::savedCardCVVLiveData.isInitialized
        }


        /**
         * Held weakly, so the LiveData can be cleared once the caller stops referencing it.
         */
        var bankPromotionsLiveData : WeakReference<MutableLiveData<Event<ArrayList<BankPromotionData>>>>? = null

        fun geteNewInstance(
            isFromCheckout: Boolean,
            selectedItem: Data?,
            selectedPaymentMethod: ApplicablePaymentMethod?,
            isClickAndCollect: Boolean,
            hasSavedCards: Boolean,
            containerPosition: Int,
            paymentMethodId : String,
            secureCheckOutModel: SecureCheckOutModel,
            cvvLiveData : MutableLiveData<Event<String>>,
            mbankPromotionsLiveData : MutableLiveData<Event<ArrayList<BankPromotionData>>>? = null,
            secureCheckoutFragment: SecureCheckoutFragment? = null
        ): SecureCheckoutCreditCardFragment {
            // These static assignments happen before the fragment exists, so creating a second
            // instance redirects the first one's LiveData too.
            savedCardCVVLiveData = cvvLiveData
            bankPromotionsLiveData = WeakReference(mbankPromotionsLiveData)
            val fragment = SecureCheckoutCreditCardFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFromCheckout", isFromCheckout)
            bundle.putSerializable("selectedItem", selectedItem)
            bundle.putSerializable("selectedPaymentMethod", selectedPaymentMethod)
            bundle.putBoolean("isClickAndCollect", isClickAndCollect)
            bundle.putBoolean("hasSavedCards", hasSavedCards)
            bundle.putInt("containerPosition", containerPosition)
            bundle.putString("paymentMethodId", paymentMethodId)
            bundle.putSerializable("secureCheckOutModel", secureCheckOutModel)
            // Only these bundled values survive fragment recreation. The LiveData and parent
            // reference do not.
            fragment.arguments = bundle
            fragment.secureCheckoutFragment = WeakReference(secureCheckoutFragment)
            return fragment
        }
    }
}

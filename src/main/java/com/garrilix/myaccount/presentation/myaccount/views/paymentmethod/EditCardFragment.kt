/*
 * Lets the user edit a saved payment card. The fields are prefilled from the serialized "cardData"
 * argument and then edited and validated as the user types. Text watchers and dialog callbacks
 * push error strings into checkout view model LiveData, and observers of that data color the
 * fields and toggle the add button. Supported cards come from the payment methods of the current
 * basket, and a basket is created first when no basket id is stored. Submitting saves the entered
 * details as a new card; once that save returns, the original payment instrument is deleted, and
 * the delete result closes the screen.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.utils.CardNumberTextWatcher
import com.garrilix.checkout.presentation.view.utils.EraseTextWatcher
import com.garrilix.checkout.presentation.view.utils.LuhnValidator
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Card
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.MonthSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.YearSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.Data
import com.garrilix.myaccount.databinding.FragmentEditCardBinding
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import java.util.Calendar
import org.koin.android.ext.android.inject

/**
 * Implements dialogSelectionListener so the month and year dialogs can report the user's pick back
 * to this fragment.
 */
class EditCardFragment : BaseFragment(), dialogSelectionListener {
    lateinit var binding: FragmentEditCardBinding
    /**
     * Created on each dropdown click. The selection callbacks dismiss the most recent dialog, so
     * they must only run after a dialog has been shown.
     */
    private lateinit var monthDialog: MonthSelectionDialog
    private lateinit var yearDialog: YearSelectionDialog
    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    /**
     * Set by the CardNumberTextWatcher callback and read by the CVV check, which skips the
     * card-type CVV rule while this is false.
     */
    private var isCreditCardValid = false
    /**
     * Makes the card number observer drop the first value it receives, so the prefilled masked
     * number is not marked as an error. The flag is cleared on that first delivery.
     */
    private var skipFirstCardNumberError = false
    /**
     * Injected with Koin. The checkout view model holds the validation LiveData shared by the
     * watchers and observers in this screen.
     */
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val pdpViewModel: PDPViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    /**
     * Cleared and refilled on every payment methods response.
     */
    private var applicablePaymentMethods = ArrayList<ApplicablePaymentMethod>()
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * The card being edited. Its paymentInstrumentId is the one deleted, either after a
     * replacement is saved or when delete is pressed.
     */
    private var cardDetails: Data? = null
    // The card number watcher is made before the payment methods load, so it gets this list,
    // which is filled with the credit card method's cards once they arrive.
    private val supportedCards = ArrayList<Card>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_card, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        // Parsed before the text watchers are built, because CardNumberTextWatcher receives
        // storeConfig when it is constructed. Stays null when no config JSON is stored.
        storeConfig =
            spDataManager.siteSpecificStorefrontConfig?.let {
                Gson().fromJson(
                    it,
                    SiteSpecificStorefrontConfigResponse::class.java
                )
            }

        // Observers and watchers are attached before the prefill, so setting the field texts below
        // runs the same validation as typing does.
        initValidationLiveData()
        iniTextWatchers()

        // requireArguments throws if the fragment has no arguments bundle. A missing "cardData"
        // entry just leaves the fields empty.
        if (requireArguments().getSerializable("cardData") != null) {
            cardDetails = (requireArguments().getSerializable("cardData")) as Data?
            if (cardDetails != null) {
                binding.defaultPaymentCheckbox.isChecked = cardDetails!!.isDefault
                binding.cardField.inputEditText.setText(cardDetails!!.paymentCard.maskedNumber)
                // Set after the masked number is written, so the first card number error the
                // observer receives is ignored.
                skipFirstCardNumberError = true
                binding.nameField.inputEditText.setText(
                    cardDetails!!.paymentCard.holder
                )
                // Month and year are written as plain numbers by string concatenation.
                // isCardExpiryValid later reads these texts back with toInt.
                binding.cardMonthTitleText.setText("" + cardDetails!!.paymentCard.expirationMonth)
                binding.yearTitleText.setText("" + cardDetails!!.paymentCard.expirationYear)
            }
            // Seeds the name and expiry errors from the prefilled values, so their observers show
            // a state without waiting for input.
            checkoutViewModel.nameOnCCErrorLiveData.value =
                isNameOnCardValid(cardDetails!!.paymentCard.holder)
            checkoutViewModel.ccExpiryErrorLiveData.value = isCardExpiryValid()
        }
        // Each click builds a new dialog preselected with the current month text. The pick returns
        // through onMonthSelectedFromList.
        binding.monthTitleDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let {
                monthDialog =
                    MonthSelectionDialog(
                        binding.cardMonthTitleText.text.toString(),
                        this@EditCardFragment
                    )
                monthDialog.show(it, "monthDialog")
            }
        }
        // Same as the month dropdown; the pick returns through onYearSelectedFromList.
        binding.yearDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let {
                yearDialog =
                    YearSelectionDialog(binding.yearTitleText.text.toString(), this@EditCardFragment)
                yearDialog.show(it, "yearDialog")
            }
        }
        binding.addcardBtn.setOnClickListener {
            gA4Helper.trackCTAClickWithPos(
                getString(R.string.add_card),
                it.getViewPosition()
            )
            // dataValidated only checks for empty fields. Matching the number against the
            // supported cards happens in initAddCard.
            if (dataValidated()) {
                val cardNumber = "${binding.cardField.inputEditText.text}"
                val cardHolderName = "${binding.nameField.inputEditText.text}"
                // Whitespace in the displayed number is stripped before the request, so "1234
                // 5678" is sent as "12345678".
                initAddCard(
                    cardHolderName,
                    cardNumber.replace("\\s".toRegex(), ""),
                    binding.cardMonthTitleText.text.toString(),
                    binding.yearTitleText.text.toString(),
                    binding.CVVText.text.toString(),
                    binding.defaultPaymentCheckbox.isChecked
                )

            } else {
                // Shown when any of the five fields is empty.
                Toast.makeText(
                    requireContext(),
                    getString(com.garrilix.checkout.R.string.invalid_card_details),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Deletes the original instrument directly. The deleteCardLiveData observer then closes
        // the screen.
        binding.deleteCardBtn.setOnClickListener {
            checkoutViewModel.deleteCard(
                spDataManager.shopAPIToken,
                customerDetailsProvider.getCustomerId(), cardDetails!!.paymentInstrumentId
            )
        }
        initLiveData()
        initGetPaymentMethods()
        binding.titleToolbar.toolbarTitle.setText(getString(R.string.edit_payment_method))
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Wires the network results into the edit flow. Basket creation leads to a payment methods
     * fetch, a saved card leads to deleting the old one, and a delete closes the screen. Every
     * handler here hides the loader.
     */
    private fun initLiveData() {

        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // If the basket id is empty, no payment methods are fetched. initAddCard then finds no
            // card and reports invalid details.
            if (!TextUtils.isEmpty(it.basketId)) {
                spDataManager.saveBasketId(it.basketId)
                // Called again now that a basket id is stored, so this time it takes the
                // getPaymentMethods branch.
                initGetPaymentMethods()
            }
        }
        )
        checkoutViewModel.paymentMethodLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                paymentmethodResponse = it
                applicablePaymentMethods.clear()
                applicablePaymentMethods.addAll(it.applicablePaymentMethods!!.toList())
                // Picks the first method whose id equals Constants.PAYMENT_CREDIT_CARD, ignoring
                // case. If none matches, selectedPaymentMethod and supportedCards keep their
                // earlier contents.
                val result =
                    applicablePaymentMethods.filter { it.id.equals(Constants.PAYMENT_CREDIT_CARD, true) }
                        .firstOrNull()
                if (result!=null) {
                    selectedPaymentMethod=result
                    supportedCards.clear()
                    supportedCards.addAll(result.cards)

                }

            }
        )

        // An API error from any checkout call shows as a toast, and the screen stays open.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT
            ).show()
            hideLoader()
        })
        checkoutViewModel.saveCardResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            // After the edited details are saved, the original instrument is deleted. Editing is
            // therefore a replace followed by a delete.
            hideLoader()
            checkoutViewModel.deleteCard(
                spDataManager.shopAPIToken,
                customerDetailsProvider.getCustomerId(), cardDetails!!.paymentInstrumentId
            )
        })
        checkoutViewModel.deleteCardLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Reached both after a plain delete and after the save-then-delete of an edit.
            requireActivity().onBackPressed()
        })
    }

    /**
     * With a stored basket id, the payment methods are fetched directly. Otherwise a basket is
     * created first, and the createAndToCartLivedData observer calls this method again. The loader
     * is shown in both branches.
     */
    private fun initGetPaymentMethods() {
        if (!TextUtils.isEmpty(spDataManager.basketId)) {
            showLoader()
            checkoutViewModel.getPaymentMethods(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!
            )
        } else {
            showLoader()
            pdpViewModel.createBasket(
                spDataManager.shopAPIToken
            )
        }

    }

    /**
     * Looks up the entered number among the credit card method's cards, first with isMadaCardValid
     * and then with isCardValid, and sends a save request built from the matching card's type. If
     * payment methods have not loaded, both lookups yield null and the error branch runs.
     */
    private fun initAddCard(
        cardHolderName: String,
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        isDefaultPaymentMethod: Boolean
    ) {
        var card: Card? =
            selectedPaymentMethod?.cards?.let {
                checkoutViewModel.isMadaCardValid(cardNumber, it, cvv)
            }
        if (card == null)
            card =
                selectedPaymentMethod?.cards?.let {
                    checkoutViewModel.isCardValid(cardNumber, it, cvv)
                }
        if (card != null) {
            showLoader()
            selectedPaymentMethod?.let {
                // The request carries the matched card's type, the month and year parsed with
                // toInt (which throws on non-numeric text), the holder, the digits-only number,
                // the method id and the default flag. A null method id skips the save.
                it.id?.let { it1 ->
                    card.let { it2 ->
                        val saveCardRequest = SaveCardRequest(
                            SaveCardDetails(
                                it2.cardType,
                                month.toInt(), year.toInt(), cardHolderName, cardNumber
                            ),
                            it1, isDefaultPaymentMethod
                        )
                        // The result arrives through saveCardResponseLiveData, whose observer then
                        // deletes the original card.
                        checkoutViewModel.saveCard(
                            spDataManager.shopAPIToken,
                            customerDetailsProvider.getCustomerId(), saveCardRequest
                        )
                    }
                }
            }
        } else {
            // No supported card matched the number, so the card field gets an error in addition to
            // the toast.
            binding.cardField.setErrorOrValid(
                getString(com.garrilix.checkout.R.string.error_enter_valid_card_number),
                CustomInputLayout.InputStatus.STATUS_ERROR
            )
            Toast.makeText(
                requireContext(),
                getString(com.garrilix.checkout.R.string.invalid_card_details),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Counts empty fields only. Card and name also get their error or valid state shown, while an
     * empty month, year or CVV only adds to the count. For example, an empty CVV alone gives a
     * count of 1, so the method returns false.
     */
    private fun dataValidated(): Boolean {
        var errorCounter = 0
        //Validate Card Number
        if (TextUtils.isEmpty(binding.cardField.inputEditText.text)) {
            binding.cardField.setErrorOrValid(
                getString(com.garrilix.checkout.R.string.error_enter_valid_card_number),
                CustomInputLayout.InputStatus.STATUS_ERROR
            )
            errorCounter++
        } else binding.cardField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)

        //Validate Name
        if (TextUtils.isEmpty(binding.nameField.inputEditText.text)) {
            binding.nameField.setErrorOrValid(
                getString(com.garrilix.checkout.R.string.error_enter_valid_name),
                CustomInputLayout.InputStatus.STATUS_ERROR
            )
            errorCounter++
        } else binding.nameField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)
        //Validate Month
        if (TextUtils.isEmpty(binding.cardMonthTitleText.text)) {
            errorCounter++
        }
        //Validate Year
        if (TextUtils.isEmpty(binding.yearTitleText.text)) {
            errorCounter++
        }


        //Validate CVV
        if (TextUtils.isEmpty(binding.CVVText.text)) {
            errorCounter++
        }
        return errorCounter == 0
    }

    /**
     * Only the month and year callbacks act on this screen; this callback and the other unrelated
     * listener callbacks do nothing.
     */
    override fun onCountrySelected(country: String) {
        //Do nothing
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {
        //Do nothing
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
        //Do nothing
    }

    override fun onGenderSelected(gender: String) {
    }

    override fun onCountryChanged(country: String) {
    }

    /**
     * Expiry is rechecked after each pick because the result depends on both the month and the
     * year.
     */
    override fun onMonthSelectedFromList(userSelectedMonth: String) {
        binding.cardMonthTitleText.setText(userSelectedMonth)
        checkoutViewModel.ccExpiryErrorLiveData.value = isCardExpiryValid()
        monthDialog.dismiss()
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
        binding.yearTitleText.setText(userSelectedYear)
        checkoutViewModel.ccExpiryErrorLiveData.value = isCardExpiryValid()
        yearDialog.dismiss()
    }

    /**
     * The card number watcher reports validity through its lambda into isCreditCardValid, and
     * EraseTextWatcher is added to the same field after it. The CVV and name watchers revalidate
     * on every change and push an error string, or null when valid, into their LiveData.
     */
    private fun iniTextWatchers() {
        binding.cardField.addTextChangedListener(
            CardNumberTextWatcher(
                binding.cardField, binding.cardLogo, requireActivity(),
                supportedCards,
                checkoutViewModel::getCardImage, checkoutViewModel.ccNumberErrorLiveData,
                spDataManager, storeConfig
            ) { isValid -> isCreditCardValid = isValid })
        binding.cardField.addTextChangedListener(EraseTextWatcher())
        binding.CVVText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on each keystroke. The CVV rule is checked against whatever card number is
                // currently entered.
                checkoutViewModel.cccvvErrorLiveData.value = isCVVOnCardValid(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.nameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkoutViewModel.nameOnCCErrorLiveData.value = isNameOnCardValid(s)
            }

            override fun afterTextChanged(s: Editable?) {
                //Do nothing
            }

        })

    }

    private fun isCardNumberValid(query: CharSequence?): String? {
        //Card validation
        var result = if (TextUtils.isEmpty(query)) {
            requireActivity().getString(com.garrilix.checkout.R.string.this_field_is_required)
        } else if ((query?.length ?: 0) >= 15 && isCreditCardValid) {

            null
        } else {
            requireActivity().getString(com.garrilix.checkout.R.string.invalid_card_number)
        }
        /*
   * Required fields :
   * 1. Is valid bin check enabled
   * 2. Entered card number
   * */
        val isValidBinCheckEnabled: Boolean =
            if (storeConfig != null && storeConfig?.invalidBinInfo != null)
                storeConfig?.invalidBinInfo?.isBinCheckEnabled == true
            else
                false
        var binErrorMessage: String? = null
        // If request country has invalid bins list and is invalid bin check enabled.
        if (isValidBinCheckEnabled && (query?.length ?: 0) >= 6) {

            val bin =
                storeConfig?.invalidBinInfo?.invalidBins?.firstOrNull { invalidBin ->
                    query?.startsWith(invalidBin?.bin ?: Constants.EMPTY_STRING) ?: false
                }
            if (bin != null) {
                binErrorMessage =
                    if (spDataManager.languageCode.equals(Constants.Language.ARABIC))
                        bin.messageAr
                    else
                        bin.messageEn
            }
        }
        if (query!!.length >= 15) {
            isCreditCardValid = LuhnValidator.isValid(query.toString())
            Log.e("Checkout", "### isCreditCardValid: $isCreditCardValid ")
            result = if (!isCreditCardValid)
                requireActivity().getString(com.garrilix.checkout.R.string.invalid_card_number)
            else
                null
        }

        // If error message for bin is defined.
        // Override card number error.
        if (!binErrorMessage.isNullOrEmpty())
            result = binErrorMessage

        return result
    }

    /**
     * Only emptiness is checked: any non-empty name is valid and yields null.
     */
    private fun isNameOnCardValid(s: CharSequence?): String? {
        return if (TextUtils.isEmpty(s)) {
            requireActivity().getString(com.garrilix.checkout.R.string.this_field_is_required)
        } else
            null
    }

    /**
     * Returns the required-field message if either field is empty; otherwise returns null or the
     * invalid-expiry message. Every check compares against the device calendar.
     */
    private fun isCardExpiryValid(): String? {
        if (TextUtils.isEmpty(binding.cardMonthTitleText.text) || TextUtils.isEmpty(
                binding.yearTitleText.text
            )
        ) {
            return requireActivity().getString(com.garrilix.checkout.R.string.this_field_is_required)
        }

        val month = listOf(
            binding.cardMonthTitleText.text.toString(),
            binding.yearTitleText.text.toString()
        )
        // Calendar.MONTH is zero-based, hence the +1 to compare with the entered month in the 1 to
        // 12 range.
        val monthOfYear = Calendar.getInstance()[Calendar.MONTH] + 1
        val currentYear = Calendar.getInstance()[Calendar.YEAR]

        var twoDigitYear = 2000
        var message: String? = null
        val expiryMonth = month[0]
        // Index 1 holds the year text, which is turned into a full year by adding 2000.
        if (month.size > 1 && month[1].isNotEmpty()) {
            twoDigitYear = 2000 + month[1].toInt()
        }
        Log.e("SecureCC", "### Input: month: $expiryMonth |  year: $twoDigitYear")

        // Months outside 1 to 12, such as 0 or 13, are rejected. toInt throws if the text is not a
        // number.
        if (expiryMonth.toInt() <= 0 || expiryMonth.toInt() > 12) {
            message =
                requireActivity().getString(com.garrilix.checkout.R.string.invalid_card_expiry)
            Log.e("SecureCC", "### Invalid month...")

        }
        // A month earlier than the current one is rejected when the year is the current year or
        // earlier. For example, month 2 while the current month is 5 fails in the current year but
        // passes in a later year.
        if (expiryMonth.toInt() < monthOfYear && twoDigitYear <= currentYear) {
            message =
                requireActivity().getString(com.garrilix.checkout.R.string.invalid_card_expiry)
            Log.e("SecureCC", "### Invalid month for current year...")

        }
        // Any year before the current one fails whatever the month. The checks do not stop early,
        // and all of them set the same message.
        if (twoDigitYear < currentYear) {
            message =
                requireActivity().getString(com.garrilix.checkout.R.string.invalid_card_expiry)
            Log.e("SecureCC", "### Invalid year..")

        }
        return message
    }


    /**
     * Empty input gives the required-field message. Otherwise the CVV is checked against the card
     * type found from the card number, but only once the number is flagged valid and the credit
     * card method's cards have loaded; before that, any non-empty CVV passes.
     */
    private fun isCVVOnCardValid(query: CharSequence?): String? {
        var result =
            if (TextUtils.isEmpty(query)) {
                requireActivity().getString(com.garrilix.checkout.R.string.this_field_is_required)
            } else
                null
        if (result == null && isCreditCardValid && selectedPaymentMethod?.cards != null && !checkoutViewModel.isValidCVVForAddCard(
                checkoutViewModel.getCardTypeUsingCardNo(
                    binding.cardField.text,
                    selectedPaymentMethod?.cards!!
                ),
                selectedPaymentMethod?.cards,
                binding.CVVText.text.toString()
            )
        ) {
            result =
                requireActivity().getString(com.garrilix.checkout.R.string.invalid_card_cvv)
        }
        return result
    }

    /**
     * Turns each error LiveData into UI: a null value restores the normal look, and a string is
     * shown as the error. Card number and name use the input layouts' own states, while expiry and
     * CVV recolor their underline views and show or hide a separate error text.
     */
    private fun initValidationLiveData() {
        checkoutViewModel.ccNumberErrorLiveData.observe(viewLifecycleOwner) {
            if (skipFirstCardNumberError) {
                skipFirstCardNumberError = false
                return@observe
            }
            if (it == null) {
                binding.cardField.setErrorOrValid()
            } else binding.cardField.setErrorOrValid(it, CustomInputLayout.InputStatus.STATUS_ERROR)
        }
        checkoutViewModel.nameOnCCErrorLiveData.observe(viewLifecycleOwner) {
            if (it == null)
                binding.nameField.setErrorOrValid()
            else binding.nameField.setErrorOrValid(it, CustomInputLayout.InputStatus.STATUS_ERROR)
        }
        // Both underline views share one expiry error because month and year are validated
        // together.
        checkoutViewModel.ccExpiryErrorLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.viewMonth.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.checkout.R.color.colorABABAB
                    )
                )
                binding.viewYear.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.checkout.R.color.colorABABAB
                    )
                )
                binding.tvErrorExpiry.visibility = View.GONE
            } else {
                binding.viewMonth.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.checkout.R.color.red_dark
                    )
                )
                binding.viewYear.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.checkout.R.color.red_dark
                    )
                )
                binding.tvErrorExpiry.text = it
                binding.tvErrorExpiry.visibility = View.VISIBLE
            }
        }

        checkoutViewModel.cccvvErrorLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.viewCVV.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.checkout.R.color.colorABABAB
                    )
                )
                binding.tvErrorCVV.visibility = View.GONE
            } else {
                binding.viewCVV.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.checkout.R.color.red_dark
                    )
                )
                binding.tvErrorCVV.text = it
                binding.tvErrorCVV.visibility = View.VISIBLE
            }
        }
        // The add button state follows this LiveData, combined with the field checks in
        // toggleAddButton.
        checkoutViewModel.validCreditCardDetailsLiveData.observe(viewLifecycleOwner) {
            toggleAddButton(it!!)
        }
    }

    /**
     * The button is enabled only when the flag is true and all five fields have text; otherwise it
     * is disabled and grayed. For example, a true flag with an empty CVV still disables it.
     */
    private fun toggleAddButton(enable: Boolean) {
        if (enable
            && binding.cardField.text.isNotEmpty() && binding.nameField.text.isNotEmpty()
            && binding.cardMonthTitleText.text.isNotEmpty()
            && binding.yearTitleText.text.isNotEmpty()
            && binding.CVVText.text.isNotEmpty()
        ) {
            binding.addcardBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.garrilix.checkout.R.color.white
                )
            )
            binding.addcardBtn.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    com.garrilix.checkout.R.drawable.bg_btn_round_corner_very_dark_grey
                )
            binding.addcardBtn.isEnabled = true
        } else {
            binding.addcardBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.garrilix.checkout.R.color.color707070
                )
            )
            binding.addcardBtn.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    com.garrilix.checkout.R.drawable.bg_btn_round_corner_colorababab
                )
            binding.addcardBtn.isEnabled = false

        }
    }

}

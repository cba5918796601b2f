/*
 * Hosts the card entry form used at checkout and outside it, and, when given a saved card, an edit
 * form that saves through the view model. Input flows through text watchers and dialog callbacks
 * into checkoutViewModel's error LiveData. The observers of that LiveData paint field errors and
 * keep isCreditCardValid, which the submit check and the CVV check then read. On submit,
 * dataValidated counts failing fields, and only a zero count lets the click go on. The click then
 * saves the card or hands the values to paymentMethodListener, by one of four routes picked from
 * selectedItem, the same-billing box and isFromCheckout. The fragment must be built by
 * newInstance, and onViewCreated registers observers before the watchers that feed them.
 */
package com.garrilix.checkout.presentation.view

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
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.utils.CardNumberTextWatcher
import com.garrilix.checkout.presentation.view.utils.LuhnValidator
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.InvalidBin
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.MonthSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.YearSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Acts as its own dialogSelectionListener, so every selection dialog opened here reports back
 * through the override methods at the end of the class. The TextWatcher methods it implements on
 * itself are empty; the card, name and CVV fields get their own watcher objects instead.
 */
class CreditCardFragment : BaseFragment(), dialogSelectionListener, TextWatcher {
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * exists.
     */
    lateinit var binding: FragmentCreditCardBinding

    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    /**
     * Holds the form's error LiveData: watchers and dialog callbacks write to it, and the
     * observers set up in initValidationLiveData read from it.
     */
    private val checkoutViewModel: CheckoutViewModel by inject()

    /**
     * Each dialog is held so that its selection callback below can dismiss it, so a callback
     * depends on the matching click handler having created that dialog first.
     */
    private lateinit var emirateDialog: EmirateSelectionDialog
    private lateinit var areaDialog: AreaSelectionDialog

    private lateinit var countrySelectionDialog: ChangeShippingCountryDialogFragment
    private lateinit var monthDialog: MonthSelectionDialog
    private lateinit var yearDialog: YearSelectionDialog

    /**
     * Mirrors the last card-number message from the view model: true when that message is null.
     * dataValidated and isCVVOnCardValid read it, so the CVV check against card type only applies
     * once the number has passed.
     */
    private var isCreditCardValid = false
    /**
     * Parsed from the stored storefront config JSON in onViewCreated and stays null when none is
     * stored. It is handed to the card number watcher, which is created later in the same method.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * When this is true, dataValidated counts the card as failing and shows invalidBin's message
     * in the user's language.
     */
    private var isCreditCardTabbyIssued = false
    private var invalidBin: InvalidBin? = null

    /**
     * These values live in the instance that newInstance made, not in fragment arguments. One the
     * system restores has none of them, so it removes itself in onCreate.
     */
    private lateinit var paymentMethodListener: PaymentMethodListener

    /**
     * isFromCheckout picks the checkout routes over the default-method route. A non-null
     * selectedItem switches to editing that saved card. selectedPaymentMethod supplies the
     * accepted cards and the id used when saving, and isClickAndCollect forces a separate billing
     * address.
     */
    private var isFromCheckout: Boolean = false
    private var selectedItem: Data? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private var isClickAndCollect: Boolean = false

    companion object {
        /**
         * Building the fragment any other way leaves paymentMethodListener uninitialised, and
         * onCreate then removes it again.
         */
        fun newInstance(
            paymentMethodListener: PaymentMethodListener, isFromCheckout: Boolean,
            selectedItem: Data?, selectedPaymentMethod: ApplicablePaymentMethod?,
            isClickAndCollect: Boolean,
        ): CreditCardFragment = CreditCardFragment().apply {
            // All five values are assigned before the fragment is added, so its onViewCreated
            // sees them.
            this.paymentMethodListener = paymentMethodListener
            this.isFromCheckout = isFromCheckout
            this.selectedItem = selectedItem
            this.selectedPaymentMethod = selectedPaymentMethod
            this.isClickAndCollect = isClickAndCollect
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its host offers the payment methods again, from which a new form is opened.
        if (!::paymentMethodListener.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false, because the container adds the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.addRedAsterisk(binding.emirateText)
        AppUtils.addRedAsterisk(binding.areaText)
        AppUtils.addRedAsterisk(binding.addressLineField)

        storeConfig = spDataManager.getSiteSpecificStorefrontConfig()?.let {
            Gson().fromJson(
                it, SiteSpecificStorefrontConfigResponse::class.java
            )
        }

        // Observers are registered before any watcher or callback below that writes to the
        // LiveData they watch.
        initValidationLiveData()

        // This is only an initial value: the isFromCheckout block at the end of this method sets
        // saveCardBox again and decides its final visibility.
        if (spDataManager.isUserLoggedIn() && selectedItem == null) {
            binding.saveCardBox.visibility = View.VISIBLE
        } else {
            binding.saveCardBox.visibility = View.GONE
        }

        // Unchecking the box makes dataValidated require the billing fields, and the later
        // visibility block never shows the box again in this case. The change listener is attached
        // after this, so billingAddressLayout is shown directly here rather than through it.
        if (isClickAndCollect) {
            binding.sameBillingBox.isChecked = false
            binding.sameBillingBox.visibility = View.GONE
            binding.billingAddressLayout.visibility = View.VISIBLE
        }

        // Checked means the billing address is the same, so the billing fields are hidden and
        // dataValidated skips them.
        binding.sameBillingBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.billingAddressLayout.visibility = View.GONE
            } else {
                binding.billingAddressLayout.visibility = View.VISIBLE
            }
        }

        initTextWatchers()

        // Runs before any watcher is attached, so the prefilled values fire none of the card, name
        // or CVV watchers and write no error LiveData.
        if (selectedItem != null) {
            prefillForm(selectedItem!!)
        }

        // Every change re-validates the CVV. At checkout the text is also published to the shared
        // data-transfer view model wrapped in an Event, and a cleared field is published as an
        // empty string.
        binding.CVVText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFromCheckout) {
                    if (isFromCheckout && !TextUtils.isEmpty(s)) {
                        baseListener.getDataTransferViewModel()?.savedCardCVVLiveData?.value =
                            Event(s.toString())
                    } else {
                        baseListener.getDataTransferViewModel()?.savedCardCVVLiveData?.value =
                            Event("")
                    }
                }
                checkoutViewModel.cccvvErrorLiveData.value = isCVVOnCardValid(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The number read here is used only by the edit route, which removes all whitespace with a
        // regex; the other routes strip Constants.SPACE from the custom field's text instead.
        binding.addcardBtn.setOnClickListener { view ->
            gA4Helper.trackCTAClickWithPos(getString(R.string.add_card), view.getViewPosition())
            val cardNumber = binding.cardField.inputEditText.text.toString()

            // dataValidated both decides and marks the card and name fields; on any failure only
            // the toast is shown and nothing is sent. Otherwise the routes are tried in order:
            // editing a saved card, checkout with the same billing address, checkout with a
            // separate billing address, and adding a card outside checkout.
            if (dataValidated(binding.sameBillingBox.isChecked)) {
                if (selectedItem != null) {
                    val cardHolderName = binding.nameField.inputEditText.text.toString()
                    val month = binding.monthTitleText.text.toString()
                    val year = binding.yearTitleText.text.toString()
                    val cvv = binding.CVVText.text.toString()
                    // The edit route saves through the view model with the default flag off, so
                    // "1234 5678" is sent as "12345678".
                    initAddCard(
                        cardHolderName,
                        cardNumber.replace("\\s".toRegex(), ""),
                        month, year, cvv, false
                    )
                } else if (binding.sameBillingBox.isChecked && isFromCheckout) {
                    paymentMethodListener.onAddCardClicked(
                        cardNumber = binding.cardField.text.replace(
                            Constants.SPACE, Constants.EMPTY_STRING, false
                        ), binding.nameField.inputEditText.text.toString(),
                        binding.monthTitleText.text.toString(),
                        binding.yearTitleText.text.toString(),
                        binding.CVVText.text.toString(), binding.saveCardBox.isChecked()
                    )
                } else {
                    if (isFromCheckout) paymentMethodListener.onAddCardClickedWithBilling(
                        cardNumber = binding.cardField.text.replace(
                            Constants.SPACE, Constants.EMPTY_STRING, false
                        ), binding.nameField.inputEditText.text.toString(),
                        binding.monthTitleText.text.toString(),
                        binding.yearTitleText.text.toString(),
                        binding.CVVText.text.toString(), binding.saveCardBox.isChecked(),
                        binding.addressLineField.text.toString(),
                        binding.addressLine2Field.text,
                        "AE",
                        binding.emirateText.text.toString(),
                        binding.areaText.text.toString(),
                        binding.postalField.text
                    )
                    else paymentMethodListener.onAddCardClickedWithDefaultMethod(
                        cardNumber = binding.cardField.text.replace(
                            Constants.SPACE, Constants.EMPTY_STRING, false
                        ), binding.nameField.inputEditText.text.toString(),
                        binding.monthTitleText.text.toString(),
                        binding.yearTitleText.text.toString(),
                        binding.CVVText.text.toString(), binding.defaultPaymentCheckbox.isChecked()
                    )
                }
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.invalid_card_details), Toast.LENGTH_SHORT
                ).show()
            }

        }

        // The dialog gets the country list built from the stored address mappings and the current
        // country text, with this fragment as listener; onCountryChanged dismisses it.
        binding.countryInfo.setOnClickListener {
            activity?.supportFragmentManager?.let { fragmentManager ->
                countrySelectionDialog = ChangeShippingCountryDialogFragment(
                    AppUtils.getCountryList(
                        spDataManager.getGlobalAddressMappings(),
                        binding.countryText.text.toString(),
                        spDataManager.getLanguageCode()!!
                    ), binding.countryText.text.toString(), this
                )

                countrySelectionDialog.show(fragmentManager, "shipping")
            }
        }

        // Shows the stored country's name in the user's language. The emirate and area dialogs
        // later look up their lists by this shown text.
        binding.countryText.text =
            AppUtils.getCountryName(
                spDataManager.getGlobalAddressMappings(),
                spDataManager.getCountry()!!,
                spDataManager.getLanguageCode()!!
            )

        // The emirate list is looked up by the shown country name and passed together with the
        // language code and the current emirate text.
        binding.emiratesDropDown?.setOnClickListener {
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                emirateDialog = EmirateSelectionDialog(
                    AppUtils.getEmirates(
                        spDataManager.getGlobalAddressMappings(),
                        binding.countryText.text.toString()
                    ), spDataManager.getLanguageCode(), binding.emirateText.text.toString(), this
                )
                emirateDialog.show(supportFragmentManager, "emirateDialog")
            }
        }

        // Areas are looked up by country and emirate, so the tap is ignored until an emirate is
        // shown.
        binding.areasDropDown?.setOnClickListener {
            if (TextUtils.isEmpty(binding.emirateText.text)) {
                return@setOnClickListener
            }

            activity?.supportFragmentManager?.let {
                areaDialog =
                    AreaSelectionDialog.newInstance(
                        AppUtils.getAreas(
                            spDataManager.getGlobalAddressMappings(),
                            binding.countryText.text.toString(),
                            binding.emirateText.text.toString()
                        ), spDataManager.getLanguageCode(), binding.areaText.text.toString(),
                        this, "checkout - billing"
                    )
                areaDialog.show(it, "areaDialog")
            }
        }

        // Month and year are picked from dialogs, never typed, and their callbacks re-run the
        // expiry check.
        binding.monthTitleDropDown?.setOnClickListener {
            activity?.supportFragmentManager?.let {
                monthDialog =
                    MonthSelectionDialog(binding.monthTitleText.text.toString(), this)
                monthDialog.show(it, "monthDialog")
            }
        }
        binding.yearDropDown?.setOnClickListener {
            activity?.supportFragmentManager?.let {
                yearDialog = YearSelectionDialog(binding.yearTitleText.text.toString(), this)
                yearDialog.show(it, "yearDialog")
            }
        }

        // Created after storeConfig is parsed and after any prefill. It receives the accepted card
        // list and ccNumberErrorLiveData, whose observer is what updates isCreditCardValid.
        binding.cardField.addTextChangedListener(
            CardNumberTextWatcher(
                binding.cardField,
                binding.cardLogo,
                requireActivity(),
                selectedPaymentMethod?.cards,
                checkoutViewModel::getCardImage,
                checkoutViewModel.ccNumberErrorLiveData, spDataManager, storeConfig
            )
        )

        // Only an empty name counts as an error, and the observer turns the result into the
        // field's error state.
        binding.nameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkoutViewModel.nameOnCCErrorLiveData.value = isNameOnCardValid(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Decides the final visibility of the three boxes. Outside checkout only the
        // default-payment box shows, and when editing at checkout none do. Otherwise the
        // same-billing box shows unless it is click and collect, and save-card shows only for a
        // logged-in user.
        if (isFromCheckout.not()) {
            binding.sameBillingBox.visibility = View.GONE
            binding.saveCardBox.visibility = View.GONE
            binding.defaultPaymentCheckbox.visibility = View.VISIBLE
        } else {
            if (selectedItem != null) {
                binding.sameBillingBox.visibility = View.GONE
                binding.saveCardBox.visibility = View.GONE
                binding.defaultPaymentCheckbox.visibility = View.GONE
            } else {
                if (isClickAndCollect.not()) {
                    binding.sameBillingBox.visibility = View.VISIBLE
                }
                if (spDataManager.isUserLoggedIn()) {
                    binding.saveCardBox.visibility = View.VISIBLE
                } else {
                    binding.saveCardBox.visibility = View.GONE
                }
                binding.defaultPaymentCheckbox.visibility = View.GONE
            }

        }


    }

    private fun initTextWatchers() {


    }

    /**
     * Looks the card up among selectedPaymentMethod's accepted cards, trying the mada check before
     * the general one, and saves only on a match. With no match or no card list, the
     * invalid-details toast appears; with a match but no payment method id, nothing happens. Month
     * and year are sent as their shown text turned to numbers, so a picked year "30" is sent as
     * 30.
     */
    private fun initAddCard(
        cardHolderName: String,
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        makeDefaultPaymentMethod: Boolean
    ) {
        var card = selectedPaymentMethod?.cards?.let {
            checkoutViewModel.isMadaCardValid(cardNumber, it, cvv)
        }

        if (card == null) {
            card = selectedPaymentMethod?.cards?.let {
                checkoutViewModel.isCardValid(cardNumber, it, cvv)
            }
        }

        if (card != null) {
            val paymentMethodId = selectedPaymentMethod?.id
            if (paymentMethodId != null) {
                showLoader()
                checkoutViewModel
                    .saveCard(
                        shopAPIToken = spDataManager.getShopAPIToken(),
                        customerId = customerDetailsProvider.getCustomerId(),
                        request = SaveCardRequest(
                            saveCardDetails = SaveCardDetails(
                                cardType = card.cardType,
                                expirationMonth = month.toInt(),
                                expirationYear = year.toInt(),
                                holder = cardHolderName,
                                number = cardNumber
                            ),
                            paymentMethodId = paymentMethodId,
                            isDefaultPaymentInstrument = makeDefaultPaymentMethod
                        )
                    )
            }
        } else {
            Toast.makeText(
                requireContext(), getString(R.string.invalid_card_details), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Turns the form into an edit form. The masked number and holder go into the text fields and
     * month and year show as stored. The add button becomes save, and a cancel button appears that
     * calls onEditCancelled.
     */
    private fun prefillForm(it: Data) {
        binding.cardField.inputEditText.setText(
            it.paymentCard?.maskedNumber
        )
        binding.nameField.inputEditText.setText(it.paymentCard?.holder)
        binding.monthTitleText.text = "${it.paymentCard?.expirationMonth}"
        binding.yearTitleText.text = "${it.paymentCard?.expirationYear}"

        binding.addcardBtn.text = getString(R.string.save_changes)
        binding.cancelCardBtn.visibility = View.VISIBLE
        binding.cancelCardBtn.setOnClickListener {
            paymentMethodListener.onEditCancelled()
        }

        binding.saveCardBox.visibility = View.GONE
        binding.sameBillingBox.visibility = View.GONE
    }

    /**
     * Returns an error message or null, and a null clears the field's error in the observer.
     */
    private fun isNameOnCardValid(s: CharSequence?): String? {
        return when {
            (TextUtils.isEmpty(s)) -> {
                return requireActivity().getString(R.string.this_field_is_required)
            }

            else -> null
        }
    }

    private fun isCardNumberValid(s: CharSequence?): String? {
        val defaultMessage = when {
            (TextUtils.isEmpty(s)) -> requireActivity().getString(R.string.this_field_is_required)

            (s.toString().length < 15) -> requireActivity().getString(R.string.invalid_card_number)

            else -> null
        }

        val isBinCheckEnabled =
            storeConfig?.invalidBinInfo?.isBinCheckEnabled == true && s.toString().length >= 6
        val invalidBinMessage =
            if (isBinCheckEnabled) {
                val configInvalidBin = storeConfig?.invalidBinInfo

                val matchedBin = configInvalidBin?.invalidBins?.find { bin ->
                    s.toString().startsWith(bin?.bin ?: Constants.EMPTY_STRING)
                }
                if (matchedBin != null) {
                    if (spDataManager.getLanguageCode() == Constants.Language.ARABIC) {
                        matchedBin.messageAr
                    } else {
                        matchedBin.messageEn
                    }
                } else {
                    null
                }
            } else {
                null
            }

        var message = defaultMessage
        if (s!!.length >= 15) {
            isCreditCardValid = LuhnValidator.isValid(s.toString())
            Log.e("Checkout", "### isCreditCardValid: $isCreditCardValid ")
            message = if (isCreditCardValid.not()) {
                requireActivity().getString(R.string.invalid_card_number)
            } else {
                null
            }
        }

        if (invalidBinMessage.isNullOrEmpty()) {
            return message
        } else {
            return invalidBinMessage
        }
    }

    /**
     * Returns null for a usable expiry or an error message. A missing month or year returns the
     * required-field message before any parsing. Each later check can only set the error, so any
     * failing check wins. Example with a current month of 5 in year Y: month 3 of Y fails, month 3
     * of Y+1 passes, and any month of Y-1 fails the year check.
     */
    private fun isCardExpiryValid(): String? {
        if (TextUtils.isEmpty(binding.monthTitleText.getText()) || TextUtils.isEmpty(
                binding.yearTitleText.getText()
            )
        ) return requireActivity().getString(R.string.this_field_is_required)

        val enteredValue = listOf(
            binding.monthTitleText.getText().toString(),
            binding.yearTitleText.getText().toString()
        )

        val calender = Calendar.getInstance()
        val currentMonth = calender.get(Calendar.MONTH) + 1
        val currentYear = calender.get(Calendar.YEAR)

        var enteredMonth = enteredValue[0]
        // The year is picked as two digits
        var enteredYear = 2000
        // Two picked digits "30" give enteredYear 2030.
        if (enteredValue.isNotEmpty() && enteredValue.size > 1 && enteredValue[1].isNotEmpty()) {
            enteredYear += enteredValue[1].toInt()
        }
        Log.e("SecureCC", "### Input: month: $enteredMonth |  year: $enteredYear")

        var message: String? = null
        if (enteredMonth.toInt() > 0 && enteredMonth.toInt() <= 12) {
            message = null
        } else {
            message = requireActivity().getString(R.string.invalid_card_expiry)
            Log.e("SecureCC", "### Invalid month...")
        }

        // A past month only fails when the year is not later than the current one.
        if (enteredMonth.toInt() < currentMonth && enteredYear <= currentYear) {
            message = requireActivity().getString(R.string.invalid_card_expiry)
            Log.e("SecureCC", "### Invalid month for current year...")
        }

        if (enteredYear < currentYear) {
            message = requireActivity().getString(R.string.invalid_card_expiry)
            Log.e("SecureCC", "### Invalid year..")
        }

        return message
    }

    /**
     * An empty CVV is required. Otherwise the CVV is checked only once the card number has passed,
     * against the card type the view model derives from the number and the accepted cards.
     */
    private fun isCVVOnCardValid(s: CharSequence?): String? {
        return when {
            (TextUtils.isEmpty(s)) -> requireActivity().getString(R.string.this_field_is_required)
            (isCreditCardValid && checkoutViewModel.isValidCVVForAddCard(
                cardType = checkoutViewModel.getCardTypeUsingCardNo(
                    binding.cardField.getText(), selectedPaymentMethod?.cards!!
                ), cards = selectedPaymentMethod?.cards, binding.CVVText.text.toString()
            ).not()) -> requireActivity().getString(R.string.invalid_card_cvv)
            else -> null
        }
    }

    /**
     * Each observer maps a nullable message to the view: null clears the error and text shows it.
     * The card number observer is also where isCreditCardValid is set, so that flag follows
     * whatever message was last posted.
     */
    private fun initValidationLiveData() {
        checkoutViewModel.ccNumberErrorLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                isCreditCardValid = true
                binding.cardField.setErrorOrValid()
            } else {
                isCreditCardValid = false
                binding.cardField.setErrorOrValid(
                    errorMsg = it, statusID = CustomInputLayout.InputStatus.STATUS_ERROR
                )
            }
        }

        checkoutViewModel.nameOnCCErrorLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.nameField.setErrorOrValid()
            } else {
                binding.nameField.setErrorOrValid(
                    errorMsg = it, statusID = CustomInputLayout.InputStatus.STATUS_ERROR
                )
            }
        }

        // Expiry and CVV have no input layout, so their errors are shown by recolouring the month,
        // year and CVV views and toggling a separate error text.
        checkoutViewModel.ccExpiryErrorLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.viewMonth.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorABABAB
                    )
                )
                binding.viewYear.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorABABAB
                    )
                )
                binding.tvErrorExpiry.visibility = View.GONE
            } else {
                binding.viewMonth.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_dark
                    )
                )
                binding.viewYear.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_dark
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
                        requireContext(), R.color.colorABABAB
                    )
                )
                binding.tvErrorCVV.visibility = View.GONE
            } else {
                binding.viewCVV.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_dark
                    )
                )
                binding.tvErrorCVV.text = it
                binding.tvErrorCVV.visibility = View.VISIBLE
            }
        }

        // The add button follows this flag, but toggleAddButton also requires every field to have
        // text.
        checkoutViewModel.validCreditCardDetailsLiveData.observe(viewLifecycleOwner) {
            toggleAddButton(it)
        }
    }


    /**
     * Enables and styles the button only when the flag is true and the card, name, month, year and
     * CVV fields all have text. Otherwise the button is greyed and disabled, so a tap cannot reach
     * dataValidated.
     */
    private fun toggleAddButton(shouldEnabled: Boolean) {
        if (shouldEnabled && binding.cardField.getText()!!.isNotEmpty() && binding.nameField.getText()!!.isNotEmpty() && binding.monthTitleText.getText()
                .isNotEmpty() && binding.yearTitleText.getText().isNotEmpty() && binding.CVVText.getText()!!.isNotEmpty()
        ) {
            binding.addcardBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.addcardBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_round_corner_very_dark_grey)
            binding.addcardBtn.isEnabled = true
        } else {
            binding.addcardBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color707070))
            binding.addcardBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_round_corner_colorababab)
            binding.addcardBtn.isEnabled = false
        }
    }

    /**
     * Counts failures and returns true only for zero. The card check assigns count rather than
     * adding to it, so it must stay first. Only the card and name fields get error marks; an empty
     * month, year, CVV or billing field only adds to the count. Example: a valid number and name,
     * an empty CVV, the box unchecked and an empty area give count 2 and false.
     */
    private fun dataValidated(isSameAddress: Boolean): Boolean {
        var count = 0
        // card number
        if (!TextUtils.isEmpty(binding.cardField.inputEditText.text) && binding.cardField.getText().length >= 15 && isCreditCardValid) {
            binding.cardField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)
            count = 0
        } else {
            binding.cardField.setErrorOrValid(
                getString(R.string.error_enter_valid_card_number), CustomInputLayout.InputStatus.STATUS_ERROR
            )
            count = 1
        }

        // Adds one more failure and, when invalidBin has a message for the user's language, shows
        // that message as the card field's error.
        if (isCreditCardTabbyIssued) {
            val invalidBinMessage =
                if (spDataManager.getLanguageCode() == Constants.Language.ARABIC) {
                    invalidBin?.messageAr
                } else {
                    invalidBin?.messageEn
                }
            invalidBinMessage?.let {
                binding.cardField.setErrorOrValid(
                    invalidBinMessage, CustomInputLayout.InputStatus.STATUS_ERROR
                )
            }
            count++
        } else if (count == 0) {
            binding.cardField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)
        }

        // name validation
        if (TextUtils.isEmpty(binding.nameField.inputEditText.text)) {
            binding.nameField.setErrorOrValid(
                getString(R.string.error_enter_valid_name), CustomInputLayout.InputStatus.STATUS_ERROR
            )
            count++
        } else {
            binding.nameField.setErrorOrValid(statusID = CustomInputLayout.InputStatus.STATUS_VALID)
        }

        if (TextUtils.isEmpty(binding.monthTitleText.text)) {
            count++
        }

        if (TextUtils.isEmpty(binding.yearTitleText.text)) {
            count++
        }

        if (TextUtils.isEmpty(binding.CVVText.text)) {
            count++
        }

        // Billing fields are required only when the billing address is not the same.
        if (isSameAddress.not()) {
            // address line 1
            if (TextUtils.isEmpty(binding.addressLineField.text)) {
                count++
            }

            if (TextUtils.isEmpty(binding.countryText.text)) {
                count++
            }
            // emirate
            if (TextUtils.isEmpty(binding.emirateText.text)) {
                count++
            }
            if (TextUtils.isEmpty(binding.areaText.text)) {
                count++
            }
        }

        if (count == 0) {
            return true
        } else {
            return false
        }
    }

    /**
     * Shows the new country and resets the emirate and area hints, adding the required marker to
     * each again. The emirate and area texts are not cleared here.
     */
    override fun onCountryChanged(country: String) {
        countrySelectionDialog.dismiss()
        binding.countryText.text = country
        binding.emirateText.hint = requireActivity().getString(R.string.emirate)
        AppUtils.addRedAsterisk(binding.emirateText)
        binding.areaText.hint = requireActivity().getString(R.string.area)
        AppUtils.addRedAsterisk(binding.areaText)
    }

    override fun onGenderSelected(gender: String) {

    }

    /**
     * Resets the area hint for the new emirate; any area text already shown stays.
     */
    override fun onEmirateSelected(emirate: String, option: Option) {
        binding.emirateText.text = emirate
        binding.areaText.hint = requireActivity().getString(R.string.area)
        AppUtils.addRedAsterisk(binding.areaText)
        emirateDialog.dismiss()
    }

    /**
     * Dismisses the dialog that the areas drop-down stored in areaDialog.
     */
    override fun onAreaSelected(area: String, optionX: OptionX) {
        binding.areaText.text = area
        areaDialog.dismiss()
    }

    override fun onCountrySelected(country: String) {
    }

    /**
     * Re-runs the expiry check on each pick; while the year is still empty, this gives the
     * required-field message.
     */
    override fun onMonthSelectedFromList(userSelectedMonth: String) {
        binding.monthTitleText.text = userSelectedMonth
        checkoutViewModel.ccExpiryErrorLiveData.value = isCardExpiryValid()
        monthDialog.dismiss()
    }

    /**
     * As with the month, the expiry error is recomputed with the new year, and an empty month
     * still gives the required-field message.
     */
    override fun onYearSelectedFromList(userSelectedYear: String) {
        binding.yearTitleText.text = userSelectedYear
        checkoutViewModel.ccExpiryErrorLiveData.value = isCardExpiryValid()
        yearDialog.dismiss()
    }


    override fun afterTextChanged(s: Editable?) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

}

package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.BidiFormatter
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.SecureCheckoutGuestCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.HashMap

class SecureCheckoutCreditCardFragment : BaseFragment(),
    GuestCardAddInstrumentListener, dialogSelectionListener, CCClickListener {

    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var paymentMethodId: String? = null
    private var selectedItem: Data? = null
    private var containerPosition: Int = 0
    private var selctedCardPosition = 0
    private var hasSavedCards: Boolean = false
    private var billingAddressModel: BillingAddressModel? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null
    private var countrySelectionDialog: ChangeShippingCountryDialogFragment? = null
    private var isFromCheckout: Boolean = false
    private var areaDialog: AreaSelectionDialog? = null
    private var emirateDialog: EmirateSelectionDialog? = null
    private var isClickAndCollect: Boolean = false
    private var list: CountryCodeDialogFragment.CountryList? = null
    private var countryCodeHashMap: HashMap<String, String>? = null
    private var saveCardAdapter: SecureCheckoutGuestCardsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val spStoreConfig = spDataManager.getSiteSpecificStorefrontConfig()
        // storeConfig stays null when nothing is stored, so later readers must handle null.
        storeConfig = if (spStoreConfig != null) Gson().fromJson(
            spStoreConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        ) else null

        countryCodeHashMap =
            AppUtils.generateCountryCodeHashMap(
                requireContext()
            )
        var countryCodes = spDataManager.getSortedCountryCodes()
        // A missing or empty stored list becomes "[]", so the wrapped JSON reads
        // {"countriesList":[]} and parses to an empty list.
        if (countryCodes.isNullOrEmpty()) countryCodes = "[]"
        list = Gson().fromJson(
            "{\"countriesList\":${countryCodes}}",
            CountryCodeDialogFragment.CountryList::class.java
        )

        initAddressMaxLengthFilters()
        initValidationLiveData()

        // This is provisional: the block further down resets checkBoxSaveCard visibility from
        // isFromCheckout, selectedItem and login state.
        if (spDataManager.isUserLoggedIn() && this.selectedItem == null)
            binding.checkBoxSaveCard.visibility = View.VISIBLE
        else
            binding.checkBoxSaveCard.visibility = View.GONE

        // Click-and-collect hides the same-billing option and leaves it unchecked; the later
        // visibility block skips showing it in that case.
        if (isClickAndCollect) {
            binding.checkboxSameBillingAddress.isChecked = false
            binding.checkboxSameBillingAddress.visibility = View.GONE
        }

        initCardAccept()
        initBankPromotions()
        countryCodeListClick()

        updateCountryCode()

        // Checking hides both the selected-address view and the address form. Unchecking only
        // reveals the form, and selectedBillingAddressView keeps whatever visibility it already
        // had.
        binding.checkboxSameBillingAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.selectedBillingAddressView.visibility = View.GONE
                binding.layoutAddress.root.visibility = View.GONE
            } else {
                binding.layoutAddress.root.visibility = View.VISIBLE
            }
        }

        // Switches from the saved-card list to an empty add-card form, with cancel offered to go
        // back.
        binding.mTextViewAddNewCard.setOnClickListener {
            getGA4Helper().trackAddNewCardClick(position = getViewPosition(view = it))
            binding.mLinearAddnewCard.visibility = View.VISIBLE
            binding.mLinearListOfCards.visibility = View.GONE
            binding.cancelCardBtn.visibility = View.VISIBLE
            clearAddCardForm(binding.mLinearAddnewCard)
        }

        binding.layoutAddress.countryText.text =
            AppUtils.getStore(
                spDataManager.getCountry() ?: AppUtils.EMPTY_STRING,
                spDataManager.getLanguageCode()
            )
        binding.layoutAddress.countryInfo.setOnClickListener {
            hideKeyboard()
            // The dialog is shown only while an activity is attached; otherwise the click does
            // nothing.
            activity?.supportFragmentManager?.let {
                countrySelectionDialog = ChangeShippingCountryDialogFragment(
                    AppUtils.getCountryList(
                        spDataManager.getGlobalAddressMappings(),
                        spDataManager.getUserSelectedCountry(),
                        spDataManager.getLanguageCode()!!
                    ),
                    spDataManager.getUserSelectedCountry(),
                    this
                )
                countrySelectionDialog?.show(it, "shipping")
            }
        }

        binding.layoutAddress.areaText.setOnClickListener {
            hideKeyboard()
            // Areas are looked up by the chosen emirate text, so the area picker opens only after
            // an emirate is set.
            if (!TextUtils.isEmpty(binding.layoutAddress.emirateText.text)) {
                areaDialog = AreaSelectionDialog.newInstance(
                    AppUtils.getAreas(
                        spDataManager.getGlobalAddressMappings(),
                        spDataManager.getUserSelectedCountry(),
                        binding.layoutAddress.emirateText.text.toString()
                    ),
                    spDataManager.getLanguageCode(),
                    binding?.layoutAddress?.areaText?.text.toString(), this, "checkout - billing"
                )
                areaDialog?.show(
                    requireActivity().supportFragmentManager,
                    AreaSelectionDialog::class.java.simpleName
                )
            }
        }

        binding.layoutAddress.emirateText.setOnClickListener {
            hideKeyboard()

            emirateDialog = EmirateSelectionDialog(
                AppUtils.getEmirates(
                    spDataManager.getGlobalAddressMappings(), spDataManager.getUserSelectedCountry()
                ),
                spDataManager.getLanguageCode(),
                binding?.layoutAddress?.emirateText?.text.toString(),
                this
            )
            emirateDialog?.show(
                requireActivity().supportFragmentManager,
                EmirateSelectionDialog::class.java.simpleName
            )

        }
        if (hasSavedCards) {
            binding.cancelCardBtn.visibility = View.VISIBLE
        } else {
            binding.cancelCardBtn.visibility = View.GONE
        }
        // Defaults to checked for logged-in users; it is unchecked again below when the form is
        // prefilled from an existing request.
        binding.checkBoxSaveCard.isChecked = spDataManager.isUserLoggedIn()
        initTextWatchers()
        selectedItem?.let {
            prefillForm(it)
        }
        if (isFromCheckout) {
            // The CVV watcher is attached only in checkout. Both branches publish the same Event,
            // including an empty string when the field is cleared.
            binding.customViewCVV.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                    // The focus check limits updates to user typing, so text set while the field
                    // is unfocused is not published.
                    if (binding.customViewCVV.hasFocus()) {
                        if (isFromCheckout && !TextUtils.isEmpty(charSequence)) {
                            baseListener.getDataTransferViewModel()
                                ?.savedCardCVVLiveData?.value =
                                Event(charSequence.toString())

                        } else {
                            baseListener.getDataTransferViewModel()
                                ?.savedCardCVVLiveData?.value =
                                Event(charSequence.toString())
                        }
                        checkoutViewModel.cCCVVErrorLiveData.value = isCVVOnCardValid(charSequence)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })
        }
        setClickEvent()
        inputTextFieldTextChangedListener()
        // This block runs last and decides the final visibility of the three checkboxes,
        // overriding the earlier settings.
        if (!isFromCheckout) {
            binding.checkboxSameBillingAddress.visibility = View.GONE
            binding.checkBoxSaveCard.visibility = View.GONE
            binding.defaultPaymentCheckbox.visibility = View.VISIBLE
        } else if (selectedItem != null) {
            binding.checkboxSameBillingAddress.visibility = View.GONE
            binding.checkBoxSaveCard.visibility = View.GONE
            binding.defaultPaymentCheckbox.visibility = View.GONE
        } else {
            if (!isClickAndCollect)
                binding.checkboxSameBillingAddress.visibility = View.VISIBLE

            if (!spDataManager.isUserLoggedIn()) {
                binding.checkBoxSaveCard.visibility = View.GONE
            } else {
                binding.checkBoxSaveCard.visibility = View.VISIBLE
            }
            binding.defaultPaymentCheckbox.visibility = View.GONE
        }

        // Logged-in users drop the pending card request and let the parent handle the cancel
        // through a fragment result. The receiver must match these key and value strings exactly.
        // Guests just reset the form locally and return to the card list.
        binding.cancelCardBtn.setOnClickListener {
            if (spDataManager.isUserLoggedIn()) {
                secureCheckOutModel?.creditCardPaymentInstrumentRequest = null
                setFragmentResult(
                    "requestSecureCheckoutCreditCardFragmentResults",
                    bundleOf().apply {
                        putString(
                            "resultSecureCheckoutCreditCardFragmentAction",
                            "cancelAddNewCreditCard"
                        )
                        putInt("position", containerPosition)
                        putString(
                            "paymentId",
                            paymentMethodId ?: Constants.EMPTY_STRING
                        )
                    }
                )
            } else {
                clearCardFields()
                binding.mLinearAddnewCard.visibility = View.GONE
                binding.mLinearListOfCards.visibility = View.VISIBLE
                binding.cancelCardBtn.visibility = View.GONE
            }
        }
        binding.txtChangeBillingAddress.setOnClickListener {
            // Does nothing until a billing address model has been set.
            billingAddressModel?.let {
                showAddEditBillingAddressDialog(true)
            }
        }
        binding.mRecycleViewCards.setLayoutManager(LinearLayoutManager(requireActivity()))

        // The adapter is only built when isCardInitialized is true, and then secureCheckOutModel
        // must be non-null. Otherwise no adapter is attached and the list stays empty.
        if (isCardInitialized) {
            saveCardAdapter = SecureCheckoutGuestCardsAdapter(
                requireActivity(),
                secureCheckOutModel!!.listOfGuestCardModel,
                this,
                savedCardCVVLiveData,
                savedCardCVVLiveData.value?.peekContent(),
                spDataManager.getLanguageCode(),
                resources.displayMetrics
            )
        }

        // Without guest cards this selects position -1, i.e. nothing
        saveCardAdapter?.setSelectedPosition((secureCheckOutModel?.listOfGuestCardModel?.size ?: 0) - 1)

        binding.mRecycleViewCards.adapter = saveCardAdapter
        // With guest cards the list is shown. An existing request restores its saved selection,
        // replacing the default of the last card.
        if (secureCheckOutModel?.listOfGuestCardModel != null && secureCheckOutModel?.listOfGuestCardModel!!.size > 0) {
            binding.mLinearAddnewCard.visibility = View.GONE
            binding.mLinearListOfCards.visibility = View.VISIBLE
            binding.cancelCardBtn.visibility = View.GONE
            if (secureCheckOutModel?.creditCardPaymentInstrumentRequest != null) {
                saveCardAdapter?.setSelectedPosition(secureCheckOutModel!!.guestCardModelSelectedPosition)
                selctedCardPosition =
                    secureCheckOutModel!!.guestCardModelSelectedPosition
                saveCardAdapter?.notifyDataSetChanged()
                callWithDelay()

            }
        } else {
            // With no guest cards, a logged-in user's pending request refills the add-card form,
            // and saving is unchecked so the card is not saved again.
            if (spDataManager.isUserLoggedIn() && secureCheckOutModel!!.creditCardPaymentInstrumentRequest != null) {
                prefillForm(secureCheckOutModel?.creditCardPaymentInstrumentRequest!!)
                binding.checkBoxSaveCard.isChecked = false
            }
        }

        setFocusChangeListener()
        binding.mainContainer.let { setupOutSideTouch(it) }
        // In Arabic, the expiry and CVV hints are wrapped with direction marks so their
        // left-to-right content keeps its order inside the right-to-left layout.
        if (spDataManager.getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
            binding.customViewExpiryDate.inputLayout.hint =
                BidiFormatter.getInstance()
                    .unicodeWrap(binding.customViewExpiryDate.inputLayout.hint)
            binding.customViewCVV.inputLayout.hint = BidiFormatter.getInstance()
                .unicodeWrap(binding.customViewCVV.inputLayout.hint)
        }
    }

}

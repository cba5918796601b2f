/*
 * Runs the credit card step of secure checkout. It shows a form for a new card or an edited card,
 * a list of cards a guest has added, an optional billing address form, and the accepted card logos
 * and bank promotions. Text watchers validate each field and post error messages to
 * CheckoutViewModel LiveData. The observers in initValidationLiveData draw those errors and keep
 * isCreditCardValid up to date. The add button runs dataValidated. It then either appends a
 * GuestCardModel to the shared SecureCheckOutModel for a guest, or sends the card details to the
 * parent with setFragmentResult under one of several action strings. Create instances through
 * geteNewInstance, which fills the arguments that onCreate requires and sets the companion
 * LiveData that the saved card adapter depends on.
 */
package com.garrilix.checkout.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.BidiFormatter
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.BankPromotionData
import com.garrilix.checkout.presentation.adapters.CardAcceptListAdapter
import com.garrilix.checkout.presentation.adapters.CardPromotionsAdapter
import com.garrilix.checkout.presentation.adapters.SecureCheckoutGuestCardsAdapter
import com.garrilix.checkout.presentation.dialog.BankPromotionInfoDialog
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.checkout.presentation.view.utils.CardNumberTextWatcher
import com.garrilix.checkout.presentation.view.utils.CheckoutBillingAddressFormTextWatcherRevamp
import com.garrilix.checkout.presentation.view.utils.LuhnValidator
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.scrollToViewBottom
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.koin.android.ext.android.inject

/**
 * Passes itself as the listener to the country, emirate and area dialogs and to
 * SecureCheckoutGuestCardsAdapter. Their selections come back through the override methods near
 * the end of the class.
 */
class SecureCheckoutCreditCardFragment : BaseFragment(),dialogSelectionListener, GuestCardAddInstrumentListener, CCClickListener {

    /**
     * Read from the arguments and echoed back as "paymentId" in the cancel result. It becomes an
     * empty string there when null.
     */
    private var paymentMethodId: String? = null
    /**
     * When false, the form shows only the default payment checkbox, and every submit sends
     * "onAddCardClickedWithDefaultMethod" instead of a checkout action.
     */
    private var isFromCheckout: Boolean = false
    /**
     * Its cards list feeds the card image and type lookup, CVV validation and
     * CardNumberTextWatcher. Several callers force-unwrap cards, so a null list throws when they
     * run.
     */
    private var selectedPaymentMethod: ApplicablePaymentMethod?= null
    /**
     * For click and collect, onViewCreated unchecks and hides the same-billing checkbox, so the
     * billing address form is always shown and validated.
     */
    private var isClickAndCollect: Boolean = false
    /**
     * Sets the first visibility of the cancel button. Later branches in onViewCreated and
     * prefillForm may override it.
     */
    private var hasSavedCards: Boolean = false
    /**
     * Echoed back as "position" in the cancel result so the parent can tell which payment
     * container the result came from.
     */
    private var containerPosition: Int = 0
    /**
     * Weak reference to the parent, used only to scroll to the top when a field gains focus. It is
     * assigned in geteNewInstance rather than read from the arguments, so an instance created
     * without that call does no focus scrolling.
     */
    private var secureCheckoutFragment: WeakReference<SecureCheckoutFragment>? = null
    /**
     * Set only by the ccNumberErrorLiveData observer (a null error makes it true) and by
     * isCardNumberValid's Luhn check. dataValidated and the CVV checks read it, and the card type
     * CVV rule runs only while it is true.
     */
    private var isCreditCardValid: Boolean = false
    /**
     * Country list built from the stored sorted country codes in onViewCreated. It must be set
     * before initTextWatchers, which passes it to both billing address watchers.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Non-null means an existing saved card is being edited. Its holder and expiry are prefilled,
     * the button reads save changes, and the save-card and same-billing checkboxes stay hidden.
     */
    var selectedItem : Data? = null
    /**
     * Remembers whether formatCardExpiringDate has appended the "/" itself. With it, a
     * two-character text is read as the user deleting the slash rather than typing a second digit.
     */
    var isSlash : Boolean = false
    /**
     * Model shared with the parent. This fragment appends guest cards to it, clears its payment
     * instrument request on cancel, and writes a restored CVV into it.
     */
    private var secureCheckOutModel: SecureCheckOutModel? = null
    /**
     * Parsed in onViewCreated from the stored storefront config. It stays null when nothing is
     * stored, which turns off the invalid prefix check in isCardNumberValid.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    /**
     * Arguments are read here, before any view exists, so every field they fill is ready when
     * onViewCreated runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getVeriablesFromArgs()
    }

/**
 * Assigns the lateinit binding. Any access to binding before this runs throws
 * UninitializedPropertyAccessException.
 */
override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card_secure_checkout, container, false)
        return binding.root
    }

    /**
     * The keys must match what geteNewInstance writes. It writes the same text as literal strings,
     * so renaming a constant without changing that bundle makes these reads come back null, false
     * or 0.
     */
    private fun getVeriablesFromArgs() {
        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle.
        val args = requireArguments()
        isFromCheckout = args.getBoolean(ARG_IS_FROM_CHECKOUT)
        // A missing key gives null and the nullable cast keeps it null. A value of any other type
        // would throw ClassCastException.
        selectedItem = args.getSerializable(ARG_SELECTED_ITEM) as Data?
        selectedPaymentMethod = args.getSerializable(ARG_SELECTED_PAYMENT_METHOD) as ApplicablePaymentMethod?
        isClickAndCollect = args.getBoolean(ARG_IS_CLICK_AND_COLLECT)
        hasSavedCards = args.getBoolean(ARG_HAS_SAVED_CARDS)
        containerPosition = args.getInt(ARG_CONTAINER_POSITION)
        paymentMethodId = args.getString(ARG_PAYMENT_METHOD_ID)
        secureCheckOutModel = args.getSerializable(ARG_SECURE_CHECKOUT_OUT_MODEL) as SecureCheckOutModel?
    }

    /**
     * Inflated in onCreateView. Every method below reads views through it.
     */
    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    /**
     * Kept so that onAreaSelected can dismiss the dialog that delivered the choice.
     */
    private var areaDialog: AreaSelectionDialog? = null
    private var emirateDialog : EmirateSelectionDialog? = null
    /**
     * Null when the companion CVV LiveData was never set. The recycler then has no adapter and the
     * selectedPosition writes are skipped.
     */
    private var saveCardAdapter: SecureCheckoutGuestCardsAdapter? = null
    private var addEditBillingAddressDialog: AddEditBillingAddressDialogFragment? = null
    /**
     * Filled either by the billing address dialog callback or by setBillingAddressData, which
     * replaces it with values read from the form.
     */
    private var billingAddressModel: BillingAddressModel? = null
    private var countrySelectionDialog : ChangeShippingCountryDialogFragment? = null

    /**
     * Injected through Koin. Its error LiveData connect the text watchers and dataValidated to the
     * observers in initValidationLiveData.
     */
    private val checkoutViewModel: CheckoutViewModel by inject()
    /**
     * Index into the guest card list, -1 until onCardSelected or a restored model position sets
     * it. onCardCVVChanged uses it as a list index without a range check.
     */
    private var selctedCardPosition = -1
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private var countryCodeHashMap : HashMap<String,String> = HashMap()
    /**
     * Parsed on first access from the stored global config JSON. It supplies the minimum and
     * maximum address lengths used for filters and error text.
     */
    private val globalConfig: ConfigEntity by lazy {
        Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
    }

    companion object {
        private const val ARG_IS_FROM_CHECKOUT = "isFromCheckout"
        private const val ARG_SELECTED_ITEM = "selectedItem"
        private const val ARG_SELECTED_PAYMENT_METHOD = "selectedPaymentMethod"
        private const val ARG_IS_CLICK_AND_COLLECT = "isClickAndCollect"
        private const val ARG_SECURE_CHECKOUT_OUT_MODEL = "secureCheckOutModel"
        private const val ARG_HAS_SAVED_CARDS = "hasSavedCards"
        private const val ARG_CONTAINER_POSITION = "containerPosition"
        private const val ARG_PAYMENT_METHOD_ID = "paymentMethodId"

        /**
         * The parent listens on this key. The setFragmentResult calls below write the same string
         * and the action key as literals, so a change must be made in both places.
         */
        const val RESULT_KEY = "requestSecureCheckoutCreditCardFragmentResults"
        const val RESULT_ACTION = "resultSecureCheckoutCreditCardFragmentAction"
        const val RESULT_EDIT_CANCEL = "onEditCancelled"

        /**
         * Static and shared by every instance. Each geteNewInstance call replaces it, so the last
         * created fragment decides which LiveData the guest card adapter is given.
         */
        lateinit var savedCardCVVLiveData : MutableLiveData<Event<String>>

        /**
         * Guards the adapter creation in onViewCreated, because reading an unset lateinit property
         * throws.
         */
        fun isCardInitialized() : Boolean {
            return ::savedCardCVVLiveData.isInitialized
        }


        /**
         * Held weakly, so once the caller drops its LiveData the reference clears and
         * initBankPromotions observes nothing.
         */
        var bankPromotionsLiveData : WeakReference<MutableLiveData<Event<ArrayList<BankPromotionData>>>>? = null

        /**
         * Sets both companion LiveData before building the fragment, so they are in place by the
         * time onViewCreated reads them. Passing null for the promotions still stores a
         * WeakReference, whose get returns null.
         */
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
            fragment.arguments = bundle
            // Not stored in the bundle, so this reference is lost if the framework recreates the
            // fragment from its arguments.
            fragment.secureCheckoutFragment = WeakReference(secureCheckoutFragment)
            return fragment
        }
    }

    /**
     * The order of setup matters. storeConfig is parsed before the card number watcher receives
     * it, list is built before initTextWatchers uses it, and the validation observers are attached
     * before any watcher can post an error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spStoreConfig = spDataManager.getSiteSpecificStorefrontConfig()
        // With no stored config, storeConfig stays null and every storeConfig?. check below is
        // false.
        storeConfig = if (spStoreConfig != null) Gson().fromJson(
            spStoreConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        ) else null

        countryCodeHashMap =
            AppUtils.generateCountryCodeHashMap(
                requireContext()
            )
        // A null or empty stored value becomes "[]", so the JSON below still parses to an empty
        // list.
        var countryCodes = spDataManager.getSortedCountryCodes()
        if (countryCodes.isNullOrEmpty()) countryCodes = "[]"
        // Wraps the stored array in an object with a countriesList field to match CountryList. For
        // example, a stored "[{..}]" becomes {"countriesList":[{..}]}.
        list = Gson().fromJson(
            "{\"countriesList\":${countryCodes}}",
            CountryCodeDialogFragment.CountryList::class.java
        )

        initAddressMaxLengthFilters()
        initValidationLiveData()

        // First pass at the save-card checkbox: shown only for a logged-in user adding a new card.
        // The branch after setClickEvent sets it again.
        if (spDataManager.isUserLoggedIn() && this.selectedItem == null)
            binding.checkBoxSaveCard.visibility = View.VISIBLE
        else
            binding.checkBoxSaveCard.visibility = View.GONE

        if (isClickAndCollect) {
            binding.checkboxSameBillingAddress.isChecked = false
            binding.checkboxSameBillingAddress.visibility = View.GONE
        }

        initCardAccept()
        initBankPromotions()
        countryCodeListClick()

        updateCountryCode()

        // Checked means the billing address matches shipping, so both the dialog summary and the
        // inline form are hidden. Unchecking reveals only the inline form, and the summary stays
        // hidden until the billing dialog returns an address.
        binding.checkboxSameBillingAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.selectedBillingAddressView.visibility = View.GONE
                binding.layoutAddress.root.visibility = View.GONE
            } else {
                binding.layoutAddress.root.visibility = View.VISIBLE
            }
        }

        // Switches from the guest card list to the add form. It then empties every EditText inside
        // the form, at any depth, so a card entered earlier does not show up again.
        binding.mTextViewAddNewCard.setOnClickListener {
            getGA4Helper().trackAddNewCardClick(it.getViewPosition())
            binding.mLinearAddnewCard.visibility = View.VISIBLE
            binding.mLinearListOfCards.visibility = View.GONE
            binding.cancelCardBtn.visibility = View.VISIBLE
            clearAddCardForm(binding.mLinearAddnewCard)
        }

        // Shows the store name for the saved country, using an empty string when no country is
        // stored.
        binding.layoutAddress.countryText.text =
            AppUtils.getStore(
                spDataManager.getCountry() ?: AppUtils.EMPTY_STRING,
                spDataManager.getLanguageCode()
            )
        // Builds the country list from the stored address mappings. The language code is
        // force-unwrapped, so a missing code throws here on click.
        binding.layoutAddress.countryInfo.setOnClickListener {
            hideKeyboard()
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

        // The area picker opens only after an emirate has been chosen, because the areas offered
        // are filtered by the emirate text.
        binding.layoutAddress.areaText.setOnClickListener {
            hideKeyboard()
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

        // The emirates offered come from the address mappings of the user's selected country. The
        // current emirate text is passed so the dialog can show it.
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
        // Only when there are saved cards to go back to does the cancel button start visible.
        if (hasSavedCards) {
            binding.cancelCardBtn.visibility = View.VISIBLE
        } else {
            binding.cancelCardBtn.visibility = View.GONE
        }
        // Logged-in users start with save-card ticked. The prefill for a returning request unticks
        // it later.
        binding.checkBoxSaveCard.isChecked = spDataManager.isUserLoggedIn()
        initTextWatchers()
        // Runs after initTextWatchers, so the prefilled text passes through the attached watchers.
        selectedItem?.let {
            prefillForm(it)
        }
        // The CVV watcher is attached only inside checkout.
        if (isFromCheckout) {
            binding.customViewCVV.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                    // The focus check means text set by code, such as a prefill, neither publishes
                    // a CVV nor sets an error. Only typing does.
                    if (binding.customViewCVV.hasFocus()) {
                        if (isFromCheckout && !TextUtils.isEmpty(charSequence)) {
                            // Either branch publishes the typed CVV, including an empty one, to
                            // the data transfer LiveData as a new Event.
                            baseListener.getDataTransferViewModel()
                                ?.savedCardCVVLiveData?.value =
                                Event(charSequence.toString())

                        } else {
                            baseListener.getDataTransferViewModel()
                                ?.savedCardCVVLiveData?.value =
                                Event(charSequence.toString())
                        }
                        // An empty CVV gives the invalid CVV message. Otherwise the card type rule
                        // is applied only once isCreditCardValid is true.
                        checkoutViewModel.cccvvErrorLiveData.value = isCVVOnCardValid(charSequence ?: "")
                    }
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })
        }
        setClickEvent()
        inputTextFieldTextChangedListener()
        // Final checkbox visibility. Outside checkout only the default payment box shows. When
        // editing, all three are hidden. For a new card in checkout, same-billing shows unless
        // this is click and collect, and save-card shows only for logged-in users.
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

        // A logged-in user leaves the form: the stored payment request is dropped and the parent
        // gets "cancelAddNewCreditCard" with the container position and payment id. A guest
        // instead goes back to the card list, and only the empty fields have their errors reset.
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
        // Opens the billing dialog for editing only when an address has already been stored.
        binding.txtChangeBillingAddress.setOnClickListener {
            billingAddressModel?.let {
                showAddEditBillingAddressDialog(true)
            }
        }
        binding.mRecycleViewCards.setLayoutManager(LinearLayoutManager(requireActivity()))

        // The adapter needs the shared CVV LiveData and its current value. secureCheckOutModel is
        // force-unwrapped here, so it must have been passed in.
        if (isCardInitialized()) {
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
        saveCardAdapter?.selectedPosition = (secureCheckOutModel?.listOfGuestCardModel?.size ?: 0) - 1

        binding.mRecycleViewCards.adapter = saveCardAdapter
        // When guest cards exist the list is shown instead of the form. If a payment request was
        // kept from before, its selected position is restored and callWithDelay writes its CVV
        // back.
        if (secureCheckOutModel?.listOfGuestCardModel != null && secureCheckOutModel?.listOfGuestCardModel!!.size > 0) {
            binding.mLinearAddnewCard.visibility = View.GONE
            binding.mLinearListOfCards.visibility = View.VISIBLE
            binding.cancelCardBtn.visibility = View.GONE
            if (secureCheckOutModel?.creditCardPaymentInstrumentRequest != null) {
                saveCardAdapter?.selectedPosition = secureCheckOutModel!!.guestCardModelSelectedPosition
                selctedCardPosition =
                    secureCheckOutModel!!.guestCardModelSelectedPosition
                saveCardAdapter?.notifyDataSetChanged()
                callWithDelay()

            }
        } else {
            // With no guest cards, a logged-in user returning with a stored request sees the whole
            // card prefilled. Save-card is unticked there, while the first save-card assignment
            // leaves it ticked.
            if (spDataManager.isUserLoggedIn() && secureCheckOutModel!!.creditCardPaymentInstrumentRequest != null) {
                prefillForm(secureCheckOutModel?.creditCardPaymentInstrumentRequest!!)
                binding.checkBoxSaveCard.isChecked = false
            }
        }

        setFocusChangeListener()
        // Attaches the outside touch handler to the container and, recursively, to every
        // non-EditText view under it.
        binding.mainContainer.let { setupOutSideTouch(it) }
        // For Arabic, the expiry and CVV hints are wrapped by BidiFormatter so their text keeps
        // its own direction inside a right-to-left layout.
        if (spDataManager.getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
            binding.customViewExpiryDate.inputLayout.hint =
                BidiFormatter.getInstance()
                    .unicodeWrap(binding.customViewExpiryDate.inputLayout.hint)
            binding.customViewCVV.inputLayout.hint = BidiFormatter.getInstance()
                .unicodeWrap(binding.customViewCVV.inputLayout.hint)
        }
    }

    /**
     * The configured maximum comes back as a string. toIntOrNull turns anything that is not a
     * number into null before it reaches the filter.
     */
    private fun initAddressMaxLengthFilters() {
        binding.layoutAddress.addressLineField.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(
                globalConfig
            ).toIntOrNull()
        )
        binding.layoutAddress.addressLine2Field.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(
                globalConfig
            ).toIntOrNull()
        )
    }
    private fun updateCountryCode() {
        val selectedCountry = spDataManager.userSelectedCountry
        if (TextUtils.isEmpty(selectedCountry)) {
            return
        }

    }

    private fun setClickEvent() {

        // Runs full validation first. Then the branch that handles the card is chosen by guest
        // status, editing state, the same-billing box and isFromCheckout.
        binding.addcardBtn.setOnClickListener {
            getGA4Helper()
                .trackCTAClickWithPos(getString(R.string.add_card), it.getViewPosition())
            // "07/27" splits into ["07", "27"]. Text with no slash gives a single element.
            var cardExpiry = binding.customViewExpiryDate.getText().split("/")
            if (dataValidated(binding.checkboxSameBillingAddress.isChecked)){
                var month = cardExpiry.get(0)
                // The two-digit year is added to 2000, so "27" gives 2027. A missing or empty year
                // leaves 2000.
                var cardExpireYear = 2000
                if(cardExpiry.size>1 && cardExpiry.get(1).isNotEmpty())
                    cardExpireYear += cardExpiry.get(1).toInt()
                Log.e("SecureCC" ,"### Final month: "+month + " | year: "+cardExpireYear)

                // A guest's card stays on the device. It is appended to the shared model with
                // spaces removed, its last four characters, and an image and type looked up from
                // the payment method's cards, which must not be null.
                if (!spDataManager.isUserLoggedIn()) {
                    //Handle for guest

                    if (checkoutViewModel != null && secureCheckOutModel != null && secureCheckOutModel?.listOfGuestCardModel != null) {
                        secureCheckOutModel?.listOfGuestCardModel?.add(
                            GuestCardModel(
                                (binding.customViewCardField.getText()).replace(
                                    Regex("\\s"), ""
                                ),
                                binding.customViewNameField.getText(),
                                month,
                                cardExpireYear.toString(),
                                binding.customViewCVV.getText(),
                                checkoutViewModel!!.getCardImage(
                                    binding.customViewCardField.getText(), selectedPaymentMethod?.cards!!
                                ),
                                binding.customViewCardField.getText().takeLast(4),
                                checkoutViewModel!!.getCardTypeUsingCardNo(binding.customViewCardField.getText(),selectedPaymentMethod!!.cards)
                            )
                        )
                    }
                    binding.mLinearAddnewCard.visibility = View.GONE
                    binding.mLinearListOfCards.visibility = View.VISIBLE
                    binding.cancelCardBtn.visibility = View.GONE
                    // Selects the new last entry. For example, two cards before the add give size
                    // 3 and selectedPosition 2.
                    saveCardAdapter?.selectedPosition = (secureCheckOutModel?.listOfGuestCardModel?.size ?: 0)-1
                    saveCardAdapter?.notifyDataSetChanged()
                } else if (selectedItem!=null) {
                        // When editing a saved card, the result always reports saveCardBox as
                        // true, whatever the hidden checkbox shows.
                        setFragmentResult(
                            "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClicked",
                                "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                    Constants.SPACE,
                                    Constants.EMPTY_STRING
                                ),
                                "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                "guestCardModel.month" to month,
                                "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                "saveCardBox.isChecked" to true
                            )
                        )
                } else {
                    // If only card + CVV with billing + shipping is same then return as it is
                    if(binding.checkboxSameBillingAddress.isChecked && isFromCheckout)
                    {
                        setFragmentResult(
                            "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClicked",
                                "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                    Constants.SPACE,
                                    Constants.EMPTY_STRING
                                ),
                                "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                "guestCardModel.month" to month,
                                "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked
                            )
                        )
                    }
                    else
                    {
                        // Builds billingAddressModel from the inline form right before sending.
                        // This replaces any address the billing dialog stored, and the country
                        // field is sent as the fixed value "AE".
                        if(isFromCheckout) {
                            //IF CC IS AT LOGIN USER CHECKOUT SCREEN
                            setBillingAddressData()
                            setFragmentResult(
                                "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithBilling",
                                    "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                        Constants.SPACE,
                                        Constants.EMPTY_STRING
                                    ),
                                    "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                    "guestCardModel.month" to month,
                                    "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                    "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                    "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked,
                                    "addres1" to billingAddressModel?.address1,
                                    "addres2" to billingAddressModel?.address2,
                                    "country" to "AE",
                                    "emirateText" to billingAddressModel?.emirate,
                                    "areaText" to billingAddressModel?.area,
                                    "postalText" to billingAddressModel?.postalCode,
                                    "buildingStreetName" to billingAddressModel?.buildingStreetName,
                                    "flatVillaNumber" to billingAddressModel?.flatVillaNumber,
                                    "firstName" to billingAddressModel?.firstName,
                                    "lastName" to billingAddressModel?.lastName,
                                    "email" to billingAddressModel?.emailAddress,
                                    "phone" to billingAddressModel?.phoneNumber,
                                    "fullName" to billingAddressModel?.fullName,
                                )
                            )
                        } else
                        {
                            // Outside checkout the result carries the default payment choice
                            // instead of save-card or billing data.
                            setFragmentResult(
                                "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithDefaultMethod",
                                    "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                        Constants.SPACE,
                                        Constants.EMPTY_STRING
                                    ),
                                    "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                    "guestCardModel.month" to month,
                                    "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                    "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                    "defaultPaymentCheckbox.isChecked" to binding.defaultPaymentCheckbox.isChecked
                                )
                            )
                        }
                    }

                }
            }
            else{
              // Shown when any field failed. The fields themselves already carry their error state
              // from dataValidated.
              Toast.makeText(
                  requireContext(),
                  getString(R.string.invalid_card_details), Toast.LENGTH_SHORT
              )
                  .show()
            }

        }

    }

    /**
     * Always creates a new model. The address lines are trimmed, emirate and area come from the
     * picker texts, and the name, email and phone come from the logged-in customer rather than
     * from the form.
     */
    private fun setBillingAddressData() {
        billingAddressModel = BillingAddressModel()
        billingAddressModel?.address1 =
            binding.layoutAddress.addressLineField.text.trim().toString()
        billingAddressModel?.address2 =
            binding.layoutAddress.addressLine2Field.text.trim().toString()
        billingAddressModel?.emirate = binding.layoutAddress.emirateText.text.toString()
        billingAddressModel?.area = binding.layoutAddress.areaText.text.toString()
        billingAddressModel?.postalCode = binding.layoutAddress.postalField.text
        billingAddressModel?.emailAddress = customerDetailsProvider.customerEmail
        billingAddressModel?.fullName = customerDetailsProvider.customerFullName
        billingAddressModel?.firstName = customerDetailsProvider.customerFirstName
        billingAddressModel?.lastName = customerDetailsProvider.customerLastName
        billingAddressModel?.phoneNumber = customerDetailsProvider.phoneNumber
    }

    /**
     * The card number watcher reports through ccNumberErrorLiveData. Its observer turns a null
     * message into isCreditCardValid = true, and the CVV checks depend on that flag.
     */
    private fun inputTextFieldTextChangedListener() {
        binding.customViewCardField.addTextChangedListener(
            CardNumberTextWatcher(
                customInputLayout = binding.customViewCardField,
                cardLogo = null,
                context = requireActivity(),
                cards = selectedPaymentMethod?.cards,
                getCardImage = checkoutViewModel::getCardImage,
                CCNumberErrorLiveData = checkoutViewModel.ccNumberErrorLiveData,
                spDataManager = spDataManager,
                storeConfig = storeConfig
            )
        )
        // Validates the name on card while the field has focus
        binding.customViewNameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Only typing while the field has focus posts a name error, so a prefilled holder name
            // does not show an error.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.customViewNameField.hasFocus())
                    checkoutViewModel.nameOnCCErrorLiveData?.value = isNameOnCardValid(s)
            }

            // Keeps only letters and whitespace. For example, "Ann-Marie 2" becomes "AnnMarie ".
            // The setText call runs this watcher again, but on that pass the text is already
            // filtered, so nothing changes.
            override fun afterTextChanged(s: Editable?) {
                // Allowing user to enter only Characters in Name on Card
                s?.let { editable ->
                    val filtered = editable.filter { char ->
                        char.isWhitespace() || char.isLetter()
                    }
                    // if removed any special characters then replace with filtered characters
                    if (s.toString() != filtered.toString()) {
                        binding.customViewNameField.inputEditText.setText(filtered)
                        // Move the cursor to the end of the text
                        binding.customViewNameField.inputEditText.setSelection(filtered.length)
                    }
                }
            }

        })
        // Formats and validates the expiry date while the field has focus
        binding.customViewExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Formatting runs only while the user types in the field, so setting the text from
                // code is not reformatted.
                if (binding.customViewExpiryDate.hasFocus()) {
                    if (s != null)
                        // formatCardExpiringDate parses digits with toInt, which throws
                        // NumberFormatException for other characters. That is not the
                        // ParseException it catches itself, so this catch clears the field
                        // instead.
                        try {
                            formatCardExpiringDate(s)
                        } catch (e: Exception) {
                            s.clear()
                        }
                    // The error is worked out from the text as it stands after formatting, which
                    // may already have a slash added.
                    checkoutViewModel.ccExpiryErrorLiveData?.value = isCardExpiryValid(s.toString())
                }

            }
        })
    }

    private fun countryCodeListClick() {
        if (storeConfig?.isCCDropDownEnabled == true) {
        }
    }

    /**
     * Sets focus change listeners for input fields.
     * Scrolls the content to the top of the screen when an input field receives focus.
     */
    private fun setFocusChangeListener() {
        // Each card field gets its own listener, and the CVV and address fields share one helper.
        // Every field asks the parent to scroll when it gains focus.
        binding.customViewCardField.inputEditText
            .setOnFocusChangeListener { view, hasFocus ->
                scrollToTopIfHasFocus(view, hasFocus)
            }
        binding.customViewNameField.inputEditText
            .setOnFocusChangeListener { view, hasFocus ->
                scrollToTopIfHasFocus(view, hasFocus)
            }
        binding.customViewExpiryDate.inputEditText
            .setOnFocusChangeListener { view, hasFocus ->
                scrollToTopIfHasFocus(view, hasFocus)
            }
        setFocusChangeListener(binding.customViewCVV.inputEditText)
        setFocusChangeListener(binding.layoutAddress.addressLineField.inputEditText)
        setFocusChangeListener(binding.layoutAddress.addressLine2Field.inputEditText)
        setFocusChangeListener(binding.layoutAddress.postalField.inputEditText)
    }

    private fun setFocusChangeListener(view: View) {
        view.setOnFocusChangeListener { view, hasFocus ->
            scrollToTopIfHasFocus(view, hasFocus)
        }
    }

    /**[scrollToTopIfHasFocus]
     * Asks the parent secure checkout fragment to scroll to the top if the given view has focus.
     * @param view The view to check for focus.
     * @param hasFocus Whether the view has focus
     */
    private fun scrollToTopIfHasFocus(view: View, hasFocus: Boolean) {
        // If present scroll to top
        if(hasFocus) {
            secureCheckoutFragment?.get()?.addFocusChangeScrollToTop(view)
        }
    }

    /**[setupOutSideTouch]
     * Sets up an OnTouchListener on the given view and its child views to dismiss keyboard
     * when the user touches outside of any EditText fields.
     * When a touch occurs outside an EditText field, the card, name and expiry fields
     * lose focus and the keyboard is closed.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupOutSideTouch(view: View?) {
        // Returning false leaves the touch unconsumed, so clicks on buttons and checkboxes still
        // work after the fields lose focus.
        if (view !is EditText && view != null) {
            view.setOnTouchListener { v, event ->
                // De-focus all views and hide keyboard
                if (binding.customViewCardField.isFocused)
                    binding.customViewCardField.clearFocus()
                if (binding.customViewNameField.isFocused)
                    binding.customViewNameField.clearFocus()
                if (binding.customViewExpiryDate.isFocused)
                    binding.customViewExpiryDate.clearFocus()
                hideKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Walks down the whole view tree so every non-EditText view at any depth gets the
            // handler.
            for (i in 0 until view.childCount) {
                setupOutSideTouch(view.getChildAt(i))
            }
        }
    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    private fun Fragment.hideKeyboard() {
        view?.let { view -> activity?.let { hideKeyboard(it, view) } }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initBankPromotions() {
        // Each new promotions event replaces the adapter. A null list becomes an empty one, so the
        // list clears.
        bankPromotionsLiveData?.get()?.observe(viewLifecycleOwner, EventObserver {
            val promotions = it ?: arrayListOf()
            binding.rvBankPromotions.adapter =
                CardPromotionsAdapter(promotions).apply {
                    // The position from the adapter indexes the same list the adapter was built
                    // from, so the dialog shows the tapped promotion.
                    clickLearnMore = { position ->
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            BankPromotionInfoDialog(promotions[position]).show(
                                fragmentManager,
                                BankPromotionInfoDialog::class.simpleName
                            )
                        }
                    }
                }
        })
    }

    private fun initCardAccept() {
        // Picks the logos shown in the accepted cards row by the stored country, with a two-logo
        // default for any other country.
        val cards = when (spDataManager.country) {
            Constants.Country.AE -> listOf(
                R.drawable.ic_master_card_new,
                R.drawable.ic_visa_new,
                R.drawable.ic_american_express,
            )

            Constants.Country.SA -> listOf(
                R.drawable.ic_master_card_new,
                R.drawable.ic_visa_new,
                R.drawable.ic_mada_svg,
            )

            else -> listOf(
                R.drawable.ic_visa_new,
                R.drawable.ic_master_card_new,
            )
        }

        binding.rvCardAcceptList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCardAcceptList.adapter =
            CardAcceptListAdapter(cards, requireActivity())
    }

    //endregion COMPANIONS

    private fun callWithDelay() {
        // After 500 ms the saved security code is copied into the guest card at the stored
        // selected position and into the adapter's CVV field. That position must be a valid index,
        // or this throws.
        Handler().postDelayed({
            secureCheckOutModel!!.listOfGuestCardModel[secureCheckOutModel!!.guestCardModelSelectedPosition].cardCVV =
                secureCheckOutModel!!.creditCardPaymentInstrumentRequest!!.paymentCard.securityCode
            saveCardAdapter?.getSelectedCardCVV()?.setText(secureCheckOutModel!!.creditCardPaymentInstrumentRequest!!.paymentCard.securityCode)
            Log.d(SecureCheckoutCreditCardFragment::class.java.canonicalName,"run: security code updated")
        }, 500)
    }

    /**
     * Clears EditTexts nested at any depth. Views other than EditText keep their state.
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
     * Only the holder and expiry are prefilled when editing, so the card number and CVV must be
     * typed again.
     */
    private fun prefillForm(selectedItem: Data) {
        //prefill the details
        binding.rvBankPromotions.visibility = View.GONE
        binding.customViewNameField.setText(selectedItem.paymentCard.holder)
        binding.customViewExpiryDate.setText(formatMonthYear(selectedItem.paymentCard.expirationMonth,selectedItem.paymentCard.expirationYear))
        binding.addcardBtn.text = getString(R.string.save_changes)
        binding.cancelCardBtn.visibility = View.VISIBLE

        // Sends RESULT_EDIT_CANCEL under RESULT_KEY using the constants, with no position or
        // payment id.
        binding.cancelCardBtn.setOnClickListener {
            val result = bundleOf()
            result.putString(RESULT_ACTION, RESULT_EDIT_CANCEL)
            setFragmentResult(RESULT_KEY, result)
        }
        binding.checkBoxSaveCard.visibility = View.GONE
        binding.checkboxSameBillingAddress.visibility = View.GONE
    }

    /**
     * Both parts come out as two digits. For example, month 7 of 2031 gives "07/31" and month 12
     * of 2005 gives "12/05".
     */
    fun formatMonthYear(month: Int, year: Int): String {
        val monthString = if (month < 10) "0$month" else month.toString() // Ensure month is two digits
        val yearString = (year % 100).toString().padStart(2, '0') // Get the last two digits of the year
        return "$monthString/$yearString"
    }

    /**
     * Prefills every field, including number and CVV, from a payment request kept in the shared
     * model.
     */
    private fun prefillForm(selectedItem: CreditCardPaymentInstrumentRequest) {
        //prefill the details

        binding.customViewCardField.setText(selectedItem.paymentCard.number)
        binding.customViewNameField.setText(selectedItem.paymentCard.holder)
        // Written as MM/YY like formatMonthYear, so month 7, year 2027 shows as "07/27".
        binding.customViewExpiryDate.setText("${selectedItem.paymentCard.expirationMonth}".padStart(2, '0') + "/" + "${selectedItem.paymentCard.expirationYear}".padStart(2, '0').takeLast(2))
        binding.customViewCVV.setText(selectedItem.paymentCard.securityCode)
        binding.addcardBtn.text = getString(R.string.save_changes)
    }

    private fun initTextWatchers() {

        //LIST 1
        val checkoutBillingAddressFormTextWatcher = CheckoutBillingAddressFormTextWatcherRevamp(
            spDataManager.isUserLoggedIn,
            binding.layoutAddress.addressLineField.inputEditText as EditText,
            "flatVilaNumber",
            binding.layoutAddress.addressLineField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.addressLine2Field.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.postalField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            checkoutViewModel,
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
            spDataManager.isUserLoggedIn,
            binding.layoutAddress.addressLine2Field.inputEditText as EditText,
            "landmark",
            binding.layoutAddress.addressLineField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.addressLine2Field.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            binding.layoutAddress.postalField.inputEditText as androidx.appcompat.widget.AppCompatEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list,
            binding.layoutAddress.addressLine2Field,true
        )
        binding.layoutAddress.addressLine2Field.inputEditText.addTextChangedListener(
            checkoutBillingAddressFormTextWatcher2
        )
    }

    /**
     * Builds three possible results. There is a base message from emptiness or length, a message
     * for an invalid prefix listed in the store config, and a Luhn check at 15 characters or more
     * that also updates isCreditCardValid. An invalid prefix message that is not empty wins over
     * the others.
     */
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
        // The prefix check runs only when the config enables it and at least six characters are
        // present.
        if (storeConfig?.invalidBinInfo?.isBinCheckEnabled == true && s!!.length >= 6) {
            val match =
                storeConfig?.invalidBinInfo?.invalidBins?.find { s.startsWith(it?.bin ?: Constants.EMPTY_STRING) }
            when {
                match != null -> {
                    invalidBinMessage =
                        if (spDataManager.languageCode == Constants.Language.ARABIC) {
                            match.messageAr
                        } else {
                            match.messageEn
                        }
                    // Tracking fires only at exactly six characters, so typing past the prefix
                    // does not send it again.
                    if (s.length == 6) {
                        trackBinSuppressionSPEvent(s)
                    }
                }
            }
        }
        var cardNumberValidationValue: String? = null
        val length = s!!.length
        // At 15 or more characters, the Luhn result replaces the base message. For example, a
        // 16-digit number that passes Luhn returns null unless its prefix is listed.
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
        return invalidBinMessage?.takeIf { it.isNotEmpty() } ?: cardNumberValidationValue
    }

    /**
     * Builds one " || " separated line from the user id, email, device type, typed prefix and cart
     * total, and writes it to the debug log.
     */
    private fun trackBinSuppressionSPEvent(query: CharSequence?) {
        val userId = if (spDataManager.isUserLoggedIn) customerDetailsProvider.customerId else spDataManager.getGuestId()
        val userEmail = if (spDataManager.isUserLoggedIn) customerDetailsProvider.customerEmail else spDataManager.getGuestEmail()

        val deviceType = "Android"
        val prefixValue = query ?: ""
        // Uses the first non-null of product total, product subtotal and order total, or 0.0 if
        // all three are null.
        val cartTotal = SingletonCartResponse.preOrderCartResponse?.productTotal
            ?: SingletonCartResponse.preOrderCartResponse?.productSubTotal
            ?: SingletonCartResponse.preOrderCartResponse?.orderTotal
            ?: 0.0
        // A total of exactly 0.0 shows the free label. Otherwise the currency, a space and the
        // formatted price are joined.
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

        val binEvent = "$userId || $userEmail || $deviceType || $prefixValue || $cartTotalValue"
        Log.d(
            "SecureCheckoutCreditCardFragment",
            "isCardNumberValid: binEvent: cc_suppressed, unsupported_bin, $binEvent"
        )

    }

    private fun isNameOnCardValid(s: CharSequence?): String? {
        return if (TextUtils.isEmpty(s)) {
            requireActivity().getString(R.string.validation_card_name)
        } else {
            null
        }
    }

    /**
     * The empty check uses the argument, but the month and year are read again from the field's
     * own text. A month part that is not a number, such as the empty part of "/5", throws
     * NumberFormatException.
     */
    private fun isCardExpiryValid(s: CharSequence): String? {
        if (TextUtils.isEmpty(s)) {
            return requireActivity().getString(R.string.validation_invalid_expiry_date)
        }
        var response: String? = null
        // Expiry is entered as MM/YY; the two-digit year is counted from 2000
        val listExpiry = binding.customViewExpiryDate.text.split("/")
        val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val calendarYear = Calendar.getInstance().get(Calendar.YEAR)
        val month = listExpiry[0]
        var year = 2000
        if (listExpiry.size > 1 && listExpiry[1].isNotEmpty()) {
            year += listExpiry[1].toInt()
        }
        Log.e("SecureCC", "### Input: month: $month | " + " year: $year")
        if (month.toInt() <= 0 || month.toInt() > 12) {
            response = requireActivity().getString(R.string.validation_invalid_expiry_date)
            Log.e("SecureCC", "### Invalid month...")
        }
        // With the current month 5, month 4 of the current year fails here, month 5 passes, and
        // month 4 of a later year passes.
        if (month.toInt() < calendarMonth && year <= calendarYear) {
            response = requireActivity().getString(R.string.validation_invalid_expiry_date)
            Log.e("SecureCC", "### Invalid month for current year...")
        }
        // Any year before the current one fails, whatever the month.
        if (year < calendarYear) {
            response = requireActivity().getString(R.string.validation_invalid_expiry_date)
            Log.e("SecureCC", "### Invalid year..")
        }
        return response
    }

    private fun isCVVOnCardValid(str: CharSequence): String? {
        if (TextUtils.isEmpty(str)) {
            return requireActivity().getString(R.string.invalid_card_cvv)
        }
        // The card type CVV rule runs only after the number has been accepted. Until then any CVV
        // that is not empty passes.
        if (checkoutViewModel != null && isCreditCardValid) {
            val cardType: String? = checkoutViewModel?.getCardTypeUsingCardNo(binding.customViewCardField.text, selectedPaymentMethod?.cards!!)
            if (!checkoutViewModel!!.isValidCVVForAddCard(cardType, selectedPaymentMethod?.cards, binding.customViewCVV.text)) {
                return requireActivity().getString(R.string.invalid_card_cvv)
            }
        }
        return null
    }

    /**
     * Counts every failing check and sets each card field's error state as it goes. Billing
     * address checks apply only when the same-billing box is unchecked.
     */
    private fun dataValidated(sameBilling: Boolean): Boolean {
        var isNotValid = 0

        if (TextUtils.isEmpty(binding.customViewNameField?.text)) {
            isNotValid++
            binding.customViewNameField?.setErrorOrValid(requireActivity().getString(R.string.validation_card_name), CustomInputLayout.InputStatus.STATUS_ERROR)
        } else {
            binding.customViewNameField?.setErrorOrValid()
        }

        if (TextUtils.isEmpty(binding.customViewCardField.text)) {
            isNotValid++
            binding.customViewCardField.setErrorOrValid(requireActivity().getString(R.string.validation_card_number), CustomInputLayout.InputStatus.STATUS_ERROR)
        } else {
            binding.customViewCardField.setErrorOrValid()
            // A card number passes only with at least 15 characters and isCreditCardValid set by
            // the number watcher's last result.
            if (binding.customViewCardField.text.length < 15 || !isCreditCardValid) {
                isNotValid++
                binding.customViewCardField.setErrorOrValid(requireActivity().getString(R.string.validation_card_number), CustomInputLayout.InputStatus.STATUS_ERROR)
            } else {
                binding.customViewCardField.setErrorOrValid()
            }
        }

        if (TextUtils.isEmpty(binding.customViewExpiryDate.getText())) {
            isNotValid++
            binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
        } else {
            val listExpiry = binding.customViewExpiryDate.text.split("/")
            val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val calendarYear = Calendar.getInstance().get(Calendar.YEAR)
            val month = listExpiry[0]
            var year = 2000
            if (listExpiry.size > 1 && listExpiry[1].isNotEmpty()) {
                year += listExpiry[1].toInt()
            }
            Log.e("SecureCC", "### Input: month: $month | " + " year: $year")
            // Three checks run in order on the expiry field, and each one sets the field's state.
            // All three add to the failure count.
            if (month.toInt() <= 0 || month.toInt() > 12) {
                isNotValid++
                binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
                Log.e("SecureCC", "### Invalid month...")
            } else {
                binding.customViewExpiryDate.setErrorOrValid()
            }

            if (month.toInt() < calendarMonth && year <= calendarYear) {
                isNotValid++
                binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
                Log.e("SecureCC", "### Invalid month for current year...")
            } else {
                binding.customViewExpiryDate.setErrorOrValid()
            }

            if (year < calendarYear) {
                isNotValid++
                binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
                Log.e("SecureCC", "### Invalid year..")
            } else {
                binding.customViewExpiryDate.setErrorOrValid()
            }
        }

        // An empty CVV always fails. A CVV that is present is checked against the card type only
        // when the number is valid.
        if (!TextUtils.isEmpty(binding.customViewCVV.getText())) {
            binding.customViewCVV.setErrorOrValid()
            if (checkoutViewModel != null && isCreditCardValid) {
                val cardType: String? = checkoutViewModel?.getCardTypeUsingCardNo(binding.customViewCardField.text, selectedPaymentMethod!!.cards!!)
                if (!checkoutViewModel!!.isValidCVVForAddCard(cardType, selectedPaymentMethod?.cards, binding.customViewCVV.text)) {
                    isNotValid++
                    binding.customViewCVV.setErrorOrValid(requireActivity().getString(R.string.invalid_card_cvv), CustomInputLayout.InputStatus.STATUS_ERROR)
                } else {
                    binding.customViewCVV.setErrorOrValid()
                }
            } else {
                binding.customViewCVV.setErrorOrValid()
            }
        } else {
            isNotValid++
            binding.customViewCVV.setErrorOrValid(requireActivity().getString(R.string.invalid_card_cvv), CustomInputLayout.InputStatus.STATUS_ERROR)
        }

        // Flat and street lines must not be empty and must pass validateAddressField. A failure
        // posts an event, and its observer shows the min/max length message. Country, emirate and
        // area only add to the count, with no message.
        if(!binding.checkboxSameBillingAddress.isChecked){
            val flatNoHouseVilaNoStr = binding.layoutAddress.addressLineField.text.trim().toString()
            if (TextUtils.isEmpty(flatNoHouseVilaNoStr) || !AppUtils.validateAddressField(flatNoHouseVilaNoStr, spDataManager)) {
                isNotValid++
                checkoutViewModel.invalidFlatNumberLiveData.value = Event("Invalid Flat Number/Vila Number")
            }
            val streetStr = binding.layoutAddress.addressLine2Field.text.trim().toString()
            if (TextUtils.isEmpty(streetStr) || !AppUtils.validateAddressField(streetStr, spDataManager)) {
                isNotValid++
                checkoutViewModel.invalidLandmarkLiveData.value = Event("Invalid Street/Landmark")
            }
            if (TextUtils.isEmpty(binding.layoutAddress.countryText.getText()?.trim())) {
                isNotValid++
            }
            if (TextUtils.isEmpty(binding.layoutAddress.emirateText.getText()?.trim())) {
                isNotValid++
            }
            if (TextUtils.isEmpty(binding.layoutAddress.areaText.getText()?.trim())) {
                isNotValid++
            }
        }

        // On success, the name and CVV fields are set back to the valid state.
        if (isNotValid == 0) {
            binding.customViewNameField?.setErrorOrValid()
            binding.customViewCVV.setErrorOrValid()
            return true
        }
        return false
    }

    /**
     * Emirate and area depend on the country, so both are emptied and marked with red asterisks
     * again as required.
     */
    override fun onCountryChanged(country: String) {
        countrySelectionDialog?.dismiss()
        binding.layoutAddress.countryText.setText(country)
        binding.layoutAddress.emirateText.setText(Constants.EMPTY_STRING)
        binding.layoutAddress.areaText.setText(Constants.EMPTY_STRING)
        AppUtils.addRedAsterisk(binding.layoutAddress.emirateText)
        AppUtils.addRedAsterisk(binding.layoutAddress.areaText)
    }

    /**
     * A new emirate empties the area, because areas are listed per emirate.
     */
    override fun onEmirateSelected(emirate: String, option: Option) {
        binding.layoutAddress.emirateText.setText(emirate)
        binding.layoutAddress.areaText.setText(Constants.EMPTY_STRING)
        emirateDialog?.dismiss()
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {
        binding.layoutAddress.areaText.setText(area)
        areaDialog?.dismiss()
    }

    /**
     * Text that already parses as MM/yy is left unchanged. Only partial input that fails to parse
     * is reformatted by the branches below.
     */
    private fun formatCardExpiringDate(s: Editable) {
        val str:String=s.toString()
        val sdf = SimpleDateFormat("MM/yy", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        try {
            cal.time = sdf.parse(str)
        } catch (e: ParseException) {
            // Two characters while isSlash is true means the user just deleted the added slash.
            // For example, "07/" becomes "07", then "0", so the backspace also removes the second
            // digit. A value over 12 empties the field.
            if (s.length == 2 && !"".endsWith("/") && isSlash) {
                isSlash = false
                if (str.toInt() <= 12) {
                    binding.customViewExpiryDate.setText(binding.customViewExpiryDate.text.substring(0, 1))
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                } else {
                    s.clear()
                    binding.customViewExpiryDate.setText("")
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                }
            } else if (s.length == 2 && !"".endsWith("/") && !isSlash) {
                //Two digits typed and no slash yet, so append the slash
                isSlash = true
                // Two digits typed with no slash yet. "11" becomes "11/", while "13" clears the
                // field and resets isSlash.
                val mon = str.toInt()
                if (mon <= 12) {
                    // setText runs the watcher again with "11/". That text fails to parse but has
                    // length 3, so no branch matches and the formatting stops.
                    binding.customViewExpiryDate.setText(binding.customViewExpiryDate.text.toString() + "/")
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                } else if (mon > 12) {
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                    isSlash = false
                    s.clear()
                }
            } else if (s.length == 1) {
                //A single digit month from 2 to 9 gets a leading zero and the slash
                val mon = str.toInt()
                // A single digit from 2 to 9 can only be a month on its own, so "5" becomes "05/".
                // "0" and "1" wait for a second digit.
                if (mon > 1 && mon < 12) {
                    isSlash = true
                    binding.customViewExpiryDate.setText("0" + binding.customViewExpiryDate.text + "/")
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                }
            }
            binding.customViewExpiryDate.text
            return
        }

    }

    /**
     * Dismisses a visible copy before showing a new one. The returned address is stored and
     * summarised, and cancelling before any address exists ticks same-billing again, which hides
     * the form.
     */
    private fun showAddEditBillingAddressDialog(isEditAddress: Boolean?) {
        if (addEditBillingAddressDialog!=null && addEditBillingAddressDialog!= null && addEditBillingAddressDialog!!.isVisible){
            addEditBillingAddressDialog?.dismiss()
        }
        addEditBillingAddressDialog = AddEditBillingAddressDialogFragment(
            isEditAddress,
            billingAddressModel,
            object : AddEditBillingAddressDialogFragment.OnBillingAddressListener {
                override fun onBillingAddressData(mBillingAddressModel: BillingAddressModel) {
                    Log.e("SecureCheckout", "### :: Billing Address: "+mBillingAddressModel?.address1)
                    billingAddressModel = mBillingAddressModel
                    binding.selectedBillingAddressView.visibility = View.VISIBLE
                    binding.txtBillingAddressValue.text = billingAddressModel?.getFullAddress()
                }

                override fun onCancelBillingAddress() {
                    Log.e("SecureCheckout", "### :: onCancelBillingAddress:")
                    if (billingAddressModel == null){
                        binding.checkboxSameBillingAddress.isChecked = true
                    }
                }
            }
        )
        addEditBillingAddressDialog?.show(
            requireActivity().supportFragmentManager,
            AddEditBillingAddressDialogFragment::class.simpleName
        )
    }
    /**
     * Only records the index. The adapter keeps its own selection.
     */
    override fun onCardSelected(position: Int) {
        selctedCardPosition= position
    }

    override fun onCardCVVChanged(cvv: String?) {

        if (checkoutViewModel != null) {
            // Checks the CVV against the card at selctedCardPosition in the adapter's list. On
            // success the index is saved in the model and that card is sent to the parent.
            if (checkoutViewModel.isValidCVVCardForGuest(
                    (binding.mRecycleViewCards.adapter as SecureCheckoutGuestCardsAdapter).savedCardList[selctedCardPosition] as GuestCardModel?,
                    selectedPaymentMethod?.cards, cvv
                )
            ) {
                AppUtils.hideKeyBoard(requireActivity())
                secureCheckOutModel?.guestCardModelSelectedPosition = selctedCardPosition
                callAddContentAsPaymentInstrument(secureCheckOutModel!!.listOfGuestCardModel[selctedCardPosition])
            }
        }

    }

    /**
     * Validates the card and hands its details, with billing data when needed,
     * back to the caller as a fragment result.
     */
    private fun callAddContentAsPaymentInstrument(cardModel: GuestCardModel) {
        // Uses the model overload of dataValidated, which checks only the stored card values, not
        // the form fields or the billing address.
        if (dataValidated(cardModel)) {
            val month: String = cardModel.month
            val year: String = cardModel.cardExpiry
            if (binding.checkboxSameBillingAddress.isChecked && isFromCheckout) {
                setFragmentResult("requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClicked",
                    "guestCardModel.cardNumber" to cardModel.cardNumber,
                    "guestCardModel.cardName" to cardModel.cardName,
                    "guestCardModel.month" to cardModel.month,
                    "guestCardModel.cardExpiry" to cardModel.cardExpiry,
                    "guestCardModel.cardCVV" to cardModel.cardCVV,
                    "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked
                ))
            } else if (isFromCheckout) {
                // Reads the billing address from the inline form, even though the card itself came
                // from the guest list.
                setBillingAddressData()

                setFragmentResult("requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithBilling",
                    "guestCardModel.cardNumber" to cardModel.cardNumber,
                    "guestCardModel.cardName" to cardModel.cardName,
                    "guestCardModel.month" to month,
                    "guestCardModel.cardExpiry" to year,
                    "guestCardModel.cardCVV" to cardModel.cardCVV,
                    "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked,
                    "addres1" to billingAddressModel?.address1,
                    "addres2" to billingAddressModel?.address2,
                    "country" to "AE",
                    "emirateText" to billingAddressModel?.emirate,
                    "areaText" to billingAddressModel?.area,
                    "postalText" to billingAddressModel?.postalCode,
                    "buildingStreetName" to billingAddressModel?.buildingStreetName,
                    "flatVillaNumber" to billingAddressModel?.flatVillaNumber,
                    "firstName" to billingAddressModel?.firstName,
                    "lastName" to billingAddressModel?.lastName,
                    "email" to billingAddressModel?.emailAddress,
                    "phone" to billingAddressModel?.phoneNumber,
                    "fullName" to billingAddressModel?.fullName
                ))
            } else {
                setFragmentResult("requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithDefaultMethod",
                    "guestCardModel.cardNumber" to cardModel.cardNumber,
                    "guestCardModel.cardName" to cardModel.cardName,
                    "guestCardModel.month" to cardModel.month,
                    "guestCardModel.cardExpiry" to cardModel.cardExpiry,
                    "guestCardModel.cardCVV" to cardModel.cardCVV,
                    "defaultPaymentCheckbox.isChecked" to binding.defaultPaymentCheckbox.isChecked
                ))
            }
        } else {
            Toast.makeText(
                requireContext(), getString(R.string.invalid_card_details), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Every observer is tied to the view lifecycle. A null message means valid and clears that
     * field's error.
     */
    private fun initValidationLiveData() {
        checkoutViewModel.ccNumberErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    // This observer is the main writer of isCreditCardValid. An error message
                    // makes it false and null makes it true.
                    isCreditCardValid = false
                    binding.customViewCardField.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: run {
                    isCreditCardValid = true
                    binding.customViewCardField.setErrorOrValid()
                }
            }
        }
        checkoutViewModel.nameOnCCErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    binding.customViewNameField.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: binding.customViewNameField.setErrorOrValid()
            }
        }

        checkoutViewModel.ccExpiryErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    binding.customViewExpiryDate.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: binding.customViewExpiryDate.setErrorOrValid()
            }
        }

        checkoutViewModel.cccvvErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    binding.customViewCVV.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: binding.customViewCVV.setErrorOrValid()
            }
        }

        checkoutViewModel.validCreditCardDetailsLiveData?.let { it ->
            it.observe(viewLifecycleOwner) { isValid ->
            }
        }
        checkoutViewModel.invalidFlatNumberLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Only the exact text "valid" clears the error. Any other event, such as
            // dataValidated's message, shows the configured min/max length text.
            if (it == "valid") {
                binding.layoutAddress.addressLineField.setErrorOrValid()
            } else {
                binding.layoutAddress.addressLineField.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(globalConfig),
                        AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                    ), CustomInputLayout.InputStatus.STATUS_ERROR)
                scrollToViewAfterValidation(binding.layoutAddress.addressLineField)
            }
        })
        checkoutViewModel.invalidLandmarkLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it == "valid") {
                binding.layoutAddress.addressLine2Field.setErrorOrValid()
            } else {
                binding.layoutAddress.addressLine2Field.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(globalConfig),
                        AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                    ), CustomInputLayout.InputStatus.STATUS_ERROR)
                scrollToViewAfterValidation(binding.layoutAddress.addressLine2Field)
            }
        })
        checkoutViewModel.invalidBuildingNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it == "valid") {
                binding.layoutAddress.addressLine2Field.setErrorOrValid()
            } else {
                binding.layoutAddress.addressLine2Field.setErrorOrValid(
                    getString(R.string.validation_this_field_cannot_be_blank),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.layoutAddress.addressLine2Field)
            }
        })
    }

    private fun scrollToViewAfterValidation(view: View) {
        // The flag is reset on first use, so only the first failing field after it is set scrolls
        // into view.
        if (checkoutViewModel.prefillValidationLiveData) {
            checkoutViewModel.prefillValidationLiveData = false
            activity?.runOnUiThread {
                binding.scrollview.scrollToViewBottom(view)
            }
        }
    }

    // Enables the add button only when every card field has been filled in.
    private fun toggleAddButton(enable: Boolean) {
        // When all four fields have text and enable is true, the button is styled as active and
        // enabled. Otherwise it gets the grey style and is disabled.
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
        if (expireDate.trim().isEmpty()) return false
        val list = expireDate.trim().split("/")
        val calendarYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        val month = list[0]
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

        if (month.toInt() < calendarMonth && year <= calendarYear) {
            errorCount++
        }

        if (year < calendarYear) {
            errorCount++
        }

        return errorCount == 0
    }
    /**
     * Checks a stored guest card without the form. The number must be at least 15 characters, the
     * name and CVV must not be empty, and the month and year must pass the expiry rules. There is
     * no Luhn check.
     */
    private fun dataValidated(guestCardModel: GuestCardModel): Boolean {
        var errorCount = 0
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
            // cardExpiry holds the four-digit year written by the add button, so "2027" parses
            // directly without adding 2000.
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
            // Only the exact, case-sensitive tag "ccDialog" updates the country text.
            if (tag.equals("ccDialog", ignoreCase = false)) {
                binding.layoutAddress.countryText.setText(code)
            }
        }
        // initTextWatchers adds a fresh pair of address watchers on each call.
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
}

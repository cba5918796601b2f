package com.garrilix.checkout.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.presentation.adapters.BankPromotionData
import com.garrilix.checkout.presentation.adapters.CardAcceptListAdapter
import com.garrilix.checkout.presentation.adapters.CardPromotionsAdapter
import com.garrilix.checkout.presentation.dialog.BankPromotionInfoDialog
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.checkout.presentation.view.utils.CardNumberTextWatcher
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Card entry step of secure checkout: card number, name on card, expiry and a billing address
 * form, plus the accepted card logos and bank promotions.
 */
class SecureCheckoutCreditCardFragment : BaseFragment(), dialogSelectionListener,
    GuestCardAddInstrumentListener, CCClickListener {
    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var secureCheckoutFragment: WeakReference<SecureCheckoutFragment>? = null
    private var billingAddressModel: BillingAddressModel? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private var list: CountryCodeDialogFragment.CountryList? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    /**
     * Created on first access, so the view model is only resolved once a watcher or observer first
     * needs it.
     */
    private val checkoutViewModel by lazy {
        onCreateViewModel<CheckoutViewModel>(
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreditCardSecureCheckoutBinding.inflate(
            inflater,
            container, false
        )
        // Read here so that the card number watcher built in onViewCreated already sees the store
        // config.
        storeConfig = spDataManager.storeConfig
        initBankPromotions()
        initCardAccept()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved cards come only from a SecureCheckoutActivity host. This must run before the
        // watchers are attached, because the card watcher takes the saved cards when it is built.
        // Under any other host they stay null.
        if (activity is SecureCheckoutActivity)
            selectedPaymentMethod =
                (activity as SecureCheckoutActivity).getSelectedCardPaymentMethod()
        inputTextFieldTextChangedListener()
        countryCodeListClick()
        setFocusChangeListener()
        setupOutSideTouch(binding.root)
        initAddressViews()

        // Only the AE store swaps in a month/year hint. Other stores keep the hints from the
        // layout.
        if (Constants.Country.AE == spDataManager.country) {
            binding.tvExpirationDate.hint = getString(R.string.TXT_COMMON_MONTH_DATE)
            binding.customViewExpiryDate.inputEditText.hint = "MM/YY"
        }

        // Keeps "MM/YY" in left-to-right order even when the screen is laid out right-to-left.
        ViewCompat.setLayoutDirection(
            binding.customViewExpiryDate, ViewCompat.LAYOUT_DIRECTION_LTR
        )
    }


    /**
     * Builds a fresh model on every call and drops the previous one. Both address lines are
     * trimmed, while emirate, area and postal code are taken as typed. Contact details come from
     * the customer provider, not from this form.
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

    private fun inputTextFieldTextChangedListener() {
        binding.customViewCardField.addTextChangedListener(
            CardNumberTextWatcher(
                cardField = binding.customViewCardField,
                cardIconView = null,
                mContext = requireActivity(),
                savedCards = selectedPaymentMethod?.cards,
                inputTextFieldTextChangedListener = InputTextFieldTextChangedListener(
                    checkoutViewModel
                ),
                ccNumberErrorLiveData = checkoutViewModel.ccNumberErrorLiveData,
                spDataManager = spDataManager,
                storeConfig = storeConfig
            )
        )
        // Validates the name on card while the field has focus
        binding.customViewNameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.customViewNameField.hasFocus())
                    // Gated on focus so that text set from code does not raise a name error.
                    checkoutViewModel.nameOnCCErrorLiveData?.value = isNameOnCardValid(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // Allowing user to enter only Characters in Name on Card
                s?.let { editable ->
                    val filtered = editable.filter { char ->
                        char.isWhitespace() || char.isLetter()
                    }
                    // if removed any special characters then replace with filtered characters
                    if (s.toString() != filtered.toString()) {
                        // setText fires this watcher again. On that second pass nothing is
                        // filtered, so the loop stops. For example, "Jo3hn!" becomes "John" with
                        // the cursor placed at 4.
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
                // Formatting and validation run only while the user is typing in the field.
                if (binding.customViewExpiryDate.hasFocus()) {
                    if (s != null)
                        try {
                            formatCardExpiringDate(s)
                        } catch (e: Exception) {
                            // If formatting throws, the whole entry is cleared. Validation below
                            // then runs on the empty text.
                            s.clear()
                        }
                    // This runs even when the text is null or was just cleared, so the error state
                    // always reflects the latest text.
                    checkoutViewModel.ccExpiryErrorLiveData?.value = isCardExpiryValid(s)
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
        // The CVV and address fields use the shared helper and get the same scroll-to-top
        // behaviour.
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
            // Nothing happens if no parent fragment was set or it has already been collected.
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
        // EditTexts are skipped so that touching them still gives them focus and the keyboard.
        // Every other view, including containers, gets the listener.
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
                // Returning false leaves the touch unconsumed, so buttons and other controls still
                // receive their clicks.
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Walks the whole view tree depth-first, so nested children are covered as well.
            for (i in 0 until view.childCount) {
                setupOutSideTouch(view.getChildAt(i))
            }
        }
    }

    private fun Fragment.hideKeyboard() {
        view?.let { view -> activity?.let { hideKeyboard(it, view) } }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initBankPromotions() {
        // A null payload becomes an empty list, which shows no promotions. Each event replaces the
        // adapter entirely.
        bankPromotionsLiveData?.get()?.observe(viewLifecycleOwner, EventObserver {
            val promotions = it ?: arrayListOf()
            binding.rvBankPromotions.adapter =
                CardPromotionsAdapter(promotions).apply {
                    // The position indexes into the same list the adapter was built from, so it
                    // stays within range of the shown rows.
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
        // Logo order per store. AE adds American Express, SA adds mada, and every other store
        // shows only Visa then Mastercard.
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

        // The logos are shown in one horizontal row.
        binding.rvCardAcceptList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCardAcceptList.adapter =
            CardAcceptListAdapter(cards, requireActivity())
    }

    companion object {
        /**
         * Shared by every instance of this fragment. It is held weakly, so once the live data is
         * collected no promotions are observed.
         */
        private var bankPromotionsLiveData: WeakReference<MutableLiveData<Event<ArrayList<BankPromotionData>>>>? =
            null
    }
}

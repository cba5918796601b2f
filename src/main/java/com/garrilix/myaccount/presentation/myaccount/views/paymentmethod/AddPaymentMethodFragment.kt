/*
 * Lets a signed-in customer add a payment card or an e-wallet from a screen listing the basket's
 * applicable payment methods. On view creation it parses the stored storefront config, registers
 * LiveData observers and then requests payment methods, first creating or reloading a basket when
 * no basket id is stored or the API reports a basket error. Choosing card or wallet puts a
 * CreditCardFragment or WalletFragment into the child frame, and those children call back through
 * PaymentMethodListener. A card is validated, saved, and then the screen pops. A wallet goes
 * through a balance check, add wallet and profile edit before popping, with currentFragment,
 * selectedPaymentMethod, oglobaPin and the wallet-number fields carrying data between these
 * asynchronous steps.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapter
import com.garrilix.checkout.presentation.view.CreditCardFragment
import com.garrilix.checkout.presentation.view.WalletFragment
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AddOglobaPaymentMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.EditProfileForWalletRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PaymentCardOgloba
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.Data
import com.garrilix.myaccount.databinding.FragmentAddPaymentMethodBinding
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import org.koin.android.ext.android.inject

class AddPaymentMethodFragment : BaseFragment(), PaymentMethodListener {
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val pdpViewModel: PDPViewModel by inject()
    lateinit var binding: FragmentAddPaymentMethodBinding
    private val spDataManager by inject<SPDataManager>()
    /**
     * Holds the latest payment methods response and is assigned only by the paymentMethodLiveData
     * observer.
     */
    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    /**
     * Filtered in place and handed to the adapter, so every position passed to
     * onPaymentMethodClicked indexes this filtered list, not the raw response.
     */
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = ArrayList()
    /**
     * Read from the required "isWalletAdded" argument. When true, filterApllePay also drops the
     * e-wallet method so a second wallet cannot be added here.
     */
    private var isWalletAdded: Boolean = false
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    /**
     * When non-null, its card number takes precedence over the number in a successful balance
     * response.
     */
    private var checkBalanceWallet: Data? = null
    /**
     * The child currently in the frame. The error, balance and profile observers check its type to
     * decide whether to report through the wallet dialog, a toast, or not at all.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set by addAnotherWallet and reused later in both the addWallet request and the profile edit.
     */
    private var oglobaPin: String = ""
    /**
     * Copied from a successful balance response and later sent with the profile edit.
     */
    private var oglobaCurrency: String = ""
    private var newWalletNumber: String? = null
    /**
     * Set only in onPaymentMethodClicked. The save-card observer and initAddCard read it, so
     * reaching them before any method is clicked throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedPaymentMethod : ApplicablePaymentMethod
    /**
     * Parsed in onViewCreated. addAnotherWallet reads the Ogloba service config from it with !!,
     * so a missing config fails there.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Gates the addWallet call after a successful balance check and is set true only by
     * addAnotherWallet.
     */
    private var isNewWalletCard: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_method, container, false)
        binding.titleToolbar.toolbarTitle.text = getString(R.string.add_payment_method)
        binding.titleToolbar.back.setOnClickListener {
            // Routes the toolbar back arrow through the dispatcher, so it takes the same path as
            // system back.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val siteSpecificConfig = spDataManager.siteSpecificStorefrontConfig
        // Gson returns null for a null JSON string, leaving storeConfig null until a wallet is
        // added.
        storeConfig = Gson().fromJson(siteSpecificConfig, SiteSpecificStorefrontConfigResponse::class.java)
        setLoader(binding.loaderLayout)
        // requireArguments throws if the fragment was created without arguments. A bundle lacking
        // the key yields false.
        isWalletAdded  = this.requireArguments().getBoolean("isWalletAdded")
        binding.paymentMethodsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Observers are registered before the first fetch, so the basket-recovery and
        // payment-method responses all land in them.
        initLiveData()

        initGetPaymentMethods()

        binding.cardMethod.setOnClickListener {
            // Position 0 relies on the filtered list holding the card method first.
            onPaymentMethodClicked(0,false)
            binding.cardMethod.setImageResource(R.drawable.card_dark)
            binding.cardMethod.setBackgroundResource(R.color.dark_grey)
            binding.walletMethod.setImageResource(R.drawable.ewallet)
            binding.walletMethod.setBackgroundResource(R.color.very_light_grey)
        }

        binding.walletMethod.setOnClickListener {
            // The e-wallet is located by case-insensitive id because its position in the filtered
            // list varies. If it was filtered out, the index is -1, no click is forwarded and only
            // the icons change.
            val walletIndex = applicablePaymentMethods!!.indexOfFirst { method ->
                method.id.equals(Constants.PAYMENT_EWALLET, true)
            }
            if (walletIndex >= 0) onPaymentMethodClicked(walletIndex,false)
            binding.walletMethod.setImageResource(com.garrilix.checkout.R.drawable.ewallet_dark)
            binding.walletMethod.setBackgroundResource(com.garrilix.checkout.R.color.dark_grey)
            binding.cardMethod.setImageResource(R.drawable.card)
            binding.cardMethod.setBackgroundResource(R.color.very_light_grey)
        }
    }


    private fun initLiveData() {
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // These three error names mean the basket is unusable. Recovery fetches the customer's
            // baskets, whose observer stores a basket id and retries the payment-method fetch.
            if(it == "BasketNotFoundException" || it == "CustomerBasketsQuotaExceededException" || it == "InvalidCustomerException") {
                val customerId = AppUtils.getCurrentUserId(spDataManager,customerDetailsProvider)

                if (!TextUtils.isEmpty(customerId)) {
                    pdpViewModel.getCustomerBasket(customerId!!,spDataManager.shopAPIToken)
                }else {
                    // Without a user id there is no recovery path, so the raw error name is shown.
                    Toast.makeText(requireContext(), "" + it, Toast.LENGTH_LONG).show()
                }
            }else {
                // Any other error is reported by whichever child is on screen. With no child yet,
                // only the loader is hidden.
                if(currentFragment is WalletFragment) {
                    val walletFragment = currentFragment as WalletFragment
                    walletFragment.walletDialog!!.showError(getString(R.string.card_not_exist))
                }else if(currentFragment is CreditCardFragment){
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.invalid_card_details),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        pdpViewModel.customerBasketLiveData.observe(viewLifecycleOwner,
            EventObserver {
                // Both branches retry. With an empty id, initGetPaymentMethods falls through to
                // createBasket, whose observer stores the new id and retries again.
                if(it.baskets != null && it.baskets.isNotEmpty()) {
                    spDataManager.saveBasketId(it.baskets[0].basketId)
                    initGetPaymentMethods()
                }else {
                    spDataManager.saveBasketId("")
                    initGetPaymentMethods()
                }
            })

        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                // An empty basket id from creation stops the chain, leaving the list empty.
                if (!TextUtils.isEmpty(it.basketId)) {
                    spDataManager.saveBasketId(it.basketId)
                    initGetPaymentMethods()
                }
            })

        checkoutViewModel.saveCardResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                Toast.makeText(requireContext(), "Success", Toast.LENGTH_LONG).show()
                // selectedPaymentMethod is set by now because saveCard is only started from
                // initAddCard, which follows a method click.
                ga4Helper.trackPaymentMethodSaved(selectedPaymentMethod.name)
                activity?.onBackPressedDispatcher?.onBackPressed()
            })

        checkoutViewModel.paymentMethodLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                paymentmethodResponse = it
                // Clearing and refilling keeps the same list object that the click handlers index
                // into. For example, a response of [credit card, e-wallet, cash on delivery] with
                // isWalletAdded true filters to [credit card], so the wallet button finds no
                // match.
                applicablePaymentMethods!!.clear()
                applicablePaymentMethods!!.addAll(paymentmethodResponse!!.applicablePaymentMethods!!.toList())
                if (null != applicablePaymentMethods) {
                    filterApllePay()
                    val adapter = PaymentMethodAdapter(
                        this, (applicablePaymentMethods as List<ApplicablePaymentMethod>?)!!,-1
                    )
                    binding.paymentMethodsRecyclerView.adapter = adapter

                }
            })

        checkoutViewModel.checkBalanceLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                // Comparing with true makes a null isSuccessful count as a failure.
                if (it.isSuccessful == true) {
                    oglobaCurrency = it.currency
                    var cardNumber = it.cardNumber
                    // Card number precedence is newWalletNumber, then checkBalanceWallet, then the
                    // response. For example, a typed "123" wins over a response number "999".
                    if (checkBalanceWallet != null)
                        cardNumber = checkBalanceWallet!!.cOglobaCardNumber!!
                    if (!TextUtils.isEmpty(newWalletNumber))
                        cardNumber = newWalletNumber!!

                    // Only a newly entered card is added. The pin goes both inside
                    // PaymentCardOgloba and as the last argument.
                    if(isNewWalletCard) {
                        showLoader()
                        checkoutViewModel.addWallet(
                            spDataManager.shopAPIToken,
                            customerDetailsProvider.customerId,
                            AddOglobaPaymentMethodRequest(
                                cardNumber, PaymentCardOgloba("" + oglobaPin, "payment_card")
                                , Constants.PAYMENT_EWALLET, oglobaPin
                            )
                        )
                    }
                } else {
                    if(currentFragment is WalletFragment) {
                        val walletDialog = currentFragment as WalletFragment
                        walletDialog.walletDialog!!.showError(it.errorMessage)
                    }
                }


            })

        checkoutViewModel.addWalletLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()

                Toast.makeText(requireContext(), "Success", Toast.LENGTH_LONG).show()

                // The profile is updated with the balance currency, the card number returned by
                // the add call and the stored pin.
                checkoutViewModel.editUserProfile(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider.customerId, EditProfileForWalletRequest(
                        oglobaCurrency, it.cOglobaCardNumber, oglobaPin
                    )
                )
            }
        )

        checkoutViewModel.editProfileResponse.observe(viewLifecycleOwner,
            EventObserver {
                // The response is stored as the user details JSON, and the provider is refreshed
                // so later reads see the new wallet.
                val customerDetails = Gson().toJson(it)
                spDataManager.saveUserDetails(customerDetails)
                customerDetailsProvider.updateCustomerInfo()

                // The wallet dialog is dismissed before the screen pops so it does not outlive the
                // fragment.
                if(currentFragment != null) {
                    if(currentFragment is WalletFragment) {
                        val walletDialog = currentFragment as WalletFragment
                        if (walletDialog.walletDialog != null)
                            walletDialog.walletDialog!!.dismiss()
                    }
                }
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        )
    }

    // Drops Apple Pay, cash on delivery and, when a wallet already exists, the e-wallet method
    private fun filterApllePay() {
        val applePayMethod =
            applicablePaymentMethods!!.firstOrNull {
                it.id.equals(
                    Constants.PAYMENT_DW_APPLE_PAY, true)
            }

        val codMethod =
            applicablePaymentMethods!!.firstOrNull { it.id.equals(Constants.PAYMENT_CASH_ON_DELIVERY, true) }
        if (isWalletAdded) {
            val eWalletMethod =
                applicablePaymentMethods!!.firstOrNull { it.id.equals(Constants.PAYMENT_EWALLET, true) }
            if (eWalletMethod != null) applicablePaymentMethods!!.remove(eWalletMethod)
        }
        if (applePayMethod != null) applicablePaymentMethods!!.remove(applePayMethod)
        if (codMethod != null) applicablePaymentMethods!!.remove(codMethod)
    }

    private fun initGetPaymentMethods() {
        // A null or empty basket id skips the fetch and creates a basket instead. Its observer
        // then stores the id and calls back here, and the loader is shown only on the fetch path.
        if (!TextUtils.isEmpty(spDataManager.basketId)) {
            showLoader()
            val basketId = spDataManager.basketId
            checkoutViewModel.getPaymentMethods(spDataManager.shopAPIToken, basketId!!)
        } else {
            pdpViewModel.createBasket(spDataManager.shopAPIToken)
        }

    }

    override fun onPaymentMethodClicked(position: Int, isDefault: Boolean) {
        // The position must be valid for the filtered list, or indexing throws.
        selectedPaymentMethod = applicablePaymentMethods!![position]
        // Only the credit card and e-wallet ids open a form, and only for a logged-in user. Any
        // other id just records the selection.
        if (selectedPaymentMethod.id.equals(Constants.PAYMENT_CREDIT_CARD,true)) {
            ga4Helper.trackPaymentMethodAdded(selectedPaymentMethod.name)
            if(spDataManager.isUserLoggedIn) {
                onAddAnotherCardClicked()
            }
        } else if (selectedPaymentMethod.id.equals(Constants.PAYMENT_EWALLET,true)) {
            ga4Helper.trackPaymentMethodAdded(selectedPaymentMethod.name)
            if(spDataManager.isUserLoggedIn) {
                val ft = childFragmentManager.beginTransaction()
                currentFragment =
                    WalletFragment.newInstance(
                        this, 0.0,
                        120.toDouble(), 0.0, false, true,
                        AppUtils.getCurrency(spDataManager.country!!,spDataManager.languageCode,false)  )
                // The wallet child goes into the checkout module's frameLayout id, while the card
                // path uses this module's R.id.frameLayout. Replace swaps out any earlier child.
                ft.replace(com.garrilix.checkout.R.id.frameLayout, currentFragment!!)
                ft.commit()
            }
        }
    }

    override fun onPaymentMethodClicked(
        position: Int,
        isDefault: Boolean,
        frameContainerId: Int,
        frameContainerPreviousId: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun removePaymentInstrument(position: Int, paymentId: String) {
        TODO("Not yet implemented")
    }

    override fun removePreviousSelectedPaymentView(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onAddAnotherCardClicked() {
        val ft = childFragmentManager.beginTransaction()
        // currentFragment is updated so the error observer reports through this card form. The
        // form receives selectedPaymentMethod, whose cards list is later used to validate the
        // number.
        currentFragment = CreditCardFragment.newInstance(
            this, false, null, selectedPaymentMethod,
            false
        )
        ft.replace(R.id.frameLayout, currentFragment!!)
        ft.commit()
    }

    override fun showAddAnotherPaymentMethodView(balance: Double) {
    }

    override fun cancelAddNewCreditCard(position: Int, paymentId: String) {
        TODO("Not yet implemented")
    }

    override fun editWalletClicked() {
    }

    override fun onAddCardClickedWithDefaultMethod(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        isDefaultPaymentMethod: Boolean
    ) {
        // Arguments are reordered because initAddCard takes the holder name before the number.
        initAddCard(cardHolderName, cardNumber, month, year, cvv, isDefaultPaymentMethod)
    }

    override fun saveCardWithBilling(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
        addressLineField: String,
        addressLine2Field: Editable?,
        countryText: String,
        emirateText: String,
        areaText: String,
        postalText: Editable?,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        fullName: String?
    ) {
    }

    override fun onAddCardClicked(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean
    ) {
    }

    override fun onAddCardClickedWithBilling(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
        addressLineField: String,
        addressLine2Field: Editable?,
        countryText: String,
        emirateText: String,
        areaText: String,
        postalText: Editable?,
        buildingStreetName: String?,
        flatVillaNumber: String?,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        fullName: String?
    ) {
    }

    override fun addAnotherWallet(cardNUmber: String, pinNumber: String) {
        // These values are stored before the request because the balance and add-wallet observers
        // read them after it returns.
        oglobaPin = pinNumber
        isNewWalletCard = true
        newWalletNumber = cardNUmber


        showLoader()
        val oglobaBasicKey = storeConfig!!.cOglobaServiceConfig.oglobaBasicKey
        val oglobaCashierID = storeConfig!!.cOglobaServiceConfig.oglobaCashierID
        val oglobaMerchantID = storeConfig!!.cOglobaServiceConfig.oglobaMerchantID
        val oglobaTerminalID = storeConfig!!.cOglobaServiceConfig.oglobaTerminalID
        // The current epoch millis, as a string, is sent as the request's time field.
        val time = System.currentTimeMillis().toString()
        val oglobaGenCodeAnyValue = storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue

        checkoutViewModel.checkBalance(
            oglobaBasicKey,
            BalanceRequest(
                0, cardNUmber, oglobaCashierID, oglobaMerchantID,
                pinNumber, oglobaTerminalID, time, oglobaGenCodeAnyValue
            )
        )
    }

    override fun removeWalletCliked() {
    }

    override fun deleteWallet() {
    }

    override fun onEditCancelled() {
    }

    override fun onExpiredCreditCardClicked(selectedItem: com.garrilix.libsbaselibrary.data.model.basket.Data) {
    }

    override fun onSaveClicked() {
    }

    override fun onSavedCardSelected(position: Int) {
    }

    override fun editCardClicked(selectedItem: com.garrilix.libsbaselibrary.data.model.basket.Data) {
    }

    private fun initAddCard(
        cardHolderName: String,
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        isDefaultPaymentMethod: Boolean
    ) {
        // The Mada check runs first, with the general check as fallback. Both validate against the
        // selected method's cards, and null from both means the card is rejected.
        var card = checkoutViewModel.isMadaCardValid(
            cardNumber, selectedPaymentMethod.cards, cvv)
        if (card == null) {
            card = checkoutViewModel.isCardValid(
                cardNumber, selectedPaymentMethod.cards, cvv)
        }

        if (card != null) {
            showLoader()
            val addCardRequest = SaveCardRequest(
                saveCardDetails = SaveCardDetails(
                    cardType = card.cardType,
                    expirationMonth = month.toInt(),
                    expirationYear = year.toInt(),
                    holder = cardHolderName,
                    number = cardNumber
                ),
                paymentMethodId = selectedPaymentMethod.id,
                isDefaultPaymentMethod
            )

            checkoutViewModel.saveCard(spDataManager.shopAPIToken, customerDetailsProvider.customerId,
                addCardRequest
            )
        }else {
            // "error" is not one of the three basket errors, so the error observer reports invalid
            // card details through the current child.
            checkoutViewModel.apiError.value = Event("error")
        }
    }
}

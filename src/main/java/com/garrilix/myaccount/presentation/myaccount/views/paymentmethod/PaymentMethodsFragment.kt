/*
 * Shows the signed-in customer's saved payment methods and runs the e-wallet card lifecycle from
 * that screen. On view creation it parses the stored storefront config, registers observers on the
 * checkout and payment-method view models, then requests the saved list; each result arrives as an
 * event that updates the list, the empty state or the wallet dialog. The fields isNewWalletCard,
 * newWalletNumber, oglobaPin, selectedItemToEdit and checkBalanceWallet carry state between calls.
 * Because of that state, replacing a wallet runs as a chain: balance check, add wallet, profile
 * update, delete of the old wallet, then a reload of the list.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.AddWalletDialogFragment
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AddOglobaPaymentMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.EditProfileForWalletRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PaymentCardOgloba
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.CustomerPaymentMethodsResponse
import com.garrilix.myaccount.data.model.Data
import com.garrilix.myaccount.databinding.FragmentPaymentMethodsBinding
import com.garrilix.myaccount.presentation.myaccount.listener.PaymentMethodActionListener
import com.garrilix.myaccount.presentation.myaccount.views.adapter.CustomerPaymentMethodsAdapter
import com.garrilix.myaccount.presentation.myaccount.views.paymentmethod.viewmodel.PaymentMethodsViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.inject

/**
 * Acts as listener for both the saved-methods adapter and the e-wallet dialog, so list taps and
 * dialog actions both land in this class.
 */
class PaymentMethodsFragment: BaseFragment() , PaymentMethodActionListener,
    PaymentMethodListener {
    private val myAccountNavigation: MyAccountNavigation by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val paymentMethodsViewModel: PaymentMethodsViewModel by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    /**
     * Last non-empty list response; initAdapter reorders its data list in place, so afterwards it
     * holds at most the customer's matching e-wallet.
     */
    private var paymentMethodsResponse: CustomerPaymentMethodsResponse? = null
    /**
     * Item chosen for editing; while set, a successful wallet add is followed by deleting this
     * item, and a successful delete clears it.
     */
    private var selectedItemToEdit: Data? = null
    private lateinit var binding: FragmentPaymentMethodsBinding
    /**
     * True only while a dialog-started add is pending; it makes the next successful balance result
     * add the card instead of showing a balance.
     */
    private var isNewWalletCard = false
    private var walletDialog: AddWalletDialogFragment? = null
    /**
     * Currency from the last successful balance check, sent later with the profile update.
     */
    private var oglobaCurrency = ""
    /**
     * PIN typed in the dialog, kept until the add succeeds so the profile update can send it.
     */
    private var oglobaPin = ""
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Card number from the dialog; when non-empty it overrides every other number in the balance
     * handler, and it is reset to empty after an add or a failed check.
     */
    private var newWalletNumber: String? = null
    /**
     * Wallet whose balance was last requested from the list; it is never cleared here, so it still
     * applies when a later dialog check runs.
     */
    private var checkBalanceWallet: Data? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_payment_methods, container, false
        )

        binding.titleToolbar.toolbarTitle.text = getString(R.string.payment_details)
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        // Both buttons lead to the same navigation; only the list button also reports its view
        // position to analytics.
        binding.emptyPaymentsLayoutMain.addPaymentButton.setOnClickListener {
            navigateToAddPaymentMethod()
        }
        binding.rvAddPaymentButton.setOnClickListener {
            ga4Helper.trackAddPaymentClick(it.getViewPosition())
            navigateToAddPaymentMethod()
        }
        // The storefront config is kept as JSON in shared preferences; its Ogloba service fields
        // supply the key and ids for every balance request.
        val jsonConfig = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(jsonConfig, SiteSpecificStorefrontConfigResponse::class.java)
        !TextUtils.isEmpty(jsonConfig)
        initLiveData()
        getCustomerPaymentMethods()
    }

    private fun navigateToAddPaymentMethod() {
        val paymentMethodsResponse = paymentMethodsResponse
        // Because initAdapter drops e-wallets other than the customer's own, a list that held only
        // another e-wallet number gives false here; before the first non-empty response the lookup
        // is null and false is passed too.
        val ewallet = paymentMethodsResponse?.data?.firstOrNull {
            it.paymentMethodId.equals(Constants.PAYMENT_EWALLET, true)
        }
        if (ewallet != null) {
            myAccountNavigation.navigateToAddPaymentMethodsFragment(isEwalletCardAdded = true)
        } else {
            myAccountNavigation.navigateToAddPaymentMethodsFragment(isEwalletCardAdded = false)
        }
    }

    private fun initLiveData() {
        checkoutViewModel.editProfileResponse.observe(viewLifecycleOwner, EventObserver {
            val jsonResponse = Gson().toJson(it)
            spDataManager.saveUserDetails(jsonResponse)

        })

        paymentMethodsViewModel.customerPaymentMethodLiveData.observe(viewLifecycleOwner,
            EventObserver {
                // A missing or empty list shows the empty layout; the shimmer is stopped in both
                // branches.
                if (it.data != null && it.data!!.size > 0) {
                    binding.savePaymentMethodsList.layoutManager = LinearLayoutManager(requireContext())
                    paymentMethodsResponse = it
                    // Only the e-wallet whose card number matches the customer's stored Ogloba
                    // number gets a balance check; initAdapter removes the others from the list.
                    val wallet = it.data?.firstOrNull {
                        it.paymentMethodId.equals(Constants.PAYMENT_EWALLET, true) && it.cOglobaCardNumber == customerDetailsProvider.getOglobaCardNumber()
                    }
                    if (wallet != null) {
                        checkBalance(wallet)
                    }
                    // Requires a stored country; the currency label is derived from it and the
                    // language code.
                    val country = spDataManager.country!!
                    val languageCode = spDataManager.languageCode

                    // The balance starts as "0" and the expiry blank; a later balance result fills
                    // them through setEwalletBalance.
                    initAdapter(
                        it,
                        AppUtils.getCurrency(
                            country.toString(),
                            languageCode, false
                        ) + "", "0", requireActivity(), ""
                    )
                } else {
                    binding.paymentMethodsLayout.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
                binding.shimmerFrameLayoutBundling.visibility = View.GONE
                binding.shimmerFrameLayoutBundling.stopShimmer()
            })

        checkoutViewModel.checkBalanceLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it.isSuccessful) {
                oglobaCurrency = it.currency
                // Card number precedence, last assignment winning: the response's own number, then
                // the wallet checked from the list, then a non-empty number typed in the dialog.
                // For example, with list wallet A checked earlier and B entered in the dialog, B
                // is sent to addWallet.
                var cardNUmber = it.cardNumber
                if (checkBalanceWallet != null){
                    cardNUmber = checkBalanceWallet?.cOglobaCardNumber!!
                }
                if (!TextUtils.isEmpty(newWalletNumber))
                    cardNUmber = newWalletNumber!!
                // The same balance event serves two flows: a dialog add turns it into an addWallet
                // call using the PIN from the response, while a list check only updates the shown
                // balance.
                if (isNewWalletCard) {
                    showLoader()
                    checkoutViewModel.addWallet(
                        spDataManager.getShopAPIToken().toString(),
                        customerDetailsProvider.getCustomerId().toString(),
                        AddOglobaPaymentMethodRequest(
                            cardNUmber,
                            paymentCard = PaymentCardOgloba(
                                "" + it.pinCode,
                                "payment_card"
                            ),
                            Constants.PAYMENT_EWALLET,
                            it.pinCode!!
                        )
                    )
                } else {
                    // Skipped when the list adapter has not been created yet.
                    if (binding.savePaymentMethodsList.adapter != null){
                        val adapter = binding.savePaymentMethodsList.adapter as CustomerPaymentMethodsAdapter
                        adapter.setEwalletBalance(it.currency,it.balance,it.expireDate)
                    }
                }
            } else {
                // Any failed check, including a background one from the list, cancels a pending
                // add; the mismatch message appears only while the dialog is visible.
                isNewWalletCard = false
                newWalletNumber = ""
                if (walletDialog != null && walletDialog!!.isVisible) {
                    walletDialog!!.showError(getString(com.garrilix.checkout.R.string.gift_card_currency_mismatch))
                }
            }
        })

        checkoutViewModel.deleteCardLiveData.observe(viewLifecycleOwner, EventObserver {
            // After a successful delete the dialog is closed, the edited item is cleared and the
            // list is fetched again, which starts a fresh balance check for the current wallet.
            if (it) {
                hideLoader()
                walletDialog!!.dismiss()
                this.selectedItemToEdit = null
                getCustomerPaymentMethods()
            } else {
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                hideLoader()
            }
        })


        checkoutViewModel.addWalletLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // The profile update reads newWalletNumber before it is reset two lines below; in the
            // reverse order an empty string would be sent.
            initEditProfile(newWalletNumber.toString(), oglobaPin)
            isNewWalletCard = false
            newWalletNumber = ""
            // With an item selected for editing, this is a replacement: the old item is deleted
            // after the new wallet is added, and the delete result then reloads the list.
            if (selectedItemToEdit != null)
                deleteWallet()
        })

        // Payment-method errors stop the shimmer and show the list layout instead of the empty
        // one, with the message as a toast.
        paymentMethodsViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            binding.shimmerFrameLayoutBundling.visibility = View.GONE
            binding.shimmerFrameLayoutBundling.stopShimmer()
            binding.paymentMethodsLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        paymentMethodsViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            binding.paymentMethodsLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // Checkout view model errors hide the loader and restore the list layout but leave the
        // shimmer as it is.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            binding.paymentMethodsLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        paymentMethodsViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            binding.shimmerFrameLayoutBundling.visibility = View.GONE
            binding.shimmerFrameLayoutBundling.stopShimmer()
            binding.paymentMethodsLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the currency stored by the last successful balance check, so it only has meaning after
     * a balance success.
     */
    private fun initEditProfile(cardNumber: String, pinNumber: String) {
        checkoutViewModel.editUserProfile(
            spDataManager.getShopAPIToken().toString(),
            customerDetailsProvider.getCustomerId().toString(),
            EditProfileForWalletRequest(oglobaCurrency, cardNumber, pinNumber)
        )
    }

    /**
     * Records the wallet before the request so the balance handler can take its card number; the
     * card's creditCardToken goes in the slot where addAnotherWallet sends the typed PIN, and the
     * current time in milliseconds gives each request a distinct value.
     */
    private fun checkBalance(it: Data) {
        checkBalanceWallet = it
        checkoutViewModel.checkBalance(
            storeConfig!!.cOglobaServiceConfig.oglobaBasicKey,
            BalanceRequest(
                0,
                it.cOglobaCardNumber!!, storeConfig!!.cOglobaServiceConfig.oglobaCashierID,
                storeConfig!!.cOglobaServiceConfig.oglobaMerchantID,
                it.paymentCard.creditCardToken, storeConfig!!.cOglobaServiceConfig.oglobaTerminalID,
                System.currentTimeMillis().toString(),
                storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
            )
        )
    }

    /**
     * Sets a new adapter built from the response, mutating the response's data list in place.
     */
    private fun initAdapter(
        it: CustomerPaymentMethodsResponse, productCurrency: String,
        ewalletBalance: String, requireActivity: Activity, expiry: String,
    ) {
        // Only the customer's current e-wallet stays in the list, placed last
        val ewalletcard = it.data?.filter {
            it.paymentMethodId.equals(Constants.PAYMENT_EWALLET, true)
        }
        // If no e-wallet matches the customer's stored number, no e-wallet is shown at all.
        val paymentCard = ewalletcard?.firstOrNull {
            it.cOglobaCardNumber== customerDetailsProvider.getOglobaCardNumber()
        }
        // Example: a list [card1, walletX, walletY] with stored number Y becomes [card1, walletY].
        it.data?.removeAll(ewalletcard!!)
        if (paymentCard != null)
            it.data?.add(paymentCard)
        binding.savePaymentMethodsList.adapter = CustomerPaymentMethodsAdapter(
            it.data,
            productCurrency,
            ewalletBalance,
            requireActivity,
            this@PaymentMethodsFragment,
            spDataManager.languageCode,
            expiry
        )
        binding.paymentMethodsLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
    }

    /**
     * The shimmer runs until the list observer or an error observer stops it.
     */
    private fun getCustomerPaymentMethods() {
        binding.shimmerFrameLayoutBundling.visibility = View.VISIBLE
        binding.shimmerFrameLayoutBundling.startShimmer()
        paymentMethodsViewModel.getCustomerPaymentMethods(spDataManager.getShopAPIToken().toString(),
            customerDetailsProvider.getCustomerId().toString()
        )
    }

    override fun removePaymentInstrument(position: Int, paymentId: String) {
        TODO("Not yet implemented")
    }

    override fun removePreviousSelectedPaymentView(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The item is stored for every payment type before branching; credit cards open the edit
     * screen, while e-wallets open the wallet dialog in edit mode prefilled with the current card
     * number.
     */
    override fun onCardEditClicked(selectedItem: Data, balance: String?) {
        selectedItemToEdit = selectedItem
        if (selectedItem.paymentMethodId.equals(Constants.PAYMENT_CREDIT_CARD, true)) {
            myAccountNavigation.navigateToEditCardFragment(selectedItem)
        } else if (selectedItem.paymentMethodId.equals(Constants.PAYMENT_EWALLET, true)) {
            activity?.let {
                val mFragmentManager = it.supportFragmentManager
                walletDialog = AddWalletDialogFragment.newInstance(this,
                    false, selectedItem.cOglobaCardNumber!!)
                walletDialog!!.show(mFragmentManager, "addWallet")
            }
        }
    }

    override fun onSavedCardSelected(position: Int) {
        //do nothing
    }

    override fun onExpiredCreditCardClicked(selectedItem: com.garrilix.libsbaselibrary.data.model.basket.Data) {
        //do nothing
    }

    override fun editCardClicked(selectedItem: com.garrilix.libsbaselibrary.data.model.basket.Data) {
        //do nothing
    }

    override fun onPaymentMethodClicked(position: Int, isDefault: Boolean) {
        //do nothing
    }

    override fun onPaymentMethodClicked(
        position: Int,
        isDefault: Boolean,
        frameContainerId: Int,
        frameContainerPreviousId: Int,
    ) {

    }

    override fun cancelAddNewCreditCard(position: Int, paymentId: String) {
        TODO("Not yet implemented")
    }

    override fun editWalletClicked() {

    }

    /**
     * The balance check doubles as validation of the typed card and PIN: success leads to
     * addWallet through the flags set here, failure resets them and shows the error in the dialog.
     */
    override fun addAnotherWallet(cardNUmber: String, pinNumber: String) {
        isNewWalletCard = true
        newWalletNumber = cardNUmber
        oglobaPin = pinNumber
        showLoader()
        checkoutViewModel.checkBalance(
            storeConfig!!.cOglobaServiceConfig.oglobaBasicKey,
            BalanceRequest(
                0,
                cardNUmber, storeConfig!!.cOglobaServiceConfig.oglobaCashierID,
                storeConfig!!.cOglobaServiceConfig.oglobaMerchantID,
                pinNumber, storeConfig!!.cOglobaServiceConfig.oglobaTerminalID,
                System.currentTimeMillis().toString(),
                storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
            )
        )

    }

    /**
     * Deletes selectedItemToEdit, so it needs an item chosen through onCardEditClicked; its result
     * is handled by the deleteCardLiveData observer.
     */
    override fun deleteWallet() {
        showLoader()
        checkoutViewModel.deleteCard(
            spDataManager.getShopAPIToken().toString(),
            customerDetailsProvider.getCustomerId().toString(),
            selectedItemToEdit!!.paymentInstrumentId
        )
    }

    override fun removeWalletCliked() {

    }

    override fun onEditCancelled() {
        //Nothing to do
    }

    override fun onSaveClicked() {

    }

    override fun onAddCardClicked(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
    ) {
    }


    override fun onAddCardClickedWithDefaultMethod(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        isDefaultPaymentMethod: Boolean
    ) {
    }

    override fun onAddAnotherCardClicked() {

    }

    override fun showAddAnotherPaymentMethodView(balance: Double) {

    }



    /**
     * Billing-address card entry is not handled on this screen; only the e-wallet dialog callbacks
     * above start any work.
     */
    override fun onAddCardClickedWithBilling(
        cardNumber: String, cardHolderName: String,
        month: String, year: String,
        cvv: String, saveCard: Boolean,
        addressLineField: String, addressLine2Field: Editable?,
        countryText: String, emirateText: String,
        areaText: String, postalText: Editable?,
        buildingStreetName: String?, flatVillaNumber: String?,
        firstName: String?, lastName: String?,
        emailAddress: String?, phoneNumber: String?, fullName: String?
    ) {
        //Nothing to do
    }


    override fun saveCardWithBilling(
        cardNumber: String, cardHolderName: String,
        month: String, year: String,
        cvv: String, saveCard: Boolean,
        addressLineField: String, addressLine2Field: Editable?,
        countryText: String, emirateText: String,
        areaText: String, postalText: Editable?,
        firstName: String?, lastName: String?,
        emailAddress: String?, phoneNumber: String?, fullName: String?
    ) {
    }

}

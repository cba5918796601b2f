/*
 * Shows one saved e-wallet card taken from the "eWalletData" argument (barcode image, pin, card
 * number and an optional balance) and lets the user delete it or add another wallet. Deleting
 * calls CheckoutViewModel.deleteCard with the card's paymentInstrumentId, and the
 * deleteCardLiveData observer reports the result. Adding opens AddWalletDialogFragment with this
 * fragment as its listener. addAnotherWallet marks the current card in selectedItemToEdit and
 * requests a balance check. When addWalletLiveData emits while that mark is set, deleteWallet
 * removes the card shown here, and a successful delete clears the mark.
 */
package com.garrilix.myaccount.presentation.myaccount.views.paymentmethod

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R as PdpR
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
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.Data
import com.garrilix.myaccount.databinding.FragmentEditPaymentMethodBinding
import org.koin.android.ext.android.inject

class EditPaymentMethodFragment : BaseFragment(), PaymentMethodListener {

    //binding
    private lateinit var binding: FragmentEditPaymentMethodBinding
    /**
     * Assigned only when the "eWalletData" argument is present, yet both click handlers and
     * deleteWallet read it, so reaching them without that argument throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: Data

    private val spDataManager: SPDataManager by inject()

    //WalletDialog
    private var isNewWalletCard: Boolean = false
    /**
     * Set together with isNewWalletCard in addAnotherWallet and reset to false and "" whenever
     * addWalletLiveData emits.
     */
    private var newWalletNumber: String? = null
    /**
     * Non-null means the card on screen must be deleted once the add-wallet result arrives;
     * cleared only after a successful delete.
     */
    private var selectedItemToEdit: Data? = null
    private var walletDialog: AddWalletDialogFragment? = null
    /**
     * Parsed in onViewCreated; addAnotherWallet dereferences it with !!, so it throws if parsing
     * produced null.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var oglobaPin: String = ""
    private var oglobaCurrency: String = ""

    //viewModel
    private val checkoutViewModel: CheckoutViewModel by inject()
    /**
     * Its customerId is sent as customerNo in every delete request from this screen.
     */
    private val customerDetailsProvider: CustomerDetailsProvider by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_edit_payment_method,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the click listeners exist, so no delete or add result can
        // arrive unobserved.
        initLiveData()
        val storeConfigResponse = spDataManager.siteSpecificStorefrontConfig
        storeConfig =
            Gson().fromJson(storeConfigResponse, SiteSpecificStorefrontConfigResponse::class.java)
        // getSerializable yields null when the key is absent; then the whole display block is
        // skipped and data stays uninitialized.
        val data = requireArguments().getSerializable("eWalletData")

        data?.let {
            // The unchecked cast throws ClassCastException if the argument is some other
            // Serializable type.
            this.data = data as Data
            // Decodes the barcode as an ARGB_8888 bitmap and shows the brand placeholder while
            // loading and on failure.
            val requestBuilder: RequestBuilder<Bitmap> =
                Glide.with(binding.imgBarCode.context).asBitmap().load(this.data.c_barcodeUrl)
                    .format(DecodeFormat.PREFER_ARGB_8888).placeholder(PdpR.drawable.brand_placeholder)
                    .error(PdpR.drawable.brand_placeholder) as RequestBuilder<Bitmap>
            requestBuilder.into((binding.imgBarCode))
            binding.txtEwalletpin.text = "Pin: " + this.data.c_pinCode

            // The balance is optional and is printed exactly as passed, after the currency text
            // and Constants.SPACE; country!! throws if no country is stored.
            val balanceInEwallet = requireArguments().getString("balance")
            balanceInEwallet?.let { walletBalance ->
                binding.walletBalanceText.text = "${AppUtils.getCurrency(
                    spDataManager.country!!,
                    spDataManager.languageCode,
                    false
                )}${Constants.SPACE}${walletBalance}"
            }
            binding.txtEwalletcardNumber.text = "Card number: " + this.data.cOglobaCardNumber
        }
        // This fragment is handed to the dialog as its PaymentMethodListener, so the dialog's
        // callbacks arrive in the overrides below.
        binding.addSSSWalletCard.setOnClickListener {
         ga4Helper.trackAddEWalletCard()
                // The dialog is shown only while the fragment is attached to an activity.
                activity?.supportFragmentManager?.let {
                    walletDialog = AddWalletDialogFragment.newInstance(
                        paymentMethodListener = this,
                        isFromCheckout = false,
                        cOglobaCardNumber = this.data.cOglobaCardNumber!!
                    )
                    walletDialog?.let { dialog ->
                        dialog.show(
                            it,
                            "addWallet"
                        )
                    }
                }
        }
        // Sends the same request as deleteWallet but leaves selectedItemToEdit unchanged.
        binding.deleteSSSWallet.setOnClickListener {
            showLoader()
            // The shop API token serves as the OAuth token for the delete call.
            val oAuthToken = spDataManager.shopAPIToken
            val sccbToken = customerDetailsProvider.customerId
            checkoutViewModel.deleteCard(
                oAuthToken = oAuthToken,
                customerNo = sccbToken,
                paymentInstrumentId = this.data.paymentInstrumentId
            )
        }
    }

    private fun initLiveData() {
        checkoutViewModel.deleteCardLiveData.observe(
            viewLifecycleOwner,
            EventObserver { success ->
                if (success) {
                    hideLoader()
                    selectedItemToEdit = null
                } else {
                    // On failure the mark is kept, so the next add-wallet emission retries the
                    // delete.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    hideLoader()
                }
            })
        // Runs on any emission whatever its payload. Example: while card Y is shown the user adds
        // card X, addAnotherWallet sets selectedItemToEdit to Y, then this emission calls
        // deleteWallet for Y's paymentInstrumentId, and a successful delete clears the mark.
        checkoutViewModel.addWalletLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            isNewWalletCard = false
            newWalletNumber = ""
            if (selectedItemToEdit != null) {
                deleteWallet()
            }
        })
    }

    /**
     * No-op on this screen, which has no selectable payment list.
     */
    override fun onPaymentMethodClicked(position: Int, isDefault: Boolean) {

    }

    override fun removePaymentInstrument(position: Int, paymentId: String) {
        TODO("Not yet implemented")
    }

    override fun removePreviousSelectedPaymentView(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onEditCancelled() {

    }

    override fun onPaymentMethodClicked(
        position: Int,
        isDefault: Boolean,
        frameContainerId: Int,
        frameContainerPreviousId: Int,
    ) {
        TODO("Not yet implemented")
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
        isDefaultPaymentMethod: Boolean,
    ) {

    }

    override fun cancelAddNewCreditCard(position: Int, paymentId: String) {
        TODO("Not yet implemented")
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
        fullName: String?,
    ) {

    }

    override fun showAddAnotherPaymentMethodView(balance: Double) {

    }

    override fun editCardClicked(selectedItem: com.garrilix.libsbaselibrary.data.model.basket.Data) {

    }

    override fun onSavedCardSelected(position: Int) {

    }

    override fun onAddAnotherCardClicked() {

    }

    override fun editWalletClicked(
    ) {
    }

    /**
     * No-op; removal here goes through the delete button or deleteWallet.
     */
    override fun removeWalletCliked() {

    }

    override fun onExpiredCreditCardClicked(selectedItem: com.garrilix.libsbaselibrary.data.model.basket.Data) {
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
        fullName: String?,
    ) {
    }

    override fun onSaveClicked() {

    }

    /**
     * Records the entered card and pin, marks the current card for deletion, then shows the
     * loader, which the addWalletLiveData observer hides.
     */
    override fun addAnotherWallet(cardNUmber: String, pinNumber: String) {
        isNewWalletCard = true
        newWalletNumber = cardNUmber
        oglobaPin = pinNumber
        selectedItemToEdit = this.data
        showLoader()
        //make api call to get balance
        val oglobaTokenKey = storeConfig!!.cOglobaServiceConfig.oglobaBasicKey
        val oglobaCashierId = storeConfig!!.cOglobaServiceConfig.oglobaCashierID
        val merchantId = storeConfig!!.cOglobaServiceConfig.oglobaMerchantID
        val terminalId = storeConfig!!.cOglobaServiceConfig.oglobaTerminalID
        // The current epoch time in milliseconds, as text, becomes the transaction number of the
        // balance request.
        val timestamp = System.currentTimeMillis().toString()
        val code = storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
        checkoutViewModel.checkBalance(
            oGlobaBasicToken = oglobaTokenKey,
            body = BalanceRequest(
                cardNumber = cardNUmber,
                amount = 0,
                cashierId = oglobaCashierId,
                merchantId = merchantId,
                pinCode = pinNumber,
                terminalId = terminalId,
                transactionNumber = timestamp,
                gencode = code
            )
        )
    }

    /**
     * Always targets the card shown on screen; the deleteCardLiveData observer handles the result
     * and clears selectedItemToEdit on success.
     */
    override fun deleteWallet() {
            showLoader()
            val oAuthToken = spDataManager.shopAPIToken
            val sccbToken = customerDetailsProvider.customerId
            checkoutViewModel.deleteCard(
                oAuthToken = oAuthToken,
                customerNo = sccbToken,
                paymentInstrumentId = this.data.paymentInstrumentId
            )
    }

}

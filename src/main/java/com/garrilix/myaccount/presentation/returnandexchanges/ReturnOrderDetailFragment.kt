/*
 * Shows the details of one return or exchange request and lets the user cancel it. On view
 * creation it parses the storefront config JSON from preferences, draws a skeleton tracking bar
 * and asks the view model for a session bridge with the shop API token. The session-bridge result
 * either loads the return details or, when isCancelClicked is set, sends the cancel request. The
 * detail response is stored in selectedOrder, and initView fills the address, payment, refund,
 * status timeline and item list from it. Cancelling takes two taps on one button, with a reason
 * picked from ReturnCancelDialog in between. That dialog reports back through
 * onReturnCancelSelect.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentReturnOrderDetailBinding
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReturnOrderDetailAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReturnStatusVerticalAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.ReturnCancelDialog
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ReturnCancelListener
import com.garrilix.myaccount.presentation.returnandexchanges.model.ItemX
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrderDetailResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrderStatusModel
import com.garrilix.myaccount.presentation.returnandexchanges.model.SelectedPaymentInstrument
import org.koin.android.ext.android.inject

/**
 * Implements ReturnCancelListener so the cancel-reason dialog can hand the chosen reason straight
 * back to this fragment.
 */
class ReturnOrderDetailFragment : BaseFragment(), ReturnCancelListener {
    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before onCreateView.
     */
    lateinit var binding: FragmentReturnOrderDetailBinding
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    /**
     * Assigned only by the returnOrderDetailLiveData observer. initView, getReturnStatusData,
     * getPaymentMethods and createItemList all read it, so calling them before the first detail
     * response throws.
     */
    private lateinit var selectedOrder: ReturnOrderDetailResponse
    /**
     * Parsed in onViewCreated before the session bridge is requested; both API calls dereference
     * it with !!.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private val spDataManager: SPDataManager by inject()
    /**
     * Despite the name, true means the item list is currently hidden by the arrow toggle, so the
     * next tap shows it.
     */
    private var isRecyclerViewVisible = true
    /**
     * Decides what the session-bridge result triggers: true sends the cancel request, false loads
     * the return details. It is set on submit and cleared after a successful cancel.
     */
    private var isCancelClicked = false
    /**
     * A single instance is reused; every submit overwrites all four of its fields before sending.
     */
    private var returnCancelRequest = ReturnCancelRequest()
    /**
     * Reason code from the dialog; stays empty until a reason is picked.
     */
    private var reasonValue = ""
    /**
     * Cleared and refilled on each submit, so IDs never pile up across attempts.
     */
    private var mArrayListProductID = ArrayList<String>()
    /**
     * Created on each dropdown tap; onReturnCancelSelect dismisses it, and it can only fire after
     * the dialog exists.
     */
    private lateinit var returnCancelDialog: ReturnCancelDialog
    /**
     * Filled from the arguments when the session bridge succeeds on the load path; initView uses
     * it for the toolbar title.
     */
    private var returnId = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds the layout returned by getPersistentView; both !! throw if no view or binding
        // comes back.
        binding = DataBindingUtil.bind(getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_return_order_detail)!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Cleared first so the title stays blank when no order ID argument is present.
        binding.titleToolbar.toolbarTitle.text = ""
        // Retrieve the value from the arguments
        arguments?.getString(Constants.KEY_ORDER_ID)?.let {
            binding.titleToolbar.toolbarTitle.text = getString(R.string.lbl_return_no, it)
        }
        // Observers are registered before the session bridge is requested below, so its result has
        // a listener when it arrives.
        initLiveData()
        setLoader(binding.loaderLayout)
        shimmerTrackingBar()
        val storeConfigResponse =
            spDataManager.siteSpecificStorefrontConfig
        // Parsed on every onViewCreated, so the config reflects what preferences hold now.
        storeConfig = Gson().fromJson(
            storeConfigResponse,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        // The flag comes from BaseFragment. The session bridge, and through it the detail load, is
        // requested only while the flag is false. A successful cancel sets it back to false, so
        // the next onViewCreated requests again.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            myOrdersViewModel.getSessionBridge(spDataManager.shopAPIToken)
        }

    }

    /**
     * Needs storeConfig parsed; the response arrives through returnOrderDetailLiveData.
     */
    private fun initOrderDetails(returnId: String) {
        myOrdersViewModel.getReturnExchangeOrderDetail(
            returnId, storeConfig!!.cCustomOCAPIClientId
        )

    }

    private fun initLiveData() {


        // A false result only hides the loader; nothing is loaded or cancelled.
        myOrdersViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                // The submit handler in initView sets this flag and then re-requests the session
                // bridge, so its result lands here.
                if (isCancelClicked) {

                    myOrdersViewModel.returnCancel(
                        storeConfig!!.cCustomOCAPIClientId, returnCancelRequest
                    )
                } else {
                    // Load path: fetches details for the order ID argument and keeps that ID for
                    // the title.
                    arguments?.getString(Constants.KEY_ORDER_ID)?.let { it1 ->
                        initOrderDetails(it1)
                        returnId = it1
                    }
                }
            }
        })

        // Each detail response replaces selectedOrder and rebuilds the whole screen through
        // initView.
        myOrdersViewModel.returnOrderDetailLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e("===orderDetails", it.toString())
            selectedOrder = it
            initView()
        })

        // On success the flags are reset and the details are reloaded, so the screen shows the new
        // status; on error only the message is shown.
        myOrdersViewModel.cancelOrderLiveData.observe(viewLifecycleOwner, EventObserver {
           hideLoader()
            if (!it.error) {
                isOrderStatusChange = false
                isCancelClicked = false
                arguments?.getString(Constants.KEY_ORDER_ID)?.let { it1 -> initOrderDetails(it1) }
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                hasInitializedRootView = false

            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
        })

        // API and network errors keep the user on the screen with a snackbar.
        myOrdersViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
           hideLoader()
            showErrorSnackBar(it)
        })

        myOrdersViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            showErrorSnackBar(it)
        }

        myOrdersViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            showErrorSnackBar(it)
            // A generic error also leaves the screen.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Rebuilds every section from selectedOrder. It can run more than once, such as after a reload
     * that follows a cancel, so it clears old state where it matters.
     */
    private fun initView() {
        // Swaps the skeleton for the real content once data is present.
        binding.shimmerReturnOrderDetail.stopShimmer()
        binding.shimmerReturnOrderDetail.visibility = View.GONE
        binding.llReturnOrderDetail.visibility = View.VISIBLE


        // This row may be hidden again below when refundInfo carries refund method messages.
        if (!selectedOrder.selectedRefundMethod.isNullOrEmpty()) {
            binding.tvValueRefundMethod.text = selectedOrder.selectedRefundMethod
            binding.llcRefundMethod.visibility = View.VISIBLE
        } else {
            binding.llcRefundMethod.visibility = View.GONE
        }
        binding.titleToolbar.toolbarTitle.text =
            getString(R.string.lbl_return_no, returnId)
        // REJECTED and CANCELLED hide the cancel controls. COLLECTED, RETURNED and
        // PARTIALLYRETURNED send a GA4 return event and leave the button as the layout set it. Any
        // other status shows the cancel button unless the config disables cancelling.
        when (selectedOrder.returnModel.returnData.status) {
            "REJECTED" -> {
                binding.cancelButton.visibility = View.GONE
                binding.lblReason.visibility = View.GONE
                binding.selectCancelDropDown.visibility = View.GONE
            }

            "CANCELLED" -> {
                binding.cancelButton.visibility = View.GONE
                binding.lblReason.visibility = View.GONE
                binding.selectCancelDropDown.visibility = View.GONE
            }

            "COLLECTED", "RETURNED", "PARTIALLYRETURNED" -> {
                // Items are sent as pairs of product ID and quantity as a string, such as ("P1",
                // "2").
                getGA4Helper().trackReturnOrderEComEvent(
                    selectedOrder.returnModel.order.orderNumber,
                    selectedOrder.returnModel.order.currencyCode,
                    selectedOrder.returnModel.order.priceTotal,
                    selectedOrder.returnModel.returnData.items.map { item -> Pair(item.product.ID, item.quantity.toString()) },
                )
            }


            else -> {
                binding.cancelButton.visibility = View.VISIBLE
                val disableCancelReturnOption =
                    storeConfig?.orderActions?.disableCancelReturn ?: false
                if (disableCancelReturnOption) {
                    binding.cancelButton.visibility = View.GONE
                }
            }
        }

        binding.nameText.text = selectedOrder.returnModel.returnData.pickupAddress.firstName +
                " " + selectedOrder.returnModel.returnData.pickupAddress.lastName
        binding.addressLine1Text.text =
            selectedOrder.returnModel.returnData.pickupAddress.addressLine1

        // The postcode carries a trailing ", " so the city can follow it. For example "Block 4",
        // "12345" and "Cityname" give "Block 4\n12345, Cityname". When addressLine2 is empty, only
        // the city is shown and the postcode is dropped.
        val postalCode =
            if (TextUtils.isEmpty(selectedOrder.returnModel.returnData.pickupAddress.postcode)) "" else "${selectedOrder.returnModel.returnData.pickupAddress.postcode}, "
        if (!TextUtils.isEmpty(selectedOrder.returnModel.returnData.pickupAddress.addressLine2)) {
            val addressLine2 =
                selectedOrder.returnModel.returnData.pickupAddress.addressLine2 + "\n" + postalCode + selectedOrder.returnModel.returnData.pickupAddress.city
            binding.addressLine2Text.text = addressLine2
        } else {
            binding.addressLine2Text.text = selectedOrder.returnModel.returnData.pickupAddress.city
        }
        // Left-to-right mark keeps the phone number readable in right-to-left layouts
        binding.phone.text = getString(R.string.telephone_initial) + "\u200E" + (selectedOrder.returnModel.order.shipping[0]).shippingAddress.phone

        // Maps the raw method names from getPaymentMethods to display strings. For example, a
        // single PAYMENT_TABBY_LATER instrument yields tabby_pay_later_label, which becomes
        // tabby_pay_later here. A joined multi-method string matches no branch and is shown as it
        // is.
        binding.selectedPaymentMethod1.text = getPaymentMethods().let {
            if (it == resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)) {
                resources.getString(com.garrilix.checkout.R.string.tabby_installments)
            } else if (it == resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)) {
                resources.getString(com.garrilix.checkout.R.string.tabby_pay_later)
            } else if (it == resources.getString(com.garrilix.checkout.R.string.tamara_installments_label)) {
                resources.getString(com.garrilix.checkout.R.string.lbl_tamara)
            } else {
                it
            }
        }

        binding.paymentMethodLabel1.visibility = View.VISIBLE

        // Skipped entirely when refundInfo is null, which leaves the refund rows as the layout and
        // the lines above set them.
        selectedOrder.refundInfo?.let { refundInfo ->

            val res = when {
                // Messages are joined by newlines, so ["A", "B"] becomes "A\nB"; a null or empty
                // list gives an empty builder.
                refundInfo.refundMethodMsgList.isNullOrEmpty() -> StringBuilder()
                else -> refundInfo.refundMethodMsgList?.let { list ->
                    StringBuilder().apply {
                        list.forEachIndexed { index, item ->
                            if (index == 0) {
                                append(item)
                            } else {
                                append("\n").append(item)
                            }
                        }
                    }
                }
            }

            // A non-empty message list replaces the single refund-method row set above.
            if (!res?.toString().isNullOrEmpty()) {
                binding.refundMethodLabel1.visibility = View.VISIBLE
                binding.llcRefundMethod.visibility = View.GONE
                binding.refundMethodPaymentMethod1.visibility = View.VISIBLE
                binding.refundMethodPaymentMethod1.text = res
            } else {
                binding.refundMethodLabel1.visibility = View.GONE
                binding.refundMethodPaymentMethod1.visibility = View.GONE
            }

            // Shown only when refundInfoMsg is non-empty.
            if (!selectedOrder.refundInfo?.refundInfoMsg.isNullOrEmpty()) {
                binding.clRefundInfoMessage.visibility = View.VISIBLE
                binding.refundInfoMessage.text =
                    selectedOrder.refundInfo?.refundInfoMsg
            } else {
                binding.clRefundInfoMessage.visibility = View.GONE
            }

        }

        // Each call to createItemList rebuilds the list and rewrites the same fields on the order
        // items, so repeated calls give equal results.
        Log.e("====>Item", createItemList().size.toString())

        binding.txtItemRequested.text = getString(
            R.string.items_requested,
            createItemList().size.toString()
        )

        // The next-step text follows the app language: English picks return_next_step_en, and any
        // other code picks the Arabic text. It is empty when the config is missing.
        val adapter = ReturnStatusVerticalAdapter(
            requireActivity(),
            getReturnStatusData(),
            when (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ENGLISH, false)) {
                true -> storeConfig?.return_next_step_en ?: ""
                else -> storeConfig?.return_next_step_ar ?: ""
            }
        )
        binding.rvReturnStatus.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvReturnStatus.adapter = adapter

        val divider = ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!
        val dividerItemDecorator = DividerItemDecorator(divider)
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        // Removes the decorations a previous initView added, so reloads don't stack dividers
        // before the two below are added.
        while (binding.rvItems.itemDecorationCount > 0) binding.rvItems.removeItemDecorationAt(0)
        binding.rvItems.addItemDecoration(dividerItemDecorator)
        binding.rvItems.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvItems.adapter = ReturnOrderDetailAdapter(requireActivity(), createItemList(),selectedOrder.returnModel.order.currencyCode)

        // Only attaches the toggle listener; the list's first visibility comes from the layout.
        updateArrowVisibility()

        // The button's label decides the step. It shows the reason dropdown until
        // onReturnCancelSelect changes the label to the submit text; after that it sends the
        // request.
        binding.cancelButton.setOnClickListener {
            val submitCancellationRequest =
                getString(R.string.submit_cancellation_request) == binding.txtCancel.text.toString()
            if (submitCancellationRequest) {

                //CLICK ON SUBMIT CANCELLATION REQUEST BUTTON
                isCancelClicked = true
                // orderID is filled with the return's ID, not the order number.
                returnCancelRequest.orderID = selectedOrder.returnModel.returnData.ID
                returnCancelRequest.reasonCode = reasonValue
                returnCancelRequest.reasonText =
                    binding.selectResolutionTitleText.text.toString()
                mArrayListProductID.clear()
                for (i in 0 until selectedOrder.returnModel.returnData.items.size) {
                    mArrayListProductID.add(selectedOrder.returnModel.returnData.items[i].product.ID)
                }
                // Product IDs are comma-joined, such as "P1,P2".
                returnCancelRequest.products = TextUtils.join(",", mArrayListProductID)
                Log.e("===", returnCancelRequest.toString())
                setLoader(binding.loaderLayout)
                // The request goes out through the session bridge observer, which sees
                // isCancelClicked and calls returnCancel.
                myOrdersViewModel.getSessionBridge(spDataManager.shopAPIToken)
            } else {
                //CLICK ON CANCEL ORDER BUTTON
                binding.lblReason.visibility = View.VISIBLE
                binding.selectCancelDropDown.visibility = View.VISIBLE
            }
            // Re-checked because showing lblReason can make the divider needed.
            changeAddressDividerVisibility()
        }

        // Builds a new dialog on every tap from the response's cancelReasons and replaces the
        // stored reference.
        binding.selectCancelDropDown.setOnClickListener {
            activity?.let { it1 ->
                it1.supportFragmentManager?.let { fragmentManager ->
                    returnCancelDialog = ReturnCancelDialog(
                        this as ReturnCancelListener,
                        selectedOrder.cancelReasons,
                        requireActivity()
                    )
                    returnCancelDialog.show(fragmentManager, "returnCancelDialog")
                }
            }
        }
        // Run after every section's visibility is settled above.
        changeAddressDividerVisibility()
    }

    /**
     * Shows the divider when any of the refund label, refund method row, refund info message or
     * reason label is visible, and hides it otherwise.
     */
    fun changeAddressDividerVisibility(){
if(binding.refundMethodLabel1.visibility == View.VISIBLE ||
    binding.llcRefundMethod.visibility == View.VISIBLE ||
    binding.clRefundInfoMessage.visibility == View.VISIBLE ||
    binding.lblReason.visibility == View.VISIBLE){
    binding.addressDivider.visibility = View.VISIBLE
}else{
    binding.addressDivider.visibility = View.GONE
}
    }

    /**
     * Each tap flips the arrow icon, the list visibility and the flag together, so the three stay
     * in step.
     */
    private fun updateArrowVisibility() {
        binding.ivUpDownArrow.setOnClickListener {
            if (isRecyclerViewVisible) {
                binding.ivUpDownArrow.setImageDrawable(activity?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1, R.drawable.ic_up_arrow_small
                    )
                })
                binding.rvItems.visibility = View.VISIBLE
                isRecyclerViewVisible = false
            } else {

                binding.ivUpDownArrow.setImageDrawable(activity?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1, R.drawable.ic_down_arrow_small
                    )
                })
                binding.rvItems.visibility = View.GONE
                isRecyclerViewVisible = true
            }
        }
    }

    /**
     * Builds one timeline entry per shown status. Every entry carries the current statusNumber,
     * the failure reason, the attempt counts and its 1-based position in the list.
     */
    private fun getReturnStatusData(): ArrayList<ReturnOrderStatusModel> {
        val returnStatusList = ArrayList<ReturnOrderStatusModel>()
        // A null or empty last attempt reason is replaced by the "reason not available" text.
        val lastAttemptReason = if (selectedOrder.returnModel.returnData.pickedUpHistory?.lastAttemptReason.isNullOrEmpty()) {
            getString(R.string.reason_message_not_available)
        } else {
            selectedOrder.returnModel.returnData.pickedUpHistory?.lastAttemptReason ?: ""
        }?:""
        var failedReturnReasonString:String? = lastAttemptReason
        // Only when statusNumber is 4 is the reason picked by who cancelled; otherwise the last
        // attempt reason from above is kept.
        if (selectedOrder.returnModel.returnData.statusNumber == 4) {
            // Carrier-cancelled uses the raw last attempt reason; otherwise the order's
            // returnExchangeCancellationReason is used. Either one falls back to "reason not
            // available" when empty.
            if (selectedOrder.returnModel.returnData.pickedUpHistory?.isCancelledByCarrier != null &&selectedOrder.returnModel.returnData.pickedUpHistory?.isCancelledByCarrier==true) {
                failedReturnReasonString =  selectedOrder.returnModel.returnData.pickedUpHistory?.lastAttemptReason ?: ""
            } else {
                failedReturnReasonString = selectedOrder.returnModel.order.returnExchangeCancellationReason
            }
            if (failedReturnReasonString.isNullOrEmpty()) {
                failedReturnReasonString = getString(R.string.reason_message_not_available)
            }
        }
        selectedOrder.returnModel.returnData.allReturnStatuses?.let { statusList ->
            val numOfAttempts = selectedOrder.returnModel.returnData.pickedUpHistory?.numOfAttempts?.toInt() ?: 0
            val maxNumOfAttempts = selectedOrder.returnModel.returnData.pickedUpHistory?.maximumNumOfAttempts?.toInt() ?: 0
            val statusCount = getStatusCount(statusList, numOfAttempts, maxNumOfAttempts)
            // Without allReturnStatuses the adapter gets an empty list.
            statusList.take(statusCount).forEachIndexed { index, status ->
                returnStatusList.add(
                    ReturnOrderStatusModel(
                        status,
                        selectedOrder.returnModel.returnData.statusNumber
                            ?: 0,
                        failedReturnReasonString ?: "",
                        numOfAttempts, maxNumOfAttempts,
                        index + 1
                    )
                )
            }
        }
        return returnStatusList
    }

    // When all pickup attempts are used up, the last status is left out
    private fun getStatusCount(allReturnStatuses: List<String>, attempts: Int, totalAttempts: Int): Int {
        // Example: with 3 of 3 attempts used, 4 statuses show 3 and 2 statuses still show 2. With
        // a maximum of 0 or fewer attempts used, all statuses show.
        return if (totalAttempts > 0 && totalAttempts == attempts) {
            if (allReturnStatuses.size > 2) allReturnStatuses.size - 1 else allReturnStatuses.size
        } else {
            allReturnStatuses.size
        }
    }

    private fun shimmerTrackingBar() {
        // Shows a placeholder tracking bar while the details load; initView hides its shimmer
        // container.
        val rebuildTrackingViewHelper = ReturnOrderTrackingStatusBar((spDataManager.languageCode))
        rebuildTrackingViewHelper.buildView(
            binding.viewSkeletonDetail.llcTracking,
            activity as Activity,
            getSteps(),
            0,
            false,
            false
        )
    }

    /**
     * Four placeholder labels give the skeleton bar its step count.
     */
    private fun getSteps(): List<String> {
        return mutableListOf(
            "1",
            "2",
            "3",
            "4"
        )
    }

    /**
     * Names are joined with ", ", such as a card and a wallet becoming "<card label>, <wallet
     * label>".
     */
    private fun getPaymentInstrumentsNames(instruments: List<SelectedPaymentInstrument>): String {
        return instruments.map {
            getPaymentMethodName(it.paymentMethod)
        }.joinToString(separator = ", ")
    }
    /**
     * Unknown methods have their underscores turned into spaces, so "BANK_TRANSFER" becomes "BANK
     * TRANSFER"; null gives an empty string. KNET is shown as the constant itself.
     */
    private fun getPaymentMethodName(paymentMethod: String?): String {
        return when (paymentMethod) {
            Constants.PAYMENT_CREDIT_CARD ->{
                resources.getString(R.string.credit_or_debit_card)
            }
            Constants.PAYMENT_CASH_ON_DELIVERY -> {
                resources.getString(R.string.cod_label)
            }
            Constants.PAYMENT_DW_APPLE_PAY -> {
                resources.getString(com.garrilix.checkout.R.string.apple_pay_label)
            }
            Constants.PAYMENT_EWALLET -> {
                resources.getString(R.string.wallet_label)
            }
            Constants.PAYMENT_TABBY_LATER -> {
                resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)
            }
            Constants.PAYMENT_TABBY_INSTALLMENTS -> {
                resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)
            }
            Constants.KNET -> {
                Constants.KNET
            }
            Constants.PAYMENT_WITH_TAMARA -> {
                resources.getString(com.garrilix.checkout.R.string.tamara_installments_label)
            }
            else -> {
                paymentMethod?.replace("_", " ") ?: Constants.EMPTY_STRING
            }
        }
    }

    /**
     * Besides building the "card ending in" label, this shows or hides the card icon, depending on
     * whether CheckoutUtils maps the card type to an icon or returns -1.
     */
    private fun getCreditCardName(paymentMethods: SelectedPaymentInstrument): String {
        val cardName = Constants.EMPTY_STRING
        val cardType: String = paymentMethods.type ?: Constants.EMPTY_STRING
        if (CheckoutUtils.getCardIcon(cardType) != -1) {
            binding.imgCard.visibility = View.VISIBLE
            binding.imgCard.setImageResource(CheckoutUtils.getCardIcon(cardType))
        } else {
            binding.imgCard.visibility = View.GONE
        }
        val creditCardLabel: String =
            getString(R.string.card_ending_in) + " " + (paymentMethods.lastFour
                ?: Constants.EMPTY_STRING)
        val typeSpan = SpannableString(creditCardLabel)
        typeSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            typeSpan.indexOf(paymentMethods.lastFour ?: Constants.EMPTY_STRING),
            typeSpan.indexOf(paymentMethods.lastFour ?: Constants.EMPTY_STRING)
                    + (paymentMethods.lastFour ?: Constants.EMPTY_STRING).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return cardName + typeSpan
    }

    /**
     * The card label is used only when there is exactly one instrument and it is a credit card.
     * Otherwise every instrument is named and joined. A missing or empty instrument list gives an
     * empty string.
     */
    private fun getPaymentMethods(): String {
        var paymentMethod: String = Constants.EMPTY_STRING
        selectedOrder.returnModel.order.billing?.payment?.selectedPaymentInstruments?.let { instruments ->
            if (instruments.isNotEmpty()) {
                val creditCardPayment = instruments.firstOrNull { instrument ->
                    instrument.paymentMethod == Constants.PAYMENT_CREDIT_CARD
                }
                paymentMethod = if (creditCardPayment == null || instruments.size > 1) {
                    getPaymentInstrumentsNames(instruments)
                } else {
                    getCreditCardName(creditCardPayment)
                }
            }
        }
        return paymentMethod
    }

    /**
     * Matches each order item to return items by ID and copies the return's reason, exchange flag
     * and quantities onto the order item objects inside selectedOrder. The list follows order-item
     * order, and an order item matching two return entries is added twice. exchangeProductSize is
     * copied only for exchanges; otherwise the item keeps whatever it held.
     */
    private fun createItemList(): ArrayList<ItemX> {
        val itemList = ArrayList<ItemX>()
        for (i in selectedOrder.returnModel.order.items.items.indices) {
            for (j in selectedOrder.returnModel.returnData.items.indices) {
                if (selectedOrder.returnModel.order.items.items[i].id == selectedOrder.returnModel.returnData.items[j].product.ID) {
                    selectedOrder.returnModel.order.items.items[i].returnReason =
                        selectedOrder.returnModel.returnData.items[j].returnReason
                    selectedOrder.returnModel.order.items.items[i].isExchange =
                        selectedOrder.returnModel.returnData.items[j].isExchange
                    selectedOrder.returnModel.order.items.items[i].rejectedQuantity =
                        selectedOrder.returnModel.returnData.items[j].rejectedQuantity
                    selectedOrder.returnModel.order.items.items[i].returnQuantity =
                        selectedOrder.returnModel.returnData.items[j].quantity
                    if (selectedOrder.returnModel.returnData.items[j].isExchange) {
                        selectedOrder.returnModel.order.items.items[i].exchangeProductSize =
                            selectedOrder.returnModel.returnData.items[j].exchangeProductSize

                    }
                    itemList.add(selectedOrder.returnModel.order.items.items[i])
                }
            }
        }
        return itemList
    }

    /**
     * Dismisses the dialog and shows the chosen label. It also switches the button text to the
     * submit string that the cancel button's handler compares against, and stores the reason code
     * for the request.
     */
    override fun onReturnCancelSelect(value: String, label: String) {
        returnCancelDialog.dismiss()
        binding.selectResolutionTitleText.text = label
        binding.txtCancel.text = getString(R.string.submit_cancellation_request)
        reasonValue = value

    }

}

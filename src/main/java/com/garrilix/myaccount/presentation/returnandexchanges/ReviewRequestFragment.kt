package com.garrilix.myaccount.presentation.returnandexchanges

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.COMMA
import com.garrilix.libsbaselibrary.Constants.Companion.SPACE
import com.garrilix.libsbaselibrary.Constants.Language
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.MyOrdersListResponse
import com.garrilix.libsbaselibrary.Order
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ReturnedProduct
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.ItemX
import com.garrilix.libsbaselibrary.data.model.orderdetails.MoEngageAttributes
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentReviewRequestBinding
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReviewRequestItemsAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnItems
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ReviewRequestFragment : BaseFragment() {

    /**
     * Bound to the persistent view in onCreateView; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReviewRequestBinding
    /**
     * The three injected dependencies are resolved lazily by Koin on first access, not at
     * construction.
     */
    private val spDataManager: SPDataManager by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    /**
     * Set only from the fragment arguments in onViewCreated; nearly every later use asserts
     * non-null with !!, so a missing argument fails at the toolbar title.
     */
    private var selectedOrder: OrderDetailsResponse? = null
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    /**
     * Written only as a side effect of reading paymentMethods, when an instrument's method equals
     * Constants.PAYMENT_CREDIT_CARD; it is never reset to false.
     */
    private var isContainCreditCard = false
    /**
     * Overwritten by paymentMethods with the type of the last card instrument, then compared
     * against the whole joined payment string to detect a card-only or card-plus-wallet order.
     */
    private var ccCardType = "Visa"
    /**
     * Both refund-choice flags are copied from storeConfig in onViewCreated and default to false
     * when the config or field is null.
     */
    private var isRefundChoiceOnOff: Boolean = false
    private var isRefundChoiceKNETOnOff: Boolean = false
    /**
     * True once any checked item's selectedResolution equals the localized lbl_return string; it
     * gates the refund-method checks on submit.
     */
    private var isRefundAvailable: Boolean = false
    private var globalConfig: ConfigEntity? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Rebuilt on every submit tap but kept as a field so the session-bridge observer can resend
     * exactly the last built request.
     */
    private var createReturnRequest = CreateReturnRequest()
    /**
     * Filled by a refund-option tap, by the payment-method branches at the end of onViewCreated,
     * or by the derivation on submit; it goes into the request and to tracking.
     */
    private var refundMethod: String? = null
    /**
     * Flattened order items, consignment items first and then unassigned ones; index 0 supplies
     * the address and name shown and sent.
     */
    private var itemsConsignments: ArrayList<ConsignmentItems> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion makes a null view from getPersistentView throw here instead of at
        // the bind call.
        val persistentView = getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_review_request
        )!!
        // DataBindingUtil.bind returns null when the view is not a data-binding layout; the
        // assertion turns that into an immediate crash.
        binding = DataBindingUtil.bind(persistentView)!!
        return persistentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the arguments are read, and initLiveData relies on
        // viewLifecycleOwner, which exists only from this callback on.
        setLoader(binding.loaderLayout)
        initLiveData()
        // The loader is hidden only when the argument is present; if it is absent selectedOrder
        // stays null and the title line below throws.
        requireArguments().getSerializable("orderDetailsResponse")?.let {
            selectedOrder = it as OrderDetailsResponse
            hideLoader()
        }

        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Gson returns null for a null or empty JSON string, so storeConfig may be null; the
        // refund flags tolerate that, but the submit path asserts it non-null.
        val storeConfigString = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(
            storeConfigString,
            SiteSpecificStorefrontConfigResponse::class.java
        )

        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        isRefundChoiceOnOff = storeConfig?.c_show_refund_choice ?: false
        isRefundChoiceKNETOnOff = storeConfig?.c_show_refund_choice_for_knet ?: false

        // The order number feeds both the toolbar title and the order information label through
        // format strings.
        binding.titleToolbar.toolbarTitle.text =
            getString(
                R.string.new_request_order, selectedOrder!!.trackOrderDetails.orderNumber
            )


        binding.txtOrderInformation.text = getString(
            R.string.order_information, selectedOrder!!.trackOrderDetails.orderNumber
        )
        binding.txtOrderDate.text = getString(
            R.string.order_date, Constants.getFormattedDate(
                requireActivity() as Activity,
                selectedOrder!!.trackOrderDetails.creationDate
            )
        )
        // Must run before any itemsConsignments[0] access; an order with no consignment or
        // unassigned items leaves the list empty and the next line throws.
        itemsConsignments = constructConsignmentsList(selectedOrder!!.trackOrderDetails)

        binding.nameText.text =
            itemsConsignments[0].item!!.newAddress!!.firstName + " " + itemsConsignments[0].item!!.newAddress!!.lastName
        binding.addressLine1Text.text = itemsConsignments[0].item!!.newAddress!!.address1
        val postalCode = itemsConsignments[0].item!!.newAddress!!.postalCode
        // The country label gains the postal code only when one exists, e.g. displayValue "X" with
        // postal code "123" becomes "X" + COMMA + SPACE + "123".
        val countryName = if (TextUtils.isEmpty(postalCode)) {
            selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.countryCode.displayValue
        } else {
            selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.countryCode.displayValue + COMMA + SPACE + postalCode
        }
        // Both branches hide addressLine2Text and put everything on one line: address1, address2,
        // city, country when address2 is present, otherwise address1, city, country.
        if (!TextUtils.isEmpty(itemsConsignments[0].item!!.newAddress!!.address2)) {
            binding.addressLine1Text.text =
                itemsConsignments[0].item!!.newAddress!!.address1 + COMMA + SPACE + itemsConsignments[0].item!!.newAddress!!.address2 + COMMA + SPACE + itemsConsignments[0].item!!.newAddress!!.city + COMMA + SPACE + countryName
            binding.addressLine2Text.visibility = View.GONE
        } else {
            binding.addressLine2Text.visibility = View.GONE
            binding.addressLine1Text.text =
                itemsConsignments[0].item!!.newAddress!!.address1 + COMMA + SPACE + itemsConsignments[0].item!!.newAddress!!.city + COMMA + SPACE + countryName
        }
        binding.phone.text =
            getString(R.string.telephone_initial) + "" + selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.phone
        // Each read of paymentMethods reruns its loop and side effects, so this chain can evaluate
        // it up to three times. Only the three single-label installment strings are mapped to
        // display text; any joined multi-instrument string is shown unchanged.
        binding.selectedPaymentMethod1.text =
            if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.tabby_installments_label))
                resources.getString(com.garrilix.checkout.R.string.tabby_installments) else if (paymentMethods == resources.getString(
                    com.garrilix.checkout.R.string.tabby_pay_later_label
                )
            )
                resources.getString(com.garrilix.checkout.R.string.tabby_pay_later) else if (paymentMethods == resources.getString(
                    com.garrilix.checkout.R.string.tamara_installments_label
                )
            )
                resources.getString(com.garrilix.checkout.R.string.lbl_tamara) else paymentMethods
        binding.paymentMethodLabel1.visibility = View.VISIBLE

        // A null drawable for the divider resource throws here through the assertion.
        val divider = ContextCompat.getDrawable(
            requireContext(),
            com.garrilix.libsbaselibrary.R.color.divider
        )!!
        val dividerItemDecoration: RecyclerView.ItemDecoration =
            DividerItemDecorator(divider)
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        // Existing decorations are removed first so repeated runs on the same RecyclerView do not
        // stack dividers; after this loop two decorations are attached, the custom divider and the
        // platform vertical one.
        while (binding.rvItems.itemDecorationCount > 0) binding.rvItems.removeItemDecorationAt(0)
        binding.rvItems.addItemDecoration(dividerItemDecoration)

        binding.rvItems.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // The adapter is created only when fluentOrderDetails exists; otherwise it is set to null
        // and no rows are shown.
        binding.rvItems.adapter =
            selectedOrder!!.trackOrderDetails.fluentOrderDetails?.let {
                ReviewRequestItemsAdapter(
                    requireActivity() as Activity,
                    itemsConsignments,
                    selectedOrder!!.trackOrderDetails.currencyCode, spDataManager.languageCode, it
                )
            }

        // Relies on paymentMethods having been read above, since that read is what sets
        // isContainCreditCard.
        if (isContainCreditCard) {
            binding.itemLayoutCreditCard.visibility = View.VISIBLE
            binding.itemLayoutEwallet.visibility = View.VISIBLE
        } else {
            binding.itemLayoutCreditCard.visibility = View.GONE
            binding.itemLayoutEwallet.visibility = View.GONE
        }

        // Only checked items are considered. A resolution matching the localized return label
        // marks the item as a return and reveals the refund section; any other resolution marks it
        // as an exchange, a flag that submit copies into the request.
        for (items in itemsConsignments.filter { it.item!!.isChecked }) {
            if (items.item!!.selectedResolution.equals(getString(R.string.lbl_return))) {
                binding.llRefund.visibility = View.VISIBLE
                isRefundAvailable = true
                items.item!!.exchange = false
            } else {
                items.item!!.exchange = true
            }
        }

        // The estimate text must contain the learn_more text; otherwise startIndex is -1 and
        // setSpan rejects the range.
        val fullText: CharSequence = getString(R.string.estimated_refund_timing)
        val ss = SpannableString(fullText)
        val clickedText =
            getString(R.string.learn_more)
        val startIndex = fullText.indexOf(clickedText)
        val endIndex = startIndex + clickedText.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {

            // Draws the link in the orange color without an underline; context!! throws if the
            // fragment is detached when the text is drawn.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.orange)
                ds.isUnderlineText = false
            }

            // Tapping the link expands the refund explanation, hides the estimate line and shows
            // the "see less" control.
            override fun onClick(widget: View) {

                binding.lblYourRefund.visibility = View.VISIBLE
                binding.txtEstimate.visibility = View.GONE
                binding.lblSeeLess.visibility = View.VISIBLE
            }
        }
        ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span would
        // draw but never call onClick.
        binding.txtEstimate.linksClickable = true
        binding.txtEstimate.movementMethod = LinkMovementMethod.getInstance()
        binding.txtEstimate.setText(ss, TextView.BufferType.SPANNABLE)

        // Reverses the learn-more expansion, restoring the estimate line.
        binding.lblSeeLess.setOnClickListener {

            binding.lblYourRefund.visibility = View.GONE
            binding.txtEstimate.visibility = View.VISIBLE
            binding.lblSeeLess.visibility = View.GONE
        }

        // Selecting e-wallet highlights its row, resets the card and KNET rows to the white
        // background, moves the tick to this row and greys the card texts.
        binding.itemLayoutEwallet.setOnClickListener {

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutEwallet, R.drawable.grey_border_grey_bg,
                (requireActivity() as Activity)
            )

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutCreditCard,
                com.garrilix.checkout.R.drawable.grey_border_white_bg,
                (requireActivity() as Activity)
            )

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutKNET.itemLayoutKNET,
                com.garrilix.checkout.R.drawable.grey_border_white_bg,
                (requireActivity() as Activity)
            )
            binding.tick.visibility = View.VISIBLE
            binding.tickCC.visibility = View.GONE
            binding.itemLayoutKNET.tickKNET.visibility = View.GONE
            AppUtils.setTextColor(
                binding.lbleWallet, R.color.dark_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.txtEstimate, R.color.dark_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.lblYourRefund, R.color.dark_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.lblCC, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.txtEstimateCC, R.color.medium_grey, (requireActivity() as Activity)
            )
            // This selection is what satisfies the "select a refund method" check on submit.
            refundMethod = Constants.PAYMENT_EWALLET
        }

        // Selecting the card highlights its row and resets only the e-wallet row; the visibility
        // helpers below never show the card and KNET rows together.
        binding.itemLayoutCreditCard.setOnClickListener {

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutCreditCard, R.drawable.grey_border_grey_bg,
                (requireActivity() as Activity)
            )

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutEwallet, com.garrilix.checkout.R.drawable.grey_border_white_bg,
                (requireActivity() as Activity)
            )
            binding.tick.visibility = View.GONE
            binding.tickCC.visibility = View.VISIBLE
            AppUtils.setTextColor(
                binding.lbleWallet, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.txtEstimate, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.lblYourRefund, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.lblCC, R.color.dark_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.txtEstimateCC, R.color.dark_grey, (requireActivity() as Activity)
            )
            refundMethod = Constants.PAYMENT_CREDIT_CARD
        }

        // Wires the KNET row the same way, with Constants.KNET as the chosen method.
        setKNETClickListener()
        // setOnSingleClickListener wraps the click; the request is rebuilt from the current item
        // state on each tap.
        binding.btnSubmit.setOnSingleClickListener({

            createReturnRequest = CreateReturnRequest()
            for (items in itemsConsignments.filter { it.item!!.isChecked }) {
                val returnItems = ReturnItems()
                // An empty selectedQty means the full item quantity; otherwise selectedQty is
                // parsed, and null or non-numeric text gives 0. For example "" with quantity 3
                // gives 3, "2" gives 2, and "x" gives 0.
                returnItems.quantity =
                    if (items.item?.selectedQty != null && items.item?.selectedQty!!.isEmpty()) {
                        items.item?.quantity ?: 0
                    } else
                        items.item?.selectedQty?.toIntOrNull() ?: 0
                returnItems.pid = items.item!!.id
                returnItems.autoApproved = items.item!!.autoApproved
                returnItems.isBigBox = items.item!!.isBigBox
                returnItems.returnReason.value = items.item!!.selectedValue
                returnItems.returnReason.label = items.item!!.selectedReason
                // Exchange details are sent only when an attribute was chosen; without one the
                // item goes out as a non-exchange even if its exchange flag was set above.
                if (TextUtils.isEmpty(items.item!!.attribute)) {
                    returnItems.exchange = false
                } else {
                    returnItems.exchangeInfo.attribute = items.item!!.attribute
                    returnItems.exchangeInfo.value = items.item!!.value
                    returnItems.exchange = items.item!!.exchange
                }
                // The request's items list is asserted non-null; CreateReturnRequest must start
                // with an empty list.
                createReturnRequest.items!!.add(returnItems)
            }

            // Address and personal fields always come from the first flattened item, whichever
            // items are checked.
            createReturnRequest.address.address1 = itemsConsignments[0].item!!.newAddress!!.address1
            createReturnRequest.address.address2 = itemsConsignments[0].item!!.newAddress!!.address2
            // City and area are converted to their English labels through the stored address
            // mappings, keyed by the shipping country code; a null area on the address throws at
            // the assertion.
            createReturnRequest.address.city = AppUtils.getSelectedEmirateLocaleLabel(
                spDataManager.globalAddressMappings,
                selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.countryCode.value,
                itemsConsignments[0].item!!.newAddress!!.city, LocaleConstants.ENGLISH
            )
            createReturnRequest.address.postalCode = itemsConsignments[0].item!!.newAddress!!.postalCode
            createReturnRequest.address.area = AppUtils.getSelectedAreaLocaleLabel(
                spDataManager.globalAddressMappings,
                selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.countryCode.value,
                itemsConsignments[0].item!!.newAddress!!.city,
                itemsConsignments[0].item!!.newAddress!!.area!!,
                LocaleConstants.ENGLISH
            )
            createReturnRequest.Personal.firstName = itemsConsignments[0].item!!.newAddress!!.firstName
            createReturnRequest.Personal.lastName = itemsConsignments[0].item!!.newAddress!!.lastName
            createReturnRequest.orderId = selectedOrder!!.trackOrderDetails.orderNumber
            // May still be null here; the derivation further down can replace it before sending.
            createReturnRequest.refundMethod = refundMethod
            Log.e(
                "ReviewReturnRequest",
                "### createReturnRequest: ${Gson().toJson(this.createReturnRequest)}"
            )
            // When a return is present and the store enables refund choice, a non-KNET order must
            // have a chosen method. The contains check also matches joined strings such as KNET
            // plus wallet.
            if (isRefundAvailable && !paymentMethods.contains(Constants.KNET) && (storeConfig?.c_show_refund_choice == true)) {
                if (refundMethod == null || refundMethod!!.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.please_select_refund_method_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnSingleClickListener
                }

            }
            // The same rule for orders whose payment string contains KNET, gated by the
            // KNET-specific flag; a null or empty choice shows a toast and aborts the submit.
            if (isRefundAvailable && paymentMethods.contains(Constants.KNET) && (storeConfig?.c_show_refund_choice_for_knet == true)) {
                if (refundMethod == null || refundMethod!!.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.please_select_refund_method_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnSingleClickListener
                }

            }
            // Runs whenever either refund-choice flag is off, and then replaces any tapped choice
            // with a method derived from the payment instruments. For example, with
            // c_show_refund_choice true and the KNET flag false it still runs. A null storeConfig
            // throws here.
            if (isRefundAvailable && (!storeConfig!!.c_show_refund_choice || storeConfig!!.c_show_refund_choice_for_knet == false)) {

                // Derivation uses the instruments only when there is exactly one: e-wallet or cash
                // on delivery map to PAYMENT_EWALLET, the two installment methods to
                // PAYMENT_RETURN_TABBY, Apple Pay or card to PAYMENT_CREDIT_CARD, and anything
                // else passes through. Several instruments, or a missing billing chain, give an
                // empty string.
                var pMthods = ""
                if (selectedOrder?.trackOrderDetails?.billing != null &&
                    selectedOrder?.trackOrderDetails?.billing?.payment != null &&
                    selectedOrder?.trackOrderDetails?.billing?.payment?.selectedPaymentInstruments != null
                ) {
                    if (selectedOrder!!.trackOrderDetails.billing.payment.selectedPaymentInstruments.size == 1) {
                        for (payInstrument in selectedOrder!!.trackOrderDetails.billing.payment.selectedPaymentInstruments) {
                            if (Constants.PAYMENT_EWALLET == payInstrument.paymentMethod ||
                                Constants.PAYMENT_CASH_ON_DELIVERY == payInstrument.paymentMethod
                            ) {
                                pMthods = Constants.PAYMENT_EWALLET
                            } else if (Constants.PAYMENT_TABBY_INSTALLMENTS == payInstrument.paymentMethod ||
                                Constants.PAYMENT_TABBY_LATER == payInstrument.paymentMethod
                            ) {
                                pMthods = Constants.PAYMENT_RETURN_TABBY
                            } else if (Constants.PAYMENT_DW_APPLE_PAY == payInstrument.paymentMethod ||
                                Constants.PAYMENT_CREDIT_CARD == payInstrument.paymentMethod
                            ) {
                                pMthods = Constants.PAYMENT_CREDIT_CARD
                            } else {
                                pMthods = payInstrument.paymentMethod
                            }
                        }
                    } else {
                        pMthods = Constants.EMPTY_STRING
                    }
                }
                refundMethod = pMthods
                createReturnRequest.refundMethod = pMthods

            }
            setLoader(binding.loaderLayout)
            // The result arrives through createReturnOrderLiveData in initLiveData; the
            // session-bridge observer may resend the same request.
            myOrdersViewModel.createReturnExchangeOrder(
                selectedOrder!!.trackOrderDetails.orderNumber, storeConfig!!.cCustomOCAPIClientId,
                createReturnRequest
            )
        })
        // Editing returns to the order detail screen for the same order number rather than popping
        // back.
        binding.txtEdit.setOnClickListener {

            myAccountNavigation.navigateReviewRequestToYourOrderDetail(
                selectedOrder!!.trackOrderDetails.orderNumber
            )
        }

        // Cancel pops this screen off the navigation stack.
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }


        if ((paymentMethods == Constants.KNET || paymentMethods == Constants.KNET + ", " + resources.getString(
                com.garrilix.checkout.R.string.wallet_label
            ) || paymentMethods == resources.getString(com.garrilix.checkout.R.string.wallet_label) + ", " + Constants.KNET)
        ) {
            // With the KNET refund choice on, the KNET and e-wallet rows are offered; with it off,
            // only the single itemLayoutTabby row is shown.
            if (isRefundChoiceKNETOnOff) {
                visibleKNETOrEWallet()
            } else {
                hideKNETOrEWallet()
            }
        } else if (paymentMethods == ccCardType) {
            if (isRefundChoiceOnOff) {
                hideTabbyOrEWallet()
            } else {
                visibleTabbyOrEWallet()
            }
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.wallet_label) + ", " + ccCardType) {
            // Wallet plus card with the choice off replaces the card message, which paymentMethods
            // left in tvReturnInfo, with the localized split-refund message.
            if (isRefundChoiceOnOff) {
                hideTabbyOrEWallet()
            } else {
                var sTitleMessage: String? = null
                if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                    sTitleMessage = globalConfig?.data?.common?.refundMessages?.splitMessageEn
                } else {
                    sTitleMessage = globalConfig?.data?.common?.refundMessages?.splitMessageAr
                }
                binding.tvReturnInfo.text = sTitleMessage

                visibleTabbyOrEWallet()
            }
        } else if (paymentMethods == ccCardType + ", " + resources.getString(com.garrilix.checkout.R.string.wallet_label)) {
            if (isRefundChoiceOnOff) {
                hideTabbyOrEWallet()
            } else {
                var sTitleMessage: String? = null
                if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                    sTitleMessage = globalConfig?.data?.common?.refundMessages?.splitMessageEn
                } else {
                    sTitleMessage = globalConfig?.data?.common?.refundMessages?.splitMessageAr
                }
                binding.tvReturnInfo.text = sTitleMessage

                visibleTabbyOrEWallet()
            }
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.cod_label)) {
            refundMethod = Constants.PAYMENT_EWALLET
            visibleTabbyOrEWallet()
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.wallet_label)) {
            refundMethod = Constants.PAYMENT_EWALLET
            visibleTabbyOrEWallet()
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)) {
            refundMethod = paymentMethods
            visibleTabbyOrEWallet()
            // tabby payment method
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)) {
            refundMethod = paymentMethods
            visibleTabbyOrEWallet()
            // TABBY_LATER payment method
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.wallet_label) + ", " + resources.getString(
                com.garrilix.checkout.R.string.cod_label
            )
        ) {
            refundMethod = Constants.PAYMENT_EWALLET
            visibleTabbyOrEWallet()
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.cod_label) + ", " + resources.getString(
                com.garrilix.checkout.R.string.wallet_label
            )
        ) {
            refundMethod = Constants.PAYMENT_EWALLET
            visibleTabbyOrEWallet()
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.apple_pay_label)) {
            if (isRefundChoiceOnOff) {
                hideTabbyOrEWallet()
            } else {
                visibleTabbyOrEWallet()
            }
        } else if (paymentMethods == resources.getString(com.garrilix.checkout.R.string.tamara_installments_label)) {
            refundMethod = paymentMethods
            visibleTabbyOrEWallet()
            // REFUND TAMARA payment method without e-wallet option
        }


    }

    /**
     * Selecting KNET highlights its row, resets the e-wallet row and tick, greys the e-wallet
     * texts and stores Constants.KNET; the card row is not touched.
     */
    private fun setKNETClickListener() {

        binding.itemLayoutKNET.itemLayoutKNET.setOnClickListener {

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutKNET.itemLayoutKNET, R.drawable.grey_border_grey_bg,
                (requireActivity() as Activity)
            )

            AppUtils.setBackgroundDrawable(
                binding.itemLayoutEwallet, com.garrilix.checkout.R.drawable.grey_border_white_bg,
                (requireActivity() as Activity)
            )

            binding.tick.visibility = View.GONE
            binding.itemLayoutKNET.tickKNET.visibility = View.VISIBLE
            AppUtils.setTextColor(
                binding.lbleWallet, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.txtEstimate, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.lblYourRefund, R.color.medium_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.lblCC, R.color.dark_grey, (requireActivity() as Activity)
            )
            AppUtils.setTextColor(
                binding.txtEstimateCC, R.color.dark_grey, (requireActivity() as Activity)
            )

            refundMethod = Constants.KNET
        }
    }

    /**
     * Shows only itemLayoutTabby under the "get refund" title; no row here sets refundMethod, so
     * the method must come from the branch that called this or from the submit derivation.
     */
    private fun visibleTabbyOrEWallet() {
        binding.textTitle.text =
            resources.getString(com.garrilix.checkout.R.string.how_would_you_get_refund)
        binding.itemLayoutTabby.visibility = View.VISIBLE
        binding.itemLayoutCreditCard.visibility = View.GONE
        binding.itemLayoutKNET.itemLayoutKNET.visibility = View.GONE
        binding.itemLayoutEwallet.visibility = View.GONE
    }

    /**
     * Despite its name, this shows the selectable card and e-wallet rows under the "like refund"
     * title and hides the single row and KNET.
     */
    private fun hideTabbyOrEWallet() {
        binding.textTitle.text =
            resources.getString(com.garrilix.checkout.R.string.how_would_you_like_refund)
        binding.itemLayoutTabby.visibility = View.GONE
        binding.itemLayoutCreditCard.visibility = View.VISIBLE
        binding.itemLayoutKNET.itemLayoutKNET.visibility = View.GONE
        binding.itemLayoutEwallet.visibility = View.VISIBLE
    }

    /**
     * Shows the selectable KNET and e-wallet rows, hiding the single row and card.
     */
    private fun visibleKNETOrEWallet() {
        binding.textTitle.text =
            resources.getString(com.garrilix.checkout.R.string.how_would_you_get_refund)
        binding.itemLayoutTabby.visibility = View.GONE
        binding.itemLayoutKNET.itemLayoutKNET.visibility = View.VISIBLE
        binding.itemLayoutCreditCard.visibility = View.GONE
        binding.itemLayoutEwallet.visibility = View.VISIBLE
    }

    /**
     * Produces the same visibility as visibleTabbyOrEWallet, differing only in the title text.
     */
    private fun hideKNETOrEWallet() {
        binding.textTitle.text =
            resources.getString(com.garrilix.checkout.R.string.how_would_you_like_refund)
        binding.itemLayoutTabby.visibility = View.VISIBLE
        binding.itemLayoutKNET.itemLayoutKNET.visibility = View.GONE
        binding.itemLayoutCreditCard.visibility = View.GONE
        binding.itemLayoutEwallet.visibility = View.GONE
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * must be registered from onViewCreated or later.
     */
    private fun initLiveData() {
        // A true session-bridge value resends the last built request; false only hides the loader.
        myOrdersViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it) {
                showLoader()
                myOrdersViewModel.createReturnExchangeOrder(
                    selectedOrder!!.trackOrderDetails.orderNumber,
                    storeConfig!!.cCustomOCAPIClientId,
                    createReturnRequest
                )
            }
        })
        // create return exchange order
        myOrdersViewModel.createReturnOrderLiveData.observe(viewLifecycleOwner, EventObserver {
            // if error false then navigate to review request confirmation screen
            hideLoader()
            // A returned error flag shows its message; otherwise the order is dropped from the
            // cached delivered-orders list, tracked, and the flow moves to the completion screen.
            Log.e("===caseIds", it.toString())
            // A parse or write failure is caught and printed, and navigation still happens.
            if (!it.error) {
                val orderNumber = selectedOrder!!.trackOrderDetails.orderNumber
                try {
                    val response = Gson().fromJson(
                        spDataManager.getDeliveredOrderList(),
                        MyOrdersListResponse::class.java
                    )

                    // The cache is rewritten only when it parses to a non-empty order list.
                    if (response != null && response.orderHistory != null && response.orderHistory.orders != null && response.orderHistory.orders.isNotEmpty()) {
                        val ordersList: ArrayList<Order> = ArrayList()
                        ordersList.addAll(response.orderHistory.orders)
                        // find removes only the first order with a matching number.
                        ordersList.find { it.orderNumber == orderNumber }?.let {
                            ordersList.remove(it)
                        }
                        response.orderHistory.orders = ordersList
                        spDataManager.setDeliveredOrderList(
                            Gson().toJson(
                                response,
                                MyOrdersListResponse::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Tracking uses the checked items only, filtered null-safely.
                val consignmentItems = itemsConsignments.filter { it.item?.isChecked == true }
                myOrdersViewModel.trackReturnSubmit(
                    selectedOrder, consignmentItems,
                    refundMethod, moEngageMasterListener, ga4Helper
                )
                // Case ids are joined with commas, e.g. ["A1", "B2"] becomes "A1,B2", and passed
                // to the completion screen.
                myAccountNavigation.navigateReviewRequestFragmentToRequestCompleteFragment(
                    TextUtils.join(
                        ",", it.caseIds
                    )
                )
            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Reports the return to both tracking helpers, and any exception is printed and swallowed. The
     * returned-product list covers every consignment item, while the second event lists only
     * checked items.
     */
    private fun trackReturnSubmit(response: String) {
        try {
            val consignmentItems = itemsConsignments.filter { it.item!!.isChecked }
            val orderID = selectedOrder?.trackOrderDetails?.orderNumber
            // The submit date is formatted as day-month-year at the moment of the call.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en_US"))
            val returnedProducts: MutableList<ReturnedProduct> =
                mutableListOf()
            // A missing fluent order gives an empty list, so only the event with the checked items
            // has content.
            val consignments = selectedOrder!!.trackOrderDetails.fluentOrderDetails?.consignments
                ?: arrayListOf()
            for (consignment in consignments) {
                for (item in consignment.items) {
                    // Each consignment item is matched by id to the order's product list; items
                    // with no match are left out of the returned-product list.
                    val product: ItemX? =
                        selectedOrder?.trackOrderDetails?.items?.items?.find { it.id == item.id }
                    val moengageAttributes: MoEngageAttributes? = product?.moengageAttribute
                    if (product != null) {
                        returnedProducts.add(
                            ReturnedProduct(
                                productCategory = moengageAttributes?.category
                                    ?: Constants.EMPTY_STRING,
                                quantityReturned = item.quantity,
                                productBrand = moengageAttributes?.brand ?: Constants.EMPTY_STRING,
                                returnReason = item.selectedReason
                            )
                        )
                    }
                }
            }
            moEngageMasterListener.trackOrderReturn(
                orderID, simpleDateFormat.format(
                    Date()
                ), refundMethod, returnedProducts
            )

            // Each value is converted with toString, so a missing field is sent as the text
            // "null"; quantities are the ordered quantities, not the selected return quantities.
            ga4Helper.trackReturnOrderEComEvent(
                selectedOrder?.trackOrderDetails?.orderNumber.toString(),
                selectedOrder?.trackOrderDetails?.currencyCode.toString(),
                selectedOrder?.trackOrderDetails?.priceTotal.toString(),
                consignmentItems.map {
                    Pair(it.item?.id.toString(), it.item?.quantity.toString())
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Here, we are trying to construct List<ConsignmentItems> using selectedOrder
    private fun constructConsignmentsList(orderDetails: OrderDetails): ArrayList<ConsignmentItems> {

        // Consignment items come first, in consignment order, each carrying its consignment
        // status, number and track link.
        val consignmentItemsList = ArrayList<ConsignmentItems>()
        if (orderDetails.fluentOrderDetails?.consignments != null) {
            for (consignment in orderDetails.fluentOrderDetails?.consignments!!) {
                for (item in consignment.items) {
                    val consignmentItem = ConsignmentItems(
                        Constants.VIEW_CONSIGNMENT_ITEMS, consignment.status,
                        consignment.statusNumber, consignment.trackLink, item, 0
                    )
                    consignmentItemsList.add(consignmentItem)
                }
            }
        }

        // Unassigned items are appended after all consignment items, with an empty status, -1
        // status number and empty track link.
        val unassignedConsignmentItems = ArrayList<ConsignmentItems>()
        if (orderDetails.fluentOrderDetails?.nonConsignments != null) {
            for (item in orderDetails.fluentOrderDetails?.nonConsignments!!) {
                val consignmentItem = ConsignmentItems(
                    Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED, "", -1, "",
                    item, 0
                )
                unassignedConsignmentItems.add(consignmentItem)
            }
            consignmentItemsList.addAll(unassignedConsignmentItems)
        }

        // Empty when the order has no fluent details, which the callers indexing [0] cannot
        // handle.
        return consignmentItemsList
    }

    /**
     * Reading selected payment method names
     */
    private val paymentMethods: String
        get() {
            // Walks the instruments in order and appends one label per recognized method,
            // separated by ", "; an unknown method adds nothing. For example, wallet then card
            // gives wallet_label + ", " + the card type. Every read also overwrites tvReturnInfo
            // with the message of the last recognized instrument and may set the card icon and the
            // credit-card fields.
            var paymentMethod = Constants.EMPTY_STRING
            if (selectedOrder!!.trackOrderDetails.billing != null) {
                if (selectedOrder!!.trackOrderDetails.billing.payment != null) {
                    if (selectedOrder!!.trackOrderDetails.billing.payment.selectedPaymentInstruments != null) {
                        if (selectedOrder!!.trackOrderDetails.billing.payment.selectedPaymentInstruments.size > 0) {
                            for (payInstrument in selectedOrder!!.trackOrderDetails.billing.payment.selectedPaymentInstruments) {
                                // For a card the label is the card type rather than a string
                                // resource, which is why the branches in onViewCreated compare
                                // against ccCardType.
                                if (payInstrument.paymentMethod.equals(Constants.PAYMENT_CREDIT_CARD)) {
                                    isContainCreditCard = true
                                    ccCardType = payInstrument.type.toString()
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod = paymentMethod + payInstrument.type
                                    } else {
                                        paymentMethod = paymentMethod + ", " + payInstrument.type
                                    }
                                    // The icon is shown only when getCardIcon returns a resource
                                    // other than -1.
                                    val cardIcon =
                                        CheckoutUtils.getCardIcon(payInstrument.type ?: Constants.EMPTY_STRING)
                                    if (cardIcon != -1) {
                                        binding.imgCard.visibility = View.VISIBLE
                                        binding.imgCard.setImageResource(cardIcon)
                                    } else {
                                        binding.imgCard.visibility = View.GONE
                                    }
                                    val fullText: CharSequence =
                                        getString(R.string.card_ending_in) + " " + (payInstrument.lastFour
                                                ?: Constants.EMPTY_STRING)
                                    val ss = SpannableString(fullText)
                                    val clickedText = payInstrument.lastFour ?: Constants.EMPTY_STRING
                                    ss.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        fullText.indexOf(clickedText),
                                        fullText.indexOf(clickedText) + clickedText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ccMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ccMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.PAYMENT_CASH_ON_DELIVERY)) {
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod =
                                            paymentMethod + resources.getString(com.garrilix.checkout.R.string.cod_label)
                                    } else {
                                        paymentMethod = paymentMethod + ", " + resources.getString(
                                            com.garrilix.checkout.R.string.cod_label
                                        )
                                    }
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ewalletMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ewalletMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.PAYMENT_EWALLET)) {
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod =
                                            paymentMethod + resources.getString(com.garrilix.checkout.R.string.wallet_label)
                                    } else {
                                        paymentMethod = paymentMethod + ", " + resources.getString(
                                            com.garrilix.checkout.R.string.wallet_label
                                        )
                                    }
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ewalletMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ewalletMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.KNET)) {
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod = paymentMethod + Constants.KNET
                                    } else {
                                        paymentMethod = paymentMethod + ", " + Constants.KNET
                                    }
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.knetMessageEnglish
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.knetMessageArabic
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.PAYMENT_TABBY_LATER)) {
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod =
                                            paymentMethod + resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)
                                    } else {
                                        paymentMethod = paymentMethod + ", " + resources.getString(
                                            com.garrilix.checkout.R.string.tabby_pay_later_label
                                        )
                                    }
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.tabbyMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.tabbyMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.PAYMENT_TABBY_INSTALLMENTS)) {
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod =
                                            paymentMethod + resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)
                                    } else {
                                        paymentMethod = paymentMethod + ", " + resources.getString(
                                            com.garrilix.checkout.R.string.tabby_installments_label
                                        )
                                    }
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.tabbyMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.tabbyMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.PAYMENT_DW_APPLE_PAY)) {
                                    // Apple Pay uses the card refund message, since its refund is
                                    // treated like a card.
                                    paymentMethod =
                                        paymentMethod + if (TextUtils.isEmpty(paymentMethod)) resources.getString(com.garrilix.checkout.R.string.apple_pay_label) else ", " + resources.getString(
                                            com.garrilix.checkout.R.string.apple_pay_label
                                        )
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ccMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.ccMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                } else if (payInstrument.paymentMethod.equals(Constants.KNET)) {
                                    if (TextUtils.isEmpty(paymentMethod)) {
                                        paymentMethod = paymentMethod + Constants.KNET
                                    } else {
                                        paymentMethod = paymentMethod + ", " + Constants.KNET
                                    }
                                } else if (payInstrument.paymentMethod == Constants.PAYMENT_WITH_TAMARA) {
                                    paymentMethod =
                                        paymentMethod + if (TextUtils.isEmpty(paymentMethod)) resources.getString(com.garrilix.checkout.R.string.tamara_installments_label) else ", " + resources.getString(
                                            com.garrilix.checkout.R.string.tamara_installments_label
                                        )
                                    var sTitleMessage: String? = null
                                    if (spDataManager.languageCode.equals(Language.ENGLISH)) {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.tamaraMessageEn
                                    } else {
                                        sTitleMessage = globalConfig?.data?.common?.refundMessages?.tamaraMessageAr
                                    }
                                    binding.tvReturnInfo.text = sTitleMessage

                                }
                            }
                        }
                    }
                }
            }
            // Empty when billing, payment or the instrument list is missing or empty, which
            // matches no branch in onViewCreated.
            return paymentMethod
        }

}

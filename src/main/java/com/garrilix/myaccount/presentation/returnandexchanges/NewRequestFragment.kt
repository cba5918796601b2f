/*
 * Builds the screen where a customer starts a return or exchange request for one order, which is
 * passed in through the fragment arguments. On the first view creation it fills the header, the
 * delivery address and the payment summary from that order. It also flattens the order's
 * consignment and non-consignment items into one list, which the item adapter shows and this
 * fragment changes in place. The adapter's row callbacks open dialogs for resolution, size,
 * quantity and reason. Each dialog result is written back into the shared list entry, and then the
 * code checks again whether the pickup-address button may be used. The size guide body arrives
 * through the view model's live data and is shown in a WebView only once it has arrived.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.SelectedPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.orderdetails.SizeVariationAttribute
import com.garrilix.libsbaselibrary.domain.entities.configEntity.CancelReason
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentNewRequestBinding
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.NewRequestItemsAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.NewRequestQtySelectionDialogFragment
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.NewRequestReasonDialog
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.ReturnSizeSelectionDialog
import com.garrilix.myaccount.presentation.returnandexchanges.dialog.SelectionResolutionDialog
import com.garrilix.myaccount.presentation.returnandexchanges.listener.NewRequestReasonSelectionListener
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ResolutionDialogSelectionListener
import com.garrilix.pdp.data.model.Value

import org.koin.android.ext.android.inject

/**
 * Acts as the listener for every dialog the rows open. Each lateinit dialog field holds the last
 * dialog shown, so the matching selection callback can dismiss it; a callback that arrives before
 * its dialog was shown would hit an uninitialized property.
 */
class NewRequestFragment : BaseFragment(), NewRequestItemsAdapter.onItemClicked,
    ResolutionDialogSelectionListener,
    NewRequestQtySelectionDialogFragment.QuantitySelectListener, NewRequestReasonSelectionListener,
    ReturnSizeSelectionDialog.SizeSelectListener {

    /**
     * Bound in onCreateView to the persistent view; every view access in this class goes through
     * it.
     */
    lateinit var binding: FragmentNewRequestBinding
    private val spDataManager: SPDataManager by inject()
    internal val myAccountNavigation: MyAccountNavigation by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    /**
     * The same list instance is handed to NewRequestItemsAdapter, so field changes made here show
     * up when the adapter next binds that row. Every position received in a callback indexes into
     * this list.
     */
    private var itemsConsignments: ArrayList<ConsignmentItems> = arrayListOf()
    private var selectedOrder: OrderDetailsResponse? = null
    /**
     * Gates the pickup-address button. The click listener is always attached, but it navigates
     * only while this is true, and only enableDisablePickUpAddress sets it to true.
     */
    var isSelectPickup = false
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * TextViews from the row that opened the last resolution, reason, quantity or size dialog,
     * kept so the result can be written straight into that row's view.
     */
    private var txtResolution: TextView? = null
    private var txtReason: TextView? = null
    private lateinit var resolutionDialog: SelectionResolutionDialog
    private lateinit var reasonDialog: NewRequestReasonDialog
    private lateinit var sizeDialog: ReturnSizeSelectionDialog
    /**
     * Chooses how onSizeSelected refreshes the row: true when the size dialog came from an
     * exchange resolution (the adapter rebinds the row), false when it came from onSelectSize (the
     * text goes into txtDisplaySize).
     */
    private var isNotify: Boolean = false
    private var txtSize: TextView? = null
    private var txtDisplaySize: TextView? = null
    private lateinit var quantityDialog: NewRequestQtySelectionDialogFragment
    private var isClickNCollect = false
    /**
     * Null until sizeGuideLiveData emits; while it is null, initSizeGuidePopup only shows a toast.
     */
    private var sizeGuideContent: SizeGuideResponse? = null
    private var sizeGuideView: WebView? = null
    private var progressBar: ProgressBar?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view comes from BaseFragment's getPersistentView, and the binding is rebound to it
        // on every call, including when that view is reused.
        val persistentView = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_new_request)!!
        binding = DataBindingUtil.bind(persistentView)!!
        return persistentView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, outside the one-time guard, because the observer is tied to
        // viewLifecycleOwner, which is new for each view.
        initLiveData()
        // The setup below runs once per fragment instance; when the persistent view is reused, the
        // fields, list and adapter set earlier are kept as they are.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            // The argument must be an OrderDetailsResponse stored under "orderDetailsResponse".
            // Everything after this uses selectedOrder!!, so a missing argument throws a
            // NullPointerException when the consignments list is built.
            requireArguments().getSerializable("orderDetailsResponse").let {
                if (it != null) {
                    selectedOrder = it as OrderDetailsResponse
                }
            }
            // Both configs are stored as JSON strings in SPDataManager and parsed here with Gson.
            // The click-and-collect check below dereferences storeConfig with !!.
            storeConfig =
                Gson().fromJson(spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
            globalConfig =
                Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

            itemsConsignments =
                constructConsignmentsList(selectedOrder!!.trackOrderDetails)

            binding.titleToolbar.back.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            binding.titleToolbar.toolbarTitle.text =
                getString(
                    R.string.new_request_order,
                    selectedOrder!!.trackOrderDetails.orderNumber
                )

            binding.txtOrderInformation.text = getString(
                R.string.order_information,
                selectedOrder!!.trackOrderDetails.orderNumber,
            )
            binding.txtOrderDate.text =
                getString(
                    R.string.order_date,
                    Constants.getFormattedDate(
                        requireActivity(),
                        selectedOrder!!.trackOrderDetails.creationDate
                    )
                )

            // The pickup button starts grey and disabled until every checked row has both a reason
            // and a resolution.
            isSelectPickup = false
            binding.btnSelectPickUpAddress.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_grey
                    )
                )
            AppUtils.setMovableButtonTextColor(
                binding.btnSelectPickUpAddress, R.color.medium_grey, requireActivity()
            )
            // The first shipping entry, when there is one, is read here. A click-and-collect
            // order, whose method id equals ccid, hides the name, address and phone fields.
            val shippingMethodId = selectedOrder!!.trackOrderDetails.shipping?.firstOrNull()?.selectedShippingMethod?.iD
            if (shippingMethodId != null && shippingMethodId == storeConfig!!.cCID) {
                binding.addressLine1Text.visibility = View.GONE
                binding.addressLine2Text.visibility = View.GONE
                binding.nameText.visibility = View.GONE
                binding.phone.visibility = View.GONE
                isClickNCollect = true
            }

            // The recipient name is taken from the order's toAddress and is left unset when that
            // address is null.
            selectedOrder?.trackOrderDetails?.fluentOrderDetails?.toAddress?.let {
                binding.nameText.text =
                    selectedOrder?.trackOrderDetails?.fluentOrderDetails?.toAddress?.name
            }
            // Address lines come from the first shipping entry only. With postal code "12345", the
            // second line starts with "12345, " followed by the city, the comma-space separator
            // and the country display value. An empty postal code drops that prefix, so the line
            // begins with the city. Additional details, when present, go on their own line above.
            if (selectedOrder?.trackOrderDetails?.shipping != null && (selectedOrder?.trackOrderDetails?.shipping?.size ?: 0) > 0) {
                binding.addressLine1Text.text =
                    selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.address1
                val postalCode =
                    selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.postalCode
                val postCode = if (TextUtils.isEmpty(postalCode)) {
                    ""
                } else {
                    "$postalCode, "
                }
                if (!TextUtils.isEmpty(selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.additionalDetails)) {
                    binding.addressLine2Text.text =
                        selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.additionalDetails + "\n" + postCode + selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.city +
                                Constants.COMMA + Constants.SPACE +
                                selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.countryCode.displayValue
                } else {
                    binding.addressLine2Text.text =
                        postCode + selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.city +
                                Constants.COMMA + Constants.SPACE +
                                selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.countryCode.displayValue
                }
                // The phone text is the telephone_initial string followed directly by the number,
                // with no separator added here.
                binding.phone.text = getString(R.string.telephone_initial) + selectedOrder!!.trackOrderDetails.shipping[0].shippingAddress.phone
            }

            // getPaymentMethods can run up to four times here, and each run sets imgCard again.
            // The comparison is made on the whole joined string, so a label is replaced by its
            // display string only when that method is the only one that added text.
            binding.selectedPaymentMethod1.text = if (getPaymentMethods() == resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)) {
                resources.getString(com.garrilix.checkout.R.string.tabby_installments)
            } else if (getPaymentMethods() == resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)) {
                resources.getString(com.garrilix.checkout.R.string.tabby_pay_later)
            } else if (getPaymentMethods() == resources.getString(com.garrilix.checkout.R.string.tamara_installments_label)) {
                resources.getString(com.garrilix.checkout.R.string.lbl_tamara)
            } else {
                getPaymentMethods()
            }
            binding.paymentMethodLabel1.visibility = View.VISIBLE
            // Stays null when fluentOrderDetails or its deliveryTypeDisplay is null, and rvItems
            // then has no adapter. The adapter!! calls in onGenderSelected and onSizeSelected
            // expect one to be set.
            var adapter: NewRequestItemsAdapter? = null
            // Two decorations are added, the custom drawable divider and the platform vertical
            // divider, and both are drawn between rows.
            val divider =
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.garrilix.libsbaselibrary.R.color.divider
                    )!!
                )
            binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
            binding.rvItems.addItemDecoration(divider)
            binding.rvItems.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // The let block returns whatever adapter was assigned inside it, so null becomes the
            // RecyclerView adapter when deliveryTypeDisplay is missing.
            binding.rvItems.adapter = selectedOrder!!.trackOrderDetails.fluentOrderDetails?.let {
                it.deliveryTypeDisplay?.let { it1 ->
                    adapter =
                        NewRequestItemsAdapter(
                            requireActivity(),
                            itemsConsignments, selectedOrder!!.trackOrderDetails.currencyCode, spDataManager.languageCode, this,
                            it1, selectedOrder!!.trackOrderDetails.fluentOrderDetails!!, spDataManager
                        )
                }
                adapter
            }

            binding.txtCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            // Navigates with the whole order only while isSelectPickup is true; a tap on the grey
            // button does nothing.
            binding.btnSelectPickUpAddress.setOnClickListener {
                if (isSelectPickup) {
                    myAccountNavigation.navigateNewRequestToSelectPickUpAddressScreen(
                        selectedOrder!!
                    )
                }
            }
        }
    }

    /**
     * Stores each size guide delivered through sizeGuideLiveData. The request that feeds it is
     * made in resolutionClicked, so a guide is available only after a resolution dialog has been
     * opened.
     */
    private fun initLiveData() {
        myOrdersViewModel.sizeGuideLiveData.observe(viewLifecycleOwner, EventObserver {
            sizeGuideContent = it
        })
    }
    
    /**
     * Builds one flat row list. Each consignment item becomes a VIEW_CONSIGNMENT_ITEMS row
     * carrying its consignment's status, status number and track link. Non-consignment items
     * follow as VIEW_CONSIGNMENT_NOT_ASSIGNED rows with an empty status, status number -1 and an
     * empty link. For example, consignments holding 2 and 1 items plus 3 unassigned items give 6
     * rows: the 3 consignment rows in order, then the 3 unassigned rows. A null list adds nothing,
     * and if both are null the result is empty.
     */
    private fun constructConsignmentsList(
        orderDetailsResponse: OrderDetails
    ): ArrayList<ConsignmentItems> {
        val viewConsignmentList: ArrayList<ConsignmentItems> = ArrayList()
        if (orderDetailsResponse.fluentOrderDetails?.consignments != null) {
            for (list in orderDetailsResponse.fluentOrderDetails?.consignments!!) {
                for (item in list.items) {
                    viewConsignmentList.add(
                        ConsignmentItems(
                            Constants.VIEW_CONSIGNMENT_ITEMS,
                            list.status,
                            list.statusNumber,
                            list.trackLink, item, 0
                        )
                    )
                }
            }
        }
        // Unassigned rows are gathered separately and then appended, so they always come after
        // every consignment row.
        val nonConsignmentList: ArrayList<ConsignmentItems> = ArrayList()
        if (orderDetailsResponse.fluentOrderDetails?.nonConsignments != null) {
            val count = 0
            for (list in orderDetailsResponse.fluentOrderDetails?.nonConsignments!!) {
                nonConsignmentList.add(
                    ConsignmentItems(
                        Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED,
                        "",
                        -1,
                        "",
                        list,
                        count
                    )
                )
            }
            viewConsignmentList.addAll(nonConsignmentList)
        }
        return viewConsignmentList
    }

    /**
     * Joins a label for each selected payment instrument in list order, separated with ", ".
     * Methods not matched below add nothing, and no instruments gives "". As a side
     * effect, this shows or hides imgCard for credit cards.
     */
    private fun getPaymentMethods(): String {
        var selectedProductStr = ""
        var selectedPaymentInstruments: List<SelectedPaymentInstrument>? = null
        if (selectedOrder!!.trackOrderDetails.billing != null && selectedOrder!!.trackOrderDetails.billing.payment != null) {
            selectedPaymentInstruments =
                selectedOrder!!.trackOrderDetails.billing.payment.selectedPaymentInstruments
        }
        if (selectedPaymentInstruments != null && selectedPaymentInstruments.isNotEmpty()) {
            for (selectedPaymentInstrument in selectedPaymentInstruments) {
                // A card adds the card_ending_in string, a space and the last four digits, with a
                // bold span over those digits. For example, lastFour "1234" gives the label
                // followed by " 1234".
                if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_CREDIT_CARD) {
                    val type: String = selectedPaymentInstrument.type ?: ""
                    // getCardIcon returns -1 for a type it does not know, and the icon is then
                    // hidden. With several cards, the last card processed decides the icon and
                    // whether it is visible.
                    if (CheckoutUtils.getCardIcon(type) != -1) {
                        binding.imgCard.visibility = View.VISIBLE
                        binding.imgCard.setImageResource(CheckoutUtils.getCardIcon(type))
                    } else {
                        binding.imgCard.visibility = View.GONE
                    }
                    var cardEndEndingInStr = getString(R.string.card_ending_in)
                    val lastFourNum: String = selectedPaymentInstrument.lastFour ?: ""
                    cardEndEndingInStr = "$cardEndEndingInStr $lastFourNum"
                    val sbr = SpannableString(cardEndEndingInStr)
                    sbr.setSpan(
                        StyleSpan(Typeface.BOLD),
                        cardEndEndingInStr.indexOf(lastFourNum),
                        cardEndEndingInStr.indexOf(lastFourNum) + lastFourNum.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    selectedProductStr += if (TextUtils.isEmpty(selectedProductStr)) sbr else ", $sbr"
                } else if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_CASH_ON_DELIVERY) {
                    if (TextUtils.isEmpty(selectedProductStr)) {
                        selectedProductStr += resources.getString(com.garrilix.checkout.R.string.cod_label)
                    } else {
                        selectedProductStr += ", " + resources.getString(com.garrilix.checkout.R.string.cod_label)
                    }
                } else if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_EWALLET) {
                    if (TextUtils.isEmpty(selectedProductStr)) {
                        selectedProductStr += resources.getString(com.garrilix.checkout.R.string.wallet_label)
                    } else {
                        selectedProductStr += ", " + resources.getString(com.garrilix.checkout.R.string.wallet_label)
                    }
                } else if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_TABBY_LATER) {
                    if (TextUtils.isEmpty(selectedProductStr)) {
                        selectedProductStr += resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)
                    } else {
                        selectedProductStr += ", " + resources.getString(com.garrilix.checkout.R.string.tabby_pay_later_label)
                    }
                } else if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_TABBY_INSTALLMENTS) {
                    if (TextUtils.isEmpty(selectedProductStr)) {
                        selectedProductStr += resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)
                    } else {
                        selectedProductStr += ", " + resources.getString(com.garrilix.checkout.R.string.tabby_installments_label)
                    }
                } else if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_DW_APPLE_PAY) {
                    selectedProductStr += if (TextUtils.isEmpty(selectedProductStr)) {
                        resources.getString(com.garrilix.checkout.R.string.apple_pay_label)
                    } else {
                        ", " + resources.getString(com.garrilix.checkout.R.string.apple_pay_label)
                    }
                } else if (selectedPaymentInstrument.paymentMethod == Constants.KNET) {
                    // This method adds the constant's own text instead of a localized resource
                    // string.
                    if (TextUtils.isEmpty(selectedProductStr)) {
                        selectedProductStr += Constants.KNET
                    } else {
                        selectedProductStr += ", " + Constants.KNET
                    }
                } else if (selectedPaymentInstrument.paymentMethod == Constants.PAYMENT_WITH_TAMARA) {
                    selectedProductStr += if (TextUtils.isEmpty(selectedProductStr)) {
                        resources.getString(com.garrilix.checkout.R.string.tamara_installments_label)
                    } else {
                        ", " + resources.getString(com.garrilix.checkout.R.string.tamara_installments_label)
                    }
                }
            }
        }
        return selectedProductStr
    }

    override fun itemClicked(position: Int) {
    }


    /**
     * Keeps the row's TextView for the result and picks the exchangeable items whose id matches
     * itemId; an empty match still goes to storeConfig.getResolution. The size guide request is
     * sent as the dialog opens so the guide can be ready before the user asks for it. When
     * storeConfig is present, sizeGuideId must not be null.
     */
    override fun resolutionClicked(position: Int, s: String, textView: TextView, brand: String, sizeVariationAttribute: SizeVariationAttribute?, sizeGuideId: String?, itemId: String?) {
        txtResolution = textView
        val item = selectedOrder?.trackOrderDetails?.fluentOrderDetails?.exchangeableItems
            ?.filter { it.id == itemId}
        activity?.supportFragmentManager?.let {
            resolutionDialog =
                SelectionResolutionDialog(s, brand, this, position, sizeVariationAttribute, storeConfig?.getResolution(item), sizeGuideId)
            resolutionDialog.show(it, "genderDialog")
            storeConfig?.let { config ->
                myOrdersViewModel.getSizeGuide(config.cCustomOCAPIClientId, sizeGuideId!!)
            }
        }
    }

    /**
     * Receives the chosen resolution, writes it into the row's view and closes the dialog. An
     * exchange choice opens the size dialog in notify mode and seeds the row's attribute from its
     * sizeVariationAttribute id. Any other choice clears the attribute, the size value and the
     * display size, then rebinds the row. The pickup button state is checked again at the end.
     */
    override fun onGenderSelected(resolution: String, brand: String, position: Int, sizeVariationAttribute: SizeVariationAttribute?, id: String, sizeGuideId: String?) {
        txtResolution!!.text = resolution
        resolutionDialog.dismiss()
        // The id that means exchange depends on config. When returnAndExchangeConfig.resolution is
        // present it must equal EXCHANGE; otherwise it must equal SIZE_EXCHANGE. Both comparisons
        // are exact and case-sensitive.
        if (storeConfig?.returnAndExchangeConfig?.resolution != null) {
        if (id == EXCHANGE) {
            isNotify = true
            // No size dialog opens when the row has no size variation, but the attribute is still
            // set, to an empty string.
            if (sizeVariationAttribute != null) {
                initSizeDialog(brand, sizeVariationAttribute, position, sizeGuideId)
            }
            itemsConsignments[position].item!!.attribute = itemsConsignments[position].item!!.sizeVariationAttribute?.id ?: Constants.EMPTY_STRING
        } else {
            itemsConsignments[position].item!!.attribute = ""
            itemsConsignments[position].item!!.value = ""
            itemsConsignments[position].item!!.displaySize = ""
            binding.rvItems.adapter!!.notifyItemChanged(position)
        }
    } else {
            if (id == SIZE_EXCHANGE) {
                isNotify = true
                if (sizeVariationAttribute != null) {
                    initSizeDialog(brand, sizeVariationAttribute, position, sizeGuideId)
                }
                itemsConsignments[position].item!!.attribute = itemsConsignments[position].item!!.sizeVariationAttribute?.id ?: Constants.EMPTY_STRING
            } else {
                itemsConsignments[position].item!!.attribute = ""
                itemsConsignments[position].item!!.value = ""
                itemsConsignments[position].item!!.displaySize = ""
                binding.rvItems.adapter!!.notifyItemChanged(position)
            }
        }
        for (i in 0 until itemsConsignments.size) {
            itemsConsignments[position].item!!.selectedResolution = resolution
        }
        enableDisablePickUpAddress()
    }

    /**
     * Opened from the row's size field, not from a resolution choice, so notify mode is off and
     * the result goes straight into the given TextView. No size guide id is passed.
     */
    override fun onSelectSize(textView: TextView, brand: String, sizeVariationAttribute: SizeVariationAttribute, position: Int) {
        isNotify = false
        this.txtDisplaySize = textView
        initSizeDialog(brand, sizeVariationAttribute, position, "")
    }


    /**
     * The dialog's options come from getQuantiyList(maxQuantity), with the current quantity passed
     * as the preselected value.
     */
    override fun onQuantityClickListener(quantity: Int, maxQuantity: Double, textView: TextView, position: Int) {
        txtSize = textView
        activity?.supportFragmentManager?.let {
            quantityDialog = NewRequestQtySelectionDialogFragment(quantity, getQuantiyList(maxQuantity), this, position)
            quantityDialog.show(it, "QuantitySelection")
        }
    }

    /**
     * Returns 1 up to the whole part of stockLevel. For example, 3.7 gives [1, 2, 3], while 0.5, 0
     * or a negative value give an empty list.
     */
    private fun getQuantiyList(stockLevel: Double): ArrayList<Int> {
        val list = ArrayList<Int>()
        if (stockLevel > 0) {
            for (i in 1..stockLevel.toInt()) {
                list.add(i)
            }
        }
        return list
    }

    /**
     * The quantity is stored as text in selectedQty and also shown in the row that opened the
     * dialog.
     */
    override fun onQuantitySelected(quantity: Int, position: Int) {
        quantityDialog.dismiss()
        txtSize!!.text = "$quantity"
        for (i in 0 until itemsConsignments.size) {
            itemsConsignments[position].item!!.selectedQty = "$quantity"
        }
        enableDisablePickUpAddress()
    }

    /**
     * A row with no returnExchangeReasons ignores the click, and no dialog opens. A null
     * languageCode throws at getReason's argument.
     */
    override fun onReasonClicked(textView: TextView, position: Int) {
        if (!itemsConsignments[position].item?.returnExchangeReasons.isNullOrEmpty()) {
            txtReason = textView
            activity?.supportFragmentManager?.let {
                reasonDialog =
                    NewRequestReasonDialog(
                        getReason(spDataManager.languageCode!!),
                        this,
                        position, itemsConsignments[position].item!!.returnExchangeReasons, requireActivity().getString(R.string.select_reason))
                reasonDialog.show(it, "emirateDialog")
            }
        }
    }

    /**
     * Arabic is matched without regard to case and any other code falls back to English. The
     * result is null when the global config or its common section is missing.
     */
    private fun getReason(languageCode: String): ArrayList<CancelReason>? {
        val list: ArrayList<CancelReason>? =
            if (languageCode.equals(
                    PrefConstants.LocaleConstants.ARABIC,
                    true
                )
            ) {
                globalConfig?.data?.common?.cancelReasonsAr
            } else {
                globalConfig?.data?.common?.cancelReasonsEn
            }
        return list
    }

    /**
     * Besides the label, the row keeps the reason's value and its autoApproved and exchange flags
     * for the pickup step that follows.
     */
    override fun onReasonSelected(reason: String, position: Int, value: String, autoApproved: Boolean, exchange: Boolean) {
        txtReason!!.text = reason
        reasonDialog.dismiss()
        for (i in 0 until itemsConsignments.size) {
            itemsConsignments[position].item!!.selectedReason = reason
            itemsConsignments[position].item!!.selectedValue = value
            itemsConsignments[position].item!!.autoApproved = autoApproved
            itemsConsignments[position].item!!.exchange = exchange
        }
        enableDisablePickUpAddress()
    }

    /**
     * When no row is checked anymore, it swaps the list for the empty layout without a shop
     * button and greys out the pickup button. While any row stays checked, the pickup button
     * state is checked again.
     */
    override fun onCheckItemChecked(item: Item) {
        // Every row's item must be non-null here, because find dereferences each one with !!.
        val check = itemsConsignments.find { it.item!!.isChecked }

        if (check == null) {
            binding.rvItems.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.includedEmptyReturnExchange.shopButton.visibility = View.GONE
            binding.includedEmptyReturnExchange.label.text =
                getString(R.string.you_do_not_have_any_item_return_exchange)
            isSelectPickup = false
            binding.btnSelectPickUpAddress.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_grey
                    )
                )
            AppUtils.setMovableButtonTextColor(
                binding.btnSelectPickUpAddress, R.color.medium_grey, requireActivity()
            )
        } else {
            enableDisablePickUpAddress()
        }
    }

    /**
     * Walks the rows in list order and looks only at checked ones. The first checked row whose
     * reason or resolution equals "" greys the button and returns. The button stays orange only if
     * every checked row has both. For example, with row A checked and complete and row B checked
     * without a reason, A turns the button orange, then B turns it grey again. With no checked
     * rows nothing changes, and the earlier state stays.
     */
    private fun enableDisablePickUpAddress() {
        for (i in 0 until itemsConsignments.size) {
            if (itemsConsignments[i].item!!.isChecked) { 
                if (itemsConsignments[i].item!!.selectedReason == "") {
                    isSelectPickup = false
                    binding.btnSelectPickUpAddress.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.light_grey
                            )
                        )
                    AppUtils.setMovableButtonTextColor(
                        binding.btnSelectPickUpAddress, R.color.medium_grey, requireActivity()
                    )
                    return
                } else if (itemsConsignments[i].item!!.selectedResolution == "") {
                    isSelectPickup = false
                    binding.btnSelectPickUpAddress.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.light_grey
                            )
                        )
                    AppUtils.setMovableButtonTextColor(
                        binding.btnSelectPickUpAddress, R.color.medium_grey, requireActivity()
                    )
                    return
                } else {
                    isSelectPickup = true
                    binding.btnSelectPickUpAddress.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.primary_orange
                            )
                        )
                    AppUtils.setMovableButtonTextColor(
                        binding.btnSelectPickUpAddress, R.color.very_dark_grey, requireActivity()
                    )
                }
            }
        }
    }

    /**
     * Shown through childFragmentManager and made non-cancelable, so it closes only through the
     * dismiss in onSizeSelected. An exception from show, such as the IllegalStateException
     * FragmentManager throws after state is saved, is printed and swallowed, and sizeDialog still
     * refers to the dialog that was not shown.
     */
    private fun initSizeDialog(brand: String, sizeVariationAttribute: SizeVariationAttribute, position: Int, sizeGuideId: String?) {
        val fragmentManager = childFragmentManager
        sizeDialog =
            ReturnSizeSelectionDialog.newInstance(sizeVariationAttribute, position, brand, sizeGuideId)
        try {
            sizeDialog.show(fragmentManager, "SizeSelection")
            sizeDialog.isCancelable = false
        } catch (s: Exception) {
            s.printStackTrace()
        }
    }

    /**
     * Saves both the size value sent with the request and the label shown to the user. isNotify,
     * set by whichever path opened the dialog, decides whether the adapter rebinds the row or the
     * saved TextView is updated directly.
     */
    override fun onSizeSelected(sizeValue: String, displaySize: String, position: Int) {
        sizeDialog.dismiss()
        itemsConsignments[position].item!!.value = sizeValue
        itemsConsignments[position].item!!.displaySize = displaySize
        if (isNotify) {
            binding.rvItems.adapter!!.notifyItemChanged(position)
        } else {
            txtDisplaySize!!.text = displaySize
        }
    }

    override fun onSendClicked(sizeValue: Value?, selectedLabel: String) {}
    /**
     * Keeps the WebView and progress bar from the open dialog so the page can be loaded into them.
     */
    override fun onSizeGuideClicked(sizeGuideView1: WebView, progressBar1: ProgressBar, sizeGuideId: String?) {
        sizeGuideView = sizeGuideView1
        this.progressBar = progressBar1
        initSizeGuidePopup(sizeGuideView1, progressBar1)
    }
    /**
     * Nothing loads until sizeGuideLiveData has delivered content; before that, a long toast
     * reports that the size guide is unavailable.
     */
    private fun initSizeGuidePopup(it: WebView, progressBar: ProgressBar) {
        if (sizeGuideContent == null) {
            Toast.makeText(context, getString(com.example.pdp.R.string.size_guide_unavailable), Toast.LENGTH_LONG)
                .show()
            return
        }
        setupWebView(it, progressBar)
        loadSizeWebView(it)
    }

    /**
     * JavaScript is enabled, and cache and history are cleared so an earlier guide is not kept in
     * the view. The progress bar is visible from onPageStarted until onPageFinished.
     */
    private fun setupWebView(webview: WebView, progressBar: ProgressBar?) {
        val mWebViewSettings: WebSettings = webview.getSettings()
        mWebViewSettings.setJavaScriptEnabled(true)
        webview.clearCache(true)
        webview.clearHistory()
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
            }

            // When the request's string form is not empty, the link opens through
            // navigateToWebView, and returning true stops this WebView from loading it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {
                if (TextUtils.isEmpty(url.toString()).not()) {
                    myAccountNavigation.navigateToWebView(requireContext(), url?.url.toString())
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
    }

    /**
     * Wraps the guide body in a full HTML page linked to the global stylesheet, whose path
     * includes AppUtils.getGlobalCSSVersion. The body is cleaned first: the two-character
     * sequences backslash-n and backslash-r are removed, then every remaining backslash. For
     * example, <p class=\"x\">A\nB</p> becomes <p class="x">AB</p>.
     */
    private fun loadSizeWebView(sizeGuideWeb: WebView) {
        val data = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" + "<link rel=\"stylesheet\" href=\"https://stage-store.example/on/demandware.static/Sites-UAE-Site/-/en_AE/${AppUtils.getGlobalCSSVersion(spDataManager)}/css/global.css\">" +
                "</head>\n" +
                "<body>\n" +
                sizeGuideContent!!.body.replace("\\n", "").replace("\\r", "")
                    .replace("\\", "").trim() +
                "</body>\n</html>"
        sizeGuideWeb.loadDataWithBaseURL(
            Constants.EMPTY_STRING,
            data,
            "text/html",
            Constants.UTF8,
            Constants.EMPTY_STRING
        )
    }

    /**
     * The resolution ids onGenderSelected treats as an exchange: EXCHANGE when the resolution
     * config is present, SIZE_EXCHANGE otherwise.
     */
    companion object {
        const val EXCHANGE = "exchange"
        const val SIZE_EXCHANGE = "Size Exchange"
    }
}

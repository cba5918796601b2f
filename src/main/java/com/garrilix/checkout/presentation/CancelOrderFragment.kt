/*
 * Lets the user cancel an order by picking a reason and submitting it, for both logged-in users
 * and guests. The order number comes from the fragment arguments, along with an optional cart or
 * order-details object. The reason dialog fills in the reason text and code. The cancel button
 * validates the input, then asks the view model for a session bridge. When that succeeds, the
 * bridge observer sends cancelOrder or cancelGuestOrder. The cancel-result observer shows a
 * message and, after two seconds, navigates to order details for logged-in users or to a success
 * screen for guests.
 */
package com.garrilix.checkout.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCancelOrderBinding
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.CancelReason
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.CancelOrderLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.ReasonSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.ReasonSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject

class CancelOrderFragment : BaseFragment(),
    CancelOrderLinksBuilder.OnLinkClickListener, ReasonSelectionListener {

    private lateinit var binding: FragmentCancelOrderBinding
    private lateinit var reasonDialog: ReasonSelectionDialog
    /**
     * Read from the arguments in onViewCreated and shown in the title; a null value is sent to the
     * view model as an empty string.
     */
    private var orderNumber: String? = ""
    private val spDataManager: SPDataManager by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val checkoutNavigation: CheckoutNavigation by inject()
    private var globalConfig: ConfigEntity? = null
    private var cartResponse: CreateCartResponse? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var orderDetailsResponse: OrderDetailsResponse? = null
    private var from: String = ""
    /**
     * Set only in onReasonSelected; if the user never picks a reason, the cancel calls receive an
     * empty string.
     */
    var reasonCode: String? = null
    /**
     * Holds the delayed navigation posted after a successful cancel; onDestroyView clears it so
     * navigation never fires once the view is gone.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_cancel_order
        )!!

        // The non-null assertion throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLoader(binding.loaderLayout)

        // The stored global config JSON is parsed on every view creation; it supplies the English
        // and Arabic reason lists used by getReason.
        globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)

        orderNumber = requireArguments().getString("orderNumber")

        // Both serializable arguments are optional; which one is present later decides the
        // navigation target and which order number is forwarded.
        requireArguments().getSerializable("cartResponse")?.let {
            this.cartResponse = it as CreateCartResponse
        }
        requireArguments().getSerializable("orderDetailsResponse")?.let {
            this.orderDetailsResponse = it as OrderDetailsResponse
        }

        requireArguments().getString("from")?.let {
            from = it

        }

        binding.title.text = String.format(getString(R.string.cancel_order_title), orderNumber)

        binding.backBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Adding the links only when the container is empty keeps them from being duplicated if
        // onViewCreated runs again on the same view.
        if (binding.supportLinksLayout.childCount == 0) {
            binding.supportLinksLayout.addView(CancelOrderLinksBuilder(this, spDataManager).buildView(requireContext(), null))
        }

        // Parsed here and dereferenced with a non-null assertion in the session bridge observer,
        // so a missing stored config would throw at cancel time.
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(),
            SiteSpecificStorefrontConfigResponse::class.java)

        // A new dialog is built on each tap and kept in reasonDialog so onReasonSelected can
        // dismiss it; a null language code throws here.
        binding.reasonsDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let {
                reasonDialog = ReasonSelectionDialog(
                        getReason(spDataManager.getLanguageCode()!!),
                    this
                )
                reasonDialog.show(it, "emirateDialog")
            }
        }


        // The analytics event is sent as soon as validation passes, before the cancellation result
        // is known.
        binding.cancelOrderBtn.setOnSingleClickListener({
            if(dataValidated()) {
                showLoader()
                checkoutViewModel.getSessionBridge(spDataManager.getShopAPIToken())
                getGA4Helper().trackCancelOrderWithReason("$orderNumber", binding.reasonsText.text.toString())

            }
        })

        initLiveData()
    }

    /**
     * Compares case-insensitively with the Arabic locale constant and uses the English list for
     * any other language; returns null when the config lacks the lists.
     */
    private fun getReason(language: String): ArrayList<CancelReason>? {
        return if(language.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
            globalConfig?.data?.common?.cancelReasonsAr
        } else {
            globalConfig?.data?.common?.cancelReasonsEn
        }
    }

    override fun onDestroyView() {
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initLiveData() {
        // A failed session bridge only hides the loader, and the user sees no message from this
        // observer. On success, the text from the other-reason field replaces the selected reason
        // whenever that field is visible.
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            hideLoader()
            if (isSuccess) {
                var reason = binding.reasonsText.text.toString()
                if (binding.otherLayout.visibility == View.VISIBLE) {
                    reason = binding.otherText.text.toString()
                }
                showLoader()
            if (spDataManager.isUserLoggedIn()) {
                checkoutViewModel.cancelOrder(
                        reasonCode?: "",
                        reason,
                        orderNumber ?: "",
                        spDataManager.getShopAPIToken(),
                        storeConfig!!.cCustomOCAPIClientId
                    )
                } else {
                    checkoutViewModel.cancelGuestOrder(
                        reasonCode?: "",
                        reason,
                        orderNumber ?: "",
                        spDataManager.getShopAPIToken(),
                        storeConfig!!.cCustomOCAPIClientId
                    )

                }
            }

        })
        // Handles the cancel result for both the logged-in and the guest paths.
        checkoutViewModel.cancelOrderLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (!it.error) {
                showMessageSnackBar(it.message)
                // The two-second delay leaves the success snackbar visible before the screen
                // changes.
                navigationHandler.postDelayed({
                    if(spDataManager.isUserLoggedIn()) {
                        // This local shadows the field and prefers the cart's order number. For
                        // example, with a cartResponse whose orderNumber is set, that value is
                        // used even if orderDetailsResponse also exists.
                        val orderNumber = if (cartResponse != null) {
                            cartResponse?.orderNumber
                        } else {
                            orderDetailsResponse?.orderDetails?.orderNumber
                        }
                        val bundle = bundleOf(
                            Constants.KEY_ORDER_ID to orderNumber)
                        // Coming from checkout adds the checkout flag; otherwise the selected
                        // reason text is passed along instead.
                        if(cartResponse!=null) {
                            bundle.putBoolean(Constants.ARG_IS_FROM_CHECKOUT, true)
                            checkoutNavigation.navigateToOrderDetailFragment(bundle)
                        }
                        else {
                            bundle.putString("reason", binding.reasonsText.text.toString())
                            checkoutNavigation.navigateToOrderDetailFragment(bundle)
                        }
                    } else {
                        checkoutNavigation.navigateToCancelOrderSuccessFragment(
                            from,
                            cartResponse,
                            binding.reasonsText.text.toString(),
                            orderDetailsResponse
                        )
                    }
                    // Runs after either branch; it uses the field orderNumber from the arguments,
                    // not the local one from the logged-in branch.
                    getGA4Helper().trackCancelOrderSuccess("$orderNumber", binding.reasonsText.text.toString())

                }, 2000)

            } else {
                showErrorSnackBar(it.message)
            }
        })
    }

    /**
     * Positions 0 to 2 open FAQ, returns policy and shipping policy pages under the static URL;
     * any other position does nothing.
     */
    override fun onSupportLinkClicked(position: Int) {
        when(position) {
            0 ->  {
                checkoutNavigation.navigateToWebView(requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/faqs")
            }
            1 -> {
                checkoutNavigation.navigateToWebView(requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/policy-returns.html")
            }
            2 -> checkoutNavigation.navigateToWebView(requireContext(),
                AppUtils.getStaticURL(spDataManager) + "/policy-shipping.html")
        }
    }

    /**
     * Stores both the displayed text and the code. The free-text field is shown only when the text
     * starts with one of two fixed prefixes, case-insensitively. That same visibility later
     * decides which text is sent.
     */
    override fun onReasonSelected(reason: CancelReason) {
        binding.reasonsText.text = reason.reason
        reasonCode = reason.code
        if (reason.reason.startsWith("Other", true) || reason.reason.startsWith("أسباب أخرى، يرجى التوضيح", true)) {
            binding.otherLayout.visibility = View.VISIBLE
        } else {
            binding.otherLayout.visibility = View.GONE
        }

        val moengage = getMoEngageEventsListener()

        moengage.reportOrderCancellation(binding.reasonsText.text.toString(), "$orderNumber")
        // The dialog field is always initialised at this point, because this callback is only
        // reached from the dialog created in the drop-down click handler.
        reasonDialog.dismiss()
    }

    /**
     * Returns false on the first failed check and shows one toast for it. For example, a reason
     * starting with "Other" plus an empty free-text field gives the "please specify" toast and
     * false. An empty reason gives the "select reason" toast. The prefix check runs first; empty
     * text cannot match a prefix, so the two checks never both apply.
     */
    private fun dataValidated() : Boolean {

        var dataValidationFailed = false

        if ((binding.reasonsText.text.toString().startsWith("Other", true) || binding.reasonsText.text.toString().startsWith("أسباب أخرى، يرجى التوضيح", true)) && binding.otherText.text.toString().isEmpty()) {
            dataValidationFailed = true
            Toast.makeText(
                requireContext(),
                getString(R.string.please_specify_the_reason),
                Toast.LENGTH_SHORT
            ).show()
            return !dataValidationFailed
        }

        if (binding.reasonsText.text.toString().isEmpty()) {
            dataValidationFailed = true
            Toast.makeText(
                requireContext(),
                getString(R.string.select_reason_for_cancellation),
                Toast.LENGTH_SHORT
            ).show()
            return !dataValidationFailed
        }

        return !dataValidationFailed
    }

}

/*
 * A custom layout that shows the cached cart's order summary, the amount left to pay and a
 * promo-code field. init() must be called after inflation: it reads the cart held by
 * SingletonCartResponse, writes the total, fills the summary list, hides the shimmer placeholder
 * and wires the click listeners. The view never applies or removes a code itself. The button
 * passes a request to promoCallback, and the host reports the result back through
 * setPromoCodeState. The button label that state sets also decides whether the next tap applies or
 * removes.
 */
package com.garrilix.libsbaselibrary.presentation.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.databinding.OrderSummaryViewBinding
import com.garrilix.libsbaselibrary.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseLinearLayout
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only the context-plus-AttributeSet constructor exists, which is the one XML inflation uses;
 * spDataManager and binding come from BaseLinearLayout.
 */
class OrderSummaryView(private val context: Context, attr: AttributeSet) : BaseLinearLayout<OrderSummaryViewBinding>(context, attr){

    /**
     * Passing true attaches the inflated layout as children of this LinearLayout rather than
     * returning a detached tree.
     */
    override fun createView(inflater: LayoutInflater): OrderSummaryViewBinding = OrderSummaryViewBinding.inflate(inflater, this, true)

    override fun viewCreated(attrs: AttributeSet?) {
    }

    fun init() {
        // An exception at any step is printed and swallowed, so the steps after it, including
        // listener registration, do not run.
        try {
            binding.rvOrderSummary.layoutManager = LinearLayoutManager(context)

            val localCartResponse = SingletonCartResponse.getLocalCartResponse()
            // With no cached cart the total text is left as inflated, and bindOrderSummaryAdapter
            // returns early too, so the shimmer keeps running.
            if(localCartResponse != null) {
                updateTotalValueText(localCartResponse)
            }

            bindOrderSummaryAdapter()

            registerPromoCodeListener()
            registerInvalidPromoClickListener()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun registerInvalidPromoClickListener() {
        binding.invalidPromoText.setOnClickListener {
            // The view only forwards the tap; what help to show is left to the host.
            invalidPromoCodeCallback?.invoke(Unit)
        }
    }

    private fun registerPromoCodeListener() {
        binding.addButton.setOnClickListener {
            val promoCodeValue = binding.promoFieldContent.text

            // A blank field does nothing: the button is not disabled and no callback fires.
            if (promoCodeValue.isNotBlank()) {
                // The button is disabled before the callback so a second tap during the request is
                // ignored. The timer re-enables it whatever the response.
                handleMultipleClick()
                applyOrRemovePromoCode()
            }
        }
    }

    private fun applyOrRemovePromoCode() {
        // The mode comes from the button's displayed text, which setPromoCodeState switches to the
        // localized "remove" string on PROMO_APPLIED and back to "apply" on PROMO_REMOVED.
        if (binding.addButton.text == context.getString(R.string.remove)) {
            val basketId = spDataManager.basketId

            // The remove payload is [shopAPIToken, basketId]. With no basket id nothing is sent,
            // though the button stays disabled for the delay.
            basketId?.let { tempBasketId ->
                promoCallback?.invoke(PromoCode.REMOVE_PROMO_CODE, listOf(spDataManager.shopAPIToken, tempBasketId))
            }

        } else {
            val basketId = spDataManager.basketId

            // The apply payload is [shopAPIToken, ApplyPromoRequest with the trimmed code,
            // basketId]. Receivers must read it by position.
            basketId?.let { tempBasketId ->
                promoCallback?.invoke(PromoCode.APPLY_PROMO_CODE, listOf(spDataManager.shopAPIToken, ApplyPromoRequest(binding.promoFieldContent.text.trim().toString()), tempBasketId))
            }
        }
    }

    // Disables the button for six seconds to prevent repeated clicks.
    private fun handleMultipleClick(){
        with(binding) {
            addButton.isEnabled = false
            CoroutineScope(Dispatchers.Main).launch {
                delay(6000L)
                addButton.isEnabled =true
            }
        }
    }

    /**
     * Shows orderTotal, less the amount of the first payment instrument whose method is
     * PAYMENT_EWALLET. For example, orderTotal 120 with an e-wallet instrument of 20 shows 100,
     * and with no e-wallet it shows 120.
     */
    private fun updateTotalValueText(createCartResponse: CreateCartResponse) {
        with(binding) {
            val costBase = totalValueContent
            val orderTotal = createCartResponse.orderTotal
            val paymentInstruments = createCartResponse.paymentInstruments

            if (orderTotal != null && paymentInstruments != null) {
                for (i in 0 until paymentInstruments!!.size) {
                    if (paymentInstruments!![i].paymentMethodId.equals(Constants.PAYMENT_EWALLET)) {
                        costBase.setText((orderTotal!! - paymentInstruments[i].amount).toCurrency().withCurrency(spDataManager))
                        return
                    }
                }
                costBase.setText(orderTotal.toCurrency().withCurrency(spDataManager))
                return
            }

            // Reached only when paymentInstruments is null, because a non-null orderTotal with
            // instruments has already returned above.
            if (createCartResponse.orderTotal != null) {
                costBase.setText(createCartResponse.orderTotal!!.toCurrency().withCurrency(spDataManager))
                return
            }

            // From here orderTotal is null, so productTotal is the base and the same e-wallet
            // deduction applies.
            if (paymentInstruments != null) {
                for (i in 0 until paymentInstruments!!.size) {
                    if (paymentInstruments!![i].paymentMethodId.equals(Constants.PAYMENT_EWALLET)) {
                        costBase.setText((createCartResponse.productTotal!! - paymentInstruments[i].amount).toCurrency().withCurrency(spDataManager))
                        return
                    }
                }
                // With no e-wallet instrument productTotal is shown as is, and a null productTotal
                // sets null text.
                costBase.setText(createCartResponse.productTotal?.run { toCurrency()?.withCurrency(spDataManager) })
                return
            }

            costBase.setText(createCartResponse.productTotal?.run { toCurrency()?.withCurrency(spDataManager) })
        }
    }

    private fun bindOrderSummaryAdapter() {
        // Without a cached cart the adapter is never set and the shimmer placeholder is not
        // stopped.
        if (null == SingletonCartResponse.getLocalCartResponse()) return

        // The shipping method summary reaches the adapter only when every item ships express;
        // otherwise null is passed.
        val isExpressOnly = SingletonCartResponse.isFullyExpressCart()
        val currency = SingletonCartResponse.getLocalCartResponse()?.currency
        val shippingMethodSummary = AppUtils.getShippingMethodSummary(context, currency, SingletonCartResponse.getLocalCartResponse()?.shippingItems)
        val gson = Gson()
        val siteSpecificStorefrontResponse = spDataManager.siteSpecificStorefrontConfig
        // The storefront config is held as a JSON string and parsed on each bind.
        val storefrontConfigs = gson.fromJson(siteSpecificStorefrontResponse, SiteSpecificStorefrontConfigResponse::class.java)

        binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
            AppUtils.fetchActivity(context)!!,
            AppUtils.getOrderSummary(
                SingletonCartResponse.getLocalCartResponse()!!,
                false,
                context,
                null,
                isExpressOnly,
                spDataManager
            ),
            SingletonCartResponse.getLocalCartResponse()?.shipments,
            SingletonCartResponse.getLocalCartResponse()?.currency ?: AppUtils.EMPTY_STRING,
            storefrontConfigs,
            if (isExpressOnly) shippingMethodSummary else null,
            spDataManager = spDataManager
        )

        // The placeholder is swapped for the real layout only once the adapter is in place.
        stopShimmer()
    }

    private fun stopShimmer() {
        with(binding) {
            shimmerFrameLayoutOrderSummary.stopShimmer()
            shimmerFrameLayoutOrderSummary.visibility = View.GONE
            orderSummaryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The list's contents depend on the PromoCode value; see applyOrRemovePromoCode for both
     * orders.
     */
    var promoCallback: ((PromoCode, List<Any>) -> Unit)? = null
    var invalidPromoCodeCallback: ((Unit) -> Unit)? = null
    /**
     * Kept so each PROMO_NOT_VALID replaces the previous watcher instead of adding another one.
     */
    private var promoTextWatcher: TextWatcher? = null

    fun setPromoCodeState(promoCodeState: PromoCodeState) {
        when (promoCodeState) {
            // Returns the field to an empty, editable input with an "apply" button. setText runs
            // last, so any error watcher left from PROMO_NOT_VALID fires then and sets the button
            // colour to yellow_promo.
            PromoCodeState.PROMO_REMOVED -> {
                with(binding) {
                    addButton.text = context.getString(R.string.apply)
                    promoFieldContent.isEnabled = true
                    invalidPromoText.visibility = View.GONE
                    promoFieldContent.setBackgroundResource(R.drawable.bg_line_rounded_rectangle)
                    promoFieldContent.setText(Constants.EMPTY_STRING)
                }
            }
            PromoCodeState.PROMO_APPLIED -> {
                // The field shows the code of the first coupon whose statusCode is "applied", or
                // stays empty if none matches.
                val promoValue = SingletonCartResponse.getLocalCartResponse()?.couponItems?.find { it.statusCode == "applied" }?.code ?: AppUtils.EMPTY_STRING

                with(binding) {
                    // setText runs first, so a leftover error watcher fires here; the colour,
                    // message and green background set after it override what the watcher did.
                    promoFieldContent.setText(promoValue)
                    promoFieldContent.isEnabled = false
                    addButton.text = context.getString(R.string.remove)
                    addButton.setTextColor(ContextCompat.getColor(context, R.color.yellow_dark))

                    // The message comes from the first coupon in the list, which need not be the
                    // one found above.
                    val promoCodeMessage = SingletonCartResponse.getLocalCartResponse()?.couponItems?.firstOrNull()?.couponCodeSuccessMsg

                    if (promoCodeMessage.isNullOrEmpty()) {
                        invalidPromoText.visibility = View.GONE
                    } else {
                        invalidPromoText.text = promoCodeMessage
                        invalidPromoText.visibility = View.VISIBLE
                        invalidPromoText.setTextColor(ContextCompat.getColor(context, R.color.valid_green))
                    }

                    promoFieldContent.setBackgroundResource(R.drawable.bg_line_rounded_rectangle_green)
                }

                val promoStatus = promoValue + Constants.PIPES + "success"
            }

            else -> {
                // Handles PROMO_NOT_VALID. The field stays enabled and the button label is
                // unchanged, so the next tap still applies.
                binding.promoFieldContent.setBackgroundResource(R.drawable.bg_line_rounded_rectangle_red)
                binding.invalidPromoText.text = context.getString(R.string.please_enter_a_valid_code_click_here_for_help)
                AppUtils.setUnderLineText(binding.invalidPromoText, context.getString(R.string.promo_invalid_uderline_text))
                binding.invalidPromoText.setTextColor(ContextCompat.getColor(context, R.color.red_dark))
                binding.addButton.setTextColor(ContextCompat.getColor(context, R.color.colorABABAB))
                binding.invalidPromoText.visibility = View.VISIBLE

                // The earlier watcher is removed before the new one is added, so only one is ever
                // attached.
                promoTextWatcher?.let { binding.promoFieldContent.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Any edit clears the error styling at once. The watcher stays attached
                        // after that and keeps firing on later text changes, including setText
                        // calls.
                        binding.promoFieldContent.setBackgroundResource(R.drawable.bg_line_rounded_rectangle)
                        binding.invalidPromoText.visibility = View.GONE
                        binding.addButton.setTextColor(ContextCompat.getColor(context, R.color.yellow_promo))
                    }
                }
                binding.promoFieldContent.addTextChangedListener(watcher)
                promoTextWatcher = watcher

                val promoStatus = binding.promoFieldContent.text.toString() + Constants.PIPES + "error-code"
            }
        }
    }

    /**
     * The action sent through promoCallback.
     */
    enum class PromoCode {
        APPLY_PROMO_CODE, REMOVE_PROMO_CODE

    }

    /**
     * The outcome the host reports back through setPromoCodeState.
     */
    enum class PromoCodeState {
        PROMO_APPLIED, PROMO_REMOVED, PROMO_NOT_VALID
    }
}

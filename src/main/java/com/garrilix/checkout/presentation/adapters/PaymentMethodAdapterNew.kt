/*
 * Renders the checkout's payment options as a RecyclerView list. Each row's look is rebuilt from
 * its ApplicablePaymentMethod on every bind, plus adapter-wide state: the e-wallet balance, the
 * remaining amount and the "allow another payment method" flag. The public setters change that
 * state and call notifyDataSetChanged, so every row is redrawn. Taps on enabled rows are reported
 * back through the weakly held PaymentMethodListener with the row's position. Items with an empty
 * id get a separate placeholder layout that is never bound.
 */
package com.garrilix.checkout.presentation.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemPaymentMethodSecureCheckoutBinding
import com.garrilix.checkout.databinding.ItemPaymentMethodSecureCheckoutDummyBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The listener sits behind a WeakReference, so every callback goes through get()?. and does
 * nothing once the listener has been collected. The item list is fixed at construction; only the
 * flags and values kept in the adapter change afterwards.
 */
class PaymentMethodAdapterNew(
    val paymentMethodListener: WeakReference<PaymentMethodListener>,
    val applicablePaymentMethods: List<ApplicablePaymentMethod>,
    var selectedPosition: Int,
    val spDataManager: SPDataManager,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Computed once in init from the stored country and language code, and not refreshed later.
     */
    var currencyCode: String = ""
    /**
     * getItemViewType returns 1 for rows with an id and -1 for rows whose id is null or empty;
     * onCreateViewHolder inflates the placeholder layout for -1.
     */
    val VIEW_TYPE_NORMAL = 1
    val VIEW_TYPE_DUMMY = -1

    /**
     * Parsed once from the JSON string in SPDataManager; it stays null when nothing is stored,
     * because the ?.let skips the Gson call.
     */
    val globalConfig = spDataManager.getGlobalConfig()?.let {
        Gson().fromJson(it, ConfigEntity::class.java)
    }

    /**
     * Changed only through setAllowAnotherPaymentMethod. While true, bind and both click handlers
     * treat methods with isAllowedSplitPayment == false as disabled.
     */
    private var isAllowAnotherPaymentmethod: Boolean = false

    /**
     * Runs after globalConfig and isAllowAnotherPaymentmethod are initialised, in declaration
     * order. The !! means construction throws NullPointerException if getCountry() returns null.
     */
    init {
        currencyCode = AppUtils.getCurrency(
            spDataManager.getCountry()!!, spDataManager.getLanguageCode(), false)
    }

    /**
     * Stored by setRemainingAmount, which rebinds all rows; bind reads it only in the selected
     * credit card branch.
     */
    private var remainingAmount: String = ""
    /**
     * Set by updateOglobaBalance. While it is null the e-wallet row hides its balance text and
     * edit link.
     */
    private var balanceResponse: BalanceResponse? = null

    /**
     * Parsed once at construction, so later changes to the stored storefront config do not reach
     * this adapter. Its COD and KNET descriptions feed cashOnDeliveryAndKNETAdditionalMessageAdd.
     */
    private var siteSpecificStorefrontConfigResponse= spDataManager.getSiteSpecificStorefrontConfig()?.let {
        Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java)
    }

    /**
     * Inner class, so bind can read the adapter's balance, flags and spDataManager directly.
     */
    inner class ViewHolder(val binding: ItemPaymentMethodSecureCheckoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Captured from the inflated layout when the holder is created, before any bind runs. bind
         * restores these values because the Tamara branch resizes the icon and holders are reused
         * for other methods.
         */
        private val defaultIconWidth = binding.paymentMethod.layoutParams.width
        private val defaultIconHeight = binding.paymentMethod.layoutParams.height

        /**
         * Every view touched in any branch is reset or set here, because a recycled holder may
         * still carry the state of another method. Order matters: the per-method branch sets
         * paymentCost and the visibility of views, and the disable, description, warning and
         * divider steps after it read those results. adapterPosition is captured by the click
         * lambdas, so a tap reports the position at bind time.
         */
        fun bind(paymentInfo: ApplicablePaymentMethod, adapterPosition: Int) {
            // Using the position as the frame's view id gives each row's container a distinct id
            // in the list.
            binding.mFrameContainer.id = adapterPosition
            binding.tvEdit.setOnClickListener {

            }

            // Resets the toggle to the 20x20dp checkbox style on every bind; the e-wallet branch
            // below widens it to 35dp with the other background. Without this reset a recycled
            // e-wallet holder would keep the wide toggle.
            val toggleLp = binding.toggle.layoutParams
            toggleLp.height = binding.toggle.context.resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            toggleLp.width = binding.toggle.context.resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            binding.toggle.layoutParams = toggleLp
            binding.toggle.background = ContextCompat.getDrawable(binding.toggle.context, R.drawable.drawable_toggle_bg_check_box)
            binding.toggle.requestLayout()

            // Default hidden state for the optional views; each branch turns on only what it
            // needs.
            binding.mTextViewPaymentMethodTitle.text = paymentInfo.name
            binding.mExtraMessage.visibility = View.GONE
            binding.viewPayWithCreditCard.visibility = View.GONE
            binding.lvCashOnDeliveryMessage.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
            // Puts back the icon size captured at holder creation, undoing the 100x45 set in the
            // Tamara branch.
            binding.paymentMethod.layoutParams = binding.paymentMethod.layoutParams.apply {
                width = defaultIconWidth
                height = defaultIconHeight
            }
            if (!paymentInfo.id.isNullOrEmpty()) {
                binding.mLinearMainLayout.visibility = View.VISIBLE
            } else {
                binding.mLinearMainLayout.visibility = View.GONE
            }
            // The title is restyled as one span over its whole text; the toggle and row taps also
            // bold it right away, before the list is rebound.
            if (paymentInfo.isSelected) {
               
                paymentTitleFontChangeBold(binding)
            } else {
                paymentTitleFontChangeSemiBold(binding)

            }
            // Starts as the method's own description. The Tabby installments and Tamara branches
            // may replace it with styled text, and it is shown further down only when it is
            // non-empty and the method is selected.
            var paymentCost: CharSequence? = paymentInfo.cPaymentMethodDescription
            // Credit card, cash on delivery and e-wallet are matched ignoring case. A selected row
            // shows the container frame, a checked toggle and the green outlined background; an
            // unselected row gets the normal background and hides the frame.
            if (paymentInfo.id.equals(Constants.PAYMENT_CREDIT_CARD, true)) {
                binding.mFrameContainer.id = adapterPosition
                binding.mLinearMainLayout.visibility = View.VISIBLE
                binding.toggle.visibility = View.VISIBLE
                if (paymentInfo.isSelected) {
                    binding.viewPayWithCreditCard.visibility = View.VISIBLE
                    if (remainingAmount.isNotEmpty()) {
                        binding.mExtraMessage.visibility = View.GONE
                    } else {

                        binding.mExtraMessage.visibility = View.GONE
                    }
                    binding.mFrameContainer.visibility = View.VISIBLE
                    binding.toggle.isChecked = true
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )
                    binding.paymentMethod.setImageResource(R.drawable.ic_creditcard_secure_checkout)
                } else {
                    binding.viewPayWithCreditCard.visibility = View.GONE
                    binding.mFrameContainer.visibility = View.GONE

                    binding.toggle.isChecked = false
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                    binding.paymentMethod.setImageResource(R.drawable.ic_creditcard_secure_checkout)
                }
            } else if (paymentInfo.id.equals(Constants.PAYMENT_CASH_ON_DELIVERY, true)) {
                // Builds "extra" + space + the service fee formatted as currency. It is shown
                // whether or not the method is selected.
                binding.mExtraMessage.visibility = View.VISIBLE
                val sb = StringBuilder()
                sb.append(binding.mExtraMessage.context.getString(R.string.extra))
                sb.append(Constants.SPACE)
                sb.append(paymentInfo.serviceFee.toCurrency().withCurrency(spDataManager))
                binding.mExtraMessage.text = sb
                binding.mFrameContainer.id = adapterPosition
                binding.mLinearMainLayout.visibility = View.VISIBLE
                binding.toggle.visibility = View.VISIBLE
                // Only the selected COD row asks for the storefront COD description; the
                // unselected branch hides that message view again.
                if (paymentInfo.isSelected) {
                    binding.mFrameContainer.visibility = View.VISIBLE
                    binding.toggle.isChecked = true
                    cashOnDeliveryAndKNETAdditionalMessageAdd(paymentInfo, binding)
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )
                    binding.paymentMethod.setImageResource(R.drawable.ic_cashondelivery_secure_checkout)

                } else {

                    binding.toggle.isChecked = false
                    binding.mFrameContainer.visibility = View.GONE
                    binding.lvCashOnDeliveryMessage.visibility = View.GONE
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                    binding.paymentMethod.setImageResource(R.drawable.ic_cashondelivery_secure_checkout)

                }
            } else if (paymentInfo.id.equals(Constants.PAYMENT_EWALLET, true)) {
                // The e-wallet toggle becomes 20dp high and 35dp wide with the switch-style
                // background. The reset at the top of bind undoes this for other methods.
                val toggleLp = binding.toggle.layoutParams
                toggleLp.height = binding.toggle.context.resources.getDimensionPixelSize(R.dimen.dimen_20dp)
                toggleLp.width = binding.toggle.context.resources.getDimensionPixelSize(R.dimen.dimen_35dp)
                binding.toggle.layoutParams = toggleLp
                binding.toggle.background = ContextCompat.getDrawable(binding.toggle.context, R.drawable.drawable_toggle_bg)
                binding.toggle.requestLayout()

                binding.mFrameContainer.id = adapterPosition
                binding.mLinearMainLayout.visibility = View.VISIBLE
                binding.toggle.visibility = View.VISIBLE
                if (paymentInfo.isSelected) {
                    binding.mFrameContainer.visibility = View.VISIBLE
                    binding.toggle.isChecked = true
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )
                    binding.paymentMethod.setImageResource(R.drawable.ic_sss_ewallet_text_secure_checkout)

                } else {
                    binding.toggle.isChecked = false

                    binding.mFrameContainer.visibility = View.GONE
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                    binding.paymentMethod.setImageResource(R.drawable.ic_sss_ewallet_text_secure_checkout)
                }
                // The edit link forwards to the listener only while it is visible, which happens
                // when a balance has been received.
                binding.tvEdit.setOnClickListener {
                    paymentMethodListener.get()?.editWalletClicked()
                }
                // The balance text is shown whether the row is selected or not; the edit link
                // appears together with it.
                if (balanceResponse != null) {
                    // Balance and expiry go on two lines. The expiry text is whatever
                    // formatExpiryDate returns, or empty when it returns null.
                    binding.mExtraMessage.text = StringBuilder().apply {
                        append(binding.mExtraMessage.context.getString(R.string.balance))
                        append(Constants.SPACE)
                        append(balanceResponse!!.balance.toCurrency().withCurrency(spDataManager))
                        append(Constants.NEW_LINE_CHERECTOR)
                        append(binding.mExtraMessage.context.getString(R.string.expiry))
                        append(Constants.SPACE)
                        append(formatExpiryDate(balanceResponse!!.expireDate) ?: Constants.EMPTY_STRING)
                    }
                    binding.mExtraMessage.visibility = View.VISIBLE
                    binding.tvEdit.visibility = View.VISIBLE
                } else {
                    binding.mExtraMessage.visibility = View.GONE
                    binding.tvEdit.visibility = View.GONE
                }
            } else if (paymentInfo.id.equals(Constants.PAYMENT_TABBY_INSTALLMENTS)) {


                // Inserts a quarter of the cart total where "AMOUNT" appears and styles just that
                // amount. For example, an orderTotal of 200.0 gives an installment of 50.0, which
                // is formatted with the currency and put in place of the marker. With no cart, the
                // installment is 0.0.
                if (paymentCost?.isNotEmpty() == true) {
                    var cartResponse = SingletonCartResponse.getLocalCartResponse()
                    var installmentAmount = cartResponse?.orderTotal?.div(4) ?: 0.0

                    var currency = installmentAmount.toCurrency().withCurrency(spDataManager)
                    if (paymentCost.contains("AMOUNT")) {
                        val replacedText = paymentCost.toString().replace("AMOUNT",currency)
                        val sb = SpannableString(replacedText)
                        // Finds the first occurrence of the formatted amount in the replaced text.
                        // That is the inserted amount, unless the same text already appears
                        // earlier in the description.
                        var startPosition = replacedText.indexOf(currency)
                        var endPosition = startPosition + currency.length

                        sb.setSpan(
                            TextAppearanceSpan(binding.tvPaymentMethodDescription.context,R.style.Italian_plate_no2_bold_very_dark_grey_12sp),
                            startPosition,
                            endPosition,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                        paymentCost = sb
                    }

                }

                binding.paymentMethod.setImageResource(R.drawable.ic_tabby_secure_checkout)
                binding.toggle.visibility = View.VISIBLE
                if (paymentInfo.isSelected) {

                    binding.toggle.isChecked = true
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )

                    binding.mFrameContainer.visibility = View.GONE
                } else {

                    binding.toggle.isChecked = false
                    binding.mFrameContainer.visibility = View.GONE
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                }
            }else if (paymentInfo.id.equals(Constants.KNET)) {
                // KNET, Tabby and Tamara rows never show the container frame, selected or not;
                // only the toggle state and background change.
                binding.paymentMethod.setImageResource(R.drawable.ic_knet_icon)
                binding.toggle.visibility = View.VISIBLE
                if (paymentInfo.isSelected) {

                    binding.toggle.isChecked = true
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )

                    binding.mFrameContainer.visibility = View.GONE
                    // The KNET description from the storefront config is shown only while
                    // selected; the unselected branch hides it.
                    cashOnDeliveryAndKNETAdditionalMessageAdd(paymentInfo, binding)
                } else {

                    binding.lvCashOnDeliveryMessage.visibility = View.GONE
                    binding.toggle.isChecked = false
                    binding.mFrameContainer.visibility = View.GONE
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                }
            }
            else if (paymentInfo.id.equals(Constants.PAYMENT_TABBY_LATER)) {


                var cost = itemView.context.resources.getString(R.string.buy_now_and_pay_after_14_days_of_order_delivery)
                
                // The icon is set before the selection check, so selected and unselected rows look
                // the same apart from the toggle and background.
                binding.paymentMethod.setImageResource(R.drawable.ic_tabby_new)
                binding.toggle.visibility = View.VISIBLE
                if (paymentInfo.isSelected) {

                    binding.toggle.isChecked = true
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )

                    binding.mFrameContainer.visibility = View.GONE
                } else {

                    binding.toggle.isChecked = false
                    binding.mFrameContainer.visibility = View.GONE
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                }
            }else if (paymentInfo.id.equals(Constants.PAYMENT_WITH_TAMARA)) {

                // The Tamara description comes from statusMessage, with one <b>…</b> part turned
                // into a bold span; an empty message gives an empty text, which is then not shown.
                paymentCost = formatDescription(paymentInfo.statusMessage ?: Constants.EMPTY_STRING)

                // The English icon is used when the locale string contains the English language
                // code; any other locale gets the other icon.
                val imageResourceId = if(spDataManager.getLocaleString().contains(Constants.Language.ENGLISH)){
                    R.drawable.tamara_icon
                }else{
                    R.drawable.tamara_ar
                }
                binding.paymentMethod.setImageResource(imageResourceId)
                val layoutParams = binding.paymentMethod.layoutParams
                // These numbers are raw pixels assigned to the layout params, not dp, so the
                // icon's size on screen depends on screen density.
                layoutParams.width = 100
                layoutParams.height = 45
                binding.paymentMethod.layoutParams = layoutParams
                binding.toggle.visibility = View.VISIBLE
                if (paymentInfo.isSelected) {

                    binding.toggle.isChecked = true
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.delivery_method_selected_outer_green,
                        itemView.context
                    )

                    binding.mFrameContainer.visibility = View.GONE
                } else {

                    binding.toggle.isChecked = false
                    binding.mFrameContainer.visibility = View.GONE
                    AppUtils.setBackgroundDrawable(
                        binding.mLinearMainLayout, R.drawable.payment_method_normal_bg,
                        itemView.context
                    )
                }
            } else if(paymentInfo.isAllowedSplitPayment !=null){
                if(paymentInfo.isAllowedSplitPayment == false){
                    binding.mExtraMessage.visibility = View.GONE
                }else{
                    binding.mExtraMessage.visibility = View.GONE
                }

            }
              else {
                binding.mExtraMessage.visibility = View.GONE
            }

            // Both split-disable views start hidden and are shown below only for a method that is
            // blocked by split payment and has a message.
            binding.tvSplitDisableMessage.visibility = View.GONE
            binding.llDisableMessage.visibility = View.GONE
            // With the split flag on, a method with isAllowedSplitPayment == false is disabled and
            // may show its cSplitDisableMessage; other methods fall back to isNeedToDisable. With
            // the flag off, only isNeedToDisable decides. enablePaymentMethodUI is called in the
            // remaining cases so a recycled holder does not keep the faded look.
            if(isAllowAnotherPaymentmethod){
                if(isAllowAnotherPaymentmethod && paymentInfo.isAllowedSplitPayment != null && paymentInfo.isAllowedSplitPayment == false){
                    disablePaymentMethodUI()
                    if(paymentInfo.cSplitDisableMessage?.isNotEmpty() == true){
                        binding.tvSplitDisableMessage.visibility = View.VISIBLE
                        binding.llDisableMessage.visibility = View.VISIBLE
                        binding.tvSplitDisableMessage.text = paymentInfo.cSplitDisableMessage
                    }
                }else if(isNeedToDisable(paymentInfo)){
                    disablePaymentMethodUI()
                    }else{
                    enablePaymentMethodUI()
                }
            }else{
                if (isNeedToDisable(paymentInfo)){
                    disablePaymentMethodUI()
                }else{
                    enablePaymentMethodUI()
                }
            }

            // The description shows only for the selected method, so the Tabby amount or Tamara
            // text appears only once that row is chosen.
            if(paymentCost?.isNotEmpty() == true && paymentInfo.isSelected) {
                binding.tvPaymentMethodDescription.visibility = View.VISIBLE
                binding.tvPaymentMethodDescription.text = paymentCost
            }else{
                binding.tvPaymentMethodDescription.visibility = View.GONE
            }

            // The warning needs a non-empty statusMessage and a cIsEnabled that is not true (false
            // or null). It is suppressed when the e-wallet covers the whole basket.
            if (paymentInfo.statusMessage?.isNotEmpty() == true && paymentInfo.cIsEnabled != true && !SingletonCartResponse.isBasketFullyCoveredByEwallet()) {
                binding.tvPaymentWarningMessage.visibility = View.VISIBLE
                binding.llPaymentWarning.visibility = View.VISIBLE
                binding.tvPaymentWarningMessage.text = paymentInfo.statusMessage

                // When the split flag is on and a split-disable message applies, the warning is
                // hidden again so only the split message shows.
                if(isAllowAnotherPaymentmethod){
                    if(paymentInfo.isAllowedSplitPayment == false && paymentInfo.cSplitDisableMessage?.isNotEmpty() == true){
                        binding.llPaymentWarning.visibility = View.GONE
                        binding.tvPaymentWarningMessage.visibility = View.GONE
                    }
                }
            }else{
                binding.llPaymentWarning.visibility = View.GONE
                binding.tvPaymentWarningMessage.visibility = View.GONE
            }

            // Must run after the description, split message and warning visibilities are final,
            // since it shows the divider when any one of them is visible.
            binding.viewDivider.visibility = if(binding.tvPaymentMethodDescription.visibility == View.VISIBLE || binding.tvSplitDisableMessage.visibility == View.VISIBLE || binding.tvPaymentWarningMessage.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            // Repeats the disable checks from above, so a tap on a blocked method does nothing
            // even though the views are also disabled. On a valid tap the title is bolded and the
            // COD or KNET message is shown at once; the listener is then told the bind-time
            // position, with false as the second argument.
            binding.toggle.setOnClickListener {
                if(isAllowAnotherPaymentmethod && paymentInfo.isAllowedSplitPayment == false){
                   // Split payment not allowed for this method, ignore selection
                }else if(isNeedToDisable(paymentInfo)){
                   // Disabled method, ignore selection
                }else{
                    paymentTitleFontChangeBold(binding)
                    cashOnDeliveryAndKNETAdditionalMessageAdd(paymentInfo, binding)
                    paymentMethodListener.get()?.onPaymentMethodClicked(
                        adapterPosition,
                        false
                    )
                }

            }

            // Same rules and callback as the toggle, so tapping anywhere on the row acts like
            // tapping the toggle.
            binding.itemLayout.setOnClickListener {
                if(isAllowAnotherPaymentmethod && paymentInfo.isAllowedSplitPayment == false){
                   // Split payment not allowed for this method, ignore selection
                }else if(isNeedToDisable(paymentInfo)){
                   // Disabled method, ignore selection
                }else {
                    cashOnDeliveryAndKNETAdditionalMessageAdd(paymentInfo, binding)
                    paymentTitleFontChangeBold(binding)
                    paymentMethodListener.get()?.onPaymentMethodClicked(
                        adapterPosition,
                        false
                    )

                }
            }

        }

        /**
         * Expects one <b>…</b> pair. The bold range is found in the original string and used on
         * the tag-free string, which lines up because only the opening tag comes before the bold
         * text. If a marker is missing, either substring or setSpan throws, and the catch returns
         * the message unchanged, tags included.
         */
        private fun formatDescription(statusMessage: String): SpannableString {
            if (statusMessage.isEmpty()) {
                return SpannableString(Constants.EMPTY_STRING)
            }

            try {
                // Extract the boldText value from the original statusMessage
                val boldText = statusMessage.substring(statusMessage.indexOf("<b>") + 3, statusMessage.indexOf("</b>"))

                // Remove all <b> and </b> tags from the original statusMessage
                val updatedStatusMessage = statusMessage.replace("<[/]?b>".toRegex(), Constants.EMPTY_STRING)

                // Create SpannableString from the updated statusMessage
                val spannableString = SpannableString(updatedStatusMessage)

                // Calculate start and end indices for the bold part
                val start = statusMessage.indexOf("<b>")
                // Example: "Pay <b>4</b> parts" gives boldText "4" and start 4. The stripped text
                // "Pay 4 parts" has "4" at index 4, so end is 5.
                val end = start + boldText.length

                // Set span for bold text
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                return spannableString
            } catch (e: Exception) {
                e.printStackTrace()
                return SpannableString(statusMessage)
            }
        }
        /**
         * Rebuilds the title text with one TextAppearanceSpan over its full length. Any span
         * already on the title is carried into the new SpannableString, and the new span is added
         * over it.
         */
        private fun paymentTitleFontChangeBold(binding: ItemPaymentMethodSecureCheckoutBinding) {
            val sb = SpannableString(binding.mTextViewPaymentMethodTitle.text)
            sb.setSpan(TextAppearanceSpan(binding.mTextViewPaymentMethodTitle.context,
                R.style.BODY_ITALIAN_PLATE_NO2_EXPANDED_BOLD), 0,
                binding.mTextViewPaymentMethodTitle.text.length,
                0)
            binding.mTextViewPaymentMethodTitle.text = sb
        }

        /**
         * Same as the bold version but with the regular text appearance; bind uses it for
         * unselected methods.
         */
        private fun paymentTitleFontChangeSemiBold(binding: ItemPaymentMethodSecureCheckoutBinding) {
            val sb = SpannableString(binding.mTextViewPaymentMethodTitle.text)
            sb.setSpan(TextAppearanceSpan(binding.mTextViewPaymentMethodTitle.context,
                R.style.BODY_ITALIAN_PLATE_NO2_EXPANDED_REGULAR), 0,
                binding.mTextViewPaymentMethodTitle.text.length,
                0)
            binding.mTextViewPaymentMethodTitle.text = sb
        }

        /**
         * Fades the toggle, title, extra message, edit link and icon to half opacity, and turns
         * off the toggle and the row container.
         */
        private fun disablePaymentMethodUI() {
            binding.toggle.alpha = 0.5f
            binding.mTextViewPaymentMethodTitle.alpha = 0.5f
            binding.mExtraMessage.alpha = 0.5f
            binding.tvEdit.alpha = 0.5f
            binding.paymentMethod.alpha = 0.5f

            // Disable interaction
            binding.toggle.isEnabled = false
            binding.itemLayout.isEnabled = false
        }

        /**
         * Restores full opacity and interaction. It must be called for every enabled row because
         * holders are reused after being disabled.
         */
        private fun enablePaymentMethodUI() {
            binding.toggle.alpha = 1f
            binding.mTextViewPaymentMethodTitle.alpha = 1f
            binding.mExtraMessage.alpha = 1f
            binding.tvEdit.alpha = 1f
            binding.paymentMethod.alpha = 1f

            // Enable interaction
            binding.toggle.isEnabled = true
            binding.itemLayout.isEnabled = true
        }

    }

    /**
     * Shows the storefront-configured description for COD or KNET in the shared message view and
     * hides that view for any other method. It is called from bind for selected COD and KNET rows
     * and from every valid tap.
     */
    fun cashOnDeliveryAndKNETAdditionalMessageAdd(paymentInfo: ApplicablePaymentMethod, binding: ItemPaymentMethodSecureCheckoutBinding) {

        if (paymentInfo.id.equals(Constants.PAYMENT_CASH_ON_DELIVERY, ignoreCase = true)) {
            var language = spDataManager.getLanguageCode()
            var codDescriptionEn = siteSpecificStorefrontConfigResponse?.codDescriptionEn
            var codDescriptionAr = siteSpecificStorefrontConfigResponse?.codDescriptionAr

            // Only an exact match with the English code picks the English text; every other
            // language code uses the Arabic field.
            if (language == Constants.Language.ENGLISH) {
                setVisibilityAndText(!codDescriptionEn.isNullOrEmpty(), binding, codDescriptionEn)
            } else {
                setVisibilityAndText(!codDescriptionAr.isNullOrEmpty(), binding, codDescriptionAr)
            }
        } else if (paymentInfo.id.equals(Constants.KNET, ignoreCase = true)) {
            var language = spDataManager.getLanguageCode()
            var knetDescriptionEn = siteSpecificStorefrontConfigResponse?.knetDescriptionEn
            var knetDescriptionAr = siteSpecificStorefrontConfigResponse?.knetDescriptionAr

            if (language == Constants.Language.ENGLISH) {
                setVisibilityAndText(!knetDescriptionEn.isNullOrEmpty(), binding, knetDescriptionEn)
            } else {
                setVisibilityAndText(!knetDescriptionAr.isNullOrEmpty(), binding, knetDescriptionAr)
            }
        } else {
            binding.lvCashOnDeliveryMessage.visibility = View.GONE
        }
    }

    /**
     * Empty-id items get the placeholder binding and a DummyViewHolder, which is never bound; all
     * others get the full payment row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_DUMMY) {
            val binding = ItemPaymentMethodSecureCheckoutDummyBinding.inflate(inflater, parent, false)
            return DummyViewHolder(binding)
        }
        val binding = ItemPaymentMethodSecureCheckoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Counts every item, placeholders included.
     */
    override fun getItemCount(): Int {
        return applicablePaymentMethods.size
    }

    /**
     * Reads the item through holder.adapterPosition rather than the position argument, and passes
     * that same value to bind. Placeholder holders are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val method = applicablePaymentMethods[holder.adapterPosition]
        if (holder is ViewHolder) {
            holder.bind(method, holder.adapterPosition)
        }
    }

    /**
     * The text is assigned even when the view is hidden, so a null or empty description just
     * clears the text.
     */
    private fun setVisibilityAndText(visibilityCondition: Boolean, binding: ItemPaymentMethodSecureCheckoutBinding, text: String?) {
        if (visibilityCondition) {
            binding.lvCashOnDeliveryMessage.visibility = View.VISIBLE
        } else {
            binding.lvCashOnDeliveryMessage.visibility = View.GONE
        }
        binding.tvCashOnDeliveryMessage.text = text
    }

    /**
     * Wraps the placeholder layout; bind is never called on it, so it shows whatever the layout
     * shows.
     */
    inner class DummyViewHolder(val binding: ItemPaymentMethodSecureCheckoutDummyBinding) : RecyclerView.ViewHolder(binding.root)

     /**
      * Sets selectedPosition to -1 and rebinds every row. bind takes each row's selected state
      * from the item's isSelected.
      */
     fun resetSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }
    /**
     * Rebinds all rows so the split-payment disable rules and messages are applied or removed at
     * once.
     */
    fun setAllowAnotherPaymentMethod(isAllowAnotherPaymentMethod: Boolean){
        isAllowAnotherPaymentmethod = isAllowAnotherPaymentMethod
        notifyDataSetChanged()
    }

    /**
     * Decides the layout by id alone: null or empty means the placeholder type, anything else
     * means the normal row.
     */
    override fun getItemViewType(position: Int): Int {
        val id = applicablePaymentMethods[position].id
        return if(id.isNullOrEmpty()){
            VIEW_TYPE_DUMMY
        }else{
            VIEW_TYPE_NORMAL
        }
    }

    /**
     * Only stores the value and rebinds. In bind it is read only by the selected credit card
     * branch.
     */
    fun setRemainingAmount(remainingAmount: String) {
        this.remainingAmount = remainingAmount
        notifyDataSetChanged()
    }

    /**
     * Once set, the e-wallet row shows the balance, the formatted expiry and the edit link after
     * the rebind.
     */
    fun updateOglobaBalance(it: BalanceResponse) {
        balanceResponse = it
        notifyDataSetChanged()
    }

    /**
     * Expects eight digits in year-month-day order and outputs day, short month name and year. The
     * month name follows the default locale. Text that does not parse prints a stack trace and
     * returns null, which the caller turns into an empty string.
     */
    private fun formatExpiryDate(expirydate: String): String? {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        return try {
            val date = LocalDate.parse(expirydate, inputFormatter)
            date.format(outputFormatter)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Starts from the item's isDisabled. It forces disable when cIsEnabled is false, and for any
     * method other than the e-wallet when the e-wallet already covers the whole basket.
     */
    private fun isNeedToDisable(method: ApplicablePaymentMethod): Boolean {
        var disable = method.isDisabled
        if (method.cIsEnabled == false) {
            disable = true
        }
        // The e-wallet id is compared here without ignoring case.
        if (!method.id.equals(Constants.PAYMENT_EWALLET) && SingletonCartResponse.isBasketFullyCoveredByEwallet()) {
            disable = true
        }
        return disable
    }

    /**
     * Ids are positions, so an id follows the list slot and not the payment method itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

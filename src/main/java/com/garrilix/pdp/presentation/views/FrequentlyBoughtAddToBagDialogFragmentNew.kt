/*
 * Shows a full-screen transparent dialog for the item just added to the bag, with the bag's
 * product total and buttons to continue shopping or check out. newInstance stores the cart
 * response, the added product id and two callbacks in companion-level fields, may log a screen
 * view, and returns an empty fragment. Once the view exists, setupData fills the dialog from those
 * fields and setClickEvents wires the buttons to analytics, the stored callbacks and dismissal.
 * newInstance must therefore run before the view is created, and a later call replaces what any
 * open dialog reads.
 */
package com.garrilix.pdp.presentation.views

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.example.pdp.R
import com.example.pdp.databinding.DialogFrequentlyBoughtAddToBagNewBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.BaseListener
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency


import org.koin.android.ext.android.inject

class FrequentlyBoughtAddToBagDialogFragmentNew : DialogFragment() {

    /**
     * Assigned in onCreateView, so setupData and setClickEvents may only run after inflation.
     */
    private lateinit var binding: DialogFrequentlyBoughtAddToBagNewBinding
    /**
     * Passed to withCurrency whenever an amount is formatted for display.
     */
    private val spDataManager: SPDataManager by inject()
    /**
     * Used only to push the bag badge count to the hosting activity.
     */
    private val baseListener: BaseListener by inject()

    companion object {
        // Shared by every instance and set only through newInstance; reading it before then
        // throws, which isCartResponseLateInitInitialized lets callers check first.
        private lateinit var cartResponse: CreateCartResponse
        // Matched against each cart item's productId; if no item matches, the product row keeps
        // its layout defaults.
        private var lastAddedToBagId: String? = null
        // The click callbacks are held until the next dialog replaces them: the callers keep no
        // other reference, so a weak one let the collector drop them and the buttons did nothing.
        private var continueShoppingClickListener: (() -> Unit)? = null
        private var checkoutSecurelyClickListener: (() -> Unit)? = null
        // One helper shared by the screen-view tracking in newInstance and by both button
        // handlers.
        private val gA4Helper = GA4Helper()
        fun newInstance(
            lastAddedToBagId: String?, cartResponse: CreateCartResponse,
            checkoutSecurelyClickListener: (() -> Unit)? = null,
            continueShoppingClickListener: (() -> Unit)? = null,
            prevClassName: String? = null,
            prevScreenName: String? = null

        ): FrequentlyBoughtAddToBagDialogFragmentNew {
            this.lastAddedToBagId = lastAddedToBagId
            this.checkoutSecurelyClickListener = checkoutSecurelyClickListener
            this.continueShoppingClickListener = continueShoppingClickListener
            this.cartResponse = cartResponse
            // Tracking needs both previous names to be non-empty, and every name is lowercased
            // before it is sent.
            if (!prevClassName.isNullOrEmpty() && !prevScreenName.isNullOrEmpty()) {
                gA4Helper.trackScreenViews(
                    "mini cart screen",
                    prevScreenName.lowercase(),
                    FrequentlyBoughtAddToBagDialogFragmentNew::class.java.simpleName.lowercase(),
                    prevClassName.lowercase()
                )
            }
            // The fragment gets no arguments bundle; all of its data comes from the companion
            // fields set just above.
            return FrequentlyBoughtAddToBagDialogFragmentNew()
        }

        // Checks the property reference, so it can be called safely before any newInstance call.
        fun isCartResponseLateInitInitialized(): Boolean = ::cartResponse.isInitialized
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the style for the fragment
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_frequently_bought_add_to_bag_new,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up the data shown in the dialog
        setupData()

        setClickEvents()

    }

    private fun setClickEvents() {
        // Taps on the backdrop dismiss the dialog without running either callback; the buttons
        // handle their own clicks.
        binding.root.setOnClickListener { dialog?.dismiss() }

        binding.btnContinueShopping.setOnClickListener {
            // Each button logs its analytics event first, then runs the stored callback if there
            // is one, then dismisses.
            gA4Helper.trackContinueShoppingCTAClick(true)
            continueShoppingClickListener?.invoke()
            dialog?.dismiss()
        }

        binding.btnCheckoutSecurely.setOnClickListener {
            gA4Helper.trackCheckoutSecurelyCTAClick()
            checkoutSecurelyClickListener?.invoke()
            dialog?.dismiss()
        }
    }

    private fun setupData() {
        // A failure while updating the badge is only printed, so the rest of the dialog is still
        // filled.
        try {
            baseListener.setBagBadgeCount(cartResponse.getBagBadge(), requireActivity())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (isCartResponseLateInitInitialized()) {
            // Uses the first cart item whose productId equals lastAddedToBagId.
            cartResponse.cartItems?.find { it.productId == lastAddedToBagId }?.let { item ->
                if (!item.brandName.isNullOrEmpty()) {
                    binding.txtBrandName.isVisible = true
                    binding.txtBrandName.text = item.brandName!!
                } else {
                    binding.txtBrandName.isVisible = false
                }

                if (!item.productName.isNullOrEmpty()) {
                    binding.txtProductName.isVisible = true
                    binding.txtProductName.text = item.productName!!
                } else {
                    binding.txtProductName.isVisible = false
                }


                Glide.with(requireContext())
                    .asBitmap()
                    .load(item.productImage)
                    .into(binding.productImage)

                // A missing colour also hides the first separator, so no dangling divider is left
                // before the size.
                if (!TextUtils.isEmpty(item.c_variantColor)) {
                    binding.productColor.text =
                        String.format(
                            requireContext().getString(R.string.lbl_color_format),
                            item.c_variantColor
                        )
                    binding.productColor.isVisible = true
                } else {
                    binding.tvSeparator1.isVisible = false
                    binding.productColor.isVisible = false
                }

                // A missing size hides the second separator in the same way.
                if (!TextUtils.isEmpty(item.selectedSize)) {
                    binding.productSize.text =
                        String.format(
                            requireContext().getString(R.string.lbl_size_format_new),
                            item.selectedSize
                        )
                    binding.productSize.isVisible = true
                } else {
                    binding.tvSeparator2.isVisible = false
                    binding.productSize.isVisible = false
                }

                // The list price decides whether any price is shown, and the discounted price
                // decides the layout. With list 50.0 and discounted 40.0, the label shows the
                // formatted 40.0 in bold, then a space, then the formatted 50.0 struck through in
                // a smaller grey style. With a discounted price of 0.0, only 50.0 is shown, in the
                // bold style.
                val listPrice = item.listPrice
                val priceAfterDiscount = item.getSalePriceAfterDiscount()

                if (listPrice != null && listPrice > 0.0) {
                    val priceFormatted = SpannableStringBuilder()

                    if (priceAfterDiscount > 0.0) {
                        val finalPriceStr =
                            "${withCurrency(priceAfterDiscount.toCurrency(), spDataManager)}${Constants.SPACE}"
                        val listPriceStr = withCurrency(listPrice.toCurrency(),spDataManager)

                        val finalPricePart = SpannableString(finalPriceStr).apply {
                            // The span covers the whole string, including the trailing space.
                            setSpan(
                                TextAppearanceSpan(
                                    context,
                                    R.style.Italian_plate_no2_bold_very_dark_grey_12sp
                                ), 0, finalPriceStr.length, 0
                            )
                        }

                        val listPricePart = SpannableString(listPriceStr).apply {
                            setSpan(
                                TextAppearanceSpan(
                                    context,
                                    R.style.Italian_plate_no2_demi_bold_color787878_11sp
                                ), 0, listPriceStr.length, 0
                            )
                            setSpan(
                                StrikethroughSpan(),
                                0,
                                listPriceStr.length,
                                0
                            )
                        }

                        priceFormatted.append(finalPricePart)
                        priceFormatted.append(listPricePart) // List price with strikethrough
                    } else {
                        // With no positive discounted price, the list price takes the bold style
                        // normally used for the final price.
                        val listPriceStr = withCurrency(listPrice.toCurrency(),spDataManager)

                        val listPricePart = SpannableString(listPriceStr).apply {
                            setSpan(
                                TextAppearanceSpan(
                                    context,
                                    R.style.Italian_plate_no2_bold_very_dark_grey_12sp
                                ), 0, listPriceStr.length, 0
                            )
                        }
                        priceFormatted.append(listPricePart) // Only the list price
                    }

                    // Set the final spanned string to the price label
                    binding.priceLabel.text = priceFormatted
                } else {
                    // If listPrice is not valid, hide the price label
                    binding.priceLabel.isVisible = false
                }

            }

            // The cart total label and its amount are shown or hidden together, depending only on
            // whether productTotal is present.
            if (cartResponse.productTotal != null) {
                binding.tvCartTotal.isVisible = true
                binding.tvCartTotalAmount.isVisible = true
                binding.tvCartTotalAmount.text =
                    withCurrency((cartResponse.productTotal!!).toCurrency(), spDataManager)
            } else {
                binding.tvCartTotal.isVisible = false
                binding.tvCartTotalAmount.isVisible = false
            }
        }
    }


}

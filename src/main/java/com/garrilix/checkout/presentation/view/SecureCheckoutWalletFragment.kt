/*
 * Shows a wallet balance at checkout and lets the user choose how much of it to apply to the
 * order, edit that amount, or enter a wallet card number and PIN. onViewCreated copies the
 * constructor values into the views, chooses which layout to show, and wires every button. The
 * button handlers put the chosen amount into balanceField and report it through
 * PaymentMethodListener.showAddAnotherPaymentMethodView. oldvalue holds the last confirmed amount
 * so a cancelled edit can restore it. binding is assigned in onCreateView, and onViewCreated,
 * showError and setTextWithSpan all depend on it.
 */
package com.garrilix.checkout.presentation.view

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentEwalletSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.convertToTwoDecimalFloating
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Amounts come in through the constructor and are compared directly with each other, so
 * eWalletBalance, orderTotal and userSelectedAmount must all be in the same currency units.
 */
class SecureCheckoutWalletFragment(
    private val paymentMethodListener: PaymentMethodListener,
    val eWalletBalance: Double, val orderTotal: Double,
    val userSelectedAmount: Double,
    val isFromCheckout: Boolean, val currency: String, val eWalletExpirydate: String
) : BaseFragment() {

    private lateinit var oldvalue: String
    /**
     * Nothing shown here changes this flag, so it stays false. When the order exceeds the balance,
     * it picks between the shortfall message and hiding useWalletBtn.
     */
    private var isPatch: Boolean = false
    /**
     * Working copy of the balance that every comparison and field update in this class uses.
     */
    private var balance: Double = eWalletBalance
    private lateinit var binding: FragmentEwalletSecureCheckoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ewallet_secure_checkout, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to the order total as Double.toString gives it, for example 150.0 becomes
        // "150.0". The branches below may overwrite it.
        oldvalue = orderTotal.toString()
        binding.walletBalanceText.convertToTwoDecimalFloating(balance.toString(), currency)
        binding.currencyLabel.text = currency + Constants.SPACE
        // A null or empty result means the expiry text could not be parsed, so the expiry label is
        // hidden.
        val formattedDate: String? = formatExpiryDate(eWalletExpirydate)
        if (formattedDate.isNullOrEmpty()) {
            binding.tvExpiryWallet.visibility = View.GONE
        } else {
            binding.tvExpiryWallet.text = getString(R.string.validExpire) + ": " + formattedDate
            binding.tvExpiryWallet.visibility = View.VISIBLE
        }
        // Only an exact 0.0 shows the add-wallet layout. Any other balance, including a negative
        // one, shows the existing wallet.
        if (balance == 0.0) {
            //If SSS Wallet Balance is 0
            binding.alreadyWalletLayout.visibility = View.GONE
            binding.AddNewWalletLayout.visibility = View.VISIBLE
        } else {
            //If SSS Wallet Balance greater than 0
            binding.alreadyWalletLayout.visibility = View.VISIBLE
            binding.AddNewWalletLayout.visibility = View.GONE
            // For example, with total 150.0 and balance 100.0 the field shows "100.0", remainValue
            // is 50.0, and the message shows the formatted 50 in red bold.
            if (orderTotal > balance) {
                binding.balanceField.setText(balance.toString())
                oldvalue = binding.balanceField.text.toString()
                if (!isPatch) {
                    binding.walletBalanceText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.red_dark
                        )
                    )
                    val remainValue = orderTotal.minus(balance)
                    binding.addAnotherLabelCheckout.visibility = View.VISIBLE
                    // The formatted remainder string is built twice so that setTextWithSpan can
                    // find, inside the message, the exact text that was substituted into the
                    // template.
                    val message = String.format(
                        getString(R.string.add_another_payment_method_message),
                        Constants.getFormattedDate(
                            requireActivity(), currency + Constants.SPACE + AppUtils.formatPrice(
                                currency, remainValue.toString()
                            )
                        )
                    )
                    setTextWithSpan(
                        binding.addAnotherLabelCheckout,
                        message,
                        Constants.getFormattedDate(
                            requireActivity(), currency + Constants.SPACE + AppUtils.formatPrice(
                                currency, remainValue.toString()
                            )
                        ),
                        StyleSpan(Typeface.BOLD)
                    )

                } else {
                    binding.useWalletBtn.visibility = View.GONE
                }


            } else {
                // The balance covers the order, so only the total is applied. For example, with
                // total 80.0 and balance 100.0 the listener receives 80.0.
                binding.balanceField.setText(orderTotal.toString())
                binding.useWalletBtn.visibility = View.GONE
                paymentMethodListener.showAddAnotherPaymentMethodView(orderTotal)
            }


        }
        binding.useWalletBtn.setOnClickListener {
            // Applies the smaller of orderTotal and balance to the field and reports that same
            // amount to the listener.
            if (orderTotal.toDouble() > balance) {

                binding.balanceField.setText(balance.toString())
                oldvalue = binding.balanceField.text.toString()
                paymentMethodListener.showAddAnotherPaymentMethodView(balance)
            } else {
                binding.balanceField.setText(orderTotal.toString())
                binding.walletBalanceLayout.visibility = View.VISIBLE
                binding.useWalletBtn.visibility = View.GONE
                paymentMethodListener.showAddAnotherPaymentMethodView(orderTotal)

            }
        }

        binding.removeBtn.setOnClickListener {
            binding.walletBalanceLayout.visibility = View.GONE
            binding.saveBtn.visibility = View.GONE
            paymentMethodListener.removeWalletCliked()
        }
        binding.cancel.setOnClickListener {
            binding.alreadyWalletLayout.visibility = View.VISIBLE
            binding.AddNewWalletLayout.visibility = View.GONE
        }
        binding.editBalance.setOnClickListener {
            if (binding.editBalance.text.toString() == "Cancel") {
                binding.balanceField.isEnabled = false
                binding.editBalance.text = getString(R.string.edit)
                binding.saveBtn.visibility = View.GONE
                // Restores the amount saved when editing began, discarding whatever the user
                // typed.
                binding.balanceField.setText(oldvalue)
            } else {
                binding.balanceField.isEnabled = true
                binding.editBalance.text = "Cancel"
                binding.saveBtn.visibility = View.VISIBLE
                binding.useWalletBtn.visibility = View.GONE
                oldvalue = binding.balanceField.text.toString()
            }
        }
        binding.saveBtn.setOnClickListener {
            try {
                if (!TextUtils.isEmpty(binding.balanceField.text)) {
                    if (binding.balanceField.text.toString().toDouble() >= 0.01) {
                        if (binding.balanceField.text.toString().toDouble() <= orderTotal &&
                            binding.balanceField.text.toString().toDouble() <= balance) {
                            binding.balanceField.isEnabled = false
                            binding.editBalance.text = getString(R.string.edit)
                            oldvalue = binding.balanceField.text.toString()
                            val eWalletBalance = binding.balanceField.text.toString().toDouble()
                            // Both branches report the same amount. walletBalanceLayout stays
                            // visible only when the entered amount covers the whole order. For
                            // example, with total 150, balance 100 and 60 entered, the layout is
                            // hidden, while entering 120 is rejected because it exceeds the
                            // balance.
                            if (eWalletBalance < orderTotal) {
                                paymentMethodListener.showAddAnotherPaymentMethodView(eWalletBalance)
                                binding.walletBalanceLayout.visibility = View.GONE
                                binding.useWalletBtn.visibility = View.GONE
                                binding.saveBtn.visibility = View.GONE
                            } else {
                                paymentMethodListener.showAddAnotherPaymentMethodView(eWalletBalance)
                                binding.walletBalanceLayout.visibility = View.VISIBLE
                                binding.useWalletBtn.visibility = View.GONE
                                binding.saveBtn.visibility = View.GONE
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Records two analytics events, then switches from the existing-wallet view to the
        // add-wallet form.
        binding.addSSSWalletCard.setOnClickListener {
            getGA4Helper().trackAddEWalletCard()
            getGA4Helper().trackEWalletClick()
            binding.alreadyWalletLayout.visibility = View.GONE
            binding.AddNewWalletLayout.visibility = View.VISIBLE
        }


        AppUtils.addRedAsterisk(binding.customViewCardNumber.inputLayout)

        AppUtils.addRedAsterisk(binding.customViewPin.inputLayout)

        binding.addssswallet.setOnClickListener {

            // If either field is empty, each empty field is marked as an error and nothing is
            // submitted. Errors are cleared and the card number and PIN passed on only when both
            // fields are filled.
            if (TextUtils.isEmpty(binding.customViewCardNumber.text) || TextUtils.isEmpty(binding.customViewPin.text)) {
                if (binding.customViewCardNumber.text.isEmpty()) {
                    val message = requireActivity().getString(R.string.this_field_is_required)
                    binding.customViewCardNumber.setErrorOrValid(
                        message, CustomInputLayout.InputStatus.STATUS_ERROR)
                }
                if (binding.customViewPin.text.isNullOrEmpty()) {
                    val message = requireActivity().getString(R.string.this_field_is_required)
                    binding.customViewPin.setErrorOrValid(
                        message, CustomInputLayout.InputStatus.STATUS_ERROR)
                }


            } else {
                // Analytics run before the listener call, so they are recorded even if adding the
                // wallet later fails.
                getGA4Helper().trackCTAClickWithPos(getString(R.string.credit_to_sss_ewallet), it.getViewPosition(), true)
                getGA4Helper().trackCreditToEWallet()
                binding.customViewCardNumber.setErrorOrValid()
                binding.customViewPin.setErrorOrValid()
                paymentMethodListener.addAnotherWallet(
                    binding.customViewCardNumber.text, binding.customViewPin.text
                )
            }
        }

        binding.deleteSSSWallet.setOnClickListener {
            paymentMethodListener.deleteWallet()
        }
        // From checkout, the form is in add mode and the delete button is hidden. Otherwise it
        // switches to edit mode, clears the card number and relabels the title and submit button.
        if (isFromCheckout) {
            binding.deleteSSSWallet.visibility = View.GONE
            binding.title.text = requireActivity().getString(R.string.add_sss_ewallet_card_number)
        } else {
            binding.deleteSSSWallet.visibility = View.VISIBLE
            binding.customViewCardNumber.setText("")
            binding.title.text = requireActivity().getString(R.string.edit_sss_ewallet_card_number)
            binding.addssswallet.text = requireActivity().getString(R.string.save_changes)

        }
    }

    /**
     * Shows the red banner with the message and hides the yellow one. Closing the red banner hides
     * both the banner and the surrounding messageBar.
     */
    fun showError(errorMessage: String) {
        val messageBar = requireView().findViewById<View>(R.id.messageBar)
        binding.messageBar.visibility = View.VISIBLE
        binding.yellowAnnouncement.root.visibility = View.GONE
        binding.redAnnouncement.errorView.text = errorMessage
        binding.redAnnouncement.root.visibility = View.VISIBLE
        binding.redAnnouncement.close.setOnClickListener {
            binding.redAnnouncement.root.visibility = View.GONE
            messageBar.visibility = View.GONE
        }
    }

    /**
     * Colours and styles only the first occurrence of spanText, so spanText must appear in text.
     */
    fun setTextWithSpan(
        textView: TextView, text: String, spanText: String, style: StyleSpan
    ) {
        val spannable = SpannableStringBuilder(text)
        val start = text.indexOf(spanText)
        val end = start + spanText.length
        // The colour span uses flags 0, while the style span uses SPAN_EXCLUSIVE_EXCLUSIVE.
        // Neither span grows when text is inserted at its edges.
        spannable.setSpan(
            ForegroundColorSpan(requireActivity().resources.getColor(R.color.sale_red)),
            start,
            end,
            0
        )
        spannable.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /**
     * Converts an eight-digit year, month, day string into day, abbreviated month name and year.
     * The month name follows the default locale. Returns null when parsing fails.
     */
    fun formatExpiryDate(expirydate: String): String? {
        var formattedDate: String? = null
        // On API 26 and above, java.time's LocalDate.parse rejects out-of-range fields. On older
        // versions, SimpleDateFormat is lenient by default, so some invalid values roll over into
        // a different date instead of failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Use java.time classes for API level 26 and above
            val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            try {
                val date = LocalDate.parse(expirydate, inputFormatter)
                formattedDate = date.format(outputFormatter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val inputFormatter = SimpleDateFormat("yyyyMMdd")
            val outputFormatter = SimpleDateFormat("dd MMM yyyy")
            try {
                val date = inputFormatter.parse(expirydate)
                formattedDate = outputFormatter.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return formattedDate
    }

}

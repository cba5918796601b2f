package com.garrilix.checkout.presentation.view.guest

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

// This file shows part of the fragment class. It covers the sign-up link text, the
// country code setup, the out-of-stock check and the text watchers that are added and removed.
// Members used here but declared in other parts of the class:
//   private val spDataManager: SPDataManager
//   private val checkoutSignInNavigator: CheckoutSignInNavigator
//   private fun checkPasswordValidation(s: CharSequence)
class CheckoutSignInNewFragment : BaseFragment() {

    private lateinit var binding: FragmentCheckoutSignInNewBinding

    /**
     * Kept in fields so removeTextWatchers detaches the very same instances; null until
     * initTextWatchers runs.
     */
    private var loginEmailTextWatcher: TextWatcher? = null
    private var signUpEmailTextWatcher: TextWatcher? = null
    private var guestEmailTextWatcher: TextWatcher? = null
    private var passwordTextWatcher: TextWatcher? = null

    companion object

    private fun updateCountryCode() {
        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.init(false, spDataManager, null)
    }

    private fun setUpNotRegisteredText() {
        val notRegisteredText = getString(R.string.you_are_not_sss_member)
        val pleaseSignUpText = getString(R.string.please_sign_up_to_proceed)
        val choiceAfirst = SpannableString(notRegisteredText)
        choiceAfirst.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Italian_plate_no2_regular_very_dark_grey_12sp),
            0,
            notRegisteredText.length,
            0
        )
        val choiceBfirst = SpannableString(pleaseSignUpText)
        choiceBfirst.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp),
            0,
            pleaseSignUpText.length,
            0
        )
        choiceBfirst.setSpan(UnderlineSpan(), 0, pleaseSignUpText.length, 0)
        choiceBfirst.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reuses the sign-up tab's own click handling to switch forms.
                    binding.tvSignUp.performClick()
                    // Move the typed login e-mail over to the sign-up form once it is shown
                    binding.checkoutNewSignupView.emailField.postDelayed({
                        // Copy runs before the clear, so the login text is read while it still
                        // holds the typed e-mail.
                        binding.checkoutNewSignupView.emailField.setText(binding.checkoutNewLoginView.emailField.getText()
                            .toString())
                        // Clearing fires the login e-mail watcher, which hides the not-a-member
                        // text again.
                        binding.checkoutNewLoginView.emailField.getText().clear()
                    }, 300)

                    // Runs at once, not after the 300 ms delay that moves the e-mail.
                    AppUtils.showSoftKeyboard(binding.checkoutNewSignupView.firstNameField)
                }

                // Left empty so the default link colour and underline are not applied; the look
                // comes only from the TextAppearanceSpan and UnderlineSpan set above.
                override fun updateDrawState(ds: TextPaint) {
                    // Do nothing
                }
            },
            0,
            pleaseSignUpText.length,
            0
        )
        val combinedSpannableString = SpannableStringBuilder()
        combinedSpannableString.append(choiceAfirst)
        combinedSpannableString.append(Constants.SPACE)
        // Spans keep their ranges when appended, so only the sign-up part is clickable; the space
        // between has no span.
        combinedSpannableString.append(choiceBfirst)
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.checkoutNewLoginView.notSSSMember.setMovementMethod(LinkMovementMethod.getInstance())
        binding.checkoutNewLoginView.notSSSMember.text = combinedSpannableString
        // Built hidden; any edit of the login e-mail also hides it.
        binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
    }

    /**
     * Returns false after navigating to the shopping bag when any cart product is out of stock, so
     * callers must stop on false.
     */
    private fun isGoodToGoFurtherNoOOSProduct(): Boolean {
        val isOOS = SingletonCartResponse.isAnyProductOOS()
        if (isOOS)
            checkoutSignInNavigator.navigateFromCheckoutSignInNewToShoppingBagFragment()
        return !isOOS
    }

    private fun initTextWatchers() {
        guestEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears the previous error and tick on every edit so a past validation result
                // does not show for new text.
                binding.tilGuestEmailField.error = null
                binding.guestEmailTick.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) { }
        }
        loginEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE

            }

            override fun afterTextChanged(s: Editable) { }
        }
        signUpEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) { }
        }
        passwordTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Revalidates on every keystroke.
                checkPasswordValidation(s)
            }

            override fun afterTextChanged(s: Editable) { }
        }

        signUpEmailTextWatcher?.let {
            binding.checkoutNewSignupView.emailField.addTextChangedListener(it)
        }
        loginEmailTextWatcher?.let {
            binding.checkoutNewLoginView.emailField.addTextChangedListener(it)
        }
        guestEmailTextWatcher?.let {
            binding.guestEmailField.addTextChangedListener(it)
        }
        passwordTextWatcher?.let {
            binding.checkoutNewSignupView.passwordField.addTextChangedListener(it)
        }
    }

    /**
     * Removal matches by instance, so only the watchers held in these fields are detached; if they
     * are still null nothing is removed.
     */
    private fun removeTextWatchers() {
        signUpEmailTextWatcher?.let {
            binding.checkoutNewSignupView.emailField.removeTextChangedListener(it)
        }
        loginEmailTextWatcher?.let {
            binding.checkoutNewLoginView.emailField.removeTextChangedListener(it)
        }
        guestEmailTextWatcher?.let {
            binding.guestEmailField.removeTextChangedListener(it)
        }
        passwordTextWatcher?.let {
            binding.checkoutNewSignupView.passwordField.removeTextChangedListener(it)
        }
    }
}

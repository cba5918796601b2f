package com.garrilix.checkout.presentation.view.guest

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class CheckoutSignInNewFragment : BaseFragment() {

    private lateinit var binding: FragmentCheckoutSignInNewBinding

    // region Already Member and Privacy Policy
    private fun setUpAlreadyRegisteredText() {
        val mainText = getString(R.string.you_are_exiting_sss_member)
        val spanText = getString(R.string.please_sign_in_to_proceed)

        val normalSpannable = SpannableString(mainText)
        normalSpannable.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_very_dark_grey_12sp
            ),
            0,
            mainText.length,
            0
        )

        val boldBlueSpannable = SpannableString(spanText)
        boldBlueSpannable.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_demi_bold_blue_2c3ef4_12sp
            ),
            0,
            spanText.length,
            0
        )
        boldBlueSpannable.setSpan(UnderlineSpan(), 0, spanText.length, 0)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Switches to the sign-in form first. The email copy below is deferred by 300 ms,
                // so it runs after this switch has been handled.
                binding.tvSignIn.performClick()
                val email = binding.checkoutNewLoginView.emailField

                email.postDelayed({
                    // Copy before clearing. Swapping the next two steps would carry an empty email
                    // into the sign-in form.
                    binding.checkoutNewLoginView.emailField.setText(
                        binding.checkoutNewSignupView.emailField.text.toString()
                    )
                    binding.checkoutNewSignupView.emailField.text.clear()
                }, 300)

                // When the sign-in form is in phone mode, toggle it to email mode so the copied
                // address lands in a visible field.
                if (binding.checkoutNewLoginView.phoneField.visibility == View.VISIBLE) {
                    binding.checkoutNewLoginView.phoneEmailToggle.performClick()
                }
                AppUtils.showSoftKeyboard(binding.checkoutNewLoginView.passwordField)
            }

            // The default ClickableSpan repaints the text in the link colour with an underline.
            // Doing nothing here keeps the TextAppearanceSpan colour, and the underline comes only
            // from the separate UnderlineSpan.
            override fun updateDrawState(ds: TextPaint) {
                // No-op to prevent changes in text color, size,
                // or other styling when clickable span is interacted with
            }
        }
        boldBlueSpannable.setSpan(clickableSpan, 0, spanText.length, 0)

        // Each piece is styled on its own SpannableString, so its spans run from 0 to its own
        // length. Appending carries those spans over with shifted offsets. For example, the link
        // span starts at mainText.length + 1 because of the single space.
        val finalSpannable = SpannableStringBuilder().apply {
            append(normalSpannable)
            append(Constants.SPACE)
            append(boldBlueSpannable)
        }

        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        binding.checkoutNewSignupView.youAreAlreadyMember.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewSignupView.youAreAlreadyMember.text = finalSpannable

    }

    private fun setUpPrivacyPolicyText() {
        val usageText = getString(R.string.by_joining)
        val termsText = getString(R.string.terms)
        val andText = getString(R.string.and)
        val policyText = getString(R.string.privacy_policy)

        val greyStyle1 = SpannableString(usageText)
        greyStyle1.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            usageText.length,
            0
        )

        val greyStyle2 = SpannableString(termsText)
        greyStyle2.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            termsText.length,
            0
        )
        greyStyle2.setSpan(UnderlineSpan(), 0, termsText.length, 0)
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link is the static base URL with a fixed path appended. Both legal links
                // share that base and differ only in the suffix.
                checkoutSignInNavigator.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/policies/",
                )
            }

            // Left empty so the link keeps the grey 11sp appearance instead of the default link
            // colour.
            override fun updateDrawState(ds: TextPaint) {
            }
        }
        greyStyle2.setSpan(termsClick, 0, termsText.length, 0)

        val greyStyle3 = SpannableString(andText)
        greyStyle3.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            andText.length,
            0
        )

        val greyStyle4 = SpannableString(policyText)
        greyStyle4.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Italian_plate_no2_regular_grey_787878_11sp
            ),
            0,
            policyText.length,
            0
        )
        greyStyle4.setSpan(UnderlineSpan(), 0, policyText.length, 0)
        val policyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                checkoutSignInNavigator.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/policy-returns.html",
                )
            }

            override fun updateDrawState(ds: TextPaint) {}
        }
        greyStyle4.setSpan(policyClick, 0, policyText.length, 0)

        // Result reads: usage text, space, terms link, space, "and" text, space, policy link. Only
        // the terms and policy pieces are clickable.
        val finalSpannable = SpannableStringBuilder().apply {
            append(greyStyle1)
            append(Constants.SPACE)
            append(greyStyle2)
            append(Constants.SPACE)
            append(greyStyle3)
            append(Constants.SPACE)
            append(greyStyle4)
        }

        binding.checkoutNewSignupView.tvPrivacyLink.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutNewSignupView.tvPrivacyLink.text = finalSpannable
    }

    private fun addRedAsterisksForSignUp() {
        binding.checkoutNewSignupView.firstNameField.markRequiredInRed()
        binding.checkoutNewSignupView.lastNameField.markRequiredInRed()
        binding.checkoutNewSignupView.passwordField.markRequiredInRed()
        binding.checkoutNewSignupView.tilEmailField.addRedAsterisk(true, false)
    }
    // endregion

    // region Error Observers
    private fun initErrorObservers() {
        // A true value means the email is invalid and shows the error. Any other value resets the
        // field.
        registerViewModel.getEmailDataLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> {
                    val errorText = getString(R.string.str_err_please_enter_valid_email_address)
                    val email = binding.checkoutNewSignupView.tilEmailField
                    // The error text is coloured red through a span, and the box stroke is turned
                    // red to match.
                    val spannableErrorEmail = SpannableString(errorText)

                    val color = ContextCompat.getColor(requireContext(), R.color.red_dark)
                    spannableErrorEmail.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        errorText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    email.error = spannableErrorEmail
                    binding.checkoutNewSignupView.tilEmailField.setBoxStrokeColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_dark
                        )
                    )
                } else -> {
                // Resetting restores the dark grey stroke, then disables the error and clears its
                // text so no stale message stays.
                binding.checkoutNewSignupView.tilEmailField.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.very_dark_grey
                    )
                )
                binding.checkoutNewSignupView.tilEmailField.isErrorEnabled = false
                binding.checkoutNewSignupView.tilEmailField.error = null
            }
            }
        })
        registerViewModel.getPasswordLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // On error, the current password text is validated again, so the shown message
                // reflects what is actually typed. No single fixed message is used.
                true -> checkPasswordValidation(
                    binding.checkoutNewSignupView.passwordField.getText()
                )
                false -> binding.checkoutNewSignupView.passwordField.setErrorOrValid()
            }

        })
        registerViewModel.getFNameDataLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> binding.checkoutNewSignupView.firstNameField.setErrorOrValid(getString(com.garrilix.loginsignup.R.string.please_enter_a_valid_first_name), CustomInputLayout.InputStatus.STATUS_ERROR)
                false -> binding.checkoutNewSignupView.firstNameField.setErrorOrValid()
            }

        })
        registerViewModel.getLNameDataLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> binding.checkoutNewSignupView.lastNameField.setErrorOrValid(getString(com.garrilix.loginsignup.R.string.please_enter_a_valid_last_name), CustomInputLayout.InputStatus.STATUS_ERROR)
                false -> binding.checkoutNewSignupView.lastNameField.setErrorOrValid()
            }

        })
        registerViewModel.getGenderLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                true -> {
                    // Both gender toggles get the error background, since the error applies to the
                    // pair rather than to one choice.
                    binding.checkoutNewSignupView.toggleFemale.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button_error)
                    binding.checkoutNewSignupView.toggleMale.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_button_error)
                    binding.checkoutNewSignupView.genderError.visibility = View.VISIBLE
                }
                // Only the error label is hidden here. The toggle backgrounds are not changed on
                // this path.
                false -> binding.checkoutNewSignupView.genderError.visibility = View.GONE
            }

        })
    }
    // endregion

    companion object

}

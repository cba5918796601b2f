package com.garrilix.checkout.presentation.view.guest

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.facebook.login.LoginManager
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * Checkout screen with sign-in and sign-up tabs. Only one of the two forms is visible at a time,
 * and cardToggle slides under the selected tab.
 */
class CheckoutSignInNewFragment : BaseFragment() {

    private var isSignUpSelected = false
    private var isSignInSelected = false
    private var genderId = 0

    private lateinit var binding: FragmentCheckoutSignInNewBinding

    private fun setClickListeners() {
        binding.tvSignIn.setOnClickListener {
            // Taps on the tab that is already selected do nothing. This keeps typed input from
            // being wiped and the screen view from being recorded twice.
            if (!isSignInSelected) {
                // The sign-up form is cleared before it is hidden, so coming back to it later
                // shows an empty form.
                refreshSignUp()
                val rootLayout = binding.clWhole
                val constraintSet = ConstraintSet()
                // Cloning keeps every other constraint of clWhole. Only the edges of cardToggle
                // are changed below.
                constraintSet.clone(rootLayout)
                // Pinning both START and END to the tab's own edges makes the card exactly as wide
                // as the tab it sits under.
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.START,
                    com.garrilix.checkout.R.id.tvSignIn,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.END,
                    com.garrilix.checkout.R.id.tvSignIn,
                    ConstraintSet.END,
                    0
                )
                val changeBounds = ChangeBounds()
                // The slide lasts 100 ms.
                changeBounds.setDuration(100)
                // This must come before applyTo. The transition records the old bounds first, and
                // in the other order the card would jump instead of sliding.
                TransitionManager.beginDelayedTransition(rootLayout, changeBounds)
                constraintSet.applyTo(rootLayout)

                binding.checkoutNewLoginView.root.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(
                    binding.tvSignIn,
                    com.garrilix.checkout.R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
                TextViewCompat.setTextAppearance(
                    binding.tvSignUp,
                    com.garrilix.checkout.R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )

                binding.checkoutNewSignupView.root.visibility = View.GONE
                recordScreenView("checkout_signin")
                // Both flags are set together, so exactly one tab counts as selected after a tap.
                isSignInSelected = true
                isSignUpSelected = false
            }
        }
        binding.tvSignUp.setOnClickListener {
            // The guard covers the layout, form and tracking changes. The flags further down are
            // set on every tap.
            if (!isSignUpSelected) {
                refreshSignIn()
                val rootLayout = binding.clWhole
                val constraintSet = ConstraintSet()
                constraintSet.clone(rootLayout)
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.END,
                    com.garrilix.checkout.R.id.tvSignUp,
                    ConstraintSet.END,
                    0
                )
                constraintSet.connect(
                    com.garrilix.checkout.R.id.cardToggle,
                    ConstraintSet.START,
                    com.garrilix.checkout.R.id.tvSignUp,
                    ConstraintSet.START,
                    0
                )
                val changeBounds = ChangeBounds()
                changeBounds.setDuration(100)
                TransitionManager.beginDelayedTransition(rootLayout, changeBounds)
                constraintSet.applyTo(rootLayout)
                TextViewCompat.setTextAppearance(
                    binding.tvSignUp,
                    com.garrilix.checkout.R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
                TextViewCompat.setTextAppearance(
                    binding.tvSignIn,
                    com.garrilix.checkout.R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )
                binding.checkoutNewLoginView.root.visibility = View.GONE
                binding.checkoutNewSignupView.root.visibility = View.VISIBLE
                recordScreenView("checkout_signup")
            }
            // Setting the flags again when sign-up is already selected leaves the state unchanged.
            isSignInSelected = false
            isSignUpSelected = true
        }
    }

    private fun refreshSignUp() {
        binding.checkoutNewSignupView.emailField.setText(null)
        binding.checkoutNewSignupView.emailField.error = null
        binding.checkoutNewSignupView.tilEmailField.error = null
        binding.checkoutNewSignupView.firstNameField.inputEditText.setText(null)
        binding.checkoutNewSignupView.lastNameField.inputEditText.setText(null)
        binding.checkoutNewSignupView.passwordField.inputEditText.setText(null)
        binding.checkoutNewSignupView.lastNameField.setErrorOrValid()
        binding.checkoutNewSignupView.lastNameField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewSignupView.firstNameField.setErrorOrValid()
        binding.checkoutNewSignupView.firstNameField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewSignupView.passwordField.setErrorOrValid()
        binding.checkoutNewSignupView.passwordCharacter.visibility =
            View.GONE
        binding.checkoutNewSignupView.passwordAlphabet.visibility =
            View.GONE
        binding.checkoutNewSignupView.passwordNumber.visibility =
            View.GONE
        binding.checkoutNewSignupView.emailError.visibility = View.GONE
        binding.checkoutNewSignupView.youAreAlreadyMember.visibility =
            View.GONE
        binding.checkoutNewSignupView.emailCheckBox.isChecked = false
        binding.checkoutNewSignupView.toggleFemale.background =
            ContextCompat.getDrawable(requireContext(), com.garrilix.checkout.R.drawable.bg_gender_button)
        binding.checkoutNewSignupView.toggleMale.background =
            ContextCompat.getDrawable(requireContext(), com.garrilix.checkout.R.drawable.bg_gender_button)
        // Removing the tint lets the plain bg_gender_button drawable set above show on both
        // toggles.
        binding.checkoutNewSignupView.toggleMale.setBackgroundTintList(null)
        binding.checkoutNewSignupView.toggleFemale.setBackgroundTintList(null)
        binding.checkoutNewSignupView.toggleMale.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.color787878
            )
        )
        binding.checkoutNewSignupView.toggleFemale.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.color787878
            )
        )
        binding.checkoutNewSignupView.genderError.visibility =
            View.GONE
        // This is reset together with the gender toggle styling, so the form and the stored gender
        // clear at the same time.
        genderId = -1
        binding.checkoutNewSignupView.tilEmailField.setBoxStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.very_dark_grey
            )
        )
        // Turning error off also removes the space TextInputLayout reserves for the error text.
        binding.checkoutNewSignupView.tilEmailField.isErrorEnabled = false
        binding.checkoutNewSignupView.passwordField.inputLayout.isErrorEnabled =
            false
        binding.checkoutNewSignupView.passwordField.inputLayout.error = null
    }

    private fun refreshSignIn() {
        binding.checkoutNewLoginView.phoneEmailToggle
        binding.checkoutNewLoginView.emailField.setText(null)
        binding.checkoutNewLoginView.tilEmailField.error = null
        binding.checkoutNewLoginView.phoneField.inputEditText.setText(null)
        binding.checkoutNewLoginView.passwordField.inputEditText.setText(null)
        binding.checkoutNewLoginView.passwordField.setErrorOrValid()
        binding.checkoutNewLoginView.phoneField.setErrorOrValid()
        binding.checkoutNewLoginView.phoneField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
        binding.checkoutNewLoginView.emailError.visibility = View.GONE
        binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
        binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
        // The stroke returns to very_dark_grey in case an error colour was left on it.
        binding.checkoutNewLoginView.tilEmailField.setBoxStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.checkout.R.color.very_dark_grey
            )
        )
    }

    private fun initFaceBookUI() {
        getSocialLoginManager().initFbLogin(this)
        binding.loginButton.setReadPermissions(listOf("email"))
        // The LoginButton delivers its result through this fragment rather than through the host
        // activity.
        binding.loginButton.setFragment(this)
        //Social Login
        binding.fbLoginLayout.setOnClickListener {
            showLoader()
            getGA4Helper().trackFacebookEvent()
            // The previous social session is logged out before a new login is requested with
            // public_profile and email.
            getSocialLoginManager().fbLogOut()
            LoginManager.getInstance()
                .logInWithReadPermissions(
                    this,
                    getSocialLoginManager().callbackManager,
                    listOf("public_profile", "email")
                )
        }
    }

}

package com.garrilix.checkout.presentation.view.guest

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.underline
import com.garrilix.loginsignup.domain.entities.LoginEntity

class CheckoutSignInNewFragment : BaseFragment() {

    companion object

    private lateinit var binding: FragmentCheckoutSignInNewBinding
    private var isConsentRequired: Boolean = false
    private lateinit var mEventObserver: EventObserver<LoginEntity>

    private var isEmailLogin = false

    /**
     * Wires the checkout sign-in form. Login starts in phone mode because isEmailLogin defaults to
     * false, and the toggle below flips between phone and email.
     */
    private fun initSignIn() {
        recordScreenView("checkout_signin")

        updateCountryCode()

        // A rejected login ends the pending request, so the loader is hidden before the toast.
        loginViewModel.getInvalidLoginIdOrPasswordLiveData().observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(context, getString(com.garrilix.loginsignup.R.string.invalid_login_or_password), Toast.LENGTH_SHORT).show()
            ga4Helper.trackLoginError(it)
        })

        //
        // Add asterisk to the hint
        //
        addRedAsterisk(binding.checkoutNewLoginView.tilEmailField, true, false)
        binding.checkoutNewLoginView.phoneField.markRequiredInRed()
        binding.checkoutNewLoginView.passwordField.markRequiredInRed()

        //
        // Sign in header
        //
        TextViewCompat.setTextAppearance(
            binding.tvSignIn,
            R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
        )

        //
        // Live data for email, password and phone
        //
        loginViewModel.getInvalidEmailLiveData().observe(viewLifecycleOwner, EventObserver { isInvalid ->
            hideLoader()
            // Validation results can arrive while the loader is showing, so every branch hides it
            // first.
            if (isInvalid) {
                binding.checkoutNewLoginView.emailTick.visibility = View.GONE
                val errorMsg = getString(R.string.str_err_please_enter_valid_email_address)
                // The error text is wrapped in a span that colours all of it red, from index 0 to
                // errorMsg.length.
                binding.checkoutNewLoginView.tilEmailField.error = SpannableString(errorMsg).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dark)),
                        0,
                        errorMsg.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), R.color.red_dark)
            } else {
                // Clearing sets isErrorEnabled to false, restores the grey stroke and nulls the
                // error. This undoes all three effects of the invalid branch.
                binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
                @Suppress("DEPRECATION")
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
                binding.checkoutNewLoginView.tilEmailField.error = null
            }
        })

        loginViewModel.getInvalidPasswordLiveData().observe(viewLifecycleOwner, EventObserver { isInvalid ->
            hideLoader()
            if (isInvalid) {
                // The separate passwordError view stays hidden in both cases. The message is shown
                // by passwordField itself.
                binding.checkoutNewLoginView.passwordError.isVisible =  false
                binding.checkoutNewLoginView.passwordField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.password_required),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.checkoutNewLoginView.passwordError.isVisible =  false
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
            }
        })

        loginViewModel.getInvalidPhoneLiveData().observe(viewLifecycleOwner, EventObserver { isInvalid ->
            hideLoader()
            if (isInvalid) {
                // Like the password case, phoneError stays hidden and phoneField shows the
                // message.
                binding.checkoutNewLoginView.phoneError.isVisible = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.please_enter_valid_phone_number),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            } else {
                binding.checkoutNewLoginView.phoneError.isVisible = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
            }
        })


        //
        // Email auto fill acquiring
        //

        activity?.let {
            AppUtils.setAutoCompleteEmailSuggestion(binding.checkoutNewLoginView.emailField, globalConfig, it, object : EmailFilterAdapter.FilterItemListener{
                override fun onItemChangedListener(itemsCount: Int) {
                    // The drop-down height is recomputed each time the suggestion count changes,
                    // so the list is sized to its items.
                    val height: Int = AppUtils.getEmailDropDownHeight(itemsCount, it)
                    binding.checkoutNewLoginView.emailField.dropDownHeight = height
                }
            })
        }


        //
        // Setup Click Listeners
        //
        binding.checkoutNewLoginView.buttonLogin.setOnClickListener {
            AppUtils.hideKeyBoard(requireActivity())
            // Only the email path runs isDataValidated and the customer lookup. The phone path
            // goes straight to initLoginByPhoneNew.
            if (isEmailLogin) {
                if (loginViewModel.isDataValidated(
                        binding.checkoutNewLoginView.emailField.text.toString(),
                        binding.checkoutNewLoginView.passwordField.text,
                        true,
                    requireContext(),
                            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list,
                        binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText,
                        false
                    )) {

                    ga4Helper.trackEmailEvent()

                    showLoader()
                    // Each tap creates and observes a new lookup LiveData. A count above zero
                    // means an account exists for the email, so the login request is sent.
                    val searchCustomerForGuest = checkoutViewModel.searchCustomerForGuest(binding.checkoutNewLoginView.emailField.text.toString())
                    searchCustomerForGuest.observe(viewLifecycleOwner, EventObserver { searchCustResponse ->
                        if (searchCustResponse.count > 0) {
                            isConsentRequired = false
                            // getGuestWishListId()!! throws NullPointerException if no guest
                            // wishlist id is stored. The phone branch does the same.
                            loginViewModel.initLoginNew(
                                email =binding.checkoutNewLoginView.emailField.text.toString(),
                                password = binding.checkoutNewLoginView.passwordField.text,
                                guestWishlistId = spDataManager.getGuestWishListId()!!,
                                context = requireContext(),
                                array =  requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                                countryCodeList = list,
                                selectedCode = binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText,
                                isRememberMeStatus = false
                            ).observe(viewLifecycleOwner, mEventObserver)

                          binding.checkoutNewLoginView.notSSSMember.isVisible = false
                        } else {

                            // No account matches the email, so the not-member notice is shown. The
                            // loader is hidden here because no login request follows to hide it.
                            binding.checkoutNewLoginView.notSSSMember.isVisible = true
                            hideLoader()
                        }
                    })

                }
            } else {

                isConsentRequired = false
                ga4Helper.trackPhoneEvent()
                // The first argument is the country code text joined directly to the phone text,
                // with no separator. For example, "+44" and "7700900123" give "+447700900123". The
                // bare phone text is passed separately.
                loginViewModel.initLoginByPhoneNew(
                    "${binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText}${binding.checkoutNewLoginView.phoneField.text}",
                    binding.checkoutNewLoginView.passwordField.text,
                    spDataManager.getGuestWishListId()!!,
                    binding.checkoutNewLoginView.phoneField.text,
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.countryCodeText,
                    false
                )
                    .observe(viewLifecycleOwner, mEventObserver)
            }
        }

        // forgot password text
        binding.checkoutNewLoginView.forgetPasswordText.underline()
        binding.checkoutNewLoginView.forgetPasswordText.setOnClickListener {

            ga4Helper.trackForgotPassword()

            checkoutSignInNavigator.navigateFromCheckoutSigninNewToForgetPasswordScreen()
        }

        // Called when user select any option from the toggle option (phone or email)
        binding.checkoutNewLoginView.phoneEmailToggle.underline()
        binding.checkoutNewLoginView.phoneEmailToggle.setOnClickListener{
            // Switching to phone mode hides the email views with INVISIBLE rather than GONE, so
            // they keep their layout space. The email text is left as it is.
            if (isEmailLogin) {
                isEmailLogin = false
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                // The country code is refreshed each time phone mode is re-entered, as it is on
                // setup.
                updateCountryCode()
                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility = View.VISIBLE
                binding.checkoutNewLoginView.phoneField.visibility = View.VISIBLE
                binding.checkoutNewLoginView.tilEmailField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.emailField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.emailError.visibility = View.GONE
                binding.checkoutNewLoginView.phoneEmailToggle.text = getString(com.garrilix.loginsignup.R.string.use_email)
                binding.checkoutNewLoginView.phoneEmailToggle.underline()
               /** Analytics **/
                ga4Helper.trackCTAClick( getString(com.garrilix.loginsignup.R.string.use_mobile_number_instead))
                /** End Analytics **/
                binding.checkoutNewLoginView.emailTick.visibility = View.GONE
                // The not-member notice belongs to the email lookup, so it is hidden when leaving
                // email mode.
                binding.checkoutNewLoginView.notSSSMember.visibility = View.GONE
            } else {
                // Entering email mode clears the email text, its error, its error slot and its
                // stroke colour, so no earlier email result carries over.
                binding.checkoutNewLoginView.emailField.setText(null)
                binding.checkoutNewLoginView.tilEmailField.error = null
                binding.checkoutNewLoginView.tilEmailField.isErrorEnabled = false
                binding.checkoutNewLoginView.tilEmailField.boxStrokeColor = ContextCompat.getColor(requireContext(), com.garrilix.loginsignup.R.color.very_dark_grey)
                binding.checkoutNewLoginView.phoneField.setErrorOrValid()
                binding.checkoutNewLoginView.passwordField.setErrorOrValid()
                binding.checkoutNewLoginView.phoneField.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
                binding.checkoutNewLoginView.tilEmailField.visibility = View.VISIBLE
                binding.checkoutNewLoginView.emailField.visibility = View.VISIBLE
                // The login button reads this flag at tap time, so the next tap follows the email
                // path.
                isEmailLogin = true
                binding.checkoutNewLoginView.phoneEmailToggle.text = getString(com.garrilix.loginsignup.R.string.use_mobile_number_instead)
                binding.checkoutNewLoginView.phoneEmailToggle.underline()
                /** Analytics **/
                ga4Helper.trackCTAClick( getString(com.garrilix.loginsignup.R.string.use_email_address_instead))
                /** End Analytics **/
            }
        }

        setUpNotRegisteredText()
    }

}

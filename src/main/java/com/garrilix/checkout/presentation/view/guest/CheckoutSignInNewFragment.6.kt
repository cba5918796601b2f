package com.garrilix.checkout.presentation.view.guest

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.domain.entities.LoginEntity

class CheckoutSignInNewFragment : BaseFragment() {
	private lateinit var binding: FragmentCheckoutSignInNewBinding
	private var isConsentRequired = false
	private val mEventObserver: EventObserver<LoginEntity>
	/**
	 * Stays 0 until a gender toggle is tapped. Male sets 1 and female sets 2, and the value is
	 * passed to isDataValidNew.
	 */
	private var genderId = 0

	companion object


	private fun initSignUp() {
		binding.checkoutNewSignupView.tvLblGender.addRedAsterisk(false, false, false)
		activity?.let {
			AppUtils.setAutoCompleteEmailSuggestion(binding.checkoutNewSignupView.emailField,
				globalConfig, it, object : EmailFilterAdapter.FilterItemListener {
					override fun onItemChangedListener(size: Int) {

						binding.checkoutNewSignupView.emailField.dropDownHeight =
							AppUtils.getEmailDropDownHeight(size, it)

					}

				})
		}

		// On focus gain or loss, only a valid password gets a neutral error-stroke colour; an
		// invalid one keeps whatever stroke colour was set last.
		binding.checkoutNewSignupView.passwordField.inputEditText.setOnFocusChangeListener { view, hasFocus ->
			val password =
				binding.checkoutNewSignupView.passwordField.text
			val isPasswordValidNew =
				if (TextUtils.isEmpty(password)) false else AppUtils.validatePassword(password)
			if (hasFocus) {
				if (isPasswordValidNew) {
					binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
						ContextCompat.getColorStateList(requireContext(), R.color.very_dark_grey)
					)
				}
			} else {
				if (isPasswordValidNew)binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
					ContextCompat.getColorStateList(requireContext(), R.color.colorDEDEDE))
			}

		}


		addRedAsterisksForSignUp()
		initErrorObservers()
		AppUtils.replacePrefixSpace(binding.checkoutNewSignupView.firstNameField.inputEditText)
		AppUtils.replacePrefixSpace(binding.checkoutNewSignupView.lastNameField.inputEditText)
		binding.checkoutNewSignupView.buttonRegister.setOnClickListener {
			if (registerViewModel.isDataValidNew(binding.checkoutNewSignupView.emailField.text.toString().trim(),
					binding.checkoutNewSignupView.firstNameField.text,
					binding.checkoutNewSignupView.lastNameField.text,
					binding.checkoutNewSignupView.passwordField.text, genderId)) {
				showLoader()
				checkoutViewModel.searchCustomerForGuest(binding.checkoutNewSignupView.emailField.text.toString()).observe(viewLifecycleOwner, EventObserver {
					// A count above zero means the email already has an account, so the
					// already-member notice is shown and nothing is registered.
					if (it.count>0) {
						hideLoader()
						binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.VISIBLE
					} else {
						// Set before the registration request starts. The loader is not hidden on
						// this branch.
						isConsentRequired = true
						gA4Helper.trackCreateAccountWithEmail()
						binding.checkoutNewSignupView.youAreAlreadyMember.visibility = View.GONE
						// The checkbox value is sent only when the store config says false.
						// Otherwise, including when there is no store config, null is sent.
						loginViewModel.initRegisterUserNew(spDataManager.getShopAPIToken(),
							binding.checkoutNewSignupView.emailField.text.toString().trim(),
							binding.checkoutNewSignupView.passwordField.text,
							binding.checkoutNewSignupView.firstNameField.text,
							binding.checkoutNewSignupView.lastNameField.text, genderId,
							if (getStoreConfig()?.showConsentPopupInRegister == false) binding.checkoutNewSignupView.emailCheckBox.isChecked else null,
							spDataManager.getGuestWishListId(), getStoreConfig()?.signature
						)
							.observe(viewLifecycleOwner, mEventObserver)
					}
				})
			}
		}

		binding.checkoutNewSignupView.toggleMale.setOnClickListener {
			genderId = 1;
			toggleGender()
		}
		binding.checkoutNewSignupView.toggleFemale.setOnClickListener {
			genderId = 2;
			toggleGender()
		}

		// The inline checkbox is hidden only when the consent popup is set to show. A missing
		// store config leaves it visible.
		binding.checkoutNewSignupView.emailCheckBox.visibility =  if (getStoreConfig()?.showConsentPopupInRegister==true) View.GONE else View.VISIBLE
		setUpAlreadyRegisteredText()
		setUpPrivacyPolicyText()

	}

	private fun changeSpannableStringColor(text:String, colorId:Int):Spannable{
		val  spannableString = SpannableString(text) as Spannable
		val spanColor =
			ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorId))
		spannableString.setSpan(spanColor, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		return spannableString
	}

	private fun changeTextViewColor(textview:TextView,colorId:Int){
		val text = textview.text
		// Skips empty text, because an exclusive-exclusive span of zero length makes setSpan
		// throw.
		if (text.length > 0) {
			val  spannableString = SpannableString(text) as Spannable
			val spanColor =
				ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorId))
			spannableString.setSpan(spanColor, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			textview.text = spannableString
		}
	}

	// Shows the password rules, each coloured green when met and red otherwise.
	private fun checkPasswordValidation(s: CharSequence?) {
		val errorMsg = SpannableStringBuilder()
		val isPasswordValid =
			if (TextUtils.isEmpty(s))false else AppUtils.validatePassword(java.lang.String.valueOf(s))
		if (!isPasswordValid) {
			// A null password gives a null length, which is not in 8..16, so the rule counts as
			// unmet. Both ends are inclusive.
			val isPasswordLengthValid = s?.length in 8..16
			// Only an upper-case A-Z letter counts. For example, "abcdefg1" meets the length and
			// number rules, but this one stays red.
			val isPasswordContainLetter = s != null && s.matches(".*[A-Z].*".toRegex())
			val isPasswordContainNumber = s != null && s.matches(".*\\d.*".toRegex())
			errorMsg?.append(changeSpannableStringColor(getString(R.string.passwod_min_character),
				if (isPasswordLengthValid) R.color.valid_green else R.color.red_dark))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_number),if (isPasswordContainNumber) R.color.valid_green else R.color.red_dark))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_letter),if (isPasswordContainLetter) R.color.valid_green else R.color.red_dark))
			binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
				ContextCompat.getColorStateList(requireContext(), R.color.red_dark)
			)
			binding.checkoutNewSignupView.passwordField.inputLayout.isErrorEnabled = true
			binding.checkoutNewSignupView.passwordField.inputLayout.error = errorMsg
		} else {

			errorMsg?.append(changeSpannableStringColor(getString(R.string.passwod_min_character),
				 R.color.valid_green))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_number),R.color.valid_green))
			errorMsg.append(Constants.NEW_LINE_CHERECTOR)
			errorMsg.append(changeSpannableStringColor(getString(R.string.passwod_one_letter),R.color.valid_green))
			binding.checkoutNewSignupView.passwordField.inputLayout.isErrorEnabled = false
			binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeColorStateList(
				ContextCompat.getColorStateList(
					requireContext(),
					R.color.text_input_stroke_color_selector
				)!!
			)
			// Neutral error colour, so the field does not look red while the green list is shown
			// as its error.
			binding.checkoutNewSignupView.passwordField.inputLayout.setBoxStrokeErrorColor(
				ContextCompat.getColorStateList(requireContext(), R.color.very_dark_grey)
			)
			// Setting a non-empty error turns error display back on, so the all-green list stays
			// shown below the field.
			binding.checkoutNewSignupView.passwordField.inputLayout.error = errorMsg
		}
	}

}

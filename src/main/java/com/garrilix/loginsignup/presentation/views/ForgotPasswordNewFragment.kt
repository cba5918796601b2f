/*
 * Shows a forgot-password screen where the user asks for a reset link by email, or by phone number
 * with a country code, and can switch between the two inputs. When the view is created, initUI
 * runs the setup in a fixed order: toolbar, stored config and the starting email layout,
 * view-model observers, click listeners, then text watchers. The reset button passes the active
 * input to ForgotPasswordViewModel.initResetPassword. The view model's LiveData then shows the
 * success panel, a toast, or a field error. The isEmailLogin flag is shared by the button, the
 * success observer and the mode toggle.
 */
package com.garrilix.loginsignup.presentation.views

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.hideKeyboard
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.underline
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.databinding.FragmentForgotPasswordNewBinding
import com.garrilix.loginsignup.presentation.viewmodel.ForgotPasswordViewModel
import org.koin.android.ext.android.inject

internal class ForgotPasswordNewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that reads it must run after the view is inflated.
     */
    private lateinit var binding: FragmentForgotPasswordNewBinding
    private var loginEmailTextWatcher: TextWatcher? = null
    private var phoneNumberTextWatcher: TextWatcher? = null
    private var isArabic: Boolean = false
    /**
     * Filled in setData and read in setClickListeners for email autocomplete, so setData must run
     * first or the lateinit read throws.
     */
    private lateinit var globalConfig: ConfigEntity
    private val forgotPasswordViewModel: ForgotPasswordViewModel by inject()
    /**
     * Starts true to match the email-first layout set in setData. Only the toggle listener flips
     * it.
     */
    private var isEmailLogin = true
    private val spDataManager: SPDataManager by inject()
    /**
     * Wraps the stored JSON array in an object under the key countriesList so Gson can map it to
     * CountryList. For example, a stored "[...]" becomes {"countriesList":[...]}. A null or empty
     * stored value becomes "[]", which gives an empty list instead of a parse failure.
     */
    private val list: CountryCodeDialogFragment.CountryList by lazy {
        var sortedCountryCodes = spDataManager.sortedCountryCodes
        if (sortedCountryCodes.isNullOrEmpty())
            sortedCountryCodes = "[]"
        Gson().fromJson("{\"countriesList\":$sortedCountryCodes}", CountryCodeDialogFragment.CountryList::class.java)
    }
    private val countryCodeHashMap: HashMap<String, String> by lazy {
        AppUtils.generateCountryCodeHashMap(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment host attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_password_new,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * The order matters: setData must fill globalConfig before setClickListeners uses it.
     */
    private fun initUI() {
        setTitle()
        setData()
        initObservers()
        setClickListeners()
        initTextWatchers()
    }

    private fun setTitle() {
        binding.titleToolbarMain.toolbarTitle.text = getString(R.string.forgot_password_)
        binding.titleToolbarMain.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setData() {
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        isArabic =
            spDataManager.languageCode.equals(Constants.Language.ARABIC)
        // Hidden fields are set INVISIBLE rather than GONE, so they keep their space and the
        // layout does not shift when the mode changes.
        binding.tvHeadingPhone.visibility = View.INVISIBLE
        binding.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
        binding.phoneField.visibility = View.INVISIBLE
        binding.tvHeadingEmail.visibility = View.VISIBLE
        binding.etEmailLayout.visibility = View.VISIBLE
        // Sets up the country code view now, so a code is ready if the user switches to phone
        // mode.
        updateCountryCode()
    }


    private fun initObservers() {
        // Acts only on true; false leaves the form as it is. The success message is built from the
        // field text at the moment the result arrives and is rendered as HTML.
        forgotPasswordViewModel.resetPasswordLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.resetPasswordLayoutMain.visibility = View.GONE
                binding.resetSuccessLayout.root.visibility = View.VISIBLE
                hideKeyboard()
                if (isEmailLogin) {
                    val email = binding.emailField.text
                    binding.resetSuccessLayout.resetSuccessText.text = HtmlCompat.fromHtml(
                        getString(R.string.please_check_your_email_for_password_reset_instructions_new,email)
                        ,HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    // Joins code and digits with no separator. For example, "+971" and "501234567"
                    // become "+971501234567".
                    val phoneNumber = "${binding.mobileNumberCountryCodeCustomView?.countryCodeText}${binding.phoneField.text}"
                    binding.resetSuccessLayout.resetSuccessText.text = HtmlCompat.fromHtml(
                        getString(R.string.please_check_your_sms_for_password_reset_instructions_new,phoneNumber),HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }
        forgotPasswordViewModel.apiError.observe(
            viewLifecycleOwner,
            EventObserver {
                // Hides the loader before showing the message, so a failed request does not leave
                // the screen blocked.
                hideLoader()
                Toast.makeText(
                    context, it,
                    Toast.LENGTH_SHORT
                ).show()
            })
        // A span from 0 to the message length colors the whole error red_dark, and the box stroke
        // is turned red as well. This state is cleared by the email text watcher once the input
        // becomes valid, or by the toggle.
        forgotPasswordViewModel.invalidEmailLiveData.observe(viewLifecycleOwner) {
            val errorText = getString(R.string.str_err_please_enter_valid_email_address)
            binding.etEmailLayout.error = SpannableString(errorText).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_dark
                        )
                    ),
                    0,
                    errorText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.etEmailLayout.boxStrokeColor =
                ContextCompat.getColor(requireContext(), R.color.red_dark)
        }
        // The phone error goes through the custom view's own error API instead of a
        // TextInputLayout.
        forgotPasswordViewModel.invalidNumberLiveData.observe(viewLifecycleOwner) {
            val errorText = getString(R.string.please_enter_valid_phone_number)
            binding.phoneField.setErrorOrValid(
                errorText,
                CustomInputLayout.InputStatus.STATUS_ERROR
            )
        }
    }

    private fun setClickListeners() {
        // Validation happens in the view model, which reports bad input through
        // invalidEmailLiveData or invalidNumberLiveData.
        binding.resetPassword.setOnClickListener {
            if (isEmailLogin) {
                forgotPasswordViewModel.initResetPassword(
                    email = binding.emailField.text.toString(),
                    resetBy = "email",
                    context = requireContext(),
                    countryCodes = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    countryList = list,
                    countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText,
                    phoneNumber = "",
                )
            } else {
                // In phone mode the joined code and number goes in the email argument with resetBy
                // "login". The raw number is also passed separately.
                forgotPasswordViewModel.initResetPassword(
                    email = "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.phoneField.text}",
                    resetBy = "login",
                    context = requireContext(),
                    countryCodes = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    countryList = list,
                    countryCode = binding.mobileNumberCountryCodeCustomView.countryCodeText,
                    phoneNumber = binding.phoneField.text
                )
            }
        }

        binding.etEmailLayout.addRedAsterisk(true, false)
        activity?.let {
            // Skipped when the fragment has no activity. Each time the filter's match count
            // changes, the suggestion dropdown height is recalculated for that count.
            AppUtils.setAutoCompleteEmailSuggestion(
                binding.emailField,
                globalConfig,
                it,
                object : EmailFilterAdapter.FilterItemListener {
                    override fun onItemChangedListener(filterItemCount: Int) {
                        val height = AppUtils.getEmailDropDownHeight(filterItemCount, it)
                        binding.emailField.dropDownHeight = height
                    }
                })
        }

        binding.phoneField.error

        binding.resetSuccessLayout.backToSignInButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.backText.underline()
        binding.backText.setOnClickListener {
            // Records the analytics event before leaving, because navigating back may remove this
            // fragment.
            ga4Helper.trackCTAClick(getString(R.string.back_to_sign_in))
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.phoneEmailToggleNew.underline()
        binding.phoneField.markRequiredInRed()
        binding.phoneEmailToggleNew.setOnClickListener {
            // Each branch records the label the toggle showed before the click. Switching to phone
            // records "use mobile number instead", and switching back records "use email".
            if (isEmailLogin) {
                updateCountryCode()
                // The email text is cleared in both directions. The phone number text is not
                // cleared here.
                binding.emailField.setText(null)
                binding.phoneField.setErrorOrValid()
                binding.etEmailLayout.visibility = View.INVISIBLE
                binding.tvHeadingEmail.visibility = View.INVISIBLE
                binding.tvHeadingPhone.visibility = View.VISIBLE
                binding.mobileNumberCountryCodeCustomView.visibility = View.VISIBLE
                binding.phoneField.visibility = View.VISIBLE
                isEmailLogin = false
                binding.phoneEmailToggleNew.text =
                    getString(R.string.use_email_address_instead)
                binding.phoneEmailToggleNew.underline()
                ga4Helper.trackCTAClick(getString(R.string.use_mobile_number_instead))
            } else {
                // Resets the email field's error text, error slot and stroke color, so a red state
                // from an earlier failed attempt does not reappear.
                binding.emailField.setText(null)
                binding.etEmailLayout.error = null
                binding.etEmailLayout.isErrorEnabled = false
                binding.etEmailLayout.boxStrokeColor =
                    ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
                binding.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
                binding.phoneField.visibility = View.INVISIBLE
                binding.tvHeadingPhone.visibility = View.INVISIBLE
                binding.tvHeadingEmail.visibility = View.VISIBLE
                binding.etEmailLayout.visibility = View.VISIBLE
                isEmailLogin = true
                binding.phoneEmailToggleNew.text =
                    getString(R.string.use_mobile_number_instead)
                binding.phoneEmailToggleNew.underline()
                ga4Helper.trackCTAClick(getString(R.string.use_email))
            }
            // Runs after either branch, so neither input keeps a stale error or status icon after
            // a mode switch.
            binding.phoneField.inputLayout.isErrorEnabled = false
            binding.phoneField.inputLayout.error = null
            binding.phoneField.updateIcon(CustomInputLayout.Icon.ICON_NONE)
            binding.etEmailLayout.error = null
        }
    }
    /**
     * Both watchers only clear errors and never set them. Errors appear only after the reset
     * button triggers view-model validation.
     */
    private fun initTextWatchers() {
        loginEmailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isValidEmail =
                    Patterns.EMAIL_ADDRESS.matcher(binding.emailField.text.toString())
                        .matches()
                if (isValidEmail) {
                    binding.etEmailLayout.error = null
                    binding.etEmailLayout.isErrorEnabled = false
                    binding.etEmailLayout.boxStrokeColor =
                        ContextCompat.getColor(requireContext(), R.color.very_dark_grey)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        phoneNumberTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs the view model's phone check on every keystroke, using the current country
                // code and re-reading the CountryCodes array each time.
                val isValidPhoneNumber = forgotPasswordViewModel.validatePhoneNumber(
                    requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list, binding.mobileNumberCountryCodeCustomView.countryCodeText,
                    binding.phoneField.text
                )
                if (isValidPhoneNumber) {
                    binding.phoneField.inputLayout.isErrorEnabled = false
                    binding.phoneField.inputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        // The watchers are kept in fields, and the safe calls only guard the nullable field type.
        loginEmailTextWatcher?.let { binding.emailField.addTextChangedListener(it) }
        phoneNumberTextWatcher?.let { binding.phoneField.addTextChangedListener(it) }
    }
    /**
     * Sets up the country code view with its arrow hidden, using stored data from spDataManager.
     * It runs at setup and each time the user switches to phone mode.
     */
    private fun updateCountryCode() {
        binding.mobileNumberCountryCodeCustomView.init(
            showArrow = false,
            spDataManager,
            null
        )
    }
}

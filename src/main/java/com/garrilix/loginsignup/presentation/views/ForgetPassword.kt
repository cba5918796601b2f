/*
 * Runs a password-reset screen where the user enters either an email address or a phone number,
 * switching between the two with a toggle. On view creation it hides the phone inputs, reads
 * country codes and global config as JSON from SPDataManager, and wires the click handlers. The
 * reset button hands the email text, or the country code joined to the phone digits, to
 * ForgotPasswordViewModel.initResetPassword. The view model answers through LiveData: success
 * swaps the form for a success panel, and errors show a toast or mark a field. The isEmailLogin
 * flag decides which input is sent, which success message appears and what the toggle does next.
 */
package com.garrilix.loginsignup.presentation.views

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.hideKeyboard
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.underline
import com.garrilix.loginsignup.R
import com.garrilix.loginsignup.databinding.FragmentForgetPasswordBinding
import com.garrilix.loginsignup.presentation.viewmodel.ForgotPasswordViewModel
import org.koin.android.ext.android.inject

class ForgetPassword : BaseFragment(), CCClickListener {

    val forgotPasswordViewModel: ForgotPasswordViewModel by inject()
    /**
     * Starts true to match hidePhoneFields in onViewCreated, so email mode shows first; only the
     * toggle listener flips it.
     */
    private var isEmailLogin: Boolean = true
    private val spDataManager by inject<SPDataManager>()
    private lateinit var globalConfig: ConfigEntity
    /**
     * Assigned in onViewCreated before any click handler can run, so the reset listener always
     * sees it initialised.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Stays empty until onViewCreated fills it. The picker callbacks read this property when
     * clicked, not when created, so they get the filled map.
     */
    private var countryCodeHashMap: HashMap<String, String> = HashMap()

    private lateinit var binding: FragmentForgetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, container, false)
        binding.titleToolbarMain.toolbarTitle.text = getString(R.string.forgot_password)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before countryCodeHashMap is filled, which is fine because the click callback set
        // up here reads the map only when tapped.
        updateCountryCode()
        hidePhoneFields()
        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        binding.titleToolbarMain.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()

        }
        // Wraps the stored country-code JSON array as {"countriesList": ...} so Gson can map it to
        // CountryList. A null or empty stored value becomes "[]", giving an empty list instead of
        // a parse failure.
        list = Gson().fromJson(
            "{\"countriesList\":" + (spDataManager.sortedCountryCodes.let { if (it.isNullOrEmpty()) "[]" else it }) + "}",
            CountryCodeDialogFragment.CountryList::class.java
        )

        // The parsed config feeds the email auto-complete set up later in this method.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        binding.resetPassword.setOnClickListener {

            // In email mode the typed email is sent with type "email" and an empty phone argument.
            // In phone mode the code and digits are joined, e.g. "+1" and "5550100" give
            // "+15550100", and sent with type "login" plus the raw phone text.
            if (isEmailLogin) {

                forgotPasswordViewModel.initResetPassword(
                    binding.emailField.text.toString(),
                    "email", requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    binding.mobileNumberCountryCodeCustomView.countryCodeText,
                    ""
                )
            } else {
                forgotPasswordViewModel.initResetPassword(
                    binding.mobileNumberCountryCodeCustomView.countryCodeText.toString() + binding.phoneField.text,
                    "login", requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    binding.mobileNumberCountryCodeCustomView.countryCodeText,
                    binding.phoneField.text
                )
            }
        }
        binding.etEmailLayout.addRedAsterisk(true, false)
        // Only a true value changes the UI; false leaves the form in place. The message is picked
        // by isEmailLogin at the time of emission, and the SMS text is formatted with the same
        // code-plus-digits string sent in phone mode.
        forgotPasswordViewModel.resetPasswordLiveData.observe(viewLifecycleOwner, {
            if (it) {
                binding.resetPasswordLayoutMain.visibility = View.GONE
                binding.resetSuccessLayout.root.visibility = View.VISIBLE
                hideKeyboard()
                if (isEmailLogin)
                    binding.resetSuccessLayout.resetSuccessText.text =
                        getString(R.string.please_check_your_email_for_password_reset_instructions)
                else
                    binding.resetSuccessLayout.resetSuccessText.text =
                        String.format(
                            getString(R.string.please_check_your_sms_for_password_reset_instructions),
                            binding.mobileNumberCountryCodeCustomView.countryCodeText.toString() + binding.phoneField.text
                        )
            }
        })

        // Hides the loader from BaseFragment before showing the error text as a short toast.
        forgotPasswordViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()

        })

        // The error text is coloured red_dark across its full length, from 0 to errorTxt.length,
        // and the box outline gets the same colour. Switching back from phone mode resets the
        // outline to very_dark_grey.
        forgotPasswordViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, Observer {
            val errorTxt = getString(R.string.str_err_please_enter_valid_email_address)
            binding.etEmailLayout.error = SpannableString(errorTxt).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_dark
                        )
                    ),
                    0,
                    errorTxt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.etEmailLayout.boxStrokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.red_dark
            )
        })

        // Marks the phone field with the error status and message; the toggle later clears it
        // through setErrorOrValid and the shared cleanup.
        forgotPasswordViewModel.invalidNumberLiveData.observe(viewLifecycleOwner, Observer {
            binding.phoneField.setErrorOrValid(
                getString(R.string.please_enter_valid_phone_number),
                CustomInputLayout.InputStatus.STATUS_ERROR
            )
        })


        // Runs only while the fragment has an activity, which serves as context here. The
        // drop-down height is recomputed from the filtered suggestion count each time that count
        // changes.
        activity?.apply {
            AppUtils.setAutoCompleteEmailSuggestion(
                binding.emailField as AutoCompleteTextView,
                globalConfig,
                this,
                object : EmailFilterAdapter.FilterItemListener {
                    override fun onItemChangedListener(count: Int) {
                        binding.emailField.dropDownHeight = AppUtils.getEmailDropDownHeight(
                            count,
                            this@apply
                        )
                    }

                })

        }
        binding.phoneField.error
        binding.resetSuccessLayout.backToSignInButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.backText.underline()
        binding.backText.setOnClickListener {
            getGA4Helper().trackCTAClick(getString(R.string.back_to_sign_in))
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // INVISIBLE rather than GONE keeps the hidden inputs' space in the layout, so the form
        // does not jump when switching modes.
        binding.phoneEmailToggle.setOnClickListener {
            if (isEmailLogin) {

                // Going to phone mode clears the email text, resets the phone field status and
                // re-runs the country-code setup before showing the phone inputs.
                binding.emailField.text = null

                binding.phoneField.setErrorOrValid()
                updateCountryCode()

                binding.etEmailLayout.visibility = View.INVISIBLE
                binding.tvHeadingEmail.visibility = View.INVISIBLE
                binding.tvHeadingPhone.visibility = View.VISIBLE
                binding.mobileNumberCountryCodeCustomView.visibility = View.VISIBLE
                binding.phoneField.visibility = View.VISIBLE

                isEmailLogin = false
                binding.phoneEmailToggle.text = getString(R.string.use_email_address_instead)
                // The tracked label names the mode being switched to, read before the toggle text
                // changes meaning.
                getGA4Helper().trackCTAClick(getString(R.string.use_mobile_number_instead))

            } else {

                // Going to email mode clears both inputs and removes the email error and red
                // outline, so errors from a previous email attempt are not shown again.
                binding.emailField.text = null
                binding.phoneField.inputLayout.editText?.setText("")
                binding.etEmailLayout.error = null
                binding.etEmailLayout.isErrorEnabled = false
                binding.etEmailLayout.boxStrokeColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.very_dark_grey
                )


                binding.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
                binding.phoneField.visibility = View.INVISIBLE
                binding.tvHeadingPhone.visibility = View.INVISIBLE
                binding.tvHeadingEmail.visibility = View.VISIBLE
                binding.etEmailLayout.visibility = View.VISIBLE
                isEmailLogin = true
                binding.phoneEmailToggle.text = getString(R.string.use_mobile_number_instead)
                getGA4Helper().trackCTAClick(getString(R.string.use_email))
            }
            // Runs in both directions and clears any phone error and status icon, so a new mode
            // always starts without marks.
            binding.phoneField.inputLayout.isErrorEnabled = false
            binding.phoneField.inputLayout.error = null
            binding.phoneField.updateIcon(CustomInputLayout.Icon.ICON_NONE)

            binding.etEmailLayout.error = null

            binding.phoneEmailToggle.underline()
        }
        // Opens the same picker as the callback set in updateCountryCode. languageCode!! throws if
        // no language code is stored.
        binding.mobileNumberCountryCodeCustomView.setOnClickListener {


            activity?.apply {
                supportFragmentManager?.let {
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this@ForgetPassword,spDataManager.languageCode!!
                    )
                        .show(it, "ccDialog");

                }
            }
        }

        binding.backText.underline()
        binding.phoneEmailToggle.underline()
        binding.phoneField.markRequiredInRed()
    }

    /**
     * The chosen code replaces countryCodeText, which later reset clicks and the SMS success
     * message read.
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        binding.mobileNumberCountryCodeCustomView.setFlagIcon(flagResId)
        binding.mobileNumberCountryCodeCustomView.countryCodeText = code
    }

    /**
     * Called on view creation and on each switch to phone mode. Only the second init installs the
     * click callback, so the view ends up opening the picker when tapped.
     */
    private fun updateCountryCode() {
        binding.mobileNumberCountryCodeCustomView.init(
            showArrow = false,
            spDataManager = spDataManager,
            clickCallback = null
        )

        // Re-initialise with a callback that opens the country code picker
        binding.mobileNumberCountryCodeCustomView.init(
            showArrow = false,
            spDataManager = spDataManager,
            clickCallback = {

                activity?.apply {
                    supportFragmentManager?.let {
                        CountryCodeDialogFragment(
                            countryCodeHashMap,
                            this@ForgetPassword,spDataManager.languageCode!!
                        )
                            .show(it, "ccDialog");

                    }
                }
            }
        )
    }

    /**
     * Matches the initial isEmailLogin = true, leaving only the email heading and input visible.
     */
    private fun hidePhoneFields() {
        binding.tvHeadingPhone.visibility = View.INVISIBLE
        binding.mobileNumberCountryCodeCustomView.visibility = View.INVISIBLE
        binding.phoneField.visibility = View.INVISIBLE
    }

}

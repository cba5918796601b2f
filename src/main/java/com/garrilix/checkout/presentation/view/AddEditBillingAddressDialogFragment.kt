/*
 * Shows a full-screen dialog for adding or editing a billing address, prefilled from a passed
 * model when there is one. Country, emirate and area are picked in child selection dialogs that
 * call back into this fragment through dialogSelectionListener, and each upstream pick clears the
 * fields that depend on it. Save checks the required fields, copies the values into the held
 * model, hands it to the listener and then dismisses. Every dismissal path goes through onDismiss,
 * so after a save the listener receives onBillingAddressData followed by onCancelBillingAddress.
 */
package com.garrilix.checkout.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.DialogAddEditBillingAddressBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import org.koin.android.ext.android.inject

/**
 * A null billingAddressModel means add mode, and setData replaces it with an empty model. A
 * non-null one is edited in place when the user saves.
 */
class AddEditBillingAddressDialogFragment(
    var isEditAddress: Boolean? = false,
    var billingAddressModel: BillingAddressModel?,
    var onBillingAddressListener: OnBillingAddressListener
) : DialogFragment(), dialogSelectionListener {

    private lateinit var binding: DialogAddEditBillingAddressBinding
    /**
     * These selection dialogs are assigned only when the user opens them. The matching callbacks
     * below dismiss them, so those callbacks must come from a dialog opened here.
     */
    private lateinit var countrySelectionDialog: ChangeShippingCountryDialogFragment
    private lateinit var emirateDialog: EmirateSelectionDialog
    private lateinit var areaDialog: AreaSelectionDialog

    private val spDataManager: SPDataManager by inject<SPDataManager>()

    /**
     * Each time a cancel listener is registered on this dialog, the fragment's onCancel is called
     * right away. That happens when the listener is attached, not when the dialog is cancelled.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
                super.setOnCancelListener(listener)
                this@AddEditBillingAddressDialogFragment.onCancel(this)
            }
        }
    }

    /**
     * Cancellation is reported before super.onDismiss tears the fragment down. Cancel, save and
     * the dialog's own dismiss listener all end here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onBillingAddressListener.onCancelBillingAddress()
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because onCreateDialog runs later and reads theme to build
        // the full-screen transparent dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because DialogFragment attaches the returned root to the dialog
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_add_edit_billing_address,
            container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData must run before setClickEvents can save, because it guarantees
        // billingAddressModel is non-null for the apply in the save handler.
        setData()
        setClickEvents()
        //hideKeyboard here
        setupOutSideTouch(binding.mainContainer)
    }

    private fun setData() {
        Log.e(
            "BillingAddress",
            "### :: isEditAddress: $isEditAddress | address1: ${billingAddressModel?.address1}"
        )

        // isEditAddress is nullable, and only an explicit true selects the edit title. Null falls
        // through to the add title.
        if (this.isEditAddress == true) {//Title
            binding.txtTitle.setText(getString(R.string.edit_billing_address))
        } else {
            binding.txtTitle.setText(getString(R.string.add_billing_address))
        }

        // The address line and both dropdowns are marked as required. These are the same fields,
        // plus country, that dataValidated checks, while postal code stays unmarked.
        binding.addressLineField.markRequiredInRed()
        AppUtils.addRedAsterisk(binding.emiratesDropDown)
        AppUtils.addRedAsterisk(binding.areasDropDown)

        //Country Name
        binding.countryText.setText(
            AppUtils.getCountryName(
                spDataManager.getGlobalAddressMappings(),
                spDataManager.getCountry()!!,
                spDataManager.getLanguageCode()!!
            )
        )

        // The country text already defaults to the stored country, and the `!!` calls above throw
        // if country or language is not stored. In edit mode a non-empty countryName from the
        // model overrides that default, and each missing field falls back to EMPTY_STRING.
        if (billingAddressModel == null) {
            billingAddressModel = BillingAddressModel()
            Log.e(
                "BillingAddress",
                "### Add billing address Data..."
            )
        } else {

            if (!billingAddressModel?.countryName.isNullOrEmpty()) {//Country Name
                binding.countryText.setText(billingAddressModel?.countryName)
            }
            binding.addressLineField.setText(billingAddressModel?.address1 ?: EMPTY_STRING)
            binding.addressLine2Field.setText(billingAddressModel?.address2 ?: EMPTY_STRING)
            binding.emirateText.setText(billingAddressModel?.emirate ?: EMPTY_STRING)
            binding.areaText.setText(billingAddressModel?.area ?: EMPTY_STRING)
            binding.postalField.setText(billingAddressModel?.postalCode ?: EMPTY_STRING)

            Log.e(
                "BillingAddress",
                "### Edit billing address Data..."
            )
        }
    }

    private fun setClickEvents() {

        // This listener also reports cancellation and hides the keyboard when the dialog is
        // dismissed.
        dialog?.setOnDismissListener { dialog ->
            Log.e(
                "BillingAddress",
                "### :: OnDismissListener:"
            )
            onBillingAddressListener.onCancelBillingAddress()
            hideKeyboard()
        }

        // Cancel calls the fragment's onDismiss directly, which notifies the listener and then
        // dismisses.
        binding.txtCancel.setOnClickListener {
            hideKeyboard()
            dialog?.run {
                onDismiss(this)
            }
        }

        // The country list is built from the stored address mappings, with the current country
        // text passed as the selection. The chosen value comes back through onCountryChanged.
        binding.countryInfo.setOnClickListener {
            hideKeyboard()
            activity?.run {
                supportFragmentManager?.run {
                    countrySelectionDialog =
                        ChangeShippingCountryDialogFragment(
                            AppUtils.getCountryList(
                                spDataManager.getGlobalAddressMappings(),
                                binding.countryText.text.toString(),
                                spDataManager.getLanguageCode()!!
                            ),
                            binding.countryText.text.toString(),
                            this@AddEditBillingAddressDialogFragment
                        )
                    countrySelectionDialog.show(supportFragmentManager, "shipping")
                }
            }

        }


        // The emirate options are filtered by whatever country is currently shown, so they follow
        // a country change made earlier.
        binding.emirateText.setOnClickListener {
            hideKeyboard()
            activity?.run {
                supportFragmentManager?.run {
                    emirateDialog = EmirateSelectionDialog(
                        AppUtils.getEmirates(
                            spDataManager.getGlobalAddressMappings(),
                            binding.countryText.text.toString()
                        ),
                        spDataManager.getLanguageCode(),
                        binding.emirateText.text.toString(),
                        this@AddEditBillingAddressDialogFragment
                    )
                    emirateDialog.show(
                        supportFragmentManager,
                        EmirateSelectionDialog::class.java.simpleName
                    )
                }
            }
        }

        binding.areaText.setOnClickListener {
            hideKeyboard()
            // The area picker opens only once an emirate is set. Otherwise the tap just hides the
            // keyboard and does nothing else.
            if (!TextUtils.isEmpty(binding.emirateText.text)) {
                activity?.run {
                    supportFragmentManager?.run {
                        areaDialog = AreaSelectionDialog.newInstance(
                            AppUtils.getAreas(
                                spDataManager.getGlobalAddressMappings(),
                                binding.countryText.text.toString(),
                                binding.emirateText.text.toString()
                            ),
                            spDataManager.getLanguageCode(),
                            binding.areaText.text.toString(),
                            this@AddEditBillingAddressDialogFragment,
                            "checkout - billing"
                        )
                        areaDialog.show(
                            supportFragmentManager,
                            AreaSelectionDialog::class.java.simpleName
                        )

                    }
                }
            }
        }


        binding.btnSave.setOnClickListener {
            hideKeyboard()

            if (dataValidated()) {
                // The values are written into the existing model object, so an edited address
                // reaches the listener as the same instance that was passed in.
                billingAddressModel?.apply {
                    countryName = binding.countryText.text.toString()
                    address1 = binding.addressLineField.text
                    address2 = binding.addressLine2Field.text
                    emirate = binding.emirateText.text.toString()
                    area = binding.areaText.text.toString()
                    postalCode = binding.postalField.text
                    onBillingAddressListener.onBillingAddressData(this)
                    dialog?.run {
                        onDismiss(this)
                    }
                }
            } else {
                // Any empty required field leads here. The dialog stays open and the entered text
                // is kept.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_enter_required_fields_data),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Counts empty required fields after trimming, so whitespace-only input counts as empty. For
     * example, with address and country filled but emirate and area blank, the count is 2 and the
     * method returns false.
     */
    private fun dataValidated(): Boolean {
        var fieldsToVerifyCount = 0

        if (TextUtils.isEmpty(binding.addressLineField.text.trim().toString())) {
            fieldsToVerifyCount++
        }

        if (TextUtils.isEmpty(binding.countryText.text?.trim())) {
            fieldsToVerifyCount++
        }

        if (TextUtils.isEmpty(binding.emirateText.text?.trim())) {
            fieldsToVerifyCount++
        }

        if (TextUtils.isEmpty(binding.areaText.text?.trim())) {
            fieldsToVerifyCount++
        }
        //postal is optional
        return fieldsToVerifyCount == 0
    }

    override fun onCountrySelected(country: String) {
        //NoImpl
    }

    override fun onGenderSelected(gender: String) {
        //NoImpl
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
        //NoImpl
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
        //NoImpl
    }

    /**
     * Emirates and areas depend on the country, so both are cleared here to stop a stale emirate
     * or area from passing validation.
     */
    override fun onCountryChanged(country: String) {
        countrySelectionDialog.dismiss()
        binding.countryText.setText(country)
        binding.emirateText.setText(EMPTY_STRING)
        binding.areaText.setText(EMPTY_STRING)
    }

    /**
     * The area depends on the emirate, so picking a new emirate blanks it. The user must then
     * reopen the area picker before saving.
     */
    override fun onEmirateSelected(emirate: String, option: Option) {
        binding.emirateText.setText(emirate)
        binding.areaText.setText(EMPTY_STRING)
        emirateDialog.dismiss()
    }

    /**
     * Only the display name is kept. The optionX argument is not stored in the model.
     */
    override fun onAreaSelected(area: String, optionX: OptionX) {
        binding.areaText.setText(area)
        areaDialog.dismiss()
    }

    /**
     * This uses the fragment's root view as the window-token source and does nothing once the view
     * is gone.
     */
    fun Fragment.hideKeyboard() {
        view?.run {
            activity?.hideKeyboard(this)
        }
    }

    /**
     * Flag 0 hides the soft keyboard without any extra conditions.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Walks the view tree recursively and gives every non-EditText view a touch listener. The
     * listener clears focus from the address line and postal fields and hides the keyboard. It
     * returns false, so the touch still reaches the view's normal handling and clicks keep
     * working. For example, the main container gets the listener first, then each of its children
     * in turn.
     */
    fun setupOutSideTouch(view: View?) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText && view != null) {
            view.setOnTouchListener { v, event ->
                if (binding.addressLineField.isFocused) {
                    binding.addressLineField.clearFocus()
                }
                if (binding.postalField.isFocused) {
                    binding.postalField.clearFocus()
                }
                hideKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupOutSideTouch(innerView)
            }
        }
    }

    /**
     * The host implements this to receive the saved model or the cancellation. Both callbacks can
     * arrive for a single save.
     */
    interface OnBillingAddressListener {
        fun onBillingAddressData(mBillingAddressModel: BillingAddressModel)
        fun onCancelBillingAddress()
    }
}

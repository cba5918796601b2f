/*
 * Runs the form that creates or changes one address-book entry: a selectedAddress in the arguments
 * puts it in edit mode, with the form prefilled and delete available, and otherwise Save adds a
 * new entry. Country, emirate, area and title are picked through dialogs that call back into this
 * fragment, which writes the chosen label into the form and clears the fields that depend on it.
 * Save validates through the view model, sends the request and waits for a LiveData event. The two
 * isEditDefaultAddress flags let one Save first clear another address's default-billing mark and
 * then rerun the add or edit once that request's result arrives. Success of add, edit or delete
 * closes the screen with a back press, while apiError only hides the loader and shows a toast.
 */
package com.garrilix.myaccount.presentation.myaccount.views.addressbook

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.garrilix.checkout.presentation.view.SelectGenderDialog
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CountrySelectListner1
import com.garrilix.libsbaselibrary.presentation.dialog.CountrySelectionDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.databinding.FragmentAddNewAddressBinding
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.inject

/**
 * Adds a new address to the customer's address book, or edits or deletes the address passed in
 * the arguments.
 * */
class AddEditAddressFragment : BaseFragment(), dialogSelectionListener, CountrySelectListner1 {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentAddNewAddressBinding
    /**
     * Resolved lazily through Koin on first access. Its LiveData drives the field error views and
     * signals when add, edit and delete requests finish.
     */
    private val myAccountViewModel: MyAccountViewModel by inject()
    private val spDataManager : SPDataManager by inject()
    private val customerDetailsProvider : CustomerDetailsProvider by inject()
    private lateinit var genderDialog : SelectGenderDialog
    private lateinit var countrySelectionDialog: CountrySelectionDialogFragment
    /**
     * Null in add mode. In edit mode it is read from the arguments, and its addressId is the id
     * the edit and delete requests are sent for.
     */
    private var selectedAddress: AddressBookObject? = null
    /**
     * The customer's current default billing address, if the arguments carry one. When the user
     * ticks default billing, this entry is saved with isDefaultBilling set to false before the
     * main request is sent.
     */
    private var defaultBillingAddress: AddressBookObject? = null
    /**
     * True while an edit waits for the old default billing address to be cleared. The
     * addEditAddressLiveData observer then calls initEditAddress again, which sets it back to
     * false before sending the real edit.
     */
    private var isEditDefaultAddressForEdit = false
    /**
     * Same handshake as isEditDefaultAddressForEdit, but the observer reruns initAddAddress.
     */
    private var isEditDefaultAddressForAdd = false
    private lateinit var areaDialog: AreaSelectionDialog
    private lateinit var emirateDialog: EmirateSelectionDialog
    /**
     * Option last picked in the area dialog, or null if none was picked while this fragment lived.
     * Only initAddAddress uses it to resolve the area code.
     */
    private var selectedAreaValue : OptionX? = null
    /**
     * Option last picked in the emirate dialog. Only initAddAddress uses it to resolve the city
     * code.
     */
    private var selectedEmirateValue : Option? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.replacePrefixSpace(binding.firstNameField)
        AppUtils.replacePrefixSpace(binding.lastNameField)
        // A missing key leaves the field null. requireArguments throws if the fragment was created
        // with no arguments bundle at all.
        if(requireArguments().getSerializable("selectedAddress") != null){
            selectedAddress = requireArguments().getSerializable("selectedAddress") as AddressBookObject
        }

        if(requireArguments().getSerializable("defaultBillingAddress") != null){
            defaultBillingAddress = requireArguments().getSerializable("defaultBillingAddress") as AddressBookObject
        }
        // The mode chosen here sets the screen-visit name and the toolbar title, and is chosen
        // again on every Save click.
        if(selectedAddress != null){
            optimoveEventsListener.reportScreenVisit("edit_address")
            binding.titleToolbar.titleToolbar.text = getString(R.string.edit_address)
        } else {
            optimoveEventsListener.reportScreenVisit("add_address")
            binding.titleToolbar.titleToolbar.text = getString(R.string.add_address)
        }

        setLoader(binding.loaderLayout)

        // The two tracking calls run on every click, even when validation fails and nothing is
        // sent.
        binding.saveBtn.setOnClickListener {
            if(selectedAddress != null){
                initEditAddress()
            } else {
                initAddAddress()
            }
            gA4Helper.trackMyAccountInfoSaved()
            gA4Helper.trackSaveChangesClick(getViewPosition(it))
        }

        binding.deleteAddressBtn.setOnClickListener {
            // The loader stays up until deleteAddressLiveData or apiError fires. selectedAddress
            // must be set here, since its addressId is the id being deleted.
            showLoader()
            myAccountViewModel.deleteAddress(spDataManager.getShopAPIToken(),
            customerDetailsProvider.getCustomerId(), selectedAddress!!.addressId)
        }

        //region for gender drop down
        binding.nameTitleDropDown.setOnClickListener {
            // The let is skipped when the fragment is not attached to an activity. A new dialog is
            // built on each tap, preselecting the title currently shown.
            activity?.supportFragmentManager?.let {
                genderDialog =
                    SelectGenderDialog (gender = binding.nameTitleText.text.toString(), selector = this)
                genderDialog.show(it, "genderDialog")
            }
        }
        //endregion

        //region for country drop down
        binding.countryDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let { supportFragmentManager ->

                val globalAddressMappings = spDataManager.globalAddressMappings
                val country = binding.countryText.text.toString()
                // The list comes from the stored address mappings in the current language. The !!
                // throws if no language code is stored.
                val list = AppUtils.getCountryList(globalAddressMappings, country, spDataManager.getLanguageCode()!!)

                // The dialog reports its pick through onCountrySelectedFromList, which also
                // dismisses it.
                countrySelectionDialog =
                    CountrySelectionDialogFragment (

                        countryList = list,

                        selectedCountry = country,

                        onCountryClickListener = this

                    )
                countrySelectionDialog.show(supportFragmentManager, "shipping")
            }
        }
        //endregion

        //region for Emirate drop down
        binding.emirateDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                emirateDialog =
                    EmirateSelectionDialog (
                        losmEmirate = AppUtils.getEmirates(spDataManager.globalAddressMappings, binding.countryText.text.toString()),
                        languageCode = spDataManager.getLanguageCode(),
                        selectedEmirate = binding.emirateText.text.toString(),
                        gdListener = this
                    )
                emirateDialog.show(supportFragmentManager, "emirateDialog")
            }
        }
        //endregion

        //region for Area drop down
        binding.areaDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                if (!TextUtils.isEmpty(binding.emirateText.text)) {
                    areaDialog = AreaSelectionDialog (
                        LOSMAreas = AppUtils.getAreas(spDataManager.globalAddressMappings,binding.countryText.text.toString(),binding.emirateText.text.toString()),
                        languageCode = spDataManager.getLanguageCode(),
                        selectedArea = binding.areaText.text.toString(),
                        gdListener = this,
                        gaEventListener = this.gaEventsListener,
                        snowPlowEventsListener = this.snowPlowEventsListener,
                        screenName = "My account - Address book"
                    )
                    areaDialog.show(supportFragmentManager, "areaDialog")
                }
            }
        }
        //endregion

        if(selectedAddress == null){
            binding.editLayout.visibility = View.GONE
        } else {
            binding.editLayout.visibility = View.VISIBLE
            prefillForm(selectedAddress!!)
        }
        initAsterisk()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        initLiveData()
    }

    private fun initAsterisk() {
        // These seven fields are the seven values that both save paths pass to isDataValid.
        AppUtils.addRedAsterisk(binding.firstNameField)
        AppUtils.addRedAsterisk(binding.lastNameField)
        AppUtils.addRedAsterisk(binding.addressLineField)
        AppUtils.addRedAsterisk(binding.emirateText)
        AppUtils.addRedAsterisk(binding.areaText)
        AppUtils.addRedAsterisk(binding.nameTitleText)
        AppUtils.addRedAsterisk(binding.addressNameField)
    }

    private fun initAddAddress() {
        val addressLine = binding.addressLineField.text.toString()
        val addressName = binding.addressNameField.text.toString()
        val emirateValue = binding.emirateText.text.toString()
        val areaValue = binding.areaText.text.toString()
        val firstName = binding.firstNameField.text.toString().trim()
        val lastName = binding.lastNameField.text.toString().trim()
        // Nothing is sent and the loader is not shown when isDataValid returns false.
        if(myAccountViewModel.isDataValid(addressLine, addressName, emirateValue, areaValue,
                firstName, lastName, binding.nameTitleText.text.toString())) {
            showLoader()
            // An existing default billing address is unset first; the add is retried once that edit completes
            if(binding.defaultBillingCheckBox.isChecked && defaultBillingAddress != null &&
                    defaultBillingAddress?.isDefaultBilling == true &&
                !isEditDefaultAddressForAdd){
                    // Trace: Save with the box ticked while another address is default sets this
                    // flag and sends that address's edit. Its result reruns initAddAddress. The
                    // flag now fails the condition, so the else branch clears it and sends the
                    // add, whose result closes the screen.
                    isEditDefaultAddressForAdd = true
                    editDefaultBillingAddress()
           } else {
               // Cleared before the add is sent so the add's own result closes the screen instead
               // of calling initAddAddress again.
               isEditDefaultAddressForAdd = false
                val shopAPIToken = spDataManager.getShopAPIToken()
                val customerId = customerDetailsProvider.getCustomerId()
                val address2 = binding.addressLine2Field.text.toString().trim()
                val country = binding.countryText.text.toString()
                val globalAddressMappings = spDataManager.globalAddressMappings
                // Uses the emirate text, the country and the option chosen in the emirate dialog.
                // Compare initEditAddress, which resolves the code from the label text alone.
                val cityCode = AppUtils.getSelectedEmiratesValue(binding.emirateText.text, country, selectedEmirateValue, spDataManager)
                val languageCode = spDataManager.getLanguageCode()
                val countryCode = AppUtils.getCountryCode(globalAddressMappings, country, languageCode!!)
                // For example, first name "A" and last name "B" give "A" + Constants.SPACE + "B".
                // Both parts are already trimmed.
                val fullName = firstName + Constants.SPACE + lastName
                var postalCode = binding.postalField.text.toString().trim()
                val selectedGender = binding.nameTitleText.text.toString()
                val defaultBilling = binding.defaultBillingCheckBox.isChecked
                val preferred = binding.defaultShippingCheckBox.isChecked
                val areaCode = AppUtils.getSelectedAreasValue(binding.emirateText.text,country,
                    binding.areaText.text,selectedAreaValue, spDataManager)
                // The address name typed by the user goes into addressId. City and area carry
                // resolved codes, not the labels shown in the form.
                val body = AddressBookObject(
                    address1 = addressLine,
                    address2 = address2,
                    addressId = addressName,
                    city = cityCode.toString(),
                    countryCode = countryCode,
                    firstName = firstName,
                    fullName = fullName,
                    lastName = lastName,
                    phone = postalCode,
                    postalCode = postalCode,
                    salutation = selectedGender,
                    title = selectedGender,
                    isDefaultBilling = defaultBilling,
                    preferred = preferred,
                    area = areaCode.toString()
                )
                // The result arrives through addEditAddressLiveData, where the flags are both
                // false, so the screen closes.
                myAccountViewModel.addAddress(shopAPIToken, customerId,body)
           }
        }
    }

    /**
     * Sends the old default address back with its flag cleared, using the same editAddress call as
     * a normal edit. That is why the shared addEditAddressLiveData observer checks the two flags
     * to tell the results apart.
     */
    private fun editDefaultBillingAddress() {
        // The change is made on the instance from the arguments. A later Save therefore sees
        // isDefaultBilling false and does not clear it a second time.
        defaultBillingAddress!!.isDefaultBilling = false
        myAccountViewModel.editAddress(spDataManager.getShopAPIToken(),
            customerDetailsProvider.getCustomerId(), defaultBillingAddress!!.addressId,
        defaultBillingAddress!!)
    }

    private fun initEditAddress() {
        // An existing default billing address is unset first; the edit is retried once that edit completes
        if(binding.defaultBillingCheckBox.isChecked && defaultBillingAddress != null &&
            defaultBillingAddress?.isDefaultBilling == true &&
            !isEditDefaultAddressForEdit &&
            myAccountViewModel.isDataValid(binding.addressLineField.text.toString(),
                binding.addressNameField.text.toString(), binding.emirateText.text.toString(),
                binding.areaText.text.toString(), binding.firstNameField.text.toString().trim(),
                binding.lastNameField.text.toString().trim(), binding.nameTitleText.text.toString())){
            isEditDefaultAddressForEdit = true
            editDefaultBillingAddress()
        } else {
            // Reset before the real edit so its result closes the screen rather than calling
            // initEditAddress again.
            isEditDefaultAddressForEdit = false
            val addressLine = binding.addressLineField.text.toString()
            val addressName = binding.addressNameField.text.toString()
            val emirateValue = binding.emirateText.text.toString()
            val areaValue = binding.areaText.text.toString()
            val firstName = binding.firstNameField.text.toString().trim()
            val lastName = binding.lastNameField.text.toString().trim()
            if(myAccountViewModel.isDataValid(addressLine, addressName, emirateValue, areaValue,
                    firstName, lastName, binding.nameTitleText.text.toString())) {
                showLoader()
                val shopAPIToken = spDataManager.getShopAPIToken()
                val customerId = customerDetailsProvider.getCustomerId()
                // The request targets the original id, while the body's addressId takes the
                // possibly changed address name field.
                val addressId = selectedAddress!!.addressId
                val address2 = binding.addressLine2Field.text.toString().trim()
                val country = binding.countryText.text.toString()
                val globalAddressMappings = spDataManager.globalAddressMappings
                // The city and area codes here are looked up from the label texts in the stored
                // mappings. The option fields set by the dialogs are not used.
                val cityCode = AppUtils.getSelectedEmirateValue(globalAddressMappings, country, binding.emirateText.text.toString())
                val languageCode = spDataManager.getLanguageCode()
                val countryCode = AppUtils.getCountryCode(globalAddressMappings, country, languageCode!!)
                val fullName = firstName + Constants.SPACE + lastName
                var postalCode = binding.postalField.text.toString().trim()
                val selectedGender = binding.nameTitleText.text.toString()
                val defaultBilling = binding.defaultBillingCheckBox.isChecked
                val preferred = binding.defaultShippingCheckBox.isChecked
                val areaCode = AppUtils.getSelectedAreaValue(globalAddressMappings, country, emirateValue, binding.areaText.text.toString())
                val body = AddressBookObject(
                    address1 = addressLine,
                    address2 = address2,
                    addressId = addressName,
                    city = cityCode.toString(),
                    countryCode = countryCode,
                    firstName = firstName,
                    fullName = fullName,
                    lastName = lastName,
                    phone = postalCode,
                    postalCode = postalCode,
                    salutation = selectedGender,
                    title = selectedGender,
                    isDefaultBilling = defaultBilling,
                    preferred = preferred,
                    area = areaCode.toString()
                )
                myAccountViewModel.editAddress(shopAPIToken, customerId, addressId, body)
            }
        }
    }

    private fun initLiveData() {
        // Each error LiveData carries a Boolean that shows (true) or hides (false) its error view.
        myAccountViewModel.address1LiveData.observe(viewLifecycleOwner, EventObserver {
            binding.addressLine1Error.visibility = if(it) View.VISIBLE else View.GONE
        })
        myAccountViewModel.fNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.fNameError.visibility = if(it) View.VISIBLE else View.GONE
        })
        myAccountViewModel.lNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.lNameError.visibility = if(it) View.VISIBLE else View.GONE
        })
        myAccountViewModel.emirateLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.emirateError.visibility = if(it) View.VISIBLE else View.GONE
        })
        myAccountViewModel.areaLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.areaError.visibility = if(it) View.VISIBLE else View.GONE
        })
        myAccountViewModel.salutationLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.fNameError.visibility = if(it) View.VISIBLE else View.GONE
        })
        myAccountViewModel.addressIdLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.addressIdError.visibility = if(it) View.VISIBLE else View.GONE
        })
        // A successful delete closes the screen. The address list behind it is not refreshed from
        // here.
        myAccountViewModel.deleteAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            requireActivity().onBackPressed()
        })
        myAccountViewModel.getAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            requireActivity().onBackPressed()
        })
        // The edit flag is checked first. If neither flag is set, the result belongs to the user's
        // own add or edit, and the screen closes.
        myAccountViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(isEditDefaultAddressForEdit){
                initEditAddress()
            } else if(isEditDefaultAddressForAdd){
                initAddAddress()
            } else {
                requireActivity().onBackPressed()
            }
        })
        // Only the loader and a toast are handled here. The two flags keep their current values.
        myAccountViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(), "" + it, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Labels are looked up from the codes saved on the address, in the current language. The city
     * code serves as the emirate key, and the area label needs country, city and area together.
     */
    private fun prefillForm(selectedAddress : AddressBookObject) {

        val globalAddressMappings = spDataManager.globalAddressMappings
        val countryCode = selectedAddress.countryCode
        val languageCode = spDataManager.getLanguageCode()
        binding.countryText.setText(AppUtils.getCountryName(globalAddressMappings, countryCode, languageCode!!))

        binding.emirateText.setText(AppUtils.getSelectedEmirateLocaleLabel(
            spDataManager.globalAddressMappings,
            selectedAddress.countryCode,
            selectedAddress.city,
            spDataManager.getLanguageCode()!!))

       binding.areaText.setText(AppUtils.getSelectedAreaLocaleLabel(
        spDataManager.globalAddressMappings, selectedAddress.countryCode, selectedAddress.city,
        selectedAddress.area,spDataManager.getLanguageCode()!!))

        binding.firstNameField.setText(selectedAddress.firstName.trim())
        binding.lastNameField.setText(selectedAddress.lastName.trim())
        binding.addressLineField.setText(selectedAddress.address1)
        binding.addressLine2Field.setText(selectedAddress.address2)
        val postalCode = selectedAddress.postalCode
        // A null or empty postal code becomes an empty field instead of failing setText.
        binding.postalField.setText(if(postalCode.isNullOrEmpty()) "" else postalCode)
        // The address id fills the address name field, and initEditAddress sends that field back
        // as addressId.
        binding.addressNameField.setText(selectedAddress.addressId)
        binding.defaultBillingCheckBox.isChecked = selectedAddress.isDefaultBilling
        binding.defaultShippingCheckBox.isChecked = selectedAddress.preferred
    }

    /**
     * Areas belong to an emirate, so picking an emirate clears the area text. The chosen option is
     * kept for initAddAddress.
     */
    override fun onEmirateSelected(emirate: String, option: Option) {
        selectedEmirateValue = option
        binding.emirateText.setText(emirate)
        binding.areaText.setText(Constants.EMPTY_STRING)
        emirateDialog.dismiss()
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {

        // A failure in tracking is caught and printed, so the area selection below still
        // completes.
        try {
            gaEventsListener.trackCustomEvent(
                requireContext(),
                "My account - Address book",
                "Dropdown",
                area,
                Constants.ZERO_VALUE,
                "GAEvent121",
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The option and the label are stored together so that initAddAddress can resolve the area
        // code from them.
        selectedAreaValue = optionX
        binding.areaText.setText(area)
        areaDialog.dismiss()
    }

    override fun onGenderSelected(gender: String) {
        // The picked title becomes the salutation and title fields of the saved address.
        binding.nameTitleText.setText(gender)
        genderDialog.dismiss()
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
        TODO("Not yet implemented")
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
        TODO("Not yet implemented")
    }

    override fun onCountrySelected(country: String) {
    }

    override fun onCountrySelectedFromList(country: String) {
        // Both the emirate and area lists depend on the country, so changing it clears their text.
        countrySelectionDialog.dismiss()
        binding.countryText.setText(country)
        binding.emirateText.setText(Constants.EMPTY_STRING)
        binding.areaText.setText(Constants.EMPTY_STRING)

    }

    override fun onCountryChanged(country: String) {
        // do nothing
    }
}

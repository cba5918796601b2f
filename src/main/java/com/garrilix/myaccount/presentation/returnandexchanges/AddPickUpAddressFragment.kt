/*
 * Runs a form that collects a pickup address for a return or exchange request, or edits an
 * existing address-book entry when one is passed in the arguments. Text watchers and dialog
 * callbacks copy each field into newAddress and then call enableReviewRequest, which sets
 * isReviewRequest and the submit button's colours. On submit, the new-address path attaches
 * newAddress to the order and navigates to the review screen. The edit path validates through
 * MyAccountViewModel and sends editAddress, first clearing the default-billing flag on another
 * address when needed. Changing country resets stored session data and restarts the app at a
 * splash activity, logging in again first for a signed-in user; validation errors arrive as view
 * model LiveData events observed in initLiveData.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.garrilix.checkout.presentation.view.ChangeShippingCountryDialogFragment
import com.garrilix.checkout.presentation.view.SelectGenderDialog
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants.Companion.SPACE
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.setTextMaxLengthFilter
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.orderdetails.NewAddress
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CountrySelectListner1
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.databinding.FragmentAddPickUpAddressBinding
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity

import org.koin.android.ext.android.inject

/**
 * Fragment that acts as the listener for the gender, emirate, area and country dialogs it opens,
 * so each dialog's selection comes back through the override methods at the end of this class.
 */
class AddPickUpAddressFragment: BaseFragment(), dialogSelectionListener, CountrySelectListner1 {
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    private lateinit var binding: FragmentAddPickUpAddressBinding
    /**
     * Holds the form values as the user types or picks them. It is never set back to null in this
     * class, and the many !! uses below depend on that.
     */
    private var newAddress: NewAddress? = NewAddress()
    /**
     * Gates the submit button: its click listener does nothing while this is false. It is
     * recomputed by enableReviewRequest and forced to true in edit mode during setup.
     */
    private var isReviewRequest = false
    private val myAccountNavigation: MyAccountNavigation by inject()
    private var selectedEmirateValue: Option? = null
    private var selectedAreaValue: OptionX? = null
    private val loginViewModel: LoginViewModel by inject()
    private val wishListManager: WishListManager by inject()
    /**
     * Parsed from the JSON string in spDataManager on first use (by the max-length filters or an
     * address error message), then reused for the life of the fragment.
     */
    private val globalConfig by lazy {
        Gson().fromJson(
            spDataManager.globalConfig,
            ConfigEntity::class.java
        )
    }
    /**
     * True only between the request that clears another address's default-billing flag and that
     * request's response; the addEditAddressLiveData observer uses it to decide whether to send
     * the second edit or to close the screen.
     */
    private var isEditDefaultAddressForEdit: Boolean = false

    /**
     * A non-null value puts the screen in edit mode: it changes the title, prefills the form and
     * routes submit to initEditAddress.
     */
    private var selectedAddress: AddressBookObject? = null
    private var defaultBillingAddress: AddressBookObject? = null

    /**
     * Order whose first consignment's first item receives newAddress on submit in the new-address
     * path.
     */
    private var selectedOrder: OrderDetailsResponse? = null
    /**
     * These dialogs are assigned only when their click listener runs. The matching callbacks
     * dismiss them, so a callback must come from a dialog this fragment has already shown, or the
     * lateinit access throws.
     */
    private lateinit var areaDialog: AreaSelectionDialog
    private lateinit var countrySelectionDialog: ChangeShippingCountryDialogFragment
    private lateinit var emirateDialog: EmirateSelectionDialog
    private lateinit var genderDialog: SelectGenderDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater.inflate(R.layout.fragment_add_pick_up_address, container, false)
        // The view binding is inflated without a parent, and its root is the view this method
        // returns.
        binding = FragmentAddPickUpAddressBinding.inflate(inflater)
        AppUtils.showLog(message = "oncreateview called")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.replacePrefixSpace(binding.firstNameField)
        AppUtils.replacePrefixSpace(binding.lastNameField)
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
        }
        // requireArguments throws if the fragment was created without an arguments bundle. Each
        // key is read as a Serializable and cast, so a value of any other type throws here.
        selectedAddress = if (requireArguments().getSerializable("selectedAddress") != null) {
            requireArguments().getSerializable("selectedAddress") as AddressBookObject
        } else {
            null
        }
        defaultBillingAddress =
            if (requireArguments().getSerializable("defaultBillingAddress") != null) {
                requireArguments().getSerializable("defaultBillingAddress") as AddressBookObject
            } else {
                null
            }

        // The nullable cast allows a missing order, but the new-address submit path later uses
        // selectedOrder!! and throws without one.
        selectedOrder = requireArguments().getSerializable("orderDetailsResponse") as OrderDetailsResponse?

        addTextWatcherToShowErrorAsUserTyping()

        // In edit mode the button is labelled Save and shown as enabled here. enableReviewRequest
        // runs near the end of setup and recomputes this from newAddress, and prefillForm does not
        // copy a title, so the enabled state holds only if newAddress passes every check there.
        if (selectedAddress != null) {
            binding.titleToolbar.titleToolbar.text = getString(R.string.edit_address)
            prefillForm(selectedAddress!!)
            binding.txtReviewRequest.text = getString(R.string.save)
            isReviewRequest = true
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.primary_orange,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.very_dark_grey, requireActivity())

        } else {
            binding.titleToolbar.titleToolbar.text = getString(R.string.add_new_pickup_address)
        }
        // Opens the title picker preselected with the current text; the choice returns through
        // onGenderSelected.
        binding.nameTitleDropDown.setOnClickListener {
            activity?.let { activity ->
                genderDialog = SelectGenderDialog(
                    binding.nameTitleText.text.toString(),
                    this
                )
                genderDialog.show(activity.supportFragmentManager, "genderDialog")


            }
        }
        // Lists the emirates for whatever country countryText shows at click time; the choice
        // returns through onEmirateSelected.
        binding.emirateText.setOnClickListener {
            activity?.let { activity ->

                emirateDialog = EmirateSelectionDialog(
                    AppUtils.getEmirates(
                        spDataManager.globalAddressMappings,
                        binding.countryText.text.toString()
                    ),
                    spDataManager.languageCode,
                    binding.emirateText.text.toString(),
                    this,
                    true
                )
                emirateDialog.show(activity.supportFragmentManager, "emirateDialog")
            }

        }
        // Does nothing until an emirate is shown, because areas are looked up by both country text
        // and emirate text; the choice returns through onAreaSelected.
        binding.areaText.setOnClickListener {
            if (!TextUtils.isEmpty(binding.emirateText.text)) {
                activity?.let { activity ->
                    areaDialog = AreaSelectionDialog.newInstance(
                        AppUtils.getAreas(
                            spDataManager.globalAddressMappings,
                            binding.countryText.text.toString(),
                            binding.emirateText.text.toString()
                        ),
                        spDataManager.languageCode,
                        binding.areaText.text.toString(),
                        this,
                        "my account - returns and exchanges",
                        true
                    )
                    areaDialog.show(activity.supportFragmentManager, "areaDialog")
                }
            }
        }

        initAsterisk()
        initAddressMaxLengthFilters()
        initLiveData()
        // Sets the initial button state before the user changes anything.
        enableReviewRequest()

        // Shows a title already present on newAddress in the title view.
        if (newAddress?.title?.isNotEmpty() == true) {
            binding.nameTitleText.text = newAddress?.title
        }


        // In edit mode this sends the address edit. Otherwise it writes newAddress onto the order
        // and navigates to the review screen.
        binding.txtReviewRequest.setOnClickListener {
            if (isReviewRequest) {
                if (selectedAddress != null) {
                    initEditAddress()
                } else {
                    // The safe-call chain skips the assignment when the order has no consignment
                    // or no item, but navigation below still goes ahead with the order.
                    selectedOrder?.trackOrderDetails?.fluentOrderDetails?.consignments?.firstOrNull()?.items?.firstOrNull()?.newAddress = newAddress!!
                    myAccountNavigation.navigateAddPickUpAddressToReviewRequestFragment(selectedOrder!!)
                }
            }
        }


        // Runs after prefillForm, so in edit mode it replaces the country derived from the address
        // with the stored one. Both stored values use !!, so missing ones throw.
        binding.countryText.text = AppUtils.getCountryName(
            spDataManager.globalAddressMappings,
            spDataManager.country!!,
            spDataManager.languageCode!!
        )
        // This fragment is passed as the listener; both onCountryChanged and
        // onCountrySelectedFromList dismiss countrySelectionDialog.
        binding.countryInfo.setOnClickListener {
            activity?.let { activity ->
                val countryList = AppUtils.getCountryList(
                    spDataManager.globalAddressMappings,
                    binding.countryText.text.toString(),
                    spDataManager.languageCode!!
                )

                countrySelectionDialog = ChangeShippingCountryDialogFragment(
                    countryList,
                    binding.countryText.text.toString(),
                    this
                )

                countrySelectionDialog.show(
                    activity.supportFragmentManager,
                    "shipping"
                )


            }
        }

        // afterTextChanged empties input that consists only of whitespace, so a single typed space
        // becomes "". That setText fires this watcher again with empty text, which sets firstName
        // to "".
        binding.firstNameField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty() && it.isBlank()) {
                        binding.firstNameField.setText(EMPTY_STRING)
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any non-null text, empty included, is copied untrimmed; only null becomes "".
                // Each change then re-evaluates the button.
                if (query != null && query.length >= 0)
                    newAddress!!.firstName = query.toString()
                else
                    newAddress!!.firstName = ""

                enableReviewRequest()
            }
        })

        // Same rules as the first-name watcher: blank-only input is cleared and the raw text is
        // copied to lastName.
        binding.lastNameField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty() && it.isBlank()) {
                        binding.lastNameField.setText("")
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (query != null && query.length >= 0)
                    newAddress!!.lastName = query.toString()
                else
                    newAddress!!.lastName = ""

                enableReviewRequest()

            }
        })

        // Stores the trimmed text, so "  12 Main St " becomes "12 Main St" in address1 while the
        // field still shows the spaces.
        binding.addressLineField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val trimmed = query?.trim()
                if (trimmed != null && trimmed.length >= 0)
                    newAddress!!.address1 = trimmed.toString()
                else
                    newAddress!!.address1 = ""

                enableReviewRequest()

            }
        })
        binding.addressLine2Field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val trimmed = query?.trim()
                if (trimmed != null && trimmed.length >= 0)
                    newAddress!!.address2 = trimmed.toString()
                else
                    newAddress!!.address2 = ""

                enableReviewRequest()
            }
        })
        // The postal code is copied untrimmed. It does not re-run enableReviewRequest, because
        // postal code is not one of the button's checks.
        binding.postalField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                query: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (query != null && query.length >= 0)
                    newAddress!!.postalCode = query.toString()
                else
                    newAddress!!.postalCode = ""
            }
        })
    }

    /**
     * Adds a second watcher to each address line that posts true (show the error) when the trimmed
     * text is empty or fails AppUtils.validateAddressField, and false otherwise. postValue
     * delivers on the main thread later, and the observers in initLiveData turn the value into the
     * field's error text.
     */
    private fun addTextWatcherToShowErrorAsUserTyping() {
        binding.addressLineField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val address = text?.trim()
                if (TextUtils.isEmpty(address) ||
                    address?.isBlank() == true ||
                    !AppUtils.validateAddressField(address, spDataManager)
                ) {
                    myAccountViewModel.address1LiveData.postValue(Event(true))
                } else {
                    myAccountViewModel.address1LiveData.postValue(Event(false))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addressLine2Field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val address = text?.trim()
                if (TextUtils.isEmpty(address) ||
                    address?.isBlank() == true ||
                    !AppUtils.validateAddressField(address, spDataManager)
                ) {
                    myAccountViewModel.address2LiveData.postValue(Event(true))
                } else {
                    myAccountViewModel.address2LiveData.postValue(Event(false))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Marks the required fields with a red asterisk.
     */
    private fun initAsterisk() {
        AppUtils.addRedAsterisk(binding.tilFirstName)
        AppUtils.addRedAsterisk(binding.tilLastName)
        AppUtils.addRedAsterisk(binding.tilEmirate)
        AppUtils.addRedAsterisk(binding.tilArea)
        AppUtils.addRedAsterisk(binding.nameTitleText)
    }

    /**
     * Caps both address lines at the configured maximum. A configured value that is not a number
     * reaches setTextMaxLengthFilter as null through toIntOrNull.
     */
    private fun initAddressMaxLengthFilters() {
        binding.addressLineField.setTextMaxLengthFilter(AppUtils.getAddressMaxCharsOrDefault(globalConfig).toIntOrNull())
        binding.addressLine2Field.setTextMaxLengthFilter(AppUtils.getAddressMaxCharsOrDefault(globalConfig).toIntOrNull())
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
     * login and basket pair only fire after a country change by a signed-in user: initAuthLogin,
     * then the login result, then getCustomerBasket, then the basket result, then onLoginSuccess.
     */
    private fun initLiveData() {
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            // Stores the login response: the logged-in flag, the token when present, and the whole
            // response as JSON user details.
            spDataManager.isUserLoggedIn = true
            it.apiToken?.let { token ->
                spDataManager.saveShopAPIToken(token)
            }
            val gson = Gson()
            val loginEntity = gson.toJson(it)
            spDataManager.saveUserDetails(loginEntity)

            val apiToken = it.apiToken
            val wishListId = it.wishListId
            // The wishlist is refreshed only when both token and wishlist id are present. A
            // WishListEntity result also updates the badge count; any other result is still saved
            // as JSON.
            if (apiToken != null && wishListId != null) {
                showLoader()
                wishListManager.getWishListItems(
                    apiToken,
                    it.customerId,
                    wishListId
                ).observe(viewLifecycleOwner) { wishItems ->
                    if (wishItems is WishListEntity) {
                        val items = Gson().toJson(wishItems)
                        spDataManager.saveWishList(items)
                        val count = wishItems.total
                        baseListener.setBadgeCount(count, activity!!)
                    } else {
                        spDataManager.saveWishList(Gson().toJson(wishItems))
                    }
                }
            }
            // Reads shopAPIToken back from storage, which holds the token just saved above when
            // the login returned one.
            loginViewModel.getCustomerBasket(it.customerId, spDataManager.shopAPIToken)
        })

        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            // Only the first basket is used for the stored basket id and the bag badge; with no
            // baskets the badge is set to 0.
            if (it.baskets != null && it.baskets!!.size > 0) {
                spDataManager.saveBasketId(it.baskets!![0].basketId)
                // requireActivity throws when the fragment is no longer attached; the catch stops
                // a badge failure from preventing onLoginSuccess below.
                try {
                    val bagBadgeCount = it.baskets!![0].bagBadge
                    baseListener.setBagBadgeCount(bagBadgeCount, requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                try {
                    baseListener.setBagBadgeCount(0, requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            onLoginSuccess()


        })
        // true shows a message filled in with the configured minimum and maximum address lengths;
        // false clears the error.
        myAccountViewModel.address1LiveData.observe(viewLifecycleOwner, EventObserver { it ->
            if (it == true) {
                binding.tilAddress.error = getString(
                    com.garrilix.checkout.R.string.invalid_min_length_address,
                    AppUtils.getAddressMinCharsOrDefault(globalConfig),
                    AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                )
            } else {
                binding.tilAddress.error = null
            }
        })
        myAccountViewModel.address2LiveData.observe(viewLifecycleOwner, EventObserver { it ->
            if (it == true) {
                binding.tilAddress2.error = getString(
                    com.garrilix.checkout.R.string.invalid_min_length_address,
                    AppUtils.getAddressMinCharsOrDefault(globalConfig),
                    AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                )
            } else binding.tilAddress2.error = null
        })
        // The name, emirate and area events are posted by code in MyAccountViewModel and only
        // switch these fields' error text on or off here.
        myAccountViewModel.fNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it == true)
                binding.tilFirstName.error =
                    getString(com.garrilix.loginsignup.R.string.invalid_first_name)
            else binding.tilFirstName.error = null
        })
        myAccountViewModel.lNameDataLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it == true)
                binding.tilLastName.error =
                    getString(com.garrilix.loginsignup.R.string.invalid_last_name)
            else binding.tilLastName.error = null
        })
        myAccountViewModel.emirateLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it == true)
                binding.tilEmirate.error =
                    getString(com.garrilix.loginsignup.R.string.please_select_emirate)
            else binding.tilEmirate.error = null
        })
        myAccountViewModel.areaLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it == true)
                binding.tilArea.error = getString(com.garrilix.loginsignup.R.string.please_select_area)
            else binding.tilArea.error = null
        })
        // The title error is a separate view toggled between VISIBLE and GONE instead of a
        // text-input error.
        myAccountViewModel.salutationLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it == true)
                binding.fNameError.visibility = View.VISIBLE
            else binding.fNameError.visibility = View.GONE
        })
        // Fires after each editAddress response. After the first step of a default-billing edit it
        // runs initEditAddress again to send the real edit; otherwise it closes the screen.
        myAccountViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (isEditDefaultAddressForEdit)
                initEditAddress()
            else
                requireActivity().onBackPressed()

        })
    }

    /**
     * Works in two steps when needed. Example: address A is being edited and is default billing,
     * and B is passed in as the current default billing. The first call sets the flag and sends B
     * with the flag cleared. B's response calls this again, and the flag now routes to the else
     * branch, which resets it and sends A. In every other case A is validated and sent at once.
     */
    private fun initEditAddress() {
        if (selectedAddress!!.isDefaultBilling && defaultBillingAddress != null && defaultBillingAddress!!.isDefaultBilling
            && !isEditDefaultAddressForEdit
        ) {
            isEditDefaultAddressForEdit = true
            editDefaultBillingAddress()
        } else {
            isEditDefaultAddressForEdit = false
            // When isDataValid returns false nothing is sent and no loader is shown.
            if (myAccountViewModel.isDataValid(
                    binding.addressLineField.text.toString().trim(),
                    selectedAddress!!.addressId,
                    binding.emirateText.text.toString(),
                    binding.areaText.text.toString(),
                    binding.firstNameField.text.toString().trim(),
                    binding.lastNameField.text.toString().trim(),
                    binding.nameTitleText.text.toString(),
                    binding.addressLine2Field.text.toString().trim()
                )
            ) {
                showLoader()
                // The address is built positionally from the form. The full name is first + SPACE
                // + last, so "ab" and "cd" give "ab cd". Postal code and title are each passed
                // twice. Emirate and area labels are turned back into mapping values, and the
                // default-billing and preferred flags are kept from the original address.
                myAccountViewModel.editAddress(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider.customerId,
                    selectedAddress!!.addressId,
                    AddressBookObject(
                        binding.addressLineField.text.toString().trim(),
                        binding.addressLine2Field.text.toString().trim(),
                        selectedAddress!!.addressId,
                        AppUtils.getSelectedEmirateValue(
                            spDataManager.globalAddressMappings,
                            binding.countryText.text.toString(),
                            binding.emirateText.text.toString()
                        ),
                        AppUtils.getCountryCode(
                            spDataManager.globalAddressMappings,
                            binding.countryText.text.toString(),
                            spDataManager.languageCode!!
                        ),
                        binding.firstNameField.text.toString().trim(),
                        binding.firstNameField.text.toString().trim() + SPACE + binding.lastNameField.text.toString()
                            .trim(),
                        binding.lastNameField.text.toString().trim(),
                        binding.postalField.text.toString(),
                        binding.postalField.text.toString(),
                        binding.nameTitleText.text.toString(),
                        binding.nameTitleText.text.toString(),
                        selectedAddress!!.isDefaultBilling,
                        selectedAddress!!.preferred,
                        AppUtils.getSelectedAreaValue(
                            spDataManager.globalAddressMappings,
                            binding.countryText.text.toString(),
                            binding.emirateText.text.toString(),
                            binding.areaText.text.toString()
                        )
                    )
                )
            }
        }
    }


    /**
     * Changes the passed-in defaultBillingAddress object itself, then sends it under its own
     * address id; the response arrives through addEditAddressLiveData.
     */
    private fun editDefaultBillingAddress() {
        defaultBillingAddress!!.isDefaultBilling = false
        myAccountViewModel.editAddress(
            spDataManager.shopAPIToken,
            customerDetailsProvider.customerId,
            defaultBillingAddress!!.addressId,
            defaultBillingAddress!!
        )
    }

    /**
     * Turns the stored country, city and area codes into labels in the current language, and uses
     * cAdditionalDetails for the second address line. The values are copied into newAddress here
     * because the copying watchers are not registered yet; city and area are stored as the
     * displayed labels, and the title is not copied.
     */
    private fun prefillForm(address: AddressBookObject) {

        binding.countryText.text = AppUtils.getCountryName(
            spDataManager.globalAddressMappings,
            address.countryCode,
            spDataManager.languageCode!!
        )
        binding.emirateText.setText(
            AppUtils.getSelectedEmirateLocaleLabel(
                spDataManager.globalAddressMappings,
                address.countryCode,
                address.city,
                spDataManager.languageCode!!
            )
        )
        binding.areaText.setText(
            AppUtils.getSelectedAreaLocaleLabel(
                spDataManager.globalAddressMappings,
                address.countryCode,
                address.city,
                address.area,
                spDataManager.languageCode!!
            )
        )
        binding.firstNameField.setText(address.firstName.trim())
        binding.lastNameField.setText(address.lastName.trim())
        binding.addressLineField.setText(address.address1.trim())
        binding.addressLine2Field.setText(address.cAdditionalDetails?.trim())
        binding.postalField.setText(address.postalCode)
        newAddress?.firstName = binding.firstNameField.text.toString()
        newAddress?.lastName = binding.lastNameField.text.toString()
        newAddress?.address1 = binding.addressLineField.text.toString().trim()
        newAddress?.address2 = binding.addressLine2Field.text.toString().trim()
        newAddress?.postalCode = binding.postalField.text.toString()
        newAddress?.city = binding.emirateText.text.toString()
        newAddress?.area = binding.areaText.text.toString()

    }

    private fun enableReviewRequest() {
        if (TextUtils.isEmpty(newAddress!!.title)) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else if (TextUtils.isEmpty(newAddress!!.firstName)) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else if (TextUtils.isEmpty(newAddress!!.lastName)) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else if (TextUtils.isEmpty(newAddress!!.address1) || !AppUtils.validateAddressField(
                newAddress!!.address1, spDataManager
            )
        ) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else if (TextUtils.isEmpty(newAddress!!.address2) || !AppUtils.validateAddressField(
                newAddress!!.address2,
                spDataManager
            )
        ) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else if (TextUtils.isEmpty(newAddress!!.city)) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else if (TextUtils.isEmpty(newAddress!!.area)) {
            isReviewRequest = false
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.light_grey,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.medium_grey, requireActivity())
        } else {
            isReviewRequest = true
            AppUtils.setBackgroundTintColor(
                binding.txtReviewRequest,
                R.color.primary_orange,
                requireActivity()
            )
            AppUtils.setTextColor(binding.txtReviewRequest, R.color.very_dark_grey, requireActivity())
        }
    }


    /**
     * The same site-id lookup runs in both branches. A signed-in user goes through a login before
     * the restart; a guest is signed out and restarted at once. The emirate and area texts are
     * cleared because they belong to the old country.
     */
    override fun onCountryChanged(country: String) {
        countrySelectionDialog.dismiss()

        if (spDataManager.isUserLoggedIn) {
            val countryName = AppUtils.getSiteId(
                spDataManager.globalAddressMappings,
                country,
                spDataManager.languageCode!!
            )
            initChangeCountry(countryName)
        } else {
            val countryName = AppUtils.getSiteId(
                spDataManager.globalAddressMappings, country,
                spDataManager.languageCode!!
            )
            initChangeCountryGuest(countryName)
        }
        binding.countryText.setText(country)
        binding.emirateText.setText(EMPTY_STRING)
        binding.areaText.setText(EMPTY_STRING)
    }

    /**
     * Saves the new site id and a country basket derived from it, clears country-bound stored data
     * and zeroes stored version counters, then starts a login. The loader shown here is hidden in
     * onLoginSuccess after the login and basket responses.
     */
    private fun initChangeCountry(countryName: String) {
        showLoader()
        spDataManager.isOldUser(false)
        spDataManager.saveSiteID(countryName)
        spDataManager.saveWishList(EMPTY_STRING)
        spDataManager.saveGuestWishListId(EMPTY_STRING)
        spDataManager.saveCountryBasket(AppUtils.getLocalByCountry(countryName))
        spDataManager.saveBasketId(EMPTY_STRING)
        spDataManager.saveCountry(EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(EMPTY_STRING)
        spDataManager.saveSiteVersion(EMPTY_STRING)
        spDataManager.setPDPOLDAssetVersion(0)
        spDataManager.setContentStoreListBarcode(0)
        spDataManager.setBBCitiesVersion(0)
        initLogin()
    }

    private fun initLogin() {
        loginViewModel.initAuthLogin()
    }

    /**
     * Clears the session and signed-in state, then restarts at the splash activity right away. The
     * activity class is looked up by name at runtime; if it is absent, the ClassNotFoundException
     * is swallowed and the fragment stays open.
     */
    private fun initChangeCountryGuest(countryName: String) {
        spDataManager.isOldUser(false)
        spDataManager.saveLoggedInAuth(EMPTY_STRING)
        spDataManager.saveSiteID(countryName)
        spDataManager.saveBasketId(EMPTY_STRING)
        spDataManager.saveWishList(EMPTY_STRING)
        spDataManager.saveGuestWishListId(EMPTY_STRING)
        spDataManager.saveCountry(EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(EMPTY_STRING)
        spDataManager.saveShopAPIToken(EMPTY_STRING)
        spDataManager.saveUserDetails(EMPTY_STRING)
        spDataManager.isUserLoggedIn = false
        spDataManager.saveLoggedInAuth(EMPTY_STRING)
        spDataManager.setBagCount(0)
        spDataManager.setUserLogInProvider(EMPTY_STRING)
        hideLoader()
        try {
            val claz = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            startActivity(Intent(activity as Context, claz))
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }

    /**
     * Clears the area text because areas depend on the emirate, stores the emirate label as city,
     * and re-checks the button.
     */
    override fun onEmirateSelected(emirate: String, option: Option) {
        selectedEmirateValue = option
        binding.emirateText.setText(emirate)
        binding.areaText.setText(EMPTY_STRING)
        newAddress!!.city = emirate
        emirateDialog.dismiss()
        enableReviewRequest()
    }

    /**
     * Stores the area label in newAddress and re-checks the button.
     */
    override fun onAreaSelected(area: String, optionX: OptionX) {
        selectedAreaValue = optionX
        binding.areaText.setText(area)
        newAddress!!.area = area
        areaDialog.dismiss()
        enableReviewRequest()
    }

    /**
     * These listener methods are required by the interfaces but take no action on this screen.
     */
    override fun onCountrySelected(country: String) {
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
    }

    /**
     * The chosen title goes into both the view and newAddress, so it now counts toward the button
     * check.
     */
    override fun onGenderSelected(gender: String) {
        binding.nameTitleText.text = gender
        newAddress!!.title = gender
        genderDialog.dismiss()
        enableReviewRequest()
    }

    /**
     * Changes only the displayed country and clears emirate and area text. Unlike
     * onCountryChanged, it leaves stored data and newAddress untouched.
     */
    override fun onCountrySelectedFromList(country: String) {
        countrySelectionDialog.dismiss()
        binding.countryText.text = country
        binding.emirateText.setText(EMPTY_STRING)
        binding.areaText.setText(EMPTY_STRING)

    }

    /**
     * Last step of the signed-in country change: it hides the loader from initChangeCountry and
     * restarts the app at the splash activity, looked up by name as in initChangeCountryGuest.
     */
    private fun onLoginSuccess() {
        hideLoader()
        try {
            val claz = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            startActivity(Intent(activity as Context, claz))
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }


}

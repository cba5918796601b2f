/*
 * Shows the contact step of click-and-collect checkout for the store passed in the fragment
 * arguments. It renders that store's address, collection date and opening hours, and collects a
 * title, names, email, phone and a WhatsApp number. Field watchers and country-code picks feed
 * CheckoutViewModel, whose LiveData streams drive the tick and error views and the continue
 * button's look. The basket comes from SingletonCartResponse or a getCartItems request, and
 * setBasketData fills the summaries, pre-fills the contact fields and syncs the promo controls.
 * Tapping checkout assigns a shipping address to the basket, and the result navigates onward; the
 * OTP dialog callbacks can repeat that assignment after a phone check.
 */
package com.garrilix.checkout.presentation.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CCTextWatcher
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import com.garrilix.libsbaselibrary.data.model.basket.checkout.otpResponse
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment.CountryList
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import java.util.HashMap

import org.koin.android.ext.android.inject

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Implements the verification-dialog callbacks (verify, resend, number change, cancel),
 * CCClickListener for both country-code dialogs, and dialogSelectionListener, whose
 * onGenderSelected fills the title field. Views are looked up through requireView() on every use
 * rather than kept in fields, so each handler and observer must run while the fragment's view
 * exists.
 */
class SelectedClickAndCollectFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,CCClickListener,dialogSelectionListener {
    /**
     * These four dependencies come from Koin's inject delegate, which resolves each one lazily on
     * its first access rather than at construction.
     */
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager : SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val checkoutNavigation: CheckoutNavigation by inject()
    /**
     * Read from the "selectedStore" argument in onViewCreated; as a lateinit it must be set before
     * the checkout click handler or the check-OTP observer reads its id and address.
     */
    private lateinit var selectedStore: Data
    /**
     * Taken from the "distance" argument and written into distanceText, which setData then hides.
     */
    private var distance: String? = ""
    /**
     * Assigned only in showVerifyNumberDialog; the resend, check-OTP and number-change paths call
     * methods on it, so reaching them before that dialog was first shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otpDialog : VerifyNumberDialogFragment
    /**
     * Built by AppUtils.generateCountryCodeHashMap; both country-code dialogs receive it, and
     * onNumberChanged uses it to find the code prefix of an edited number.
     */
    private var countryCodeHashMap = HashMap<String,String>()
    /**
     * Parsed from the stored site config JSON; its cCustomOCAPIClientId goes with every OTP send,
     * resend and check, each of which force-unwraps this field.
     */
    private var storeConfig : SiteSpecificStorefrontConfigResponse? = null
    /**
     * A new dialog is created on each tap of the title dropdown and dismissed by onGenderSelected.
     */
    private lateinit var genderDialog : SelectGenderDialog
    /**
     * Holds the request built by the last checkout tap; the check-OTP success observer
     * force-unwraps it when updateShippingAddressRequest is null.
     */
    private var shippingAddressrequest: AssignShippingAddressRequest? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * The basket last accepted by setBasketData, which stores it only when it has at least one
     * cart item.
     */
    private var cartItems: CreateCartResponse? = null
    /**
     * Footer layout whose background toggleOrderSummary switches between grey when collapsed and
     * white when expanded.
     */
    var footer: View? = null
    /**
     * Coupon currently shown as applied; the add button's remove branch needs it non-null to send
     * its couponItemId to removePromoCode.
     */
    private var appliedPromoCode: CouponItem? = null
    /**
     * Country list parsed in onViewCreated; every CCTextWatcher and validateCCData call receives
     * it, so it must be set before initTextWatchers runs.
     */
    private lateinit var list: CountryList
    /**
     * When non-null, a successful OTP check updates this address by its addressId instead of
     * assigning the basket's shipping address.
     */
    private var updateShippingAddressRequest: ShippingAddress? = null
    var summaryItems: RecyclerView? = null
    var summaryArrow: ImageView? = null
    /**
     * Chooses where a successful address assignment navigates: the payment-method step when false,
     * the review screen when true.
     */
    var isFromReview = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_selected_click_collect, container, false)
    }

    /**
     * Arguments and stored config are read first because initTextWatchers needs list and the OTP
     * handlers need storeConfig. initLiveData runs before any cart request, so the cart observer
     * is registered before initGetCart asks for the basket, and setData fills the store panel
     * independently of the basket.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws when the "selectedStore" argument is missing or holds another
        // type, so the caller must always supply it.
        selectedStore = requireArguments().getSerializable("selectedStore") as Data
        distance = requireArguments().getString("distance")
        // getBoolean returns false for an absent key, which sends the flow to the payment-method
        // step after assignment.
        isFromReview = requireArguments().getBoolean("isFromReview")

        // The same map instance is shared by both country-code dialogs and by onNumberChanged.
        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())

         // Wraps the stored JSON array in an object under a countriesList key so Gson can map it
         // onto CountryList; a stored [a,b] becomes {"countriesList":[a,b]}, and a null stored
         // value becomes {"countriesList":null} through Kotlin string concatenation.
         list = Gson().fromJson("{\"countriesList\":"+spDataManager.sortedCountryCodes+"}", CountryList::class.java)
        val cfg = spDataManager.siteSpecificStorefrontConfig
        // Gson returns null for null text, so storeConfig and globalConfig can remain null here;
        // the email-suggestion block checks globalConfig, while the OTP handlers force-unwrap
        // storeConfig.
        storeConfig = Gson().fromJson(cfg, SiteSpecificStorefrontConfigResponse::class.java)
        val globalStoreConfig = spDataManager.globalConfig
        globalConfig = Gson().fromJson(globalStoreConfig, ConfigEntity::class.java)
        initTextWatchers()
        initLiveData()
        // A cached basket is rendered at once without a network call; otherwise the loader stays
        // visible until the cart observer or the error observer hides it.
        if (SingletonCartResponse.localCartResponse == null) {
            initGetCart()
        }
        else{
            setBasketData(SingletonCartResponse.localCartResponse!!)
        }

        setData(selectedStore)
        // The checkbox state controls only the visibility of the separate WhatsApp number layout
        // here; the checkout handler reads isChecked again when it builds the shipping request.
        requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                requireView().findViewById<RelativeLayout>(R.id.whatsappLayout).visibility =
                    View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.whatsappLayout).visibility =
                    View.VISIBLE
            }
        }
        // Both country-code buttons open the same dialog type and differ only by fragment tag;
        // onCCClickListener treats "ccDialog" as the phone code and any other tag as the WhatsApp
        // code.
        requireView().findViewById<RelativeLayout>(R.id.countryCodeDropDown).setOnClickListener {
            activity?.supportFragmentManager?.let { fm ->
                val ccDialog = CountryCodeDialogFragment(countryCodeHashMap,this,spDataManager.languageCode!!)
                ccDialog.show(fm, "ccDialog")
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.countryCodeWhatsappDropDown)
            .setOnClickListener {
                activity?.supportFragmentManager?.let { fm ->
                    val ccWhatsappDialog = CountryCodeDialogFragment(countryCodeHashMap,this,spDataManager.languageCode!!)
                    ccWhatsappDialog.show(fm, "whatsappccDialog")
                }
            }
        requireView().findViewById<RelativeLayout>(R.id.nameTitleDropDown)
            .setOnClickListener {
                // The current title text is handed to the dialog, and the choice comes back
                // through onGenderSelected, which also dismisses this instance.
                activity?.supportFragmentManager?.let { fm ->
                    genderDialog = SelectGenderDialog(requireView().findViewById<TextView>(R.id.nameTitleText).text.toString(),this)
                    genderDialog.show(fm, "genderDialog")

                }
            }
        // Leaves this screen through the activity's back handling.
        requireView().findViewById<TextView>(R.id.changeText).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Email suggestions are attached only when the global config parsed and the fragment has
        // an activity; the listener resizes the dropdown each time the filtered suggestion count
        // changes.
        globalConfig?.let { config->
            activity?.let { activity ->
                requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)
                    ?.let { emailText ->
                        AppUtils.setAutoCompleteEmailSuggestion(
                            emailText,
                            config,
                            activity,
                            object : EmailFilterAdapter.FilterItemListener {
                                // Re-finds the email field on each change and sets dropDownHeight
                                // from AppUtils.getEmailDropDownHeight for the new suggestion
                                // count.
                                override fun onItemChangedListener(size: Int) {
                                    requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)
                                        ?.let { emailText ->
                                            emailText.dropDownHeight = AppUtils.getEmailDropDownHeight(size, activity)
                                        }
                                }
                            })
                    }
            }
        }

        // footer, summaryItems and summaryArrow are found inside the footer layout; only the arrow
        // gets a click handler, which toggles the whole summary.
        footer = requireView().findViewById<View>(R.id.footerLayout)
        summaryItems =  footer!!.findViewById(R.id.rvSummaryItems)
        summaryArrow = footer!!.findViewById(R.id.arrow)
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).layoutManager = LinearLayoutManager(activity)
        // The divider drawable comes from a color resource; the non-null assertion on the next
        // line throws if it cannot be resolved.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)
        val dividerItemDecoration = DividerItemDecorator(dividerDrawable!!)
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).addItemDecoration(dividerItemDecoration)
        summaryArrow!!.setOnClickListener {
            toggleOrderSummary()
        }

        // One button both applies and removes a promo: with the remove label and a recorded coupon
        // it removes that coupon, otherwise it applies the field text. An empty field sends
        // nothing. setBasketData later branches on checkoutViewModel.requestType ("applyPromo" or
        // "removePromo") to update the label, field and error line.
        requireView().findViewById<TextView>(R.id.addButton).setOnClickListener {
            try {
                if(!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.promoFieldContent).text)){
                    if (requireView().findViewById<TextView>(R.id.addButton).text.equals(resources.getString(
                            R.string.remove)) && appliedPromoCode!=null
                    ) {
                        // Removal needs both a stored basket id and the coupon's couponItemId; if
                        // either is null nothing is sent and the loader stays as it was.
                        spDataManager.basketId?.let { basketId ->
                            appliedPromoCode!!.couponItemId?.let { couponItemId ->
                                if(requireView().findViewById<RelativeLayout>(R.id.loaderLayout)!=null){
                                    requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility = View.VISIBLE
                                }
                                checkoutViewModel.removePromoCode(
                                    spDataManager.shopAPIToken,
                                    basketId,couponItemId)
                            }
                        }
                    } else {
                        // Applying only needs the basket id; the request carries the raw promo
                        // field text.
                        spDataManager.basketId?.let { basketId ->
                            if(requireView().findViewById<RelativeLayout>(R.id.loaderLayout)!=null){
                                requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility = View.VISIBLE
                            }
                            hideLoader()
                            checkoutViewModel.applyPromoCode(
                                spDataManager.shopAPIToken,
                                ApplyPromoRequest(
                                    requireView().findViewById<EditText>(
                                        R.id.promoFieldContent
                                    ).text.toString()
                                ),
                                basketId)
                        }
                    }
                }
            }
            catch (e:java.lang.Exception){

            }

        }
        // Collects the form values and the store's address fields into getShippingAddressRequest;
        // the store supplies address1, city and postal code and address2 is empty. Nothing is sent
        // when the view model returns null.
        requireView().findViewById<MovableButton>(R.id.checkoutBtn).setOnClickListener {
            val email = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text
            val countryCode = requireView().findViewById<TextView>(R.id.countryCode).text
            val phone = requireView().findViewById<EditText>(R.id.phoneField).text
            val whatsappaddToWhatsapp =
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked
            val whatsappCountryCode =
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text
            val whatsappPhone = requireView().findViewById<EditText>(R.id.whatsappField).text
            val nameTitle = requireView().findViewById<TextView>(R.id.nameTitleText).text
            val firstName =
                requireView().findViewById<EditText>(R.id.firstNameField).text.trim()
            val lastName =
                requireView().findViewById<EditText>(R.id.lastNameField).text.trim()
            val address1 = selectedStore.address1
            val address2 = ""
            val city = selectedStore.city
            val state = selectedStore.city
            val postalCode = selectedStore.postalCode
            // AppUtils.getUserId derives the customer id from stored data and the customer
            // provider.
            val customerId = AppUtils.getUserId(spDataManager,customerDetailsProvider)
            val country = spDataManager!!.country

            val titleHint = resources.getString(R.string.title)
            // Besides the field values, the view model receives the title placeholder text, the
            // context, the CountryCodes array and the parsed country list.
            shippingAddressrequest = checkoutViewModel.getShippingAddressRequest(
                email,
                countryCode,
                phone,
                whatsappaddToWhatsapp,
                whatsappCountryCode,
                whatsappPhone,
                nameTitle,
                firstName,
                lastName,
                address1,
                address2,
                city,
                state,
                postalCode,
                customerId,
                country!!, titleHint, requireContext(),resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
            )
            // basketId and shipmentId are force-unwrapped, and the store id plus false are passed
            // so the shipment is assigned for this collection store.
            if(shippingAddressrequest!=null) {
                checkoutViewModel.assignShippmentAddressToBasketCC(
                    shippingAddressrequest!!,
                    spDataManager.shopAPIToken,
                    spDataManager.basketId!!,
                    spDataManager.shipmentId!!,
                    selectedStore.id,false
                )
            }
        }

    }

    /**
     * Uses rvSummaryItems visibility as the only state: visible means expanded, so a tap
     * collapses; anything else expands. Collapsing shows the title toolbar, hides the overlay,
     * titles, dividers and both lists, sets the up arrow and a grey footer; expanding reverses
     * every step with the down arrow and a white footer. Example: items list visible, tap, list
     * becomes GONE and the arrow shows ic_up_arrow_small.
     */
    private fun toggleOrderSummary() {
        if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility ==View.VISIBLE) {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.GONE
            requireView().findViewById<View>(R.id.overlayAddShipping).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.GONE
            // The arrow image shows the direction of the next tap, up while collapsed and down
            // while expanded.
            requireView().findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_up_arrow_small)
            AppUtils.setBackgroundColor(
                footer!!,
                R.color.bg_grey,
                requireActivity()
            )
        } else {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.overlayAddShipping).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_down_arrow_small)

            AppUtils.setBackgroundColor(
                footer!!,
                R.color.white,
                requireActivity()
            )

        }
    }


    /**
     * Shows the loader and requests the basket by its stored id; the reply reaches the cart
     * observer or the API error observer, and both of them hide the loader.
     */
    private fun initGetCart() {
        if(requireView().findViewById<RelativeLayout>(R.id.loaderLayout)!=null){
            requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility = View.VISIBLE
        }
        // basketId is force-unwrapped, so this must only run once a basket id has been stored.
        checkoutViewModel.getCartItems(spDataManager.shopAPIToken,  spDataManager!!.basketId!!)
    }

    /**
     * Marks the four required fields with a red asterisk, then attaches one CCTextWatcher to each
     * input, tagged "Email", "phone", "WhatsappPhone", "FName" or "lName" for the field it
     * watches. Each watcher gets all form views, the view model and the country data; the tick and
     * error states shown come from the view model's invalid LiveData streams observed in
     * initLiveData.
     */
    private fun initTextWatchers() {
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.firstNameField))
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.lastNameField))
        // The cast holds because AppCompatAutoCompleteTextView is a subclass of EditText.
        AppUtils.addRedAsterisk(requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)as EditText)
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.phoneField))
        CCTextWatcher(requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)as EditText, requireView().findViewById<TextView>(R.id.countryCode)
            .text,requireView().findViewById<EditText>(R.id.phoneField),requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,requireView().findViewById<EditText>(R.id.whatsappField),requireView().findViewById<EditText>(R.id.firstNameField),requireView().findViewById<EditText>(R.id.lastNameField),"Email",checkoutViewModel,requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
        ).let { requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).addTextChangedListener(it)
        }
        CCTextWatcher(requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)as EditText, requireView().findViewById<TextView>(R.id.countryCode)
            .text,requireView().findViewById<EditText>(R.id.phoneField),requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,requireView().findViewById<EditText>(R.id.whatsappField),requireView().findViewById<EditText>(R.id.firstNameField),requireView().findViewById<EditText>(R.id.lastNameField),"phone",checkoutViewModel,requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
        ).let { requireView().findViewById<EditText>(R.id.phoneField).addTextChangedListener(it)
        }
        CCTextWatcher(requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)as EditText, requireView().findViewById<TextView>(R.id.countryCode)
            .text,requireView().findViewById<EditText>(R.id.phoneField),requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,requireView().findViewById<EditText>(R.id.whatsappField),requireView().findViewById<EditText>(R.id.firstNameField),requireView().findViewById<EditText>(R.id.lastNameField),"WhatsappPhone",checkoutViewModel,requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
        ).let {
            requireView().findViewById<EditText>(R.id.whatsappField).addTextChangedListener(it)
        }
        CCTextWatcher(requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)as EditText, requireView().findViewById<TextView>(R.id.countryCode)
            .text,requireView().findViewById<EditText>(R.id.phoneField),requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,requireView().findViewById<EditText>(R.id.whatsappField),requireView().findViewById<EditText>(R.id.firstNameField),requireView().findViewById<EditText>(R.id.lastNameField),"FName",checkoutViewModel,requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
        ).let { requireView().findViewById<EditText>(R.id.firstNameField).addTextChangedListener(it)
        }
        CCTextWatcher(requireView().findViewById<AppCompatAutoCompleteTextView?>(R.id.emailField)as EditText, requireView().findViewById<TextView>(R.id.countryCode)
            .text,requireView().findViewById<EditText>(R.id.phoneField),requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,requireView().findViewById<EditText>(R.id.whatsappField),requireView().findViewById<EditText>(R.id.firstNameField),requireView().findViewById<EditText>(R.id.lastNameField),"lName",checkoutViewModel,requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
        ).let { requireView().findViewById<EditText>(R.id.lastNameField).addTextChangedListener(it)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again on the next onViewCreated. Each handler reads views through requireView() when its
     * event arrives.
     */
    private fun initLiveData(){
        checkoutViewModel.getApiError()
            .observe(viewLifecycleOwner, EventObserver {
                hideLoader()
                if(requireView().findViewById<RelativeLayout>(R.id.loaderLayout)!=null){
                    requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility = View.GONE
                }
                // An exact "BasketNotFoundException" resets the session; any message containing
                // "InvalidCouponCodeException" shows the promo error line with its underlined help
                // text; any other message is shown raw in a long toast.
                if (it.equals("BasketNotFoundException")) {
                    resetSession()
                } else if (it.contains("InvalidCouponCodeException")) {
                    hideLoader()
                    // The full help sentence is set first, then setUnderLineText underlines the
                    // promo_invalid_uderline_text part of it.
                    requireView().findViewById<TextView>(R.id.invalid_promo_text).setText(resources.getString(R.string.promo_code_invalid_click_here_for_help))
                    AppUtils.setUnderLineText(requireView().findViewById<TextView>(R.id.invalid_promo_text),resources.getString(R.string.promo_invalid_uderline_text))
                    requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.VISIBLE
                } else {
                    Toast.makeText(requireContext(),it,Toast.LENGTH_LONG).show()
                }
            })
        // Each basket reply hides the loader, replaces SingletonCartResponse and re-renders
        // everything through setBasketData, including after a promo apply or remove.
        checkoutViewModel.getCartItemsLiveData().observe(viewLifecycleOwner, EventObserver { item ->
            if(requireView().findViewById<RelativeLayout>(R.id.loaderLayout)!=null){
                requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility = View.GONE
            }
            hideLoader()
            // Caching the basket lets a recreated view render from memory in onViewCreated without
            // calling initGetCart.
            SingletonCartResponse.localCartResponse = item
             setBasketData(SingletonCartResponse.localCartResponse!!)
        })

        // The validation streams share one rule: the string "valid" shows the tick and hides the
        // error, while any other string is the message placed in the error view with the tick
        // hidden.
        checkoutViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.equals("valid")) {
                requireView().findViewById<ImageView>(R.id.emailTick).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.emailError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.emailError).text = it
                requireView().findViewById<TextView>(R.id.emailError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.emailTick).visibility = View.GONE
            }

        })
        checkoutViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.equals("valid")) {
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.phoneError).text = it
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.GONE
            }

        })
        checkoutViewModel.invalidFirstnameLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.equals("valid")) {
                requireView().findViewById<ImageView>(R.id.fnameTick).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fNameError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.fNameError).text = it
                requireView().findViewById<TextView>(R.id.fNameError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fnameTick).visibility = View.GONE
            }

        })
        checkoutViewModel.invalidLastnameLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.equals("valid")) {
                requireView().findViewById<ImageView>(R.id.lastNameTick).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.lNameError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.lNameError).text = it
                requireView().findViewById<TextView>(R.id.lNameError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.lastNameTick).visibility = View.GONE
            }

        })
        checkoutViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.equals("valid")) {
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.phoneError).text = it
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.GONE
            }

        })
        // This stream only shows errors: a "valid" value leaves the WhatsApp error view unchanged,
        // and invalidWhatsappLiveData is what hides it again.
        checkoutViewModel.invalidWhatsappCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            if (!it.equals("valid")) {
                requireView().findViewById<TextView>(R.id.whatsappError).text = it
                requireView().findViewById<TextView>(R.id.whatsappError).visibility = View.VISIBLE

            }

        })
        // Shares whatsappError with the code stream above, so whichever of the two posts last
        // decides the text shown.
        checkoutViewModel.invalidWhatsappLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.equals("valid")) {
                requireView().findViewById<ImageView>(R.id.whatsappTick).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.whatsappError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.whatsappError).text = it
                requireView().findViewById<TextView>(R.id.whatsappError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.whatsappTick).visibility = View.GONE
            }

        })

        // Only restyles the checkout button: yellow background with very dark grey text when
        // enabled, grey background with grey text when disabled. The click listener is not
        // removed, so taps still reach the checkout handler.
        checkoutViewModel.getEnableContinueBtnLiveData().observe(viewLifecycleOwner, EventObserver{ enable ->
            if (enable) {
                AppUtils.setBackgroundDrawable(
                    requireView().findViewById<MovableButton>(R.id.checkoutBtn),
                    R.drawable.bg_btn_round_corner_primary_yellow,
                    requireActivity()
                )
                AppUtils.setMovableButtonTextColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn),R.color.very_dark_grey, requireActivity())

            } else {
                AppUtils.setBackgroundDrawable(
                    requireView().findViewById<MovableButton>(R.id.checkoutBtn),
                    R.drawable.bg_btn_round_corner_colorababab,
                    requireActivity()
                )
                AppUtils.setMovableButtonTextColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn),R.color.color787878, requireActivity())

            }
        })

        // A resend result is shown inside the open OTP dialog, either its resend notice or the
        // returned error message.
        checkoutViewModel.getResendOTPResponseLiveData().observe(viewLifecycleOwner, EventObserver{ item ->
            if (item.success) {
                otpDialog.showResendOTPMessage()
            } else {
                otpDialog.showErrorMessage(item.errorMessage)
            }
        })
        // On success the dialog closes and the pending write is sent: an address update when
        // updateShippingAddressRequest is set, otherwise the basket assignment again from
        // shippingAddressrequest. On failure the dialog stays open and shows the error.
        checkoutViewModel.getCheckOTPResponseLiveData().observe(viewLifecycleOwner, EventObserver{item ->
            if (item.success) {
                otpDialog.dismiss()
                // The update path force-unwraps addressId and uses the provider's customer id.
                if(updateShippingAddressRequest!=null){
                    checkoutViewModel.updateShippingAddressRequest(
                        updateShippingAddressRequest!!,
                        updateShippingAddressRequest!!.addressId!!, customerDetailsProvider.customerId,spDataManager.shopAPIToken)
                }else {
                    checkoutViewModel.assignShippmentAddressToBasketCC(
                        shippingAddressrequest!!,
                        spDataManager.shopAPIToken,
                        spDataManager.basketId!!,
                        spDataManager.shipmentId!!,
                        selectedStore.id,false
                    )
                }
            } else {
                otpDialog.showErrorMessage(item.errorMessage)
            }
        })
        // The payload is ignored; any OTP send response opens a fresh verification dialog with the
        // current code and phone.
        checkoutViewModel.getOtpResponseLiveData().observe(viewLifecycleOwner, EventObserver{ item ->
            showVerifyNumberDialog()
        })

        // The assigned basket replaces SingletonCartResponse before navigating, so the next step
        // sees the basket with its address set.
        checkoutViewModel.getShippingAddressAssignmentLiveData().observe(viewLifecycleOwner, EventObserver{ item ->
            SingletonCartResponse.localCartResponse = item
            // isFromReview comes from the fragment arguments, with false when absent.
            if(!isFromReview){
                checkoutNavigation.navigateFromClickAndCollectToSelectPaymentMethod()
            }
            else{
                checkoutNavigation.navigateFromClickAndCollectToReviewFragment()
            }


        })
    }

    /**
     * Renders a basket: item list, item count, contact pre-fill, order summary, promo state and
     * total, in that order. Called from onViewCreated for a cached basket and from the cart
     * observer after each fetch or promo change.
     */
    private fun setBasketData(item: CreateCartResponse) {
        // A null or empty item list resets the session and returns, so none of the rendering below
        // runs for an empty basket.
        if (item.cartItems == null || item.cartItems!!.size == 0) {
            resetSession()
            return
        } else {
            // cartItems is assigned only here, so it holds a basket with at least one item.
            cartItems = item
            // currency is force-unwrapped for the adapter, so a basket with items but no currency
            // throws here.
            if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems) != null) {
                requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter = ReviewItemsAdapter(
                    cartItems!!.cartItems!!,
                    requireActivity(),
                    cartItems!!.currency!!
                )
                // items_count is a format string filled with the item count, so a basket of 3
                // items passes 3 into it.
                requireView().findViewById<TextView>(R.id.itemCountText).text = String.format(resources.getString(R.string.items_count),item.cartItems!!.size)
                requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter?.let {
                    // Caps the list height using the adapter's item count.
                    AppUtils.setRecyclerViewMaxHeight(
                        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems),requireContext(),
                        it.itemCount)
                }
            }
            // Only the first shipment is read, and shipments is force-unwrapped and indexed at 0,
            // so this step requires at least one shipment.
            if(cartItems!!.shipments!![0].shippingAddress!=null) {
                // Each field prefers the shipment address value and falls back to the logged-in
                // customer's details; e.g. an empty cEmail with a logged-in user fills the
                // customer email, while a guest with an empty cEmail leaves the field untouched.
                if (!TextUtils.isEmpty(
                        cartItems!!.shipments!![0].shippingAddress!!.cEmail
                    )
                ) {
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setText(
                        cartItems!!.shipments!![0].shippingAddress!!.cEmail
                    )
                } else if (spDataManager.isUserLoggedIn) {
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setText(
                        customerDetailsProvider!!.customerEmail
                    )
                }
                if (!TextUtils.isEmpty(cartItems!!.shipments!![0].shippingAddress!!.firstName)) {
                    requireView().findViewById<EditText>(R.id.firstNameField).setText(
                        cartItems!!.shipments!![0].shippingAddress!!.firstName?.trim()
                    )
                } else if (spDataManager.isUserLoggedIn) {
                    requireView().findViewById<EditText>(R.id.firstNameField).setText(
                        customerDetailsProvider!!.customerFirstName?.trim()
                    )
                }
                if (!TextUtils.isEmpty(cartItems!!.shipments!![0].shippingAddress!!.lastName)) {
                    requireView().findViewById<EditText>(R.id.lastNameField).setText(
                        cartItems!!.shipments!![0].shippingAddress!!.lastName?.trim()
                    )
                } else if (spDataManager.isUserLoggedIn) {
                    requireView().findViewById<EditText>(R.id.lastNameField).setText(
                        customerDetailsProvider!!.customerLastName?.trim()
                    )
                }
            }
            else{
                // Without a shipping address, a logged-in user gets email, first and last name
                // from the provider, trimmed.
                if(spDataManager.isUserLoggedIn) {
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setText(
                        customerDetailsProvider!!.customerEmail?.trim()
                    )
                    requireView().findViewById<EditText>(R.id.firstNameField).setText(
                        customerDetailsProvider!!.customerFirstName?.trim()
                    )
                    requireView().findViewById<EditText>(R.id.lastNameField).setText(
                        customerDetailsProvider!!.customerLastName?.trim()
                    )
                }
                else if(!TextUtils.isEmpty(requireArguments().getString(Constants.KEY_GUEST_EMAIL))) {
                    // A guest only gets the email, and only when the KEY_GUEST_EMAIL argument is
                    // not empty.
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setText(
                        requireArguments().getString(Constants.KEY_GUEST_EMAIL))
                }
            }
            // Summary rows come from CheckoutUtils.getOrderSummary, which also receives
            // chargesLabel; any exception is printed and the previous adapter stays.
            try {
                requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).adapter =
                    ReviewOrderSummaryAdapter(
                        requireActivity(),
                        CheckoutUtils.getOrderSummary(item,false,requireContext(),requireView().findViewById<TextView>(R.id.chargesLabel)),
                        item.shipments as ArrayList<Shipment>?,
                        item.currency ?: "",storeConfig, spDataManager = spDataManager
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // requestType names the action that produced this basket, and setBasketData
                // handles three cases: a promo apply, a promo removal, or any other load.
                if(checkoutViewModel.requestType.equals("applyPromo")){
                        // Cleared at once so a later cart load in this view falls into the default
                        // branch instead of re-checking the apply.
                        checkoutViewModel.requestType = ""
                        if(item!!.couponItems!=null && item!!.couponItems!!.size > 0) {
                            // Looks for the entered field text among the basket's coupons; a match
                            // means the code was accepted.
                            var appliedCoupon = CheckoutUtils.getAppliedPromoCode(item!!.couponItems!!,requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString())
                            // Accepted: toast, field locked, button switched to remove, coupon
                            // recorded for removal and the error line hidden.
                            if(appliedCoupon!=null){
                                Toast.makeText(getContext(),"Promotion Applied Success",Toast.LENGTH_LONG).show()
                                requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = false
                                requireView().findViewById<TextView>(R.id.addButton).text = resources.getString(R.string.remove)
                                appliedPromoCode = appliedCoupon
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.GONE

                            }
                            else{
                                // The code was not among the coupons, so the invalid-promo line is
                                // shown the same way as the API error observer shows it.
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).setText(resources.getString(R.string.promo_code_invalid_click_here_for_help))
                                AppUtils.setUnderLineText(requireView().findViewById<TextView>(R.id.invalid_promo_text),resources.getString(R.string.promo_invalid_uderline_text))
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.VISIBLE

                            }
                        }
                        else{
                            // No coupons at all after an apply also counts as an invalid code.
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).setText(
                                resources.getString(
                                    R.string.promo_code_invalid_click_here_for_help))
                            AppUtils.setUnderLineText(requireView().findViewById<TextView>(R.id.invalid_promo_text),resources.getString(R.string.promo_invalid_uderline_text))
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.VISIBLE

                        }

                }
                else if(checkoutViewModel.requestType.equals("removePromo")) {
                    // After a removal the button label returns to add and the field becomes
                    // editable and empty.
                    requireView().findViewById<TextView>(R.id.addButton).text = resources.getString(R.string.add)
                    requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                    requireView().findViewById<EditText>(R.id.promoFieldContent).setText(Constants.EMPTY_STRING)
                }
                else{
                    // A plain load restores the promo controls from the basket: the coupon chosen
                    // by CheckoutUtils.getAppliedPromoCode fills and locks the field with the
                    // remove label; otherwise the field is emptied and enabled with the add label.
                    if(item!!.couponItems!=null && item!!.couponItems!!.size > 0) {
                        // No text is passed here, unlike the apply branch, so the choice is made
                        // from couponItems alone.
                        var appliedCoupon = CheckoutUtils.getAppliedPromoCode(item!!.couponItems!!)
                        try{
                        if(appliedCoupon!=null){
                                requireView().findViewById<EditText>(R.id.promoFieldContent).setText(appliedCoupon!!.code)
                                requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = false
                                requireView().findViewById<TextView>(R.id.addButton).text = resources.getString(R.string.remove)
                                appliedPromoCode = appliedCoupon
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.GONE
                        }
                        else{
                            // Coupons exist but none is picked as applied, so the controls reset
                            // to the add state.
                            requireView().findViewById<TextView>(R.id.addButton).text = resources.getString(R.string.add)
                            requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                            requireView().findViewById<EditText>(R.id.promoFieldContent).setText(Constants.EMPTY_STRING)

                        }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                    }
                    else{
                        // No coupons: the field and button reset to the add state.
                        try {
                            requireView().findViewById<EditText>(R.id.promoFieldContent).setText("")
                            requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                            requireView().findViewById<TextView>(R.id.addButton).text = resources.getString(R.string.add)
                        }
                        catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
                // Shows productTotal unless it is null or exactly 0.0, then falls back to
                // productSubTotal; e.g. productTotal 0.0 and productSubTotal 45.0 display
                // currency, Constants.SPACE and 45.0.
                if(requireView().findViewById<TextView>(R.id.totalValueContent)!=null){
                    // Exceptions anywhere in the promo or total steps are caught by the
                    // surrounding try.
                    if (item.productTotal != null && item.productTotal != 0.0)
                        requireView().findViewById<TextView>(R.id.totalValueContent).setText(item.currency + Constants.SPACE + item.productTotal)
                    else
                        requireView().findViewById<TextView>(R.id.totalValueContent).setText(item.currency + Constants.SPACE + item.productSubTotal)

                }
            } catch (e: Exception) {

            }
        }
    }
    /**
     * Each call creates a new dialog and replaces otpDialog, so later callbacks go to the latest
     * dialog.
     */
    private fun showVerifyNumberDialog() {
        // Joins the code and number without a separator; code "+1" and number "5550100" give
        // "+15550100".
        val phone: String = "" + requireView().findViewById<TextView>(R.id.countryCode).text + requireView().findViewById<EditText>(R.id.phoneField).text
        activity?.supportFragmentManager?.let { fm ->
             otpDialog = VerifyNumberDialogFragment(this,phone,spDataManager,"")
            // Not cancelable, so the dialog is left only through its own actions; onCancelClicked
            // reopens it.
            otpDialog.isCancelable = false
            otpDialog.show(fm, getString(R.string.verify))
        }
    }

    /**
     * Fills the store panel from the selected store: address line, optional collection date, name
     * and opening hours, and wires the hours header to expand or collapse the times.
     */
    private fun setData(selectedStore: Data) {
        // The distance text is set and then hidden on the next line.
        requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<TextView>(R.id.distanceText).text =
            distance
        requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<TextView>(R.id.distanceText).visibility = View.GONE

        // Address1, city and postal code are joined with Constants.SPACE.
        requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<TextView>(R.id.storeAddress).text =
            selectedStore.address1 + Constants.SPACE + selectedStore.city + Constants.SPACE + selectedStore.postalCode

        // The collection line appears only when cCollectOnDate is not empty, with the date
        // formatted by Constants.getFormattedCollectionDate.
        if (!TextUtils.isEmpty(selectedStore.cCollectOnDate)) {
            val remainingTextString: String? =
                resources.getString(R.string.collect_in_store_on) + Constants.SPACE + Constants.getFormattedCollectionDate(requireActivity(),
                    selectedStore.cCollectOnDate!!
                )
            // The prefix and date are joined with Constants.SPACE.
            val remainingTextSpan = SpannableString(remainingTextString)
            // Bolding starts at the prefix length, so the separator and the formatted date are
            // bold and the prefix stays regular; a prefix of 19 characters gives a span from 19 to
            // the end.
            remainingTextSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                resources.getString(R.string.collect_in_store_on).length,
                remainingTextSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout)
                .findViewById<TextView>(R.id.collectionDate).text =
                remainingTextSpan
            requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout)
                .findViewById<TextView>(R.id.collectionDate).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout)
                .findViewById<TextView>(R.id.collectionDate).visibility = View.GONE

        }
        // String concatenation turns a null name into the text "null".
        requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<TextView>(R.id.storeName).text =
            ""+selectedStore.name

        // getTimingsText returns the Monday-to-Saturday lines for the expandable list and writes
        // the Sunday line into the header itself.
        requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<TextView>(R.id.timingsText).text =
            getTimingsText(selectedStore.storeHours,requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<View>(R.id.layoutTimeHeader))

        // The arrow is set from the state before toggle(): an expanded list gets the down arrow
        // and then collapses, a collapsed one gets the up arrow and then expands.
        requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<RelativeLayout>(R.id.layoutTimeHeader).setOnClickListener {
            if(requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<ExpandableLayout>(R.id.expandableTimes).isExpanded){
                requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_down_arrow_small)
            }
            else{
                requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_up_arrow_small)
            }
            requireView().findViewById<RelativeLayout>(R.id.selectedStoreLayout).findViewById<ExpandableLayout>(R.id.expandableTimes).toggle()
        }
    }

    // Builds the weekly hours list; the Sunday line goes to the header view instead of the list
    fun getTimingsText(storeHours: String, layoutTimeHeader : View): String {
        // Times are integers in hour-minute form: 1730 splits into 1730 / 100 = 17 and 1730 % 100
        // = 30, joined by Constants.COLON before AppUtils.getHourFormat formats the start and end.
        var openHourData: StoreOpeningHours? = null
        var timings: String = ""
        // Gson returns null for null text, which makes the method return an empty string.
        openHourData = Gson().fromJson(storeHours, StoreOpeningHours::class.java)
        if (openHourData != null) {
            if (openHourData.mon != null) {
                // Each present day appends its label, fixed padding spaces, the formatted range
                // and a newline; a null day is skipped, so closed days simply do not appear.
                timings = timings + requireActivity().resources.getString(R.string.slot_mon_list) + "      " + AppUtils.getHourFormat(
                    requireActivity(),
                    (openHourData.mon!!.start / 100).toString() + Constants.COLON + openHourData.mon!!.start % 100,
                    (openHourData.mon!!.end / 100).toString() + Constants.COLON + openHourData.mon!!.end % 100
                ) + "\n"

            }
            if (openHourData.tue != null) {
                timings = timings + requireActivity().resources.getString(R.string.slot_tue_list) + "        " + AppUtils.getHourFormat(
                    requireActivity(),
                    (openHourData.tue!!.start / 100).toString() + Constants.COLON + openHourData.tue!!.start % 100,
                    (openHourData.tue!!.end / 100).toString() + Constants.COLON + openHourData.tue!!.end % 100
                ) + "\n"
            }
            if (openHourData.wed != null) {
                timings = timings + requireActivity().resources.getString(R.string.slot_wed_list) + "      " + AppUtils.getHourFormat(
                    requireActivity(),
                    (openHourData.wed!!.start / 100).toString() + Constants.COLON + openHourData.wed!!.start % 100,
                    (openHourData.wed!!.end / 100).toString() + Constants.COLON + openHourData.wed!!.end % 100
                ) + "\n"
            }
            if (openHourData.thu != null) {
                timings = timings + requireActivity().resources.getString(R.string.slot_thu_list) + "        " + AppUtils.getHourFormat(
                    requireActivity(),
                    (openHourData.thu!!.start / 100).toString() + Constants.COLON + openHourData.thu!!.start % 100,
                    (openHourData.thu!!.end / 100).toString() + Constants.COLON + openHourData.thu!!.end % 100
                ) + "\n"
            }
            if (openHourData.fri != null) {
                timings = timings + requireActivity().resources.getString(R.string.slot_fri_list) + "          " + AppUtils.getHourFormat(
                    requireActivity(),
                    (openHourData.fri!!.start / 100).toString() + Constants.COLON + openHourData.fri!!.start % 100,
                    (openHourData.fri!!.end / 100).toString() + Constants.COLON + openHourData.fri!!.end % 100
                ) + "\n"
            }
            if (openHourData.sat != null) {
                timings = timings + requireActivity().resources.getString(R.string.slot_sat_list) + "         " + AppUtils.getHourFormat(
                    requireActivity(),
                    (openHourData.sat!!.start / 100).toString() + Constants.COLON + openHourData.sat!!.start % 100,
                    (openHourData.sat!!.end / 100).toString() + Constants.COLON + openHourData.sat!!.end % 100
                ) + "\n"
            }
            // The Sunday line only sets the header's storeTimeText and is not part of the returned
            // string; when sun is null the header keeps its previous text.
            if (openHourData.sun != null) {
                layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text =
                    requireActivity().resources.getString(R.string.slot_sun_list) + "       " + AppUtils.getHourFormat(
                        requireActivity(),
                        (openHourData.sun!!.start / 100).toString() + Constants.COLON + openHourData.sun!!.start % 100,
                        (openHourData.sun!!.end / 100).toString() + Constants.COLON + openHourData.sun!!.end % 100
                    ) + "\n"
            }
        }

        // Drops the last newline only; "Mon …\nTue …\n" becomes "Mon …\nTue …".
        if(timings.endsWith("\n")){
            timings = timings.removeSuffix("\n")
        }
        return timings
    }
    fun getOpeningHours(start: Int, end: Int) : String{
        val open =  start.toString()
        val close = end.toString()
        val openHours : String
        val closeHours : String

        if(open.toInt() <= 1199){
            openHours = "AM"
        }
        else{
            openHours = "PM"
        }
        if(close.toInt() <= 1199){
            closeHours = "AM"
        }
        else{
            closeHours = "PM"
        }
        if(open.take(2).equals("0")){
            return "Store is closed"
        }
        return open.take(2)+Constants.COLON+open.takeLast(2)+Constants.SPACE+openHours+Constants.SPACE+"to"+Constants.SPACE+close.take(2)+Constants.COLON+close.takeLast(2)+Constants.SPACE+closeHours
    }

    /**
     * Only the entered code goes into the request, with the other three fields null; the result
     * arrives in the check-OTP observer.
     */
    override fun onVerifyClickedListener(code: String) {
        val request = CheckOTPRequest(null, null, code, null)
        // storeConfig is force-unwrapped, so this requires the site config to have been parsed.
        checkoutViewModel.checkOTP(request,storeConfig!!.cCustomOCAPIClientId)
    }

    /**
     * The phone argument is not sent; resendOTP receives only the client id, and the reply reaches
     * the resend observer.
     */
    override fun onResendOTPClicked(phone: String) {
        checkoutViewModel.resendOTP(storeConfig!!.cCustomOCAPIClientId)
    }

    /**
     * Splits the edited number at its country code and writes both parts back to the form, then
     * re-sends the OTP. Example: with code "+1" found in "+15550100", split gives ["", "5550100"],
     * so the phone field becomes "5550100".
     */
    override fun onNumberChanged(newNumber: String) {
        if(!TextUtils.isEmpty(newNumber)) {
            // An empty result from findCountryCode skips all further steps, leaving the form and
            // the dialog unchanged.
            val code: String = AppUtils.findCountryCode(newNumber, countryCodeHashMap)
            if(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(newNumber)) {
                requireView().findViewById<EditText>(R.id.phoneField)
                    .setText(newNumber.split(code)[1])
                requireView().findViewById<TextView>(R.id.countryCode).text = code
                // The loader shows and the dialog closes while the new OTP is sent; the OTP
                // response observer opens a fresh dialog afterward.
                showLoader()
                otpDialog.dismiss()
                val phoneE: String = "" + requireView().findViewById<TextView>(R.id.countryCode).text + requireView().findViewById<EditText>(R.id.phoneField).text
                val request = SendOTPRequest(
                    phone = phoneE,
                    email = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString()
                )
                // The request pairs the rebuilt full phone number with the current email text.
                checkoutViewModel.sendOTP(request, storeConfig!!.cCustomOCAPIClientId)
            }
        }
    }

    /**
     * Cancelling reopens a new verification dialog.
     */
    override fun onCancelClicked() {
        showVerifyNumberDialog()
    }

    /**
     * Both country-code dialogs report here; the tag picks which flag, code and validation apply.
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        // "ccDialog" updates the phone flag and code and revalidates with the "phone" field type;
        // any other tag, including null, updates the WhatsApp flag and code with "WhatsappPhone".
        if(!TextUtils.isEmpty(tag) && tag.equals("ccDialog")){
            requireView().findViewById<ImageView>(R.id.flagIcon).setImageResource(flagResId)
            requireView().findViewById<TextView>(R.id.countryCode).text = code
            CheckoutUtils.validateCCData(checkoutViewModel,
                requireView().findViewById<TextView>(R.id.countryCode).text.toString(),
                "phone",
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text, requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
            )
        }
        else{
            // The WhatsApp pick also passes the main phone code and fields, so validation sees the
            // whole form.
            requireView().findViewById<ImageView>(R.id.whatsappFlagIcon).setImageResource(flagResId)
            requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text = code
            CheckoutUtils.validateCCData(checkoutViewModel,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text.toString(),
                "WhatsappPhone",
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text, requireContext(),requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list
            )
        }
    }

    override fun onCountrySelected(country: String) {
        TODO("Not yet implemented")
    }

    override fun onCountryChanged(country: String) {
        TODO("Not yet implemented")
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
        TODO("Not yet implemented")
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {
        TODO("Not yet implemented")
    }

    /**
     * Writes the chosen title into the title field; genderDialog is lateinit, so this assumes the
     * dialog was opened from the title dropdown.
     */
    override fun onGenderSelected(gender: String) {
        requireView().findViewById<TextView>(R.id.nameTitleText).text = gender
        // Closes the dialog that was opened from the title dropdown.
        genderDialog.dismiss()

    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
        TODO("Not yet implemented")
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
        TODO("Not yet implemented")
    }
}

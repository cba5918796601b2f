/*
 * Shows the checkout form for adding or editing a shipping address, with an order summary in the
 * footer. onActivityCreated links the checkboxes, buttons and dropdowns to their handler methods,
 * sets the default country label and prepares the summary lists. prefillForm copies a chosen
 * ShippingAddress into the fields, turning country, emirate and area codes into labels in the
 * stored language and cutting phone prefixes, then calls validate(). initGetCart shows the loader
 * and asks the checkout view model for the basket's items, while storeConfig, isFromReview and
 * selectedShippingAddress decide which controls appear and what gets filled in.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AddShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener,
    dialogSelectionListener {

    /**
     * Read in onActivityCreated; when null, the whole country-code dropdown block there is
     * skipped, so the arrow icons keep their layout visibility and get no click handlers.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var summaryItems: RecyclerView? = null
    private var summaryArrow: ImageView? = null
    /**
     * Set once in onActivityCreated and null until then; summaryItems and summaryArrow are
     * searched inside this footer rather than the whole view.
     */
    private var footer: View? = null

    /**
     * While false, prefillForm shows editLayout and hides the gift checkbox; when true, both keep
     * their layout defaults.
     */
    private var isFromReview: Boolean = false

    /**
     * prefillForm reads this with !! on every access, so it must be set before that method runs.
     */
    private var selectedShippingAddress: ShippingAddress? = null
    /**
     * Must run once the view exists, since every lookup uses view!!. Each field is filled first,
     * and over-long address lines and foreign phone numbers are then cleared, so those fields end
     * up empty.
     */
    private fun prefillForm() {
        view!!.findViewById<TextView>(R.id.nameTitleText).text =
            selectedShippingAddress!!.getSalutation()
        // The address's own email wins; if it has none, the email of a logged-in customer is used,
        // and otherwise the field is left as it was.
        if (!TextUtils.isEmpty(selectedShippingAddress!!.getCEmail())) {
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)
                .setText(selectedShippingAddress!!.getCEmail())
        } else if (spDataManager.isUserLoggedIn() && customerDetailsProvider != null && !TextUtils.isEmpty(
                customerDetailsProvider!!.customerEmail)
        ) {
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)
                .setText(customerDetailsProvider!!.customerEmail)
        }
        view!!.findViewById<EditText>(R.id.firstNameField)
            .setText(selectedShippingAddress!!.getFirstName())
        view!!.findViewById<EditText>(R.id.lastNameField)
            .setText(selectedShippingAddress!!.getLastName())
        view!!.findViewById<EditText>(R.id.addressLineField)
            .setText(selectedShippingAddress!!.getAddress1())
        view!!.findViewById<EditText>(R.id.addressLine2Field)
            .setText(selectedShippingAddress!!.getAddress2())
        // getLanguageCode()!! throws if no language is stored; the same holds for the emirate and
        // area labels below.
        view!!.findViewById<TextView>(R.id.countryText).text =
            AppUtils.getCountryName(spDataManager.getGlobalAddressMappings(),
                selectedShippingAddress!!.getCountryCode(), spDataManager.getLanguageCode()!!
            )
        view!!.findViewById<TextView>(R.id.emirateText).text =
            AppUtils.getSelectedEmirateLocaleLabel(
                spDataManager.getGlobalAddressMappings(),
                selectedShippingAddress!!.getCountryCode(),
                selectedShippingAddress!!.getCity(),
                spDataManager.getLanguageCode()!!)
        // The area label is set only when the address has an area; otherwise areaText keeps its
        // current text.
        if (!TextUtils.isEmpty(selectedShippingAddress!!.getCArea())) {
            view!!.findViewById<TextView>(R.id.areaText).text =
                AppUtils.getSelectedAreaLocaleLabel(
                    spDataManager.getGlobalAddressMappings(),
                    selectedShippingAddress!!.getCountryCode(),
                    selectedShippingAddress!!.getCity(),
                    selectedShippingAddress!!.getCArea()!!,
                    spDataManager.getLanguageCode()!!)
        }
        if (!isFromReview) {
            view!!.findViewById<LinearLayout>(R.id.editLayout).visibility = View.VISIBLE
            view!!.findViewById<MaterialCheckBox>(R.id.giftCheckBox).visibility = View.GONE
        }
        // Address lines longer than 48 characters are not kept in the form
        if (!TextUtils.isEmpty(selectedShippingAddress!!.getAddress1())) {
            // A 60-character address1 is first written into the field above and then emptied here;
            // a line of exactly 48 characters is kept.
            if (selectedShippingAddress!!.getAddress1()!!.length > 48) {
                view!!.findViewById<EditText>(R.id.addressLineField).setText("")
            }
        }
        if (!TextUtils.isEmpty(selectedShippingAddress!!.getAddress2())) {
            if (selectedShippingAddress!!.getAddress2()!!.length > 48) {
                view!!.findViewById<EditText>(R.id.addressLine2Field).setText("")
            }
        }
        // Numbers are shown without their "+<country code>" prefix, and only if they
        // belong to the user's selected country
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        // An empty phone skips this block entirely, so phoneField keeps whatever it held.
        if (!TextUtils.isEmpty(selectedShippingAddress!!.getPhone())) {
            // With an empty default region, libphonenumber only gets a country code from a leading
            // "+". A number without one makes parse throw NumberParseException, which is caught
            // and leaves no parsed number.
            val numbere = try {
                phoneUtil.parse(selectedShippingAddress!!.getPhone(), "")
            } catch (e: NumberParseException) {
                null
            }
            // Keeps the number only when AppUtils.getCountryFromCountryCode accepts its parsed
            // code for the user's selected country. For "+971501234567" with 971 accepted, the
            // field gets "501234567"; otherwise it is cleared. When parsing failed, numbere is
            // null and the code passed is the text "null".
            if (AppUtils.getCountryFromCountryCode(spDataManager.getUserSelectedCountry().toString(),
                    java.lang.String.valueOf(numbere?.getCountryCode()))) view!!.findViewById<EditText>(
                R.id.phoneField).setText(selectedShippingAddress!!.getPhone()!!
                .replace("+" + numbere?.getCountryCode(), "").toString()) else {
                view!!.findViewById<EditText>(R.id.phoneField).setText("")
            }
        }
        // The WhatsApp number follows the same parse, match and strip rules as the phone number
        // above.
        if (!TextUtils.isEmpty(selectedShippingAddress!!.getCPhoneWhatsApp())) {

            val numberWhats = try {
                phoneUtil.parse(selectedShippingAddress!!.getCPhoneWhatsApp(), "")
            } catch (e: NumberParseException) {
                null
            }
            if (AppUtils.getCountryFromCountryCode(spDataManager.getUserSelectedCountry().toString(),
                    java.lang.String.valueOf(numberWhats?.getCountryCode()))) view!!.findViewById<EditText>(
                R.id.whatsappField).setText(selectedShippingAddress!!.getCPhoneWhatsApp()!!
                .replace("+" + numberWhats?.getCountryCode(), "").toString()) else {
                view!!.findViewById<EditText>(R.id.whatsappField).setText("")
            }
        }
        // Runs last so it sees the final field contents, including any fields emptied above.
        validate()
    }

    /**
     * Shows the loader before sending the request; getBasketId()!! throws if no basket id is
     * stored.
     */
    private fun initGetCart() {
        showLoader()
        checkoutViewModel.getCartItems(spDataManager.getShopAPIToken(),
            spDataManager.getBasketId()!!)
    }

    /**
     * Every lookup here uses view!! or requireView(), so the fragment's view must already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Checking it hides the separate WhatsApp row and its error; unchecking shows the row
        // again but leaves the error hidden.
        view!!.findViewById<MaterialCheckBox>(R.id.whatsappCheckBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    view!!.findViewById<RelativeLayout>(R.id.whatsappLayout)
                        .visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.whatsappError).visibility = View.GONE
                } else {
                    view!!.findViewById<RelativeLayout>(R.id.whatsappLayout).visibility =
                        View.VISIBLE
                }
            }
        // The gift note section is visible only while the gift checkbox is checked.
        view!!.findViewById<MaterialCheckBox>(R.id.giftCheckBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    view!!.findViewById<LinearLayout>(R.id.giftNoteLayout).visibility =
                        View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.giftNoteLayout).visibility =
                        View.GONE
                }
            }

        // In these click lambdas, the parameter named view shadows the fragment's view property,
        // so each handler receives the tapped widget, not the root view.
        view!!.findViewById<TextView>(R.id.saveChangesBtn)
            .setOnClickListener { view: View? ->
                onSaveChangesClick(
                    view!!)
            }
        view!!.findViewById<TextView>(R.id.deleteAddressBtn)
            .setOnClickListener { view: View? ->
                onDeleteAddressClick(
                    view!!)
            }
        view!!.findViewById<MovableButton>(R.id.checkoutBtn).setOnClickListener { view: View? ->
            onCheckoutClick(
                view!!)
        }
        // Default label taken from the stored country; if prefillForm runs afterwards, it replaces
        // this with the address's country.
        view!!.findViewById<TextView>(R.id.countryText).text =
            AppUtils.getCountryName(spDataManager.getGlobalAddressMappings(),
                spDataManager.getCountry()!!, spDataManager.getLanguageCode()!!
            )
        view!!.findViewById<ImageView>(R.id.countryInfo)
            .setOnClickListener { view: View? ->
                onCountryInfoClick(
                    view!!)
            }
        view!!.findViewById<RelativeLayout>(R.id.nameTitleDropDown)
            .setOnClickListener { view: View? ->
                onNameTitleDropDownClick(
                    view!!)
            }
        view!!.findViewById<RelativeLayout>(R.id.emirateDropDown)
            .setOnClickListener { view: View? ->
                onEmirateDropDownClick(
                    view!!)
            }
        view!!.findViewById<RelativeLayout>(R.id.areaDropDown).setOnClickListener { view: View? ->
            onAreaDropDownClick(
                view!!)
        }
        storeConfig?.let {
            // The dropdown handlers are attached only when the store config enables the
            // country-code dropdown.
            if (it.isCCDropDownEnabled()) {
                view!!.findViewById<ImageView>(R.id.imgPhoneDD).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.imgWhatsDD).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.countryCodeDropDown)
                    .setOnClickListener { view: View? ->
                        onCountryCodeClick(
                            view!!)
                    }
                view!!.findViewById<RelativeLayout>(R.id.countryCodeWhatsappDropDown)
                    .setOnClickListener { view: View? ->
                        onCountryCodeWhatsappClick(
                            view!!)
                    }
            } else {
                // INVISIBLE keeps the icons' space, so the phone rows keep the same layout whether
                // or not the dropdown is enabled.
                view!!.findViewById<ImageView>(R.id.imgPhoneDD).visibility = View.INVISIBLE
                view!!.findViewById<ImageView>(R.id.imgWhatsDD).visibility = View.INVISIBLE
            }
        }

        footer = requireView().findViewById<View>(R.id.footerLayout)
        summaryItems = footer!!.findViewById<RecyclerView>(R.id.rvSummaryItems)
        summaryArrow = footer!!.findViewById<ImageView>(R.id.arrow)
        // Both summary lists are vertical lists tied to the hosting activity.
        view!!.findViewById<RecyclerView>(R.id.rvSummaryItems).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rvOrderSummary).layoutManager =
            LinearLayoutManager(activity)

        // getDrawable on a color resource gives a drawable of that color, and !! throws if it
        // cannot be loaded. The divider is added only to rvSummaryItems.
        val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!)

        view!!.findViewById<RecyclerView>(R.id.rvSummaryItems)
            .addItemDecoration(dividerItemDecoration)

        summaryArrow!!.setOnClickListener { view: View? ->
            onSummaryArrowClick(
                view!!)
        }
        // These two lambdas take the non-null tapped View directly, so they need no !!.
        view!!.findViewById<TextView>(R.id.addButton).setOnClickListener { view ->
            onAddButtonClick(
                view)
        }
        view!!.findViewById<ImageView>(R.id.phoneInfo)
            .setOnClickListener { view -> onPhoneInfoClick(view) }
    }

}

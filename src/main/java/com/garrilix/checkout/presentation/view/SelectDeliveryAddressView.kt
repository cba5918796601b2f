/*
 * Renders the delivery address of the cart's first shipment on the checkout screen, and sends taps
 * to address-selection, edit or map-pin destinations. The constructors inflate the layout and
 * attach the change-link listener. The host must then call requiredClassVariables, which stores
 * the collaborators, registers LiveData observers and draws the address; the lateinit fields are
 * read only from that point on. Address data comes from SingletonCartResponse each time
 * setupShippingAddress runs, and observers re-run it when addresses or delivery methods change. A
 * click-and-collect event greys out and disables the links, logged-in users go to address
 * selection, and guests get a rebuilt copy of their address.
 */
package com.garrilix.checkout.presentation.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.SelectDeliveryAddressViewBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.isHmsAvailable

class SelectDeliveryAddressView : FrameLayout {

    /**
     * Snapshot of the cart's first shipment, replaced on every setupShippingAddress call; it is
     * null when there is no local cart or its shipments list is null.
     */
    private var shipment: Shipment? = null
    private lateinit var spDataManager: SPDataManager
    private var guestEmail: String? = ""
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var storeLevelCCAvailable: Boolean ?= false
    private var mContext: Context? = null
    /**
     * The cart as read at the last render; onClickChange reads the address from here rather than
     * from the singleton, so it sees what is on screen.
     */
    private var cartItems: CreateCartResponse? = null
    private var checkoutNavigation: CheckoutNavigation? = null

    private lateinit var checkOutViewModel: CheckoutViewModel
    private lateinit var secureCheckOutFragment: SecureCheckoutFragment
    private lateinit var binding: SelectDeliveryAddressViewBinding
    private lateinit var secureCheckOutModel: SecureCheckOutModel

    /**
     * Must run before any render or click, while the fragment's view lifecycle owner exists, since
     * every observer is bound to it. Observers are registered first, then the address is drawn,
     * then the add-another row is set up.
     */
    fun requiredClassVariables(
        checkoutViewModel: CheckoutViewModel,
        spDataManager: SPDataManager,
        secureCheckoutFragment: SecureCheckoutFragment,
        mStoreConfig: SiteSpecificStorefrontConfigResponse?,
        mCheckOutNavigation: CheckoutNavigation?,
        mGuestEmail: String?,
        secureCheckOutModel: SecureCheckOutModel
    ) {
        this.checkOutViewModel = checkoutViewModel
        this.spDataManager = spDataManager
        this.secureCheckOutFragment = secureCheckoutFragment
        this.storeConfig = mStoreConfig
        // The store config is dereferenced with !!, so passing a null config throws here before
        // anything is registered.
        this.storeLevelCCAvailable = mStoreConfig!!.c_isCCAvailable
        this.checkoutNavigation = mCheckOutNavigation
        this.guestEmail = mGuestEmail
        this.secureCheckOutModel = secureCheckOutModel

        initMutableLiveDataListener()
        setupShippingAddress()
        setAddAnotherAddressClickListener()
        // The change link reads "select another address" for logged-in users and an edit label for
        // guests, matching the two branches of onClickChange.
        if (spDataManager.isUserLoggedIn()) {
            binding.mTextViewChange.setText(R.string.select_another_address)
        } else
            binding.mTextViewChange.setText(R.string.edit_under_line)
    }


    /**
     * Every constructor goes through initView, so the binding exists before requiredClassVariables
     * or any observer touches it.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.select_delivery_address_view, this, true
        )
        // The listener is live from construction, but onClickChange reads the lateinit
        // spDataManager, so a tap before requiredClassVariables throws
        // UninitializedPropertyAccessException.
        binding.mTextViewChange.setOnClickListener {
            onClickChange()
        }
    }

    private fun setAddAnotherAddressClickListener() {
        // The add-another-address row is shown only for logged-in users; for guests it is GONE and
        // takes no space.
        binding.llAddAnotherAddress.visibility = if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
        binding.txtAddOtherAddress.setOnClickListener {
            // Route.CHECKOUT is sent as its ordinal int, so reordering the Route enum changes the
            // value every receiver sees.
            val bundle = bundleOf("is_from" to Route.CHECKOUT.ordinal)
            navigateToCheckoutFragment(bundle)
        }
    }

    private fun navigateToCheckoutFragment(bundle: Bundle) {
        when {
            // Uses the HMS variant of the map-pin destination when isHmsAvailable is true for this
            // context, else the default one; with no navigation set, nothing happens.
            isHmsAvailable(context) -> checkoutNavigation?.navigateToPinYourLocationFromSecureCheckoutFragmentHMS(bundle)
            else -> checkoutNavigation?.navigateToPinYourLocationFromSecureCheckoutFragment(bundle)
        }
    }

    fun setupShippingAddress() {
        // Only the first shipment is ever displayed.
        shipment = SingletonCartResponse.getLocalCartResponse()?.shipments?.get(0)
        cartItems = SingletonCartResponse.getLocalCartResponse()

        // With no shipment the method returns without touching any view, so earlier content and
        // visibility stay as they were.
        shipment?.let {
            binding.viewHomeDefaultSpacing.visibility = View.VISIBLE
            binding.viewTxtPlaceMarginEnd.visibility = View.VISIBLE
            // A present address name is shown along with the end margin. An empty name on a
            // preferred address is INVISIBLE and still takes layout space. An empty name on a
            // non-preferred address removes the text and both spacing views.
            if (!it.shippingAddress?.addressName.isNullOrEmpty()) {
                binding.txtPlace.visibility = View.VISIBLE
                binding.txtPlace.text = it.shippingAddress?.addressName
            } else {
                binding.txtPlace.text = Constants.EMPTY_STRING
                binding.viewTxtPlaceMarginEnd.visibility = View.GONE
                if (it.shippingAddress?.cPreferred == true)
                    binding.txtPlace.visibility = View.INVISIBLE
                else {
                    binding.txtPlace.visibility = View.GONE
                    binding.viewHomeDefaultSpacing.visibility = View.GONE
                }
            }
            if (!it.shippingAddress?.fullName.isNullOrEmpty()) {
                binding.txtFirstName.visibility = View.VISIBLE
                binding.txtFirstName.text = it.shippingAddress?.fullName
            } else
                binding.txtFirstName.visibility = View.GONE

            // A null cPreferred counts as not preferred, so the default label is hidden.
            if (it.shippingAddress?.cPreferred == true)
                binding.txtDefaultLabel.visibility = View.VISIBLE
            else
                binding.txtDefaultLabel.visibility = View.GONE

            // Formatting is left to getFullAddress with spDataManager; a null shippingAddress
            // gives an empty string, which hides the address text.
            var shippingAddressFormatted: String =
                it.shippingAddress?.getFullAddress(spDataManager) ?: ""

            if (shippingAddressFormatted.isNotEmpty()) {
                binding.txtAddress.text = shippingAddressFormatted
                binding.txtAddress.visibility = View.VISIBLE
            } else
                binding.txtAddress.visibility = View.GONE

            if (!it.shippingAddress?.phone.isNullOrEmpty()) {
                binding.txtPhoneNo.text = getPhoneNumber(it.shippingAddress?.phone)
                // VISIBLE here is the constant inherited from View, the same value as View.VISIBLE
                // used elsewhere.
                binding.txtPhoneNo.visibility = VISIBLE
            } else {
                binding.txtPhoneNo.visibility = View.GONE
            }
        }
    }

    /**
     * All observers use the fragment's viewLifecycleOwner, so LiveData stops delivering once that
     * view is destroyed.
     */
    private fun initMutableLiveDataListener() {
        checkOutViewModel.deliveryMethodAssignmentLiveData.observe(
            secureCheckOutFragment.viewLifecycleOwner,
            EventObserver {
                // Only this event carries a cart, which replaces the singleton before the
                // re-render. The other two events just re-read whatever the singleton holds.
                SingletonCartResponse.setLocalCartResponse(it)
                setupShippingAddress()
            })

        checkOutViewModel.shippingAddressAssignmentLiveDataAgain.observe(
            secureCheckOutFragment.viewLifecycleOwner,
            EventObserver {
                setupShippingAddress()
            })

        checkOutViewModel.shippingAddressClickCollectAssignmentLiveData.observe(
            secureCheckOutFragment.viewLifecycleOwner,
            EventObserver {
                setupShippingAddress()
            })

        // A true value turns both links non-clickable and greys every text. False restores the
        // links and texts, with the links in color2C3EF4.
        checkOutViewModel.isClickAndCollectSelected()
            .observe(secureCheckOutFragment.viewLifecycleOwner, EventObserver { output ->
                if (output) {
                    binding.mTextViewChange.isClickable = false
                    binding.mTextViewShippingAddressTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.medium_grey
                        )
                    )
                    binding.mTextViewChange.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.medium_grey
                        )
                    )
                    binding.txtFirstName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.medium_grey
                        )
                    )
                    binding.txtAddress.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.medium_grey
                        )
                    )
                    binding.txtPhoneNo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.medium_grey
                        )
                    )
                    binding.txtAddOtherAddress.isClickable = false
                    binding.txtAddOtherAddress.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.medium_grey
                        )
                    )
                } else {
                    binding.mTextViewChange.isClickable = true
                    binding.mTextViewShippingAddressTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.very_dark_grey
                        )
                    )
                    binding.mTextViewChange.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color2C3EF4
                        )
                    )
                    binding.txtFirstName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.very_dark_grey
                        )
                    )
                    binding.txtAddress.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.very_dark_grey
                        )
                    )
                    binding.txtPhoneNo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.very_dark_grey
                        )
                    )
                    binding.txtAddOtherAddress.isClickable = true
                    binding.txtAddOtherAddress.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color2C3EF4
                        )
                    )
                }
            })
    }

    // Formats the phone as "T: (xxx) rest", skipping its first character
    private fun getPhoneNumber(phone: String?): String {
        // A phone shorter than four characters is shown as it is. For "0123456789" the parts are
        // "123" and "456789".
        if (phone != null && phone.length < 4) return "T:" + Constants.SPACE + phone
        // Only called with a non-empty phone. The character at index 0 is dropped, indices 1 to 3
        // go in parentheses, and index 4 to the end follows, joined with Constants.SPACE; "12345"
        // gives "T: (234) 5".
        return "T:" + Constants.SPACE + "(" + phone?.subSequence(1, 4) + ")" +
                Constants.SPACE + phone?.subSequence(4, phone.lastIndex + 1)
    }

    /**
     * Logged-in users go to address selection with the current address id. Guests go to the edit
     * screen when their address has a valid location, or to the map-pin screen when it does not.
     */
    private fun onClickChange() {
        val shippingAddress: ShippingAddress?
        if (spDataManager.isUserLoggedIn()) {
            // If the shown cart has no address on its first shipment, the tap does nothing.
            val shippingAddressAssignmentModel = cartItems?.shipments?.get(0)?.shippingAddress
            if (shippingAddressAssignmentModel != null) {

                val localeId = shippingAddressAssignmentModel.id

                // address_id is the id of the address currently on the first shipment, so the
                // selection screen receives which address is in use.
                val bundle: Bundle = bundleOf("address_id" to localeId, "is_from" to Route.CHECKOUT.ordinal)

                if (checkoutNavigation != null)
                    checkoutNavigation?.navigateToSelectShippingAddressFromSecureCheckoutFragment(bundle)
            }

        } else {
            // The guest branch reads shipments with !!, so a cart with a null shipments list
            // throws here.
            val shippingAddressGuest =
                cartItems?.shipments!![0].shippingAddress

            if (shippingAddressGuest != null) {
                // Copies the guest address field by field into a new ShippingAddress. The twelfth
                // argument is fixed to false and the last to null, and a null cPreferred becomes
                // false.
                shippingAddress = ShippingAddress(
                    shippingAddressGuest.address1,
                    shippingAddressGuest.cArea,
                    shippingAddressGuest.cEmail,
                    shippingAddressGuest.cPhoneWhatsApp,
                    shippingAddressGuest.city,
                    shippingAddressGuest.countryCode,
                    shippingAddressGuest.firstName,
                    shippingAddressGuest.fullName,
                    shippingAddressGuest.lastName,
                    shippingAddressGuest.phone,
                    shippingAddressGuest.salutation,
                    false,
                    shippingAddressGuest.postalCode,
                    shippingAddressGuest.id,
                    shippingAddressGuest.cPreferred == true,
                    shippingAddressGuest.buildingName,
                    shippingAddressGuest.flatNumber,
                    shippingAddressGuest.latitude,
                    shippingAddressGuest.longitude,
                    shippingAddressGuest.additionalDetails,
                    null
                )

                // The guest email is taken from the address's own cEmail field, not from the
                // guestEmail field passed to requiredClassVariables.
                val bundle: Bundle = bundleOf(
                    "shippingAddressObj" to shippingAddress,
                    "guestEmail" to shippingAddress.cEmail,
                    "is_from" to Route.CHECKOUT.ordinal
                )

                // The location parcelable is added only when the address reports a valid location
                // and a context was stored. Otherwise the same bundle, without location, goes to
                // the map-pin destination.
                if (shippingAddress.hasValidLocation() && mContext != null) {
                    bundle.putParcelable(
                        "location",
                        shippingAddress.getLocation(context)
                    )
                    if (checkoutNavigation != null)
                        checkoutNavigation?.navigateToAddEditShippingAddressFromSecureCheckoutFragment(
                            bundle
                        )
                } else {
                    navigateToCheckoutFragment(bundle)
                }
            }
        }
    }
}

/*
 * Shows a list of saved shipping addresses as RecyclerView rows. Each row shows a name, a composed
 * multi-line address, a formatted phone number, a label, an optional delivery estimate and a
 * missing-pin warning. The adapter does not act on row taps itself: each tap is forwarded through
 * one of the nullable `did*` lambdas that the host sets. The list itself is changed only by
 * `update` and `removeItem`. `isFrom` is compared with `Route` ordinals to choose the PDP, ACCOUNT
 * or default layout variant, and `spDataManager` supplies the locale, country and the config JSON
 * that rows read on every bind.
 */
package com.garrilix.checkout.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ExpressLabelFormat
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.ItemShippingAddressNewBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.toBold

/***
 * Shipping address list.
 * isFrom -> ordinal of the Route the list is shown from (e.g. Route.PDP, Route.ACCOUNT)
 */
class ShippingAddressAdapterNew(
    var addresses: ArrayList<ShippingAddress>,
    val spDataManager: SPDataManager,
    var isFrom: Int
) :
    RecyclerView.Adapter<ShippingAddressAdapterNew.ViewHolder>() {

    /**
     * Callbacks the host assigns after construction. Any left null make the matching tap do
     * nothing. The select, edit and add-location callbacks receive the holder's adapter position
     * as well as the address.
     */
    var didAddressSelected: ((position: Int, address: ShippingAddress) -> Unit)? = null
    var didDeleteAddress: ((address: ShippingAddress) -> Unit)? = null
    /**
     * Invoked only from `removeItem`, once the list has become empty after a removal.
     */
    var didEmptyList: (() -> Unit)? = null
    var didDefaultAddress: ((address: ShippingAddress) -> Unit)? = null
    var didAddressEdited: ((position: Int, address: ShippingAddress) -> Unit)? = null
    /**
     * Used instead of `didAddressEdited` when the tapped address has no valid coordinates.
     */
    var didAddressAddLocation: ((position: Int, address: ShippingAddress) -> Unit)? = null

    /**
     * Every row uses the same layout, so `viewType` is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShippingAddressNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the shared `addresses` list directly, so the row reflects whatever the list holds
        // at bind time.
        holder.bind(addresses[position])
    }

    override fun getItemCount(): Int {
        return addresses.count()
    }

    /**
     * With `isAddressChanged` false the new items are appended. For example, 2 existing plus 3
     * passed in gives 5 rows. Passing true replaces the contents instead. A full
     * `notifyDataSetChanged` is used because the remove-button and radio visibility of every row
     * depend on the list size.
     */
    fun update(addressList: ArrayList<ShippingAddress>, isAddressChanged:Boolean=false) {
        if (isAddressChanged) {
            addresses.clear()
        }
            addresses.addAll(addressList)
            notifyDataSetChanged()
    }

    /**
     * Removes the first element equal to the argument. A null or absent address leaves the list as
     * it was, but the full refresh and the empty check still run.
     */
    fun removeItem(shippingAddress: ShippingAddress?) {
        try {
            addresses.remove(shippingAddress)
            // Rebinding all rows matters here: dropping from 2 items to 1 must hide the remove
            // button and radio image on the remaining row.
            notifyDataSetChanged()
            if (addresses.isEmpty()) {
                didEmptyList?.invoke()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    inner class ViewHolder(val binding: ItemShippingAddressNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(shippingAddress: ShippingAddress) {
            val context = binding.root.context

            // The order below matters. `setSelectedAddressImage` sets the `txtPlace` style and the
            // radio visibility first, and `setViewVisibility` later overrides both for the current
            // route.
            setSelectedAddressImage(shippingAddress)

            setDefaultLabelVisibility(shippingAddress)

            // The warning stays hidden only when the address reports valid lat/lng. The same check
            // later picks the label and callback for the edit button.
            binding.tvMissingCoordinateMessage.setVisibility(
                if (shippingAddress.hasValidLatLng()) View.GONE else View.VISIBLE
            )
            setMissingCoordinateErrorMessage()

            binding.txtFirstName.text = shippingAddress.fullName
            binding.txtAddress.text = getFullAddress(shippingAddress)
            binding.txtPhoneNo.text = getPhoneNumber(shippingAddress.phone)
            // Falls back to the address id when no name was given, so the place line is never left
            // blank by an empty name.
            binding.txtPlace.text =
                if (shippingAddress.addressName.isNullOrEmpty()) shippingAddress.addressId else shippingAddress.addressName
            binding.tvDeliveryDetails.text = getFormattedDeliveryDays(shippingAddress)

            setViewVisibility()

            binding.txtEdit.text = getEditOrAddLocationButtonText(context, shippingAddress)

            binding.itemLayout.setOnClickListener {
                didAddressSelected?.invoke(absoluteAdapterPosition, shippingAddress)
            }

            binding.txtRemove.setOnClickListener {
                val pos = absoluteAdapterPosition
                // The delete and set-default taps look up the current list entry at the holder's
                // position rather than the address captured at bind time.
                didDeleteAddress?.invoke(this@ShippingAddressAdapterNew.addresses[pos])
            }
            // One button serves two actions. Addresses with valid coordinates go to edit, and
            // those without go to add-location, matching the text set from
            // `getEditOrAddLocationButtonText`.
            binding.txtEdit.setOnClickListener {
                if (shippingAddress.hasValidLatLng()) {
                    didAddressEdited?.invoke(absoluteAdapterPosition, shippingAddress)
                } else {
                    didAddressAddLocation?.invoke(absoluteAdapterPosition, shippingAddress)
                }
            }

            binding.txtSetAsDefault.setOnClickListener {
                val pos = absoluteAdapterPosition
                didDefaultAddress?.invoke(this@ShippingAddressAdapterNew.addresses[pos])
            }
            // A lone address cannot be removed from this row, because the button is shown only
            // while the list holds more than one item.
            setRemoveButtonVisibility()
        }

        private fun setMissingCoordinateErrorMessage() {
            // Parses the stored global config JSON on every bind. A locale string containing the
            // English constant selects the English message, and any other locale gets the Arabic
            // one. If the config or its checkout messages are missing, the text is set to null.
            val localeString =
                fetchStoreConfig()?.data?.common?.checkoutMessages.let {
                    if (spDataManager.localeString.contains(Constants.Language.ENGLISH)) {
                        it?.pinLocationErrorEnglish
                    } else {
                        it?.pinLocationErrorArabic
                    }
                }
            binding.tvMissingCoordinateMessage.text = localeString
        }

        private fun fetchStoreConfig(): ConfigEntity? {
            return Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        }

        private fun getEditOrAddLocationButtonText(
            context: Context,
            address: ShippingAddress
        ): CharSequence {
            return if (address.hasValidLatLng()) {
                context.getString(R.string.edit)
            } else {
                context.getString(R.string.add_location)
            }
        }

        /**
         * Builds the delivery line from the address's express label. It returns an empty string
         * when there is no express object or label, or when an exception is thrown while building
         * the line.
         */
        private fun getFormattedDeliveryDays(shippingAddress: ShippingAddress): SpannableString {
            try {
                val context = binding.tvDeliveryDetails.context
                val expressLabelObject: ExpressLabelFormat =
                    shippingAddress.expressObject?.expressLabelObject ?: return SpannableString(
                        AppUtils.EMPTY_STRING
                    )

                // Express areas use a template filled with the value message, hours and minutes.
                // The first occurrence of the value message in the result is then bolded in green.
                if (expressLabelObject.isExpressAvailableForArea == true) {
                    val string = context.getString(
                        R.string.express_address_line,
                        expressLabelObject.valueMessage ?: AppUtils.EMPTY_STRING,
                        expressLabelObject.hoursDisplay ?: AppUtils.EMPTY_STRING,
                        expressLabelObject.minutesDisplay ?: AppUtils.EMPTY_STRING
                    )

                    // `indexOf` finds the first match, so the bold span lands on the template's
                    // own text if that text happens to contain the value message earlier. A null
                    // value message makes the `!!` below throw, which the catch turns into the
                    // empty result.
                    val startIndex = expressLabelObject.valueMessage?.let { string.indexOf(it) } ?: -1
                    val endIndex = startIndex
                        .plus(expressLabelObject.valueMessage?.length!!)

                    val spanner = SpannableString(string)
                    return spanner.toBold(
                        context,
                        startIndex,
                        endIndex,
                        R.color.green
                    )

                } else {
                    // Non-express areas format the standard template with an empty argument and
                    // append the value message. Only that appended part is bolded, in dark grey.
                    var string = context.getString(
                        R.string.standard_address_line, AppUtils.EMPTY_STRING
                    ) + expressLabelObject.valueMessage

                    val startIndexRemove =
                        expressLabelObject.valueMessage?.let { string.indexOf(it) } ?: -1
                    val endIndexRemove = startIndexRemove
                        .plus(expressLabelObject.valueMessage?.length!!)

                    val spannableString = SpannableString(string)
                    return spannableString.toBold(
                        context,
                        startIndexRemove,
                        endIndexRemove,
                        R.color.dark_grey
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return SpannableString(AppUtils.EMPTY_STRING)
        }

        private fun setViewVisibility() {
            // The PDP variant shows the delivery line and the radio image. The ACCOUNT (saved
            // addresses) variant hides the radio and forces the regular place style, which undoes
            // the demi-bold set for a selected address. Every other route hides the delivery line.
            if (isFrom == Route.PDP.ordinal) {
                binding.tvDeliveryDetails.visibility = View.VISIBLE
                binding.imgAddress.visibility = View.VISIBLE
            } else if (isFrom == Route.ACCOUNT.ordinal) {
                // In case of Saved addresses
                binding.imgAddress.visibility = View.GONE
                TextViewCompat.setTextAppearance(
                    binding.txtPlace,
                    R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )
            } else {
                binding.tvDeliveryDetails.visibility = View.GONE
                binding.imgAddress.visibility = View.VISIBLE
            }
        }

        /**
         * Returns the full address of a user.
         * When the address source is [Route.PDP.ordinal], only area, city and country are included.
         *
         */
        @SuppressLint("StringFormatInvalid")
        private fun getFullAddress(address: ShippingAddress): CharSequence {
            // Outside PDP the first line is built from the flat number, the building name or
            // `address1`, and additional details. Then comes a line with the area and city, then a
            // line with the country name. PDP callers get only the last two lines.
            var fullAddress = AppUtils.EMPTY_STRING
            var landmark = AppUtils.EMPTY_STRING

            // We don't need to prepare Address by differentiating countries if the user is from the Pdp page
            if (isFrom != Route.PDP.ordinal) {
                val flatNumber = address.flatNumber
                if (!flatNumber.isNullOrBlank()) fullAddress = "$fullAddress$flatNumber, "

                val buildingName = address.buildingName
                if (!buildingName.isNullOrBlank()) fullAddress = "$fullAddress$buildingName"

                // `address1` is used only when the flat number or the building name is blank. With
                // building "Tower" and `address1` "Main St" the line reads "Tower, Main St". With
                // flat "12", no building and "Main St" it reads "12, Main St". With flat "12" and
                // building "Tower", `address1` is left out: "12, Tower".
                if (address.flatNumber.isNullOrBlank() || address.buildingName.isNullOrBlank()) {
                    val address1 = address.address1
                    if (!address1.isNullOrBlank()) fullAddress =
                        if (!address.buildingName.isNullOrBlank()) "$fullAddress, $address1" else "$fullAddress$address1"
                }

                val additionalDetails = address.additionalDetails
                if (!additionalDetails.isNullOrBlank()) fullAddress =
                    "$fullAddress, $additionalDetails"

                fullAddress = "$fullAddress${Constants.NEW_LINE_CHERECTOR}"

                // The store lookup result is currently not used in the address text
                landmark = AppUtils.getStore(
                    spDataManager.country ?: AppUtils.EMPTY_STRING, spDataManager.languageCode
                )
            }
            val rArea = address.cArea
            // The area is followed by the `COMMA` constant and the city is preceded by the `SPACE`
            // constant. Either part is skipped when blank.
            if (!rArea.isNullOrBlank()) fullAddress = "$fullAddress$rArea" + Constants.COMMA
            val city = address.city
            if (!city.isNullOrBlank()) fullAddress = "$fullAddress" + Constants.SPACE + city
            fullAddress =
                fullAddress + Constants.NEW_LINE_CHERECTOR
            // The country line is added only when a country code is present. Otherwise the address
            // ends with the trailing newline.
            if (!address.countryCode.isNullOrEmpty()) {
                fullAddress += AppUtils.getCountryName(
                    "", address.countryCode, spDataManager.languageCode.toString()
                )

                return fullAddress
            }
                return fullAddress
        }

        private fun getPhoneNumber(phone: String?): String {
            // Numbers shorter than 4 characters are shown as they are after the "T:" prefix.
            if (phone != null && phone.length < 4) return "T:" + Constants.SPACE + phone
            // Longer numbers drop the first character, wrap characters 1 to 3 in parentheses and
            // append the rest. For example, "96512345678" becomes "T:" + SPACE + "(651)" + SPACE +
            // "2345678". A 4-character number ends with an empty tail.
            return "T:" + Constants.SPACE + "(" + phone?.subSequence(
                1, 4
            ) + ")" + Constants.SPACE + phone?.subSequence(4, phone.length)
        }

        private fun setDefaultLabelVisibility(address: ShippingAddress) {
            // The "default" label and the "set as default" action are mutually exclusive, so
            // exactly one of them shows for each row.
            if (address.preferred) {
                binding.txtDefaultLabel.visibility = View.VISIBLE
                binding.txtSetAsDefault.visibility = View.GONE
            } else {
                binding.txtDefaultLabel.visibility = View.GONE
                binding.txtSetAsDefault.visibility = View.VISIBLE
            }
        }

        private fun setRemoveButtonVisibility() {
            if (addresses.size > 1)
                binding.txtRemove.visibility = View.VISIBLE
            else
                binding.txtRemove.visibility = View.GONE
        }

        private fun setSelectedAddressImage(shippingAddress: ShippingAddress) {
            // The radio image is hidden when the list has a single address. The icon and the
            // place-name weight then reflect `isSelected`: active icon with demi-bold for the
            // selected address, inactive icon with regular weight otherwise.
            binding.imgAddress.visibility = if (addresses.size > 1) View.VISIBLE else View.GONE
            if (shippingAddress.isSelected) {
                binding.imgAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imgAddress.context, R.drawable.ic_radio_active_bright
                    )
                )
                TextViewCompat.setTextAppearance(
                    binding.txtPlace,
                    R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
            } else {
                binding.imgAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imgAddress.context, R.drawable.ic_radio_inactive_bright
                    )
                )
                TextViewCompat.setTextAppearance(
                    binding.txtPlace,
                    R.style.Italian_plate_no2_regular_very_dark_grey_14sp
                )
            }
        }
    }
}

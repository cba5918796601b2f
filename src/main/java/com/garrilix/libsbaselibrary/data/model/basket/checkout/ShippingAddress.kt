/*
 * ShippingAddress is a Gson-mapped checkout address that also decides checkout flow: whether the
 * user must pick a map location, must edit the address, or sees express delivery. Identity rests
 * only on addressId, through equals and hashCode. The string latitude and longitude become a
 * LatLng in two ways: one throws when either is missing, the other falls back per coordinate to a
 * default read from SPDataManager. isNeedToNavigateEditLocation loads the country list and passes
 * it to hasPersonalInformationValid, which parses the phone with libphonenumber and checks it
 * against that list and the user's selected country.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import android.content.Context
import android.text.TextUtils

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.MalformedJsonException
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.io.Serializable

data class ShippingAddress(@SerializedName("address1") val address1: String?,
                           @SerializedName("c_area") val cArea: String?,
                           @SerializedName("c_email") var cEmail: String?,
                           @SerializedName("c_phoneWhatsApp") var cPhoneWhatsApp: String?,
                           @SerializedName("city") val city: String?,
                           @SerializedName("country_code") var countryCode: String?,
                           @SerializedName("first_name") var firstName: String?,
                           @SerializedName("full_name") val fullName: String?,
                           @SerializedName("last_name") var lastName: String?,
                           @SerializedName("phone") var phone: String?,
                           @SerializedName("salutation") var salutation: String?,
                           @SerializedName("c_isDefaultBilling") var isDefaultBilling: Boolean,
                           @SerializedName("postal_code") val postalCode: String?,
                           @SerializedName("address_id") var addressId: String?,
                           @SerializedName("preferred") var preferred: Boolean,
                           @SerializedName("c_buildingName") var buildingName: String? = null,
                           @SerializedName("c_flatNumber") var flatNumber: String? = null,
                           @SerializedName("c_latitude") val latitude: String? = null,
                           @SerializedName("c_longitude") val longitude: String? = null,
                           @SerializedName("c_additionalDetails") var additionalDetails: String? = null,
                           @SerializedName("c_express") val expressObject: ExpressShipping? = null,
                           @SerializedName("c_addressName") var addressName: String? = null,
                           var isDefaultAddress: Boolean = false,
                           var isSelected: Boolean = false) :
        BaseAPIResponse(), Serializable {

    constructor() : this("", "", "", null, "", "", "", "", "", null, "", false, "", "", false, "", "", "null", null,
            "", null, "", false)

    override fun mapToEntity(): Any {
        return this
    }

    // Only the class and addressId are compared, so two addresses with the same id but different
    // fields count as equal, and so do two addresses whose ids are both null.
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) {
            return false
        }
        if (addressId != (other as ShippingAddress).addressId) {
            return false
        }
        return true
    }

    // first tells whether express is available for the product, second whether it is available for
    // the area. A missing express object or label gives false for both.
    fun isNeedToShowExpress(): Pair<Boolean, Boolean> {
        this.expressObject?.let {
            it.expressLabelObject?.let {
                return Pair(it.isExpressAvailableForProduct == true, it.isExpressAvailableForArea == true)
            }
        }

        return Pair(false,false)
    }

    // Joins the label, value and content messages with the area and city, separated by spaces and
    // ending in two spaces. A null area or city is appended as the text "null", because
    // String.plus converts null that way.
    fun getDeliveryDetails() : String {
        this.expressObject?.let { express ->
            express.expressLabelObject?.let {
                return it.labelMessage + AppUtils.SPACE + it.valueMessage + AppUtils.SPACE + it.contentMessage + AppUtils.SPACE + express.location?.chooseShippingLocation?.area + AppUtils.SPACE +
                        express.location?.chooseShippingLocation?.city + AppUtils.SPACE + AppUtils.SPACE
            }
        }

        return AppUtils.EMPTY_STRING
    }

    fun hasValidLocation(): Boolean {
        return hasValidLatLng()
    }

    fun hasValidLatLng(): Boolean {
        return !(latitude.isNullOrEmpty() || longitude.isNullOrEmpty())
    }

    // Returns true when any one of city, area, latitude or longitude is null or empty, meaning the
    // map step has to be shown.
    fun isNeedToNavigateMap(): Boolean {
       return city.isNullOrEmpty() || cArea.isNullOrEmpty() || latitude.isNullOrEmpty() || longitude.isNullOrEmpty()
    }

    fun isNeedToNavigateEditLocation(spDataManager: SPDataManager, context: Context): Boolean {
        // On malformed JSON an empty CountryList is used, so the phone check below still runs.
        val countryList = try {
            AppUtils.getListOfCountries(spDataManager)
        } catch (e: MalformedJsonException) {
            e.printStackTrace()
            CountryCodeDialogFragment.CountryList()
        }

        val isPersonalInformationValid = hasPersonalInformationValid(
                context, spDataManager.getUserSelectedCountry()?: AppUtils.EMPTY_STRING,
                countryList, spDataManager
        )

        // The || chain short-circuits, so validateAddressField only sees non-empty address1 and
        // additionalDetails.
        return address1.isNullOrEmpty() || !AppUtils.validateAddressField(
                address1,
                spDataManager
        ) || additionalDetails.isNullOrEmpty() || !AppUtils.validateAddressField(
                additionalDetails,
                spDataManager
        ) || firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || cEmail.isNullOrEmpty()
                || phone.isNullOrEmpty() || !isPersonalInformationValid
    }

    fun getLocation(context: Context): Location {
        if (!hasValidLatLng()) {
            throw Exception("Location Should not be null")
        }

        val lng = kotlin.run {
            LatLng(latitude?.toDouble()?:0.0, longitude?.toDouble() ?: 0.0)
        }

        return Location(lng, cArea?: "",city?: "")
    }


    fun getLocationWithoutValidation(context: Context, spDataManager: SPDataManager): Location {
        val defaultLatLng = AppUtils.getDefaultLatLng(spDataManager)
        val lng = try {
            // Each coordinate falls back on its own. For example, latitude "25.2" with longitude
            // "abc" gives (25.2, default longitude).
            val latit = latitude?.toDoubleOrNull() ?: defaultLatLng.latitude
            val longt = longitude?.toDoubleOrNull() ?: defaultLatLng.longitude
            LatLng(latit, longt)
        } catch (e: Exception) {
            LatLng(defaultLatLng.latitude, defaultLatLng.longitude)
        }

        return Location(lng, cArea?: "",city?: "")
    }

    fun hasPersonalInformationValid(context: Context,
                                    userSelectedCountry: String,
                                    countryList: CountryCodeDialogFragment.CountryList, spDataManager: SPDataManager
    ): Boolean {
        var phoneNumber: Phonenumber.PhoneNumber? = null

        try {
            // The region is empty, so only numbers in international "+" form can parse. Any other
            // form throws and the method returns false. An empty phone skips parsing and leaves
            // phoneNumber null.
            phoneNumber = PhoneNumberUtil.createInstance(context)
                    .takeIf { !TextUtils.isEmpty(phone) }?.parse(phone, "")
        } catch (e: Exception) {
            return false
        }

        if (TextUtils.isEmpty(phone) ||
                (!TextUtils.isEmpty(phone) && !AppUtils.isPhoneValidTemp(phone!!.replace("+" + phoneNumber?.countryCode.toString(), ""),
                        context, phoneNumber?.countryCode.toString(), context.resources.getStringArray(R.array.CountryCodes),
                        countryList,spDataManager))) {
            return false
        }
        // Also requires email, first name and last name, and requires the user's selected country
        // to match the country code parsed from the phone.
        return !(TextUtils.isEmpty(cEmail)
                || TextUtils.isEmpty(firstName)
                || TextUtils.isEmpty(lastName) || !AppUtils
                .getCountryFromCountryCode(userSelectedCountry, (phoneNumber?.countryCode).toString()))
    }

    // Hashes addressId alone, which keeps it consistent with equals. A null id hashes to 0.
    override fun hashCode(): Int {
        return addressId?.hashCode() ?: 0
    }

}

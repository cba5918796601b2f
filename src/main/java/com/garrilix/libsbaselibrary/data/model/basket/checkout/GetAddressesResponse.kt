/*
 * Wraps the address list returned by the address API and picks one shipping address from it. Each
 * picker first narrows the list through fetchFilterAddresses to addresses in the stored country,
 * then matches an id kept in SPDataManager and falls back on the preferred flag. The pickers
 * return null when the list is null or empty, but throw NullPointerException when addresses exist
 * and none match the country.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * This class construct response for getAddresses api
 */
class GetAddressesResponse(
    @SerializedName("_type") val type: String, @SerializedName("_v") val v: String,
    @SerializedName("count") val count: Int, @SerializedName("total") val total: Int,
    @SerializedName("data") var addresses: ArrayList<ShippingAddress>?
) : BaseAPIResponse() {
    /**
     * Returns the response itself, so callers get this object with its address list.
     */
    override fun mapToEntity(): Any {
        return this
    }

    /**
     * Picks the stored selected address, else the first preferred one, else the first in the
     * filtered list; an address with a null addressId never matches the stored id.
     */
    fun fetchAddress(spDataManager: SPDataManager): ShippingAddress? {
        addresses?.let {
            if (it.isNotEmpty()) {
                val items: ArrayList<ShippingAddress> = fetchFilterAddresses(spDataManager)
                if (items.isNotEmpty()) {
                    val addressId = spDataManager.getSelectedShippingAddressId()
                    var address = items.firstOrNull { it.addressId?.equals(addressId) == true }
                    if (address == null) {
                        address = items.firstOrNull { it.preferred }
                    }
                    if (address == null) {
                        // Reached only when no filtered address is preferred, so every item
                        // qualifies and this returns the first one without throwing.
                        address = items.first { !it.preferred }
                    }
                    return address
                } else {
                    throw NullPointerException("shipping address is null")
                }
            }
        }
        return null
    }

    /**
     * Uses the same order as fetchAddress, but the preferred fallback skips addresses that need
     * map or location edits, and whatever is picked must pass those checks again or null is
     * returned.
     */
    fun fetchAddressWithValidation(spDataManager: SPDataManager, context: Context): ShippingAddress? {
        addresses?.let {
            if (it.isNotEmpty()) {
                val items: ArrayList<ShippingAddress> = fetchFilterAddresses(spDataManager)
                if (items.isNotEmpty()) {
                    val addressId = spDataManager.getSelectedShippingAddressId()
                    var address = items.firstOrNull { it.addressId?.equals(addressId) == true }

                    if (address == null) {
                        address = items.firstOrNull {
                            !it.isNeedToNavigateMap() && !it.isNeedToNavigateEditLocation(spDataManager, context) && it.preferred
                        }
                    }
                    if (address == null) {
                        // Only the first non-preferred address is tried here; if it fails the
                        // check below, the result is null even when a later address would pass.
                        address = items.firstOrNull { !it.preferred }
                    }
                    return if (address != null && !address.isNeedToNavigateMap() && !address.isNeedToNavigateEditLocation(spDataManager, context)) {
                        address
                    } else {
                        return null
                    }
                } else {
                    throw NullPointerException("shipping address is null")
                }
            }
        }
        return null
    }

    /**
     * Looks up the previously selected address id and returns null when that id is not in the
     * filtered list.
     */
    fun fetchOldAddress(spDataManager: SPDataManager): ShippingAddress? {
        addresses?.let {
            if (it.isNotEmpty()) {
                val items: ArrayList<ShippingAddress> = fetchFilterAddresses(spDataManager)
                if (items.isNotEmpty()) {
                    val oldSelectedAddressId = spDataManager.getOldSelectedShippingAddressId()
                    return items.firstOrNull { it.addressId?.equals(oldSelectedAddressId) == true }
                } else {
                    throw NullPointerException("shipping address is null")
                }
            }
        }
        return null
    }

    /**
     * Keeps addresses whose countryCode equals the stored country ignoring case, so AE matches ae;
     * addresses without a code are dropped, and the list is empty when no country is stored.
     */
    fun fetchFilterAddresses(spDataManager: SPDataManager): ArrayList<ShippingAddress> {
        val filterList: ArrayList<ShippingAddress> = ArrayList()
        addresses?.let { listData ->
            for (address in listData) {
                address.countryCode?.let { code ->
                    spDataManager.getCountry()?.let {
                        if (code.equals(it, true)) {
                            filterList.add(address)
                        }
                    }
                }
            }
        }
        return filterList
    }
}

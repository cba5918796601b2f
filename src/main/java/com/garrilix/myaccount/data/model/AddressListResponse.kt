/*
 * Wraps one page of saved addresses from the API. count is the number of entries in data, start is
 * where the page begins, total is the full size, and type and v are tags.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

class AddressListResponse (
    @SerializedName("count")
    val count :Int,
    @SerializedName("data")
    val data :ArrayList<AddressBookObject>,
    @SerializedName("total")
    val total :Int,
    @SerializedName("start")
    val start :Int,
    @SerializedName("_type")
    val type :String,
    @SerializedName("_v")
    val v :String
): BaseAPIResponse() {
    /**
     * Returns itself, so callers use the parsed response directly as the entity.
     */
    override fun mapToEntity(): AddressListResponse {
        return this
    }
}

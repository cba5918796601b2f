/*
 * Gson wrapper whose data key holds a BarcodeResponse.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class ScanBarcodeApiResponse(
    @SerializedName("data")
    val data: BarcodeResponse
) : BaseAPIResponse() {
    /**
     * Returns the response object itself, unconverted.
     */
    override fun mapToEntity(): Any = this
}

/*
 * Holds a returned item's quantity, pid, and approval, big-box and exchange flags, plus nested
 * reason and exchange details, all Gson-mapped.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

class ReturnItems{
    @SerializedName("quantity")
    var quantity: Int? = 0

    @SerializedName("pid")
    var pid: String? = ""

    @SerializedName("autoApproved")
    var autoApproved: Boolean? = false

    @SerializedName("isBigBox")
    var isBigBox: Boolean? = false

    @SerializedName("exchange")
    var exchange: Boolean? = false

    /**
     * Starts as a fresh instance, so code-built items carry a default reason object rather than
     * null.
     */
    @SerializedName("returnReason")
    var returnReason: ReturnItemsReason = ReturnItemsReason()

    @SerializedName("exchangeInfo")
    var exchangeInfo: ReturnItemsExchangeInfo = ReturnItemsExchangeInfo()


}

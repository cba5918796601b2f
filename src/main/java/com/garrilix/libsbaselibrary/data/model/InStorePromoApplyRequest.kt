/*
 * Request body with one flag, sent as c_isInstorePromoApplied.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class InStorePromoApplyRequest (
	@SerializedName("c_isInstorePromoApplied")
    val isInstorePromoApplied: Boolean
)

/*
 * Holds one invalid-promo reason text in English and Arabic.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay empty through the no-argument constructor, but an explicit JSON null still gets
 * through.
 */
data class InvalidPromoReasons (

	@SerializedName("reasonEn") val reasonEn : String = "",
	@SerializedName("reasonAr") val reasonAr : String = "")

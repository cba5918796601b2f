/*
 * Same keys as Srcset plus a hires entry, so Gson reads seven strings here; the two classes share
 * no supertype and cannot stand in for each other.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class SrcsetX(
	@SerializedName("desktop") val desktop: String,
	@SerializedName("desktopRetina") val desktopRetina: String,
	@SerializedName("hires") val hires: String,
	@SerializedName("mobile") val mobile: String,
	@SerializedName("mobileRetina") val mobileRetina: String,
	@SerializedName("tablet") val tablet: String,
	@SerializedName("tabletRetina") val tabletRetina: String
)

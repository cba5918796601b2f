/*
 * Gson wrapper that maps the JSON "topBrands" array to a list.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName

data class TopBrands(@SerializedName(value = "topBrands") val topBrands: List<TopBrandResponse>)

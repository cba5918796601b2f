/*
 * Gson model that reads the JSON "data" array as product id strings.
 */
package com.garrilix.pdp.domain

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RecentlyViewedModel(@SerializedName("data")val productIdList:ArrayList<String>)

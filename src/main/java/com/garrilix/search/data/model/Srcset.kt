/*
 * Maps a JSON srcset object onto six String sources, a plain and a Retina one for each of desktop,
 * tablet and mobile; since @SerializedName fixes each key, renaming a property doesn't change
 * parsing.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Srcset(@SerializedName("desktop")
                  val desktop: String,

                  @SerializedName("desktopRetina")
                  val desktopRetina: String,

                  @SerializedName("mobile")
                  val mobile: String,

                  @SerializedName("mobileRetina")
                  val mobileRetina: String,

                  @SerializedName("tablet")
                  val tablet: String,

                  @SerializedName("tabletRetina")
                  val tabletRetina: String)

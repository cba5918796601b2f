package com.garrilix.libssocial

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants

data class FbUser(
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) {
    val firstName: String
        get() {
            return if (name.contains(Constants.SPACE)) {
                name.split(Constants.SPACE)[0]
            } else name
        }
    val lastName: String
        get() {
            return if (name.contains(Constants.SPACE)) {
                // Split on Constants.SPACE and keep only the final word, so "Ann Marie Lee" gives
                // "Lee". A name with no separator gives an empty string.
                name.split(Constants.SPACE).last()
            } else {
                Constants.EMPTY_STRING
            }
        }
}

/*
 * Maps each filter kind to the lowercase key held in value.
 */
package com.garrilix.libsbaselibrary

enum class FiltersAttributes constructor(val value: String) {
    BRAND("brand"),
    COLOR("color"),
    GENDER("gender"),
    SPORTS("sports"),
}

/*
 * Describes one store entry by country name, flag value, optional full form and optional locale
 * id.
 */
package com.garrilix.libsbaselibrary.domain.entities.storesList

data class StoresListEntity(val countryName: String,
                            val countryFlag: Int,
                            val countryFullForm: String?,
                            val localeId: String?)

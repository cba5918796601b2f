/*
 * Callback that gives its implementer the store entity picked as the country.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity

interface CountryListener {
    fun OnCountrySelected(storesListEntity: StoresListEntity)
}

/*
 * Holds a mutable list of store entries as one value.
 */
package com.garrilix.libsbaselibrary.domain.entities.storesList

data class SitesEntity(
    val storesList: ArrayList<StoresListEntity>,
)

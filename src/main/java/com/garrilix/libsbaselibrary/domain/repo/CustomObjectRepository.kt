/*
 * Declares a suspending fetch of storefront configuration for a site and environment.
 */
package com.garrilix.libsbaselibrary.domain.repo

interface CustomObjectRepository {
    suspend fun getStorefrontConfig(siteID: String?, environment: String?): Any
}

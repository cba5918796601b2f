/*
 * Declares one suspending lookup of sites for an environment, returning Any.
 */
package com.garrilix.myaccount.domain.repository

interface GetSitesRepository {
     suspend fun getSites(environment: String?) : Any
}

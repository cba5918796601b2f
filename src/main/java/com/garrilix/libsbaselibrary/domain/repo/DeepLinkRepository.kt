/*
 * Declares a suspending deep-link request built from two authorization values and a path.
 */
package com.garrilix.libsbaselibrary.domain.repo

interface DeepLinkRepository {
    suspend fun initDeepLinkReq(authorization: String?, path: String?, basicAuth: String?): Any
}

/*
 * Holds one badge label as two strings, en and ar.
 */
package com.garrilix.plp.domain.entities.plp

import kotlinx.serialization.Serializable

@Serializable
data class AutomatedBadge(
    val en: String,
    val ar: String
)

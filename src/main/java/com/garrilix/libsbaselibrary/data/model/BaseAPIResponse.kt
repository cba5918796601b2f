/*
 * Base type for API responses that convert themselves into an entity via mapToEntity.
 */
package com.garrilix.libsbaselibrary.data.model

abstract class BaseAPIResponse() {
    abstract fun mapToEntity(): Any
}

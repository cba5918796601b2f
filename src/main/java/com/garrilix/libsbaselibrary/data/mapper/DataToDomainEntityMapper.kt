/*
 * Base for mappers that turn the data they hold into a domain entity.
 */
package com.garrilix.libsbaselibrary.data.mapper

abstract class DataToDomainEntityMapper {
    abstract fun mapDataToDomainEntity(): Any?
}

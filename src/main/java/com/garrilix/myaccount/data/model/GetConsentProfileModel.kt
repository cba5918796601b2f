/*
 * Describes a consent profile read from JSON by Gson: scalar fields default to empty or false,
 * while the purposes and dataElements lists are nullable and may hold null items.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class GetConsentProfileModel(
		@SerializedName("identifier")
		val identifier: String = "",

		@SerializedName("lastUpdatedDate")
		val lastUpdatedDate: String = "",

		@SerializedName("testDataSubject")
		val testDataSubject: Boolean = false,

		@SerializedName("createdDate")
		val createdDate: String = "",

		@SerializedName("purposes")
		val purposes: List<PurposesItem?>?,

		@SerializedName("id")
		val id: String = "",

		@SerializedName("linkToken")
		val linkToken: String = "",

		@SerializedName("dataElements")
		val dataElements: List<DataElementsItem?>?
):BaseAPIResponse(){
	/**
	 * Returns this same object as the entity, unchanged.
	 */
	override fun mapToEntity(): Any = this
}

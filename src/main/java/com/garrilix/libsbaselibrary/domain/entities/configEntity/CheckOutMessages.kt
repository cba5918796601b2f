/*
 * Holds the checkout screen's text, read from a JSON configuration, in pairs of English and Arabic
 * strings for each message. Gson fills each property from the snake_case key named in its
 * SerializedName annotation. The @field: target puts that annotation on the backing field, which
 * is where Gson looks for it. Callers choose the language by picking the En/English or Ar/Arabic
 * member of a pair.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * The first 22 parameters default to an empty string, but the last four have no defaults, so a
 * direct constructor call must pass those four. Because not every parameter has a default, Kotlin
 * generates no no-argument constructor, and Gson then builds the object without running these
 * defaults. A key missing from the JSON therefore leaves its property null rather than empty, and
 * readers should treat every property as possibly null.
 */
data class CheckOutMessages(
	@field:SerializedName("get_all_your_item_delivered_en")
	val getAllYourItemDeliveredEn: String? = "",

	@field:SerializedName("by_selecting_express_off_ar")
	val bySelectingExpressOffAr: String? = "",

	@field:SerializedName("collect_from_store_en")
	val collectFromStoreEn: String? = "",

	@field:SerializedName("get_item_at_door_step_ar")
	val getItemAtDoorStepAr: String? = "",

	@field:SerializedName("estimated_delivery_date_standard_ar")
	val estimatedDeliveryDateStandardAr: String? = "",

	@field:SerializedName("select_a_collection_point_ar")
	val selectACollectionPointAr: String? = "",

	@field:SerializedName("home_delivery_en")
	val homeDeliveryEn: String? = "",

	@field:SerializedName("turn_off_express_instruction_ar")
	val turnOffExpressInstructionAr: String? = "",

	@field:SerializedName("collect_from_store_ar")
	val collectFromStoreAr: String? = "",

	@field:SerializedName("by_selecting_express_on_ar")
	val bySelectingExpressOnAr: String? = "",

	@field:SerializedName("select_express_and_get_all_items_ar")
	val selectExpressAndGetAllItemsAr: String? = "",

	@field:SerializedName("get_item_at_door_step_en")
	val getItemAtDoorStepEn: String? = "",

	@field:SerializedName("estimated_delivery_date_standard_en")
	val estimatedDeliveryDateStandardEn: String? = "",

	@field:SerializedName("home_delivery_ar")
	val homeDeliveryAr: String? = "",

	@field:SerializedName("by_selecting_express_on_en")
	val bySelectingExpressOnEn: String? = "",

	@field:SerializedName("select_express_and_get_all_items_en")
	val selectExpressAndGetAllItemsEn: String? = "",

	@field:SerializedName("get_all_your_item_delivered_ar")
	val getAllYourItemDeliveredAr: String? = "",

	@field:SerializedName("by_selecting_express_off_en")
	val bySelectingExpressOffEn: String? = "",

	@field:SerializedName("select_a_collection_point_en")
	val selectACollectionPointEn: String? = "",

	@field:SerializedName("turn_off_express_instruction_en")
	val turnOffExpressInstructionEn: String? = "",

	@field:SerializedName("express_eligible_en")
	val express_eligible_en: String? = "",

	@field:SerializedName("express_eligible_ar")
	val express_eligible_ar: String? = "",

	@field:SerializedName("pin_location_error_en")
	val pinLocationErrorEnglish: String?,

	@field:SerializedName("pin_location_error_ar")
	val pinLocationErrorArabic: String?,

	@field:SerializedName("ewallet_warning_msg_en")
	val ewalletWarningMessageEnglish: String?,

	@field:SerializedName("ewallet_warning_msg_ar")
	val ewalletWarningMessageArabic: String?
)

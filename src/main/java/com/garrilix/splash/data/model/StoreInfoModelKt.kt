/*
 * Builds the store and banner data from a JSON string held in code and parses it with Gson into a
 * StoreInfoModel. The string is built once, when this file's top-level properties initialize.
 * getStoreJson returns that string, and getStoresData parses it again on every call. Banner images
 * are drawable resource ids inserted by string templates.
 */
@file:JvmName("StoreInfoModelKt")

package com.garrilix.splash.data.model

import com.google.gson.Gson
import com.garrilix.splash.R

/**
 * Each ${R.drawable...} template inserts the resource's Int id as a bare JSON number, which Gson
 * reads into the Int image fields. Latitude and longitude are quoted, so they stay strings.
 */
private val storeJson =
    """{
    "topBanners": [
        {
            "image_en": ${R.drawable.qatar_static_top_banner_en},
            "image_ar": ${R.drawable.qatar_static_top_banner_ar}
        },
        {
            "image_en": ${R.drawable.qatar_static_map_en},
            "image_ar": ${R.drawable.qatar_static_map_ar}
        }
    ],
"stores": [
  {
    "name_en": "Example Store 1",
    "name_ar": "متجر المثال 1",
    "phone": "+97400000001",
    "latitude": "25.3265",
    "longitude": "51.35",
    "sortOrder": 1,
    "address_en": "Unit 1, Example Street, Sample City",
    "address_ar": "الوحدة 1، شارع المثال، مدينة العينة"
  },
  {
    "name_en": "Example Store 2",
    "name_ar": "متجر المثال 2",
    "phone": "+97400000002",
    "latitude": "25.4",
    "longitude": "51.52",
    "sortOrder": 5,
    "address_en": "Unit 2, Example Street, Sample City",
    "address_ar": "الوحدة 2، شارع المثال، مدينة العينة"
  },
  {
    "name_en": "Example Store 3",
    "name_ar": "متجر المثال 3",
    "phone": "+97400000003",
    "latitude": "25.3251",
    "longitude": "51.5305",
    "sortOrder": 4,
    "address_en": "Unit 3, Example Street, Sample City",
    "address_ar": "الوحدة 3، شارع المثال، مدينة العينة"
  },
  {
    "name_en": "Example Store 4",
    "name_ar": "متجر المثال 4",
    "phone": "+97400000004",
    "latitude": "25.3862",
    "longitude": "51.4412",
    "sortOrder": 2,
    "address_en": "Unit 4, Example Street, Sample City",
    "address_ar": "الوحدة 4، شارع المثال، مدينة العينة"
  },
  {
    "name_en": "Example Store 5",
    "name_ar": "متجر المثال 5",
    "phone": "00974 0000 0005",
    "latitude": "25.2697",
    "longitude": "51.5472",
    "sortOrder": 3,
    "address_en": "Unit 5, Example Street, Sample City",
    "address_ar": "الوحدة 5، شارع المثال، مدينة العينة"
  }
],    "bottomBanners": [
        {
            "image_en": ${R.drawable.qatar_contact_us_static_en},
            "image_ar": ${R.drawable.qatar_contact_us_static_ar},
            "action_type": "mail",
            "actionLink": "support@shop.example"
        },
        {
            "image_en": ${R.drawable.qatat_follow_us_static_en},
            "image_ar": ${R.drawable.qatat_follow_us_static_ar},
            "action_type": "externalWeb",
            "actionLink": "https://www.instagram.com/examplestore/"
        }
    ]
}"""

fun getStoreJson() = storeJson

/**
 * Stores come back in the order they are written, not ordered by sortOrder, so callers that need
 * that order must sort them. Phone strings are passed through as written.
 */
fun getStoresData(): StoreInfoModel {
    val storeJson = getStoreJson()
    // A new Gson instance is made on each call and nothing is cached, so each call returns a
    // separate StoreInfoModel.
    val gson = Gson()
    return gson.fromJson(storeJson, StoreInfoModel::class.java)
}

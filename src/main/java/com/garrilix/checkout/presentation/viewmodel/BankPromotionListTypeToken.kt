/*
 * Carries the full ArrayList<BankPromotionData> type so that Gson can parse the bank offer JSON.
 */
package com.garrilix.checkout.presentation.viewmodel

import com.google.gson.reflect.TypeToken
import com.garrilix.checkout.presentation.adapters.BankPromotionData

class BankPromotionListTypeToken :
    TypeToken<ArrayList<BankPromotionData>>()

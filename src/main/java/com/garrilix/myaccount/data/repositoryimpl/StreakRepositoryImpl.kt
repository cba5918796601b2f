package com.garrilix.myaccount.data.repositoryimpl

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.model.StreakathonConfigResponse
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.myaccount.data.api.StreakApi
import com.garrilix.myaccount.domain.repository.StreakRepository

/**
 * The streak config is the Streakathon custom object (the same record the splash loads), parsed from
 * its c_value; the rules are a content asset.
 */
class StreakRepositoryImpl(
    private val customObjectAPI: CustomObjectAPI,
    private val streakApi: StreakApi
) : StreakRepository {

    override suspend fun getStreakaThoneContent(authurization: String?): Any {
        val response = customObjectAPI.getStreakaThoneContent()
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val data = response.body()!!
            val streakathonConfigResponse = Gson().fromJson(data.c_value, StreakathonConfigResponse::class.java)
            // A test timestamp in the config stands in for the record's own one.
            streakathonConfigResponse.setTimeStamp(
                if (streakathonConfigResponse.c_test_timestamp_android.isNullOrEmpty()) {
                    data.c_timestamp ?: ""
                } else {
                    streakathonConfigResponse.c_test_timestamp_android as String
                }
            )
            streakathonConfigResponse.mapToEntity()
        }
    }

    override suspend fun getStreakRules(authurization: String?): Any {
        val response = streakApi.getContentAsset(authurization)
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            response.body()!!.mapToEntity()
        }
    }
}

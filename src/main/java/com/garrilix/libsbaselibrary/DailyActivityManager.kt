/*
 * Decides when a user action counts toward the daily gamification activity and sends the reward
 * request for it. Its data comes from SPDataManager: the eligibility response, cached into
 * gamesInformation by getActivityInfo; the site storefront config, parsed with Gson; and the daily
 * activity key-value response holding the activity list and timestamp. passDailyActivity is the
 * entry point. It requires a logged-in user, eligibility and an enabled feature, then matches
 * today's activity id against the action. Requests go through DailyActivityViewModel, and
 * setCustomerDetailsProvider must be called first or customerId and deviceId are sent as null.
 */
package com.garrilix.libsbaselibrary

import android.util.Log
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Gamification
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.Activity
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamesInformation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.PlayDailyActivityRequest
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel

class DailyActivityManager constructor(
    dataManager: SPDataManager,
    private val dailyActivityViewModel: DailyActivityViewModel
) {
    private val spDataManager = dataManager

    private var customerDetailsProvider: CustomerDetailsProvider? = null
    fun setCustomerDetailsProvider(provider: CustomerDetailsProvider) {
        this.customerDetailsProvider = provider
    }

    /**
     * Filled only by getActivityInfo from the stored eligibility response; null until then.
     */
    var gamesInformation: GamesInformation? = null

    fun callGetDailyActivityApi() {
        if (spDataManager.isUserLoggedIn())
            dailyActivityViewModel.callDailyActivityApi("YOUR_GAMIFICATION_SITE_ID")
    }

    fun getActivityInfo() {
        gamesInformation = spDataManager.getEligibilityResponse()?.gamesInformation
    }

    /**
     * Sends request type "eligibility" for "dailyActivity" with an empty activity id; unlike
     * callGetDailyActivityApi it does not check login.
     */
    fun callEligibilityApi() {
        dailyActivityViewModel.playDailyActivityApi(
            customerDetailsProvider?.customerId,
            "YOUR_GAMIFICATION_SITE_ID",
            spDataManager.getSFCCLocale(),
            spDataManager.getShopAPIToken(),
            PlayDailyActivityRequest(
                "eligibility",
                "dailyActivity",
                "",
                customerDetailsProvider?.deviceId
            )
        )
    }

    /**
     * In a development environment testTimeStamp from the daily activity info replaces the
     * response's cTimestamp, so there the choice of today's activity follows that value.
     */
    fun getCurrentActivityDate(): String? {
        return if (AppUtils.isDevelopmentEnvironment()) {
            spDataManager.getDailyActivityKeyValResponse()
                ?.activities?.dailyActivityInfo?.testTimeStamp
        } else {
            spDataManager.getDailyActivityKeyValResponse()?.cTimestamp
        }
    }

    /**
     * Matches gameId "dailyActivity" ignoring case. The result is null when gamesInformation is
     * null, the game is missing or isEligible is null, and callers compare with == true, so null
     * counts as not eligible.
     */
    fun isEligibleDailyActivity(): Boolean? {
        return gamesInformation?.games?.find { it?.gameId.equals("dailyActivity", true) }
            ?.isEligible
    }

    fun isEnableDailyActivity(): Boolean? {
        return getSiteConfig().find { it?.id.equals("dailyActivity", true) }?.is_enabled
    }

    fun getSiteConfig(): List<Gamification> {
        spDataManager.getSiteSpecificStorefrontConfig()
        val data = spDataManager.getSiteSpecificStorefrontConfig()
        // Parses the stored JSON on every call, so each isEnableDailyActivity check reparses the
        // config.
        return Gson().fromJson(data, SiteSpecificStorefrontConfigResponse::class.java)
            .gamification
    }

    fun getTodayActivity(): Activity? {
        val dayActivityLis =
            spDataManager.getDailyActivityKeyValResponse()
                ?.activities?.activityList
        if (dayActivityLis.isNullOrEmpty()) return null

        val activityDate = getCurrentActivityDate()

        return dayActivityLis.find {
            // The timestamp string is parsed as a Long and formatted as day-month-year with
            // dashes. An activityDate matches only if it is stored in that same form, and toLong
            // throws NumberFormatException for a non-numeric timestamp.
            it?.activityDate == activityDate?.let { it1 -> it1.toLong().toDateFormat("dd-MM-yyyy") }
        }
    }

    fun callCustomerPatchAPIForGame(id: String) {
        // Set before the login check, so requestType changes even when no request is sent.
        dailyActivityViewModel.requestType = "playDailyActivity"
        if (spDataManager.isUserLoggedIn())
            dailyActivityViewModel.playDailyActivityApi(
                customerDetailsProvider?.customerId,
                "YOUR_GAMIFICATION_SITE_ID",
                spDataManager.getSFCCLocale(),
                spDataManager.getShopAPIToken(),
                PlayDailyActivityRequest(
                    "rewardDailyActivity",
                    "dailyActivity",
                    id,
                    customerDetailsProvider?.deviceId
                )
            )
    }

    fun passDailyActivity(dailyActivityId: DailyActivityId, param: String = "") {
        AppUtils.showLog(
            "dailyActivityManager",
            "dailyActivityId : ${dailyActivityId.name} param : $param"
        )
        if (!spDataManager.isUserLoggedIn()) return
        // getActivityInfo runs only after these checks, so eligibility is judged on
        // gamesInformation from an earlier getActivityInfo call; on the first call it is null and
        // nothing happens.
        if (isEligibleDailyActivity() == true && isEnableDailyActivity() == true) {
            getActivityInfo()
            val todayActivity = getTodayActivity()
            // The English or Arabic entry is used depending on the stored language code, and the
            // two can differ in activity id and keyword.
            val currentActivityId =
                if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH)
                    todayActivity?.activitiesEn?.activityId
                else
                    todayActivity?.activitiesAr?.activityId

            var keywords =
                if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH)
                    todayActivity?.activitiesEn?.keyword
                else
                    todayActivity?.activitiesAr?.keyword

            Log.d("", "current activity: $currentActivityId")
            // An action is rewarded only when its enum name equals today's activity id. For
            // example, today's id "viewCart" with DailyActivityId.viewCart sends a request, while
            // any other action does nothing.
            if (currentActivityId == dailyActivityId.name) {
                when (dailyActivityId) {
                    DailyActivityId.viewPlp,
                    DailyActivityId.addToCartBrand,
                    DailyActivityId.viewCategory -> {
                        // Keywords are comma-separated and matched case-insensitively as
                        // substrings of param. One request is sent when any keyword matches:
                        // keywords "Nike,Adidas" with param "nike adidas" sends one request. With
                        // no keywords, the request is always sent.
                        if (!keywords.isNullOrEmpty()) {
                            // Keywords are not trimmed, so "nike, adidas" yields " adidas" with a
                            // leading space, which must appear in param to match.
                            if (keywords.lowercase().split(",").any { k -> param.contains(k, true) })
                                callCustomerPatchAPIForGame(dailyActivityId.name)
                        } else {
                            callCustomerPatchAPIForGame(dailyActivityId.name)
                        }
                    }

                    else -> {
                        // Every other action id is rewarded without inspecting param.
                        callCustomerPatchAPIForGame(dailyActivityId.name)
                    }
                }
            }
        }
    }

    /**
     * value is not kept as a property, so matching uses name; each constant's value equals its
     * name.
     */
    enum class DailyActivityId(value: String) {
        playQuiz("playQuiz"),
        addToWishlist("addToWishlist"),
        viewWishlist("viewWishlist"),
        bannerClick("bannerClick"),
        viewPlp("viewPlp"),
        addToCart("addToCart"),
        notificationClick("notificationClick"),
        playSpinWheel("playSpinWheel"),
        addToWishlistYMAL("addToWishlistYMAL"),
        applyCoupon("applyCoupon"),
        submitFeedback("submitFeedback"),
        viewCategory("viewCategory"),
        viewCart("viewCart"),
        addToCartBrand("addToCartBrand"),
        shareReferral("shareReferral")
    }
}

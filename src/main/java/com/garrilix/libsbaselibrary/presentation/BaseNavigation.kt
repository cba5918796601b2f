/*
 * Declares navigation actions for an implementer to carry out: four start from PinYourLocation,
 * and the rest move between the fun zone, daily activity, quiz and spin wheel screens. Data
 * travels as a Bundle, a GameEligibilityMain or a DailyQuizResponseModel. Every method returns
 * Unit, and the interface keeps no state.
 */
package com.garrilix.libsbaselibrary.presentation

import android.os.Bundle

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain

interface BaseNavigation {

    fun navigatePinYourLocationToAddEditShippingAddressFragment(bundle: Bundle)
    fun navigatePinYourLocationToDestination(bundle: Bundle, action: Int)
    fun navigatePinYourLocationToSecureCheckout()
    fun navigatePinYourLocationToSecureCheckoutShoppingCartFragment()

    //game
    fun navigateFunZonToDailyActivity()
    /**
     * The eligibility argument is nullable here and in the other two methods that take it, so
     * implementers must handle null.
     */
    fun navigationDailyActivityToQuizMainFragmentPopAndPush(eligibilityMain: GameEligibilityMain?)
    fun navigationDailyActivityToSpinWheelFragmentPopAndPush(bundle: Bundle)
    fun navigationQuizMainToDailyActivityFragmentPopAndPush()
    fun navigationQuizMainToSpinWheelFragmentPopAndPush(bundle: Bundle)
    fun navigateFunZoneToDailyQuizFragment(eligibilityMain: GameEligibilityMain?)
    fun navigateFunZoneToSpinAndWinFragment(bundle: Bundle)
    fun navigateBackToDailyQuizMainAndPopAndPush(eligibilityMain: GameEligibilityMain?)

    fun navigateDailyQuizMainToDailyQuizQuestionFragment(responseModel: DailyQuizResponseModel)

}

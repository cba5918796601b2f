/*
 * Turns app-shortcut intent actions into navigation calls, fetches maintenance status and reloads
 * a shopper's basket, publishing results through LiveData for the activity to observe. Shortcut
 * handling runs synchronously on the caller's thread and sets uncheckTabs after each matched
 * navigation. Maintenance and basket loads run in viewModelScope coroutines and deliver with
 * postValue, so observers receive them later on the main thread. Basket loading tries the given
 * basket id first and only then queries the customer's basket list, and each call to
 * getUpdatedBaskets returns its own LiveData.
 */
package com.garrilix.garrilix.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrilix.cart.domain.usecase.CartUserCase
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.MaintenanceDataModel
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerBasketResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.splash.domain.usecase.GetShopTokenUseCase
import com.garrilix.garrilix.presentation.navigation.Navigator
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val navigator: Navigator,
    private val appConfigUsecase: GetShopTokenUseCase,
    private val cartUserCase: CartUserCase
) : ViewModel() {

    private val TAG = "MainActivityViewModel"

    private val INTENT_ACTION_NEW_ARRIVALS =
        "com.garrilix.garrilix.appshortcuts.NEW_ARRIVALS"
    private val INTENT_ACTION_WISHLIST =
        "com.garrilix.garrilix.appshortcuts.WISHLIST"
    private val INTENT_ACTION_BAG =
        "com.garrilix.garrilix.appshortcuts.BAG"

    /**
     * Set to true after any recognised shortcut navigates. It is set with .value, so
     * checkForShortcuts must be called on the main thread. Unmatched actions leave it unchanged.
     */
    internal var uncheckTabs = MutableLiveData<Boolean>()

    /**
     * Matches intentAction by exact string equality against the three shortcut actions, and any
     * other action does nothing. Each branch casts navigator to HomeNavigation, which throws if
     * the injected Navigator does not implement it.
     */
    internal fun checkForShortcuts(intentAction: String, legacyPlp: Boolean) {
        if (INTENT_ACTION_NEW_ARRIVALS == intentAction) {
            navigateToPLP(legacyPlp)
            uncheckTabs.value = true
        } else if (INTENT_ACTION_BAG == intentAction) {
            (this.navigator as HomeNavigation).navigateFromHomeToCart("")
            uncheckTabs.value = true
        } else if (INTENT_ACTION_WISHLIST == intentAction) {
            (this.navigator as HomeNavigation).navigateFromHomeToWishList()
            uncheckTabs.value = true
        }
    }

    /**
     * legacyPlp chooses between navigateToPLP and navigateToPLPNew. Both are passed the same
     * "newarrivals" key.
     */
    private fun navigateToPLP(legacyPlp: Boolean) {
        if (legacyPlp) {
            (this.navigator as HomeNavigation).navigateToPLP("newarrivals")
        } else {
            (this.navigator as HomeNavigation).navigateToPLPNew("newarrivals")
        }
    }

    /**
     * The Pair's first value echoes the isFirstTime argument, so observers can tell the initial
     * check from later ones.
     */
    val maintenanceLiveData: MutableLiveData<Event<Pair<Boolean, MaintenanceDataModel>>> =
        MutableLiveData()

    /**
     * Posts only on Success with a MaintenanceDataModel payload. Failures or other payload types
     * post nothing, so observers see no change.
     */
    fun getMaintenanceApi(isFirstTime: Boolean) {
        viewModelScope.launch {
            val apiData = appConfigUsecase.getMaintenanceApi()
            if (apiData is ResultWrapper.Success<*>) {
                if (apiData.data is MaintenanceDataModel) {
                    maintenanceLiveData.postValue(Event(Pair(isFirstTime, apiData.data as MaintenanceDataModel)))
                }
            }
        }
    }

    fun getUpdatedBaskets(
        userId: String,
        basketId: String,
        shopApiToken: String
    ): LiveData<Event<CreateCartResponse?>> {
        // A new instance is created per call, so each caller observes only its own result.
        val result = MutableLiveData<Event<CreateCartResponse?>>()
        viewModelScope.launch {
            // Stays null unless one of the loads succeeds with a CreateCartResponse.
            var basketResponseObj: CreateCartResponse? = null

            // First attempt. A Success carrying any other type counts as a failure and triggers
            // the fallback.
            val basketResponse = cartUserCase.getCartItems(shopApiToken, basketId)
            if (basketResponse is ResultWrapper.Success<*> && basketResponse.data is CreateCartResponse) {
                val basketData = basketResponse.data as CreateCartResponse
                basketResponseObj = basketData
            } else {
                // Fall back to the customer's first basket when the given one can't be loaded
                val basketList = cartUserCase.getCustomerBasket(userId, shopApiToken)
                if (basketList is ResultWrapper.Success<*>) {
                    if (basketList.data is CustomerBasketResponse) {
                        val basketData = basketList.data as CustomerBasketResponse
                        val availableBasket = basketData.baskets
                        if (availableBasket != null && availableBasket.isNotEmpty()) {
                            val basket = availableBasket[0]
                            // A null or empty id skips the second load and leaves the result null.
                            if (basket.basketId?.isNotEmpty() == true) {
                                basket.basketId?.let {
                                    val basketResponse = cartUserCase.getCartItems(shopApiToken, it)
                                    if (basketResponse is ResultWrapper.Success<*>) {
                                        if (basketResponse.data is CreateCartResponse) {
                                            val basketData = basketResponse.data as CreateCartResponse
                                            basketResponseObj = basketData
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Posted at the end of every path that completes. The payload is null when both
            // attempts fail, so observers must handle a null value inside the Event.
            result.postValue(Event(basketResponseObj))
        }
        return result
    }
}

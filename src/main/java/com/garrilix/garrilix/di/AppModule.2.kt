package com.garrilix.garrilix.di

import android.content.Context

import com.bumptech.glide.Glide
import com.garrilix.cart.presentation.view.CartNavigator
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.home.presentation.navigation.InboxNavigation
import com.garrilix.home.presentation.navigation.LandingPageNavigation
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.LocaleHelper
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.BaseListener
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.HomeScreenIdentifier
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.navigation.LoginNavigation
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.navigation.RecentlyViewedNavigation
import com.garrilix.myaccount.presentation.navigation.ScanBarcodeNavigation
import com.garrilix.myaccount.presentation.navigation.SettingsNavigation
import com.garrilix.myaccount.presentation.navigation.StreakNavigation
import com.garrilix.mywishlist.presentation.navigation.WishListNavigator
import com.garrilix.pdp.presentation.views.navigation.PDPNavigator
import com.garrilix.plp.presentation.navigation.PlpNavigation
import com.garrilix.plp.presentation.navigation.PlpSubCategoryFilterNavigation
import com.garrilix.plp.presentation.viewmodel.PlpInteractor
import com.garrilix.search.presentation.navigation.CategoryNavigation
import com.garrilix.search.presentation.navigation.SearchNavigation
import com.garrilix.search.presentation.navigation.SubCategoryNavigation
import com.garrilix.garrilix.AppLifecycleListener
import com.garrilix.garrilix.AppModuleHelper
import com.garrilix.garrilix.ModuleCommunicator
import com.garrilix.garrilix.SSSApp
import com.garrilix.garrilix.analytics.BranchHelper
import com.garrilix.garrilix.analytics.MoEngageHelper
import com.garrilix.garrilix.analytics.MoEngageMasterHelper
import com.garrilix.garrilix.presentation.CustomerInfo
import com.garrilix.garrilix.presentation.navigation.Navigator
import com.garrilix.garrilix.presentation.view.MainActivity
import com.garrilix.widgetprovider.WidgetProvider
import com.dradelor.wishlist.WishListManager

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private val applicationModule = module {
    // All injections share one SPDataManager over this file; renaming the file reads a different,
    // empty store.
    single {
        androidContext().getSharedPreferences(
            "SSS_APP_OCAPI_PREFS", Context.MODE_MULTI_PROCESS
        )
            .let { SPDataManager(it) }
    }

    single {
        AlgoliaInsightManager(
            context = get(),
            dataManager = get(),
            customerDetailsProvider = get()
        )
    }
    single { MoshiObject(provideMoshi()) }
    // Factory: each injection gets its own WishListManager.
    factory {
        WishListManager(
            wishListViewModel = get(),
            dataManager = get(),
            moEngageEventsListener = get()
        )
    }
    factory { LocaleHelper(context = get()) }
    factory { PlpInteractor(get()) }
    // Taken from the class itself, so renaming or moving MainActivity keeps this value in step.
    single { HomeScreenIdentifier(MainActivity::class.java.name) }

    single { Navigator() }

    single { ModuleCommunicator(get()) }

    single { AppModuleHelper(get()) }

    single { MoEngageMasterHelper(get()) }

    single { GA4Helper() }

    single { BranchHelper(get()) }

    single { MoEngageHelper(get()) }

    factory { CustomerInfo(get()) }

    // The casts run only when a binding is resolved; a type that stops implementing the interface
    // fails then with ClassCastException.
    factory { get<ModuleCommunicator>() as HomeCommunicator }
    // Factory, so every request builds a new CustomerInfo, and singletons such as
    // AlgoliaInsightManager keep the one they got first.
    factory { get<CustomerInfo>() as CustomerDetailsProvider }

    // NAVIGATIONS BINDING
    single { get<Navigator>() as HomeNavigation }
    // Every navigation interface resolves to the same Navigator singleton, so all feature modules
    // share one instance and its state.
    single { get<Navigator>() as InboxNavigation }
    single { get<Navigator>() as LandingPageNavigation }
    single { get<Navigator>() as LoginNavigation }
    single { get<Navigator>() as PlpNavigation }
    single { get<Navigator>() as PlpSubCategoryFilterNavigation }
    single { get<Navigator>() as SearchNavigation }
    single { get<Navigator>() as CategoryNavigation }
    single { get<Navigator>() as SubCategoryNavigation }
    single { get<Navigator>() as MyAccountNavigation }
    single { get<Navigator>() as PDPNavigator }
    single { get<Navigator>() as CartNavigator }
    single { get<Navigator>() as CheckoutNavigation }
    single { get<Navigator>() as BaseNavigation }
    single { get<Navigator>() as CheckoutSignInNavigator }
    single { get<Navigator>() as WishListNavigator }
    single { get<Navigator>() as RecentlyViewedNavigation }
    single { get<Navigator>() as SettingsNavigation }
    single { get<Navigator>() as ScanBarcodeNavigation }
    single { get<Navigator>() as StreakNavigation }

    // Listener binding
    single { get<AppModuleHelper>() as BaseListener }
    // The listener interfaces map onto the helper singletons above, so a helper and its listener
    // type are the same object.
    single { get<MoEngageMasterHelper>() as MoEngageMasterListener }
    single { get<BranchHelper>() as BranchEventsListener }
    single { get<MoEngageHelper>() as MoEngageEventsListener }
    // Resolved once and cached, so chatSessionListener must already be set on the app when first
    // requested; a later reassignment is not seen. This throws if the application is not an
    // SSSApp.
    single{
        (androidApplication() as SSSApp).chatSessionListener as ChatSessionListener
    }



    // Bound to the application context, so Glide requests follow the app lifecycle rather than a
    // screen's.
    factory { Glide.with(androidContext()) }
    factory { ImageLoader(requestManager = get()) }
    factory { WidgetProvider() }

    // APP LIFECYCLE LISTENER BINDING
    single { AppLifecycleListener(get(), get()) }


    single { DailyActivityManager(dataManager = get(), dailyActivityViewModel = get()) }

}

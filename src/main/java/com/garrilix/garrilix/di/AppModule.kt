/*
 * Wires the app's object graph for the Koin dependency-injection library as a set of top-level
 * modules that are loaded together at start-up. One module declares the screen ViewModels. Another
 * holds the app-wide services and binds one Navigator and several helper singletons to the many
 * navigation and listener interfaces the feature code asks for. The remaining modules build
 * network service interfaces, each from a Retrofit client made by provideRetrofitClient. Every
 * client gets the same Context, SPDataManager and GA4Helper, so all modules depend on
 * applicationModule being loaded in the same Koin instance.
 */
package com.garrilix.garrilix.di

// Imports and bindings marked "// waits:" name classes not in the build yet (their parts are still out of it); each
// comes back as soon as its part lands, so that every binding resolves to a real class. Same in RepositoryModule.kt
// and UseCaseModule.kt.

import android.content.Context
import com.garrilix.cart.domain.usecase.CartUserCase
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.checkout.domain.usecase.CheckoutUsecase
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.home.presentation.domain.usecase.GetScreenWidgetsUseCase
import com.garrilix.home.presentation.view.HomeViewModel
import com.garrilix.home.presentation.view.InboxViewModel
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.usecase.ContentAssetUseCase
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.domain.usecase.DeepLinkUseCase
import com.garrilix.libsbaselibrary.domain.usecase.LocationUseCase
import com.garrilix.libsbaselibrary.domain.usecase.LocationUseCaseHMS
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.DailyActivityUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.DailyQuizUserCase
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.SpinWheelUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyQuizViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import com.garrilix.loginsignup.domain.usecase.ResetPasswordUseCase
import com.garrilix.loginsignup.presentation.viewmodel.ForgotPasswordViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.myaccount.domain.usecase.AddressBookUsecase
import com.garrilix.myaccount.domain.usecase.ChangeCategoryPreferenceUseCase
import com.garrilix.myaccount.domain.usecase.ConsentUseCase
import com.garrilix.myaccount.domain.usecase.GetCountrySitesUseCase
import com.garrilix.myaccount.domain.usecase.MyOrderUseCase
import com.garrilix.myaccount.domain.usecase.OneTrustAPIUseCase
import com.garrilix.myaccount.domain.usecase.PaymentMethodsUseCase
import com.garrilix.myaccount.domain.usecase.ScanBarcodeUseCase
import com.garrilix.myaccount.domain.usecase.StreakUseCase
import com.garrilix.myaccount.presentation.myaccount.views.paymentmethod.viewmodel.PaymentMethodsViewModel
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.ScanBarcodeViewModel
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.pointshistory.viewmodel.PointHistoryViewModel
import com.garrilix.myaccount.presentation.viewmodel.ChangePrefCategoryViewModel
import com.garrilix.myaccount.presentation.viewmodel.ConsentViewModel
import com.garrilix.myaccount.presentation.viewmodel.GetSitesViewModel
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import com.garrilix.myaccount.presentation.viewmodel.OneTrustConsentViewModel
import com.garrilix.mywishlist.presentation.views.MyWishListViewModel
import com.garrilix.pdp.domain.usecase.PDPUseCase
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.plp.domain.usecase.GetProductsListUseCase
import com.garrilix.plp.domain.usecase.GetSubCategoriesUseCase
import com.garrilix.plp.presentation.viewmodel.PlpViewModel
import com.garrilix.search.domain.usecase.SearchUsecase
import com.garrilix.search.domain.usecase.SubCategoriesUsecase
import com.garrilix.search.presentation.viewmodel.SearchViewModel
import com.garrilix.search.presentation.viewmodel.SubCategoriesViewModel
import com.garrilix.splash.domain.usecase.GetDataAPITokenUseCase
import com.garrilix.splash.domain.usecase.GetDeepLinkUseCase
import com.garrilix.splash.domain.usecase.GetShopTokenUseCase
import com.garrilix.splash.domain.usecase.GetSitesUseCase
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import com.garrilix.garrilix.presentation.navigation.Navigator
import com.garrilix.garrilix.presentation.viewmodel.MainActivityViewModel
import com.dradelor.wishlist.WishListViewModel
import com.dradelor.wishlist.domain.usecase.WishListUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.bumptech.glide.Glide
import com.garrilix.cart.presentation.view.CartNavigator
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.home.presentation.navigation.InboxNavigation
import com.garrilix.home.presentation.navigation.LandingPageNavigation
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.LocaleHelper
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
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
import com.garrilix.garrilix.presentation.view.MainActivity
import com.garrilix.widgetprovider.WidgetProvider
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import com.garrilix.cart.data.repositoryImpl.api.CartAPI
import com.garrilix.checkout.data.api.SecureCheckoutAddressApi
import com.garrilix.libsbaselibrary.data.sharedapi.BasketAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CCSessionBridgeAPI
import com.garrilix.libsbaselibrary.presentation.gamefication.data.api.FunZoneAPI
import com.garrilix.libsbaselibrary.presentation.gamefication.data.api.SpinWheelAPI
import com.garrilix.loginsignup.data.api.LoginSignupAPI
import com.garrilix.loginsignup.data.api.ResetPasswordAPI
import com.garrilix.myaccount.data.api.MyAccountAPI
import com.garrilix.myaccount.data.api.ScanBarcodeApi
import com.garrilix.myaccount.data.api.SessionBridgeAPI
import com.garrilix.myaccount.data.api.StreakApi
import com.garrilix.pdp.data.api.PDPApi
import com.garrilix.plp.data.api.PlpAPI
import com.garrilix.search.data.api.CategoriesAPI
import com.garrilix.search.data.api.SearchAPI
import com.garrilix.splash.data.api.OnBoardingAPI
import com.garrilix.splash.data.api.SplashAPI
import com.dradelor.wishlist.data.api.WishListAPI
import retrofit2.Retrofit
import com.garrilix.libsbaselibrary.data.sharedapi.CCAPI
import com.garrilix.libsbaselibrary.data.sharedapi.ContentAssetAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomGeneralOCAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DeepLinkAPI
import com.garrilix.libsbaselibrary.data.sharedapi.OTPAPI
import com.garrilix.myaccount.data.api.GetSitesAPI
import com.garrilix.myaccount.data.api.MyOrdersAPI
import com.garrilix.splash.data.api.DefaultShopAPI
import com.garrilix.home.presentation.data.api.NonEnstainRecommandAPI
import com.garrilix.home.presentation.data.api.PhoenixAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomerSearchAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DataAPIToken
import com.garrilix.libsbaselibrary.data.sharedapi.OglobaAPI
import com.garrilix.myaccount.data.api.FetchScanBarcodeApi
import com.garrilix.search.data.api.PhoenixCategoryAPI
import com.garrilix.splash.data.api.DataAPI
import com.garrilix.home.presentation.data.api.HomeEinsteinRecAPI
import com.garrilix.loginsignup.data.api.OnBoardingEinsteinAPILogin
import com.garrilix.myaccount.data.api.ConsentAPI
import com.garrilix.myaccount.data.api.OneTrustAPI
import com.garrilix.pdp.data.api.EinsteinAPI
import com.garrilix.splash.data.api.OnBoardingEinsteinAPI
import com.garrilix.libsbaselibrary.data.sharedapi.ArabyAdsAPI

/**
 * Name of the SharedPreferences file that backs SPDataManager; changing it points the app at a
 * fresh, empty preferences file, so every value stored under the old name is no longer seen.
 */
private const val PREFERENCE_FILE_NAME = "SSS_APP_OCAPI_PREFS"

/**
 * Each viewModel block is a Koin definition that builds a new instance whenever a screen asks for
 * that ViewModel type. The get calls inside it are resolved at that moment, not when the module
 * loads, so a dependency with no matching definition only fails when its screen first opens.
 */
val mViewModels = module {

    viewModel {
        // The seven use cases and the data manager are passed positionally, so their order here
        // must match the constructor's parameter order; the explicit type arguments pick each
        // definition by type.
        SplashViewModel(get<GetShopTokenUseCase>(),
            get<GetDataAPITokenUseCase>(),
            get<GetSitesUseCase>(),
            get<CustomObjectUseCase>(),
            get<GetDeepLinkUseCase>(),
            get<ChangeCategoryPreferenceUseCase>(),
            get<SPDataManager>()
        )
    }

    viewModel {
        OneTrustConsentViewModel(get<OneTrustAPIUseCase>())
    }

    viewModel {
        GetSitesViewModel(get<GetCountrySitesUseCase>())
    }

    viewModel {
        ConsentViewModel(get<ConsentUseCase>())
    }

    viewModel {
        // HomeViewModel reuses GetSubCategoriesUseCase, the same use case type PlpViewModel takes;
        // whether both get one object depends on how that use case is declared.
        HomeViewModel(get<GetScreenWidgetsUseCase>(), get<GetSubCategoriesUseCase>(), get<CustomObjectUseCase>(), get<SPDataManager>()
        )
    }

    viewModel {
        // get<Context>() resolves whichever Context is registered with Koin at start-up, which is
        // the same one androidContext() returns in applicationModule, not the hosting Activity.
        PlpViewModel(get<GetSubCategoriesUseCase>(), get<GetProductsListUseCase>(), get<DeepLinkUseCase>(), get<Context>()
        )
    }

    viewModel {
        // Navigator is declared as a single, so this ViewModel drives the same navigator object
        // that every navigation interface in applicationModule is cast from.
        MainActivityViewModel(get<Navigator>(), get<GetShopTokenUseCase>(), get<CartUserCase>())
    }

    viewModel {
        LoginViewModel(get<LoginUseCase>(), get<SPDataManager>())
    }

    viewModel {
        RegisterViewModel(get<LoginUseCase>(), get<SPDataManager>())
    }

    viewModel {
        ForgotPasswordViewModel(get<ResetPasswordUseCase>(), get<SPDataManager>())
    }
    // DataTransferViewModel takes no dependencies; whether two screens share one instance depends
    // only on the ViewModel owner they request it from, not on this definition.
    viewModel{DataTransferViewModel()}

    viewModel{
        // WishListManager in applicationModule also resolves this definition through a plain get,
        // so it receives its own WishListViewModel rather than one held by a screen.
        WishListViewModel(get<WishListUseCase>())
    }
    viewModel {
        SearchViewModel(get<SearchUsecase>(), get<CustomObjectUseCase>(), get<SPDataManager>())
    }
    viewModel {
        SubCategoriesViewModel(get<SubCategoriesUsecase>())
    }
    viewModel { PDPViewModel(get<PDPUseCase>()) }

    // Like PlpViewModel, it takes the Context registered with Koin rather than an Activity.
    viewModel { CartViewModel(get<CartUserCase>(),get<Context>()) }

    viewModel{ CommonApiViewModel(get<ContentAssetUseCase>()) }
    // CustomerDetailsProvider is a factory cast of a new CustomerInfo, so each CheckoutViewModel
    // gets its own provider object; only the SPDataManager it shares is a single.
    viewModel{ CheckoutViewModel(get<CheckoutUsecase>(),get<SPDataManager>(),get<Context>(),get<CustomerDetailsProvider>())}

    viewModel{ LocationViewModel(get<LocationUseCase>())}

    // LocationHMSViewModel and LocationViewModel are separate definitions backed by different use
    // case types, so a screen chooses between them by the type it injects.
    viewModel{ LocationHMSViewModel(get<LocationUseCaseHMS>())}
    viewModel{ MyOrdersViewModel(get<MyOrderUseCase>(), get<SPDataManager>()) }
    viewModel{ PaymentMethodsViewModel(get<PaymentMethodsUseCase>()) }
    viewModel{ MyAccountViewModel(get<AddressBookUsecase>(), get<LoginUseCase>(), get<SPDataManager>())}
    viewModel{
        ChangePrefCategoryViewModel(get<ChangeCategoryPreferenceUseCase>())
    }
    viewModel{
        ScanBarcodeViewModel(get<ScanBarcodeUseCase>())
    }
    viewModel { PointHistoryViewModel() }
    viewModel{
        SpinWheelViewModel(get<SpinWheelUseCase>(), get<SPDataManager>())
    }
    viewModel{
        DailyQuizViewModel(get<DailyQuizUserCase>(), get<SPDataManager>())
    }
    viewModel{
        // DailyActivityManager in applicationModule resolves this same definition, so that single
        // holds a DailyActivityViewModel created outside any screen's ViewModel owner.
        DailyActivityViewModel(get<DailyActivityUseCase>(), get<SPDataManager>(), get<CustomerDetailsProvider>())
    }
    viewModel {
        // The three untyped get calls are inferred from StreakathonViewModel's constructor
        // parameter types, so reordering or retyping those parameters changes what is injected
        // with no edit here.
        StreakathonViewModel(get(),get(),get())
    }
    // MyWishListViewModel is built from PDPUseCase, not from WishListUseCase.
    viewModel{ MyWishListViewModel(get<PDPUseCase>()) }

    // As with StreakathonViewModel, the dependency type is inferred from the constructor.
    viewModel { AlgoliaViewModel(get()) }

    viewModel { InboxViewModel(get()) }
}

/**
 * App-wide services. A single is created once, on first request, and then reused; a factory builds
 * a new object on every request. Several entries below are not new objects but casts of an
 * existing single to an interface, so many types resolve to one instance.
 */
val applicationModule = module {
    single {
        // One SPDataManager wraps this preferences file for the whole app. Because it is a single,
        // every ViewModel, network client and helper that asks for SPDataManager reads and writes
        // through the same object.
        androidContext().getSharedPreferences(
            PREFERENCE_FILE_NAME, Context.MODE_MULTI_PROCESS
        )
            .let { SPDataManager(it) }
    }

    single {
        // Named arguments tie each dependency to its parameter, so reordering the constructor does
        // not change which object goes where; customerDetailsProvider resolves to a fresh
        // CustomerInfo, which is held for the app's lifetime because this is a single.
        AlgoliaInsightManager(
            context = get(),
            spDataManager = get(),
            customerDetailsProvider = get()
        )
    }
    // MoshiObject wraps the result of provideMoshi, so one Moshi setup is shared by every consumer
    // of MoshiObject.
    single { MoshiObject(provideMoshi()) }
    factory {
        // Because this is a factory, each injection builds a new manager together with a new
        // WishListViewModel from its viewModel definition; the data manager and MoEngage listener
        // it receives are shared singles.
        WishListManager(
            wishListViewModel = get(),
            spDataManager = get(),
            moEngageEventsListener = get()
        )
    }
    // A new LocaleHelper is built per request, each with the Koin Context.
    factory { LocaleHelper(context = get()) }
    // A new PlpInteractor is built per request; its single argument's type is inferred from the
    // constructor.
    factory { PlpInteractor(get()) }
    // The identifier holds MainActivity's fully qualified class name as a string, so renaming or
    // moving that class changes the value it carries.
    single { HomeScreenIdentifier(MainActivity::class.java.name) }

    // The only Navigator instance; all the navigation interfaces below are resolved as casts of
    // it, so its state is shared by every caller.
    single { Navigator() }

    // ModuleCommunicator is also exposed as HomeCommunicator further down, so both types reach
    // this one object.
    single { ModuleCommunicator(get()) }

    // AppModuleHelper is also exposed as BaseListener below.
    single { AppModuleHelper(get()) }

    // This helper and the next three are singles because the listener bindings below cast them; a
    // factory would give listener users objects different from the ones injected by class.
    single { MoEngageMasterHelper(get()) }

    single { GA4Helper() }

    single { BranchHelper(get()) }

    single { MoEngageHelper(get()) }

    // A factory, so each request builds a new CustomerInfo; it is exposed as
    // CustomerDetailsProvider by a cast two lines down.
    factory { CustomerInfo(get()) }

    // Although declared as a factory, this returns the ModuleCommunicator single each time, so
    // every HomeCommunicator is that same object.
    factory { get<ModuleCommunicator>() as HomeCommunicator }
    // Each request yields a new CustomerInfo, since the cast wraps a factory definition.
    factory { get<CustomerInfo>() as CustomerDetailsProvider }

    // NAVIGATIONS BINDING
    single { get<Navigator>() as HomeNavigation }
    // Each interface resolves to the one Navigator single. The cast runs the first time that
    // interface is requested, so if Navigator stops implementing it the error is a
    // ClassCastException at that moment, not when the module is loaded.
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
    // BaseNavigation is bound to the same Navigator, so shared base code and the feature screens
    // navigate through one object.
    single { get<Navigator>() as BaseNavigation }
    single { get<Navigator>() as CheckoutSignInNavigator }
    single { get<Navigator>() as WishListNavigator }
    single { get<Navigator>() as RecentlyViewedNavigation }
    single { get<Navigator>() as SettingsNavigation }
    single { get<Navigator>() as ScanBarcodeNavigation }
    single { get<Navigator>() as StreakNavigation }

    // Listener binding
    single { get<AppModuleHelper>() as BaseListener }
    // Each listener type is the helper single of the matching class cast to its interface, so
    // injecting the helper or the listener gives the same instance.
    single { get<MoEngageMasterHelper>() as MoEngageMasterListener }
    single { get<BranchHelper>() as BranchEventsListener }
    single { get<MoEngageHelper>() as MoEngageEventsListener }
    // The application object must be SSSApp or the cast fails. Its chatSessionListener property is
    // read once, on first request, and that value is kept, so a later change to the property is
    // not seen by injected users.
    single{
        (androidApplication() as SSSApp).chatSessionListener as ChatSessionListener
    }



    // Each request calls Glide.with on the application Context, so image requests made through it
    // are not tied to any Activity or Fragment lifecycle.
    factory { Glide.with(androidContext()) }
    // ImageLoader is a factory, and each one gets the RequestManager that Glide.with returns for
    // the application Context.
    factory { ImageLoader(requestManager = get()) }
    // A new WidgetProvider is built per request.
    factory { WidgetProvider() }

    // APP LIFECYCLE LISTENER BINDING
    single { AppLifecycleListener(get(), get()) }


    // A single, so the DailyActivityViewModel it resolves, which is built outside any screen's
    // ViewModel owner, lives as long as the Koin instance.
    single { DailyActivityManager(dataManager = get(), dailyActivityViewModel = get()) }

}

// Koin module that registers the Retrofit client and the network API interfaces,
// each created from that client.
val networkModule = module {

    // This is the only Retrofit definition, and it is a factory, so each get of Retrofit below
    // builds a new client. The three untyped gets follow the parameter order shown by the named
    // calls elsewhere in this file: Context, SPDataManager, then GA4Helper.
    factory {
        provideRetrofitClient(
            "https://www.storefront.example/s/site_id/dw/shop/shop_api_version/",
            get(), get(), get()
        )
    }

    // Each API interface is a single, so Retrofit builds its proxy once, from the client made for
    // it on first request; all of these share one base URL.
    single { get<Retrofit>().create(SplashAPI::class.java) }
    single { get<Retrofit>().create(PlpAPI::class.java) }
    single { get<Retrofit>().create(LoginSignupAPI::class.java) }
    single { get<Retrofit>().create(ResetPasswordAPI::class.java) }
    single { get<Retrofit>().create(WishListAPI::class.java) }
    single { get<Retrofit>().create(SearchAPI::class.java) }
    single { get<Retrofit>().create(CartAPI::class.java) }
    single { get<Retrofit>().create(CategoriesAPI::class.java) }
    single { get<Retrofit>().create(PDPApi::class.java) }
    single { get<Retrofit>().create(BasketAPI::class.java) }
    single { get<Retrofit>().create(SessionBridgeAPI::class.java) }
    single { get<Retrofit>().create(CCSessionBridgeAPI::class.java) }

    single { get<Retrofit>().create(MyAccountAPI::class.java) }
    single { get<Retrofit>().create(OnBoardingAPI::class.java) }
    single { get<Retrofit>().create(ScanBarcodeApi::class.java) }
    single { get<Retrofit>().create(SecureCheckoutAddressApi::class.java) }
    single { get<Retrofit>().create(SpinWheelAPI::class.java) }
    single { get<Retrofit>().create(FunZoneAPI::class.java) }
    single { get<Retrofit>().create(StreakApi::class.java) }
}

// Shop API services; DefaultShopAPI is bound to the default site instead of the current one.
val defaultShopModule = module {
    // Here each single calls provideRetrofitClient directly instead of asking Koin for Retrofit,
    // so it gets a client with its own base URL and adds no second Retrofit definition that would
    // clash with the one in networkModule.
    single<CustomObjectAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/s/site_id/dw/shop/shop_api_version/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(CustomObjectAPI::class.java)
    }

    single<ContentAssetAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/s/site_id/dw/shop/shop_api_version/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(ContentAssetAPI::class.java)
    }

    single<GetSitesAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/s/site_id/dw/shop/shop_api_version/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(GetSitesAPI::class.java)
    }

    // Same setup as the three above, but its base URL uses a default site segment in place of the
    // current site, so calls made through DefaultShopAPI are addressed to that site.
    single<DefaultShopAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/s/default_site_id/dw/shop/shop_api_version/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(DefaultShopAPI::class.java)
    }
}

// Services served by the storefront controllers rather than the shop API.
val customOCAPINetworkModule = module {

    // All five services in this module use one base URL that carries site and locale path
    // segments; each still builds its own client on first request.
    single<OTPAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(OTPAPI::class.java)
    }

    single<DeepLinkAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(DeepLinkAPI::class.java)
    }

    single<MyOrdersAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(MyOrdersAPI::class.java)
    }

    single<CCAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(CCAPI::class.java)
    }

    single<CustomGeneralOCAPI> {
        val retrofit = provideRetrofitClient(
            baseUrl = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/",
            context = get(),
            spDataManager = get(),
            ga4Helper = get()
        )
        retrofit.create(CustomGeneralOCAPI::class.java)
    }
}

/**
 * Both services share a host but each single makes its own client, so they do not share a client
 * object.
 */
val phoenixAPINetworkModule = module {
    single {
        provideRetrofitClient(
            "https://api-legacy.shop.example/"
            , get(), get(), get()
        )
            .create(PhoenixAPI::class.java)
    }

    // Same base URL as PhoenixAPI, with a separate client.
    single {
        provideRetrofitClient("https://api-legacy.shop.example/", get(), get(), get())
            .create(PhoenixCategoryAPI::class.java)
    }

}

val dataAPINetworkModule = module {

    // The token service uses an OAuth path on a separate account host, so calls through
    // DataAPIToken do not go to the store host.
    single {
        provideRetrofitClient(
            "https://account.demandware.com/dw/oauth2/"
            , get(), get(), get()
        )
            .create(DataAPIToken::class.java)
    }

    // DataAPI and CustomerSearchAPI share the same data API path; NonEnstainRecommandAPI, between
    // them, uses the shop API path instead.
    single {
        provideRetrofitClient(
            "https://www.shop.example/s/-/dw/data/shop_api_version/"
            , get(), get(), get()
        ).create(DataAPI::class.java)
    }

    // Although placed in the data API module, this service's base URL is a shop API path.
    single {
        provideRetrofitClient(
            "https://www.shop.example/s/site_id/dw/shop/shop_api_version/"
            , get(), get(), get()
        ).create(NonEnstainRecommandAPI::class.java)
    }

    single {
        provideRetrofitClient(
            "https://www.shop.example/s/-/dw/data/shop_api_version/"
            , get(), get(), get()
        ).create(CustomerSearchAPI::class.java)
    }

}

val oglobaAPINetworkModule = module {


    // Gift card calls go to their own gateway host, built with the same three injected
    // dependencies as the store clients.
    single {
        provideRetrofitClient(
            "https://giftcard-tenant.example/gc-restful-gateway/giftCardService/"
            , get(), get(), get()
        ).create(OglobaAPI::class.java)
    }

}

val scanBarcodeNetworkModule = module {
    // FetchScanBarcodeApi is served from an external host, separate from the store-hosted
    // ScanBarcodeApi in networkModule.
    single {
        provideRetrofitClient(
            "https://api2.branch.io/"
            , get(), get(), get()
        )
            .create(FetchScanBarcodeApi::class.java)
    }
}

// Registers the Einstein activity and recommendation APIs and the OneTrust
// consent APIs, each built on a Retrofit client from the shared Context,
// data manager and GA4 helper.
val einsteinModule = module {
    // This is the EinsteinAPI imported from the pdp package. Koin keys definitions by full class,
    // so the other types here with the same simple name but different packages are separate
    // entries; the fully qualified names below keep them apart in code.
    single<EinsteinAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(), get(), get())
            .create(EinsteinAPI::class.java)
    }

    // The home package's EinsteinAPI, with the same activities base URL as the one above but a
    // separate single and client.
    single<com.garrilix.home.presentation.data.api.EinsteinAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(), get(), get())
            .create(com.garrilix.home.presentation.data.api.EinsteinAPI::class.java)
    }
    // Recommendation services use a personalization path rather than the activities path; each
    // feature has its own EinsteinRecAPI interface, and each gets its own single below.
    single<HomeEinsteinRecAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/personalization/recs/site-e-id/", get(), get(), get())
            .create(HomeEinsteinRecAPI::class.java)
    }

    single<com.garrilix.pdp.data.api.EinsteinRecAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/personalization/recs/site-e-id/", get(), get(), get())
            .create(com.garrilix.pdp.data.api.EinsteinRecAPI::class.java)
    }
    single<com.garrilix.search.data.api.EinsteinRecAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/personalization/recs/site-e-id/", get(), get(), get())
            .create(com.garrilix.search.data.api.EinsteinRecAPI::class.java)
    }
    single<com.garrilix.cart.data.repositoryImpl.api.EinsteinRecAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/personalization/recs/site-e-id/", get(), get(), get())
            .create(com.garrilix.cart.data.repositoryImpl.api.EinsteinRecAPI::class.java)
    }
    single<com.garrilix.plp.data.api.EinsteinRecAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/personalization/recs/site-e-id/", get(), get(), get())
            .create(com.garrilix.plp.data.api.EinsteinRecAPI::class.java)
    }
    // The myaccount EinsteinAPI calls provideRetrofitClient unqualified; it is the same function
    // the entries above name by full path.
    single<com.garrilix.myaccount.data.api.EinsteinAPI>
    {
        provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/",get(),get(),get()).create(com.garrilix.myaccount.data.api.EinsteinAPI::class.java)
    }
    // OneTrustAPI and ConsentAPI go to two different hosts, each with its own client.
    single<OneTrustAPI>  {
        provideRetrofitClient("https://app-ae.onetrust.com/",get(),get(),get()).create(
            OneTrustAPI::class.java)
    }
    single<ConsentAPI>  {
        provideRetrofitClient("https://privacyportal-ae.onetrust.com/",get(),get(),get()).create(
            ConsentAPI::class.java)
    }
    // The two onboarding activity services share the activities base URL with the Einstein entries
    // above but are separate interfaces, so each has its own definition.
    single<OnBoardingEinsteinAPI> {
        provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(),get(),get())
            .create(OnBoardingEinsteinAPI::class.java)
    }

    single<OnBoardingEinsteinAPILogin> {
        provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(),get(),get())
            .create(OnBoardingEinsteinAPILogin::class.java)
    }

}

// Provides the Araby ads tracking API.
val arabyAdModule = module {
    // One single for the ads tracking service, built like every other client in this file from the
    // shared Context, data manager and GA4 helper.
    single<ArabyAdsAPI> { provideRetrofitClient("https://track.arabytracking.net/direct/",
            get(), get(), get()).create(ArabyAdsAPI::class.java) }
}

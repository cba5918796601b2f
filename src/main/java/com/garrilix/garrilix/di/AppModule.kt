package com.garrilix.garrilix.di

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

private const val PREFERENCE_FILE_NAME = "SSS_APP_OCAPI_PREFS"

/**
 * Every type requested with get must be bound in some module loaded with this one. Koin resolves
 * these lazily, so a missing binding only throws when that ViewModel is first created, not at
 * startup.
 */
val mViewModels = module {

    // Each viewModel block is a factory. The instance is kept in the owner's ViewModelStore, so it
    // survives configuration changes, and a new owner gets a new instance.
    viewModel {
        // Arguments are positional and must follow the SplashViewModel constructor order. The
        // explicit type arguments keep each lookup fixed even if parameter types widen.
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
        HomeViewModel(get<GetScreenWidgetsUseCase>(), get<GetSubCategoriesUseCase>(), get<CustomObjectUseCase>(), get<SPDataManager>()
        )
    }

    viewModel {
        // The ViewModel holds this Context for its whole life. It must stay an application-scoped
        // Context, or an Activity would be kept alive past its destruction.
        PlpViewModel(get<GetSubCategoriesUseCase>(), get<GetProductsListUseCase>(), get<DeepLinkUseCase>(), get<Context>()
        )
    }

    viewModel {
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
    // DataTransferViewModel has no dependencies. Sharing data through it only works when callers
    // use the same ViewModelStoreOwner.
    viewModel{DataTransferViewModel()}

    viewModel{
        WishListViewModel(get<WishListUseCase>())
    }
    viewModel {
        SearchViewModel(get<SearchUsecase>(), get<CustomObjectUseCase>(), get<SPDataManager>())
    }
    viewModel {
        SubCategoriesViewModel(get<SubCategoriesUsecase>())
    }
    viewModel { PDPViewModel(get<PDPUseCase>()) }

    // Same Context rule as PlpViewModel: it must not be an Activity.
    viewModel { CartViewModel(get<CartUserCase>(),get<Context>()) }

    viewModel{ CommonApiViewModel(get<ContentAssetUseCase>()) }
    // CheckoutViewModel also takes CustomerDetailsProvider. That binding has to resolve before
    // checkout opens, or creation fails on the screen.
    viewModel{ CheckoutViewModel(get<CheckoutUsecase>(),get<SPDataManager>(),get<Context>(),get<CustomerDetailsProvider>())}

    // The plain and HMS location ViewModels are both registered. Only the one a screen asks for is
    // built, so its use case alone has to resolve on that device.
    viewModel{ LocationViewModel(get<LocationUseCase>())}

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
    // PointHistoryViewModel has no injected dependencies, so this binding needs nothing else in
    // the graph.
    viewModel { PointHistoryViewModel() }
    viewModel{
        SpinWheelViewModel(get<SpinWheelUseCase>(), get<SPDataManager>())
    }
    viewModel{
        DailyQuizViewModel(get<DailyQuizUserCase>(), get<SPDataManager>())
    }
    viewModel{
        DailyActivityViewModel(get<DailyActivityUseCase>(), get<SPDataManager>(), get<CustomerDetailsProvider>())
    }
    viewModel {
        // Each get() takes its type from the matching constructor parameter. Adding or reordering
        // those parameters changes what gets resolved here without any edit to this line.
        StreakathonViewModel(get(),get(),get())
    }
    viewModel{ MyWishListViewModel(get<PDPUseCase>()) }

    // The get() type is inferred from the AlgoliaViewModel constructor, so its binding must exist
    // even though it is not named here.
    viewModel { AlgoliaViewModel(get()) }

    viewModel { InboxViewModel(get()) }
}

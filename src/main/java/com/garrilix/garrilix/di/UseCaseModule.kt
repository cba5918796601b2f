/*
 * Registers the app's domain use cases with Koin so that view models and other components can
 * obtain them by type. Each entry is a factory, so every injection builds a fresh instance instead
 * of sharing one, and no state held in a use case carries over between consumers. Constructor
 * arguments are resolved with get() from whatever modules are loaded alongside this one. The order
 * of entries therefore does not matter, but each dependency must be declared somewhere in the same
 * Koin application.
 */
package com.garrilix.garrilix.di

import com.garrilix.cart.domain.usecase.CartUserCase
import com.garrilix.checkout.domain.usecase.CheckoutUsecase
import com.garrilix.home.presentation.domain.usecase.GetScreenWidgetsUseCase
import com.garrilix.libsbaselibrary.domain.usecase.ContentAssetUseCase
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.domain.usecase.DeepLinkUseCase
import com.garrilix.libsbaselibrary.domain.usecase.LocationUseCase
import com.garrilix.libsbaselibrary.domain.usecase.LocationUseCaseHMS
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.DailyActivityUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.DailyQuizUserCase
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.SpinWheelUseCase
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import com.garrilix.loginsignup.domain.usecase.ResetPasswordUseCase
import com.garrilix.myaccount.domain.usecase.AddressBookUsecase
import com.garrilix.myaccount.domain.usecase.ChangeCategoryPreferenceUseCase
import com.garrilix.myaccount.domain.usecase.ConsentUseCase
import com.garrilix.myaccount.domain.usecase.GetCountrySitesUseCase
import com.garrilix.myaccount.domain.usecase.MyOrderUseCase
import com.garrilix.myaccount.domain.usecase.OneTrustAPIUseCase
import com.garrilix.myaccount.domain.usecase.PaymentMethodsUseCase
import com.garrilix.myaccount.domain.usecase.ScanBarcodeUseCase
import com.garrilix.myaccount.domain.usecase.StreakUseCase
import com.garrilix.pdp.domain.usecase.PDPUseCase
import com.garrilix.plp.domain.usecase.GetProductsListUseCase
import com.garrilix.plp.domain.usecase.GetSubCategoriesUseCase
import com.garrilix.search.domain.usecase.SearchUsecase
import com.garrilix.search.domain.usecase.SubCategoriesUsecase
import com.garrilix.splash.domain.usecase.AppConfigUseCase
import com.garrilix.splash.domain.usecase.GetDataAPITokenUseCase
import com.garrilix.splash.domain.usecase.GetDeepLinkUseCase
import com.garrilix.splash.domain.usecase.GetShopTokenUseCase
import com.garrilix.splash.domain.usecase.GetSitesUseCase
import com.dradelor.wishlist.domain.usecase.WishListUseCase

import org.koin.dsl.module

/**
 * Kept as a top-level value so it can be passed to Koin's modules list at startup. Definitions are
 * lazy, so nothing is built until a use case is first requested.
 */
val mUseCaseModules = module {
    // The only definition with no constructor argument, so it needs nothing else from the graph.
    factory { AppConfigUseCase() }
    // get() infers the needed type from the constructor parameter. If no loaded module provides
    // that type, Koin fails when this use case is requested, not when the module is loaded.
    factory { GetShopTokenUseCase(get()) }
    factory { GetDataAPITokenUseCase(get()) }
    factory { GetSitesUseCase(get()) }
    factory { GetCountrySitesUseCase(get()) }
    factory { CustomObjectUseCase(get()) }
    factory { ContentAssetUseCase(get()) }
    factory { GetDeepLinkUseCase(get()) }
    factory { DeepLinkUseCase(get()) }
    factory { GetScreenWidgetsUseCase(get()) }
    factory { GetSubCategoriesUseCase(get()) }
    factory { GetProductsListUseCase(get()) }
    factory { LoginUseCase(get()) }
    factory { ResetPasswordUseCase(get()) }
    factory { WishListUseCase(get()) }
    factory { SearchUsecase(get()) }
    factory { SubCategoriesUsecase(get()) }
    factory { PDPUseCase(get()) }
    factory { CartUserCase(get()) }
    // Both location variants are registered independently. Requesting one never creates the other,
    // so each one's dependency is only needed once that variant is injected.
    factory { LocationUseCase(get()) }
    factory { LocationUseCaseHMS(get()) }
    factory { CheckoutUsecase(get()) }
    factory { MyOrderUseCase(get()) }
    factory { PaymentMethodsUseCase(get())}
    factory { AddressBookUsecase(get()) }
    factory { ChangeCategoryPreferenceUseCase(get()) }
    factory { ScanBarcodeUseCase(get()) }
    factory { SpinWheelUseCase(get()) }
    factory { DailyQuizUserCase(get()) }
    factory { DailyActivityUseCase(get()) }
    factory { StreakUseCase(get()) }
    factory { OneTrustAPIUseCase(get()) }
    factory { ConsentUseCase(get()) }
}

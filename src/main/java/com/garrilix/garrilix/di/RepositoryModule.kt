/*
 * Declares a Koin module that binds repository interfaces from the app's feature packages to their
 * implementations, so other code can ask the container for an interface and get back one shared
 * instance. Every entry is a single, so the container builds its object the first time it is
 * requested and returns that same object afterwards. Constructor arguments are filled by get(),
 * which looks up the type of each parameter among the definitions of the modules loaded together
 * with this one. Lookup happens when an object is created, so the order of the entries below does
 * not matter. However, every type a constructor asks for must be registered somewhere before that
 * repository is first requested.
 */
package com.garrilix.garrilix.di

import com.garrilix.cart.data.repositoryImpl.CartRepositoryImpl
import com.garrilix.cart.domain.repository.CartRepository
import com.garrilix.checkout.data.repositoryImpl.CheckoutRepositoryImpl
import com.garrilix.checkout.domain.repository.CheckoutRepository
import com.garrilix.home.presentation.data.repositoryImpl.HomeRepositoryImpl
import com.garrilix.home.presentation.domain.repository.HomeRepository
import com.garrilix.libsbaselibrary.data.LocationRepositoryHMSImpl
import com.garrilix.libsbaselibrary.data.LocationRepositoryImp
import com.garrilix.libsbaselibrary.data.repositoryImpl.ContentAssetRepositoryImpl
import com.garrilix.libsbaselibrary.data.repositoryImpl.CustomObjectRepositoryImpl
import com.garrilix.libsbaselibrary.data.repositoryImpl.DeepLinkRepositoryImpl
import com.garrilix.libsbaselibrary.domain.repo.ContentAssetRepository
import com.garrilix.libsbaselibrary.domain.repo.CustomObjectRepository
import com.garrilix.libsbaselibrary.domain.repo.DeepLinkRepository
import com.garrilix.libsbaselibrary.domain.repo.LocationRepository
import com.garrilix.libsbaselibrary.domain.repo.LocationRepositoryHMS
import com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl.DailyActivityRepositoryImpl
import com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl.DailyQuizRepositoryImpl
import com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl.SpinWheelRepositoryImpl
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.DailyActivityRepository
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.DailyQuizRepository
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.SpinWheelRepository
import com.garrilix.loginsignup.data.repositoryimpl.LoginSignupRepositoryImpl
import com.garrilix.loginsignup.data.repositoryimpl.ResetPasswordRepositoryImpl
import com.garrilix.loginsignup.domain.repository.LoginSignupRepository
import com.garrilix.loginsignup.domain.repository.ResetPasswordRepository
import com.garrilix.myaccount.data.repositoryimpl.AddressBookRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.ChangeCategoryPreferenceRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.ConsentAPIRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.GetSitesRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.MyOrdersRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.OneTrustAPIRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.PaymentMethodsRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.ScanBarcodeRepositoryImpl
import com.garrilix.myaccount.data.repositoryimpl.StreakRepositoryImpl
import com.garrilix.myaccount.domain.repository.AddressBookRepository
import com.garrilix.myaccount.domain.repository.ChangeCategoryPreferenceRepository
import com.garrilix.myaccount.domain.repository.ConsentRepository
import com.garrilix.myaccount.domain.repository.GetSitesRepository
import com.garrilix.myaccount.domain.repository.MyOrdersRepository
import com.garrilix.myaccount.domain.repository.OneTrustConsentRepository
import com.garrilix.myaccount.domain.repository.PaymentMethodsRepository
import com.garrilix.myaccount.domain.repository.ScanBarcodeRepository
import com.garrilix.myaccount.domain.repository.StreakRepository
import com.garrilix.pdp.data.repositoryImpl.PDPRepositoryImpl
import com.garrilix.pdp.domain.repository.PDPRepository
import com.garrilix.plp.data.repositoryimpl.PlpRepositoryImpl
import com.garrilix.plp.domain.repository.PLPRepository
import com.garrilix.search.data.repositoryimpl.SearchRepositoryImpl
import com.garrilix.search.data.repositoryimpl.SubCategoryRepositoryImpl
import com.garrilix.search.domain.repository.SearchRepository
import com.garrilix.search.domain.repository.SubCategoryRepository
import com.garrilix.splash.data.prefs.SplashDataManager
import com.garrilix.splash.data.repositoryImpl.SplashRepositoryImpl
import com.garrilix.splash.domain.repository.SplashRepository
import com.dradelor.wishlist.data.repositoryimpl.WishListRepositoryImpl
import com.dradelor.wishlist.domain.repository.WishListRepository
import org.koin.dsl.module

/**
 * It is a top-level val so the app's Koin setup can pass it in the list of modules it loads, and
 * nothing inside runs until a definition is resolved.
 */
val mRepositoryModules = module {
    // This is the one entry with no type argument, so it is registered under SplashDataManager
    // itself and consumers must request that concrete class.
    single {
        SplashDataManager(
            get()
        )
    }
    // The number of get() calls must match the constructor's parameter count, or this block will
    // not compile. Each argument's type is inferred from the parameter it fills, so a parameter
    // whose type no loaded module defines fails only at runtime, when this single is first
    // created.
    single<SplashRepository> {
        SplashRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The type argument registers the implementation under its interface, so a request for
    // CustomObjectRepositoryImpl by its own class would find no definition. The same holds for
    // every typed entry in this module.
    single<CustomObjectRepository> {
        CustomObjectRepositoryImpl(get())
    }

    single<GetSitesRepository> {
        GetSitesRepositoryImpl(get())
    }
    single<DeepLinkRepository> {
        DeepLinkRepositoryImpl(get())
    }
    single<ContentAssetRepository> {
        ContentAssetRepositoryImpl(get())
    }
    // Within one container this HomeRepositoryImpl is created at most once. Any state it keeps
    // therefore lasts as long as the container and is seen by every consumer that injects
    // HomeRepository.
    single<HomeRepository> {
        HomeRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single<PLPRepository> {
        PlpRepositoryImpl(get(), get(), get())
    }

    single<LoginSignupRepository> {
        LoginSignupRepositoryImpl(get(), get(), get(), get(), get())
    }
    single<ResetPasswordRepository> {
        ResetPasswordRepositoryImpl(get())
    }
    single<WishListRepository> {
        WishListRepositoryImpl(get())
    }
    single<SearchRepository> {
        SearchRepositoryImpl(get(), get(),get(), get(), get(), get())
    }
    single<SubCategoryRepository> {
        SubCategoryRepositoryImpl(get(), get())
    }
    single<PDPRepository> {
        PDPRepositoryImpl(get(), get(), get(), get(), get(), get())
    }
    single<CartRepository> {
        CartRepositoryImpl(get(), get(), get(), get(), get())
    }
    // LocationRepository and LocationRepositoryHMS, below, are separate bindings with separate
    // implementations. Both are registered without any condition, so choosing between them is left
    // to the code that injects them.
    single<LocationRepository> {
        LocationRepositoryImp(get())
    }
    single<LocationRepositoryHMS> {
        LocationRepositoryHMSImpl(get())
    }
    // This takes ten arguments, the most of any entry here. Any argument whose type is itself a
    // single in a loaded module is the same instance that other repositories receive, not a
    // private copy.
    single<CheckoutRepository> {
        CheckoutRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<MyOrdersRepository> {
        MyOrdersRepositoryImpl(get(), get())
    }
    single<PaymentMethodsRepository> {
        PaymentMethodsRepositoryImpl(get())
    }
    single<AddressBookRepository> {
        AddressBookRepositoryImpl(get(), get(), get())
    }
    single<ChangeCategoryPreferenceRepository> {
        ChangeCategoryPreferenceRepositoryImpl(get())
    }
    single<ScanBarcodeRepository> {
        ScanBarcodeRepositoryImpl(get(), get())
    }
    single<SpinWheelRepository> {
        SpinWheelRepositoryImpl(get())
    }
    single<DailyQuizRepository> {
        DailyQuizRepositoryImpl(get())
    }
    single<DailyActivityRepository> {
        DailyActivityRepositoryImpl(get())
    }
    single<StreakRepository> {
        StreakRepositoryImpl(get(),get())
    }
    // OneTrustConsentRepository and ConsentRepository, below, are distinct types, so both
    // definitions coexist and neither replaces the other.
    single<OneTrustConsentRepository> {
        OneTrustAPIRepositoryImpl(get())
    }
    single<ConsentRepository> {
        ConsentAPIRepositoryImpl(get())
    }

}

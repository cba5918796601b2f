package com.garrilix.garrilix.di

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
import org.koin.dsl.module
import retrofit2.Retrofit

// Koin module that registers the Retrofit client and the network API interfaces,
// each created from that client.
val networkModule = module {

    // Registered as factory, so every get<Retrofit>() builds a new client. The APIs below are
    // singles, so each interface is created once, from its own client, on first request.
    factory {
        // Retrofit rejects a base URL that does not end with "/"; the API interfaces' relative
        // paths resolve against it. Each get() is resolved from the Koin graph when the client is
        // built, and fails if no matching definition exists.
        provideRetrofitClient(
            "https://www.storefront.example/s/site_id/dw/shop/shop_api_version/",
            get(), get(), get()
        )
    }

    // Each single is created lazily and reused for the app's lifetime.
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

package com.garrilix.garrilix.di

import com.garrilix.home.presentation.data.api.NonEnstainRecommandAPI
import com.garrilix.home.presentation.data.api.PhoenixAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomerSearchAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DataAPIToken
import com.garrilix.libsbaselibrary.data.sharedapi.OglobaAPI
import com.garrilix.myaccount.data.api.FetchScanBarcodeApi
import com.garrilix.search.data.api.PhoenixCategoryAPI
import com.garrilix.splash.data.api.DataAPI
import org.koin.dsl.module

/**
 * Each single builds its own Retrofit client the first time it is requested, and Koin reuses that
 * instance afterwards. The three get() arguments are resolved by type from the Koin graph.
 */
private val phoenixAPINetworkModule = module {
    single {
        // Retrofit requires a base URL ending in "/". Interface paths resolve relative to it, so
        // losing the trailing slash would drop the last path segment.
        provideRetrofitClient(
            "https://api-legacy.shop.example/"
            , get(), get(), get()
        )
            .create(PhoenixAPI::class.java)
    }

    single {
        provideRetrofitClient("https://api-legacy.shop.example/", get(), get(), get())
            .create(PhoenixCategoryAPI::class.java)
    }

}

private val dataAPINetworkModule = module {

    single {
        provideRetrofitClient(
            "https://account.demandware.com/dw/oauth2/"
            , get(), get(), get()
        )
            .create(DataAPIToken::class.java)
    }

    single {
        provideRetrofitClient(
            "https://www.shop.example/s/-/dw/data/shop_api_version/"
            , get(), get(), get()
        ).create(DataAPI::class.java)
    }

    single {
        provideRetrofitClient(
            "https://www.shop.example/s/site_id/dw/shop/shop_api_version/"
            , get(), get(), get()
        ).create(NonEnstainRecommandAPI::class.java)
    }

    // This uses the same base URL as DataAPI but builds a separate client, so changing one leaves
    // the other untouched.
    single {
        provideRetrofitClient(
            "https://www.shop.example/s/-/dw/data/shop_api_version/"
            , get(), get(), get()
        ).create(CustomerSearchAPI::class.java)
    }

}

private val oglobaAPINetworkModule = module {


    single {
        provideRetrofitClient(
            "https://giftcard-tenant.example/gc-restful-gateway/giftCardService/"
            , get(), get(), get()
        ).create(OglobaAPI::class.java)
    }

}

private val scanBarcodeNetworkModule = module {
    single {
        provideRetrofitClient(
            "https://api2.branch.io/"
            , get(), get(), get()
        )
            .create(FetchScanBarcodeApi::class.java)
    }
}

package com.garrilix.garrilix.di

import com.garrilix.libsbaselibrary.data.sharedapi.CCAPI
import com.garrilix.libsbaselibrary.data.sharedapi.ContentAssetAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomGeneralOCAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DeepLinkAPI
import com.garrilix.libsbaselibrary.data.sharedapi.OTPAPI
import com.garrilix.myaccount.data.api.GetSitesAPI
import com.garrilix.myaccount.data.api.MyOrdersAPI
import com.garrilix.splash.data.api.DefaultShopAPI
import org.koin.dsl.module

// Shop API services; DefaultShopAPI is bound to the default site instead of the current one.
private val defaultShopModule = module {
    // Koin builds each single lazily on first injection and reuses it afterwards. Context,
    // spDataManager and ga4Helper must be bound in a loaded module, or that first get() fails.
    single<CustomObjectAPI> {
        // Retrofit rejects a base URL without a trailing slash, and endpoint paths resolve
        // relative to it, so the final "/" after shop_api_version must stay.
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

    // Unlike the other shop bindings, this base URL names default_site_id, so these calls never
    // follow the site_id path the three services above use.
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
private val customOCAPINetworkModule = module {

    single<OTPAPI> {
        // Endpoint paths in these interfaces must be relative, with no leading "/". A leading
        // slash resolves from the host root and drops the site and site_locale segments.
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

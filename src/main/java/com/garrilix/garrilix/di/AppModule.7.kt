package com.garrilix.garrilix.di

import com.garrilix.libsbaselibrary.data.sharedapi.ArabyAdsAPI
import org.koin.dsl.module

// Provides the Araby ads tracking API.
val arabyAdModule = module {
    // Retrofit needs the trailing slash; Koin builds one shared instance.
    single<ArabyAdsAPI> { provideRetrofitClient("https://track.arabytracking.net/direct/",
            get(), get(), get()).create(ArabyAdsAPI::class.java) }
}

package com.garrilix.garrilix.di

import com.garrilix.home.presentation.data.api.HomeEinsteinRecAPI
import com.garrilix.loginsignup.data.api.OnBoardingEinsteinAPILogin
import com.garrilix.myaccount.data.api.ConsentAPI
import com.garrilix.myaccount.data.api.OneTrustAPI
import com.garrilix.pdp.data.api.EinsteinAPI
import com.garrilix.splash.data.api.OnBoardingEinsteinAPI
import org.koin.dsl.module

// Registers the Einstein activity and recommendation APIs and the OneTrust
// consent APIs, each built on a Retrofit client from the shared Context,
// data manager and GA4 helper.
val einsteinModule = module {
    // Retrofit rejects a base URL that does not end in "/". A relative endpoint path like "x"
    // resolves to ".../site-e-id/x", but a path starting with "/" would drop
    // "v3/activities/site-e-id".
    single<EinsteinAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(), get(), get())
            .create(EinsteinAPI::class.java)
    }

    single<com.garrilix.home.presentation.data.api.EinsteinAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(), get(), get())
            .create(com.garrilix.home.presentation.data.api.EinsteinAPI::class.java)
    }
    // Each Koin single is keyed by its interface type, so the recs interfaces sharing this URL
    // still get one instance each, built lazily on first get().
    single<HomeEinsteinRecAPI> {
        com.garrilix.garrilix.di.provideRetrofitClient("https://api.cquotient.com/v3/personalization/recs/site-e-id/", get(), get(), get())
            .create(HomeEinsteinRecAPI::class.java)
    }

    // The fully qualified names keep the same-named EinsteinRecAPI interfaces from different
    // packages as separate bindings.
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
    single<com.garrilix.myaccount.data.api.EinsteinAPI>
    {
        provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/",get(),get(),get()).create(com.garrilix.myaccount.data.api.EinsteinAPI::class.java)
    }
    // OneTrust uses two different hosts, so OneTrustAPI and ConsentAPI must not share a base URL.
    single<OneTrustAPI>  {
        provideRetrofitClient("https://app-ae.onetrust.com/",get(),get(),get()).create(
            OneTrustAPI::class.java)
    }
    single<ConsentAPI>  {
        provideRetrofitClient("https://privacyportal-ae.onetrust.com/",get(),get(),get()).create(
            ConsentAPI::class.java)
    }
    single<OnBoardingEinsteinAPI> {
        provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(),get(),get())
            .create(OnBoardingEinsteinAPI::class.java)
    }

    single<OnBoardingEinsteinAPILogin> {
        provideRetrofitClient("https://api.cquotient.com/v3/activities/site-e-id/", get(),get(),get())
            .create(OnBoardingEinsteinAPILogin::class.java)
    }

}

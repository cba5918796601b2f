package com.garrilix.garrilix.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.garrilix.garrilix.network.AuthInterceptor
import com.garrilix.garrilix.network.BackendOverrideInterceptor
import com.garrilix.garrilix.network.ReceivedCookiesInterceptor
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Customisation
import com.garrilix.widgetprovider.screens.Screen
import com.garrilix.widgetprovider.screens.Widget
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.ResourceAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The application context, for code that builds clients outside Koin (SFCCSessionWorker); SSSApp sets it first. */
lateinit var ctx: Context

/** One connection pool and dispatcher for every client. */
private val baseOkHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()
}

/** The app's one Moshi (MoshiObject): it reads the Phoenix screens, JSON:API documents of these resources. */
fun provideMoshi(): Moshi = Moshi.Builder()
    .add(
        ResourceAdapterFactory.builder()
            .add(Screen::class.java).add(Widget::class.java).add(Block::class.java)
            .add(Action::class.java).add(Customisation::class.java)
            .build()
    )
    .build()

fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
    HttpLoggingInterceptor().apply {
        level = if ((ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

/**
 * The client of each API: the base URL stays as written; AuthInterceptor fills in site_id, site_locale,
 * shop_api_version, client_id and locale, ReceivedCookiesInterceptor keeps the session cookies, and the
 * BackendOverride setting, when set, sends the request to the server it names.
 */
fun provideOkHttpClient(context: Context, spDataManager: SPDataManager): OkHttpClient =
    baseOkHttpClient.newBuilder()
        .addInterceptor(AuthInterceptor(spDataManager))
        .addInterceptor(ReceivedCookiesInterceptor().setContext(context))
        .addInterceptor(BackendOverrideInterceptor())
        .addInterceptor(provideHttpLoggingInterceptor())
        .build()

fun provideRetrofitClient(
    baseUrl: String,
    context: Context,
    spDataManager: SPDataManager,
    ga4Helper: GA4Helper,
): Retrofit {
    ctx = context.applicationContext ?: context
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(provideOkHttpClient(ctx, spDataManager))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

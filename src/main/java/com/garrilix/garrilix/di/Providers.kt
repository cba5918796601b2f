package com.garrilix.garrilix.di

import android.content.Context
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.ResourceAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The application context, for code that builds clients outside Koin (SFCCSessionWorker). SSSApp
 * sets it before Koin starts.
 */
lateinit var ctx: Context

/**
 * The app's one Moshi, shared through MoshiObject. The JSON:API factory lets the category and
 * landing screens read their responses as documents.
 */
fun provideMoshi(): Moshi = Moshi.Builder()
    .add(ResourceAdapterFactory.builder().build())
    .build()

/**
 * Logs each request and response body to logcat.
 */
fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
    HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

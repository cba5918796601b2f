package com.garrilix.garrilix.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points every backend the app calls at another server, such as the backend replacement on this
 * machine: the system property [PROPERTY] (or the environment variable [ENVIRONMENT]) holding a base URL like
 * http://127.0.0.1:PORT. When it is set, each request keeps its path and query and takes that scheme, host and port;
 * when it is not, requests go to the hosts the code names.
 */
object BackendOverride {
    const val PROPERTY = "garrilix.backend.url"
    const val ENVIRONMENT = "GARRILIX_BACKEND_URL"

    fun target(): HttpUrl? =
        (System.getProperty(PROPERTY) ?: System.getenv(ENVIRONMENT))?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()

    fun apply(url: HttpUrl): HttpUrl {
        val target = target() ?: return url
        // A bare '|' (refine_1=htype=variation_group|simple) is no valid URI character to the server on this machine.
        return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port)
            .encodedQuery(url.encodedQuery?.replace("|", "%7C")).build()
    }
}

/** Sends each request to the server the [BackendOverride] setting names; installed after the interceptors that build URLs. */
class BackendOverrideInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = BackendOverride.apply(request.url)
        return chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
    }
}

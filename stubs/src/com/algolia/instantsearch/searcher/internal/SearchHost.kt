// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.searcher.internal

import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.util.AttributeKey
import java.util.WeakHashMap

/**
 * Where searches go. With the app's backend setting (system property garrilix.backend.url or
 * environment variable GARRILIX_BACKEND_URL, e.g. http://127.0.0.1:8080) every request of the
 * Algolia client is sent to that server, at the same paths (/1/indexes/...); without it the client
 * the app built is used as it is.
 */
internal object SearchHost {
    private val redirected = WeakHashMap<ClientSearch, ClientSearch>()

    private fun backendUrl(): String? =
        (System.getProperty("garrilix.backend.url") ?: System.getenv("GARRILIX_BACKEND_URL"))?.takeIf { it.isNotBlank() }

    @Synchronized
    fun client(client: ClientSearch): ClientSearch {
        val base = backendUrl()?.let { Url(it) } ?: return client
        return redirected.getOrPut(client) {
            ClientSearch(
                ConfigurationSearch(
                    applicationID = client.applicationID,
                    apiKey = client.apiKey,
                    hosts = listOf(RetryableHost(base.host)),
                    httpClientConfig = { install(ToBackend(base)) }
                )
            )
        }
    }
}

/**
 * The client always speaks https to its hosts; this rewrites each of its requests to the backend's
 * scheme, host, port and path prefix.
 */
private class ToBackend(private val base: Url) : HttpClientPlugin<Unit, Url> {
    override val key = AttributeKey<Url>("ToBackend")

    override fun prepare(block: Unit.() -> Unit): Url = base

    override fun install(plugin: Url, scope: HttpClient) {
        scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
            val url = context.url
            url.protocol = if (plugin.protocol.name == "https") URLProtocol.HTTPS else URLProtocol.HTTP
            url.host = plugin.host
            url.port = plugin.port
            val prefix = plugin.encodedPath.split('/').filter { it.isNotEmpty() }
            if (prefix.isNotEmpty()) url.encodedPathSegments = listOf("") + prefix + url.encodedPathSegments.dropWhile { it.isEmpty() }
        }
    }
}

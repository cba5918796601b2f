/*
 * Rewrites the URL of each outgoing OkHttp request before passing it down the chain. A
 * maintenance-config request is sent to a fixed legacy URL. A request to any host other than the
 * legacy and gift-card hosts goes through several steps: its placeholder tokens are replaced with
 * values read from SPDataManager, a client-id query parameter is added unless the URL is exempt,
 * and getLocaleBasedRequest then appends a locale chosen by HTTP method and path segments. A
 * legacy-host request instead gains a filter-locale parameter. A gift-card request leaves with the
 * same URL.
 */
package com.garrilix.garrilix.network

import android.text.TextUtils

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val spDataManager: SPDataManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request=chain.request()
        var requestUrl= request.url.toString()
        // The match is on the whole URL string, so any host with this path is redirected, and its
        // original query string is discarded.
        if (requestUrl.contains("v1/maintenance/config")){
            request = request.newBuilder().url("https://api-legacy.shop.example/v1/maintenance/config").build()
        }
        else if(!requestUrl.contains("https://api-legacy.shop.example/") && !requestUrl.contains("https://giftcard-tenant.example/gc-restful-gateway/giftCardService/") ) {
            requestUrl= request.url.toString()
            // Only one site-id token is replaced per request, in this priority: default, site,
            // then E. For example, a URL holding KEY_DEFAULT_SITE_ID always gets "UAE", whatever
            // site is stored.
            if (request.url.toString().contains(AppUtils.KEY_DEFAULT_SITE_ID)) {
                requestUrl = requestUrl.replace(
                    AppUtils.KEY_DEFAULT_SITE_ID,
                    "UAE"
                )
            } else if (request.url.toString().contains(AppUtils.KEY_SITE_ID)) {
                // A null or empty stored site id falls back to "UAE".
                val siteID: String? = spDataManager.siteID
                requestUrl = requestUrl.replace(
                    AppUtils.KEY_SITE_ID, if(siteID.isNullOrEmpty())"UAE" else siteID
                )
            } else if (request.url.toString().contains(AppUtils.KEY_E_SITE_ID)) {

                // orEmpty means a null result from getEinsteinSiteId removes the token rather than
                // inserting "null".
                requestUrl = requestUrl.replace(
                    AppUtils.KEY_E_SITE_ID, AppUtils.getEinsteinSiteId(spDataManager.userSelectedCountry,spDataManager.einsteinSiteId).orEmpty()
                )
            }
            // phoenixLocale must be set whenever a URL carries this token, because the !! throws
            // NullPointerException on null.
            if (request.url.toString().contains(AppUtils.KEY_SITE_LOCALE)) {
                requestUrl = requestUrl.replace(
                    AppUtils.KEY_SITE_LOCALE,
                    spDataManager.phoenixLocale!!
                )
            }
            // This check runs on the already-rewritten string. A stored version "21_3" yields
            // "v21_3", and an empty one yields "v20_10".
            if (requestUrl.contains(Constants.KEY_SHOP_API_VERSION)) {
                if (!TextUtils.isEmpty(spDataManager.shopAPIVersion)) {
                    requestUrl = requestUrl.replace(
                        Constants.KEY_SHOP_API_VERSION,
                        "v" + spDataManager.shopAPIVersion
                    )
                } else requestUrl = requestUrl.replace(
                    Constants.KEY_SHOP_API_VERSION,
                    "v20_10"
                )
            }
            // Parsing the rewritten string is what turns the token replacements into a real
            // HttpUrl. The !! throws if the replacements produced an unparsable URL.
            if (request.url.toString().contains(AppUtils.KEY_CLIENT_ID) || requestUrl.contains("api.cquotient")) {
                val url = requestUrl.toHttpUrlOrNull()!!.newBuilder().build()
                request = request.newBuilder().url(url).build()
            } else if (request.url.toString().contains("https://app-ae.onetrust.com/") ||
                request.url.toString().contains("https://privacyportal-ae.onetrust.com/")
            ) {
                val url = requestUrl.toHttpUrlOrNull()!!.newBuilder().build()
                request = request.newBuilder().url(url).build()
            } else {
                // Every URL not exempted above gets KEY_CLIENT_ID with this fixed value.
                val url = requestUrl.toHttpUrlOrNull()!!.newBuilder()
                    .addQueryParameter(AppUtils.KEY_CLIENT_ID, "YOUR_CLIENT_ID").build()
                request = request.newBuilder().url(url).build()
            }
            // Locale handling runs last, so it sees the URL with tokens replaced and client id
            // added.
            request=getLocaleBasedRequest(request)
        }
        else if(!requestUrl.contains("https://giftcard-tenant.example/gc-restful-gateway/giftCardService/") ) {
            // This branch is reached only for legacy-host URLs. OkHttp appends the parameter name
            // without a value if phoenixLocale is null.
            val url: HttpUrl = request.url.newBuilder().addQueryParameter(AppUtils.KEY_FILTER_LOCALE, spDataManager.phoenixLocale).build()
            request = request.newBuilder().url(url).build()
        }else  if (requestUrl.contains("https://app-ae.onetrust.com/")){
            val url: HttpUrl = request.url.newBuilder().build()
            request = request.newBuilder().url(url).build()
        }

        // Writes the final URL to standard output.
        println("requestUrl: ${request.url}")
        return chain.proceed(request)
    }


    /**
     * Adds a locale query parameter when the method and path match one of the branches below,
     * taking only the first branch that matches. It returns the request unchanged otherwise.
     * OkHttp's pathSegments is never empty, so indexing size-1 cannot fail.
     */
    private fun getLocaleBasedRequest(request: Request):Request{
       var localeBasedRequest:Request=request
        if (request.method.equals("GET",true)){
            if (request.url.pathSegments.contains("product_search")) {
                // The basket locale is used unless a country is stored, in which case sfccLocale
                // replaces it.
                var basket_locale = spDataManager.sfccLocaleBasket
                if (!TextUtils.isEmpty(spDataManager.country)) basket_locale =
                    spDataManager.sfccLocale

                val newUrl: HttpUrl =
                    request.url.newBuilder().addQueryParameter(AppUtils.KEY_LOCALE, basket_locale)
                        .build()

                // The query is rebuilt with names in sorted order. For example, ?q=shoe&locale=en
                // gives names [locale, q]. The map prints as "{locale=en, q=shoe}", which becomes
                // "locale=en&q=shoe".
                val names = newUrl.queryParameterNames.sorted()

                // Only host and path are kept, so the scheme becomes https and any port is
                // dropped.
                var baseURL = "https://" + newUrl.toUri().host + newUrl.toUri().path

                val params: MutableMap<String, String> = mutableMapOf()

                // loop for adding params from newUrl
                for (index in names.indices) {
                    params[names[index]] = newUrl.queryParameter(name = names[index]).toString()
                }
                val serverUrl = baseURL.toHttpUrlOrNull()!!.newBuilder()
                    .query(params.toString().replace("{", "").replace("}", "").replace(", ", "&"))
                    .build()
                localeBasedRequest = request.newBuilder().url(serverUrl).build()
            }

            else if (request.url.pathSegments.contains("products") || request.url.pathSegments.contains("content")
                || request.url.pathSegments.contains("categories") ||
                request.url.pathSegments.get(request.url.pathSegments.size-1).equals("shipping_methods",true) ||
                request.url.pathSegments.get(request.url.pathSegments.size-1)==Constants.CONTENT_RETURNS ||
                request.url.pathSegments.get(request.url.pathSegments.size-1)==Constants.CONTENT_NO_RETURNS ||
                request.url.pathSegments.get(request.url.pathSegments.size-1)==Constants.CONTENT_DELIVERY_OPTIONS ||
                request.url.pathSegments.contains("baskets") ||
                request.url.pathSegments.get(request.url.pathSegments.size-1).equals("baskets",true)) {
                // Catalogue, content, shipping-method and basket GETs take the same
                // country-dependent locale as product search, but appended without reordering.
                var basket_locale = spDataManager.sfccLocaleBasket
                if (!TextUtils.isEmpty(spDataManager.country)) basket_locale =
                    spDataManager.sfccLocale
                val url = request.url.newBuilder()
                    .addQueryParameter(AppUtils.KEY_LOCALE, basket_locale)
                    .build()
                localeBasedRequest = request.newBuilder().url(url).build()
            }
        }

        else if(request.method.equals("POST",true) && (
                request.url.pathSegments.get(request.url.pathSegments.size-1).equals("items",true)||
                request.url.pathSegments.get(request.url.pathSegments.size-1).equals("baskets",true) ||
                request.url.pathSegments.get(request.url.pathSegments.size-1).equals("shipping_methods",true) ||
                request.url.pathSegments.get(request.url.pathSegments.size-1)=="password_reset")||
                request.url.pathSegments.contains("payment_instruments") || request.url.pathSegments.contains("orders")
                || request.url.pathSegments.contains("baskets")
            ){
                // Because && binds tighter than ||, any non-GET request whose path contains
                // payment_instruments, orders or baskets also lands here, not only a POST.
                val url = request.url.newBuilder()
                    .addQueryParameter(AppUtils.KEY_LOCALE, spDataManager.sfccLocale)
                    .build()
                localeBasedRequest = request.newBuilder().url(url).build()

        }

        else if(request.method.equals("PUT",true) && request.url.pathSegments.contains("baskets") ||
            request.url.pathSegments.get(request.url.pathSegments.size-1).equals("baskets",true)){
            // This branch and the next two add sfccLocale just as the POST branch does. Their
            // trailing || clause is tested regardless of method.
            val url = request.url.newBuilder()
                .addQueryParameter(AppUtils.KEY_LOCALE, spDataManager.sfccLocale)
                .build()
            localeBasedRequest = request.newBuilder().url(url).build()
        }

        else if(request.method.equals("PATCH",true) && request.url.pathSegments.contains("baskets") ||
            request.url.pathSegments.get(request.url.pathSegments.size-1).equals("baskets",true)){
            val url = request.url.newBuilder()
                .addQueryParameter(AppUtils.KEY_LOCALE, spDataManager.sfccLocale)
                .build()
            localeBasedRequest = request.newBuilder().url(url).build()
        }

        else if(request.method.equals("DELETE",true) && request.url.pathSegments.contains("baskets") ||
            request.url.pathSegments.get(request.url.pathSegments.size-1).equals("baskets",true)){
            val url = request.url.newBuilder()
                .addQueryParameter(AppUtils.KEY_LOCALE, spDataManager.sfccLocale)
                .build()
            localeBasedRequest = request.newBuilder().url(url).build()
        }
        return localeBasedRequest
    }
}

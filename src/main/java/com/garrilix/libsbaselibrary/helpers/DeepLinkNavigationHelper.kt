/*
 * Turns an incoming link into one navigation call, chosen from callbacks supplied by the caller.
 * The work starts in the constructor. checkUrl sends Branch links through a Branch session, whose
 * callback extracts a deep link path or plain link, and sends other URLs straight to initDeeplink.
 * initDeeplink either recognises a few URL patterns and builds a local DeepLinkResponse, or hands
 * the URL to initDeepLinkCall and waits for its response. processDeepLink then maps the response
 * action to one handler, and each handler invokes a navigation lambda; any lambda the caller
 * leaves out does nothing.
 */
package com.garrilix.libsbaselibrary.helpers

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse

import io.branch.referral.Branch
import io.branch.referral.Defines

/**
 * Constructing an instance is what triggers navigation, so each link needs a new instance;
 * isLoggedIn is fixed at construction and defaults to true.
 */
class DeepLinkNavigationHelper(
    private val spDataManager: SPDataManager,
    private val activity: FragmentActivity? = null,
    private val url: String? = null,
    private val navigateOutsideWebView: (url: String) -> Unit = {},
    private val initDeepLinkCall: (
        deeplinkURL: String,
        successCallback: (DeepLinkResponse) -> Unit
    ) -> Unit = { _, _ -> },


    // Navigation actions
    private val navigateToCart: () -> Unit = {},
    private val isLoggedIn: Boolean = true,
    private val navigateToMyAccount: () -> Unit = {},
    private val navigateToLogin: (Bundle) -> Unit = {},
    private val navigateToWishList: () -> Unit = {},
    private val navigateToHome: () -> Unit = {},
    private val navigateToMyOrderList: () -> Unit = {},
    private val navigateToTrackOrder: () -> Unit = {},
    private val navigateToProductDetails: (String) -> Unit = {},
    private val navigateToPLP: (String, DeepLinkResponse) -> Unit = { _, _ -> },

    private val navigateToProductSearch: (String) -> Unit = {},

    ) {
    private val TAG = "DeepLinkNavigationHelper"

    // An exception thrown while checkUrl runs is printed and swallowed, so construction does not
    // fail; callbacks that run after the constructor returns are not covered by this try.
    init {
        Log.d(TAG, "init() called")
        try {
            checkUrl()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkUrl() {
        Log.d(TAG, "checkUrl() called $url ")
        // A null or empty url only logs, and nothing navigates.
        if (url.isNullOrEmpty()) {
            Log.e(TAG, "checkUrl: url is null or empty")
        } else {
            val uri = url.toUri()
            // Branch links are resolved through a Branch session first; any other URL is matched
            // directly.
            if (AppUtils.isUriBranchLink(uri)) {
                buildBranchSession(uri)
            } else {
                initDeeplink(url)
            }
        }
    }

    private fun buildBranchSession(uri: Uri) {
        Log.d(TAG, "buildBranchSession() called with: uri = $uri")
        // Without an activity no Branch session can be built, so the link is dropped after
        // logging.
        val act = activity ?: run {
            Log.e(TAG, "buildBranchSession: activity is null")
            return
        }

        // apply changes the activity's own intent in place: it points the intent at this link and
        // sets the extras asking Branch for a fresh session, and that data is then passed to
        // withData below.
        val intent = act.intent.apply {
            data = uri
            putExtra("branch_force_new_session", true)
            putExtra(Defines.IntentKeys.BranchLinkUsed.key, false)
        }

        Branch.sessionBuilder(act).withCallback { linkData, error ->
            if (error != null) {
                Log.e(TAG, "buildBranchSession: branch error ${error.message}")
                return@withCallback
            }

            // Link data carrying both $3p and $web_only, with a non-empty $original_url, is handed
            // to navigateOutsideWebView with that URL and skips deep link routing.
            val originalUrl = linkData?.optString("\$original_url")
            if (linkData?.opt("\$3p") != null && linkData.opt("\$web_only") != null) {
                if (!originalUrl.isNullOrEmpty()) {
                    navigateToOutsideWebView(originalUrl)
                    return@withCallback
                }
            }

            // A clicked Branch link yields its $deeplink_path; otherwise a non-empty
            // +non_branch_link is used; with no link data the result is null and nothing
            // navigates.
            val branchUrlOrDeepLink = when {
                linkData?.optBoolean("+clicked_branch_link", false) == true ->
                    linkData.optString("\$deeplink_path")

                linkData != null -> {
                    val nonBranchUrl =
                        linkData.optString("+non_branch_link", Constants.EMPTY_STRING)
                    if (!nonBranchUrl.isNullOrEmpty()) linkData.optString("+non_branch_link") else null
                }

                else -> null
            }

            if (!branchUrlOrDeepLink.isNullOrEmpty()) {
                initDeeplink(branchUrlOrDeepLink)
            }
        }.withData(intent.data).init()
    }


    private fun navigateToOutsideWebView(urlString: String) {
        navigateOutsideWebView(urlString)
    }

    private fun initDeeplink(deepLinkURL: String?) {
        // The first matching case wins. For example, a URL ending in /cart is treated as cart even
        // if it contains setpassword, and a URL containing setpassword is treated as web before
        // the track order or wishlist checks run.
        val deepLinkUri = if (!deepLinkURL.isNullOrEmpty()) Uri.parse(deepLinkURL) else null

        when {
            deepLinkUri?.lastPathSegment?.equals("cart", ignoreCase = true) == true -> {
                generateDeeplinkResponse(Constants.ACTION_CART, deepLinkUri.toString())
            }

            deepLinkUri?.toString()?.contains("setpassword", ignoreCase = true) == true -> {
                generateDeeplinkResponse(Constants.ACTION_WEB, deepLinkUri.toString())
            }

            deepLinkUri?.toString()?.contains(Constants.ACTION_TRACK_ORDER, ignoreCase = true) == true -> {
                generateDeeplinkResponse(Constants.ACTION_TRACK_ORDER, deepLinkUri.toString())
            }

            deepLinkUri?.toString()?.contains(Constants.ACTION_WISHLIST, ignoreCase = true) == true -> {
                generateDeeplinkResponse(Constants.ACTION_WISHLIST, deepLinkUri.toString())
            }

            // Login and register are matched on the query parameter named by Constants.ACTION, not
            // on the path, ignoring case.
            deepLinkUri?.getQueryParameter(Constants.ACTION)
                .equals(Constants.ACTION_LOGIN, ignoreCase = true) -> {
                generateDeeplinkResponse(Constants.ACTION_LOGIN, deepLinkUri.toString())
            }

            deepLinkUri?.getQueryParameter(Constants.ACTION)
                .equals(Constants.ACTION_REGISTER, ignoreCase = true) -> {
                generateDeeplinkResponse(Constants.ACTION_REGISTER, deepLinkUri.toString())
            }

            // Any other non-empty URL is resolved by the caller's initDeepLinkCall, and navigation
            // happens only if and when it calls back with a response.
            !deepLinkURL.isNullOrEmpty() -> {
                initDeepLinkCall(deepLinkURL) { response ->
                    response?.let { processDeepLink(it) }
                }
            }

            else -> {
                Log.e(TAG, "initDeeplink: unknown deeplink")
            }
        }
    }


    // Builds the response locally with the action, the URL in the third field, the other strings
    // empty and an empty list.
    private fun generateDeeplinkResponse(type: String, data: String) {
        processDeepLink(DeepLinkResponse(type,"",data,"","","","", arrayListOf()))
    }

    // Any action not listed here falls back to the home screen.
    private fun processDeepLink(deepLink: DeepLinkResponse) {
        when (deepLink.action) {
            Constants.ACTION_CART -> handleCartAction()
            Constants.ACTION_LOGIN -> handleLoginAction()
            Constants.ACTION_REGISTER -> handleRegisterAction()
            Constants.ACTION_WISHLIST -> handleWishlistAction()
            Constants.ACTION_HOME -> handleHomeAction()
            Constants.ACTION_TRACK_ORDER -> handleTrackOrderAction()
            Constants.ACTION_PRODUCT_SHOW -> handleProductShowAction(deepLink)
            Constants.ACTION_SEARCH_SHOW -> handleSearchShowAction(deepLink)
            Constants.ACTION_PAGE_SHOW -> handlePageShowAction(deepLink)
            Constants.ACTION_WEB -> handleWebAction(deepLink)
            else -> handleDefaultAction()
        }
    }

    private fun handleCartAction() {
        navigateToCart()
    }

    // A user who is already logged in goes to their account. Others go to login with isLogin true,
    // while register below passes false to the same callback.
    private fun handleLoginAction() {
        if (isLoggedIn) {
            navigateToMyAccount()
        } else {
            navigateToLogin(bundleOf("isLogin" to true))
        }
    }

    private fun handleRegisterAction() {
        if (isLoggedIn) {
            navigateToMyAccount()
        } else {
            navigateToLogin(bundleOf("isLogin" to false))
        }
    }


    private fun handleWishlistAction() {
        navigateToWishList()
    }

    private fun handleHomeAction() {
        navigateToHome()
    }

    // Logged-in users see their order list; others get the track order screen.
    private fun handleTrackOrderAction() {
        if (isLoggedIn) {
            navigateToMyOrderList()
        } else {
            navigateToTrackOrder()
        }
    }

    // A missing or empty productId means no navigation at all, not the home fallback.
    private fun handleProductShowAction(deepLink: DeepLinkResponse) {
        if (!TextUtils.isEmpty(deepLink.productId)) {
            navigateToProductDetails(deepLink.productId!!)
        }
    }

    // A category takes priority over a search. The search branch is entered on a non-empty
    // queryString but passes searchQuery, or an empty string if that is null.
    private fun handleSearchShowAction(deepLink: DeepLinkResponse) {
        if (!deepLink.categoryId.isNullOrEmpty()) {
            navigateToPLP(deepLink.categoryId, deepLink)
        } else if (!deepLink.queryString.isNullOrEmpty()) {
            val queryParameter = deepLink.searchQuery
            navigateToProductSearch(queryParameter ?: Constants.EMPTY_STRING)
        }
    }

    // Opens a page built from the stored static URL. For example, contentId about gives <static
    // URL>/about.html.
    private fun handlePageShowAction(deepLink: DeepLinkResponse) {
        if (!TextUtils.isEmpty(deepLink.contentId)) {
            navigateToOutsideWebView("${AppUtils.getStaticURL(spDataManager)}/${deepLink.contentId!!}.html")
        }
    }

    // Here contentId is passed on as the whole URL, unlike the page action, which wraps it in the
    // static URL.
    private fun handleWebAction(deepLink: DeepLinkResponse) {
        if (!TextUtils.isEmpty(deepLink.contentId)) {
            navigateToOutsideWebView(deepLink.contentId!!)
        }
    }

    private fun handleDefaultAction() {
        // Default fallback
        navigateToHome()
    }


}

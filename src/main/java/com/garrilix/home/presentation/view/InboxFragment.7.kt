package com.garrilix.home.presentation.view

import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.regex.Matcher
import java.util.regex.Pattern

class InboxFragment : BaseFragment() {

    private lateinit var algoliaManager: AlgoliaManager

    // Detects HTML markup in title and message text
    private val htmlPattern: Pattern = Pattern.compile(
        "<[^>]+>",
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
    )

    private var titleWithoutEmojis: String? = null

    /**
     * Branches are tested in order and the first match wins. An action whose required id is null
     * or empty skips its branch and falls through to the home screen in the else branch.
     */
    private fun processDeepLink(deepLink: DeepLinkResponse) {
        when {
            deepLink.action.equals(Constants.ACTION_CART) -> {
                navigation.navigateFromInboxToCart(titleWithoutEmojis)
            }

            deepLink.action.equals(Constants.ACTION_LOGIN) -> {
                if (spDataManager.isUserLoggedIn()) {
                    navigation.navigateFromInboxToMyAccount()
                } else {
                    // The isLogin flag is the only difference between the login and register
                    // requests. True asks for login, and false is used in the register branch
                    // below.
                    val bundle = bundleOf("isLogin" to true)
                    navigation.navigateInboxToLogin(bundle)
                }
            }

            deepLink.action.equals(Constants.ACTION_REGISTER) -> {
                if (spDataManager.isUserLoggedIn()) {
                    navigation.navigateFromInboxToMyAccount()
                } else {
                    val bundle = bundleOf("isLogin" to false)
                    navigation.navigateInboxToLogin(bundle)
                }
            }

            deepLink.action.equals(Constants.ACTION_WISHLIST) -> {
                navigation.navigateFromInboxToWishList()
            }

            deepLink.action.equals(Constants.ACTION_HOME) -> {
                navigation.navigateFromInboxFragmentToHomeScreen()
            }

            deepLink.action.equals(Constants.ACTION_TRACK_ORDER) -> {
                if (spDataManager.isUserLoggedIn()) {
                    navigation.navigateFromInboxToMyOrderList()
                } else {
                    navigation.navigateFromInboxToTrackOrder()
                }
            }

            deepLink.action.equals(Constants.ACTION_PRODUCT_SHOW) &&
                    !TextUtils.isEmpty(deepLink.productId) -> {
                val gA4Origin = GA4Origin()
                gA4Origin.pnTitle = titleWithoutEmojis
                // TextUtils.isEmpty is true for null, so the guard above ensures productId is
                // non-null here.
                navigation.navigateInboxToProductDetailsPage(deepLink.productId!!, gA4Origin)
            }

            deepLink.action.equals(Constants.ACTION_SEARCH_SHOW) -> {
                // With neither categoryId nor queryString present, this branch does not navigate
                // at all.
                if (!deepLink.categoryId.isNullOrEmpty()) {
                    navigateToPLP(deepLink.categoryId ?: Constants.EMPTY_STRING, deepLink)
                } else if (!deepLink.queryString.isNullOrEmpty()) {
                    if (algoliaManager.legacyPlpAndroid) {
                        navigation.navigateInboxToProductSearch(
                            "home", deepLink.searchQuery ?: Constants.EMPTY_STRING
                        )
                    } else {
                        navigation.navigateInboxToPLPNew(deepLink)
                    }
                }
            }

            deepLink.action.equals(Constants.ACTION_PAGE_SHOW) &&
                    !TextUtils.isEmpty(deepLink.contentId) -> {
                navigation.navigateToWebView(
                    requireContext(),
                    "${AppUtils.getStaticURL(dataManager)}/${deepLink.contentId!!}.html"
                )
            }

            deepLink.action.equals(Constants.ACTION_WEB) &&
                    !TextUtils.isEmpty(deepLink.contentId) -> {
                // Here contentId is used as the whole URL, with no base URL or ".html" suffix
                // added.
                navigation.navigateToWebView(requireContext(), "${deepLink.contentId!!}")
            }

            else -> {
                navigation.navigateFromInboxFragmentToHomeScreen()
            }

        }
    }

    private fun navigateToPLP(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse? = null,
        gA4Origin: GA4Origin? = null
    ) {
        // A caller-supplied origin is reused, but its pnTitle is always overwritten with the
        // current title.
        var gA4Origin = gA4Origin ?: GA4Origin()
        gA4Origin.pnTitle = titleWithoutEmojis
        // The Algolia view model is reset before either PLP route opens.
        algoliaViewModel.reset()
        if (algoliaManager.legacyPlpAndroid) {
            navigation.navigateInboxToPLP(
                categoryId, deepLinkResponse, gA4Origin
            )
        } else {
            navigation.navigateInboxToPLPNew(
                categoryId, deepLinkResponse, gA4Origin
            )
        }
    }

    @Composable
    private fun ImageView(path: String) {
        val context = LocalContext.current
        // The ratio starts at 1 (square) until imageLoad returns. Compose's aspectRatio rejects
        // zero or negative values, so the result must be positive.
        var ratio by remember { mutableStateOf(1F) }
        // Keyed on path, so the ratio is loaded again whenever the image path changes.
        LaunchedEffect(path) {
            ratio = imageLoad(context, path)
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to the box that aspectRatio sizes, so a wrong ratio
            // distorts it instead of cropping it.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(path)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, bottom = 5.dp)
                    .aspectRatio(ratio),
                contentScale = ContentScale.FillBounds
            )
        }
    }

    @Composable
    private fun TitleView(title: String) {
        val matcher: Matcher = htmlPattern.matcher(title)
        // Any "<...>" tag-like substring sends the title to the HTML renderer. Plain titles are
        // cut to three lines.
        if (matcher.find()) {
            AndroidHTMLView(title, 20F)
        } else {
            Text(
                text = title,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_10dp).value.dp),
                maxLines = 3,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = dimensionResource(R.dimen.dimen_20sp).value.sp,
                    fontWeight = FontWeight(800),
                    fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
                )
            )
        }
    }

    @Composable
    private fun MessageView(message: String, isWhiteTheme: Boolean) {
        // These are ARGB Long literals for Color(Long). Gray is used on the white theme and black
        // otherwise.
        val messageColor = if (isWhiteTheme) {
            0xFF787878
        } else {
            0xFF000000
        }
        val matcher: Matcher = htmlPattern.matcher(message)
        // The HTML path gets the same color at 14sp, but not the three-line limit used for plain
        // text.
        if (matcher.find()) {
            MessageHTMLView(message, 14F, messageColor)
        } else {
            Text(
                text = message,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp).value.dp),
                maxLines = 3,
                style = TextStyle(
                    color = Color(messageColor),
                    fontSize = dimensionResource(R.dimen.dimen_14sp).value.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                    lineHeight = dimensionResource(R.dimen.dimen_20dp).value.sp,
                )
            )
        }

    }

}

/*
 * Shows the push-notification inbox as a Compose screen hosted in a Fragment, and turns a tapped
 * message into in-app navigation. onCreateView asks the injected InboxViewModel for messages and
 * observes its error, deep-link and inbox LiveData. When data arrives it swaps the view's content
 * for the message list, and any error clears loading and pops the back stack. A tap sends the
 * message's gcm_webUrl through a Branch session, maps the resolved link to a fixed action or a
 * server deep-link request, and processDeepLink routes that action through InboxNavigation.
 * initDeeplink sets titleWithoutEmojis before either route can reach processDeepLink, and the
 * navigation steps read it.
 */
package com.garrilix.home.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garrilix.home.R
import com.garrilix.home.presentation.data.model.InboxRichPush
import com.garrilix.home.presentation.navigation.InboxNavigation
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_CART
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_LOGIN
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_REGISTER
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_TRACK_ORDER
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_WEB
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_WISHLIST
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.moengage.core.exceptions.SdkNotInitializedException
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.pushbase.MoEPushHelper
import io.branch.referral.Branch
import io.branch.referral.Defines
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlin.text.trimEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Its view is a ComposeView. Dependencies come from Koin, and onCreate fills sdkInstance,
 * globalConfig and algoliaManager, which the fragment lifecycle guarantees happens before
 * onCreateView.
 */
class InboxFragment : BaseFragment() {

    /**
     * Source of the stored global config and storefront config JSON, and of the logged-in check
     * that chooses between account and login destinations.
     */
    val spDataManager: SPDataManager by inject()

    // Detects HTML markup in title and message text
    private val htmlPattern: Pattern = Pattern.compile(
        "<[^>]+>",
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
    )
    /**
     * Parsed from the stored global config JSON in onCreate; stays null when nothing is stored.
     */
    internal var globalConfig: ConfigEntity? = null
    /**
     * Set in onCreate and read in initDeeplink for the instance id used when tracking a click.
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var sdkInstance: SdkInstance
    /**
     * Re-parsed from the stored storefront JSON on every click in initDeeplink. Its client id goes
     * with the server deep-link request.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Supplies the messages, loading state, error streams and resolved deep links. It is injected
     * with Koin's inject, not obtained through a viewModel delegate.
     */
    private val viewModel: InboxViewModel by inject()
    /**
     * Opens every destination this screen can reach.
     */
    val navigation: InboxNavigation by inject()
    /**
     * Scoped to the activity through sharedViewModel. It is reset before each listing navigation.
     */
    private val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    /**
     * Created in onCreate. Its getLegacyPlpAndroid flag chooses between the old and new listing
     * screens.
     */
    private lateinit var algoliaManager: AlgoliaManager
    /**
     * Injected with the same type as spDataManager. Here it is read only to build the static page
     * URL for page-show links.
     */
    val dataManager: SPDataManager by inject()
    /**
     * The clicked message's title with symbol characters removed, sent to analytics and passed to
     * cart, product and listing navigation. It is empty until a message is clicked.
     */
    private var titleWithoutEmojis = ""

    /**
     * Lifecycle function called to create the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // This first content block runs during composition, so the fetch and all observers below
        // are set up when the view first composes.
        setContent {
            // Starts loading messages. The result comes back through inboxData, which is observed
            // at the end of this block.
            viewModel.getAllPushNotifications(requireContext())

            // Deep-link answers from initDeepLinkReq arrive here and are routed the same way as
            // the responses built locally in generateDeeplinkResponse.
            viewModel.deepLinkLivedata.observe(viewLifecycleOwner, EventObserver {
                processDeepLink(it)
            })

            // Each of the four error streams does the same two things: it stops the loading state
            // and leaves the screen. A failed load therefore never stays on a spinner.
            viewModel.apiErrorResponse.observe(viewLifecycleOwner, EventObserver {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            })

            viewModel.apiError.observe(viewLifecycleOwner, EventObserver {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            })

            // These two streams are observed directly instead of through EventObserver, unlike the
            // two streams above.
            viewModel.genericError.observe(viewLifecycleOwner) {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            }

            viewModel.networkError.observe(viewLifecycleOwner) {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            }

            // Alias for the ComposeView, so the observer below can replace this view's content.
            val self = this

            // Replace the content with the inbox list once messages arrive
            viewModel.inboxData.observe(viewLifecycleOwner) {
                // Calling setContent again drops this first composition, observers block included,
                // and composes only the list. Each later inboxData value replaces the content
                // again.
                self.setContent {
                    InboxListView(inboxItems = it)
                }
            }
        }
    }

    /**
     * The message list screen: toolbar, then the permission prompt, the empty view, the shimmer or the messages.
     */
    @Composable
    fun InboxListView(inboxItems: List<InboxMessage>) {
        // Builds an InboxScreenContent from this fragment and the current list, then composes its
        // Content().
        InboxScreenContent(this, inboxItems).Content()
    }

    /**
     * Runs before onCreateView, so the SDK instance, parsed config and Algolia manager are ready
     * before the list is shown or a message is clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isNotBlank on the fixed literal decides which lookup runs. If the chosen lookup returns
        // null, SdkNotInitializedException is thrown, so the fragment cannot be created without a
        // MoEngage SDK instance.
        sdkInstance = if ("YOUR_MOENGAGE_APP_ID".isNotBlank()) {
            SdkInstanceManager.getInstanceForAppId("YOUR_MOENGAGE_APP_ID")
                ?: throw SdkNotInitializedException("SDK not initialised with given App-id")
        } else {
            SdkInstanceManager.getDefaultInstance()
                ?: throw SdkNotInitializedException("Either pass instance Id or initialise default Instance")
        }

        // A JSON string, or null when nothing is stored; Gson parses it only when it is present.
        val config = spDataManager.getGlobalConfig()

        this.globalConfig =
            if (config != null)
                Gson().fromJson(config, ConfigEntity::class.java)
            else null

        algoliaManager = AlgoliaManager.getInstance(spDataManager)

    }

    /**
     * Permission screen: an error icon, a title, an explanation and a full-width yellow button.
     * Tapping the button logs an analytics event, then calls MoEPushHelper.navigateToSettings with
     * the fragment's context.
     */
    @Composable
    fun ShowNotificationPermissionUI() {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ){
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = "",
                modifier = Modifier.padding(top = 80.dp)
            )
            // Sizes come from dimension resources, read as raw numbers and reused as sp. A
            // resource value of 22 therefore gives 22sp text, whatever unit the resource declares.
            TextView(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.notifications_permission_issue_title),
                fontSize = dimensionResource(R.dimen.dimen_22sp).value.sp,
                lineHeight = 28,
                fontWeight = 800,
                color = Color(0xFF111111),
                textAlign = TextAlign.Center
            )
            TextView(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp).value.dp),
                text = stringResource(R.string.notifications_permission_issue_message),
                fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                lineHeight = 22,
                fontWeight = 400,
                color = Color(0xFF111111),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            // clickable comes before background and padding, so the whole 52dp-high button,
            // padding included, takes the tap.
            Column(
                modifier = Modifier
                    .clickable {
                        // The analytics event is logged before navigateToSettings runs, so it is
                        // recorded even when the app is left for settings.
                        getGA4Helper().trackOnClickPhoneSettings()
                        MoEPushHelper.getInstance().navigateToSettings(requireContext())
                    }
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        Color(0xFFFEBD18),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            )
            {
                TextView(
                    modifier = Modifier,
                    text = stringResource(R.string.notifications_open_settings),
                    fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                    lineHeight = 20,
                    fontWeight = 600,
                    color = Color(0xFF111111),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Text in a fixed font family. Weight and line height come in as plain numbers: fontWeight 800
     * becomes FontWeight(800), and lineHeight 28 becomes 28sp.
     */
    @Composable
    private fun TextView(
        modifier: Modifier,
        text: String,
        fontSize: TextUnit,
        lineHeight: Int,
        fontWeight: Int,
        color: Color,
        textAlign: TextAlign
    ) {
        // A new FontFamily is built on each composition from the bundled font resource.
        val ItalianPlateNo2ExpandedFontFamily = FontFamily(
            Font(R.font.italian_plate_no2_expanded)
        )
        Text(
            text = text,
            modifier = modifier,
            style = TextStyle(
                fontSize = fontSize,fontWeight = FontWeight(fontWeight),
                fontFamily = ItalianPlateNo2ExpandedFontFamily,
                color = color,
                textAlign = textAlign,
                lineHeight = lineHeight.sp
            )
        )
    }

    /**
     * Empty-state view: an icon and a centered "not available" message, padded 80dp from the top.
     */
    @Composable
    fun ShowNotificationsEmptyView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notifcation_empty),
                contentDescription = "",
                modifier = Modifier.padding(top = 80.dp)
            )

            // Text is given both an explicit color and a style color. Material Text uses the
            // explicit color when one is specified, so onSurface is drawn, not 0xFF111111.
            Text(
                text = stringResource(R.string.notifications_not_available),
                color = MaterialTheme.colors.onSurface,
                style = TextStyle(
                    color = Color(0xFF111111),
                    fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(R.dimen.dimen_20dp).value.sp
                ),
            )
        }
    }

    /**
     * Message list with a loading overlay. Each row is drawn by calling an InboxItemContent, built
     * from the whole list and this fragment, with the item scope and the row index.
     */
    @Composable
    fun InboxScreen(inboxMessages: List<InboxMessage>) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(80.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 80dp top padding leaves room for content drawn above the list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows are created by index, so the list passed in must not change size while
                    // composing. Each index gets its own InboxItemContent instance.
                    items(inboxMessages.size) { index ->
                        InboxItemContent(inboxMessages, this@InboxFragment)(this, index)
                    }
                }

            }
            // The viewmodel's loading state is read through delegation, so a change recomposes
            // this Box. The overlay is declared after the list, so it draws on top.
            val isLoading by viewModel.isLoading()
            if (isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // fillMaxWidth followed by wrapContentSize centers the indicator at its own
                    // size across the full width.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.Center),
                        color = Color(0xFFFFB600),
                    )
                }
            }
        }
    }

    fun makeToolbarVisible(): Boolean {
        return false
    }

    fun getToolbarBackgroundColor(): Int {
        return R.color.dark_blue
    }

    /** Toolbar with a back button, the title, a clear-all action and a divider below. */
    @Composable
    fun CustomToolbarScreen(isDark: Boolean) {
        Column {
            // Padding is applied before background, so the white fill covers only the area inside
            // the 20dp padding.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(20.dp)
                .background(Color.White),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow pops the navigation back stack directly.
                Image(
                    painter = painterResource(id = R.drawable.ic_back_toolbar),
                    contentDescription = "back",
                    modifier = Modifier.clickable { findNavController().popBackStack() },
                    contentScale = ContentScale.None,
                )
                Text(
                    style = TextStyle(
                        fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                        fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                        fontWeight = FontWeight(600),
                        color = Color(0xFF111111),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(R.dimen.dimen_20dp).value.sp,
                    ),
                    text = stringResource(R.string.notifications_title)
                )
                Text(
                    style = TextStyle(
                        fontSize = dimensionResource(R.dimen.dimen_14sp).value.sp,
                        fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                        fontWeight = FontWeight(600),
                        color = if (isDark) Color.Black else Color.White,
                        textDecoration = TextDecoration.Underline,
                    ),
                    modifier = Modifier.clickable {
                        // Clears all inbox messages through the viewmodel, using the fragment's
                        // context.
                        viewModel.clearInboxMessages(requireContext())
                    },
                    text = stringResource(R.string.notifications_clear_all)
                )
            }

            Divider(
                color = Color.LightGray, thickness = 0.5.dp
            )
        }
    }

    /**
     * Draws a full-width LinearProgressIndicator with no progress argument, which Material renders
     * as indeterminate.
     */
    @Composable
    fun AnimatedLinearProgressIndicator(
        progress: Float,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    ) {
        var currentProgress by remember { mutableStateOf(0f) }
        animateFloatAsState(
            targetValue = currentProgress,
            animationSpec = tween(durationMillis = 1500, easing = FastOutSlowInEasing)
        )

        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())

        LaunchedEffect(lifecycleOwner) {
            // Pushes the requested progress into the animated state
            currentProgress = progress
        }
    }

    /**
     * Row for a plain message: date line, title, message text, and an image when a media URL is
     * present. The whole padded box reacts to the click.
     */
    @Composable
    fun ShowNormalText(item: InboxMessage, onItemClick: () -> Unit) {
        Box(modifier = Modifier
            .padding(20.dp)
            .clickable {
                onItemClick.invoke()
            }
        ) {
            Column {
                DateView(item)
                TitleView(item.textContent.title)
                // isClicked sets the message color: grey once the message has been clicked, black
                // before.
                MessageView(item.textContent.message, item.isClicked)
                val imageResId = item.mediaContent?.url
                // The image is shown only when the media URL is neither null nor empty.
                if (!imageResId.isNullOrEmpty())
                    ImageView(imageResId)
            }
        }
    }

    /**
     * Row for a rich push. The parsed title and body replace the message text when they are
     * present. The image comes from the message's media URL first, otherwise from the first widget
     * of the first card.
     */
    @Composable
    fun ShowStyledText(message: InboxMessage, inboxRichPush: InboxRichPush, function: () -> Unit) {
        Box(modifier = Modifier
            .padding(20.dp)
            .clickable { function() }) {
            Column {
                DateView(message)
                // TitleView returns Unit, so let never yields null. The fallback after the Elvis
                // operator runs only when the parsed title is null, and the body below works the
                // same way.
                inboxRichPush.title?.let {
                    TitleView(it)
                } ?: kotlin.run {
                    TitleView(message.textContent.title)
                }
                inboxRichPush.body?.let {
                    MessageView(it, message.isClicked)
                } ?: kotlin.run {
                    MessageView(message.textContent.message, message.isClicked)
                }
                // A non-empty media URL wins, so the card widget is used only when the message has
                // no media URL.
                if (!message.mediaContent?.url.isNullOrEmpty()){
                    ImageView(message.mediaContent!!.url)
                } else if (!inboxRichPush.expanded.cards.isNullOrEmpty() &&
                    !inboxRichPush.expanded.cards[0].widgets.isNullOrEmpty() &&
                    inboxRichPush.expanded.cards[0].widgets[0].type.equals("image", true)){
                    // Only the first widget of the first card is checked, ignoring case. Cards
                    // whose first widget has type "Image" show its content as the image URL. A
                    // first widget of type "text" shows no image, even if a later widget is an
                    // image.
                    ImageView(inboxRichPush.expanded.cards[0].widgets[0].content)
                }
            }
        }
    }

    /**
     * Entry point for a message tap. The gcm_webUrl value from the push payload is encoded by
     * CoreUtils, parsed into a Uri, and handed to Branch.
     */
    fun onInboxMessageClick(inboxMessage: InboxMessage) {
        val uri: Uri = Uri.parse(CoreUtils.getEncodedDeepLinkString(inboxMessage.payload.optString("gcm_webUrl")))
        checkForBranchAndPushNotificationData(uri, inboxMessage)
    }

    /**
     * Reuses the activity's intent. It sets the Uri as the intent data and forces a new Branch
     * session with the link not yet marked as used, so Branch resolves this link and not an
     * earlier one.
     */
    private fun checkForBranchAndPushNotificationData(redicectionUri: Uri, inboxMessage: InboxMessage) {
        val intent = requireActivity().intent
        intent.data = redicectionUri
        intent.putExtra("branch_force_new_session", true)
        intent.putExtra(Defines.IntentKeys.BranchLinkUsed.key, false)
        // The callback runs once Branch has resolved the session. A non-null error ends the tap
        // with no tracking and no navigation.
        Branch.sessionBuilder(requireActivity()).withCallback { referringParams, error ->
            if (error == null) {
                // A Branch link was clicked, so its $deeplink_path is used as the target.
                if (referringParams != null && referringParams.optBoolean(
                        "+clicked_branch_link",
                        false
                    )) {
                    initDeeplink(referringParams.optString("\$deeplink_path"), inboxMessage)
                } else if (referringParams != null && referringParams.optString(
                        "+non_branch_link",
                        EMPTY_STRING
                    ) != null && referringParams.optString("+non_branch_link", EMPTY_STRING).isEmpty()) {
                    // an empty non-Branch link opens nothing
                } else {
                    // Any other case passes the raw non-Branch link. If referringParams is null
                    // this is null, and initDeeplink then tracks the click but makes no request
                    // and opens nothing.
                    initDeeplink(referringParams?.optString("+non_branch_link"), inboxMessage)
                }
            }
        }.withData(intent.data).init()
    }

    /**
     * Records the click first, then classifies the link. Checks run in a fixed order: cart by last
     * path segment, then "setpassword", track-order and wishlist as substrings, then the login or
     * register query action. Anything else goes to the server through initDeepLinkReq, and the
     * answer returns through deepLinkLivedata.
     */
    private fun initDeeplink(deepLinkURL: String?, inboxMessage: InboxMessage) {
        // Keeps letters, marks, digits, punctuation, separators, format characters and lone
        // surrogates, and removes everything else, such as symbol characters. For example, "★ Big
        // Sale ★" becomes " Big Sale " and trim gives "Big Sale".
        titleWithoutEmojis = inboxMessage.textContent.title
            .replace("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}]".toRegex(), "").trim()
        // The analytics event gets the cleaned title lowercased with the device's default locale.
        getGA4Helper().trackInboxMessageClickEvent(titleWithoutEmojis.lowercase(Locale.getDefault()))
        // Marks the message as clicked in the MoEngage inbox under this SDK instance's id.
        MoEInboxHelper.getInstance().trackMessageClicked(requireContext(), inboxMessage, sdkInstance.instanceMeta.instanceId)
        val gson = Gson()
        val jsonSiteSpecificStorefront: String? = spDataManager.siteSpecificStorefrontConfig
        storeConfig = gson.fromJson(jsonSiteSpecificStorefront, SiteSpecificStorefrontConfigResponse::class.java)
        // A null or empty link gives a null Uri. Every check below is then false, and the final
        // branch does nothing.
        val deepLinkUri = if (deepLinkURL.isNullOrEmpty()) {
            null
        } else {
            Uri.parse(deepLinkURL)
        }
        // The ?.let(...) == true form turns a null Uri into false. For example, a path ending in
        // /cart or /Cart has last segment "cart" ignoring case, so it maps to ACTION_CART.
        if (deepLinkUri?.let { it.lastPathSegment?.equals("cart", true) } == true) {
            generateDeeplinkResponse(ACTION_CART, deepLinkUri.toString())
        } else if (deepLinkUri?.let { it.toString().contains("setpassword", true) } == true) {
            generateDeeplinkResponse(ACTION_WEB, deepLinkUri.toString())
        } else if (deepLinkUri?.let { it.toString().contains(ACTION_TRACK_ORDER, true) } == true) {
            generateDeeplinkResponse(ACTION_TRACK_ORDER, deepLinkUri.toString())
        } else if (deepLinkUri?.let { it.toString().contains(ACTION_WISHLIST, true) } == true) {
            generateDeeplinkResponse(ACTION_WISHLIST, deepLinkUri.toString())
        } else if (deepLinkUri?.getQueryParameter(ACTION).equals(ACTION_LOGIN, true)) {
            generateDeeplinkResponse(ACTION_LOGIN, deepLinkUri.toString())
        }
        else if (deepLinkUri?.getQueryParameter(ACTION).equals(ACTION_REGISTER, true)) {
            generateDeeplinkResponse(ACTION_REGISTER, deepLinkUri.toString())
        }
        else {
            // The only path that makes a network request. It sends the storefront client id and
            // the raw link string.
            deepLinkURL?.let { viewModel.initDeepLinkReq(storeConfig!!.cCustomOCAPIClientId, it) }
        }
    }

    /**
     * Builds a DeepLinkResponse holding the action, the link and an empty refinement list, with
     * its other text fields empty. It is routed at once, with no network call.
     */
    private fun generateDeeplinkResponse(action: String, deeplink: String) {
        val list: ArrayList<SearchRefinement> = ArrayList()
        val deepLinkResponse = DeepLinkResponse(action, "", deeplink, "", "", "", "", list)
        processDeepLink(deepLinkResponse)
    }

    /**
     * The first matching branch wins. Actions are compared case-sensitively here, unlike the
     * checks in initDeeplink. Unknown actions, and product, page or web actions without an id,
     * fall through to the home screen.
     */
    private fun processDeepLink(deepLink: DeepLinkResponse) {
        when {
            deepLink.action.equals(Constants.ACTION_CART) -> {
                // The cleaned title is passed along to the cart screen.
                navigation.navigateFromInboxToCart(titleWithoutEmojis)
            }

            // Login and register both open the account screen for a logged-in user. Otherwise they
            // open the login screen, with isLogin true for login and false for register.
            deepLink.action.equals(Constants.ACTION_LOGIN) -> {
                if (spDataManager.isUserLoggedIn()) {
                    navigation.navigateFromInboxToMyAccount()
                } else {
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
                // Logged-in users get their order list; others get the track-order screen.
                if (spDataManager.isUserLoggedIn()) {
                    navigation.navigateFromInboxToMyOrderList()
                } else {
                    navigation.navigateFromInboxToTrackOrder()
                }
            }

            // Requires a non-empty productId. The GA4Origin passes the cleaned push title on to
            // the product page.
            deepLink.action.equals(Constants.ACTION_PRODUCT_SHOW) &&
                    !TextUtils.isEmpty(deepLink.productId) -> {
                val gA4Origin = GA4Origin()
                gA4Origin.pnTitle = titleWithoutEmojis
                navigation.navigateInboxToProductDetailsPage(deepLink.productId!!, gA4Origin)
            }

            // A category id takes priority over a query string. If neither is set, nothing is
            // opened: this branch has already matched, so the home fallback is not reached.
            deepLink.action.equals(Constants.ACTION_SEARCH_SHOW) -> {
                if (!deepLink.categoryId.isNullOrEmpty()) {
                    navigateToPLP(deepLink.categoryId ?: Constants.EMPTY_STRING, deepLink)
                } else if (!deepLink.queryString.isNullOrEmpty()) {
                    // The branch is chosen by queryString, but the legacy search screen receives
                    // searchQuery, or an empty string when that is null. The new listing screen
                    // receives the whole response.
                    if (algoliaManager.getLegacyPlpAndroid()) {
                        navigation.navigateInboxToProductSearch(
                            "home", deepLink.searchQuery ?: Constants.EMPTY_STRING
                        )
                    } else {
                        navigation.navigateInboxToPLPNew(deepLink)
                    }
                }
            }

            // The URL is the static base followed by "/" + contentId + ".html". For a contentId of
            // "faq", the web view opens the base URL followed by /faq.html.
            deepLink.action.equals(Constants.ACTION_PAGE_SHOW) &&
                    !TextUtils.isEmpty(deepLink.contentId) -> {
                navigation.navigateToWebView(
                    requireContext(),
                    "${AppUtils.getStaticURL(dataManager)}/${deepLink.contentId!!}.html"
                )
            }

            deepLink.action.equals(Constants.ACTION_WEB) &&
                    !TextUtils.isEmpty(deepLink.contentId) -> {
                // For web actions, contentId is used as the complete URL.
                navigation.navigateToWebView(requireContext(), "${deepLink.contentId!!}")
            }

            else -> {
                // Fallback for every unmatched case, including the guarded branches above whose id
                // is empty.
                navigation.navigateFromInboxFragmentToHomeScreen()
            }

        }
    }

    /**
     * Opens a category listing. It is reached here only from processDeepLink, with the response
     * attached.
     */
    private fun navigateToPLP(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse? = null,
        gA4Origin: GA4Origin? = null
    ) {
        // Shadows the parameter. A missing origin becomes a new GA4Origin, and pnTitle is
        // overwritten in either case.
        var gA4Origin = gA4Origin ?: GA4Origin()
        gA4Origin.pnTitle = titleWithoutEmojis
        // Resets the shared Algolia viewmodel before navigating, then picks the legacy or new
        // listing with the same flag that the search branch uses.
        algoliaViewModel.reset()
        if (algoliaManager.getLegacyPlpAndroid()) {
            navigation.navigateInboxToPLP(
                categoryId, deepLinkResponse, gA4Origin
            )
        } else {
            navigation.navigateInboxToPLPNew(
                categoryId, deepLinkResponse, gA4Origin
            )
        }
    }

    /**
     * Width over height of the image at url, or 1 when it cannot be loaded.
     */
    private suspend fun imageLoad(context: Context, url: String): Float {
        // Starts at 1. coroutineScope returns only after every child coroutine launched inside it
        // has finished, so the returned value is whatever the loader last wrote.
        val ratio = mutableStateOf(1F)
        coroutineScope { ImageAspectRatioLoader(context, url, ratio)(this) }
        return ratio.value
    }

    /**
     * Reserves space at ratio 1 (square) and recomputes the ratio whenever path changes; a new
     * path cancels and restarts the effect. If imageLoad returns 2, a 360dp-wide row draws the
     * image 180dp high, stretched by FillBounds to that box.
     */
    @Composable
    private fun ImageView(path: String) {
        val context = LocalContext.current
        var ratio by remember { mutableStateOf(1F) }
        LaunchedEffect(path) {
            ratio = imageLoad(context, path)
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // padding comes before aspectRatio, so the 15dp and 5dp gaps sit outside the box sized
            // by the ratio.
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

    /**
     * Any tag-like text between '<' and '>' sends the title to the HTML view. For example,
     * "<b>Sale</b>" goes there. "5 < 6" has no closing '>' after the '<', so it stays plain Text,
     * capped at three lines.
     */
    @Composable
    private fun TitleView(title: String) {
        val matcher: Matcher = htmlPattern.matcher(title)
        if (matcher.find()) {
            // 20F is assigned to MaterialTextView.textSize, which takes scaled-pixel units.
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

    /**
     * isWhiteTheme true gives grey 0xFF787878; false gives black. Rows pass the message's
     * isClicked flag here.
     */
    @Composable
    private fun MessageView(message: String, isWhiteTheme: Boolean) {
        val messageColor = if (isWhiteTheme) {
            0xFF787878
        } else {
            0xFF000000
        }
        val matcher: Matcher = htmlPattern.matcher(message)
        if (matcher.find()) {
            // The color stays a Long here; MessageHTMLView converts it to an Int when it sets the
            // text color.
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

    /**
     * Overload with no modifier parameter. Size and line height are plain numbers used as sp, with
     * a fixed 5dp top padding and at most three lines.
     */
    @Composable
    private fun TextView(
        text: String, fontSize: Int, lineHeight: Int, fontWeight: Int, color: Color
    ) {
        val fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
        Text(
            text = text,
            modifier = Modifier.padding(top = 5.dp),
            maxLines = 3,
            style = TextStyle(
                color = color,
                fontSize = (fontSize).sp,
                fontWeight = FontWeight(fontWeight),
                fontFamily = fontFamily,
                lineHeight = (lineHeight).sp
            )
        )
    }

    /**
     * HtmlCompat legacy mode turns tags into spans. trimEnd drops trailing whitespace, such as the
     * line breaks left after block elements.
     */
    @Composable
    private fun AndroidHTMLView(htmlContent: String, fontSize: Float) {
        val spannedText = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val content: CharSequence = spannedText.trimEnd()

        // The factory runs only when the view is first created. No update block is given, so later
        // content changes do not reach an existing MaterialTextView.
        AndroidView(factory = { context ->
            MaterialTextView(context).apply {
                text = content; textSize = fontSize; maxLines = 3
                try {
                    // Loads the font file from assets. If it is missing, createFromAsset throws,
                    // the stack trace is printed, and the default typeface stays.
                    val typeface = Typeface.createFromAsset(context.assets, "italian_plate_no2_expanded.ttf")
                    this.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }, modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp))
        )
    }

    /**
     * Inline font and span colors are stripped before parsing, so the single textColor applies to
     * all of the text. For example, a font tag with color="#ff0000" becomes a bare font tag.
     */
    @Composable
    private fun MessageHTMLView(htmlContent: String, fontSize: Float, textColor: Long) {
        val strippedHtml = stripColorStyles(htmlContent)
        val spannedText = HtmlCompat.fromHtml(strippedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val content: CharSequence = spannedText.trimEnd()

        AndroidView(factory = { context ->
            MaterialTextView(context).apply {
                text = content; textSize = fontSize; maxLines = 3
                // Converting the Long to Int keeps its low 32 bits. 0xFF787878 becomes the ARGB
                // int for opaque grey.
                setTextColor(textColor.toInt())
                try {
                    val typeface = Typeface.createFromAsset(context.assets, "italian_plate_no2_expanded.ttf")
                    this.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }, modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp))
        )
    }

    /**
     * Strip color styles from HTML font and span tags
     */
    private fun stripColorStyles(htmlContent: String): String {
        // Replace font and span tags that carry a color attribute with bare tags
        return htmlContent.replace(
            Regex("<(font|span)\\s+[^>]*color\\s*=\\s*['\"]?#?([0-9a-fA-F]{3,6})['\"]?[^>]*>", RegexOption.IGNORE_CASE)
        ) { matchResult ->
            "<${matchResult.groupValues[1]}>"
        }
    }

    /**
     * The received date sits on the left and a status label on the right. The label is green
     * 0xFF1BAF4E before the message is clicked and white afterwards.
     */
    @Composable
    private fun DateView(message: InboxMessage) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Throws if receivedTime does not match the input pattern, because convertDateFormat
            // does not catch parse errors.
            val videoReleaseDateText = convertDateFormat(message.receivedTime)
            val fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
            Text(
                text = videoReleaseDateText,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = (dimensionResource(R.dimen.dimen_12sp).value).sp,
                    fontWeight = FontWeight(400),
                    fontFamily = fontFamily
                )
            )
            val isRead = message.isClicked
            val strRead = stringResource(R.string.notifications_new)
            val statusColor = if (isRead) Color.White else Color(0xFF1BAF4E)

            val statusFontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
            Text(
                text = strRead,
                style = TextStyle(
                    color = statusColor,
                    fontSize = (dimensionResource(R.dimen.dimen_10sp).value).sp,
                    fontWeight = FontWeight(700),
                    fontFamily = statusFontFamily
                )
            )
        }
    }

    /**
     * Parses a timestamp with milliseconds and a literal Z, then formats it as day, short month
     * name and year. The month name follows the device's default locale.
     */
    private fun convertDateFormat(time: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // DateFormat.parse(String) throws ParseException when the start of the text does not match
        // the pattern.
        val inputDate = inputFormat.parse(time)
        return outputFormat.format(inputDate)
    }

    /**
     * Placeholder shown while loading. It draws count blocks, each with three 15dp bars, a 150dp
     * box and spacers, with 20dp between blocks.
     */
    @Composable
    fun RepeatShimmerItem(count: Int) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = 80.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            repeat(count) {
                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.LightGray), durationMillis = 1000
                )

                // The dimen_8sp resource is used directly as a Dp height.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8sp)))

                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.LightGray), durationMillis = 1000
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8sp)))

                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.LightGray), durationMillis = 1000
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8sp)))

                // The tall box gets its rounded shape from background(shape) instead of clip,
                // unlike the bars above.
                ShimmerEffect(
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .background(Color.LightGray, RoundedCornerShape(10.dp))

                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    // Sweeps a translucent white gradient band across the given placeholder shape.
    @Composable
    fun ShimmerEffect(
        modifier: Modifier,
        bandWidth: Int = 500,
        gradientHeight: Float = 270f,
        durationMillis: Int = 1000,
    ) {
        // Alpha rises and then falls symmetrically, so the band is brightest in its middle.
        val colors = listOf(
            Color.White.copy(alpha = 0.3f),
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 1f),
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 0.3f),
        )

        val transition = rememberInfiniteTransition()

        // Runs linearly from 0 to durationMillis + bandWidth in durationMillis ms, then restarts.
        // With the defaults it goes from 0 to 1500 in 1000ms.
        val translateAnimation by transition.animateFloat(
            initialValue = 0f, targetValue = (durationMillis + bandWidth).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )

        // The gradient runs from x = translate - bandWidth to x = translate, and from y = 0 to
        // gradientHeight, so the band is slanted. With the defaults it starts at -500..0, fully
        // left of the shape, and ends at 1000..1500, in pixels.
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(x = translateAnimation - bandWidth, y = 0f),
            end = Offset(
                x = translateAnimation,
                gradientHeight
            )
        )

        Box(
            modifier = modifier,
        ) {
            // matchParentSize makes the overlay take the Box's size, which the caller's modifier
            // sets.
            Spacer(modifier = Modifier.matchParentSize().background(brush))
        }
    }

    /**
     * Full-screen dialog holding a loader image while the state is true. Back press and outside
     * taps are disabled, so it goes away only when the state is set to false.
     */
    @Composable
    fun ShowScreenLoading(showProgressDialog: MutableState<Boolean>) {
        if (showProgressDialog.value) {
            Dialog(
                onDismissRequest = { showProgressDialog.value = false },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                content = {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Its content description comes from the shared translation module's
                        // strings, not this module's.
                        Image(
                            modifier = Modifier
                                .width(50.dp)
                                .height(50.dp)
                                .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 30.dp)
                                .align(Alignment.CenterHorizontally), painter = painterResource(R.drawable.loader_blue),
                            contentDescription = stringResource(com.app.libtranslation.R.string.diam_reload)
                        )
                    }
                }
            )
        }
    }
}

package com.garrilix.home.presentation.view

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.home.presentation.data.model.InboxRichPush
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_CART
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_LOGIN
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_REGISTER
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_TRACK_ORDER
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_WEB
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_WISHLIST
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import io.branch.referral.Branch
import io.branch.referral.Defines
import java.util.Locale

class InboxFragment : BaseFragment() {

    private lateinit var sdkInstance: SdkInstance
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private lateinit var titleWithoutEmojis: String

    @Composable
    fun ShowStyledText(message: InboxMessage, inboxRichPush: InboxRichPush, function: () -> Unit) {
        Box(modifier = Modifier
            .padding(20.dp)
            .clickable { function() }) {
            Column {
                DateView(message)
                // The rich-push title and body take priority over the message's text content.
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
                // A media URL wins over the rich-push card image. Only the first widget of the
                // first card is used, and only when its type is "image".
                if (!message.mediaContent?.url.isNullOrEmpty()){
                    ImageView(message.mediaContent?.url)
                } else if (!inboxRichPush.expanded.cards.isNullOrEmpty() &&
                    !inboxRichPush.expanded.cards[0].widgets.isNullOrEmpty() &&
                    inboxRichPush.expanded.cards[0].widgets[0].type.equals("image", true)){
                    ImageView(inboxRichPush.expanded.cards[0].widgets[0].content)
                }
            }
        }
    }

    fun onInboxMessageClick(inboxMessage: InboxMessage) {
        val uri: Uri = Uri.parse(CoreUtils.getEncodedDeepLinkString(inboxMessage.payload.getString("gcm_webUrl")))
        checkForBranchAndPushNotificationData(uri, inboxMessage)
    }

    /**
     * Reuses the host activity's intent so Branch resolves the inbox URI as if the app had been
     * opened by that link. The forced new session and the link-used flag set to false make Branch
     * re-read the link on each click rather than treat it as already handled.
     */
    private fun checkForBranchAndPushNotificationData(redicectionUri: Uri, inboxMessage: InboxMessage) {
        val intent = requireActivity().intent
        intent.data = redicectionUri
        intent.putExtra("branch_force_new_session", true)
        intent.putExtra(Defines.IntentKeys.BranchLinkUsed.key, false)
        Branch.sessionBuilder(requireActivity()).withCallback { referringParams, error ->
            if (error == null) {
                if (referringParams != null && referringParams.optBoolean(
                        "+clicked_branch_link",
                        false
                    )) {
                    // A Branch link sends its in-app path in $deeplink_path.
                    initDeeplink(referringParams.optString("\$deeplink_path"), inboxMessage)
                } else if (referringParams != null && referringParams.optString(
                        "+non_branch_link",
                        EMPTY_STRING
                    ) != null && referringParams.optString("+non_branch_link", EMPTY_STRING).isEmpty()) {
                    // an empty non-Branch link opens nothing
                } else {
                    // Any other link comes back as +non_branch_link. If referringParams is null,
                    // null is passed on.
                    initDeeplink(referringParams?.optString("+non_branch_link"), inboxMessage)
                }
            }
        }.withData(intent.data).init()
    }

    private fun initDeeplink(deepLinkURL: String?, inboxMessage: InboxMessage) {
        // Removes characters outside letters, marks, digits, punctuation, separators and format
        // characters, which drops emoji. For example, "Sale 🔥" becomes "Sale" after the trim.
        titleWithoutEmojis = inboxMessage.textContent.title
            .replace("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}]".toRegex(), "").trim()
        getGA4Helper().trackInboxMessageClickEvent(titleWithoutEmojis.lowercase(Locale.getDefault()))
        // sdkInstance must be initialised before any click reaches this point, or the lateinit
        // access throws.
        MoEInboxHelper.getInstance().trackMessageClicked(requireContext(), inboxMessage, sdkInstance.instanceMeta.instanceId)
        val gson = Gson()
        val jsonSiteSpecificStorefront: String = spDataManager.siteSpecificStorefrontConfig
        storeConfig = gson.fromJson(jsonSiteSpecificStorefront, SiteSpecificStorefrontConfigResponse::class.java)
        val deepLinkUri = if (deepLinkURL.isNullOrEmpty()) {
            null
        } else {
            Uri.parse(deepLinkURL)
        }
        // Order matters. Cart matches on the last path segment only, while the next checks match
        // anywhere in the URL. So a setpassword URL goes to the web view even if it also contains
        // the track-order or wishlist text.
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
            // Links that match no known action are resolved through the view model. storeConfig
            // must have parsed from the stored JSON here.
            deepLinkURL?.let { viewModel.initDeepLinkReq(storeConfig!!.cCustomOCAPIClientId, it) }
        }
    }

    private fun generateDeeplinkResponse(action: String, deeplink: String) {
        val list: ArrayList<String> = ArrayList()
        // Only the action and the link are filled in. Every other field is empty.
        val deepLinkResponse = DeepLinkResponse(action, "", deeplink, "", "", "", "", list)
        processDeepLink(deepLinkResponse)
    }
}

package com.garrilix.home.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.moengage.core.exceptions.SdkNotInitializedException
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance
import com.garrilix.home.presentation.navigation.InboxNavigation
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.regex.Pattern

class InboxFragment : BaseFragment() {

    val spDataManager: SPDataManager by inject()
    private var globalConfig: ConfigEntity? = null
    /**
     * Set in onCreate before any view exists; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sdkInstance: SdkInstance
    private lateinit var storeConfig: SiteSpecificStorefrontConfigResponse
    // Matches HTML tags
    private val htmlPattern: Pattern =
        Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    private val viewModel: InboxViewModel by inject()
    val navigation: InboxNavigation by inject()
    private val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    private lateinit var algoliaManager: AlgoliaManager
    val dataManager: SPDataManager by inject()
    private var titleWithoutEmojis = ""

    /**
     * Lifecycle function called to create the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        setContent {
            viewModel.getAllPushNotifications(requireContext())

            viewModel.deepLinkLivedata.observe(viewLifecycleOwner, EventObserver {
                processDeepLink(it)
            })

            // Every error path clears the loading state first, then pops this screen off the back
            // stack.
            viewModel.apiErrorResponse.observe(viewLifecycleOwner, EventObserver {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            })

            viewModel.apiError.observe(viewLifecycleOwner, EventObserver {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            })

            viewModel.genericError.observe(viewLifecycleOwner) {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            }

            viewModel.networkError.observe(viewLifecycleOwner) {
                viewModel.setLoadingFalse()
                findNavController().popBackStack()
            }

            // Inside the setContent lambda `this` is the ComposeView from apply; keeping it lets
            // the inbox observer replace this view's content.
            val self = this

            // Replace the content with the inbox list once messages arrive
            viewModel.inboxData.observe(viewLifecycleOwner) {
                // Replacing the content drops the first composition, but the observers above stay
                // registered on viewLifecycleOwner, so later errors still pop the back stack.
                self.setContent {
                    InboxListView(inboxItems = it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolves the MoEngage instance for the app id; if none is registered, onCreate throws
        // SdkNotInitializedException and the fragment never reaches onCreateView.
        sdkInstance = if ("YOUR_MOENGAGE_APP_ID".isNotBlank()) {
            SdkInstanceManager.getInstanceForAppId("YOUR_MOENGAGE_APP_ID")
                ?: throw SdkNotInitializedException("SDK not initialised with given App-id")
        } else {
            SdkInstanceManager.getDefaultInstance()
                ?: throw SdkNotInitializedException("Either pass instance Id or initialise default Instance")
        }

        val config = spDataManager.getGlobalConfig()

        // With no stored config, globalConfig stays null; malformed stored JSON makes Gson throw
        // JsonSyntaxException here.
        this.globalConfig =
            if (config != null)
                Gson().fromJson(config, ConfigEntity::class.java)
            else null

        algoliaManager = AlgoliaManager.getInstance(spDataManager)

    }

}

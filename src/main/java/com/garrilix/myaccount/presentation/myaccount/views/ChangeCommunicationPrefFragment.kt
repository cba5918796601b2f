/*
 * Shows a communication consent screen where the signed-in customer accepts or declines being
 * contacted, picks contact channels in a grid and submits the choice. onActivityCreated parses the
 * stored global config, requests an auth token, requests the consent page HTML and then registers
 * observers. The token observer fetches the customer's consent profile. The profile observer
 * pre-selects the saved channels and restores the radio buttons and the grid. Radio and grid
 * clicks write consentViewModel.consentAccept and consentViewModel.selectedChannelsRequest, which
 * the update button validates and posts. channelData is shared by reference with
 * PreferredChannelAdapter, so selection changes made here show in the grid.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConsentOptions
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.CustomPreferencesItemRequest
import com.garrilix.myaccount.data.model.DsDataElements
import com.garrilix.myaccount.data.model.GetAuthTokenRequest
import com.garrilix.myaccount.data.model.PurposesItemRequest
import com.garrilix.myaccount.data.model.SendConsentRequestModel
import com.garrilix.myaccount.databinding.DialogConsentConfirmationBinding
import com.garrilix.myaccount.databinding.FragmentCommunicationPreferenceBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.PreferredChannelAdapter
import com.garrilix.myaccount.presentation.viewmodel.ConsentViewModel
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import com.garrilix.myaccount.presentation.viewmodel.OneTrustConsentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ChangeCommunicationPrefFragment : BaseFragment() {

    /**
     * Route ordinal read from the arguments or from an "is_from" fragment result. It decides
     * whether the screen runs as the ACCOUNT/HOME flow, and it is passed to getConsentData.
     */
    private var isFrom: Int? = null
    /**
     * Stays null until the user taps a radio button, the update button or a channel. Nothing shown
     * sets it back, so onStop reports abandonment only while it is null.
     */
    private var isInteracted: Boolean? = null
    private var adapter: PreferredChannelAdapter? = null
    /**
     * Kept from onAttach so the confirmation dialog can be built from it.
     */
    private lateinit var mContext: Context
    private lateinit var globalConfig: ConfigEntity

    private val oneTrustConsentViewModel: OneTrustConsentViewModel by inject()
    private val consentViewModel: ConsentViewModel by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    lateinit var binding: FragmentCommunicationPreferenceBinding
    val spDataManager: SPDataManager by inject()
    val customerDetailsProvider: CustomerDetailsProvider by inject()

    /**
     * Starts empty and is replaced in onActivityCreated. setAdapter inserts a synthetic select-all
     * entry at index 0, so when that entry is present the real channel count is size - 1.
     */
    private var channelData: ArrayList<ConsentOptions> = arrayListOf()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied first. A later "is_from" result overwrites isFrom, but values
        // already read in onCreateView and onActivityCreated are not re-applied.
        arguments?.let { setBundleData(it) }
        setFragmentResultListener("is_from") { _, bundle ->
            setBundleData(bundle)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_communication_preference,
            container,
            false
        )

        // From ACCOUNT or HOME, consent is marked as not submitted, the bottom navigation and the
        // toolbar back arrow are hidden, and the settings flag is false. Any other origin only
        // sets the settings flag to true.
        if (isFrom == Route.ACCOUNT.ordinal || isFrom == Route.HOME.ordinal) {
            spDataManager.saveCustomerConsentSubmitted(PrefConstants.KEY_CUSTOMER_CONSENT_NOT_SUBMITED)
            spDataManager.saveCustomerConsentFromSetting(false)
            hideBottomNavigation()
            binding.titleToolbar.back.visibility = View.GONE
        } else {
            spDataManager.saveCustomerConsentFromSetting(true)
        }

        binding.titleToolbar.toolbarTitle.text = getString(R.string.communication_preference)
        // JavaScript is enabled for the consent HTML that the consentDataConent observer loads.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        setLoader(binding.loaderLayout)
        // Builds the grid on every Yes tap. The select-all guard in setAdapter keeps repeated taps
        // from adding a second select-all entry.
        binding.radioButtonYes.setOnClickListener {
            gA4Helper.trackCommunicationPrefChange(getString(R.string.consent_accept))
            showConsentAccept()
            showChannels()
            hideRadioError()
            setAdapter()
            setInteraction()
        }

        // Only hides the channel section. selectedChannelsRequest keeps its items here and is
        // emptied only when the decline is posted.
        binding.radioButtonNo.setOnClickListener {
            gA4Helper.trackCommunicationPrefChange(getString(R.string.consent_decline))
            showConsentDoNotAccept()
            hideChannels()
            hideRadioError()
            setInteraction()
        }

        // The loader and the post run only when validation passes. Interaction is recorded and the
        // tracking event is sent even when validation fails.
        binding.buttonUpdate.setOnClickListener {
            if (checkValidation()) {
                showLoader()
                callPostConsentDataAPI()
            }
            setInteraction()
            trackConsentEvent()
        }

        gA4Helper.trackCommunicationConsent()
        return binding.root
    }

    private fun trackConsentEvent() {
        gA4Helper.trackCommunicationConsentAction(binding.radioButtonYes.isChecked)

        if (binding.radioButtonYes.isChecked) {
            // The adapter's selection is reported as a string and is tracked only when it is not
            // blank.
            val selectedChannels = adapter?.getSelectedData().toString()
            if (selectedChannels.isNotBlank() && selectedChannels.isNotEmpty())
                gA4Helper.trackCommunicationPreferenceChannel(selectedChannels)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.titleToolbar.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Must run before the calls below, because they and the observers read the lateinit
        // globalConfig. A missing consent-info block leaves channelData empty.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        channelData = globalConfig.data.common.onetrustConsentInfo?.consentOptions ?: arrayListOf()
        // The requests are started before initObserver registers observers. LiveData hands its
        // latest value to an observer when it becomes active, so replies that arrive first still
        // reach the observers.
        callOneTrustAuthTokenAPI()
        callGetConsentContent()
        initObserver()
    }

    private fun initObserver() {


        // The token is saved and then read back from preferences to build the Bearer header. The
        // profile is therefore requested only after a token arrives.
        oneTrustConsentViewModel.getAuthTokenLiveData.observe(viewLifecycleOwner, EventObserver {
            spDataManager.saveOneTrustAuthToken(it.accessToken)
            callGetConsentProfileAPI(
                AppUtils.getUserSFSCId(spDataManager,customerDetailsProvider),
                "Bearer ${spDataManager.oneTrustAuthToken}"
            )
        })


        // Picks the purpose whose id matches the configured purposeID. Its status and the options
        // of its first custom preference become the saved state.
        oneTrustConsentViewModel.getConsentProfileLiveData.observe(
            viewLifecycleOwner,
            EventObserver { consentProfileResponse ->

                //store existing selections
                val purpose = consentProfileResponse.purposes?.firstOrNull { item ->
                    item?.id == globalConfig.data.common.onetrustConsentInfo?.purposeID
                }

                consentViewModel.existingStatus = purpose?.status
                consentViewModel.existingSelectedOptionItems =
                    purpose?.customPreferences?.firstOrNull()?.options
                // Cleared before rebuilding so a repeated profile delivery does not duplicate ids.
                consentViewModel.selectedChannelsRequest.clear()

                consentViewModel.existingSelectedOptionItems?.forEach { preference ->
                    if (channelData != null) {
                        // Example: a saved option id "sms" that equals an entry's consentId marks
                        // that entry selected and adds "sms" to the request list. Saved options
                        // with an empty id are skipped.
                        channelData.forEach { optionItem ->
                            if (preference.id.isNotEmpty() && preference.id == optionItem?.consentId) {
                                optionItem?.isSelected = true
                                consentViewModel.selectedChannelsRequest.add(optionItem?.consentId.toString())
                            }
                        }
                    }
                }

                // Radio buttons are restored before the grid is built, so the grid's select-all
                // pre-check sees the selections marked above.
                initRadioButtons()
                setAdapter()
            })

        consentViewModel.postConsentDataResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { postConsentResponse ->
                hideLoader()
                // On success the consent is flagged as submitted, the screen navigates up, an
                // empty-bundle result is sent under KEY_IS_CUSTOMER_CONSENT_REQUEST and the
                // auto-closing dialog opens.
                spDataManager.saveCustomerConsentSubmitted(PrefConstants.KEY_CUSTOMER_CONSENT_SUBMITED)
                findNavController().navigateUp()

                setFragmentResult(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST, Bundle())
                showPolicyUpdateDialogSavedSuccessfully()
            })

        myAccountViewModel.consentDataConent.observe(
            viewLifecycleOwner,
            EventObserver { response ->

                val fullHtml = AppUtils.getHTMLContentFull(response?.cBody,spDataManager)
                // The shimmer stays for 2000 ms after the load call, then the content container is
                // shown.
                if (fullHtml != null) {
                    binding.webView.loadDataWithBaseURL(AppUtils.getWebViewBaseUrl(spDataManager), fullHtml,
                        "text/html", Constants.UTF8, null)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(2000)
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.linearParent.visibility = View.VISIBLE
                    }
                }
            }
        )

        // On a consent-service error the loader is hidden and the radios are restored from
        // existingStatus. If no profile has arrived, existingStatus may still be null, which
        // leaves both radios unchecked.
        oneTrustConsentViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            initRadioButtons()
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after a 10 ms delay in the view lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(10)
            handleGamificationVisibility("ChangeCommunicationPrefFragment")
        }
    }

    private fun showPolicyUpdateDialogSavedSuccessfully() {
        // A fullscreen-styled dialog with a transparent background. It closes on the close icon,
        // on an outside tap, on back, or by itself after 2000 ms.
        val customDialog = Dialog(mContext, R.style.PlacesAutocompleteFullscreen)
        val binding = DialogConsentConfirmationBinding.inflate(LayoutInflater.from(mContext))
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setContentView(binding.root)
        customDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        customDialog.setCancelable(true)
        customDialog.setCanceledOnTouchOutside(true)

        binding.imgClose.setOnClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            customDialog.dismiss()
        }
    }

    /**
     * Without a consent-info block no token is requested, so the profile observer never runs and
     * nothing is pre-selected.
     */
    private fun callOneTrustAuthTokenAPI() {
        globalConfig.data.common.onetrustConsentInfo?.let {
            val request = GetAuthTokenRequest(
                "client_credentials",
                it.clientId,
                it.clientSecret
            )

            oneTrustConsentViewModel.getAuthToken(request)
        }
    }

    private fun callGetConsentProfileAPI(
        identifier: String,
        authorizationKey: String
    ) {
        oneTrustConsentViewModel.getConsentProfile(identifier, authorizationKey)
    }

    private fun callGetConsentContent() {
        myAccountViewModel.getConsentData(isFrom)
    }

    private fun callPostConsentDataAPI() {
        // true becomes "CONFIRMED". false and null both become "WITHDRAWN", though checkValidation
        // stops a null choice before this point.
        val status =
            if (consentViewModel.consentAccept == true) "CONFIRMED" else "WITHDRAWN"
        // This is the same list object, not a copy. When consent is declined, the clear below also
        // empties the options that get posted, so a decline sends an empty option list.
        val selectedPreferenceItems: List<String> = consentViewModel.selectedChannelsRequest

        if (consentViewModel.consentAccept == false) {
            consentViewModel.selectedChannelsRequest.clear()
        }

        // Without a OneTrust block in the config nothing is posted and the loader is hidden.
        val consentInfo = globalConfig.data.common.onetrustConsentInfo ?: run {
            hideLoader()
            return
        }
        // Builds one purpose entry that carries the status and one custom preference with the
        // selected channel ids, plus the customer's contact details and the configured request
        // information.
        val request = SendConsentRequestModel(
            identifier = AppUtils.getUserSFSCId(spDataManager,customerDetailsProvider),
            purposes = arrayListOf(
                PurposesItemRequest(
                    id = consentInfo.purposeID,
                    transactionType = status,
                    customPreferences = listOf(
                        CustomPreferencesItemRequest(
                            id = consentInfo.customPreferenceID,
                            options = selectedPreferenceItems
                        )
                    )
                )
            ),
            dsDataElements = DsDataElements(
                source = "SSS",
                email = customerDetailsProvider.customerEmail,
                mobile  = customerDetailsProvider.phoneNumber,
                whatsAppNumber = customerDetailsProvider.whatsappNumber,
                name = customerDetailsProvider.customerFullName
            ),
            requestInformation = consentInfo.requestInformation
        )

        consentViewModel.postConsentData(request)
    }

    /**
     * Lays the channels out in a two-column grid and shows the channel section.
     */
    private fun setAdapter() {
        binding.preferredRecycleView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.preferredRecycleView.visibility = View.VISIBLE
        binding.selectPreferredChannel.visibility = View.VISIBLE

        val selectAllChannelsItem = ConsentOptions(
            SELECT_ALL_CHANNEL_ID,
            getString(R.string.Select_All_Channels),
            getString(R.string.Select_All_Channels),
            false
        )

        // The id check makes the insertion happen once, however many times setAdapter runs.
        if (channelData.any { it?.consentId == SELECT_ALL_CHANNEL_ID }.not()) {
            channelData.add(0, selectAllChannelsItem)
        }

        adapter = PreferredChannelAdapter(
            { selectedItem, selectedItemIndex ->

                isInteracted = true
                //if select all was clicked
                if (selectedItem.consentId == SELECT_ALL_CHANNEL_ID) {
                    // A select-all tap copies its checked state to every entry, itself included,
                    // and then the whole grid reloads.
                    channelData.forEach { it?.isSelected = selectedItem.isSelected }
                    adapter?.reload()
                } else {

                    //track others selected
                    val selected = channelData.filter {
                        it?.consentId != SELECT_ALL_CHANNEL_ID && it?.isSelected == true
                    }

                    //Check if select all should now be checked
                    if (selected.size == channelData.size - 1
                    ) {
                        val selectAllItem =
                            channelData.firstOrNull { it?.consentId == SELECT_ALL_CHANNEL_ID }
                        selectAllItem?.isSelected = true
                        adapter?.notifyItemChanged(channelData.indexOfFirst { it == selectAllItem })
                    }

                    //Check if select all should now be unchecked
                    if (selected.size < channelData.size - 1) {
                        val selectAllItem =
                            channelData.firstOrNull { it?.consentId == SELECT_ALL_CHANNEL_ID }
                        selectAllItem?.isSelected = false
                        val selectAllItemIndex = channelData.indexOfFirst { it == selectAllItem }
                        adapter?.notifyItemChanged(selectAllItemIndex)
                    }
                }

                // After any tap the request list is rebuilt from scratch from the checked entries,
                // leaving out the select-all id.
                consentViewModel.selectedChannelsRequest.clear()
                channelData.filterNotNull().forEach { option ->
                    if (option.consentId != SELECT_ALL_CHANNEL_ID && option.isSelected == true) {
                        option.consentId?.let { consentViewModel.selectedChannelsRequest.add(it) }
                    }
                }

                hideChannelError()
            },
            channelData,
            spDataManager.languageCode == Constants.Language.ARABIC
        )

        // Checks select-all before attaching the adapter when every real channel is already
        // selected. all() returns true on an empty list, so with no real channels select-all
        // starts checked.
        val selectedOptions = channelData.filter { it?.consentId != SELECT_ALL_CHANNEL_ID }
        if (selectedOptions.all { it?.isSelected == true }) {
            channelData.firstOrNull { it?.consentId == SELECT_ALL_CHANNEL_ID }?.isSelected = true
        }
        binding.preferredRecycleView.adapter = adapter
    }

    private fun showConsentAccept() {
        binding.radioButtonYes.isChecked = true
        binding.radioButtonNo.isChecked = false
        consentViewModel.consentAccept = true
        binding.view2.visibility = View.VISIBLE
    }

    private fun showConsentDoNotAccept() {
        binding.radioButtonYes.isChecked = false
        binding.radioButtonNo.isChecked = true
        consentViewModel.consentAccept = false
        binding.view2.visibility = View.VISIBLE
        binding.selectPreferredChannel.visibility = View.GONE
    }

    /**
     * Declined with no channels passes. Accepted with no channels shows the channel error. No
     * choice at all shows the radio error. Any other case passes.
     */
    private fun checkValidation(): Boolean {
        val channelData = consentViewModel.selectedChannelsRequest
        val consentAccepted = consentViewModel.consentAccept

        return if (channelData.isEmpty() && consentAccepted == false) {
            true
        } else if (channelData.isEmpty() && consentAccepted == true) {
            showChannelError()
            false
        } else if (consentAccepted == null) {
            showRadioError()
            false
        } else
            true
    }


    private fun showRadioError() {
        binding.radioSelectionError.isVisible = true
    }


    private fun initRadioButtons() {
        // Maps the saved profile status onto the radios. Statuses other than ACTIVE or WITHDRAWN
        // leave the radios unchanged.
        if (consentViewModel.existingStatus == ACTIVE) {
            showConsentAccept()
            showChannels()
        } else if (consentViewModel.existingStatus == WITHDRAWN) {
            hideChannels()
            showConsentDoNotAccept()
        }
    }

    private fun hideRadioError() {
        binding.radioSelectionError.isVisible = false
    }

    private fun showChannelError() {
        binding.channelError.isVisible = true
    }

    private fun showChannels() {
        binding.llSelectChannel.isVisible = true
    }

    private fun hideChannels() {
        binding.llSelectChannel.isVisible = false
    }

    private fun hideChannelError() {
        binding.channelError.isVisible = false
    }

    /**
     * isFrom changes only when the bundle actually contains the key.
     */
    private fun setBundleData(it: Bundle) {
        if (it.containsKey("is_from")) {
            isFrom = it.getInt("is_from")
        }
    }

    /**
     * Sends the abandon event on every stop before any interaction, including when the app is sent
     * to the background.
     */
    override fun onStop() {
        super.onStop()
        if (isInteracted == null) {
            gA4Helper.trackCommunicationConsentAbandon()
        }
    }

    private fun setInteraction() {
        isInteracted = true
    }

    companion object {
        /**
         * Sentinel consentId for the synthetic select-all grid entry. It is never sent in a
         * request.
         */
        val SELECT_ALL_CHANNEL_ID = "select_All_channels"
        /**
         * Compared with the status from the consent profile. The submitted status uses "CONFIRMED"
         * rather than this value.
         */
        val ACTIVE = "ACTIVE"
        val WITHDRAWN = "WITHDRAWN"
    }
}

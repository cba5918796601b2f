/*
 * Runs the account deletion screen. The delete button turns on only when the terms checkbox is
 * ticked and a reason has been picked in a dialog. Pressing it first asks for a session bridge
 * with the stored shop token. A true result then triggers the deletion call, which also needs the
 * store client id and locale. On success the fragment shows a message dialog, clears stored user
 * state, requests a fresh guest shop token and returns to My Account. The shared global and store
 * configs are parsed from preferences before the UI and the observers read them.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.moengage.core.MoECoreHelper
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.appendBulletSpans
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.DialogDeleteMessageBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.DeleteAccountReasons
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.DeleteAccountReasonSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.DeleteAccountReasonSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentDeleteYourAccountBinding
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.inject

/**
 * Implements the reason selection listener, so the dialog built in configureCallbacks reports the
 * picked reason back through onDeleteAccountReasonSelected.
 */
class DeleteYourAccountFragment : BaseFragment(), DeleteAccountReasonSelectionListener {
    private lateinit var binding: FragmentDeleteYourAccountBinding
    private val spDataManager: SPDataManager by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    /**
     * Both configs stay null until onViewCreated parses them, and Gson yields null for a null or
     * empty stored string. storeConfig is read with !! once deletion runs, so it must be present
     * by then.
     */
    private var globalConfig: ConfigEntity? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Assigned on every dropdown tap, so onDeleteAccountReasonSelected, which dismisses it, relies
     * on a tap having created it first.
     */
    private lateinit var reasonDialog: DeleteAccountReasonSelectionDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_delete_your_account
        )
        // Both !! throw if the root is null or has no data binding for this layout.
        binding = DataBindingUtil.bind(root!!)!!
        binding.titleToolbar.apply {
            toolbarTitle.text = getString(R.string.delete_your_account)
            toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_dark))
            back.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The configs are parsed before initUI, because initUI and the reason dialog read
        // globalConfig.
        globalConfig =
            Gson().fromJson<ConfigEntity>(
                spDataManager.getGlobalConfig(),
                ConfigEntity::class.java
            )
        storeConfig =
            Gson().fromJson<SiteSpecificStorefrontConfigResponse>(
                spDataManager.getSiteSpecificStorefrontConfig(),
                SiteSpecificStorefrontConfigResponse::class.java
            )
        initUI()
        initLiveData()
        configureCallbacks()
    }

    private fun initUI() {
        setLoader(binding.loaderLayout)
        // Sets the button colours and enabled state to match the current checkbox and reason text
        // before the user touches anything.
        enableDeleteButton()
        val dropDownTitle = binding.dropDownTitle
        val spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.account_deletion_reason))
        val redForeColor = ForegroundColorSpan(Color.RED)

        // The span runs from the label's end to the new length, so it covers exactly the appended
        // asterisk and only that is drawn red.
        val start = spannable.length
        spannable.append(Constants.ASTERISK)
        val end = spannable.length
        spannable.setSpan(redForeColor, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        dropDownTitle.text = SpannedString.valueOf(spannable)
        globalConfig?.data?.common?.deleteAccountContent?.let {

            // Any language code other than Arabic falls back to the English title and text.
            if (spDataManager.languageCode.equals(Constants.Language.ARABIC)){
                binding.contentTitle.text = it.tcTitleAR
                // Bullet text is built only for non-empty content. Otherwise binding.content keeps
                // the text it already had.
                if (!it.tcAR.isNullOrEmpty()){
                    val spannable = SpannableStringBuilder()
                    spannable.appendBulletSpans(it.tcAR!!, false, 0, 32, ContextCompat.getColor(requireContext(),R.color.very_dark_grey), 10)
                    binding.content.text = spannable
                }
            }else{
                binding.contentTitle.text = it.tcTitleEN
                if (!it.tcEN.isNullOrEmpty()){
                    val spannable = SpannableStringBuilder()
                    spannable.appendBulletSpans(it.tcEN!!, false, 0, 32, ContextCompat.getColor(requireContext(),R.color.very_dark_grey), 10)
                    binding.content.text = spannable
                }
            }
        }

    }

    private fun initLiveData() {


        // EventObserver delivers each event once. When the bridge result is false, the loader is
        // hidden and nothing else happens, so the user can press delete again.
        myAccountViewModel.sessionBridgeLiveData.observe(
            viewLifecycleOwner,
            EventObserver {sessionBridge->
                hideLoader()
                if (sessionBridge){
                    // The loader comes back for the deletion request after being hidden above.
                    showLoader()
                    myAccountViewModel.deleteAccount(
                        spDataManager.getShopAPIToken(),
                        storeConfig!!.cCustomOCAPIClientId,
                        spDataManager.getSFCCLocale()
                    )
                }
            }
        )

        myAccountViewModel.deleteAccountLiveData.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                hideLoader()
                // A null error counts as failure here, so only an explicit false shows the success
                // path.
                if (result.error == false) {
                    // The order is success dialog, local logout, which also starts the guest token
                    // request, navigation, and then a toast of result.result.
                    showDeleteAccountMessageDialog()
                    logout()
                    myAccountNavigation.navigateToMyAccountFragment()
                    Toast.makeText(requireContext(),result.result,Toast.LENGTH_SHORT).show()
                }else Toast.makeText(requireContext(),result.message,Toast.LENGTH_SHORT).show()
            }
        )


        // Fires after logout calls createShopAPIToken. The new token and customer id are saved as
        // the guest session, and both badge counts are reset to zero.
        loginViewModel.shopTokenLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                spDataManager.saveShopAPIToken(it.authenticationToken)
                spDataManager.saveGuestId(it.customerId)
                // Inside this let, it is the activity and no longer the token result.
                activity?.let {
                    baseListener.setBadgeCount(0, it)
                    baseListener.setBagBadgeCount(0, it)
                }
                myAccountNavigation.navigateToMyAccountFragment()
            })
    }

    private fun configureCallbacks() {
        binding.reasonsDropDown.setOnClickListener {
            activity?.let { context->
                reasonDialog = DeleteAccountReasonSelectionDialog(spDataManager, globalConfig, getReason(), this@DeleteYourAccountFragment)
                reasonDialog.show(context.supportFragmentManager, DeleteAccountReasonSelectionDialog::class.java.name)
            }
        }
        // Any checkbox change re-checks both conditions.
        binding.TnCcheck.setOnCheckedChangeListener { buttonView, isChecked -> enableDeleteButton() }
        binding.deleteButton.setOnClickListener {
            // The loader stays visible until the session bridge observer hides it.
            showLoader()
            myAccountViewModel.getSessionBridge(spDataManager.getShopAPIToken())
        }
    }

    private fun enableDeleteButton() {
        // Both the ticked checkbox and a non-empty reason text are required. A null reason text
        // counts as empty.
        if (binding.TnCcheck.isChecked
            && binding.reasonsText.text?.isNotEmpty() == true
        ) {
            //Delete Account Button
            binding.deleteButton.isEnabled = true
            // The tint and text colour follow the enabled state: dark slate with white text when
            // enabled, light grey with medium grey text when disabled.
            binding.deleteButton.background.setTintList(
                ContextCompat.getColorStateList(requireContext(),R.color.dark_slate)
            )
            binding.deleteButton.setTextColor(
                ContextCompat.getColorStateList(requireContext(),R.color.white)
            )
        } else {
            binding.deleteButton.isEnabled = false
            binding.deleteButton.background.setTintList(
                ContextCompat.getColorStateList(requireContext(),R.color.light_grey)
            )
            binding.deleteButton.setTextColor(
                ContextCompat.getColorStateList(requireContext(),R.color.medium_grey)
            )

        }
    }

    private fun getReason(): ArrayList<DeleteAccountReasons>? {
        // Returns null if any level of the config chain is missing.
        return globalConfig?.data?.common?.deleteAccountContent?.reasons
    }

    override fun onDeleteAccountReasonSelected(reason: DeleteAccountReasons) {
        // Shows the Arabic title for Arabic and the English title for any other language.
        binding.reasonsText.text =
            if (spDataManager.languageCode.equals(Constants.Language.ARABIC)) reason.titleAr else reason.titleEn
        // Must run after the text is set, so the new reason counts toward enabling the button.
        enableDeleteButton()
        reasonDialog.dismiss()
    }

    private fun showDeleteAccountMessageDialog() {
        // This local binding shadows the fragment's binding field inside this method.
        val binding = DialogDeleteMessageBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(
            requireContext(),
            androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
        )
        // The message is null if the delete content is missing from the config.
        binding.tvMessage.text =
            if (spDataManager.languageCode.equals(Constants.Language.ARABIC))
        globalConfig?.data?.common?.deleteAccountContent?.successMessageAR
            else globalConfig?.data?.common?.deleteAccountContent?.successMessageEN
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        // Replaces the window's default background with transparent.
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
        }
        // Back presses and outside touches cannot close the dialog. Only the close image dismisses
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Clears the social flag, referral code and manual login auth, and marks a manual logout. It
     * then empties the store, address, delivery and location selections, and logs the user out of
     * MoEngage and AppUtils.
     */
    private fun logout() {
        spDataManager.saveIsSocialUser(false)
        spDataManager.setReferralCode("")
        spDataManager.putString(PrefConstants.KEY_MANUAL_LOGOUT, "true")
        spDataManager.putString(Constants.KEY_MANUAL_LOGIN_AUTH, "")
        spDataManager.saveSelectedStore(null)
        spDataManager.saveSelectedShippingAddress(null)
        spDataManager.saveSelectedDeliveryMethodId(Constants.EMPTY_STRING)
        spDataManager.saveSelectedShippingAddressId(AppUtils.EMPTY_STRING)
        MoECoreHelper.logoutUser(requireActivity())
        AppUtils.logOutUser(spDataManager)
        spDataManager.saveLocation(null)
        // The loader is shown again because the deletion observer hid it. The shopTokenLiveData
        // observer hides it once the guest token arrives.
        showLoader()
        loginViewModel.createShopAPIToken()
    }
}

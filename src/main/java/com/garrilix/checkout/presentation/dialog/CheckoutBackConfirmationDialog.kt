/*
 * Shows a bottom sheet that asks the user to confirm leaving checkout. newInstance stores a
 * navigation callback in a field. onViewCreated then parses the global and storefront configs from
 * JSON strings held by SPDataManager, wires the three buttons, and fills the texts for the current
 * language. Close and Stay only dismiss the sheet, while Leave also sends the user to the shopping
 * cart through the callback. The callback lives only in that field and not in arguments.
 */
package com.garrilix.checkout.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.DialogCheckoutBackConfirmationBinding
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity

import org.koin.android.ext.android.inject

class CheckoutBackConfirmationDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogCheckoutBackConfirmationBinding
    /**
     * Only newInstance sets this. An instance made any other way keeps null, and Leave then only
     * dismisses.
     */
    private var checkoutNavigation: CheckoutNavigation? = null
    private var globalConfig: ConfigEntity? = null;
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null;
    /**
     * Koin resolves this lazily on first access, which happens in onViewCreated.
     */
    private val spDataManager: SPDataManager by inject()

    companion object {
        fun newInstance(checkoutNavigation: CheckoutNavigation): CheckoutBackConfirmationDialog {
            val checkoutBackConfirmationDialog = CheckoutBackConfirmationDialog()
            checkoutBackConfirmationDialog.checkoutNavigation = checkoutNavigation
            return checkoutBackConfirmationDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle10DPCorners)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_checkout_back_confirmation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        // If the stored string is null, Gson.fromJson returns null, and storeConfig stays null.
        // Every text in initUI then takes its local string resource.
        storeConfig = spDataManager.siteSpecificStorefrontConfig.let {
            Gson().fromJson(
                it,
                SiteSpecificStorefrontConfigResponse::class.java
            )
        }
        // The configs are parsed before this call because initUI reads storeConfig.
        configureCallbacks()
        initUI()
    }

    private fun configureCallbacks() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.buttonStayInCheckout.setOnClickListener {
            dismiss()
        }

        binding.buttonLeave.setOnClickListener {
            dismiss()
            checkoutNavigation?.navigateToShoppingCartFragmentFromSecureCheckout(null)
        }
    }

    // Texts come from the store's exit popup config, falling back to local strings
    private fun initUI() {
        // Only the English and Arabic codes are handled. For any other code, no text is set here
        // and the layout's own texts remain.
        val langCode = spDataManager.languageCode
        if (langCode == Constants.Language.ENGLISH) {
            // Each text falls back on its own. A config that has mainTitleEn but no bodyEn shows
            // the configured heading above the local body string. A missing cart or exitPopup
            // makes all four texts fall back.
            binding.tvHeading.text = storeConfig?.cart?.exitPopup?.mainTitleEn
                ?: getString(R.string.are_you_sure_you_want_to_leave)
            binding.tvTitle.text =
                storeConfig?.cart?.exitPopup?.bodyEn
                    ?: getString(R.string.by_leaving_this_checkout_your_information_will_not_be_save_next_time)
            // cta1 labels the Leave button and cta2 labels the Stay in checkout button.
            binding.buttonLeave.text =
                storeConfig?.cart?.exitPopup?.cta1En ?: getString(R.string.go_back_to_bag)
            binding.buttonStayInCheckout.text =
                storeConfig?.cart?.exitPopup?.cta2En ?: getString(R.string.complete_checkout)
        } else if (langCode == Constants.Language.ARABIC) {
            // This branch uses the same mapping as the English one, reading the Ar fields with the
            // same local fallbacks.
            binding.tvHeading.text = storeConfig?.cart?.exitPopup?.mainTitleAr
                ?: getString(R.string.are_you_sure_you_want_to_leave)
            binding.tvTitle.text =
                storeConfig?.cart?.exitPopup?.bodyAr
                    ?: getString(R.string.by_leaving_this_checkout_your_information_will_not_be_save_next_time)
            binding.buttonLeave.text =
                storeConfig?.cart?.exitPopup?.cta1Ar ?: getString(R.string.go_back_to_bag)
            binding.buttonStayInCheckout.text =
                storeConfig?.cart?.exitPopup?.cta2Ar ?: getString(R.string.complete_checkout)
        }
    }
}

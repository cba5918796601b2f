/*
 * Builds the My Account screen's list widget. buildView inflates one RecyclerView layout and fills
 * it with one of two contents, chosen by whether viewContent is null: a flat list of settings
 * rows, or grouped sections of account links. The private get* methods build those entries from
 * string resources, the login state in spDataManager, the constructor flags, and the optional
 * storeConfig and customerProfileData. Taps go back through OnLinkClickListener, which both
 * adapters receive. Only globalConfig is cached, so each buildView call rebuilds the lists.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.WidgetTypeMyAccountLinksBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.MyAccountLinksAdapter
import com.garrilix.myaccount.presentation.myaccount.views.adapter.SettingsAdater

/**
 * isUserLoggedIn only decides which sections getLinks creates. The entries inside each section
 * read spDataManager.isUserLoggedIn instead, so the two sources are read separately.
 */
class MyAccountLinksBuilder(
        private val onLinkClickListener: OnLinkClickListener,
        private val isUserLoggedIn: Boolean,
        private val activity: Activity,
        private val country: String?,
        private val languageCode: String?,
        private val spDataManager: SPDataManager,
        private val customerDetailsProvider: CustomerDetailsProvider,
        private val storeConfig: SiteSpecificStorefrontConfigResponse?,
        private val isQRScanUiDisplay: Boolean,
        private val customerProfileData: LoginEntity? = null,
        private val viewContent: View?,
        val idDisplayWhatsApp: Boolean,
        val isShimmerForStreakaThon: Boolean,
        private val isShimmerForMyAccountOptions: Boolean) {

    /**
     * Parsed from the JSON string in spDataManager on first access and reused afterwards, so any
     * parse failure surfaces at that first access.
     */
    val globalConfig: ConfigEntity by lazy {
        Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
    }

    fun buildView(context: Context, parent: ViewGroup?): View {
        // attachToParent is false, so the caller must add binding.root to parent itself.
        val binding: WidgetTypeMyAccountLinksBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_type_my_account_links,
            parent,
            false
        )
        // A null viewContent selects the settings list, and any non-null view selects the grouped
        // account links. viewContent is not otherwise read here.
        if (viewContent == null) {
            binding.rvMyAccountLinks.layoutManager = LinearLayoutManager(context)
            // The !! makes this throw if the colour resource cannot be resolved as a drawable.
            binding.rvMyAccountLinks.addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        context,
                        R.color.colorEDF2F4
                    )!!
                )
            )

            // Settings rows are plain strings from getSettingsList, with no icons.
            binding.rvMyAccountLinks.adapter =
                    SettingsAdater(onLinkClickListener, getSettingsList(), activity, spDataManager)
            return binding.root

        } else {

            binding.rvMyAccountLinks.layoutManager = LinearLayoutManager(context)
            val adapter = MyAccountLinksAdapter(
                onLinkClickListener,
                getLinks(),
                activity,
                spDataManager,
                customerDetailsProvider,
                storeConfig, isShimmerForMyAccountOptions
            )
            // The two shimmer flags are applied differently: isShimmerForMyAccountOptions goes
            // into the constructor, while isShimmerForStreakaThon is set afterwards on
            // isShimmerEnable.
            adapter.isShimmerEnable = isShimmerForStreakaThon
            binding.rvMyAccountLinks.adapter = adapter

            return binding.root

        }

    }

    /**
     * Order matters here, because the row positions line up with the MyAccountUtils.Common codes:
     * store 0, language 1, category 2, communication 3, sign out 4, delete 5. A logged-out user
     * gets 3 rows and a logged-in user gets 6.
     */
    private fun getSettingsList(): ArrayList<String> {
        val settingsList: ArrayList<String> = arrayListOf()
        settingsList.add(getStore(languageCode))
        settingsList.add(getLanguage())
        settingsList.add(activity.getString(R.string.category_preference))

        if (spDataManager.isUserLoggedIn) {
            settingsList.add(activity.getString(R.string.communication_preference))
            settingsList.add(activity.getString(R.string.sign_out))
            settingsList.add(activity.getString(R.string.delete_your_account))

        }
        return settingsList
    }

     /**
      * Keys are section headers, and the AppUtils.EMPTY_STRING key carries the common links. A
      * logged-out user gets two sections (common and help), a logged-in user three. Because this
      * is a HashMap, the map itself keeps no insertion order.
      */
     private fun getLinks(): HashMap<String, ArrayList<AccountLinkObject>> {
        val linksList: HashMap<String, ArrayList<AccountLinkObject>> = hashMapOf()
        if (isUserLoggedIn) {
            linksList[AppUtils.EMPTY_STRING] = getCommonContents()
            linksList[activity.getString(R.string.my_account)] = getMyAccountContents()
            linksList[activity.getString(R.string.get_help)] = getHelpContents()
        } else {
            linksList[AppUtils.EMPTY_STRING] = getCommonContents()
            linksList[activity.getString(R.string.get_help)] = getHelpContents()
        }

        return linksList
    }


    // Label of the language the user can switch to
    private fun getLanguage(): String {
        // The match is case-sensitive, unlike the checks in getStore. A null or non-Arabic code
        // returns the Arabic label.
        return if (!languageCode.equals(LocaleConstants.ARABIC)) {
            activity.getString(R.string.arabic)
        } else {
            activity.getString(R.string.english)
        }
    }

    /**
     * The languageCode parameter shadows the field of the same name. Country is compared
     * case-insensitively. BH and OM return the same text in both languages. A null or unlisted
     * country falls through to the UAE label; for example, country "FR" in English gives "UAE :
     * AED".
     */
    private fun getStore(languageCode: String?): String {
        if (country.equals("AE", true)) {
            return if (languageCode.equals(LocaleConstants.ARABIC, true))
                "الإمارات : درهم"
            else
                "UAE : AED"

        } else if (country.equals("SA", true)) {
            return if (languageCode.equals(LocaleConstants.ARABIC, true))
                "السعودية : ريال"
            else
                "KSA : SAR"
        } else if (country.equals("BH", true)) {
            return "BH : AED"
        } else if (country.equals("KW", true)) {
            return if (languageCode.equals(LocaleConstants.ARABIC, true))
                "الكويت : دينار"
            else
                "KUWAIT : KWD"
        } else if (country.equals("QA", true)) {
            return if (languageCode.equals(LocaleConstants.ARABIC, true))
                "قطر : ر.ق"
            else
                "QATAR : QAR"
        } else if (country.equals("OM", true)) {
            return "OM : AED"
        }
        return if (languageCode.equals(LocaleConstants.ARABIC, true))
            "الإمارات : درهم"
        else
            "UAE : AED"
    }

    /**
     * Logged in, this yields orders, returns, payment methods and stores (4 entries). Logged out,
     * it yields track your order, stores and settings (3 entries).
     */
    private fun getCommonContents() = ArrayList<AccountLinkObject>().apply {
        if (spDataManager.isUserLoggedIn) {
            add(
                AccountLinkObject(
                    if (spDataManager.isUserLoggedIn) {
                        activity.getString(R.string.orders)
                    } else {
                        activity.getString(R.string.track_your_order)
                    },
                    R.drawable.ic_orders_account
                )
            )
        } else {
            add(
                AccountLinkObject(
                    activity.getString(R.string.track_your_order),
                    R.drawable.ic_orders_account
                )
            )
        }
        if (spDataManager.isUserLoggedIn) {
            // The exchange wording is used only when storeConfig is present and isExchangeEnable
            // is true. A null config gives the plain returns label.
            add(
                AccountLinkObject(
                    if (storeConfig?.isExchangeEnable == true)
                        activity.getString(R.string.returns_exchange)
                    else
                        activity.getString(R.string.returns),
                    R.drawable.ic_return_and_exchange
                )
            )
        }
        if (spDataManager.isUserLoggedIn) {
            add(
                AccountLinkObject(
                    activity.getString(R.string.payment_methods),
                    R.drawable.ic_payment_method_account
                )
            )
        }
        add(
            AccountLinkObject(
                activity.getString(R.string.stores),
                R.drawable.ic_stores_account
            )
        )

        // Logged-out users reach settings here. For logged-in users it appears under the My
        // Account section instead.
        if (!spDataManager.isUserLoggedIn) {
            add(
                AccountLinkObject(
                    activity.getString(R.string.settings),
                    R.drawable.ic_settings_account
                )
            )
        }
    }

    private fun getMyAccountContents(): ArrayList<AccountLinkObject> {
        val contents = ArrayList<AccountLinkObject>()


        contents.add(
            AccountLinkObject(
                activity.getString(R.string.addresses),
                R.drawable.ic_address_account
            )
        )

        contents.add(
            AccountLinkObject(
                activity.getString(R.string.profile),
                R.drawable.ic_profile_account
            )
        )

        if (spDataManager.isUserLoggedIn) {
            contents.add(
                AccountLinkObject(
                    activity.getString(R.string.settings),
                    R.drawable.ic_settings_account,
                )
            )
        }

        // The reward row needs both login and isQRScanUiDisplay. Its flag is true only when
        // incentives are activated and the balance is above 0.0. With no profile data the flag is
        // false.
        if (spDataManager.isUserLoggedIn && isQRScanUiDisplay) {
            contents.add(
                AccountLinkObject(
                    activity.getString(R.string.claim_in_store_reward),
                    R.drawable.ic_discount_blue_account,
                    makeDisplayName(),
                    customerProfileData?.let {
                        // The && short-circuits, so instoreBalanceAmount is dereferenced only when
                        // incentives are activated, and it must be non-null in that case.
                        customerProfileData.isInstoreIncentiveActivated == true && it.instoreBalanceAmount!! > 0.0
                    } ?: false,
                )
            )
        }

        return contents
    }

    /**
     * The balance case uses the same test as the reward flag. It takes the language-specific
     * balance_menu_title when that title contains "BAL" in any case, and substitutes the
     * "<balance>" placeholder; for example, "Balance <balance>" with text "120" gives "Balance
     * 120". Otherwise it returns the balance text alone. Without a balance it returns the claim
     * title, or "" when storeConfig or offline_promo is missing.
     */
    private fun makeDisplayName(): String {
        if (customerProfileData != null && customerProfileData.isInstoreIncentiveActivated == true && customerProfileData.instoreBalanceAmount!! > 0.0) {
            // The language here comes from spDataManager.languageCode, not from the languageCode
            // constructor value used by getLanguage and getStore.
            if (LocaleConstants.ARABIC.equals(spDataManager.languageCode, true)) {
                if (storeConfig?.offline_promo?.balance_menu_title_ar?.contains(
                        "BAL",
                        true
                    ) == true
                ) {
                    return storeConfig.offline_promo.balance_menu_title_ar.replace(
                        "<balance>",
                        customerProfileData.instoreBalanceAmountText.toString()
                    )
                } else {
                    return customerProfileData.instoreBalanceAmountText.toString()
                }
            } else {
                if (storeConfig?.offline_promo?.balance_menu_title_en?.contains(
                        "BAL",
                        true
                    ) == true
                ) {
                    return storeConfig.offline_promo.balance_menu_title_en.replace(
                        "<balance>",
                        customerProfileData.instoreBalanceAmountText.toString()
                    )
                } else {
                    return customerProfileData.instoreBalanceAmountText.toString()
                }
            }
        } else {
            if (LocaleConstants.ARABIC.equals(spDataManager.languageCode, true)) {
                return storeConfig?.offline_promo?.claim_menu_title_ar ?: ""
            } else {
                return storeConfig?.offline_promo?.claim_menu_title_en ?: ""
            }
        }
    }

    /**
     * This yields four fixed entries, plus WhatsApp in second place when idDisplayWhatsApp is
     * true, giving five.
     */
    private fun getHelpContents(): ArrayList<AccountLinkObject> {
        val contents = ArrayList<AccountLinkObject>()
        contents.add(
            AccountLinkObject(
                activity.getString(R.string.customer_service),
                R.drawable.ic_chat_account
            )
        )

        if (idDisplayWhatsApp) {
            contents.add(
                AccountLinkObject(
                    activity.getString(R.string.whatsapp),
                    R.drawable.ic_whatsapp_myaccount
                )
            )
        }


        contents.add(
            AccountLinkObject(
                activity.getString(R.string.send_feedback),
                R.drawable.ic_contact_account
            )
        )
        contents.add(
            AccountLinkObject(
                activity.getString(R.string.faqs),
                R.drawable.ic_faqs_account
            )
        )
        contents.add(
            AccountLinkObject(
                activity.getString(R.string.policies),
                R.drawable.ic_policies_account
            )
        )
        return contents
    }

    /**
     * These callbacks are passed to both adapters; the builder itself calls none of them.
     */
    interface OnLinkClickListener {
        fun onSupportLinkClicked(label: String)

        fun onReferralCodeListener()

        fun onFunZoneClicked()

        fun onStreakClickListener()

        fun onViewPointsHistoryClick(availablePoint: Int)
        fun onRedeemCashbackClick(availablePoint: Int)



        /**
         * This overload of onSupportLinkClicked adds a row position. label defaults to null, so a
         * call giving only position = n resolves here.
         */
        fun onSupportLinkClicked(label: String? = null, position: Int)
    }
}

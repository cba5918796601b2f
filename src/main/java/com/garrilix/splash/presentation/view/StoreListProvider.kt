/*
 * Builds the country and language picker inside the splash screen's container and hands the final
 * choice back to SplashViewModel. Construction inflates the layout, seeds the language from the
 * device locale, registers an observer on the view model's store list and only then requests that
 * list with the given token. When the list arrives, the observer trims it, caches it as JSON, maps
 * it to flagged entries and preselects a store from the time zone or device country. If none
 * matches, it opens a country dialog that cannot be cancelled. The dialogs, setLanguage and the
 * Continue button all read and write the same selection fields, and Continue passes them to the
 * view model, Branch and GA4.
 */
package com.garrilix.splash.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.splash.R
import com.garrilix.splash.databinding.LayoutStoresListBinding
import com.garrilix.splash.presentation.DirectionHelper
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import io.branch.referral.Branch
import java.util.Locale
import java.util.TimeZone

/**
 * Takes the activity both as lifecycle owner for the LiveData observer and as context for strings,
 * drawables and fragment dialogs.
 */
class StoreListProvider(
    private val splashViewModel: SplashViewModel,
    private val storeSelectionContainer: LinearLayout,
    private val context: SplashScreenRevampActivity,
    private val spDataManager: SPDataManager,
    apiDefaultToken: String,
    val moEngageMasterListener: MoEngageMasterListener,
    val gA4Helper: GA4Helper,
) {

    private lateinit var storesRecyclerView: RecyclerView
    /**
     * Human-readable label for the chosen language, shown in tvLanguage and passed to the language
     * dialog as its current value; selectedLanguageCode holds the matching code.
     */
    var selectedLanguage: String? = null
    private lateinit var deviceLocaleLanguage: String
    var selectedLanguageCode: String? = null
    /**
     * Chosen store, set by preselection or by either country dialog callback; Continue does
     * nothing while it is null.
     */
    var selectedStore: StoresListEntity? = null
    var selectedCountryFullName: String? = null
    private lateinit var progressBar: ProgressBar

    /**
     * Reassigned each time a country dialog opens, so the callback's dismiss() acts on the most
     * recently created dialog.
     */
    lateinit var countrySelectionDialog: SelectCountryDialog
    lateinit var langaugeSelectionDialog: SelectLanguageDialog

    init {
        initUI()
        // Runs after initUI, so the sitesResponse observer is already registered when the fetch is
        // started.
        splashViewModel.fetchStoresList(apiDefaultToken)
    }

    private fun initUI() {
        val binding: LayoutStoresListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_stores_list, null, false
        )
        // Clears the container first, so building a second provider on the same container replaces
        // the old picker rather than stacking it.
        storeSelectionContainer.removeAllViews()
        storeSelectionContainer.addView(binding.root)

        selectedLanguage = Locale.getDefault().displayLanguage
        selectedLanguageCode = Locale.getDefault().language
        deviceLocaleLanguage = Locale.getDefault().language

        // Only English and Arabic are offered. A device set to French ("fr") falls back to the
        // English label and code, while an Arabic device keeps its own display name and "ar".
        if (selectedLanguageCode != Constants.Language.ENGLISH
            && selectedLanguageCode != Constants.Language.ARABIC
        ) {
            selectedLanguage = Constants.Language.ENGLISH_LABEL
            selectedLanguageCode = Constants.Language.ENGLISH
            deviceLocaleLanguage = Constants.Language.ENGLISH
        }
        initObservers(binding)
    }

    private fun initObservers(binding: LayoutStoresListBinding) {
        binding.includeLayoutCountryLanSelection.tvLanguage.text = selectedLanguage
        progressBar = binding.progressBar

        // Report moEngage for screen view
        moEngageMasterListener.reportScreenVisit("select_country")

        // Bound to the activity lifecycle, and the whole block reruns on every emission. A second
        // response re-registers the click listeners, replacing the earlier ones, and may open
        // another country dialog.
        splashViewModel.sitesResponse.observe(context) { categoryResponseEntity ->
            binding.progressBar.visibility = View.GONE
            binding.includeLayoutCountryLanSelection.linearMainLayout.visibility = View.VISIBLE

            // Remove international from the list
            categoryResponseEntity.storesList.find { it.countryName.equals("International", ignoreCase = true) }?.let {
                // remove edits the emitted entity's list in place and takes out only the first
                // match, so the JSON saved below no longer holds that entry.
                categoryResponseEntity.storesList.remove(it)
            }

            // Remove bahrain and oman from the list
            categoryResponseEntity.storesList.find { it.countryName.equals("Bahrain", ignoreCase = true) }?.let {
                categoryResponseEntity.storesList.remove(it)
            }
            categoryResponseEntity.storesList.find { it.countryName.equals("Oman", ignoreCase = true) }?.let {
                categoryResponseEntity.storesList.remove(it)
            }

            val qatarStore = categoryResponseEntity.storesList.find { it.countryName.equals("Qatar", ignoreCase = true) }

            // The trimmed response is cached before mapping, so the saved copy keeps server names
            // and lacks the flag drawables that getStoresList adds.
            spDataManager.saveSites(Gson().toJson(categoryResponseEntity))
            // From here on `list` holds only entries that matched one of the four country strings,
            // with flag resources attached. Both country dialogs receive this list.
            val list = getStoresList(categoryResponseEntity.storesList)
            val deviceCountry = getCountry()
            // Matching ignores case, so a time zone of Asia/Dubai gives "AE" and selects the entry
            // whose localeId is "AE" or "ae". An empty country code skips matching and leads to
            // the dialog.
            val isStoreAvailable = if (deviceCountry.isNotEmpty()) {
                list.firstOrNull { it.localeId.equals(deviceCountry, ignoreCase = true) }
            } else {
                null
            }

            if (isStoreAvailable != null) {
                selectedStore = list.find { it.localeId.equals(deviceCountry, ignoreCase = true) }
                if (selectedStore != null) {
                    if (selectedLanguageCode.equals(Constants.Language.ARABIC, ignoreCase = true)) {
                        // In Arabic the label comes from the English full name. A full form
                        // outside the four known names yields an empty string and a blank label.
                        binding.includeLayoutCountryLanSelection.tvCountryCode.text =
                            getArabicCountryName(
                                selectedStore?.countryFullForm ?: Constants.EMPTY_STRING
                            )
                    } else {
                        binding.includeLayoutCountryLanSelection.tvCountryCode.text =
                            selectedStore?.countryName
                    }

                    // countryFlag is the drawable id that getStoresList put on the entry, so this
                    // depends on the store coming from `list`.
                    binding.includeLayoutCountryLanSelection.ivFlag.setImageResource(
                        selectedStore!!.countryFlag
                    )
                    selectedCountryFullName = selectedStore?.countryFullForm
                }
            } else {
                // No store matches the device country, so ask the user to pick one
                context.supportFragmentManager?.let { fragmentManager ->
                    countrySelectionDialog = SelectCountryDialog.newInstance(selectedCountryFullName, list, object : OnCountrySelectionListener {
                        override fun userSelectedCountry(store: StoresListEntity) {
                            selectedStore = store
                            if (selectedStore != null) {
                                if (selectedLanguageCode.equals(Constants.Language.ARABIC, ignoreCase = true)) {
                                    binding.includeLayoutCountryLanSelection.tvCountryCode.text =
                                        getArabicCountryName(
                                            selectedStore?.countryFullForm ?: Constants.EMPTY_STRING
                                        )
                                } else {
                                    binding.includeLayoutCountryLanSelection.tvCountryCode.text =
                                        selectedStore?.countryName
                                }
                                binding.includeLayoutCountryLanSelection.ivFlag.setImageResource(
                                    selectedStore!!.countryFlag
                                )
                                selectedCountryFullName = selectedStore?.countryFullForm
                            }
                            countrySelectionDialog.dismiss()
                        }
                    }, selectedLanguageCode)
                    countrySelectionDialog.isCancelable = false
                    countrySelectionDialog.show(fragmentManager, "countrySelectionDialog")
                }
            }

            // Opens the same picker on demand with the current full name as the preselected value.
            // This one keeps the dialog's default cancelable setting, so backing out leaves the
            // previous selection in place.
            binding.includeLayoutCountryLanSelection.relativeCountry.setOnClickListener {
                context.supportFragmentManager?.let { fragmentManager ->
                    countrySelectionDialog = SelectCountryDialog.newInstance(selectedCountryFullName, list, object : OnCountrySelectionListener {
                        override fun userSelectedCountry(store: StoresListEntity) {
                            selectedStore = store
                            if (selectedStore != null) {
                                if (selectedLanguageCode.equals(Constants.Language.ARABIC, ignoreCase = true)) {
                                    binding.includeLayoutCountryLanSelection.tvCountryCode.text =
                                        getArabicCountryName(
                                            selectedStore?.countryFullForm ?: Constants.EMPTY_STRING
                                        )
                                } else {
                                    binding.includeLayoutCountryLanSelection.tvCountryCode.text =
                                        selectedStore?.countryName
                                }
                                binding.includeLayoutCountryLanSelection.ivFlag.setImageResource(
                                    selectedStore!!.countryFlag
                                )
                                selectedCountryFullName = selectedStore?.countryFullForm
                            }
                            countrySelectionDialog.dismiss()
                        }

                    }, selectedLanguageCode)
                    countrySelectionDialog.show(fragmentManager, "countrySelectionDialog")
                }
            }

            binding.includeLayoutCountryLanSelection.relativeLanguage.setOnClickListener {
                context.supportFragmentManager?.let { fragmentManager ->
                    langaugeSelectionDialog = SelectLanguageDialog(selectedLanguage, getLanguages(),object : onLanguageSelectionListener {
                            override fun userSelectedLanguage(lan: String) {
                                binding.includeLayoutCountryLanSelection.tvLanguage.text = lan
                                langaugeSelectionDialog.dismiss()
                                when (lan) {
                                    Constants.Language.ARABIC_LABEL -> {
                                        selectedLanguageCode = Constants.Language.ARABIC
                                        selectedLanguage = Constants.Language.ARABIC_LABEL
                                        // setLanguage reads selectedLanguageCode for the country
                                        // label, so the code must be assigned before this call.
                                        setLanguage(selectedLanguageCode ?: Constants.EMPTY_STRING, binding)
                                    }

                                    else -> {
                                        selectedLanguageCode = Constants.Language.ENGLISH
                                        selectedLanguage = Constants.Language.ENGLISH_LABEL
                                        setLanguage(selectedLanguageCode ?: Constants.EMPTY_STRING, binding)
                                    }
                                }

                            }

                        })
                    langaugeSelectionDialog.show(fragmentManager, "LanguageSelectionDialog")
                }
            }

            binding.includeLayoutCountryLanSelection.btnContinue.setOnClickListener {
                // Both fields must be set. After initUI the language code is never null, so in
                // practice this waits for a store to be chosen.
                if (selectedStore != null && selectedLanguageCode != null) {
                    splashViewModel.countrySelector.value = selectedStore
                    splashViewModel.setLanguageSelect(selectedLanguageCode!!)
                    // Branch metadata combines the language code and the store's localeId, e.g.
                    // "ar" and "KW" give "ar-KW".
                    Branch.getInstance().setRequestMetadata(
                        Constants.KEY_BRANCH_APP_LOCALE, selectedLanguageCode + "-" + selectedStore!!.localeId
                    )

                    // Report google analytics
                    gA4Helper.setUserPropertyCountry(selectedStore!!.countryName)
                    gA4Helper.setUserPropertyLanguage(selectedLanguageCode.toString())
                    gA4Helper.setUserPropertyLoginStatus(spDataManager.isUserLoggedIn())
                    gA4Helper.setDefaultParams(selectedStore!!.countryName, selectedLanguageCode.toString(), null)
                }
            }
        }
    }

    private fun initStoresList(binding: LayoutStoresListBinding) {
        storesRecyclerView = binding.storesRecyclerView
        storesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val verticalDecorator = DividerItemDecorator(ContextCompat.getDrawable(context, R.color.divider)!!)
        storesRecyclerView.addItemDecoration(verticalDecorator)
    }

    /**
     * Keeps only sites whose countryName equals one of four string resources, ignoring case, and
     * rebuilds each as a new entity with the matching flag. Because getString resolves in the
     * current configuration, matching depends on the locale in effect when the response arrives.
     * Any other country, "International" included, is dropped, and an empty input gives an empty
     * list.
     */
    private fun getStoresList(sitesList: ArrayList<StoresListEntity>): ArrayList<StoresListEntity> {
        val list = ArrayList<StoresListEntity>()

        for (site in sitesList) {
            if (site.countryName.equals(context.getString(R.string.ksa), ignoreCase = true)) {
                list.add(StoresListEntity(context.getString(R.string.ksa), R.drawable.ksa, site.countryFullForm, site.localeId))
            } else if (site.countryName.equals(context.getString(R.string.kuwait), ignoreCase = true)) {
                list.add(StoresListEntity(context.getString(R.string.kuwait), R.drawable.kuwait, site.countryFullForm, site.localeId))
            } else if (site.countryName.equals(context.getString(R.string.qatar), ignoreCase = true)) {
                list.add(StoresListEntity(context.getString(R.string.qatar), R.drawable.qatar, site.countryFullForm, site.localeId))
            } else if (site.countryName.equals(context.getString(R.string.uae), ignoreCase = true)) {
                list.add(StoresListEntity(context.getString(R.string.uae), R.drawable.uae, site.countryFullForm, site.localeId))
            } else if (site.countryName.equals("International", ignoreCase = true)) {
                // International is not listed
            }
        }

        return list
    }

    /**
     * progressBar is assigned during construction via initObservers, so these can be called any
     * time after the provider is built.
     */
    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    /**
     * The order here, Arabic then English, is the order the language dialog receives its options.
     */
    private fun getLanguages(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add(Constants.Language.ARABIC_LABEL)
        list.add(Constants.Language.ENGLISH_LABEL)
        return list
    }




    /**
     * The time zone takes priority over the locale. A phone in Asia/Riyadh gives "SA" even if its
     * locale is en_US, while Europe/Lisbon falls through to the locale's country, such as "PT", or
     * to an empty string.
     */
    private fun getCountry(): String {
        var country: String? = getCountryFromTimeZone()
        if (country.isNullOrEmpty()) {
            // Returns : The country/region code for this locale, which should either be the empty
            // string, an uppercase ISO 3166 2-letter code, or a UN M.49 3-digit code.
            country = Locale.getDefault().country
        }
        return country ?: Constants.EMPTY_STRING
    }

    private fun getCountryFromTimeZone(): String? {
        val timezone = TimeZone.getDefault()
        val id: String = timezone.id //returns something like Europe/Lisbon
        // Only these four zone ids are recognised; any other id reaches the null return.
        when (id) {
            "Asia/Riyadh" -> {
                //ISO 3166-1 alpha-2
                return "SA"
            }

            "Asia/Kuwait" -> return "KW"
            "Asia/Qatar" -> return "QA"
            "Asia/Dubai" -> return "AE"
        }
        return null
    }

    /**
     * Matches the English full name exactly and with case, so "kuwait" or "UAE" falls to the else
     * branch and returns an empty string.
     */
    internal fun getArabicCountryName(enCountryName: String): String {
        return when (enCountryName) {
            "Kuwait" -> context.resources.getString(R.string.kuwait_arabic)
            "Qatar" -> context.resources.getString(R.string.qatar_arabic)
            "Saudi Arabia" -> context.resources.getString(R.string.ksa_arabic)
            "United Arab Emirates" -> context.resources.getString(R.string.uae_arabic)
            else -> {
                return Constants.EMPTY_STRING
            }
        }
    }

    /**
     * Applies the given language to the context's resources without recreating the screen.
     */
    fun setLocaleWithoutRefresh(context: Context, languageCode: String) {
        val res: Resources = context.resources
        val conf: Configuration = res.getConfiguration()
        val currentLocale: Locale? = conf.locales.get(0)
        // Only the language part of the first configured locale is compared. If it already
        // matches, nothing changes, including the JVM default locale.
        if (currentLocale?.language == languageCode) {
            return
        }
        val myLocale = Locale(languageCode)
        // Changing the process-wide default also changes what later Locale.getDefault() calls
        // return, not only this context's resources.
        Locale.setDefault(myLocale)
        conf.setLocale(myLocale)
        // Sets layout direction from the locale, so Arabic switches newly laid-out views to
        // right-to-left.
        conf.setLayoutDirection(myLocale)
        // Resources read after this point resolve in the new language, which is why setLanguage
        // reloads its strings after this call.
        res.updateConfiguration(conf, res.getDisplayMetrics())
    }

    /**
     * Notifies DirectionHelper's callback if one is registered, switches the locale, then reloads
     * every label from resources so the visible text follows the new language without recreating
     * the activity.
     */
    internal fun setLanguage(locale: String, binding: LayoutStoresListBinding) {
        DirectionHelper.setLocaleCallback?.invoke(locale)
        context?.let { ctx ->
            setLocaleWithoutRefresh(ctx, locale as String)
        }
        binding.includeLayoutCountryLanSelection.tvCountryLabel.text = context!!.getString(R.string.country_label)
        binding.includeLayoutCountryLanSelection.tvLanguageLabel.text = context.getString(R.string.language_label)
        binding.includeLayoutCountryLanSelection.btnContinue.text = context.getString(R.string.lbl_continue)
        binding.includeLayoutCountryLanSelection.tvLanInfo.text = context.getString(R.string.setting_info_country_lanuage)

        // Uses the field, not the `locale` argument. Both match when called from the language
        // dialog.
        if (selectedLanguageCode.equals(Constants.Language.ARABIC, ignoreCase = true)) {
            binding.includeLayoutCountryLanSelection.tvCountryCode.text = getArabicCountryName(selectedStore?.countryFullForm ?: Constants.EMPTY_STRING)
        } else {
            binding.includeLayoutCountryLanSelection.tvCountryCode.text = selectedStore?.countryName
        }
    
        // The arrow icons are set again after the switch, using the same drawable in both
        // directions.
        binding.includeLayoutCountryLanSelection.ivCountryArrow.setImageResource(R.drawable.ic_right_arrow)
        binding.includeLayoutCountryLanSelection.ivLanguageArrow.setImageResource(R.drawable.ic_right_arrow)
    }


    interface onLanguageSelectionListener{
        fun userSelectedLanguage(lan: String)
    }

    interface OnCoutrySelectListener {
        fun selectedCountry(store: StoresListEntity, lanugage: String)
    }

    /**
     * Implemented inline by both country dialog callbacks in initObservers.
     */
    interface OnCountrySelectionListener {
        fun userSelectedCountry(store: StoresListEntity)
    }
}

/*
 * Shows a maintenance page built from getStoresData(): a store list sorted by sortOrder, top and
 * bottom banners, and a language toggle, all in the language saved in SPDataManager. On each
 * resume it asks SplashViewModel for maintenance status. The observer restarts the splash flow
 * when the saved country is "qa" and that language's entry reports isClosed false. Store taps open
 * map coordinates, and bottom banner taps open mail or web links depending on actionType. The
 * toggle saves the other language and restarts, and every restart clears the task.
 */
package com.garrilix.splash.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.splash.R
import com.garrilix.splash.data.adapter.BottomBannersAdapter
import com.garrilix.splash.data.adapter.StoreListForSiteDownAdapter
import com.garrilix.splash.data.adapter.TopBannersAdapter
import com.garrilix.splash.data.model.getStoresData
import com.garrilix.splash.databinding.ActivityQatarSiteDownBinding
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import java.util.Locale

class QatarSiteDownActivity : AppCompatActivity() {

    // Storage Manager
    private val spDataManager by inject<SPDataManager>()

    // ViewModel
    private val splashViewModel by inject<SplashViewModel>()

    // ViewBinding
    private lateinit var binding: ActivityQatarSiteDownBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before onResume sends the first request through
        // callSiteMaintenanceApi, so every response reaches it.
        configureObservers()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qatar_site_down)
        setContentView(binding.root)
        // English is used when no code is stored; this value also chooses store names, banner
        // language and the toggle label.
        showSiteDownPage(spDataManager.getLanguageCode() ?: Constants.Language.ENGLISH)
    }

    private fun callSiteMaintenanceApi(isFirstTime: Boolean) {
        // onResume always passes false; SplashViewModel decides how the flag changes the request.
        splashViewModel.getMaintenanceApi(isFirstTime)
    }

    private fun configureObservers() {
        splashViewModel.siteOfflineFaultLiveData.observe(this, EventObserver {
            // Only the second element of the event pair, the maintenance model, is read; the first
            // is ignored.
            val maintenanceModel = it.second

            // Locale.ROOT keeps the case change independent of the device locale, so a stored "QA"
            // still matches "qa".
            val country = spDataManager.getCountry()?.lowercase(Locale.ROOT)
            val language = spDataManager.getLanguageCode()
            val qaMaintenance = maintenanceModel.maintainance?.sss?.qa

            // Restart once the Qatar site for the current language is open again
            if (country?.lowercase(Locale.ROOT) == "qa") {
                // Only "en" and "ar" are checked; any other code never triggers a restart, even
                // when the site is open.
                if (language == "en") {
                    // Comparing with false makes a missing entry or a null flag count as still
                    // closed; only an explicit false restarts.
                    val isSiteOpen = qaMaintenance?.en?.isClosed == false
                    if (isSiteOpen) {
                        restartApp()
                    }
                } else if (language == "ar") {
                    val isSiteOpen = qaMaintenance?.ar?.isClosed == false
                    if (isSiteOpen) {
                        restartApp()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the app re-checks the status and can
        // restart it.
        callSiteMaintenanceApi(false)
    }

    private fun showSiteDownPage(currentLanguage: String) {
        // Draw the status bar background in black
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.black)

        // Prepare stores list sorted by sort order
        val storesData = getStoresData()

        // sortedBy puts null keys first, so stores without a sortOrder, and null items, lead the
        // list; the whole list is null when storesData or stores is null.
        val stores = storesData?.stores?.sortedBy {
            it?.sortOrder
        }
        val topBanners = storesData?.topBanners
        val bottomBanners = storesData?.bottomBanners

        val storeAdapter = StoreListForSiteDownAdapter(stores, currentLanguage)

        storeAdapter.setOnClickStore { store ->
            val lat = store.latitude?.toDoubleOrNull()
            val long = store.longitude?.toDoubleOrNull()

            // The pin label uses the Arabic name only when the current language is Arabic,
            // otherwise the English one; a missing name becomes an empty label.
            if (lat != null && long != null) openLocationInMaps(
                LatLng(lat, long),
                (if (currentLanguage == Constants.Language.ARABIC) store.nameAr else store.nameEn).orEmpty(),
            )
        }

        binding.rvStoresList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvStoresList.adapter = storeAdapter

        //top banners
        val topBannerLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val topBannerAdapter = TopBannersAdapter(topBanners, currentLanguage)
        binding.rvTopBanners.layoutManager = topBannerLayoutManager
        binding.rvTopBanners.adapter = topBannerAdapter

        //bottom banners
        val bottomBannerLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val bottomBannerAdapter = BottomBannersAdapter(bottomBanners, currentLanguage)

        // actionType is compared ignoring case, so "MAIL" also opens email; other types and a null
        // actionLink do nothing.
        bottomBannerAdapter.setOnClickBanner { banner ->
            if (banner.actionType?.equals("mail", true) == true) {
                // If it's an email, open the email app
                banner.actionLink?.let { openEmailApp(it) }
            } else if (banner.actionType?.equals("externalWeb", true) == true) {
                // If it's an external web link, open it
                banner.actionLink?.let { openInstagramLink(it) }
            }
        }

        binding.rvBottomBanners.layoutManager = bottomBannerLayoutManager
        binding.rvBottomBanners.adapter = bottomBannerAdapter

        // Set typeface and language toggle logic
        if (currentLanguage == Constants.Language.ARABIC) {
            // In both branches the label and the click target name the other language, and each
            // branch loads its own font file from assets.
            binding.tvLanguage.text = getString(R.string.english)
            binding.tvLanguage.typeface =
                Typeface.createFromAsset(assets, "italian_plate_no2_expanded_bold.ttf")
            binding.tvLanguage.setOnClickListener { changeLanguage(Constants.Language.ENGLISH) }
        } else {
            binding.tvLanguage.text = getString(R.string.arabic)
            binding.tvLanguage.typeface = Typeface.createFromAsset(assets, "dubai_bold.otf")
            binding.tvLanguage.setOnClickListener { changeLanguage(Constants.Language.ARABIC) }
        }
        // The root is shown only after all three lists and the toggle are set up.
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Opens any URL from a banner's actionLink, not only Instagram links; uri and instagramUri
     * parse the same string.
     */
    private fun openInstagramLink(instagramUrl: String) {
        val uri = Uri.parse(instagramUrl)
        val instagramUri = Uri.parse("$instagramUrl")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

        if (instagramIntent.resolveActivity(packageManager) != null) {
            startActivity(instagramIntent)
        } else {
            // No resolved handler, start a plain view intent anyway
            val webIntent = Intent(Intent.ACTION_VIEW, instagramUri)
            try {
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun openEmailApp(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto URI limits the choice to email apps; if none resolves,
            // nothing happens.
            data = "mailto:$email".toUri()
        }

        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        }
    }

    private fun changeLanguage(language: String) {
        // The language is saved before the restart so the splash screen starts in the new
        // language.
        spDataManager.saveLanguage(language)
        restartApp()
    }

    private fun restartApp() {
        try {
            val intent = Intent(this, SplashScreenRevampActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
            // return to this page.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()  // Close the current activity
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun openLocationInMaps(location: LatLng, locationName: String) {
        // The q part places a labelled pin, for example 25.28,51.53 named Store gives
        // geo:25.28,51.53?q=25.28,51.53(Store).
        val gmmIntentUri =
            "geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}(${locationName})".toUri()

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // Tying the intent to the Google Maps package makes startActivity throw
            // ActivityNotFoundException when that app is absent, which leads to the catch branch.
            setPackage("com.google.android.apps.maps")
        }

        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            // Handle case where Google Maps isn't installed
            val genericIntent =
                Intent.createChooser(Intent(Intent.ACTION_VIEW, gmmIntentUri), AppUtils.EMPTY_STRING).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            startActivity(genericIntent)
        }
    }

}

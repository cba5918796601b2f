/*
 * Lists the app's languages and switches to the one the user picks if it differs from the stored
 * language. The list is built from string resources and handed to ChangeLanguageAdapter, with this
 * fragment as its LanguageListener. OnLanguageSelected reports the change, saves the new code and
 * clears language-bound cached state. It then restarts from the splash activity and finishes the
 * current one.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentChangeLanguageBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.ChangeLanguageAdapter
import org.koin.android.ext.android.inject
import java.util.ArrayList

class ChangeLanguageFragment : BaseFragment(), LanguageListener {
    private val spDataManager: SPDataManager by inject()

    lateinit var binding : FragmentChangeLanguageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_language, container, false)
        binding.titleToolbar.toolbarTitle.text = getString(R.string.change_language)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.languageList.layoutManager = LinearLayoutManager(requireActivity())
        val divider: Drawable? = ContextCompat.getDrawable(requireContext(), R.color.divider)
        val itemDecoration = DividerItemDecorator(divider!!)
        binding.languageList.addItemDecoration(itemDecoration)
        binding.languageList.adapter = ChangeLanguageAdapter(getLanguages(), this@ChangeLanguageFragment)

        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Returns display labels, not codes. OnLanguageSelected maps a label back to a code by
     * comparing it with the Arabic string, so these entries must come from the same resources.
     */
    private fun getLanguages() : ArrayList<String> {
        val country = spDataManager.country
        val languages = arrayListOf<String>()
        if (country.equals("International", ignoreCase = true)) {
            languages.add(requireActivity().resources.getString(R.string.english))
            languages.add(requireActivity().resources.getString(R.string.arabic))
        } else  {
            languages.add(requireActivity().resources.getString(R.string.english))
            languages.add(requireActivity().resources.getString(R.string.arabic))
        }
        return languages
    }

    override fun OnLanguageSelected(language: String) {
        // Any label other than the Arabic string maps to "en". For example, the English label
        // gives "en" and the Arabic label gives "ar".
        var languageKey = if(language == requireActivity().resources.getString(R.string.arabic))  "ar" else "en"
        // Turns the stored code into a label so it can be compared with the selection. Any code
        // other than Constants.Language.ENGLISH, including null, counts as Arabic.
        var currentLanguage =
            if(spDataManager.languageCode.equals(Constants.Language.ENGLISH)) requireActivity().getString(R.string.english) else requireActivity().getString(R.string.arabic)
        // Picking the language that is already active does nothing.
        if(currentLanguage !=language) {
            try {
                // This runs before saveLanguage, so the second argument is still the previous
                // code. Switching to Arabic therefore reports "AR" together with the old code in
                // upper case. Failures are only printed, so they cannot stop the switch.
                getMoEngageEventsListener().reportLanguageUpdate(languageKey.uppercase(),
                    spDataManager.languageCode?.uppercase() ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The campaign, category and recently viewed state below belongs to the old language
            // and is cleared before the restart.
            spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
            spDataManager.putInt(Constants.CAMPAIGN_VISITED,0)
            spDataManager.saveLanguage(languageKey)
            spDataManager.saveCategoryPreferenceForHome("")
            spDataManager.saveCategoryPreferenceForHomeName("")
            // The key is built after saveLanguage, so it carries the new code, as in "ar_" +
            // siteID + "_" + KEY_PREFERENCE_CATEGORY_ID.
            spDataManager.saveCategoryPreference(spDataManager.languageCode+"_"+spDataManager.siteID+"_"+Constants.KEY_PREFERENCE_CATEGORY_ID)
            Log.e("pref Key Id----", ""+spDataManager.categoryPreference)
            spDataManager.saveRecentlyViewedProducts("")
            spDataManager.setPDPOLDAssetVersion(0)
            spDataManager.setContentStoreListBarcode(0)

            spDataManager.setBBCitiesVersion(0)
            spDataManager.saveContentAll(Constants.EMPTY_STRING)

            try{
                // Called after all the saves, so the tracked attributes reflect the new language
                // and region values.
                getMoEngageEventsListener().trackRegionAndLanguageAttributes(spDataManager)

            }catch (e : Exception){
                e.printStackTrace()
            }

            // Restart from the splash screen with the newly saved language
            try {
                // The activity is resolved by name at runtime. If the class is absent, the
                // exception is only printed and the current screen stays open, although the new
                // language has already been saved.
                val cls = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
                val refreshIntent = Intent(activity, cls)
                startActivity(refreshIntent)
                // Finishing removes this activity, so back navigation does not return to a screen
                // still showing the old language.
                requireActivity().finish()

            } catch(exception : ClassNotFoundException){
                exception.printStackTrace()
            }
        }
    }
}

/*
 * Builds the category-preference screen on the splash screen, filling it from a
 * CategoryPreferenceApiResponse passed in at construction. Creating the object does all the work:
 * init inflates the layout, wires the RecyclerView, places the layout in storeSelectionContainer,
 * and then shows the categories. Before the list is shown, every site's English and Arabic screen
 * ids are saved under per-language, per-site keys. When a category is picked, the saved screen id
 * for the current language and site is overwritten, and the category is pushed to
 * SplashViewModel.categorySelector. If the response is null, the screen is still made visible but
 * no list, logo or title is set.
 */
package com.garrilix.splash.presentation.view

import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceObject
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.splash.R
import com.garrilix.splash.data.model.CategoryPreferenceApiResponse
import com.garrilix.splash.databinding.LayoutCateoryPreferenceBinding
import com.garrilix.splash.presentation.viewmodel.SplashViewModel

import java.util.ArrayList

/**
 * Takes the views, the preference store and the analytics listener it drives;
 * categoryPreferenceApiResponse defaults to null, which leaves the list empty.
 */
class CategorySelectionProvider(private val splashViewModel: SplashViewModel,
                                private val storeSelectionContainer: LinearLayout,
                                private val context: SplashScreenRevampActivity,
                                private val spDataManager: SPDataManager,
                                private val categorySelectionContainer: LinearLayout,
                                private val iv_splashscreen: ImageView,
                                private val moEngageMasterListener: MoEngageMasterListener,
                                private val categoryPreferenceApiResponse: CategoryPreferenceApiResponse? = null
) {


    private lateinit var categoryPrefrecycleView: RecyclerView
    private var mImageContainerHeight: Int = 0
    private var selectedSiteId  = ""
    private lateinit var progressBar: ProgressBar

    init {
        selectedSiteId = ""
        initUI()
    }

    /**
     * This must run after initStoresList, because it assigns the adapter to the lateinit
     * categoryPrefrecycleView. It also initialises the lateinit progressBar here, so neither field
     * may be read before initUI has finished.
     */
    private fun initObservers(binding: LayoutCateoryPreferenceBinding) {
        progressBar = binding.progressBar
        moEngageMasterListener.reportScreenVisit("select_gender")
        iv_splashscreen.visibility =  View.GONE
        categorySelectionContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        context.hideLoader()
        binding.mainLayout.visibility = View.VISIBLE
        try {

            if (categoryPreferenceApiResponse != null) {
                //save all screenId
                saveAllScreenIdKeys(categoryPreferenceApiResponse.prefList)
               for(site in categoryPreferenceApiResponse.prefList){
                   selectedSiteId = site.id
                   // The adapter is built only for the site whose id equals the stored siteID. If
                   // no site matches, the list stays empty; if several match, the last one's
                   // adapter is the one kept.
                   if(spDataManager.siteID.equals(site.id))   categoryPrefrecycleView.adapter = CategoryPreferenceAdapter(
                       context,
                       site.pref as ArrayList<PreferenceCategory>,
                       object :
                           OnCategorySelection {
                           override fun selectedCategory(store: PreferenceCategory) {
                               // Any language other than English falls through to the Arabic
                               // screen id.
                               val screenId = if (spDataManager.languageCode.equals(Constants.Language.ENGLISH)) store.screenId else store.screenId_ar
                               // This key has the same language_siteId_KEY form used in
                               // saveAllScreenIdKeys, so a selection overwrites only the preloaded
                               // entry for the current language and site.
                               val keyCategoryPrefId = spDataManager.languageCode + "_" + spDataManager.siteID + "_" + Constants.KEY_PREFERENCE_CATEGORY_ID
                               spDataManager.setSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID, store.id)
                               spDataManager.saveCategoryPreference(keyCategoryPrefId, screenId)
                               spDataManager.saveCategoryPreference(keyCategoryPrefId)
                               // Setting the value notifies whatever observes categorySelector in
                               // the view model, which is how the splash flow learns a category
                               // was chosen.
                               splashViewModel.categorySelector.value = store
                               Log.e("ScreenId------", "" + screenId)
                           }
                       },
                       spDataManager.languageCode,screenHeight()
                   )
               }

                // The logo drawable and the title text both follow the same English check; every
                // other language gets the Arabic variants.
                if(spDataManager.languageCode.equals(Constants.Language.ENGLISH)) {
                    binding.mImageViewLogo.setImageResource(R.drawable.logo_sss_full_en)
                    binding.title.text = categoryPreferenceApiResponse.title
                } else {
                    binding.mImageViewLogo.setImageResource(R.drawable.logo_sss_full_ar)
                    binding.title.text = categoryPreferenceApiResponse.title_ar
                }

                mImageContainerHeight = binding.mImageViewLogo.height

            }
        }catch (e:Exception){

        }
    }

    /**
     * Writes one key per site and language. For example, site id "3" gives ENGLISH + "_3_" +
     * KEY_PREFERENCE_CATEGORY_ID and the matching ARABIC key. A null or empty id leaves that key
     * untouched.
     */
    private fun saveAllScreenIdKeys(prefList: List<PreferenceObject>) {

        for(preObj in prefList) {
            val siteId = preObj.id
            // only the first category of each site provides the screen ids
            for(pref in preObj.pref) {
                if (!pref.screenId.isNullOrEmpty())  spDataManager.saveCategoryPreference(Constants.Language.ENGLISH+"_"+siteId+"_"+ Constants.KEY_PREFERENCE_CATEGORY_ID,  pref.screenId)
                if (!pref.screenId_ar.isNullOrEmpty())  spDataManager.saveCategoryPreference(Constants.Language.ARABIC+"_"+siteId+"_"+ Constants.KEY_PREFERENCE_CATEGORY_ID,  pref.screenId_ar)
                break
            }
        }
    }


    /**
     * Returns the display height minus 150 times the (truncated) screen density
     */
    fun screenHeight(): Int {
        var displaymetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displaymetrics)

        // With heightPixels 1920 and density 2.625, the density truncates to 2, so the result is
        // 1920 − 300 = 1620.
        return (displaymetrics.heightPixels) - (150 * displaymetrics.density.toInt())
    }

    /**
     * Inflates the category preference layout into the store selection container
     */
    private fun initUI() {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent so that it can be added to
        // storeSelectionContainer after that container has been cleared.
        val binding = DataBindingUtil.inflate<LayoutCateoryPreferenceBinding>(inflater, R.layout.layout_cateory_preference, null, false)!!
        // The RecyclerView is set up before initObservers needs it, which is why this call comes
        // first.
        initStoresList(binding)
        storeSelectionContainer.removeAllViews()
        storeSelectionContainer.addView(binding.root)
        initObservers(binding)
    }


    /**
     * Sets up the category RecyclerView with a vertical layout manager and a divider
     */
    private fun initStoresList(binding: LayoutCateoryPreferenceBinding) {

        categoryPrefrecycleView = binding.categoryPrefrecycleView
        categoryPrefrecycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val divider =  ContextCompat.getDrawable(context, R.color.divider)

        // The !! makes this throw if the divider resource does not resolve to a drawable.
        val dividerItemDecoration = DividerItemDecorator(divider!!)
        categoryPrefrecycleView.addItemDecoration(dividerItemDecoration)
    }

    interface OnCategorySelection {
        fun selectedCategory(store: PreferenceCategory)
    }

}

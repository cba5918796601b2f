package com.garrilix.home.presentation.view

import android.view.View
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.libsbaselibrary.getPackageInfoCompat
import com.garrilix.libsbaselibrary.isHmsAvailableForUpdate
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.model.Singleton
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import java.util.Calendar

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator, onWidgetClickListener,
    YouMayLikeListener, ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private lateinit var binding: FragmentHomeBinding


    lateinit var algoliaManager: AlgoliaManager

    val data = arrayListOf<ProductResponse>()

    private var globalConfig: ConfigEntity? = null

    companion object {
        var callHomeScreenApi = false
    }


    /**
     * Does nothing once the top-level tab selection has been handled, so the saved preference is
     * not rewritten after the user picks a tab.
     */
    private fun saveScreenIdfromGenderID() {
        if (!AppUtils.isHomeCategoryTabSelectionHandled) {
            val screenId =
                spDataManager.geSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID)

            val prefList = globalConfig?.data?.common?.prefList
            var category: PreferenceCategory? = null
            if (prefList != null) {
                category = prefList.firstOrNull { it.id == screenId }
            }
            val name: String?
            if (spDataManager.languageCode == Constants.Language.ARABIC) {
                name = category?.name_ar
            } else {
                name = category?.name
            }
            var link = Constants.EMPTY_STRING
            var text = Constants.EMPTY_STRING
            // Matches the stored screen's category name against the action texts of each widget's
            // first block, ignoring case and surrounding whitespace. With no matching category,
            // the name is null and nothing matches.
            SingletonCategoryResponse.getTopLevelCategoryWidgets().forEach { widgets ->
                widgets.blockList.firstOrNull()?.actionList?.forEachIndexed { index, action ->
                    if (action.text.trim().lowercase() == name?.trim()?.lowercase()) {
                        // Keeps only the last path segment of the link, so "/men/shoes" becomes
                        // "shoes". A link ending in "/" gives an empty segment, and nothing is
                        // saved for it.
                        link = action.link?.split("/")?.last() ?: Constants.EMPTY_STRING
                        text = action.text ?: Constants.EMPTY_STRING

                        if (link.isNotEmpty()) {
                            val categoryPreference = dataManager.getCategoryPreferenceForHome()
                            // Saves only when no home category preference exists yet, so a choice
                            // already stored is never overwritten here.
                            if (categoryPreference.isNullOrEmpty()) {
                                // The key is scoped by language code and site ID, so each language
                                // and site combination keeps its own category preference.
                                val key =
                                    spDataManager.languageCode + "_" + spDataManager.siteID + "_" + Constants.KEY_PREFERENCE_CATEGORY_ID
                                spDataManager.setSelectedScreenMainId(
                                    Constants.KEY_HOME_SCREEN_SET_ID,
                                    screenId
                                )
                                spDataManager.saveCategoryPreference(key, link)
                                spDataManager.saveCategoryPreference(key)
                                dataManager.saveCategoryPreferenceForHome(link)
                                dataManager.saveCategoryPreferenceForHomeName(text)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun handleTopLevelCategorySelection(pos: Int) {
        binding.mTabTopLevelCategoryContainer?.selectTab(binding.mTabTopLevelCategoryContainer.getTabAt(pos))
        // Setting this flag makes saveScreenIdfromGenderID skip from now on.
        AppUtils.isHomeCategoryTabSelectionHandled = true
    }


    private fun navigateToPLP(
        nodeId: String,
        deepLinkResponse: DeepLinkResponse? = null,
        ga4Origin: GA4Origin? = null
    ) {
        val origin = ga4Origin ?: GA4Origin()

        // Always replaces pnTitle with the push title from the launching intent, which is null
        // when that extra is absent, even on a passed-in origin.
        origin.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)

        // The Algolia state is reset before either PLP route opens.
        algoliaViewModel.reset()
        if (algoliaManager.legacyPlpAndroid) {
            navigation.navigateToPLP(
                nodeId,
                deepLinkResponse,
                ga4Origin = origin
            )
        } else {
            navigation.navigateToPLPNew(
                nodeId,
                deepLinkResponse,
                ga4Origin = origin
            )
        }
    }

    private fun getBlockName(block: Block?): String {
        // Name priority is label, then text, then title, falling back to an empty string.
        if (block?.label.isNullOrEmpty().not()) return block?.label ?: Constants.EMPTY_STRING
        return if (block?.text.isNullOrEmpty().not()) block?.text ?: Constants.EMPTY_STRING else if (block?.title.isNullOrEmpty().not()) block?.title ?: Constants.EMPTY_STRING else Constants.EMPTY_STRING
    }


    private fun startShimmer() {
        // When widget responses are already stored, the top-level category shimmer is skipped and
        // only the widget list shimmer is shown.
        if (Singleton.getHashMapOfStoredResponse().isNotEmpty()) {
            showWidgetsCategoryShimmer()
            return
        }
        showTopLevelCategoryShimmer()
        showWidgetsCategoryShimmer()
    }

    /**
     * Ending the shimmer is also when the notification tooltip and the update nudge are evaluated.
     */
    private fun stopShimmer() {
        hideTopLevelCategoryShimmer()
        hideWidgetsCategoryShimmer()
        showNotificationToolTipView()
        handleAppNudgeDialog()
    }

    private fun showNotificationToolTipView() {
        // Visibility is left unchanged unless the inbox is enabled in the global config. The
        // tutorial shows only while the stored flag is false.
        if (globalConfig?.data?.common?.inbox_config?.show_moe_inbox == true) {
            val shouldShowNotificationTutorial =
                spDataManager.getBoolean("need_to_show_notification_tutorial")
            if (shouldShowNotificationTutorial) {
                binding.layoutNotificationsTutorial.visibility = View.GONE
            } else {
                binding.layoutNotificationsTutorial.visibility = View.VISIBLE
            }
        }
    }


    private fun handleAppNudgeDialog() {
        val exisitngStartTime = spDataManager.appNudgeDialogStartTime
        val newTime = Calendar.getInstance().timeInMillis

        // Any exception while reading versions or config means no nudge is shown.
        try {
            val currentVersionName = requireActivity().getPackageInfoCompat()?.versionName

            // Versions are compared as digits with the dots removed, so "4.12.1" becomes 4121. A
            // missing or unparseable name becomes 0, which is below any configured requirement.
            val currentVersion =
                currentVersionName?.replace(".", AppUtils.EMPTY_STRING)?.toIntOrNull() ?: 0

            val requiredNormalVersion =
                globalConfig?.data?.android?.normalVersionNew?.replace(".", AppUtils.EMPTY_STRING)?.toIntOrNull()

            val requiredHuaweiVersion =
                globalConfig?.data?.android?.huaweiNormalVersion?.replace(".", AppUtils.EMPTY_STRING)?.toIntOrNull()


            // The nudge is shown at most once a day (86,400,000 ms)
            if (isHmsAvailableForUpdate(context)) {
                // Devices where HMS is available are checked against the Huawei threshold, and all
                // others against the normal one. A missing or unparseable threshold never triggers
                // the nudge.
                if (requiredHuaweiVersion != null && currentVersion < requiredHuaweiVersion) {
                    if (newTime - exisitngStartTime >= 86_400_000L) {
                        showAppNudgeDialog()
                    }
                }
            } else {
                if (requiredNormalVersion != null && currentVersion < requiredNormalVersion) {
                    if (newTime - exisitngStartTime >= 86_400_000L) {
                        showAppNudgeDialog()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun showTopLevelCategoryShimmer() {
        binding.tabsView.visibility = View.GONE
        binding.shimmerFrameLayoutTopLevelCategories.visibility = View.VISIBLE
        binding.shimmerFrameLayoutTopLevelCategories.startShimmer()
    }

    private fun hideTopLevelCategoryShimmer() {
        binding.tabsView.visibility = View.VISIBLE
        binding.shimmerFrameLayoutTopLevelCategories.visibility = View.GONE
        binding.shimmerFrameLayoutTopLevelCategories.stopShimmer()
    }

    private fun showWidgetsCategoryShimmer() {
        binding.homeRecyclerView.visibility = View.GONE
        binding.shimmerFrameLayoutWidgetList.visibility = View.VISIBLE
        binding.shimmerFrameLayoutWidgetList.startShimmer()
    }

    private fun hideWidgetsCategoryShimmer() {
        binding.homeRecyclerView.visibility = View.VISIBLE
        binding.shimmerFrameLayoutWidgetList.visibility = View.GONE
        binding.shimmerFrameLayoutWidgetList.stopShimmer()
    }

}

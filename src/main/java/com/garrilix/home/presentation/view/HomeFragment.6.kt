package com.garrilix.home.presentation.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.garrilix.home.R
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import kotlin.math.ceil

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener,
    ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private lateinit var binding: FragmentHomeBinding

    private var isTopLevelCategoresSet = false
    private var selectedCategoryName: String? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private lateinit var widgetsList: MutableList<Widget>


    companion object {
        var callHomeScreenApi = true
    }

    /**
     * Returns true only when no tab matches the current screen and the first action was opened
     * instead. In both tab-building paths the widget at position is removed from widgetsList, so
     * position must be a valid index.
     */
    private fun buildView(widgetData: Widget, position: Int): Boolean {
        // Detached before the tabs are rebuilt so that removing, adding and selecting tabs fires
        // no onTabSelected on the old listener.
        addRemoveTabListener(
            binding.mTabTopLevelCategoryContainer,
            widgetData,
            isAdd = false
        )
        binding.mTabTopLevelCategoryContainer.removeAllTabs()

        if (widgetData.blockList != null && widgetData.blockList.size > 0 &&
            widgetData.blockList[0].actionList != null && widgetData.blockList[0].actionList.size > 0
        ) {

            var selectdPos = -1

            val screenId = updateScreenId()

            for (i in widgetData.blockList[0].actionList.indices) {
                // A null link throws here. Only the last path segment is compared, e.g. "/c/men"
                // becomes "men".
                var link = widgetData.blockList[0].actionList[i].link!!
                if (link.contains("/")) {
                    link = link.substring(link.lastIndexOf("/") + 1)
                }

                if (link == screenId) {
                    selectdPos = i
                    selectedCategoryName = widgetData.blockList[0].actionList[i].text
                    val action = widgetData.blockList[0].actionList[i]
                    if (Constants.Gender.GENDERS.contains(action.text.lowercase())) {
                        moEngageEventsListener.reportGenderLastPreferred(action.text)
                    }
                    break
                }
            }

            binding.mTabTopLevelCategoryContainer.visibility = View.VISIBLE
            val arEng = spDataManager.getLanguageCode()
                .equals(Constants.Language.ENGLISH)
            val actionList = widgetData.blockList[0].actionList

            if (!areTabsIdentical(actionList)) {
                binding.mTabTopLevelCategoryContainer.removeAllTabs()
            }

            actionList.forEachIndexed { index, action ->
                val v = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null)
                val tvTitle = v.findViewById<AppCompatTextView>(R.id.tvTitle)
                val ivImage = v.findViewById<ShapeableImageView>(R.id.ivImage)

                // A single word stays on one line; text with a space may wrap to two.
                if (!action.text.contains(" ")) {
                    tvTitle.maxLines = 1
                } else {
                    tvTitle.maxLines = 2
                }

                tvTitle.text = action.text
                // The tag holds the link so a later rebuild can tell whether the tab at this index
                // still shows the same action.
                ivImage.tag = action.link
                imageLoader.load(action.title, ivImage)

                val existingTab = binding.mTabTopLevelCategoryContainer.getTabAt(index)
                val newTab =
                    binding.mTabTopLevelCategoryContainer.newTab().setCustomView(v)

                val existingImageTag =
                    existingTab?.view?.findViewById<ShapeableImageView>(R.id.ivImage)?.tag

                // Tabs are kept in actionList order, because onTabSelected maps tab.position
                // straight back into actionList.
                if (existingImageTag != action.link) {
                    binding.mTabTopLevelCategoryContainer.addTab(newTab)
                } else {
                    existingTab?.setCustomView(v)
                }

                makeTabCustomization(
                    widgetData.blockList[0],
                    action,
                    binding.mTabTopLevelCategoryContainer,
                    tvTitle,
                    ivImage,
                    selectdPos,
                    selectedCategoryName,
                    arEng
                )
            }

            if (selectdPos != -1) {
                // The listener is not attached yet, so this selection triggers no navigation.
                binding.mTabTopLevelCategoryContainer.selectTab(
                    binding.mTabTopLevelCategoryContainer.getTabAt(
                        selectdPos
                    )
                )
            }
            // Handle redirection to first element once view done with the items
            else if (widgetData.blockList[0].actionList.size > 0) {
                onWidgetClickListener(
                    widgetData.blockList[0].actionList[0],
                    widgetData.kind,
                    widgetData.blockList[0].imageUrl,
                    widgetData.blockList[0]
                )
                widgetsList.removeAt(position)
                isTopLevelCategoresSet = true

                return true
            }

            // Past this point selectdPos is never -1, because the unmatched case has already
            // returned.
            binding.mTabTopLevelCategoryContainer.tabMode = TabLayout.MODE_SCROLLABLE
            // Attached only after selection, with a fresh listener that captures this widgetData.
            addRemoveTabListener(
                binding.mTabTopLevelCategoryContainer,
                widgetData,
                isAdd = true
            )
            widgetsList.removeAt(position)
            // Set after the tabs are in place, so only taps made after the build open an action.
            isTopLevelCategoresSet = true
            // Posted so the scroll runs after the tab strip has been laid out and has widths to
            // scroll by.
            binding.mTabTopLevelCategoryContainer.post {
                binding.mTabTopLevelCategoryContainer.setScrollPosition(
                    selectdPos,
                    0f,
                    false
                )
            }

        } else {
            binding.mTabTopLevelCategoryContainer.visibility = View.GONE
        }
        adjustTabWidths()
        return false
    }
    private fun adjustTabWidths() {
        val screenWidth = resources.displayMetrics.widthPixels
        val tabLayout = binding.mTabTopLevelCategoryContainer
        val tabCount = tabLayout.tabCount

        // For example, on a 1080 px wide screen each tab is ceil(240.0) = 240 px, so a half tab at
        // the edge shows the row scrolls.
        val tabWidth = ceil(screenWidth / 4.5).toInt() // Adjusted width for 4.5 tabs

        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabView: View? = tab?.view
            val layoutParams = tabView?.layoutParams
            layoutParams?.width = tabWidth
        }
    }
    /**
     * Compares by index against the link stored in each tab image's tag. An action with no tab at
     * its index makes this false, unless its link is also null.
     */
    private fun areTabsIdentical(actionList: List<Action>): Boolean {
        actionList.forEachIndexed { index, action ->
            val existingTab = binding.mTabTopLevelCategoryContainer.getTabAt(index)
            val existingImageTag =
                existingTab?.view?.findViewById<ShapeableImageView>(R.id.ivImage)?.tag
            if (existingImageTag != action.link) {
                return false
            }
        }
        return true
    }

    private fun addRemoveTabListener(tabLayout: TabLayout?, widgetData: Widget, isAdd: Boolean) {
        // Built lazily. Removal nulls it, so every add gets a listener bound to the latest
        // widgetData.
        if (tabSelectedListener == null) {
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (isTopLevelCategoresSet) {
                        onWidgetClickListener(
                            widgetData.blockList[0].actionList[tab!!.position],
                            widgetData.kind,
                            widgetData.blockList[0].imageUrl,
                            widgetData.blockList[0],
                            widgetData.title
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Do nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Tapping the already-selected tab scrolls the home list back to the top.
                    binding.homeRecyclerView.smoothScrollToPosition(0)
                }

            }
        }
        if (isAdd) {
            tabLayout?.addOnTabSelectedListener(tabSelectedListener!!)
        } else {
            tabLayout?.removeOnTabSelectedListener(tabSelectedListener!!)
            tabSelectedListener = null
        }
    }

    private fun makeTabCustomization(
        block: Block,
        action: Action,
        tabLayout: TabLayout,
        tvTitle: AppCompatTextView,
        ivImage: ShapeableImageView,
        selectdPos: Int,
        selectedCategoryName: String?,
        arEng: Boolean,
    ) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Missing
        // colors fall back to resources.
        val fontColor =
            if (action.font_color != null) Color.parseColor(action.font_color) else ContextCompat.getColor(
                requireActivity(),
                R.color.very_dark_grey
            )
        val bgColor =
            if (action.bg_color != null) Color.parseColor(action.bg_color) else ContextCompat.getColor(
                requireActivity(),
                R.color.very_dark_grey
            )
        val blockbgColor =
            if (block.bgColor != null) Color.parseColor(block.bgColor) else ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )

        // The selected tab is found by its title text, so tabs that share that text are all
        // coloured as selected.
        if (selectdPos != -1 && selectedCategoryName == tvTitle.text.toString()) {
            tvTitle.setTextColor(fontColor)
        } else {
            tvTitle.setTextColor(bgColor)
            // Only unselected tabs lose their image stroke.
            ivImage.strokeWidth = 0f
        }
        tabLayout.setBackgroundColor(blockbgColor)

    }

    private fun toggleLocale(){
        // The button shows the locale that is not active.
        val en = dataManager.getLocaleString()=="en-ae"
        if(en){
            binding.buttonLocale.text="ar-ae"
        }else{
            binding.buttonLocale.text = "en-ae"
        }
    }

    override fun fetchWidget(categoryId: String) {
        // viewLifecycleOwner throws if the fragment has no view, so this must run between
        // onCreateView and onDestroyView.
        homeCommunicator.fetchProductsList(
            categoryId, this@HomeFragment, viewLifecycleOwner
        )
    }
}

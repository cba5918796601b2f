/*
 * Tab strip for a category and its subcategories. setSubCategories keeps the first given entry at
 * index 0, follows it with the entries that report isSubCategory sorted by displayName, and
 * rebuilds the tabs. A Category entry becomes the selected title tab and reports its name through
 * didToolbarTitleChanged, while SubCategories entries become tagged tabs. Picking a subcategory
 * tab immediately moves the selection back to tab 0 and hands the subcategory to didTabSelected,
 * so the title tab ends up selected. An empty list hides the whole layout.
 */
package com.garrilix.plp.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.mapper.ICategory
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.plp.R

class FacetsTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

    /**
     * Receives the Category name, or the empty string when it has none, each time the title tab is
     * built.
     */
    var didToolbarTitleChanged: ((title: String) -> Unit)? = null

    /**
     * Receives the subcategory the user tapped; selecting tab 0 itself never fires it.
     */
    var didTabSelected: ((category: SubCategories) -> Unit)? = null

    private val _subCategoryList = arrayListOf<ICategory>()

    val subCategoriesList: List<ICategory> get() = _subCategoryList

    fun setSubCategories(categories: List<ICategory>) {

        // Entries reporting isSubCategory are cast to SubCategories for sorting, so they must be
        // that type.
        val newSubCategories = categories.filter { it.isSubCategory() }
            .sortedBy { (it as SubCategories).displayName }

        if (categories.isNotEmpty()) {
            _subCategoryList.clear()
            _subCategoryList.add(0, categories.first())
            _subCategoryList.addAll(newSubCategories)
        } else {
            _subCategoryList.clear()
        }
        iniTabs()
    }

    fun syncSelectedCategoryToAlgolia(selectedCategoryID: String) {

    }

    private fun iniTabs() {

        if (_subCategoryList.isNotEmpty()) {
            visibility = View.VISIBLE
            removeAllTabs()
            // Removing before adding keeps the listener registered only once across repeated
            // rebuilds.
            removeOnTabSelectedListener(tabListener)
            addOnTabSelectedListener(tabListener)

            for (category in _subCategoryList) {
                addCustomTab(R.layout.item_category_tab, category)
            }
        } else {
            visibility = View.GONE
        }
    }

    private fun addCustomTab(resId: Int, category: ICategory) {

        val tabAtIndex = newTab().setCustomView(resId)

        val customView: View? = tabAtIndex.customView
        val customTabTitle: TextView? = customView?.findViewById(R.id.categoryTabTitle)

        // ICategory entries that are neither SubCategories nor Category add no tab.
        if (category is SubCategories) {

            customTabTitle?.text = category.displayName

            // The tag is how the tab listener gets the subcategory back.
            tabAtIndex.tag = category

            customTabTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_text_unselected
                )
            )
            addTab(tabAtIndex)
        } else if (category is Category) {

            val title = category.name

            customTabTitle?.text = title

            customTabTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_text_selected
                )
            )

            addTab(tabAtIndex)
            selectTab(tabAtIndex)
            didToolbarTitleChanged?.invoke(title ?: AppUtils.EMPTY_STRING)
        }
    }

    private val tabListener: OnTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            val titleTab = getTabAt(0)

            if (titleTab != null) {
                if (titleTab != tab) {
                    // Calling select() on tab 0 re-enters onTabSelected with tab 0, which matches
                    // titleTab and does nothing, so the bounce ends there.
                    val selectedCategory: SubCategories =
                        tab?.tag as SubCategories

                    // Select the first tab in the tab layout to toggle it's display name and selected category
                    titleTab.select()
                    didTabSelected?.invoke(selectedCategory)
                }
            }
        }

        override fun onTabUnselected(tab: Tab?) {
        }

        override fun onTabReselected(tab: Tab?) {
        }
    }
}

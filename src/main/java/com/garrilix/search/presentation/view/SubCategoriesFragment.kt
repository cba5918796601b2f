/*
 * Shows the subcategories of one selected category as a list and navigates when one is tapped.
 * onViewCreated reads the CategoryEntity from the fragment arguments and stores it in
 * selectedCategoryEntity before calling initUI, because initUI and filterSubCategories both read
 * that field. initUI sets the toolbar title and attaches an adapter built from the filtered
 * subcategory list. Taps come back through onCategoryClick, which hands the entry's id and name to
 * subCategoryNavigation.
 */
package com.garrilix.search.presentation.view

import android.os.Bundle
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
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSubCategoryBinding
import com.garrilix.search.domain.entities.category.CategoryEntity
import com.garrilix.search.domain.entities.category.SubCategoryEntity
import com.garrilix.search.presentation.adapters.SubCategoriesAdapter
import com.garrilix.search.presentation.navigation.SubCategoryNavigation
import org.koin.android.ext.android.inject

class SubCategoriesFragment : BaseFragment(), onSubCategoryClickListener {

    private val subCategoryNavigation: SubCategoryNavigation by inject()
    private val spDataManager : SPDataManager by inject()
    private lateinit var binding: FragmentSubCategoryBinding
    private lateinit var selectedCategoryEntity: CategoryEntity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the view that getPersistentView returns; both that view and the binding are
        // force-unwrapped, so a null from either throws.
        binding = DataBindingUtil.bind(getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_sub_category)!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The category argument is required: without it the lateinit field stays unset and the
        // next read throws.
        arguments?.getSerializable(Constants.KEY_SELECTED_CATEGORY_ENTITY)?.let {
            selectedCategoryEntity = it as CategoryEntity
        }
        initUI(selectedCategoryEntity)
        // Screen name is "sub_category", then Constants.EVENT_SLASH, then the category name.
        recordScreenView("sub_category${Constants.EVENT_SLASH}${selectedCategoryEntity.name}")
    }

    private fun initUI(category: CategoryEntity) {

        binding.titleToolbar.text = category.name
        // A null categories value gives an empty result, so no adapter is set.
        val subCategoryList: List<SubCategoryEntity> = filterSubCategories(category.categories as ArrayList<SubCategoryEntity>?)

        if (!subCategoryList.isNullOrEmpty()) {
            val subCategoriesAdapter = SubCategoriesAdapter(subCategoryList,this, spDataManager.getLanguageCode()!!)
            with(binding.categoryRecyclerView) {
                layoutManager = LinearLayoutManager(this@SubCategoriesFragment.context)
                val divider = DividerItemDecorator(ContextCompat.getDrawable(requireContext(),
                    R.drawable.divider_drawable_light_grey)!!)
                // The view can be set up again on the same RecyclerView, and this check keeps the
                // divider from being added a second time.
                if (itemDecorationCount == 0) addItemDecoration(divider)
                adapter = subCategoriesAdapter
            }
        }
    }

    /**
     * Copies the input and prepends an entry for the selected category unless an entry's name
     * equals the formatted all_category string, then keeps only showInMenu entries; for example,
     * [A shown, B hidden] with no match gives [category entry, A], with the category entry kept
     * only if it is shown; null input gives an empty list.
     */
    private fun filterSubCategories(categories: ArrayList<SubCategoryEntity>?): List<SubCategoryEntity> {
        val subCategories = arrayListOf<SubCategoryEntity>()

        categories?.let { subCategories.addAll(it) }

        // Prepend an "all" entry for the selected category when none is present
        categories?.let { categoryList ->
            val isAllCategoryFound = categoryList.any { it.name == getString(R.string.all_category).format(selectedCategoryEntity.name) }
            if (!isAllCategoryFound) {
                subCategories.add(
                    0, SubCategoryEntity(true, selectedCategoryEntity.image,
                    selectedCategoryEntity.id, selectedCategoryEntity.name, true)
                )
            }
        }

        return if (subCategories.isNotEmpty()) {
            subCategories.filter { it.showInMenu }
        } else arrayListOf()
    }

    override fun onCategoryClick(selectedCategory: SubCategoryEntity) {
        // A click on an entry whose id or name is null does nothing.
        selectedCategory.id?.let { id ->
            selectedCategory.name?.let { name ->
                subCategoryNavigation.navigateToPlpFromSubCategory(id, name)
            }
        }
    }
}

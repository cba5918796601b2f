/*
 * Shows the category list for one selected block: it reads the Block and an optional analytics
 * origin from the arguments, derives a category id from the block's first action link, and asks
 * SubCategoriesViewModel for that id's categories. A cached response stored under a language- and
 * id-specific key decides whether the list appears at once or only after the skeleton placeholder
 * finishes. When the list event arrives, an optional promo banner is shown, an "all" entry is
 * prepended, hidden entries are dropped, and the result is bound to a RecyclerView. Row clicks
 * lead either to a sub-category screen or to a product list.
 */
package com.garrilix.search.presentation.view

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EVENT_SLASH
import com.garrilix.libsbaselibrary.Constants.Companion.KEY_CATEGORY_SCREEN
import com.garrilix.libsbaselibrary.Constants.Companion.KEY_GA4_ORIGIN
import com.garrilix.libsbaselibrary.Constants.Companion.KEY_SELECTED_BLOCK
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.search.R
import com.garrilix.search.data.model.category.CategoriesAPIResponse
import com.garrilix.search.databinding.FragmentCategoryBinding
import com.garrilix.search.domain.entities.category.CategoriesEntity
import com.garrilix.search.domain.entities.category.CategoryEntity
import com.garrilix.search.presentation.adapters.CategoriesAdapter
import com.garrilix.search.presentation.navigation.CategoryNavigation
import com.garrilix.search.presentation.viewmodel.SubCategoriesViewModel
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block

import io.rmiri.skeleton.SkeletonViewGroup

import java.io.Serializable

import org.koin.android.ext.android.inject

class CategoriesFragment : BaseFragment(), onCategoryClickListener {

    private lateinit var binding: FragmentCategoryBinding
    private val subCategoriesViewModel: SubCategoriesViewModel by inject()
    private val categoryNavigation: CategoryNavigation by inject()
    /**
     * Assigned only from the KEY_SELECTED_BLOCK argument in onViewCreated, and read right after
     * that for the title, the request id, the cache key and the screen-view name, so the fragment
     * must be opened with a Block in that argument.
     */
    private lateinit var selectedBlock: Block
    /**
     * Stays null unless the KEY_GA4_ORIGIN argument holds a GA4Origin; in this class it is only
     * logged.
     */
    private var gA4Origin: GA4Origin? = null
    private val spDataManager: SPDataManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_category)
        // Both assertions require a non-null view whose layout supports data binding; the binding
        // is then used by every later step.
        binding = DataBindingUtil.bind(view!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        arguments?.let {
            val selectedBlockData: Serializable? = it.getSerializable(KEY_SELECTED_BLOCK)
            if (selectedBlockData != null)
                selectedBlock = selectedBlockData as Block
        }

        arguments?.let {
            val selectedBlockGA: Serializable? = it.getSerializable(KEY_GA4_ORIGIN)
            if (selectedBlockGA != null && selectedBlockGA is GA4Origin) {
                gA4Origin = selectedBlockGA
                Log.d("TAG", "gA4Origin Categories: $gA4Origin")
            }

        }

        binding.titleToolbar.text = selectedBlock.label
        showLoader()
        // The request goes out before the cache lookup below, so fresh data is fetched whether or
        // not a cached copy exists.
        subCategoriesViewModel.getSubCategoriesList(getCategoryId(selectedBlock))

        // The key concatenates the screen key, the language code and the category id, for example
        // the screen key followed by "en" and "mens", so each language and category is cached
        // separately.
        val responseObject = spDataManager.getResponseObject(
            KEY_CATEGORY_SCREEN + spDataManager.languageCode + getCategoryId(selectedBlock), CategoriesAPIResponse::class.java
        )

        // With a cached response, the skeleton is hidden and the list is revealed at once;
        // otherwise the list becomes visible only when the skeleton's finish animation ends.
        if (responseObject != null) {
            binding.skeletonSubCategoryMain.skeletonSubCategory.visibility = View.GONE
            binding.categoryRecyclerView.visibility = View.VISIBLE
            binding.categoryRecyclerView.animate()?.alpha(1f)
        } else {
            binding.skeletonSubCategoryMain.skeletonSubCategory.setSkeletonListener(object :
                SkeletonViewGroup.SkeletonListener {
                override fun onStartAnimation() {
                }

                override fun onFinishAnimation() {
                    binding.categoryRecyclerView.apply {
                        animate().alpha(1f)
                        visibility = View.VISIBLE
                    }
                }
            })
        }

        // Each list event hides the loader, toggles the banner and divider together depending on
        // whether an image URL is present, and binds the categories; an empty or null list only
        // finishes the skeleton, which still reveals the list view through the listener.
        subCategoriesViewModel.categoriesListLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(!TextUtils.isEmpty(it.image)) {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(it.image)
                    .into(binding.itemPromoBanner.promoBanner)
                binding.itemPromoBanner.promoBanner.visibility = View.VISIBLE
                binding.bannerDivider.visibility = View.VISIBLE
            } else {
                binding.itemPromoBanner.promoBanner.visibility = View.GONE
                binding.bannerDivider.visibility = View.GONE
            }
            if(it.categories != null && it.categories.isNotEmpty()) {
                initUI(FilterCategories(it.categories as ArrayList<CategoryEntity>?, it))
            }else
                binding.skeletonSubCategoryMain.skeletonSubCategory.finishAnimation()
        })

        // Observing on bad request or failure responses
        subCategoriesViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            binding.skeletonSubCategoryMain.skeletonSubCategory.finishAnimation()
        })

        // Observing on api generic errors
        subCategoriesViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            binding.skeletonSubCategoryMain.skeletonSubCategory.finishAnimation()
        }

        // Observing Network connectivity errors
        subCategoriesViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            binding.skeletonSubCategoryMain.skeletonSubCategory.finishAnimation()
        }

        // The screen name is "category", then EVENT_SLASH, then the block label.
        recordScreenView("category$EVENT_SLASH" + selectedBlock.label)

    }

    /**
     * Works on the entity's own list, since the cast does not copy it, so the inserted entry stays
     * in that list. The name check is case-sensitive and prevents a second "all" entry when the
     * same list is handled again. Entries whose showInMenu is false are dropped only after the
     * insert, and a null list yields an empty result.
     */
    private fun FilterCategories(categories: java.util.ArrayList<CategoryEntity>?, categoriesEntity: CategoriesEntity): List<CategoryEntity> {
        categories?.let {
            // An entry already named like the inserted "all" label suppresses the insert, so a
            // repeated event does not add a second entry.
            if (!it.any { category -> category.name.equals(getAllCategoryName(categoriesEntity), false) }) {
                // Insert the 'All Category' entry at the beginning of the list
                it.add(
                    0,CategoryEntity(true,categoriesEntity.image, ArrayList(),
                        categoriesEntity.id, getAllCategoryName(categoriesEntity), true)
                )
            }
        }
        return categories?.filter { category ->
            // Filter to keep only categories that have showInMenu set to true
            category.showInMenu
        } ?: ArrayList()
    }

    /**
     * In Arabic, the ids mens, womens and kids, matched case-insensitively, map to fixed labels,
     * and any other id falls back to the parent's own name. In every other language, the parent
     * name fills the all_category format string.
     */
    private fun getAllCategoryName(categoriesEntity: CategoriesEntity): String? {
        return if (spDataManager.languageCode.equals(LocaleConstants.ARABIC, true)) {
            when {
                categoriesEntity.id.equals("mens", true) -> "جميع منتجات الرجال"
                categoriesEntity.id.equals("womens", true) -> "جميع منتجات النساء"
                categoriesEntity.id.equals("kids", true) -> "جميع منتجات الأطفال"
                else -> categoriesEntity.name
            }
        } else {
            String.format(getString(R.string.all_category), categoriesEntity.name)
        }
    }

    /**
     * Uses only the first action's link, for example a link ending in "/category/mens" gives
     * "mens". Without actions the id is empty.
     */
    private fun getCategoryId(selectedBlock: Block): String {
        if (selectedBlock.actionList != null && selectedBlock.actionList.size > 0) {
            val action = selectedBlock.actionList[0] as Action
            val uri: Uri = Uri.parse(action.link)
            val host = uri.host
            val scheme = uri.scheme
            return uri.lastPathSegment.toString()
        }
        return AppUtils.EMPTY_STRING
    }

    /**
     * A null or empty list leaves the RecyclerView untouched. Otherwise, a new adapter replaces
     * any previous one, and the language code must be non-null.
     */
    private fun initUI(categoryEntities: List<CategoryEntity>?) {
        if (categoryEntities != null) {
            if (categoryEntities.isNotEmpty()) {
                val categoriesAdapter = CategoriesAdapter(categoryEntities, this, spDataManager.languageCode!!)
                binding.categoryRecyclerView.layoutManager = LinearLayoutManager(activity)
                val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecorator(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_drawable_light_grey)!!
                )
                // The divider is added only once, so repeated list events do not stack extra
                // dividers.
                if (binding.categoryRecyclerView.itemDecorationCount == 0) binding.categoryRecyclerView.addItemDecoration(dividerItemDecoration)
                // Finishing the skeleton fires its listener, which makes the RecyclerView visible
                // in the uncached case.
                binding.skeletonSubCategoryMain.skeletonSubCategory.finishAnimation()
                binding.categoryRecyclerView.adapter = categoriesAdapter
            }
        }
    }

    /**
     * A category with children opens the sub-category screen. A leaf with a non-empty id opens the
     * product list, which also requires a non-null name. A leaf with no id does nothing.
     */
    override fun onCategoryClick(selectedCategory: CategoryEntity) {
        if (selectedCategory.categories != null && selectedCategory.categories.isNotEmpty()) {
            categoryNavigation.navigateToSubCategory(selectedCategory)
        } else if (!TextUtils.isEmpty(selectedCategory.id)) {
            val categoryId = selectedCategory.id!!
            val categoryName = selectedCategory.name!!
            categoryNavigation.navigateToPlpFromCategory(categoryId, categoryName)
        }
    }
}

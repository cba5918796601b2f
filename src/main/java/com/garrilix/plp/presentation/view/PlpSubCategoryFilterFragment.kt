/*
 * Shows a category filter list for a product listing, built from the shared category tree in
 * SingletonCategoryResponse and, at level 1, narrowed by the "cgid" refinement found in the
 * "masterlist" argument. onViewCreated reads the arguments, builds rows in setupCategoryData and
 * hands them to PLPSubCategoryFiltersAdapter. Taps return through categorySelected into
 * handleSingleSelection, which either rebuilds the list in place or opens a level-2 instance of
 * this screen. SingletonCategoryResponse.destinationId counts the stacked filter screens: it goes
 * up before each sub-filter navigation, down on a single pop, and back to 0 after a multi-pop
 * apply. Applying publishes the adapter's chosen refinements to the shared dataTransferViewModel
 * and stores the selected ids in SingletonCategoryResponse.childcgId.
 */
package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.PlpSubCategoryFilterBinding
import com.garrilix.plp.presentation.adapters.PLPSubCategoryFiltersAdapter
import com.garrilix.plp.presentation.navigation.PlpSubCategoryFilterNavigation
import org.koin.android.ext.android.inject

/**
 * Receives row taps from PLPSubCategoryFiltersAdapter through OnCategorySelection.
 */
class PlpSubCategoryFilterFragment : BaseFragment(),
    PLPSubCategoryFiltersAdapter.OnCategorySelection {
    private lateinit var binding: PlpSubCategoryFilterBinding
    /**
     * Source of the values, attribute id and selection handed to the adapter; navigation to a
     * sub-filter is skipped while this, selectedRefinementsList or masterlist is null.
     */
    var currentRefinement: Refinement? = null
    var selectedRefinementsList: SelectedRefinementsList? = null
    var masterlist: ArrayList<Refinement>? = null
    /**
     * Category whose siblings (level 1) or children (level 2) are listed; replaced by taps and by
     * clearAllFilters.
     */
    private var cgId: String? = ""
    /**
     * At level 2, the child currently expanded; empty means the "All" row at the top is the
     * selected one.
     */
    private var cgIdSubCategory = ""
    private var childcgId: String = ""
    /**
     * 1 for the first filter screen and 2 for screens pushed from it; chooses how rows are built
     * and how many screens apply pops.
     */
    private var level = 1
    private lateinit var subFiltersAdapter: PLPSubCategoryFiltersAdapter
    lateinit var layoutManager: LinearLayoutManager
    var categories: ArrayList<Category_Base> = ArrayList()
    /**
     * Removed before this fragment triggers back itself, so the re-dispatched press reaches the
     * next handler instead of running setSelectedValues again.
     */
    var backDispatcher: OnBackPressedCallback? = null
    private val spDataManager: SPDataManager by inject()


    private val plpSubCategoryFilterNavigation: PlpSubCategoryFilterNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.plp_sub_category_filter, container, false)
        binding.titleToolbar.text = getString(R.string.filter_label)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(activity)
        binding.categoryRecyclerView.layoutManager = layoutManager
        // The adapter starts on the empty list; setupCategoryData replaces its rows later through
        // updateList.
        subFiltersAdapter = PLPSubCategoryFiltersAdapter(categories, level, spDataManager, this)
        binding.categoryRecyclerView.adapter = subFiltersAdapter
        // Must be read before setupCategoryData, which uses it at level 1 to filter child rows.
        masterlist = arguments?.getSerializable("masterlist") as ArrayList<Refinement>?
        if (arguments?.containsKey("cgId") == true) {
            cgId = requireArguments().getString("cgId")
            level = requireArguments().getInt("level", 1)
            AppUtils.showLog("cgId:- $cgId , level:- $level")
            setupCategoryData()
        }
        // The cast is to a non-null type, so this argument must be present or the cast throws.
        selectedRefinementsList = arguments?.getSerializable(AppUtils.KEY_SELECTED_REFINEMENTS_LIST) as SelectedRefinementsList
        val serializable = arguments?.getSerializable(AppUtils.KEY_CURRENT_REFINEMENT)
        if (serializable != null) {
            currentRefinement = serializable as Refinement
            subFiltersAdapter.updateRefinements(currentRefinement!!.values, currentRefinement!!.attributeId, selectedRefinementsList!!)
        }
        val mDividerItemDecoration = DividerItemDecoration(
            binding.categoryRecyclerView.context,
            layoutManager.orientation,
        )
        mDividerItemDecoration.setDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.divider_drawable_light_grey)!!,
        )
        binding.categoryRecyclerView.addItemDecoration(mDividerItemDecoration)
        // Turns the back arrow around for Arabic, a right-to-left language.
        if (spDataManager.getLanguageCode().equals("ar", ignoreCase = true)) {
            binding.toolbarBack.rotation = 180f
        }
        binding.applyFiltersBtn.setOnClickListener { applySelectedValues() }

        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed;
        // system back leaves without publishing anything.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
        ) {
            setSelectedValues()
        }
        // Clears the adapter's selection first, then rebuilds the rows from the reset state.
        binding.clearFilter.setOnClickListener{
            subFiltersAdapter.clearAllSelectedRefinements()
            clearAllFilters()
        }
    }

    /**
     * Leaves one screen without applying: drops this callback, lowers the screen counter by one
     * and replays back so the previous screen is shown.
     */
    private fun setSelectedValues(){
        backDispatcher?.remove()
        SingletonCategoryResponse.destinationId = SingletonCategoryResponse.destinationId - 1
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Publishes the selection, then closes the filter screens.
     */
    private fun applySelectedValues() {

        SingletonCategoryResponse.childcgId = subFiltersAdapter.getSelectedRefinementsId()

        baseListener.dataTransferViewModel?.resultLiveData?.value = subFiltersAdapter.getUserSelectedRefinements()
        backDispatcher?.remove()
        // Level 1 pops only itself; deeper levels pop destinationId screens, so with destinationId
        // 2 two back presses run and the counter becomes 0.
        if (level == 1) {
            SingletonCategoryResponse.destinationId = SingletonCategoryResponse.destinationId - 1
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            for (i in 0 until SingletonCategoryResponse.destinationId) {
                activity?.apply {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            SingletonCategoryResponse.destinationId = 0


        }
    }

    // Returns the sibling list that contains [cgid], its child categories and the matching category.
    fun getCategoryTree(categories: ArrayList<Category_Base>,cgid:String): Triple<ArrayList<Category_Base>?,ArrayList<Category_Base>?,Category_Base?> {
        var pred: ArrayList<Category_Base>? = null
        var succ: ArrayList<Category_Base>? = null
        var targetResult:Category_Base? = null
        var parentList: ArrayList<Category_Base>? = null

        // Depth-first search. For tree [A[B[C]], D] and cgid C, the search goes from A to B to C,
        // sets pred=[C], succ=C.categories, targetResult=C, then D is skipped because pred is set;
        // with no match, all three stay null.
        fun iterateCategories(it: ArrayList<Category_Base>) {
            for (item in it) {
                if (item.id == cgid) {
                    succ = item.categories
                    pred = it
                    targetResult = item
                    return
                } else {
                    // This return leaves iterateCategories, so once a deeper call found the
                    // target, the remaining siblings at each level are not scanned.
                    pred?.run { return }
                    val cat = item.categories
                    if(cat!=null && cat.size>0) {
                        parentList = it
                        iterateCategories(cat)
                    }
                }
            }
        }


        iterateCategories(categories)
        return Triple(pred,succ,targetResult)
    }

    /**
     * Walks the nested refinement values for the entry equal to cgId and returns its child values,
     * or an empty list when none matches; a null cgId is compared as the text "null".
     */
    fun categoryFromRefinement(list: MutableList<Value>): ArrayList<Value> {
        var value: MutableList<Value>? = null
        fun iterateRefinement(list: MutableList<Value>) {
            for (item in list) {
                if (item.value == cgId.toString()) {
                    value = item.values
                    return
                } else {
                    item.values?.run {
                        iterateRefinement(this)
                    }
                }
            }
        }

        iterateRefinement(list)
        return value as ArrayList<Value>? ?: ArrayList<Value>()
    }

    /**
     * Rebuilds the list from the shared tree. At level 1 the title is the filter label; at level 2
     * it is the target category's name, falling back to the label if cgId is not in the tree.
     */
    private fun setupCategoryData() {

        val triple = SingletonCategoryResponse.categoryList?.categories?.let { getCategoryTree(it,cgId.toString()) }
        val pred = triple?.first
        val succ = triple?.second
        categories = ArrayList<Category_Base>()
        if (level == 1) {
            binding.titleToolbar.text = getString(R.string.filter_label)
        } else {
            if (triple?.third!=null){
                binding.titleToolbar.text = triple.third?.name
            }else{
                binding.titleToolbar.text = getString(R.string.filter_label)
            }
        }

        // Level 1 lists the siblings of cgId at indentation 0; the cgId row is selected and
        // locked, followed by an "All <name>" row and its children at indentation 1.
        if (level == 1) {
            var categoryListFromRefinement = ArrayList<String>()

            val categoryFromRef = checkForCGIDInrefinements(masterlist)
            if(categoryFromRef!=null)
            categoryListFromRefinement = categoryFromRefinement(categoryFromRef.values).getAllValues()

            print("Category from refinement: " + categoryListFromRefinement)
            pred?.let {
                for (item in it) {
                    item.indentation = 0
                    if (item.id == cgId) {
                        item.isSelected = true
                        item.enableSelection = false
                        categories.add(item)
                        item.categories?.let {  categoryItem ->
                            categories.add(Category_Base(categoryItem, item.id, java.lang.String.format(getString(R.string.prefix_all), item.name),item.parent_category_id, "", 1, true, true))
                            for (catItem in categoryItem) {
                                catItem.indentation = 1
                                catItem.isSelected = false
                                catItem.enableSelection = true
                                // With refinement values ["c1","c3"] and children c1, c2, c3, only
                                // c1 and c3 are added; with no cgid refinement values all three
                                // are shown.
                                if(categoryListFromRefinement.contains(catItem.id) || categoryListFromRefinement.size==0)
                                {
                                    categories.add(catItem)
                                }
                            }
                        }

                    } else {
                        item.isSelected = false
                        item.enableSelection = true
                        categories.add(item)
                    }

                }
            }
        } else {
            // Level 2 starts with an "All <target>" row, but only when the target has children; it
            // is selected while no child is expanded.
            triple?.third?.let { target ->
                succ?.let {
                    if (succ.size > 0){
                        categories.add(
                            Category_Base(
                                ArrayList<Category_Base>(),
                                target.id,
                                java.lang.String.format(
                                    getString(R.string.prefix_all),
                                    target.name
                                ),
                                target.parent_category_id,
                                "",
                                0,
                                cgIdSubCategory.isEmpty(),
                                false
                            )
                        )
                    }
                }
            }


            // Each child goes in at indentation 0; the one matching cgIdSubCategory is expanded
            // with its own selected "All" row and its children at indentation 1.
            succ?.run {
                for (item in this) {
                    item.indentation = 0
                    item.isSelected = false
                    categories.add(item)
                    val cat = item.categories
                    if (item.id == cgIdSubCategory) {
                        cat?.run {
                            categories.add(
                                Category_Base(
                                    ArrayList<Category_Base>(),
                                    item.id,
                                    java.lang.String.format(
                                        getString(R.string.prefix_all),
                                        item.name
                                    ),
                                    item.parent_category_id,
                                    "",
                                    1,
                                    true,
                                    true
                                )
                            )
                            for (catItem in this) {
                                catItem.indentation = 1
                                catItem.isSelected = false
                                catItem.enableSelection = true
                                categories.add(catItem)
                            }
                        }
                    }
                }
            }
        }

        subFiltersAdapter.updateList(categories)
    }

    /**
     * Collects the value field of each refinement value, keeping order and duplicates.
     */
    private fun ArrayList<Value>.getAllValues(): ArrayList<String> {
        val categoryListFromRefinement= ArrayList<String>()
        for(item in this){
            categoryListFromRefinement.add(item.value)
        }

        return categoryListFromRefinement
    }

    /**
     * Returns the first refinement whose attributeId is "cgid", or null when the list is null or
     * has none.
     */
    private fun checkForCGIDInrefinements(refinements: ArrayList<Refinement>?): Refinement? {
        if (refinements != null) {
            for (refine in refinements) {
                if (refine.attributeId == "cgid") {
                    return refine
                }
            }
        }
        return null
    }

    /**
     * Level 2 records the tapped id as the expanded child; level 1 makes the tapped category the
     * new cgId and clears any expansion.
     */
    fun handleSingleSelection(category: Category_Base) {
        if (level == 2) {
            cgIdSubCategory = category.id
            childcgId = cgIdSubCategory
        } else {
            cgIdSubCategory = ""
            cgId = category.id
            childcgId = category.id
        }
        if (!category.categories.isNullOrEmpty()) {

            // A tapped parent at indentation 0 is rebuilt on this screen; one at indentation 1
            // opens a level-2 screen for it and raises the screen counter first.
            if (category.indentation == 0) {
                setupCategoryData()
            } else {
                cgId = category.id
                currentRefinement?.let { currentRefinement ->
                    selectedRefinementsList?.let { selectedRefinementsList ->
                        masterlist?.let { masterList ->
                            SingletonCategoryResponse.destinationId = SingletonCategoryResponse.destinationId + 1
                            plpSubCategoryFilterNavigation.navigateToSubFilter(cgId.toString(), 2, currentRefinement, selectedRefinementsList, masterList)
                        }
                    }
                }
            }
        } else {
            // Leaf rows keep one selection: every row is cleared before the tapped one is marked.
            unSelectAllItem(categories)
            category.isSelected = true

            subFiltersAdapter.updateList(categories)
        }
    }

    private fun unSelectAllItem(categories: ArrayList<Category_Base>) {
        for (item in categories) {
            if (item.isSelected) {
                item.isSelected = false
            }
        }
    }

    override fun categorySelected(item: Category_Base) {
        handleSingleSelection(item)
    }

    /**
     * Level 1 resets to the master category and master refinement list held in
     * SingletonCategoryResponse; level 2 only collapses the expanded child. Both then clear the
     * stored child ids and rebuild the rows.
     */
    fun clearAllFilters() {
        if (level == 1) {
            cgId = SingletonCategoryResponse.mastercgId
            masterlist = SingletonCategoryResponse.masterRefineMentList

            val triple = SingletonCategoryResponse.categoryList?.categories?.let {
                getCategoryTree(it,SingletonCategoryResponse.mastercgId)
            }

            val target = triple?.third
            target?.let {
                subFiltersAdapter.updateSelectedRefinement(it)
            }

            // A result is published only when the screen was opened on a category other than the
            // master one, since only then does clearing change what is shown.
            if(this.arguments!=null && this.arguments?.containsKey("cgId")!!)
            {
                val cat = this.arguments?.getString("cgId")
                if(cat!=cgId)
                {
                    baseListener.dataTransferViewModel?.resultLiveData?.value = subFiltersAdapter.getUserSelectedRefinements()
                }
            }

            // The arguments are rewritten so that a recreated view starts from the cleared state
            // in onViewCreated.
            this.arguments?.putSerializable("masterlist", masterlist)
            if(this.arguments!=null && this.arguments?.containsKey("cgId")!!)
            {
                this.arguments?.putString("cgId", cgId)
                this.arguments?.putInt("level", level)
            }

            this.arguments?.putSerializable(AppUtils.KEY_SELECTED_REFINEMENTS_LIST, selectedRefinementsList)
        } else {
            cgIdSubCategory = ""

        }

        SingletonCategoryResponse.childcgId = ""
        setupCategoryData()

    }


}

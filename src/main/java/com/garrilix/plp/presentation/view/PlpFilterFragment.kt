/*
 * Shows the refinement list for a product listing or search result, and keeps
 * appliedRefinementsMap (attribute id to chosen values) as the filter state sent to PlpInteractor.
 * Changes come from three places: sub-filter screens (through a fragment result or
 * dataTransferViewModel), the adapter's row and price callbacks, and the clear button. They update
 * that map and, in most cases, show the loader and call fetchProductsByRefinements, or
 * fetchProductsByRefinementsWithSearch when isFromSearch is set.
 * PlpViewModel.refinementsFetchLiveData then refreshes the adapter and hands the products entity
 * back through plpDataTransferViewModel. A window-insets listener hides the view-products button
 * while the keyboard is visible.
 */
package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.data.model.plp.AppliedRefinementsObject
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentFiltersBinding
import com.garrilix.plp.presentation.adapters.PLPFiltersAdapter
import com.garrilix.plp.presentation.listener.onFilterClickListener
import com.garrilix.plp.presentation.navigation.PlpNavigation
import com.garrilix.plp.presentation.viewmodel.PlpInteractor
import com.garrilix.plp.presentation.viewmodel.PlpViewModel
import org.koin.android.ext.android.inject

/**
 * Receives row taps and price changes from PLPFiltersAdapter through onFilterClickListener. Reads
 * and resets category state in SingletonCategoryResponse, which is shared outside this fragment.
 */
class PlpFilterFragment : BaseFragment(), onFilterClickListener {

    private val TAG = "PlpFilterFragment"

    val plpNavigation: PlpNavigation by inject()
    val dataTransferViewModel: DataTransferViewModel by inject()
    val locationViewModel: LocationViewModel by inject()
    val spDataManager: SPDataManager by inject()
    val plpInteractor: PlpInteractor by inject()

    /**
     * The category id sent with every non-search fetch. It starts from the "cgId" argument, is
     * replaced by a "cgid" value from a sub-filter result, and is reset to
     * SingletonCategoryResponse.mastercgId on clear.
     */
    var selectedCategoryId: String = ""
    private var countryCode = ""

    /**
     * Set only when the arguments carry KEY_SELECTED_SORT_ID; until then, reading it in any fetch
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedSortId: String

    /**
     * Fixed level passed to navigateToFilter when the category row is opened.
     */
    private val level = 1
    /**
     * Stays -1 only when there are no arguments, because getInt yields 0 for a missing key. The
     * button label is set from it only when it is above -1.
     */
    private var totalProducts = -1
    private var htype = Constants.HTYPE_VARIATION_GROUP
    private var selectedCategoryValue: Value? = null
    private var location: Location? = null
    private var isFromSearch = false

    /**
     * The UK and US shoe-size refinements removed from the visible list when an EU size refinement
     * exists, kept so they can go to the EU size sub-filter screen.
     */
    private var UKSizes: Refinement? = null
    private var USSizes: Refinement? = null

    private var selectedSizeAttribute = ""

    private lateinit var binding: FragmentFiltersBinding
    private lateinit var filtersAdapter: PLPFiltersAdapter
    lateinit var plpDataTransferViewModel: DataTransferViewModel
    /**
     * Parsed from saved JSON in onViewCreated. When it is null, or its is_category_filter_enable
     * flag is true, tapping the category row is allowed.
     */
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var searchType = -1
    private var selectedQuery = ""
    private var currentAttributeId = ""

    lateinit var layoutManager: LinearLayoutManager
    /**
     * The applied filter state: attribute id to selected values. The whole map is sent with every
     * fetch and attached to the fetched products entity.
     */
    private var appliedRefinementsMap = hashMapOf<String, ArrayList<Value>>()
    /**
     * Values deselected on a sub-filter screen. removeCommonItems strips them from the applied map
     * and then empties this map; onSubFilterResultArrived merges and fetches only while it is
     * empty.
     */
    private var removedRefinementsMap = hashMapOf<String, ArrayList<Value>>()
    /**
     * The full refinement list, including entries hidden by getRefinedFiltersList.
     * checkSelectedPrice reads the price buckets from it, and navigateToFilter receives it.
     */
    private var refinementsList = ArrayList<Refinement>()

    private var keyboardHeight: Int = 0
    private var isKeyboardVisible = false
    /**
     * Set once this screen starts a fetch; until then, fetched entities are not pushed to
     * plpDataTransferViewModel. Nothing resets it afterwards.
     */
    private var isProductEntityUpdated = false
    private var keyboardThresholdRatio = 0.15  // 15% default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so a sub-filter result returned while
        // this fragment is in the back stack is handled when it becomes active again.
        setSubFilterResultListener()
    }

    /**
     * Applies a sub-filter result in a fixed order: size tab, then removals, then additions.
     * Removals go first because onSubFilterResultArrived merges and fetches only when
     * removedRefinementsMap is empty, and removeCommonItems leaves it empty. A result carrying
     * only removals or only a size tab updates state without fetching.
     */
    private fun setSubFilterResultListener() {
        // Handles result of sub filters result.
        setFragmentResultListener("PLP_SUB_FILTER_RESULT_KEY") { requestKey, bundle ->
            if (bundle.containsKey("PLP_SUB_FILTER_RESULT_SELECTED_SIZE_TAB_KEY")) {
                // The !! throws if the key is present but mapped to null.
                selectedSizeAttribute = bundle.getString("PLP_SUB_FILTER_RESULT_SELECTED_SIZE_TAB_KEY")!!
            }

            if (bundle.containsKey("PLP_SUB_FILTER_RESULT_REMOVED_REFINEMENT_KEY")) {
                Log.d("removed refine observer", appliedRefinementsMap.toString())
                removedRefinementsMap = bundle.getSerializable("PLP_SUB_FILTER_RESULT_REMOVED_REFINEMENT_KEY")
                        as HashMap<String, ArrayList<Value>>
                // An empty removal map is stored as is and needs no pruning.
                if (removedRefinementsMap.isNotEmpty()) {
                    removeCommonItems(appliedRefinementsMap, removedRefinementsMap)
                }
            }

            if (bundle.containsKey("PLP_SUB_FILTER_RESULT_APPLIED_REFINEMENT_KEY")) {
                val selectedRefinementsMap = bundle.getSerializable("PLP_SUB_FILTER_RESULT_APPLIED_REFINEMENT_KEY")
                        as HashMap<String, ArrayList<Value>>

                // Only the first key of the result is treated as the edited attribute. Dropping
                // its applied entry first makes the new list replace it rather than merge with it;
                // e.g. applied c_color=[Red, Blue] plus result c_color=[Red] leaves [Red].
                val attributeKey = selectedRefinementsMap.keys.firstOrNull()
                if (attributeKey != null && appliedRefinementsMap.containsKey(attributeKey)) {
                    appliedRefinementsMap.remove(attributeKey)
                }

                onSubFilterResultArrived(selectedRefinementsMap)
            }
        }
    }

    /**
     * Merges one sub-filter result into appliedRefinementsMap, shows the loader, then fetches with
     * the whole applied map and reports the selection through trackGAEvent.
     */
    private fun onSubFilterResultArrived(selectedRefinementsMap: HashMap<String, ArrayList<Value>>) {
        var selectedKey: String? = null
        // Outside search, a cgid entry sets the category to fetch, taken from the value field of
        // its first element. In search, the query drives the fetch instead.
        if (!isFromSearch && selectedRefinementsMap.containsKey("cgid")) {
            selectedCategoryId = selectedRefinementsMap["cgid"]?.get(0)!!.value
        }

        initLoader()

        // selectedKey is the first key of the result. It decides which entry gets merged and which
        // attribute the tracking event describes.
        if (selectedRefinementsMap.keys.isNotEmpty()) {
            selectedKey = selectedRefinementsMap.keys.elementAt(0)
        }

        // When removals are still pending, nothing is merged or fetched, although the loader has
        // already been shown.
        if (removedRefinementsMap.isEmpty()) {
            if (appliedRefinementsMap.isEmpty()) {
                // With nothing applied yet, the result map itself becomes the applied map, with
                // all of its keys, cgid included.
                appliedRefinementsMap = selectedRefinementsMap
            } else {
                try {
                    selectedRefinementsMap.forEach {
                        // Outside search, only the selected key is merged and cgid never is; in
                        // search, cgid is not excluded. Merging concatenates and keeps the first
                        // value per label: e.g. applied [S, M] plus [M, L] gives [S, M, L].
                        if (!isFromSearch && it.key != "cgid" && it.key == selectedKey) {
                            if (appliedRefinementsMap.containsKey(it.key)) {
                                appliedRefinementsMap[it.key] = (appliedRefinementsMap[it.key]!! + it.value)
                                    .distinctBy { it.label }
                                    .toCollection(ArrayList<Value>())
                            } else {
                                appliedRefinementsMap[it.key] = it.value
                            }
                        }
                        else if (isFromSearch && it.key == selectedKey) {
                            if (appliedRefinementsMap.containsKey(it.key)) {
                                appliedRefinementsMap[it.key] = (appliedRefinementsMap[it.key]!! + it.value)
                                    .distinctBy { it.label }.toCollection(ArrayList<Value>())
                            } else {
                                appliedRefinementsMap[it.key] = it.value
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Both branches pass the full applied map, not just this result, and track only the
            // selected attribute's values.
            if (!isFromSearch) {
                plpInteractor.fetchProductsByRefinements(appliedRefinementsMap, selectedCategoryId,
                    selectedSortId, htype, countryCode, location)
                isProductEntityUpdated = true
                trackGAEvent(
                    selectedKey = selectedKey,
                    currentAttributeId = currentAttributeId,
                    refinements = selectedRefinementsMap,
                    isQueryFilter = false,
                    selectedIdOrQuery = selectedCategoryId)
            }
            else {
                plpInteractor.fetchProductsByRefinementsWithSearch(appliedRefinementsMap, selectedQuery,
                        searchType, selectedSortId, htype, countryCode, location)
                isProductEntityUpdated = true
                trackGAEvent(
                    selectedKey = selectedKey,
                    currentAttributeId = currentAttributeId,
                    refinements = selectedRefinementsMap,
                    isQueryFilter = true,
                    selectedIdOrQuery = selectedQuery)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from getPersistentView and is bound here. One-time setup happens in
        // initUI, which onViewCreated runs only when hasInitializedRootView is still false.
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_filters)
        binding = DataBindingUtil.bind(view!!)!!
        return binding.root
    }

    /**
     * One-time setup. Reads the arguments into fields, builds the adapter and wires the toolbar
     * and button listeners. htype keeps its default when KEY_HTYPE is absent.
     */
    private fun initUI() {
        // Reports a screen visit under the name "filter" through the MoEngage master listener.
        getMoEngageMasterListener().reportScreenVisit("filter")
        arguments?.let {
            it.getString(AppUtils.KEY_HTYPE)?.let { value -> htype = value }
            totalProducts = it.getInt(AppUtils.KEY_TOTAL_PRODUCTS)
            (it.getSerializable(AppUtils.KEY_CATEGORY_ID) as Value?)?.let { value ->
                selectedCategoryValue = value
            }
        }
        selectedCategoryId = arguments?.getString("cgId") ?: Constants.EMPTY_STRING
        // Get the current data transfer view model.
        plpDataTransferViewModel = baseListener.getDataTransferViewModel()!!

        // The navigation view stays hidden while this screen lives and is shown again in
        // onDestroy.
        getNavigationView()?.visibility = View.GONE
        val currency = AppUtils.getCurrency(spDataManager.getCountry()!!,
            spDataManager.getLanguageCode(), false)
        // The adapter gets the passed category's label, or an empty string when none was passed,
        // plus the currency for the stored country and language. The !! on getCountry throws if no
        // country is stored.
        filtersAdapter = PLPFiltersAdapter(this, selectedCategoryValue?.label ?: Constants.EMPTY_STRING, currency)
        layoutManager = LinearLayoutManager(activity)
        binding.refinementsRecyclerView.layoutManager = layoutManager
        binding.refinementsRecyclerView.adapter = filtersAdapter

        binding.refinementsRecyclerView.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_drawable_light_grey
                )!!
            )
        )
        // Starts from the filters the listing already applies, replacing the empty default map.
        arguments?.let { it -> (it.getSerializable(AppUtils.KEY_APPLIED_FILTER_LIST_OBJECT) as AppliedRefinementsObject?)?.let {
            this.appliedRefinementsMap = it.appliedRefinementsObject
        } }

        // The adapter shows the trimmed list from getRefinedFiltersList, while refinementsList
        // keeps every entry for price checks and category navigation.
        arguments?.let {
            (it.getSerializable(AppUtils.KEY_REFINEMENTS_LIST_OBJECT) as RefinementsListObject?)?.let { refinementsListObject ->
                filtersAdapter.updateRefinements(getRefinedFiltersList(refinementsListObject.refinementsList),
                    refinementsListObject.selectedRefinements, refinementsListObject.refinementsList)
                refinementsList.addAll(refinementsListObject.refinementsList)
            }
        }

        arguments?.let {
            (it.getSerializable(AppUtils.KEY_SELECTED_SORT_ID) as String?)?.let {
                this.selectedSortId = it
            }
        }

        arguments?.let {
            // This flag picks between category fetches and search fetches in every path below.
            isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH, false)
        }

        arguments?.let {
            searchType = it.getInt(Constants.KEY_SEARCH_TYPE)
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_SELECTED_SEARCH_QUERY) as String?)?.let {
                selectedQuery = it
            }
        }

        // Reports the selected filters and then leaves the screen; the close button leaves without
        // reporting.
        binding.viewProductsBtn.setOnClickListener {
            addFilterEvent()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.filterToolbar.closeButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Empties both maps and the adapter's selection, returns to the master category, resets
        // the shared child category ids, and then fetches with an empty applied map. No tracking
        // event is sent.
        binding.filterToolbar.clearFilters.setOnClickListener {
            appliedRefinementsMap.clear()
            removedRefinementsMap.clear()
            filtersAdapter.clearAllSelectedRefinements()

            selectedCategoryId = SingletonCategoryResponse.mastercgId
            initLoader()
            SingletonCategoryResponse.childcgId = ""
            SingletonCategoryResponse.previousChildId = ""

            if (!isFromSearch) {
                Log.e("Refine", "ClearFilter $appliedRefinementsMap")
                plpInteractor.fetchProductsByRefinements(
                    appliedRefinementsMap, selectedCategoryId,
                    selectedSortId, htype, countryCode, location
                )
                isProductEntityUpdated = true
            }
            else {
                plpInteractor.fetchProductsByRefinementsWithSearch(
                    appliedRefinementsMap, selectedQuery, searchType,
                    selectedSortId, htype, countryCode, location
                )
                isProductEntityUpdated = true
            }
        }

        binding.viewProductsBtn?.let {
            // Shows the passed product count until the first fetch result replaces it.
            if (totalProducts > -1) {
                binding.viewProductsBtn.text = String.format(getString(R.string.show_items), totalProducts)
            }
        }
        calculateKeyboardThresholdRatio()
        addKeyBoardListener()


    }

    private fun addKeyBoardListener() {

        Log.d(TAG, "addKeyBoardListener() called")

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val isImeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
            isKeyboardVisible = isImeVisible
            Log.d(TAG, "addKeyBoardListener: $isImeVisible")

            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top system-bar inset is applied as padding. The insets are returned
            // unconsumed, so child views still receive them.
            binding.root.setPadding(0, insets.top, 0, 0)
            updateButtonVisibility()
            windowInsets
        }

        // Forces an immediate inset dispatch, so the keyboard state and button visibility are set
        // on first display.
        ViewCompat.requestApplyInsets(binding.root)

    }

    /**
     * Picks a ratio from the display height in pixels: e.g. 700 px gives 0.25, 1000 px gives 0.20
     * and 2400 px gives 0.15.
     */
    private fun calculateKeyboardThresholdRatio() {

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        keyboardThresholdRatio = when {
            screenHeight <= 800 -> 0.25
            screenHeight <= 1200 -> 0.20
            else -> 0.15
        }
    }

    private fun updateButtonVisibility() {

        // The button is hidden while the keyboard is visible and shown again when it closes.
        if (isKeyboardVisible) {
            binding.viewProductsBtn.visibility = View.GONE
        } else {
            binding.viewProductsBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one (label, value text) pair for each selected attribute that also appears in the
     * adapter's master list. The pairs are reported as two comma-joined strings, with the value
     * texts lowercased, together with totalProducts.
     */
    private fun addFilterEvent() {
        val emptyAttributesList = ArrayList<Pair<String, String>>()

        filtersAdapter.selectedRefinementsMap.forEach { filter ->
            filtersAdapter.refinementsMasterArrayList.filter { it.attributeId == filter.key }.forEach {
                // Price becomes "(min..max)" from the adapter, using the English currency sign;
                // e.g. min 10 and max 50 give "(10..50)" with the sign as the adapter formats it.
                if(filter.key == "price") {
                    val currencySign =
                        AppUtils.getCurrency(
                            spDataManager.getCountry()!!, Constants.Language.ENGLISH, false)
                    val label = it.label
                    val price = "(" +
                            filtersAdapter.getMinPrice(currencySign) +".."+filtersAdapter.getMaxPrice(currencySign)+")"

                    emptyAttributesList.add(Pair(label, price))
                }
                else if (filter.key == "c_totalDiscountPercentage" || filter.key == "c_totalDiscountPercentageEA") {
                    val label = it.label
                    val values = "(" +
                            filter.value.joinToString { item ->
                                item.value
                            }+")"

                    emptyAttributesList.add(Pair(label, values))
                } else {
                    val label = it.label
                    val values = filter.value.joinToString { item ->
                        item.value
                    }

                    emptyAttributesList.add(Pair(label, values))
                }
            }
        }
        // Nothing is reported when no selected attribute matched the master list.
        if (emptyAttributesList.isNotEmpty()) {
        getGA4Helper().trackFiltersApplied(
            name = emptyAttributesList.joinToString(",") { it.first },
            type = emptyAttributesList.joinToString(",") { it.second.lowercase() },
            totalItems = totalProducts
        )
        }
        Log.e("TAG", "addFilterEvent: $emptyAttributesList" )

    }

    /**
     * Returns a trimmed copy and leaves the input list untouched. It removes UK and US shoe sizes
     * when an EU size exists, removes cgid when no category value was passed, and always removes
     * c_isSale and c_isNew.
     */
    private fun getRefinedFiltersList(refinementsList: ArrayList<Refinement>): ArrayList<Refinement> {
        val newRefinementList = ArrayList<Refinement>()
        newRefinementList.addAll(refinementsList)

        // If the parsed list of filters contains the shoe EU sizes, the UK and US size filters are removed from the list.
        if ((newRefinementList.firstOrNull { it.attributeId.equals("c_shoesEUSize", true) }) != null) {
            // The EU check ignores case, but the UK and US ids must match exactly; a size that is
            // missing stays null in its field.
            UKSizes = newRefinementList.firstOrNull { it.attributeId == "c_shoesUKSize" }
            USSizes = newRefinementList.firstOrNull { it.attributeId == "c_shoesUSSize" }
            UKSizes?.let { newRefinementList.remove(it) }
            USSizes?.let { newRefinementList.remove(it) }
        }

        if (selectedCategoryValue == null) {
            val refinement = newRefinementList.firstOrNull { it.attributeId == "cgid" }
            refinement?.let {
                newRefinementList.remove(it)
            }
        }

        try {  // For sale filter
            val refinement = newRefinementList.firstOrNull { it.attributeId.equals("c_isSale", true) }
            refinement?.let {
                newRefinementList.remove(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {  // For new filter
            val refinement = newRefinementList.firstOrNull { it.attributeId.equals("c_isNew", true) }
            refinement?.let {
                newRefinementList.remove(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newRefinementList
    }

    // All the initialization of live data observers should be done here.
    private fun initLiveDataObservers() {
        // Registered in onViewCreated with viewLifecycleOwner, so the observers stop with the
        // view. A HashMap posted on dataTransferViewModel is handled like a sub-filter result.
        // Unlike the fragment-result path, no existing entry is dropped first, so it is merged
        // with the applied values.
        dataTransferViewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is HashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                onSubFilterResultArrived(selectedRefinementsMap =
                result as HashMap<String, ArrayList<Value>>)
            }
        }
        // Handles the result of the refinements fetched.
        PlpViewModel.refinementsFetchLiveData.observe(viewLifecycleOwner, EventObserver {
            if (binding.loaderLayout != null) {
                binding.loaderLayout.visibility = View.GONE
            }
            if (binding.errorView != null) {
                binding.errorView.visibility = View.GONE
            }
            // A successful fetch commits the current child category; the no-products observer
            // rolls back to this value.
            SingletonCategoryResponse.previousChildId = SingletonCategoryResponse.childcgId
            // refinementsList is replaced wholesale. The adapter gets the trimmed copy plus the
            // server's selected refinements.
            refinementsList.clear()
            refinementsList.addAll(it.productsEntity.refinements)
            filtersAdapter.updateRefinements(
                getRefinedFiltersList(
                    ArrayList<Refinement>(it.productsEntity.refinements)),
                it.productsEntity.selectedRefinements,
                ArrayList<Refinement>(it.productsEntity.refinements))
            // Switches the shared view model back to plpDataTransferViewModel; onFilterClick
            // switched it to dataTransferViewModel before navigating.
            baseListener.clearDataTransferViewModelData()
            baseListener.setDataTransferViewModel(plpDataTransferViewModel)
            // Modify the result of the Products Entity as per our requirement.
            if (selectedCategoryId != null) {
                // The custom fields carry this screen's state on the entity: category id, adapter
                // selection, applied map, and the start and count of the fetch.
                it.productsEntity.customSelectedAttributeId = selectedCategoryId
            } else {
                it.productsEntity.customSelectedAttributeId = Constants.EMPTY_STRING
            }
            // To maintain the selection of filters,we should keep track on the selected refinements.
            it.productsEntity.customSelectedRefinements = filtersAdapter.selectedRefinementsMap
            /* To maintain the entire list of applied filters, we should implement tracking and
            maintaining all the filters such that to modify and use it doing any product specific API calls.*/
            it.productsEntity.customAppliedRefinements = appliedRefinementsMap
            // Updating the fetched start and count.
            it.productsEntity.customStart = it.start
            it.productsEntity.customCount = it.count
            if (isProductEntityUpdated) plpDataTransferViewModel.resultLiveData.value = it.productsEntity

            if (binding.viewProductsBtn != null) {
                // A successful fetch re-enables the button, restores its orange tint and shows the
                // fetched total.
                binding.viewProductsBtn.isEnabled = true
                binding.viewProductsBtn.background.setTintList(
                    ContextCompat.getColorStateList(requireContext(),
                        R.color.primary_orange))
                binding.viewProductsBtn.text = String.format(getString(R.string.show_items),
                    it.productsEntity.total)
            }
        })

        // Handles the error cases occurred while fetching the refinements.
        PlpViewModel.onNoProductsFoundLiveData.observe(viewLifecycleOwner,
            EventObserver {
                // With no products, the error view replaces the loader, the button is disabled,
                // greyed and labelled with 0, and the child category returns to the last one that
                // fetched successfully.
                if (it) {
                    binding.loaderLayout.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    if (binding.viewProductsBtn != null) {
                        binding.viewProductsBtn.isEnabled = false
                        binding.viewProductsBtn.background.setTintList(
                            ContextCompat.getColorStateList(requireContext(), R.color.dark_grey))
                        binding.viewProductsBtn.text = String.format(getString(R.string.show_items), 0)
                    }
                    SingletonCategoryResponse.childcgId = SingletonCategoryResponse.previousChildId
                }
            })
    }

    /**
     * For each attribute present in both maps, removes from map1 every value whose label matches a
     * removed label, or whose value, split on "|", contains a removed value. E.g. applied
     * "Red|Maroon" is dropped when "Red" is removed. Attributes left empty are deleted.
     * removedRefinementsMap is cleared at the end whatever the arguments, which lets
     * onSubFilterResultArrived fetch again.
     */
    private fun removeCommonItems(
        map1: HashMap<String, ArrayList<Value>>,
        map2: HashMap<String, ArrayList<Value>>
    ) {
        val commonKeys = map1.keys.intersect(map2.keys)

        for (key in commonKeys) {
            val valuesMap1 = map1[key]
            val valuesMap2 = map2[key]

            if (valuesMap1 != null && valuesMap2 != null) {
                val labelsToRemove = valuesMap2.map { it.label }.toSet()
                val valuesToRemove = valuesMap2.map { it.value }.toSet()

                valuesMap1.removeAll {
                    it.label in labelsToRemove || it.value.split("|").any { value -> value in valuesToRemove }
                }

                if (valuesMap1.isEmpty()) map1.remove(key)
            }
        }
        removedRefinementsMap.clear()
    }

    /**
     * Reports one filter event per value through the MoEngage events listener. The filter name is
     * the label of the matching attribute in SingletonCategoryResponse.masterRefineMentList, or an
     * empty string if none matches. Nothing is reported when no value text results, and exceptions
     * are caught and printed.
     */
    private fun trackGAEvent(
        selectedKey: String?, currentAttributeId: String? = null,
        refinements: HashMap<String, ArrayList<Value>>,
        selectedIdOrQuery: String?, isQueryFilter: Boolean
    ) {
        try {
            var attributeTitle = ""
            var attributeValue = ""

            attributeTitle = SingletonCategoryResponse.masterRefineMentList.firstOrNull { it.attributeId == if (selectedKey != null) selectedKey else  currentAttributeId}?.label?:""

            // A call with no selectedKey but with a currentAttributeId is reported as "Filter
            // Cleared".
            if (selectedKey == null && currentAttributeId != null) {
                attributeValue = "Filter Cleared"
            } else {
                // The key match ignores case, and cgid is never reported. Labels are used when the
                // first value has one; otherwise the values are used, both formatted by
                // getLabelValue.
                for (key in refinements.keys) {
                    if (!key.equals("cgid", true) && selectedKey != null && key.equals(selectedKey, true)) {
                        if (refinements.containsKey(key)) {
                            if (refinements[key]!!.isNotEmpty() && !TextUtils.isEmpty(
                                    refinements[key]!![0].label
                                )
                            ) {
                                attributeValue =
                                    refinements[key]!!.joinToString { getLabelValue(key, it.label) }

                            } else if (refinements[key]!!.isNotEmpty() && !TextUtils.isEmpty(
                                    refinements[key]!![0].value
                                )
                            ) {
                                attributeValue =
                                    refinements[key]!!.joinToString { getLabelValue(key, it.value) }
                            }
                        }
                    }
                }

            }
            if (!TextUtils.isEmpty(attributeValue)) {

                val eventLabel: String =
                    ((if (isQueryFilter) "q=" else "")
                            + selectedIdOrQuery + Constants.PIPES
                            + attributeTitle + Constants.PIPES + attributeValue)


                // The joined text is split back on ", " so each value is reported separately; e.g.
                // "EU-40, EU-41" gives two events.
                val values = attributeValue.split(", ")
                values.forEach { value ->
                    getMoEngageEventsListener().reportPlpFilters(
                        filterName = attributeTitle,
                        filterValue = value,
                        plpCategoryId = selectedCategoryId,
                        plpTitle = selectedCategoryValue?.label ?: "",
                    )
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prefixes shoe sizes with their system, e.g. "40" for c_shoesEUSize gives "EU-40". Price
     * "(10..50)" becomes "10-50", and "(1..)" becomes "Filter Cleared". Other attributes pass
     * through, with null becoming "null".
     */
    private fun getLabelValue(attributeId: String, value: String?): String {
        return when (attributeId) {
            "c_shoesEUSize" -> "EU-${value}"

            "c_shoesUKSize" -> "UK-${value}"

            "c_shoesUSSize" -> "US-${value}"

            "price" -> {
                if (value == "(1..)") {
                    "Filter Cleared"
                } else {
                    value!!.replace("(", AppUtils.EMPTY_STRING).replace(")", AppUtils.EMPTY_STRING)
                        .replace("..", "-")
                }
            }

            else -> value.toString()
        }
    }

    /**
     * Shows the loader; the refinements observer or the no-products observer hides it again.
     */
    private fun initLoader() {
        binding.loaderLayout.visibility = View.VISIBLE
    }

    /**
     * Opens a sub-filter screen for the tapped row. The cgid row is ignored when site settings
     * disable category filters. Before navigating, baseListener is switched to
     * dataTransferViewModel, whose resultLiveData this fragment observes, and currentAttributeId
     * is recorded for tracking.
     */
    override fun onFilterClick(selectedRefinement: Refinement) {
        if (siteVersionResponsePref == null || siteVersionResponsePref!!.is_category_filter_enable
            || selectedRefinement.attributeId != "cgid") {
            baseListener.clearDataTransferViewModelData()
            baseListener.setDataTransferViewModel(dataTransferViewModel)
            currentAttributeId = selectedRefinement.attributeId
            // destinationId ends as 1 after every tap, whatever it held before.
            SingletonCategoryResponse.destinationId = 0
            SingletonCategoryResponse.destinationId = SingletonCategoryResponse.destinationId + 1


            if (selectedRefinement.attributeId != "cgid") {
                // The EU shoe-size screen also receives the UK and US selections and the removed
                // UK and US refinements, so it gets all three size systems.
                if (currentAttributeId == "c_shoesEUSize") {
                    plpNavigation.navigateToSubFilters(
                        getSelectedRefinement(selectedRefinement),
                        filtersAdapter.getSelectedRefinements(selectedRefinement.attributeId),
                        filtersAdapter.getSelectedRefinements("c_shoesUKSize"),
                        filtersAdapter.getSelectedRefinements("c_shoesUSSize"),
                        UKSizes, USSizes
                    )
                    return
                }
                plpNavigation.navigateToSubFilters(getSelectedRefinement(selectedRefinement),
                        filtersAdapter.getSelectedRefinements(selectedRefinement.attributeId))
            }

            else {
                // The category screen opens only when both the master refinement list and the
                // shared category list are non-empty; otherwise the tap has no effect.
                if (SingletonCategoryResponse.masterRefineMentList.size > 0) {
                    if (SingletonCategoryResponse.categoryList?.categories
                            ?.isNotEmpty() == true
                    ) {
                        plpNavigation.navigateToFilter(
                            id = selectedCategoryId, level,
                            getSelectedRefinement(selectedRefinement),
                            filtersAdapter.getSelectedRefinements(selectedRefinement.attributeId), refinementsList)

                    }
                }
            }
        }

    }

    /**
     * Non-category refinements are returned unchanged. For cgid, a copy is built whose values are
     * the children of the selected category.
     */
    private fun getSelectedRefinement(selectedRefinement: Refinement): Refinement {
        if (selectedRefinement.attributeId != "cgid") return selectedRefinement

        val newSelectedRefinement = Refinement(selectedRefinement.attributeId,
                selectedRefinement.label, selectedRefinement.type,
                getSubCategories(selectedRefinement.values).toMutableList()
        )
        return newSelectedRefinement
    }

    /**
     * Returns the children of selectedCategoryId from the first top-level value whose subtree
     * gives a non-empty list, or an empty list if none does.
     */
    private fun getSubCategories(values: List<Value>): List<Value> {
        values.forEach {
            val subCategories = filterSubCategories(it, selectedCategoryId)
            if (subCategories?.isNotEmpty() == true) {
                return subCategories
            }
        }
        return ArrayList()
    }

    /**
     * Depth-first search for the node whose value equals id, returning that node's children. E.g.
     * searching "C" in A{B, C{D}} returns [D]. A node with null children gives an empty list,
     * which a later sibling's non-empty match can replace. The result is null only when every
     * child returned null, or when children is an empty list.
     */
    private fun filterSubCategories(treeNode: Value?, id: String): List<Value>? {
        if (treeNode == null) return null
        if (treeNode.value.equals(id)) return treeNode.values

        val children = treeNode.values
                ?: return ArrayList()
        // The first non-empty result among the children is kept.
        var subCategories: List<Value>? = null
        for (child in children) {
            val childSubCategories = filterSubCategories(child, id)
            if (childSubCategories != null && subCategories.isNullOrEmpty()) {
                subCategories = childSubCategories
            }
        }
        return subCategories
    }

    /**
     * Called by the adapter when the price range changes. If price was already applied and the new
     * range is the default "(1..)" or spans the full range, the price entry is removed. Otherwise
     * the adapter's selection is stored, even when it is the full range and no price was applied
     * before. A fetch and a tracking event follow.
     */
    override fun onPriceChangedListener() {
        val isPriceFilterApplied = appliedRefinementsMap.containsKey("price")
        // If the selected price range is the default or the full range, the price filter is dropped.
        if (isPriceFilterApplied && checkSelectedPrice()) {
            appliedRefinementsMap.remove("price")
        } else {
            appliedRefinementsMap.put("price",
                    filtersAdapter.getSelectedRefinements("price").selectedRefinements as ArrayList<Value>)
        }
        initLoader()
        if (!isFromSearch) {
            plpInteractor.fetchProductsByRefinements(
                appliedRefinementsMap, selectedCategoryId,
                selectedSortId, htype, countryCode, location
            )
            isProductEntityUpdated = true
            trackGAEvent(
                selectedKey = "price",
                refinements = filtersAdapter.selectedRefinementsMap,
                selectedIdOrQuery = selectedCategoryId,
                isQueryFilter = false
            )
        }
        else {
            Log.e("Refine", "OnPriceChanged $appliedRefinementsMap")
            plpInteractor.fetchProductsByRefinementsWithSearch(
                appliedRefinementsMap, selectedQuery, searchType,
                selectedSortId, htype, countryCode, location
            )
            isProductEntityUpdated = true
            trackGAEvent(
                selectedKey = "price",
                refinements = filtersAdapter.selectedRefinementsMap,
                selectedIdOrQuery = selectedQuery, isQueryFilter = true
            )
        }
    }

    /**
     * Resets the adapter's price selection. If a price entry is applied, it is overwritten with
     * the adapter's selection after the reset, and then a fetch starts. Unlike
     * onPriceChangedListener, no tracking event is sent.
     */
    override fun onPriceClearListener() {
        filtersAdapter.clearPriceSelectedRefinements()
        initLoader()
        appliedRefinementsMap.forEach {
            if (it.key == "price") {
                appliedRefinementsMap.put(
                    it.key,
                    filtersAdapter.getSelectedRefinements(it.key).selectedRefinements as ArrayList<Value>
                )
            }
        }

        if (!isFromSearch) {
            Log.e("Refine", "onPriceClearListener $appliedRefinementsMap")
            plpInteractor.fetchProductsByRefinements(
                appliedRefinementsMap, selectedCategoryId,
                selectedSortId, htype, countryCode, location
            )
            isProductEntityUpdated = true
        }
        else {
            plpInteractor.fetchProductsByRefinementsWithSearch(
                appliedRefinementsMap, selectedQuery, searchType,
                selectedSortId, htype, countryCode, location
            )
            isProductEntityUpdated = true
        }
    }

    /**
     * Location and country code are refreshed on every view creation, while initUI runs once per
     * retained root view. Site settings are parsed before the observers start, and the observers
     * are registered again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update the location value
        getLocation()
        // Update the country code.
        countryCode = spDataManager.getCountry() ?: Constants.EMPTY_STRING
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            // initialize the ui
            initUI()
        }
        this.siteVersionResponsePref = Gson()
            .fromJson(this.spDataManager.getSaveSiteVersion(), SiteVersionResponse::class.java)

        initLiveDataObservers()
    }

    /**
     * Logged-in users get their location from the saved address; others get it from
     * locationViewModel. For LoggedInWithSavedLocation, the address is fetched again and the
     * location recomputed from it. A NullPointerException from fetchAddress leaves the address
     * null, so the location ends null.
     */
    private fun getLocation() {
        val addressResponse = spDataManager.getAddressResponse()
        val address = try {
            addressResponse?.fetchAddress(spDataManager)
        } catch (e: NullPointerException) {
            null
        }

        location = if (spDataManager.isUserLoggedIn()) {
            address?.getLocationWithoutValidation(requireContext(), spDataManager)
        } else locationViewModel.fetchLocation()
        val userLocationStatus =
            AppUtils.getUserLocationStatus(spDataManager.isUserLoggedIn(), location != null)
        if (userLocationStatus == UserLocationStatus.LoggedInWithSavedLocation) {
            val savedAddress = try {
                addressResponse?.fetchAddress(spDataManager)
            } catch (e: NullPointerException) {
                null
            }
            location = savedAddress?.getLocationWithoutValidation(requireContext(), spDataManager)
        }
    }

    /**
     * Expects the adapter to hold at least one selected price value. Returns true for the default
     * "(1..)", or when the selection matches the range from the first bucket's minimum to the last
     * bucket's maximum.
     */
    private fun checkSelectedPrice(): Boolean {
        if ("(1..)" == filtersAdapter.getSelectedRefinements("price")
                .selectedRefinements[0].value) {
            return true
        }

        val priceRefinement = (refinementsList.firstOrNull { it.attributeId.equals("price", true) })
            ?.values
        if (priceRefinement?.isNotEmpty() == true) {
            // E.g. buckets "(0..50)" through "(200..500)" give a minimum of 0 and a maximum of
            // 500.
            val minPrice = Integer.parseInt(
                priceRefinement[0].value.split("..")[0].replace("(", AppUtils.EMPTY_STRING)
            )

            val maxPrice = Integer.parseInt(
                priceRefinement[priceRefinement.size - 1].value.split("..")[1]
                    .replace(")", AppUtils.EMPTY_STRING)
            )

            // The selected maximum is cut at its first ".", so a selection of "(0..500.99)" reads
            // as 0 and 500 and counts as the full range.
            val selectedMinPrice = Integer.parseInt(filtersAdapter.getSelectedRefinements("price")
                .selectedRefinements[0].value.split("..")[0]
                .replace("(", AppUtils.EMPTY_STRING))

            val selectedMaxPrice = Integer.parseInt(
                filtersAdapter.getSelectedRefinements("price")
                    .selectedRefinements[0].value.split("..")[1]
                    .replace(")", AppUtils.EMPTY_STRING)
                    .split(".")[0]
            )

            if (selectedMinPrice == minPrice && selectedMaxPrice == maxPrice) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shows the navigation view again after initUI hid it.
        getNavigationView()?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Resets the button background tint to orange, undoing the grey tint the no-products
        // observer may have set.
        binding.viewProductsBtn.background.setTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.primary_orange
            )
        )
        super.onDestroyView()
    }
}

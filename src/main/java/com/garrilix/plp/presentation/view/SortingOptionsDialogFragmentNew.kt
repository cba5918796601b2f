/*
 * Shows a bottom sheet of sort choices driven by Algolia InstantSearch and reports the chosen
 * value through a callback. The opener passes the current sort id, the manager, its config and the
 * callback to the constructor. onViewCreated hands the sheet to the manager as a
 * SelectableMapView, and setMap then fills the adapter. A row pick arrives in onSortSelected,
 * which sends the mapped value to the callback, invokes onSelectionChange with the position and
 * closes the sheet.
 */
package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.algolia.instantsearch.core.selectable.map.SelectableMapView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.AlgoliaConfig
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.plp.R
import com.garrilix.plp.databinding.FragmentSortingOptionsNewBinding
import com.garrilix.plp.presentation.adapters.SortSelectionListener
import com.garrilix.plp.presentation.adapters.SortingListAdapterNew

class SortingOptionsDialogFragmentNew(
    private var selectedSortId: String,
    private val algoliaManager: AlgoliaManager?,
    private val algoliaConfig: AlgoliaConfig?,
    private val selectedSort: ((String) -> Unit)?
) : BottomSheetDialogFragment(), SelectableMapView<Int, String>, SortSelectionListener {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(Constants.EMPTY_STRING, null, null, null)

    /**
     * Built with the id from the constructor; setMap later passes the possibly updated id along
     * with the data.
     */
    private var sortAdapter: SortingListAdapterNew =
        SortingListAdapterNew(this, selectedSortId)
    private lateinit var binding: FragmentSortingOptionsNewBinding
    /**
     * Position-to-value entries as last given by setMap. It is null until then, so a pick made
     * before that sends nothing to the callback.
     */
    private var map: Map<Int, String>? = null
    /**
     * Set by the code that binds this view, and invoked with the picked position.
     */
    override var onSelectionChange: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // A restored sheet has lost the search connection and the listener its opener handed in,
        // so it closes before its view is made.
        if (selectedSort == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSortingOptionsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        algoliaManager!!.setSort(this)
        binding.sortRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.sortRecyclerView.adapter = sortAdapter
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)
        val dividerDecoration = drawable?.let { DividerItemDecorator(it) }
        binding.sortRecyclerView.addItemDecoration(dividerDecoration!!)
    }

    override fun onSortSelected(position: Int) {
        map?.get(position)?.let {
            // A position missing from the map skips the callback, but it still reaches
            // onSelectionChange and closes the sheet.
            selectedSort!!(it)
        }
        onSelectionChange?.invoke(position)
        dismiss()
    }

    override fun setMap(map: Map<Int, String>) {
        this.map = map
        // With no id given, the value at key 0 becomes the selection. For example, with {0 to "a",
        // 1 to "b"} the id becomes "a". If key 0 is absent, the id falls back to
        // Constants.EMPTY_STRING.
        if (selectedSortId.isEmpty()) {
            selectedSortId = this.map?.get(0)
                ?: Constants.EMPTY_STRING
        }
        // The adapter gets only the values, and onSortSelected looks a row's position up as a key
        // in map. So the row order must match the keys.
        sortAdapter.setData(map.values, selectedSortId)
    }

    override fun setSelected(selected: Int?) {

    }
}

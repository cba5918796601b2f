/*
 * Shows a bottom sheet of sort options and passes the one picked back to the caller. newInstance
 * puts the options and the current sort id into the arguments and keeps the listener in a field.
 * onCreate reads the arguments back, and onViewCreated builds the list with this fragment as the
 * adapter's listener. A pick runs through onSOrtClickListener to the caller's listener, then the
 * sheet closes.
 */
package com.garrilix.plp.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.plp.R
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.databinding.FragmentSortingOptionsBinding
import com.garrilix.plp.presentation.adapters.SortingListAdapter
import com.garrilix.plp.presentation.listener.OnSortListener

class SortingOptionsDialogFragment : BottomSheetDialogFragment(), OnSortListener {

    /**
     * Filled from the arguments in onCreate; it stays empty when the arguments hold no list under
     * the key.
     */
    private var sortingOptionsList: List<SortingOption> = emptyList()
    /**
     * Id of the sort in use, handed to the adapter; it is null when the arguments carry no string
     * under the key.
     */
    private var selectedSortId: String? = null
    private lateinit var binding: FragmentSortingOptionsBinding
    private var onSortListener: OnSortListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        arguments?.let {
            // From API 33 the typed overload of getParcelableArrayList is used. Both branches give
            // null for a missing key, and that null becomes an empty list.
            sortingOptionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    ARG_SORTING_OPTIONS,
                    SortingOption::class.java
                ) ?: emptyList()
            } else {
                it.getParcelableArrayList(ARG_SORTING_OPTIONS) ?: emptyList()
            }
            selectedSortId = it.getString(ARG_SELECTED_SORT_ID)
        }
        // A restored sheet has lost its listener, so a pick from it would go nowhere; it closes
        // before its view is made.
        if (onSortListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSortingOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = sortingOptionsList?.let {
            // The adapter gets this fragment as its listener, so a row pick comes back through
            // onSOrtClickListener.
            SortingListAdapter(
                it,
                this,selectedSortId.toString())
        }
        binding.sortRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.sortRecyclerView.adapter = adapter
        // The divider drawable is wrapped in the library's item decoration, which is drawn between
        // rows.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)
        val dividerDecoration = drawable?.let { DividerItemDecorator(it) }
        binding.sortRecyclerView.addItemDecoration(dividerDecoration!!)
    }

    override fun onSOrtClickListener(sortingOption: SortingOption) {
        // The caller hears of the pick before the sheet closes; with no listener set, a pick only
        // closes the sheet.
        onSortListener?.onSOrtClickListener(sortingOption)
        dismiss()
    }

    companion object {
        private const val ARG_SORTING_OPTIONS = "sorting_options"
        private const val ARG_SELECTED_SORT_ID = "selected_sort_id"

        fun newInstance(
            sortingOptionsList: List<SortingOption>?,
            onSortListener:OnSortListener,
            selectedSortId: String
        ): SortingOptionsDialogFragment {
            val fragment = SortingOptionsDialogFragment()
            val args = Bundle().apply {
                // The list is copied into an ArrayList because a Bundle stores parcelable lists
                // only as ArrayList. A null list passed to newInstance makes this ArrayList
                // constructor throw.
                putParcelableArrayList(ARG_SORTING_OPTIONS, ArrayList(sortingOptionsList))
                putString(ARG_SELECTED_SORT_ID, selectedSortId)
            }
            fragment.arguments = args
            // Only the options and the selected id go into the arguments. The listener is held in
            // a field set here, so an instance the system recreates has none and closes in
            // onCreate.
            fragment.onSortListener = onSortListener
            return fragment
        }
    }
}

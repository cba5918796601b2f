/*
 * Shows search categories in a list inside a dialog pinned to the top-end corner of the window at
 * given offsets, without dimming what lies behind. The opener passes the categories, preference
 * store, selection listener and offsets to the constructor and may call setSelectedItem. When the
 * view is made, setData hands these to a SearchSpinnerAdapter.
 */
package com.garrilix.search.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.SearchCategoryList
import com.garrilix.search.R
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SearchSpinnerAdapter

class SpinnerDialog(
    private val categoriesList: ArrayList<SearchCategoryList>?,
    private val spDataManager: SPDataManager?,
    private val listener: OnItemSelectedListener?,
    private val dialogPositionX: Int,
    private val dialogPositionY: Int
) : DialogFragment() {
    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(null, null, null, 0, 0)

    /**
     * Position handed to the adapter as the selection; it stays -1 until setSelectedItem is
     * called.
     */
    private var selectedItem = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        val window: Window?
        dialog.apply {
            this?.window.also {
                it?.setGravity(Gravity.TOP or Gravity.END)
            }
            window = this?.window
        }

        //Position of DialogFragment
        val window_params: WindowManager.LayoutParams? = window?.attributes
        window_params?.x = dialogPositionX
        // y adds a 12dp resource dimension, converted to pixels and truncated, below the given
        // position.
        window_params?.y = dialogPositionY + requireContext().resources.getDimension(R.dimen.dimen_12dp).toInt()
        window?.attributes = window_params

        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // Removes the background dim of the Window

        // The layout is inflated without attaching, since DialogFragment attaches it to the dialog
        // itself.
        return inflater.inflate(R.layout.layout_spinner_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has lost the categories and the listener its opener handed in, so it
        // closes before its view is made.
        if (listener == null) dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData(view)
    }

    private fun setData(view: View) {
        // Reads the adapter inputs once, so setSelectedItem calls made after this do not reach the
        // adapter.
        val goalSpinnerAdapter = SearchSpinnerAdapter(spDataManager!!,selectedItem)
         goalSpinnerAdapter.setListener(listener!!)
         goalSpinnerAdapter.setItems(categoriesList)

        val categoryRcView : RecyclerView = view.findViewById(R.id.rvCategories)
        categoryRcView.layoutManager = LinearLayoutManager(view.context)
        categoryRcView.adapter = goalSpinnerAdapter

    }

    fun setSelectedItem(position: Int){
        selectedItem = position
    }

}

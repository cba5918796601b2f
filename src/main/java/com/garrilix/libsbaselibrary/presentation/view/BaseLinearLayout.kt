package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 *  Base Linear Layout, use as super class for any custom linear layout
 *
 **/
abstract class BaseLinearLayout<VB : ViewBinding>(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), KoinComponent {

    lateinit var binding: VB

    val spDataManager: SPDataManager by inject()

    /**
     * This init block runs before any subclass property initializers, so subclass fields are still
     * unset when createView and viewCreated are called from here.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // When createView returns null, binding stays uninitialized, and reading it later throws
        // UninitializedPropertyAccessException.
        createView(inflater)?.let {
            binding = it
        }
        viewCreated(attrs)
    }


    /**
     * Function used to create the view binding of the layout
     *
     * @param: inflater The Layout inflater
     *
     **/
    open fun createView(inflater: LayoutInflater): VB? {
        return null
    }


    /**
     * Called when view creation is completed
     *
     * @param: attrs The Attr set passed to the layout
     * */
    abstract fun viewCreated(attrs: AttributeSet?)

    /**
     * Hide and show progress
     * @param: inProgress To decide visibilty of progress
     * */
    fun progress(inProgress: Boolean) {
        if (inProgress) showProgress() else hideProgress()
    }

    private fun showProgress() {
    }

    private fun hideProgress() {
    }
}
